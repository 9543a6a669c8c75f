/*
 * Binds the search_view layout under a RelativeLayout root: a toolbar, a search field, clear and
 * close images, a handle, a linear progress indicator, a tab layout and a NonSwipabeViewPager.
 * Callers inflate through either inflate overload or bind an existing root, and every path ends in
 * bind, which resolves the nine children in a fixed order and throws at the first absent one. A
 * binding therefore always holds all nine views, and the root is reachable only through getRoot.
 */
package com.obdatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.tabs.TabLayout;
import com.obdatec.app.R;
import com.obdatec.custom.NonSwipabeViewPager;
import com.obdatec.custom.views.edittext.AppFontEditText;

public final class SearchViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView clearButton;

  @NonNull
  public final ImageView closeImageView;

  @NonNull
  public final ImageView handle;

  @NonNull
  public final LinearProgressIndicator loadingIndicator;

  @NonNull
  public final AppFontEditText search;

  @NonNull
  public final TextView searchTextview;

  @NonNull
  public final Toolbar searchToolbar;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final NonSwipabeViewPager viewpagerFragmentContainer;

  /**
   * Private so instances come only from bind; the fields are final, so a binding points at these
   * views for its whole life.
   */
  private SearchViewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView clearButton,
      @NonNull ImageView closeImageView, @NonNull ImageView handle,
      @NonNull LinearProgressIndicator loadingIndicator, @NonNull AppFontEditText search,
      @NonNull TextView searchTextview, @NonNull Toolbar searchToolbar, @NonNull TabLayout tabLayout,
      @NonNull NonSwipabeViewPager viewpagerFragmentContainer) {
    this.rootView = rootView;
    this.clearButton = clearButton;
    this.closeImageView = closeImageView;
    this.handle = handle;
    this.loadingIndicator = loadingIndicator;
    this.search = search;
    this.searchTextview = searchTextview;
    this.searchToolbar = searchToolbar;
    this.tabLayout = tabLayout;
    this.viewpagerFragmentContainer = viewpagerFragmentContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the root gets no layout params from a parent and must be added to
    // a container by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false at this call, so inflate returns the search_view root itself, which
    // bind requires; attaching is done separately below.
    View root = inflater.inflate(R.layout.search_view, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; otherwise a
      // NullPointerException is thrown here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each assignment to id comes before its lookup, so a break reports exactly the id whose view
    // was not found.
    missingId: {
      id = R.id.clear_button;
      ImageView clearButton = ViewBindings.findChildViewById(rootView, id);
      if (clearButton == null) {
        break missingId;
      }

      id = R.id.close_image_view;
      ImageView closeImageView = ViewBindings.findChildViewById(rootView, id);
      if (closeImageView == null) {
        break missingId;
      }

      id = R.id.handle;
      ImageView handle = ViewBindings.findChildViewById(rootView, id);
      if (handle == null) {
        break missingId;
      }

      id = R.id.loading_indicator;
      LinearProgressIndicator loadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }

      id = R.id.search;
      AppFontEditText search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.search_textview;
      TextView searchTextview = ViewBindings.findChildViewById(rootView, id);
      if (searchTextview == null) {
        break missingId;
      }

      id = R.id.search_toolbar;
      Toolbar searchToolbar = ViewBindings.findChildViewById(rootView, id);
      if (searchToolbar == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewpager_fragment_container;
      NonSwipabeViewPager viewpagerFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerFragmentContainer == null) {
        break missingId;
      }

      // The root cast comes last, so a root that is not a RelativeLayout but has all nine children
      // fails with ClassCastException instead of the missing-view error.
      return new SearchViewBinding((RelativeLayout) rootView, clearButton, closeImageView, handle,
          loadingIndicator, search, searchTextview, searchToolbar, tabLayout,
          viewpagerFragmentContainer);
    }
    // Example: if search and everything before it are found but search_textview is not, the
    // message names search_textview, and search_toolbar, tab_layout and
    // viewpager_fragment_container are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
