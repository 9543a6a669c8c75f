/*
 * Gives typed field access to the views of the other_profile_options layout, so callers avoid
 * repeated id lookups. Both inflate methods build the view tree and pass its root to bind. bind
 * finds each required child in a fixed order, wraps the nested header view in its own binding, and
 * builds the instance. The first child that is absent stops binding with an exception that names
 * its resource id. Every field is set once in the private constructor and never reassigned.
 */
package com.obdatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdatec.app.R;
import com.obdatec.custom.views.button.AppFontButton;

public final class OtherProfileOptionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppFontButton followButton;

  @NonNull
  public final AppFontButton followersButton;

  @NonNull
  public final AppFontButton followingButton;

  @NonNull
  public final AppFontButton logsButton;

  /**
   * This is the root layout itself, stored under a second name, not a child found by id.
   */
  @NonNull
  public final LinearLayout otherProfileOptions;

  /**
   * Holds a nested binding rather than a plain view, so the header's own views are reached through
   * this object.
   */
  @NonNull
  public final HeaderFragmentProfileBinding profileHeader;

  @NonNull
  public final AppFontButton subscribeButton;

  private OtherProfileOptionsBinding(@NonNull LinearLayout rootView,
      @NonNull AppFontButton followButton, @NonNull AppFontButton followersButton,
      @NonNull AppFontButton followingButton, @NonNull AppFontButton logsButton,
      @NonNull LinearLayout otherProfileOptions, @NonNull HeaderFragmentProfileBinding profileHeader,
      @NonNull AppFontButton subscribeButton) {
    this.rootView = rootView;
    this.followButton = followButton;
    this.followersButton = followersButton;
    this.followingButton = followingButton;
    this.logsButton = logsButton;
    this.otherProfileOptions = otherProfileOptions;
    this.profileHeader = profileHeader;
    this.subscribeButton = subscribeButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OtherProfileOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is inflated with no parent layout params and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OtherProfileOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false, so inflate returns the layout's own root rather than the
    // parent, which bind needs; the parent only supplies layout params. A true attachToParent
    // calls addView on parent, so it needs a non-null parent.
    View root = inflater.inflate(R.layout.other_profile_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OtherProfileOptionsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.followButton;
      AppFontButton followButton = ViewBindings.findChildViewById(rootView, id);
      if (followButton == null) {
        break missingId;
      }

      id = R.id.followersButton;
      AppFontButton followersButton = ViewBindings.findChildViewById(rootView, id);
      if (followersButton == null) {
        break missingId;
      }

      id = R.id.followingButton;
      AppFontButton followingButton = ViewBindings.findChildViewById(rootView, id);
      if (followingButton == null) {
        break missingId;
      }

      id = R.id.logsButton;
      AppFontButton logsButton = ViewBindings.findChildViewById(rootView, id);
      if (logsButton == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout, before any
      // later lookup runs.
      LinearLayout otherProfileOptions = (LinearLayout) rootView;

      id = R.id.profileHeader;
      View profileHeader = ViewBindings.findChildViewById(rootView, id);
      if (profileHeader == null) {
        break missingId;
      }
      // Only the header's root view is found here; its inner views are bound by that class's own
      // bind.
      HeaderFragmentProfileBinding binding_profileHeader = HeaderFragmentProfileBinding.bind(profileHeader);

      id = R.id.subscribeButton;
      AppFontButton subscribeButton = ViewBindings.findChildViewById(rootView, id);
      if (subscribeButton == null) {
        break missingId;
      }

      return new OtherProfileOptionsBinding((LinearLayout) rootView, followButton, followersButton,
          followingButton, logsButton, otherProfileOptions, binding_profileHeader, subscribeButton);
    }
    // Reached only through a break, with id still holding the failed lookup. For example, if
    // followButton is found but followersButton is not, id is R.id.followersButton and the message
    // carries that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
