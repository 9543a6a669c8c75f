/*
 * Lets a user request a password-reset email, or sign in with Facebook instead. Tapping Continue
 * validates the typed email. It then shows loading, arms an 8 s timeout, disables Continue and
 * sends the address through PasswordResetRequestService. Whichever comes first of the success
 * callback, the error callback, the timeout or detaching settles the request, and requestTimeout
 * is the shared marker that a request is still pending. On success it navigates on with the email
 * in a bundle; Facebook results come back through FBUserLoginResponse and FBUserLoginFailure
 * because onCreateView registers this fragment with GetStartedActivity. The screen's look is
 * driven by boolean flags on the data binding (isError, isConfirm, isBackgroundEmail and others)
 * rather than by touching views directly.
 */
package com.obdatec.app.augment.ui.login;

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

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.navigation.fragment.NavHostFragment;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.obdatec.app.MainActivity;
import com.obdatec.app.R;
import com.obdatec.app.api.predeprecation.PasswordResetRequestService;
import com.obdatec.app.augment.GetStartedActivity;
import com.obdatec.app.augment.Utils.CustomProgressbar;
import com.obdatec.app.augment.Utils.MyProperties;
import com.obdatec.app.augment.interfaces.ActionCallback;
import com.obdatec.app.augment.interfaces.FBCallbackListener;
import com.obdatec.app.augment.ui.getstarted.BaseFragment;
import com.obdatec.app.augment.ui.getstarted.PrivacyPolicyActivity;
import com.obdatec.app.augment.ui.getstarted.TermsConditionsActivity;
import com.obdatec.app.databinding.FragmentForgotPasswordBinding;
import com.obdatec.app.z.mike.data.utils.helpers.Keyboard;
import com.obdatec.rest.response.user.UserLoginResponse;

import java.util.Objects;

/**
 * Screen to enter the forgot password
 * Sending forgot password request to server and based on the response we will inflate another fragment
 */
public class ForgotPasswordFragment extends BaseFragment implements ActionCallback, FBCallbackListener {

    /**
     * Created in onCreateView; every other method reads views and state flags through it, so none
     * of them may run before the view exists.
     */
    FragmentForgotPasswordBinding fragmentForgotPasswordBinding;

    /**
     * Set in onViewCreated with the same cast to GetStartedActivity as onCreateView; only the
     * Facebook button uses it.
     */
    GetStartedActivity activity;
    /**
     * Built once per view in setupPasswordResetService; its callbacks write straight into this
     * fragment's binding.
     */
    PasswordResetRequestService passwordResetRequestService;
    /**
     * Holds only the timeout runnable, so removeCallbacks on it cancels exactly that pending
     * timeout.
     */
    private final Handler timeoutHandler = new Handler();
    /**
     * Non-null exactly while a reset request is awaited. It is set on a valid Continue tap and
     * cleared by whichever settles first: success, error, the timeout or onDetach.
     */
    private Runnable requestTimeout;

