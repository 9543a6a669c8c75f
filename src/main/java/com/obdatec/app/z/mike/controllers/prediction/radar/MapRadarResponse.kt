/*
 * Holds the radar map settings read by Gson: whether the map is enabled, the animation timing, and
 * the layers the menu lists.
 */
package com.obdatec.app.z.mike.controllers.prediction.radar

import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.ArrayList

open class MapRadarResponse : Serializable {
    @SerializedName("enable_radar_map")
    var enable_radar_map: Boolean = false
    @SerializedName("milliseconds_per_step")
    var milliseconds_per_step: Int = 0
    @SerializedName("steps_per_hour")
    var steps_per_hour: Int = 0
    /**
     * Stays 18 when the payload has no total_hours key, because Gson keeps the value set by the
     * no-argument constructor.
     */
    @SerializedName("total_hours")
    var total_hours: Int = 18
    @SerializedName("radar_map_layers")
    var radar_map_layers: ArrayList<MapRadarLayer> = arrayListOf()
}
