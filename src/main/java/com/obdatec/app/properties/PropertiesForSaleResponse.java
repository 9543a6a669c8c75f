/*
 * Gson target for the for-sale search, mapping the JSON "locations" array to LocationModel
 * objects; getLocations returns null when that key is absent.
 */
package com.obdatec.app.properties;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.obdatec.rest.response.location.LocationModel;

import java.util.ArrayList;

public class PropertiesForSaleResponse {
    @SerializedName("locations")
    @Expose
    private ArrayList<LocationModel> locations;

    public ArrayList<LocationModel> getLocations() {
        return locations;
    }
}
