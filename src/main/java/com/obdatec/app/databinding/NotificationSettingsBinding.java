/*
 * Binds the notification_settings layout to typed view references. inflate builds the view tree
 * from the layout resource, optionally attaches it to a parent, and passes it to bind. bind looks
 * up seven child views by id and throws if any is absent. The result holds the root LinearLayout
 * plus four SwitchCompat toggles, an inner layout, a progress bar and an SMTToolbar. Callers read
 * these public fields directly; nothing here reads or changes the switches' state.
 */
package com.obdatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdatec.app.R;
import com.obdatec.custom.views.toolbar.SMTToolbar;

/**
 * Every field is final and set once by the private constructor, so an instance exists only after
 * bind has found every view.
 */
public final class NotificationSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwitchCompat logCommentsSwitch;

  @NonNull
  public final SwitchCompat logLikesSwitch;

  @NonNull
  public final SwitchCompat mentionsSwitch;

  @NonNull
  public final SwitchCompat newFollowerSwitch;

  @NonNull
  public final LinearLayout notificationSettingsLayout;

  @NonNull
  public final ProgressBar notificationSettingsProgressBar;

  @NonNull
  public final SMTToolbar notificationSettingsToolbar;

  /**
   * Private, so bind is the one way to build an instance; arguments map one-to-one onto the fields
   * in declaration order.
   */
  private NotificationSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull SwitchCompat logCommentsSwitch, @NonNull SwitchCompat logLikesSwitch,
      @NonNull SwitchCompat mentionsSwitch, @NonNull SwitchCompat newFollowerSwitch,
      @NonNull LinearLayout notificationSettingsLayout,
      @NonNull ProgressBar notificationSettingsProgressBar,
      @NonNull SMTToolbar notificationSettingsToolbar) {
    this.rootView = rootView;
    this.logCommentsSwitch = logCommentsSwitch;
    this.logLikesSwitch = logLikesSwitch;
    this.mentionsSwitch = mentionsSwitch;
    this.newFollowerSwitch = newFollowerSwitch;
    this.notificationSettingsLayout = notificationSettingsLayout;
    this.notificationSettingsProgressBar = notificationSettingsProgressBar;
    this.notificationSettingsToolbar = notificationSettingsToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no LayoutParams from a container and the caller must
    // attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false here so the parent only supplies LayoutParams during inflation; the
    // addView below does the attaching and needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.notification_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationSettingsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so breaking out of this labeled block leaves id
    // naming the first view not found; checks run in field order and stop at the first miss.
    missingId: {
      id = R.id.log_comments_switch;
      SwitchCompat logCommentsSwitch = ViewBindings.findChildViewById(rootView, id);
      if (logCommentsSwitch == null) {
        break missingId;
      }

      id = R.id.log_likes_switch;
      SwitchCompat logLikesSwitch = ViewBindings.findChildViewById(rootView, id);
      if (logLikesSwitch == null) {
        break missingId;
      }

      id = R.id.mentions_switch;
      SwitchCompat mentionsSwitch = ViewBindings.findChildViewById(rootView, id);
      if (mentionsSwitch == null) {
        break missingId;
      }

      id = R.id.new_follower_switch;
      SwitchCompat newFollowerSwitch = ViewBindings.findChildViewById(rootView, id);
      if (newFollowerSwitch == null) {
        break missingId;
      }

      id = R.id.notification_settings_layout;
      LinearLayout notificationSettingsLayout = ViewBindings.findChildViewById(rootView, id);
      if (notificationSettingsLayout == null) {
        break missingId;
      }

      id = R.id.notification_settings_progress_bar;
      ProgressBar notificationSettingsProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (notificationSettingsProgressBar == null) {
        break missingId;
      }

      id = R.id.notification_settings_toolbar;
      SMTToolbar notificationSettingsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (notificationSettingsToolbar == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here, after every child was already found.
      return new NotificationSettingsBinding((LinearLayout) rootView, logCommentsSwitch,
          logLikesSwitch, mentionsSwitch, newFollowerSwitch, notificationSettingsLayout,
          notificationSettingsProgressBar, notificationSettingsToolbar);
    }
    // Reached only through a break. For example, if mentions_switch is absent, id still holds
    // R.id.mentions_switch and the message ends with its full resource name, in the form
    // package:id/mentions_switch.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
