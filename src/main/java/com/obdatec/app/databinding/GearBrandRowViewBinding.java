/*
 * Binds the gear_brand_row_view layout, a RelativeLayout root with two ImageViews and three
 * TextViews, to typed fields. The inflate overloads load the layout and pass its root to bind.
 * bind checks the children in a fixed order: arrow, discount_pro, image, name, percentage. It
 * stops at the first absent one and reports that id in a NullPointerException.
 */
package com.obdatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdatec.app.R;

public final class GearBrandRowViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final TextView discountPro;

  /**
   * Holds the same object as rootView: bind assigns the root here instead of looking up a child.
   */
  @NonNull
  public final RelativeLayout gearThumbnailView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView percentage;

  private GearBrandRowViewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView arrow,
      @NonNull TextView discountPro, @NonNull RelativeLayout gearThumbnailView,
      @NonNull ImageView image, @NonNull TextView name, @NonNull TextView percentage) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.discountPro = discountPro;
    this.gearThumbnailView = gearThumbnailView;
    this.image = image;
    this.name = name;
    this.percentage = percentage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Narrows the interface's View return type to RelativeLayout.
    return rootView;
  }

  @NonNull
  public static GearBrandRowViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GearBrandRowViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from parent without
    // attaching yet; attachment happens through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.gear_brand_row_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GearBrandRowViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.discount_pro;
      TextView discountPro = ViewBindings.findChildViewById(rootView, id);
      if (discountPro == null) {
        break missingId;
      }

      // Not a lookup, so id is left unchanged and this step can never take the error path. A root
      // that is not a RelativeLayout throws ClassCastException here, before image, name and
      // percentage are checked.
      RelativeLayout gearThumbnailView = (RelativeLayout) rootView;

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.percentage;
      TextView percentage = ViewBindings.findChildViewById(rootView, id);
      if (percentage == null) {
        break missingId;
      }

      return new GearBrandRowViewBinding((RelativeLayout) rootView, arrow, discountPro,
          gearThumbnailView, image, name, percentage);
    }
    // Example: if both name and percentage are absent, id holds R.id.name when the break runs, so
    // the message names name only.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
