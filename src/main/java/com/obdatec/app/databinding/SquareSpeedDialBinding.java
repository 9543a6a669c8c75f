/*
 * Binds the square_speed_dial layout to typed fields for four views under a FrameLayout root: a
 * RoundedImageView, two LinearLayouts and a FrameLayout. Both inflate overloads end in bind, which
 * looks up each view by id beneath the root. It builds the holder only when all four are present,
 * and otherwise throws with the missing id's resource name.
 */
package com.obdatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdatec.app.R;
import com.obdatec.custom.views.imageview.RoundedImageView;

public final class SquareSpeedDialBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RoundedImageView fabMain;

  @NonNull
  public final LinearLayout fabsContainer;

  @NonNull
  public final LinearLayout menuContainer;

  @NonNull
  public final FrameLayout touchGuard;

  private SquareSpeedDialBinding(@NonNull FrameLayout rootView, @NonNull RoundedImageView fabMain,
      @NonNull LinearLayout fabsContainer, @NonNull LinearLayout menuContainer,
      @NonNull FrameLayout touchGuard) {
    this.rootView = rootView;
    this.fabMain = fabMain;
    this.fabsContainer = fabsContainer;
    this.menuContainer = menuContainer;
    this.touchGuard = touchGuard;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SquareSpeedDialBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout parameters from a container, and it is
    // never attached here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SquareSpeedDialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.square_speed_dial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SquareSpeedDialBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order fab_main, fabs_container, menu_container, touch_guard, and the
    // first null ends the block. If fab_main and fabs_container resolve but menu_container does
    // not, id still equals R.id.menu_container at the throw, and touch_guard is never checked.
    missingId: {
      id = R.id.fab_main;
      RoundedImageView fabMain = ViewBindings.findChildViewById(rootView, id);
      if (fabMain == null) {
        break missingId;
      }

      id = R.id.fabs_container;
      LinearLayout fabsContainer = ViewBindings.findChildViewById(rootView, id);
      if (fabsContainer == null) {
        break missingId;
      }

      id = R.id.menu_container;
      LinearLayout menuContainer = ViewBindings.findChildViewById(rootView, id);
      if (menuContainer == null) {
        break missingId;
      }

      id = R.id.touch_guard;
      FrameLayout touchGuard = ViewBindings.findChildViewById(rootView, id);
      if (touchGuard == null) {
        break missingId;
      }

      // The cast requires the bound view to be a FrameLayout. Any other root type fails here with
      // a ClassCastException instead of the missing-view exception.
      return new SquareSpeedDialBinding((FrameLayout) rootView, fabMain, fabsContainer,
          menuContainer, touchGuard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
