/*
 * Binds the location search header row. It inflates R.layout.location_search_header_item and
 * resolves one AppFontTextView title under a LinearLayout root. A missing title stops binding with
 * a NullPointerException naming the resource, and a root of another type fails at the cast.
 */
package com.obdatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdatec.app.R;
import com.obdatec.custom.views.textview.AppFontTextView;

public final class LocationSearchHeaderItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Required child: bind never builds the binding without finding it.
   */
  @NonNull
  public final AppFontTextView locationTitle;

  private LocationSearchHeaderItemBinding(@NonNull LinearLayout rootView,
      @NonNull AppFontTextView locationTitle) {
    this.rootView = rootView;
    this.locationTitle = locationTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LocationSearchHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LocationSearchHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so layout params are resolved against it, but false so attaching happens only
    // through addView below.
    View root = inflater.inflate(R.layout.location_search_header_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LocationSearchHeaderItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.location_title;
      AppFontTextView locationTitle = ViewBindings.findChildViewById(rootView, id);
      if (locationTitle == null) {
        break missingId;
      }

      return new LocationSearchHeaderItemBinding((LinearLayout) rootView, locationTitle);
    }
    // Reached only through the break above, so id is R.id.location_title here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
