/*
 * Binds the standalone_settings_layout tree to typed fields for seven views under a LinearLayout
 * root: a toolbar, three RelativeLayout rows and three AppFontTextViews. Callers either inflate a
 * new tree or bind an existing root, and both routes run bind. Bind resolves all seven ids beneath
 * the root in a fixed order and refuses to build the holder if any is absent. The holder keeps no
 * state beyond these final references, so each instance stays tied to the one view tree it was
 * bound to.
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

import com.google.android.material.appbar.MaterialToolbar;
import com.obdatec.app.R;
import com.obdatec.custom.views.textview.AppFontTextView;

public final class StandaloneSettingsLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppFontTextView appVersionText;

  @NonNull
  public final RelativeLayout deleteAccountRelativeLayout;

  @NonNull
  public final AppFontTextView deleteAccountTitle;

  @NonNull
  public final RelativeLayout notificationSettingsLayout;

  @NonNull
  public final AppFontTextView notificationSettingsTitle;

  @NonNull
  public final MaterialToolbar profileToolbar;

  @NonNull
  public final RelativeLayout signOutView;

  private StandaloneSettingsLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AppFontTextView appVersionText,
      @NonNull RelativeLayout deleteAccountRelativeLayout,
      @NonNull AppFontTextView deleteAccountTitle,
      @NonNull RelativeLayout notificationSettingsLayout,
      @NonNull AppFontTextView notificationSettingsTitle, @NonNull MaterialToolbar profileToolbar,
      @NonNull RelativeLayout signOutView) {
    this.rootView = rootView;
    this.appVersionText = appVersionText;
    this.deleteAccountRelativeLayout = deleteAccountRelativeLayout;
    this.deleteAccountTitle = deleteAccountTitle;
    this.notificationSettingsLayout = notificationSettingsLayout;
    this.notificationSettingsTitle = notificationSettingsTitle;
    this.profileToolbar = profileToolbar;
    this.signOutView = signOutView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StandaloneSettingsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StandaloneSettingsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never handed to the inflater, because with true the inflater returns the
    // parent instead of the new root. Attaching happens below, so bind always receives the
    // inflated root itself, and the parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.standalone_settings_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StandaloneSettingsLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block is the single exit for every failed lookup, and each of the seven steps
    // writes id first. For instance, with profile_toolbar absent, the five earlier views are
    // found, then id is set to R.id.profile_toolbar and its lookup returns null. The break
    // follows, and sign_out_view is never searched.
    missingId: {
      id = R.id.app_version_text;
      AppFontTextView appVersionText = ViewBindings.findChildViewById(rootView, id);
      if (appVersionText == null) {
        break missingId;
      }

      id = R.id.delete_account_relative_layout;
      RelativeLayout deleteAccountRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccountRelativeLayout == null) {
        break missingId;
      }

      id = R.id.delete_account_title;
      AppFontTextView deleteAccountTitle = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccountTitle == null) {
        break missingId;
      }

      id = R.id.notification_settings_layout;
      RelativeLayout notificationSettingsLayout = ViewBindings.findChildViewById(rootView, id);
      if (notificationSettingsLayout == null) {
        break missingId;
      }

      id = R.id.notification_settings_title;
      AppFontTextView notificationSettingsTitle = ViewBindings.findChildViewById(rootView, id);
      if (notificationSettingsTitle == null) {
        break missingId;
      }

      id = R.id.profile_toolbar;
      MaterialToolbar profileToolbar = ViewBindings.findChildViewById(rootView, id);
      if (profileToolbar == null) {
        break missingId;
      }

      id = R.id.sign_out_view;
      RelativeLayout signOutView = ViewBindings.findChildViewById(rootView, id);
      if (signOutView == null) {
        break missingId;
      }

      // The root cast assumes the layout's top view is a LinearLayout. The seven views are passed
      // in the same order as the fields they fill.
      return new StandaloneSettingsLayoutBinding((LinearLayout) rootView, appVersionText,
          deleteAccountRelativeLayout, deleteAccountTitle, notificationSettingsLayout,
          notificationSettingsTitle, profileToolbar, signOutView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
