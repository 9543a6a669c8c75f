/*
 * Handles the phone-verification step of sign-up: it shows the number a code was sent to, lets the
 * user request the code again, and once six characters are typed posts the phone, email and code
 * to a verify endpoint. A valid code starts a chain of calls: register the account with email and
 * password, store the returned credentials and user, upload profile fields as multipart parts,
 * then submit the collected setup answers and navigate onward. The setup answers come from animal
 * selections restored from shared preferences and from hunting state, county and land arguments.
 * The isProgressing flag is shared across callbacks and blocks back navigation while a send or
 * verify request is outstanding. showLoading wraps each request, showing the progress bar and
 * blocking clicks until a callback turns it off.
 */
package com.obdatec.app.augment.ui.getstarted;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.navigation.fragment.NavHostFragment;
import androidx.preference.PreferenceManager;

import com.facebook.appevents.AppEventsConstants;
import com.facebook.appevents.AppEventsLogger;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.obdatec.app.R;
import com.obdatec.app.augment.GetStartedActivity;
import com.obdatec.app.augment.Utils.CustomProgressbar;
import com.obdatec.app.augment.interfaces.ActionCallback;
import com.obdatec.app.augment.model.SendValidationReponse;
import com.obdatec.app.augment.model.VerifyValidationResponse;
import com.obdatec.app.databinding.FragmentVerifyPhoneBinding;
import com.obdatec.app.z.mike.data.utils.controllers.UserDefaultsController;
import com.obdatec.app.z.mike.data.utils.helpers.Keyboard;
import com.obdatec.rest.ModelResponse;
import com.obdatec.rest.response.user.UserLoginResponse;
import com.obdatec.rest.response.user.UserModel;
import com.obdatec.rest.response.user.UserResponse;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements ActionCallback so layout clicks reach onClick, and the activity's back listener so
 * back presses can be ignored while a request runs.
 */
public class VerificationPhoneFragment extends BaseFragment implements ActionCallback, GetStartedActivity.OnBackPressedListener {

