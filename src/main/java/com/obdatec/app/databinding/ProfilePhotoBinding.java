/*
 * Wraps the profile photo layout so callers reach its camera icon and circular photo view as typed
 * fields instead of repeated lookups. The layout is always inflated straight into a caller's
 * parent. bind then looks the two children up under that parent, so the parent itself becomes the
 * binding's root.
 */
package com.obdatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdatec.app.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.Objects;

public final class ProfilePhotoBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView cameraIcon;

  @NonNull
  public final CircleImageView photoImageView;

  private ProfilePhotoBinding(@NonNull View rootView, @NonNull ImageView cameraIcon,
      @NonNull CircleImageView photoImageView) {
    this.rootView = rootView;
    this.cameraIcon = cameraIcon;
    this.photoImageView = photoImageView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfilePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with the message "parent", before anything is inflated.
    Objects.requireNonNull(parent, "parent");
    // The two-argument form attaches the inflated views to parent, which is why bind(parent) below
    // can find them.
    inflater.inflate(R.layout.profile_photo, parent);
    return bind(parent);
  }

  @NonNull
  public static ProfilePhotoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Leaving this block by break skips the return, and id still holds the lookup that failed. For
    // example, if camera_icon is absent, its name is reported even when photo_image_view is
    // missing too.
    missingId: {
      id = R.id.camera_icon;
      ImageView cameraIcon = ViewBindings.findChildViewById(rootView, id);
      if (cameraIcon == null) {
        break missingId;
      }

      id = R.id.photo_image_view;
      CircleImageView photoImageView = ViewBindings.findChildViewById(rootView, id);
      if (photoImageView == null) {
        break missingId;
      }

      return new ProfilePhotoBinding(rootView, cameraIcon, photoImageView);
    }
    // Reached only via break, with id set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
