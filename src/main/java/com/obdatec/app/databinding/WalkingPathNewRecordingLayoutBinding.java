/*
 * Binds layout walking_path_new_recording_layout, a RelativeLayout holding four buttons, to typed
 * fields. The inflate overloads build the tree and hand its root to bind. Bind looks up cancel,
 * delete_track, finish_save and pause_recording in that order, and calls the private constructor
 * only when all four exist. A missing one stops the search and raises a NullPointerException
 * naming it, so a returned binding never has a null button.
 */
package com.obdatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdatec.app.R;

public final class WalkingPathNewRecordingLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button cancel;

  @NonNull
  public final Button deleteTrack;

  @NonNull
  public final Button finishSave;

  @NonNull
  public final Button pauseRecording;

  /**
   * Private, with bind as its only caller, so all four buttons arrive already checked.
   */
  private WalkingPathNewRecordingLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull Button cancel, @NonNull Button deleteTrack, @NonNull Button finishSave,
      @NonNull Button pauseRecording) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.deleteTrack = deleteTrack;
    this.finishSave = finishSave;
    this.pauseRecording = pauseRecording;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WalkingPathNewRecordingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WalkingPathNewRecordingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout's root itself. Attaching, when asked for, happens on
    // the next lines and needs a non-null parent.
    View root = inflater.inflate(R.layout.walking_path_new_recording_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WalkingPathNewRecordingLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id first, so a break leaves id on the failing view. For example, it holds
    // R.id.finish_save if the first two buttons were found and that one was not.
    missingId: {
      id = R.id.cancel;
      Button cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.delete_track;
      Button deleteTrack = ViewBindings.findChildViewById(rootView, id);
      if (deleteTrack == null) {
        break missingId;
      }

      id = R.id.finish_save;
      Button finishSave = ViewBindings.findChildViewById(rootView, id);
      if (finishSave == null) {
        break missingId;
      }

      id = R.id.pause_recording;
      Button pauseRecording = ViewBindings.findChildViewById(rootView, id);
      if (pauseRecording == null) {
        break missingId;
      }

      return new WalkingPathNewRecordingLayoutBinding((RelativeLayout) rootView, cancel,
          deleteTrack, finishSave, pauseRecording);
    }
    // Resolves the failing numeric ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
