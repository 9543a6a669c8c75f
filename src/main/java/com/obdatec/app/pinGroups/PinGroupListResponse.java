package com.obdatec.app.pinGroups;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Data of a GET pin/group reply: the pin groups that matched.
 */
public class PinGroupListResponse {
    @SerializedName("user_pin_groups")
    @Expose
    private ArrayList<PinGroup> pinGroups;

    /**
     * Null when the reply carried no list.
     */
    public ArrayList<PinGroup> getPinGroups() {
        return pinGroups;
    }
}
