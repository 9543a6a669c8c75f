package com.obdatec.app.pinGroups;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Data of a reply that carries one pin group, such as POST pin/group.
 */
public class PinGroupResponse {
    @SerializedName("user_pin_group")
    @Expose
    private PinGroup pinGroup;

    public PinGroup getPinGroup() {
        return pinGroup;
    }
}
