/*
 * Realm-persisted record for one ranked location. It holds a name, coordinates, a percentage and a
 * rank, all kept as strings, plus a user pin id and a list of IdealWind directions. There are only
 * getters and setters, with no checks or conversion, so callers must parse the string values
 * themselves.
 */
package com.obdatec.app.compareWind;

import io.realm.RealmList;
import io.realm.RealmObject;

import java.io.Serializable;

public class IdealWindRank extends RealmObject implements Serializable {

    private String name;
    private String latitude;
    private String longitude;
    private String percent;
    private String rank;
    /**
     * Stays 0 until setUser_pin_id is called.
     */
    private int user_pin_id;
    /**
     * Left null by the constructor until setIdealWinds is called.
     */
    private RealmList<IdealWind> idealWinds;


    public IdealWindRank() {
    }

    public String getName() {
        return name;
    }

    public int getUser_pin_id() {
        return user_pin_id;
    }

    public void setUser_pin_id(int user_pin_id) {
        this.user_pin_id = user_pin_id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getPercent() {
        return percent;
    }

    public void setPercent(String percent) {
        this.percent = percent;
    }
    public RealmList<IdealWind> getIdealWinds() {
        return idealWinds;
    }

    public void setIdealWinds(RealmList<IdealWind> idealWinds) {
        this.idealWinds = idealWinds;
    }

    public String getRank() {
        return rank;
    }

    public void setRank(String rank) {
        this.rank = rank;
    }
}
