/*
 * Holds typed references to the prediction screen layout: a RelativeLayout root containing an
 * error text view and a frame layout. The inflate methods build the tree from
 * R.layout.activity_pin_group_prediction and pass it to bind. bind finds error_text_view and then
 * prediction_frame_layout, and throws a NullPointerException naming whichever ID is missing first.
 */
package com.obdatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdatec.app.R;
import com.obdatec.custom.views.textview.AppFontTextView;

public final class ActivityPinGroupPredictionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppFontTextView errorTextView;

  @NonNull
  public final FrameLayout predictionFrameLayout;

  private ActivityPinGroupPredictionBinding(@NonNull RelativeLayout rootView,
      @NonNull AppFontTextView errorTextView, @NonNull FrameLayout predictionFrameLayout) {
    this.rootView = rootView;
    this.errorTextView = errorTextView;
    this.predictionFrameLayout = predictionFrameLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPinGroupPredictionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPinGroupPredictionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the code below, so the inflater returns the layout root itself; a true
    // attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_pin_group_prediction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPinGroupPredictionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.error_text_view;
      AppFontTextView errorTextView = ViewBindings.findChildViewById(rootView, id);
      if (errorTextView == null) {
        break missingId;
      }

      id = R.id.prediction_frame_layout;
      FrameLayout predictionFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (predictionFrameLayout == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded. The root must be a RelativeLayout or the cast
      // fails.
      return new ActivityPinGroupPredictionBinding((RelativeLayout) rootView, errorTextView,
          predictionFrameLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
