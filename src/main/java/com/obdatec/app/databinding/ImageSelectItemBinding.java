/*
 * Holds typed references to the views of the image_select_item layout, whose root must be a
 * SquareRelativeLayout. inflate inflates that layout and delegates to bind, which looks up four
 * child views by id in order and then takes the root itself as rowItemLayout. bind then either
 * returns a holder with all five views or throws a NullPointerException naming the first missing
 * id.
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

import com.obdatec.app.R;
import com.obdatec.app.views.SquareRelativeLayout;

public final class ImageSelectItemBinding implements ViewBinding {
  @NonNull
  private final SquareRelativeLayout rootView;

  /**
   * Typed as a plain View, like imageSelectorBorder, so callers get only View methods unless they
   * cast.
   */
  @NonNull
  public final View fullBarrier;

  @NonNull
  public final TextView imageSelectorAnnotation;

  @NonNull
  public final View imageSelectorBorder;

  @NonNull
  public final ImageView imageView;

  /**
   * Same object as the root returned by getRoot; bind assigns it by casting rather than by lookup.
   */
  @NonNull
  public final SquareRelativeLayout rowItemLayout;

  private ImageSelectItemBinding(@NonNull SquareRelativeLayout rootView,
      @NonNull View fullBarrier, @NonNull TextView imageSelectorAnnotation,
      @NonNull View imageSelectorBorder, @NonNull ImageView imageView,
      @NonNull SquareRelativeLayout rowItemLayout) {
    this.rootView = rootView;
    this.fullBarrier = fullBarrier;
    this.imageSelectorAnnotation = imageSelectorAnnotation;
    this.imageSelectorBorder = imageSelectorBorder;
    this.imageView = imageView;
    this.rowItemLayout = rowItemLayout;
  }

  @Override
  @NonNull
  public SquareRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageSelectItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageSelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while not attaching gives the root LayoutParams for the parent's type,
    // yet returns the inflated root itself.
    View root = inflater.inflate(R.layout.image_select_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageSelectItemBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its id can be reported.
    int id;
    // Lookups run in field order, so when several views are missing, full_barrier is reported
    // before the others.
    missingId: {
      id = R.id.full_barrier;
      View fullBarrier = ViewBindings.findChildViewById(rootView, id);
      if (fullBarrier == null) {
        break missingId;
      }

      id = R.id.image_selector_annotation;
      TextView imageSelectorAnnotation = ViewBindings.findChildViewById(rootView, id);
      if (imageSelectorAnnotation == null) {
        break missingId;
      }

      id = R.id.image_selector_border;
      View imageSelectorBorder = ViewBindings.findChildViewById(rootView, id);
      if (imageSelectorBorder == null) {
        break missingId;
      }

      // Unlike the other ids this one is camelCase, so an error for it ends in id/imageView.
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // The root is cast instead of looked up, because findChildViewById searches only below the
      // root. A root of another type throws ClassCastException here, after the four lookups have
      // succeeded.
      SquareRelativeLayout rowItemLayout = (SquareRelativeLayout) rootView;

      return new ImageSelectItemBinding((SquareRelativeLayout) rootView, fullBarrier,
          imageSelectorAnnotation, imageSelectorBorder, imageView, rowItemLayout);
    }
    // Example: a tree that has the barrier but lacks image_selector_annotation stops at the second
    // lookup and reports a name ending in id/image_selector_annotation.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
