/*
 * Gives typed access to the two children of the row_instructor layout, an ImageView and a TextView
 * under a LinearLayout root. Either inflate overload builds the view tree and hands it to bind,
 * which looks up each child by id and returns a holder of final references, or throws naming the
 * first id it cannot find.
 */
package com.obdatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdatec.app.R;

public final class RowInstructorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView rowInstructorImage;

  @NonNull
  public final TextView rowInstructorVideo;

  private RowInstructorBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView rowInstructorImage, @NonNull TextView rowInstructorVideo) {
    this.rootView = rootView;
    this.rowInstructorImage = rowInstructorImage;
    this.rowInstructorVideo = rowInstructorVideo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowInstructorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowInstructorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // The inflater always gets false for attaching, so parent only supplies layout params;
    // attaching is done by hand below, which needs a non-null parent when attachToRoot is true.
    View root = inflater.inflate(R.layout.row_instructor, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowInstructorBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.row_instructor_image;
      ImageView rowInstructorImage = ViewBindings.findChildViewById(rootView, id);
      if (rowInstructorImage == null) {
        break missingId;
      }

      id = R.id.row_instructor_video;
      TextView rowInstructorVideo = ViewBindings.findChildViewById(rootView, id);
      if (rowInstructorVideo == null) {
        break missingId;
      }

      return new RowInstructorBinding((LinearLayout) rootView, rowInstructorImage,
          rowInstructorVideo);
    }
    // If both children are absent, only row_instructor_image is named, since it is checked first;
    // the name comes back in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
