package com.obdatec.app.profile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One state of GET state ({states:[...]}): its region id (used to ask for its counties) and name.
 */
public class State implements Serializable {

    @Expose
    @SerializedName("region_id")
    private String regionId;

    @Expose
    @SerializedName("name")
    private String name;

    public String getRegionId() {
        return regionId;
    }

    public String getName() {
        return name;
    }
}
