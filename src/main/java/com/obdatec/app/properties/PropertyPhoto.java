/*
 * Realm-stored photo of a property holding only its image URL, which the photo strip loads and the
 * viewer receives.
 */
package com.obdatec.app.properties;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

import java.io.Serializable;

public class PropertyPhoto extends RealmObject implements Serializable {

    @SerializedName("url")
    private String url;

    public PropertyPhoto() {
    }

    public String getUrl() {
        return url;
    }
}
