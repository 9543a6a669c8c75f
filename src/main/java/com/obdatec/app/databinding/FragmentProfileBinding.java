/*
 * Binds the views of the profile screen layout to typed, final fields so that callers can reach
 * each view without looking it up themselves. Either inflate overload builds the view tree from
 * the layout and passes its root to bind. bind looks up each required child by its resource id, in
 * a fixed order. It then hands all of them to the private constructor, or throws naming the first
 * id it could not find. After construction the fields never change, and getRoot gives back the
 * ScrollView that holds everything.
 */
package com.obdatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdatec.app.R;
import com.obdatec.custom.views.button.AppFontButton;
import com.obdatec.custom.views.imageview.RoundedImageView;
import com.obdatec.custom.views.textview.AppFontTextView;
import com.obdatec.custom.views.textview.ProBadgeView;
import com.obdatec.custom.views.toolbar.SMTToolbar;

/**
 * Holds one reference per required view of the profile layout plus the root. An instance is only
 * created through bind, so a caller never sees a partly filled binding.
 */
public final class FragmentProfileBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. bind casts the passed view to ScrollView before
   * storing it here.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Like every public view field below, this is final and set once in the constructor. It is
   * non-null because bind refuses to build a binding when any lookup fails.
   */
  @NonNull
  public final RoundedImageView avatarImageView;

  @NonNull
  public final AppFontTextView firstLastNameTextView;

  @NonNull
  public final AppFontButton followButton;

  @NonNull
  public final AppFontTextView followersLabel;

  @NonNull
  public final LinearLayout followersLayout;

  @NonNull
  public final AppFontTextView followingLabel;

  @NonNull
  public final LinearLayout followingLayout;

  @NonNull
  public final RecyclerView gearRecyclerView;

  @NonNull
  public final RecyclerView logsRecyclerView;

  @NonNull
  public final ProgressBar notificationsProgressBar;

  @NonNull
  public final AppFontTextView numberOfFollowersTextView;

  @NonNull
  public final AppFontTextView numberOfGearIndicator;

  @NonNull
  public final AppFontTextView numberUsersFollowingTextView;

  @NonNull
  public final ProBadgeView proBadge;

  @NonNull
  public final AppCompatImageView profileBackgroundImage;

  @NonNull
  public final LinearLayoutCompat profileButtons;

  @NonNull
  public final LinearLayoutCompat profileLogsLinearLayout;

  @NonNull
  public final SMTToolbar profileToolbar;

  @NonNull
  public final AppFontTextView seeAllLogsText;

  @NonNull
  public final AppFontTextView userBioTextView;

  @NonNull
  public final AppFontTextView userUrlTextView;

  @NonNull
  public final AppFontTextView usernameTextView;

  @NonNull
  public final LinearLayoutCompat viewMyGear;

  /**
   * Only bind calls this constructor, so its arguments have already been checked for null. The
   * parameter order must match the argument order in bind's constructor call, since several
   * parameters share a type and a swap would still compile.
   */
  private FragmentProfileBinding(@NonNull ScrollView rootView,
      @NonNull RoundedImageView avatarImageView, @NonNull AppFontTextView firstLastNameTextView,
      @NonNull AppFontButton followButton, @NonNull AppFontTextView followersLabel,
      @NonNull LinearLayout followersLayout, @NonNull AppFontTextView followingLabel,
      @NonNull LinearLayout followingLayout, @NonNull RecyclerView gearRecyclerView,
      @NonNull RecyclerView logsRecyclerView, @NonNull ProgressBar notificationsProgressBar,
      @NonNull AppFontTextView numberOfFollowersTextView,
      @NonNull AppFontTextView numberOfGearIndicator,
      @NonNull AppFontTextView numberUsersFollowingTextView, @NonNull ProBadgeView proBadge,
      @NonNull AppCompatImageView profileBackgroundImage, @NonNull LinearLayoutCompat profileButtons,
      @NonNull LinearLayoutCompat profileLogsLinearLayout, @NonNull SMTToolbar profileToolbar,
      @NonNull AppFontTextView seeAllLogsText, @NonNull AppFontTextView userBioTextView,
      @NonNull AppFontTextView userUrlTextView, @NonNull AppFontTextView usernameTextView,
      @NonNull LinearLayoutCompat viewMyGear) {
    this.rootView = rootView;
    this.avatarImageView = avatarImageView;
    this.firstLastNameTextView = firstLastNameTextView;
    this.followButton = followButton;
    this.followersLabel = followersLabel;
    this.followersLayout = followersLayout;
    this.followingLabel = followingLabel;
    this.followingLayout = followingLayout;
    this.gearRecyclerView = gearRecyclerView;
    this.logsRecyclerView = logsRecyclerView;
    this.notificationsProgressBar = notificationsProgressBar;
    this.numberOfFollowersTextView = numberOfFollowersTextView;
    this.numberOfGearIndicator = numberOfGearIndicator;
    this.numberUsersFollowingTextView = numberUsersFollowingTextView;
    this.proBadge = proBadge;
    this.profileBackgroundImage = profileBackgroundImage;
    this.profileButtons = profileButtons;
    this.profileLogsLinearLayout = profileLogsLinearLayout;
    this.profileToolbar = profileToolbar;
    this.seeAllLogsText = seeAllLogsText;
    this.userBioTextView = userBioTextView;
    this.userUrlTextView = userUrlTextView;
    this.usernameTextView = usernameTextView;
    this.viewMyGear = viewMyGear;
  }

  /**
   * Narrows the View return type of the ViewBinding interface to ScrollView. Callers therefore get
   * the concrete root type without casting.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent. By LayoutInflater's rules, the layout params declared on the root
   * element are then dropped, because there is no parent to build them from.
   */
  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always passed as false so that inflate returns the inflated root rather than the
    // parent. When a parent is given, it is still used to create suitable layout params for the
    // root.
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    // Adds the root by hand so the binding can still wrap the inflated view. A caller passing true
    // must also pass a non-null parent, or the addView call fails with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is already in the parent, if it was requested, before the lookups run. A missing
    // view therefore throws after the tree has been attached.
    return bind(root);
  }

  /**
   * rootView must be the root of this layout and must be a ScrollView. All lookups run before the
   * cast, so a tree missing a view reports the missing id rather than a ClassCastException.
   */
  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is not found.
    int id;
    // Each id is stored before its lookup, so a break leaves id holding exactly the view that
    // failed. If both follow_button and pro_badge are absent, for example, only follow_button is
    // reported, because it is checked first.
    missingId: {
      id = R.id.avatar_image_view;
      // findChildViewById searches the views below rootView for the id. Its generic result is cast
      // to the declared type at this assignment, so a view with this id but another class fails
      // here with a ClassCastException, not with the missing-view error.
      RoundedImageView avatarImageView = ViewBindings.findChildViewById(rootView, id);
      if (avatarImageView == null) {
        break missingId;
      }

      id = R.id.first_last_name_text_view;
      AppFontTextView firstLastNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (firstLastNameTextView == null) {
        break missingId;
      }

      id = R.id.follow_button;
      AppFontButton followButton = ViewBindings.findChildViewById(rootView, id);
      if (followButton == null) {
        break missingId;
      }

      id = R.id.followers_label;
      AppFontTextView followersLabel = ViewBindings.findChildViewById(rootView, id);
      if (followersLabel == null) {
        break missingId;
      }

      id = R.id.followers_layout;
      LinearLayout followersLayout = ViewBindings.findChildViewById(rootView, id);
      if (followersLayout == null) {
        break missingId;
      }

      id = R.id.following_label;
      AppFontTextView followingLabel = ViewBindings.findChildViewById(rootView, id);
      if (followingLabel == null) {
        break missingId;
      }

      id = R.id.following_layout;
      LinearLayout followingLayout = ViewBindings.findChildViewById(rootView, id);
      if (followingLayout == null) {
        break missingId;
      }

      id = R.id.gear_recycler_view;
      RecyclerView gearRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (gearRecyclerView == null) {
        break missingId;
      }

      id = R.id.logs_recycler_view;
      RecyclerView logsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (logsRecyclerView == null) {
        break missingId;
      }

      id = R.id.notifications_progress_bar;
      ProgressBar notificationsProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (notificationsProgressBar == null) {
        break missingId;
      }

      id = R.id.number_of_followers_text_view;
      AppFontTextView numberOfFollowersTextView = ViewBindings.findChildViewById(rootView, id);
      if (numberOfFollowersTextView == null) {
        break missingId;
      }

      id = R.id.number_of_gear_indicator;
      AppFontTextView numberOfGearIndicator = ViewBindings.findChildViewById(rootView, id);
      if (numberOfGearIndicator == null) {
        break missingId;
      }

      id = R.id.number_users_following_text_view;
      AppFontTextView numberUsersFollowingTextView = ViewBindings.findChildViewById(rootView, id);
      if (numberUsersFollowingTextView == null) {
        break missingId;
      }

      id = R.id.pro_badge;
      ProBadgeView proBadge = ViewBindings.findChildViewById(rootView, id);
      if (proBadge == null) {
        break missingId;
      }

      id = R.id.profile_background_image;
      AppCompatImageView profileBackgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (profileBackgroundImage == null) {
        break missingId;
      }

      id = R.id.profile_buttons;
      LinearLayoutCompat profileButtons = ViewBindings.findChildViewById(rootView, id);
      if (profileButtons == null) {
        break missingId;
      }

      id = R.id.profile_logs_Linear_layout;
      LinearLayoutCompat profileLogsLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (profileLogsLinearLayout == null) {
        break missingId;
      }

      id = R.id.profile_toolbar;
      SMTToolbar profileToolbar = ViewBindings.findChildViewById(rootView, id);
      if (profileToolbar == null) {
        break missingId;
      }

      id = R.id.see_all_logs_text;
      AppFontTextView seeAllLogsText = ViewBindings.findChildViewById(rootView, id);
      if (seeAllLogsText == null) {
        break missingId;
      }

      id = R.id.user_bio_text_view;
      AppFontTextView userBioTextView = ViewBindings.findChildViewById(rootView, id);
      if (userBioTextView == null) {
        break missingId;
      }

      id = R.id.user_url_text_view;
      AppFontTextView userUrlTextView = ViewBindings.findChildViewById(rootView, id);
      if (userUrlTextView == null) {
        break missingId;
      }

      id = R.id.username_text_view;
      AppFontTextView usernameTextView = ViewBindings.findChildViewById(rootView, id);
      if (usernameTextView == null) {
        break missingId;
      }

      // This is the last of the twenty-three checks. Reaching the return below means every field
      // argument is non-null.
      id = R.id.view_my_gear;
      LinearLayoutCompat viewMyGear = ViewBindings.findChildViewById(rootView, id);
      if (viewMyGear == null) {
        break missingId;
      }

      // Every required view was found, so the cast of the root is the only remaining way this can
      // fail.
      return new FragmentProfileBinding((ScrollView) rootView, avatarImageView,
          firstLastNameTextView, followButton, followersLabel, followersLayout, followingLabel,
          followingLayout, gearRecyclerView, logsRecyclerView, notificationsProgressBar,
          numberOfFollowersTextView, numberOfGearIndicator, numberUsersFollowingTextView, proBadge,
          profileBackgroundImage, profileButtons, profileLogsLinearLayout, profileToolbar,
          seeAllLogsText, userBioTextView, userUrlTextView, usernameTextView, viewMyGear);
    }
    // Reached only through a break. It turns the numeric id into its full resource name, so the
    // message names the view instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps bind's @NonNull promise. Callers receive either a
    // complete binding or this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
