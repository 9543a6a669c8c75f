/*
 * Binds the views of the prediction_day_stability_item layout to typed final fields: a CardView
 * root, three AppFontTextViews and two ImageViews. Either inflate overload builds the view tree
 * and hands its root to bind. bind looks up every required child by id and calls the private
 * constructor only when all are found. Otherwise it throws and names the first id that is missing.
 * The card root is held twice, as rootView for getRoot and as stabilityItem.
 */
package com.obdatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdatec.app.R;
import com.obdatec.custom.views.textview.AppFontTextView;

public final class PredictionDayStabilityItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppFontTextView dayTextview;

  @NonNull
  public final CardView stabilityItem;

  @NonNull
  public final AppFontTextView temp;

  @NonNull
  public final ImageView weatherConditionImageView;

  @NonNull
  public final ImageView windDirectionImageView;

  @NonNull
  public final AppFontTextView windSpeed;

  /**
   * Only bind calls this, after every lookup has succeeded, so no field is ever null.
   */
  private PredictionDayStabilityItemBinding(@NonNull CardView rootView,
      @NonNull AppFontTextView dayTextview, @NonNull CardView stabilityItem,
      @NonNull AppFontTextView temp, @NonNull ImageView weatherConditionImageView,
      @NonNull ImageView windDirectionImageView, @NonNull AppFontTextView windSpeed) {
    this.rootView = rootView;
    this.dayTextview = dayTextview;
    this.stabilityItem = stabilityItem;
    this.temp = temp;
    this.weatherConditionImageView = weatherConditionImageView;
    this.windDirectionImageView = windDirectionImageView;
    this.windSpeed = windSpeed;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PredictionDayStabilityItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PredictionDayStabilityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the parent, when given, only supplies layout params. With true the
    // inflater would return the parent, not the card, and bind would start from the wrong root.
    // Attaching is done by addView below instead.
    View root = inflater.inflate(R.layout.prediction_day_stability_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PredictionDayStabilityItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores id before its lookup, so a break leaves id set to the first view not found.
    // The lookups run in this order: dayTextview, temp, weatherConditionImageView,
    // windDirectionImageView, windSpeed.
    missingId: {
      id = R.id.day_textview;
      AppFontTextView dayTextview = ViewBindings.findChildViewById(rootView, id);
      if (dayTextview == null) {
        break missingId;
      }

      // The root view itself fills this field without a lookup. The cast throws ClassCastException
      // if the layout root is not a CardView, rather than taking the missing-id path.
      CardView stabilityItem = (CardView) rootView;

      id = R.id.temp;
      AppFontTextView temp = ViewBindings.findChildViewById(rootView, id);
      if (temp == null) {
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
      AppFontTextView windSpeed = ViewBindings.findChildViewById(rootView, id);
      if (windSpeed == null) {
        break missingId;
      }

      return new PredictionDayStabilityItemBinding((CardView) rootView, dayTextview, stabilityItem,
          temp, weatherConditionImageView, windDirectionImageView, windSpeed);
    }
    // getResourceName turns the numeric id into a name of the form package:id/entry for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
