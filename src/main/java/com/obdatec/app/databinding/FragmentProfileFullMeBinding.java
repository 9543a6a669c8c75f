/*
 * Holds direct references to 32 named views inside the fragment_profile_full_me layout, all under
 * a ScrollView root. Callers get an instance in one of two ways: through either inflate method,
 * which builds the tree and passes it to bind, or by calling bind on a tree already built from
 * that layout. bind resolves every field by id in a fixed order. It either returns a binding with
 * no null field or throws on the first view it cannot find. The binding keeps only references; it
 * reads no data and changes no view state.
 */
package com.obdatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
import com.obdatec.custom.views.button.MembershipButton;
import com.obdatec.custom.views.imageview.RoundedImageView;
import com.obdatec.custom.views.textview.AppFontTextView;
import com.obdatec.custom.views.textview.ProBadgeView;
import com.obdatec.custom.views.toolbar.SMTToolbar;

/**
 * The constructor is private, so bind is the only way to create an instance. Holding one keeps all
 * 32 views and the root strongly reachable for as long as the binding itself is referenced.
 */
public final class FragmentProfileFullMeBinding implements ViewBinding {
    /**
     * This is the root of the bound tree. Unlike the child views, which are public fields, it is
     * exposed only through getRoot.
     */
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final RoundedImageView avatarImageView;

    @NonNull
    public final ImageView eliteBadge;

    @NonNull
    public final RecyclerView favoriteHuntAreaRecyclerview;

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
    public final RecyclerView logsRecyclerView;

    @NonNull
    public final MembershipButton membershipButton;

    @NonNull
    public final ProgressBar notificationsProgressBar;

    @NonNull
    public final AppFontTextView numberOfFollowersTextView;

    @NonNull
    public final AppFontTextView numberOfPropertiesIndicator;

    @NonNull
    public final AppFontTextView numberUsersFollowingTextView;

    @NonNull
    public final ProBadgeView proBadge;

    @NonNull
    public final LinearLayout profileActionsLayout;

    @NonNull
    public final AppCompatImageView profileBackgroundImage;

    @NonNull
    public final LinearLayoutCompat profileButtons;

    @NonNull
    public final ImageView profileGiveawayButton;

    @NonNull
    public final LinearLayout profileGiveawayLayout;

    @NonNull
    public final LinearLayoutCompat profileLogsLinearLayout;

    @NonNull
    public final LinearLayoutCompat profilePropertiesLinearLayout;

    @NonNull
    public final SMTToolbar profileToolbar;

    @NonNull
    public final LinearLayout propertiesLinearLayout;

    @NonNull
    public final ProgressBar propertiesProgressIndicator;

    @NonNull
    public final RecyclerView propertiesRecyclerView;

    @NonNull
    public final AppFontTextView propertiesTextView;

    @NonNull
    public final AppFontTextView seeAllLogsText;

    @NonNull
    public final AppFontTextView userBioTextView;

    @NonNull
    public final AppFontTextView userUrlTextView;

    @NonNull
    public final AppFontTextView usernameTextView;

