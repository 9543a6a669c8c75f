/*
 * Wraps the inflated api_status_down_layout view tree, a RelativeLayout root holding one TextView,
 * so callers reach that text view through a typed field instead of repeated lookups. Either
 * inflate overload creates the views and hands the root to bind. bind looks up the child and
 * returns a binding holding both views, or fails with a NullPointerException naming the missing
 * id.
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

public final class ApiStatusDownLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView apiStatusTextview;

  private ApiStatusDownLayoutBinding(@NonNull RelativeLayout rootView,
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
  public static ApiStatusDownLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ApiStatusDownLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root.
    // Attaching happens separately below, so attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.api_status_down_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ApiStatusDownLayoutBinding bind(@NonNull View rootView) {
    // Reports the id of the first required child view that is missing.
    int id;
    missingId: {
      TextView apiStatusTextview = ViewBindings.findChildViewById(rootView, R.id.api_status_textview);
      if (apiStatusTextview == null) {
        id = R.id.api_status_textview;
        break missingId;
      }

      // The cast throws ClassCastException if a view other than a RelativeLayout is passed to
      // bind.
      return new ApiStatusDownLayoutBinding((RelativeLayout) rootView, apiStatusTextview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
