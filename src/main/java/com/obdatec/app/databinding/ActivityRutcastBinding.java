/*
 * Binds the views of the activity_rutcast layout to typed fields, so callers reach them without
 * their own findViewById calls. Either inflate method builds the view tree and passes its root to
 * bind. bind looks up seven children by ID, throws on the first one that is absent, and casts the
 * root to CoordinatorLayout. The resulting object only holds final references and does nothing
 * after construction.
 */
package com.obdatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.obdatec.app.R;
import com.obdatec.app.z.mike.controllers.rutcast.HeightWrappingViewPager;

public final class ActivityRutcastBinding implements ViewBinding {
  /**
   * The layout root, handed out by getRoot; the cast in bind fixes its type, so a root of any
   * other class fails there.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView backgroundDropshadow;

  @NonNull
  public final LinearLayout linearLayout;

  /**
   * The view at the pager ID must be this exact custom class, or the typed assignment in bind
   * throws a ClassCastException.
   */
  @NonNull
  public final HeightWrappingViewPager pager;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final SmartTabLayout tabs;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Only bind calls this, and only after every lookup has returned a view, so each field is
   * non-null as its annotation says.
   */
  private ActivityRutcastBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull ImageView backgroundDropshadow, @NonNull LinearLayout linearLayout,
      @NonNull HeightWrappingViewPager pager, @NonNull ScrollView scrollView,
      @NonNull SmartTabLayout tabs, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.backgroundDropshadow = backgroundDropshadow;
    this.linearLayout = linearLayout;
    this.pager = pager;
    this.scrollView = scrollView;
    this.tabs = tabs;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRutcastBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is left detached and gets no layout parameters generated
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRutcastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given the real parent but told not to attach, so it can build layout
    // parameters for that parent while attaching is done by hand. When attachToParent is true,
    // parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_rutcast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRutcastBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    // The block ends in a return, so control reaches the code after it only by a break, with id
    // still holding the lookup that returned null.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.background_dropshadow;
      ImageView backgroundDropshadow = ViewBindings.findChildViewById(rootView, id);
      if (backgroundDropshadow == null) {
        break missingId;
      }

      id = R.id.linear_layout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.pager;
      HeightWrappingViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tabs;
      SmartTabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityRutcastBinding((CoordinatorLayout) rootView, appBar, backgroundDropshadow,
          linearLayout, pager, scrollView, tabs, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
