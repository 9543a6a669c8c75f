/*
 * Holds one user's access grant in the shape Gson maps from JSON: start and end timestamps, share
 * and active flags, the user, and admin, invite-users and edit-markers permission flags. The
 * no-argument constructor leaves every field at its default for deserialization to fill. The
 * UserModel constructor sets only the user, so every flag starts false and both timestamps start
 * null. Every field except the two timestamps has a setter, so the timestamps can only come from
 * deserialization.
 */
package com.obdatec.app.pinGroups;

import com.google.gson.annotations.SerializedName;
import com.obdatec.app.data.users.User;
import com.obdatec.rest.response.user.UserModel;

import java.io.Serializable;

public class AccessUser implements Serializable {

    /**
     * Timestamps stay as the raw JSON strings; nothing here parses or checks their format or
     * order.
     */
    @SerializedName("start_ts")
    private String startTs;

    @SerializedName("end_ts")
    private String endTs;

    @SerializedName("allow_share")
    private boolean isAllowedToShare;

    @SerializedName("is_active")
    private boolean isActive;

    @SerializedName("user")
    private User user;

    @SerializedName("is_admin")
    private boolean isAdmin;

    @SerializedName("is_invite_users")
    private boolean isInviteUsers;

    @SerializedName("is_edit_markers")
    private boolean isEditMarkers;

    public AccessUser() {}

    /**
     * Only the user is built from the model, so a grant made this way has no permissions until the
     * setters run.
     */
    public AccessUser(UserModel model) {
        user = new User(model);
    }

    public String getStartTs() {
        return startTs;
    }

    public String getEndTs() {
        return endTs;
    }

    public boolean isAllowedToShare() {
        return isAllowedToShare;
    }

    public boolean isActive() {
        return isActive;
    }

    public User getUser() {
        return user;
    }

    public boolean isAdmin() {
        return isAdmin;
    }

    public void setAdmin(boolean admin) {
        this.isAdmin = admin;
    }

    public boolean isInviteUsers() {
        return isInviteUsers;
    }

    public void setInviteUsers(boolean inviteUsers) {
        this.isInviteUsers = inviteUsers;
    }

    public boolean isEditMarkers() {
        return isEditMarkers;
    }

    public void setEditMarkers(boolean editMarkers) {
        this.isEditMarkers = editMarkers;
    }

    public void setAllowedToShare(boolean allowedToShare) {
        this.isAllowedToShare = allowedToShare;
    }

    public void setActive(boolean active) {
        this.isActive = active;
    }

    public void setUser(User user) {
        this.user = user;
    }
}
