package com.obdatec.app.profile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A heading of a region's licenses and regulations (for example "Seasons") with its pages.
 */
public class RegulationCategory {

    @Expose
    @SerializedName("name")
    private String name;

    @Expose
    @SerializedName("regulations")
    private List<Regulation> regulations;

    public String getName() {
        return name;
    }

    public List<Regulation> getRegulations() {
        return regulations;
    }
}
