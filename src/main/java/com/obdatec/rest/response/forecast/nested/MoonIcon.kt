/*
 * Wraps the png object of a moon icon, whose sizes map PNGImage holds.
 */
package com.obdatec.rest.response.forecast.nested

import com.google.gson.annotations.SerializedName

import java.io.Serializable

open class MoonIcon : Serializable {
    @SerializedName("png")
    var moonIconPng: PNGImage? = null
}
