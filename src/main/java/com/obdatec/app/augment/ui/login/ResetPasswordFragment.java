/*
 * Drives the reset in two server calls through PasswordResetPerformService. onCreateView reads the
 * token and sets the binding's error flags to neutral; onViewCreated builds the service, then
 * checks the token (or shows the expired state at once if there is none). onClick validates the
 * two fields locally and, if they pass, sends the token with the new password. The service
 * callbacks turn off loading and then either show an error through the binding's flag setters or,
 * on success, set AugmentUtils.isResetPwdSuccess and restart GetStartedActivity. Loading blocks
 * every click on the root view while a call is running.
 */
package com.obdatec.app.augment.ui.login;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.obdatec.app.R;
import com.obdatec.app.api.predeprecation.PasswordResetPerformService;
import com.obdatec.app.augment.GetStartedActivity;
import com.obdatec.app.augment.Utils.CustomProgressbar;
import com.obdatec.app.augment.interfaces.ActionCallback;
import com.obdatec.app.augment.ui.getstarted.BaseFragment;
import com.obdatec.app.augment.ui.getstarted.PrivacyPolicyActivity;
import com.obdatec.app.augment.ui.getstarted.TermsConditionsActivity;
import com.obdatec.app.data.passwordreset.SportsmanReset;
import com.obdatec.app.databinding.FragmentResetPasswordBinding;
import com.obdatec.app.utils.AugmentUtils;
import com.obdatec.app.z.mike.data.utils.helpers.Keyboard;

import retrofit2.Response;

/**
 * Sets a new password from a password reset link. GetStartedActivity opens it as the start
 * destination "resetpassword" with the link's token in the "token" argument. The token is checked
 * first (an expired or used link is reported); the new password is entered twice (at least six
 * characters, both the same) and sent with the token. On success the landing screen is shown
 * again, with its "password reset" banner.
 */
public class ResetPasswordFragment extends BaseFragment implements ActionCallback {

    public static final String ARG_TOKEN = "token";

    FragmentResetPasswordBinding fragmentResetPasswordBinding;
    PasswordResetPerformService passwordResetPerformService;

    private String token;
    private ClickableSpan termsSpan, privacySpan;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        fragmentResetPasswordBinding = FragmentResetPasswordBinding.inflate(inflater, container, false);
        // The layout's click bindings call back into onClick through this.
        fragmentResetPasswordBinding.setActioncallback(this);
        fragmentResetPasswordBinding.setContext(this);
        // Sets every error flag off and both field backgrounds to normal before the first draw.
        clearErrors();
        fragmentResetPasswordBinding.setIsShowProgress(false);

        // A missing argument leaves token null, which onViewCreated treats like an expired link.
        token = getArguments() != null ? getArguments().getString(ARG_TOKEN) : null;
        return fragmentResetPasswordBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setupPasswordResetService();
        setUpTermsAndPrivacyLinks();

