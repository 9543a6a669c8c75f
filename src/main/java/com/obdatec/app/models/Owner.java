/*
 * Carries property owner details that Gson reads from JSON: up to two owners' names, a mailing
 * address, acreage, a parcel id and coordinates. There are no setters, so fields are set only by
 * the two constructors or by Gson. Other code can read the names, address and coordinates through
 * getters but cannot change them.
 */
package com.obdatec.app.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Owner implements Serializable {

    @SerializedName("own1_frst")
    private String mOwner1_firstName;

    @SerializedName("own1_last")
    private String mOwner1_lastName;

    @SerializedName("own2_frst")
    private String mOwner2_firstName;

    @SerializedName("own2_last")
    private String mOwner2_lastName;

    @SerializedName("addr")
    private String mAddress;

    @SerializedName("city")
    private String mCity;

    @SerializedName("state")
    private String mState;

    @SerializedName("zip")
    private String mZip;

    /**
     * Neither constructor sets acres, parcel_id, latitude or longitude, so only Gson fills them.
     */
    @SerializedName("acres")
    private String acres;

    /**
     * Because parcel_id is a primitive double, it reads as 0.0 when nothing has set it, while the
     * other fields default to null.
     */
    @SerializedName("parcel_id")
    private double parcel_id;

    /**
     * Coordinates are kept as the strings that were received, so callers must parse them before
     * using them as numbers.
     */
    @SerializedName("latitude")
    private String latitude;

    @SerializedName("longitude")
    private String longitude;

    /**
     * Sets the two owners' names and the address parts in the order given. Acres, parcel id and
     * coordinates are left unset.
     */
    public Owner(String owner1_firstName, String owner1_lastName, String owner2_firstName, String owner2_lastName,
                 String address, String city, String state, String zip) {
        this.mOwner1_firstName = owner1_firstName;
        this.mOwner1_lastName = owner1_lastName;
        this.mOwner2_firstName = owner2_firstName;
        this.mOwner2_lastName = owner2_lastName;
        this.mAddress = address;
        this.mCity = city;
        this.mState = state;
        this.mZip = zip;
    }

    /**
     * Builds an owner that has only the first owner's first name. Every other String field stays
     * null.
     */
    public Owner(String owner1_firstName) {
        this.mOwner1_firstName = owner1_firstName;
    }

    public String getmOwner1_firstName() {
        return mOwner1_firstName;
    }

    public String getmOwner1_lastName() {
        return mOwner1_lastName;
    }

    public String getmOwner2_firstName() {
        return mOwner2_firstName;
    }

    public String getmOwner2_lastName() {
        return mOwner2_lastName;
    }

    public String getmAddress() {
        return mAddress;
    }

    public String getmCity() {
        return mCity;
    }

    public String getmState() {
        return mState;
    }

    public String getmZip() {
        return mZip;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }
}
