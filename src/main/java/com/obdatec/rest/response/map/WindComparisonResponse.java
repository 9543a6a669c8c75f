/*
 * Reads the same pin_directions key into IdealWindDirection entries as IdealWindDirectionResponse
 * does. It also marks the field Expose, so the field is kept under a Gson setup that reads only
 * exposed fields.
 */
package com.obdatec.rest.response.map;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.obdatec.app.data.maps.post.IdealWindDirection;

import java.util.ArrayList;

public class WindComparisonResponse {

    @SerializedName("pin_directions")
    @Expose
    private ArrayList<IdealWindDirection> directions;

    public ArrayList<IdealWindDirection> getDirections() {
        return directions;
    }
}
