/*
 * A thin view model over its own RadarRepository. getRadarLayers forwards the call, and both
 * LiveData fields point at the repository's holders, so fetched results reach the view model's
 * observers.
 */
package com.obdatec.app.data.viewmodels

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.obdatec.app.data.repositories.RadarRepository
import com.obdatec.app.z.mike.controllers.prediction.radar.MapRadarLayer
import com.obdatec.app.z.mike.controllers.prediction.radar.MapRadarResponse

class RadarViewModel(application: Application): AndroidViewModel(application) {

    private var radarRepository: RadarRepository = RadarRepository()
    var radarMapLayers = MutableLiveData<ArrayList<MapRadarLayer>>(arrayListOf())
    var radarMapResponse = MutableLiveData<MapRadarResponse>()
    var radarBrazeModalShown: Boolean = false

    /**
     * Without this reassignment, observers would watch the placeholder holders above and never see
     * fetched data.
     */
    init {
        radarMapLayers = radarRepository.radarMapLayers
        radarMapResponse = radarRepository.radarMapResponse
    }

    fun getRadarLayers(userId: String) {
        radarRepository.getRadarLayers(userId)
    }
}
