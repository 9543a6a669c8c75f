/*
 * Gives typed access to the pin-group add-user screen, whose layout needs only one view by id:
 * inflate builds the activity_pin_group_add_user tree and optionally adds it to a parent, and bind
 * checks for user_frame_layout before wrapping the LinearLayout root.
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

public final class ActivityPinGroupAddUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout userFrameLayout;

  private ActivityPinGroupAddUserBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout userFrameLayout) {
    this.rootView = rootView;
    this.userFrameLayout = userFrameLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPinGroupAddUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPinGroupAddUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind gets the layout's own root; attaching, when requested, is
    // done by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_pin_group_add_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPinGroupAddUserBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.user_frame_layout;
      FrameLayout userFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (userFrameLayout == null) {
        break missingId;
      }

      return new ActivityPinGroupAddUserBinding((LinearLayout) rootView, userFrameLayout);
    }
    // If user_frame_layout is absent, id still holds its value from the failed lookup, so the
    // exception message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
