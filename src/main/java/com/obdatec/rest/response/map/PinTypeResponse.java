/*
 * Wraps the pin_types array of a response as a list of PinType entries; the Expose mark keeps the
 * field when Gson reads only exposed fields.
 */
package com.obdatec.rest.response.map;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.obdatec.app.data.maps.get.PinType;

import java.util.ArrayList;

public class PinTypeResponse {
    @SerializedName("pin_types")
    @Expose
    private ArrayList<PinType> pinsTypes;

    public ArrayList getPinsTypes() {
        return pinsTypes;
    }
}
