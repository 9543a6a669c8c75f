/*
 * Collects first name, last name, username and a phone number formatted as you type, checks them
 * when Continue is tapped, then asks the server whether the username is free. If the username is
 * free, the shared MyProperties isWayFacebook flag picks the next step. When it is set, the
 * profile is uploaded and MainActivity opens. Otherwise a verification code is sent and the user
 * is taken to verifyPhoneCode with the collected fields. Text watchers keep the Continue button's
 * colour in step with the required fields, using the textlength field that only the phone watcher
 * updates. The fragment needs an "email" argument, which onActivityCreated reads.
 */
package com.obdatec.app.augment.ui.getstarted;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.obdatec.app.MainActivity;
import com.obdatec.app.R;
import com.obdatec.app.augment.GetStartedActivity;
import com.obdatec.app.augment.Utils.CustomProgressbar;
import com.obdatec.app.augment.Utils.MyProperties;
import com.obdatec.app.augment.interfaces.ActionCallback;
import com.obdatec.app.augment.model.SendValidationReponse;
import com.obdatec.app.data.availability.SportsmanAvailability;
import com.obdatec.app.databinding.FragmentCreateProfileBinding;
import com.obdatec.app.z.mike.data.utils.controllers.UserDefaultsController;
import com.obdatec.app.z.mike.data.utils.helpers.Keyboard;
import com.obdatec.rest.ModelResponse;
import com.obdatec.rest.response.user.UserResponse;

