/*
 * Gives typed access to the seven child views of the prediction_alert_item layout, whose root is a
 * LinearLayout. inflate builds the tree and passes its root to bind. bind fetches each child by id
 * in a fixed order and throws a NullPointerException naming the first id not found. Otherwise it
 * stores all of them in final fields through the private constructor.
 */
package com.obdatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdatec.app.R;

public final class PredictionAlertItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout alertDetails;

  @NonNull
  public final TextView alertInfo;

  @NonNull
  public final RelativeLayout alertLayout;

  @NonNull
  public final TextView alertLocation;

  /**
   * SwitchCompat from AppCompat, so the view at alert_switch must be that class or a subclass;
   * SwitchMaterial, which extends SwitchCompat, would also qualify.
   */
  @NonNull
  public final SwitchCompat alertSwitch;

  @NonNull
  public final TextView propertyName;

  @NonNull
  public final ImageView speciesImage;

  private PredictionAlertItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout alertDetails, @NonNull TextView alertInfo,
      @NonNull RelativeLayout alertLayout, @NonNull TextView alertLocation,
      @NonNull SwitchCompat alertSwitch, @NonNull TextView propertyName,
      @NonNull ImageView speciesImage) {
    this.rootView = rootView;
    this.alertDetails = alertDetails;
    this.alertInfo = alertInfo;
    this.alertLayout = alertLayout;
    this.alertLocation = alertLocation;
    this.alertSwitch = alertSwitch;
    this.propertyName = propertyName;
    this.speciesImage = speciesImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PredictionAlertItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PredictionAlertItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so that bind gets the layout root. When attachToParent is
    // true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.prediction_alert_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups skip rootView itself and search only its descendants, so rootView has to be the item's
   * LinearLayout root.
   */
  @NonNull
  public static PredictionAlertItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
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

      id = R.id.alert_layout;
      RelativeLayout alertLayout = ViewBindings.findChildViewById(rootView, id);
      if (alertLayout == null) {
        break missingId;
      }

      id = R.id.alert_location;
      TextView alertLocation = ViewBindings.findChildViewById(rootView, id);
      if (alertLocation == null) {
        break missingId;
      }

      id = R.id.alert_switch;
      // The assignment casts the generic lookup result. A view at this id that is not a
      // SwitchCompat throws ClassCastException rather than reaching the missing-view path.
      SwitchCompat alertSwitch = ViewBindings.findChildViewById(rootView, id);
      if (alertSwitch == null) {
        break missingId;
      }

      id = R.id.property_name;
      TextView propertyName = ViewBindings.findChildViewById(rootView, id);
      if (propertyName == null) {
        break missingId;
      }

      id = R.id.species_image;
      ImageView speciesImage = ViewBindings.findChildViewById(rootView, id);
      if (speciesImage == null) {
        break missingId;
      }

      // Runs only after all seven lookups found their views; a root that is not a LinearLayout
      // fails the cast here.
      return new PredictionAlertItemBinding((LinearLayout) rootView, alertDetails, alertInfo,
          alertLayout, alertLocation, alertSwitch, propertyName, speciesImage);
    }
    // The message carries the resource name of the id left by the break; for example, it ends in
    // id/alert_switch if that view was the first one absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
