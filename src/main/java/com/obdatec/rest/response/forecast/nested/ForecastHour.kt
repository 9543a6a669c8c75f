/*
 * Holds one forecast hour read by Gson: its time as a 24-hour string, plus nested temperature,
 * pressure, wind, condition, score, rating and rank objects. Its methods turn raw values into
 * display forms: the time goes through DateUtils, and the condition's icon URL picks a bundled
 * drawable.
 */
package com.obdatec.rest.response.forecast.nested

import android.content.Context
import android.graphics.drawable.Drawable

import androidx.core.content.ContextCompat

import com.obdatec.app.R
import com.google.gson.annotations.SerializedName
import com.obdatec.app.common.DateUtils
import com.obdatec.app.compareWind.IdealWindRank

import java.io.Serializable
import java.util.Locale

class ForecastHour : Serializable {
    @SerializedName("time_military")
    var timeMilitary: String? = null

    private var time: String? = null

    var temp: ForecastTemp? = null

    var pressure: ForecastPressure? = null

    var wind: ForecastWind? = null

    var condition: ForecastCondition? = null

    var score: ForcastScore? = null

    var rating: ForecastRating? = null

    /**
     * The private setter keeps other code from replacing the list, while Gson still fills the
     * backing field by reflection from the ranks key.
     */
    var ranks: ArrayList<IdealWindRank>? = null
        private set

    /**
     * Hands timeMilitary to DateUtils as is, so it passes null when the key was absent; the
     * lowercased variant below reuses this result.
     */
    fun getTimeAsHourAMPM(): String {
        return DateUtils.convertMilitaryToHourTimeJoda(
            timeMilitary
        )
    }

    /**
     * Lowercased with the device's default locale, so "PM" comes out as "pm" only in locales
     * with ordinary Latin casing rules.
     */
    fun getTimeAsHourampm(): String = getTimeAsHourAMPM().lowercase(Locale.getDefault())

    /**
     * Tests fixed substrings of condition.iconUrl in order and returns the drawable of the first
     * match. Example: a URL ending in weather_icon_rain_storm.png fails the first six checks, then
     * matches rain_storm and yields thunderstorm. A null condition or URL, or a name such as
     * weather_icon_snow that matches no listed pattern, falls through to null.
     */
    fun forecastIcon(context: Context): Drawable? {
        val iconUrl = condition?.iconUrl
        when {
            iconUrl?.contains("weather_icon_blowing_snow") == true -> return ContextCompat.getDrawable(context, R.drawable.blowing_snow)
            iconUrl?.contains("weather_icon_cloudy") == true -> return ContextCompat.getDrawable(context, R.drawable.cloudy)
            iconUrl?.contains("weather_icon_fog") == true -> return ContextCompat.getDrawable(context, R.drawable.fog)
            iconUrl?.contains("weather_icon_hail") == true -> return ContextCompat.getDrawable(context, R.drawable.hail)
            iconUrl?.contains("weather_icon_partly_cloudy") == true -> return ContextCompat.getDrawable(context, R.drawable.partly_cloudy)
            iconUrl?.contains("weather_icon_rain_light") == true -> return ContextCompat.getDrawable(context, R.drawable.rain)
            // checked before the plain rain icon, whose name it contains
            iconUrl?.contains("weather_icon_rain_storm") == true -> return ContextCompat.getDrawable(context, R.drawable.thunderstorm)
            iconUrl?.contains("weather_icon_rain") == true -> return ContextCompat.getDrawable(context, R.drawable.rain)
            iconUrl?.contains("weather_icon_sleet_hail") == true -> return ContextCompat.getDrawable(context, R.drawable.sleet)
            iconUrl?.contains("weather_icon_snow_light") == true -> return ContextCompat.getDrawable(context, R.drawable.snow)
            iconUrl?.contains("weather_icon_sunny") == true -> return ContextCompat.getDrawable(context, R.drawable.sunny)
            iconUrl?.contains("weather_icon_windy") == true -> return ContextCompat.getDrawable(context, R.drawable.windy)
        }
        return null
    }
}
