/*
 * Holds direct references to 15 named views inside the fragment_profile_me layout, all under a
 * ScrollView root. Both inflate methods build the tree and hand it to bind; bind can also be
 * called on an existing tree built from that layout. bind looks up each id in a fixed order and
 * either returns a binding with every field set or throws naming the first id it could not find.
 * No data is read and no view is changed.
 */
package com.obdatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;
import com.obdatec.app.R;
import com.obdatec.custom.views.button.MembershipButton;
import com.obdatec.custom.views.imageview.RoundedImageView;
import com.obdatec.custom.views.textview.AppFontTextView;
import com.obdatec.custom.views.textview.ProBadgeView;

/**
 * Instances come only from bind, since the constructor is private. The fields stay fixed to the
 * views found at bind time.
 */
public final class FragmentProfileMeBinding implements ViewBinding {
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final RoundedImageView avatarImageView;

    @NonNull
    public final ImageView basicBadge;

    @NonNull
    public final ImageView collapseButton;

    @NonNull
    public final ImageView eliteBadge;

    @NonNull
    public final AppFontTextView firstLastNameTextView;

    @NonNull
    public final MaterialCardView imageCard;

    @NonNull
    public final MembershipButton membershipButton;

    @NonNull
    public final ProgressBar notificationsProgressBar;

    @NonNull
    public final ProBadgeView proBadge;

    @NonNull
    public final ImageView profileGiveawayButton;

    @NonNull
    public final LinearLayout profileGiveawayLayout;

    @NonNull
    public final RelativeLayout profileHeaderLayout;

    @NonNull
    public final MaterialToolbar profileToolbar;

    @NonNull
    public final RecyclerView settingItemsRecyclerview;

    @NonNull
    public final AppFontTextView usernameTextView;

    /**
     * Argument order must match the call in bind. Several parameters share ImageView or
     * AppFontTextView, so a swap would compile and quietly bind the wrong view.
     */
    private FragmentProfileMeBinding(@NonNull ScrollView rootView,
            @NonNull RoundedImageView avatarImageView, @NonNull ImageView basicBadge,
            @NonNull ImageView collapseButton, @NonNull ImageView eliteBadge,
            @NonNull AppFontTextView firstLastNameTextView, @NonNull MaterialCardView imageCard,
            @NonNull MembershipButton membershipButton,
            @NonNull ProgressBar notificationsProgressBar, @NonNull ProBadgeView proBadge,
            @NonNull ImageView profileGiveawayButton,
            @NonNull LinearLayout profileGiveawayLayout,
            @NonNull RelativeLayout profileHeaderLayout, @NonNull MaterialToolbar profileToolbar,
            @NonNull RecyclerView settingItemsRecyclerview,
            @NonNull AppFontTextView usernameTextView) {
        this.rootView = rootView;
        this.avatarImageView = avatarImageView;
        this.basicBadge = basicBadge;
        this.collapseButton = collapseButton;
        this.eliteBadge = eliteBadge;
        this.firstLastNameTextView = firstLastNameTextView;
        this.imageCard = imageCard;
        this.membershipButton = membershipButton;
        this.notificationsProgressBar = notificationsProgressBar;
        this.proBadge = proBadge;
        this.profileGiveawayButton = profileGiveawayButton;
        this.profileGiveawayLayout = profileGiveawayLayout;
        this.profileHeaderLayout = profileHeaderLayout;
        this.profileToolbar = profileToolbar;
        this.settingItemsRecyclerview = settingItemsRecyclerview;
        this.usernameTextView = usernameTextView;
    }

    /**
     * Returns the ScrollView root so callers can use it without casting from View.
     */
    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    /**
     * With no parent, root layout attributes that depend on a parent are dropped, and the caller
     * must add getRoot() to a container itself.
     */
    @NonNull
    public static FragmentProfileMeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null; otherwise parent.addView below throws
     * a NullPointerException.
     */
    @NonNull
    public static FragmentProfileMeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach stays false so the inflater returns the ScrollView itself rather than the parent,
        // which bind requires. A non-null parent still supplies the layout params.
        View root = inflater.inflate(R.layout.fragment_profile_me, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be the root of a fragment_profile_me tree; the cast to ScrollView at the end
     * throws ClassCastException otherwise. A found view of the wrong type also throws
     * ClassCastException at its assignment, before the null check.
     */
    @NonNull
    public static FragmentProfileMeBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so the first missing view can be reported by name.
        int id;
        // A break from any lookup leaves this block with id set to the view that was not found.
        // For example, a missing collapse_button ends the search there, even if later ids are
        // missing as well.
        missingId: {
            id = R.id.avatar_image_view;
            RoundedImageView avatarImageView = ViewBindings.findChildViewById(rootView, id);
            if (avatarImageView == null) {
                break missingId;
            }

            id = R.id.basic_badge;
            ImageView basicBadge = ViewBindings.findChildViewById(rootView, id);
            if (basicBadge == null) {
                break missingId;
            }

            id = R.id.collapse_button;
            ImageView collapseButton = ViewBindings.findChildViewById(rootView, id);
            if (collapseButton == null) {
                break missingId;
            }

            id = R.id.elite_badge;
            ImageView eliteBadge = ViewBindings.findChildViewById(rootView, id);
            if (eliteBadge == null) {
                break missingId;
            }

            id = R.id.first_last_name_text_view;
            AppFontTextView firstLastNameTextView = ViewBindings.findChildViewById(rootView, id);
            if (firstLastNameTextView == null) {
                break missingId;
            }

            id = R.id.image_card;
            MaterialCardView imageCard = ViewBindings.findChildViewById(rootView, id);
            if (imageCard == null) {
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

            id = R.id.pro_badge;
            ProBadgeView proBadge = ViewBindings.findChildViewById(rootView, id);
            if (proBadge == null) {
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

            id = R.id.profile_header_layout;
            RelativeLayout profileHeaderLayout = ViewBindings.findChildViewById(rootView, id);
            if (profileHeaderLayout == null) {
                break missingId;
            }

            // The same id name is bound as SMTToolbar in fragment_profile_full_me; here the view
            // must be a MaterialToolbar.
            id = R.id.profile_toolbar;
            MaterialToolbar profileToolbar = ViewBindings.findChildViewById(rootView, id);
            if (profileToolbar == null) {
                break missingId;
            }

            id = R.id.setting_items_recyclerview;
            RecyclerView settingItemsRecyclerview = ViewBindings.findChildViewById(rootView, id);
            if (settingItemsRecyclerview == null) {
                break missingId;
            }

            id = R.id.username_text_view;
            AppFontTextView usernameTextView = ViewBindings.findChildViewById(rootView, id);
            if (usernameTextView == null) {
                break missingId;
            }

            // Reached only after all 15 lookups return non-null views.
            return new FragmentProfileMeBinding((ScrollView) rootView, avatarImageView, basicBadge,
                    collapseButton, eliteBadge, firstLastNameTextView, imageCard, membershipButton,
                    notificationsProgressBar, proBadge, profileGiveawayButton, profileGiveawayLayout,
                    profileHeaderLayout, profileToolbar, settingItemsRecyclerview,
                    usernameTextView);
        }
        // The message ends with the full resource name, for example one ending in id/basic_badge
        // when that view is the first one absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
