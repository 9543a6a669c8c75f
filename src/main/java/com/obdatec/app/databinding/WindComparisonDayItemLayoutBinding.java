/*
 * Binds the wind_comparison_day_item_layout layout, a RelativeLayout holding an icon, a day label,
 * a frame layout and a ProBadgeView. inflate creates the layout and passes its root to bind, which
 * resolves each of the four children by id before building the immutable binding. bind can also be
 * used directly on a view that is already inflated, for example when an existing item view is
 * rebound.
 */
package com.obdatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdatec.app.R;
import com.obdatec.custom.views.textview.ProBadgeView;

/**
 * All public fields are final, non-null and set once by the private constructor, which only bind
 * calls, and only after every lookup has succeeded.
 */
@SuppressWarnings("all")
public final class WindComparisonDayItemLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView compareWindIcon;

  @NonNull
  public final TextView forecastDayTextView;

  @NonNull
  public final FrameLayout imageFrameLayout;

  @NonNull
  public final ProBadgeView proBadgeView;

  private WindComparisonDayItemLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView compareWindIcon, @NonNull TextView forecastDayTextView,
      @NonNull FrameLayout imageFrameLayout, @NonNull ProBadgeView proBadgeView) {
    this.rootView = rootView;
    this.compareWindIcon = compareWindIcon;
    this.forecastDayTextView = forecastDayTextView;
    this.imageFrameLayout = imageFrameLayout;
    this.proBadgeView = proBadgeView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WindComparisonDayItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are not applied, so the returned root has
    // no layout params until a container gives it some.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WindComparisonDayItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflated layout itself comes back as root; parent only supplies
    // layout params. attachToParent true with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.wind_comparison_day_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WindComparisonDayItemLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // The lookups stop at the first missing child and break to the throw, with id holding that
    // child's id, for example R.id.image_frame_layout.
    missingId: {
      id = R.id.compare_wind_icon;
      ImageView compareWindIcon = ViewBindings.findChildViewById(rootView, id);
      if (compareWindIcon == null) {
        break missingId;
      }

      id = R.id.forecast_day_text_view;
      TextView forecastDayTextView = ViewBindings.findChildViewById(rootView, id);
      if (forecastDayTextView == null) {
        break missingId;
      }

      id = R.id.image_frame_layout;
      FrameLayout imageFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageFrameLayout == null) {
        break missingId;
      }

      id = R.id.pro_badge_view;
      ProBadgeView proBadgeView = ViewBindings.findChildViewById(rootView, id);
      if (proBadgeView == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root and throws ClassCastException for any other type.
      return new WindComparisonDayItemLayoutBinding((RelativeLayout) rootView, compareWindIcon,
          forecastDayTextView, imageFrameLayout, proBadgeView);
    }
    // getResourceName gives the package:type/entry form, so the message ends like
    // id/pro_badge_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
