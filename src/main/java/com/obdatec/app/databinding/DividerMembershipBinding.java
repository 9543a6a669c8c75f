/*
 * Binds divider_membership, a layout with no child fields, so bind only rejects a null root and
 * wraps it; inflate creates the view and attaches it to parent only when asked.
 */
package com.obdatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obdatec.app.R;

public final class DividerMembershipBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private DividerMembershipBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DividerMembershipBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the view detached, with no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DividerMembershipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so parent only shapes layout parameters; addView below needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.divider_membership, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DividerMembershipBinding bind(@NonNull View rootView) {
    // Throws with the parameter name when rootView is null, the only case bind rejects; any view
    // type is accepted since nothing is cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new DividerMembershipBinding(rootView);
  }
}
