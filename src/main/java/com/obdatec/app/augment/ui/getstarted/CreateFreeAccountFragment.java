/*
 * Collects first name, last name, email and password for a new account and hands them on to phone
 * verification once every check passes. Each field's TextWatcher sets its own validity flag and
 * then re-runs the same six-condition gate that enables or dims the continue button. Email edits
 * also start an asynchronous availability lookup, whose callback sets isEmailVerified and runs the
 * gate again. Views are bound in setUpUI during onCreateView, watchers are attached in
 * onViewCreated, and the terms and privacy links are built in onActivityCreated, so each step
 * relies on views found earlier. On continue, the values and a generated username go into a Bundle
 * that is passed through navigation.
 */
package com.obdatec.app.augment.ui.getstarted;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.InputType;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.navigation.fragment.NavHostFragment;
import androidx.preference.PreferenceManager;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.google.gson.Gson;
import com.obdatec.app.R;
import com.obdatec.app.augment.Utils.CustomProgressbar;
import com.obdatec.app.data.availability.SportsmanAvailability;
import com.obdatec.app.tracking.EventBuilder;
import com.obdatec.app.z.mike.data.utils.controllers.UserDefaultsController;

import java.util.Random;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CreateFreeAccountFragment extends BaseFragment {

    private View view;
    private TextInputEditText firstNameET, lastNameET, emailET, passwordET;
    private MaterialButton continueButton;
    private ImageButton exitButton;
    /**
     * isUsernameValid tracks only whether the email field is non-blank after trimming, while the
     * two name flags track non-blank first and last names.
     */
    boolean isFirstNameValid, isLastNameValid, isUsernameValid;
    ClickableSpan termsSpan, privacySpan;
    private TextView txtTermsPrivacy;
    public SharedPreferences.Editor editor;
    public SharedPreferences sharedPreferences;
    private MaterialCheckBox overThirteenCheckbox;
    private ImageView passwordVisibility;
    /**
     * Mirrors which input type the password field has. onCreateView resets it to false to match
     * the masked type that penInputTypeTraits sets.
     */
    private boolean isPassVisible;
    private boolean isPassword = false;
    private boolean isOverThirteen = false;
    /**
     * Written only by the availability callback in checkUserNewOrReturning. It starts false, so
     * continue stays disabled until a lookup reports the address as free.
     */
    private boolean isEmailVerified;
    private SelectedAnimals selectedAnimals;

    /**
     * One Bundle is kept for the fragment's life, so a repeated continue overwrites the same keys
     * rather than adding new ones.
     */
    Bundle bundle = new Bundle();

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        txtTermsPrivacy.setLinkTextColor(ContextCompat.getColor(getContext(), R.color.clr_1e1e1e));
        // Each span opens its document activity with a slide-up transition. updateDrawState
        // underlines the link text and loads the Roboto font from assets every time the span is
        // drawn.
        termsSpan = new ClickableSpan() {

            @Override
            public void onClick(View textView) {
                Intent i = new Intent(getActivity(), TermsConditionsActivity.class);
                startActivity(i);
                getActivity().overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_down);
            }

            @Override
            public void updateDrawState(TextPaint ds) {   // override updateDrawState
                super.updateDrawState(ds);
                ds.setUnderlineText(true);
                ds.setTypeface(Typeface.createFromAsset(getResources().getAssets(), "fonts/Roboto-Regular.ttf"));
            }
        };
        privacySpan = new ClickableSpan() {

            @Override
            public void onClick(View textView) {
                Intent i = new Intent(getActivity(), PrivacyPolicyActivity.class);
                startActivity(i);
                getActivity().overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_down);
            }

            @Override
            public void updateDrawState(TextPaint ds) {   // override updateDrawState
                super.updateDrawState(ds);
                ds.setUnderlineText(true);
                ds.setTypeface(Typeface.createFromAsset(getResources().getAssets(), "fonts/Roboto-Regular.ttf"));
            }
        };
        // The label array and the span array are given in matching order, so each label sits at
        // the same index as the span that should handle it.
        augmentUtils.makeLinks(getActivity(), txtTermsPrivacy, new String[]{"Terms of Service", "Privacy Policy"},
                new ClickableSpan[]{termsSpan, privacySpan});
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Kept in a field because setUpUI and showLoading look up views and the root view through
        // it.
        view = inflater.inflate(R.layout.fragment_create_free_account, container, false);
        setUpUI();
        onClickListeners();
        // Set before the toggle listener is installed, so the first tap switches the field to
        // visible text.
        isPassVisible = false;
        passwordVisibilityToggle();
        // Masks the password by default.
        penInputTypeTraits();
        selectAllTextToNewCusorLocation();
        return view;
    }

    private void penInputTypeTraits() {
        passwordET.setInputType(InputType.TYPE_CLASS_TEXT |
                InputType.TYPE_TEXT_VARIATION_PASSWORD);
    }

    private void selectAllTextToNewCusorLocation() {
        // Places the cursor after the last character of any prefilled password.
        passwordET.setSelection(passwordET.length());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The watchers are attached only here, after setUpUI has already prefilled email and
        // password, so that prefill did not trigger them. The block at the end of this method
        // makes up for that.
        emailET.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // A blank or whitespace-only email clears the flag, shows an error and disables
                // continue without starting a lookup.
                if (s.toString().trim().isEmpty()) {
                    isUsernameValid = false;
                    emailET.setError("Please enter Email");
                    continueButton.setEnabled(false);
                    continueButton.setAlpha(0.5f);
                    isOverThirteen = false;
                } else {
                    // Each non-blank change starts a new lookup. The gate check below uses
                    // whatever isEmailVerified the last answered lookup left, and the button state
                    // can change again when this lookup's callback runs.
                    checkUserNewOrReturning(emailET.getText().toString().trim());
                    isUsernameValid = true;
                    // The gate needs the checkbox ticked, a free email, a valid password and
                    // non-blank email, first and last names. For example, if everything is filled
                    // and ticked but the lookup hasn't answered yet, isEmailVerified is false and
                    // the button stays dimmed at 0.5.
                    if (overThirteenCheckbox.isChecked() && isEmailVerified && isPassword && isUsernameValid
                            && isFirstNameValid && isLastNameValid) {
                        isOverThirteen = true;
                        continueButton.setEnabled(true);
                        continueButton.setAlpha(1f);
                    } else {
                        continueButton.setEnabled(false);
                        continueButton.setAlpha(0.5f);
                        isOverThirteen = false;
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        firstNameET.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The text is trimmed, so a name made only of spaces counts as empty.
                if (s.toString().trim().isEmpty()) {
                    isFirstNameValid = false;
                    firstNameET.setError("First Name cannot be empty");
                    continueButton.setEnabled(false);
                    continueButton.setAlpha(0.5f);
                    isOverThirteen = false;
                } else {
                    isFirstNameValid = true;
                    if (overThirteenCheckbox.isChecked() && isEmailVerified && isPassword && isUsernameValid
                            && isFirstNameValid && isLastNameValid) {
                        isOverThirteen = true;
                        continueButton.setEnabled(true);
                        continueButton.setAlpha(1f);
                    } else {
                        continueButton.setEnabled(false);
                        continueButton.setAlpha(0.5f);
                        isOverThirteen = false;
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        lastNameET.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().trim().isEmpty()) {
                    isLastNameValid = false;
                    lastNameET.setError("Last Name cannot be empty");
                    continueButton.setEnabled(false);
                    continueButton.setAlpha(0.5f);
                    isOverThirteen = false;
                } else {
                    isLastNameValid = true;
                    if (overThirteenCheckbox.isChecked() && isEmailVerified && isPassword && isUsernameValid
                            && isFirstNameValid && isLastNameValid) {
                        isOverThirteen = true;
                        continueButton.setEnabled(true);
                        continueButton.setAlpha(1f);
                    } else {
                        continueButton.setEnabled(false);
                        continueButton.setAlpha(0.5f);
                        isOverThirteen = false;
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        passwordET.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Validity is re-evaluated on every keystroke against the full text. The error
                // stays until the text passes, then setError(null) clears it.
                if (!isPasswordValid(s.toString())) {
                    isPassword = false;
                    passwordET.setError("Password must be at least 8 characters, contain an uppercase, a lowercase and a number");
                    continueButton.setEnabled(false);
                    continueButton.setAlpha(0.5f);
                    isOverThirteen = false;
                } else {
                    isPassword = true;
                    passwordET.setError(null);
                    if (overThirteenCheckbox.isChecked() && isEmailVerified && isPassword && isUsernameValid
                            && isFirstNameValid && isLastNameValid) {
                        isOverThirteen = true;
                        continueButton.setEnabled(true);
                        continueButton.setAlpha(1f);
                    } else {
                        continueButton.setEnabled(false);
                        continueButton.setAlpha(0.5f);
                        isOverThirteen = false;
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // Setting the same text again fires the watchers above, so a prefilled email is validated
        // and an availability lookup starts without any typing.
        if (emailET.length() > 0) {
            emailET.setText(emailET.getText().toString());
        }
        if (passwordET.length() > 0) {
            passwordET.setText(passwordET.getText().toString());
            // Replacing the text moves the cursor, so it is put back at the end.
            passwordET.setSelection(passwordET.length());
        }
    }


    private void onClickListeners() {

        // The click runs after a 100 ms delay on the main looper and rechecks the flags at run
        // time. The checkbox is not part of this check, but the button could only have been
        // enabled with it ticked.
        continueButton.setOnClickListener(v -> new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (isEmailVerified && isPassword && isUsernameValid && isFirstNameValid && isLastNameValid) {
                    // Navigation happens first, then the entered email and password are stored
                    // through UserDefaultsController.
                    sendTologinContinuation();
                    UserDefaultsController.setUserAccountInfo(emailET.getText().toString(), passwordET.getText().toString());
                } else {
                    if (!isEmailVerified) {
                        Log.d("MainActivity", "run: email not verified");
                    }
                    if (!isPassword) {
                        Log.d("MainActivity", "run: password not verified");
                    }
                    if (!isUsernameValid) {
                        Log.d("MainActivity", "run: username not verified");
                    }
                    if (!isFirstNameValid) {
                        Log.d("MainActivity", "run: first name not verified");
                    }
                    if (!isLastNameValid) {
                        Log.d("MainActivity", "run: last name not verified");
                    }
                    // Uses the context field from BaseFragment, and the log lines above report
                    // which flags blocked the continue.
                    Toast.makeText(context, "Please check your inputs and try again", Toast.LENGTH_SHORT).show();
                }
            }
        }, 100));

    }

    /**
     * A non-null user in the availability content means the email is taken. A null user means it
     * is free. A missing body or missing content is handled like a transport failure.
     */
    public void checkUserNewOrReturning(String email) {
        apiService.getApi().checkEmailTaken(email).enqueue(new Callback<SportsmanAvailability>() {
            @Override
            public void onResponse(Call<SportsmanAvailability> call,
                                   Response<SportsmanAvailability> response) {
                // Hides the progress bar and re-enables clicks on the root view, whatever the
                // outcome.
                showLoading(false);
                if (response.body() != null && response.body().getAvailabilityContent() != null) {
                    if (response.body().getAvailabilityContent().getUser() != null) {
                        // The toast is guarded by isAdded because getString needs an attached
                        // fragment and the callback can arrive after detaching. The flag and
                        // button updates below run either way.
                        if (isAdded()) {
                            Toast.makeText(getContext(), getString(R.string.email_already_taken), Toast.LENGTH_LONG).show();
                        }
                        isEmailVerified = false;
                        continueButton.setEnabled(false);
                        continueButton.setAlpha(0.5f);
                        isOverThirteen = false;
                        continueButton.setEnabled(false);
                        continueButton.setAlpha(0.5f);
                        isOverThirteen = false;
                    } else { // user doesn't exist, email is available
                        // The address is free, so the gate is re-evaluated with the other flags as
                        // they are now.
                        isEmailVerified = true;
                        if (overThirteenCheckbox.isChecked() && isEmailVerified && isPassword &&
                                isUsernameValid && isFirstNameValid && isLastNameValid) {
                            isOverThirteen = true;
                            continueButton.setEnabled(true);
                            continueButton.setAlpha(1f);
                        } else {
                            continueButton.setEnabled(false);
                            continueButton.setAlpha(0.5f);
                            isOverThirteen = false;
                        }
                    }
                } else {
                    if (isAdded()) {
                        // The error is shown only while attached. isEmailVerified keeps its
                        // previous value in this branch.
                        showNetworkConnectionInputError();
                        showLoading(false);
                    }
                }
            }

            @Override
            public void onFailure(Call<SportsmanAvailability> call, Throwable t) {
                // A failed request leaves isEmailVerified unchanged and only shows the network
                // error while attached.
                if (isAdded()) {
                    showNetworkConnectionInputError();
                    showLoading(false);
                }
            }
        });
    }

    private void passwordVisibilityToggle() {
        // Switches between the visible and masked password variations. The selection is set to the
        // end after each switch so the cursor stays after the last character.
        passwordVisibility.setOnClickListener(view -> {
            if (!isPassVisible) {
                passwordET.setInputType(InputType.TYPE_CLASS_TEXT |
                        InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                passwordET.setSelection(passwordET.length());
                isPassVisible = true;
            } else {
                passwordET.setInputType(InputType.TYPE_CLASS_TEXT |
                        InputType.TYPE_TEXT_VARIATION_PASSWORD);
                passwordET.setSelection(passwordET.length());
                isPassVisible = false;
            }
        });
    }

    private void sendTologinContinuation() {
        // nextInt(10000) yields 0 to 9999, and %04d pads it to four digits, so 42 becomes "0042".
        String randomFourDigits = String.format("%04d", new Random().nextInt(10000));
        // Takes the first character of the first name as typed, without trimming. That substring
        // relies on the field being non-empty.
        String FL = firstNameET.getText().toString().substring(0, 1);
        bundle.putString("email", emailET.getText().toString());
        bundle.putString("password", passwordET.getText().toString());
        bundle.putString("firstname", firstNameET.getText().toString());
        bundle.putString("fullname", firstNameET.getText().toString() + " " + lastNameET.getText().toString());
        bundle.putString("lastname", lastNameET.getText().toString());
        // username: first initial + last name + four random digits
        bundle.putString("username", FL+lastNameET.getText().toString()+randomFourDigits);
        // Every value is passed to the phone verification destination through the shared Bundle.
        NavHostFragment.findNavController(CreateFreeAccountFragment.this).navigate(R.id.action_verify_phone, bundle);
        EventBuilder.createAnalyticsEvent("user_account_info").sendEvent();
        // Stops further clicks on this button after navigating, so a second tap can't navigate
        // again.
        continueButton.setClickable(false);
    }

    private void setUpUI() {
        emailET = view.findViewById(R.id.edit_enter_email);
        passwordET = view.findViewById(R.id.edit_enter_password);
        passwordVisibility = view.findViewById(R.id.password_visibility);
        firstNameET = view.findViewById(R.id.edit_enter_first_name);
        lastNameET = view.findViewById(R.id.edit_enter_last_name);
        txtTermsPrivacy = view.findViewById(R.id.txt_terms_privacy);
        continueButton = view.findViewById(R.id.continue_button);
        exitButton = view.findViewById(R.id.exit_button);

        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(getContext());
        editor = sharedPreferences.edit();
        overThirteenCheckbox = view.findViewById(R.id.thirteen_checkbox);
        // Continue starts disabled and at 0.5 alpha. Every gate failure in this file restores the
        // same pair.
        continueButton.setEnabled(false);
        continueButton.setAlpha(0.5f);

        // ANIMALS_PICKED holds JSON for SelectedAnimals. selectedAnimals gets the parsed object
        // only if at least one entry is selected, and otherwise stays null.
        if (sharedPreferences.getString("ANIMALS_PICKED", "") != null &&
                sharedPreferences.getString("ANIMALS_PICKED", "") != "") {
            Gson gson = new Gson();
            String json = sharedPreferences.getString("ANIMALS_PICKED", "");
            SelectedAnimals savedAnimals = gson.fromJson(json, SelectedAnimals.class);
            for (int i = 0; i < savedAnimals.getSelectedAnimals().size(); i++)
                if (savedAnimals.getSelectedAnimals().get(i).isSelected())
                    selectedAnimals = savedAnimals;
        } else {
            Log.d("MainActivity", "Shared pref is null ");
        }
        // Prefills email and password from UserDefaultsController before any watcher exists, so
        // onViewCreated triggers the validation afterwards.
        if (UserDefaultsController.getEmail(context) != null) {
            emailET.setText(UserDefaultsController.getEmail(context));
        }
        if (UserDefaultsController.getPassword(context) != null) {
            passwordET.setText(UserDefaultsController.getPassword(context));
        }

        exitButton.setOnClickListener(v -> {
            // Hides the soft keyboard before leaving, so it doesn't linger over the previous
            // screen.
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            getActivity().onBackPressed();
        });

        // Ticking or unticking re-runs the gate, so unticking disables continue even when every
        // field is valid.
        overThirteenCheckbox.setOnCheckedChangeListener((buttonView, isChecked) -> {

            if (overThirteenCheckbox.isChecked() && isEmailVerified && isPassword &&
                    isUsernameValid && isFirstNameValid && isLastNameValid) {
                isOverThirteen = true;
                continueButton.setEnabled(true);
                continueButton.setAlpha(1f);
            } else {
                continueButton.setEnabled(false);
                continueButton.setAlpha(0.5f);
                isOverThirteen = false;
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears any progress bar and re-enables clicks, so a lookup in flight doesn't leave the
        // overlay behind after the view is gone.
        showLoading(false);
    }

    private boolean isPasswordValid(String password) {
        // Length is counted in chars, so "Abcdef1" (7) fails here.
        if (password.length() < 8) return false;
        // needs at least one uppercase and one lowercase letter
        if (password.equals(password.toLowerCase()) || password.equals(password.toUpperCase())) return false;
        // Needs at least one digit anywhere in the string. "Abcdefgh" fails here.
        if (!password.matches(".*\\d.*")) return false;
        return true;
    }

    /**
     * true disables clicks on the root view and shows a non-cancelable progress bar, and false
     * reverses both. The argument is returned unchanged.
     */
    public boolean showLoading(boolean status) {
        if (!status) {
            enableClickEvent(view.getRootView());
            CustomProgressbar.hideProgressBar();
        } else {
            disbleClickEvent(view.getRootView());
            CustomProgressbar.showProgressBar(getActivity(), false);
        }
        return status;
    }

}
