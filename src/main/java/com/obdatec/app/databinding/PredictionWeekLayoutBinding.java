/*
 * Gives typed, named access to the views of the prediction_week_layout resource so callers use
 * fields instead of repeated id lookups. Both inflate methods build the tree from that resource
 * and pass its root to bind. bind looks up fifteen required child views by id, in a fixed order,
 * and hands them with the root to the private constructor. If any lookup fails, bind throws a
 * NullPointerException naming the first missing id, so a returned binding never holds a null
 * field. All fields are final and set once, so the binding describes the tree as it was when
 * bound.
 */
package com.obdatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.obdatec.app.R;
import com.obdatec.app.z.mike.controllers.prediction.prediction.CustomMapView;
import com.obdatec.custom.views.other.SMTSliderView;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

public final class PredictionWeekLayoutBinding implements ViewBinding {
  /**
   * Top of the inflated tree; kept private and reached through getRoot, which the ViewBinding
   * interface requires.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView alertBtn;

  @NonNull
  public final ImageView currentLocationImage;

  @NonNull
  public final RelativeLayout frameLayoutBadge;

  @NonNull
  public final LinearProgressIndicator loadingIndicator;

  @NonNull
  public final RelativeLayout loadingView;

  @NonNull
  public final CustomMapView mapview;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final TextView numberOfAlerts;

  @NonNull
  public final ScrollingPagerIndicator pageIndicatorView;

  @NonNull
  public final ViewPager2 predictionViewpager;

  @NonNull
  public final Button searchButton;

  @NonNull
  public final FloatingActionButton selectSpeciesBtn;

  @NonNull
  public final ShimmerFrameLayout shimmerFrame;

  @NonNull
  public final SMTSliderView sliderView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private so bind is the only way in; by the time this runs, bind has already checked every
   * argument for null.
   */
  private PredictionWeekLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView alertBtn,
      @NonNull ImageView currentLocationImage, @NonNull RelativeLayout frameLayoutBadge,
      @NonNull LinearProgressIndicator loadingIndicator, @NonNull RelativeLayout loadingView,
      @NonNull CustomMapView mapview, @NonNull NestedScrollView nestedScroll,
      @NonNull TextView numberOfAlerts, @NonNull ScrollingPagerIndicator pageIndicatorView,
      @NonNull ViewPager2 predictionViewpager, @NonNull Button searchButton,
      @NonNull FloatingActionButton selectSpeciesBtn, @NonNull ShimmerFrameLayout shimmerFrame,
      @NonNull SMTSliderView sliderView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.alertBtn = alertBtn;
    this.currentLocationImage = currentLocationImage;
    this.frameLayoutBadge = frameLayoutBadge;
    this.loadingIndicator = loadingIndicator;
    this.loadingView = loadingView;
    this.mapview = mapview;
    this.nestedScroll = nestedScroll;
    this.numberOfAlerts = numberOfAlerts;
    this.pageIndicatorView = pageIndicatorView;
    this.predictionViewpager = predictionViewpager;
    this.searchButton = searchButton;
    this.selectSpeciesBtn = selectSpeciesBtn;
    this.shimmerFrame = shimmerFrame;
    this.sliderView = sliderView;
    this.toolbar = toolbar;
  }

  /**
   * Returns the same RelativeLayout that bind received; every public field is a descendant of it.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container and is not attached anywhere;
   * the caller must add getRoot() itself.
   */
  @NonNull
  public static PredictionWeekLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, because parent.addView runs
   * unconditionally in that case.
   */
  @NonNull
  public static PredictionWeekLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params suited to that container. Passing false
    // makes it return the layout's own root rather than the parent, which bind needs.
    View root = inflater.inflate(R.layout.prediction_week_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a lookup failure leaves the root already added to parent.
    return bind(root);
  }

  /**
   * The root must be a RelativeLayout, but that cast only runs after every lookup succeeds.
   * Lookups go in the order below, so if both alert_btn and toolbar are absent, the reported id is
   * alert_btn.
   */
  @NonNull
  public static PredictionWeekLayoutBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.alert_btn;
      // findChildViewById searches beneath rootView and returns null when nothing has the id. Its
      // generic result is cast to the declared type on assignment, so a view of another class
      // fails here with ClassCastException, not the missing-view message.
      ImageView alertBtn = ViewBindings.findChildViewById(rootView, id);
      if (alertBtn == null) {
        break missingId;
      }

      id = R.id.current_location_image;
      ImageView currentLocationImage = ViewBindings.findChildViewById(rootView, id);
      if (currentLocationImage == null) {
        break missingId;
      }

      id = R.id.frame_layout_badge;
      RelativeLayout frameLayoutBadge = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutBadge == null) {
        break missingId;
      }

      id = R.id.loading_indicator;
      LinearProgressIndicator loadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }

      id = R.id.loading_view;
      RelativeLayout loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.mapview;
      CustomMapView mapview = ViewBindings.findChildViewById(rootView, id);
      if (mapview == null) {
        break missingId;
      }

      id = R.id.nested_scroll;
      NestedScrollView nestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (nestedScroll == null) {
        break missingId;
      }

      id = R.id.number_of_alerts;
      TextView numberOfAlerts = ViewBindings.findChildViewById(rootView, id);
      if (numberOfAlerts == null) {
        break missingId;
      }

      id = R.id.page_indicator_view;
      ScrollingPagerIndicator pageIndicatorView = ViewBindings.findChildViewById(rootView, id);
      if (pageIndicatorView == null) {
        break missingId;
      }

      id = R.id.prediction_viewpager;
      ViewPager2 predictionViewpager = ViewBindings.findChildViewById(rootView, id);
      if (predictionViewpager == null) {
        break missingId;
      }

      id = R.id.search_button;
      Button searchButton = ViewBindings.findChildViewById(rootView, id);
      if (searchButton == null) {
        break missingId;
      }

      id = R.id.select_species_btn;
      FloatingActionButton selectSpeciesBtn = ViewBindings.findChildViewById(rootView, id);
      if (selectSpeciesBtn == null) {
        break missingId;
      }

      id = R.id.shimmer_frame;
      ShimmerFrameLayout shimmerFrame = ViewBindings.findChildViewById(rootView, id);
      if (shimmerFrame == null) {
        break missingId;
      }

      id = R.id.slider_view;
      SMTSliderView sliderView = ViewBindings.findChildViewById(rootView, id);
      if (sliderView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // All fifteen views were found, so the constructor receives only non-null references.
      return new PredictionWeekLayoutBinding((RelativeLayout) rootView, alertBtn,
          currentLocationImage, frameLayoutBadge, loadingIndicator, loadingView, mapview,
          nestedScroll, numberOfAlerts, pageIndicatorView, predictionViewpager, searchButton,
          selectSpeciesBtn, shimmerFrame, sliderView, toolbar);
    }
    // Reached only through a break, with id holding the lookup that failed; getResourceName turns
    // the number into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing, rather than returning null, means callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
