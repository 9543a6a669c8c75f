/*
 * Realm-stored agency record with only a name; Realm needs the public no-argument constructor to
 * create instances.
 */
package com.obdatec.app.properties;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

import java.io.Serializable;

/**
 * Agency the listing agent works for.
 */
public class Franchise extends RealmObject implements Serializable {

    @SerializedName("name")
    private String name;

    public Franchise() {
    }

    public String getName() {
        return name;
    }
}
