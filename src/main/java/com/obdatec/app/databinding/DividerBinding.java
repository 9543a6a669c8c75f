/*
 * Binds the divider layout, which has no child fields; inflate adds the layout straight into a
 * required parent, and the binding's root is that parent rather than the inflated view.
 */
package com.obdatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.obdatec.app.R;

import java.util.Objects;

public final class DividerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private DividerBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DividerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the layout to parent itself, so no addView follows.
    inflater.inflate(R.layout.divider, parent);
    return bind(parent);
  }

  @NonNull
  public static DividerBinding bind(@NonNull View rootView) {
    // bind accepts a view of any type, since no cast or lookup follows.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new DividerBinding(rootView);
  }
}
