/*
 * Binds the gear_shop_view_featured layout, a RelativeLayout root holding an SMTRecyclerView and
 * an AppFontTextView, to typed fields. Both inflate overloads load the layout and pass its root to
 * bind. bind resolves the thumbnail list and then the category text, throwing a
 * NullPointerException naming the first id it cannot find.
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

public final class GearShopViewFeaturedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SMTRecyclerView gearShopThumbnailList;

  @NonNull
  public final AppFontTextView shopViewCategory;

  private GearShopViewFeaturedBinding(@NonNull RelativeLayout rootView,
      @NonNull SMTRecyclerView gearShopThumbnailList, @NonNull AppFontTextView shopViewCategory) {
    this.rootView = rootView;
    this.gearShopThumbnailList = gearShopThumbnailList;
    this.shopViewCategory = shopViewCategory;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Narrows the interface's View return type to RelativeLayout.
    return rootView;
  }

  @NonNull
  public static GearShopViewFeaturedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GearShopViewFeaturedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; when attachToParent is true, addView below needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.gear_shop_view_featured, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GearShopViewFeaturedBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.gear_shop_thumbnail_list;
      // Looked up first, so if both children are absent the error names gear_shop_thumbnail_list.
      SMTRecyclerView gearShopThumbnailList = ViewBindings.findChildViewById(rootView, id);
      if (gearShopThumbnailList == null) {
        break missingId;
      }

      id = R.id.shop_view_category;
      // Reached only after the thumbnail list was found.
      AppFontTextView shopViewCategory = ViewBindings.findChildViewById(rootView, id);
      if (shopViewCategory == null) {
        break missingId;
      }

      // The root cast happens only after both lookups succeed, so a missing child is reported
      // before any ClassCastException for a wrong root type.
      return new GearShopViewFeaturedBinding((RelativeLayout) rootView, gearShopThumbnailList,
          shopViewCategory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if only shop_view_category is missing, id holds R.id.shop_view_category, and the
    // message ends with its full resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
