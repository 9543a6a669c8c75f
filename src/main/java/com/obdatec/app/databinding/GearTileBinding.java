/*
 * Binds the gear_tile layout, a RelativeLayout with one ImageView and one CheckBox, to typed
 * fields. inflate builds the tree and passes it to bind, and bind checks for both children and
 * throws if either is absent.
 */
package com.obdatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdatec.app.R;

public final class GearTileBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView gearImage;

  @NonNull
  public final CheckBox includeCheckBox;

  private GearTileBinding(@NonNull RelativeLayout rootView, @NonNull ImageView gearImage,
      @NonNull CheckBox includeCheckBox) {
    this.rootView = rootView;
    this.gearImage = gearImage;
    this.includeCheckBox = includeCheckBox;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GearTileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GearTileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the next step, so when attachToParent is true the parent must not be
    // null.
    View root = inflater.inflate(R.layout.gear_tile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GearTileBinding bind(@NonNull View rootView) {
    int id;
    // gear_image is checked first, so if both children are absent the message names gear_image and
    // the checkbox is never looked up.
    missingId: {
      id = R.id.gear_image;
      ImageView gearImage = ViewBindings.findChildViewById(rootView, id);
      if (gearImage == null) {
        break missingId;
      }

      id = R.id.include_check_box;
      CheckBox includeCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (includeCheckBox == null) {
        break missingId;
      }

      // The cast needs the root to be a RelativeLayout; any other root type throws
      // ClassCastException after both children are found.
      return new GearTileBinding((RelativeLayout) rootView, gearImage, includeCheckBox);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
