/*
 * Room row for a saved location, with its model stored as JSON through HuntWiseConverters and
 * keyed by id.
 */
package com.obdatec.app.data.location

import androidx.annotation.NonNull
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.obdatec.rest.response.location.LocationModel
import java.io.Serializable

@Entity(tableName = "location_table")
class Location : Serializable {
    var locationModel: LocationModel = LocationModel()

    @PrimaryKey
    @NonNull
    var id = "-1"
}
