/*
 * Binds the fragment_gear_search_result layout to a root LinearLayout holding three required
 * children: a DrawerLayout, a RecyclerView and a toolbar. inflate produces the tree and passes its
 * root to bind. bind resolves the three ids in order and, as soon as one is absent, throws an
 * exception naming that id.
 */
package com.obdatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdatec.app.R;
import com.obdatec.custom.views.toolbar.SMTToolbar;

/**
 * Fields are final and non-null once constructed, because construction only follows three
 * successful lookups.
 */
public final class FragmentGearSearchResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DrawerLayout filterDrawerLayout;

  @NonNull
  public final RecyclerView gearSearchItems;

  @NonNull
  public final SMTToolbar searchToolbar;

  /**
   * Private; bind is its only caller.
   */
  private FragmentGearSearchResultBinding(@NonNull LinearLayout rootView,
      @NonNull DrawerLayout filterDrawerLayout, @NonNull RecyclerView gearSearchItems,
      @NonNull SMTToolbar searchToolbar) {
    this.rootView = rootView;
    this.filterDrawerLayout = filterDrawerLayout;
    this.gearSearchItems = gearSearchItems;
    this.searchToolbar = searchToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGearSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGearSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, is used for layout params only. Adding the root to it is left to the
    // attachToParent check, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_gear_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGearSearchResultBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // If filter_drawer_layout is missing, the break leaves id at this value, and the other two
      // lookups are skipped.
      id = R.id.filter_drawer_layout;
      DrawerLayout filterDrawerLayout = ViewBindings.findChildViewById(rootView, id);
      if (filterDrawerLayout == null) {
        break missingId;
      }

      id = R.id.gear_search_items;
      RecyclerView gearSearchItems = ViewBindings.findChildViewById(rootView, id);
      if (gearSearchItems == null) {
        break missingId;
      }

      id = R.id.search_toolbar;
      SMTToolbar searchToolbar = ViewBindings.findChildViewById(rootView, id);
      if (searchToolbar == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout.
      return new FragmentGearSearchResultBinding((LinearLayout) rootView, filterDrawerLayout,
          gearSearchItems, searchToolbar);
    }
    // getResourceName yields the id's package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
