/*
 * Binds the percentage_item card, which must contain a guide rating text view and a percent
 * details text view. bind looks them up in that order under the given root and throws naming the
 * first one absent. Both inflate overloads route a new tree through the same check.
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

/**
 * A ViewBinding for the percentage_item layout.
 */
public final class PercentageItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * The text view showing the guide rating.
   */
  @NonNull
  public final TextView guideRating;

  /**
   * Required like guideRating; bind throws before construction if this view is absent.
   */
  @NonNull
  public final TextView percentDetails;

  private PercentageItemBinding(@NonNull CardView rootView, @NonNull TextView guideRating,
      @NonNull TextView percentDetails) {
    this.rootView = rootView;
    this.guideRating = guideRating;
    this.percentDetails = percentDetails;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PercentageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PercentageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached. A given parent only supplies layout params, and attaching, if asked for,
    // follows.
    View root = inflater.inflate(R.layout.percentage_item, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PercentageItemBinding bind(@NonNull View rootView) {
    int id;
    // If guide_rating is found but percent_details is not, id ends as R.id.percent_details and the
    // exception names that view.
    missingId: {
      id = R.id.guide_rating;
      TextView guideRating = ViewBindings.findChildViewById(rootView, id);
      if (guideRating == null) {
        break missingId;
      }

      id = R.id.percent_details;
      TextView percentDetails = ViewBindings.findChildViewById(rootView, id);
      if (percentDetails == null) {
        break missingId;
      }

      // The root cast comes after both lookups, so a missing child is reported before a wrong root
      // type.
      return new PercentageItemBinding((CardView) rootView, guideRating, percentDetails);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
