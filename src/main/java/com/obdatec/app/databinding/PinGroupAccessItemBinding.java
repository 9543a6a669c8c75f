/*
 * Binds one row of the pin group access item layout: an avatar, display name, username, pro badge,
 * and an action button with its container, all under a relative-layout root. bind looks up the six
 * children in a fixed order and throws naming the first one absent, so every field of a returned
 * binding is non-null. inflate builds the row from pin_group_access_item and routes it through
 * bind.
 */
package com.obdatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

/**
 * A ViewBinding for the pin_group_access_item layout.
 */
public final class PinGroupAccessItemBinding implements ViewBinding {
  /**
   * The row root; getRoot returns it typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A custom round image view that bind requires and checks first among the six children.
   */
  @NonNull
  public final SMTRoundImageView avatarImageView;

  /**
   * The text displaying the user's name.
   */
  @NonNull
  public final AppFontTextView displayNameTextView;

  /**
   * The pro badge, if the user being displayed is a pro.
   */
  @NonNull
  public final ProBadgeView proBadge;

  /**
   * Looked up separately from its container. bind requires both, checking the button first.
   */
  @NonNull
  public final AppFontButton userAccessActionButton;

  /**
   * The parent container for the user access action button.
   */
  @NonNull
  public final RelativeLayout userAccessActionButtonContainer;

  /**
   * The text displaying the user's username.
   */
  @NonNull
  public final AppFontTextView usernameTextView;

  /**
   * Private, so bindings are built only by bind after every view it receives has passed a null
   * check.
   */
  private PinGroupAccessItemBinding(@NonNull RelativeLayout rootView,
      @NonNull SMTRoundImageView avatarImageView, @NonNull AppFontTextView displayNameTextView,
      @NonNull ProBadgeView proBadge, @NonNull AppFontButton userAccessActionButton,
      @NonNull RelativeLayout userAccessActionButtonContainer,
      @NonNull AppFontTextView usernameTextView) {
    this.rootView = rootView;
    this.avatarImageView = avatarImageView;
    this.displayNameTextView = displayNameTextView;
    this.proBadge = proBadge;
    this.userAccessActionButton = userAccessActionButton;
    this.userAccessActionButtonContainer = userAccessActionButtonContainer;
    this.usernameTextView = usernameTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PinGroupAccessItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PinGroupAccessItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false. A given parent lends its layout params, but the root stays
    // detached unless attachToParent is true.
    View root = inflater.inflate(R.layout.pin_group_access_item, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PinGroupAccessItemBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in the order avatar, display name, pro badge, button, button container,
    // username. If only pro_badge is missing, the two lookups before it succeed and id ends as
    // R.id.pro_badge.
    missingId: {
      id = R.id.avatar_image_view;
      SMTRoundImageView avatarImageView = ViewBindings.findChildViewById(rootView, id);
      if (avatarImageView == null) {
        break missingId;
      }

      id = R.id.display_name_text_view;
      AppFontTextView displayNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (displayNameTextView == null) {
        break missingId;
      }

      id = R.id.pro_badge;
      ProBadgeView proBadge = ViewBindings.findChildViewById(rootView, id);
      if (proBadge == null) {
        break missingId;
      }

      id = R.id.user_access_action_button;
      AppFontButton userAccessActionButton = ViewBindings.findChildViewById(rootView, id);
      if (userAccessActionButton == null) {
        break missingId;
      }

      id = R.id.user_access_action_button_container;
      RelativeLayout userAccessActionButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (userAccessActionButtonContainer == null) {
        break missingId;
      }

      id = R.id.username_text_view;
      AppFontTextView usernameTextView = ViewBindings.findChildViewById(rootView, id);
      if (usernameTextView == null) {
        break missingId;
      }

      // The root cast runs last, after every child lookup has passed.
      return new PinGroupAccessItemBinding((RelativeLayout) rootView, avatarImageView,
          displayNameTextView, proBadge, userAccessActionButton, userAccessActionButtonContainer,
          usernameTextView);
    }
    // Only a break reaches here, with id still holding the resource id of the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
