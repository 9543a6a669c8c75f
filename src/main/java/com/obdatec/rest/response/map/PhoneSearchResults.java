package com.obdatec.rest.response.map;

import com.google.gson.annotations.SerializedName;

/**
 * One listing found by the phone lookup service (Datafinder.results).
 */
public class PhoneSearchResults {

    @SerializedName("Phone")
    private String phone;

    @SerializedName("LineType")
    private String lineType;

    @SerializedName("Address")
    private String address;

    @SerializedName("City")
    private String city;

    /**
     * How well the listing matches the query, as the raw string sent.
     */
    @SerializedName("WeightedScore")
    private String weightedScore;

    public String getPhone() {
        return phone;
    }

    public String getLineType() {
        return lineType;
    }

    public String getAddress() {
        return address;
    }

    public String getCity() {
        return city;
    }

    public String getWeightedScore() {
        return weightedScore;
    }
}
