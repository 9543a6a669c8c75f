/*
 * Binds the gear_review_view layout, a RelativeLayout root holding one SMTRatingView, to a typed
 * field. The inflate overloads load the layout and pass its root to bind. bind throws a
 * NullPointerException naming rating_bar if that child is not found.
 */
package com.obdatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdatec.app.R;
import com.obdatec.custom.views.other.SMTRatingView;

public final class GearReviewViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SMTRatingView ratingBar;

  private GearReviewViewBinding(@NonNull RelativeLayout rootView,
      @NonNull SMTRatingView ratingBar) {
    this.rootView = rootView;
    this.ratingBar = ratingBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Narrows the interface's View return type to RelativeLayout.
    return rootView;
  }

  @NonNull
  public static GearReviewViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GearReviewViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; attachToParent true requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.gear_review_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GearReviewViewBinding bind(@NonNull View rootView) {
    // Only one id is ever assigned, so the error path always reports R.id.rating_bar.
    int id;
    missingId: {
      id = R.id.rating_bar;
      // ViewBindings.findChildViewById returns the match as the declared SMTRatingView type, so
      // the field needs no explicit cast.
      SMTRatingView ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      // The root cast happens only after the rating view is found.
      return new GearReviewViewBinding((RelativeLayout) rootView, ratingBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
