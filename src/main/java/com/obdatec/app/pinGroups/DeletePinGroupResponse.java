package com.obdatec.app.pinGroups;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Data of a DELETE pin/group reply: which group went and whether it is gone.
 */
public class DeletePinGroupResponse {
    @SerializedName("user_pin_group_id")
    @Expose
    private String userPinGroupId;

    @SerializedName("is_deleted")
    @Expose
    private boolean isDeleted;

    public String getUserPinGroupId() {
        return userPinGroupId;
    }

    public boolean isDeleted() {
        return isDeleted;
    }
}
