/*
 * Collects a new password and its confirmation during email sign-up, and checks them before
 * passing the "email" argument and the password to createNewEmailUser. onCreateView inflates a
 * data-binding layout and seeds its boolean variables for error, confirm, background and progress
 * state. onActivityCreated then builds the two tappable policy links and two text watchers that
 * recolor the continue button. onClick runs its checks in a fixed order, stops at the first
 * failure, and sets the variables for whichever field failed. The fragment's arguments must hold
 * an "email" entry.
 */
package com.obdatec.app.augment.ui.getstarted;

import android.content.Context;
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

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.obdatec.app.R;
import com.obdatec.app.augment.GetStartedActivity;
import com.obdatec.app.augment.interfaces.ActionCallback;
import com.obdatec.app.databinding.FragmentPasswordBinding;
import com.obdatec.app.z.mike.data.utils.helpers.Keyboard;

public class PasswordFragment extends BaseFragment implements ActionCallback, GetStartedActivity.OnBackPressedListener {
    /**
     * Holds the inflated layout. Every method after onCreateView reads views and binding variables
     * through it, so onCreateView must have run first.
     */
    FragmentPasswordBinding fragmentPasswordBinding;
    ClickableSpan termsSpan;
    ClickableSpan privacySpan;
    boolean isProgressingSuccess = false;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned root to the
        // container.
        fragmentPasswordBinding = DataBindingUtil.inflate(inflater,
                R.layout.fragment_password, container, false);
        // Hands this fragment to the layout as both its action callback and its context variable.
        fragmentPasswordBinding.setActioncallback(this);
        fragmentPasswordBinding.setContext(this);
        // Starting state is no error flag, no confirm flag, both background flags true and no
        // progress. onClick sets a field's background flag to false only when that field fails, so
        // true is the normal look.
        fragmentPasswordBinding.setIsConfirm(false);
        fragmentPasswordBinding.setIsError(false);
        fragmentPasswordBinding.setIsErrorEmailConfirm(false);
        fragmentPasswordBinding.setIsBackgroundEmail(true);
        fragmentPasswordBinding.setIsBackgroundConfirmEmail(true);
        fragmentPasswordBinding.setIsShowProgress(false);
        return fragmentPasswordBinding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The link color is set before makeLinks applies the spans below.
        fragmentPasswordBinding.txtTermsPrivacy.setLinkTextColor(ContextCompat.getColor(getActivity(), R.color.clr_1e1e1e));
        // Opens the terms screen. overridePendingTransition is called after startActivity so the
        // slide animations apply to that launch.
        termsSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent intent = new Intent(getActivity(), TermsConditionsActivity.class);
                startActivity(intent);
                getActivity().overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_down);

            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                // Keeps the underline and swaps the link font for the Roboto Regular asset, which
                // is loaded from the app's assets each time the span is drawn.
                ds.setUnderlineText(true);
                ds.setTypeface(Typeface.createFromAsset(getResources().getAssets(), "fonts/Roboto-Regular.ttf"));
            }
        };
        // Works like termsSpan, but opens the privacy policy screen.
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
                ds.setTypeface(Typeface.createFromAsset(getResources().getAssets(), "fonts/Roboto-Regular.ttf"));
            }
        };

        // Phrases and spans are passed in matching order: "Terms of Service" goes with termsSpan
        // and "Privacy Policy" goes with privacySpan.
        augmentUtils.makeLinks(getActivity(), fragmentPasswordBinding.txtTermsPrivacy, new String[]{"Terms of Service", "Privacy Policy"},
                new ClickableSpan[]{termsSpan, privacySpan});

        // Both watchers run the same check and read both fields rather than s, so a change in
        // either field re-evaluates the pair. For example, password "abc" with an empty
        // confirmation gives gray text, and typing "a" in the confirmation turns it white. Only
        // the text color changes; the button stays clickable and onClick does the real checks.
        fragmentPasswordBinding.editEnterConfirmPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!fragmentPasswordBinding.editEnterPassword.getText().toString().isEmpty() && !fragmentPasswordBinding.editEnterConfirmPassword
                        .getText().toString().isEmpty()) {
                    fragmentPasswordBinding.actionContinue.setTextColor(ContextCompat.getColor(getContext(), android.R.color.white));
                } else {
                    fragmentPasswordBinding.actionContinue.setTextColor(ContextCompat.getColor(getContext(), R.color.gray_text));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Mirrors the confirmation watcher, but for the password field.
        fragmentPasswordBinding.editEnterPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!fragmentPasswordBinding.editEnterPassword.getText().toString().isEmpty() && !fragmentPasswordBinding.editEnterConfirmPassword
                        .getText().toString().isEmpty()) {
                    fragmentPasswordBinding.actionContinue.setTextColor(ContextCompat.getColor(getContext(), android.R.color.white));
                } else {
                    fragmentPasswordBinding.actionContinue.setTextColor(ContextCompat.getColor(getContext(), R.color.gray_text));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Hides the soft keyboard when the fragment leaves its activity.
        Keyboard.hide(getActivity());
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.action_continue:
                // Checks run in this order: empty password, empty confirmation, password under six
                // characters, confirmation under six, then mismatch. Each failure breaks out, so
                // only the first is shown. For example, password "abc" with an empty confirmation
                // reports the empty confirmation, not the short password.
                if (fragmentPasswordBinding.editEnterPassword.getText().toString().isEmpty()) {
                    // Error text is bulletCharacterEncode followed by the message. The failing
                    // field gets its background flag false and the other field gets true.
                    fragmentPasswordBinding.errEmail.setText(bulletCharacterEncode + getString(R.string.err_password_isempty));
                    fragmentPasswordBinding.setIsError(true);
                    fragmentPasswordBinding.setIsErrorEmailConfirm(false);
                    fragmentPasswordBinding.setIsConfirm(false);
                    fragmentPasswordBinding.setIsBackgroundEmail(false);
                    fragmentPasswordBinding.setIsBackgroundConfirmEmail(true);
                    break;
                }
                if (fragmentPasswordBinding.editEnterConfirmPassword.getText().toString().isEmpty()) {
                    fragmentPasswordBinding.errConfirmEmail.setText(bulletCharacterEncode + getString(R.string.err_confirm_password));
                    fragmentPasswordBinding.setIsErrorEmailConfirm(true);
                    fragmentPasswordBinding.setIsError(false);
                    fragmentPasswordBinding.setIsConfirm(false);
                    fragmentPasswordBinding.setIsBackgroundEmail(true);
                    fragmentPasswordBinding.setIsBackgroundConfirmEmail(false);
                    break;
                }
                // The minimum length is six: "abcde" fails here and "abcdef" passes.
                if (fragmentPasswordBinding.editEnterPassword.getText().toString().length() < 6) {
                    fragmentPasswordBinding.errEmail.setText(bulletCharacterEncode + getString(R.string.err_password_max_six_char));
                    fragmentPasswordBinding.setIsError(true);
                    fragmentPasswordBinding.setIsErrorEmailConfirm(false);
                    fragmentPasswordBinding.setIsConfirm(false);
                    fragmentPasswordBinding.setIsBackgroundEmail(false);
                    fragmentPasswordBinding.setIsBackgroundConfirmEmail(true);
                    break;
                }
                if (fragmentPasswordBinding.editEnterConfirmPassword.getText().toString().length() < 6) {
                    fragmentPasswordBinding.errConfirmEmail.setText(bulletCharacterEncode + getString(R.string.err_password_max_six_char));
                    fragmentPasswordBinding.setIsError(false);
                    fragmentPasswordBinding.setIsErrorEmailConfirm(true);
                    fragmentPasswordBinding.setIsConfirm(false);
                    fragmentPasswordBinding.setIsBackgroundEmail(true);
                    fragmentPasswordBinding.setIsBackgroundConfirmEmail(false);
                    break;
                }
                // Both fields passed the length checks but differ, for example "abcdef" and
                // "abcdeg". Both get the message and both get their error and background flags
                // set.
                if (!fragmentPasswordBinding.editEnterPassword.getText().toString().equals(fragmentPasswordBinding.editEnterConfirmPassword.getText().toString())) {
                    fragmentPasswordBinding.errEmail.setText(bulletCharacterEncode + getString(R.string.err_password_do_not_match));
                    fragmentPasswordBinding.errConfirmEmail.setText(bulletCharacterEncode + getString(R.string.err_password_do_not_match));
                    fragmentPasswordBinding.setIsError(true);
                    fragmentPasswordBinding.setIsErrorEmailConfirm(true);
                    fragmentPasswordBinding.setIsConfirm(false);
                    fragmentPasswordBinding.setIsBackgroundEmail(false);
                    fragmentPasswordBinding.setIsBackgroundConfirmEmail(false);
                    break;
                }
                // Reached only when both fields are non-empty, at least six characters long and
                // equal.
                if (fragmentPasswordBinding.editEnterPassword.getText().toString().equals(fragmentPasswordBinding.editEnterConfirmPassword.getText().toString())) {
                    createNewPassword();
                }
                break;

            case R.id.ic_back:
                ((GetStartedActivity) context).onBackPressed();
                break;
        }
    }

    private void createNewPassword() {
        // Hides the keyboard first, then reads "email" from the arguments. A null arguments bundle
        // or a missing key throws NullPointerException on toString.
        Keyboard.hide(getActivity());
        createNewEmailUser(getArguments().get("email").toString(), fragmentPasswordBinding.editEnterPassword.getText().toString());
    }

    /**
     * Disables the continue button so repeat taps cannot start a second attempt. It then clears
     * both error flags, sets the confirm flag, resets both backgrounds to normal and forces white
     * button text, before packing the email and password into a Bundle.
     */
    public void createNewEmailUser(String email, String password) {
        fragmentPasswordBinding.actionContinue.setEnabled(false);
        fragmentPasswordBinding.setIsError(false);
        fragmentPasswordBinding.setIsConfirm(true);
        fragmentPasswordBinding.setIsErrorEmailConfirm(false);
        fragmentPasswordBinding.setIsBackgroundEmail(true);
        fragmentPasswordBinding.setIsBackgroundConfirmEmail(true);
        fragmentPasswordBinding.actionContinue.setTextColor(ContextCompat.getColor(getContext(), android.R.color.white));
        Bundle credentials = new Bundle();
        credentials.putString("email", email);
        credentials.putString("password", password);
    }

    /**
     * True blocks clicks under the root through disbleClickEvent and shows progress; false
     * re-enables clicks and hides progress. Returns its argument unchanged.
     */
    public boolean showLoading(boolean isShow) {
        if (!isShow) {
            enableClickEvent(fragmentPasswordBinding.getRoot());
            fragmentPasswordBinding.setIsShowProgress(false);
        } else {
            disbleClickEvent(fragmentPasswordBinding.getRoot());
            fragmentPasswordBinding.setIsShowProgress(true);
        }
        return isShow;
    }

    /**
     * The body is empty, so a call here takes no action.
     */
    @Override
    public void onBackPressed() {

    }
}
