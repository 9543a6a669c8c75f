/*
 * Binds the membership_dialog_loading layout, a FrameLayout root holding one AppProgressBar, to
 * typed fields. inflate builds the tree and passes its root to bind. bind needs only the one child
 * id, and the container field is the root itself.
 */
package com.obdatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdatec.app.R;
import com.obdatec.app.views.AppProgressBar;

public final class MembershipDialogLoadingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppProgressBar membershipLoading;

  /**
   * The same object as the root returned by getRoot, set by casting the view passed to bind.
   */
  @NonNull
  public final FrameLayout membershipLoadingContainer;

  private MembershipDialogLoadingBinding(@NonNull FrameLayout rootView,
      @NonNull AppProgressBar membershipLoading,
      @NonNull FrameLayout membershipLoadingContainer) {
    this.rootView = rootView;
    this.membershipLoading = membershipLoading;
    this.membershipLoadingContainer = membershipLoadingContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MembershipDialogLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MembershipDialogLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params, and attaching happens below. If attachToParent is true,
    // a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.membership_dialog_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MembershipDialogLoadingBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be named in the error.
    int id;
    missingId: {
      // This is the only lookup, so a NullPointerException from this bind always names
      // membership_loading.
      id = R.id.membership_loading;
      AppProgressBar membershipLoading = ViewBindings.findChildViewById(rootView, id);
      if (membershipLoading == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here rather than the
      // NullPointerException below.
      FrameLayout membershipLoadingContainer = (FrameLayout) rootView;

      return new MembershipDialogLoadingBinding((FrameLayout) rootView, membershipLoading,
          membershipLoadingContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
