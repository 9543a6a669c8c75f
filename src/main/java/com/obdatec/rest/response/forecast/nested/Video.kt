package com.obdatec.rest.response.forecast.nested

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * A video explaining a forecast card or week phase.
 */
open class Video : Serializable {
    @SerializedName("video_url")
    @Expose
    var videoUrl: String? = null

    @SerializedName("thumbnail_url")
    @Expose
    var thumbnailUrl: String? = null
}
