package com.obdatec.rest.response.forecast.nested

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * One hour of the best-stand card: the user's stands ranked for that hour.
 */
open class StandHours : Serializable {
    @SerializedName("stand_details")
    @Expose
    var standDetails: ArrayList<StandDetails>? = null
}
