/*
 * Holds one forecast's wind figures as a Realm-persistable, Serializable object: whole-number
 * speeds in mph, a bearing in degrees and a compass label, with two getters that format speed and
 * direction as display text.
 */
package com.obdatec.rest.response.forecast.nested;

import io.realm.RealmObject;

import java.io.Serializable;

public class ForecastWind extends RealmObject implements Serializable {
    private int min_mph;
    private int max_mph;
    private int mph;
    private int degree;
    private String compass;
    private int gust_mph;

    public ForecastWind() {
    }

    public int getMinMph() {
        return min_mph;
    }

    public void setMinMph(int min_mph) {
        this.min_mph = min_mph;
    }

    public int getMaxMph() {
        return max_mph;
    }

    public void setMaxMph(int max_mph) {
        this.max_mph = max_mph;
    }

    /**
     * Appends the unit right after the number with no space, so an mph of 12 gives 12mph.
     */
    public String getWindSpeed() {
        return mph + "mph";
    }

    /**
     * Adds the compass label after a space, so 12 and NW give 12mph NW; a null compass shows as
     * the word null.
     */
    public String getWindSpeedAndDirection() {
        return mph + "mph " + compass;
    }

    public int getMph() {
        return mph;
    }

    public void setMph(int mph) {
        this.mph = mph;
    }

    public int getDegree() {
        return degree;
    }

    public void setDegree(int degree) {
        this.degree = degree;
    }

    public String getCompass() {
        return compass;
    }

    public void setCompass(String compass) {
        this.compass = compass;
    }

    public int getGustMph() {
        return gust_mph;
    }

    public void setGustMph(int gustMph) {
        this.gust_mph = gustMph;
    }
}
