/*
 * Holds one flag per extreme-weather kind, read from has_extreme_* keys. Each is a Boolean? that
 * starts as null, so a missing key reads as null, not false, and readers must treat null on its
 * own. IntensityWeatherImages uses the same six names.
 */
package com.obdatec.rest.response.forecast.nested

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

open class IntensityWeather : Serializable {

    @Expose
    @SerializedName("has_extreme_rain")
    var rain: Boolean? = null

    @Expose
    @SerializedName("has_extreme_fog")
    var fog: Boolean? = null

    @Expose
    @SerializedName("has_extreme_winds")
    var winds: Boolean? = null

    @Expose
    @SerializedName("has_extreme_sleet")
    var sleet: Boolean? = null

    @Expose
    @SerializedName("has_extreme_snow")
    var snow: Boolean? = null

    @Expose
    @SerializedName("has_extreme_thunder")
    var thunder: Boolean? = null
}
