/*
 * Shared base for the welcome input steps: it binds the common toolbar and input views, wires back
 * and next, and offers setters and show/hide helpers for subclasses and the host listener. The
 * host activity must implement WelcomeView.OnInteractionListener, because onAttach casts the
 * context to it. Subclasses override verify(), which the next button calls. They must call
 * super.onViewCreated before touching any view field, because each one is null until then. Error
 * and explanation text share one slot, and showInputError shows one and hides the other.
 */
package com.obdatec.app.welcome;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.obdatec.app.R;
import com.obdatec.app.common.AppFont;
import com.obdatec.app.common.DrawableTinter;
import com.obdatec.app.common.NetworkConnection;
import com.obdatec.app.z.mike.data.utils.helpers.Keyboard;

public abstract class WelcomeFragment extends Fragment implements WelcomeView {

  // UI Components

  protected Button nextButton;

  protected TextView progressText;

  protected ImageButton backButton;

  protected TextView inputKey;

  protected EditText inputValue;

  protected TextView inputExplanation;

  /**
   * Private, so subclasses set and toggle it only through setInputError and showInputError.
   */
  private TextView inputError;

  protected TextView inputSubtitle;

  protected ProgressBar inputProgressBar;

  // Interaction Listeners

  protected WelcomeView.OnInteractionListener listener;

  // Arguments

  protected static final String BACKGROUND_COLOR_ARG = "arg1";

