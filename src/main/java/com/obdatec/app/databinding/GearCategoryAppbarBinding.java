/*
 * Binds the gear_category_appbar layout, whose AppBarLayout root contains a header ImageView, an
 * SMTToolbar and a CollapsingToolbarLayout. inflate loads the layout and hands its root to bind.
 * bind casts the root first, then resolves the three children in order. It throws a
 * NullPointerException naming the first id it does not find.
 */
package com.obdatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.obdatec.app.R;
import com.obdatec.custom.views.toolbar.SMTToolbar;

public final class GearCategoryAppbarBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  /**
   * Refers to the root itself, so this field and getRoot() return the same AppBarLayout.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView categoryHeaderImage;

  @NonNull
  public final SMTToolbar categoryToolbar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  private GearCategoryAppbarBinding(@NonNull AppBarLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ImageView categoryHeaderImage,
      @NonNull SMTToolbar categoryToolbar, @NonNull CollapsingToolbarLayout collapsingToolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.categoryHeaderImage = categoryHeaderImage;
    this.categoryToolbar = categoryToolbar;
    this.collapsingToolbar = collapsingToolbar;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GearCategoryAppbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GearCategoryAppbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater sees parent only for layout params; attaching happens through addView below
    // when requested, with parent required to be non-null.
    View root = inflater.inflate(R.layout.gear_category_appbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GearCategoryAppbarBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      // The cast comes before any id is set, so a root that is not an AppBarLayout fails here with
      // a ClassCastException instead of reaching the error path. Every break below follows an
      // assignment to id.
      AppBarLayout appBarLayout = (AppBarLayout) rootView;

      id = R.id.category_header_image;
      ImageView categoryHeaderImage = ViewBindings.findChildViewById(rootView, id);
      if (categoryHeaderImage == null) {
        break missingId;
      }

      id = R.id.category_toolbar;
      SMTToolbar categoryToolbar = ViewBindings.findChildViewById(rootView, id);
      if (categoryToolbar == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      // Checked last: a missing collapsing_toolbar is reported only when the header image and
      // toolbar were both found.
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      return new GearCategoryAppbarBinding((AppBarLayout) rootView, appBarLayout,
          categoryHeaderImage, categoryToolbar, collapsingToolbar);
    }
    // getResourceName turns the int id into its full name. For example, R.id.category_toolbar
    // gives a string ending in id/category_toolbar, which the message appends after the fixed
    // prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
