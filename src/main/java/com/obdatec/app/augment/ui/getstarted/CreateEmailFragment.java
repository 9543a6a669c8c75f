/*
 * Sign-up screen where the user types an email twice, or signs in through Facebook instead.
 * Continue runs the checks in a fixed order: email empty, confirm empty, email invalid, confirm
 * invalid, then a case-insensitive mismatch. The first failing check sets the binding flags that
 * show its error and ends the tap. When every check passes, a loading state blocks input and the
 * email is sent to checkEmailTaken. The reply either marks the email taken or marks the fields
 * confirmed. The Facebook result reaches this fragment because it registers itself with
 * GetStartedActivity in onCreateView, and showLoading ties the progress bar to blocking touches
 * and the back key.
 */
package com.obdatec.app.augment.ui.getstarted;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.navigation.fragment.NavHostFragment;

import com.facebook.CallbackManager;
import com.facebook.login.LoginManager;
import com.google.android.material.snackbar.Snackbar;
import com.obdatec.app.MainActivity;
import com.obdatec.app.R;
import com.obdatec.app.augment.GetStartedActivity;
import com.obdatec.app.augment.Utils.CustomProgressbar;
import com.obdatec.app.augment.Utils.MyProperties;
import com.obdatec.app.augment.interfaces.ActionCallback;
import com.obdatec.app.augment.interfaces.FBCallbackListener;
import com.obdatec.app.data.availability.SportsmanAvailability;
import com.obdatec.app.databinding.FragmentCreateEmailBinding;
import com.obdatec.app.z.mike.data.utils.helpers.Keyboard;
import com.obdatec.rest.response.user.UserLoginResponse;

import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The layout binding calls onClick through ActionCallback, and GetStartedActivity reports Facebook
 * results through FBCallbackListener.
 */
public class CreateEmailFragment extends BaseFragment implements ActionCallback, FBCallbackListener {

    /**
     * Argument keys written by newInstance and read back in onCreate.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    public static CallbackManager callbackManager;
    private String mParam1;
    private String mParam2;
    private OnFragmentInteractionListener mListener;
    private GetStartedActivity activity;
    /**
     * Set true just before the availability request and reset to false when its response or
     * failure arrives.
     */
    boolean isProgressingSuccess = false;

    /**
     * Created in onCreateView; every method that touches it needs the view to exist.
     */
    FragmentCreateEmailBinding fragmentLoginBinding;
    ClickableSpan termsSpan, privacySpan;

    public CreateEmailFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment CreateEmailFragment.
     */

