package com.obdatec.app.pinGroups;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.obdatec.rest.response.user.UserModel;

import java.util.ArrayList;

/**
 * Data of GET pin/group/invite: the current user's open invitations to other users' pin groups.
 */
public class InvitesResponse {
    @SerializedName("invites")
    @Expose
    private ArrayList<Invite> invites = new ArrayList<>();

    /**
     * Empty, not null, when the reply carried no list.
     */
    public ArrayList<Invite> getInvites() {
        return invites;
    }

    /**
     * One invitation. Its slug names it when it is accepted or declined.
     */
    public static class Invite {
        @SerializedName("slug")
        @Expose
        private String slug;

        @SerializedName("user_pin_group_id")
        @Expose
        private String userPinGroupId;

        @SerializedName("from_user")
        @Expose
        private UserModel fromUser;

        @SerializedName("user_pin_group")
        @Expose
        private PinGroup pinGroup;

        public String getSlug() {
            return slug;
        }

        public String getUserPinGroupId() {
            return userPinGroupId;
        }

        public UserModel getFromUser() {
            return fromUser;
        }

        public PinGroup getPinGroup() {
            return pinGroup;
        }
    }
}
