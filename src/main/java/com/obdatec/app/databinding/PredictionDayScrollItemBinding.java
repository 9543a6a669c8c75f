/*
 * Binds one scrolling forecast card to typed fields: time, temperature, precipitation and wind
 * speed texts, plus condition, wind direction and background images, inside a MaterialCardView
 * root. Either inflate overload produces the root and calls bind, which requires each of the eight
 * children in a set order and reuses the root as dayScrollCardview. Once built, the instance is a
 * set of final references, so any change to the layout's ids or root type has to be matched in
 * bind.
 */
package com.obdatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.obdatec.app.R;

public final class PredictionDayScrollItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Container found by id under the root, distinct from dayScrollCardview, which is the root
   * itself.
   */
  @NonNull
  public final LinearLayout dayScrollCard;

  /**
   * Same object as rootView.
   */
  @NonNull
  public final MaterialCardView dayScrollCardview;

  @NonNull
  public final TextView precipitation;

  @NonNull
  public final ImageView scrollCardBg;

  @NonNull
  public final TextView temp;

  @NonNull
  public final TextView timeTextview;

  @NonNull
  public final ImageView weatherConditionImageView;

  @NonNull
  public final ImageView windDirectionImageView;

  @NonNull
  public final TextView windSpeed;

  private PredictionDayScrollItemBinding(@NonNull MaterialCardView rootView,
      @NonNull LinearLayout dayScrollCard, @NonNull MaterialCardView dayScrollCardview,
      @NonNull TextView precipitation, @NonNull ImageView scrollCardBg, @NonNull TextView temp,
      @NonNull TextView timeTextview, @NonNull ImageView weatherConditionImageView,
      @NonNull ImageView windDirectionImageView, @NonNull TextView windSpeed) {
    this.rootView = rootView;
    this.dayScrollCard = dayScrollCard;
    this.dayScrollCardview = dayScrollCardview;
    this.precipitation = precipitation;
    this.scrollCardBg = scrollCardBg;
    this.temp = temp;
    this.timeTextview = timeTextview;
    this.weatherConditionImageView = weatherConditionImageView;
    this.windDirectionImageView = windDirectionImageView;
    this.windSpeed = windSpeed;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * No parent: the root is neither attached nor given layout parameters from a container.
   */
  @NonNull
  public static PredictionDayScrollItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Returns the layout root, not parent: the inflater always receives false, and attaching, when
   * requested, happens through addView on a parent that must then be non-null.
   */
  @NonNull
  public static PredictionDayScrollItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.prediction_day_scroll_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup assigns id first, and a null result breaks to the throw with id naming that view.
   * Example: a layout without wind_speed passes seven lookups and reports wind_speed.
   */
  @NonNull
  public static PredictionDayScrollItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.day_scroll_card;
      LinearLayout dayScrollCard = ViewBindings.findChildViewById(rootView, id);
      if (dayScrollCard == null) {
        break missingId;
      }

      // The cast comes after the day_scroll_card lookup; a root of another type throws
      // ClassCastException instead of the missing-id exception.
      MaterialCardView dayScrollCardview = (MaterialCardView) rootView;

      id = R.id.precipitation;
      TextView precipitation = ViewBindings.findChildViewById(rootView, id);
      if (precipitation == null) {
        break missingId;
      }

      id = R.id.scroll_card_bg;
      ImageView scrollCardBg = ViewBindings.findChildViewById(rootView, id);
      if (scrollCardBg == null) {
        break missingId;
      }

      id = R.id.temp;
      TextView temp = ViewBindings.findChildViewById(rootView, id);
      if (temp == null) {
        break missingId;
      }

      id = R.id.time_textview;
      TextView timeTextview = ViewBindings.findChildViewById(rootView, id);
      if (timeTextview == null) {
        break missingId;
      }

      id = R.id.weather_condition_image_view;
      ImageView weatherConditionImageView = ViewBindings.findChildViewById(rootView, id);
      if (weatherConditionImageView == null) {
        break missingId;
      }

      id = R.id.wind_direction_image_view;
      ImageView windDirectionImageView = ViewBindings.findChildViewById(rootView, id);
      if (windDirectionImageView == null) {
        break missingId;
      }

      id = R.id.wind_speed;
      TextView windSpeed = ViewBindings.findChildViewById(rootView, id);
      if (windSpeed == null) {
        break missingId;
      }

      return new PredictionDayScrollItemBinding((MaterialCardView) rootView, dayScrollCard,
          dayScrollCardview, precipitation, scrollCardBg, temp, timeTextview,
          weatherConditionImageView, windDirectionImageView, windSpeed);
    }
    // getResourceName expands the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
