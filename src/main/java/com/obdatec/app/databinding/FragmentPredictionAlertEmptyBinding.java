/*
 * Binds the fragment_prediction_alert_empty layout, which exposes no child views, only its
 * ConstraintLayout root. inflate produces that root and bind wraps it after a null check and a
 * cast.
 */
package com.obdatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obdatec.app.R;

@SuppressWarnings("all")
public final class FragmentPredictionAlertEmptyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private FragmentPredictionAlertEmptyBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPredictionAlertEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPredictionAlertEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_prediction_alert_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPredictionAlertEmptyBinding bind(@NonNull View rootView) {
    // With no child lookups, nothing else would notice a null root, and casting null would
    // succeed; @NonNull is not enforced at run time, so this explicit check is what rejects null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentPredictionAlertEmptyBinding((ConstraintLayout) rootView);
  }
}
