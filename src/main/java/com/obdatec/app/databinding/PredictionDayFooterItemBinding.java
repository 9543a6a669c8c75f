/*
 * Builds a typed holder for a barometric footer card whose root is a CardView containing title and
 * body text, a graph container, a percent rating, a rating view and a video footer. inflate
 * creates the tree from the footer layout and hands it to bind. bind checks each child in a fixed
 * order and throws a NullPointerException that names the first missing id. The root is held twice,
 * as the private rootView and as the public parentView, and both refer to the same CardView.
 */
package com.obdatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdatec.app.R;
import com.obdatec.app.views.GraphContainer;
import com.obdatec.custom.views.other.PercentRating;
import com.obdatec.custom.views.other.SMTRatingView;
import com.obdatec.custom.views.other.VideoFooter;

public final class PredictionDayFooterItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView barometricText;

  @NonNull
  public final TextView barometricTitle;

  @NonNull
  public final GraphContainer graphBarometricView;

  /**
   * Same object as rootView, exposed as a named field so callers can reach the card without going
   * through getRoot.
   */
  @NonNull
  public final CardView parentView;

  @NonNull
  public final PercentRating percentBarometricRatingView;

  @NonNull
  public final SMTRatingView ratingBarometricView;

  @NonNull
  public final VideoFooter videoBarometricInfo;

  /**
   * Private and called only from bind, so every field is non-null once an instance exists.
   */
  private PredictionDayFooterItemBinding(@NonNull CardView rootView,
      @NonNull TextView barometricText, @NonNull TextView barometricTitle,
      @NonNull GraphContainer graphBarometricView, @NonNull CardView parentView,
      @NonNull PercentRating percentBarometricRatingView,
      @NonNull SMTRatingView ratingBarometricView, @NonNull VideoFooter videoBarometricInfo) {
    this.rootView = rootView;
    this.barometricText = barometricText;
    this.barometricTitle = barometricTitle;
    this.graphBarometricView = graphBarometricView;
    this.parentView = parentView;
    this.percentBarometricRatingView = percentBarometricRatingView;
    this.ratingBarometricView = ratingBarometricView;
    this.videoBarometricInfo = videoBarometricInfo;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PredictionDayFooterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PredictionDayFooterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets its layout params. The false argument stops the
    // inflater from attaching it, and the block below adds the view itself when asked. If
    // attachToParent is true and parent is null, the call fails at addView.
    View root = inflater.inflate(R.layout.prediction_day_footer_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PredictionDayFooterItemBinding bind(@NonNull View rootView) {
    // Leaves the labeled block at the first missing view and reports its id.
    int id;
    missingId: {
      // Lookups run in a fixed order, so when several views are absent the message names
      // barometric_text before any id checked later.
      id = R.id.barometric_text;
      TextView barometricText = ViewBindings.findChildViewById(rootView, id);
      if (barometricText == null) {
        break missingId;
      }

      id = R.id.barometric_title;
      TextView barometricTitle = ViewBindings.findChildViewById(rootView, id);
      if (barometricTitle == null) {
        break missingId;
      }

      id = R.id.graph_barometric_view;
      GraphContainer graphBarometricView = ViewBindings.findChildViewById(rootView, id);
      if (graphBarometricView == null) {
        break missingId;
      }

      // The root is taken by a cast rather than a lookup, because findChildViewById searches only
      // beneath the root and would never return the root itself. No null check is needed because
      // rootView is non-null.
      CardView parentView = (CardView) rootView;

      id = R.id.percent_barometric_rating_view;
      PercentRating percentBarometricRatingView = ViewBindings.findChildViewById(rootView, id);
      if (percentBarometricRatingView == null) {
        break missingId;
      }

      id = R.id.rating_barometric_view;
      SMTRatingView ratingBarometricView = ViewBindings.findChildViewById(rootView, id);
      if (ratingBarometricView == null) {
        break missingId;
      }

      id = R.id.video_barometric_info;
      VideoFooter videoBarometricInfo = ViewBindings.findChildViewById(rootView, id);
      if (videoBarometricInfo == null) {
        break missingId;
      }

      // Casts rootView a second time; both casts require the layout root to be a CardView.
      return new PredictionDayFooterItemBinding((CardView) rootView, barometricText, barometricTitle,
          graphBarometricView, parentView, percentBarometricRatingView, ratingBarometricView,
          videoBarometricInfo);
    }
    // Reached only through a break, so id holds the last id assigned, which is the one whose
    // lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
