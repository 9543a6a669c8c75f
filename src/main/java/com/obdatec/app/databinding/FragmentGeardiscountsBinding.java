/*
 * Wraps the gear discounts screen, whose FrameLayout root is the only view it references, so no
 * child lookups are needed. Both inflate overloads inflate the layout and hand the root to bind,
 * which checks it for null and casts it.
 */
package com.obdatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obdatec.app.R;

public final class FragmentGeardiscountsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentGeardiscountsBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGeardiscountsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGeardiscountsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached returns the root itself; the parent is used only for layout parameters
    // unless attachToParent asks for addView below.
    View root = inflater.inflate(R.layout.fragment_geardiscounts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGeardiscountsBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass the cast as null and yield a binding whose getRoot
    // returns null; the explicit throw makes it fail at once with the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a FrameLayout or the cast throws ClassCastException.
    return new FragmentGeardiscountsBinding((FrameLayout) rootView);
  }
}
