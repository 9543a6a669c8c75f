/*
 * Wraps the prediction_factors layout, whose root is a CardView, in an object holding direct
 * references to its two RecyclerViews and two TextViews. Callers either inflate the layout through
 * an inflate overload or pass an existing view to bind, and both paths end in bind. bind looks up
 * each child by ID and throws if any is absent. Fields are final and set once in the private
 * constructor, so a binding exists only when every view was found.
 */
package com.obdatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdatec.app.R;

public final class PredictionFactorsBinding implements ViewBinding {
  /**
   * Same object as factorsCard; getRoot returns it typed as CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView factorsCard;

  @NonNull
  public final RecyclerView majorFactorsRecyclerview;

  @NonNull
  public final RecyclerView minorFactorsRecyclerview;

  @NonNull
  public final TextView tvMajorFactors;

  @NonNull
  public final TextView tvMinorFactors;

  private PredictionFactorsBinding(@NonNull CardView rootView, @NonNull CardView factorsCard,
      @NonNull RecyclerView majorFactorsRecyclerview,
      @NonNull RecyclerView minorFactorsRecyclerview, @NonNull TextView tvMajorFactors,
      @NonNull TextView tvMinorFactors) {
    this.rootView = rootView;
    this.factorsCard = factorsCard;
    this.majorFactorsRecyclerview = majorFactorsRecyclerview;
    this.minorFactorsRecyclerview = minorFactorsRecyclerview;
    this.tvMajorFactors = tvMajorFactors;
    this.tvMinorFactors = tvMinorFactors;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PredictionFactorsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PredictionFactorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, though the parent still supplies layout params; when
    // attachToParent is true the root is added afterwards by addView, so parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.prediction_factors, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PredictionFactorsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The card is the root itself, not a child, so it is cast rather than looked up; a root of
      // another type throws ClassCastException before any lookup runs.
      CardView factorsCard = (CardView) rootView;

      id = R.id.major_factors_recyclerview;
      RecyclerView majorFactorsRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (majorFactorsRecyclerview == null) {
        break missingId;
      }

      id = R.id.minor_factors_recyclerview;
      RecyclerView minorFactorsRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (minorFactorsRecyclerview == null) {
        break missingId;
      }

      id = R.id.tv_major_factors;
      TextView tvMajorFactors = ViewBindings.findChildViewById(rootView, id);
      if (tvMajorFactors == null) {
        break missingId;
      }

      id = R.id.tv_minor_factors;
      TextView tvMinorFactors = ViewBindings.findChildViewById(rootView, id);
      if (tvMinorFactors == null) {
        break missingId;
      }

      return new PredictionFactorsBinding((CardView) rootView, factorsCard, majorFactorsRecyclerview,
          minorFactorsRecyclerview, tvMajorFactors, tvMinorFactors);
    }
    // id still holds the last ID tried, so the message names the first missing view; e.g. if
    // tv_major_factors is absent, the two RecyclerView checks pass and the message ends with a
    // name of the form package:id/tv_major_factors.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