    /**
     * Formatted number from the "phone_number" argument. It is displayed as given but stripped of
     * "(", ")", "-" and spaces before each request, so "(555) 123-4567" is sent as "5551234567".
     */
    private String phoneNumberString="";
    private FragmentVerifyPhoneBinding fragmentVerifyPhoneBinding;
    /**
     * Set to true when a send or verify request starts and back to false in its callback;
     * registration and profile calls do not touch it.
     */
    private boolean isProgressing=false;
    private ClickableSpan sendAgain, enterNewNumber,termsSpan, privacySpan;
    private Handler handler;
    public SharedPreferences sharedPreferences;
    public SharedPreferences.Editor editor;
    private AppEventsLogger facebookLogger;
    /**
     * Starts as an empty selection and is replaced by the stored one only when at least one stored
     * animal is marked selected.
     */
    private SelectedAnimals selectedAnimals=new SelectedAnimals();
    /**
     * Question ids for the state, county and land answers, fixed to 31, 32 and 33 in onCreateView.
     */
    private int stateInt,countyInt,landInt;
    private JSONArray jsonArray;
    /**
     * Receives copies of the registration arguments in saveEditTextToBundleAndCreateProfile.
     */
    private Bundle bundle=new Bundle();
    private JSONObject questions;
    private UserSetupQuestions userSetupQuestions;
    /**
     * Passed as the last argument of registerNewUser; no code in this class assigns it after its
     * initializer.
     */
    private String isAcceptMarketing="";

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // setActioncallback routes layout clicks to onClick; the error and progress flags start
        // false so the field shows its normal state.
        fragmentVerifyPhoneBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_verify_phone, container, false);
        fragmentVerifyPhoneBinding.setActioncallback(this);
        fragmentVerifyPhoneBinding.setIsError(false);
        fragmentVerifyPhoneBinding.setIsShowProgress(false);

        // The default preferences also hold the ANIMALS_PICKED JSON read below.
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(getContext());
        editor = sharedPreferences.edit();
        facebookLogger=AppEventsLogger.newLogger(getContext());
        fragmentVerifyPhoneBinding.textEnterNewNumber.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Delegates to the activity's back handling rather than to this fragment's own
                // onBackPressed.
                getActivity().onBackPressed();
            }
        });
        // The stored value is SelectedAnimals serialized by Gson. The loop adopts it if any entry
        // is selected; several selected entries just repeat the same assignment, and with none
        // selected the empty default stays.
        if (sharedPreferences.getString("ANIMALS_PICKED", "") != null && sharedPreferences.getString("ANIMALS_PICKED", "") != "") {
            Gson gson = new Gson();
            //json converted to object
            SelectedAnimals animalPreference = gson.fromJson(sharedPreferences.getString("ANIMALS_PICKED", ""), SelectedAnimals.class);
            for (int i = 0; i < animalPreference.getSelectedAnimals().size(); i++) {
                if (animalPreference.getSelectedAnimals().get(i).isSelected()) {
                    selectedAnimals = animalPreference;
                }
            }
        }
        // Answers go to form 5 and animal answers use question 29; these ids are read again when
        // the answers are built after verification.
        userSetupQuestions=new UserSetupQuestions();
        userSetupQuestions.setForm_id(5);
        selectedAnimals.setFormQuestionID(29);
        stateInt=31;
        countyInt=32;
        landInt=33;
        return fragmentVerifyPhoneBinding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        handler = new Handler();
        // The arguments must carry "phone_number" (and "email" for the requests below); a missing
        // key makes get return null and toString throw NullPointerException.
        phoneNumberString = getArguments().get("phone_number").toString();
        initTextWatcher();
        fragmentVerifyPhoneBinding.textResendOtp.setLinkTextColor(ContextCompat.getColor(getActivity(), R.color.clr_7f7f7f));
        fragmentVerifyPhoneBinding.textSentOtp.setText(getString(R.string.txt_sent_otp) + " " + phoneNumberString);
        fragmentVerifyPhoneBinding.textResendOtp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike the sendAgain span, this path sets isProgressing without calling
                // showLoading(true).
                isProgressing = true;
                // "(", ")", "-" and spaces are removed here before the number is sent.
                sendOTP(getArguments().get("email").toString(), phoneNumberString.replace("(", "").replace(")", "").replace("-", "").replace(" ", "").trim());
            }
        });

        // Tapping this span shows loading and resends the code; updateDrawState underlines it and
        // draws it in the Roboto font from assets.
        sendAgain=new ClickableSpan() {
            @Override
            public void onClick(View view) {
                showLoading(true);
                isProgressing = true;
                sendOTP(getArguments().get("email").toString(), phoneNumberString.replace("(", "").replace(")", "").replace("-", "").replace(" ", "").trim());
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(true);
                ds.setTypeface(Typeface.createFromAsset(getResources().getAssets(), "fonts/Roboto-Regular.ttf"));
            }
        };

        // Goes through this fragment's onBackPressed, so it does nothing while isProgressing is
        // true.
        enterNewNumber=new ClickableSpan() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(true);
                ds.setTypeface(Typeface.createFromAsset(getResources().getAssets(), "fonts/Roboto-Regular.ttf"));
            }
        };
    }

    // Verifies the code automatically once six characters have been entered
    private class GenericTextWatcher implements TextWatcher {
        /**
         * Held for the watcher's lifetime; afterTextChanged reads the text from the binding
         * instead.
         */
        View view;

        GenericTextWatcher(View view) {
            this.view = view;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            String text = s.toString();
            // Runs on every edit, but only an exact length of 6 sends a request. A seventh
            // character sends nothing, while deleting one and retyping sends the code again.
            if (text.length() == 6) {

                String validationCode = fragmentVerifyPhoneBinding.verifyNumberEdittext.getText().toString();
                HashMap<String, String> param = new HashMap<>();
                // The verify endpoint takes the stripped phone, the email argument under
                // "email_address", and the typed code.
                param.put("phone_number", phoneNumberString.replace("(", "").replace(")", "").replace("-", "").replace(" ", "").trim());
                param.put("email_address", getArguments().get("email").toString());
                param.put("validation_code", validationCode);

                // Loading blocks further clicks, and the flag blocks back navigation until
                // verifyOTP's callback clears both.
                showLoading(true);
                isProgressing = true;
                verifyOTP(param);
            }
        }
    }

    private void initTextWatcher() {
        fragmentVerifyPhoneBinding.verifyNumberEdittext.addTextChangedListener(new GenericTextWatcher(fragmentVerifyPhoneBinding.verifyNumberEdittext));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Hides the progress bar when the fragment detaches so it is not left on screen after a
        // pending callback.
        CustomProgressbar.hideProgressBar();
    }

    @Override
    public void onClick(View view) {
        // Reached through the ActionCallback set on the binding; only the back icon is handled
        // here.
        if (view.getId() == R.id.ic_back) {
            ((GetStartedActivity) context).onBackPressed();
        }
    }

    @Override
    public void onBackPressed() {
        // Back presses are ignored while a send or verify call is outstanding; otherwise the child
        // fragment manager's back stack is popped at once.
        if (!isProgressing) {
            getChildFragmentManager().popBackStackImmediate();
        }
    }

    /**
     * Code 1 gives a green tint and clears the error flag. Code 2 turns the field tint, its text
     * and the sent label red and sets the flag. Any other value only clears the flag. Code 1 does
     * not restore the text colors that code 2 set.
     */
    public void changeEditextBgColor(int value) {
        if (value == 1) {
            fragmentVerifyPhoneBinding.verifyNumberEdittext.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(getActivity(), R.color.color_6DD400)));
            fragmentVerifyPhoneBinding.setIsError(false);
        } else if (value == 2) {
            fragmentVerifyPhoneBinding.verifyNumberEdittext.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(getActivity(), R.color.clr_red)));
            fragmentVerifyPhoneBinding.verifyNumberEdittext.setTextColor(ColorStateList.valueOf(ContextCompat.getColor(getActivity(), R.color.clr_red)));
            fragmentVerifyPhoneBinding.textSentOtp.setTextColor(ContextCompat.getColor(getActivity(), R.color.clr_red));
            fragmentVerifyPhoneBinding.setIsError(true);
        } else {
            fragmentVerifyPhoneBinding.setIsError(false);
        }
    }

    /**
     * Expects the map built by GenericTextWatcher, with phone_number, email_address and
     * validation_code.
     */
    public void verifyOTP(HashMap<String, String> param) {
        apiService.getApi().verifyOtp(param)
                .enqueue(new Callback<VerifyValidationResponse>() {
                    @Override
                    public void onResponse(Call<VerifyValidationResponse> call, Response<VerifyValidationResponse> response) {
                        // Every response first clears loading, the progress flag and the keyboard,
                        // so the user can edit the code again whatever the outcome.
                        showLoading(false);
                        isProgressing = false;
                        Keyboard.hide(getActivity());
                        if (response.isSuccessful()) {
                            // The green state shows first, and profile creation starts after a 300
                            // ms delay plus a nested 100 ms one, about 400 ms in all.
                            if (response.body() != null && response.code() == 200) {
                                if (response.body().getData().getIs_valid()) {
                                    changeEditextBgColor(1);
                                    fragmentVerifyPhoneBinding.setIsError(false);
                                    new android.os.Handler().postDelayed(
                                            new Runnable() {
                                                public void run() {
                                                    android.os.Handler handler=new Handler();
                                                    handler.postDelayed(() -> saveEditTextToBundleAndCreateProfile(),100);
                                                }
                                            },
                                            300);

                                } else {
                                    // An invalid code leaves the field red and editable; bringing
                                    // it back to six characters verifies again.
                                    changeEditextBgColor(2);
                                    fragmentVerifyPhoneBinding.setIsError(true);
                                    fragmentVerifyPhoneBinding.textSentOtp.setTextColor(ContextCompat.getColor(getActivity(), R.color.clr_red));
                                }
                            }
                        } else {
                            // Non-2xx codes map to three messages: 500 is a server error, 400 a
                            // malformed request, and any other code, such as 404, the
                            // no-code-found message.
                            if (response.code() == 500) {
                                Snackbar.make(fragmentVerifyPhoneBinding.clVerphoneParent, "Server error. An error occurred while processing the request.", Snackbar.LENGTH_LONG).show();
                            } else if (response.code() == 400) {
                                Snackbar.make(fragmentVerifyPhoneBinding.clVerphoneParent, "Invalid request. Parameters are missing or in the incorrect format.", Snackbar.LENGTH_LONG).show();
                            } else {
                                Snackbar.make(fragmentVerifyPhoneBinding.clVerphoneParent, "No validation code found for phone number and email address combination.", Snackbar.LENGTH_LONG).show();
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<VerifyValidationResponse> call, Throwable t) {
                        // Network or parsing failures get the shared connection error, and the UI
                        // is unlocked the same way as after a response.
                        showNetworkConnectionInputError();
                        showLoading(false);
                        isProgressing = false;
                        Keyboard.hide(getActivity());
                    }
                });
    }

    /**
     * Asks the server to send a new code for the email and stripped phone; the user then types it
     * into the watched field.
     */
    public void sendOTP(String email,String phoneNumber) {
        apiService.getApi().sendCode(email,phoneNumber)
                .enqueue(new Callback<SendValidationReponse>() {
                    @Override
                    public void onResponse(Call<SendValidationReponse> call, Response<SendValidationReponse> response) {
                        showLoading(false);
                        isProgressing = false;
                        if (response.isSuccessful()) {
                            if (response.body() != null) {
                                if (response.code() == 500) {
                                    Snackbar.make(fragmentVerifyPhoneBinding.clVerphoneParent, "Server error. An error occurred while processing the request.", Snackbar.LENGTH_LONG).show();
                                } else if (response.code() == 400) {
                                    Snackbar.make(fragmentVerifyPhoneBinding.clVerphoneParent, "Invalid request. Missing phone or email.", Snackbar.LENGTH_LONG).show();
                                } else if (response.code() == 200) {
                                    // The confirmation snackbar appears 300 ms after loading is
                                    // hidden.
                                    new android.os.Handler().postDelayed(
                                            new Runnable() {
                                                public void run() {
                                                    Snackbar.make(fragmentVerifyPhoneBinding.clVerphoneParent, getString(R.string.verification_sent_sucess), Snackbar.LENGTH_LONG).show();
                                                }
                                            },
                                            300);

                                }
                            }
                        } else {
                            // On an unsuccessful response, 500 shows the server message and every
                            // other code shows the missing phone or email message.
                            if (response.code() == 500) {
                                Snackbar.make(fragmentVerifyPhoneBinding.clVerphoneParent, "Server error. An error occurred while processing the request.", Snackbar.LENGTH_LONG).show();
                            } else {
                                Snackbar.make(fragmentVerifyPhoneBinding.clVerphoneParent, "Invalid request. Missing phone or email.", Snackbar.LENGTH_LONG).show();
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<SendValidationReponse> call, Throwable t) {
                        showNetworkConnectionInputError();
                        showLoading(false);
                        isProgressing = false;
                    }
                });
    }

    /**
     * Returns its argument unchanged. True blocks clicks on the whole layout and shows a
     * non-cancelable progress bar; false does the reverse.
     */
    public boolean showLoading(boolean status) {
        if (!status) {
            enableClickEvent(fragmentVerifyPhoneBinding.getRoot());
            CustomProgressbar.hideProgressBar();
        } else {
            disbleClickEvent(fragmentVerifyPhoneBinding.getRoot());
            CustomProgressbar.showProgressBar(getActivity(), false);
        }
        return status;
    }

    /**
     * Runs only after a valid code. Loading is turned on again here and stays on through
     * registration and profile upload until a step fails or navigation happens.
     */
    private void saveEditTextToBundleAndCreateProfile() {
        showLoading(true);
        //Creating a bundle

        if(getArguments()!=null){
            bundle.putString("username", getArguments().getString("username"));
            bundle.putString("firstname",getArguments().getString("firstname"));
            bundle.putString("lastname", getArguments().getString("lastname"));
            bundle.putString("email", getArguments().getString("email"));
            bundle.putString("password",getArguments().getString("password"));
            bundle.putString("fullname",getArguments().getString("fullname"));
        }
        // The answers are rebuilt from scratch on each call, so a repeat verification does not
        // duplicate responses.
        userSetupQuestions=new UserSetupQuestions();
        userSetupQuestions.setForm_id(5);
        jsonArray=new JSONArray();
        for (int i=0;i<selectedAnimals.getSelectedAnimals().size();i++){
            if (selectedAnimals.getSelectedAnimals().get(i).isSelected()){
                try {
                    // One answer per selected animal, each under question 29 with the animal's
                    // name; an exception here drops that answer silently.
                    UserSetupQuestion userSetupQuestion=new UserSetupQuestion(selectedAnimals.getFormQuestionID(),selectedAnimals.getSelectedAnimals().get(i).getAnimalName());
                    userSetupQuestions.getResponses().add(userSetupQuestion);
                }catch (Exception e){}
            }
        }
        new JSONObject();
        try {
            // If "huntingstate" is absent, getString returns null and toString throws; the
            // exception is logged and the answer is left out. County and land below behave the
            // same way.
            UserSetupQuestion userSetupQuestion=new UserSetupQuestion(stateInt,getArguments().getString("huntingstate").toString());
            userSetupQuestions.getResponses().add(userSetupQuestion);
        }catch (Exception e){
            Log.e("Verification", "saveEditTextToBundleAndCreateProfile: ", e);
        }
        try {
            UserSetupQuestion userSetupQuestion=new UserSetupQuestion(countyInt,getArguments().getString("huntingcounty").toString());
            userSetupQuestions.getResponses().add(userSetupQuestion);
        }catch (Exception e){
            Log.e("Verification", "saveEditTextToBundleAndCreateProfile: ", e);
        }
        try {
            UserSetupQuestion userSetupQuestion=new UserSetupQuestion(landInt,getArguments().getString("huntingland").toString());
            userSetupQuestions.getResponses().add(userSetupQuestion);
        }catch (Exception e){
            Log.e("Verification", "saveEditTextToBundleAndCreateProfile: ", e);
        }
        // Starts the chain createNewUser, then saveProfile, then createProfile, then submitForm,
        // so the credentials stored from registration are set before the profile is uploaded.
        createNewUser();
    }

    private void saveProfile() {
        // Every field is sent as a text part. is_metric is fixed to "0", has_completed_onboarding
        // to "false", and the phone is stripped like the other requests.
        HashMap<String, RequestBody> parts = new HashMap<>();
        // Requires the email, password, firstname, lastname, fullname and username arguments; a
        // missing one throws NullPointerException here.
        parts.put("email", RequestBody.create(MediaType.parse("multipart/form-data"), getArguments().get("email").toString()));
        parts.put("pass", RequestBody.create(MediaType.parse("multipart/form-data"), getArguments().get("password").toString()));
        parts.put("first_name", RequestBody.create(MediaType.parse("multipart/form-data"), getArguments().get("firstname").toString()));
        parts.put("last_name", RequestBody.create(MediaType.parse("multipart/form-data"), getArguments().get("lastname").toString()));
        parts.put("full_name", RequestBody.create(MediaType.parse("multipart/form-data"), getArguments().get("fullname").toString()));
        parts.put("is_metric", RequestBody.create(MediaType.parse("multipart/form-data"), "0"));
        parts.put("username", RequestBody.create(MediaType.parse("multipart/form-data"), getArguments().get("username").toString()));
        parts.put("has_completed_onboarding", RequestBody.create(MediaType.parse("multipart/form-data"), "false"));
        parts.put("phone", RequestBody.create(MediaType.parse("multipart/form-data"), phoneNumberString.replace("(", "").replace(")", "").replace("-", "").replace(" ", "").trim()));
        // The local onboarding flag is set false to match the has_completed_onboarding part sent
        // to the server.
        UserDefaultsController.setHasCompletedOnboarding(false);
        // No image is uploaded from this step, so the file part is null.
        createProfile(parts, null);
    }

    public void createProfile(Map<String, RequestBody> partMap, MultipartBody.Part file) {
        apiService.getApi().updateUserProfile(partMap, file)
                .enqueue(new Callback<ModelResponse>() {
                    @Override
                    public void onResponse(Call<ModelResponse> call, Response<ModelResponse> response) {
                        if (response.isSuccessful()) {
                            if (response.body() != null) {
                                if (response.code() == 500) {
                                    Snackbar.make(fragmentVerifyPhoneBinding.clVerphoneParent, "Server error. An error occurred while processing the request.", Snackbar.LENGTH_LONG).show();
                                } else if (response.code() == 400) {
                                    Snackbar.make(fragmentVerifyPhoneBinding.clVerphoneParent, "Invalid request. Missing parameters.", Snackbar.LENGTH_LONG).show();
                                    showLoading(false);
                                } else if (response.code() == 200) {
                                    // After 300 ms the data JSON is parsed into UserResponse and
                                    // replaces the cached user. A completed-registration event is
                                    // logged, the setup answers are submitted, and the app
                                    // navigates to the animals screen.
                                    new android.os.Handler().postDelayed(
                                            new Runnable() {
                                                public void run() {
                                                    Gson gson = new Gson();
                                                    UserResponse userResponse = gson.fromJson(response.body().getData(), UserResponse.class);
                                                    UserDefaultsController.setCurrentUser(userResponse.getUser());
                                                    facebookLogger.logEvent(AppEventsConstants.EVENT_NAME_COMPLETED_REGISTRATION);
                                                    // submitForm is not awaited; navigation goes ahead
                                                    // whatever the form submission returns.
                                                    submitForm();
                                                    showLoading(false);
                                                    NavHostFragment.findNavController(VerificationPhoneFragment.this).navigate(R.id.action_destination_phone_verification_to_getStartedAnimals);

                                                }
                                            },
                                            300);
                                }
                            }
                        } else {
                            // On a failed upload the account already exists from createNewUser;
                            // only a message is shown and loading is hidden.
                            if (response.code() == 500) {
                                Snackbar.make(fragmentVerifyPhoneBinding.clVerphoneParent, "Server error. An error occurred while processing the request.", Snackbar.LENGTH_LONG).show();
                                showLoading(false);
                            } else {
                                Snackbar.make(fragmentVerifyPhoneBinding.clVerphoneParent, "Invalid request. Missing parameters.", Snackbar.LENGTH_LONG).show();
                                showLoading(false);
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<ModelResponse> call, Throwable t) {
                        // A network failure here also leaves the registered account in place and
                        // unlocks the screen.
                        showNetworkConnectionInputError();
                        showLoading(false);
                    }
                });
    }

    /**
     * Posts the answers built in saveEditTextToBundleAndCreateProfile; both outcomes are only
     * logged, so a failure is invisible to the user.
     */
    private void submitForm(){
        apiService.getApi().submitForm(userSetupQuestions).enqueue(new Callback<ModelResponse>() {
            @Override
            public void onResponse(Call<ModelResponse> call, Response<ModelResponse> response) {
                Log.d("VerificationPhone", "onResponse: ");
            }

            @Override
            public void onFailure(Call<ModelResponse> call, Throwable t) {
                System.out.println(t);
            }
        });
    }

    public void createNewUser() {

        // Registers with the fixed values "1" and "android", the email and password arguments, and
        // the marketing flag.
        apiService.getApi().registerNewUser("1", "android",
                getArguments().get("email").toString(),
                getArguments().get("password").toString(),
                        isAcceptMarketing)


                .enqueue(new Callback<ModelResponse>() {
                    @Override
                    public void onResponse(Call<ModelResponse> call, Response<ModelResponse> response) {
                        if (response.isSuccessful()) {
                            // A 200 response with a body is parsed into UserLoginResponse. Its
                            // jwt, user id and token are stored, the user is cached, and
                            // saveProfile continues the chain with loading still shown.
                            if (response.body() != null && response.code() == 200) {
                                Gson gson = new Gson();

                                //json converted to object
                                UserLoginResponse userResponse = gson.fromJson(response.body().getData(), UserLoginResponse.class);
                                UserModel loggedUser = userResponse.getUser();

                                UserDefaultsController.setUserCredentials(getActivity(), userResponse.getJwt(),
                                        userResponse.getUser().getUserId(), userResponse.getToken());
                                UserDefaultsController.setCurrentUser(loggedUser);
                                saveProfile();

                            }
                        } else {
                            String errorMessage = null;
                            // Codes 500 and 400 show the sign-in retry message, and every other
                            // non-2xx code, for example 409, is reported as an already registered
                            // email.
                            if (response.code() == 500 || response.code() == 400) {
                               errorMessage = "Error signing you in. Try again";
                            } else {
                               errorMessage = "Email address is already registered";
                            }
                            Snackbar.make(fragmentVerifyPhoneBinding.clVerphoneParent, errorMessage, Snackbar.LENGTH_LONG).show();
                            showLoading(false);
                        }
                    }

                    @Override
                    public void onFailure(Call<ModelResponse> call, Throwable t) {
                        // On a network failure nothing is registered; the user can type the code
                        // again to retry the whole chain.
                        showNetworkConnectionInputError();
                        showLoading(false);
                    }
                });
    }


}
