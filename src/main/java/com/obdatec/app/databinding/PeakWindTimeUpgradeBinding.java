/*
 * Gives typed access to the upgrade variant of the peak wind card: its root card, a
 * relative-layout container, a title and an upgrade button. inflate builds the tree from
 * peak_wind_time_upgrade and passes it to bind, which requires the container, title and button
 * before constructing the binding.
 */
package com.obdatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.obdatec.app.R;

/**
 * A ViewBinding for the peak_wind_time_upgrade layout.
 */
public final class PeakWindTimeUpgradeBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Typed as RelativeLayout, while the same id is a LinearLayout in PeakWindTimeBinding. The
   * lookup result is assigned to this type, so another view class under this id throws
   * ClassCastException in bind.
   */
  @NonNull
  public final RelativeLayout llTextviews;

  /**
   * The upgrade layout root card view.
   */
  @NonNull
  public final CardView peakWindTime;

  /**
   * The upgrade layout title.
   */
  @NonNull
  public final TextView title;

  /**
   * The upgrade layout upgrade button.
   */
  @NonNull
  public final MaterialButton upgradeBtn;

  private PeakWindTimeUpgradeBinding(@NonNull CardView rootView,
      @NonNull RelativeLayout llTextviews, @NonNull CardView peakWindTime, @NonNull TextView title,
      @NonNull MaterialButton upgradeBtn) {
    this.rootView = rootView;
    this.llTextviews = llTextviews;
    this.peakWindTime = peakWindTime;
    this.title = title;
    this.upgradeBtn = upgradeBtn;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PeakWindTimeUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PeakWindTimeUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes the root's layout params. Adding the root to the parent is
    // the separate step below.
    View root = inflater.inflate(R.layout.peak_wind_time_upgrade, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PeakWindTimeUpgradeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ll_textviews;
      RelativeLayout llTextviews = ViewBindings.findChildViewById(rootView, id);
      if (llTextviews == null) {
        break missingId;
      }

      // The root doubles as peakWindTime. The cast throws ClassCastException if the root is not a
      // CardView.
      CardView peakWindTime = (CardView) rootView;

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.upgrade_btn;
      MaterialButton upgradeBtn = ViewBindings.findChildViewById(rootView, id);
      if (upgradeBtn == null) {
        break missingId;
      }

      return new PeakWindTimeUpgradeBinding((CardView) rootView, llTextviews, peakWindTime, title,
          upgradeBtn);
    }
    // id still holds the value set just before the failed lookup, e.g. R.id.upgrade_btn when only
    // the button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
