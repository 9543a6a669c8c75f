/*
 * Confirmation screen that shows a reset message followed by the address passed in its "email"
 * argument. It also links the terms and privacy pages. Back, or confirming skipDialog, goes
 * through redirectToGetStartsAct, which restarts GetStartedActivity as a fresh task after 300 ms.
 * Unlike ForgotPasswordFragment it sends no requests and keeps no state beyond its binding and
 * spans.
 */
package com.obdatec.app.augment.ui.login;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.obdatec.app.R;
import com.obdatec.app.augment.GetStartedActivity;
import com.obdatec.app.augment.interfaces.ActionCallback;
import com.obdatec.app.augment.ui.getstarted.BaseFragment;
import com.obdatec.app.augment.ui.getstarted.PrivacyPolicyActivity;
import com.obdatec.app.augment.ui.getstarted.TermsConditionsActivity;
import com.obdatec.app.databinding.FragmentPasswordResetLinkSuccessBinding;
import com.obdatec.app.z.mike.data.utils.helpers.Keyboard;

public class ForgotResetLinkSentFragment extends BaseFragment implements ActionCallback {

    /**
     * Created in onCreateView; onViewCreated and skipDialog rely on it being set.
     */
    FragmentPasswordResetLinkSuccessBinding fragmentPasswordResetLinkSuccessBinding;

    ClickableSpan termsSpan, privacySpan;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        fragmentPasswordResetLinkSuccessBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_password_reset_link_success, container, false);
        // Only the click callback is bound; this layout gets no state flags.
        fragmentPasswordResetLinkSuccessBinding.setActioncallback(this);

        return fragmentPasswordResetLinkSuccessBinding.getRoot();
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        fragmentPasswordResetLinkSuccessBinding.txtTermsPrivacy.setLinkTextColor(ContextCompat.getColor(getActivity(), R.color.clr_1e1e1e));
        fragmentPasswordResetLinkSuccessBinding.txtPasswordResetLink.setText(getString(R.string.txt_password_reset) + " " + getArguments().get("email").toString());

        termsSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // There is no input here, so unlike ForgotPasswordFragment nothing is cleared
                // before opening the page.
                Intent intent = new Intent(getActivity(), TermsConditionsActivity.class);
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
        privacySpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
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
        // Phrases and spans pair by index: the first phrase opens the terms page and the second
        // the privacy page.
        augmentUtils.makeLinks(getActivity(), fragmentPasswordResetLinkSuccessBinding.txtTermsPrivacy, new String[]{"Terms of Service", "Privacy Policy"}, new ClickableSpan[]{termsSpan, privacySpan});


    }

    /**
     * Callback functions
     */
    @Override
    public void onDetach() {
        super.onDetach();
        // Hides any keyboard left open so it does not stay over the next screen.
        Keyboard.hide(getActivity());
    }

    @Override
    public void onClick(View view) {
        // Only the back icon is handled, and it redirects at once, without the confirmation
        // dialog.
        switch (view.getId()) {
            case R.id.ic_back:
                redirectToGetStartsAct();
                break;
        }
    }

    private void redirectToGetStartsAct() {
        // The 300 ms delay lets the tap or dialog dismissal finish; the isAdded check then stops
        // startActivity on a detached fragment.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Left undone once the fragment is detached (the activity gone or recreated).
                if (!isAdded()) return;
                Intent intent = new Intent(getActivity(), GetStartedActivity.class);
                // CLEAR_TASK with NEW_TASK removes every screen of the reset flow, so Back cannot
                // return to them.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
            }
        }, 300);
    }

    /**
     * Same dialog as ForgotPasswordFragment's, but confirming goes through redirectToGetStartsAct
     * and so gets its isAdded check.
     */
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
                        // The dialog is dismissed first; the redirect follows after its own 300 ms
                        // delay.
                        dialog.dismiss();
                        redirectToGetStartsAct();
                    }
                }).show();
    }

}
