/*
 * Holds typed references into the api_status_maintenance_layout view tree: its RelativeLayout root
 * and the single TextView with id api_status_textview. Callers either inflate the layout, which
 * then runs bind on the new root, or call bind on a root they already have. bind returns the
 * binding only when the child is found.
 */
package com.obdatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdatec.app.R;

public final class ApiStatusMaintenanceLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView apiStatusTextview;

  private ApiStatusMaintenanceLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView apiStatusTextview) {
    this.rootView = rootView;
    this.apiStatusTextview = apiStatusTextview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ApiStatusMaintenanceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ApiStatusMaintenanceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching but still passes the parent so its layout parameters apply. A
    // caller asking to attach must supply a non-null parent, since addView runs on it.
    View root = inflater.inflate(R.layout.api_status_maintenance_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ApiStatusMaintenanceLayoutBinding bind(@NonNull View rootView) {
    // Reports the id of the first required child view that is missing.
    int id;
    missingId: {
      TextView apiStatusTextview = ViewBindings.findChildViewById(rootView, R.id.api_status_textview);
      if (apiStatusTextview == null) {
        id = R.id.api_status_textview;
        break missingId;
      }

      return new ApiStatusMaintenanceLayoutBinding((RelativeLayout) rootView, apiStatusTextview);
    }
    // Turns the numeric id into its resource name, so the exception message names the view's id
    // instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
