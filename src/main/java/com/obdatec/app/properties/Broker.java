package com.obdatec.app.properties;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

import java.io.Serializable;

/**
 * Brokerage of a property listing. Stored with the property; no screen shows it.
 */
public class Broker extends RealmObject implements Serializable {

    @SerializedName("name")
    private String name;

    public Broker() {
    }
}
