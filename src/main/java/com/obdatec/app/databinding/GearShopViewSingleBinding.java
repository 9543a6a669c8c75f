/*
 * Binds the gear_shop_view_single layout, whose root is a RelativeLayout holding one
 * SMTRecyclerView and one AppFontTextView, to typed final fields. A caller either uses inflate,
 * which builds the view tree and passes it straight to bind, or calls bind on a tree already
 * inflated from this layout. bind looks up each required child by ID and stops at the first one
 * that is absent.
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

public final class GearShopViewSingleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SMTRecyclerView gearShopSingleList;

  @NonNull
  public final AppFontTextView shopViewCategory;

  private GearShopViewSingleBinding(@NonNull RelativeLayout rootView,
      @NonNull SMTRecyclerView gearShopSingleList, @NonNull AppFontTextView shopViewCategory) {
    this.rootView = rootView;
    this.gearShopSingleList = gearShopSingleList;
    this.shopViewCategory = shopViewCategory;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GearShopViewSingleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GearShopViewSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching is
    // done by hand below, so when attachToParent is true the parent must not be null or addView
    // throws.
    View root = inflater.inflate(R.layout.gear_shop_view_single, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GearShopViewSingleBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block sends every failed lookup to one error path, with id
    // still holding the ID that failed; lookups run in this order, so if both views are absent
    // only the list's ID is reported.
    missingId: {
      id = R.id.gear_shop_single_list;
      SMTRecyclerView gearShopSingleList = ViewBindings.findChildViewById(rootView, id);
      if (gearShopSingleList == null) {
        break missingId;
      }

      id = R.id.shop_view_category;
      AppFontTextView shopViewCategory = ViewBindings.findChildViewById(rootView, id);
      if (shopViewCategory == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a RelativeLayout; any other root type throws
      // ClassCastException here, after both lookups have succeeded.
      return new GearShopViewSingleBinding((RelativeLayout) rootView, gearShopSingleList,
          shopViewCategory);
    }
    // getResourceName turns the integer ID into its full name, such as
    // package:id/shop_view_category, so the message names the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
