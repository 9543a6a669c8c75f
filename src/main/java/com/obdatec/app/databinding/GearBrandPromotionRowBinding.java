/*
 * Gives typed access to the gear_brand_promotion_row layout, whose RelativeLayout root holds a
 * RecyclerView and an AppFontTextView. Both inflate overloads end in bind. bind can also be called
 * directly on a root inflated elsewhere. It resolves each child by id and throws a
 * NullPointerException naming the first id it cannot find.
 */
package com.obdatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdatec.app.R;
import com.obdatec.custom.views.textview.AppFontTextView;

public final class GearBrandPromotionRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView gearShopThumbnailList;

  @NonNull
  public final AppFontTextView rowTitle;

  private GearBrandPromotionRowBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView gearShopThumbnailList, @NonNull AppFontTextView rowTitle) {
    this.rootView = rootView;
    this.gearShopThumbnailList = gearShopThumbnailList;
    this.rowTitle = rowTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the root as a RelativeLayout, narrowing the View type that the ViewBinding interface
    // declares.
    return rootView;
  }

  @NonNull
  public static GearBrandPromotionRowBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GearBrandPromotionRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and attaches by hand below, so when attachToParent is true parent
    // must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.gear_brand_promotion_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GearBrandPromotionRowBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.gear_shop_thumbnail_list;
      // Looked up first, so if both children are absent the error names gear_shop_thumbnail_list.
      RecyclerView gearShopThumbnailList = ViewBindings.findChildViewById(rootView, id);
      if (gearShopThumbnailList == null) {
        break missingId;
      }

      id = R.id.row_title;
      AppFontTextView rowTitle = ViewBindings.findChildViewById(rootView, id);
      if (rowTitle == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after both lookups succeed, so a missing child is
      // reported before any ClassCastException for a wrong root type.
      return new GearBrandPromotionRowBinding((RelativeLayout) rootView, gearShopThumbnailList,
          rowTitle);
    }
    // Example: if row_title is absent, id still holds R.id.row_title at the break, and
    // getResourceName yields a full name ending in id/row_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
