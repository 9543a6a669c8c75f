package com.obdatec.app.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.mapbox.mapboxsdk.geometry.LatLng;

/**
 * The place attached to a log being created: a search result (poi, user pin, county, city,
 * address, ...) with its name, subtext and coordinates. Coordinates are kept as text, the way the
 * log upload sends them; null means unknown. The object type decides which id field the upload
 * fills.
 */
public class Location {

    private static final String POI_OBJECT_TYPE = "poi";
    private static final String USER_PIN_OBJECT_TYPE = "user_pin";
    private static final String COUNTY_OBJECT_TYPE = "county";
    private static final String CITY_OBJECT_TYPE = "city";

    @Expose
    @SerializedName("object_type")
    private String objectType;

    @Expose
    @SerializedName(value = "object_id", alternate = {"user_pin_id"})
    private String objectId;

    @Expose
    @SerializedName("name")
    private String name;

    @Expose
    @SerializedName("subtext")
    private String subtext;

    @Expose
    @SerializedName("latitude")
    private String latitude;

    @Expose
    @SerializedName("longitude")
    private String longitude;

    public String getObjectId() {
        return objectId;
    }

    public void setObjectId(String objectId) {
        this.objectId = objectId;
    }

    public void setObjectType(String objectType) {
        this.objectType = objectType;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSubtext() {
        return subtext;
    }

    public void setSubtext(String subtext) {
        this.subtext = subtext;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLatLng(LatLng latLng) {
        this.latitude = String.valueOf(latLng.getLatitude());
        this.longitude = String.valueOf(latLng.getLongitude());
    }

    public boolean isPOI() {
        return POI_OBJECT_TYPE.equals(objectType);
    }

    public boolean isUserPin() {
        return USER_PIN_OBJECT_TYPE.equals(objectType);
    }

    public boolean isCounty() {
        return COUNTY_OBJECT_TYPE.equals(objectType);
    }

    public boolean isCity() {
        return CITY_OBJECT_TYPE.equals(objectType);
    }
}
