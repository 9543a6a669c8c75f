/*
 * Binds the map_layers_bottom_sheet layout, whose root is a NestedScrollView, to ten public typed
 * fields. The inflate methods create the tree and hand it to bind, which looks up nine required
 * children by id in a fixed order and stops at the first missing one with an exception naming it.
 * One field, mapLayersBottomSheet, is not searched for: bind takes it from the root itself, so it
 * and getRoot return the same object.
 */
package com.obdatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdatec.app.R;
import com.obdatec.custom.views.textview.AppFontTextView;

public final class MapLayersBottomSheetBinding implements ViewBinding {
  /**
   * Holds the same object as mapLayersBottomSheet, since bind passes the cast root for both.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView directions;

  @NonNull
  public final View headerDivider;

  @NonNull
  public final AppFontTextView latLngTextView;

  @NonNull
  public final AppFontTextView mapLayerDescription;

  @NonNull
  public final AppFontTextView mapLayerTitle;

  @NonNull
  public final AppFontTextView mapLayersAboutHeader;

  /**
   * Filled from the root view, not from a child lookup, so it never causes the missing-view
   * exception.
   */
  @NonNull
  public final NestedScrollView mapLayersBottomSheet;

  @NonNull
  public final RelativeLayout mapLayersBottomSheetLayout;

  @NonNull
  public final RecyclerView propertiesRecyclerView;

  /**
   * A platform Switch widget; the lookup's result is assigned to this type, so the view with
   * switch_button must be a Switch.
   */
  @NonNull
  public final Switch switchButton;

  private MapLayersBottomSheetBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView directions, @NonNull View headerDivider,
      @NonNull AppFontTextView latLngTextView, @NonNull AppFontTextView mapLayerDescription,
      @NonNull AppFontTextView mapLayerTitle, @NonNull AppFontTextView mapLayersAboutHeader,
      @NonNull NestedScrollView mapLayersBottomSheet,
      @NonNull RelativeLayout mapLayersBottomSheetLayout,
      @NonNull RecyclerView propertiesRecyclerView, @NonNull Switch switchButton) {
    this.rootView = rootView;
    this.directions = directions;
    this.headerDivider = headerDivider;
    this.latLngTextView = latLngTextView;
    this.mapLayerDescription = mapLayerDescription;
    this.mapLayerTitle = mapLayerTitle;
    this.mapLayersAboutHeader = mapLayersAboutHeader;
    this.mapLayersBottomSheet = mapLayersBottomSheet;
    this.mapLayersBottomSheetLayout = mapLayersBottomSheetLayout;
    this.propertiesRecyclerView = propertiesRecyclerView;
    this.switchButton = switchButton;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static MapLayersBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapLayersBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater, so the return value is the new root; attachToParent then
    // decides whether it is added to parent, which must then be non-null.
    View root = inflater.inflate(R.layout.map_layers_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapLayersBottomSheetBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Each null result breaks out with id naming the absent view; the code after the block runs
    // only on that path.
    missingId: {
      id = R.id.directions;
      ImageView directions = ViewBindings.findChildViewById(rootView, id);
      if (directions == null) {
        break missingId;
      }

      id = R.id.header_divider;
      View headerDivider = ViewBindings.findChildViewById(rootView, id);
      if (headerDivider == null) {
        break missingId;
      }

      id = R.id.lat_lng_text_view;
      AppFontTextView latLngTextView = ViewBindings.findChildViewById(rootView, id);
      if (latLngTextView == null) {
        break missingId;
      }

      id = R.id.map_layer_description;
      AppFontTextView mapLayerDescription = ViewBindings.findChildViewById(rootView, id);
      if (mapLayerDescription == null) {
        break missingId;
      }

      id = R.id.map_layer_title;
      AppFontTextView mapLayerTitle = ViewBindings.findChildViewById(rootView, id);
      if (mapLayerTitle == null) {
        break missingId;
      }

      id = R.id.map_layers_about_header;
      AppFontTextView mapLayersAboutHeader = ViewBindings.findChildViewById(rootView, id);
      if (mapLayersAboutHeader == null) {
        break missingId;
      }

      // The root itself is this view, so it is cast instead of searched; id is left at the
      // previous value, but no break follows before id is set again. A root of another class
      // throws ClassCastException here, before the last three lookups run.
      NestedScrollView mapLayersBottomSheet = (NestedScrollView) rootView;

      id = R.id.map_layers_bottom_sheet_layout;
      RelativeLayout mapLayersBottomSheetLayout = ViewBindings.findChildViewById(rootView, id);
      if (mapLayersBottomSheetLayout == null) {
        break missingId;
      }

      id = R.id.properties_recycler_view;
      RecyclerView propertiesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (propertiesRecyclerView == null) {
        break missingId;
      }

      id = R.id.switch_button;
      Switch switchButton = ViewBindings.findChildViewById(rootView, id);
      if (switchButton == null) {
        break missingId;
      }

      // The root is passed twice, once as the private root and once as the public field.
      return new MapLayersBottomSheetBinding((NestedScrollView) rootView, directions, headerDivider,
          latLngTextView, mapLayerDescription, mapLayerTitle, mapLayersAboutHeader,
          mapLayersBottomSheet, mapLayersBottomSheetLayout, propertiesRecyclerView, switchButton);
    }
    // For example, a missing switch_button leaves id at R.id.switch_button, and getResourceName
    // expands it to package:type/name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
