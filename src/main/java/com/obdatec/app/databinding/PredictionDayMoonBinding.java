/*
 * Exposes the moon card layout's title, body, two images, a LinearLayout and a line view as typed
 * fields. bind searches for six children and reuses the MaterialCardView root as moonCard,
 * throwing with the first missing id. The inflate overloads only produce a root and delegate to
 * bind.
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

public final class PredictionDayMoonBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final LinearLayout favorableRl;

  @NonNull
  public final TextView moonBody;

  /**
   * Not a separate child: bind stores the root itself here, so moonCard and getRoot return the
   * same view.
   */
  @NonNull
  public final MaterialCardView moonCard;

  @NonNull
  public final TextView moonTitle;

  @NonNull
  public final ImageView navigateImage;

  @NonNull
  public final ImageView rating;

  /**
   * Declared as a plain View, so any view type carrying the vert_line id satisfies the lookup.
   */
  @NonNull
  public final View vertLine;

  private PredictionDayMoonBinding(@NonNull MaterialCardView rootView,
      @NonNull LinearLayout favorableRl, @NonNull TextView moonBody,
      @NonNull MaterialCardView moonCard, @NonNull TextView moonTitle,
      @NonNull ImageView navigateImage, @NonNull ImageView rating, @NonNull View vertLine) {
    this.rootView = rootView;
    this.favorableRl = favorableRl;
    this.moonBody = moonBody;
    this.moonCard = moonCard;
    this.moonTitle = moonTitle;
    this.navigateImage = navigateImage;
    this.rating = rating;
    this.vertLine = vertLine;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PredictionDayMoonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing true to the inflater would return parent rather than the layout root, so the inflater
   * always gets false and attaching is done afterwards through addView, which needs a non-null
   * parent.
   */
  @NonNull
  public static PredictionDayMoonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.prediction_day_moon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Six lookups run in the order favorable_rl, moon_body, moon_title, navigate_image, rating,
   * vert_line; a null at any step breaks out with id naming that view.
   */
  @NonNull
  public static PredictionDayMoonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.favorable_rl;
      LinearLayout favorableRl = ViewBindings.findChildViewById(rootView, id);
      if (favorableRl == null) {
        break missingId;
      }

      id = R.id.moon_body;
      TextView moonBody = ViewBindings.findChildViewById(rootView, id);
      if (moonBody == null) {
        break missingId;
      }

      // The cast sits between lookups, so a root that is not a MaterialCardView throws
      // ClassCastException only after favorable_rl and moon_body were found.
      MaterialCardView moonCard = (MaterialCardView) rootView;

      id = R.id.moon_title;
      TextView moonTitle = ViewBindings.findChildViewById(rootView, id);
      if (moonTitle == null) {
        break missingId;
      }

      id = R.id.navigate_image;
      ImageView navigateImage = ViewBindings.findChildViewById(rootView, id);
      if (navigateImage == null) {
        break missingId;
      }

      id = R.id.rating;
      ImageView rating = ViewBindings.findChildViewById(rootView, id);
      if (rating == null) {
        break missingId;
      }

      id = R.id.vert_line;
      View vertLine = ViewBindings.findChildViewById(rootView, id);
      if (vertLine == null) {
        break missingId;
      }

      return new PredictionDayMoonBinding((MaterialCardView) rootView, favorableRl, moonBody,
          moonCard, moonTitle, navigateImage, rating, vertLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
