/*
 * Binds the views of the bottom_sheet_wind_cast_recyclerview layout into one object with typed,
 * non-null fields. Callers either inflate the layout through one of the two inflate overloads,
 * which both end in bind, or pass an already inflated root straight to bind. bind looks up six
 * child ids in a fixed order and builds the object only when every lookup succeeds. Otherwise it
 * throws, naming the first id it could not find. The root must be a CoordinatorLayout, and it is
 * stored twice, as rootView and as bottomsheetWindcast.
 */
package com.obdatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdatec.app.R;

public final class BottomSheetWindCastRecyclerviewBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RelativeLayout bottomRecyclerviewRelativelayout;

  /**
   * Same object as rootView. bind takes it from the root cast rather than from a child lookup, so
   * no id check guards it.
   */
  @NonNull
  public final CoordinatorLayout bottomsheetWindcast;

  @NonNull
  public final ImageView huntAreaHandle;

  @NonNull
  public final RelativeLayout rlBottomSheet;

  @NonNull
  public final RelativeLayout tempLayout;

  @NonNull
  public final ProgressBar windRankProgressBar;

  @NonNull
  public final RecyclerView windRankRecyclerView;

  private BottomSheetWindCastRecyclerviewBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RelativeLayout bottomRecyclerviewRelativelayout,
      @NonNull CoordinatorLayout bottomsheetWindcast, @NonNull ImageView huntAreaHandle,
      @NonNull RelativeLayout rlBottomSheet, @NonNull RelativeLayout tempLayout,
      @NonNull ProgressBar windRankProgressBar, @NonNull RecyclerView windRankRecyclerView) {
    this.rootView = rootView;
    this.bottomRecyclerviewRelativelayout = bottomRecyclerviewRelativelayout;
    this.bottomsheetWindcast = bottomsheetWindcast;
    this.huntAreaHandle = huntAreaHandle;
    this.rlBottomSheet = rlBottomSheet;
    this.tempLayout = tempLayout;
    this.windRankProgressBar = windRankProgressBar;
    this.windRankRecyclerView = windRankRecyclerView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetWindCastRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetWindCastRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only so the inflater can build layout params for the root. Attach is always
    // false, so the call returns the layout root and not the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.bottom_sheet_wind_cast_recyclerview, parent, false);
    if (attachToParent) {
      // Attaching is done here by hand, so parent must be non-null whenever attachToParent is
      // true, or this line throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetWindCastRecyclerviewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.bottom_recyclerview_relativelayout;
      // Each lookup searches the root's children for the id; a view found under that id whose type
      // does not match the declared variable fails with a ClassCastException, not with the
      // missing-id error.
      RelativeLayout bottomRecyclerviewRelativelayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomRecyclerviewRelativelayout == null) {
        break missingId;
      }

      // This cast runs only after the first lookup succeeds. A root of another type therefore
      // fails here with a ClassCastException, while a missing first child is still reported by id.
      CoordinatorLayout bottomsheetWindcast = (CoordinatorLayout) rootView;

      id = R.id.hunt_area_handle;
      ImageView huntAreaHandle = ViewBindings.findChildViewById(rootView, id);
      if (huntAreaHandle == null) {
        break missingId;
      }

      id = R.id.rl_bottom_sheet;
      RelativeLayout rlBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (rlBottomSheet == null) {
        break missingId;
      }

      id = R.id.temp_layout;
      RelativeLayout tempLayout = ViewBindings.findChildViewById(rootView, id);
      if (tempLayout == null) {
        break missingId;
      }

      id = R.id.wind_rank_progress_bar;
      ProgressBar windRankProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (windRankProgressBar == null) {
        break missingId;
      }

      id = R.id.wind_rank_recycler_view;
      RecyclerView windRankRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (windRankRecyclerView == null) {
        break missingId;
      }

      // Reached only when all six lookups returned views; the root is cast again for the private
      // rootView field.
      return new BottomSheetWindCastRecyclerviewBinding((CoordinatorLayout) rootView,
          bottomRecyclerviewRelativelayout, bottomsheetWindcast, huntAreaHandle, rlBottomSheet,
          tempLayout, windRankProgressBar, windRankRecyclerView);
    }
    // Yields a name like "com.obdatec.app:id/hunt_area_handle" when that handle is the
    // first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view in lookup order is reported: with both temp_layout and
    // wind_rank_recycler_view absent, id still holds temp_layout when the loop breaks, so the
    // message names it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
