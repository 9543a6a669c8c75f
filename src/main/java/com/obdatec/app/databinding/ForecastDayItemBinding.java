/*
 * Binds the forecast_day_item layout, a RelativeLayout root with five bound children. bind looks
 * up the children by id in field order, fills dayItemContainer with the root itself, and throws
 * NullPointerException naming the first id it cannot find. Both inflate overloads inflate the
 * layout and hand its root to bind, so an instance from any path has every field set.
 */
package com.obdatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdatec.app.R;
import com.obdatec.custom.views.textview.AppFontTextView;

public final class ForecastDayItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout dayBackgroundView;

  @NonNull
  public final ImageView dayConditionIconImageView;

  /**
   * Typed as plain View, so callers get only View methods on it without a cast.
   */
  @NonNull
  public final View dayCurrentIndicatorView;

  /**
   * The same RelativeLayout as rootView; bind fills it from the root rather than by id.
   */
  @NonNull
  public final RelativeLayout dayItemContainer;

  @NonNull
  public final AppFontTextView dayTempsTextView;

  @NonNull
  public final AppFontTextView dayTitleTextView;

  private ForecastDayItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout dayBackgroundView, @NonNull ImageView dayConditionIconImageView,
      @NonNull View dayCurrentIndicatorView, @NonNull RelativeLayout dayItemContainer,
      @NonNull AppFontTextView dayTempsTextView, @NonNull AppFontTextView dayTitleTextView) {
    this.rootView = rootView;
    this.dayBackgroundView = dayBackgroundView;
    this.dayConditionIconImageView = dayConditionIconImageView;
    this.dayCurrentIndicatorView = dayCurrentIndicatorView;
    this.dayItemContainer = dayItemContainer;
    this.dayTempsTextView = dayTempsTextView;
    this.dayTitleTextView = dayTitleTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForecastDayItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForecastDayItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout root, not parent; the optional addView attaches it and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.forecast_day_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForecastDayItemBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id for the error below.
    int id;
    // For example, if day_background_view, day_condition_icon_image_view and
    // day_current_indicator_view are found but day_temps_text_view is not, id equals
    // R.id.day_temps_text_view when the block exits.
    missingId: {
      id = R.id.day_background_view;
      RelativeLayout dayBackgroundView = ViewBindings.findChildViewById(rootView, id);
      if (dayBackgroundView == null) {
        break missingId;
      }

      id = R.id.day_condition_icon_image_view;
      ImageView dayConditionIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (dayConditionIconImageView == null) {
        break missingId;
      }

      id = R.id.day_current_indicator_view;
      View dayCurrentIndicatorView = ViewBindings.findChildViewById(rootView, id);
      if (dayCurrentIndicatorView == null) {
        break missingId;
      }

      // The root is cast, not searched for, so this step cannot break out. Its place in the
      // sequence does not change which id an error reports.
      RelativeLayout dayItemContainer = (RelativeLayout) rootView;

      id = R.id.day_temps_text_view;
      AppFontTextView dayTempsTextView = ViewBindings.findChildViewById(rootView, id);
      if (dayTempsTextView == null) {
        break missingId;
      }

      id = R.id.day_title_text_view;
      AppFontTextView dayTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (dayTitleTextView == null) {
        break missingId;
      }

      // Passing the root twice, as rootView and as dayItemContainer, gives two fields for one
      // view.
      return new ForecastDayItemBinding((RelativeLayout) rootView, dayBackgroundView,
          dayConditionIconImageView, dayCurrentIndicatorView, dayItemContainer, dayTempsTextView,
          dayTitleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
