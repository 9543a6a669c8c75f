/*
 * Wraps the prediction_day_temp layout in an object whose public fields point at its views. The
 * layout has a MaterialCardView root with a LinearLayout, two ImageViews, three TextViews and a
 * plain View. inflate builds the tree and delegates to bind, which checks every child id in turn.
 * bind returns a holder only when all seven are present; otherwise it throws a
 * NullPointerException naming the first absent id. The root card is stored as both rootView and
 * tempCard.
 */
package com.obdatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.obdatec.app.R;

public final class PredictionDayTempBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final LinearLayout favorableRl;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView navigateImage;

  @NonNull
  public final TextView tempBody;

  @NonNull
  public final MaterialCardView tempCard;

  @NonNull
  public final TextView tempTitle;

  @NonNull
  public final TextView todaysFactorJudgement;

  /**
   * Typed as View, so any widget class carrying the vert_line id satisfies the lookup.
   */
  @NonNull
  public final View vertLine;

  /**
   * Private, and bind is its only caller, so every field is non-null.
   */
  private PredictionDayTempBinding(@NonNull MaterialCardView rootView,
      @NonNull LinearLayout favorableRl, @NonNull ImageView image,
      @NonNull ImageView navigateImage, @NonNull TextView tempBody,
      @NonNull MaterialCardView tempCard, @NonNull TextView tempTitle,
      @NonNull TextView todaysFactorJudgement, @NonNull View vertLine) {
    this.rootView = rootView;
    this.favorableRl = favorableRl;
    this.image = image;
    this.navigateImage = navigateImage;
    this.tempBody = tempBody;
    this.tempCard = tempCard;
    this.tempTitle = tempTitle;
    this.todaysFactorJudgement = todaysFactorJudgement;
    this.vertLine = vertLine;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PredictionDayTempBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false); the root's XML layout params are then not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PredictionDayTempBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, provides layout params only. Attaching is done by addView below so that
    // root stays the card rather than becoming the parent.
    View root = inflater.inflate(R.layout.prediction_day_temp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PredictionDayTempBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Every lookup assigns id first. If favorable_rl and temp_title were both absent, id would
      // still read favorable_rl at the break, since that step runs first.
      id = R.id.favorable_rl;
      LinearLayout favorableRl = ViewBindings.findChildViewById(rootView, id);
      if (favorableRl == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.navigate_image;
      ImageView navigateImage = ViewBindings.findChildViewById(rootView, id);
      if (navigateImage == null) {
        break missingId;
      }

      id = R.id.temp_body;
      TextView tempBody = ViewBindings.findChildViewById(rootView, id);
      if (tempBody == null) {
        break missingId;
      }

      // Taken from the root directly, between the lookups. Being a cast, it cannot break to the
      // missing-id path; it throws ClassCastException on a root of another type.
      MaterialCardView tempCard = (MaterialCardView) rootView;

      id = R.id.temp_title;
      TextView tempTitle = ViewBindings.findChildViewById(rootView, id);
      if (tempTitle == null) {
        break missingId;
      }

      id = R.id.todays_factor_judgement;
      TextView todaysFactorJudgement = ViewBindings.findChildViewById(rootView, id);
      if (todaysFactorJudgement == null) {
        break missingId;
      }

      id = R.id.vert_line;
      View vertLine = ViewBindings.findChildViewById(rootView, id);
      if (vertLine == null) {
        break missingId;
      }

      return new PredictionDayTempBinding((MaterialCardView) rootView, favorableRl, image,
          navigateImage, tempBody, tempCard, tempTitle, todaysFactorJudgement, vertLine);
    }
    // Converts the stored id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
