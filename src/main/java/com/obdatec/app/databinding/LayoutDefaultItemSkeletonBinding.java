/*
 * Wraps the layout_default_item_skeleton layout, whose only bound view is its LinearLayout root;
 * no child is looked up. inflate builds the view and passes it to bind, which just wraps it.
 */
package com.obdatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obdatec.app.R;

public final class LayoutDefaultItemSkeletonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutDefaultItemSkeletonBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDefaultItemSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDefaultItemSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, then added by hand when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_default_item_skeleton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return LayoutDefaultItemSkeletonBinding.bind(root);
  }

  @NonNull
  public static LayoutDefaultItemSkeletonBinding bind(@NonNull View rootView) {
    // Checks for a null root at runtime despite the annotation, throwing with the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Unchecked cast: a root of another type fails with ClassCastException.
    return new LayoutDefaultItemSkeletonBinding((LinearLayout) rootView);
  }
}
