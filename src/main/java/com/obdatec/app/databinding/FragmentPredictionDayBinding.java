/*
 * Holds typed references to the views of the fragment_prediction_day layout, so callers can reach
 * them without doing their own lookups. Either inflate method inflates that layout and passes its
 * root to bind. bind finds each required child by resource ID in a fixed order, wraps included
 * sub-layouts in their own binding classes, and hands everything to the private constructor. The
 * first ID that cannot be found stops the search and raises a NullPointerException naming that
 * resource, so an instance exists only when every view was found. The root must be a
 * RelativeLayout, and it is exposed through both getRoot and the predictionDayView field.
 */
package com.obdatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdatec.app.R;
import com.obdatec.custom.views.other.SMTSliderView;

/**
 * Instances are immutable: every field is final and is set once by the private constructor, which
 * only bind calls.
 */
public final class FragmentPredictionDayBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind stores the same object in
   * predictionDayView.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView alertBtn;

  @NonNull
  public final TextView backBtnPredictionday;

  /**
   * Binding for an included sub-layout; its own bind ran on the view found under barometric_view,
   * so that sub-layout's children were checked as well.
   */
  @NonNull
  public final BarometricPressureLayoutBinding barometricView;

  @NonNull
  public final PredictionDayRutBinding dayRutView;

  @NonNull
  public final PredictionDayStandBinding dayStandView;

  @NonNull
  public final PredictionDayTempBinding dayTempView;

  @NonNull
  public final PredictionDayWindBinding dayWindView;

  @NonNull
  public final RelativeLayout frameLayoutBadge;

  @NonNull
  public final FrontMovementBinding frontMovementView;

  @NonNull
  public final PredictionDayHeaderItemBinding headerView;

  @NonNull
  public final TextView huntareaName;

  @NonNull
  public final ImageView infoProbability;

  @NonNull
  public final LinearLayout llWindcastTextTitle;

  @NonNull
  public final ImageView logoImageView;

  @NonNull
  public final PredictionDayMoonBinding moonView;

  @NonNull
  public final TextView numberOfAlerts;

  @NonNull
  public final NestedScrollView predictionDayScrollView;

  /**
   * Not looked up by ID: bind casts the root view into this field, so it is the same object that
   * getRoot returns.
   */
  @NonNull
  public final RelativeLayout predictionDayView;

  @NonNull
  public final PredictionRutIntensityBinding rutIntensityView;

  /**
   * Typed as the app's SMTSliderView, so the view under slider_view must be that class or bind
   * fails with ClassCastException.
   */
  @NonNull
  public final SMTSliderView sliderView;

  @NonNull
  public final RecyclerView todayFactorsRecyclerview;

  @NonNull
  public final TextView todaysFactorsView;

  @NonNull
  public final RelativeLayout toolbarPredictionDay;

  @NonNull
  public final WindcastDayViewPromoLayoutBinding windcastPromoView;

  @NonNull
  public final TextView windcastTopStandsTextview;

  /**
   * Private, so bind is the only path that creates instances and every argument has already been
   * null-checked; the parameter order must match the call at the end of bind.
   */
  private FragmentPredictionDayBinding(@NonNull RelativeLayout rootView, @NonNull ImageView alertBtn,
      @NonNull TextView backBtnPredictionday, @NonNull BarometricPressureLayoutBinding barometricView,
      @NonNull PredictionDayRutBinding dayRutView, @NonNull PredictionDayStandBinding dayStandView,
      @NonNull PredictionDayTempBinding dayTempView, @NonNull PredictionDayWindBinding dayWindView,
      @NonNull RelativeLayout frameLayoutBadge, @NonNull FrontMovementBinding frontMovementView,
      @NonNull PredictionDayHeaderItemBinding headerView, @NonNull TextView huntareaName,
      @NonNull ImageView infoProbability, @NonNull LinearLayout llWindcastTextTitle,
      @NonNull ImageView logoImageView, @NonNull PredictionDayMoonBinding moonView,
      @NonNull TextView numberOfAlerts, @NonNull NestedScrollView predictionDayScrollView,
      @NonNull RelativeLayout predictionDayView, @NonNull PredictionRutIntensityBinding rutIntensityView,
      @NonNull SMTSliderView sliderView, @NonNull RecyclerView todayFactorsRecyclerview,
      @NonNull TextView todaysFactorsView, @NonNull RelativeLayout toolbarPredictionDay,
      @NonNull WindcastDayViewPromoLayoutBinding windcastPromoView,
      @NonNull TextView windcastTopStandsTextview) {
    this.rootView = rootView;
    this.alertBtn = alertBtn;
    this.backBtnPredictionday = backBtnPredictionday;
    this.barometricView = barometricView;
    this.dayRutView = dayRutView;
    this.dayStandView = dayStandView;
    this.dayTempView = dayTempView;
    this.dayWindView = dayWindView;
    this.frameLayoutBadge = frameLayoutBadge;
    this.frontMovementView = frontMovementView;
    this.headerView = headerView;
    this.huntareaName = huntareaName;
    this.infoProbability = infoProbability;
    this.llWindcastTextTitle = llWindcastTextTitle;
    this.logoImageView = logoImageView;
    this.moonView = moonView;
    this.numberOfAlerts = numberOfAlerts;
    this.predictionDayScrollView = predictionDayScrollView;
    this.predictionDayView = predictionDayView;
    this.rutIntensityView = rutIntensityView;
    this.sliderView = sliderView;
    this.todayFactorsRecyclerview = todayFactorsRecyclerview;
    this.todaysFactorsView = todaysFactorsView;
    this.toolbarPredictionDay = toolbarPredictionDay;
    this.windcastPromoView = windcastPromoView;
    this.windcastTopStandsTextview = windcastTopStandsTextview;
  }

  /**
   * Returns the RelativeLayout that bind received, narrowing the ViewBinding return type so
   * callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout params declared on the root are not resolved against any
   * container; use the three-argument form when a parent is known.
   */
  @NonNull
  public static FragmentPredictionDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPredictionDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so that parent only supplies layout params during inflation; attaching, when
    // asked for, is done by hand below.
    View root = inflater.inflate(R.layout.fragment_prediction_day, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child in a fixed order and returns at the end of the labeled block. Any
   * break skips that return and falls through to the throw, with id still holding the ID whose
   * lookup failed. Example: if alert_btn is found but back_btn_predictionday is not, id is
   * R.id.back_btn_predictionday at the break, and that name goes into the message.
   */
  @NonNull
  public static FragmentPredictionDayBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view can be reported by its resource name.
    int id;
    missingId: {
      id = R.id.alert_btn;
      // findChildViewById searches the root's children, not the root itself, and its result is
      // cast to the declared type; a view of another class under this ID throws ClassCastException
      // rather than the missing-view exception.
      ImageView alertBtn = ViewBindings.findChildViewById(rootView, id);
      if (alertBtn == null) {
        break missingId;
      }

      id = R.id.back_btn_predictionday;
      TextView backBtnPredictionday = ViewBindings.findChildViewById(rootView, id);
      if (backBtnPredictionday == null) {
        break missingId;
      }

      id = R.id.barometric_view;
      // Included layouts are fetched as plain Views, because only their own binding class knows
      // their inner structure.
      View barometricView = ViewBindings.findChildViewById(rootView, id);
      if (barometricView == null) {
        break missingId;
      }
      // The nested bind checks the included layout's children and may throw its own exception
      // before this method goes on to the next lookup.
      BarometricPressureLayoutBinding barometricViewBinding = BarometricPressureLayoutBinding.bind(barometricView);

      id = R.id.day_rut_view;
      View dayRutView = ViewBindings.findChildViewById(rootView, id);
      if (dayRutView == null) {
        break missingId;
      }
      PredictionDayRutBinding dayRutViewBinding = PredictionDayRutBinding.bind(dayRutView);

      id = R.id.day_stand_view;
      View dayStandView = ViewBindings.findChildViewById(rootView, id);
      if (dayStandView == null) {
        break missingId;
      }
      PredictionDayStandBinding dayStandViewBinding = PredictionDayStandBinding.bind(dayStandView);

      id = R.id.day_temp_view;
      View dayTempView = ViewBindings.findChildViewById(rootView, id);
      if (dayTempView == null) {
        break missingId;
      }
      PredictionDayTempBinding dayTempViewBinding = PredictionDayTempBinding.bind(dayTempView);

      id = R.id.day_wind_view;
      View dayWindView = ViewBindings.findChildViewById(rootView, id);
      if (dayWindView == null) {
        break missingId;
      }
      PredictionDayWindBinding dayWindViewBinding = PredictionDayWindBinding.bind(dayWindView);

      id = R.id.frame_layout_badge;
      RelativeLayout frameLayoutBadge = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutBadge == null) {
        break missingId;
      }

      id = R.id.front_movement_view;
      View frontMovementView = ViewBindings.findChildViewById(rootView, id);
      if (frontMovementView == null) {
        break missingId;
      }
      FrontMovementBinding frontMovementViewBinding = FrontMovementBinding.bind(frontMovementView);

      id = R.id.header_view;
      View headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }
      PredictionDayHeaderItemBinding headerViewBinding = PredictionDayHeaderItemBinding.bind(headerView);

      id = R.id.huntarea_name;
      TextView huntareaName = ViewBindings.findChildViewById(rootView, id);
      if (huntareaName == null) {
        break missingId;
      }

      id = R.id.info_probability;
      ImageView infoProbability = ViewBindings.findChildViewById(rootView, id);
      if (infoProbability == null) {
        break missingId;
      }

      id = R.id.ll_windcast_text_title;
      LinearLayout llWindcastTextTitle = ViewBindings.findChildViewById(rootView, id);
      if (llWindcastTextTitle == null) {
        break missingId;
      }

      id = R.id.logo_image_view;
      ImageView logoImageView = ViewBindings.findChildViewById(rootView, id);
      if (logoImageView == null) {
        break missingId;
      }

      id = R.id.moon_view;
      View moonView = ViewBindings.findChildViewById(rootView, id);
      if (moonView == null) {
        break missingId;
      }
      PredictionDayMoonBinding moonViewBinding = PredictionDayMoonBinding.bind(moonView);

      id = R.id.number_of_alerts;
      TextView numberOfAlerts = ViewBindings.findChildViewById(rootView, id);
      if (numberOfAlerts == null) {
        break missingId;
      }

      id = R.id.prediction_day_scroll_view;
      NestedScrollView predictionDayScrollView = ViewBindings.findChildViewById(rootView, id);
      if (predictionDayScrollView == null) {
        break missingId;
      }

      // The root is this view, so it is cast rather than searched for; a root that is not a
      // RelativeLayout fails here with ClassCastException.
      RelativeLayout predictionDayView = (RelativeLayout) rootView;

      id = R.id.rut_intensity_view;
      View rutIntensityView = ViewBindings.findChildViewById(rootView, id);
      if (rutIntensityView == null) {
        break missingId;
      }
      PredictionRutIntensityBinding rutIntensityViewBinding = PredictionRutIntensityBinding.bind(rutIntensityView);

      id = R.id.slider_view;
      SMTSliderView sliderView = ViewBindings.findChildViewById(rootView, id);
      if (sliderView == null) {
        break missingId;
      }

      id = R.id.today_factors_recyclerview;
      RecyclerView todayFactorsRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (todayFactorsRecyclerview == null) {
        break missingId;
      }

      id = R.id.todays_factors_view;
      TextView todaysFactorsView = ViewBindings.findChildViewById(rootView, id);
      if (todaysFactorsView == null) {
        break missingId;
      }

      id = R.id.toolbar_prediction_day;
      RelativeLayout toolbarPredictionDay = ViewBindings.findChildViewById(rootView, id);
      if (toolbarPredictionDay == null) {
        break missingId;
      }

      id = R.id.windcast_promo_view;
      View windcastPromoView = ViewBindings.findChildViewById(rootView, id);
      if (windcastPromoView == null) {
        break missingId;
      }
      WindcastDayViewPromoLayoutBinding windcastPromoViewBinding = WindcastDayViewPromoLayoutBinding.bind(windcastPromoView);

      id = R.id.windcast_top_stands_textview;
      TextView windcastTopStandsTextview = ViewBindings.findChildViewById(rootView, id);
      if (windcastTopStandsTextview == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; rootView is cast again to fill the private root
      // field.
      return new FragmentPredictionDayBinding((RelativeLayout) rootView, alertBtn, backBtnPredictionday,
          barometricViewBinding, dayRutViewBinding, dayStandViewBinding, dayTempViewBinding,
          dayWindViewBinding, frameLayoutBadge, frontMovementViewBinding, headerViewBinding,
          huntareaName, infoProbability, llWindcastTextTitle, logoImageView, moonViewBinding,
          numberOfAlerts, predictionDayScrollView, predictionDayView, rutIntensityViewBinding,
          sliderView, todayFactorsRecyclerview, todaysFactorsView, toolbarPredictionDay,
          windcastPromoViewBinding, windcastTopStandsTextview);
    }
    // getResourceName turns the integer ID into its package:type/entry form so the message names
    // the layout entry that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
