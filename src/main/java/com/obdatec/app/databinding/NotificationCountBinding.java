/*
 * Binds the notification_count layout, a RelativeLayout holding a count text and an icon, to two
 * typed fields. Either inflate method ends in bind. bind finds both children by id, or throws with
 * the name of the first one missing.
 */
package com.obdatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdatec.app.R;
import com.obdatec.custom.views.textview.AppFontTextView;

public final class NotificationCountBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppFontTextView notificationCount;

  @NonNull
  public final ImageView notificationIcon;

  private NotificationCountBinding(@NonNull RelativeLayout rootView,
      @NonNull AppFontTextView notificationCount, @NonNull ImageView notificationIcon) {
    this.rootView = rootView;
    this.notificationCount = notificationCount;
    this.notificationIcon = notificationIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationCountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the layout's own root is returned. A true attachToParent then
    // needs a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.notification_count, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationCountBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // id is set before each search, so a break leaves it on the missing view. notification_count
    // is checked before notification_icon, so if both are missing, the count's id is reported.
    missingId: {
      id = R.id.notification_count;
      AppFontTextView notificationCount = ViewBindings.findChildViewById(rootView, id);
      if (notificationCount == null) {
        break missingId;
      }

      id = R.id.notification_icon;
      ImageView notificationIcon = ViewBindings.findChildViewById(rootView, id);
      if (notificationIcon == null) {
        break missingId;
      }

      // Assumes the layout root is a RelativeLayout. Any other root type throws a
      // ClassCastException here.
      return new NotificationCountBinding((RelativeLayout) rootView, notificationCount,
          notificationIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
