package com.obdatec.app.data.prediction

import com.plattysoft.leonids.ParticleSystem
import com.obdatec.rest.response.forecast.ForecastModel
import com.obdatec.rest.response.location.LocationModel
import java.io.Serializable

class Prediction : Serializable {


    var locationModel: LocationModel = LocationModel()
    var forecast: ForecastModel = ForecastModel()
    /**
     * Excluded from Java serialization, so a deserialized Prediction always starts with null
     * particles.
     */
    @Transient
    var particles : ParticleSystem? = null
    var id: String = "0"
    var isCurrentLocationPrediction = false
    var isFavorite = false
}
