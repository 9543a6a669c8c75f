/*
 * Models a user map pin decoded by Gson from JSON, or built from a LocationModel or from explicit
 * values. It holds an id, name, coordinates, creation time, slug, sport type, a nested PinType and
 * visibility settings, and turns its coordinates into a Mapbox LatLng for the map. Latitude,
 * longitude and pin type have no setters, so they are fixed by construction or by Gson.
 */
package com.obdatec.app.data.maps.get;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.obdatec.rest.response.location.LocationModel;
import com.obdatec.rest.response.visibility.UserPinVisibility;

import java.io.Serializable;

public class Pin implements Serializable {

    @SerializedName("user_pin_id")
    @Expose
    private String userPinId;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("latitude")
    @Expose
    private Double latitude;
    @SerializedName("longitude")
    @Expose
    private Double longitude;
    @SerializedName("created_ts")
    @Expose
    private String createdTs;
    @SerializedName("slug")
    @Expose
    private String slug;
    @SerializedName("sport_type_id")
    @Expose
    private String sportTypeId;
    @SerializedName("sport_type_name")
    @Expose
    private String sportTypeName;
    /**
     * Marked transient, so Gson's default exclusion and Java serialization both skip it despite
     * the annotations; it holds only what setSpecies stores.
     */
    @SerializedName("species")
    @Expose
    private transient Object species;

    @SerializedName("user_pin_type")
    @Expose
    private PinType pinType;

    @Expose
    @SerializedName("user_pin_visibility")
    private UserPinVisibility userPinVisibility;

    /**
     * Gson decodes through this no-argument constructor, leaving every field null until it is
     * filled from the JSON keys above.
     */
    public Pin() {
    }


    /**
     * Copies the given values and leaves slug, species, pinType and userPinVisibility null.
     */
    public Pin(LatLng latLng, String userPinId, String name, Double latitude, Double longitude, String createdTs, String sportTypeId, String sportTypeName) {
        this.userPinId = userPinId;
        this.name = name;
        this.latitude = latitude;
        this.longitude = longitude;
        this.createdTs = createdTs;
        this.sportTypeId = sportTypeId;
        this.sportTypeName = sportTypeName;

    }

    /**
     * Takes id, name, coordinates and pin type from the LocationModel; createdTs, slug, the sport
     * fields, species and visibility stay null.
     */
    public Pin(LocationModel lm) {
        this.userPinId = lm.getObjectId();
        this.name = lm.getName();
        this.latitude = lm.getLatitude();
        this.longitude = lm.getLongitude();
        this.pinType = lm.getPinType();
    }


    public String getUserPinId() {
        return userPinId;
    }

    public void setUserPinId(String userPinId) {
        this.userPinId = userPinId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Builds a new LatLng on each call; the Double values are unboxed, so a pin lacking latitude
     * or longitude throws NullPointerException here.
     */
    public LatLng getLatLng() {
        return new LatLng(latitude, longitude);
    }

    public Double getLatitude() {
        return latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public String getCreatedTs() {
        return createdTs;
    }

    public void setCreatedTs(String createdTs) {
        this.createdTs = createdTs;
    }

    public String getSlug() {
        return slug;
    }

    public void setSlug(String slug) {
        this.slug = slug;
    }

    public String getSportTypeId() {
        return sportTypeId;
    }

    public void setSportTypeId(String sportTypeId) {
        this.sportTypeId = sportTypeId;
    }

    public String getSportTypeName() {
        return sportTypeName;
    }

    public void setSportTypeName(String sportTypeName) {
        this.sportTypeName = sportTypeName;
    }

    public Object getSpecies() {
        return species;
    }

    public void setSpecies(Object species) {
        this.species = species;
    }

    public PinType getPinType() {
        return pinType;
    }


    public UserPinVisibility getUserPinVisibility() {
        return userPinVisibility;
    }

    public void setUserPinVisibility(UserPinVisibility userPinVisibility) {
        this.userPinVisibility = userPinVisibility;
    }

}
