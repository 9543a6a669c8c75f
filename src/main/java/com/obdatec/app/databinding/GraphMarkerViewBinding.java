/*
 * Wraps the graph_marker_view layout, whose root must be a MarkerView holding an ImageView and an
 * AppFontTextView, in one typed object. Callers either inflate the layout through one of the two
 * inflate methods or pass an existing view to bind. Both routes end in bind, which looks up each
 * child by id and calls the private constructor only after both are found. The object keeps the
 * root and both children as final references, so every field is non-null for its whole life.
 */
package com.obdatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdatec.app.R;
import com.obdatec.app.map.view.MarkerView;
import com.obdatec.custom.views.textview.AppFontTextView;

public final class GraphMarkerViewBinding implements ViewBinding {
  @NonNull
  private final MarkerView rootView;

  @NonNull
  public final ImageView markerImageView;

  @NonNull
  public final AppFontTextView markerTextView;

  private GraphMarkerViewBinding(@NonNull MarkerView rootView,
      @NonNull ImageView markerImageView, @NonNull AppFontTextView markerTextView) {
    this.rootView = rootView;
    this.markerImageView = markerImageView;
    this.markerTextView = markerTextView;
  }

  @Override
  @NonNull
  public MarkerView getRoot() {
    return rootView;
  }

  @NonNull
  public static GraphMarkerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GraphMarkerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to give the root its layout parameters, and attaching happens in the
    // next step. So if attachToParent is true and the parent is null, addView throws.
    View root = inflater.inflate(R.layout.graph_marker_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GraphMarkerViewBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.marker_image_view;
      ImageView markerImageView = ViewBindings.findChildViewById(rootView, id);
      if (markerImageView == null) {
        break missingId;
      }

      id = R.id.marker_text_view;
      AppFontTextView markerTextView = ViewBindings.findChildViewById(rootView, id);
      if (markerTextView == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a MarkerView.
      return new GraphMarkerViewBinding((MarkerView) rootView, markerImageView, markerTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
