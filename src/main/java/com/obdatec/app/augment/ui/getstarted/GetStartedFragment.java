/*
 * Welcome screen that plays a muted, looping background video and offers Create Account and Log
 * In. Opening the screen sends a "First_Open" event and makes the Create Account label bold.
 * onActivityCreated reads the static AugmentUtils.isResetPwdSuccess flag: if set, it clears the
 * flag and shows a password-reset banner for three seconds before the terms line. In every other
 * case the terms line shows at once. That step also starts the video and turns "Terms of Service"
 * and "Privacy Policy" into links that open their own activities. Taps reach onClick through the
 * data-binding callback; it stops the video, then either starts a fresh account or goes to login,
 * logging the matching events.
 */
package com.obdatec.app.augment.ui.getstarted;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.navigation.fragment.NavHostFragment;

import com.braze.Braze;
import com.braze.models.outgoing.BrazeProperties;
import com.obdatec.app.R;
import com.obdatec.app.augment.GetStartedActivity;
import com.obdatec.app.augment.interfaces.ActionCallback;
import com.obdatec.app.augment.model.UserObject;
import com.obdatec.app.databinding.FragmentGetStartedBinding;
import com.obdatec.app.tracking.EventBuilder;
import com.obdatec.app.utils.AugmentUtils;
import com.obdatec.app.views.button.RobotoRegularButtonView;

public class GetStartedFragment extends BaseFragment implements ActionCallback {

