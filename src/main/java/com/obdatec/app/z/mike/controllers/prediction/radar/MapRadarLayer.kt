/*
 * Holds one radar layer read by Gson from snake_case keys; the menu adapter sets isSelected on it
 * to mark which layer is highlighted.
 */
package com.obdatec.app.z.mike.controllers.prediction.radar

import com.google.gson.annotations.SerializedName

import java.io.Serializable

open class MapRadarLayer : Serializable {
    @SerializedName("is_locked")
    var is_locked: Boolean = false
    var name: String = ""
    var slug: String = ""
    @SerializedName("should_show_key")
    var should_show_key: Boolean = false
    var opacity: String = ""
    var order: Int = 0
    var image: MapRadarLayerImage? = null
    var isSelected: Boolean = false
}
