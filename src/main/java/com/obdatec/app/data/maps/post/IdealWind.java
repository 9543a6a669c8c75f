/*
 * Carries one user pin's id and its list of wind directions in the JSON shape Gson reads and
 * writes, under the keys user_pin_id and directions.
 */
package com.obdatec.app.data.maps.post;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class IdealWind {

    @SerializedName("user_pin_id")
    @Expose
    private Long userPinId;

    @SerializedName("directions")
    @Expose
    public ArrayList<IdealWindDirection> idealWindDirections = new ArrayList<IdealWindDirection>();

    public IdealWind(){

    }

    public IdealWind(Long markerId){
        userPinId = markerId;
    }

    public Long getUserPinId() {
        return userPinId;
    }

}
