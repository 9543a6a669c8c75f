/*
 * Binds the location-permission request dialog. It inflates
 * R.layout.location_permission_request_layout and resolves four TextViews under a LinearLayout
 * root: description, features, final note and title. bind checks them in that order and stops at
 * the first one that is absent, throwing with that resource's name. Callers then get the four text
 * views and the root as fields.
 */
package com.obdatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdatec.app.R;

public final class LocationPermissionRequestLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogDescription;

  @NonNull
  public final TextView dialogFeatures;

  @NonNull
  public final TextView dialogFinalNote;

  @NonNull
  public final TextView dialogTitle;

  private LocationPermissionRequestLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dialogDescription, @NonNull TextView dialogFeatures,
      @NonNull TextView dialogFinalNote, @NonNull TextView dialogTitle) {
    this.rootView = rootView;
    this.dialogDescription = dialogDescription;
    this.dialogFeatures = dialogFeatures;
    this.dialogFinalNote = dialogFinalNote;
    this.dialogTitle = dialogTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LocationPermissionRequestLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LocationPermissionRequestLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, with parent used only for layout params; attaching is done separately
    // below so one path serves both cases.
    View root = inflater.inflate(R.layout.location_permission_request_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LocationPermissionRequestLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so breaking out carries the failing id to the message
    // below.
    missingId: {
      id = R.id.dialog_description;
      TextView dialogDescription = ViewBindings.findChildViewById(rootView, id);
      if (dialogDescription == null) {
        break missingId;
      }

      id = R.id.dialog_features;
      TextView dialogFeatures = ViewBindings.findChildViewById(rootView, id);
      if (dialogFeatures == null) {
        break missingId;
      }

      id = R.id.dialog_final_note;
      TextView dialogFinalNote = ViewBindings.findChildViewById(rootView, id);
      if (dialogFinalNote == null) {
        break missingId;
      }

      // The title is checked last, so if the title and an earlier view are both absent, the
      // earlier view is the one reported.
      id = R.id.dialog_title;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      return new LocationPermissionRequestLayoutBinding((LinearLayout) rootView, dialogDescription,
          dialogFeatures, dialogFinalNote, dialogTitle);
    }
    // getResourceName turns the int id into a readable name. It throws Resources.NotFoundException
    // if the id is not known to the resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
