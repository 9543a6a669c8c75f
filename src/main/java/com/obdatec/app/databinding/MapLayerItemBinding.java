/*
 * Gives typed access to the three required children of the map_layer_item layout, whose root is a
 * LinearLayout. inflate produces the view tree and calls bind, which checks
 * map_layer_image_layout, map_layer_item_view and map_pro_badge in that order. It fails fast on
 * the first one absent, reporting its resource name; otherwise it returns a binding whose fields
 * stay fixed.
 */
package com.obdatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdatec.app.R;
import com.obdatec.app.custom.MapLayerItemView;

public final class MapLayerItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout mapLayerImageLayout;

  /**
   * Declared as the app's MapLayerItemView, so the view with this id must be of that class or the
   * assignment from the generic lookup fails at run time.
   */
  @NonNull
  public final MapLayerItemView mapLayerItemView;

  @NonNull
  public final ImageButton mapProBadge;

  private MapLayerItemBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout mapLayerImageLayout, @NonNull MapLayerItemView mapLayerItemView,
      @NonNull ImageButton mapProBadge) {
    this.rootView = rootView;
    this.mapLayerImageLayout = mapLayerImageLayout;
    this.mapLayerItemView = mapLayerItemView;
    this.mapProBadge = mapProBadge;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapLayerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapLayerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.map_layer_item, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapLayerItemBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.map_layer_image_layout;
      RelativeLayout mapLayerImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (mapLayerImageLayout == null) {
        break missingId;
      }

      id = R.id.map_layer_item_view;
      MapLayerItemView mapLayerItemView = ViewBindings.findChildViewById(rootView, id);
      if (mapLayerItemView == null) {
        break missingId;
      }

      id = R.id.map_pro_badge;
      ImageButton mapProBadge = ViewBindings.findChildViewById(rootView, id);
      if (mapProBadge == null) {
        break missingId;
      }

      // Reached only after all three lookups found a view.
      return new MapLayerItemBinding((LinearLayout) rootView, mapLayerImageLayout, mapLayerItemView,
          mapProBadge);
    }
    // If, say, map_pro_badge is missing, id still holds R.id.map_pro_badge here and the message
    // ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
