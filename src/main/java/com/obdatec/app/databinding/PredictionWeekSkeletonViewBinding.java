/*
 * Gives typed access to the views of the prediction_week_skeleton_view resource. The root is a
 * RelativeLayout that serves both as the root and as the shimmer field. bind checks six child
 * views by id in a fixed order and passes them to the private constructor. A missing id ends bind
 * with a NullPointerException naming it, so a returned binding has every field set.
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

public final class PredictionWeekSkeletonViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView; bind takes it from the root rather than searching for it.
   */
  @NonNull
  public final RelativeLayout shimmer;

  @NonNull
  public final View six;

  @NonNull
  public final View viewFive;

  @NonNull
  public final View viewFour;

  @NonNull
  public final View viewSix;

  @NonNull
  public final View viewThree;

  @NonNull
  public final View viewTwo;

  /**
   * Private so construction goes through bind, which guarantees every argument is non-null.
   */
  private PredictionWeekSkeletonViewBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout shimmer, @NonNull View six, @NonNull View viewFive,
      @NonNull View viewFour, @NonNull View viewSix, @NonNull View viewThree,
      @NonNull View viewTwo) {
    this.rootView = rootView;
    this.shimmer = shimmer;
    this.six = six;
    this.viewFive = viewFive;
    this.viewFour = viewFour;
    this.viewSix = viewSix;
    this.viewThree = viewThree;
    this.viewTwo = viewTwo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PredictionWeekSkeletonViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent requires a non-null parent, because parent.addView is called on it.
   */
  @NonNull
  public static PredictionWeekSkeletonViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.prediction_week_skeleton_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The cast for shimmer comes first, so a root that is not a RelativeLayout fails with
   * ClassCastException before any id is checked.
   */
  @NonNull
  public static PredictionWeekSkeletonViewBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Taken from the root directly because findChildViewById only searches beneath rootView.
      RelativeLayout shimmer = (RelativeLayout) rootView;

      id = R.id.six;
      // If six and view_two are both absent, the message names six, since it is checked first.
      View six = ViewBindings.findChildViewById(rootView, id);
      if (six == null) {
        break missingId;
      }

      id = R.id.view_five;
      View viewFive = ViewBindings.findChildViewById(rootView, id);
      if (viewFive == null) {
        break missingId;
      }

      id = R.id.view_four;
      View viewFour = ViewBindings.findChildViewById(rootView, id);
      if (viewFour == null) {
        break missingId;
      }

      id = R.id.view_six;
      View viewSix = ViewBindings.findChildViewById(rootView, id);
      if (viewSix == null) {
        break missingId;
      }

      id = R.id.view_three;
      View viewThree = ViewBindings.findChildViewById(rootView, id);
      if (viewThree == null) {
        break missingId;
      }

      id = R.id.view_two;
      View viewTwo = ViewBindings.findChildViewById(rootView, id);
      if (viewTwo == null) {
        break missingId;
      }

      // The same root is passed twice, once as the private root and once as shimmer.
      return new PredictionWeekSkeletonViewBinding((RelativeLayout) rootView, shimmer, six, viewFive,
          viewFour, viewSix, viewThree, viewTwo);
    }
    // Entered only through a break; id still holds the lookup that failed and is turned into its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
