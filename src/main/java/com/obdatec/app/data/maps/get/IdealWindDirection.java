/*
 * Holds one wind direction string read from the "direction" JSON key, as a Realm object that can
 * also pass through Java serialization.
 */
package com.obdatec.app.data.maps.get;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

import java.io.Serializable;

public class IdealWindDirection extends RealmObject implements Serializable {
    @SerializedName("direction")
    @Expose
    private String direction;

    public IdealWindDirection(String userPinID, String direction, String intensity) {
        this.direction = direction;
    }

    /**
     * Realm and Gson both need this no-argument form to create instances.
     */
    public IdealWindDirection() {
    }

    public String getDirection() {
        return direction;
    }

    public void setDirection(String direction) {
        this.direction = direction;
    }
}
