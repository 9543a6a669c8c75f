/*
 * Binds layout welcome_input_layout, a RelativeLayout root with three AppFontTextViews, a
 * ProgressBar and an EditText, to typed fields. The inflate overloads build the tree and hand its
 * root to bind. Bind finds input_explanation, input_explanation_error, input_key,
 * input_progress_bar and input_value in that order. It calls the private constructor only when all
 * five are present; the first missing one ends the search and is named in a NullPointerException.
 * getRoot returns the same root that was bound.
 */
package com.obdatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdatec.app.R;
import com.obdatec.custom.views.textview.AppFontTextView;

public final class WelcomeInputLayoutBinding implements ViewBinding {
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
  public final EditText inputValue;

  /**
   * Private, with bind as its only caller, so none of the five views can be null here.
   */
  private WelcomeInputLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull AppFontTextView inputExplanation, @NonNull AppFontTextView inputExplanationError,
      @NonNull AppFontTextView inputKey, @NonNull ProgressBar inputProgressBar,
      @NonNull EditText inputValue) {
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
  public static WelcomeInputLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is left detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WelcomeInputLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout's root. Attaching is done
    // separately below and needs a non-null parent.
    View root = inflater.inflate(R.layout.welcome_input_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WelcomeInputLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup first records its ID in id, so a break keeps the failing ID. For example, it
    // holds R.id.input_key if both explanation views exist but that one does not.
    missingId: {
      id = R.id.input_explanation;
      // The found view is assigned straight to AppFontTextView, so a view with this ID of another
      // type fails with ClassCastException instead of being reported as missing.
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
      EditText inputValue = ViewBindings.findChildViewById(rootView, id);
      if (inputValue == null) {
        break missingId;
      }

      return new WelcomeInputLayoutBinding((RelativeLayout) rootView, inputExplanation,
          inputExplanationError, inputKey, inputProgressBar, inputValue);
    }
    // Converts the failing numeric ID to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
