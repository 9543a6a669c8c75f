/*
 * Wraps the pin_type_categories array of a response as a list of PinTypeCategory entries, returned
 * as stored, or null when the key is absent.
 */
package com.obdatec.rest.response.map;

import com.google.gson.annotations.SerializedName;
import com.obdatec.app.data.maps.get.PinTypeCategory;

import java.util.ArrayList;

public class PinTypeCategoryResponse {

    @SerializedName("pin_type_categories")
    private ArrayList<PinTypeCategory> pinTypeCategory;

    public ArrayList<PinTypeCategory> getPinTypeCategory() {
        return pinTypeCategory;
    }
}