        // One watcher serves both fields, since either edit can change whether both are filled.
        TextWatcher continueColorWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only a cue: onClick validates whatever is entered.
                boolean bothFilled = !fragmentResetPasswordBinding.editEnterPassword.getText().toString().isEmpty()
                        && !fragmentResetPasswordBinding.editEnterConfirmPassword.getText().toString().isEmpty();
                // Example: typing into the first field while the second is empty keeps Continue
                // gray; once the second field has any text, it turns white.
                fragmentResetPasswordBinding.actionContinue.setTextColor(ContextCompat.getColor(getContext(),
                        bothFilled ? android.R.color.white : R.color.gray_text));
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };
        fragmentResetPasswordBinding.editEnterPassword.addTextChangedListener(continueColorWatcher);
        fragmentResetPasswordBinding.editEnterConfirmPassword.addTextChangedListener(continueColorWatcher);

        // With no token the service is never called, and Continue is disabled at once.
        if (token == null || token.isEmpty()) {
            showLinkExpired();
        } else {
            // Checks that the link is still good before a password is typed.
            showLoading(true);
            passwordResetPerformService.retrieveEmail(token);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Hides the keyboard and any progress spinner still up, so neither outlives the screen,
        // for example after returnToLandingScreen.
        Keyboard.hide(getActivity());
        CustomProgressbar.hideProgressBar();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.action_continue) {
            // Nothing is sent unless validatePasswords passes; each failure already shows its own
            // message.
            if (validatePasswords()) {
                Keyboard.hide(getActivity());
                showLoading(true);
                // Disabled so that a second tap cannot send another change; passwordChangeError
                // turns it back on.
                fragmentResetPasswordBinding.actionContinue.setEnabled(false);
                passwordResetPerformService.changePassword(token,
                        fragmentResetPasswordBinding.editEnterPassword.getText().toString());
            }
        } else if (id == R.id.ic_back) {
            returnToLandingScreen();
        }
    }

    /**
     * Same rules and messages as choosing a password at sign-up: both fields filled, at least six
     * characters, and equal. The first failure is shown and false returned.
     */
    private boolean validatePasswords() {
        String password = fragmentResetPasswordBinding.editEnterPassword.getText().toString();
        String confirmation = fragmentResetPasswordBinding.editEnterConfirmPassword.getText().toString();

        // The checks run in order and stop at the first failure. Example: "abc" and "" fail on the
        // empty confirmation, not on length.
        if (password.isEmpty()) {
            showPasswordError(getString(R.string.err_password_isempty));
            return false;
        }
        if (confirmation.isEmpty()) {
            showConfirmationError(getString(R.string.err_confirm_password));
            return false;
        }
        // Example: "abc12" has 5 characters and fails here; "abc123" has 6 and passes.
        if (password.length() < 6) {
            showPasswordError(getString(R.string.err_password_max_six_char));
            return false;
        }
        if (confirmation.length() < 6) {
            showConfirmationError(getString(R.string.err_password_max_six_char));
            return false;
        }
        if (!password.equals(confirmation)) {
            // A mismatch marks both fields at once, and both show the same message.
            fragmentResetPasswordBinding.errEmail.setText(bulletCharacterEncode + getString(R.string.err_password_do_not_match));
            fragmentResetPasswordBinding.errConfirmEmail.setText(bulletCharacterEncode + getString(R.string.err_password_do_not_match));
            fragmentResetPasswordBinding.setIsError(true);
            fragmentResetPasswordBinding.setIsErrorEmailConfirm(true);
            fragmentResetPasswordBinding.setIsConfirm(false);
            fragmentResetPasswordBinding.setIsBackgroundEmail(false);
            fragmentResetPasswordBinding.setIsBackgroundConfirmEmail(false);
            return false;
        }
        clearErrors();
        return true;
    }

    private void setupPasswordResetService() {
        // The service is built here, after the view exists, because every callback writes to the
        // binding.
        passwordResetPerformService = new PasswordResetPerformService(apiService, new PasswordResetPerformService.ServiceCallback() {
            @Override
            public void tokenSuccess(Response<SportsmanReset> response) {
                // A valid token only hides the spinner; the fields stay editable.
                showLoading(false);
            }

            @Override
            public void tokenError(Throwable t) {
                showLoading(false);
                // A failure to check the token is reported as a connection error in the password
                // field. Continue stays enabled.
                showPasswordError(getString(R.string.unable_to_connect_to_server));
            }

            @Override
            public void passwordChangeSuccess() {
                showLoading(false);
                // Set before leaving, so the restarted landing screen can show the reset banner.
                AugmentUtils.isResetPwdSuccess = true;
                returnToLandingScreen();
            }

            @Override
            public void passwordChangeError(Throwable t) {
                showLoading(false);
                // Re-enabled so the user can try again after a failed change.
                fragmentResetPasswordBinding.actionContinue.setEnabled(true);
                showNetworkConnectionInputError();
                showPasswordError(getString(R.string.unable_to_connect_to_server));
            }

            @Override
            public void tokenExpired() {
                showLoading(false);
                showLinkExpired();
            }
        });
    }

    /**
     * The link can no longer be used: the error is shown and Continue stays off. Back leads to the
     * landing screen, from where a new link can be requested.
     */
    private void showLinkExpired() {
        showPasswordError(getString(R.string.err_reset_link_expired));
        fragmentResetPasswordBinding.actionContinue.setEnabled(false);
    }

    /**
     * Marks the first field as in error and the confirmation field as normal.
     */
    private void showPasswordError(String message) {
        fragmentResetPasswordBinding.errEmail.setText(bulletCharacterEncode + message);
        fragmentResetPasswordBinding.setIsError(true);
        fragmentResetPasswordBinding.setIsErrorEmailConfirm(false);
        fragmentResetPasswordBinding.setIsConfirm(false);
        fragmentResetPasswordBinding.setIsBackgroundEmail(false);
        fragmentResetPasswordBinding.setIsBackgroundConfirmEmail(true);
    }

    /**
     * The mirror of showPasswordError: the confirmation field is in error and the first field is
     * normal.
     */
    private void showConfirmationError(String message) {
        fragmentResetPasswordBinding.errConfirmEmail.setText(bulletCharacterEncode + message);
        fragmentResetPasswordBinding.setIsError(false);
        fragmentResetPasswordBinding.setIsErrorEmailConfirm(true);
        fragmentResetPasswordBinding.setIsConfirm(false);
        fragmentResetPasswordBinding.setIsBackgroundEmail(true);
        fragmentResetPasswordBinding.setIsBackgroundConfirmEmail(false);
    }

    /**
     * Every flag off, both backgrounds normal; the state after a passing validation.
     */
    private void clearErrors() {
        fragmentResetPasswordBinding.setIsError(false);
        fragmentResetPasswordBinding.setIsErrorEmailConfirm(false);
        fragmentResetPasswordBinding.setIsConfirm(false);
        fragmentResetPasswordBinding.setIsBackgroundEmail(true);
        fragmentResetPasswordBinding.setIsBackgroundConfirmEmail(true);
    }

    /**
     * Blocks clicks and shows the progress spinner, or undoes both.
     */
    private void showLoading(boolean load) {
        // Callbacks can arrive after the view or the activity is gone, so this does nothing then.
        if (fragmentResetPasswordBinding == null || getActivity() == null) {
            return;
        }
        if (load) {
            disbleClickEvent(fragmentResetPasswordBinding.getRoot());
            // Clicks on the whole root are blocked while the spinner shows, so neither Back nor
            // Continue can fire during a call.
            CustomProgressbar.showProgressBar(getActivity(), false);
        } else {
            enableClickEvent(fragmentResetPasswordBinding.getRoot());
            CustomProgressbar.hideProgressBar();
        }
    }

    /**
     * Restarts the sign-in flow at the landing screen, as a new task without the reset link, so
     * Back cannot return here.
     */
    private void returnToLandingScreen() {
        if (getActivity() == null) {
            return;
        }
        Intent intent = new Intent(getActivity(), GetStartedActivity.class);
        // CLEAR_TASK needs NEW_TASK. Together they clear the task and start GetStartedActivity
        // afresh, so the reset screen is not kept behind it.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    private void setUpTermsAndPrivacyLinks() {
        // Link color is set before the spans are applied, so both links draw in this color.
        fragmentResetPasswordBinding.txtTermsPrivacy.setLinkTextColor(ContextCompat.getColor(getActivity(), R.color.clr_1e1e1e));
        termsSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                startActivity(new Intent(getActivity(), TermsConditionsActivity.class));
                // Both links open their page with the slide-up transition.
                getActivity().overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_down);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(true);
                ds.setTypeface(Typeface.SANS_SERIF);
            }
        };
        privacySpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                startActivity(new Intent(getActivity(), PrivacyPolicyActivity.class));
                getActivity().overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_down);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(true);
                ds.setTypeface(Typeface.SANS_SERIF);
            }
        };
        // The phrases must appear exactly as written in the label's text, and the spans match them
        // by order: the first phrase gets termsSpan, the second privacySpan.
        augmentUtils.makeLinks(getActivity(), fragmentResetPasswordBinding.txtTermsPrivacy,
                new String[]{"Terms of Service", "Privacy Policy"}, new ClickableSpan[]{termsSpan, privacySpan});
    }
}
