/*
 * Keeps one shared peak hour index together with a forecast day and hour, and turns that hour into
 * a formatted time. Callers fill the fields through the setters, and other code reads them back
 * from the same instance. Until the setter is called, peakHourIndex is 0.
 */
package com.obdatec.app.z.mike.controllers.prediction.prediction;

import com.obdatec.app.common.DateUtils;
import com.obdatec.rest.response.forecast.nested.ForecastDay;
import com.obdatec.rest.response.forecast.nested.ForecastHour;

import java.util.Calendar;
import java.util.Date;

public class sPeakKillTimeOfWeek {
    private static sPeakKillTimeOfWeek peakKillTimeOfWeek;
    private int peakHourIndex;
    private ForecastDay forecastDay;
    private ForecastHour forecastHour;

    /**
     * The first call creates the instance, and every later call returns that same object.
     */
    public static sPeakKillTimeOfWeek getPeakKillTimeOfWeek(){
        if(peakKillTimeOfWeek == null){
            peakKillTimeOfWeek = new sPeakKillTimeOfWeek();
        }
        return peakKillTimeOfWeek;
    }

    private sPeakKillTimeOfWeek() {
    }

    public int getPeakHourIndex() {
        return peakHourIndex;
    }

    public void setPeakHourIndex(int peakHourIndex) {
        this.peakHourIndex = peakHourIndex;
    }

    public ForecastDay getForecastDay() {
        return forecastDay;
    }

    public void setForecastDay(ForecastDay forecastDay) {
        this.forecastDay = forecastDay;
    }

    public ForecastHour getForecastHour() {
        return forecastHour;
    }

    public void setForecastHour(ForecastHour forecastHour) {
        this.forecastHour = forecastHour;
    }

    /**
     * The hour is set on the current date and time, and only the hour changes. Minutes and seconds
     * stay as they are now, so an index of 14 read at 9:37 gives 14:37 before DateUtils formats
     * it. Calendar is lenient by default, so an index of 24 rolls over to midnight of the next
     * day.
     */
    public String getPeakTime(){
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, getPeakHourIndex());
        Date date = calendar.getTime();
        return DateUtils.getTime(date);
    }
}
