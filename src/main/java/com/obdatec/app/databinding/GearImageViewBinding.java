/*
 * Binds the gear_image_view layout, a LinearLayout root holding one ImageView, to a typed field.
 * Both inflate overloads pass the inflated root to bind. bind fails with a NullPointerException
 * naming the id if the ImageView is not found.
 */
package com.obdatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdatec.app.R;

public final class GearImageViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView gearImageView;

  private GearImageViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView gearImageView) {
    this.rootView = rootView;
    this.gearImageView = gearImageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Narrows the interface's View return type to LinearLayout.
    return rootView;
  }

  @NonNull
  public static GearImageViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GearImageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; attachToParent true with a null parent makes addView throw a
    // NullPointerException.
    View root = inflater.inflate(R.layout.gear_image_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GearImageViewBinding bind(@NonNull View rootView) {
    // id is set before the only lookup, so the error path always reports R.id.gear_image_view.
    int id;
    missingId: {
      id = R.id.gear_image_view;
      ImageView gearImageView = ViewBindings.findChildViewById(rootView, id);
      if (gearImageView == null) {
        break missingId;
      }

      // The LinearLayout cast happens only once the child is found.
      return new GearImageViewBinding((LinearLayout) rootView, gearImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
