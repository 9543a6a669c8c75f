/*
 * Holds one forecast card as parsed by Gson, with fields for several kinds of card in one type:
 * moon data, hourly readings with chart bounds, extreme-weather flags and icons, a video and
 * stability days. Fields without @SerializedName take their JSON key from the property name. Java
 * serialization of a card needs every non-null nested object to be serializable too.
 */
package com.obdatec.rest.response.forecast.nested

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

open class ForecastDayCards : Serializable {
    @SerializedName("factor_detail")
    var factorDetails: FactorDetail? = null

    var title: String? = null

    var subtitle: String? = null

    var body: String? = null

    @Expose
    @SerializedName("icon_url")
    var iconUrl: String? = null

    @SerializedName("next_front_day")
    var nextFrontDay: String? = null

    /**
     * An absent key leaves false, but an explicit JSON null sets null, so readers must handle
     * null. Nothing here keeps the three sign flags exclusive.
     */
    @SerializedName("is_positive")
    var isPositive: Boolean? = false

    @SerializedName("is_negative")
    var isNegative: Boolean? = false

    @SerializedName("is_neutral")
    var isNeutral: Boolean? = false

    @SerializedName("is_visible")
    var isVisible: Boolean? = false

    @Expose
    @SerializedName("moon_image")
    var moonImage: String? = null

    @Expose
    @SerializedName("moon_description")
    var moonDescription: String? = null

    @Expose
    @SerializedName("moon_rise")
    var moonRise: String? = null

    @Expose
    @SerializedName("moon_set")
    var moonSet: String? = null

    @SerializedName("previous_front_day")
    var previousFrontDay: String? = null

    @SerializedName("moon_icon")
    var moonIcon: MoonIcon? = null

    var card: String? = null

    @SerializedName("is_hourly_data")
    var isHourlyData: Boolean? = false

    @SerializedName("is_daily_data")
    var isDailyData: Boolean? = false

    /**
     * Stays null, not empty, when the key is absent.
     */
    var hours: ArrayList<StandHours>? = null

    @Expose
    @SerializedName("extreme_weather_icon_urls")
    var weatherIcons: IntensityWeatherImages? = null

    @Expose
    @SerializedName("extreme_weather_events")
    var weatherEvents: IntensityWeather? = null

    /**
     * Read from max_y_axis and min_y_axis; both stay null when absent, and nothing checks that min
     * lies below max.
     */
    @Expose
    @SerializedName("max_y_axis")
    var max: Float? = null

    @Expose
    @SerializedName("min_y_axis")
    var min: Float? = null

    var video: Video? = null

    var days: ArrayList<StabilityDays>? = null
}
