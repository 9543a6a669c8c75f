/*
 * Binds the peak_kill_time_upgrade layout, a CardView root holding a ConstraintLayout, a text view
 * and a nested card. inflate builds the tree and passes its root to bind. bind finds the three
 * children in order, reuses the root as a second field, and throws an exception naming the first
 * id it cannot find.
 */
package com.obdatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdatec.app.R;

public final class PeakKillTimeUpgradeBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout clPeakKill;

  /**
   * The root card itself under a second name. unlockCardview, below, is a separate card found by
   * id.
   */
  @NonNull
  public final CardView peakKillTimeFree;

  @NonNull
  public final TextView peakMovementProbUnlock;

  /**
   * A CardView found below the root, distinct from the root card even though both share a type.
   */
  @NonNull
  public final CardView unlockCardview;

  private PeakKillTimeUpgradeBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout clPeakKill, @NonNull CardView peakKillTimeFree,
      @NonNull TextView peakMovementProbUnlock, @NonNull CardView unlockCardview) {
    this.rootView = rootView;
    this.clPeakKill = clPeakKill;
    this.peakKillTimeFree = peakKillTimeFree;
    this.peakMovementProbUnlock = peakMovementProbUnlock;
    this.unlockCardview = unlockCardview;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PeakKillTimeUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PeakKillTimeUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params during inflation; a true attachToParent then calls
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.peak_kill_time_upgrade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PeakKillTimeUpgradeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.cl_peak_kill;
      ConstraintLayout clPeakKill = ViewBindings.findChildViewById(rootView, id);
      if (clPeakKill == null) {
        break missingId;
      }

      // Runs after cl_peak_kill is found, so a root that is not a CardView throws
      // ClassCastException at this point.
      CardView peakKillTimeFree = (CardView) rootView;

      id = R.id.peak_movement_prob_unlock;
      TextView peakMovementProbUnlock = ViewBindings.findChildViewById(rootView, id);
      if (peakMovementProbUnlock == null) {
        break missingId;
      }

      id = R.id.unlock_cardview;
      CardView unlockCardview = ViewBindings.findChildViewById(rootView, id);
      if (unlockCardview == null) {
        break missingId;
      }

      return new PeakKillTimeUpgradeBinding((CardView) rootView, clPeakKill, peakKillTimeFree,
          peakMovementProbUnlock, unlockCardview);
    }
    // id holds the failed lookup; if cl_peak_kill and peak_movement_prob_unlock are found but
    // unlock_cardview is not, the message names unlock_cardview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
