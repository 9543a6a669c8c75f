/*
 * Room entity for a saved hunt area, keyed by a string id and wrapping a PinGroup; the map
 * snapshotter is excluded from the table.
 */
package com.obdatec.app.pinGroups

import androidx.annotation.NonNull
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.mapbox.mapboxsdk.snapshotter.MapSnapshotter

import java.io.Serializable

@Entity(tableName = "huntarea_table")
class HuntArea : Serializable {
    @PrimaryKey
    @NonNull
    var id = "-1"

    var pinGroup = PinGroup()

    @Ignore
    var mapSnapShotter: MapSnapshotter? = null
}
