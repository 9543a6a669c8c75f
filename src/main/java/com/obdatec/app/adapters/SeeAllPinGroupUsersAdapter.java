/*
 * Lists a pin group's members with the owner first. The constructor builds an AccessUser for the
 * owner from the group's owner record and places it before the group's own users. Each row shows a
 * username and avatar, then a status: an accept badge when the row's user id equals the group's
 * user id, a checkbox for active members, or a pending label otherwise.
 */
package com.obdatec.app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.obdatec.app.R;
import com.obdatec.app.data.users.User;
import com.obdatec.app.pinGroups.AccessUser;
import com.obdatec.app.pinGroups.PinGroup;

import java.util.ArrayList;

public class SeeAllPinGroupUsersAdapter extends RecyclerView.Adapter<SeeAllPinGroupUsersAdapter.ViewHolder> {

    Context context;
    ArrayList<AccessUser> accessUsers = new ArrayList<>();
    PinGroup pinGroup = new PinGroup();

    public SeeAllPinGroupUsersAdapter(PinGroup pinGroup, Context listener) {
        this.context = listener;
        this.pinGroup = pinGroup;

        // The owner entry is built field by field from getOwner() so that it matches the
        // AccessUser and User shape the rows read. Only the username, id and image URL are set.
        AccessUser owner = new AccessUser();
        User user = new User();
        user.setUsername(pinGroup.getOwner().getUsername());
        user.setUserId(pinGroup.getOwner().getUser_id());
        user.setImageUrl(String.valueOf(pinGroup.getOwner().getImage_url()));
        owner.setUser(user);
        accessUsers.add(owner);
        // Group users are appended after the owner, so the owner sits at index 0 and the count is
        // the number of group users plus one.
        accessUsers.addAll(pinGroup.getUsers());
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pingroup_user_item, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        holder.userUsername.setText(accessUsers.get(position).getUser().getUsername());

        Glide.with(context).load(accessUsers.get(position).getUser().getImageUrl())
                .placeholder(R.drawable.ic_profile_placeholder)
                .fitCenter()
                .into(holder.profileImageView);

        // getUserId is compared with equals, so it must be non-null. Every branch sets both the
        // pending label and the badge visibility, because a recycled row keeps whichever state it
        // last had.
        if (pinGroup.getUserId().equals(accessUsers.get(position).getUser().getUserId())) {
            holder.pendingResponseTextView.setVisibility(View.GONE);
            holder.accessTypeImageView.setVisibility(View.VISIBLE);
            holder.accessTypeImageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.accept_badge));
        } else {
            if (accessUsers.get(position).isActive()) {
                holder.pendingResponseTextView.setVisibility(View.GONE);
                holder.accessTypeImageView.setVisibility(View.VISIBLE);
                holder.accessTypeImageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.checkbox_checked));
            } else {
                holder.pendingResponseTextView.setVisibility(View.VISIBLE);
                holder.accessTypeImageView.setVisibility(View.GONE);
            }
        }

    }

    @Override
    public int getItemCount() {
        return accessUsers.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        ImageView profileImageView;
        TextView userUsername;
        TextView pendingResponseTextView;
        ImageView accessTypeImageView;

        public ViewHolder(View itemView) {
            super(itemView);

            profileImageView = (ImageView) itemView.findViewById(R.id.profile_imageview);
            userUsername = (TextView) itemView.findViewById(R.id.user_username_textview);
            pendingResponseTextView = itemView.findViewById(R.id.textview_pending_response);
            accessTypeImageView = itemView.findViewById(R.id.access_type_imageview);

        }

    }
}
