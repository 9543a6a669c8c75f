/*
 * Models one forecast day: condition, lock and weekend flags, day cards, temperature, wind,
 * pressure, sun, moon, rating, hourly entries and a date timestamp string. The date getters each
 * pass date_ts to a different DateUtils formatter. The temperature getters turn the stored
 * Fahrenheit values into display strings and convert them to Celsius when the current user's
 * settings say metric. The unit check reads UserDefaultsController on every call, so a changed
 * setting shows up on the next call without rebuilding the object.
 */
package com.obdatec.rest.response.forecast.nested;

import com.google.gson.annotations.SerializedName;
import com.obdatec.app.common.DateUtils;
import com.obdatec.app.z.mike.data.utils.controllers.UserDefaultsController;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ForecastDay implements Serializable{

    private ForecastCondition condition;

    /**
     * Gson reads this field from the JSON key is_day_locked, and reads isWeekend below from
     * is_weekend in the same way.
     */
    @SerializedName("is_day_locked")
    private boolean isDayLocked;

    @SerializedName("is_weekend")
    private boolean isWeekend;

    private ArrayList<ForecastDayCards> day_view_cards;

    private ForecastTemp temp;

    private ForecastWind wind;

    private ForecastPressure pressure;

    private ForecastSun sun;

    private ForecastMoon moon;

    private ForecastRating rating;

    private ArrayList<ForecastHour> hours;

    private String objectId;

    /**
     * Starts as "" so the DateUtils helpers receive a non-null string until a timestamp is set.
     */
    private String date_ts = "";

    private boolean has_cold_front;

    private boolean has_post_cold_front_boost;

    public String getDateAsDay(){
        return DateUtils.getDayOfWeekFromUTCTimestamp(date_ts);
    }

    public String getDateAsDayNumber(){
        return DateUtils.getDateAsDay(date_ts);
    }

    public String getDateAsMonth(){
        return DateUtils.getDateAsMonth(date_ts);
    }

    public String getDate_ts() {
        return date_ts;
    }

    public String getDateAsPredictionDayTitle(){
        return DateUtils.getDayShort(date_ts);
    }

    public String getDateAsPredictionDayViewTitle(){
        return DateUtils.getDayDateFull(date_ts);
    }

    public String getDateAsDayMonthDay(){
        return DateUtils.getDayAndMonth(date_ts);
    }

    public String getDateAsMonthDay(){
        return DateUtils.getMonthDay(date_ts);
    }


    /**
     * Returns the raw timestamp string unformatted, unlike the model-level method of the same
     * name.
     */
    public String getLastUpdatedInfo(){
        return date_ts;
    }

    public void setDateTS(String date_ts){
        this.date_ts = date_ts;
    }

    //Getters & Setters
    public ForecastCondition getCondition() {
        return condition;
    }

    public boolean getIsDayLocked(){
        return isDayLocked;
    }

    public void setIsDayLocked(boolean isDayLocked){
        this.isDayLocked = isDayLocked;
    }

    public boolean getIsWeekend(){
        return isWeekend;
    }

    public void setIsWeekend(boolean isWeekend){
        this.isWeekend = isWeekend;
    }

    public void setCondition(ForecastCondition condition) {
        this.condition = condition;
    }

    public ForecastTemp getTemp() {
        return temp;
    }

    /**
     * Converts with integer arithmetic: (max_f - 32) * 5 is computed first, then divided by 9 with
     * truncation toward zero. For example, 75°F gives 43 * 5 = 215 and 215 / 9 = 23, so "23°";
     * 20°F gives -60 / 9 = -6. Throws NullPointerException if temp was never set.
     */
    public String getHighTemp() {
        if(!UserDefaultsController.getCurrentUser().getIsMetric()){
            return  temp.getMaxF() + "°";
        }
        return ((temp.getMaxF() - 32) * 5/9 + "°");
    }

    public String getLowTemp() {
        if(!UserDefaultsController.getCurrentUser().getIsMetric()){
            return  temp.getMinF()+ "°";
        }
        return ((temp.getMinF() - 32) * 5/9 + "°");
    }

    /**
     * Joins high and low with arrows and uses the same truncating conversion, so 75 and 50 in
     * metric mode give "23°↑ - 10°↓".
     */
    public String getForecastTempsTitle() {
        if(!UserDefaultsController.getCurrentUser().getIsMetric()){
            return  temp.getMaxF()+ "°↑ - " +temp.getMinF()+ "°↓";
        }
        return ((temp.getMaxF() - 32) * 5/9 + "°↑ - " + (temp.getMinF() - 32) * 5/9 + "°↓");
    }

    public void setTemp(ForecastTemp temp) {
        this.temp = temp;
    }

    public ForecastWind getWind() {
        return wind;
    }

    public void setWind(ForecastWind wind) {
        this.wind = wind;
    }

    public ForecastPressure getPressure() {
        return pressure;
    }

    public void setPressure(ForecastPressure pressure) {
        this.pressure = pressure;
    }

    public ForecastSun getSun() {
        return sun;
    }

    public void setSun(ForecastSun sun) {
        this.sun = sun;
    }

    public ForecastMoon getMoon() {
        return moon;
    }

    public void setMoon(ForecastMoon moon) {
        this.moon = moon;
    }

    public ForecastRating getRating() {
        return rating;
    }

    public void setRating(ForecastRating rating) {
        this.rating = rating;
    }

    public ArrayList<ForecastHour> getHours() {
        return hours;
    }

    public void setHours(ArrayList<ForecastHour> hours) {
        this.hours = hours;
    }

    /**
     * Returns the stored list itself, not a copy.
     */
    public List<ForecastDayCards> getDayCards(){
        return day_view_cards;
    }


}
