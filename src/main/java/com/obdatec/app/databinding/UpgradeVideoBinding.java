/*
 * Binds a layout whose RelativeLayout root holds an exit ImageButton and a VideoView, finding both
 * by id at bind time and throwing with the name of the first one missing.
 */
package com.obdatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdatec.app.R;

/**
 * A view binding class for the upgrade_video.xml layout file.
 */
public final class UpgradeVideoBinding implements ViewBinding {
  /**
   * The root given to bind, cast to RelativeLayout only after both lookups succeed.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton exit;

  @NonNull
  public final VideoView videoUpgrade;

  /**
   * Private, so instances come only from bind, with both views non-null.
   */
  private UpgradeVideoBinding(@NonNull RelativeLayout rootView, @NonNull ImageButton exit,
      @NonNull VideoView videoUpgrade) {
    this.rootView = rootView;
    this.exit = exit;
    this.videoUpgrade = videoUpgrade;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, leaving the root detached for the caller to place.
   */
  @NonNull
  public static UpgradeVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpgradeVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind receives the new root; a true attachToParent then
    // requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.upgrade_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * exit is checked first, so when both views are absent only exit is reported.
   */
  @NonNull
  public static UpgradeVideoBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.exit;
      // Only descendants of the root are searched, never the root itself.
      ImageButton exit = ViewBindings.findChildViewById(rootView, id);
      if (exit == null) {
        break missingId;
      }

      id = R.id.video_upgrade;
      VideoView videoUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (videoUpgrade == null) {
        break missingId;
      }

      return new UpgradeVideoBinding((RelativeLayout) rootView, exit, videoUpgrade);
    }
    // id is the lookup that failed, for example "com.obdatec.app:id/video_upgrade".
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so it also escapes inflate, with the root possibly already added to parent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
