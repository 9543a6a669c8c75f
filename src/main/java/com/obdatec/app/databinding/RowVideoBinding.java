/*
 * Binds the row_video layout: a LinearLayout root with an ExoPlayer PlayerView, texts for course,
 * duration and title, several images, a RelativeLayout, a ProgressBar and a separator. bind runs
 * eleven id lookups in declaration order and builds the binding only after all succeed; otherwise
 * it throws NullPointerException naming the first missing id. Either inflate overload produces the
 * tree and delegates to bind, so the same checks cover freshly inflated and existing views.
 */
package com.obdatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.PlayerView;
import com.obdatec.app.R;

public final class RowVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only the reference is kept; nothing here attaches a player to this view.
   */
  @NonNull
  public final PlayerView contentVideoView;

  @NonNull
  public final TextView rowVideoCourse;

  @NonNull
  public final ImageView rowVideoCourseImage;

  @NonNull
  public final TextView rowVideoDuration;

  @NonNull
  public final ImageView rowVideoImage;

  @NonNull
  public final RelativeLayout rowVideoNewChapter;

  @NonNull
  public final ImageView rowVideoPlay;

  @NonNull
  public final ProgressBar rowVideoProgress;

  /**
   * Declared as plain View, so the lookup accepts any view class with this id.
   */
  @NonNull
  public final View rowVideoSeparator;

  @NonNull
  public final TextView rowVideoTitle;

  @NonNull
  public final ImageView rowVideoTitleIcon;

  /**
   * Private, so instances come only from bind once all eleven lookups are non-null.
   */
  private RowVideoBinding(@NonNull LinearLayout rootView, @NonNull PlayerView contentVideoView,
      @NonNull TextView rowVideoCourse, @NonNull ImageView rowVideoCourseImage,
      @NonNull TextView rowVideoDuration, @NonNull ImageView rowVideoImage,
      @NonNull RelativeLayout rowVideoNewChapter, @NonNull ImageView rowVideoPlay,
      @NonNull ProgressBar rowVideoProgress, @NonNull View rowVideoSeparator,
      @NonNull TextView rowVideoTitle, @NonNull ImageView rowVideoTitleIcon) {
    this.rootView = rootView;
    this.contentVideoView = contentVideoView;
    this.rowVideoCourse = rowVideoCourse;
    this.rowVideoCourseImage = rowVideoCourseImage;
    this.rowVideoDuration = rowVideoDuration;
    this.rowVideoImage = rowVideoImage;
    this.rowVideoNewChapter = rowVideoNewChapter;
    this.rowVideoPlay = rowVideoPlay;
    this.rowVideoProgress = rowVideoProgress;
    this.rowVideoSeparator = rowVideoSeparator;
    this.rowVideoTitle = rowVideoTitle;
    this.rowVideoTitleIcon = rowVideoTitleIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so no container layout params apply and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToRoot) {
    // The inflater never attaches here; parent only supplies layout params, and the branch below
    // adds the view when requested.
    View root = inflater.inflate(R.layout.row_video, parent, false);
    if (attachToRoot) {
      // attachToRoot true with a null parent throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowVideoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Checked first; a layout lacking both the player and any later view reports
      // content_video_view.
      id = R.id.content_video_view;
      // The assignment casts the found view to PlayerView; a view of another class under this id
      // throws ClassCastException here instead of taking the missing-id path.
      PlayerView contentVideoView = ViewBindings.findChildViewById(rootView, id);
      if (contentVideoView == null) {
        break missingId;
      }

      id = R.id.row_video_course;
      TextView rowVideoCourse = ViewBindings.findChildViewById(rootView, id);
      if (rowVideoCourse == null) {
        break missingId;
      }

      id = R.id.row_video_course_image;
      ImageView rowVideoCourseImage = ViewBindings.findChildViewById(rootView, id);
      if (rowVideoCourseImage == null) {
        break missingId;
      }

      id = R.id.row_video_duration;
      TextView rowVideoDuration = ViewBindings.findChildViewById(rootView, id);
      if (rowVideoDuration == null) {
        break missingId;
      }

      id = R.id.row_video_image;
      ImageView rowVideoImage = ViewBindings.findChildViewById(rootView, id);
      if (rowVideoImage == null) {
        break missingId;
      }

      id = R.id.row_video_new_chapter;
      RelativeLayout rowVideoNewChapter = ViewBindings.findChildViewById(rootView, id);
      if (rowVideoNewChapter == null) {
        break missingId;
      }

      id = R.id.row_video_play;
      ImageView rowVideoPlay = ViewBindings.findChildViewById(rootView, id);
      if (rowVideoPlay == null) {
        break missingId;
      }

      id = R.id.row_video_progress;
      ProgressBar rowVideoProgress = ViewBindings.findChildViewById(rootView, id);
      if (rowVideoProgress == null) {
        break missingId;
      }

      id = R.id.row_video_separator;
      View rowVideoSeparator = ViewBindings.findChildViewById(rootView, id);
      if (rowVideoSeparator == null) {
        break missingId;
      }

      id = R.id.row_video_title;
      TextView rowVideoTitle = ViewBindings.findChildViewById(rootView, id);
      if (rowVideoTitle == null) {
        break missingId;
      }

      id = R.id.row_video_title_icon;
      ImageView rowVideoTitleIcon = ViewBindings.findChildViewById(rootView, id);
      if (rowVideoTitleIcon == null) {
        break missingId;
      }

      // The root is cast only after all eleven lookups, so a wrong root type surfaces as
      // ClassCastException, not as a missing id.
      return new RowVideoBinding((LinearLayout) rootView, contentVideoView, rowVideoCourse,
          rowVideoCourseImage, rowVideoDuration, rowVideoImage, rowVideoNewChapter, rowVideoPlay,
          rowVideoProgress, rowVideoSeparator, rowVideoTitle, rowVideoTitleIcon);
    }
    // id holds the constant of the lookup that broke out; for a missing progress bar the message
    // ends in :id/row_video_progress.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
