/*
 * Handles sign-in on the get-started screen, by email and password or through Facebook.
 * onCreateView inflates the data-binding layout, sets its error and background flags to their
 * no-error state and registers this fragment with the host GetStartedActivity for Facebook
 * results. onActivityCreated adds the terms and privacy links and watchers that recolor Continue.
 * A Continue tap validates the form, then loginUser sends the request and either flags errors or
 * stores the user and opens MainActivity. showLoading blocks clicks and shows a progress bar
 * during each request, and every response or failure path turns it off.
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
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.NavHostFragment;

import com.google.gson.Gson;
import com.obdatec.app.MainActivity;
import com.obdatec.app.R;
import com.obdatec.app.augment.GetStartedActivity;
import com.obdatec.app.augment.Utils.CustomProgressbar;
import com.obdatec.app.augment.Utils.MyProperties;
import com.obdatec.app.augment.interfaces.ActionCallback;
import com.obdatec.app.augment.interfaces.FBCallbackListener;
import com.obdatec.app.augment.ui.getstarted.BaseFragment;
import com.obdatec.app.augment.ui.getstarted.PrivacyPolicyActivity;
import com.obdatec.app.augment.ui.getstarted.TermsConditionsActivity;
import com.obdatec.app.databinding.FragmentLoginBinding;
import com.obdatec.app.subscription.SubscriptionDialogFactory;
import com.obdatec.app.z.mike.data.utils.controllers.UserDefaultsController;
import com.obdatec.app.z.mike.data.utils.helpers.Keyboard;
import com.obdatec.rest.ModelResponse;
import com.obdatec.rest.response.user.UserLoginResponse;
import com.obdatec.rest.response.user.UserModel;

import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoginFragment extends BaseFragment implements ActionCallback, FBCallbackListener {

  /**
   * Host activity, set in onActivityCreated and used by the Facebook click; it is null until then.
   */
  private GetStartedActivity activity;
  /**
   * Built in onActivityCreated and handed to makeLinks with the link texts in matching order.
   */
  private ClickableSpan termsSpan, privacySpan;
  private FragmentLoginBinding fragmentLoginBinding;
  private boolean isLoading = false;

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    // isError goes with errEmail and isErrorEmailConfirm with errConfirmEmail, which holds
    // password messages. An isBackground flag is true whenever its field has no error, so these
    // values are the clean form that clearEditText also restores.
    fragmentLoginBinding =
        DataBindingUtil.inflate(inflater, R.layout.fragment_login, container, false);
    fragmentLoginBinding.setActioncallback(this);
    fragmentLoginBinding.setContext(this);
    fragmentLoginBinding.setIsConfirm(false);
    fragmentLoginBinding.setIsError(false);
    fragmentLoginBinding.setIsErrorEmailConfirm(false);
    fragmentLoginBinding.setIsBackgroundEmail(true);
    fragmentLoginBinding.setIsBackgroundConfirmEmail(true);
    ((GetStartedActivity) Objects.requireNonNull(getActivity())).setFBCallbackListener(this);
    // Focusing the root first keeps initial focus off both edit texts.
    fragmentLoginBinding.getRoot().setFocusableInTouchMode(true);
    fragmentLoginBinding.getRoot().requestFocus();
    return fragmentLoginBinding.getRoot();
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    fragmentLoginBinding.txtTermsPrivacy
        .setLinkTextColor(ContextCompat.getColor(getActivity(), R.color.clr_1e1e1e));
    activity = (GetStartedActivity) getActivity();
    termsSpan = new ClickableSpan() {
      public void onClick(View widget) {
        // Clearing the form before leaving means the user comes back to empty fields with no error
        // shown.
        clearEditText();
        Intent intent = new Intent(getActivity(), TermsConditionsActivity.class);
        startActivity(intent);
        getActivity().overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_down);

      }

      // The font is loaded from assets each time the span is drawn, and the underline marks the
      // text as a link.
      public void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);

        ds.setUnderlineText(true);
        ds.setTypeface(Typeface.createFromAsset(getResources().getAssets(),"fonts/Roboto-Regular.ttf"));
      }
    };

    privacySpan = new ClickableSpan() {
      public void onClick(View widget) {
        clearEditText();
        Intent intent = new Intent(getActivity(), PrivacyPolicyActivity.class);
        startActivity(intent);
        getActivity().overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_down);

      }

      public void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);

        ds.setUnderlineText(true);
        ds.setTypeface(Typeface.createFromAsset(getResources().getAssets(),"fonts/Roboto-Regular.ttf"));
      }
    };

    augmentUtils.makeLinks(getActivity(), fragmentLoginBinding.txtTermsPrivacy,
        new String[]{"Terms of Service", "Privacy Policy"},
        new ClickableSpan[]{termsSpan, privacySpan});

    fragmentLoginBinding.editEnterPassword.addTextChangedListener(new TextWatcher() {
      public void beforeTextChanged(CharSequence s, int start,
          int count, int after) {
      }

      public void onTextChanged(CharSequence s, int start,
          int before, int count) {
        if (!fragmentLoginBinding.editEnterEmail.getText().toString().isEmpty() &&
            !fragmentLoginBinding.editEnterPassword.getText().toString().isEmpty()) {
          fragmentLoginBinding.actionContinue
              .setTextColor(ContextCompat.getColor(getContext(), android.R.color.white));
        } else {
          fragmentLoginBinding.actionContinue
              .setTextColor(ContextCompat.getColor(getContext(), R.color.gray_text));
        }
      }

      public void afterTextChanged(Editable s) {

      }
    });

    fragmentLoginBinding.editEnterEmail.addTextChangedListener(new TextWatcher() {

      public void beforeTextChanged(CharSequence s, int start,
          int count, int after) {
      }

      public void onTextChanged(CharSequence s, int start,
          int before, int count) {
        if (!fragmentLoginBinding.editEnterEmail.getText().toString().isEmpty() &&
            !fragmentLoginBinding.editEnterPassword.getText().toString().isEmpty()) {
          fragmentLoginBinding.actionContinue
              .setTextColor(ContextCompat.getColor(getContext(), android.R.color.white));
        } else {
          fragmentLoginBinding.actionContinue
              .setTextColor(ContextCompat.getColor(getContext(), R.color.gray_text));
        }
      }

      public void afterTextChanged(Editable s) {

      }
    });
  }

  @Override
  public void onDetach() {
    super.onDetach();
    // Hides the keyboard and progress bar so neither is left on screen after the fragment goes.
    Keyboard.hide(getActivity());
    CustomProgressbar.hideProgressBar();
  }

  @Override
  public void onClick(View view) {
    // Any view id not listed here falls through and does nothing.
    switch (view.getId()) {
      case R.id.ic_back:
        ((GetStartedActivity) context).onBackPressed();
        break;
      case R.id.action_facebook:
        // Clicks stay blocked until FBUserLoginResponse, FBUserLoginFailure or onBackPress calls
        // showLoading(false).
        showLoading(true);
        // Marks the Facebook path on the shared singleton; onBackPress resets it.
        MyProperties.getInstance().isWayFacebook = true;
        activity.signInWithFacebook();
        break;
      case R.id.action_continue:
        // Checks run in order: empty email, invalid email, empty password, then short password.
        // The first failure sets its message and returns, so only one error shows at a time. For
        // email "x" with an empty password, only the invalid-email message appears.
        if (fragmentLoginBinding.editEnterEmail.getText().toString().isEmpty()) {
          fragmentLoginBinding.errEmail.setText(bulletCharacterEncode+getString(R.string.err_enter_email));
          fragmentLoginBinding.setIsError(true);
          fragmentLoginBinding.setIsErrorEmailConfirm(false);
          fragmentLoginBinding.setIsConfirm(false);
          fragmentLoginBinding.setIsBackgroundEmail(false);
          fragmentLoginBinding.setIsBackgroundConfirmEmail(true);
          return;
        } else if (!augmentUtils
            .isValidEmail(fragmentLoginBinding.editEnterEmail.getText().toString())) {
          fragmentLoginBinding.errEmail.setText(bulletCharacterEncode+getString(R.string.err_enter_valid_email));
          fragmentLoginBinding.setIsError(true);
          fragmentLoginBinding.setIsErrorEmailConfirm(false);
          fragmentLoginBinding.setIsConfirm(false);
          fragmentLoginBinding.setIsBackgroundEmail(false);
          fragmentLoginBinding.setIsBackgroundConfirmEmail(true);
          return;
        }
        else if (fragmentLoginBinding.editEnterPassword.getText().toString().isEmpty()) {
          fragmentLoginBinding.errConfirmEmail.setText(bulletCharacterEncode+getString(R.string.err_enter_password));
          fragmentLoginBinding.setIsError(false);
          fragmentLoginBinding.setIsErrorEmailConfirm(true);
          fragmentLoginBinding.setIsConfirm(false);
          fragmentLoginBinding.setIsBackgroundEmail(true);
          fragmentLoginBinding.setIsBackgroundConfirmEmail(false);
          return;
        } else if (fragmentLoginBinding.editEnterPassword.getText().toString().length() < 6) {
          fragmentLoginBinding.errConfirmEmail.setText(bulletCharacterEncode+"Min 6 character to proceed.");
          fragmentLoginBinding.setIsError(false);
          fragmentLoginBinding.setIsErrorEmailConfirm(true);
          fragmentLoginBinding.setIsConfirm(false);
          fragmentLoginBinding.setIsBackgroundEmail(true);
          fragmentLoginBinding.setIsBackgroundConfirmEmail(false);
          return;
        }

        Keyboard.hide(getActivity());
        showLoading(true);
        // Stops a second tap from sending a second request. It is re-enabled on any answer but 200,
        // or a network failure.
        fragmentLoginBinding.actionContinue.setEnabled(false);
        loginUser(fragmentLoginBinding.editEnterEmail.getText().toString(),
            fragmentLoginBinding.editEnterPassword.getText().toString());
        break;

      case R.id.action_forgot_password:
        Keyboard.hide(getActivity());
        // Stays disabled after navigating away; errorEmailPassword is the only shown code that
        // re-enables it.
        fragmentLoginBinding.actionForgotPassword.setEnabled(false);
        NavHostFragment.findNavController(this)
            .navigate(R.id.action_login_to_forgot_password);
        break;
    }
  }

  /**
   * Returns at once, because enqueue runs the request in the background and Retrofit delivers the
   * callbacks on the main thread.
   */
  public void loginUser(String email, String password) {
    fragmentLoginBinding.actionContinue.setEnabled(false);
    apiService.getApi().loginUser(email, password).enqueue(new Callback<ModelResponse>() {
      @Override
      public void onResponse(Call<ModelResponse> call, Response<ModelResponse> response) {
        Log.d("TAG", "onResponse: Login User");
        // Runs first for every HTTP answer, so clicks are unblocked whatever the status.
        showLoading(false);
        // 401, 404 and 409 all get the same wrong email or password message.
        if (response.code() == 401) {
          errorEmailPassword();
        } else if (response.code() == 404) {
          errorEmailPassword();
        } else if (response.code() == 409) {
          errorEmailPassword();
        } else if (response.code() == 200) {
          // Flags are switched to the confirmed state before parsing, so the form shows success
          // while MainActivity is being opened.
          fragmentLoginBinding.setIsError(false);
          fragmentLoginBinding.setIsConfirm(true);
          fragmentLoginBinding.setIsErrorEmailConfirm(false);
          fragmentLoginBinding.setIsBackgroundEmail(true);
          fragmentLoginBinding.setIsBackgroundConfirmEmail(true);
          ModelResponse modelResponse = response.body();
          Gson gson = new Gson();
          // The body's data is parsed with Gson into a UserLoginResponse that holds the user, a
          // JWT and a token.
          UserLoginResponse userLoginResponse = gson.fromJson(modelResponse.getData(), UserLoginResponse.class);
          UserModel curUser = userLoginResponse.getUser();
          // The user is stored first, then the JWT, the user id and the token.
          UserDefaultsController.setCurrentUser(userLoginResponse.getUser());
          UserDefaultsController.setUserCredentials(getActivity(), userLoginResponse.getJwt(), curUser.getUserId(), userLoginResponse.getToken());
          SubscriptionDialogFactory.getInstance().initializeManually(null);
          // A Handler made with no looper uses the current one, the main thread here, and starts
          // MainActivity after 300 ms. The new intent carries the host intent's data, and NEW_TASK
          // with CLEAR_TASK clears the stack so Back cannot return to login.
          new Handler().postDelayed(() -> {
            Intent intent = new Intent(getActivity(), MainActivity.class);
            intent.setData(getActivity().getIntent().getData());
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
          }, 300);
        } else {
          // Any other status (a server error, a bad request) says so and lets the user retry.
          fragmentLoginBinding.errEmail.setText(bulletCharacterEncode+getString(R.string.error_signing_in));
          fragmentLoginBinding.setIsError(true);
          fragmentLoginBinding.actionContinue.setEnabled(true);
        }
      }

      // Marks both fields wrong with one message and re-enables both buttons so the user can retry
      // or reset the password.
      private void errorEmailPassword() {
        fragmentLoginBinding.errEmail.setText(bulletCharacterEncode+getString(R.string.wrong_emails_password));
        fragmentLoginBinding.errConfirmEmail.setText(bulletCharacterEncode+getString(R.string.wrong_emails_password));
        fragmentLoginBinding.setIsError(true);
        fragmentLoginBinding.setIsErrorEmailConfirm(true);
        fragmentLoginBinding.setIsConfirm(false);
        fragmentLoginBinding.setIsBackgroundEmail(false);
        fragmentLoginBinding.setIsBackgroundConfirmEmail(false);
        fragmentLoginBinding.actionForgotPassword.setEnabled(true);
        fragmentLoginBinding.actionContinue.setEnabled(true);
      }

      @Override
      public void onFailure(Call<ModelResponse> call, Throwable t) {
        showLoading(false);
        fragmentLoginBinding.actionContinue.setEnabled(true);
        showNetworkConnectionInputError();
      }
    });
  }

  /**
   * Returns its argument. True blocks clicks on the whole layout and shows the progress bar; false
   * reverses both.
   */
  public boolean showLoading(boolean value) {
    if (!value) {
      enableClickEvent(fragmentLoginBinding.getRoot());
      CustomProgressbar.hideProgressBar();
    } else {
      disbleClickEvent(fragmentLoginBinding.getRoot());
      CustomProgressbar.showProgressBar(getActivity(), false);
    }
    return value;
  }

  public void clearEditText() {
    // Resets the text and every flag to the state set in onCreateView.
    fragmentLoginBinding.editEnterEmail.getText().clear();
    fragmentLoginBinding.editEnterPassword.getText().clear();
    fragmentLoginBinding.setIsError(false);
    fragmentLoginBinding.setIsConfirm(false);
    fragmentLoginBinding.setIsErrorEmailConfirm(false);
    fragmentLoginBinding.setIsBackgroundEmail(true);
    fragmentLoginBinding.setIsBackgroundConfirmEmail(true);
  }

  public void onBackPress() {
    // Ends any loading state and resets the Facebook flag set on the Facebook click.
    showLoading(false);
    MyProperties.getInstance().isWayFacebook = false;
  }

  @Override
  public void FBUserLoginResponse(UserLoginResponse userLoginResponse) {
    // A null response or a null user only hides the progress bar. A user with no username is sent
    // to create a profile, with the email passed under "email". Any other user goes to
    // MainActivity with the back stack cleared. Unlike the email path, this path stores no
    // credentials and forwards no intent data.
    showLoading(false);
    if (userLoginResponse != null && userLoginResponse.getUser() != null) {
      if (userLoginResponse.getUser().getUsername() == null) {
        Bundle bundle = new Bundle();
        bundle.putString("email", userLoginResponse.getUser().getEmail());
        NavHostFragment.findNavController(LoginFragment.this).navigate(R.id.action_create_profile, bundle);
      } else {
        Intent intent = new Intent(getActivity(), MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
      }
    }
  }

  @Override
  public void FBUserLoginFailure() {
    // requireNonNull throws if the fragment is no longer attached when the failure arrives.
    showLoading(false);
    ((GetStartedActivity) Objects.requireNonNull(getActivity())).showFacebookErrorDialog();
  }
}
