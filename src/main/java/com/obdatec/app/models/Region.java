/*
 * Describes a region by its id, name and code, linked to the Country it belongs to. Realm stores
 * it, Gson fills it from JSON, and it implements Serializable. The country stays a nested object
 * rather than being flattened into region fields, so country data is reached through getCountry.
 */
package com.obdatec.app.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

import java.io.Serializable;

public class Region extends RealmObject implements Serializable {

    @SerializedName("region_id")
    @Expose
    private String regionId;
    @SerializedName("region")
    @Expose
    private String region;
    @SerializedName("code")
    @Expose
    private String code;
    /**
     * The nested country JSON object is parsed into a Country and stored as a Realm link. It stays
     * null when the key is absent.
     */
    @SerializedName("country")
    @Expose
    private Country country;

    /**
     * Realm requires a public no-argument constructor to create managed instances.
     */
    public Region() {
    }

    /**
     * 
     * @return
     *     The regionId
     */
    public String getRegionId() {
        return regionId;
    }

    /**
     * 
     * @param regionId
     *     The region_id
     */
    public void setRegionId(String regionId) {
        this.regionId = regionId;
    }

    /**
     * 
     * @return
     *     The region
     */
    public String getRegion() {
        return region;
    }

    /**
     * 
     * @param region
     *     The region
     */
    public void setRegion(String region) {
        this.region = region;
    }

    /**
     * 
     * @return
     *     The code
     */
    public String getCode() {
        return code;
    }

    /**
     * 
     * @param code
     *     The code
     */
    public void setCode(String code) {
        this.code = code;
    }

    /**
     * 
     * @return
     *     The country
     */
    public Country getCountry() {
        return country;
    }

    /**
     * 
     * @param country
     *     The country
     */
    public void setCountry(Country country) {
        this.country = country;
    }

}
