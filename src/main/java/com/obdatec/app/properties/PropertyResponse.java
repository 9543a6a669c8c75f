/*
 * The list starts empty, so getProperties gives an empty list, not null, when the reply has no
 * properties key.
 */
package com.obdatec.app.properties;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Data of GET property with full details.
 */
public class PropertyResponse {
    @SerializedName("properties")
    @Expose
    private List<Property> properties = new ArrayList<>();

    public List<Property> getProperties() {
        return properties;
    }
}