    /**
     * Set in onAttach only when the host implements the interface, and cleared in onDetach.
     */
    private OnFragmentInteractionListener mListener;
    Uri uri;
    ClickableSpan termsSpan, privacySpan;
    private FragmentGetStartedBinding fragmentGetStartedBinding;
    private RobotoRegularButtonView logInButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        fragmentGetStartedBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_get_started, container, false);
        // Hands this fragment to the layout's bindings as its action callback, so bound clicks can
        // reach onClick.
        fragmentGetStartedBinding.setActioncallback(this);

        EventBuilder.createAnalyticsEvent("First_Open")
                .sendEvent();

        // make the create account call to action bold
        String createAccount = "Create Account";
        SpannableStringBuilder boldCreateAccount = new SpannableStringBuilder(createAccount);
        // "Create Account" has 6 + 1 + 7 = 14 characters, so 0..14 bolds all of it.
        // INCLUSIVE_INCLUSIVE also bolds text inserted at either edge.
        boldCreateAccount.setSpan(new StyleSpan(Typeface.BOLD), 0, 14, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        fragmentGetStartedBinding.actionGetStarted.setText(boldCreateAccount);

        return fragmentGetStartedBinding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Returns only when no reset is pending and there is no binding; otherwise the setup below
        // runs.
        if (!AugmentUtils.isResetPwdSuccess && fragmentGetStartedBinding == null)
            return;

        if (AugmentUtils.isResetPwdSuccess) {
            // Clearing the static flag first means the banner shows once per successful reset, not
            // again on a later visit.
            AugmentUtils.isResetPwdSuccess = false;
            fragmentGetStartedBinding.actionPasswordReset.setVisibility(View.VISIBLE);

            // After 3000 ms the banner hides and the terms line appears, so the two never show
            // together.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    fragmentGetStartedBinding.actionPasswordReset.setVisibility(View.GONE);
                    fragmentGetStartedBinding.txtTermsPrivacy.setVisibility(View.VISIBLE);
                }
            }, 3000);
        } else {
            fragmentGetStartedBinding.txtTermsPrivacy.setVisibility(View.VISIBLE);
        }

        // Builds an android.resource URI from the app's package name and a fixed numeric resource
        // id.
        uri = Uri.parse("android.resource://" + getActivity().getPackageName() + "/2131886567");

        fragmentGetStartedBinding.videoBg.setVideoURI(uri);

        fragmentGetStartedBinding.videoBg.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // Restarting on completion makes the video loop.
                mp.start();
            }
        });

        fragmentGetStartedBinding.videoBg.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                // Volume 0 on both channels keeps the background video silent.
                mp.setVolume(0f, 0f);
                mp.start();
            }
        });

        // Link text in the terms line is drawn white.
        fragmentGetStartedBinding.txtTermsPrivacy.setLinkTextColor(ContextCompat.getColor(getActivity(), android.R.color.white));

        // Opens the terms screen with the slide-up animation. updateDrawState underlines the link
        // and loads Roboto Regular from assets each time it is drawn.
        termsSpan = new ClickableSpan() {
            @Override
            public void onClick(View textView) {
                Intent intent = new Intent(getActivity(), TermsConditionsActivity.class);
                startActivity(intent);
                getActivity().overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_down);
            }

            @Override
            public void updateDrawState(TextPaint textPaint) {
                super.updateDrawState(textPaint);
                textPaint.setUnderlineText(true);
                Typeface typeface = Typeface.createFromAsset(getResources().getAssets(), "fonts/Roboto-Regular.ttf");
                textPaint.setTypeface(typeface);
            }
        };

        // Same as termsSpan but opens the privacy policy screen.
        privacySpan = new ClickableSpan() {
            @Override
            public void onClick(View textView) {
                Intent intent = new Intent(getActivity(), PrivacyPolicyActivity.class);
                startActivity(intent);
                getActivity().overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_down);
            }

            @Override
            public void updateDrawState(TextPaint textPaint) {
                super.updateDrawState(textPaint);
                textPaint.setUnderlineText(true);
                Typeface typeface = Typeface.createFromAsset(getResources().getAssets(), "fonts/Roboto-Regular.ttf");
                textPaint.setTypeface(typeface);
            }
        };

        // linkify
        augmentUtils.makeLinks(getActivity(), fragmentGetStartedBinding.txtTermsPrivacy,
                new String[]{"Terms of Service", "Privacy Policy"}, new ClickableSpan[]{termsSpan, privacySpan});
    }

    @Override
    public void onResume() {
        super.onResume();
        // Starts the video again on resume, but only while the binding and its video view exist.
        if (fragmentGetStartedBinding != null)
            if (fragmentGetStartedBinding.videoBg != null) {
                fragmentGetStartedBinding.videoBg.start();
            }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof OnFragmentInteractionListener) {
            mListener = (OnFragmentInteractionListener) context;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Dropping the listener stops the fragment from holding the host after detach. A failure
        // in stopPlayback is printed, not thrown.
        mListener = null;
        try {
            fragmentGetStartedBinding.videoBg.stopPlayback();
        }catch (Exception e){
            e.printStackTrace();
        }
    }


    @Override
    public void onClick(View v) {
        // The video stops before the switch, even for ids no case handles.
        if (fragmentGetStartedBinding.videoBg != null)
            fragmentGetStartedBinding.videoBg.stopPlayback();
        switch (v.getId()) {
            case R.id.action_get_started:
                ((GetStartedActivity) getActivity()).userObject = new UserObject();
                // Disabled before navigating so a double tap cannot navigate twice.
                fragmentGetStartedBinding.actionGetStarted.setEnabled(false);
                NavHostFragment.findNavController(GetStartedFragment.this).navigate(R.id.action_getstarted_to_createFreeAccount);
                EventBuilder.createAnalyticsEvent("user_create_account").sendEvent();
                break;
            case R.id.action_log_in:
                fragmentGetStartedBinding.actionLogIn.setEnabled(false);
                NavHostFragment.findNavController(GetStartedFragment.this).navigate(R.id.action_get_started_to_login_fragment);

                EventBuilder.createAnalyticsEvent("user_sign_in").sendEvent();
                // Logs the sign-in to Braze as well, tagged with method "email".
                Braze.getInstance(getActivity()).logCustomEvent("user_sign_in",
                        new BrazeProperties().addProperty("method", "email"));
                break;
        }
    }

    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }
}
