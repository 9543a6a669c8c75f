/*
 * Wraps the views of the map_layer_category_item layout in one object with a typed field for each,
 * so callers avoid repeated id lookups. inflate builds the view tree from that layout and passes
 * its root to bind, and bind can also be called alone on a tree that already exists. bind looks up
 * five children in a fixed order and stops at the first absent one, throwing an exception that
 * names its id, so an instance exists only when all five are present.
 */
package com.obdatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdatec.app.R;
import com.obdatec.custom.views.textview.AppFontTextView;

public final class MapLayerCategoryItemBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind fills it by casting the given view, so the layout's top element has
   * to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppFontTextView categoryNameTextView;

  @NonNull
  public final ImageView expandLayer;

  @NonNull
  public final ImageView mapLayerCategoryImageView;

  @NonNull
  public final RecyclerView mapLayerCategoryLayersRecyclerView;

  @NonNull
  public final AppFontTextView stateCategoriesHeader;

  private MapLayerCategoryItemBinding(@NonNull LinearLayout rootView,
      @NonNull AppFontTextView categoryNameTextView, @NonNull ImageView expandLayer,
      @NonNull ImageView mapLayerCategoryImageView,
      @NonNull RecyclerView mapLayerCategoryLayersRecyclerView,
      @NonNull AppFontTextView stateCategoriesHeader) {
    this.rootView = rootView;
    this.categoryNameTextView = categoryNameTextView;
    this.expandLayer = expandLayer;
    this.mapLayerCategoryImageView = mapLayerCategoryImageView;
    this.mapLayerCategoryLayersRecyclerView = mapLayerCategoryLayersRecyclerView;
    this.stateCategoriesHeader = stateCategoriesHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapLayerCategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root gets no layout params from a parent and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapLayerCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout's own root rather than the
    // parent; attaching happens on the next lines only when asked.
    View root = inflater.inflate(R.layout.map_layer_category_item, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapLayerCategoryItemBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Every failed lookup leaves this block with id naming the view not found; for example, if
    // expand_layer is absent, id holds R.id.expand_layer and the message names it.
    missingId: {
      id = R.id.category_name_text_view;
      AppFontTextView categoryNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (categoryNameTextView == null) {
        break missingId;
      }

      id = R.id.expand_layer;
      ImageView expandLayer = ViewBindings.findChildViewById(rootView, id);
      if (expandLayer == null) {
        break missingId;
      }

      id = R.id.map_layer_category_image_view;
      ImageView mapLayerCategoryImageView = ViewBindings.findChildViewById(rootView, id);
      if (mapLayerCategoryImageView == null) {
        break missingId;
      }

      id = R.id.map_layer_category_layers_recycler_view;
      RecyclerView mapLayerCategoryLayersRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mapLayerCategoryLayersRecyclerView == null) {
        break missingId;
      }

      id = R.id.state_categories_header;
      AppFontTextView stateCategoriesHeader = ViewBindings.findChildViewById(rootView, id);
      if (stateCategoriesHeader == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; a root that is not a LinearLayout fails here
      // with ClassCastException rather than the missing-view exception.
      return new MapLayerCategoryItemBinding((LinearLayout) rootView, categoryNameTextView,
          expandLayer, mapLayerCategoryImageView, mapLayerCategoryLayersRecyclerView,
          stateCategoriesHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