    /**
     * Built in onViewCreated and attached to the two link phrases of txtTermsPrivacy.
     */
    ClickableSpan termsSpan, privacySpan;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToParent is false because the fragment framework adds the returned root to the
        // container itself.
        fragmentForgotPasswordBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_forgot_password, container, false);
        // Hands this fragment to the layout as its ActionCallback; onClick below is that
        // interface's method and switches on the clicked view's id.
        fragmentForgotPasswordBinding.setActioncallback(this);
        fragmentForgotPasswordBinding.setContext(this);
        // Starting state: no error, no confirmation, normal input backgrounds and no progress;
        // clearEditText restores the same values except isShowProgress.
        fragmentForgotPasswordBinding.setIsConfirm(false);
        fragmentForgotPasswordBinding.setIsError(false);
        fragmentForgotPasswordBinding.setIsErrorEmailConfirm(false);
        fragmentForgotPasswordBinding.setIsBackgroundEmail(true);
        fragmentForgotPasswordBinding.setIsBackgroundConfirmEmail(true);
        fragmentForgotPasswordBinding.setIsShowProgress(false);

        ((GetStartedActivity) Objects.requireNonNull(getActivity())).setFBCallbackListener(this);
        return fragmentForgotPasswordBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        disableBackKey();
        // Throws ClassCastException if the host is not a GetStartedActivity.
        activity = (GetStartedActivity) getActivity();

        // Must run here, before any Continue tap can reach passwordResetRequestService.
        setupPasswordResetService();

        fragmentForgotPasswordBinding.txtTermsPrivacy.setLinkTextColor(ContextCompat.getColor(getActivity(), R.color.clr_1e1e1e));
        termsSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // Resets the email and any error state, so the screen is blank when the user comes
                // back from the terms page.
                clearEditText();
                Intent intent = new Intent(getActivity(), TermsConditionsActivity.class);
                startActivity(intent);
                getActivity().overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_down);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(true);
                // The font is loaded from assets each time the span is drawn.
                ds.setTypeface(Typeface.createFromAsset(getResources().getAssets(), "fonts/Roboto-Regular.ttf"));
            }
        };
        privacySpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                clearEditText();
                Intent intent = new Intent(getActivity(), PrivacyPolicyActivity.class);
                startActivity(intent);
                getActivity().overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_down);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(true);
                ds.setTypeface(Typeface.createFromAsset(getResources().getAssets(), "fonts/Roboto-Regular.ttf"));
            }
        };
        // Phrases and spans pair by index: "Terms of Service" gets termsSpan and "Privacy Policy"
        // gets privacySpan.
        augmentUtils.makeLinks(getActivity(), fragmentForgotPasswordBinding.txtTermsPrivacy, new String[]{"Terms of Service", "Privacy Policy"}, new ClickableSpan[]{termsSpan, privacySpan});

        //Set color to continue button while typing
        fragmentForgotPasswordBinding.editEnterEmail.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only the text colour reacts to typing: white once any character is present, gray
                // when empty. Continue stays tappable either way and does its own checks.
                if (s.length() > 0) {
                    fragmentForgotPasswordBinding.actionContinue.setTextColor(ContextCompat.getColor(getContext(), android.R.color.white));
                } else {
                    fragmentForgotPasswordBinding.actionContinue.setTextColor(ContextCompat.getColor(getContext(), R.color.gray_text));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Callback functions
     */
    @Override
    public void onDetach() {
        super.onDetach();
        // Hides the keyboard and progress bar so neither outlives this fragment, e.g. if it
        // detaches while a request is pending. That request is given up: its 8 s timer is
        // cancelled and its late answer ignored.
        Keyboard.hide(getActivity());
        CustomProgressbar.hideProgressBar();
        timeoutHandler.removeCallbacks(requestTimeout);
        requestTimeout = null;
    }

    @Override
    public void onClick(View view) {
        // Ids not listed here fall through and do nothing.
        switch (view.getId()) {
            case R.id.action_continue:
                // Checks the raw text with no trimming, so an input of only spaces passes this
                // test and is left to isValidEmail.
                if (fragmentForgotPasswordBinding.editEnterEmail.getText().toString().isEmpty()) {
                    // Error display is the same everywhere: a message prefixed with
                    // bulletCharacterEncode, isError true, isBackgroundEmail false. The early
                    // return means no loading, timeout or request happens.
                    fragmentForgotPasswordBinding.errEmail.setText(bulletCharacterEncode + getString(R.string.err_enter_email));
                    fragmentForgotPasswordBinding.setIsError(true);
                    fragmentForgotPasswordBinding.setIsErrorEmailConfirm(false);
                    fragmentForgotPasswordBinding.setIsConfirm(false);
                    fragmentForgotPasswordBinding.setIsBackgroundEmail(false);
                    return;
                } else {
                    // For example "abc" is not empty but fails isValidEmail, so it gets the same
                    // error state with the valid-email message.
                    if (!augmentUtils.isValidEmail(fragmentForgotPasswordBinding.editEnterEmail.getText().toString())) {
                        fragmentForgotPasswordBinding.errEmail.setText(bulletCharacterEncode + getString(R.string.err_enter_valid_email));
                        fragmentForgotPasswordBinding.setIsError(true);
                        fragmentForgotPasswordBinding.setIsErrorEmailConfirm(false);
                        fragmentForgotPasswordBinding.setIsConfirm(false);
                        fragmentForgotPasswordBinding.setIsBackgroundEmail(false);
                        return;
                    }
                }

                Keyboard.hide(getActivity());

                // Blocks clicks across the whole root and shows the global progress bar until a
                // callback or the timeout calls showLoading(false).
                showLoading(true);
                // Runs 8000 ms (8 s) after the tap unless a result callback cancels it first. It
                // gives up on the request (its late answer is then ignored), clears loading,
                // re-enables Continue and shows the no-connection message without the bullet prefix.
                timeoutHandler.postDelayed(requestTimeout = new Runnable() {
                    @Override
                    public void run() {
                        requestTimeout = null;
                        showLoading(false);
                        fragmentForgotPasswordBinding.actionContinue.setEnabled(true);
                        fragmentForgotPasswordBinding.errEmail.setText(R.string.unable_to_connect_to_server);
                        fragmentForgotPasswordBinding.setIsError(true);
                        fragmentForgotPasswordBinding.setIsErrorEmailConfirm(false);
                        fragmentForgotPasswordBinding.setIsConfirm(false);
                        fragmentForgotPasswordBinding.setIsBackgroundEmail(false);
                    }
                }, 8000);

                // Continue stays disabled until a refusal or the 8 s runnable above re-enables it,
                // so repeated taps cannot send duplicate requests.
                fragmentForgotPasswordBinding.actionContinue.setEnabled(false);

                //Service call for reseting password
                passwordResetRequestService.resetPasswordRequest(fragmentForgotPasswordBinding.editEnterEmail.getText().toString());
                break;

            case R.id.ic_back:
                // Leaving asks for confirmation first; see skipDialog.
                skipDialog();
                break;

            case R.id.action_facebook:
                // Loading stays on until FBUserLoginResponse or FBUserLoginFailure clears it. The
                // shared flag is set before sign-in starts.
                showLoading(true);
                MyProperties.getInstance().isWayFacebook = true;
                activity.signInWithFacebook();
                break;
        }
    }

    /**
     * Reverses the Facebook click's setup: hides loading and clears the isWayFacebook flag.
     */
    public void onBackPress() {
        showLoading(false);
        MyProperties.getInstance().isWayFacebook = false;
    }

    /**
     * Initalize PasswordResetRequestService service
     */
    private void setupPasswordResetService() {
        // Both callbacks first check requestTimeout, so at most one outcome is applied to each tap
        // even if the server answers after the timeout fired.
        passwordResetRequestService = new PasswordResetRequestService(apiService, new PasswordResetRequestService.ServiceCallback() {
            @Override
            public void passwordResetRequestSuccess() {
                // No request is awaited: its 8 s ran out, another answer came first, or the screen
                // was left.
                if (requestTimeout == null) return;
                timeoutHandler.removeCallbacks(requestTimeout);
                requestTimeout = null;
                // showLoading(false) re-enables clicks on the root, but Continue itself is not
                // re-enabled here, so no second request can go out before navigating.
                showLoading(false);

                fragmentForgotPasswordBinding.setIsError(false);
                fragmentForgotPasswordBinding.setIsErrorEmailConfirm(false);
                fragmentForgotPasswordBinding.setIsConfirm(true);
                fragmentForgotPasswordBinding.setIsBackgroundEmail(true);
                // Forces the white "active" colour, matching the confirmed state.
                fragmentForgotPasswordBinding.actionContinue.setTextColor(ContextCompat.getColor(getContext(), android.R.color.white));

                // Waits 300 ms with the confirmation state showing, then navigates with the typed
                // address under the key "email".
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Left undone once the fragment is detached (the activity gone or recreated).
                        if (!isAdded()) return;
                        Bundle bundle = new Bundle();
                        bundle.putString("email", fragmentForgotPasswordBinding.editEnterEmail.getText().toString());
                        NavHostFragment.findNavController(ForgotPasswordFragment.this).navigate(R.id.action_forgot_to_password_reset, bundle);
                    }
                }, 300);
            }

            @Override
            public void passwordResetRequestError(Throwable throwable) {
                // Same guard as the success callback: a late or repeated error is ignored.
                if (requestTimeout == null) return;
                timeoutHandler.removeCallbacks(requestTimeout);
                requestTimeout = null;
                showLoading(false);
                // Unlike on success, Continue is re-enabled so the user can correct the address
                // and retry.
                fragmentForgotPasswordBinding.actionContinue.setEnabled(true);

                // Shows the exception's own message behind the bullet prefix, unlike the timeout,
                // which shows a fixed string without it.
                fragmentForgotPasswordBinding.errEmail.setText(bulletCharacterEncode + throwable.getMessage());
                fragmentForgotPasswordBinding.setIsError(true);
                fragmentForgotPasswordBinding.setIsErrorEmailConfirm(false);
                fragmentForgotPasswordBinding.setIsConfirm(false);
                fragmentForgotPasswordBinding.setIsBackgroundEmail(false);
            }
        });
    }

    public void skipDialog() {
        Typeface medium = Typeface.createFromAsset(getResources().getAssets(), "fonts/Roboto-Medium.ttf");
        Typeface regular = Typeface.createFromAsset(getResources().getAssets(), "fonts/Roboto-Regular.ttf");
        new MaterialDialog.Builder(getActivity())
                .typeface(medium, regular)
                .title(getString(R.string.txt_exit_password_reset))
                .content(getString(R.string.content_reset_password))
                .negativeText(getString(R.string.cancel))
                .negativeColor(ContextCompat.getColor(getContext(), R.color.primary_light))
                .onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        dialog.dismiss();
                    }
                }).positiveText(getString(R.string.im_sure))
                .positiveColor(ContextCompat.getColor(getContext(), R.color.primary_light))
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        dialog.dismiss();
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                Intent intent = new Intent(getActivity(), GetStartedActivity.class);
                                // setFlags replaces any flags on the intent instead of adding to
                                // them.
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                startActivity(intent);
                            }
                        }, 300);
                    }
                }).show();
    }

    /**
     * Returns its argument unchanged. true blocks clicks on the root and shows the progress bar;
     * false undoes both.
     */
    public boolean showLoading(boolean load) {
        if (!load) {
            enableClickEvent(fragmentForgotPasswordBinding.getRoot());
            CustomProgressbar.hideProgressBar();
        } else {
            disbleClickEvent(fragmentForgotPasswordBinding.getRoot());
            CustomProgressbar.showProgressBar(getActivity(), false);
        }
        return load;
    }

    /**
     * Empties the field and returns every error, confirmation and background flag to its starting
     * value; progress is left alone.
     */
    public void clearEditText() {
        fragmentForgotPasswordBinding.editEnterEmail.getText().clear();
        fragmentForgotPasswordBinding.setIsError(false);
        fragmentForgotPasswordBinding.setIsConfirm(false);
        fragmentForgotPasswordBinding.setIsErrorEmailConfirm(false);
        fragmentForgotPasswordBinding.setIsBackgroundEmail(true);
        fragmentForgotPasswordBinding.setIsBackgroundConfirmEmail(true);
    }

    @Override
    public void FBUserLoginResponse(UserLoginResponse userLoginResponse) {
        // Loading is cleared for every outcome; a null response or a null user leaves the screen
        // as it is with no message.
        showLoading(false);

        if (userLoginResponse != null && userLoginResponse.getUser() != null) {
            // With no username, the user goes on to complete the profile.
            if (userLoginResponse.getUser().getUsername() == null) {
                Bundle bundle = new Bundle();
                bundle.putString("email", userLoginResponse.getUser().getEmail());
                // Continue is disabled before leaving, so a tap during the transition cannot send
                // a reset request.
                fragmentForgotPasswordBinding.actionContinue.setEnabled(false);
                NavHostFragment.findNavController(ForgotPasswordFragment.this).navigate(R.id.action_create_profile, bundle);
            } else {
                //screen rediect to main activity

                Intent intent = new Intent(getActivity(), MainActivity.class);
                // NEW_TASK with CLEAR_TASK removes the sign-in screens, so Back from MainActivity
                // does not return here.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
            }
        }
    }

    @Override
    public void FBUserLoginFailure() {
        // The error dialog itself belongs to the activity; this fragment only ends loading first.
        showLoading(false);
        ((GetStartedActivity) Objects.requireNonNull(getActivity())).showFacebookErrorDialog();
    }
}
