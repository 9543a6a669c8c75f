/*
 * Holds typed references to the gear shop screen's views: a CoordinatorLayout root containing an
 * app bar, a toolbar, a swipe-refresh container and a recycler list. Both inflate overloads
 * inflate the layout and end in bind, which can also be called on a root inflated elsewhere. bind
 * looks each child up by id in a fixed order and builds the binding only when all four are found,
 * so a constructed instance never holds a null view.
 */
package com.obdatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.obdatec.app.R;
import com.obdatec.custom.views.recyclerview.SMTRecyclerView;
import com.obdatec.custom.views.toolbar.SMTToolbar;

public final class FragmentGearShopBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final SMTRecyclerView gearShopRecyclerView;

  @NonNull
  public final SwipeRefreshLayout gearShopSwipeRefresh;

  @NonNull
  public final SMTToolbar gearShopToolbar;

  private FragmentGearShopBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull SMTRecyclerView gearShopRecyclerView,
      @NonNull SwipeRefreshLayout gearShopSwipeRefresh, @NonNull SMTToolbar gearShopToolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.gearShopRecyclerView = gearShopRecyclerView;
    this.gearShopSwipeRefresh = gearShopSwipeRefresh;
    this.gearShopToolbar = gearShopToolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGearShopBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGearShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return the inflated view rather than
    // the parent, so the parent only supplies layout parameters here and attaching is done as a
    // separate step.
    View root = inflater.inflate(R.layout.fragment_gear_shop, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGearShopBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id that
    // failed. For example, if only the toolbar is absent, the first three lookups pass and id is
    // left at gear_shop_toolbar for the message.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.gear_shop_recycler_view;
      SMTRecyclerView gearShopRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (gearShopRecyclerView == null) {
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

      // The cast requires the root to be a CoordinatorLayout; any other root type throws
      // ClassCastException here instead of reaching the caller as a wrong binding.
      return new FragmentGearShopBinding((CoordinatorLayout) rootView, appBarLayout,
          gearShopRecyclerView, gearShopSwipeRefresh, gearShopToolbar);
    }
    // Reached only through a break; getResourceName turns the numeric id into its readable
    // resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
