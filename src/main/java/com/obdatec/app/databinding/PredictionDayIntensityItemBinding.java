/*
 * Gives typed access to the image and text of a single front entry laid out in a ConstraintLayout,
 * obtained either by inflating that layout or by binding an existing root.
 */
package com.obdatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdatec.app.R;

public final class PredictionDayIntensityItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView frontImage;

  @NonNull
  public final TextView frontType;

  private PredictionDayIntensityItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView frontImage, @NonNull TextView frontType) {
    this.rootView = rootView;
    this.frontImage = frontImage;
    this.frontType = frontType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PredictionDayIntensityItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Uses parent only for layout parameters; with attachToParent true the root is added by hand,
   * which requires a non-null parent.
   */
  @NonNull
  public static PredictionDayIntensityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.prediction_day_intensity_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves front_image, then front_type; a missing one stops the block with id set to it, so the
   * exception names that view, for example front_type when only the image exists.
   */
  @NonNull
  public static PredictionDayIntensityItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.front_image;
      ImageView frontImage = ViewBindings.findChildViewById(rootView, id);
      if (frontImage == null) {
        break missingId;
      }

      id = R.id.front_type;
      TextView frontType = ViewBindings.findChildViewById(rootView, id);
      if (frontType == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new PredictionDayIntensityItemBinding((ConstraintLayout) rootView, frontImage,
          frontType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
