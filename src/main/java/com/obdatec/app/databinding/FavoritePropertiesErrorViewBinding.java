/*
 * Wraps the favorite_properties_error_view layout, whose FrameLayout root is the only view it
 * exposes, through getRoot. The inflate overloads build the tree and pass its root to bind, which
 * needs no child lookups.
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

public final class FavoritePropertiesErrorViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FavoritePropertiesErrorViewBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FavoritePropertiesErrorViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FavoritePropertiesErrorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the FrameLayout root rather than parent; the
    // optional addView below attaches it and needs a non-null parent.
    View root = inflater.inflate(R.layout.favorite_properties_error_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FavoritePropertiesErrorViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Fails with ClassCastException if the given view is not a FrameLayout.
    return new FavoritePropertiesErrorViewBinding((FrameLayout) rootView);
  }
}
