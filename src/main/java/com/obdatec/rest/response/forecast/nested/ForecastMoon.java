/*
 * Stores a day's moon data as a Realm object: rise and set times as military-time strings,
 * illuminated percent, phase, age and a next-full value. The public no-argument constructor is the
 * one Realm needs. getRiseTime and getSetTime derive display strings from the raw times through
 * DateUtils.convertMilitaryToStandardTimeJoda. The other getters and setters pass values through
 * unchanged.
 */
package com.obdatec.rest.response.forecast.nested;

import com.obdatec.app.common.DateUtils;

import io.realm.RealmObject;

import java.io.Serializable;

public class ForecastMoon extends RealmObject implements Serializable {

    private String rise_military;
    private String set_military;

    private double illuminated_percent;
    private ForecastMoonPhase phase;
    private double age;

    private int next_full;

    public ForecastMoon(){}

    public String getRiseMilitary() {
        return rise_military;
    }

    public void setRiseMilitary(String riseMilitary) {
        this.rise_military = riseMilitary;
    }

    /**
     * A null rise time yields "" without calling the converter; otherwise the converter's output
     * is lowercased.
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

    /**
     * Applies the same rule as getRiseTime to the set time.
     */
    public String getSetTime() {
        String formattedTime = "";
        if(set_military != null){
            formattedTime = DateUtils.convertMilitaryToStandardTimeJoda(set_military).toLowerCase();
        }
        return formattedTime;
    }
    public double getIlluminatedPercent() {
        return illuminated_percent;
    }

    public void setIlluminatedPercent(double illuminatedPercent) {
        this.illuminated_percent = illuminatedPercent;
    }

    public ForecastMoonPhase getPhase() {
        return phase;
    }

    public void setPhase(ForecastMoonPhase phase) {
        this.phase = phase;
    }

    public double getAge() {
        return age;
    }

    public void setAge(double age) {
        this.age = age;
    }

    public int getNextFull() {
        return next_full;
    }

    public void setNextFull(int nextFull) {
        this.next_full = nextFull;
    }

}
