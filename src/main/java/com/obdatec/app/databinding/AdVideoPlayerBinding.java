/*
 * Holds typed references to a back ImageButton and a VideoView inside the RelativeLayout root of
 * the ad_video_player layout. Both inflate overloads create the tree detached and may attach it by
 * hand before calling bind. bind looks up the two children by id in order and throws a
 * NullPointerException naming the first one it cannot find.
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

public final class AdVideoPlayerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton back;

  @NonNull
  public final VideoView videoPlayerFrame;

  private AdVideoPlayerBinding(@NonNull RelativeLayout rootView, @NonNull ImageButton back,
      @NonNull VideoView videoPlayerFrame) {
    this.rootView = rootView;
    this.back = back;
    this.videoPlayerFrame = videoPlayerFrame;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false leaves the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching is left to addView, so bind receives
    // the layout's own root.
    View root = inflater.inflate(R.layout.ad_video_player, parent, false);
    if (attachToParent) {
      // attachToParent set to true with a null parent throws a NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdVideoPlayerBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, reported if it is missing.
    int id;
    // A missing back button stops the lookups before the video view is checked, so back is
    // reported first.
    missingId: {
      id = R.id.back;
      ImageButton back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.video_player_frame;
      VideoView videoPlayerFrame = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayerFrame == null) {
        break missingId;
      }

      // The cast assumes the root of ad_video_player is a RelativeLayout; another type throws
      // ClassCastException.
      return new AdVideoPlayerBinding((RelativeLayout) rootView, back, videoPlayerFrame);
    }
    // getResourceName turns the numeric id into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
