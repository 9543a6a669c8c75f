/*
 * Binds gear_brand_cube_view, a RelativeLayout root holding a card-wrapped image and three text
 * views. The two inflate methods build the tree and pass it to bind. bind resolves the children in
 * declaration order and builds the binding only when all of them exist.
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

import com.google.android.material.card.MaterialCardView;
import com.obdatec.app.R;

public final class GearBrandCubeViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView discountPro;

  /**
   * Refers to the root, not to a child. bind fills it by casting rootView, so it matches
   * getRoot().
   */
  @NonNull
  public final RelativeLayout gearThumbnailView;

  @NonNull
  public final TextView handle;

  @NonNull
  public final ImageView image;

  /**
   * A MaterialCardView found among the children. Its type must match exactly or a subclass, or the
   * assignment from findChildViewById throws ClassCastException.
   */
  @NonNull
  public final MaterialCardView imageCard;

  @NonNull
  public final TextView name;

  private GearBrandCubeViewBinding(@NonNull RelativeLayout rootView, @NonNull TextView discountPro,
      @NonNull RelativeLayout gearThumbnailView, @NonNull TextView handle,
      @NonNull ImageView image, @NonNull MaterialCardView imageCard, @NonNull TextView name) {
    this.rootView = rootView;
    this.discountPro = discountPro;
    this.gearThumbnailView = gearThumbnailView;
    this.handle = handle;
    this.image = image;
    this.imageCard = imageCard;
    this.name = name;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GearBrandCubeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GearBrandCubeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind gets the layout's top view. Attaching happens only through
    // addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.gear_brand_cube_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GearBrandCubeViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.discount_pro;
      TextView discountPro = ViewBindings.findChildViewById(rootView, id);
      if (discountPro == null) {
        break missingId;
      }

      // The root is cast instead of searched, because findChildViewById skips rootView. A root
      // that is not a RelativeLayout fails here, after discount_pro was already found.
      RelativeLayout gearThumbnailView = (RelativeLayout) rootView;

      id = R.id.handle;
      TextView handle = ViewBindings.findChildViewById(rootView, id);
      if (handle == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.image_card;
      MaterialCardView imageCard = ViewBindings.findChildViewById(rootView, id);
      if (imageCard == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      return new GearBrandCubeViewBinding((RelativeLayout) rootView, discountPro, gearThumbnailView,
          handle, image, imageCard, name);
    }
    // Example: discount_pro is found and the cast passes, but handle is absent. The block breaks
    // with id equal to R.id.handle, and the message ends in that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
