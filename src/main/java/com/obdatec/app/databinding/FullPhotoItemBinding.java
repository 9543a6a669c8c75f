/*
 * Binds full_photo_item, a LinearLayout root holding one ImageView. Both inflate paths and direct
 * bind calls end in a single lookup that either produces the binding or throws.
 */
package com.obdatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdatec.app.R;

public final class FullPhotoItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView fullPhotoView;

  private FullPhotoItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView fullPhotoView) {
    this.rootView = rootView;
    this.fullPhotoView = fullPhotoView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FullPhotoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FullPhotoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's own root. parent is only used for
    // layout params unless attachToParent asks for addView.
    View root = inflater.inflate(R.layout.full_photo_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FullPhotoItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.full_photo_view;
      ImageView fullPhotoView = ViewBindings.findChildViewById(rootView, id);
      if (fullPhotoView == null) {
        break missingId;
      }

      // This cast throws ClassCastException if rootView is not a LinearLayout, even when the image
      // was found.
      return new FullPhotoItemBinding((LinearLayout) rootView, fullPhotoView);
    }
    // With only one lookup, id can only be R.id.full_photo_view, so this message always names that
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
