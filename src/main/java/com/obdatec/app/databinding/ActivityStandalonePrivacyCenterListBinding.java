/*
 * Binds the six views of the activity_standalone_privacy_center_list layout to typed fields. Its
 * shape matches the followers-link binding and shares four of its IDs, with privacy_policy_layout
 * and terms_of_use_layout in place of the last two. Inflating goes through bind, which fails on
 * the first absent view and casts the root to RelativeLayout.
 */
package com.obdatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.obdatec.app.R;
import com.obdatec.custom.views.textview.AppFontTextView;

public final class ActivityStandalonePrivacyCenterListBinding implements ViewBinding {
  /**
   * Exposed through getRoot with the narrower RelativeLayout type, which the cast in bind
   * guarantees.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialToolbar appBarLayout;

  @NonNull
  public final ImageView collapseButton;

  @NonNull
  public final ImageView collapseButtonFollowers;

  @NonNull
  public final AppFontTextView emptyStateText;

  @NonNull
  public final RelativeLayout privacyPolicyLayout;

  @NonNull
  public final RelativeLayout termsOfUseLayout;

  /**
   * Called from bind alone, after all six lookups succeed, so every non-null annotation holds.
   */
  private ActivityStandalonePrivacyCenterListBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialToolbar appBarLayout, @NonNull ImageView collapseButton,
      @NonNull ImageView collapseButtonFollowers, @NonNull AppFontTextView emptyStateText,
      @NonNull RelativeLayout privacyPolicyLayout, @NonNull RelativeLayout termsOfUseLayout) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.collapseButton = collapseButton;
    this.collapseButtonFollowers = collapseButtonFollowers;
    this.emptyStateText = emptyStateText;
    this.privacyPolicyLayout = privacyPolicyLayout;
    this.termsOfUseLayout = termsOfUseLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStandalonePrivacyCenterListBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shorthand with a null parent and no attaching: the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStandalonePrivacyCenterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses the parent only to build layout parameters. The root is attached
    // afterwards by addView, which throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.activity_standalone_privacy_center_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStandalonePrivacyCenterListBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    // The labeled block lets every failed lookup share one throw: a break skips the return and
    // lands after the block with id set to the failing view's ID.
    missingId: {
      id = R.id.app_bar_layout;
      MaterialToolbar appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.collapse_button;
      ImageView collapseButton = ViewBindings.findChildViewById(rootView, id);
      if (collapseButton == null) {
        break missingId;
      }

      id = R.id.collapse_button_followers;
      ImageView collapseButtonFollowers = ViewBindings.findChildViewById(rootView, id);
      if (collapseButtonFollowers == null) {
        break missingId;
      }

      id = R.id.empty_state_text;
      AppFontTextView emptyStateText = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateText == null) {
        break missingId;
      }

      id = R.id.privacy_policy_layout;
      RelativeLayout privacyPolicyLayout = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicyLayout == null) {
        break missingId;
      }

      id = R.id.terms_of_use_layout;
      RelativeLayout termsOfUseLayout = ViewBindings.findChildViewById(rootView, id);
      if (termsOfUseLayout == null) {
        break missingId;
      }

      // Reached only when all six lookups found their views; the cast throws a ClassCastException
      // if the root is not a RelativeLayout.
      return new ActivityStandalonePrivacyCenterListBinding((RelativeLayout) rootView, appBarLayout,
          collapseButton, collapseButtonFollowers, emptyStateText, privacyPolicyLayout,
          termsOfUseLayout);
    }
    // Only the first missing ID in lookup order reaches the message, in full-name form such as
    // "com.obdatec.app:id/terms_of_use_layout".
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers of bind and inflate see no declared exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
