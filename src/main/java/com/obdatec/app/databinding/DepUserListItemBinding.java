/*
 * Wraps the dep_user_list_item layout, a RelativeLayout row with a follow button, two text views
 * and a circular profile image, and exposes these four children as typed fields. Both inflate
 * methods end in bind. bind looks up each child by id in order and throws a NullPointerException
 * naming the first absent one, so a returned binding has every field set.
 */
package com.obdatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdatec.app.R;
import com.obdatec.custom.views.textview.AppFontTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class DepUserListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton addFollowButton;

  @NonNull
  public final AppFontTextView userActualName;

  @NonNull
  public final CircleImageView userItemProfileImage;

  @NonNull
  public final AppFontTextView userNameText;

  private DepUserListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton addFollowButton, @NonNull AppFontTextView userActualName,
      @NonNull CircleImageView userItemProfileImage, @NonNull AppFontTextView userNameText) {
    this.rootView = rootView;
    this.addFollowButton = addFollowButton;
    this.userActualName = userActualName;
    this.userItemProfileImage = userItemProfileImage;
    this.userNameText = userNameText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DepUserListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DepUserListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding afterwards lets the parent size the row through its layout
    // params without the inflater attaching it; a true attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.dep_user_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DepUserListItemBinding bind(@NonNull View rootView) {
    // Each lookup breaks out of the block with the id of the first missing view.
    int id;
    // The first null among add_follow_button, user_actual_name, user_item_profile_image and
    // user_name_text, checked in that order, ends the block; a layout missing both name texts, for
    // instance, reports only user_actual_name.
    missingId: {
      id = R.id.add_follow_button;
      ImageButton addFollowButton = ViewBindings.findChildViewById(rootView, id);
      if (addFollowButton == null) {
        break missingId;
      }

      id = R.id.user_actual_name;
      AppFontTextView userActualName = ViewBindings.findChildViewById(rootView, id);
      if (userActualName == null) {
        break missingId;
      }

      id = R.id.user_item_profile_image;
      CircleImageView userItemProfileImage = ViewBindings.findChildViewById(rootView, id);
      if (userItemProfileImage == null) {
        break missingId;
      }

      id = R.id.user_name_text;
      AppFontTextView userNameText = ViewBindings.findChildViewById(rootView, id);
      if (userNameText == null) {
        break missingId;
      }

      // The cast of the root to RelativeLayout throws ClassCastException if the layout's root is a
      // different class.
      return new DepUserListItemBinding((RelativeLayout) rootView, addFollowButton, userActualName,
          userItemProfileImage, userNameText);
    }
    // Reached only through a break; the resource name of the failed id goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
