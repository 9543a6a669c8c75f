/*
 * Binds the views of the wind comparison layout to typed, final fields so callers reach them
 * without repeated id lookups. Either inflate overload turns the layout resource into a view tree
 * and passes its root to bind. bind looks up each required child by id in a fixed order and builds
 * the binding only when every lookup succeeds; otherwise it throws, naming the first id it could
 * not find. The root must be a RelativeLayout and is exposed through getRoot, while the twenty-one
 * children are public fields.
 */
package com.obdatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mapbox.mapboxsdk.maps.MapView;
import com.obdatec.app.R;
import com.obdatec.custom.views.other.SMTSliderView;

/**
 * Instances can only come from bind, so once one exists every field refers to a view found in the
 * same tree, and none of them can be reassigned.
 */
public final class WindComparisonLayoutBinding implements ViewBinding {
  /**
   * Kept private so the root is reached only through getRoot, which the ViewBinding interface
   * requires.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout bottomRecyclerviewRelativelayout;

  @NonNull
  public final TextView calendarDate;

  @NonNull
  public final SMTSliderView compareWindSliderView;

  @NonNull
  public final FrameLayout flCurrentWindDirection;

  @NonNull
  public final ImageView huntAreaHandle;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llOpenCalendar;

  @NonNull
  public final ProgressBar mapLoadingProgressbar;

  @NonNull
  public final RelativeLayout mapViewLayout;

  @NonNull
  public final RelativeLayout mapWindsLayer;

  @NonNull
  public final TextView mphTextView;

  @NonNull
  public final RelativeLayout rlBottomSheet;

  @NonNull
  public final CardView spotsInViewCardview;

  @NonNull
  public final TextView spotsInViewTv;

  @NonNull
  public final RelativeLayout tempLayout;

  @NonNull
  public final TextView timeTextView;

  /**
   * The binding only stores this map view and calls none of its lifecycle methods, so whatever
   * owns the binding has to drive them.
   */
  @NonNull
  public final MapView windComparisonMapview;

  @NonNull
  public final CardView windDirectionCardView;

  @NonNull
  public final ProgressBar windRankProgressBar;

  @NonNull
  public final RecyclerView windRankRecyclerView;

  @NonNull
  public final ImageView windcastBackButton;

