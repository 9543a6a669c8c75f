/*
 * Gives typed access to the horizontal_image_item layout: a RelativeLayout root, plus a CardView
 * and an ImageView found below it. inflate builds the tree and calls bind, which looks up the two
 * children by id and throws a NullPointerException naming the missing id.
 * markerDetailsRelativelayout is the root view itself rather than a child, so it holds the same
 * object as rootView.
 */
package com.obdatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdatec.app.R;

public final class HorizontalImageItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView markerDetailsCardview;

  @NonNull
  public final ImageView markerDetailsImage;

  /**
   * This is the same object as rootView, so getRoot() and this field return the identical
   * RelativeLayout.
   */
  @NonNull
  public final RelativeLayout markerDetailsRelativelayout;

  private HorizontalImageItemBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView markerDetailsCardview, @NonNull ImageView markerDetailsImage,
      @NonNull RelativeLayout markerDetailsRelativelayout) {
    this.rootView = rootView;
    this.markerDetailsCardview = markerDetailsCardview;
    this.markerDetailsImage = markerDetailsImage;
    this.markerDetailsRelativelayout = markerDetailsRelativelayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HorizontalImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HorizontalImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attaching is done by the addView below.
    View root = inflater.inflate(R.layout.horizontal_image_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HorizontalImageItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.marker_details_cardview;
      CardView markerDetailsCardview = ViewBindings.findChildViewById(rootView, id);
      if (markerDetailsCardview == null) {
        break missingId;
      }

      id = R.id.marker_details_image;
      ImageView markerDetailsImage = ViewBindings.findChildViewById(rootView, id);
      if (markerDetailsImage == null) {
        break missingId;
      }

      // findChildViewById searches beneath rootView, not rootView itself. So this field is taken
      // straight from the root by a cast instead of by a lookup, and it can never trigger the
      // missing-id error.
      RelativeLayout markerDetailsRelativelayout = (RelativeLayout) rootView;

      return new HorizontalImageItemBinding((RelativeLayout) rootView, markerDetailsCardview,
          markerDetailsImage, markerDetailsRelativelayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
