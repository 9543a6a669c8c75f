/*
 * Binds the peak_movement_alerts layout, a MaterialCardView root with a title, a body, an image
 * and a card used as a button. inflate builds the tree and passes its root to bind. bind finds the
 * four children in a fixed order, exposes the root under a second field, and throws an exception
 * naming the first missing id.
 */
package com.obdatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.obdatec.app.R;

public final class PeakMovementAlertsBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView alertBody;

  /**
   * A card found below the root by id, separate from the root card.
   */
  @NonNull
  public final MaterialCardView alertBtn;

  /**
   * The root card itself under a second name, the same object getRoot returns.
   */
  @NonNull
  public final MaterialCardView alertCard;

  @NonNull
  public final ImageView alertImage;

  @NonNull
  public final TextView alertTitle;

  private PeakMovementAlertsBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView alertBody, @NonNull MaterialCardView alertBtn,
      @NonNull MaterialCardView alertCard, @NonNull ImageView alertImage,
      @NonNull TextView alertTitle) {
    this.rootView = rootView;
    this.alertBody = alertBody;
    this.alertBtn = alertBtn;
    this.alertCard = alertCard;
    this.alertImage = alertImage;
    this.alertTitle = alertTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PeakMovementAlertsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PeakMovementAlertsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done afterward by addView, so bind always receives the layout root; a true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.peak_movement_alerts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PeakMovementAlertsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.alert_body;
      TextView alertBody = ViewBindings.findChildViewById(rootView, id);
      if (alertBody == null) {
        break missingId;
      }

      id = R.id.alert_btn;
      MaterialCardView alertBtn = ViewBindings.findChildViewById(rootView, id);
      if (alertBtn == null) {
        break missingId;
      }

      // Runs after alert_body and alert_btn are found, so a root of another type throws
      // ClassCastException only then.
      MaterialCardView alertCard = (MaterialCardView) rootView;

      id = R.id.alert_image;
      ImageView alertImage = ViewBindings.findChildViewById(rootView, id);
      if (alertImage == null) {
        break missingId;
      }

      id = R.id.alert_title;
      TextView alertTitle = ViewBindings.findChildViewById(rootView, id);
      if (alertTitle == null) {
        break missingId;
      }

      return new PeakMovementAlertsBinding((MaterialCardView) rootView, alertBody, alertBtn,
          alertCard, alertImage, alertTitle);
    }
    // id still holds the lookup that failed. For example, if alert_image is absent, the message
    // names alert_image and alert_title is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
