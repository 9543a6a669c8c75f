/*
 * Binds the pin_group_add_user_item layout: avatar, display name, username, pro badge, a
 * pending-response text view and a check box with its own container, all under a relative-layout
 * root. bind resolves the seven child views in a fixed order and throws with the name of the first
 * missing one. The root is exposed twice, as rootView and as pinGroupAddUserRelativelayout.
 * inflate builds the row and passes it to bind.
 */
package com.obdatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdatec.app.R;
import com.obdatec.custom.views.imageview.SMTRoundImageView;
import com.obdatec.custom.views.textview.AppFontTextView;
import com.obdatec.custom.views.textview.ProBadgeView;

/**
 * A ViewBinding for the pin_group_add_user_item layout.
 */
public final class PinGroupAddUserItemBinding implements ViewBinding {
  /**
   * Same object as pinGroupAddUserRelativelayout; getRoot returns this reference.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as CheckBox. The lookup is assigned to that type, so the view under this id must be a
   * CheckBox or bind throws ClassCastException.
   */
  @NonNull
  public final CheckBox addUserActionButton;

  /**
   * The parent container for the add user action button.
   */
  @NonNull
  public final RelativeLayout addUserActionButtonContainer;

  @NonNull
  public final SMTRoundImageView avatarImageView;

  /**
   * The text displaying the user's name.
   */
  @NonNull
  public final AppFontTextView displayNameTextView;

  /**
   * The root pin group add user item layout.
   */
  @NonNull
  public final RelativeLayout pinGroupAddUserRelativelayout;

  /**
   * The pro badge, if the user being displayed is a pro.
   */
  @NonNull
  public final ProBadgeView proBadge;

  /**
   * A plain TextView, unlike the AppFontTextView used for the name fields. bind requires it like
   * the rest.
   */
  @NonNull
  public final TextView textviewPendingResponse;

  /**
   * The text displaying the user's username.
   */
  @NonNull
  public final AppFontTextView usernameTextView;

  /**
   * Takes the root twice, as rootView and as pinGroupAddUserRelativelayout; bind passes the same
   * cast root for both.
   */
  private PinGroupAddUserItemBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox addUserActionButton, @NonNull RelativeLayout addUserActionButtonContainer,
      @NonNull SMTRoundImageView avatarImageView, @NonNull AppFontTextView displayNameTextView,
      @NonNull RelativeLayout pinGroupAddUserRelativelayout, @NonNull ProBadgeView proBadge,
      @NonNull TextView textviewPendingResponse, @NonNull AppFontTextView usernameTextView) {
    this.rootView = rootView;
    this.addUserActionButton = addUserActionButton;
    this.addUserActionButtonContainer = addUserActionButtonContainer;
    this.avatarImageView = avatarImageView;
    this.displayNameTextView = displayNameTextView;
    this.pinGroupAddUserRelativelayout = pinGroupAddUserRelativelayout;
    this.proBadge = proBadge;
    this.textviewPendingResponse = textviewPendingResponse;
    this.usernameTextView = usernameTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PinGroupAddUserItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PinGroupAddUserItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached. A given parent only supplies layout params, and attaching is a separate
    // step.
    View root = inflater.inflate(R.layout.pin_group_add_user_item, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PinGroupAddUserItemBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order is check box, its container, avatar, display name, pro badge,
    // pending-response text, username. For example, with avatar and username both missing, the
    // break happens at avatar_image_view and that is the id reported.
    missingId: {
      id = R.id.add_user_action_button;
      CheckBox addUserActionButton = ViewBindings.findChildViewById(rootView, id);
      if (addUserActionButton == null) {
        break missingId;
      }

      id = R.id.add_user_action_button_container;
      RelativeLayout addUserActionButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (addUserActionButtonContainer == null) {
        break missingId;
      }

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

      // Cast, not looked up, because this field is the root itself. A root that is not a
      // RelativeLayout throws ClassCastException here.
      RelativeLayout pinGroupAddUserRelativelayout = (RelativeLayout) rootView;

      id = R.id.pro_badge;
      ProBadgeView proBadge = ViewBindings.findChildViewById(rootView, id);
      if (proBadge == null) {
        break missingId;
      }

      id = R.id.textview_pending_response;
      TextView textviewPendingResponse = ViewBindings.findChildViewById(rootView, id);
      if (textviewPendingResponse == null) {
        break missingId;
      }

      id = R.id.username_text_view;
      AppFontTextView usernameTextView = ViewBindings.findChildViewById(rootView, id);
      if (usernameTextView == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null views.
      return new PinGroupAddUserItemBinding((RelativeLayout) rootView, addUserActionButton,
          addUserActionButtonContainer, avatarImageView, displayNameTextView,
          pinGroupAddUserRelativelayout, proBadge, textviewPendingResponse, usernameTextView);
    }
    // id still holds the value set just before the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name, e.g. com.obdatec.app:id/pro_badge.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
