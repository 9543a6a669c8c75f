package com.obdatec.rest.response.location;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Data of a GET location reply: the places, pins and hunt areas found, and separately the street
 * addresses found. Both lists are empty, not null, when the reply leaves them out.
 */
public class LocationResponse {
    @SerializedName("locations")
    @Expose
    private List<LocationModel> locations = new ArrayList<>();

    @SerializedName("addresses")
    @Expose
    private List<LocationModel> addresses = new ArrayList<>();

    public List<LocationModel> getLocations() {
        return locations;
    }

    public List<LocationModel> getAddresses() {
        return addresses;
    }
}
