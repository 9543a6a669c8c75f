package com.obdatec.app.utils;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.obdatec.app.MainActivity;
import com.obdatec.app.R;
import com.obdatec.app.profile.MeProfileFragment;
import com.obdatec.app.profile.ProfileFragment;
import com.obdatec.app.z.mike.data.utils.controllers.UserDefaultsController;
import com.obdatec.app.z.mike.data.utils.lists.SMTRecyclerViewAdapter;
import com.obdatec.app.z.mike.data.utils.lists.SMTViewHolder;
import com.obdatec.custom.views.imageview.SMTRoundImageView;
import com.obdatec.custom.views.textview.AppFontTextView;
import com.obdatec.custom.views.textview.ProBadgeView;
import com.obdatec.rest.response.user.UserModel;

import java.util.List;

/**
 * A list of users (followers, following) in user_list_item rows: picture, name, @username and
 * plan badge. Tapping a row opens that user's profile on the main screen's current tab (the
 * signed-in user's own profile for their own row). The listener still gets every bind and the
 * "last row shown" call that asks for the next page.
 */
public class UserRecyclerViewAdapter extends SMTRecyclerViewAdapter {

    private final List<UserModel> users;

    public UserRecyclerViewAdapter(List<UserModel> users, OnAdapterListener listener) {
        super(users, listener);
        this.users = users;
        setListItemView(R.layout.user_list_item);
    }

    /**
     * Shows the rows after a page of users was appended to the list this adapter was made with
     * (the page itself is already in that list).
     */
    public void updateDataSet(List<UserModel> newUsers) {
        reloadAllDataSet();
    }

    @Override
    public void onBindViewHolder(@NonNull SMTViewHolder holder, int position) {
        if (getItemViewType(position) == LIST_ITEM) {
            int index = hasHeader() ? position - 1 : position;
            bindUser(holder.itemView, users.get(index));
        }
        super.onBindViewHolder(holder, position);
    }

    private void bindUser(View itemView, final UserModel user) {
        AppFontTextView usernameView = itemView.findViewById(R.id.username_text_view);
        AppFontTextView nameView = itemView.findViewById(R.id.display_name_text_view);
        SMTRoundImageView avatarView = itemView.findViewById(R.id.avatar_image_view);
        LinearLayout detailsView = itemView.findViewById(R.id.user_details_container);
        View followButton = itemView.findViewById(R.id.follow_action_button);
        ProBadgeView proBadgeView = itemView.findViewById(R.id.pro_badge);

        usernameView.setText(user.getUsernameWithAt());
        String name = user.getFullName();
        nameView.setVisibility(name == null || name.isEmpty() ? View.GONE : View.VISIBLE);
        nameView.setText(name);
        avatarView.setImageFromURL(user.getSmallImageUrl());
        if (proBadgeView != null) {
            proBadgeView.setVisibility(user);
        }
        // Following and unfollowing are done from the profile, not from these rows.
        if (followButton != null) {
            followButton.setVisibility(View.GONE);
        }

        detailsView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openProfile(user.getUserId());
            }
        });
    }

    private void openProfile(String userId) {
        MainActivity mainActivity = MainActivity.Companion.getMainActivity();
        if (mainActivity == null || mainActivity.getNavController() == null || userId == null) {
            return;
        }
        UserModel currentUser = UserDefaultsController.getCurrentUser();
        if (currentUser != null && userId.equals(currentUser.getUserId())) {
            mainActivity.getNavController().pushFragment(MeProfileFragment.newInstance(userId));
        } else {
            mainActivity.getNavController().pushFragment(ProfileFragment.newInstance(userId));
        }
    }
}
