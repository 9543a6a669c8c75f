/*
 * Binds the activity_full_photos layout, giving typed access to its RelativeLayout root, a photo
 * list, a count label and two image buttons. inflate builds the tree and attaches it to a parent
 * only when asked. bind resolves the four children before creating the instance and fails fast
 * with a NullPointerException that names the first missing id.
 */
package com.obdatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdatec.app.R;
import com.obdatec.custom.views.textview.AppFontTextView;

public final class ActivityFullPhotosBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton exitFullPhotosButton;

  @NonNull
  public final AppFontTextView fullPhotosCount;

  @NonNull
  public final ImageButton idDeleteImage;

  /**
   * The RecyclerView is only referenced here, so the owning code must set its adapter and layout
   * manager before it shows anything.
   */
  @NonNull
  public final RecyclerView recyclerFullPhotos;

  private ActivityFullPhotosBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton exitFullPhotosButton, @NonNull AppFontTextView fullPhotosCount,
      @NonNull ImageButton idDeleteImage, @NonNull RecyclerView recyclerFullPhotos) {
    this.rootView = rootView;
    this.exitFullPhotosButton = exitFullPhotosButton;
    this.fullPhotosCount = fullPhotosCount;
    this.idDeleteImage = idDeleteImage;
    this.recyclerFullPhotos = recyclerFullPhotos;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFullPhotosBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no layout params from a parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFullPhotosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_full_photos, parent, false);
    // Requires a non-null parent; otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFullPhotosBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below, reporting the last id looked up.
    int id;
    missingId: {
      id = R.id.exit_full_photos_button;
      ImageButton exitFullPhotosButton = ViewBindings.findChildViewById(rootView, id);
      if (exitFullPhotosButton == null) {
        break missingId;
      }

      id = R.id.full_photos_count;
      AppFontTextView fullPhotosCount = ViewBindings.findChildViewById(rootView, id);
      if (fullPhotosCount == null) {
        break missingId;
      }

      // If both id_delete_image and recycler_full_photos are missing, the message names
      // id_delete_image, because it is looked up earlier.
      id = R.id.id_delete_image;
      ImageButton idDeleteImage = ViewBindings.findChildViewById(rootView, id);
      if (idDeleteImage == null) {
        break missingId;
      }

      id = R.id.recycler_full_photos;
      RecyclerView recyclerFullPhotos = ViewBindings.findChildViewById(rootView, id);
      if (recyclerFullPhotos == null) {
        break missingId;
      }

      return new ActivityFullPhotosBinding((RelativeLayout) rootView, exitFullPhotosButton,
          fullPhotosCount, idDeleteImage, recyclerFullPhotos);
    }
    // getResourceName gives the package-qualified name, so the message identifies the missing view
    // by its layout id rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
