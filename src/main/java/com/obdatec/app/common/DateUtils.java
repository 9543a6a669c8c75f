/*
 * Converts the API's timestamp strings and Date values into display text. Relative times come from
 * getElapsedTime, which measures the gap to now with Joda and picks a plural string resource by
 * the largest whole unit; the String overload parses the API stamp first and returns an empty
 * string on failure. Most other string-taking helpers parse either a leading date or a local
 * 'yyyy-MM-dd'T'HH:mm:ss' stamp with SimpleDateFormat and reformat parts of it. On a parse failure
 * they log the exception to Crashlytics and return 'err' or an empty string instead of throwing.
 */
package com.obdatec.app.common;

import android.content.Context;
import android.content.res.Resources;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.obdatec.app.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import org.joda.time.DateTime;
import org.joda.time.Days;
import org.joda.time.Hours;
import org.joda.time.Minutes;
import org.joda.time.Seconds;
import org.joda.time.Weeks;
import org.joda.time.Years;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public class DateUtils
{

    /**
     * Built once at class load with the device locale, so forecast and note text name days and
     * months in that locale, unlike the per-call US formatters further down.
     */
    private static final SimpleDateFormat PARSE_DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
    private static final SimpleDateFormat FORECAST_DATE_FORMAT =
            new SimpleDateFormat("EEEE, MMMM d", Locale.getDefault());
    private static final SimpleDateFormat FORECAST_TODAY_FORMAT =
            new SimpleDateFormat("'Today', MMMM d", Locale.getDefault());
    /**
     * Joda pattern ending in a numeric offset such as +0100; it both prints createApiTimestamp and
     * parses incoming stamps, so parsed input must carry millis and an offset.
     */
    private static final DateTimeFormatter TIMESTAMP_FORMAT =
            DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ss.SSSZ");
    private static final SimpleDateFormat NOTE_FORMAT = new SimpleDateFormat("MMM d, yyyy", Locale.getDefault());
    private static final FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();

    /**
     * Checks units from largest to smallest and returns at the first positive count, so the text
     * names one unit only. Months are weeks/4 and used only above 4 weeks: 10 weeks gives
     * months_ago with 2, while exactly 4 weeks stays weeks_ago with 4. A gap under one second
     * returns just_now.
     */
    public static String getElapsedTime(Context context, Date utcDate)
    {
        Resources resources = context.getResources();
        DateTime dateTimeNow = DateTime.now();
        DateTime utcDateTime = new DateTime(utcDate);
        int yearsBetween = Years.yearsBetween(utcDateTime, dateTimeNow).getYears();
        if (yearsBetween > 0) { return getQuantityString(resources, R.plurals.years_ago, yearsBetween); }
        int weeksBetween = Weeks.weeksBetween(utcDateTime, dateTimeNow).getWeeks();
        if (weeksBetween > 4)
        {
            return getQuantityString(resources,R.plurals.months_ago,
                                     weeksBetween / 4);
        }
        else if (weeksBetween > 0){ return
                getQuantityString(resources, R.plurals.weeks_ago, weeksBetween); }
        int daysBetween = Days.daysBetween(utcDateTime, dateTimeNow).getDays();
        if (daysBetween > 0){ return
                getQuantityString(resources,R.plurals.days_ago, daysBetween); }
        int hoursBetween = Hours.hoursBetween(utcDateTime, dateTimeNow).getHours();
        if (hoursBetween > 0){ return
                getQuantityString(resources,R.plurals.hours_ago, hoursBetween); }
        int minutesBetween = Minutes.minutesBetween(utcDateTime, dateTimeNow).getMinutes();
        if (minutesBetween > 0){ return
                getQuantityString(resources,R.plurals.minutes_ago, minutesBetween); }
        int secondsBetween = Seconds.secondsBetween(utcDateTime, dateTimeNow).getSeconds();
        return (secondsBetween == 0) ? context.getString(R.string.just_now) : getQuantityString(resources,
                                                                                                R.plurals.seconds_ago,
                                                                                                secondsBetween);
    }

    /**
     * Prints the current local time with its offset in the same pattern getElapsedTime(String)
     * parses, so the output round-trips.
     */
    public static String createApiTimestamp()
    {
        DateTime dateTimeNow = DateTime.now();
        return TIMESTAMP_FORMAT.print(dateTimeNow);
    }

    /**
     * An unparseable stamp gives an empty string rather than an exception.
     */
    public static String getElapsedTime(Context context, String apiTimestamp)
    {
        Date utcDate;

        try
        {
            utcDate = TIMESTAMP_FORMAT.parseDateTime(apiTimestamp).toDate();
        }
        catch (IllegalArgumentException e)
        {
            crashlytics.log("E/Exception: " + e);
            return "";
        }

        return getElapsedTime(context, utcDate);
    }

    /**
     * Because parseApiDate reads only the leading date, a full timestamp is accepted and its time
     * part dropped; unparseable input gives an empty string.
     */
    public static String formatNoteTimeStamp(String apiTimeStamp)
    {
        Date date = parseApiDate(apiTimeStamp);
        return (date == null) ? "" : NOTE_FORMAT.format(date);
    }

    /**
     * The count is passed twice: once to choose the plural form and once as the format argument
     * that puts the number into the text.
     */
    private static String getQuantityString(Resources resources, int pluralId, int time)
    {
        return resources.getQuantityString(pluralId, time, time);
    }

    /**
     * DateFormat.parse accepts trailing text, so only the leading date must match; any failure is
     * logged and returns null.
     */
    private static Date parseApiDate(String apiDate)
    {
        Date formatted;

        try
        {
            formatted = PARSE_DATE_FORMAT.parse(apiDate);
        }
        catch (Exception e)
        {
            crashlytics.log("E/Exception: " + e);
            return null;
        }
        return formatted;
    }

    /**
     * A null from parseApiDate throws inside the try and is caught, so bad input returns 'err'.
     * isToday compares against the current day in the device zone to pick the 'Today' pattern.
     */
    public static String dateToForecastString(String date)
    {
        Date formatted = parseApiDate(date);
        String forecast;
        try
        {
            if (android.text.format.DateUtils.isToday(formatted.getTime()))
            {
                forecast = FORECAST_TODAY_FORMAT.format(formatted);
            }
            else
            {
                forecast = FORECAST_DATE_FORMAT.format(formatted);
            }
        }
        catch (Exception e)
        {
            crashlytics.log("E/Exception: " + e);
            return "err";
        }
        return forecast;
    }

    /**
     * Reads four-digit 24-hour time and prints only the hour with AM/PM, so '1430' gives '2PM'.
     * Invalid input throws IllegalArgumentException, which is not caught here.
     */
    public static String convertMilitaryToHourTimeJoda(String militaryTime){

        DateTimeFormatter militaryDtf = DateTimeFormat.forPattern("HHmm");
        DateTimeFormatter hourDtf = DateTimeFormat.forPattern("ha");

        DateTime dt = militaryDtf.parseDateTime(militaryTime);
        return hourDtf.print(dt.getMillis());
    }

    /**
     * Same parse as above but keeps minutes: '1430' gives '2:30PM', '0905' gives '9:05AM'.
     */
    public static String convertMilitaryToStandardTimeJoda(String militaryTime){

        DateTimeFormatter militaryDtf = DateTimeFormat.forPattern("HHmm");
        DateTimeFormatter stdDtf = DateTimeFormat.forPattern("h:mma");

        DateTime dt = militaryDtf.parseDateTime(militaryTime);
        return stdDtf.print(dt.getMillis());
    }

    /**
     * No zone is set on the parser, so the stamp is read as device-local time and the weekday is
     * that local day, printed in full English, such as 'Friday'.
     */
    public static String getDayOfWeekFromUTCTimestamp(String timestamp)
    {
        String day;

        SimpleDateFormat utcFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
        Date utcDate;

        try
        {
            utcDate = utcFormat.parse(timestamp);
        }
        catch (ParseException e)
        {
            e.printStackTrace();
            crashlytics.log("E/Exception: " + e);
            return "err";
        }

        SimpleDateFormat dayFormat = new SimpleDateFormat("EEEE", Locale.US);
        day = dayFormat.format(utcDate);
        return day;
    }

    /**
     * Joins three formatters into text like 'Fri, Mar 5'.
     */
    public static String getDayDate(String timestamp)
    {
        String dayDate;

        SimpleDateFormat utcFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
        Date utcDate;

        try
        {
            utcDate = utcFormat.parse(timestamp);
        }
        catch (ParseException e)
        {
            e.printStackTrace();
            crashlytics.log("E/Exception: " + e);
            return "err";
        }

        SimpleDateFormat dayFormat = new SimpleDateFormat("EE", Locale.US);
        SimpleDateFormat monthFormat = new SimpleDateFormat("MMM", Locale.US);
        SimpleDateFormat dateFormat = new SimpleDateFormat("d", Locale.US);
        dayDate = dayFormat.format(utcDate) + ", " + monthFormat.format(utcDate) + " " + dateFormat.format(utcDate);
        return dayDate;
    }

    /**
     * Gives text like 'Friday, 03/05', with month and day zero-padded.
     */
    public static String getDayShort(String timestamp)
    {
        String dayDate;

        SimpleDateFormat utcFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
        Date utcDate;

        try
        {
            utcDate = utcFormat.parse(timestamp);
        }
        catch (ParseException e)
        {
            e.printStackTrace();
            crashlytics.log("E/Exception: " + e);
            return "err";
        }

        SimpleDateFormat dayFormat = new SimpleDateFormat("EEEE", Locale.US);
        SimpleDateFormat mmddFormat = new SimpleDateFormat("MM/dd", Locale.US);
        dayDate = dayFormat.format(utcDate) + ", " + mmddFormat.format(utcDate);
        return dayDate;
    }

    /**
     * Gives text like 'Friday, March 5'.
     */
    public static String getDayDateFull(String timestamp)
    {
        String dayDate;

        SimpleDateFormat utcFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
        Date utcDate;

        try
        {
            utcDate = utcFormat.parse(timestamp);
        }
        catch (ParseException e)
        {
            e.printStackTrace();
            crashlytics.log("E/Exception: " + e);
            return "err";
        }

        SimpleDateFormat dayFormat = new SimpleDateFormat("EEEE", Locale.US);
        SimpleDateFormat monthFormat = new SimpleDateFormat("MMMM", Locale.US);
        SimpleDateFormat dateFormat = new SimpleDateFormat("d", Locale.US);
        dayDate = dayFormat.format(utcDate) + ", " + monthFormat.format(utcDate) + " " + dateFormat.format(utcDate);
        return dayDate;
    }
    
    /**
     * Gives text like 'Fri 3/5', with no padding.
     */
    public static String getDayAndMonth(String timestamp)
    {
        String dayMonth;

        SimpleDateFormat utcFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
        Date utcDate;

        try
        {
            utcDate = utcFormat.parse(timestamp);
        }
        catch (ParseException e)
        {
            e.printStackTrace();
            crashlytics.log("E/Exception: " + e);
            return "err";
        }

        SimpleDateFormat dayFormat = new SimpleDateFormat("E", Locale.US);
        SimpleDateFormat monthFormat = new SimpleDateFormat("M", Locale.US);
        SimpleDateFormat dateFormat = new SimpleDateFormat("d", Locale.US);
        dayMonth = dayFormat.format(utcDate) + " " + monthFormat.format(utcDate) + "/" + dateFormat.format(utcDate);
        return dayMonth;
    }
    
    /**
     * Gives text like '3/5'.
     */
    public static String getMonthDay(String timestamp)
    {
        String monthDay;

        SimpleDateFormat utcFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
        Date utcDate;

        try
        {
            utcDate = utcFormat.parse(timestamp);
        }
        catch (ParseException e)
        {
            e.printStackTrace();
            crashlytics.log("E/Exception: " + e);
            return "err";
        }

        SimpleDateFormat monthFormat = new SimpleDateFormat("M", Locale.US);
        SimpleDateFormat dateFormat = new SimpleDateFormat("d", Locale.US);
        monthDay = monthFormat.format(utcDate) + "/" + dateFormat.format(utcDate);
        return monthDay;
    }
    
    /**
     * Hour without minutes, lowercased: 14:30 gives '2pm'.
     */
    public static String getTime(Date date)
    {
        return new SimpleDateFormat("ha", Locale.US).format(date).toLowerCase();
    }
        
    /**
     * Formats in the device's default zone: month/day/year, 12-hour time with seconds and AM/PM,
     * then that zone's short name such as 'EST'.
     */
    public static String getDateFull(Date date)
    {
        SimpleDateFormat sdfdate = new SimpleDateFormat("MM/dd/yyyy", Locale.US);
        SimpleDateFormat sdftime = new SimpleDateFormat("hh:mm:ssa", Locale.US);
        SimpleDateFormat sdftimezone = new SimpleDateFormat("zzz", Locale.US);
        return sdfdate.format(date) + " " + sdftime.format(date) + " " + sdftimezone.format(date);
    }

    /**
     * Prints in UTC with millis and a literal Z, so the result does not depend on the device zone,
     * unlike createApiTimestamp, which prints the local offset.
     */
    public static String getUTCTimestampFromDate(Date date){
        String utcTimeStamp;
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
        dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        utcTimeStamp = dateFormat.format(date);
        return utcTimeStamp;
    }

    /**
     * Day of month zero-padded to two digits, e.g. '05'.
     */
    public static String getDateAsDay(String timestamp)
    {
        String day;

        SimpleDateFormat utcFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
        Date utcDate;

        try
        {
            utcDate = utcFormat.parse(timestamp);
        }
        catch (ParseException e)
        {
            e.printStackTrace();
            crashlytics.log("E/Exception: " + e);
            return "err";
        }

        SimpleDateFormat dayFormat = new SimpleDateFormat("dd", Locale.US);
        day = dayFormat.format(utcDate);
        return day;
    }

    /**
     * Three-letter English month, e.g. 'Mar'.
     */
    public static String getDateAsMonth(String timestamp)
    {
        String month;

        SimpleDateFormat utcFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
        Date utcDate;

        try
        {
            utcDate = utcFormat.parse(timestamp);
        }
        catch (ParseException e)
        {
            e.printStackTrace();
            crashlytics.log("E/Exception: " + e);
            return "err";
        }

        SimpleDateFormat monthFormat = new SimpleDateFormat("MMM", Locale.US);
        month = monthFormat.format(utcDate);
        return month;
    }

}
