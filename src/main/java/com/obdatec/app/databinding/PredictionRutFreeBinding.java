/*
 * Binds the prediction_rut_free layout, a ConstraintLayout root with a close ImageView, a tag
 * ImageView, an upgrade MaterialButton, and title and subtitle TextViews. Callers obtain an
 * instance only through inflate or bind. inflate creates the views and delegates to bind, which
 * resolves each child ID and throws a NullPointerException naming the first one it cannot find.
 * The root is exposed both by getRoot and as freeRut.
 */
package com.obdatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.obdatec.app.R;

public final class PredictionRutFreeBinding implements ViewBinding {
  /**
   * Same object as freeRut.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeRutBtn;

  @NonNull
  public final ConstraintLayout freeRut;

  @NonNull
  public final ImageView tag;

  @NonNull
  public final MaterialButton upgradeBtn;

  @NonNull
  public final TextView upgradeSubtitle;

  @NonNull
  public final TextView upgradeTitle;

  private PredictionRutFreeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeRutBtn, @NonNull ConstraintLayout freeRut, @NonNull ImageView tag,
      @NonNull MaterialButton upgradeBtn, @NonNull TextView upgradeSubtitle,
      @NonNull TextView upgradeTitle) {
    this.rootView = rootView;
    this.closeRutBtn = closeRutBtn;
    this.freeRut = freeRut;
    this.tag = tag;
    this.upgradeBtn = upgradeBtn;
    this.upgradeSubtitle = upgradeSubtitle;
    this.upgradeTitle = upgradeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PredictionRutFreeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving the caller to add getRoot() to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PredictionRutFreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching happens through addView, so parent
    // must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.prediction_rut_free, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PredictionRutFreeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.close_rut_btn;
      ImageView closeRutBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeRutBtn == null) {
        break missingId;
      }

      // freeRut is the root cast to ConstraintLayout, not a child lookup, so it never triggers the
      // missing-ID path.
      ConstraintLayout freeRut = (ConstraintLayout) rootView;

      id = R.id.tag;
      ImageView tag = ViewBindings.findChildViewById(rootView, id);
      if (tag == null) {
        break missingId;
      }

      id = R.id.upgrade_btn;
      // A view with this ID that is not a MaterialButton fails with ClassCastException at this
      // assignment, not with the missing-view message.
      MaterialButton upgradeBtn = ViewBindings.findChildViewById(rootView, id);
      if (upgradeBtn == null) {
        break missingId;
      }

      id = R.id.upgrade_subtitle;
      TextView upgradeSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (upgradeSubtitle == null) {
        break missingId;
      }

      id = R.id.upgrade_title;
      TextView upgradeTitle = ViewBindings.findChildViewById(rootView, id);
      if (upgradeTitle == null) {
        break missingId;
      }

      return new PredictionRutFreeBinding((ConstraintLayout) rootView, closeRutBtn, freeRut, tag,
          upgradeBtn, upgradeSubtitle, upgradeTitle);
    }
    // The name comes from the last ID assigned before the break; e.g. a missing upgrade_title
    // reports package:id/upgrade_title after four successful lookups.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
