/*
 * Shows a pin group's members in a RecyclerView. The owner is built into a synthetic admin entry
 * at index 0, followed by the group's access users. The constructor reads the owner and the user
 * list without null checks, then takes the signed-in user's isAdmin and isAllowedToShare flags
 * from the first matching entry. Each row's click handler combines those two flags with the tapped
 * member's id. It either shows a refusal toast or starts PinGroupAccessActivity with that member's
 * current permissions in a Bundle.
 */
package com.obdatec.app.pinGroups;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.obdatec.app.R;
import com.obdatec.app.data.users.User;
import com.obdatec.app.z.mike.data.utils.controllers.UserDefaultsController;
import com.obdatec.custom.views.textview.AppFontTextView;

import java.util.ArrayList;

public class PinGroupUserAccessPreviewAdapter extends RecyclerView.Adapter<PinGroupUserAccessPreviewAdapter.ViewHolder> {

    /**
     * Index 0 is the owner entry, and group users follow from index 1 in getUsers() order.
     */
    public ArrayList<AccessUser> mUsers = new ArrayList<>();
    private Context context;
    private PinGroup pingroup;
    private boolean isAdmin = false;
    private boolean isAllowedToShare = false;

    public PinGroupUserAccessPreviewAdapter(Context context, PinGroup pingroup) {
        this.pingroup = pingroup;

        AccessUser accessUser = new AccessUser();
        User user = new User();
        // getOwner() is dereferenced directly, so a group without an owner throws a
        // NullPointerException while the adapter is being constructed.
        user.setUsername(pingroup.getOwner().getUsername());
        user.setFirstName(pingroup.getOwner().getFirst_name());
        user.setLastName((String) pingroup.getOwner().getLast_name());
        user.setUserId(pingroup.getOwner().getUser_id());
        // String.valueOf turns a null image URL into the text "null" rather than passing null on.
        user.setImageUrl(String.valueOf(pingroup.getOwner().getImage_url()));
        accessUser.setUser(user);
        accessUser.setAdmin(true);

        //hack hunt area owner into admin
        mUsers.add(accessUser);
        // addAll throws a NullPointerException on a null list, so the group must carry a user
        // list, even an empty one.
        mUsers.addAll(pingroup.getUsers());

        this.context = context;

        // Stops at the first entry matching the signed-in id. The owner entry is checked first, so
        // a signed-in owner gets isAdmin true. getUserId() must not be null, since equals is
        // called on it.
        for (AccessUser u : mUsers) {
            if (UserDefaultsController.getUserId().equals(u.getUser().getUserId())) {
                if (u.isAdmin()) {
                    isAdmin = true;
                }
                if (u.isAllowedToShare()) {
                    isAllowedToShare = true;
                }
                break;
            }
        }

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // The cast requires the item layout's root to be a LinearLayout.
        LinearLayout v = (LinearLayout) LayoutInflater.from(parent.getContext())
                .inflate(R.layout.pin_group_user_access_preview_item, parent, false);

        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        // fitCenter scales the loaded image to fit inside the view while keeping its aspect ratio.
        // The placeholder shows while the load runs.
        Glide.with(holder.userImageView.getContext())
                .load(mUsers.get(position).getUser().getImageUrl())
                .placeholder(R.drawable.ic_profile_placeholder)
                .fitCenter()
                .into(holder.userImageView);

        if (mUsers.get(position).getUser().getLastName() != null) {
            holder.nameTextView.setText(mUsers.get(position).getUser().getFirstName() + " " + mUsers.get(position).getUser().getLastName());
        } else {
            holder.nameTextView.setText(mUsers.get(position).getUser().getFirstName());
        }
        holder.usernameTextView.setText("@" + mUsers.get(position).getUser().getUsername());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The branches are tested in this order: no rights at all, the owner row, another
                // member, your own row as admin, and finally your own row without admin. A
                // share-only user can therefore edit others but not themselves.
                if ((!isAllowedToShare) && (!isAdmin)) {
                    //neither admin nor allowed to share
                    Toast.makeText(context, "Only Hunt Area admins can change & view hunter permissions", Toast.LENGTH_SHORT).show();
                } else if (pingroup.getUserId().equals(mUsers.get(position).getUser().getUserId())) {
                    // Reached when the tapped row's user id equals the group's getUserId().
                    Toast.makeText(context, "Hunt Area Owner access can't be changed", Toast.LENGTH_SHORT).show();
                } else if (!mUsers.get(position).getUser().getUserId().equals(UserDefaultsController.getUserId())) {
                    //not me, free to edit permissions

                    Bundle bundle = new Bundle();
                    bundle.putString("username", mUsers.get(position).getUser().getUsername());
                    // Uses the same name rule as the row label: "Ann Lee" when a last name exists,
                    // just "Ann" when it is null.
                    bundle.putString("name", mUsers.get(position).getUser().getLastName() != null ? mUsers.get(position).getUser().getFirstName() + " " + mUsers.get(position).getUser().getLastName() : mUsers.get(position).getUser().getFirstName());
                    bundle.putString("userID", mUsers.get(position).getUser().getUserId());
                    bundle.putBoolean("hasAccess", true);
                    bundle.putSerializable("pingroup", pingroup);
                    bundle.putBoolean("isAdmin", mUsers.get(position).isAdmin());
                    bundle.putBoolean("canInviteUsers", mUsers.get(position).isInviteUsers());
                    bundle.putBoolean("canEditMarkers", mUsers.get(position).isEditMarkers());

                    Intent intent = new Intent(context, PinGroupAccessActivity.class);
                    intent.putExtras(bundle);
                    context.startActivity(intent);
                } else if (mUsers.get(position).getUser().getUserId().equals(UserDefaultsController.getUserId()) && isAdmin) {

                    //me, admin - can edit
                    Bundle bundle = new Bundle();
                    // Same extras as the branch above. This branch is reached only for the
                    // signed-in user's own row, and only when isAdmin was set in the constructor.
                    bundle.putString("username", mUsers.get(position).getUser().getUsername());
                    bundle.putString("name", mUsers.get(position).getUser().getLastName() != null ? mUsers.get(position).getUser().getFirstName() + " " + mUsers.get(position).getUser().getLastName() : mUsers.get(position).getUser().getFirstName());
                    bundle.putString("userID", mUsers.get(position).getUser().getUserId());
                    bundle.putBoolean("hasAccess", true);
                    bundle.putSerializable("pingroup", pingroup);
                    bundle.putBoolean("isAdmin", mUsers.get(position).isAdmin());
                    bundle.putBoolean("canInviteUsers", mUsers.get(position).isInviteUsers());
                    bundle.putBoolean("canEditMarkers", mUsers.get(position).isEditMarkers());

                    Intent intent = new Intent(context, PinGroupAccessActivity.class);
                    intent.putExtras(bundle);
                    context.startActivity(intent);

                    // me, non-owner, non-admin, can't edit
                } else {
                    // Reached for the signed-in user's own row when they can share but are not
                    // admin.
                    Toast.makeText(context, "Only Hunt Area Admins can change self permissions", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // The count includes the owner entry, so it is at least 1.
        return mUsers.size();
    }

    /**
     * Finds the image view and the two text views once per created holder, so onBindViewHolder
     * only sets their content.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView userImageView;
        public AppFontTextView nameTextView;
        public AppFontTextView usernameTextView;

        public ViewHolder(View v) {
            super(v);
            userImageView = v.findViewById(R.id.pin_group_access_image_view);
            nameTextView = v.findViewById(R.id.pin_group_access_name_text_view);
            usernameTextView = v.findViewById(R.id.pin_group_access_username_text_view);
        }
    }
}