  @Override
  public void setNextButtonEnabled(boolean enabled) {
    // Needs a non-null getContext(), so call it only while the fragment is attached; disabled text
    // uses the black_alpha_25 color.
    int id = (enabled) ? R.color.white : R.color.black_alpha_25;
    nextButton.setEnabled(enabled);
    nextButton.setTextColor(ContextCompat.getColor(getContext(), id));
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // Throws ClassCastException if the host does not implement the listener.
    listener = (OnInteractionListener) context;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    // findViewById returns null for an id that is not in the subclass's inflated layout, and the
    // field then stays null.
    nextButton = view.findViewById(R.id.next_button);
    progressText = view.findViewById(R.id.progress_text);
    backButton = view.findViewById(R.id.back_button);
    inputKey = view.findViewById(R.id.input_key);
    inputValue = view.findViewById(R.id.input_value);
    inputExplanation = view.findViewById(R.id.input_explanation);
    inputError = view.findViewById(R.id.input_explanation_error);
    inputSubtitle = view.findViewById(R.id.input_subtitle);
    inputProgressBar = view.findViewById(R.id.input_progress_bar);

    putProgressBarColorFilter(inputProgressBar);
    // The bar is tinted white, then hidden until a step calls showProgressBar(true).
    showProgressBar(false);

    inputValue.setTypeface(AppFont.get());

    // Default back action. A subclass that sets its own listener after super returns replaces this
    // one.
    backButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        getActivity().onBackPressed();
      }
    });

    nextButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        verify();
      }
    });

    // Starting state for every step: back arrow, disabled next button, hidden input label and the
    // soft keyboard shown. requestUserValues runs after all views are bound, so setters called
    // back on this fragment find them.
    setBackButtonAsBackIcon();
    setNextButtonEnabled(false);
    listener.requestUserValues(this);
    hideHint();
    Keyboard.show(getContext());
  }

  protected void showAllToolbarItems() {
    showBackButton();
    showProgressText();
    showNextButton();
  }

  /**
   * No-op defaults, so each step overrides only the WelcomeView calls it uses.
   */
  @Override
  public void setNewUser(boolean isNewUser) {}

  @Override
  public void setFacebookUser(boolean isFacebookUser) {}

  @Override
  public void setEmail(String email) {

  }

  @Override
  public int getWelcomeViewType() {
    // -1 is the value for a step that does not override its type.
    return -1;
  }

  /**
   * The next button calls this. The base does nothing, so next has no effect in a step without an
   * override.
   */
  public void verify() {

  }

  protected void showBackButton() {
    backButton.setVisibility(View.VISIBLE);
  }

  protected void hideBackButton() {
    backButton.setVisibility(View.INVISIBLE);
  }

  @Override
  public void setProgressText(int page, int pageCount) {
    // May be called before onViewCreated has bound the view; the values are then dropped, not
    // stored.
    if (progressText == null) {
      return;
    }

    // page and pageCount are passed in that order as the format arguments of welcome_progress.
    String progressTextStr = getString(R.string.welcome_progress, page, pageCount);
    progressText.setText(progressTextStr);
  }


  protected void showProgressText() {
    progressText.setVisibility(View.VISIBLE);
  }

  protected void hideProgressText() {
    progressText.setVisibility(View.INVISIBLE);
  }

  protected void showNextButton() {
    nextButton.setVisibility(View.VISIBLE);
  }

  protected void hideNextButton() {
    nextButton.setVisibility(View.INVISIBLE);
  }

  protected void setBackButtonAsExitIcon() {
    // The close icon is tinted white; the back icon in setBackButtonAsBackIcon is used as it is.
    Drawable closeIcon = DrawableTinter.tintDrawable(getContext(), R.drawable.ic_close_inverse,
        R.color.white);
    backButton.setImageDrawable(closeIcon);
  }

  protected void setBackButtonAsBackIcon() {
    backButton.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_back_inverse));
  }

  public void showInputKey(boolean isVisible) {
    // true slides and fades the label in, false slides and fades it out.
    if (isVisible) {
      showHint();
    } else {
      hideHint();
    }
  }

  private void showHint() {
    inputKey.setVisibility(View.VISIBLE);
    Animation slide = AnimationUtils.loadAnimation(getContext(), R.anim.slide_fade_in);
    inputKey.startAnimation(slide);
  }

  private void hideHint() {
    Animation slide = AnimationUtils.loadAnimation(getContext(), R.anim.slide_fade_out);
    inputKey.startAnimation(slide);
    inputKey.setVisibility(View.INVISIBLE);
  }

  public void setInputKey(String text) {
    inputKey.setText(text);
  }

  public void setInputValue(String text) {
    inputValue.setText(text);
  }

  public void setInputValueHint(String text) {
    inputValue.setHint(text);
  }

  public void setInputExplanation(String text) {
    inputExplanation.setText(text);
  }

  public void setInputError(String text) {
    inputError.setText(text);
  }

  public void setInputSubtitle(String text) {
    inputSubtitle.setText(text);
  }

  public void setInputSubtitle(SpannableString spannableText) {
    inputSubtitle.setText(spannableText);
  }

  public void showProgressBar(boolean show) {
    inputProgressBar.setVisibility((show) ? View.VISIBLE : View.INVISIBLE);
  }

  public void showInputError(boolean show) {
    // show true makes the error VISIBLE and the explanation INVISIBLE, false does the reverse, and
    // both keep their layout space.
    inputError.setVisibility((show) ? View.VISIBLE : View.INVISIBLE);
    inputExplanation.setVisibility((!show) ? View.VISIBLE : View.INVISIBLE);

  }

  protected void showNetworkConnectionInputError(int errorMessage) {

    // Uses the offline message when there is no connection, otherwise the given string resource
    // id.
    if (!NetworkConnection.isConnected(getContext())) {
      setInputError(getString(R.string.error_network_offline));
    } else {
      setInputError(getString(errorMessage));
    }
  }

  protected void showNetworkConnectionInputError() {

    // Changes the text only when offline; when connected, the current error text stays as it is.
    if (!NetworkConnection.isConnected(getContext())) {
      setInputError(getString(R.string.error_network_offline));
    }
  }

  public String getInputValueText() {
    return inputValue.getText().toString();
  }

  protected void handleKeyAnimation(int length, int previousLength) {

    // Acts only when the field crosses empty: 0 to 1 shows the label, 1 to 0 hides it, 3 to 4 does
    // nothing, and a paste from 0 to 10 shows it.
    if (length > 0 && previousLength == 0) {
      showInputKey(true);
    } else if (length == 0 && previousLength > 0) {
      showInputKey(false);
    }
  }

  protected void putProgressBarColorFilter(ProgressBar progressBar) {
    // SRC_IN keeps the drawable's shape and alpha but paints it white.
    progressBar.getIndeterminateDrawable().setColorFilter(
        Color.WHITE,
        PorterDuff.Mode.SRC_IN);
  }
}
