/*
 * Shows the recently shared users of a pin group as rows with an avatar and an @username, and
 * opens PinGroupAccessActivity for the tapped user. Each row's click handler checks the user
 * against the accessUsers list so it can pass their current permissions. It reads the group itself
 * from the static PinGroupAddUserFragment.mPinGroup, so that field must be set before any row is
 * tapped.
 */
package com.obdatec.app.pinGroups;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.obdatec.app.R;
import com.obdatec.custom.views.imageview.SMTRoundImageView;
import com.obdatec.custom.views.textview.AppFontTextView;
import com.obdatec.rest.response.user.RecentSharedUsers;

import java.util.ArrayList;

public class RecentSharedUsersAdapter extends RecyclerView.Adapter<RecentSharedUsersAdapter.ViewHolder> {

    private Context context;
    public RecentSharedUsers recentSharedUsers = new RecentSharedUsers();
    public ArrayList<AccessUser> accessUsers = new ArrayList<AccessUser>();

    /**
     * Both lists are kept by reference, not copied, so changes the caller makes appear in the rows
     * once the adapter is notified.
     */
    public RecentSharedUsersAdapter(Context context, RecentSharedUsers recentSharedUsers, ArrayList<AccessUser> accessUsers) {
        this.recentSharedUsers = recentSharedUsers;
        this.accessUsers = accessUsers;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Rows reuse the add-user item layout, and the ViewHolder hides that layout's action
        // checkbox.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pin_group_add_user_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final @NonNull ViewHolder holder, final int position) {

            // The username is shown with an "@" prefix.
            holder.username.setText("@" + recentSharedUsers.get(position).getUsername());

            // The placeholder drawable is shown while the avatar loads or when the entry has no
            // image.
            Glide
                    .with(context)
                    .load(recentSharedUsers.get(position).getImageUrl())
                    .placeholder(R.drawable.ic_profile_placeholder)
                    .fitCenter()
                    .into(holder.imageView);

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // hasAccess starts as false, and the permission keys are only added when a
                    // match is found, so they reach the next screen only for users already in the
                    // group.
                    Bundle b = new Bundle();

                    b.putSerializable("hasAccess", false);

                    // The loop does not stop at a match, so if a user id appears more than once,
                    // the last entry's flags are used.
                    for(AccessUser accessUser : accessUsers) {
                        if(accessUser.getUser().getUserId().equals(recentSharedUsers.get(position).getUserId())) {
                            b.putBoolean("hasAccess", true);
                            b.putBoolean("isAdmin", accessUser.isAdmin());
                            b.putBoolean("canInviteUsers", accessUser.isInviteUsers());
                            b.putBoolean("canEditMarkers", accessUser.isEditMarkers());
                        }
                    }

                    b.putSerializable("pingroup", PinGroupAddUserFragment.mPinGroup);
                    // The username, names and id all come from the same entry at the bound
                    // position.
                    b.putString("username", recentSharedUsers.get(position).getUsername());
                    b.putString("name", recentSharedUsers.get(position).getFullName());
                    b.putString("first_name", recentSharedUsers.get(position).getFirstName());
                    b.putString("last_name", recentSharedUsers.get(position).getLastName());
                    b.putString("userID", recentSharedUsers.get(position).getUserId());

                    Intent intent = new Intent(context, PinGroupAccessActivity.class);
                    intent.putExtras(b);
                    context.startActivity(intent);
                }
            });
    }

    @Override
    public int getItemCount() {
        return recentSharedUsers.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder{

        SMTRoundImageView imageView;
        AppFontTextView username;
        CheckBox checkBox;
        RelativeLayout addUserRelativeLayout;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            addUserRelativeLayout = itemView.findViewById(R.id.pin_group_add_user_relativelayout);
            username = itemView.findViewById(R.id.username_text_view);
            imageView = itemView.findViewById(R.id.avatar_image_view);

            checkBox = itemView.findViewById(R.id.add_user_action_button);
            // INVISIBLE rather than GONE keeps the space the checkbox takes up in the row.
            checkBox.setVisibility(View.INVISIBLE);
        }

    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position makes every row its own view type. RecyclerView then only reuses
        // a holder for the same position, so the position captured by the click listener stays
        // correct.
        return position;
    }


}
