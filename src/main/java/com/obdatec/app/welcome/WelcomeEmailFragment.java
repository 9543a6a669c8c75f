/*
 * Email step of the welcome flow: it shows an email field, enables the next button while the text
 * looks like an address, and on next asks the server whether the email belongs to an existing
 * account. The base class binds the views and wires the next button to verify(), then this class
 * sets its own back handler, labels and input type. verify() shows the progress bar and calls
 * checkUserNewOrReturning. Its callback gives the new-user flag and the email to the host listener
 * and asks it for the password page, or shows an error when the body is missing or the call fails.
 */
package com.obdatec.app.welcome;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.obdatec.app.R;
import com.obdatec.app.api.predeprecation.APIService;
import com.obdatec.app.common.validation.EmailValidator;
import com.obdatec.app.data.availability.SportsmanAvailability;
import com.obdatec.app.z.mike.data.utils.helpers.Keyboard;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WelcomeEmailFragment extends WelcomeFragment {

  private static final String TAG = "WelcomeEmailFragment";

  /**
   * Created in onCreate, which runs before the view exists, so it is set whenever verify() can be
   * reached.
   */
  private APIService myApiService;

  /**
   * Stores the color under the base class's BACKGROUND_COLOR_ARG key, so the framework hands the
   * value back when it recreates the fragment.
   */
  public static Fragment newInstance(int backgroundColor) {
    Fragment fragment = new WelcomeEmailFragment();
    Bundle args = new Bundle();
    args.putInt(BACKGROUND_COLOR_ARG, backgroundColor);
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    myApiService = new APIService();
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    // The base class looks up its view ids in this shared layout during its onViewCreated.
    return inflater.inflate(R.layout.fragment_welcome_baseline, container, false);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    // super must run first because it binds inputKey, inputValue, backButton and the other views
    // that initValues and the listeners below use.
    super.onViewCreated(view, savedInstanceState);

    initValues();

    // A view keeps one click listener, so this replaces the base class's back listener, and the
    // keyboard is hidden before leaving the step.
    backButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        Keyboard.hide(getActivity());
        getActivity().onBackPressed();
      }
    });

    inputValue.addTextChangedListener(new TextWatcher() {

      // Starts at 0 and holds the length after the last change, so handleKeyAnimation sees steps
      // such as 0 to 1 (show the label) and 1 to 0 (hide it).
      int previousLength;

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // Hides any shown error as soon as the user edits the field.
        showInputError(false);
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        handleKeyAnimation(s.length(), previousLength);
        previousLength = s.length();

        String email = s.toString();
        // Only checks that both characters appear anywhere: "a@b." enables the button, "ab.c" does
        // not.
        boolean isValid = (email.contains("@") && email.contains("."));
        setNextButtonEnabled(isValid);
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    });

    inputValue.setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // The keyboard action uses EmailValidator, not the contains check above, and verify() runs
        // only for IME_ACTION_NEXT with a passing address; returning false leaves every other
        // action to the default handling.
        boolean emailIsValid = EmailValidator
            .validate(inputValue.getText().toString());

        if (actionId ==
            EditorInfo.IME_ACTION_NEXT && emailIsValid) {
          verify();
          return true;
        }
        return false;
      }
    });

    // Runs after super, so this exit icon replaces the back icon the base class set.
    hideProgressText();
    setBackButtonAsExitIcon();
  }

  private void initValues() {
    setInputKey(getString(R.string.email_address));
    setInputValueHint(getString(R.string.email_address));
    setInputExplanation(getString(R.string.email_explain));
    // The subtitle is INVISIBLE rather than GONE, so it keeps its space in the layout.
    inputValue.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
    inputSubtitle.setVisibility(View.INVISIBLE);
  }

  @Override
  public void verify() {

    // Shown before the request starts; the callbacks below decide when it is hidden.
    showProgressBar(true);

    // Hit Availability API to check if email exists or not
    checkUserNewOrReturning(inputValue.getText().toString());
  }

  @Override
  public void setNewUser(boolean isNewUser) {
    // A new user gets the back button, progress text and next button shown; otherwise only the
    // progress text is hidden.
    if (isNewUser) {
      showAllToolbarItems();
    } else {
      hideProgressText();
    }
  }

  @Override
  public int getWelcomeViewType() {
    return 1;
  }

  /**
   * Request to the server to see if a profile exists with the same email address
   */
  public void checkUserNewOrReturning(String email) {
    // Retrofit runs these callbacks on the Android main thread, so they can touch views directly.
    myApiService.getApi().checkEmailTaken(email).enqueue(new Callback<SportsmanAvailability>() {
      @Override
      public void onResponse(Call<SportsmanAvailability> call,
          Response<SportsmanAvailability> response) {
        // The user may have left this step while the request ran.
        if (!isAdded()) return;

        if (response.body() != null
            && response.body().getAvailabilityContent() != null) {
          // A non-null user means the email is already taken, so the user is returning; null means
          // a new account.
          if (response.body().getAvailabilityContent().getUser() != null) {
            listener.setIsNewEmailUser(false);
            // The email is read from the field again at response time, not taken from the argument
            // sent with the request.
            listener.setEmail(inputValue.getText().toString());
            // Both branches move to the password page. Only the new-user flag differs.
            listener.setNextPage(WelcomeActivity.PAGE_PASSWORD);
          } else {
            listener.setIsNewEmailUser(true);
            listener.setEmail(inputValue.getText().toString());
            listener.setNextPage(WelcomeActivity.PAGE_PASSWORD);
            setNextButtonEnabled(true);
          }
          showProgressBar(false);
        } else {
          // A missing body or missing availability content is handled as a server error.
          setInputError(WelcomeEmailFragment.this.getString(R.string.unable_to_connect_to_server));
          showInputError(true);
        }
      }

      @Override
      public void onFailure(Call<SportsmanAvailability> call, Throwable t) {
        if (!isAdded()) return;
        // Shows the offline message when there is no connection, otherwise the server message.
        showNetworkConnectionInputError(R.string.unable_to_connect_to_server);
        showInputError(true);
        showProgressBar(false);
      }
    });
  }
}
