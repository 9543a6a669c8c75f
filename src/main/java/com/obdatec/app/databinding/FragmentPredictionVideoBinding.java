/*
 * Binds the fragment_prediction_video layout: the inflate methods inflate it and pass the root to
 * bind. bind requires the close image, the prediction_video VideoView and the videoViewWrapper
 * frame, and checks them in that order. The first one missing stops binding with a
 * NullPointerException naming its resource, and the root must be a RelativeLayout.
 */
package com.obdatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdatec.app.R;

public final class FragmentPredictionVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final VideoView predictionVideo;

  @NonNull
  public final FrameLayout videoViewWrapper;

  /**
   * Private, so bind is the only source of instances and all three views are non-null.
   */
  private FragmentPredictionVideoBinding(@NonNull RelativeLayout rootView, @NonNull ImageView close,
      @NonNull VideoView predictionVideo, @NonNull FrameLayout videoViewWrapper) {
    this.rootView = rootView;
    this.close = close;
    this.predictionVideo = predictionVideo;
    this.videoViewWrapper = videoViewWrapper;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPredictionVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPredictionVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false here; when attaching is asked for, the root is added by
    // hand below, and parent must then not be null.
    View root = inflater.inflate(R.layout.fragment_prediction_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPredictionVideoBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view can be reported by its resource name.
    int id;
    // A break from this block skips the return and lands on the throw below, with id naming the
    // view that could not be found; for example, a missing prediction_video leaves id at
    // R.id.prediction_video.
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.prediction_video;
      VideoView predictionVideo = ViewBindings.findChildViewById(rootView, id);
      if (predictionVideo == null) {
        break missingId;
      }

      id = R.id.videoViewWrapper;
      FrameLayout videoViewWrapper = ViewBindings.findChildViewById(rootView, id);
      if (videoViewWrapper == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a RelativeLayout.
      return new FragmentPredictionVideoBinding((RelativeLayout) rootView, close, predictionVideo,
          videoViewWrapper);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
