package com.obdatec.rest.response.forecast.nested

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * One factor of an hour's rating, such as the wind or the moon, with its effect on the rating.
 * Its id names the day card it belongs to ("<id>-card").
 */
open class ForecastFactor : Serializable {
    @SerializedName("id")
    @Expose
    var id: String? = null

    @SerializedName("name")
    @Expose
    var name: String? = null

    @SerializedName("subtext")
    @Expose
    var subtext: String? = null

    @SerializedName("is_positive")
    @Expose
    var isPositive: Boolean? = null

    @SerializedName("is_negative")
    @Expose
    var isNegative: Boolean? = null

    @SerializedName("is_neutral")
    @Expose
    var isNeutral: Boolean? = null

    /**
     * How much the factor counts; 2.5 and above makes it a major factor.
     */
    @SerializedName("weight")
    @Expose
    var weight: Double? = null

    @SerializedName("percent")
    @Expose
    var percent: Double? = null
}
