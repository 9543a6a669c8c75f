/*
 * Holds typed references to the views of the forecast_populated_state layout, whose root must be a
 * LinearLayout. Callers get an instance either by inflating the layout through one of the two
 * inflate overloads or by handing an already inflated root to bind, and both routes end in bind.
 * bind looks up each of the eighteen child views by ID in a fixed order and throws a
 * NullPointerException naming the first ID it cannot find, so a constructed instance never holds a
 * null view. The fields are final and set once in the private constructor, so the binding never
 * re-reads the view tree afterwards.
 */
package com.obdatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdatec.app.R;
import com.obdatec.app.views.SMTTabLayout;
import com.obdatec.app.views.imageview.WindImageView;
import com.obdatec.custom.views.scrollablebezierlinegraph.BezierLineGraph;
import com.obdatec.custom.views.textview.AppFontTextView;

/**
 * Implements ViewBinding so that code working with any binding can reach the root through getRoot;
 * every public field is a view found beneath that root.
 */
public final class ForecastPopulatedStateBinding implements ViewBinding {
  /**
   * The root is kept private and exposed only through getRoot, which returns it typed as
   * LinearLayout rather than plain View.
   */
  @androidx.annotation.NonNull
  private final LinearLayout rootView;

  @androidx.annotation.NonNull
  public final AppFontTextView currentDayTempTextView;

  @androidx.annotation.NonNull
  public final AppFontTextView dayHighTempTextView;

  @androidx.annotation.NonNull
  public final AppFontTextView dayLowTempTextView;

  @androidx.annotation.NonNull
  public final AppFontTextView dayTextView;

  @androidx.annotation.NonNull
  public final View dividerView;

  @androidx.annotation.NonNull
  public final View emptyCenterView;

  @androidx.annotation.NonNull
  public final LinearLayout graphAreaContainer;

  @androidx.annotation.NonNull
  public final AppFontTextView highTempTitleTextView;

  @androidx.annotation.NonNull
  public final BezierLineGraph lineGraphView;

  @androidx.annotation.NonNull
  public final AppFontTextView lowTempTitleTextView;

  @androidx.annotation.NonNull
  public final ImageView moonPhaseImageView;

  @androidx.annotation.NonNull
  public final AppFontTextView moonPhaseTextView;

  @androidx.annotation.NonNull
  public final AppFontTextView sunInfoTextView;

  @androidx.annotation.NonNull
  public final SMTTabLayout tabLayout;

  @androidx.annotation.NonNull
  public final ImageView weatherConditionImageView;

  @androidx.annotation.NonNull
  public final AppFontTextView weatherConditionTextView;

  @androidx.annotation.NonNull
  public final WindImageView windDirectionImageView;

  @androidx.annotation.NonNull
  public final AppFontTextView windStatusTextView;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null; the constructor just stores them.
   */
  private ForecastPopulatedStateBinding(@androidx.annotation.NonNull LinearLayout rootView,
      @androidx.annotation.NonNull AppFontTextView currentDayTempTextView,
      @androidx.annotation.NonNull AppFontTextView dayHighTempTextView,
      @androidx.annotation.NonNull AppFontTextView dayLowTempTextView,
      @androidx.annotation.NonNull AppFontTextView dayTextView, @androidx.annotation.NonNull View dividerView,
      @androidx.annotation.NonNull View emptyCenterView,
      @androidx.annotation.NonNull LinearLayout graphAreaContainer,
      @androidx.annotation.NonNull AppFontTextView highTempTitleTextView,
      @androidx.annotation.NonNull BezierLineGraph lineGraphView,
      @androidx.annotation.NonNull AppFontTextView lowTempTitleTextView,
      @androidx.annotation.NonNull ImageView moonPhaseImageView,
      @androidx.annotation.NonNull AppFontTextView moonPhaseTextView,
      @androidx.annotation.NonNull AppFontTextView sunInfoTextView,
      @androidx.annotation.NonNull SMTTabLayout tabLayout,
      @androidx.annotation.NonNull ImageView weatherConditionImageView,
      @androidx.annotation.NonNull AppFontTextView weatherConditionTextView,
      @androidx.annotation.NonNull WindImageView windDirectionImageView,
      @androidx.annotation.NonNull AppFontTextView windStatusTextView) {
    this.rootView = rootView;
    this.currentDayTempTextView = currentDayTempTextView;
    this.dayHighTempTextView = dayHighTempTextView;
    this.dayLowTempTextView = dayLowTempTextView;
    this.dayTextView = dayTextView;
    this.dividerView = dividerView;
    this.emptyCenterView = emptyCenterView;
    this.graphAreaContainer = graphAreaContainer;
    this.highTempTitleTextView = highTempTitleTextView;
    this.lineGraphView = lineGraphView;
    this.lowTempTitleTextView = lowTempTitleTextView;
    this.moonPhaseImageView = moonPhaseImageView;
    this.moonPhaseTextView = moonPhaseTextView;
    this.sunInfoTextView = sunInfoTextView;
    this.tabLayout = tabLayout;
    this.weatherConditionImageView = weatherConditionImageView;
    this.weatherConditionTextView = weatherConditionTextView;
    this.windDirectionImageView = windDirectionImageView;
    this.windStatusTextView = windStatusTextView;
  }

