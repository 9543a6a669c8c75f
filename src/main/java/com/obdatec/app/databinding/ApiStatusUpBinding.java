/*
 * Binds the api_status_up layout, giving typed access to its RelativeLayout root and one TextView.
 * inflate builds the tree and passes the root to bind. bind searches the root's children for
 * api_status_textview and either returns the finished binding or throws a NullPointerException
 * carrying the id's resource name.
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

public final class ApiStatusUpBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView apiStatusTextview;

  private ApiStatusUpBinding(@NonNull RelativeLayout rootView,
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
  public static ApiStatusUpBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root gets no layout parameters from a
    // container until a caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ApiStatusUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.api_status_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ApiStatusUpBinding bind(@NonNull View rootView) {
    // Reports the id of the first required child view that is missing.
    int id;
    missingId: {
      TextView apiStatusTextview = ViewBindings.findChildViewById(rootView, R.id.api_status_textview);
      if (apiStatusTextview == null) {
        id = R.id.api_status_textview;
        break missingId;
      }

      // Reached only when the lookup succeeded. The cast throws ClassCastException if the view
      // given to bind is not a RelativeLayout.
      return new ApiStatusUpBinding((RelativeLayout) rootView, apiStatusTextview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
