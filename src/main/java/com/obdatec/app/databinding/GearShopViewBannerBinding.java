/*
 * Binds the gear_shop_view_banner layout, a RelativeLayout root holding one ImageView, to a typed
 * field. Both inflate overloads end in bind. bind throws a NullPointerException naming
 * banner_image_view when that child is absent.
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

public final class GearShopViewBannerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView bannerImageView;

  private GearShopViewBannerBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView bannerImageView) {
    this.rootView = rootView;
    this.bannerImageView = bannerImageView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Narrows the interface's View return type to RelativeLayout.
    return rootView;
  }

  @NonNull
  public static GearShopViewBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GearShopViewBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so attachment is decided below; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.gear_shop_view_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GearShopViewBannerBinding bind(@NonNull View rootView) {
    // id is assigned before the single lookup, so the message can only name banner_image_view.
    int id;
    missingId: {
      id = R.id.banner_image_view;
      ImageView bannerImageView = ViewBindings.findChildViewById(rootView, id);
      if (bannerImageView == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only once the child is found, so a missing banner is reported
      // before any ClassCastException for a wrong root type.
      return new GearShopViewBannerBinding((RelativeLayout) rootView, bannerImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
