/*
 * Binds the gear_filter_drawer layout, a ScrollView root containing three Buttons and a
 * LinearLayout, to typed fields. inflate loads the layout and passes its root to bind. bind looks
 * up the four children in order and throws a NullPointerException naming the first missing id. The
 * root is cast only after every lookup succeeds.
 */
package com.obdatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdatec.app.R;

public final class GearFilterDrawerBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button cancel;

  @NonNull
  public final Button clear;

  @NonNull
  public final Button done;

  @NonNull
  public final LinearLayout filterView;

  private GearFilterDrawerBinding(@NonNull ScrollView rootView, @NonNull Button cancel,
      @NonNull Button clear, @NonNull Button done, @NonNull LinearLayout filterView) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.clear = clear;
    this.done = done;
    this.filterView = filterView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Narrows the interface's View return type to ScrollView.
    return rootView;
  }

  @NonNull
  public static GearFilterDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GearFilterDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; when attachToParent is true, parent must be non-null for addView below.
    View root = inflater.inflate(R.layout.gear_filter_drawer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GearFilterDrawerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.cancel;
      Button cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.clear;
      Button clear = ViewBindings.findChildViewById(rootView, id);
      if (clear == null) {
        break missingId;
      }

      id = R.id.done;
      Button done = ViewBindings.findChildViewById(rootView, id);
      if (done == null) {
        break missingId;
      }

      id = R.id.filter_view;
      // filter_view is checked after the three buttons, so it is named in an error only when
      // cancel, clear and done are all present.
      LinearLayout filterView = ViewBindings.findChildViewById(rootView, id);
      if (filterView == null) {
        break missingId;
      }

      // The ScrollView cast runs only here, so a missing child is reported before any
      // ClassCastException for a wrong root type.
      return new GearFilterDrawerBinding((ScrollView) rootView, cancel, clear, done, filterView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if clear and done are both absent, id holds R.id.clear at the break, and the
    // message names clear.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
