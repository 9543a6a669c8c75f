/*
 * Binds the bottomsheet_feedback layout, a ConstraintLayout root holding a bar, a button, a text
 * input and two text views, into typed fields. Both inflate overloads inflate the layout without
 * attaching and then hand the root to bind. bind looks up five child ids in a fixed order and
 * fills speciesBottomsheet from the root itself. It builds the object only when every lookup
 * succeeds, and otherwise throws with the first missing id.
 */
package com.obdatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdatec.app.R;

public final class BottomsheetFeedbackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomsheetBar;

  @NonNull
  public final Button feedbackBtn;

  /**
   * Callers read the typed feedback text from this field; the binding itself holds no text state.
   */
  @NonNull
  public final EditText feedbackInput;

  @NonNull
  public final ConstraintLayout speciesBottomsheet;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  private BottomsheetFeedbackBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomsheetBar, @NonNull Button feedbackBtn, @NonNull EditText feedbackInput,
      @NonNull ConstraintLayout speciesBottomsheet, @NonNull TextView subtitle,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.bottomsheetBar = bottomsheetBar;
    this.feedbackBtn = feedbackBtn;
    this.feedbackInput = feedbackInput;
    this.speciesBottomsheet = speciesBottomsheet;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomsheetFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomsheetFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attach stays false so the inflater returns the
    // layout root that bind expects, not the parent.
    View root = inflater.inflate(R.layout.bottomsheet_feedback, parent, false);
    if (attachToParent) {
      // Manual attachment: with attachToParent true, parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomsheetFeedbackBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.bottomsheet_bar;
      View bottomsheetBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomsheetBar == null) {
        break missingId;
      }

      id = R.id.feedback_btn;
      Button feedbackBtn = ViewBindings.findChildViewById(rootView, id);
      if (feedbackBtn == null) {
        break missingId;
      }

      id = R.id.feedback_input;
      EditText feedbackInput = ViewBindings.findChildViewById(rootView, id);
      if (feedbackInput == null) {
        break missingId;
      }

      // This cast runs after the first three lookups. A root that is not a ConstraintLayout fails
      // here with a ClassCastException, but only when bar, button and input were all found.
      ConstraintLayout speciesBottomsheet = (ConstraintLayout) rootView;

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Every required child was found, so the object is built; rootView and speciesBottomsheet
      // receive the same view.
      return new BottomsheetFeedbackBinding((ConstraintLayout) rootView, bottomsheetBar, feedbackBtn,
          feedbackInput, speciesBottomsheet, subtitle, title);
    }
    // Reported as a NullPointerException carrying the resource name, such as
    // "com.obdatec.app:id/feedback_btn" when the button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Lookups stop at the first miss: with both feedback_input and title absent, id still holds
    // feedback_input, so only that name appears in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
