/*
 * Gson model of a county; being Serializable, it can travel as a Bundle or Intent extra.
 */
package com.obdatec.app.profile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One county of GET county?region_id= ({counties:[...]}).
 */
public class County implements Serializable {

    @Expose
    @SerializedName("name")
    private String name;

    public String getName() {
        return name;
    }
}
