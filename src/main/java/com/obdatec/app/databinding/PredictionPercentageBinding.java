/*
 * Binds the prediction_percentage layout, a ConstraintLayout root holding a single TextView, so
 * callers reach that text without repeated ID lookups. Inflating always goes through bind, which
 * fails with a NullPointerException when percent_text is absent.
 */
package com.obdatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdatec.app.R;

public final class PredictionPercentageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView percentText;

  private PredictionPercentageBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView percentText) {
    this.rootView = rootView;
    this.percentText = percentText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PredictionPercentageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PredictionPercentageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing true for attachToParent with a null parent makes addView throw, so a parent must be
    // given whenever attaching.
    View root = inflater.inflate(R.layout.prediction_percentage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PredictionPercentageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.percent_text;
      TextView percentText = ViewBindings.findChildViewById(rootView, id);
      if (percentText == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs only after the text view is found, so a missing
      // percent_text is reported first even if the root type is wrong.
      return new PredictionPercentageBinding((ConstraintLayout) rootView, percentText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
