/*
 * Wraps the peak_wind_time layout so callers reach its card root, text container, title and two
 * other text views through typed final fields. inflate builds the view tree and hands it to bind.
 * bind resolves each required child or throws. The private constructor runs only from bind, so a
 * returned binding holds no null view.
 */
package com.obdatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdatec.app.R;

/**
 * A ViewBinding for the peak_wind_time layout.
 */
public final class PeakWindTimeBinding implements ViewBinding {
  /**
   * Refers to the same card as peakWindTime, since bind passes the cast root for both.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout llTextviews;

  @NonNull
  public final TextView peakTextView;

  @NonNull
  public final TextView peakWindPercent;

  /**
   * The layout root card view.
   */
  @NonNull
  public final CardView peakWindTime;

  /**
   * The layout title.
   */
  @NonNull
  public final TextView title;

  private PeakWindTimeBinding(@NonNull CardView rootView, @NonNull LinearLayout llTextviews,
      @NonNull TextView peakTextView, @NonNull TextView peakWindPercent,
      @NonNull CardView peakWindTime, @NonNull TextView title) {
    this.rootView = rootView;
    this.llTextviews = llTextviews;
    this.peakTextView = peakTextView;
    this.peakWindPercent = peakWindPercent;
    this.peakWindTime = peakWindTime;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PeakWindTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PeakWindTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true. A non-null parent only supplies
    // layout params, and attaching happens separately below.
    View root = inflater.inflate(R.layout.peak_wind_time, parent, false);
    if (attachToParent) {
      // Dereferences parent directly, so attachToParent true with a null parent throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PeakWindTimeBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its resource id in id, so a break out of this block leaves id
    // naming the first missing view in the order ll_textviews, peak_text_view, peak_wind_percent,
    // title.
    missingId: {
      id = R.id.ll_textviews;
      LinearLayout llTextviews = ViewBindings.findChildViewById(rootView, id);
      if (llTextviews == null) {
        break missingId;
      }

      id = R.id.peak_text_view;
      TextView peakTextView = ViewBindings.findChildViewById(rootView, id);
      if (peakTextView == null) {
        break missingId;
      }

      id = R.id.peak_wind_percent;
      TextView peakWindPercent = ViewBindings.findChildViewById(rootView, id);
      if (peakWindPercent == null) {
        break missingId;
      }

      // The root itself is peakWindTime, so it is cast rather than searched for. A root that is
      // not a CardView throws ClassCastException here.
      CardView peakWindTime = (CardView) rootView;

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new PeakWindTimeBinding((CardView) rootView, llTextviews, peakTextView,
          peakWindPercent, peakWindTime, title);
    }
    // Reached only by a break. getResourceName turns the int id into a readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
