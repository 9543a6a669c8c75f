/*
 * Wraps one inflated layout and exposes its children as typed final fields, so callers never do
 * their own id lookups. A caller either calls inflate, which inflates the layout and hands the new
 * root to bind, or calls bind on a root it already holds. bind finds each child by id in a fixed
 * order and stops at the first one absent, throwing with its name; otherwise it passes every view
 * to the private constructor. Ten views exist twice, once plain and once with the suffix 2, and
 * each copy is found and stored separately.
 */
package com.obdatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.mackhartley.roundedprogressbar.RoundedProgressBar;
import com.obdatec.app.R;

/**
 * A view binding class for the unlock_fifteen_day_huntcast_cta.xml layout file.
 */
public final class UnlockFifteenDayHuntcastCtaBinding implements ViewBinding {
  /**
   * The root given to bind, cast to RelativeLayout; getRoot returns it, and every lookup in bind
   * searches below it.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each paired view, such as this one and dayTempHigh2, is a separate object found under its own
   * id, so changing one leaves the other as it was.
   */
  @NonNull
  public final TextView dayTempHigh;

  @NonNull
  public final TextView dayTempHigh2;

  @NonNull
  public final TextView dayTempLow;

  @NonNull
  public final TextView dayTempLow2;

  @NonNull
  public final TextView dayTitleTextView;

  @NonNull
  public final TextView dayTitleTextView2;

  /**
   * Typed as plain View because bind looks it up as View, so widget-specific methods need a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final View divider2;

  @NonNull
  public final MaterialCardView itemCard;

  @NonNull
  public final MaterialCardView itemCard2;

  @NonNull
  public final RelativeLayout predictionWeekPeakView;

  @NonNull
  public final RelativeLayout predictionWeekPeakView2;

  @NonNull
  public final RoundedProgressBar roundedSeekbar;

  @NonNull
  public final RoundedProgressBar roundedSeekbar2;

  @NonNull
  public final TextView seekbarPercentage;

  @NonNull
  public final TextView seekbarPercentage2;

  /**
   * The same object as rootView: bind casts the root into this field instead of searching for it,
   * because the child lookup there never examines the root itself.
   */
  @NonNull
  public final RelativeLayout unlock15DayHuntcastCta;

  /**
   * Unlike unlock15DayHuntcastCta, this is a descendant found by id, so it and the root are
   * different views.
   */
  @NonNull
  public final RelativeLayout unlock15DayHuntcastCtaRl;

  @NonNull
  public final ImageView viewArrow;

  @NonNull
  public final ImageView viewArrow2;

  @NonNull
  public final ImageView weatherConditionImageView;

  @NonNull
  public final ImageView weatherConditionImageView2;

  @NonNull
  public final RelativeLayout weekItem;

