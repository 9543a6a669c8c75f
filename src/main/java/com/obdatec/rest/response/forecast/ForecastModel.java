/*
 * Holds a forecast response deserialized with Gson, where each @SerializedName fixes the JSON key
 * a field is read from: a species, a list of per-day forecasts, week-view cards, a best-day index
 * and a comma-separated string of locked days. Most accessors return the stored values unchanged.
 * getLockedDays parses the string into integers on every call. getLastUpdatedInfo formats the
 * current device time rather than anything taken from the response.
 */
package com.obdatec.rest.response.forecast;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.obdatec.app.common.DateUtils;
import com.obdatec.rest.response.forecast.nested.ForecastDay;
import com.obdatec.rest.response.forecast.nested.ForecastWeek;
import com.obdatec.rest.response.specie.SpeciesModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ForecastModel implements Serializable {

    @Expose
    @SerializedName("species")
    private SpeciesModel species;

    @Expose
    @SerializedName("forecast")
    private ArrayList<ForecastDay> forecast;

    @Expose
    @SerializedName("week_view_cards")
    private ArrayList<ForecastWeek> forecastWeek;

    @Expose
    @SerializedName("best_day_index")
    private int best_day_index;

    @Expose
    @SerializedName("locked_days")
    private String lockedDays;

    //Getters & Setters
    public int getBestDayIndex() {
        return best_day_index;
    }
    public void setBestDayIndex(int best_day_index) {
        this.best_day_index = best_day_index;
    }

    public SpeciesModel getSpecies() {
        return species;
    }

    public void setSpecies(SpeciesModel species) {
        this.species = species;
    }

    public ArrayList<ForecastDay> getForecast() {
        return forecast;
    }

    public void setForecast(ArrayList<ForecastDay> forecast) {
        this.forecast = forecast;
    }

    public ArrayList<ForecastWeek> getForecastWeek() {
        return forecastWeek;
    }

    public void setForecastWeek(ArrayList<ForecastWeek> forecastWeek) {
        this.forecastWeek = forecastWeek;
    }

    /**
     * Parses lockedDays into a fresh list on each call, so "2,4,6" gives [2, 4, 6]; a token with
     * spaces or non-digits makes Integer.parseInt throw NumberFormatException.
     */
    public List<Integer> getLockedDays() {
        List<Integer> list = new ArrayList<Integer>();
        String[] lockedDaysStringArray = lockedDays.split(",");
        // An empty string splits into one empty token that parseInt cannot read, so this check
        // returns the empty list before the loop runs.
        if(lockedDays.equals("")) {
            return list;
        }
        for (String value : lockedDaysStringArray) {
            list.add(Integer.parseInt(value));
        }
        return list;
    }

    public void setLockedDays(String lockedDays) {
        this.lockedDays = lockedDays;
    }


    /**
     * Formats new Date() at call time, so two calls can return different values and neither
     * reflects when the data was fetched.
     */
    public String getLastUpdatedInfo() {
        return DateUtils.getDateFull(new Date());
    }


}
