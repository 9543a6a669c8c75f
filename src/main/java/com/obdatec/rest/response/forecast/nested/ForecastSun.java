/*
 * Realm-stored sunrise and sunset times kept as military-time strings. getRiseTime and getSetTime
 * turn them into lowercased display strings through DateUtils.convertMilitaryToStandardTimeJoda,
 * while the other accessors pass raw values through. The public no-argument constructor is the one
 * Realm requires.
 */
package com.obdatec.rest.response.forecast.nested;

import com.obdatec.app.common.DateUtils;

import io.realm.RealmObject;

import java.io.Serializable;

public class ForecastSun extends RealmObject implements Serializable {

    private String rise_military;
    private String set_military;

    public ForecastSun(){}

    public String getRiseMilitary() {
        return rise_military;
    }

    public void setRiseMilitary(String riseMilitary) {
        this.rise_military = riseMilitary;
    }

    /**
     * Returns "" when no rise time is set, without calling the converter; getSetTime follows the
     * same rule for the set time.
     */
    public String getRiseTime() {
        String formattedTime = "";
        if(rise_military != null){
            formattedTime = DateUtils.convertMilitaryToStandardTimeJoda(rise_military).toLowerCase();
        }
        return formattedTime;
    }

    public String getSetMilitary() {
        return set_military;
    }

    public void setSetMilitary(String setMilitary) {
        this.set_military = setMilitary;
    }

    public String getSetTime() {
        String formattedTime = "";
        if(set_military != null){
            formattedTime = DateUtils.convertMilitaryToStandardTimeJoda(set_military).toLowerCase();
        }
        return formattedTime;
    }
}
