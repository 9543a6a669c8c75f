/*
 * Binds a card layout holding an icon, a title and a subtitle to typed fields, reusing the
 * CardView root as rutCard. Inflating and binding an existing view both end in bind, which
 * requires all three children.
 */
package com.obdatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdatec.app.R;

public final class PredictionDayRutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView icon;

  /**
   * Same object as rootView, set in bind by casting the root.
   */
  @NonNull
  public final CardView rutCard;

  @NonNull
  public final TextView rutSubtitle;

  @NonNull
  public final TextView rutTitle;

  private PredictionDayRutBinding(@NonNull CardView rootView, @NonNull ImageView icon,
      @NonNull CardView rutCard, @NonNull TextView rutSubtitle, @NonNull TextView rutTitle) {
    this.rootView = rootView;
    this.icon = icon;
    this.rutCard = rutCard;
    this.rutSubtitle = rutSubtitle;
    this.rutTitle = rutTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PredictionDayRutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached, then calls addView when attachToParent is true; that case requires parent
   * to be non-null.
   */
  @NonNull
  public static PredictionDayRutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.prediction_day_rut, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks icon, rut_subtitle and rut_title in that order; for example, a layout with only the
   * icon stops at rut_subtitle, and the exception names it.
   */
  @NonNull
  public static PredictionDayRutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      CardView rutCard = (CardView) rootView;

      id = R.id.rut_subtitle;
      TextView rutSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (rutSubtitle == null) {
        break missingId;
      }

      id = R.id.rut_title;
      TextView rutTitle = ViewBindings.findChildViewById(rootView, id);
      if (rutTitle == null) {
        break missingId;
      }

      // The root reference fills both rootView and rutCard.
      return new PredictionDayRutBinding((CardView) rootView, icon, rutCard, rutSubtitle, rutTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
