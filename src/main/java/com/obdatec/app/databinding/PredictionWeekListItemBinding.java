/*
 * Gives typed access to the views of the prediction_week_list_item resource, whose root is a
 * MaterialCardView. The inflate methods build the tree and pass its root to bind. bind looks up
 * thirteen child views by id and takes the root itself as itemCard. It also wraps the included
 * upgrade_card_view view in its own UpgradeWeekCardBinding. The first missing id stops bind with a
 * NullPointerException that names it, so every field of a returned binding is set.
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

public final class PredictionWeekListItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView dayTempHigh;

  @NonNull
  public final TextView dayTempLow;

  @NonNull
  public final TextView dayTitleTextView;

  @NonNull
  public final View divider;

  /**
   * Same object as rootView, since bind takes it from the root instead of searching for it.
   */
  @NonNull
  public final MaterialCardView itemCard;

  @NonNull
  public final RelativeLayout predictionWeekPeakView;

  @NonNull
  public final RoundedProgressBar roundedSeekbar;

  @NonNull
  public final TextView seekbarPercentage;

  @NonNull
  public final View sideViewColorIndicatorPeak;

  @NonNull
  public final View sideViewColorIndicatorWeekend;

  /**
   * Held as a nested binding rather than a View, so the included layout's views are reached
   * through this object's fields.
   */
  @NonNull
  public final UpgradeWeekCardBinding upgradeCardView;

  @NonNull
  public final ImageView viewArrow;

  @NonNull
  public final ImageView weatherConditionImageView;

  @NonNull
  public final RelativeLayout weekItem;

  /**
   * Only bind calls this, after all lookups and the nested bind have succeeded.
   */
  private PredictionWeekListItemBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView dayTempHigh, @NonNull TextView dayTempLow,
      @NonNull TextView dayTitleTextView, @NonNull View divider, @NonNull MaterialCardView itemCard,
      @NonNull RelativeLayout predictionWeekPeakView, @NonNull RoundedProgressBar roundedSeekbar,
      @NonNull TextView seekbarPercentage, @NonNull View sideViewColorIndicatorPeak,
      @NonNull View sideViewColorIndicatorWeekend, @NonNull UpgradeWeekCardBinding upgradeCardView,
      @NonNull ImageView viewArrow, @NonNull ImageView weatherConditionImageView,
      @NonNull RelativeLayout weekItem) {
    this.rootView = rootView;
    this.dayTempHigh = dayTempHigh;
    this.dayTempLow = dayTempLow;
    this.dayTitleTextView = dayTitleTextView;
    this.divider = divider;
    this.itemCard = itemCard;
    this.predictionWeekPeakView = predictionWeekPeakView;
    this.roundedSeekbar = roundedSeekbar;
    this.seekbarPercentage = seekbarPercentage;
    this.sideViewColorIndicatorPeak = sideViewColorIndicatorPeak;
    this.sideViewColorIndicatorWeekend = sideViewColorIndicatorWeekend;
    this.upgradeCardView = upgradeCardView;
    this.viewArrow = viewArrow;
    this.weatherConditionImageView = weatherConditionImageView;
    this.weekItem = weekItem;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PredictionWeekListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is then called on
   * it.
   */
  @NonNull
  public static PredictionWeekListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the root layout params for that container, while false keeps the
    // inflater from attaching and returns the card root that bind expects.
    View root = inflater.inflate(R.layout.prediction_week_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order below and stop at the first absent id. For example, if divider and
   * week_item are both missing, the message names divider.
   */
  @NonNull
  public static PredictionWeekListItemBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.day_temp_high;
      TextView dayTempHigh = ViewBindings.findChildViewById(rootView, id);
      if (dayTempHigh == null) {
        break missingId;
      }

      id = R.id.day_temp_low;
      TextView dayTempLow = ViewBindings.findChildViewById(rootView, id);
      if (dayTempLow == null) {
        break missingId;
      }

      id = R.id.day_title_text_view;
      TextView dayTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (dayTitleTextView == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The root is taken directly because findChildViewById searches beneath rootView. If the
      // root is not a MaterialCardView, this cast throws ClassCastException before any later id is
      // checked, though the four ids above are still reported first if missing.
      MaterialCardView itemCard = (MaterialCardView) rootView;

      id = R.id.prediction_week_peak_view;
      RelativeLayout predictionWeekPeakView = ViewBindings.findChildViewById(rootView, id);
      if (predictionWeekPeakView == null) {
        break missingId;
      }

      id = R.id.rounded_seekbar;
      RoundedProgressBar roundedSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (roundedSeekbar == null) {
        break missingId;
      }

      id = R.id.seekbar_percentage;
      TextView seekbarPercentage = ViewBindings.findChildViewById(rootView, id);
      if (seekbarPercentage == null) {
        break missingId;
      }

      id = R.id.side_view_color_indicator_peak;
      View sideViewColorIndicatorPeak = ViewBindings.findChildViewById(rootView, id);
      if (sideViewColorIndicatorPeak == null) {
        break missingId;
      }

      id = R.id.side_view_color_indicator_weekend;
      View sideViewColorIndicatorWeekend = ViewBindings.findChildViewById(rootView, id);
      if (sideViewColorIndicatorWeekend == null) {
        break missingId;
      }

      id = R.id.upgrade_card_view;
      // Kept as a plain View because it only serves as the root handed to the nested binding
      // below.
      View upgradeCardView = ViewBindings.findChildViewById(rootView, id);
      if (upgradeCardView == null) {
        break missingId;
      }
      // The nested bind runs at once, so its own checks happen before view_arrow and the remaining
      // ids are looked up.
      UpgradeWeekCardBinding binding_upgradeCardView = UpgradeWeekCardBinding.bind(upgradeCardView);

      id = R.id.view_arrow;
      ImageView viewArrow = ViewBindings.findChildViewById(rootView, id);
      if (viewArrow == null) {
        break missingId;
      }

      id = R.id.weather_condition_image_view;
      ImageView weatherConditionImageView = ViewBindings.findChildViewById(rootView, id);
      if (weatherConditionImageView == null) {
        break missingId;
      }

      id = R.id.week_item;
      RelativeLayout weekItem = ViewBindings.findChildViewById(rootView, id);
      if (weekItem == null) {
        break missingId;
      }

      // This cast repeats the one made for itemCard, so rootView and itemCard hold the same card.
      return new PredictionWeekListItemBinding((MaterialCardView) rootView, dayTempHigh, dayTempLow,
          dayTitleTextView, divider, itemCard, predictionWeekPeakView, roundedSeekbar,
          seekbarPercentage, sideViewColorIndicatorPeak, sideViewColorIndicatorWeekend,
          binding_upgradeCardView, viewArrow, weatherConditionImageView, weekItem);
    }
    // Only reachable through a break, with id set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
