/*
 * Holds temperature readings as whole Fahrenheit degrees together with humidity. Most getters
 * return raw numbers. getFeelsF and getHumidityPercent build display strings. getFeelsF converts
 * to Celsius when the current user's settings, read from UserDefaultsController on each call, say
 * metric.
 */
package com.obdatec.rest.response.forecast.nested;

import com.obdatec.app.z.mike.data.utils.controllers.UserDefaultsController;

import java.io.Serializable;

public class ForecastTemp implements Serializable {

    private int min_f;
    private int max_f;
    private int f;
    private int feels_f;
    private int heat_index_f;
    private int windchill_f;
    private int dewpoint_f;
    private double humidity_percent;

    public int getMinF() {
        return min_f;
    }

    public void setMinF(int min_f) {
        this.min_f = min_f;
    }

    public int getMaxF() {
        return max_f;
    }

    public void setMaxF(int max_f) {
        this.max_f = max_f;
    }

    public int getF() {
        return f;
    }

    public void setF(int f) {
        this.f = f;
    }

    /**
     * Uses integer math that truncates toward zero, so feels_f 100 gives 68 * 5 = 340 and 340 / 9
     * = 37, hence "37°".
     */
    public String getFeelsF() {

        if(!UserDefaultsController.getCurrentUser().getIsMetric()){
            return  feels_f + "°";
        }
        return ((feels_f - 32) * 5/9 + "°");
    }

    public void setFeelsF(int feels_f) {
        this.feels_f = feels_f;
    }

    public int getHeatIndexF() {
        return heat_index_f;
    }

    public void setHeatIndexF(int heat_index_f) {
        this.heat_index_f = heat_index_f;
    }

    public int getWindchillF() {
        return windchill_f;
    }

    public void setWindchillF(int windchillF) {
        this.windchill_f = windchillF;
    }

    public int getDewpointF() {
        return dewpoint_f;
    }

    public void setDewpointF(int dewpointF) {
        this.dewpoint_f = dewpointF;
    }

    /**
     * Appends "%" to the double's string form, so 65 shows as "65.0%".
     */
    public String getHumidityPercent() {
        return humidity_percent + "%";
    }

    /**
     * Returns the same value as a boxed Double, without formatting.
     */
    public Double getHumidity() {
        return humidity_percent;
    }

    public void setHumidityPercent(double humidityPercent) {
        this.humidity_percent = humidityPercent;
    }

}
