/*
 * Holds one icon string per extreme-weather kind, read from extreme_* keys. ForecastDayCards reads
 * it from extreme_weather_icon_urls. Its names match IntensityWeather's flags, so an icon pairs
 * with its flag by name. Any entry may be null.
 */
package com.obdatec.rest.response.forecast.nested

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

open class IntensityWeatherImages : Serializable {
    @Expose
    @SerializedName("extreme_fog")
    var fog: String? = null

    @Expose
    @SerializedName("extreme_rain")
    var rain: String? = null

    @Expose
    @SerializedName("extreme_sleet")
    var sleet: String? = null

    @Expose
    @SerializedName("extreme_snow")
    var snow: String? = null

    @Expose
    @SerializedName("extreme_thunder")
    var thunder: String? = null

    @Expose
    @SerializedName("extreme_winds")
    var winds: String? = null
}
