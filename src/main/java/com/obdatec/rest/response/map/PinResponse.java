/*
 * Wraps the pins array of a response as a list of Pin objects, marked Expose so the field is kept
 * when Gson reads only exposed fields.
 */
package com.obdatec.rest.response.map;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.obdatec.app.data.maps.get.Pin;

import java.util.ArrayList;

public class PinResponse {
    @SerializedName("pins")
    @Expose
    private ArrayList<Pin> pins;

    public ArrayList getPins() {
        return pins;
    }
}
