/*
 * Holds typed references to the all-brands screen: a CoordinatorLayout root with a recycler list
 * of brands, a swipe-refresh container and a toolbar. The inflate overloads inflate the layout
 * detached and pass the result to bind. bind checks the three children in order and throws on the
 * first missing one, so a built binding always holds all three views.
 */
package com.obdatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdatec.app.R;
import com.obdatec.custom.views.toolbar.SMTToolbar;

public final class FragmentGeardiscountsAllBrandsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView allBrands;

  @NonNull
  public final SwipeRefreshLayout gearShopSwipeRefresh;

  @NonNull
  public final SMTToolbar gearShopToolbar;

  private FragmentGeardiscountsAllBrandsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RecyclerView allBrands, @NonNull SwipeRefreshLayout gearShopSwipeRefresh,
      @NonNull SMTToolbar gearShopToolbar) {
    this.rootView = rootView;
    this.allBrands = allBrands;
    this.gearShopSwipeRefresh = gearShopSwipeRefresh;
    this.gearShopToolbar = gearShopToolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGeardiscountsAllBrandsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without container layout parameters and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGeardiscountsAllBrandsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so the call returns the inflated root itself; attaching happens
    // below only on request.
    View root = inflater.inflate(R.layout.fragment_geardiscounts_all_brands, parent, false);
    // A true flag needs a non-null parent, since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGeardiscountsAllBrandsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // A break jumps out with id still set to the lookup that failed, e.g. gear_shop_swipe_refresh
    // if all_brands was found but the refresh container was not.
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

      id = R.id.gear_shop_toolbar;
      SMTToolbar gearShopToolbar = ViewBindings.findChildViewById(rootView, id);
      if (gearShopToolbar == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout or this cast throws ClassCastException.
      return new FragmentGeardiscountsAllBrandsBinding((CoordinatorLayout) rootView, allBrands,
          gearShopSwipeRefresh, gearShopToolbar);
    }
    // Only reached through a break; the resource name of the failed id is put in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
