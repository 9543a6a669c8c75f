/*
 * Built in code and serialized by Gson: callers add to the list from getVisibilities or replace it
 * with setVisibilities.
 */
package com.obdatec.rest.response.visibility;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * JSON body of POST pin/visibility/batch: several pins' visibility at once.
 */
public class UserPinBatchVisibility {

    @SerializedName("user_pin_visibilities")
    @Expose
    private ArrayList<UserPinVisibility> visibilities = new ArrayList<>();

    public ArrayList<UserPinVisibility> getVisibilities() {
        return visibilities;
    }

    /**
     * Swaps the list reference, so a list obtained earlier from getVisibilities no longer changes
     * the body.
     */
    public void setVisibilities(ArrayList<UserPinVisibility> visibilities) {
        this.visibilities = visibilities;
    }
}
