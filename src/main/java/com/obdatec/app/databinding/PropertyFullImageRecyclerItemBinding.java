/*
 * Binds the single PhotoView of the property_full_image_recycler_item layout, whose root is a
 * LinearLayout. It follows the same inflate-then-bind path as the other bindings: inflate builds
 * the view tree, and bind looks up property_image_view and either returns an instance or throws
 * naming the missing id.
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

import com.github.chrisbanes.photoview.PhotoView;
import com.obdatec.app.R;

public final class PropertyFullImageRecyclerItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PhotoView propertyImageView;

  private PropertyFullImageRecyclerItemBinding(@NonNull LinearLayout rootView,
      @NonNull PhotoView propertyImageView) {
    this.rootView = rootView;
    this.propertyImageView = propertyImageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PropertyFullImageRecyclerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PropertyFullImageRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; a true attachToParent needs a non-null parent, since the root
    // is then added to it here.
    View root = inflater.inflate(R.layout.property_full_image_recycler_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PropertyFullImageRecyclerItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the view that could not be found.
    int id;
    missingId: {
      id = R.id.property_image_view;
      PhotoView propertyImageView = ViewBindings.findChildViewById(rootView, id);
      if (propertyImageView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after the PhotoView was found; a root of another
      // class throws a ClassCastException.
      return new PropertyFullImageRecyclerItemBinding((LinearLayout) rootView, propertyImageView);
    }
    // Reached only through the break, so id is R.id.property_image_view, the one view this layout
    // requires.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
