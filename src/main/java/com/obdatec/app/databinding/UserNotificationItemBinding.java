/*
 * Binds the user_notification_item layout, a swipeable row whose views include a delete image, an
 * avatar, a content image with its container and a username text. inflate creates the tree and
 * passes its root to bind, which looks up the child views in a fixed order, takes one field
 * directly from the root and calls the private constructor. The first missing child stops the
 * lookups and is reported by name through a NullPointerException.
 */
package com.obdatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daimajia.swipe.SwipeLayout;
import com.obdatec.app.R;
import com.obdatec.custom.views.imageview.RoundedImageView;
import com.obdatec.custom.views.imageview.SMTRoundImageView;
import com.obdatec.custom.views.textview.AppFontTextView;

public final class UserNotificationItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottomWrapper;

  @NonNull
  public final ImageView imageviewDelete;

  @NonNull
  public final SMTRoundImageView notificationAvatarImageView;

  @NonNull
  public final RelativeLayout notificationImageContainer;

  @NonNull
  public final RoundedImageView notificationImageView;

  @NonNull
  public final RelativeLayout notificationItemRelativeLayout;

  @NonNull
  public final AppFontTextView notificationsUsernameTextView;

  @NonNull
  public final SwipeLayout swipeLayout;

  private UserNotificationItemBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottomWrapper, @NonNull ImageView imageviewDelete,
      @NonNull SMTRoundImageView notificationAvatarImageView,
      @NonNull RelativeLayout notificationImageContainer,
      @NonNull RoundedImageView notificationImageView,
      @NonNull RelativeLayout notificationItemRelativeLayout,
      @NonNull AppFontTextView notificationsUsernameTextView, @NonNull SwipeLayout swipeLayout) {
    this.rootView = rootView;
    this.bottomWrapper = bottomWrapper;
    this.imageviewDelete = imageviewDelete;
    this.notificationAvatarImageView = notificationAvatarImageView;
    this.notificationImageContainer = notificationImageContainer;
    this.notificationImageView = notificationImageView;
    this.notificationItemRelativeLayout = notificationItemRelativeLayout;
    this.notificationsUsernameTextView = notificationsUsernameTextView;
    this.swipeLayout = swipeLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserNotificationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserNotificationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so the inflated root, not the parent, is returned for bind; when
    // attachToParent is true the root is added afterwards and parent must then be non-null.
    View root = inflater.inflate(R.layout.user_notification_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserNotificationItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in field order, so when several ids are missing the message names only the
      // first one, bottom_wrapper if it is absent.
      id = R.id.bottom_wrapper;
      LinearLayout bottomWrapper = ViewBindings.findChildViewById(rootView, id);
      if (bottomWrapper == null) {
        break missingId;
      }

      id = R.id.imageview_delete;
      ImageView imageviewDelete = ViewBindings.findChildViewById(rootView, id);
      if (imageviewDelete == null) {
        break missingId;
      }

      id = R.id.notification_avatar_image_view;
      SMTRoundImageView notificationAvatarImageView = ViewBindings.findChildViewById(rootView, id);
      if (notificationAvatarImageView == null) {
        break missingId;
      }

      id = R.id.notification_image_container;
      RelativeLayout notificationImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (notificationImageContainer == null) {
        break missingId;
      }

      id = R.id.notification_image_view;
      RoundedImageView notificationImageView = ViewBindings.findChildViewById(rootView, id);
      if (notificationImageView == null) {
        break missingId;
      }

      // No lookup or null check: findChildViewById never matches rootView itself, so this view is
      // taken from the root by cast, which throws ClassCastException here, before the last two
      // lookups, if the root is not a RelativeLayout.
      RelativeLayout notificationItemRelativeLayout = (RelativeLayout) rootView;

      id = R.id.notifications_username_text_view;
      AppFontTextView notificationsUsernameTextView = ViewBindings.findChildViewById(rootView, id);
      if (notificationsUsernameTextView == null) {
        break missingId;
      }

      id = R.id.swipe_layout;
      SwipeLayout swipeLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeLayout == null) {
        break missingId;
      }

      return new UserNotificationItemBinding((RelativeLayout) rootView, bottomWrapper,
          imageviewDelete, notificationAvatarImageView, notificationImageContainer,
          notificationImageView, notificationItemRelativeLayout, notificationsUsernameTextView,
          swipeLayout);
    }
    // Example: if every lookup through the username text succeeds but swipe_layout is absent, id
    // still holds swipe_layout's id and the message ends with a name of the form
    // package:id/swipe_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
