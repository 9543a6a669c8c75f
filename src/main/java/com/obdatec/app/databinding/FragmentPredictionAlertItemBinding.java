/*
 * Gives field access to the views of the fragment_prediction_alert_item layout: two images, a
 * details container, two text views and a Switch under a ConstraintLayout root. bind checks six
 * children by id in declaration order and throws with the resource name of the first missing one.
 * inflate creates the root, attaches it only on request, and delegates to bind.
 */
package com.obdatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdatec.app.R;

@SuppressWarnings("all")
public final class FragmentPredictionAlertItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView alertArrow;

  @NonNull
  public final LinearLayout alertDetails;

  @NonNull
  public final TextView alertInfo;

  @NonNull
  public final TextView alertLocation;

  @NonNull
  public final Switch alertSwitch;

  @NonNull
  public final ImageView speciesImage;

  private FragmentPredictionAlertItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView alertArrow, @NonNull LinearLayout alertDetails,
      @NonNull TextView alertInfo, @NonNull TextView alertLocation, @NonNull Switch alertSwitch,
      @NonNull ImageView speciesImage) {
    this.rootView = rootView;
    this.alertArrow = alertArrow;
    this.alertDetails = alertDetails;
    this.alertInfo = alertInfo;
    this.alertLocation = alertLocation;
    this.alertSwitch = alertSwitch;
    this.speciesImage = speciesImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPredictionAlertItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPredictionAlertItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only for layout params, with attachToRoot false so root is
    // the item's own ConstraintLayout; attaching afterwards requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_prediction_alert_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPredictionAlertItemBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    // For example, a layout that has alert_arrow, alert_details and alert_info but lacks both
    // alert_location and alert_switch fails on alert_location, the fourth lookup, and alert_switch
    // is never looked up.
    missingId: {
      id = R.id.alert_arrow;
      ImageView alertArrow = ViewBindings.findChildViewById(rootView, id);
      if (alertArrow == null) {
        break missingId;
      }

      id = R.id.alert_details;
      LinearLayout alertDetails = ViewBindings.findChildViewById(rootView, id);
      if (alertDetails == null) {
        break missingId;
      }

      id = R.id.alert_info;
      TextView alertInfo = ViewBindings.findChildViewById(rootView, id);
      if (alertInfo == null) {
        break missingId;
      }

      id = R.id.alert_location;
      TextView alertLocation = ViewBindings.findChildViewById(rootView, id);
      if (alertLocation == null) {
        break missingId;
      }

      id = R.id.alert_switch;
      Switch alertSwitch = ViewBindings.findChildViewById(rootView, id);
      if (alertSwitch == null) {
        break missingId;
      }

      id = R.id.species_image;
      ImageView speciesImage = ViewBindings.findChildViewById(rootView, id);
      if (speciesImage == null) {
        break missingId;
      }

      // The ConstraintLayout cast is done last, so a root of another type yields
      // ClassCastException only after all six children were found.
      return new FragmentPredictionAlertItemBinding((ConstraintLayout) rootView, alertArrow,
          alertDetails, alertInfo, alertLocation, alertSwitch, speciesImage);
    }
    // Resolves the id to its resource name for the message; if the id has no resource entry,
    // getResourceName throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
