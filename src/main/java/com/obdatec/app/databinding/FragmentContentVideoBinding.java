/*
 * Binds the video-content layout to typed references: a RelativeLayout root holding a circular
 * progress indicator and a player view. Both inflate overloads inflate the layout unattached, add
 * it to the parent when asked, and then pass the root to bind. bind looks up each required child
 * by ID and builds the holder, and a missing child ends in a NullPointerException that names the
 * missing ID.
 */
package com.obdatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.obdatec.app.R;

public final class FragmentContentVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircularProgressIndicator contentVideoLoading;

  @NonNull
  public final PlayerView contentVideoView;

  private FragmentContentVideoBinding(@NonNull RelativeLayout rootView,
      @NonNull CircularProgressIndicator contentVideoLoading,
      @NonNull PlayerView contentVideoView) {
    this.rootView = rootView;
    this.contentVideoLoading = contentVideoLoading;
    this.contentVideoView = contentVideoView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContentVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContentVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself rather than the parent, so
    // bind receives the RelativeLayout. Attaching is then done by hand.
    View root = inflater.inflate(R.layout.fragment_content_video, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContentVideoBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block while id still holds the ID that was
    // searched for, so the error below names the first absent view.
    missingId: {
      id = R.id.content_video_loading;
      CircularProgressIndicator contentVideoLoading = ViewBindings.findChildViewById(rootView, id);
      if (contentVideoLoading == null) {
        break missingId;
      }

      id = R.id.content_video_view;
      PlayerView contentVideoView = ViewBindings.findChildViewById(rootView, id);
      if (contentVideoView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root type fails with
      // ClassCastException.
      return new FragmentContentVideoBinding((RelativeLayout) rootView, contentVideoLoading,
          contentVideoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
