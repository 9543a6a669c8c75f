/*
 * Binds the component_tabbar_badge layout, which has a FrameLayout root and one required TextView
 * child. inflate creates the view and passes it to bind. bind finds the child by id, or throws
 * with that id's resource name.
 */
package com.obdatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdatec.app.R;

public final class ComponentTabbarBadgeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The only child this binding exposes; bind guarantees it is non-null.
   */
  @NonNull
  public final TextView notificationsBadgeTextview;

  private ComponentTabbarBadgeBinding(@NonNull FrameLayout rootView,
      @NonNull TextView notificationsBadgeTextview) {
    this.rootView = rootView;
    this.notificationsBadgeTextview = notificationsBadgeTextview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentTabbarBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentTabbarBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false makes the inflater return the FrameLayout itself. When attachToParent is true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.component_tabbar_badge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentTabbarBadgeBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // If notifications_badge_textview is absent below the root, the labeled block is left and
      // the message names that id.
      id = R.id.notifications_badge_textview;
      TextView notificationsBadgeTextview = ViewBindings.findChildViewById(rootView, id);
      if (notificationsBadgeTextview == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a FrameLayout.
      return new ComponentTabbarBadgeBinding((FrameLayout) rootView, notificationsBadgeTextview);
    }
    // Reached only by the break, with id still holding the id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
