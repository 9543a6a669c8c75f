/*
 * Holds the views of the alerts_empty_state layout through the view binding library. inflate
 * always delegates to bind, which finds each required child by id and throws NullPointerException
 * naming the first one missing. The root is a RelativeLayout, exposed both by getRoot and as the
 * relativeLayout field.
 */
package com.obdatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdatec.app.R;

public final class AlertsEmptyStateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button backBtn;

  @NonNull
  public final Button createAlertButton;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final View view;

  private AlertsEmptyStateBinding(@NonNull RelativeLayout rootView, @NonNull Button backBtn,
      @NonNull Button createAlertButton, @NonNull RelativeLayout relativeLayout,
      @NonNull View view) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.createAlertButton = createAlertButton;
    this.relativeLayout = relativeLayout;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertsEmptyStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertsEmptyStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the view to parent separately; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.alerts_empty_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertsEmptyStateBinding bind(@NonNull View rootView) {
    // When the block is left early, id holds the view being searched, and the exception message
    // below relies on that.
    int id;
    missingId: {
      id = R.id.back_btn;
      Button backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.create_alert_button;
      Button createAlertButton = ViewBindings.findChildViewById(rootView, id);
      if (createAlertButton == null) {
        break missingId;
      }

      // The cast comes after the first two lookups, so a missing backBtn or createAlertButton is
      // reported before a root that is not a RelativeLayout would throw ClassCastException.
      RelativeLayout relativeLayout = (RelativeLayout) rootView;

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new AlertsEmptyStateBinding((RelativeLayout) rootView, backBtn, createAlertButton,
          relativeLayout, view);
    }
    // Converts the failed id to its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
