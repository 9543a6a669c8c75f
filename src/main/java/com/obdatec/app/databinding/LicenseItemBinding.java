/*
 * Binds the license row by inflating R.layout.license_item. It looks up the inner item
 * LinearLayout and then its TextView below the root. The first lookup that fails ends binding with
 * a NullPointerException naming the missing view's resource.
 */
package com.obdatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdatec.app.R;

public final class LicenseItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout licenseItemLayout;

  @NonNull
  public final TextView licenseItemTextView;

  private LicenseItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout licenseItemLayout, @NonNull TextView licenseItemTextView) {
    this.rootView = rootView;
    this.licenseItemLayout = licenseItemLayout;
    this.licenseItemTextView = licenseItemTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LicenseItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LicenseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, using parent only for layout params; attaching, when requested, is done
    // by addView.
    View root = inflater.inflate(R.layout.license_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LicenseItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The order matters only for the error. If both views are absent, id still holds
      // license_item_layout, so that one is reported.
      id = R.id.license_item_layout;
      LinearLayout licenseItemLayout = ViewBindings.findChildViewById(rootView, id);
      if (licenseItemLayout == null) {
        break missingId;
      }

      // Reassigns id before the second lookup, so a break from here reports license_item_text_view
      // instead.
      id = R.id.license_item_text_view;
      TextView licenseItemTextView = ViewBindings.findChildViewById(rootView, id);
      if (licenseItemTextView == null) {
        break missingId;
      }

      // Here the item layout is a separate child found by id, not the root itself.
      return new LicenseItemBinding((LinearLayout) rootView, licenseItemLayout, licenseItemTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName returns the id's full package:type/entry name, which is appended to the
    // fixed prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
