/*
 * Holds a day's rating: a percent with its min and max, a best-hour index, an hourly percent and a
 * list of contributing factors. getPercentAsString treats percent as a fraction and scales it by
 * 100 for display. The other getters return stored values unchanged.
 */
package com.obdatec.rest.response.forecast.nested;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;

public class ForecastRating implements Serializable {

    private double percent;

    private double min_percent;

    private double max_percent;

    private int best_hour_index;

    private double hourPercent;

    private ArrayList<ForecastFactor> factors;

    public String getPercentAsString(){
        // BigDecimal.valueOf uses the double's shortest decimal form, so moving the point avoids
        // binary error: 0.29 becomes 29, whereas 0.29 * 100 as a double is 28.999999999999996 and
        // would truncate to 28. intValue then drops any remaining fraction, so 0.756 gives "75%".
        int percentAsInt = BigDecimal.valueOf(percent).movePointRight(2).intValue();
        return percentAsInt + "%";
    }

    public float getPercentAsFloat(){
        return (float)percent;
    }

    public double getPercent() {
        return percent;
    }

    public void setPercent(double percent) {
        this.percent = percent;
    }

    public double getMinPercent() {
        return min_percent;
    }

    public void setMinPercent(double min_percent) {
        this.min_percent = min_percent;
    }

    public double getMaxPercent() {
        return max_percent;
    }

    public void setMaxPercent(double max_percent) {
        this.max_percent = max_percent;
    }

    public int getBestHourIndex() {
        return best_hour_index;
    }

    public void setBestHourIndex(int best_hour_index) {
        this.best_hour_index = best_hour_index;
    }

    public double getHourPercent() {
        return hourPercent;
    }

    public void setHourPercent(double hourPercent) {
        this.hourPercent = hourPercent;
    }

    public ArrayList<ForecastFactor> getFactors() {
        return factors;
    }

    public void setFactors(ArrayList<ForecastFactor> factors) {
        this.factors = factors;
    }


}
