/*
 * Wraps the pin_directions array of a response as a list of IdealWindDirection entries; the getter
 * returns the list as stored, or null when the key was absent.
 */
package com.obdatec.rest.response.map;

import com.google.gson.annotations.SerializedName;
import com.obdatec.app.data.maps.post.IdealWindDirection;

import java.util.ArrayList;

public class IdealWindDirectionResponse {

    @SerializedName("pin_directions")
    private ArrayList<IdealWindDirection> directions;

    public ArrayList<IdealWindDirection> getDirections() {
        return directions;
    }
}
