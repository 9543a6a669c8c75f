/*
 * Holds typed references to the views of the info_image_item layout, whose root must be a
 * RelativeLayout. inflate inflates that layout and delegates to bind. bind looks up the CardView
 * and then the ImageView by id, takes the root itself as llInfoItem, and either builds the holder
 * or throws a NullPointerException naming the first missing id.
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

public final class InfoImageItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView infoImageCardView;

  @NonNull
  public final ImageView infoImageView;

  /**
   * Same object as the root returned by getRoot. It is assigned by casting the root, since
   * findChildViewById does not match the root itself.
   */
  @NonNull
  public final RelativeLayout llInfoItem;

  private InfoImageItemBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView infoImageCardView, @NonNull ImageView infoImageView,
      @NonNull RelativeLayout llInfoItem) {
    this.rootView = rootView;
    this.infoImageCardView = infoImageCardView;
    this.infoImageView = infoImageView;
    this.llInfoItem = llInfoItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InfoImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InfoImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while not attaching gives the root LayoutParams for the parent's type but
    // returns the layout's own root.
    View root = inflater.inflate(R.layout.info_image_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InfoImageItemBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      id = R.id.info_image_card_view;
      CardView infoImageCardView = ViewBindings.findChildViewById(rootView, id);
      if (infoImageCardView == null) {
        break missingId;
      }

      id = R.id.info_image_view;
      ImageView infoImageView = ViewBindings.findChildViewById(rootView, id);
      if (infoImageView == null) {
        break missingId;
      }

      // A root of another type throws ClassCastException here, only after both lookups have
      // succeeded.
      RelativeLayout llInfoItem = (RelativeLayout) rootView;

      return new InfoImageItemBinding((RelativeLayout) rootView, infoImageCardView,
          infoImageView, llInfoItem);
    }
    // Example: a tree with the card but no info_image_view yields a message ending in
    // id/info_image_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