  /**
   * Private so that bind, which has already checked every lookup for null, is the only way to
   * build an instance.
   */
  private WindComparisonLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bottomRecyclerviewRelativelayout, @NonNull TextView calendarDate,
      @NonNull SMTSliderView compareWindSliderView, @NonNull FrameLayout flCurrentWindDirection,
      @NonNull ImageView huntAreaHandle, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llOpenCalendar, @NonNull ProgressBar mapLoadingProgressbar,
      @NonNull RelativeLayout mapViewLayout, @NonNull RelativeLayout mapWindsLayer,
      @NonNull TextView mphTextView, @NonNull RelativeLayout rlBottomSheet,
      @NonNull CardView spotsInViewCardview, @NonNull TextView spotsInViewTv,
      @NonNull RelativeLayout tempLayout, @NonNull TextView timeTextView,
      @NonNull MapView windComparisonMapview, @NonNull CardView windDirectionCardView,
      @NonNull ProgressBar windRankProgressBar, @NonNull RecyclerView windRankRecyclerView,
      @NonNull ImageView windcastBackButton) {
    this.rootView = rootView;
    this.bottomRecyclerviewRelativelayout = bottomRecyclerviewRelativelayout;
    this.calendarDate = calendarDate;
    this.compareWindSliderView = compareWindSliderView;
    this.flCurrentWindDirection = flCurrentWindDirection;
    this.huntAreaHandle = huntAreaHandle;
    this.llBottom = llBottom;
    this.llOpenCalendar = llOpenCalendar;
    this.mapLoadingProgressbar = mapLoadingProgressbar;
    this.mapViewLayout = mapViewLayout;
    this.mapWindsLayer = mapWindsLayer;
    this.mphTextView = mphTextView;
    this.rlBottomSheet = rlBottomSheet;
    this.spotsInViewCardview = spotsInViewCardview;
    this.spotsInViewTv = spotsInViewTv;
    this.tempLayout = tempLayout;
    this.timeTextView = timeTextView;
    this.windComparisonMapview = windComparisonMapview;
    this.windDirectionCardView = windDirectionCardView;
    this.windRankProgressBar = windRankProgressBar;
    this.windRankRecyclerView = windRankRecyclerView;
    this.windcastBackButton = windcastBackButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WindComparisonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WindComparisonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here so that the inflater returns the layout's own root
    // rather than the parent, and parent is used only to create layout parameters for that root.
    View root = inflater.inflate(R.layout.wind_comparison_layout, parent, false);
    // Attaching happens after inflation and before binding, and with attachToParent set to true
    // the parent has to be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WindComparisonLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each null result breaks out of this labelled block and skips the constructor; reaching the
    // return means all twenty-one views were found.
    missingId: {
      id = R.id.bottom_recyclerview_relativelayout;
      // findChildViewById searches beneath rootView, and its result is cast to the declared type
      // on assignment, so a view with this id but another class throws ClassCastException instead
      // of taking the missing-id path.
      RelativeLayout bottomRecyclerviewRelativelayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomRecyclerviewRelativelayout == null) {
        break missingId;
      }

      // Lookups run in the order written, so when several views are absent only the first one in
      // this sequence is reported.
      id = R.id.calendar_date;
      TextView calendarDate = ViewBindings.findChildViewById(rootView, id);
      if (calendarDate == null) {
        break missingId;
      }

      id = R.id.compare_wind_slider_view;
      SMTSliderView compareWindSliderView = ViewBindings.findChildViewById(rootView, id);
      if (compareWindSliderView == null) {
        break missingId;
      }

      id = R.id.fl_current_wind_direction;
      FrameLayout flCurrentWindDirection = ViewBindings.findChildViewById(rootView, id);
      if (flCurrentWindDirection == null) {
        break missingId;
      }

      id = R.id.hunt_area_handle;
      ImageView huntAreaHandle = ViewBindings.findChildViewById(rootView, id);
      if (huntAreaHandle == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_open_calendar;
      LinearLayout llOpenCalendar = ViewBindings.findChildViewById(rootView, id);
      if (llOpenCalendar == null) {
        break missingId;
      }

      id = R.id.map_loading_progressbar;
      ProgressBar mapLoadingProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (mapLoadingProgressbar == null) {
        break missingId;
      }

      id = R.id.map_view_layout;
      RelativeLayout mapViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (mapViewLayout == null) {
        break missingId;
      }

      id = R.id.map_winds_layer;
      RelativeLayout mapWindsLayer = ViewBindings.findChildViewById(rootView, id);
      if (mapWindsLayer == null) {
        break missingId;
      }

      id = R.id.mph_text_view;
      TextView mphTextView = ViewBindings.findChildViewById(rootView, id);
      if (mphTextView == null) {
        break missingId;
      }

      id = R.id.rl_bottom_sheet;
      RelativeLayout rlBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (rlBottomSheet == null) {
        break missingId;
      }

      id = R.id.spots_in_view_cardview;
      CardView spotsInViewCardview = ViewBindings.findChildViewById(rootView, id);
      if (spotsInViewCardview == null) {
        break missingId;
      }

      id = R.id.spots_in_view_tv;
      TextView spotsInViewTv = ViewBindings.findChildViewById(rootView, id);
      if (spotsInViewTv == null) {
        break missingId;
      }

      id = R.id.temp_layout;
      RelativeLayout tempLayout = ViewBindings.findChildViewById(rootView, id);
      if (tempLayout == null) {
        break missingId;
      }

      id = R.id.time_text_view;
      TextView timeTextView = ViewBindings.findChildViewById(rootView, id);
      if (timeTextView == null) {
        break missingId;
      }

      id = R.id.wind_comparison_mapview;
      MapView windComparisonMapview = ViewBindings.findChildViewById(rootView, id);
      if (windComparisonMapview == null) {
        break missingId;
      }

      id = R.id.wind_direction_card_view;
      CardView windDirectionCardView = ViewBindings.findChildViewById(rootView, id);
      if (windDirectionCardView == null) {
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

      id = R.id.windcast_back_button;
      ImageView windcastBackButton = ViewBindings.findChildViewById(rootView, id);
      if (windcastBackButton == null) {
        break missingId;
      }

      // The root cast happens only after every child lookup has succeeded, so a root that is not a
      // RelativeLayout throws ClassCastException even though all children exist.
      return new WindComparisonLayoutBinding((RelativeLayout) rootView,
          bottomRecyclerviewRelativelayout, calendarDate, compareWindSliderView,
          flCurrentWindDirection, huntAreaHandle, llBottom, llOpenCalendar, mapLoadingProgressbar,
          mapViewLayout, mapWindsLayer, mphTextView, rlBottomSheet, spotsInViewCardview,
          spotsInViewTv, tempLayout, timeTextView, windComparisonMapview, windDirectionCardView,
          windRankProgressBar, windRankRecyclerView, windcastBackButton);
    }
    // getResourceName returns the full package:type/entry name; for example, if the lookup for
    // rl_bottom_sheet fails, id still holds that value and the message ends with the app package
    // followed by :id/rl_bottom_sheet.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, which keeps bind's non-null result guarantee.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
