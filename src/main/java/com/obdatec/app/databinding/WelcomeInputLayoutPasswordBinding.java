/*
 * Turns the welcome_input_layout_password layout into a typed holder of its views. Either inflate
 * overload creates the layout and hands its root to bind, which finds six required children by id
 * and passes them to the private constructor. Code that already has an inflated view can call bind
 * directly. Once built an instance never changes, and getRoot returns the RelativeLayout the
 * children were found under.
 */
package com.obdatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdatec.app.R;
import com.obdatec.app.views.AppProgressBar;
import com.obdatec.custom.views.textview.AppFontTextView;

/**
 * Every public field is final and set once by the private constructor, so an instance exists only
 * after bind has found all six children.
 */
@SuppressWarnings("all")
public final class WelcomeInputLayoutPasswordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppFontTextView inputExplanation;

  @NonNull
  public final AppFontTextView inputExplanationError;

  @NonNull
  public final AppFontTextView inputKey;

  @NonNull
  public final AppProgressBar inputProgressBar;

  @NonNull
  public final EditText inputValue;

  @NonNull
  public final ImageButton passwordButton;

  private WelcomeInputLayoutPasswordBinding(@NonNull RelativeLayout rootView,
      @NonNull AppFontTextView inputExplanation, @NonNull AppFontTextView inputExplanationError,
      @NonNull AppFontTextView inputKey, @NonNull AppProgressBar inputProgressBar,
      @NonNull EditText inputValue, @NonNull ImageButton passwordButton) {
    this.rootView = rootView;
    this.inputExplanation = inputExplanation;
    this.inputExplanationError = inputExplanationError;
    this.inputKey = inputKey;
    this.inputProgressBar = inputProgressBar;
    this.inputValue = inputValue;
    this.passwordButton = passwordButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WelcomeInputLayoutPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // layout_ attributes are dropped; use the three-argument overload when the target container is
    // known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WelcomeInputLayoutPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so root is the inflated layout and not the parent; a
    // given parent only supplies layout params. When attachToParent is true, parent must not be
    // null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.welcome_input_layout_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WelcomeInputLayoutPasswordBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // A break skips the return and goes to the throw, with id still holding the lookup that
    // failed; for example, a missing input_key leaves id equal to R.id.input_key.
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
      AppProgressBar inputProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (inputProgressBar == null) {
        break missingId;
      }

      id = R.id.input_value;
      EditText inputValue = ViewBindings.findChildViewById(rootView, id);
      if (inputValue == null) {
        break missingId;
      }

      id = R.id.password_button;
      ImageButton passwordButton = ViewBindings.findChildViewById(rootView, id);
      if (passwordButton == null) {
        break missingId;
      }

      // The cast requires the bound root to be a RelativeLayout; another view type throws
      // ClassCastException even after every lookup succeeded.
      return new WelcomeInputLayoutPasswordBinding((RelativeLayout) rootView, inputExplanation,
          inputExplanationError, inputKey, inputProgressBar, inputValue, passwordButton);
    }
    // getResourceName returns the package:type/entry form, so the message ends in something like
    // id/input_key.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
