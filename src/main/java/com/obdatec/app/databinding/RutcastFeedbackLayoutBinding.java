/*
 * Binds the rutcast_feedback_layout, whose root is a RelativeLayout, to eight typed descendants.
 * These include two RobotoRegularEditTextView inputs, two star images, a title, two question
 * labels and a CardView. inflate creates the root and passes it to bind. bind looks up each child
 * by id in order and throws a NullPointerException naming the first id not present. An instance
 * therefore always has every field filled.
 */
package com.obdatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdatec.app.R;
import com.obdatec.app.views.button.RobotoRegularEditTextView;

@SuppressWarnings("all")
public final class RutcastFeedbackLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as the custom edit text class, so the view with this id must be of that class.
   */
  @NonNull
  public final RobotoRegularEditTextView editTextWhatAreYouSeeingRutcast;

  @NonNull
  public final RobotoRegularEditTextView editTextWhichStateAndCountRut;

  @NonNull
  public final TextView rutFeedbackTitle;

  @NonNull
  public final ImageView starFirstQuestionRut;

  @NonNull
  public final ImageView starSecondQuestionRut;

  @NonNull
  public final CardView submitRutFeedbackCardview;

  @NonNull
  public final TextView textViewWhatAreYouSeeingRut;

  @NonNull
  public final TextView textViewWhichStateAndCountRut;

  /**
   * Private so that construction goes through bind, where every argument has already been checked
   * for null.
   */
  private RutcastFeedbackLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RobotoRegularEditTextView editTextWhatAreYouSeeingRutcast,
      @NonNull RobotoRegularEditTextView editTextWhichStateAndCountRut,
      @NonNull TextView rutFeedbackTitle, @NonNull ImageView starFirstQuestionRut,
      @NonNull ImageView starSecondQuestionRut, @NonNull CardView submitRutFeedbackCardview,
      @NonNull TextView textViewWhatAreYouSeeingRut,
      @NonNull TextView textViewWhichStateAndCountRut) {
    this.rootView = rootView;
    this.editTextWhatAreYouSeeingRutcast = editTextWhatAreYouSeeingRutcast;
    this.editTextWhichStateAndCountRut = editTextWhichStateAndCountRut;
    this.rutFeedbackTitle = rutFeedbackTitle;
    this.starFirstQuestionRut = starFirstQuestionRut;
    this.starSecondQuestionRut = starSecondQuestionRut;
    this.submitRutFeedbackCardview = submitRutFeedbackCardview;
    this.textViewWhatAreYouSeeingRut = textViewWhatAreYouSeeingRut;
    this.textViewWhichStateAndCountRut = textViewWhichStateAndCountRut;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RutcastFeedbackLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RutcastFeedbackLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so this returns the feedback layout's root; any parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.rutcast_feedback_layout, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent would dereference null here, so callers pass a
      // parent whenever they ask to attach.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RutcastFeedbackLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break carries the id that failed. For example, if
    // star_second_question_rut is absent, the first four lookups succeed, id becomes that star's
    // id, and the message names it.
    missingId: {
      id = R.id.edit_text_what_are_you_seeing_rutcast;
      // findChildViewById is generic, and the type is fixed by this assignment. If a view has this
      // id but is not a RobotoRegularEditTextView, a ClassCastException is thrown here instead of
      // the null path.
      RobotoRegularEditTextView editTextWhatAreYouSeeingRutcast = ViewBindings.findChildViewById(rootView, id);
      if (editTextWhatAreYouSeeingRutcast == null) {
        break missingId;
      }

      id = R.id.edit_text_which_state_and_count_rut;
      RobotoRegularEditTextView editTextWhichStateAndCountRut = ViewBindings.findChildViewById(rootView, id);
      if (editTextWhichStateAndCountRut == null) {
        break missingId;
      }

      id = R.id.rut_feedback_title;
      TextView rutFeedbackTitle = ViewBindings.findChildViewById(rootView, id);
      if (rutFeedbackTitle == null) {
        break missingId;
      }

      id = R.id.star_first_question_rut;
      ImageView starFirstQuestionRut = ViewBindings.findChildViewById(rootView, id);
      if (starFirstQuestionRut == null) {
        break missingId;
      }

      id = R.id.star_second_question_rut;
      ImageView starSecondQuestionRut = ViewBindings.findChildViewById(rootView, id);
      if (starSecondQuestionRut == null) {
        break missingId;
      }

      id = R.id.submit_rut_feedback_cardview;
      // This CardView is a descendant looked up by id, unlike the root.
      CardView submitRutFeedbackCardview = ViewBindings.findChildViewById(rootView, id);
      if (submitRutFeedbackCardview == null) {
        break missingId;
      }

      id = R.id.text_view_what_are_you_seeing_rut;
      TextView textViewWhatAreYouSeeingRut = ViewBindings.findChildViewById(rootView, id);
      if (textViewWhatAreYouSeeingRut == null) {
        break missingId;
      }

      id = R.id.text_view_which_state_and_count_rut;
      TextView textViewWhichStateAndCountRut = ViewBindings.findChildViewById(rootView, id);
      if (textViewWhichStateAndCountRut == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; the cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new RutcastFeedbackLayoutBinding((RelativeLayout) rootView,
          editTextWhatAreYouSeeingRutcast, editTextWhichStateAndCountRut, rutFeedbackTitle,
          starFirstQuestionRut, starSecondQuestionRut, submitRutFeedbackCardview,
          textViewWhatAreYouSeeingRut, textViewWhichStateAndCountRut);
    }
    // Looks up the full resource name of the failed id so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
