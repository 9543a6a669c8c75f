/*
 * Holds typed, non-null references to the views of the todays_prediction layout, whose root is a
 * CardView. Callers can inflate the layout through either inflate method or pass an already
 * inflated root to bind, and both paths end in bind. bind looks up each required child by id in a
 * fixed order and builds the instance through the private constructor. If any lookup finds
 * nothing, bind stops at that id and throws, so a half-filled binding is never returned. All
 * fields are final and set once, so a binding stays tied to the view tree it was built from.
 */
package com.obdatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.obdatec.app.R;

public final class TodaysPredictionBinding implements ViewBinding {
  /**
   * The inflated or supplied root, cast to CardView in bind; getRoot hands back this object.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Each public field holds the view found under the root by the id of the same name in snake
   * case, such as R.id.emiter_bottom_left_week_view for emiterBottomLeftWeekView; bind null-checks
   * every lookup before construction.
   */
  @NonNull
  public final ImageView areaView;

  @NonNull
  public final ImageView emiterBottomLeftWeekView;

  @NonNull
  public final ImageView emiterBottomRightWeekView;

  @NonNull
  public final ImageView emiterBottomWeekView;

  @NonNull
  public final ImageView emiterLeftWeekView;

  @NonNull
  public final ImageView emiterRightWeekView;

  @NonNull
  public final RelativeLayout emiterRlWeek;

  @NonNull
  public final ImageView emiterTopLeftWeekView;

  @NonNull
  public final ImageView emiterTopRightWeekView;

  @NonNull
  public final ImageView emiterTopWeekView;

  @NonNull
  public final FrameLayout filterView;

  @NonNull
  public final FrameLayout flCurrentWindDirection;

  @NonNull
  public final LinearLayout llCard;

  @NonNull
  public final LinearLayout llWindDirection;

  @NonNull
  public final ShimmerFrameLayout mapLoading;

  @NonNull
  public final ConstraintLayout mapParent;

  @NonNull
  public final Button moreButton;

  @NonNull
  public final TextView mphTextView;

  @NonNull
  public final ImageView sunriseImage;

  @NonNull
  public final TextView sunriseText;

  @NonNull
  public final ImageView sunsetImage;

  @NonNull
  public final TextView sunsetText;

  @NonNull
  public final TextView timeTextView;

  @NonNull
  public final TextView todayPrecipitation;

  /**
   * Unlike the other children, this is not looked up by id: bind passes the root itself, so
   * todayRoot and rootView refer to the same CardView.
   */
  @NonNull
  public final CardView todayRoot;

  @NonNull
  public final TextView todayTemp;

  @NonNull
  public final ImageView todayWeatherConditionImage;

  @NonNull
  public final ImageView todayWindDirection;

  @NonNull
  public final TextView todayWindSpeed;

  @NonNull
  public final CardView windDirectionCardView;

  /**
   * Private, so instances come only from bind, which has already checked every argument; it only
   * stores references and does no lookups.
   */
  private TodaysPredictionBinding(@NonNull CardView rootView, @NonNull ImageView areaView,
      @NonNull ImageView emiterBottomLeftWeekView, @NonNull ImageView emiterBottomRightWeekView,
      @NonNull ImageView emiterBottomWeekView, @NonNull ImageView emiterLeftWeekView,
      @NonNull ImageView emiterRightWeekView, @NonNull RelativeLayout emiterRlWeek,
      @NonNull ImageView emiterTopLeftWeekView, @NonNull ImageView emiterTopRightWeekView,
      @NonNull ImageView emiterTopWeekView, @NonNull FrameLayout filterView,
      @NonNull FrameLayout flCurrentWindDirection, @NonNull LinearLayout llCard,
      @NonNull LinearLayout llWindDirection, @NonNull ShimmerFrameLayout mapLoading,
      @NonNull ConstraintLayout mapParent, @NonNull Button moreButton,
      @NonNull TextView mphTextView, @NonNull ImageView sunriseImage, @NonNull TextView sunriseText,
      @NonNull ImageView sunsetImage, @NonNull TextView sunsetText, @NonNull TextView timeTextView,
      @NonNull TextView todayPrecipitation, @NonNull CardView todayRoot,
      @NonNull TextView todayTemp, @NonNull ImageView todayWeatherConditionImage,
      @NonNull ImageView todayWindDirection, @NonNull TextView todayWindSpeed,
      @NonNull CardView windDirectionCardView) {
    this.rootView = rootView;
    this.areaView = areaView;
    this.emiterBottomLeftWeekView = emiterBottomLeftWeekView;
    this.emiterBottomRightWeekView = emiterBottomRightWeekView;
    this.emiterBottomWeekView = emiterBottomWeekView;
    this.emiterLeftWeekView = emiterLeftWeekView;
    this.emiterRightWeekView = emiterRightWeekView;
    this.emiterRlWeek = emiterRlWeek;
    this.emiterTopLeftWeekView = emiterTopLeftWeekView;
    this.emiterTopRightWeekView = emiterTopRightWeekView;
    this.emiterTopWeekView = emiterTopWeekView;
    this.filterView = filterView;
    this.flCurrentWindDirection = flCurrentWindDirection;
    this.llCard = llCard;
    this.llWindDirection = llWindDirection;
    this.mapLoading = mapLoading;
    this.mapParent = mapParent;
    this.moreButton = moreButton;
    this.mphTextView = mphTextView;
    this.sunriseImage = sunriseImage;
    this.sunriseText = sunriseText;
    this.sunsetImage = sunsetImage;
    this.sunsetText = sunsetText;
    this.timeTextView = timeTextView;
    this.todayPrecipitation = todayPrecipitation;
    this.todayRoot = todayRoot;
    this.todayTemp = todayTemp;
    this.todayWeatherConditionImage = todayWeatherConditionImage;
    this.todayWindDirection = todayWindDirection;
    this.todayWindSpeed = todayWindSpeed;
    this.windDirectionCardView = windDirectionCardView;
  }

