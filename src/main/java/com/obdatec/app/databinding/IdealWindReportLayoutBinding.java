/*
 * Binds the six child views of the ideal_wind_report_layout layout, three ImageViews, a
 * MaterialButton and two TextViews, to typed fields under a RelativeLayout root. inflate builds
 * the tree and hands it to bind. bind searches each id in alphabetical field order and either
 * returns the holder or throws a NullPointerException naming the first absent id.
 */
package com.obdatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.obdatec.app.R;

public final class IdealWindReportLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView assetImage;

  @NonNull
  public final MaterialButton backButton;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView divider;

  @NonNull
  public final ImageView handle;

  @NonNull
  public final TextView title;

  /**
   * Private, so the only way to get an instance is bind, which passes nothing it has not checked
   * for null.
   */
  private IdealWindReportLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView assetImage, @NonNull MaterialButton backButton,
      @NonNull TextView description, @NonNull ImageView divider, @NonNull ImageView handle,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.assetImage = assetImage;
    this.backButton = backButton;
    this.description = description;
    this.divider = divider;
    this.handle = handle;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IdealWindReportLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IdealWindReportLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; the parent only supplies layout params, and the
    // addView below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.ideal_wind_report_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IdealWindReportLayoutBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // For example, if handle and title are both missing, the search finds the first four views,
    // stops at handle, and the message names handle.
    missingId: {
      id = R.id.asset_image;
      ImageView assetImage = ViewBindings.findChildViewById(rootView, id);
      if (assetImage == null) {
        break missingId;
      }

      id = R.id.back_button;
      MaterialButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.divider;
      ImageView divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.handle;
      ImageView handle = ViewBindings.findChildViewById(rootView, id);
      if (handle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Unlike the other fields, the root is not searched for but cast, so a layout whose top view
      // is not a RelativeLayout throws ClassCastException.
      return new IdealWindReportLayoutBinding((RelativeLayout) rootView, assetImage, backButton,
          description, divider, handle, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
