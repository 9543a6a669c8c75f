/*
 * Static helpers that build the five axis labels for a graph. Pressure and percent use fixed
 * scales. Temperature and wind use scales spread evenly from a minimum to a maximum: the step is a
 * quarter of the range, rounded to two decimals by round, and each label is then rounded to the
 * nearest integer.
 */
package com.obdatec.app.z.mike.controllers.prediction.prediction;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class sPredictionTools {
    private static sPredictionTools sPredictionTools;

    public static List<Integer> getBarometricPressuresForGraph(){
        List<Integer> pressures = new ArrayList<>();
        pressures.add(29);
        pressures.add(30);
        pressures.add(31);
        pressures.add(32);
        pressures.add(33);
        return pressures;
    }

    public static List<Integer> getPercentForGraph(){
        List<Integer> percent = new ArrayList<>();
        percent.add(0);
        percent.add(25);
        percent.add(50);
        percent.add(75);
        percent.add(100);
        return percent;
    }

    /**
     * Worked example: a min of 40 and a max of 70 give a step of 7.5, so the labels are 40,
     * 47.5→48, 55, 62.5→63 and 70. A null min or max throws NullPointerException when it is
     * unboxed.
     */
    public static List<Integer> getTempForGraph(Float minTemperature, Float maxTemperature){
        float tempDifference = (maxTemperature - minTemperature) / 4;
        tempDifference = round(tempDifference, 2);
        List<Integer> temperatures = new ArrayList<>();
        temperatures.add(Math.round(minTemperature));
        temperatures.add(Math.round(minTemperature + (1 * tempDifference)));
        temperatures.add(Math.round(minTemperature + (2 * tempDifference)));
        temperatures.add(Math.round(minTemperature + (3 * tempDifference)));
        // The top label comes from the max itself, not from min plus four steps, so rounding the
        // step can't shift it.
        temperatures.add(Math.round(maxTemperature));
        return temperatures;
    }

    /**
     * This uses the same five-point spacing as getTempForGraph. A min of 0 and a max of 15 give a
     * step of 3.75, so the labels are 0, 4, 8, 11 and 15.
     */
    public static List<Integer> getWindForGraph(Float minWind, Float maxWind){
        float windDifference = (maxWind - minWind) / 4;
        windDifference = round(windDifference, 2);
        List<Integer> windSpeed = new ArrayList<>();
        windSpeed.add(Math.round(minWind));
        windSpeed.add(Math.round(minWind + (1 * windDifference)));
        windSpeed.add(Math.round(minWind + (2 * windDifference)));
        windSpeed.add(Math.round(minWind + (3 * windDifference)));
        windSpeed.add(Math.round(maxWind));
        return windSpeed;
    }

    /**
     * BigDecimal.valueOf works on the float widened to double. Half-up rounding at two places
     * turns 1.875 into 1.88.
     */
    public static float round(float d, int decimalPlace) {
        BigDecimal bd = BigDecimal.valueOf(d);
        bd = bd.setScale(decimalPlace, BigDecimal.ROUND_HALF_UP);
        return bd.floatValue();
    }
}
