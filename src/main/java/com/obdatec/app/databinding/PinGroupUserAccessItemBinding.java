/*
 * Binds the pin_group_user_access_item layout to four typed fields: an SMTRoundImageView, a name
 * text view, a Switch and a username text view under a RelativeLayout root. inflate builds the
 * tree from the layout resource and passes the root to bind. bind finds the four children in a
 * fixed order and constructs the binding only when all of them exist. Otherwise it throws, naming
 * the first absent ID. Callers read the public final fields directly, and getRoot gives back the
 * root view.
 */
package com.obdatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdatec.app.R;
import com.obdatec.custom.views.imageview.SMTRoundImageView;
import com.obdatec.custom.views.textview.AppFontTextView;

public final class PinGroupUserAccessItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SMTRoundImageView pinGroupAccessImageView;

  @NonNull
  public final AppFontTextView pinGroupAccessNameTextView;

  @NonNull
  public final Switch pinGroupAccessSwitch;

  @NonNull
  public final AppFontTextView pinGroupAccessUsernameTextView;

  private PinGroupUserAccessItemBinding(@NonNull RelativeLayout rootView,
      @NonNull SMTRoundImageView pinGroupAccessImageView,
      @NonNull AppFontTextView pinGroupAccessNameTextView, @NonNull Switch pinGroupAccessSwitch,
      @NonNull AppFontTextView pinGroupAccessUsernameTextView) {
    this.rootView = rootView;
    this.pinGroupAccessImageView = pinGroupAccessImageView;
    this.pinGroupAccessNameTextView = pinGroupAccessNameTextView;
    this.pinGroupAccessSwitch = pinGroupAccessSwitch;
    this.pinGroupAccessUsernameTextView = pinGroupAccessUsernameTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PinGroupUserAccessItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attach, so the root's layout params are left
    // for the caller or an adapter to set.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PinGroupUserAccessItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but never attaching here lets LayoutInflater size the root with the parent's
    // layout params while still returning the item root, which bind needs.
    View root = inflater.inflate(R.layout.pin_group_user_access_item, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true reaches this call and fails with a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PinGroupUserAccessItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block acts as a single failure exit: any null lookup breaks out with id already
    // set to the view that was not found. The order is image, name, switch, username, so if both
    // the switch and the username view are absent, only the switch ID is reported.
    missingId: {
      id = R.id.pin_group_access_image_view;
      SMTRoundImageView pinGroupAccessImageView = ViewBindings.findChildViewById(rootView, id);
      if (pinGroupAccessImageView == null) {
        break missingId;
      }

      id = R.id.pin_group_access_name_text_view;
      AppFontTextView pinGroupAccessNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (pinGroupAccessNameTextView == null) {
        break missingId;
      }

      id = R.id.pin_group_access_switch;
      Switch pinGroupAccessSwitch = ViewBindings.findChildViewById(rootView, id);
      if (pinGroupAccessSwitch == null) {
        break missingId;
      }

      id = R.id.pin_group_access_username_text_view;
      AppFontTextView pinGroupAccessUsernameTextView = ViewBindings.findChildViewById(rootView, id);
      if (pinGroupAccessUsernameTextView == null) {
        break missingId;
      }

      // All four lookups succeeded here. The root cast throws a ClassCastException if bind is
      // handed a view that is not a RelativeLayout.
      return new PinGroupUserAccessItemBinding((RelativeLayout) rootView, pinGroupAccessImageView,
          pinGroupAccessNameTextView, pinGroupAccessSwitch, pinGroupAccessUsernameTextView);
    }
    // The int ID left by the break is converted to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
