/*
 * Binds gear_backpack_view, a RelativeLayout holding a thumbnail image and a title that uses
 * AppFontTextView. The inflate methods build the tree and call bind, which checks the two children
 * in order before building the binding. A missing child throws NullPointerException naming it.
 */
package com.obdatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdatec.app.R;
import com.obdatec.custom.views.textview.AppFontTextView;

public final class GearBackpackViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView gearThumbnailImage;

  /**
   * Not a separate child. bind stores the root here, so it and getRoot() are the same view.
   */
  @NonNull
  public final RelativeLayout gearThumbnailView;

  /**
   * Typed as AppFontTextView, so the view under thumbnail_title must be that class or a subclass,
   * or the assignment from findChildViewById throws ClassCastException.
   */
  @NonNull
  public final AppFontTextView thumbnailTitle;

  private GearBackpackViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView gearThumbnailImage, @NonNull RelativeLayout gearThumbnailView,
      @NonNull AppFontTextView thumbnailTitle) {
    this.rootView = rootView;
    this.gearThumbnailImage = gearThumbnailImage;
    this.gearThumbnailView = gearThumbnailView;
    this.thumbnailTitle = thumbnailTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GearBackpackViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GearBackpackViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so bind receives the layout's own root. When attachToParent
    // is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.gear_backpack_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GearBackpackViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.gear_thumbnail_image;
      ImageView gearThumbnailImage = ViewBindings.findChildViewById(rootView, id);
      if (gearThumbnailImage == null) {
        break missingId;
      }

      // Taken from the root by cast, since the child search never examines rootView. This sits
      // between the two lookups, so a wrong root type fails only after gear_thumbnail_image was
      // found.
      RelativeLayout gearThumbnailView = (RelativeLayout) rootView;

      id = R.id.thumbnail_title;
      AppFontTextView thumbnailTitle = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailTitle == null) {
        break missingId;
      }

      return new GearBackpackViewBinding((RelativeLayout) rootView, gearThumbnailImage,
          gearThumbnailView, thumbnailTitle);
    }
    // Example: if gear_thumbnail_image exists but thumbnail_title does not, id holds
    // R.id.thumbnail_title, and its full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