  /**
   * Returns the same LinearLayout that bind received, typed narrower than ViewBinding's View so
   * callers can use LinearLayout methods without a cast.
   */
  @Override
  @androidx.annotation.NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout parameters from a container; use the
   * three-argument overload when the view will be placed in a known ViewGroup.
   */
  @androidx.annotation.NonNull
  public static ForecastPopulatedStateBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it; when attachToParent is true, parent must not be null,
   * because it is then the receiver of addView.
   */
  @androidx.annotation.NonNull
  public static ForecastPopulatedStateBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent while always attaching false lets the inflater build layout parameters from
    // parent's type without adding the view; attaching is done explicitly below instead.
    View root = inflater.inflate(R.layout.forecast_populated_state, parent, false);
    // Adding the view here, before bind, means the view is already in parent's hierarchy if bind
    // then throws for a missing ID.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a root inflated elsewhere and requires it to be a LinearLayout, since the cast in the
   * final return otherwise throws ClassCastException.
   */
  @androidx.annotation.NonNull
  public static ForecastPopulatedStateBinding bind(@androidx.annotation.NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the ID of the
    // lookup that failed.
    int id;
    // Each lookup below sets id first and breaks out of this block on a null result; falling
    // through to the return means all eighteen views were found. Lookups run in field order, so
    // only the first missing view is reported even if several are absent.
    missingId: {
      id = R.id.current_day_temp_text_view;
      // findChildViewById searches beneath rootView, so the root itself is never matched against
      // the ID.
      AppFontTextView currentDayTempTextView = ViewBindings.findChildViewById(rootView, id);
      if (currentDayTempTextView == null) {
        break missingId;
      }

      id = R.id.day_high_temp_text_view;
      AppFontTextView dayHighTempTextView = ViewBindings.findChildViewById(rootView, id);
      if (dayHighTempTextView == null) {
        break missingId;
      }

      id = R.id.day_low_temp_text_view;
      AppFontTextView dayLowTempTextView = ViewBindings.findChildViewById(rootView, id);
      if (dayLowTempTextView == null) {
        break missingId;
      }

      id = R.id.day_text_view;
      AppFontTextView dayTextView = ViewBindings.findChildViewById(rootView, id);
      if (dayTextView == null) {
        break missingId;
      }

      id = R.id.divider_view;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.empty_center_view;
      View emptyCenterView = ViewBindings.findChildViewById(rootView, id);
      if (emptyCenterView == null) {
        break missingId;
      }

      id = R.id.graph_area_container;
      LinearLayout graphAreaContainer = ViewBindings.findChildViewById(rootView, id);
      if (graphAreaContainer == null) {
        break missingId;
      }

      id = R.id.high_temp_title_text_view;
      AppFontTextView highTempTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (highTempTitleTextView == null) {
        break missingId;
      }

      id = R.id.line_graph_view;
      // The result is cast to the declared type on assignment, so a view with this ID that is not
      // a BezierLineGraph fails with ClassCastException rather than the missing-view error.
      BezierLineGraph lineGraphView = ViewBindings.findChildViewById(rootView, id);
      if (lineGraphView == null) {
        break missingId;
      }

      id = R.id.low_temp_title_text_view;
      AppFontTextView lowTempTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (lowTempTitleTextView == null) {
        break missingId;
      }

      id = R.id.moon_phase_image_view;
      ImageView moonPhaseImageView = ViewBindings.findChildViewById(rootView, id);
      if (moonPhaseImageView == null) {
        break missingId;
      }

      id = R.id.moon_phase_text_view;
      AppFontTextView moonPhaseTextView = ViewBindings.findChildViewById(rootView, id);
      if (moonPhaseTextView == null) {
        break missingId;
      }

      id = R.id.sun_info_text_view;
      AppFontTextView sunInfoTextView = ViewBindings.findChildViewById(rootView, id);
      if (sunInfoTextView == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      SMTTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.weather_condition_image_view;
      ImageView weatherConditionImageView = ViewBindings.findChildViewById(rootView, id);
      if (weatherConditionImageView == null) {
        break missingId;
      }

      id = R.id.weather_condition_text_view;
      AppFontTextView weatherConditionTextView = ViewBindings.findChildViewById(rootView, id);
      if (weatherConditionTextView == null) {
        break missingId;
      }

      id = R.id.wind_direction_image_view;
      WindImageView windDirectionImageView = ViewBindings.findChildViewById(rootView, id);
      if (windDirectionImageView == null) {
        break missingId;
      }

      id = R.id.wind_status_text_view;
      AppFontTextView windStatusTextView = ViewBindings.findChildViewById(rootView, id);
      if (windStatusTextView == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, so all constructor arguments are non-null; the
      // cast of rootView is the only check that the root is a LinearLayout.
      return new ForecastPopulatedStateBinding((LinearLayout) rootView, currentDayTempTextView,
          dayHighTempTextView, dayLowTempTextView, dayTextView, dividerView, emptyCenterView,
          graphAreaContainer, highTempTitleTextView, lineGraphView, lowTempTitleTextView,
          moonPhaseImageView, moonPhaseTextView, sunInfoTextView, tabLayout, weatherConditionImageView,
          weatherConditionTextView, windDirectionImageView, windStatusTextView);
    }
    // Example: if day_low_temp_text_view is absent, id still holds that ID, and getResourceName
    // returns the full name in package:type/entry form, such as
    // "<package>:id/day_low_temp_text_view". An ID unknown to these resources makes this call
    // throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means no binding with a null field is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
