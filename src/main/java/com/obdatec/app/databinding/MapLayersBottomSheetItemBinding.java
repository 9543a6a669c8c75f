/*
 * Holds the two text views of the map_layers_bottom_sheet_item layout, whose root is a
 * LinearLayout. inflate creates the tree and calls bind, which finds property_name_text_view and
 * then property_value_text_view; a missing one ends bind with an exception naming it, so a
 * returned binding has both.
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

public final class MapLayersBottomSheetItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppFontTextView propertyNameTextView;

  @NonNull
  public final AppFontTextView propertyValueTextView;

  private MapLayersBottomSheetItemBinding(@NonNull LinearLayout rootView,
      @NonNull AppFontTextView propertyNameTextView,
      @NonNull AppFontTextView propertyValueTextView) {
    this.rootView = rootView;
    this.propertyNameTextView = propertyNameTextView;
    this.propertyValueTextView = propertyValueTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapLayersBottomSheetItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root stays detached with no parent-supplied layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapLayersBottomSheetItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.map_layers_bottom_sheet_item, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapLayersBottomSheetItemBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.property_name_text_view;
      AppFontTextView propertyNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (propertyNameTextView == null) {
        break missingId;
      }

      // Checked second: if both views are absent, the message names only property_name_text_view,
      // since the first break stops the search.
      id = R.id.property_value_text_view;
      AppFontTextView propertyValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (propertyValueTextView == null) {
        break missingId;
      }

      // Throws ClassCastException rather than the missing-view exception if the root is not a
      // LinearLayout.
      return new MapLayersBottomSheetItemBinding((LinearLayout) rootView, propertyNameTextView,
          propertyValueTextView);
    }
    // Converts the numeric id held at the break into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
