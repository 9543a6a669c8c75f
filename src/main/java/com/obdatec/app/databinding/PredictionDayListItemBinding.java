/*
 * Binds a list-row layout with a name, a subtext and two rating views to typed fields. inflate
 * builds the row and hands it to bind, which checks that each of the four children exists before
 * creating the holder.
 */
package com.obdatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdatec.app.R;
import com.obdatec.custom.views.other.PercentRating;
import com.obdatec.custom.views.other.SMTRatingView;
import com.obdatec.custom.views.textview.AppFontTextView;

public final class PredictionDayListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppFontTextView name;

  @NonNull
  public final PercentRating percentRatingView;

  @NonNull
  public final SMTRatingView ratingView;

  @NonNull
  public final AppFontTextView subtext;

  private PredictionDayListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppFontTextView name, @NonNull PercentRating percentRatingView,
      @NonNull SMTRatingView ratingView, @NonNull AppFontTextView subtext) {
    this.rootView = rootView;
    this.name = name;
    this.percentRatingView = percentRatingView;
    this.ratingView = ratingView;
    this.subtext = subtext;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Single-argument form: no parent, so the root gets no layout parameters from a container and is
   * not attached.
   */
  @NonNull
  public static PredictionDayListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates detached, then attaches by hand only when asked; a true flag with a null
   * parent fails at addView.
   */
  @NonNull
  public static PredictionDayListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.prediction_day_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run name, percent_rating_view, rating_view, subtext; this order decides which id is
   * reported when several are absent, for example both ratings missing reports
   * percent_rating_view.
   */
  @NonNull
  public static PredictionDayListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.name;
      AppFontTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.percent_rating_view;
      PercentRating percentRatingView = ViewBindings.findChildViewById(rootView, id);
      if (percentRatingView == null) {
        break missingId;
      }

      id = R.id.rating_view;
      SMTRatingView ratingView = ViewBindings.findChildViewById(rootView, id);
      if (ratingView == null) {
        break missingId;
      }

      id = R.id.subtext;
      AppFontTextView subtext = ViewBindings.findChildViewById(rootView, id);
      if (subtext == null) {
        break missingId;
      }

      return new PredictionDayListItemBinding((ConstraintLayout) rootView, name,
          percentRatingView, ratingView, subtext);
    }
    // id still holds the last id attempted, which is the one whose lookup returned null;
    // getResourceName expands it to a readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