    /**
     * Parameters come in the same order bind finds them, which is alphabetical by field name. Many
     * share a type, for example over a dozen AppFontTextView. Swapping two arguments of the same
     * type would still compile and would wire the wrong view to a field, so keep this list aligned
     * with the call in bind.
     */
    private FragmentProfileFullMeBinding(@NonNull ScrollView rootView,
            @NonNull RoundedImageView avatarImageView, @NonNull ImageView eliteBadge,
            @NonNull RecyclerView favoriteHuntAreaRecyclerview,
            @NonNull AppFontTextView firstLastNameTextView, @NonNull AppFontButton followButton,
            @NonNull AppFontTextView followersLabel, @NonNull LinearLayout followersLayout,
            @NonNull AppFontTextView followingLabel, @NonNull LinearLayout followingLayout,
            @NonNull RecyclerView logsRecyclerView, @NonNull MembershipButton membershipButton,
            @NonNull ProgressBar notificationsProgressBar,
            @NonNull AppFontTextView numberOfFollowersTextView,
            @NonNull AppFontTextView numberOfPropertiesIndicator,
            @NonNull AppFontTextView numberUsersFollowingTextView, @NonNull ProBadgeView proBadge,
            @NonNull LinearLayout profileActionsLayout,
            @NonNull AppCompatImageView profileBackgroundImage,
            @NonNull LinearLayoutCompat profileButtons, @NonNull ImageView profileGiveawayButton,
            @NonNull LinearLayout profileGiveawayLayout,
            @NonNull LinearLayoutCompat profileLogsLinearLayout,
            @NonNull LinearLayoutCompat profilePropertiesLinearLayout,
            @NonNull SMTToolbar profileToolbar, @NonNull LinearLayout propertiesLinearLayout,
            @NonNull ProgressBar propertiesProgressIndicator,
            @NonNull RecyclerView propertiesRecyclerView, @NonNull AppFontTextView propertiesTextView,
            @NonNull AppFontTextView seeAllLogsText, @NonNull AppFontTextView userBioTextView,
            @NonNull AppFontTextView userUrlTextView, @NonNull AppFontTextView usernameTextView) {
        // These are plain assignments; no view is touched, so creating a binding has no visible
        // effect on the UI.
        this.rootView = rootView;
        this.avatarImageView = avatarImageView;
        this.eliteBadge = eliteBadge;
        this.favoriteHuntAreaRecyclerview = favoriteHuntAreaRecyclerview;
        this.firstLastNameTextView = firstLastNameTextView;
        this.followButton = followButton;
        this.followersLabel = followersLabel;
        this.followersLayout = followersLayout;
        this.followingLabel = followingLabel;
        this.followingLayout = followingLayout;
        this.logsRecyclerView = logsRecyclerView;
        this.membershipButton = membershipButton;
        this.notificationsProgressBar = notificationsProgressBar;
        this.numberOfFollowersTextView = numberOfFollowersTextView;
        this.numberOfPropertiesIndicator = numberOfPropertiesIndicator;
        this.numberUsersFollowingTextView = numberUsersFollowingTextView;
        this.proBadge = proBadge;
        this.profileActionsLayout = profileActionsLayout;
        this.profileBackgroundImage = profileBackgroundImage;
        this.profileButtons = profileButtons;
        this.profileGiveawayButton = profileGiveawayButton;
        this.profileGiveawayLayout = profileGiveawayLayout;
        this.profileLogsLinearLayout = profileLogsLinearLayout;
        this.profilePropertiesLinearLayout = profilePropertiesLinearLayout;
        this.profileToolbar = profileToolbar;
        this.propertiesLinearLayout = propertiesLinearLayout;
        this.propertiesProgressIndicator = propertiesProgressIndicator;
        this.propertiesRecyclerView = propertiesRecyclerView;
        this.propertiesTextView = propertiesTextView;
        this.seeAllLogsText = seeAllLogsText;
        this.userBioTextView = userBioTextView;
        this.userUrlTextView = userUrlTextView;
        this.usernameTextView = usernameTextView;
    }

