/*
 * Binds the gear_license_view layout, whose LinearLayout root is the only view exposed. bind does
 * no child lookups, so it throws only on a null or wrongly typed root.
 */
package com.obdatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obdatec.app.R;

import java.util.Objects;

public final class GearLicenseViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout gearLicenseView;

  private GearLicenseViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout gearLicenseView) {
    this.rootView = rootView;
    this.gearLicenseView = gearLicenseView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GearLicenseViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GearLicenseViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by addView after inflating, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.gear_license_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GearLicenseViewBinding bind(@NonNull View rootView) {
    // A null root throws a NullPointerException with the message rootView; this is the only check
    // before the cast.
    Objects.requireNonNull(rootView, "rootView");

    // The field and the root are one object; a root that is not a LinearLayout throws
    // ClassCastException.
    LinearLayout gearLicenseView = (LinearLayout) rootView;
    return new GearLicenseViewBinding((LinearLayout) rootView, gearLicenseView);
  }
}
