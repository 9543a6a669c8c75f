/*
 * Gives typed access to the prediction_rut layout: a CardView root containing several TextViews, a
 * RutView graph, a video ImageView and a feedback LinearLayout. Both inflate overloads inflate
 * without attaching and then call bind, so bind is the single place that resolves the children.
 * bind checks nine IDs one after another and throws on the first one it cannot find, naming it.
 * The root is also exposed as rutPhase.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdatec.app.R;
import com.obdatec.app.views.RutView;

public final class PredictionRutBinding implements ViewBinding {
  /**
   * Same instance as rutPhase; getRoot returns it typed as CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView disclaimer;

  @NonNull
  public final TextView locationText;

  @NonNull
  public final TextView peakDateText;

  @NonNull
  public final TextView phaseText;

  @NonNull
  public final TextView rutExpand;

  @NonNull
  public final RutView rutGraphView;

  @NonNull
  public final CardView rutPhase;

  @NonNull
  public final TextView rutText;

  @NonNull
  public final ImageView rutVideo;

  @NonNull
  public final LinearLayout submitFeedback;

  private PredictionRutBinding(@NonNull CardView rootView, @NonNull TextView disclaimer,
      @NonNull TextView locationText, @NonNull TextView peakDateText, @NonNull TextView phaseText,
      @NonNull TextView rutExpand, @NonNull RutView rutGraphView, @NonNull CardView rutPhase,
      @NonNull TextView rutText, @NonNull ImageView rutVideo,
      @NonNull LinearLayout submitFeedback) {
    this.rootView = rootView;
    this.disclaimer = disclaimer;
    this.locationText = locationText;
    this.peakDateText = peakDateText;
    this.phaseText = phaseText;
    this.rutExpand = rutExpand;
    this.rutGraphView = rutGraphView;
    this.rutPhase = rutPhase;
    this.rutText = rutText;
    this.rutVideo = rutVideo;
    this.submitFeedback = submitFeedback;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PredictionRutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes from XML are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PredictionRutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching lets the parent supply layout params;
    // attaching is then done by addView, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.prediction_rut, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PredictionRutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.disclaimer;
      TextView disclaimer = ViewBindings.findChildViewById(rootView, id);
      if (disclaimer == null) {
        break missingId;
      }

      id = R.id.location_text;
      TextView locationText = ViewBindings.findChildViewById(rootView, id);
      if (locationText == null) {
        break missingId;
      }

      id = R.id.peak_date_text;
      TextView peakDateText = ViewBindings.findChildViewById(rootView, id);
      if (peakDateText == null) {
        break missingId;
      }

      id = R.id.phase_text;
      TextView phaseText = ViewBindings.findChildViewById(rootView, id);
      if (phaseText == null) {
        break missingId;
      }

      id = R.id.rut_expand;
      TextView rutExpand = ViewBindings.findChildViewById(rootView, id);
      if (rutExpand == null) {
        break missingId;
      }

      id = R.id.rut_graph_view;
      // If the view under rut_graph_view is not a RutView, this assignment throws
      // ClassCastException rather than reporting a missing ID.
      RutView rutGraphView = ViewBindings.findChildViewById(rootView, id);
      if (rutGraphView == null) {
        break missingId;
      }

      // rutPhase is the root, cast rather than searched for, so the card cannot be missing; the
      // constructor below receives this same object twice.
      CardView rutPhase = (CardView) rootView;

      id = R.id.rut_text;
      TextView rutText = ViewBindings.findChildViewById(rootView, id);
      if (rutText == null) {
        break missingId;
      }

      id = R.id.rut_video;
      ImageView rutVideo = ViewBindings.findChildViewById(rootView, id);
      if (rutVideo == null) {
        break missingId;
      }

      id = R.id.submit_feedback;
      LinearLayout submitFeedback = ViewBindings.findChildViewById(rootView, id);
      if (submitFeedback == null) {
        break missingId;
      }

      return new PredictionRutBinding((CardView) rootView, disclaimer, locationText, peakDateText,
          phaseText, rutExpand, rutGraphView, rutPhase, rutText, rutVideo, submitFeedback);
    }
    // id holds the ID of the failed lookup; e.g. when rut_video is absent, the seven earlier
    // lookups succeeded and the message names it in the form package:id/rut_video.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
