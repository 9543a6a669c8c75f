/*
 * Turns the welcome_input_username_layout layout into a typed holder of five required children.
 * inflate builds the layout and passes its root to bind, which finds each child by id and hands
 * all of them to the private constructor. Unlike the password binding, it has no button field, and
 * its progress bar and value field are typed as ProgressBar and PrefixEditText.
 */
package com.obdatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdatec.app.R;
import com.obdatec.app.views.PrefixEditText;
import com.obdatec.custom.views.textview.AppFontTextView;

/**
 * Every public field is final and non-null, set only by the private constructor after bind has
 * found every child.
 */
@SuppressWarnings("all")
public final class WelcomeInputUsernameLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppFontTextView inputExplanation;

  @NonNull
  public final AppFontTextView inputExplanationError;

  @NonNull
  public final AppFontTextView inputKey;

  @NonNull
  public final ProgressBar inputProgressBar;

  @NonNull
  public final PrefixEditText inputValue;

  private WelcomeInputUsernameLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull AppFontTextView inputExplanation, @NonNull AppFontTextView inputExplanationError,
      @NonNull AppFontTextView inputKey, @NonNull ProgressBar inputProgressBar,
      @NonNull PrefixEditText inputValue) {
    this.rootView = rootView;
    this.inputExplanation = inputExplanation;
    this.inputExplanationError = inputExplanationError;
    this.inputKey = inputKey;
    this.inputProgressBar = inputProgressBar;
    this.inputValue = inputValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WelcomeInputUsernameLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not turned into layout params, so the
    // returned root carries none from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WelcomeInputUsernameLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that root is always the inflated layout; parent only supplies
    // layout params. A true attachToParent with a null parent makes addView throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.welcome_input_username_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WelcomeInputUsernameLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // Lookups run in field order and stop at the first failure, so if input_explanation and
    // input_value are both absent, only input_explanation is reported.
    missingId: {
      id = R.id.input_explanation;
      AppFontTextView inputExplanation = ViewBindings.findChildViewById(rootView, id);
      if (inputExplanation == null) {
        break missingId;
      }

      id = R.id.input_explanation_error;
      AppFontTextView inputExplanationError = ViewBindings.findChildViewById(rootView, id);
      if (inputExplanationError == null) {
        break missingId;
      }

      id = R.id.input_key;
      AppFontTextView inputKey = ViewBindings.findChildViewById(rootView, id);
      if (inputKey == null) {
        break missingId;
      }

      id = R.id.input_progress_bar;
      ProgressBar inputProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (inputProgressBar == null) {
        break missingId;
      }

      id = R.id.input_value;
      PrefixEditText inputValue = ViewBindings.findChildViewById(rootView, id);
      if (inputValue == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other type fails this cast with ClassCastException
      // after all the lookups.
      return new WelcomeInputUsernameLayoutBinding((RelativeLayout) rootView, inputExplanation,
          inputExplanationError, inputKey, inputProgressBar, inputValue);
    }
    // The message carries the resource name in package:type/entry form, for example ending in
    // id/input_value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
