package com.obdatec.rest.response.visibility;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Whether one pin is shown on the current user's map. Sent as the JSON body of POST and PUT
 * pin/visibility, and read as "user_pin_visibility" of a Pin.
 */
public class UserPinVisibility implements Serializable {

    @SerializedName("user_pin_id")
    @Expose
    private String userPinID;

    @SerializedName("user_pin_slug")
    @Expose
    private String userPinSlug;

    /**
     * "true" or "false".
     */
    @SerializedName("is_visible")
    @Expose
    private String isVisible;

    @SerializedName("last_modified_ts")
    @Expose
    private String lastModifiedTs;

    public String getUserPinID() {
        return userPinID;
    }

    public void setUserPinID(String userPinID) {
        this.userPinID = userPinID;
    }

    public String getUserPinSlug() {
        return userPinSlug;
    }

    public void setUserPinSlug(String userPinSlug) {
        this.userPinSlug = userPinSlug;
    }

    public String getIsVisible() {
        return isVisible;
    }

    public void setIsVisible(String isVisible) {
        this.isVisible = isVisible;
    }

    public String getLastModifiedTs() {
        return lastModifiedTs;
    }

    public void setLastModifiedTs(String lastModifiedTs) {
        this.lastModifiedTs = lastModifiedTs;
    }
}
