/*
 * Describes one base map choice: its kind, display texts, tile and style URLs, and its lock,
 * offline and contour flags.
 */
package com.obdatec.app.map

class MapBaseLayer(
    var base_layer: MapBaseLayers,
    var slug: String,
    var name: String,
    var desc: String?,
    var img_src: String?,
    var is_locked: Boolean,
    var default_map: Int,
    var show_contours: Boolean,
    var is_available_offline: Boolean,
    var wms_url: String?,
    var mapbox_url: String,
    var placeholder: String
) {


    /**
     * Copied once from base_layer.value at construction, so setting base_layer later leaves id
     * unchanged.
     */
    var id: Int = base_layer.value
}
