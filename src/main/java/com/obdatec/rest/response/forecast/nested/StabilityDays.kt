/*
 * Carries one forecast day that Gson builds from JSON: its name and icon, front, stable and
 * inactive flags, wind degrees, compass text, mph and temperature. Every field is nullable and
 * starts null, so a key missing from the JSON leaves that field null.
 */
package com.obdatec.rest.response.forecast.nested

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

open class StabilityDays : Serializable {
    @SerializedName("day_name")
    @Expose
    var name: String? = null
        get() = field

    @SerializedName("is_front_day")
    @Expose
    var isFront: Boolean? = null
        get() = field

    @SerializedName("is_stable_day")
    @Expose
    var isStable: Boolean? = null
        get() = field

    @SerializedName("day_icon")
    @Expose
    var icon: String? = null
        get() = field

    @SerializedName("wind_degree")
    @Expose
    var degree: Int? = null
        get() = field

    @SerializedName("wind_mph")
    @Expose
    var mph: Int? = null
        get() = field

    var temperature: Int? = null
        get() = field

    @SerializedName("is_inactive_day")
    @Expose
    var isInactive: Boolean? = null
        get() = field

    @SerializedName("wind_compass")
    @Expose
    var compass: String? = null
        get() = field
}
