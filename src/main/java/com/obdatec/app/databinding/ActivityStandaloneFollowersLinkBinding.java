/*
 * Binds the six views of the activity_standalone_followers_link layout to typed fields on an
 * immutable holder. The inflate methods create the tree and pass its root to bind. bind finds each
 * child by ID, reports the first absent one in a NullPointerException, and casts the root to
 * RelativeLayout for getRoot.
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

public final class ActivityStandaloneFollowersLinkBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed MaterialToolbar, so the view at app_bar_layout must be that class, or bind throws a
   * ClassCastException.
   */
  @NonNull
  public final MaterialToolbar appBarLayout;

  @NonNull
  public final ImageView collapseButton;

  @NonNull
  public final ImageView collapseButtonFollowers;

  @NonNull
  public final AppFontTextView emptyStateText;

  @NonNull
  public final RelativeLayout followersItem;

  @NonNull
  public final RelativeLayout followingItem;

  /**
   * Private: bind is the only way to build one, and it calls this only after all six lookups have
   * returned non-null views.
   */
  private ActivityStandaloneFollowersLinkBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialToolbar appBarLayout, @NonNull ImageView collapseButton,
      @NonNull ImageView collapseButtonFollowers, @NonNull AppFontTextView emptyStateText,
      @NonNull RelativeLayout followersItem, @NonNull RelativeLayout followingItem) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.collapseButton = collapseButton;
    this.collapseButtonFollowers = collapseButtonFollowers;
    this.emptyStateText = emptyStateText;
    this.followersItem = followersItem;
    this.followingItem = followingItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStandaloneFollowersLinkBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is returned detached and without layout parameters generated from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStandaloneFollowersLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent but attaching later lets the inflater build layout parameters for it.
    // addView then needs parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_standalone_followers_link, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStandaloneFollowersLinkBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    // Control leaves this block by the return on success or by a break on the first null, and only
    // the break path reaches the throw.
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

      id = R.id.followers_item;
      RelativeLayout followersItem = ViewBindings.findChildViewById(rootView, id);
      if (followersItem == null) {
        break missingId;
      }

      id = R.id.following_item;
      RelativeLayout followingItem = ViewBindings.findChildViewById(rootView, id);
      if (followingItem == null) {
        break missingId;
      }

      return new ActivityStandaloneFollowersLinkBinding((RelativeLayout) rootView, appBarLayout,
          collapseButton, collapseButtonFollowers, emptyStateText, followersItem, followingItem);
    }
    // Resolves the ID left by the failed step into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
