/*
 * Binds the activity_geardiscounts_all_brands layout, whose RelativeLayout root holds a
 * RecyclerView, a SwipeRefreshLayout and a toolbar, to typed fields. Inflating goes through bind,
 * which resolves the three children by ID in order and either builds the binding or throws for the
 * first ID it cannot find. The fields are final, so a binding stays tied to the tree it was made
 * from.
 */
package com.obdatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdatec.app.R;
import com.obdatec.custom.views.toolbar.SMTToolbar;

public final class ActivityGeardiscountsAllBrandsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView allBrands;

  @NonNull
  public final SwipeRefreshLayout gearShopSwipeRefresh;

  @NonNull
  public final SMTToolbar toolbar;

  private ActivityGeardiscountsAllBrandsBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView allBrands, @NonNull SwipeRefreshLayout gearShopSwipeRefresh,
      @NonNull SMTToolbar toolbar) {
    this.rootView = rootView;
    this.allBrands = allBrands;
    this.gearShopSwipeRefresh = gearShopSwipeRefresh;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGeardiscountsAllBrandsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach; adding the root to parent happens afterwards and
   * only when attachToParent is true, so parent must then be non-null.
   */
  @NonNull
  public static ActivityGeardiscountsAllBrandsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_geardiscounts_all_brands, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGeardiscountsAllBrandsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each lookup, and a null result breaks out of the labelled block with
    // id still set. For example, a missing swipe-refresh view leaves id at
    // R.id.gear_shop_swipe_refresh, and the toolbar is never searched.
    missingId: {
      id = R.id.all_brands;
      RecyclerView allBrands = ViewBindings.findChildViewById(rootView, id);
      if (allBrands == null) {
        break missingId;
      }

      id = R.id.gear_shop_swipe_refresh;
      SwipeRefreshLayout gearShopSwipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (gearShopSwipeRefresh == null) {
        break missingId;
      }

      id = R.id.toolbar;
      SMTToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, which throws ClassCastException for a root of another
      // type.
      return new ActivityGeardiscountsAllBrandsBinding((RelativeLayout) rootView, allBrands,
          gearShopSwipeRefresh, toolbar);
    }
    // The resource name of the failed ID becomes part of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
