/*
 * Binds a GPS dashboard overlay whose FrameLayout root holds a card, an exit button, an image,
 * text views, and linear and relative layouts. inflate forwards to bind, which resolves 17 views
 * by id and takes one more field from the root itself. It works through them in the same order the
 * constructor lists them. Any missing id stops the sequence and is reported by name. Only a full
 * set of successful lookups yields a binding, and its public final fields cannot be reassigned
 * after construction.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.obdatec.app.R;

public final class MapGpsDashboardViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView batteryValue;

  @NonNull
  public final Button dashboardExitBtn;

  @NonNull
  public final LinearLayout elevationLl;

  @NonNull
  public final TextView elevationValue;

  @NonNull
  public final TextView gpsAccuracyValue;

  @NonNull
  public final MaterialCardView gpsDashCardview;

  /**
   * Holds the root view itself, not a child. bind assigns it from rootView, so this field and
   * getRoot() return the same object.
   */
  @NonNull
  public final FrameLayout gpsDashboardView;

  @NonNull
  public final LinearLayout gpsLl3;

  @NonNull
  public final ImageView gpsSignalValue;

  @NonNull
  public final TextView gpsTextview;

  @NonNull
  public final TextView latitudeValue;

  @NonNull
  public final RelativeLayout latlngBg;

  @NonNull
  public final LinearLayout llGpsacc;

  @NonNull
  public final LinearLayout llbattery;

  @NonNull
  public final TextView longitudeValue;

  @NonNull
  public final TextView textviewBattery;

  @NonNull
  public final TextView textviewElevation;

  @NonNull
  public final TextView textviewGpsAccuracy;

  /**
   * The constructor takes eighteen view arguments after the root, in the order bind resolves them.
   * Swapping two arguments of the same type, such as two TextViews, would still compile and would
   * attach the wrong view to a field.
   */
  private MapGpsDashboardViewBinding(@NonNull FrameLayout rootView,
      @NonNull TextView batteryValue, @NonNull Button dashboardExitBtn,
      @NonNull LinearLayout elevationLl, @NonNull TextView elevationValue,
      @NonNull TextView gpsAccuracyValue, @NonNull MaterialCardView gpsDashCardview,
      @NonNull FrameLayout gpsDashboardView, @NonNull LinearLayout gpsLl3,
      @NonNull ImageView gpsSignalValue, @NonNull TextView gpsTextview,
      @NonNull TextView latitudeValue, @NonNull RelativeLayout latlngBg,
      @NonNull LinearLayout llGpsacc, @NonNull LinearLayout llbattery,
      @NonNull TextView longitudeValue, @NonNull TextView textviewBattery,
      @NonNull TextView textviewElevation, @NonNull TextView textviewGpsAccuracy) {
    this.rootView = rootView;
    this.batteryValue = batteryValue;
    this.dashboardExitBtn = dashboardExitBtn;
    this.elevationLl = elevationLl;
    this.elevationValue = elevationValue;
    this.gpsAccuracyValue = gpsAccuracyValue;
    this.gpsDashCardview = gpsDashCardview;
    this.gpsDashboardView = gpsDashboardView;
    this.gpsLl3 = gpsLl3;
    this.gpsSignalValue = gpsSignalValue;
    this.gpsTextview = gpsTextview;
    this.latitudeValue = latitudeValue;
    this.latlngBg = latlngBg;
    this.llGpsacc = llGpsacc;
    this.llbattery = llbattery;
    this.longitudeValue = longitudeValue;
    this.textviewBattery = textviewBattery;
    this.textviewElevation = textviewElevation;
    this.textviewGpsAccuracy = textviewGpsAccuracy;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, no container supplies layout parameters for the inflated root.
   */
  @NonNull
  public static MapGpsDashboardViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapGpsDashboardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is forced to false so the inflater returns the layout root. A true attachToParent
    // then requires a non-null parent for the manual addView.
    View root = inflater.inflate(R.layout.map_gps_dashboard_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapGpsDashboardViewBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named in the exception.
    int id;
    missingId: {
      // Lookups begin with battery_value. If it and any later id are both missing, battery_value
      // is reported, because the first null breaks out immediately.
      id = R.id.battery_value;
      TextView batteryValue = ViewBindings.findChildViewById(rootView, id);
      if (batteryValue == null) {
        break missingId;
      }

      id = R.id.dashboard_exit_btn;
      Button dashboardExitBtn = ViewBindings.findChildViewById(rootView, id);
      if (dashboardExitBtn == null) {
        break missingId;
      }

      id = R.id.elevation_ll;
      LinearLayout elevationLl = ViewBindings.findChildViewById(rootView, id);
      if (elevationLl == null) {
        break missingId;
      }

      id = R.id.elevation_value;
      TextView elevationValue = ViewBindings.findChildViewById(rootView, id);
      if (elevationValue == null) {
        break missingId;
      }

      id = R.id.gps_accuracy_value;
      TextView gpsAccuracyValue = ViewBindings.findChildViewById(rootView, id);
      if (gpsAccuracyValue == null) {
        break missingId;
      }

      id = R.id.gps_dash_cardview;
      MaterialCardView gpsDashCardview = ViewBindings.findChildViewById(rootView, id);
      if (gpsDashCardview == null) {
        break missingId;
      }

      // This field is taken from the root with a cast instead of a lookup. If the root is not a
      // FrameLayout, ClassCastException is thrown here, after the first six lookups have already
      // succeeded.
      FrameLayout gpsDashboardView = (FrameLayout) rootView;

      // gps_ll_3 is the seventh lookup. A layout missing both it and gps_dash_cardview reports
      // gps_dash_cardview, since that lookup comes earlier.
      id = R.id.gps_ll_3;
      LinearLayout gpsLl3 = ViewBindings.findChildViewById(rootView, id);
      if (gpsLl3 == null) {
        break missingId;
      }

      id = R.id.gps_signal_value;
      ImageView gpsSignalValue = ViewBindings.findChildViewById(rootView, id);
      if (gpsSignalValue == null) {
        break missingId;
      }

      id = R.id.gps_textview;
      TextView gpsTextview = ViewBindings.findChildViewById(rootView, id);
      if (gpsTextview == null) {
        break missingId;
      }

      id = R.id.latitude_value;
      TextView latitudeValue = ViewBindings.findChildViewById(rootView, id);
      if (latitudeValue == null) {
        break missingId;
      }

      id = R.id.latlng_bg;
      RelativeLayout latlngBg = ViewBindings.findChildViewById(rootView, id);
      if (latlngBg == null) {
        break missingId;
      }

      id = R.id.ll_gpsacc;
      LinearLayout llGpsacc = ViewBindings.findChildViewById(rootView, id);
      if (llGpsacc == null) {
        break missingId;
      }

      id = R.id.llbattery;
      LinearLayout llbattery = ViewBindings.findChildViewById(rootView, id);
      if (llbattery == null) {
        break missingId;
      }

      id = R.id.longitude_value;
      TextView longitudeValue = ViewBindings.findChildViewById(rootView, id);
      if (longitudeValue == null) {
        break missingId;
      }

      id = R.id.textview_battery;
      TextView textviewBattery = ViewBindings.findChildViewById(rootView, id);
      if (textviewBattery == null) {
        break missingId;
      }

      id = R.id.textview_elevation;
      TextView textviewElevation = ViewBindings.findChildViewById(rootView, id);
      if (textviewElevation == null) {
        break missingId;
      }

      id = R.id.textview_gps_accuracy;
      TextView textviewGpsAccuracy = ViewBindings.findChildViewById(rootView, id);
      if (textviewGpsAccuracy == null) {
        break missingId;
      }

      // This is reached only when all 17 lookups returned non-null. The cast of rootView here
      // cannot fail, because the same cast already passed above.
      return new MapGpsDashboardViewBinding((FrameLayout) rootView, batteryValue, dashboardExitBtn,
          elevationLl, elevationValue, gpsAccuracyValue, gpsDashCardview, gpsDashboardView, gpsLl3,
          gpsSignalValue, gpsTextview, latitudeValue, latlngBg, llGpsacc, llbattery, longitudeValue,
          textviewBattery, textviewElevation, textviewGpsAccuracy);
    }
    // Only a break lands here, so id holds the lookup that failed. getResourceName expands it into
    // the package-qualified name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
