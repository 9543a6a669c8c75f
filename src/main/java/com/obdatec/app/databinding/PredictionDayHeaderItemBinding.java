/*
 * Builds a typed holder for the header of a prediction day. Its RelativeLayout root contains a map
 * view, a graph container, a recycler view, sunrise and sunset rows, wind, time and percent text,
 * a rounded progress bar, a group of emiter image views and two included layouts. inflate creates
 * the tree from the header layout and passes it to bind, which resolves thirty-five children in a
 * fixed order and stops at the first one missing. The two included layouts are first found as
 * plain views and then wrapped by their own binding classes, so the views inside them are also
 * checked during the same bind call.
 */
package com.obdatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mackhartley.roundedprogressbar.RoundedProgressBar;
import com.obdatec.app.R;
import com.obdatec.app.views.PredictionDayGraphContainer;
import com.obdatec.app.z.mike.controllers.prediction.prediction.CustomMapView;
import com.obdatec.custom.views.recyclerview.SMTRecyclerView;
import com.obdatec.custom.views.textview.AppFontTextView;

public final class PredictionDayHeaderItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout dayRl;

  @NonNull
  public final SMTRecyclerView dayScrollRecyclerview;

  /**
   * The eight emiter image views and their container emiterRl are separate fields, each looked up
   * on its own. Removing any one of them from the layout makes bind throw.
   */
  @NonNull
  public final ImageView emiterBottom;

  @NonNull
  public final ImageView emiterBottomLeft;

  @NonNull
  public final ImageView emiterBottomRight;

  @NonNull
  public final ImageView emiterLeft;

  @NonNull
  public final ImageView emiterRight;

  @NonNull
  public final RelativeLayout emiterRl;

  @NonNull
  public final ImageView emiterTop;

  @NonNull
  public final ImageView emiterTopLeft;

  @NonNull
  public final ImageView emiterTopRight;

  @NonNull
  public final FrameLayout filterView;

  @NonNull
  public final ImageView findCurrentLocation;

  @NonNull
  public final FrameLayout flCurrentWindDirection;

  @NonNull
  public final PredictionDayGraphContainer graphHeaderView;

  @NonNull
  public final TextView headerDateAndTime;

  @NonNull
  public final ConstraintLayout mapParent;

  @NonNull
  public final RelativeLayout mapviewRl;

  @NonNull
  public final TextView mphTextView;

  /**
   * Typed as a plain View, so bind checks only that a view with this id exists, not its class.
   */
  @NonNull
  public final View particleCenter;

  /**
   * Holds a nested binding for an included layout rather than a view. Its inner views are reached
   * through this object, and its root through the nested binding's getRoot.
   */
  @NonNull
  public final PeakWindTimeBinding peakWind;

  /**
   * Also a nested binding, built from the second included layout in the same way as peakWind.
   */
  @NonNull
  public final PeakWindTimeUpgradeBinding peakWindUpgrade;

  @NonNull
  public final TextView percent;

  @NonNull
  public final TextView percentSign;

  @NonNull
  public final CustomMapView predictionDayMapview;

  @NonNull
  public final RoundedProgressBar roundedSeekbar;

  @NonNull
  public final ImageView specieImageview;

  @NonNull
  public final TextView speciesProbabilityTextview;

  @NonNull
  public final ImageView sunriseImage;

  @NonNull
  public final AppFontTextView sunriseText;

  @NonNull
  public final ImageView sunsetImage;

  @NonNull
  public final AppFontTextView sunsetText;

  @NonNull
  public final TextView timeTextView;

  @NonNull
  public final TextView todayWindSpeed;

  @NonNull
  public final CardView windDirectionCardView;

  /**
   * Private, and called only from bind once every lookup has succeeded. Twelve parameters are
   * ImageViews and several others share the TextView, RelativeLayout, FrameLayout or
   * AppFontTextView type. Swapping two arguments of the same type would still compile but would
   * wire the wrong view to a field, so the call in bind must keep this parameter order.
   */
  private PredictionDayHeaderItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout dayRl, @NonNull SMTRecyclerView dayScrollRecyclerview,
      @NonNull ImageView emiterBottom, @NonNull ImageView emiterBottomLeft,
      @NonNull ImageView emiterBottomRight, @NonNull ImageView emiterLeft,
      @NonNull ImageView emiterRight, @NonNull RelativeLayout emiterRl, @NonNull ImageView emiterTop,
      @NonNull ImageView emiterTopLeft, @NonNull ImageView emiterTopRight,
      @NonNull FrameLayout filterView, @NonNull ImageView findCurrentLocation,
      @NonNull FrameLayout flCurrentWindDirection, @NonNull PredictionDayGraphContainer graphHeaderView,
      @NonNull TextView headerDateAndTime, @NonNull ConstraintLayout mapParent,
      @NonNull RelativeLayout mapviewRl, @NonNull TextView mphTextView, @NonNull View particleCenter,
      @NonNull PeakWindTimeBinding peakWind, @NonNull PeakWindTimeUpgradeBinding peakWindUpgrade,
      @NonNull TextView percent, @NonNull TextView percentSign,
      @NonNull CustomMapView predictionDayMapview, @NonNull RoundedProgressBar roundedSeekbar,
      @NonNull ImageView specieImageview, @NonNull TextView speciesProbabilityTextview,
      @NonNull ImageView sunriseImage, @NonNull AppFontTextView sunriseText,
      @NonNull ImageView sunsetImage, @NonNull AppFontTextView sunsetText,
      @NonNull TextView timeTextView, @NonNull TextView todayWindSpeed,
      @NonNull CardView windDirectionCardView) {
    this.rootView = rootView;
    this.dayRl = dayRl;
    this.dayScrollRecyclerview = dayScrollRecyclerview;
    this.emiterBottom = emiterBottom;
    this.emiterBottomLeft = emiterBottomLeft;
    this.emiterBottomRight = emiterBottomRight;
    this.emiterLeft = emiterLeft;
    this.emiterRight = emiterRight;
    this.emiterRl = emiterRl;
    this.emiterTop = emiterTop;
    this.emiterTopLeft = emiterTopLeft;
    this.emiterTopRight = emiterTopRight;
    this.filterView = filterView;
    this.findCurrentLocation = findCurrentLocation;
    this.flCurrentWindDirection = flCurrentWindDirection;
    this.graphHeaderView = graphHeaderView;
    this.headerDateAndTime = headerDateAndTime;
    this.mapParent = mapParent;
    this.mapviewRl = mapviewRl;
    this.mphTextView = mphTextView;
    this.particleCenter = particleCenter;
    this.peakWind = peakWind;
    this.peakWindUpgrade = peakWindUpgrade;
    this.percent = percent;
    this.percentSign = percentSign;
    this.predictionDayMapview = predictionDayMapview;
    this.roundedSeekbar = roundedSeekbar;
    this.specieImageview = specieImageview;
    this.speciesProbabilityTextview = speciesProbabilityTextview;
    this.sunriseImage = sunriseImage;
    this.sunriseText = sunriseText;
    this.sunsetImage = sunsetImage;
    this.sunsetText = sunsetText;
    this.timeTextView = timeTextView;
    this.todayWindSpeed = todayWindSpeed;
    this.windDirectionCardView = windDirectionCardView;
  }

  /**
   * Returns the concrete RelativeLayout type, so callers can use layout-specific methods on the
   * root without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PredictionDayHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PredictionDayHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, and the false argument keeps the inflater from
    // attaching. The block below attaches the root when attachToParent is true, and it needs a
    // non-null parent in that case.
    View root = inflater.inflate(R.layout.prediction_day_header_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PredictionDayHeaderItemBinding bind(@NonNull View rootView) {
    // Leaves the labeled block at the first missing view and reports its id.
    int id;
    missingId: {
      // The order of these lookups decides which id is reported when several are absent. For
      // example, if both day_rl and wind_direction_card_view are missing, only day_rl is named.
      id = R.id.day_rl;
      // findChildViewById searches the descendants of rootView and never matches rootView itself.
      // A view found with an unexpected class fails on assignment with a ClassCastException rather
      // than reaching the null check.
      RelativeLayout dayRl = ViewBindings.findChildViewById(rootView, id);
      if (dayRl == null) {
        break missingId;
      }

      id = R.id.day_scroll_recyclerview;
      SMTRecyclerView dayScrollRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (dayScrollRecyclerview == null) {
        break missingId;
      }

      // Each emiter view is checked in turn: bottom, its two corners, left, right, the container,
      // then top and its two corners. The container is checked separately from its children.
      id = R.id.emiter_bottom;
      ImageView emiterBottom = ViewBindings.findChildViewById(rootView, id);
      if (emiterBottom == null) {
        break missingId;
      }

      id = R.id.emiter_bottom_left;
      ImageView emiterBottomLeft = ViewBindings.findChildViewById(rootView, id);
      if (emiterBottomLeft == null) {
        break missingId;
      }

      id = R.id.emiter_bottom_right;
      ImageView emiterBottomRight = ViewBindings.findChildViewById(rootView, id);
      if (emiterBottomRight == null) {
        break missingId;
      }

      id = R.id.emiter_left;
      ImageView emiterLeft = ViewBindings.findChildViewById(rootView, id);
      if (emiterLeft == null) {
        break missingId;
      }

      id = R.id.emiter_right;
      ImageView emiterRight = ViewBindings.findChildViewById(rootView, id);
      if (emiterRight == null) {
        break missingId;
      }

      id = R.id.emiter_rl;
      RelativeLayout emiterRl = ViewBindings.findChildViewById(rootView, id);
      if (emiterRl == null) {
        break missingId;
      }

      id = R.id.emiter_top;
      ImageView emiterTop = ViewBindings.findChildViewById(rootView, id);
      if (emiterTop == null) {
        break missingId;
      }

      id = R.id.emiter_top_left;
      ImageView emiterTopLeft = ViewBindings.findChildViewById(rootView, id);
      if (emiterTopLeft == null) {
        break missingId;
      }

      id = R.id.emiter_top_right;
      ImageView emiterTopRight = ViewBindings.findChildViewById(rootView, id);
      if (emiterTopRight == null) {
        break missingId;
      }

      id = R.id.filter_view;
      FrameLayout filterView = ViewBindings.findChildViewById(rootView, id);
      if (filterView == null) {
        break missingId;
      }

      id = R.id.find_current_location;
      ImageView findCurrentLocation = ViewBindings.findChildViewById(rootView, id);
      if (findCurrentLocation == null) {
        break missingId;
      }

      id = R.id.fl_current_wind_direction;
      FrameLayout flCurrentWindDirection = ViewBindings.findChildViewById(rootView, id);
      if (flCurrentWindDirection == null) {
        break missingId;
      }

      id = R.id.graph_header_view;
      // The lookup is cast to PredictionDayGraphContainer, so the layout must declare that exact
      // class, or a subclass, for this id.
      PredictionDayGraphContainer graphHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (graphHeaderView == null) {
        break missingId;
      }

      id = R.id.header_date_and_time;
      TextView headerDateAndTime = ViewBindings.findChildViewById(rootView, id);
      if (headerDateAndTime == null) {
        break missingId;
      }

      id = R.id.map_parent;
      ConstraintLayout mapParent = ViewBindings.findChildViewById(rootView, id);
      if (mapParent == null) {
        break missingId;
      }

      id = R.id.mapview_rl;
      RelativeLayout mapviewRl = ViewBindings.findChildViewById(rootView, id);
      if (mapviewRl == null) {
        break missingId;
      }

      id = R.id.mph_text_view;
      TextView mphTextView = ViewBindings.findChildViewById(rootView, id);
      if (mphTextView == null) {
        break missingId;
      }

      id = R.id.particle_center;
      // Any view class is accepted here, because the declared type is View.
      View particleCenter = ViewBindings.findChildViewById(rootView, id);
      if (particleCenter == null) {
        break missingId;
      }

      id = R.id.peak_wind;
      // Found as a plain View first, because the included layout's root is wrapped by its own
      // binding class rather than stored directly.
      View peakWindView = ViewBindings.findChildViewById(rootView, id);
      if (peakWindView == null) {
        break missingId;
      }
      // PeakWindTimeBinding.bind checks the views inside the included layout. If one of them is
      // missing, it throws with that inner id, and the remaining lookups here never run.
      PeakWindTimeBinding peakWind = PeakWindTimeBinding.bind(peakWindView);

      id = R.id.peak_wind_upgrade;
      // Found the same way as peak_wind, and checked for null before the nested bind so a missing
      // include is reported under this id.
      View peakWindUpgradeView = ViewBindings.findChildViewById(rootView, id);
      if (peakWindUpgradeView == null) {
        break missingId;
      }
      // Like the call above, this nested bind can throw for a view missing inside the upgrade
      // layout, and that message names the inner id instead of this one.
      PeakWindTimeUpgradeBinding peakWindUpgrade = PeakWindTimeUpgradeBinding.bind(peakWindUpgradeView);

      // From here the lookups return to plain views directly beneath rootView, with no further
      // nesting.
      id = R.id.percent;
      TextView percent = ViewBindings.findChildViewById(rootView, id);
      if (percent == null) {
        break missingId;
      }

      id = R.id.percent_sign;
      TextView percentSign = ViewBindings.findChildViewById(rootView, id);
      if (percentSign == null) {
        break missingId;
      }

      id = R.id.prediction_day_mapview;
      // CustomMapView is looked up like any other child; bind only stores the reference and does
      // no further setup on the map.
      CustomMapView predictionDayMapview = ViewBindings.findChildViewById(rootView, id);
      if (predictionDayMapview == null) {
        break missingId;
      }

      id = R.id.rounded_seekbar;
      RoundedProgressBar roundedSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (roundedSeekbar == null) {
        break missingId;
      }

      id = R.id.specie_imageview;
      ImageView specieImageview = ViewBindings.findChildViewById(rootView, id);
      if (specieImageview == null) {
        break missingId;
      }

      id = R.id.species_probability_textview;
      TextView speciesProbabilityTextview = ViewBindings.findChildViewById(rootView, id);
      if (speciesProbabilityTextview == null) {
        break missingId;
      }

      id = R.id.sunrise_image;
      ImageView sunriseImage = ViewBindings.findChildViewById(rootView, id);
      if (sunriseImage == null) {
        break missingId;
      }

      id = R.id.sunrise_text;
      // sunriseText and sunsetText are AppFontTextView, so a plain TextView with these ids would
      // fail the cast.
      AppFontTextView sunriseText = ViewBindings.findChildViewById(rootView, id);
      if (sunriseText == null) {
        break missingId;
      }

      id = R.id.sunset_image;
      ImageView sunsetImage = ViewBindings.findChildViewById(rootView, id);
      if (sunsetImage == null) {
        break missingId;
      }

      id = R.id.sunset_text;
      AppFontTextView sunsetText = ViewBindings.findChildViewById(rootView, id);
      if (sunsetText == null) {
        break missingId;
      }

      id = R.id.time_text_view;
      TextView timeTextView = ViewBindings.findChildViewById(rootView, id);
      if (timeTextView == null) {
        break missingId;
      }

      id = R.id.today_wind_speed;
      TextView todayWindSpeed = ViewBindings.findChildViewById(rootView, id);
      if (todayWindSpeed == null) {
        break missingId;
      }

      id = R.id.wind_direction_card_view;
      CardView windDirectionCardView = ViewBindings.findChildViewById(rootView, id);
      if (windDirectionCardView == null) {
        break missingId;
      }

      // The constructor arguments follow the parameter order, not the field declaration order. The
      // cast needs the layout root to be a RelativeLayout.
      return new PredictionDayHeaderItemBinding((RelativeLayout) rootView, dayRl,
          dayScrollRecyclerview, emiterBottom, emiterBottomLeft, emiterBottomRight, emiterLeft,
          emiterRight, emiterRl, emiterTop, emiterTopLeft, emiterTopRight, filterView,
          findCurrentLocation, flCurrentWindDirection, graphHeaderView, headerDateAndTime,
          mapParent, mapviewRl, mphTextView, particleCenter, peakWind, peakWindUpgrade, percent,
          percentSign, predictionDayMapview, roundedSeekbar, specieImageview,
          speciesProbabilityTextview, sunriseImage, sunriseText, sunsetImage, sunsetText,
          timeTextView, todayWindSpeed, windDirectionCardView);
    }
    // Reached only through a break, so id still holds the last id assigned, which is the one whose
    // lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