import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CreateProfileFragment extends BaseFragment implements ActionCallback, GetStartedActivity.OnBackPressedListener {
    /**
     * Set in onCreateView and used by every later method, so none of them may run before the view
     * exists.
     */
    FragmentCreateProfileBinding fragmentCreateProfileBinding;
    /**
     * Filled from the "email" argument in onActivityCreated and passed to sendOTP; putUserData
     * reads the argument again instead of this field.
     */
    String email = "";

    /**
     * Built in onActivityCreated and attached to the "Terms of Service" and "Privacy Policy"
     * phrases of txtTermsPrivacy.
     */
    ClickableSpan termsSpan;
    ClickableSpan privacySpan;

    /**
     * Set true only after sendOTP succeeds. When the view is rebuilt, onActivityCreated reads it
     * and starts the Continue button white.
     */
    boolean isProgressingSuccess = false;
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // Inflate the layout for this fragment

        fragmentCreateProfileBinding = DataBindingUtil.inflate(inflater,
                R.layout.fragment_create_profile, container, false);

        fragmentCreateProfileBinding.setActioncallback(this);
        fragmentCreateProfileBinding.setContext(this);
        // All error and progress flags start false, so the form opens with no messages and no
        // spinner.
        fragmentCreateProfileBinding.setIsConfirm(false);
        fragmentCreateProfileBinding.setIsError(false);
        fragmentCreateProfileBinding.setIsErrorEmailConfirm(false);
        fragmentCreateProfileBinding.setIsErrorPhone(false);
        fragmentCreateProfileBinding.setIsShowProgress(false);




        return fragmentCreateProfileBinding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        fragmentCreateProfileBinding.txtTermsPrivacy.setLinkTextColor(ContextCompat.getColor(getContext(), R.color.clr_1e1e1e));
        // The layout's default Continue colour is replaced only once a code has been sent;
        // otherwise the watchers below decide the colour.
        if(isProgressingSuccess){
            fragmentCreateProfileBinding.actionContinue.setTextColor(ContextCompat.getColor(getContext(), android.R.color.white));
        }



        // Picks one of two step-indicator strings. The same flag later chooses between putUserData
        // and sendOTP.
        if(MyProperties.getInstance().isWayFacebook){
            fragmentCreateProfileBinding.txtPageIndicator.setText(getString(R.string.indicator3by3));
        }else{
            fragmentCreateProfileBinding.txtPageIndicator.setText(getString(R.string.indicator3by4));
        }

        // Needs non-null arguments holding a non-null "email" value; otherwise toString throws
        // here.
        email =  this.getArguments().get("email").toString();
        // Opens the terms screen with a slide-up animation when its phrase is tapped.
        termsSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent intent = new Intent(getActivity(), TermsConditionsActivity.class);
                startActivity(intent);
                getActivity().overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_down);
            }

            // Runs on each redraw of the span: it underlines the link and loads the Roboto font
            // from assets.
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(true);
                ds.setTypeface(Typeface.createFromAsset(getResources().getAssets(), "fonts/" +"Roboto-Regular.ttf"));
            }
        };
        // Same behaviour as termsSpan, but opens the privacy policy screen.
        privacySpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent intent = new Intent(getActivity(), PrivacyPolicyActivity.class);
                startActivity(intent);
                getActivity().overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_down);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(true);
                ds.setTypeface(Typeface.createFromAsset(getResources().getAssets(), "fonts/" +"Roboto-Regular.ttf"));
            }
        };

        // The phrase array and the span array are paired by index, so the first phrase gets
        // termsSpan and the second gets privacySpan.
        augmentUtils.makeLinks(getActivity(),fragmentCreateProfileBinding.txtTermsPrivacy,new String[]{"Terms of Service","Privacy Policy"},new ClickableSpan[]{termsSpan,privacySpan});
        fragmentCreateProfileBinding.editPhone.addTextChangedListener(new MyPhoneTextWatcher());

        // Turns Continue white only when username and first name are non-empty and textlength is
        // above zero. textlength is the phone length last recorded by MyPhoneTextWatcher. It
        // starts at 0, so the button stays gray until a phone digit is typed.
        fragmentCreateProfileBinding.editFirstName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if(!fragmentCreateProfileBinding.editUsername.getText().toString().isEmpty() &&
                        !fragmentCreateProfileBinding.editFirstName.getText().toString().isEmpty() &&
                        textlength > 0){
                    fragmentCreateProfileBinding.actionContinue.setTextColor(ContextCompat.getColor(getContext(), android.R.color.white));
                }else{
                    fragmentCreateProfileBinding.actionContinue.setTextColor(ContextCompat.getColor(getContext(),R.color.gray_text));

                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Same three-part rule as the first-name watcher, so editing any of the three fields
        // brings the colour up to date.
        fragmentCreateProfileBinding.editUsername.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                if(!fragmentCreateProfileBinding.editUsername.getText().toString().isEmpty()
                        && !fragmentCreateProfileBinding.editFirstName.getText().toString().isEmpty()
                        && textlength > 0){
                    fragmentCreateProfileBinding.actionContinue.setTextColor(ContextCompat.getColor(getContext(), android.R.color.white));
                }else{
                    fragmentCreateProfileBinding.actionContinue.setTextColor(ContextCompat.getColor(getContext(),R.color.gray_text));

                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Length of the phone text, written only by MyPhoneTextWatcher and read by all three watchers.
     */
    private int textlength=0;
    /**
     * Adds phone punctuation at fixed lengths while typing. Each setText below calls onTextChanged
     * again at once with the new text, so one keystroke can start a chain. Typing 5,5,5,1,2,3,4
     * gives "(5", then "(555)1", which the nested call turns into "(555) 1", and at ten characters
     * "(555) 123-4".
     */
    public class MyPhoneTextWatcher implements TextWatcher {


        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

            String phoneText = fragmentCreateProfileBinding.editPhone.getText().toString();
            // Stored before the early return below, so the other watchers see the current length
            // even when formatting is skipped.
            textlength = fragmentCreateProfileBinding.editPhone.getText().length();

            // A trailing space appears after a backspace such as "(555) 1" to "(555) ". Returning
            // here stops the length-6 branch from adding a second space, and it also leaves the
            // button colour unchanged for that edit.
            if (phoneText.endsWith(" "))
                return;
            // Same colour rule as the name watchers, applied to phone edits.
            if(!fragmentCreateProfileBinding.editUsername.getText().toString().isEmpty() &&
                    !fragmentCreateProfileBinding.editFirstName.getText().toString().isEmpty() &&
                    textlength > 0
            ){
                fragmentCreateProfileBinding.actionContinue.setTextColor(ContextCompat.getColor(getContext(), android.R.color.white));
            }else{
                fragmentCreateProfileBinding.actionContinue.setTextColor(ContextCompat.getColor(getContext(),R.color.gray_text));
            }

            // First character: "5" becomes "(5", with the bracket inserted before the last
            // character.
            if (textlength == 1) {
                if (!phoneText.contains("(") ) {
                    StringBuilder stringBuilder = new StringBuilder(phoneText);
                    stringBuilder.insert(phoneText.length() - 1, "(");
                    fragmentCreateProfileBinding.editPhone.setText(stringBuilder.toString());
                    // setText puts the cursor back at the start, so it is moved to the end for the
                    // next digit.
                    fragmentCreateProfileBinding.editPhone.setSelection(fragmentCreateProfileBinding.editPhone.getText().length());
                }
            } else if (textlength == 5) {
                if (!phoneText.contains(")")) {
                    StringBuilder stringBuilder = new StringBuilder(phoneText);
                    stringBuilder.insert(phoneText.length() - 1, ")");
                    fragmentCreateProfileBinding.editPhone.setText(stringBuilder.toString());
                    fragmentCreateProfileBinding.editPhone.setSelection(fragmentCreateProfileBinding.editPhone.getText().length());
                }
            } else if (textlength == 6) {
                StringBuilder stringBuilder = new StringBuilder(phoneText);
                stringBuilder.insert(phoneText.length() - 1, " ");
                fragmentCreateProfileBinding.editPhone.setText(stringBuilder.toString());
                fragmentCreateProfileBinding.editPhone.setSelection(fragmentCreateProfileBinding.editPhone.getText().length());

            } else if (textlength == 10) {
                if (!phoneText.contains("-")) {
                    StringBuilder stringBuilder = new StringBuilder(phoneText);
                    stringBuilder.insert(phoneText.length() - 1, "-");
                    fragmentCreateProfileBinding.editPhone.setText(stringBuilder.toString());
                    fragmentCreateProfileBinding.editPhone.setSelection(fragmentCreateProfileBinding.editPhone.getText().length());
                }
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }


    @Override
    public void onDetach() {
        super.onDetach();
        // Closes the keyboard and any progress bar left open by a pending request.
        Keyboard.hide(getActivity());
        CustomProgressbar.hideProgressBar();
        // Clears the shared Facebook flag so it does not carry into a later sign-up flow.
        MyProperties.getInstance().isWayFacebook=false;
    }

    /**
     * Does nothing when the activity forwards a back press to this listener. The on-screen back
     * control is handled in onClick.
     */
    @Override
    public void onBackPressed() {

    }

    /**
     * Second stage after local checks pass. The reply either reports the name as taken or
     * continues to sendOTP or putUserData, which also hide the loading state.
     */
    public void checkIfUsernameAlreadyExists(final String username) {
        apiService.getApi().checkUsernameTaken(username).enqueue(new Callback<SportsmanAvailability>() {
            @Override
            public void onResponse(Call<SportsmanAvailability> call, Response<SportsmanAvailability> response) {
                // Only HTTP 200 is read as an availability answer. Any other code shows the
                // invalid-username message.
                if(response.code() == 200){
                    // A non-null user in the reply means the name is already taken. Continue is
                    // enabled again so the user can edit the name and retry.
                    if(response.body().getAvailabilityContent().getUser() != null){
                        showLoading(false);
                        Snackbar.make(fragmentCreateProfileBinding.clPrfParent, getString(R.string.err_username_already_taken), Snackbar.LENGTH_LONG).show();
                        fragmentCreateProfileBinding.actionContinue.setEnabled(true);
                    }
                    else{
                        if(!MyProperties.getInstance().isWayFacebook){
                            // Removes brackets and dash but keeps the inner space, since trim only
                            // cuts the ends: "(555) 123-4567" becomes "555 1234567".
                            sendOTP(email, fragmentCreateProfileBinding.editPhone.getText().toString().replace("(","").replace(")","").replace("-","").trim());
                        }else{
                            putUserData();
                        }
                    }}
                else{
                    showLoading(false);
                    Snackbar.make(fragmentCreateProfileBinding.clPrfParent, getString(R.string.username_invalid), Snackbar.LENGTH_LONG).show();
                    fragmentCreateProfileBinding.actionContinue.setEnabled(true);
                }
            }

            @Override
            public void onFailure(Call<SportsmanAvailability> call, Throwable t) {
                // On a network failure the loading state is hidden, but the Continue button keeps
                // the disabled state set in onClick.
                showNetworkConnectionInputError();
                showLoading(false);
            }
        });

    }

    /**
     * Facebook path: sends the profile as multipart fields. The password is empty, is_metric is
     * fixed at "0" and full_name joins first and last name with a space.
     */
    private void putUserData(){
        HashMap<String, RequestBody> paramsHm = new HashMap<>();
        paramsHm.put("email", RequestBody.create(MediaType.parse("multipart/form-data"), getArguments().get("email").toString()));
        paramsHm.put("pass", RequestBody.create(MediaType.parse("multipart/form-data"), ""));
        paramsHm.put("first_name", RequestBody.create(MediaType.parse("multipart/form-data"), fragmentCreateProfileBinding.editFirstName.getText().toString()));
        paramsHm.put("last_name", RequestBody.create(MediaType.parse("multipart/form-data"), fragmentCreateProfileBinding.editLastName.getText().toString()));
        paramsHm.put("full_name", RequestBody.create(MediaType.parse("multipart/form-data"), fragmentCreateProfileBinding.editFirstName.getText().toString() + " " + fragmentCreateProfileBinding.editLastName.getText().toString()));
        paramsHm.put("username", RequestBody.create(MediaType.parse("multipart/form-data"), fragmentCreateProfileBinding.editUsername.getText().toString()));
        paramsHm.put("is_metric", RequestBody.create(MediaType.parse("multipart/form-data"), "0"));


        // Called with null as the second argument, next to the field map.
        apiService.getApi().updateUserProfile(paramsHm, null).enqueue(new Callback<ModelResponse>() {
            @Override
            public void onResponse(Call<ModelResponse> call, final Response<ModelResponse> response) {
                // Hidden before the status is checked, so every reply clears the spinner, after
                // showLoading's own delay.
                showLoading(false);
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        if (response.code() == 500) {
                            Snackbar.make(fragmentCreateProfileBinding.clPrfParent, "Server error. An error occurred while processing the request.", Snackbar.LENGTH_LONG).show();
                        } else if (response.code() == 400) {
                            Snackbar.make(fragmentCreateProfileBinding.clPrfParent, "Invalid request. Missing parameters.", Snackbar.LENGTH_LONG).show();
                        } else if (response.code() == 200) {
                            // After 300 ms, saves the user and starts MainActivity. NEW_TASK with
                            // CLEAR_TASK removes the sign-up screens, so Back cannot return to
                            // them.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    // The data element of the reply is parsed into UserResponse,
                                    // and its user is stored as the current user.
                                    UserDefaultsController.setCurrentUser(new Gson().fromJson(response.body().getData(), UserResponse.class).getUser());

                                    Intent intent = new Intent(getActivity(),MainActivity.class);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                    startActivity(intent);
                                }
                            }, 300);
                        }
                    }
                } else {
                    // Unsuccessful replies show a server-error message for 500 and a
                    // missing-parameters message for anything else, then enable Continue again.
                    if (response.code() == 500) {
                        Snackbar.make(fragmentCreateProfileBinding.clPrfParent, "Server error. An error occurred while processing the request.", Snackbar.LENGTH_LONG).show();
                    } else {
                        Snackbar.make(fragmentCreateProfileBinding.clPrfParent, "Invalid request. Missing parameters.", Snackbar.LENGTH_LONG).show();
                    }

                    fragmentCreateProfileBinding.actionContinue.setEnabled(true);
                }
            }

            @Override
            public void onFailure(Call<ModelResponse> call, Throwable t) {
                showNetworkConnectionInputError();
                showLoading(false);
            }
        });
    }

    /**
     * Handles the bound views: the back control, and Continue, which runs the checks in a fixed
     * order.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            // Assumes context is the hosting GetStartedActivity; the cast throws otherwise.
            case R.id.ic_back:
                ((GetStartedActivity)context).onBackPressed();
                break;
            case R.id.action_continue:
                // Checks run in order: first name empty, username empty, phone empty, username
                // shorter than 3, phone rejected by isValidMobile. Only the first failure is
                // shown, and each branch sets exactly one error flag plus the matching background
                // flags.
                if (fragmentCreateProfileBinding.editFirstName.getText().toString().isEmpty()){
                    fragmentCreateProfileBinding.errFirstName.setText(bulletCharacterEncode + getString(R.string.err_first_name));
                    fragmentCreateProfileBinding.setIsError(true);
                    fragmentCreateProfileBinding.setIsErrorEmailConfirm(false);
                    fragmentCreateProfileBinding.setIsConfirm(false);
                    fragmentCreateProfileBinding.setIsBackgroundEmail(false);
                    fragmentCreateProfileBinding.setIsErrorPhone(false);
                    fragmentCreateProfileBinding.setIsBackgroundConfirmEmail(true);
                }else if (fragmentCreateProfileBinding.editUsername.getText().toString().isEmpty()){
                    fragmentCreateProfileBinding.errUsername.setText(bulletCharacterEncode + getString(R.string.err_username));
                    fragmentCreateProfileBinding.setIsErrorEmailConfirm(true);
                    fragmentCreateProfileBinding.setIsError(false);
                    fragmentCreateProfileBinding.setIsConfirm(false);
                    fragmentCreateProfileBinding.setIsBackgroundEmail(true);
                    fragmentCreateProfileBinding.setIsErrorPhone(false);
                    fragmentCreateProfileBinding.setIsBackgroundConfirmEmail(false);
                }else if (fragmentCreateProfileBinding.editPhone.getText().toString().isEmpty()) {
                    fragmentCreateProfileBinding.errPhone.setText(bulletCharacterEncode+ getString(R.string.err_phone_number));
                    fragmentCreateProfileBinding.setIsErrorEmailConfirm(false);
                    fragmentCreateProfileBinding.setIsError(false);
                    fragmentCreateProfileBinding.setIsConfirm(false);
                    fragmentCreateProfileBinding.setIsBackgroundEmail(false);
                    fragmentCreateProfileBinding.setIsErrorPhone(true);
                    fragmentCreateProfileBinding.setIsBackgroundConfirmEmail(false);
                } else if (fragmentCreateProfileBinding.editUsername.getText().toString().length()<3) {
                    fragmentCreateProfileBinding.errUsername.setText(bulletCharacterEncode + getString(R.string.err_username_min_char));
                    fragmentCreateProfileBinding.setIsErrorEmailConfirm(true);
                    fragmentCreateProfileBinding.setIsError(false);
                    fragmentCreateProfileBinding.setIsConfirm(false);
                    fragmentCreateProfileBinding.setIsBackgroundEmail(true);
                    fragmentCreateProfileBinding.setIsErrorPhone(false);
                    fragmentCreateProfileBinding.setIsBackgroundConfirmEmail(false);
                }else if (!augmentUtils.isValidMobile(fragmentCreateProfileBinding.editPhone.getText().toString())) {
                    fragmentCreateProfileBinding.errPhone.setText(  bulletCharacterEncode+ getString(R.string.err_password_max_ten_char));
                    fragmentCreateProfileBinding.setIsError(false);
                    fragmentCreateProfileBinding.setIsErrorEmailConfirm(false);
                    fragmentCreateProfileBinding.setIsConfirm(false);
                    fragmentCreateProfileBinding.setIsBackgroundEmail(false);
                    fragmentCreateProfileBinding.setIsErrorPhone(true);
                    fragmentCreateProfileBinding.setIsBackgroundConfirmEmail(true);
                }else{
                    // Continue is disabled at once so a second tap cannot send a duplicate
                    // request. Later error handlers enable it again.
                    fragmentCreateProfileBinding.actionContinue.setEnabled(false);
                    Keyboard.hide(getActivity());
                    // After a 100 ms pause, the loading state is requested and the username check
                    // starts. The loading state itself appears about 500 ms later.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            showLoading(true);
                            checkIfUsernameAlreadyExists(fragmentCreateProfileBinding.editUsername.getText().toString());
                        }
                    }, 100);
                }

                break;

        }
    }
    /**
     * Applies the change after 500 ms. Runnables posted with the same delay run in posting order,
     * so a hide posted after a show still runs last.
     */
    public boolean showLoading(final boolean show) {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!show) {
                    enableClickEvent(fragmentCreateProfileBinding.getRoot());
                    CustomProgressbar.hideProgressBar();
                } else {
                    disbleClickEvent(fragmentCreateProfileBinding.getRoot());
                    CustomProgressbar.showProgressBar(getActivity(),false);
                }
            }
        },500);
        // Returns the argument straight away, before the delayed change has happened.
        return show;
    }

    /**
     * Non-Facebook path: asks the server to send a verification code to the stripped phone number.
     * On success it navigates on, keeping Continue disabled.
     */
    public void sendOTP(final String email, String phonenumber){
        fragmentCreateProfileBinding.actionContinue.setEnabled(false);
        apiService.getApi().sendCode(email,phonenumber)
                .enqueue(new Callback<SendValidationReponse>() {
                    @Override
                    public void onResponse(Call<SendValidationReponse> call, final Response<SendValidationReponse> response) {
                        showLoading(false);
                        if (response.isSuccessful()) {
                            if (response.body() != null) {
                                // Only a 200 with a body moves on. The button turns white and
                                // isProgressingSuccess is set before the 100 ms navigation.
                                if(response.code()==200){
                                    isProgressingSuccess = true;
                                    fragmentCreateProfileBinding.actionContinue.setTextColor(ContextCompat.getColor(getContext(), android.R.color.white));
                                    new Handler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            Bundle bundle = new Bundle();
                                            // The phone is passed on in its formatted form, unlike
                                            // the stripped number sent to sendCode.
                                            bundle.putString(getString(R.string.bundle_string_phone), fragmentCreateProfileBinding.editPhone.getText().toString());
                                            bundle.putString("firstname", fragmentCreateProfileBinding.editFirstName.getText().toString());
                                            bundle.putString("lastname", fragmentCreateProfileBinding.editLastName.getText().toString());
                                            bundle.putString("username", fragmentCreateProfileBinding.editUsername.getText().toString());


                                            Bundle arguments = getArguments ();
                                            // Takes a password from the fragment arguments when
                                            // present and non-empty; otherwise passes an empty
                                            // string, so the key always exists.
                                            if ( arguments != null && arguments.get ( "password" ) != null ) {
                                                bundle.putString("password", !arguments.get ( "password" ).toString().isEmpty() ? arguments.get ( "password" ).toString() : "");
                                            }else{
                                                bundle.putString("password", "");
                                            }
                                            bundle.putString("fullname", fragmentCreateProfileBinding.editFirstName.getText().toString()+" "+fragmentCreateProfileBinding.editLastName.getText().toString());
                                            bundle.putString("email", email);
                                            // Kept disabled during navigation so the request
                                            // cannot be sent twice.
                                            fragmentCreateProfileBinding.actionContinue.setEnabled(false);
                                            NavHostFragment.findNavController(CreateProfileFragment.this).navigate(R.id.verifyPhoneCode, bundle);
                                        }
                                    }, 100);
                                }
                            }
                        } else {
                            // Only 500 and 400 show a message; other failure codes just enable
                            // Continue again.
                            if (response.code()==500) {
                                Snackbar.make(fragmentCreateProfileBinding.clPrfParent, "Server error. An error occurred while processing the request.", Snackbar.LENGTH_LONG).show();
                            }else if(response.code()==400 ){
                                Snackbar.make(fragmentCreateProfileBinding.clPrfParent, "Invalid request. Missing parameters.", Snackbar.LENGTH_LONG).show();
                            }
                            fragmentCreateProfileBinding.actionContinue.setEnabled(true);
                        }
                    }

                    @Override
                    public void onFailure(Call<SendValidationReponse> call, Throwable t) {
                        // As with the other requests, a failure shows the connection error and
                        // hides the loading state.
                        showNetworkConnectionInputError();
                        showLoading(false);
                    }
                });
    }
}
