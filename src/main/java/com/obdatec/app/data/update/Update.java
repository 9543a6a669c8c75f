package com.obdatec.app.data.update;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The "update" object of GET app/update: where to get the new version and whether the running
 * version may still be used. Absent (null) when the app is up to date.
 */
public class Update {

    @Expose
    @SerializedName("action_url")
    private String action_url;

    @Expose
    @SerializedName("is_required")
    private boolean is_required;

    public String getActionUrl() {
        return action_url;
    }

    public boolean isRequired() {
        return is_required;
    }
}
