/*
 * Holds typed references to the two child views of the image_collection_inner_item layout, whose
 * root must be a CardView. inflate inflates that layout and passes the root to bind. bind looks up
 * fileImage and then fileRemoveImageButton, and either returns the holder or throws a
 * NullPointerException naming the first missing id.
 */
package com.obdatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdatec.app.R;

public final class ImageCollectionInnerItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView fileImage;

  @NonNull
  public final ImageButton fileRemoveImageButton;

  private ImageCollectionInnerItemBinding(@NonNull CardView rootView,
      @NonNull ImageView fileImage, @NonNull ImageButton fileRemoveImageButton) {
    this.rootView = rootView;
    this.fileImage = fileImage;
    this.fileRemoveImageButton = fileRemoveImageButton;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageCollectionInnerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageCollectionInnerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while not attaching gives the root LayoutParams for the parent's type but
    // returns the CardView itself.
    View root = inflater.inflate(R.layout.image_collection_inner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageCollectionInnerItemBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its id can be reported.
    int id;
    // If both views are absent, only file_image is reported, since it is looked up first.
    missingId: {
      id = R.id.file_image;
      ImageView fileImage = ViewBindings.findChildViewById(rootView, id);
      if (fileImage == null) {
        break missingId;
      }

      id = R.id.file_remove_image_button;
      ImageButton fileRemoveImageButton = ViewBindings.findChildViewById(rootView, id);
      if (fileRemoveImageButton == null) {
        break missingId;
      }

      // The CardView cast runs only after both lookups succeed, and it throws ClassCastException
      // if the root is another type.
      return new ImageCollectionInnerItemBinding((CardView) rootView, fileImage,
          fileRemoveImageButton);
    }
    // Example: a tree that has file_image but not file_remove_image_button yields a message ending
    // in id/file_remove_image_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
