/*
 * Holds typed references to the four views of the search layout, whose root is a RelativeLayout:
 * an app bar, an empty-state text, a toolbar and the results RecyclerView. Both inflate overloads
 * lead into bind, which looks the views up in that order. It builds the binding only when all four
 * exist; otherwise it throws with the first missing id's resource name.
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

import com.google.android.material.appbar.AppBarLayout;
import com.obdatec.app.R;
import com.obdatec.app.views.toolbar.ObdaTecToolbar;
import com.obdatec.custom.views.textview.AppFontTextView;

public final class FragmentSearchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final AppFontTextView emptyStateText;

  @NonNull
  public final ObdaTecToolbar searchItemToolbar;

  @NonNull
  public final RecyclerView searchResultList;

  private FragmentSearchBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull AppFontTextView emptyStateText,
      @NonNull ObdaTecToolbar searchItemToolbar, @NonNull RecyclerView searchResultList) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.emptyStateText = emptyStateText;
    this.searchItemToolbar = searchItemToolbar;
    this.searchResultList = searchResultList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater only uses parent to build LayoutParams and returns the layout's
    // own root. The attach below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each id is stored before its lookup so a break leaves the failed id in place; if only
    // search_result_list is absent, the first three lookups succeed and the message names
    // search_result_list.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.empty_state_text;
      AppFontTextView emptyStateText = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateText == null) {
        break missingId;
      }

      id = R.id.search_item_toolbar;
      ObdaTecToolbar searchItemToolbar = ViewBindings.findChildViewById(rootView, id);
      if (searchItemToolbar == null) {
        break missingId;
      }

      id = R.id.search_result_list;
      RecyclerView searchResultList = ViewBindings.findChildViewById(rootView, id);
      if (searchResultList == null) {
        break missingId;
      }

      // The RelativeLayout cast is unchecked and fails with ClassCastException for a root of
      // another type.
      return new FragmentSearchBinding((RelativeLayout) rootView, appBarLayout, emptyStateText,
          searchItemToolbar, searchResultList);
    }
    // Reached only through a break; the int id becomes its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
