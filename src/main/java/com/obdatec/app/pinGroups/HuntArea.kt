package com.obdatec.app.pinGroups

import com.mapbox.mapboxsdk.snapshotter.MapSnapshotter

import java.io.Serializable

class HuntArea : Serializable {
    /**
     * Starts as the string "-1". The DAO's delete-by-id and ordering both use this field.
     */
    var id = "-1"

    var pinGroup = PinGroup()

    var mapSnapShotter: MapSnapshotter? = null
}
