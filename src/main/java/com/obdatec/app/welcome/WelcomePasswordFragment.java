/*
 * The password page of the welcome flow either logs an existing account in or registers a new one
 * for the email it was given. setNewUser and setEmail configure the page: setEmail sets the hint,
 * subtitle and explanation for the current mode, and setNewUser reapplies it once an email is
 * known. verify sends the password to registerNewUser or loginUser. On a 200 response, the
 * returned JWT is used for a Firebase custom-token sign-in, and only when that succeeds are the
 * user and credentials stored, analytics updated and the name or done page requested. In login
 * mode the subtitle becomes a reset-password link handled by PasswordResetRequestService.
 */
package com.obdatec.app.welcome;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.style.UnderlineSpan;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.gson.Gson;
import com.obdatec.app.R;
import com.obdatec.app.api.predeprecation.APIService;
import com.obdatec.app.api.predeprecation.PasswordResetRequestService;
import com.obdatec.app.common.AppFont;
import com.obdatec.app.tracking.EventBuilder;
import com.obdatec.app.tracking.EventTracker;
import com.obdatec.app.views.listener.PasswordClickListener;
import com.obdatec.app.z.mike.data.utils.controllers.UserDefaultsController;
import com.obdatec.foundation.ObdaTecApplication;
import com.obdatec.rest.ModelResponse;
import com.obdatec.rest.response.user.UserLoginResponse;
import com.obdatec.rest.response.user.UserModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WelcomePasswordFragment extends WelcomeFragment {

    private static final String TAG = "WelcomePasswordFragment";
    private APIService myApiService;
    /**
     * Built in onViewCreated by setupPasswordResetService, so sendResetPasswordEmail works only
     * after the view exists.
     */
    private PasswordResetRequestService passwordResetRequestService;

    private FirebaseAuth firebaseAuth;
    private ProgressBar resetProgressBar;
    private ImageButton showPasswordButton;
    /**
     * Chooses registration or login in verify, and turns on the too-short warning and the
     * create-password wording.
     */
    private boolean isNewUser;
    /**
     * Set by setEmail and used both for the login or registration request and for the reset
     * request.
     */
    private String email;

    /**
     * The page number is stored under the "arg1" argument key.
     */
    public static Fragment newInstance(int page) {
        Fragment f = new WelcomePasswordFragment();
        Bundle b = new Bundle();
        b.putInt("arg1", page);
        f.setArguments(b);
        return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        myApiService = new APIService();
        firebaseAuth = FirebaseAuth.getInstance();
        WelcomeActivity activity = (WelcomeActivity) getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_welcome_password, container, false);
    }

    public void setProgressText(int pageNumber, int length){
        super.setProgressText(pageNumber, length);
        if(pageNumber == length){
            // On the last page the next button gets the login_button id and the log-in label.
            nextButton.setId(R.id.login_button);
            nextButton.setText(getString(R.string.welcome_log_in));
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        showPasswordButton = view.findViewById(R.id.password_button);
        resetProgressBar = view.findViewById(R.id.reset_progress_bar);
        // initValues reads showPasswordButton and resetProgressBar, so it must run after both are
        // found above.
        initValues();
        setupPasswordResetService();
        inputValue.setId(R.id.password_edit_text);
        inputValue.addTextChangedListener(new TextWatcher() {

            int previousLength;
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The next button is enabled only at 6 or more characters; 5 characters leave it
                // disabled and 6 enable it.
                setNextButtonEnabled(s.length() >= 6);
                handleKeyAnimation(s.length(), previousLength);

                // Password too short. Show error.
                if ((s.length() > 0 && s.length() < 6) && isNewUser) {
                    setInputError(getString(R.string.password_too_short));
                    showInputError(true);
                }else{
                    showInputError(false);
                }

                previousLength = s.length();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        inputValue.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                int length = getInputValueText().length();
                // Uses the same 6-character minimum as the text watcher, so the IME Next action
                // cannot submit a shorter password.
                boolean nextEnabled = length >= 6;
                if (actionId == EditorInfo.IME_ACTION_NEXT && nextEnabled) {
                    verify();
                    return true;
                }
                return false;
            }
        });

        showPasswordButton.setOnClickListener(new PasswordClickListener(showPasswordButton, inputValue));

    }

    /**
     * The callback runs when the reset request completes: success advances to the reset-email-sent
     * page, and failure undoes what sendResetPasswordEmail hid.
     */
    private void setupPasswordResetService(){
        passwordResetRequestService = new PasswordResetRequestService(myApiService, new PasswordResetRequestService.ServiceCallback() {
            @Override
            public void passwordResetRequestSuccess() {
                // Only a successful reset request advances the page; a failure restores the
                // subtitle and shows an error.
                listener.setNextPage(WelcomeActivity.PAGE_RESET_EMAIL_SENT);
            }

            @Override
            public void passwordResetRequestError(Throwable t) {
                Log.d(TAG, "password reset request failed: " + t.toString());
                // Hides the progress bar and shows the subtitle again, because
                // sendResetPasswordEmail swapped them when the request started.
                resetProgressBar.setVisibility(View.INVISIBLE);
                inputSubtitle.setVisibility(View.VISIBLE);
                showNetworkConnectionInputError();
                showInputError(true);
            }
        });
    }

    private void initValues(){
        showPasswordButton.setActivated(false);

        // The spinner is tinted white, with SRC_IN keeping its shape and replacing its colour.
        resetProgressBar.getIndeterminateDrawable().setColorFilter(Color.WHITE,
                android.graphics.PorterDuff.Mode.SRC_IN);
        resetProgressBar.setVisibility(View.INVISIBLE);

        setInputKey(getString(R.string.password));

        // The password variation masks the typed characters. The app font is set after the input
        // type because setting a password input type can replace the field's typeface.
        inputValue.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        inputValue.setTypeface(AppFont.get());
    }

    /**
     * The progress bar replaces the subtitle while the request runs; only the error callback
     * restores them.
     */
    public void sendResetPasswordEmail(){
        resetProgressBar.setVisibility(View.VISIBLE);
        inputSubtitle.setVisibility(View.INVISIBLE);
        passwordResetRequestService.resetPasswordRequest(email);
    }

    public void createNewEmailUser(String email, String password){
        myApiService.getApi().registerNewUser(email, password)
                .enqueue(new Callback<ModelResponse>() {
                    @Override
                    public void onResponse(Call<ModelResponse> call, Response<ModelResponse> response) {
                        // A successful response with no body only ends the loading state.
                        if(response.isSuccessful() && response.body()==null){
                            showLoading(false);
                            return;
                        }
                        // Only a 200 response proceeds; its data is parsed as a UserLoginResponse,
                        // and its JWT is used for the Firebase sign-in.
                        if(response.code()==200){
                            UserLoginResponse responseData = new Gson().fromJson(response.body().getData(), UserLoginResponse.class);
                            UserModel user = responseData.getUser();
                            // The listener is registered with the activity, so Firebase removes it
                            // when that activity stops.
                            firebaseAuth.signInWithCustomToken(responseData.getJwt()).addOnCompleteListener(getActivity(), new OnCompleteListener<AuthResult>() {
                                @Override
                                public void onComplete(@NonNull Task<AuthResult> task) {
                                    if (task.isSuccessful()) {
                                        // User, credentials, analytics user id and the register
                                        // event are recorded only after Firebase sign-in succeeds.
                                        UserDefaultsController.setCurrentUser(user);
                                        UserDefaultsController.setUserCredentials(getActivity(), responseData.getJwt(), user.getUserId(), responseData.getToken());
                                        EventTracker.setUserId(responseData.getUser());
                                        ObdaTecApplication.sendAnalyticsProperties();
                                        EventBuilder.createAnalyticsEvent("user_register")
                                                .addParameter("method", "email")
                                                .sendEvent();
                                        // A user without a username goes to the name page;
                                        // otherwise to the done page.
                                        if (responseData.getUser().getUsername() == null) {
                                            listener.setNextPage(WelcomeActivity.PAGE_NAME);
                                        } else {
                                            listener.setNextPage(WelcomeActivity.PAGE_DONE);
                                        }
                                    }
                                    else {
                                        setInputError("Server error, please try again");
                                    }
                                    showLoading(false);
                                }
                            });
                        }else if(response.code()==409){
                            setInputError("Error signing you in. Try again");
                            showInputError(true);
                            showLoading(false);
                        }else if(response.code()==500 || response.code()==400){
                            setInputError("Error signing you in. Try again");
                            showInputError(true);
                            showLoading(false);
                        }else{
                            setInputError("Error signing you in. Try again");
                            showInputError(true);
                            showLoading(false);
                        }
                    }
                    @Override
                    public void onFailure(Call<ModelResponse> call, Throwable t) {
                        // A transport failure shows the network connection error and ends the
                        // loading state.
                        showNetworkConnectionInputError();
                        showInputError(true);
                        showLoading(false);
                    }
                });
    }

    public void loginUser(String email, String password){
        myApiService.getApi().loginUser(email, password)
                .enqueue(new Callback<ModelResponse>() {
                    @Override
                    public void onResponse(Call<ModelResponse> call, Response<ModelResponse> response) {
                        // Follows the same flow as registration, except that a 401 shows the
                        // wrong_password string and a 409 shows "Invalid password".
                        if(response.code()==200){
                            UserLoginResponse responseData = new Gson().fromJson(response.body().getData(), UserLoginResponse.class);
                            UserModel user = responseData.getUser();
                            firebaseAuth.signInWithCustomToken(responseData.getJwt()).addOnCompleteListener(getActivity(), new OnCompleteListener<AuthResult>() {
                                @Override
                                public void onComplete(@NonNull Task<AuthResult> task) {
                                    if (task.isSuccessful()) {
                                        UserDefaultsController.setCurrentUser(responseData.getUser());
                                        UserDefaultsController.setUserCredentials(getActivity(), responseData.getJwt(), user.getUserId(), responseData.getToken());
                                        EventTracker.setUserId(user);
                                        ObdaTecApplication.sendAnalyticsProperties();
                                        if (responseData.getUser().getUsername() == null) {
                                            listener.setNextPage(WelcomeActivity.PAGE_NAME);
                                        } else {
                                            listener.setNextPage(WelcomeActivity.PAGE_DONE);
                                        }
                                    }
                                    else {
                                        setInputError("Server error, please try again");
                                    }
                                    showLoading(false);
                                }
                            });
                        }else if(response.code()==401){
                            setInputError(getString(R.string.wrong_password));
                            showLoading(false);
                            showInputError(true);
                        }else if(response.code()==409){
                            setInputError("Invalid password");
                            showInputError(true);
                            showLoading(false);
                        }else if(response.code()==404){
                            setInputError("Error signing you in. Try again");
                            showInputError(true);
                            showLoading(false);
                        }else{
                            setInputError("Error signing you in. Try again");
                            showInputError(true);
                            showLoading(false);
                        }

                    }
                    @Override
                    public void onFailure(Call<ModelResponse> call, Throwable t) {
                        // Uses the error_signing_in resource as the network error message.
                        showNetworkConnectionInputError(R.string.error_signing_in);
                        showInputError(true);
                        showLoading(false);
                    }

                });
    }

    /**
     * Loading starts before the request is sent; the response and failure callbacks end it with
     * showLoading(false).
     */
    public void verify(){
        String password = inputValue.getText().toString();

        showLoading(true);
        if (isNewUser){
            createNewEmailUser(email, password);
        }else{
            loginUser(email, password);

        }

    }

    public void setEmail(String email){
        this.email = email;
        // A new user gets the create-password hint and a plain, unclickable subtitle naming the
        // email.
        if(isNewUser){
            setInputValueHint(getString(R.string.create_a_password));
            setInputSubtitle(String.format(getString(R.string.new_user_explain), email));
            inputSubtitle.setOnClickListener(null);
            inputSubtitle.setClickable(false);
        } else {
            setInputValueHint(getActivity().getString(R.string.password));

            // For an existing user the subtitle becomes the whole reset-password text underlined,
            // and a tap on it sends the reset request for the stored email.
            SpannableString string = new SpannableString(getString(R.string.reset_password));
            string.setSpan(new UnderlineSpan(), 0, string.length(), 0);
            setInputSubtitle(string);
            inputSubtitle.setClickable(true);
            final ColorStateList csl = getResetPasswordStateList();
            inputSubtitle.setTextColor(csl);
            inputSubtitle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    sendResetPasswordEmail();
                }
            });
        }
        setInputExplanation(getString(R.string.your_password_explain, email));
    }

    /**
     * Get color state list of colors for different states for "Reset Password", after email is
     * known
     *
     * @return TextColor state list
     */
    private ColorStateList getResetPasswordStateList() {
        // ColorStateList uses the first state set that matches, so pressed must come first; the
        // empty set then matches every other state.
        int[][] states = new int[][]{
                new int[]{android.R.attr.state_pressed}, // pressed
                new int[]{}
        };

        // The colours follow the order of the states: white_alpha_25 while pressed, white
        // otherwise.
        int[] colors = new int[]{
                ContextCompat.getColor(getContext(), R.color.white_alpha_25),
                ContextCompat.getColor(getContext(), R.color.white)
        };

        return new ColorStateList(states, colors);
    }

    public void setNewUser(boolean newUser) {
        isNewUser = newUser;

        // Update views if email has been entered
        if(email != null && !email.isEmpty()){
            setEmail(email);
        }
    }

    private void showLoading(boolean isLoading){
        showProgressBar(isLoading);
        // The show-password button is hidden while the progress bar is shown.
        showPasswordButton.setVisibility(isLoading ? View.INVISIBLE:
                View.VISIBLE);
    }

    @Override
    public int getWelcomeViewType() {
        // The fixed view type value 2 is reported to the welcome flow.
        return 2;
    }

}
