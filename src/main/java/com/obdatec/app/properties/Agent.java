package com.obdatec.app.properties;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

import java.io.Serializable;

/**
 * Listing agent of a property, shown with a call button on the property screen.
 */
public class Agent extends RealmObject implements Serializable {

    @SerializedName("name")
    private String name;
    @SerializedName("phone")
    private String phone;
    @SerializedName("photo_url")
    private String photoUrl;

    public Agent() {
    }

    public String getName() {
        return name;
    }

    /**
     * May be null when the listing has no phone number.
     */
    public String getPhone() {
        return phone;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }
}
