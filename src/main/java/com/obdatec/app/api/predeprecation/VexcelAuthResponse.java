package com.obdatec.app.api.predeprecation;

import com.google.gson.annotations.SerializedName;

/**
 * Data of the Vexcel authorization call: the WMTS address of the imagery layer.
 */
public class VexcelAuthResponse {

    @SerializedName("wmts_url")
    private String wmts_url;

    public String getWmts_url() {
        return wmts_url;
    }
}
