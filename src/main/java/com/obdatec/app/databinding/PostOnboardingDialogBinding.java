/*
 * Gives typed access to twelve child views of the post_onboarding_dialog layout, whose root is a
 * LinearLayout; three of those views are CardViews. inflate builds the tree and hands its root to
 * bind. bind fetches each child by id in a fixed order and stops at the first one it cannot find,
 * throwing a NullPointerException that names that id. When all are present, the private
 * constructor stores them in final fields, and getRoot returns the LinearLayout.
 */
package com.obdatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdatec.app.R;

public final class PostOnboardingDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * CardView here is the androidx class, so the layout must use that class or a subclass at this
   * id for bind to succeed.
   */
  @NonNull
  public final CardView collaborateCard;

  @NonNull
  public final LinearLayout collaborateLl;

  @NonNull
  public final TextView collaborateTv;

  /**
   * An ImageView, not a Button; this class attaches no click listener to it or to any other view.
   */
  @NonNull
  public final ImageView exitButton;

  @NonNull
  public final CardView huntcastPredictionsCard;

  @NonNull
  public final LinearLayout huntcastPredictionsLl;

  @NonNull
  public final TextView huntcastPredictionsTv;

  @NonNull
  public final CardView importPinsCard;

  @NonNull
  public final TextView importPinsCardTv;

  @NonNull
  public final LinearLayout importPinsLl;

  @NonNull
  public final TextView landownerPopUpEliteTextView;

  @NonNull
  public final Button welcomePopUpLandownerButton;

  private PostOnboardingDialogBinding(@NonNull LinearLayout rootView,
      @NonNull CardView collaborateCard, @NonNull LinearLayout collaborateLl,
      @NonNull TextView collaborateTv, @NonNull ImageView exitButton,
      @NonNull CardView huntcastPredictionsCard, @NonNull LinearLayout huntcastPredictionsLl,
      @NonNull TextView huntcastPredictionsTv, @NonNull CardView importPinsCard,
      @NonNull TextView importPinsCardTv, @NonNull LinearLayout importPinsLl,
      @NonNull TextView landownerPopUpEliteTextView, @NonNull Button welcomePopUpLandownerButton) {
    this.rootView = rootView;
    this.collaborateCard = collaborateCard;
    this.collaborateLl = collaborateLl;
    this.collaborateTv = collaborateTv;
    this.exitButton = exitButton;
    this.huntcastPredictionsCard = huntcastPredictionsCard;
    this.huntcastPredictionsLl = huntcastPredictionsLl;
    this.huntcastPredictionsTv = huntcastPredictionsTv;
    this.importPinsCard = importPinsCard;
    this.importPinsCardTv = importPinsCardTv;
    this.importPinsLl = importPinsLl;
    this.landownerPopUpEliteTextView = landownerPopUpEliteTextView;
    this.welcomePopUpLandownerButton = welcomePopUpLandownerButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PostOnboardingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflate(inflater, null, false): the root is built with no parent and left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostOnboardingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's attach flag is always false, so the returned view is the layout root that
    // bind expects. With attachToParent true, the root is then added to parent, which must be
    // non-null.
    View root = inflater.inflate(R.layout.post_onboarding_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can bind an existing tree. Lookups search only below rootView, so rootView must be the
   * layout's own LinearLayout root.
   */
  @NonNull
  public static PostOnboardingDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.collaborate_card;
      CardView collaborateCard = ViewBindings.findChildViewById(rootView, id);
      if (collaborateCard == null) {
        break missingId;
      }

      id = R.id.collaborate_ll;
      LinearLayout collaborateLl = ViewBindings.findChildViewById(rootView, id);
      if (collaborateLl == null) {
        break missingId;
      }

      id = R.id.collaborate_tv;
      TextView collaborateTv = ViewBindings.findChildViewById(rootView, id);
      if (collaborateTv == null) {
        break missingId;
      }

      // Example: if collaborate_card, collaborate_ll and collaborate_tv are found but exit_button
      // is absent, the break fires here with id equal to R.id.exit_button, and no later lookup
      // runs.
      id = R.id.exit_button;
      ImageView exitButton = ViewBindings.findChildViewById(rootView, id);
      if (exitButton == null) {
        break missingId;
      }

      id = R.id.huntcast_predictions_card;
      CardView huntcastPredictionsCard = ViewBindings.findChildViewById(rootView, id);
      if (huntcastPredictionsCard == null) {
        break missingId;
      }

      id = R.id.huntcast_predictions_ll;
      LinearLayout huntcastPredictionsLl = ViewBindings.findChildViewById(rootView, id);
      if (huntcastPredictionsLl == null) {
        break missingId;
      }

      id = R.id.huntcast_predictions_tv;
      TextView huntcastPredictionsTv = ViewBindings.findChildViewById(rootView, id);
      if (huntcastPredictionsTv == null) {
        break missingId;
      }

      id = R.id.import_pins_card;
      CardView importPinsCard = ViewBindings.findChildViewById(rootView, id);
      if (importPinsCard == null) {
        break missingId;
      }

      id = R.id.import_pins_card_tv;
      TextView importPinsCardTv = ViewBindings.findChildViewById(rootView, id);
      if (importPinsCardTv == null) {
        break missingId;
      }

      id = R.id.import_pins_ll;
      LinearLayout importPinsLl = ViewBindings.findChildViewById(rootView, id);
      if (importPinsLl == null) {
        break missingId;
      }

      id = R.id.landowner_pop_up_elite_text_view;
      TextView landownerPopUpEliteTextView = ViewBindings.findChildViewById(rootView, id);
      if (landownerPopUpEliteTextView == null) {
        break missingId;
      }

      id = R.id.welcome_pop_up_landowner_button;
      Button welcomePopUpLandownerButton = ViewBindings.findChildViewById(rootView, id);
      if (welcomePopUpLandownerButton == null) {
        break missingId;
      }

      // Reached only when all twelve lookups passed; the cast then requires rootView to be a
      // LinearLayout or throws ClassCastException.
      return new PostOnboardingDialogBinding((LinearLayout) rootView, collaborateCard,
          collaborateLl, collaborateTv, exitButton, huntcastPredictionsCard, huntcastPredictionsLl,
          huntcastPredictionsTv, importPinsCard, importPinsCardTv, importPinsLl,
          landownerPopUpEliteTextView, welcomePopUpLandownerButton);
    }
    // Converts the failing id into its full resource name for the message. getResourceName itself
    // throws Resources.NotFoundException for an id these resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
