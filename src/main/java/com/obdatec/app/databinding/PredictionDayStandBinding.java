/*
 * Holds typed references to the views of the prediction_day_stand layout: a RelativeLayout root, a
 * TextView, a FrameLayout, a ProgressBar, a CardView, a Button and a RecyclerView. inflate creates
 * the tree from the layout and optionally adds it to a parent, then hands the root to bind. bind
 * resolves each child by id and builds the holder; it is the only caller of the constructor. A
 * missing child stops binding with a NullPointerException that names its id.
 */
package com.obdatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdatec.app.R;

public final class PredictionDayStandBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout dayStandView;

  @NonNull
  public final TextView description;

  @NonNull
  public final FrameLayout emptyView;

  @NonNull
  public final ProgressBar loadingIndicator;

  @NonNull
  public final CardView paidStand;

  @NonNull
  public final Button paidStandBtn;

  @NonNull
  public final RecyclerView standRecyclerview;

  private PredictionDayStandBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout dayStandView, @NonNull TextView description,
      @NonNull FrameLayout emptyView, @NonNull ProgressBar loadingIndicator,
      @NonNull CardView paidStand, @NonNull Button paidStandBtn,
      @NonNull RecyclerView standRecyclerview) {
    this.rootView = rootView;
    this.dayStandView = dayStandView;
    this.description = description;
    this.emptyView = emptyView;
    this.loadingIndicator = loadingIndicator;
    this.paidStand = paidStand;
    this.paidStandBtn = paidStandBtn;
    this.standRecyclerview = standRecyclerview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PredictionDayStandBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes from the XML are not resolved against any
    // container, and the caller must add the root somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PredictionDayStandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params here. attachToParent is applied separately so that the
    // inflated root, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.prediction_day_stand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PredictionDayStandBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Binding the root to dayStandView needs no lookup and comes first. A root that is not a
      // RelativeLayout throws ClassCastException instead of reaching the missing-id path.
      RelativeLayout dayStandView = (RelativeLayout) rootView;

      id = R.id.description;
      // findChildViewById returns null when no view below the root has the id. A view of another
      // class fails this assignment with ClassCastException instead of being reported as missing.
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.empty_view;
      FrameLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.loading_indicator;
      ProgressBar loadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }

      id = R.id.paid_stand;
      CardView paidStand = ViewBindings.findChildViewById(rootView, id);
      if (paidStand == null) {
        break missingId;
      }

      id = R.id.paid_stand_btn;
      Button paidStandBtn = ViewBindings.findChildViewById(rootView, id);
      if (paidStandBtn == null) {
        break missingId;
      }

      id = R.id.stand_recyclerview;
      RecyclerView standRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (standRecyclerview == null) {
        break missingId;
      }

      // Reached only when all six lookups have succeeded, so every argument is non-null.
      return new PredictionDayStandBinding((RelativeLayout) rootView, dayStandView, description,
          emptyView, loadingIndicator, paidStand, paidStandBtn, standRecyclerview);
    }
    // id still holds the value set by the failed step. For example, if description and empty_view
    // are both absent, only description is named, because its lookup runs first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
