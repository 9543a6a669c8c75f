/*
 * Binds offline_winds_wind_cast, a LinearLayout root that is itself the offlineWindcastBottomsheet
 * view, with two buttons, goBackButton and retryWindcastConnection. inflate builds and optionally
 * attaches the tree. bind looks up the go-back button, takes the bottom-sheet view from the root,
 * then looks up the retry button. If a lookup fails, it throws with the first missing id's
 * resource name.
 */
package com.obdatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdatec.app.R;

public final class OfflineWindsWindCastBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button goBackButton;

  /**
   * Same object as the root, kept as a separate field under its id name.
   */
  @NonNull
  public final LinearLayout offlineWindcastBottomsheet;

  @NonNull
  public final Button retryWindcastConnection;

  private OfflineWindsWindCastBinding(@NonNull LinearLayout rootView, @NonNull Button goBackButton,
      @NonNull LinearLayout offlineWindcastBottomsheet,
      @NonNull Button retryWindcastConnection) {
    this.rootView = rootView;
    this.goBackButton = goBackButton;
    this.offlineWindcastBottomsheet = offlineWindcastBottomsheet;
    this.retryWindcastConnection = retryWindcastConnection;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OfflineWindsWindCastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OfflineWindsWindCastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; the addView below does the attaching and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.offline_winds_wind_cast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OfflineWindsWindCastBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.go_back_button;
      Button goBackButton = ViewBindings.findChildViewById(rootView, id);
      if (goBackButton == null) {
        break missingId;
      }

      // Taken by cast rather than lookup because the id sits on the root, which findChildViewById
      // does not search. id still holds go_back_button at this point, but no break can happen
      // here.
      LinearLayout offlineWindcastBottomsheet = (LinearLayout) rootView;

      id = R.id.retry_windcast_connection;
      Button retryWindcastConnection = ViewBindings.findChildViewById(rootView, id);
      if (retryWindcastConnection == null) {
        break missingId;
      }

      return new OfflineWindsWindCastBinding((LinearLayout) rootView, goBackButton,
          offlineWindcastBottomsheet, retryWindcastConnection);
    }
    // The same message, built inline. If go_back_button is present but retry_windcast_connection
    // is not, id holds R.id.retry_windcast_connection, and that resource name is reported.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