  /**
   * Private, so bind is the only way to build an instance, and every field holds a view that bind
   * found non-null; the constructor itself only stores references and checks nothing.
   */
  private UnlockFifteenDayHuntcastCtaBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView dayTempHigh, @NonNull TextView dayTempHigh2, @NonNull TextView dayTempLow,
      @NonNull TextView dayTempLow2, @NonNull TextView dayTitleTextView,
      @NonNull TextView dayTitleTextView2, @NonNull View divider, @NonNull View divider2,
      @NonNull MaterialCardView itemCard, @NonNull MaterialCardView itemCard2,
      @NonNull RelativeLayout predictionWeekPeakView, @NonNull RelativeLayout predictionWeekPeakView2,
      @NonNull RoundedProgressBar roundedSeekbar, @NonNull RoundedProgressBar roundedSeekbar2,
      @NonNull TextView seekbarPercentage, @NonNull TextView seekbarPercentage2,
      @NonNull RelativeLayout unlock15DayHuntcastCta, @NonNull RelativeLayout unlock15DayHuntcastCtaRl,
      @NonNull ImageView viewArrow, @NonNull ImageView viewArrow2,
      @NonNull ImageView weatherConditionImageView, @NonNull ImageView weatherConditionImageView2,
      @NonNull RelativeLayout weekItem) {
    this.rootView = rootView;
    this.dayTempHigh = dayTempHigh;
    this.dayTempHigh2 = dayTempHigh2;
    this.dayTempLow = dayTempLow;
    this.dayTempLow2 = dayTempLow2;
    this.dayTitleTextView = dayTitleTextView;
    this.dayTitleTextView2 = dayTitleTextView2;
    this.divider = divider;
    this.divider2 = divider2;
    this.itemCard = itemCard;
    this.itemCard2 = itemCard2;
    this.predictionWeekPeakView = predictionWeekPeakView;
    this.predictionWeekPeakView2 = predictionWeekPeakView2;
    this.roundedSeekbar = roundedSeekbar;
    this.roundedSeekbar2 = roundedSeekbar2;
    this.seekbarPercentage = seekbarPercentage;
    this.seekbarPercentage2 = seekbarPercentage2;
    this.unlock15DayHuntcastCta = unlock15DayHuntcastCta;
    this.unlock15DayHuntcastCtaRl = unlock15DayHuntcastCtaRl;
    this.viewArrow = viewArrow;
    this.viewArrow2 = viewArrow2;
    this.weatherConditionImageView = weatherConditionImageView;
    this.weatherConditionImageView2 = weatherConditionImageView2;
    this.weekItem = weekItem;
  }

  /**
   * Returns the root with its concrete type, which the ViewBinding interface allows as a narrower
   * return than View.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attach, so the root's layout attributes
   * get no parent to build layout params from, and the root stays detached until the caller adds
   * it.
   */
  @NonNull
  public static UnlockFifteenDayHuntcastCtaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, or addView throws NullPointerException
   * after the layout has already been inflated.
   */
  @NonNull
  public static UnlockFifteenDayHuntcastCtaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, because LayoutInflater returns the parent rather than
    // the new view when it attaches, and bind needs the new view; a non-null parent still shapes
    // the root's layout params.
    View root = inflater.inflate(R.layout.unlock_fifteen_day_huntcast_cta, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A layout lacking a required id throws here, possibly after the root has already been added
    // to parent.
    return bind(root);
  }

  /**
   * Performs no inflation, and checks views in the order below; only the first absent one is
   * reported, and the ones after it are not examined.
   */
  @NonNull
  public static UnlockFifteenDayHuntcastCtaBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.day_temp_high;
      // findChildViewById searches the root's children one by one and returns the first match, so
      // when two views share an id, the one under the earlier child wins; a root that is not a
      // ViewGroup makes this first lookup null.
      TextView dayTempHigh = ViewBindings.findChildViewById(rootView, id);
      if (dayTempHigh == null) {
        break missingId;
      }

      id = R.id.day_temp_high2;
      TextView dayTempHigh2 = ViewBindings.findChildViewById(rootView, id);
      if (dayTempHigh2 == null) {
        break missingId;
      }

      id = R.id.day_temp_low;
      TextView dayTempLow = ViewBindings.findChildViewById(rootView, id);
      if (dayTempLow == null) {
        break missingId;
      }

      id = R.id.day_temp_low2;
      TextView dayTempLow2 = ViewBindings.findChildViewById(rootView, id);
      if (dayTempLow2 == null) {
        break missingId;
      }

      id = R.id.day_title_text_view;
      TextView dayTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (dayTitleTextView == null) {
        break missingId;
      }

      id = R.id.day_title_text_view2;
      TextView dayTitleTextView2 = ViewBindings.findChildViewById(rootView, id);
      if (dayTitleTextView2 == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.item_card;
      MaterialCardView itemCard = ViewBindings.findChildViewById(rootView, id);
      if (itemCard == null) {
        break missingId;
      }

      id = R.id.item_card2;
      MaterialCardView itemCard2 = ViewBindings.findChildViewById(rootView, id);
      if (itemCard2 == null) {
        break missingId;
      }

      id = R.id.prediction_week_peak_view;
      RelativeLayout predictionWeekPeakView = ViewBindings.findChildViewById(rootView, id);
      if (predictionWeekPeakView == null) {
        break missingId;
      }

      id = R.id.prediction_week_peak_view2;
      RelativeLayout predictionWeekPeakView2 = ViewBindings.findChildViewById(rootView, id);
      if (predictionWeekPeakView2 == null) {
        break missingId;
      }

      id = R.id.rounded_seekbar;
      RoundedProgressBar roundedSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (roundedSeekbar == null) {
        break missingId;
      }

      id = R.id.rounded_seekbar2;
      RoundedProgressBar roundedSeekbar2 = ViewBindings.findChildViewById(rootView, id);
      if (roundedSeekbar2 == null) {
        break missingId;
      }

      id = R.id.seekbar_percentage;
      TextView seekbarPercentage = ViewBindings.findChildViewById(rootView, id);
      if (seekbarPercentage == null) {
        break missingId;
      }

      id = R.id.seekbar_percentage2;
      TextView seekbarPercentage2 = ViewBindings.findChildViewById(rootView, id);
      if (seekbarPercentage2 == null) {
        break missingId;
      }

      // No lookup here: the field is the root itself, cast to RelativeLayout. A root of another
      // type throws ClassCastException at this point, before the remaining views are checked, and
      // id is not updated for it.
      RelativeLayout unlock15DayHuntcastCta = (RelativeLayout) rootView;

      id = R.id.unlock_15_day_huntcast_cta_rl;
      RelativeLayout unlock15DayHuntcastCtaRl = ViewBindings.findChildViewById(rootView, id);
      if (unlock15DayHuntcastCtaRl == null) {
        break missingId;
      }

      id = R.id.view_arrow;
      ImageView viewArrow = ViewBindings.findChildViewById(rootView, id);
      if (viewArrow == null) {
        break missingId;
      }

      id = R.id.view_arrow2;
      ImageView viewArrow2 = ViewBindings.findChildViewById(rootView, id);
      if (viewArrow2 == null) {
        break missingId;
      }

      id = R.id.weather_condition_image_view;
      ImageView weatherConditionImageView = ViewBindings.findChildViewById(rootView, id);
      if (weatherConditionImageView == null) {
        break missingId;
      }

      id = R.id.weather_condition_image_view2;
      ImageView weatherConditionImageView2 = ViewBindings.findChildViewById(rootView, id);
      if (weatherConditionImageView2 == null) {
        break missingId;
      }

      id = R.id.week_item;
      RelativeLayout weekItem = ViewBindings.findChildViewById(rootView, id);
      if (weekItem == null) {
        break missingId;
      }

      // Every local is non-null by this point, which is what the constructor's @NonNull parameters
      // rely on; the root is cast again for the rootView field.
      return new UnlockFifteenDayHuntcastCtaBinding((RelativeLayout) rootView, dayTempHigh,
          dayTempHigh2, dayTempLow, dayTempLow2, dayTitleTextView, dayTitleTextView2, divider,
          divider2, itemCard, itemCard2, predictionWeekPeakView, predictionWeekPeakView2,
          roundedSeekbar, roundedSeekbar2, seekbarPercentage, seekbarPercentage2,
          unlock15DayHuntcastCta, unlock15DayHuntcastCtaRl, viewArrow, viewArrow2,
          weatherConditionImageView, weatherConditionImageView2, weekItem);
    }
    // id still holds the last id tried, which is the one that came back null. The name has the
    // form "package:type/entry", for example "com.obdatec.app:id/week_item".
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so it reaches callers of inflate too; a missing
    // day_temp_low gives "Missing required view with ID: com.obdatec.app:id/day_temp_low".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
