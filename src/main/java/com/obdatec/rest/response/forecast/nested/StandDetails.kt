/*
 * Carries the stand fields of a forecast response as Gson reads them: name, pin id, icon URL, rank
 * and ideal-wind text. Every value, the rank included, is a nullable String that stays null when
 * its JSON key is absent.
 */
package com.obdatec.rest.response.forecast.nested

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

open class StandDetails : Serializable {
    @SerializedName("stand_name")
    @Expose
    var standName: String? = null
        get() = field

    @SerializedName("pin_id")
    @Expose
    var pinId: String? = null
        get() = field

    @SerializedName("icon_url")
    @Expose
    var iconUrl: String? = null
        get() = field

    @SerializedName("stand_rank")
    @Expose
    var standRank: String? = null
        get() = field

    @SerializedName("ideal_wind_text")
    @Expose
    var idealWind: String? = null
        get() = field
}
