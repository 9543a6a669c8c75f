/*
 * Binds a layout whose LinearLayout root has a single ProgressBar child, which is looked up by id
 * once, at bind time.
 */
package com.obdatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdatec.app.R;

/**
 * A view binding class for the upload_log_bar.xml layout file.
 */
public final class UploadLogBarBinding implements ViewBinding {
  /**
   * The root given to bind, cast to LinearLayout after the progress bar is found.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only child held; if it is absent, bind throws and no binding is created.
   */
  @NonNull
  public final ProgressBar uploadLogProgressBar;

  private UploadLogBarBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar uploadLogProgressBar) {
    this.rootView = rootView;
    this.uploadLogProgressBar = uploadLogProgressBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UploadLogBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the bar detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UploadLogBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind gets the new root; a true attachToParent then needs
    // a non-null parent for addView.
    View root = inflater.inflate(R.layout.upload_log_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UploadLogBarBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.upload_log_progress_bar;
      // Searches the root's descendants only, so the root itself never counts as the progress bar.
      ProgressBar uploadLogProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (uploadLogProgressBar == null) {
        break missingId;
      }

      return new UploadLogBarBinding((LinearLayout) rootView, uploadLogProgressBar);
    }
    // The reported name is "com.obdatec.app:id/upload_log_progress_bar".
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so it also escapes inflate, possibly after the root was added to parent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
