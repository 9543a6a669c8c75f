/*
 * Binds a GPS button made of a FrameLayout root, a signal image and a text label. inflate passes
 * the layout to bind, which finds the image and then the label by id. It returns a binding only
 * when both exist.
 */
package com.obdatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdatec.app.R;

public final class MapGpsButtonViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView gpsButtonSignalValue;

  @NonNull
  public final TextView gpsButtonTextview;

  private MapGpsButtonViewBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView gpsButtonSignalValue, @NonNull TextView gpsButtonTextview) {
    this.rootView = rootView;
    this.gpsButtonSignalValue = gpsButtonSignalValue;
    this.gpsButtonTextview = gpsButtonTextview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapGpsButtonViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapGpsButtonViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent supplies layout parameters without attaching. A true attachToParent then
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.map_gps_button_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapGpsButtonViewBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named in the exception.
    int id;
    // The two lookups run in order. If the signal image is missing, the label is never searched
    // and gps_button_signal_value is reported.
    missingId: {
      id = R.id.gps_button_signal_value;
      ImageView gpsButtonSignalValue = ViewBindings.findChildViewById(rootView, id);
      if (gpsButtonSignalValue == null) {
        break missingId;
      }

      id = R.id.gps_button_textview;
      TextView gpsButtonTextview = ViewBindings.findChildViewById(rootView, id);
      if (gpsButtonTextview == null) {
        break missingId;
      }

      // The FrameLayout cast is applied only after both lookups succeed. A root of another type
      // therefore surfaces as ClassCastException, not as a missing-view message.
      return new MapGpsButtonViewBinding((FrameLayout) rootView, gpsButtonSignalValue,
          gpsButtonTextview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
