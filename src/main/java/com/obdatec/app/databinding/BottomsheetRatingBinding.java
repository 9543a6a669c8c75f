/*
 * Binds the bottomsheet_rating layout, a RelativeLayout root holding a cancel text, a confirm
 * button, a LinearLayout, a CustomSliderView and two further views, into typed fields. Both
 * inflate overloads inflate the layout detached and then pass the root to bind. bind looks up six
 * child ids in a fixed order and takes ratingBottomsheet from the root itself. The object is built
 * only when every lookup succeeds; otherwise bind throws with the first missing id.
 */
package com.obdatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdatec.app.R;
import com.obdatec.app.custom.CustomSliderView;

public final class BottomsheetRatingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final Button confirmation;

  @NonNull
  public final LinearLayout llView;

  @NonNull
  public final RelativeLayout ratingBottomsheet;

  @NonNull
  public final CustomSliderView ratingSetter;

  @NonNull
  public final TextView title;

  @NonNull
  public final View view;

  private BottomsheetRatingBinding(@NonNull RelativeLayout rootView, @NonNull TextView cancelBtn,
      @NonNull Button confirmation, @NonNull LinearLayout llView,
      @NonNull RelativeLayout ratingBottomsheet, @NonNull CustomSliderView ratingSetter,
      @NonNull TextView title, @NonNull View view) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.confirmation = confirmation;
    this.llView = llView;
    this.ratingBottomsheet = ratingBottomsheet;
    this.ratingSetter = ratingSetter;
    this.title = title;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomsheetRatingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment; the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomsheetRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false so the returned view is the RelativeLayout root itself; attachment is
    // left to the addView below.
    View root = inflater.inflate(R.layout.bottomsheet_rating, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomsheetRatingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.cancelBtn;
      TextView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.confirmation;
      Button confirmation = ViewBindings.findChildViewById(rootView, id);
      if (confirmation == null) {
        break missingId;
      }

      id = R.id.ll_view;
      LinearLayout llView = ViewBindings.findChildViewById(rootView, id);
      if (llView == null) {
        break missingId;
      }

      // This cast happens after three lookups have passed, so a root of another type shows up here
      // as a ClassCastException and not as a missing-id error.
      RelativeLayout ratingBottomsheet = (RelativeLayout) rootView;

      id = R.id.rating_setter;
      CustomSliderView ratingSetter = ViewBindings.findChildViewById(rootView, id);
      if (ratingSetter == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only with all six children found; the root is cast once more for the private
      // rootView field.
      return new BottomsheetRatingBinding((RelativeLayout) rootView, cancelBtn, confirmation,
          llView, ratingBottomsheet, ratingSetter, title, view);
    }
    // Only the earliest miss is named: with both ll_view and rating_setter absent, the message
    // ends in com.obdatec.app:id/ll_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
