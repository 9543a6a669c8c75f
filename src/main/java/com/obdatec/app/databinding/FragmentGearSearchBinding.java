/*
 * Binds the fragment_gear_search layout to a root LinearLayout and six required children: three
 * TextViews, two RecyclerViews and a toolbar. Callers go through inflate or call bind on an
 * existing root. bind looks up each id in sequence and either returns the binding or throws for
 * the first absent one. After that, getRoot and the public fields give direct access without
 * further lookups.
 */
package com.obdatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdatec.app.R;
import com.obdatec.custom.views.toolbar.SMTToolbar;

/**
 * Every field is final and assigned once, so the binding reflects the view tree from a single bind
 * call.
 */
public final class FragmentGearSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView categoryHeader;

  @NonNull
  public final RecyclerView categoryList;

  @NonNull
  public final TextView errorState;

  @NonNull
  public final SMTToolbar gearSearchToolbar;

  @NonNull
  public final RecyclerView recentList;

  @NonNull
  public final TextView recentSearchesHeader;

  /**
   * Three TextView parameters and two RecyclerView parameters share types, so the argument order
   * in bind is the only thing keeping each field on its own view.
   */
  private FragmentGearSearchBinding(@NonNull LinearLayout rootView,
      @NonNull TextView categoryHeader, @NonNull RecyclerView categoryList,
      @NonNull TextView errorState, @NonNull SMTToolbar gearSearchToolbar,
      @NonNull RecyclerView recentList, @NonNull TextView recentSearchesHeader) {
    this.rootView = rootView;
    this.categoryHeader = categoryHeader;
    this.categoryList = categoryList;
    this.errorState = errorState;
    this.gearSearchToolbar = gearSearchToolbar;
    this.recentList = recentList;
    this.recentSearchesHeader = recentSearchesHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to the three-argument form with no parent and no attachment.
   */
  @NonNull
  public static FragmentGearSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGearSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root, not parent, because attachToRoot is false. Attaching, if requested,
    // happens on the next lines and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_gear_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGearSearchBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Each id is stored before its lookup, so a break leaves id set to the first child that is
      // missing.
      id = R.id.category_header;
      TextView categoryHeader = ViewBindings.findChildViewById(rootView, id);
      if (categoryHeader == null) {
        break missingId;
      }

      id = R.id.category_list;
      RecyclerView categoryList = ViewBindings.findChildViewById(rootView, id);
      if (categoryList == null) {
        break missingId;
      }

      id = R.id.error_state;
      TextView errorState = ViewBindings.findChildViewById(rootView, id);
      if (errorState == null) {
        break missingId;
      }

      id = R.id.gear_search_toolbar;
      SMTToolbar gearSearchToolbar = ViewBindings.findChildViewById(rootView, id);
      if (gearSearchToolbar == null) {
        break missingId;
      }

      // Example: if the first four children resolve but recent_list does not, the break happens
      // here with id equal to R.id.recent_list, and recent_searches_header is never looked up.
      id = R.id.recent_list;
      RecyclerView recentList = ViewBindings.findChildViewById(rootView, id);
      if (recentList == null) {
        break missingId;
      }

      id = R.id.recent_searches_header;
      TextView recentSearchesHeader = ViewBindings.findChildViewById(rootView, id);
      if (recentSearchesHeader == null) {
        break missingId;
      }

      // Only reached after all six lookups return non-null; the root must be a LinearLayout or the
      // cast throws.
      return new FragmentGearSearchBinding((LinearLayout) rootView, categoryHeader, categoryList,
          errorState, gearSearchToolbar, recentList, recentSearchesHeader);
    }
    // Turns the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
