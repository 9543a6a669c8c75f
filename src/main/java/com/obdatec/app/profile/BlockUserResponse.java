package com.obdatec.app.profile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Data of POST and DELETE user/block: whether the target user is now blocked.
 */
public class BlockUserResponse {

    @Expose
    @SerializedName("is_blocked")
    private boolean is_blocked;

    public boolean isBlocked() {
        return is_blocked;
    }
}