    /**
     * Narrows the ViewBinding return type to ScrollView, so callers can use scroll methods on the
     * root without a cast.
     */
    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    /**
     * Passes no parent, so layout attributes on the root that need a parent to resolve are
     * dropped. The caller must add getRoot() to a container itself.
     */
    @NonNull
    public static FragmentProfileFullMeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because the attach is done by
     * parent.addView below; with a null parent that call throws a NullPointerException.
     */
    @NonNull
    public static FragmentProfileFullMeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false here, even when attaching is wanted. That way the inflater
        // returns the layout's own root rather than the parent, and bind needs that root. A
        // non-null parent still supplies the layout params for it.
        View root = inflater.inflate(R.layout.fragment_profile_full_me, parent, false);
        if (attachToParent) {
            // Adding the root after inflation places it as the last child of parent.
            parent.addView(root);
        }
        // Every path, attached or not, ends in the same lookups and the same failure behavior.
        return bind(root);
    }

    /**
     * rootView must be the root of a fragment_profile_full_me tree, because each id is looked up
     * beneath it and the final cast to ScrollView throws ClassCastException for any other root
     * type. A view whose id matches but whose type differs from its field also throws
     * ClassCastException. That happens at the assignment, before the null check, so only absent
     * ids lead to the missing-view message.
     */
    @NonNull
    public static FragmentProfileFullMeBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so the first missing view can be reported by name.
        int id;
        // Any break out of this labeled block skips the return and falls through to the error path
        // below, with id still holding the failed lookup. The return inside the block is the only
        // route to the constructor.
        missingId: {
            id = R.id.avatar_image_view;
            RoundedImageView avatarImageView = ViewBindings.findChildViewById(rootView, id);
            if (avatarImageView == null) {
                break missingId;
            }

            // For example, if the avatar is found but the elite badge is not, id now holds
            // R.id.elite_badge and the break below reports that name.
            id = R.id.elite_badge;
            ImageView eliteBadge = ViewBindings.findChildViewById(rootView, id);
            if (eliteBadge == null) {
                break missingId;
            }

            id = R.id.favorite_hunt_area_recyclerview;
            RecyclerView favoriteHuntAreaRecyclerview = ViewBindings.findChildViewById(rootView, id);
            if (favoriteHuntAreaRecyclerview == null) {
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

            id = R.id.logs_recycler_view;
            RecyclerView logsRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (logsRecyclerView == null) {
                break missingId;
            }

            id = R.id.membership_button;
            MembershipButton membershipButton = ViewBindings.findChildViewById(rootView, id);
            if (membershipButton == null) {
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

            id = R.id.number_of_properties_indicator;
            AppFontTextView numberOfPropertiesIndicator = ViewBindings.findChildViewById(rootView, id);
            if (numberOfPropertiesIndicator == null) {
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

            id = R.id.profile_actions_layout;
            LinearLayout profileActionsLayout = ViewBindings.findChildViewById(rootView, id);
            if (profileActionsLayout == null) {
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

            id = R.id.profile_giveaway_button;
            ImageView profileGiveawayButton = ViewBindings.findChildViewById(rootView, id);
            if (profileGiveawayButton == null) {
                break missingId;
            }

            id = R.id.profile_giveaway_layout;
            LinearLayout profileGiveawayLayout = ViewBindings.findChildViewById(rootView, id);
            if (profileGiveawayLayout == null) {
                break missingId;
            }

            // This id name keeps a capital L in Linear, unlike properties_linear_layout further
            // down. The layout must declare exactly this spelling or the lookup fails; the same
            // applies to the properties layout id just after it.
            id = R.id.profile_logs_Linear_layout;
            LinearLayoutCompat profileLogsLinearLayout = ViewBindings.findChildViewById(rootView, id);
            if (profileLogsLinearLayout == null) {
                break missingId;
            }

            id = R.id.profile_properties_Linear_layout;
            LinearLayoutCompat profilePropertiesLinearLayout = ViewBindings.findChildViewById(rootView, id);
            if (profilePropertiesLinearLayout == null) {
                break missingId;
            }

            // The toolbar is bound as SMTToolbar here, while fragment_profile_me binds the same id
            // name as MaterialToolbar. Each layout must therefore keep the class its binding
            // expects.
            id = R.id.profile_toolbar;
            SMTToolbar profileToolbar = ViewBindings.findChildViewById(rootView, id);
            if (profileToolbar == null) {
                break missingId;
            }

            id = R.id.properties_linear_layout;
            LinearLayout propertiesLinearLayout = ViewBindings.findChildViewById(rootView, id);
            if (propertiesLinearLayout == null) {
                break missingId;
            }

            id = R.id.properties_progress_indicator;
            ProgressBar propertiesProgressIndicator = ViewBindings.findChildViewById(rootView, id);
            if (propertiesProgressIndicator == null) {
                break missingId;
            }

            id = R.id.properties_recycler_view;
            RecyclerView propertiesRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (propertiesRecyclerView == null) {
                break missingId;
            }

            id = R.id.properties_text_view;
            AppFontTextView propertiesTextView = ViewBindings.findChildViewById(rootView, id);
            if (propertiesTextView == null) {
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

            // Reached only when all 32 lookups succeed, so the constructor never receives null.
            return new FragmentProfileFullMeBinding((ScrollView) rootView, avatarImageView,
                    eliteBadge, favoriteHuntAreaRecyclerview, firstLastNameTextView, followButton,
                    followersLabel, followersLayout, followingLabel, followingLayout,
                    logsRecyclerView, membershipButton, notificationsProgressBar,
                    numberOfFollowersTextView, numberOfPropertiesIndicator,
                    numberUsersFollowingTextView, proBadge, profileActionsLayout,
                    profileBackgroundImage, profileButtons, profileGiveawayButton,
                    profileGiveawayLayout, profileLogsLinearLayout, profilePropertiesLinearLayout,
                    profileToolbar, propertiesLinearLayout, propertiesProgressIndicator,
                    propertiesRecyclerView, propertiesTextView, seeAllLogsText, userBioTextView,
                    userUrlTextView, usernameTextView);
        }
        // getResourceName turns the numeric id into the package:type/entry form. A missing elite
        // badge, for example, gives a message ending in id/elite_badge. Only the first missing id
        // in the order above is reported, even if later ones are missing too.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here instead of returning null keeps the non-null contract declared on bind.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
