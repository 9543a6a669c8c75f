/*
 * Binds the gear_shop_view_license layout, a RelativeLayout root with an SMTRecyclerView and an
 * AppFontTextView, to typed fields. inflate loads the layout and hands its root to bind. bind
 * looks up the thumbnail list first and the category text second. It throws a NullPointerException
 * that names the first id not found.
 */
package com.obdatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdatec.app.R;
import com.obdatec.custom.views.recyclerview.SMTRecyclerView;
import com.obdatec.custom.views.textview.AppFontTextView;

public final class GearShopViewLicenseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SMTRecyclerView gearShopThumbnailList;

  @NonNull
  public final AppFontTextView shopViewCategory;

  private GearShopViewLicenseBinding(@NonNull RelativeLayout rootView,
      @NonNull SMTRecyclerView gearShopThumbnailList, @NonNull AppFontTextView shopViewCategory) {
    this.rootView = rootView;
    this.gearShopThumbnailList = gearShopThumbnailList;
    this.shopViewCategory = shopViewCategory;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the root typed as RelativeLayout rather than the interface's View.
    return rootView;
  }

  @NonNull
  public static GearShopViewLicenseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GearShopViewLicenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; attaching is done by addView, which requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.gear_shop_view_license, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GearShopViewLicenseBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.gear_shop_thumbnail_list;
      // Checked first, so when both children are absent only gear_shop_thumbnail_list appears in
      // the error.
      SMTRecyclerView gearShopThumbnailList = ViewBindings.findChildViewById(rootView, id);
      if (gearShopThumbnailList == null) {
        break missingId;
      }

      id = R.id.shop_view_category;
      // Looked up only once the thumbnail list is present.
      AppFontTextView shopViewCategory = ViewBindings.findChildViewById(rootView, id);
      if (shopViewCategory == null) {
        break missingId;
      }

      // The RelativeLayout cast follows both lookups, so a missing child is reported before any
      // ClassCastException for a wrong root type.
      return new GearShopViewLicenseBinding((RelativeLayout) rootView, gearShopThumbnailList,
          shopViewCategory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName converts the int id held at the break into its full name, which the message
    // appends after its fixed prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
