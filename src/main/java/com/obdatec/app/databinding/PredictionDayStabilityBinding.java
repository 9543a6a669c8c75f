/*
 * Binds the stability card layout, with its title, text, image, a LinearLayout and a line view, to
 * typed fields over a MaterialCardView root. bind resolves five children, stores the root again as
 * stabilityCard and throws with the first absent id. The inflate overloads only create the root
 * and pass it on.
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

public final class PredictionDayStabilityBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final LinearLayout favorableRl;

  @NonNull
  public final ImageView image;

  /**
   * Refers to the root view itself rather than to a child.
   */
  @NonNull
  public final MaterialCardView stabilityCard;

  @NonNull
  public final TextView stabilityText;

  @NonNull
  public final TextView stabilityTitle;

  /**
   * Typed as a plain View, so the lookup accepts any view with this id.
   */
  @NonNull
  public final View vertLine;

  private PredictionDayStabilityBinding(@NonNull MaterialCardView rootView,
      @NonNull LinearLayout favorableRl, @NonNull ImageView image,
      @NonNull MaterialCardView stabilityCard, @NonNull TextView stabilityText,
      @NonNull TextView stabilityTitle, @NonNull View vertLine) {
    this.rootView = rootView;
    this.favorableRl = favorableRl;
    this.image = image;
    this.stabilityCard = stabilityCard;
    this.stabilityText = stabilityText;
    this.stabilityTitle = stabilityTitle;
    this.vertLine = vertLine;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PredictionDayStabilityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies layout parameters only; the root is added afterwards when attachToParent is
   * true, which then needs a non-null parent.
   */
  @NonNull
  public static PredictionDayStabilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.prediction_day_stability, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The order is favorable_rl, image, stability_text, stability_title, vert_line; with both text
   * views absent, the message names stability_text, the first one reached.
   */
  @NonNull
  public static PredictionDayStabilityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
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

      // A root of another type fails here with ClassCastException, after favorable_rl and image
      // were already found.
      MaterialCardView stabilityCard = (MaterialCardView) rootView;

      id = R.id.stability_text;
      TextView stabilityText = ViewBindings.findChildViewById(rootView, id);
      if (stabilityText == null) {
        break missingId;
      }

      id = R.id.stability_title;
      TextView stabilityTitle = ViewBindings.findChildViewById(rootView, id);
      if (stabilityTitle == null) {
        break missingId;
      }

      id = R.id.vert_line;
      View vertLine = ViewBindings.findChildViewById(rootView, id);
      if (vertLine == null) {
        break missingId;
      }

      return new PredictionDayStabilityBinding((MaterialCardView) rootView, favorableRl, image,
          stabilityCard, stabilityText, stabilityTitle, vertLine);
    }
    // id holds the value set just before the failed lookup, turned here into a resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
