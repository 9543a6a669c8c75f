/*
 * Holds typed references to the four children of the activity_unlock_wind_cast layout: an
 * AppCompat toolbar, a title text, a sales text and a button, all under a RelativeLayout root.
 * Both inflate overloads create the tree without attaching it, optionally add it to the parent,
 * and pass the root to bind. bind looks up each child by id in a fixed order and throws a
 * NullPointerException naming the first id that is absent.
 */
package com.obdatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdatec.app.R;

public final class ActivityUnlockWindCastBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Toolbar toolbarWindcast;

  @NonNull
  public final TextView windcastSalesText;

  @NonNull
  public final Button windcastStartYourFreeTrialButton;

  @NonNull
  public final TextView windcastTitleText;

  private ActivityUnlockWindCastBinding(@NonNull RelativeLayout rootView,
      @NonNull Toolbar toolbarWindcast, @NonNull TextView windcastSalesText,
      @NonNull Button windcastStartYourFreeTrialButton, @NonNull TextView windcastTitleText) {
    this.rootView = rootView;
    this.toolbarWindcast = toolbarWindcast;
    this.windcastSalesText = windcastSalesText;
    this.windcastStartYourFreeTrialButton = windcastStartYourFreeTrialButton;
    this.windcastTitleText = windcastTitleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUnlockWindCastBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUnlockWindCastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so the root passed to bind is the layout's own
    // root; the parent still shapes the layout params.
    View root = inflater.inflate(R.layout.activity_unlock_wind_cast, parent, false);
    if (attachToParent) {
      // If the parent is null while attachToParent is true, a NullPointerException is thrown here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUnlockWindCastBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, reported if it is missing.
    int id;
    // Missing views break out of this block with id still naming them; the order of the checks
    // decides which id is reported.
    missingId: {
      id = R.id.toolbar_windcast;
      Toolbar toolbarWindcast = ViewBindings.findChildViewById(rootView, id);
      if (toolbarWindcast == null) {
        break missingId;
      }

      id = R.id.windcast_sales_text;
      TextView windcastSalesText = ViewBindings.findChildViewById(rootView, id);
      if (windcastSalesText == null) {
        break missingId;
      }

      id = R.id.windcast_start_your_free_trial_button;
      // findChildViewById is generic, so a view of another type under this id fails with
      // ClassCastException at this assignment instead of returning null.
      Button windcastStartYourFreeTrialButton = ViewBindings.findChildViewById(rootView, id);
      if (windcastStartYourFreeTrialButton == null) {
        break missingId;
      }

      id = R.id.windcast_title_text;
      TextView windcastTitleText = ViewBindings.findChildViewById(rootView, id);
      if (windcastTitleText == null) {
        break missingId;
      }

      // The cast to RelativeLayout assumes the layout's root type; another root type throws
      // ClassCastException.
      return new ActivityUnlockWindCastBinding((RelativeLayout) rootView, toolbarWindcast,
          windcastSalesText, windcastStartYourFreeTrialButton, windcastTitleText);
    }
    // The id is resolved to its resource name so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
