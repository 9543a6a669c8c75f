/*
 * Collects the views of the prediction_empty_view layout into one holder. The layout is a
 * RelativeLayout root with two RelativeLayout sections, two AppFontButtons, two ClickableTextViews
 * and an AppFontTextView. inflate turns the layout into views, optionally adds them to a parent,
 * and passes the root to bind. bind looks up all seven children by id and calls the private
 * constructor only if each is found. No field besides rootView is the root itself, so every other
 * field comes from a lookup, and a missing child makes bind throw a NullPointerException naming
 * its id.
 */
package com.obdatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdatec.app.R;
import com.obdatec.custom.views.button.AppFontButton;
import com.obdatec.custom.views.textview.AppFontTextView;
import com.obdatec.custom.views.textview.ClickableTextView;

public final class PredictionEmptyViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout enableGpsView;

  @NonNull
  public final AppFontButton locationButton;

  @NonNull
  public final RelativeLayout locationServicesView;

  @NonNull
  public final ClickableTextView searchButtonGps;

  @NonNull
  public final ClickableTextView searchButtonLocationService;

  @NonNull
  public final AppFontTextView subtitle;

  @NonNull
  public final AppFontButton turnOnGpsButton;

  /**
   * Only bind calls this, after all seven lookups have returned views.
   */
  private PredictionEmptyViewBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout enableGpsView, @NonNull AppFontButton locationButton,
      @NonNull RelativeLayout locationServicesView, @NonNull ClickableTextView searchButtonGps,
      @NonNull ClickableTextView searchButtonLocationService, @NonNull AppFontTextView subtitle,
      @NonNull AppFontButton turnOnGpsButton) {
    this.rootView = rootView;
    this.enableGpsView = enableGpsView;
    this.locationButton = locationButton;
    this.locationServicesView = locationServicesView;
    this.searchButtonGps = searchButtonGps;
    this.searchButtonLocationService = searchButtonLocationService;
    this.subtitle = subtitle;
    this.turnOnGpsButton = turnOnGpsButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PredictionEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent; the caller adds the returned root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PredictionEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root, which bind needs, while the
    // parent still shapes its layout params.
    View root = inflater.inflate(R.layout.prediction_empty_view, parent, false);
    // Attaching happens only on request, after inflation and before bind.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PredictionEmptyViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each step records id before searching, so when a search returns null the break leaves id
      // at that view's id. Lookups run from enable_gps_view to turn_on_gps_button, and the
      // earliest absent one is reported.
      id = R.id.enable_gps_view;
      RelativeLayout enableGpsView = ViewBindings.findChildViewById(rootView, id);
      if (enableGpsView == null) {
        break missingId;
      }

      id = R.id.location_button;
      AppFontButton locationButton = ViewBindings.findChildViewById(rootView, id);
      if (locationButton == null) {
        break missingId;
      }

      id = R.id.location_services_view;
      RelativeLayout locationServicesView = ViewBindings.findChildViewById(rootView, id);
      if (locationServicesView == null) {
        break missingId;
      }

      id = R.id.search_button_gps;
      ClickableTextView searchButtonGps = ViewBindings.findChildViewById(rootView, id);
      if (searchButtonGps == null) {
        break missingId;
      }

      id = R.id.search_button_location_service;
      ClickableTextView searchButtonLocationService = ViewBindings.findChildViewById(rootView, id);
      if (searchButtonLocationService == null) {
        break missingId;
      }

      id = R.id.subtitle;
      AppFontTextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.turn_on_gps_button;
      AppFontButton turnOnGpsButton = ViewBindings.findChildViewById(rootView, id);
      if (turnOnGpsButton == null) {
        break missingId;
      }

      // rootView is cast only here, after every lookup. A root that is not a RelativeLayout throws
      // ClassCastException at this point.
      return new PredictionEmptyViewBinding((RelativeLayout) rootView, enableGpsView, locationButton,
          locationServicesView, searchButtonGps, searchButtonLocationService, subtitle,
          turnOnGpsButton);
    }
    // getResourceName maps the id back to its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