    public static CreateEmailFragment newInstance(String param1, String param2) {
        // Arguments are stored through setArguments so they survive the fragment being recreated
        // by the system.
        CreateEmailFragment fragment = new CreateEmailFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate also reads ARGS_HUNTING_LAND and switches the status bar before the
        // params are read here.
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Start state: no errors shown, nothing confirmed, and both background flags true; each
        // error branch below sets the flag of the failing field to false.
        fragmentLoginBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_create_email, container, false);
        fragmentLoginBinding.setActioncallback(this);
        fragmentLoginBinding.setContext(this);
        fragmentLoginBinding.setIsConfirm(false);
        fragmentLoginBinding.setIsError(false);
        fragmentLoginBinding.setIsErrorEmailConfirm(false);
        fragmentLoginBinding.setIsBackgroundEmail(true);
        fragmentLoginBinding.setIsBackgroundConfirmEmail(true);
        // Kept for the Facebook button, which calls signInWithFacebook on it.
        activity = (GetStartedActivity) getActivity();
        // register this fragment as the Facebook login listener of GetStartedActivity
        Objects.requireNonNull(getActivity());
        ((GetStartedActivity) getActivity()).setFBCallbackListener(this);
        return fragmentLoginBinding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Each span opens its page as a new activity with a slide-up animation, and draws
        // underlined in Roboto Regular.
        fragmentLoginBinding.txtTermsPrivacy.setLinkTextColor(ContextCompat.getColor(getContext(), R.color.clr_1e1e1e));
        termsSpan = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), TermsConditionsActivity.class);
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
        privacySpan = new ClickableSpan() {
            @Override
            public void onClick(View view) {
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
        // Each phrase is paired with the span at the same index, so the order of the two arrays
        // must match.
        augmentUtils.makeLinks(getActivity(), fragmentLoginBinding.txtTermsPrivacy, new String[]{"Terms of Service", "Privacy Policy"}, new ClickableSpan[]{termsSpan, privacySpan});
        fragmentLoginBinding.editEnterConfirmEmail.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!fragmentLoginBinding.editEnterEmail.getText().toString().isEmpty() && !fragmentLoginBinding.editEnterConfirmEmail.getText().toString().isEmpty()) {
                    fragmentLoginBinding.actionContinue.setTextColor(ContextCompat.getColor(getContext(), android.R.color.white));
                } else
                    fragmentLoginBinding.actionContinue.setTextColor(ContextCompat.getColor(getContext(), R.color.gray_text));
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        fragmentLoginBinding.editEnterEmail.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!fragmentLoginBinding.editEnterEmail.getText().toString().isEmpty() && !fragmentLoginBinding.editEnterConfirmEmail.getText().toString().isEmpty()) {
                    fragmentLoginBinding.actionContinue.setTextColor(ContextCompat.getColor(getContext(), android.R.color.white));
                } else
                    fragmentLoginBinding.actionContinue.setTextColor(ContextCompat.getColor(getContext(), R.color.gray_text));
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Forwards to the host only when the host implements OnFragmentInteractionListener.
     */
    public void onButtonPressed(Uri uri) {
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // super.onAttach has already stored the context and created the helpers; the listener is
        // optional.
        if (context instanceof OnFragmentInteractionListener) {
            mListener = (OnFragmentInteractionListener) context;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the loading state here also clears FLAG_NOT_TOUCHABLE, so the window is not
        // left blocked after the view goes away.
        Keyboard.hide(getActivity());
        showLoading(false);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
        // Hides the progress bar in case a request is still running when the fragment leaves.
        CustomProgressbar.hideProgressBar();
    }

    @Override
    public void onClick(View view) {
        // Receives clicks from the binding; only back, Continue and Facebook are handled.
        switch (view.getId()) {
            case R.id.ic_back:
                ((GetStartedActivity) context).onBackPressed();
                break;
            case R.id.action_continue:
                if (this.fragmentLoginBinding.editEnterEmail.getText().toString().isEmpty()) {
                    this.fragmentLoginBinding.errEmail.setText(bulletCharacterEncode + getString(R.string.err_email_isempty));
                    this.fragmentLoginBinding.setIsError(true);
                    this.fragmentLoginBinding.setIsErrorEmailConfirm(false);
                    this.fragmentLoginBinding.setIsConfirm(false);
                    this.fragmentLoginBinding.setIsBackgroundEmail(false);
                    this.fragmentLoginBinding.setIsBackgroundConfirmEmail(true);
                    return;
                } else if (this.fragmentLoginBinding.editEnterConfirmEmail.getText().toString().isEmpty()) {
                    this.fragmentLoginBinding.errConfirmEmail.setText(bulletCharacterEncode + getString(R.string.err_confirm_email_isempty));
                    this.fragmentLoginBinding.setIsErrorEmailConfirm(true);
                    this.fragmentLoginBinding.setIsError(false);
                    this.fragmentLoginBinding.setIsConfirm(false);
                    this.fragmentLoginBinding.setIsBackgroundEmail(true);
                    this.fragmentLoginBinding.setIsBackgroundConfirmEmail(false);
                    return;
                } else if (!augmentUtils.isValidEmail(this.fragmentLoginBinding.editEnterEmail.getText().toString())) {
                    this.fragmentLoginBinding.errEmail.setText(bulletCharacterEncode + getString(R.string.err_enter_valid_email));
                    this.fragmentLoginBinding.setIsError(true);
                    this.fragmentLoginBinding.setIsErrorEmailConfirm(false);
                    this.fragmentLoginBinding.setIsConfirm(false);
                    this.fragmentLoginBinding.setIsBackgroundEmail(false);
                    this.fragmentLoginBinding.setIsBackgroundConfirmEmail(true);
                    return;
                } else if (!augmentUtils.isValidEmail(this.fragmentLoginBinding.editEnterConfirmEmail.getText().toString())) {
                    this.fragmentLoginBinding.errConfirmEmail.setText(bulletCharacterEncode + getString(R.string.err_enter_valid_email));
                    this.fragmentLoginBinding.setIsError(false);
                    this.fragmentLoginBinding.setIsErrorEmailConfirm(true);
                    this.fragmentLoginBinding.setIsConfirm(false);
                    this.fragmentLoginBinding.setIsBackgroundEmail(true);
                    this.fragmentLoginBinding.setIsBackgroundConfirmEmail(false);
                    return;
                } else if (!this.fragmentLoginBinding.editEnterEmail.getText().toString().equalsIgnoreCase(this.fragmentLoginBinding.editEnterConfirmEmail.getText().toString())) {
                    this.fragmentLoginBinding.errEmail.setText(bulletCharacterEncode + getString(R.string.err_email_do_not_match));
                    this.fragmentLoginBinding.errConfirmEmail.setText(bulletCharacterEncode + getString(R.string.err_email_do_not_match));
                    this.fragmentLoginBinding.setIsError(true);
                    this.fragmentLoginBinding.setIsErrorEmailConfirm(true);
                    this.fragmentLoginBinding.setIsConfirm(false);
                    this.fragmentLoginBinding.setIsBackgroundEmail(false);
                    this.fragmentLoginBinding.setIsBackgroundConfirmEmail(false);
                    return;
                } else if (this.fragmentLoginBinding.editEnterEmail.getText().toString().equalsIgnoreCase(this.fragmentLoginBinding.editEnterConfirmEmail.getText().toString())) {
                    // Marks a request as running, then starts the availability check.
                    isProgressingSuccess = true;
                    createNewEmail();
                    return;
                }
                break;

            case R.id.action_facebook:

                // Blocks input before the sign-in starts; it is released in FBUserLoginResponse,
                // FBUserLoginFailure or onBackPress.
                showLoading(true);

                // Records that the flow went through Facebook; onBackPress sets it back to false.
                MyProperties.getInstance().isWayFacebook = true;

                if (LoginManager.getInstance() != null) {
                    // Logs out any earlier Facebook session so the sign-in below starts fresh.
                    LoginManager.getInstance().logOut();
                }
                activity.signInWithFacebook();
                break;
        }
    }

    /**
     * Continue is disabled so a second tap cannot send another request while one is pending. It is
     * enabled again when the email is taken or the check fails.
     */
    private void createNewEmail() {
        // enqueue returns at once and its callbacks run later on the main thread, so Continue is
        // disabled before any reply can turn it back on.
        showLoading(true);
        Keyboard.hide(getActivity());
        checkUserNewOrReturning();
        this.fragmentLoginBinding.actionContinue.setEnabled(false);
    }


    public void checkUserNewOrReturning() {
        // Only the first field is sent; it equals the confirm field apart from letter case.
        apiService.getApi().checkEmailTaken(fragmentLoginBinding.editEnterEmail.getText().toString()).enqueue(new Callback<SportsmanAvailability>() {
            @Override
            public void onResponse(Call<SportsmanAvailability> call, Response<SportsmanAvailability> response) {
                // The flag and loading state are reset before the isAdded check, so a reply that
                // arrives after detaching still releases the input block.
                isProgressingSuccess = false;
                showLoading(false);
                // getString and the binding need the fragment to be attached, so a late reply
                // stops here.
                if (!isAdded()) return;
                // A null body, e.g. from a non-2xx reply, or null content goes to the same path as
                // a network failure.
                if (response.body() != null && response.body().getAvailabilityContent() != null) {
                    // A user already exists for this email: both fields show errors, a snackbar
                    // explains why, and Continue is enabled again.
                    if (response.body().getAvailabilityContent().getUser() != null) {
                        fragmentLoginBinding.setIsError(true);
                        fragmentLoginBinding.setIsErrorEmailConfirm(true);
                        fragmentLoginBinding.setIsConfirm(false);
                        fragmentLoginBinding.setIsBackgroundEmail(false);
                        fragmentLoginBinding.setIsBackgroundConfirmEmail(false);
                        Snackbar.make(fragmentLoginBinding.flParent, getString(R.string.email_already_taken), Snackbar.LENGTH_LONG).show();
                        fragmentLoginBinding.actionContinue.setEnabled(true);
                    } else {
                        // No user was found: the fields show as confirmed and Continue stays
                        // disabled.
                        fragmentLoginBinding.setIsError(false);
                        fragmentLoginBinding.setIsConfirm(true);
                        fragmentLoginBinding.setIsErrorEmailConfirm(false);
                        fragmentLoginBinding.setIsBackgroundEmail(true);
                        fragmentLoginBinding.setIsBackgroundConfirmEmail(true);
                        new Handler().postDelayed(new Runnable() {
                            public void run() {
                                Bundle bundle = new Bundle();
                                bundle.putString("email", fragmentLoginBinding.editEnterEmail.getText().toString());
                            }
                        }, 300);
                    }
                } else {
                    // The toast appears only when offline, so a server reply with no body while
                    // online just re-enables Continue without a message.
                    showNetworkConnectionInputError();
                    showLoading(false);
                    fragmentLoginBinding.actionContinue.setEnabled(true);
                }

            }

            @Override
            public void onFailure(Call<SportsmanAvailability> call, Throwable t) {
                isProgressingSuccess = false;
                if (!isAdded()) return;
                // Same recovery as an empty reply: a toast only when offline, input unblocked,
                // Continue enabled.
                showNetworkConnectionInputError();
                showLoading(false);
                fragmentLoginBinding.actionContinue.setEnabled(true);
            }
        });

    }

    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }

    /**
     * true shows the progress bar and blocks touches and back on the root view; false undoes both.
     * The argument is returned unchanged.
     */
    public boolean showLoading(boolean loading) {
        if (!loading) {
            enableClickEvent(fragmentLoginBinding.getRoot());
            CustomProgressbar.hideProgressBar();
        } else {
            disbleClickEvent(fragmentLoginBinding.getRoot());
            CustomProgressbar.showProgressBar(getActivity(), false);
        }
        return loading;
    }

    public void onBackPress() {
        // Releases any input block and clears the Facebook flag set by the Facebook button.
        showLoading(false);
        MyProperties.getInstance().isWayFacebook = false;

    }

    @Override
    public void FBUserLoginResponse(UserLoginResponse userLoginResponse) {
        // Loading is cleared first, so input is unblocked even when the reply has no user and
        // nothing else happens.
        showLoading(false);

        if (userLoginResponse != null && userLoginResponse.getUser() != null) {
            // A Facebook account without a username goes on to profile creation with its email;
            // one with a username opens MainActivity in a cleared task, so back cannot return to
            // sign-up.
            if (userLoginResponse.getUser().getUsername() == null) {
                Bundle bundle = new Bundle();
                bundle.putString("email", userLoginResponse.getUser().getEmail());
                NavHostFragment.findNavController(CreateEmailFragment.this).navigate(R.id.action_create_profile, bundle);

            } else {
                startActivity(new Intent(getActivity(), MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));

            }
        }

    }

    @Override
    public void FBUserLoginFailure() {
        showLoading(false);
        // Throws when detached; otherwise the activity shows its Facebook error dialog after
        // loading is cleared.
        Objects.requireNonNull(getActivity());
        ((GetStartedActivity) getActivity()).showFacebookErrorDialog();
    }

}
