/*
 * Binds the gear_result_options layout, a LinearLayout root with two TextViews, to typed fields.
 * inflate loads the layout and passes its root to bind. bind resolves filter_toggle and then
 * search_result_count, throwing a NullPointerException with the first missing id.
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

public final class GearResultOptionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView filterToggle;

  @NonNull
  public final TextView searchResultCount;

  private GearResultOptionsBinding(@NonNull LinearLayout rootView, @NonNull TextView filterToggle,
      @NonNull TextView searchResultCount) {
    this.rootView = rootView;
    this.filterToggle = filterToggle;
    this.searchResultCount = searchResultCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Narrows the interface's View return type to LinearLayout.
    return rootView;
  }

  @NonNull
  public static GearResultOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GearResultOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens through addView when requested,
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.gear_result_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GearResultOptionsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.filter_toggle;
      TextView filterToggle = ViewBindings.findChildViewById(rootView, id);
      if (filterToggle == null) {
        break missingId;
      }

      id = R.id.search_result_count;
      // Reached only when filter_toggle was found, so search_result_count is named in an error
      // only in that case.
      TextView searchResultCount = ViewBindings.findChildViewById(rootView, id);
      if (searchResultCount == null) {
        break missingId;
      }

      // The LinearLayout cast runs after both lookups, so a missing child is reported before any
      // ClassCastException for a wrong root type.
      return new GearResultOptionsBinding((LinearLayout) rootView, filterToggle, searchResultCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: with both children absent, id holds R.id.filter_toggle at the break, and only that
    // name appears in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
