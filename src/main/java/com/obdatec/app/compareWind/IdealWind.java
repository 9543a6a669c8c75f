/*
 * Realm-persisted holder for one wind direction string, used as an element of IdealWindRank's
 * list. The empty constructor is the one Realm needs.
 */
package com.obdatec.app.compareWind;

import io.realm.RealmObject;

import java.io.Serializable;

public class IdealWind extends RealmObject implements Serializable{

    private String direction;
    public IdealWind(String direction) {
        this.direction = direction;
    }

    public IdealWind() {
    }

    public String getDirection() {
        return direction;
    }

    public void setDirection(String direction) {
        this.direction = direction;
    }
}
