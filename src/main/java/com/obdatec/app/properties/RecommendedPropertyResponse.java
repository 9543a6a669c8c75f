package com.obdatec.app.properties;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Data of GET property for recommended or favourite properties.
 */
public class RecommendedPropertyResponse {
    @SerializedName("properties")
    @Expose
    private ArrayList<RecommendedProperty> properties = new ArrayList<>();

    public ArrayList<RecommendedProperty> getProperties() {
        return properties;
    }
}
