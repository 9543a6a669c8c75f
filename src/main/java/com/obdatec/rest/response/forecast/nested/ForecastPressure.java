/*
 * Realm-stored pressure values: a current inhg value with its min and max, exposed through plain
 * getters and setters.
 */
package com.obdatec.rest.response.forecast.nested;

import io.realm.RealmObject;

import java.io.Serializable;

public class ForecastPressure extends RealmObject implements Serializable {

    private double inhg;

    private double min_inhg;

    private double max_inhg;

    public ForecastPressure(){}

    public double getMinInhg() {
        return min_inhg;
    }

    public void setMinInhg(double min_inhg) {
        this.min_inhg = min_inhg;
    }

    public double getMaxInhg() {
        return max_inhg;
    }

    public void setMaxInhg(double max_inhg) {
        this.max_inhg = max_inhg;
    }

    /**
     * Narrows the stored double to float, so callers get single precision.
     */
    public float getInhg() {
        return (float)inhg;
    }

    public void setInhg(double value) {
        this.inhg =  value;
    }

}
