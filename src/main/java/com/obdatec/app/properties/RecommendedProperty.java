package com.obdatec.app.properties;

import com.google.gson.annotations.SerializedName;

/**
 * Short form of a property, as listed among the recommended and the favourite properties. The
 * price comes as text so it can be handed straight to the price formatting.
 */
public class RecommendedProperty {

    @SerializedName("property_id")
    private String propertyId;
    @SerializedName("status")
    private String status;
    @SerializedName("lot_size")
    private Double lotSize;
    @SerializedName("price")
    private String price;
    @SerializedName("city")
    private String city;
    @SerializedName("state_code")
    private String stateCode;
    @SerializedName("main_image_url")
    private String mainImageUrl;

    public String getPropertyId() {
        return propertyId;
    }

    public String getStatus() {
        return status;
    }

    public Double getLotSize() {
        return lotSize;
    }

    public String getPrice() {
        return price;
    }

    public String getCity() {
        return city;
    }

    public String getStateCode() {
        return stateCode;
    }

    public String getMainImageUrl() {
        return mainImageUrl;
    }
}
