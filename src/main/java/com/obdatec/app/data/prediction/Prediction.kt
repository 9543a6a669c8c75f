package com.obdatec.app.data.prediction

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.plattysoft.leonids.ParticleSystem
import com.obdatec.rest.response.forecast.ForecastModel
import com.obdatec.rest.response.location.LocationModel
import java.io.Serializable

@Entity(tableName = "prediction_table")
class Prediction : Serializable {


    var locationModel: LocationModel = LocationModel()
    var forecast: ForecastModel = ForecastModel()
    /**
     * Excluded from Java serialization, so a deserialized Prediction always starts with null
     * particles.
     */
    @Transient
    var particles : ParticleSystem? = null
    @PrimaryKey
    var id: String = "0"
    @ColumnInfo(name = "isCurrentLocation")
    var isCurrentLocationPrediction = false
    var isFavorite = false
    /**
     * Stored forecasts are kept for their pages (PredictionDao reads and clears the rows with
     * showOnMap = 1), so a new Prediction has it set.
     */
    var showOnMap = true
}
