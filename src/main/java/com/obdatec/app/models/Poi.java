/*
 * Represents a named point of interest with a class label and a position, stored in Realm and
 * filled by Gson from JSON. Each getter and setter only reads or writes its own field, without
 * validation.
 */
package com.obdatec.app.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

public class Poi extends RealmObject {
    @SerializedName("name")
    @Expose
    private String name;
    /**
     * The JSON key class maps onto theclass because class is a reserved word in Java and cannot be
     * used as a field name.
     */
    @SerializedName("class")
    @Expose
    private String theclass;
    /**
     * Coordinates are boxed Doubles, so they stay null when the JSON omits them rather than
     * becoming 0.0. Check for null before unboxing them.
     */
    @SerializedName("latitude")
    @Expose
    private Double latitude;
    @SerializedName("longitude")
    @Expose
    private Double longitude;

    /**
     * Realm requires a public no-argument constructor to create instances before their fields are
     * filled.
     */
    public Poi() {
    }

    /**
     * 
     * @return
     *     The name
     */
    public String getName() {
        return name;
    }

    /**
     * 
     * @param name
     *     The name
     */
    public void setName(String name) {
        this.name = name;
    }

    /**
     * 
     * @return
     *     The theclass
     */
    public String gettheclass() {
        return theclass;
    }

    /**
     * 
     * @param theclass
     *     The class
     */
    public void settheclass(String theclass) {
        this.theclass = theclass;
    }

    /**
     * 
     * @return
     *     The latitude
     */
    public Double getLatitude() {
        return latitude;
    }

    /**
     * 
     * @param latitude
     *     The latitude
     */
    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    /**
     * 
     * @return
     *     The longitude
     */
    public Double getLongitude() {
        return longitude;
    }

    /**
     * 
     * @param longitude
     *     The longitude
     */
    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

}
