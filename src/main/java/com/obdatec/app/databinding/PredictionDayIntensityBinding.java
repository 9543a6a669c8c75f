/*
 * Connects a card-shaped weather-intensity layout to typed fields, so callers reach its fog, rain,
 * sleet, snow, thunder and winds indicators, rating views, texts and video footer without repeated
 * lookups. Callers get an instance either by inflating the layout through an inflate overload or
 * by passing an already-inflated root to bind. Both paths end in bind, which resolves every child
 * by id and fails fast with the name of the first id it cannot find. The resulting object only
 * holds references and adds no behaviour of its own.
 */
package com.obdatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdatec.app.R;
import com.obdatec.app.views.FrontIntensity;
import com.obdatec.custom.views.other.PercentRating;
import com.obdatec.custom.views.other.SMTRatingView;
import com.obdatec.custom.views.other.VideoFooter;

public final class PredictionDayIntensityBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and handed out through getRoot.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final FrontIntensity fog;

  @NonNull
  public final LinearLayout iconLayout;

  /**
   * Same object as rootView: bind stores the cast root here rather than searching for a child, so
   * the card is also reachable under its layout name.
   */
  @NonNull
  public final CardView intensityCard;

  @NonNull
  public final TextView intensityText;

  @NonNull
  public final TextView intensityTitle;

  @NonNull
  public final PercentRating percentIntensityRatingView;

  @NonNull
  public final FrontIntensity rain;

  @NonNull
  public final SMTRatingView ratingIntensityView;

  @NonNull
  public final FrontIntensity sleet;

  @NonNull
  public final FrontIntensity snow;

  @NonNull
  public final FrontIntensity thunder;

  @NonNull
  public final VideoFooter videoIntensityInfo;

  @NonNull
  public final FrontIntensity winds;

  private PredictionDayIntensityBinding(@NonNull CardView rootView, @NonNull FrontIntensity fog,
      @NonNull LinearLayout iconLayout, @NonNull CardView intensityCard,
      @NonNull TextView intensityText, @NonNull TextView intensityTitle,
      @NonNull PercentRating percentIntensityRatingView, @NonNull FrontIntensity rain,
      @NonNull SMTRatingView ratingIntensityView, @NonNull FrontIntensity sleet,
      @NonNull FrontIntensity snow, @NonNull FrontIntensity thunder,
      @NonNull VideoFooter videoIntensityInfo, @NonNull FrontIntensity winds) {
    this.rootView = rootView;
    this.fog = fog;
    this.iconLayout = iconLayout;
    this.intensityCard = intensityCard;
    this.intensityText = intensityText;
    this.intensityTitle = intensityTitle;
    this.percentIntensityRatingView = percentIntensityRatingView;
    this.rain = rain;
    this.ratingIntensityView = ratingIntensityView;
    this.sleet = sleet;
    this.snow = snow;
    this.thunder = thunder;
    this.videoIntensityInfo = videoIntensityInfo;
    this.winds = winds;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout parameters from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static PredictionDayIntensityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Uses parent only to compute layout parameters and always passes false to the inflater; when
   * attachToParent is true it adds the root itself, so that case needs a non-null parent.
   */
  @NonNull
  public static PredictionDayIntensityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.prediction_day_intensity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child in a fixed order inside the labelled block; the first null lookup
   * breaks out with id still holding that child's id, so the thrown message names exactly that
   * view.
   */
  @NonNull
  public static PredictionDayIntensityBinding bind(@NonNull View rootView) {
    // Set before each lookup so that after a break it identifies the view that was not found.
    int id;
    missingId: {
      id = R.id.fog;
      FrontIntensity fog = ViewBindings.findChildViewById(rootView, id);
      if (fog == null) {
        break missingId;
      }

      id = R.id.icon_layout;
      LinearLayout iconLayout = ViewBindings.findChildViewById(rootView, id);
      if (iconLayout == null) {
        break missingId;
      }

      // No lookup for the card: the root must itself be a CardView, otherwise this cast throws
      // ClassCastException rather than the missing-id exception.
      CardView intensityCard = (CardView) rootView;

      id = R.id.intensity_text;
      TextView intensityText = ViewBindings.findChildViewById(rootView, id);
      if (intensityText == null) {
        break missingId;
      }

      id = R.id.intensity_title;
      TextView intensityTitle = ViewBindings.findChildViewById(rootView, id);
      if (intensityTitle == null) {
        break missingId;
      }

      id = R.id.percent_intensity_rating_view;
      PercentRating percentIntensityRatingView = ViewBindings.findChildViewById(rootView, id);
      if (percentIntensityRatingView == null) {
        break missingId;
      }

      id = R.id.rain;
      FrontIntensity rain = ViewBindings.findChildViewById(rootView, id);
      if (rain == null) {
        break missingId;
      }

      id = R.id.rating_intensity_view;
      SMTRatingView ratingIntensityView = ViewBindings.findChildViewById(rootView, id);
      if (ratingIntensityView == null) {
        break missingId;
      }

      id = R.id.sleet;
      FrontIntensity sleet = ViewBindings.findChildViewById(rootView, id);
      if (sleet == null) {
        break missingId;
      }

      id = R.id.snow;
      FrontIntensity snow = ViewBindings.findChildViewById(rootView, id);
      if (snow == null) {
        break missingId;
      }

      id = R.id.thunder;
      FrontIntensity thunder = ViewBindings.findChildViewById(rootView, id);
      if (thunder == null) {
        break missingId;
      }

      id = R.id.video_intensity_info;
      VideoFooter videoIntensityInfo = ViewBindings.findChildViewById(rootView, id);
      if (videoIntensityInfo == null) {
        break missingId;
      }

      id = R.id.winds;
      FrontIntensity winds = ViewBindings.findChildViewById(rootView, id);
      if (winds == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the root is passed twice, as rootView and
      // as intensityCard.
      return new PredictionDayIntensityBinding((CardView) rootView, fog, iconLayout, intensityCard,
          intensityText, intensityTitle, percentIntensityRatingView, rain, ratingIntensityView,
          sleet, snow, thunder, videoIntensityInfo, winds);
    }
    // Example: if the layout lacks R.id.rain, the five earlier lookups succeed and rain is null;
    // getResourceName then turns the id into its full package:id/rain name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
