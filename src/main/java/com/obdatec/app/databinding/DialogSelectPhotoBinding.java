/*
 * Wraps the dialog_select_photo layout, giving typed access to its root and its two AppFontButton
 * children; inflate builds the tree and bind checks that both buttons exist before it builds the
 * binding.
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
import com.obdatec.custom.views.button.AppFontButton;

public final class DialogSelectPhotoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView: bind casts the root itself here rather than searching for a child.
   */
  @NonNull
  public final LinearLayout bottomSheet;

  @NonNull
  public final AppFontButton cameraButton;

  @NonNull
  public final AppFontButton galleryButton;

  /**
   * Called only from bind once both lookups succeed; the two buttons share a type, so swapping
   * those arguments would compile but bind the wrong views.
   */
  private DialogSelectPhotoBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout bottomSheet,
      @NonNull AppFontButton cameraButton, @NonNull AppFontButton galleryButton) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.cameraButton = cameraButton;
    this.galleryButton = galleryButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so parent only shapes layout parameters; addView below
    // attaches when asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_select_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectPhotoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // A root that is not a LinearLayout fails here with ClassCastException before either button
      // is looked up.
      LinearLayout bottomSheet = (LinearLayout) rootView;

      id = R.id.camera_button;
      AppFontButton cameraButton = ViewBindings.findChildViewById(rootView, id);
      if (cameraButton == null) {
        break missingId;
      }

      id = R.id.gallery_button;
      AppFontButton galleryButton = ViewBindings.findChildViewById(rootView, id);
      if (galleryButton == null) {
        break missingId;
      }

      return new DialogSelectPhotoBinding((LinearLayout) rootView, bottomSheet, cameraButton,
          galleryButton);
    }
    // id still holds the button id whose lookup failed, so the message names camera_button or
    // gallery_button, whichever was checked first and missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