  /**
   * Required by ViewBinding; returns the CardView root, which is also todayRoot.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout attributes get no container layout params and
   * the root is not attached; the caller must place getRoot into a view hierarchy itself.
   */
  @NonNull
  public static TodaysPredictionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TodaysPredictionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when a parent is given: LayoutInflater still uses the parent to build the
    // root's layout params, and leaving attachment to the code below keeps the returned View the
    // layout root rather than the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.todays_prediction, parent, false);
    // When attachToParent is true, parent.addView is called, so a non-null parent is required in
    // that case.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so a layout missing a required id fails the same way as a
    // direct bind call.
    return bind(root);
  }

  /**
   * Returns a binding only when every required view exists; rootView must also be a CardView, or
   * the casts to CardView throw ClassCastException.
   */
  @NonNull
  public static TodaysPredictionBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // A labelled block stands in for nested ifs: the block ends in a return, so the code after it
    // is reached only through a break, with id still holding the id that was just tried.
    missingId: {
      id = R.id.area_view;
      // findChildViewById searches the views under rootView; a null result means the layout has no
      // view with this id.
      ImageView areaView = ViewBindings.findChildViewById(rootView, id);
      if (areaView == null) {
        break missingId;
      }

      id = R.id.emiter_bottom_left_week_view;
      ImageView emiterBottomLeftWeekView = ViewBindings.findChildViewById(rootView, id);
      if (emiterBottomLeftWeekView == null) {
        break missingId;
      }

      id = R.id.emiter_bottom_right_week_view;
      ImageView emiterBottomRightWeekView = ViewBindings.findChildViewById(rootView, id);
      if (emiterBottomRightWeekView == null) {
        break missingId;
      }

      id = R.id.emiter_bottom_week_view;
      ImageView emiterBottomWeekView = ViewBindings.findChildViewById(rootView, id);
      if (emiterBottomWeekView == null) {
        break missingId;
      }

      id = R.id.emiter_left_week_view;
      ImageView emiterLeftWeekView = ViewBindings.findChildViewById(rootView, id);
      if (emiterLeftWeekView == null) {
        break missingId;
      }

      id = R.id.emiter_right_week_view;
      ImageView emiterRightWeekView = ViewBindings.findChildViewById(rootView, id);
      if (emiterRightWeekView == null) {
        break missingId;
      }

      id = R.id.emiter_rl_week;
      RelativeLayout emiterRlWeek = ViewBindings.findChildViewById(rootView, id);
      if (emiterRlWeek == null) {
        break missingId;
      }

      id = R.id.emiter_top_left_week_view;
      ImageView emiterTopLeftWeekView = ViewBindings.findChildViewById(rootView, id);
      if (emiterTopLeftWeekView == null) {
        break missingId;
      }

      id = R.id.emiter_top_right_week_view;
      ImageView emiterTopRightWeekView = ViewBindings.findChildViewById(rootView, id);
      if (emiterTopRightWeekView == null) {
        break missingId;
      }

      id = R.id.emiter_top_week_view;
      ImageView emiterTopWeekView = ViewBindings.findChildViewById(rootView, id);
      if (emiterTopWeekView == null) {
        break missingId;
      }

      // Lookups of different view types work the same way: findChildViewById is generic, so the
      // declared local type decides the cast, and a view with this id but another class would
      // throw ClassCastException on assignment.
      id = R.id.filter_view;
      FrameLayout filterView = ViewBindings.findChildViewById(rootView, id);
      if (filterView == null) {
        break missingId;
      }

      id = R.id.fl_current_wind_direction;
      FrameLayout flCurrentWindDirection = ViewBindings.findChildViewById(rootView, id);
      if (flCurrentWindDirection == null) {
        break missingId;
      }

      id = R.id.ll_card;
      LinearLayout llCard = ViewBindings.findChildViewById(rootView, id);
      if (llCard == null) {
        break missingId;
      }

      id = R.id.ll_wind_direction;
      LinearLayout llWindDirection = ViewBindings.findChildViewById(rootView, id);
      if (llWindDirection == null) {
        break missingId;
      }

      id = R.id.map_loading;
      ShimmerFrameLayout mapLoading = ViewBindings.findChildViewById(rootView, id);
      if (mapLoading == null) {
        break missingId;
      }

      id = R.id.map_parent;
      ConstraintLayout mapParent = ViewBindings.findChildViewById(rootView, id);
      if (mapParent == null) {
        break missingId;
      }

      id = R.id.more_button;
      Button moreButton = ViewBindings.findChildViewById(rootView, id);
      if (moreButton == null) {
        break missingId;
      }

      id = R.id.mph_text_view;
      TextView mphTextView = ViewBindings.findChildViewById(rootView, id);
      if (mphTextView == null) {
        break missingId;
      }

      id = R.id.sunrise_image;
      ImageView sunriseImage = ViewBindings.findChildViewById(rootView, id);
      if (sunriseImage == null) {
        break missingId;
      }

      id = R.id.sunrise_text;
      TextView sunriseText = ViewBindings.findChildViewById(rootView, id);
      if (sunriseText == null) {
        break missingId;
      }

      id = R.id.sunset_image;
      ImageView sunsetImage = ViewBindings.findChildViewById(rootView, id);
      if (sunsetImage == null) {
        break missingId;
      }

      id = R.id.sunset_text;
      TextView sunsetText = ViewBindings.findChildViewById(rootView, id);
      if (sunsetText == null) {
        break missingId;
      }

      id = R.id.time_text_view;
      TextView timeTextView = ViewBindings.findChildViewById(rootView, id);
      if (timeTextView == null) {
        break missingId;
      }

      id = R.id.today_precipitation;
      TextView todayPrecipitation = ViewBindings.findChildViewById(rootView, id);
      if (todayPrecipitation == null) {
        break missingId;
      }

      // Taken from the root with no lookup or null check; id keeps the today_precipitation value,
      // but id is read only after a break, so this line never changes the error message.
      CardView todayRoot = (CardView) rootView;

      id = R.id.today_temp;
      TextView todayTemp = ViewBindings.findChildViewById(rootView, id);
      if (todayTemp == null) {
        break missingId;
      }

      id = R.id.today_weather_condition_image;
      ImageView todayWeatherConditionImage = ViewBindings.findChildViewById(rootView, id);
      if (todayWeatherConditionImage == null) {
        break missingId;
      }

      id = R.id.today_wind_direction;
      ImageView todayWindDirection = ViewBindings.findChildViewById(rootView, id);
      if (todayWindDirection == null) {
        break missingId;
      }

      id = R.id.today_wind_speed;
      TextView todayWindSpeed = ViewBindings.findChildViewById(rootView, id);
      if (todayWindSpeed == null) {
        break missingId;
      }

      // Last lookup. For example, if every earlier view is present and only
      // wind_direction_card_view is absent, id still equals R.id.wind_direction_card_view when the
      // break fires, and that name appears in the exception.
      id = R.id.wind_direction_card_view;
      CardView windDirectionCardView = ViewBindings.findChildViewById(rootView, id);
      if (windDirectionCardView == null) {
        break missingId;
      }

      // Reached only when all 29 lookups have succeeded; the root is cast to CardView again for
      // the rootView field and is the same object passed as todayRoot.
      return new TodaysPredictionBinding((CardView) rootView, areaView,
          emiterBottomLeftWeekView, emiterBottomRightWeekView, emiterBottomWeekView,
          emiterLeftWeekView, emiterRightWeekView, emiterRlWeek, emiterTopLeftWeekView,
          emiterTopRightWeekView, emiterTopWeekView, filterView, flCurrentWindDirection, llCard,
          llWindDirection, mapLoading, mapParent, moreButton, mphTextView, sunriseImage, sunriseText,
          sunsetImage, sunsetText, timeTextView, todayPrecipitation, todayRoot, todayTemp,
          todayWeatherConditionImage, todayWindDirection, todayWindSpeed, windDirectionCardView);
    }
    // Turns the numeric id into its full resource name for the message, e.g.
    // "com.obdatec.app:id/area_view" when area_view is the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a binding with a missing
    // view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
