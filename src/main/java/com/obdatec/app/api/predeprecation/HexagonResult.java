package com.obdatec.app.api.predeprecation;

import com.google.gson.annotations.SerializedName;

/**
 * Answer of the imagery service's OAuth token request (Hexagon.getToken).
 */
public class HexagonResult {

    @SerializedName("access_token")
    private String access_token;

    public String getAccess_token() {
        return access_token;
    }
}
