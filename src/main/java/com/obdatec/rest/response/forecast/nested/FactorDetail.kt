/*
 * Describes one forecast factor parsed by Gson: a title, content typed Any so it takes whatever
 * JSON shape arrives, and a list of key-point strings.
 */
package com.obdatec.rest.response.forecast.nested

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class FactorDetail : Serializable {

    @SerializedName("title")
    var title: String? = null

    @SerializedName("content")
    var content: Any? = null

    @SerializedName("key_points")
    var keyPoints: ArrayList<String>? = null
}
