/*
 * Holds the views of the gear-category layout: a CoordinatorLayout root with a drawer, a list and
 * a swipe-refresh container. Inflating and binding are kept separate, so bind also works on a view
 * inflated elsewhere. bind resolves the three children in order and throws on the first one it
 * cannot find.
 */
package com.obdatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdatec.app.R;

public final class FragmentGearCategoryBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Every public view field is non-null once a binding exists, since bind only constructs one
   * after all lookups succeed.
   */
  @NonNull
  public final DrawerLayout filterDrawerLayout;

  @NonNull
  public final RecyclerView gearCategoryItems;

  @NonNull
  public final SwipeRefreshLayout gearCategorySwipeRefresh;

  private FragmentGearCategoryBinding(@NonNull CoordinatorLayout rootView,
      @NonNull DrawerLayout filterDrawerLayout, @NonNull RecyclerView gearCategoryItems,
      @NonNull SwipeRefreshLayout gearCategorySwipeRefresh) {
    this.rootView = rootView;
    this.filterDrawerLayout = filterDrawerLayout;
    this.gearCategoryItems = gearCategoryItems;
    this.gearCategorySwipeRefresh = gearCategorySwipeRefresh;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGearCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the caller must add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGearCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached. Attaching happens afterwards with addView, so attachToParent
    // with a null parent fails there.
    View root = inflater.inflate(R.layout.fragment_gear_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGearCategoryBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with id holding that view's id.
    int id;
    missingId: {
      // Lookups run in the order drawer, list, refresh. If several are missing, only the first one
      // is reported.
      id = R.id.filter_drawer_layout;
      DrawerLayout filterDrawerLayout = ViewBindings.findChildViewById(rootView, id);
      if (filterDrawerLayout == null) {
        break missingId;
      }

      id = R.id.gear_category_items;
      RecyclerView gearCategoryItems = ViewBindings.findChildViewById(rootView, id);
      if (gearCategoryItems == null) {
        break missingId;
      }

      id = R.id.gear_category_swipe_refresh;
      SwipeRefreshLayout gearCategorySwipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (gearCategorySwipeRefresh == null) {
        break missingId;
      }

      // The cast requires this layout's root to be a CoordinatorLayout; any other root type throws
      // ClassCastException.
      return new FragmentGearCategoryBinding((CoordinatorLayout) rootView, filterDrawerLayout,
          gearCategoryItems, gearCategorySwipeRefresh);
    }
    // Reached only after a break. The resource name of the missing id goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
