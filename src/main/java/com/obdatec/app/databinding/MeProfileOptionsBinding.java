/*
 * Binds the me_profile_options layout, a LinearLayout with four buttons and an included profile
 * header, to typed fields. inflate creates the view tree and passes its root to bind, which can
 * also wrap an existing view. bind looks the children up by id in order and stops with
 * NullPointerException at the first one absent. The header's view is then wrapped in its own
 * HeaderFragmentProfileBinding, so callers reach it through profileHeader rather than as a plain
 * View.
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

public final class MeProfileOptionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppFontButton followersButton;

  @NonNull
  public final AppFontButton followingButton;

  @NonNull
  public final AppFontButton logsButton;

  /**
   * Refers to the root LinearLayout itself, so it and getRoot() are the same object.
   */
  @NonNull
  public final LinearLayout meProfileOptions;

  @NonNull
  public final AppFontButton notificationsButton;

  /**
   * A nested binding, not a view, built from the view found under R.id.profileHeader.
   */
  @NonNull
  public final HeaderFragmentProfileBinding profileHeader;

  private MeProfileOptionsBinding(@NonNull LinearLayout rootView,
      @NonNull AppFontButton followersButton, @NonNull AppFontButton followingButton,
      @NonNull AppFontButton logsButton, @NonNull LinearLayout meProfileOptions,
      @NonNull AppFontButton notificationsButton,
      @NonNull HeaderFragmentProfileBinding profileHeader) {
    this.rootView = rootView;
    this.followersButton = followersButton;
    this.followingButton = followingButton;
    this.logsButton = logsButton;
    this.meProfileOptions = meProfileOptions;
    this.notificationsButton = notificationsButton;
    this.profileHeader = profileHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeProfileOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeProfileOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params, and attaching happens below. If attachToParent is true,
    // a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.me_profile_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeProfileOptionsBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be named in the error.
    int id;
    missingId: {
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

      // Taken from the root by cast rather than by lookup. A root that is not a LinearLayout
      // throws ClassCastException here, before notificationsButton and profileHeader are checked.
      LinearLayout meProfileOptions = (LinearLayout) rootView;

      id = R.id.notificationsButton;
      AppFontButton notificationsButton = ViewBindings.findChildViewById(rootView, id);
      if (notificationsButton == null) {
        break missingId;
      }

      id = R.id.profileHeader;
      // Found as a plain View, since only the nested binding below needs it.
      View profileHeader = ViewBindings.findChildViewById(rootView, id);
      if (profileHeader == null) {
        break missingId;
      }
      // Runs only after the header view was found, so bind receives a non-null view. Any exception
      // thrown inside it propagates out of this method.
      HeaderFragmentProfileBinding binding_profileHeader = HeaderFragmentProfileBinding.bind(profileHeader);

      return new MeProfileOptionsBinding((LinearLayout) rootView, followersButton, followingButton,
          logsButton, meProfileOptions, notificationsButton, binding_profileHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
