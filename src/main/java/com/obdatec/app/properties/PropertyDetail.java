package com.obdatec.app.properties;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

import java.io.Serializable;

/**
 * One feature line of a property, shown as "name: value", e.g. "Water: Creek".
 */
public class PropertyDetail extends RealmObject implements Serializable {

    @SerializedName("name")
    private String name;
    @SerializedName("value")
    private String value;

    public PropertyDetail() {
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }
}
