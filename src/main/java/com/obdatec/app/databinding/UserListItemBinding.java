/*
 * Gives typed, ready-found references to the views of the user_list_item layout. The inflate
 * overloads build the view tree from that layout and pass its root to bind, which looks up each
 * required child by id, casts the root to RelativeLayout and calls the private constructor; bind
 * also works alone on a tree inflated elsewhere. All fields are final and set once, so a binding
 * always refers to the one tree it was built from.
 */
package com.obdatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdatec.app.R;
import com.obdatec.custom.views.button.AppFontButton;
import com.obdatec.custom.views.imageview.SMTRoundImageView;
import com.obdatec.custom.views.textview.AppFontTextView;
import com.obdatec.custom.views.textview.ProBadgeView;

public final class UserListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SMTRoundImageView avatarImageView;

  @NonNull
  public final AppFontTextView displayNameTextView;

  @NonNull
  public final AppFontButton followActionButton;

  @NonNull
  public final RelativeLayout followActionButtonContainer;

  @NonNull
  public final ProBadgeView proBadge;

  @NonNull
  public final LinearLayout userDetailsContainer;

  @NonNull
  public final AppFontTextView usernameTextView;

  private UserListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull SMTRoundImageView avatarImageView, @NonNull AppFontTextView displayNameTextView,
      @NonNull AppFontButton followActionButton,
      @NonNull RelativeLayout followActionButtonContainer, @NonNull ProBadgeView proBadge,
      @NonNull LinearLayout userDetailsContainer, @NonNull AppFontTextView usernameTextView) {
    this.rootView = rootView;
    this.avatarImageView = avatarImageView;
    this.displayNameTextView = displayNameTextView;
    this.followActionButton = followActionButton;
    this.followActionButtonContainer = followActionButtonContainer;
    this.proBadge = proBadge;
    this.userDetailsContainer = userDetailsContainer;
    this.usernameTextView = usernameTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and the caller must add
    // it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater with attach false so layout params come from it while the
    // call still returns the new root, which bind needs; inflating with attach true would return
    // the parent instead.
    View root = inflater.inflate(R.layout.user_list_item, parent, false);
    // A true attachToParent requires a non-null parent, or addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.avatar_image_view;
      // findChildViewById searches only the children of rootView, never rootView itself; on null,
      // control leaves the block with id still holding this lookup's id.
      SMTRoundImageView avatarImageView = ViewBindings.findChildViewById(rootView, id);
      if (avatarImageView == null) {
        break missingId;
      }

      id = R.id.display_name_text_view;
      AppFontTextView displayNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (displayNameTextView == null) {
        break missingId;
      }

      id = R.id.follow_action_button;
      AppFontButton followActionButton = ViewBindings.findChildViewById(rootView, id);
      if (followActionButton == null) {
        break missingId;
      }

      id = R.id.follow_action_button_container;
      RelativeLayout followActionButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (followActionButtonContainer == null) {
        break missingId;
      }

      id = R.id.pro_badge;
      ProBadgeView proBadge = ViewBindings.findChildViewById(rootView, id);
      if (proBadge == null) {
        break missingId;
      }

      id = R.id.user_details_container;
      LinearLayout userDetailsContainer = ViewBindings.findChildViewById(rootView, id);
      if (userDetailsContainer == null) {
        break missingId;
      }

      id = R.id.username_text_view;
      AppFontTextView usernameTextView = ViewBindings.findChildViewById(rootView, id);
      if (usernameTextView == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; the cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new UserListItemBinding((RelativeLayout) rootView, avatarImageView, displayNameTextView,
          followActionButton, followActionButtonContainer, proBadge, userDetailsContainer,
          usernameTextView);
    }
    // Example: with the avatar present but display_name_text_view absent, the second check breaks
    // out, and getResourceName expands that id to a name of the form
    // package:id/display_name_text_view for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
