/*
 * Carries one month's ideal-wind summary decoded from JSON: month name, direction, a count of
 * ideal days and a level label; Realm can persist it, and it exposes getters only.
 */
package com.obdatec.app.data.maps.get;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

import java.io.Serializable;

public class IdealWindReport extends RealmObject implements Serializable {
    @SerializedName("month_name")
    @Expose
    private String monthName;
    @SerializedName("direction")
    @Expose
    private String direction;
    /**
     * Boxed Integer, so it is null rather than 0 when the JSON omits the key, and unboxing that
     * null throws.
     */
    @SerializedName("ideal_days")
    @Expose
    private Integer idealDays;
    @SerializedName("ideal_day_level")
    @Expose
    private String idealDayLevel;

    public IdealWindReport() {
    }

    public String getMonthName() {
        return monthName;
    }

    public String getDirection() {
        return direction;
    }

    public Integer getIdealDays() {
        return idealDays;
    }

    public String getIdealDayLevel() {
        return idealDayLevel;
    }
}
