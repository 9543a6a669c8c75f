/*
 * Binds the wind_comparison_day_layout layout, a LinearLayout holding an SMTToolbar and a
 * RecyclerView. inflate builds the layout and delegates to bind, which resolves both children by
 * id before constructing the immutable binding.
 */
package com.obdatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdatec.app.R;
import com.obdatec.custom.views.toolbar.SMTToolbar;

/**
 * Both public fields are final and non-null, assigned once by the private constructor after bind
 * has found them.
 */
@SuppressWarnings("all")
public final class WindComparisonDayLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SMTToolbar compareWindDayToolbar;

  @NonNull
  public final RecyclerView dayRecyclerView;

  private WindComparisonDayLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull SMTToolbar compareWindDayToolbar, @NonNull RecyclerView dayRecyclerView) {
    this.rootView = rootView;
    this.compareWindDayToolbar = compareWindDayToolbar;
    this.dayRecyclerView = dayRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WindComparisonDayLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout_ attributes unapplied; use the three-argument
    // overload when the container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WindComparisonDayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated layout, not the parent, is always returned as root, because attachToRoot is
    // false. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.wind_comparison_day_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WindComparisonDayLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // The toolbar is checked first, so if both children are absent, id names
    // compare_wind_day_toolbar when the break reaches the throw.
    missingId: {
      id = R.id.compare_wind_day_toolbar;
      SMTToolbar compareWindDayToolbar = ViewBindings.findChildViewById(rootView, id);
      if (compareWindDayToolbar == null) {
        break missingId;
      }

      id = R.id.day_recycler_view;
      RecyclerView dayRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (dayRecyclerView == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other type throws ClassCastException.
      return new WindComparisonDayLayoutBinding((LinearLayout) rootView, compareWindDayToolbar,
          dayRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
