/*
 * Binds layout weather_item, whose root is a CardView holding a text view and an image view, to
 * typed fields. The inflate overloads build the tree and pass its root to bind. Bind finds
 * weather_details, then weather_thumbnail, and throws, naming the first missing ID, if either is
 * absent.
 */
package com.obdatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdatec.app.R;

public final class WeatherItemBinding implements ViewBinding {
  /**
   * CardView rather than RelativeLayout. Bind casts the root to it, so the layout's top element
   * must be a CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView weatherDetails;

  @NonNull
  public final ImageView weatherThumbnail;

  private WeatherItemBinding(@NonNull CardView rootView, @NonNull TextView weatherDetails,
      @NonNull ImageView weatherThumbnail) {
    this.rootView = rootView;
    this.weatherDetails = weatherDetails;
    this.weatherThumbnail = weatherThumbnail;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static WeatherItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeatherItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the card itself, not the parent, reaches bind. A true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.weather_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeatherItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.weather_details;
      TextView weatherDetails = ViewBindings.findChildViewById(rootView, id);
      if (weatherDetails == null) {
        break missingId;
      }

      id = R.id.weather_thumbnail;
      ImageView weatherThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (weatherThumbnail == null) {
        break missingId;
      }

      return new WeatherItemBinding((CardView) rootView, weatherDetails, weatherThumbnail);
    }
    // id holds the failing lookup: weather_details if that view was missing, otherwise
    // weather_thumbnail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
