/*
 * Binds the select_custom_marker_item layout into final fields: two ImageViews, two TextViews and
 * the RelativeLayout root. Both inflate overloads end in bind, which resolves the four children in
 * a fixed order and throws at the first absent one, so no field of a returned binding is null. The
 * root is stored twice, as rootView behind getRoot and as customMarkerItemRecyclerview, and both
 * name the same view.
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

public final class SelectCustomMarkerItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView customMarkerDivider;

  @NonNull
  public final ImageView customMarkerImageView;

  @NonNull
  public final RelativeLayout customMarkerItemRecyclerview;

  @NonNull
  public final TextView customMarkerTextView;

  @NonNull
  public final TextView pintypeCategoryTitle;

  /**
   * Private; only bind calls it, after every lookup has succeeded.
   */
  private SelectCustomMarkerItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView customMarkerDivider, @NonNull ImageView customMarkerImageView,
      @NonNull RelativeLayout customMarkerItemRecyclerview, @NonNull TextView customMarkerTextView,
      @NonNull TextView pintypeCategoryTitle) {
    this.rootView = rootView;
    this.customMarkerDivider = customMarkerDivider;
    this.customMarkerImageView = customMarkerImageView;
    this.customMarkerItemRecyclerview = customMarkerItemRecyclerview;
    this.customMarkerTextView = customMarkerTextView;
    this.pintypeCategoryTitle = pintypeCategoryTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectCustomMarkerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes null and false, so the root is left detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectCustomMarkerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached keeps the returned view the item root; when attachToParent is true,
    // parent must be non-null for the addView that follows.
    View root = inflater.inflate(R.layout.select_custom_marker_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectCustomMarkerItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.custom_marker_divider;
      ImageView customMarkerDivider = ViewBindings.findChildViewById(rootView, id);
      if (customMarkerDivider == null) {
        break missingId;
      }

      id = R.id.custom_marker_image_view;
      ImageView customMarkerImageView = ViewBindings.findChildViewById(rootView, id);
      if (customMarkerImageView == null) {
        break missingId;
      }

      // customMarkerItemRecyclerview is the root itself, so nothing is looked up and id still
      // holds custom_marker_image_view's id; the cast throws ClassCastException if the root is not
      // a RelativeLayout.
      RelativeLayout customMarkerItemRecyclerview = (RelativeLayout) rootView;

      id = R.id.custom_marker_text_view;
      TextView customMarkerTextView = ViewBindings.findChildViewById(rootView, id);
      if (customMarkerTextView == null) {
        break missingId;
      }

      id = R.id.pintype_category_title;
      TextView pintypeCategoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (pintypeCategoryTitle == null) {
        break missingId;
      }

      // The same root view is passed twice, once as rootView and once as
      // customMarkerItemRecyclerview.
      return new SelectCustomMarkerItemBinding((RelativeLayout) rootView, customMarkerDivider,
          customMarkerImageView, customMarkerItemRecyclerview, customMarkerTextView,
          pintypeCategoryTitle);
    }
    // For example, if custom_marker_divider and custom_marker_image_view are found but
    // custom_marker_text_view is not, the message names custom_marker_text_view and
    // pintype_category_title is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
