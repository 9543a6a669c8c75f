/*
 * Plain data holder for one pin record received as JSON. Gson maps each field through its
 * SerializedName key, and the matching getters and setters hold no logic of their own. The class
 * implements Serializable, and every field type it uses is itself serializable, so whole instances
 * can also go through Java serialization.
 */
package com.obdatec.app.data.socketobjects;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UserPinSocketEventData implements Serializable {

    /**
     * Each SerializedName key equals its field name, so the JSON key survives a Java rename only
     * while the annotation is kept.
     */
    @SerializedName("user_pin_id")
    private String user_pin_id;

    @SerializedName("user_id")
    private String user_id;

    @SerializedName("user_pin_group_id")
    private String user_pin_group_id;

    @SerializedName("name")
    private String name;

    /**
     * Latitude and longitude are boxed Doubles, so they stay null when the JSON omits them, and
     * callers must check them before unboxing to double.
     */
    @SerializedName("latitude")
    private Double latitude;

    @SerializedName("longitude")
    private Double longitude;

    /**
     * Timestamps are kept as the raw strings from the payload; no parsing or time zone handling
     * happens here.
     */
    @SerializedName("created_ts")
    private String created_ts;

    @SerializedName("sport_type_id")
    private String sport_type_id;

    @SerializedName("slug")
    private String slug;

    /**
     * Unlike the other ids, this one is a primitive int. A missing key leaves it at 0 rather than
     * null, and a non-numeric JSON value makes Gson fail the whole parse.
     */
    @SerializedName("user_pin_type_id")
    private int user_pin_type_id;

    @SerializedName("species_id")
    private String species_id;

    @SerializedName("subtext")
    private String subtext;

    @SerializedName("last_modified_ts")
    private String last_modified_ts;

    public String getUser_pin_id() {
        return user_pin_id;
    }

    public void setUser_pin_id(String user_pin_id) {
        this.user_pin_id = user_pin_id;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getUser_pin_group_id() {
        return user_pin_group_id;
    }

    public void setUser_pin_group_id(String user_pin_group_id) {
        this.user_pin_group_id = user_pin_group_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Double getLatitude() {
        return latitude;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    public String getCreated_ts() {
        return created_ts;
    }

    public void setCreated_ts(String created_ts) {
        this.created_ts = created_ts;
    }

    public String getSport_type_id() {
        return sport_type_id;
    }

    public void setSport_type_id(String sport_type_id) {
        this.sport_type_id = sport_type_id;
    }

    public String getSlug() {
        return slug;
    }

    public void setSlug(String slug) {
        this.slug = slug;
    }

    public int getUser_pin_type_id() {
        return user_pin_type_id;
    }

    public void setUser_pin_type_id(int user_pin_type_id) {
        this.user_pin_type_id = user_pin_type_id;
    }

    public String getSpecies_id() {
        return species_id;
    }

    public void setSpecies_id(String species_id) {
        this.species_id = species_id;
    }

    public String getSubtext() {
        return subtext;
    }

    public void setSubtext(String subtext) {
        this.subtext = subtext;
    }

    public String getLast_modified_ts() {
        return last_modified_ts;
    }

    public void setLast_modified_ts(String last_modified_ts) {
        this.last_modified_ts = last_modified_ts;
    }
}
