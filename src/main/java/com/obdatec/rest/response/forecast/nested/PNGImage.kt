/*
 * Keeps an image's sizes object as an untyped Gson map that iterates in insertion order, so
 * readers must cast both keys and values.
 */
package com.obdatec.rest.response.forecast.nested

import com.google.gson.annotations.SerializedName
import com.google.gson.internal.LinkedTreeMap

import java.io.Serializable

open class PNGImage : Serializable {
    @SerializedName("sizes")
    var sizes: LinkedTreeMap<*, *>? = null
}
