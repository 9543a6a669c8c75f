/*
 * Holds a layer's icon sources; the menu loads only png, which may be null.
 */
package com.obdatec.app.z.mike.controllers.prediction.radar

import java.io.Serializable

class MapRadarLayerImage : Serializable {
    var png: String? = null
    var svg: String? = null
}
