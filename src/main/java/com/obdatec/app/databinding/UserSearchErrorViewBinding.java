/*
 * Binds the user_search_error_view layout, whose binding keeps only its FrameLayout root; inflate
 * builds the tree and bind wraps the root without any child lookups.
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

public final class UserSearchErrorViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private UserSearchErrorViewBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserSearchErrorViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserSearchErrorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false returns the new root for bind; a true attachToParent needs a non-null parent
    // for addView.
    View root = inflater.inflate(R.layout.user_search_error_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserSearchErrorViewBinding bind(@NonNull View rootView) {
    // With no child lookups this is the only check bind makes besides the cast below, which throws
    // ClassCastException for a root that is not a FrameLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new UserSearchErrorViewBinding((FrameLayout) rootView);
  }
}
