/*
 * Read-only holder for five forecast score components and a total percentage, stored as a Realm
 * object; no method here changes a field after construction. The public no-argument constructor is
 * the one Realm requires to create instances of model classes.
 */
package com.obdatec.rest.response.forecast.nested;

import io.realm.RealmObject;

import java.io.Serializable;

public class ForcastScore extends RealmObject implements Serializable {

    private double scores_temperature_change;
    private double score_wind_change;
    private double score_stability;
    private double score_front_intensity;
    private double score_moon_events;
    private double score_total_percentage;

    public ForcastScore(){}

    public double getScoresTemperatureChange() {
        return scores_temperature_change;
    }

    public double getScoreWindChange() {
        return score_wind_change;
    }

    public double getScoreStability() {
        return score_stability;
    }

    public double getScoreFrontIntensity() {
        return score_front_intensity;
    }

    public double getScoreMoonEvents() {
        return score_moon_events;
    }

    public double getScoreTotalPercentage() {
        return score_total_percentage;
    }
}
