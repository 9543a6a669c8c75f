/*
 * Binds the peak_kill_time layout, a MaterialCardView root holding a text container and three text
 * views. inflate builds the tree and passes its root to bind. bind looks up the four children in a
 * fixed order, reuses the root as an extra field, and throws an exception naming the first id it
 * cannot find.
 */
package com.obdatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.obdatec.app.R;

public final class PeakKillTimeBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final LinearLayout llTextviews;

  /**
   * The root card itself under a second name, not a child found by id.
   */
  @NonNull
  public final MaterialCardView peakKillTimePaid;

  @NonNull
  public final TextView peakPercent;

  @NonNull
  public final TextView peakTextView;

  @NonNull
  public final TextView title;

  private PeakKillTimeBinding(@NonNull MaterialCardView rootView,
      @NonNull LinearLayout llTextviews, @NonNull MaterialCardView peakKillTimePaid,
      @NonNull TextView peakPercent, @NonNull TextView peakTextView, @NonNull TextView title) {
    this.rootView = rootView;
    this.llTextviews = llTextviews;
    this.peakKillTimePaid = peakKillTimePaid;
    this.peakPercent = peakPercent;
    this.peakTextView = peakTextView;
    this.title = title;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PeakKillTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PeakKillTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; a true attachToParent then calls addView, so it
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.peak_kill_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PeakKillTimeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ll_textviews;
      LinearLayout llTextviews = ViewBindings.findChildViewById(rootView, id);
      if (llTextviews == null) {
        break missingId;
      }

      // This cast runs only after ll_textviews is found, so a wrong root type shows up as
      // ClassCastException after that lookup.
      MaterialCardView peakKillTimePaid = (MaterialCardView) rootView;

      id = R.id.peak_percent;
      TextView peakPercent = ViewBindings.findChildViewById(rootView, id);
      if (peakPercent == null) {
        break missingId;
      }

      id = R.id.peak_text_view;
      TextView peakTextView = ViewBindings.findChildViewById(rootView, id);
      if (peakTextView == null) {
        break missingId;
      }

      // The lookup searches below the root, so the id title must belong to a descendant, not to
      // the card.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new PeakKillTimeBinding((MaterialCardView) rootView, llTextviews, peakKillTimePaid,
          peakPercent, peakTextView, title);
    }
    // id holds the lookup that failed. For example, if peak_percent is found and peak_text_view is
    // not, the message names peak_text_view and title is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
