/*
 * Binds the barometric_pressure_layout view tree, whose root is a MaterialCardView, exposing two
 * TextViews, a LinearLayout, an ImageView and a plain View as final fields. inflate creates the
 * tree and hands its root to bind. bind looks up five children by id in a fixed order and stops at
 * the first absent one, throwing a NullPointerException that names it. The root is also exposed as
 * barometricPressureCardview, so that field and getRoot return the same object.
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

public final class BarometricPressureLayoutBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView barometricBody;

  /**
   * Set from the root itself in bind, so it is the same object that getRoot returns.
   */
  @NonNull
  public final MaterialCardView barometricPressureCardview;

  @NonNull
  public final TextView barometricTitle;

  @NonNull
  public final LinearLayout favorableRl;

  @NonNull
  public final ImageView navigateImage;

  /**
   * Typed only as View, so callers get no widget-specific methods from this field.
   */
  @NonNull
  public final View vertLine;

  private BarometricPressureLayoutBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView barometricBody, @NonNull MaterialCardView barometricPressureCardview,
      @NonNull TextView barometricTitle, @NonNull LinearLayout favorableRl,
      @NonNull ImageView navigateImage, @NonNull View vertLine) {
    this.rootView = rootView;
    this.barometricBody = barometricBody;
    this.barometricPressureCardview = barometricPressureCardview;
    this.barometricTitle = barometricTitle;
    this.favorableRl = favorableRl;
    this.navigateImage = navigateImage;
    this.vertLine = vertLine;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static BarometricPressureLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BarometricPressureLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.barometric_pressure_layout, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly after
    // an unattached inflate.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BarometricPressureLayoutBinding bind(@NonNull View rootView) {
    // Reports the id of the first required child view that is missing.
    int id;
    missingId: {
      TextView barometricBody = ViewBindings.findChildViewById(rootView, R.id.barometric_body);
      if (barometricBody == null) {
        id = R.id.barometric_body;
        break missingId;
      }

      // Taken from rootView instead of a lookup, because findChildViewById searches the root's
      // children only and would not match the root itself.
      MaterialCardView barometricPressureCardview = (MaterialCardView) rootView;

      TextView barometricTitle = ViewBindings.findChildViewById(rootView, R.id.barometric_title);
      if (barometricTitle == null) {
        id = R.id.barometric_title;
        break missingId;
      }

      LinearLayout favorableRl = ViewBindings.findChildViewById(rootView, R.id.favorable_rl);
      if (favorableRl == null) {
        id = R.id.favorable_rl;
        break missingId;
      }

      // Lookups run in field order. A layout missing both barometric_title and navigate_image is
      // therefore reported for barometric_title, the earlier check.
      ImageView navigateImage = ViewBindings.findChildViewById(rootView, R.id.navigate_image);
      if (navigateImage == null) {
        id = R.id.navigate_image;
        break missingId;
      }

      View vertLine = ViewBindings.findChildViewById(rootView, R.id.vert_line);
      if (vertLine == null) {
        id = R.id.vert_line;
        break missingId;
      }

      // Reached only after all five lookups succeed, so every field of the result is non-null.
      return new BarometricPressureLayoutBinding((MaterialCardView) rootView, barometricBody,
          barometricPressureCardview, barometricTitle, favorableRl, navigateImage, vertLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
