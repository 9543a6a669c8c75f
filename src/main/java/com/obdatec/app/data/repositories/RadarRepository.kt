/*
 * Fetches a user's radar map layers from the API and publishes them through two LiveData holders.
 * On success, the parsed response and its layer list are set from the same object. Failures are
 * only logged, and both holders keep their earlier values.
 */
package com.obdatec.app.data.repositories

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.obdatec.app.z.mike.controllers.prediction.radar.MapRadarLayer
import com.obdatec.app.z.mike.controllers.prediction.radar.MapRadarResponse
import com.obdatec.rest.ModelResponse
import com.obdatec.rest.SMTAPI

open class RadarRepository: SMTAPI {

    /**
     * Starts as an empty list, so observers get a non-null value before any fetch completes.
     */
    var radarMapLayers = MutableLiveData<ArrayList<MapRadarLayer>>(arrayListOf())
    var radarMapResponse = MutableLiveData<MapRadarResponse>()

    constructor()

    fun getRadarLayers(userId: String) {
        call(getCalls().getRadarMapLayers(userId), object :
            SMTAPICallbacks {
            override fun onSuccess(response: ModelResponse) {
                // response.data is JSON mapped onto MapRadarResponse. The layer list below is read
                // from that same object.
                val data = Gson().fromJson(response.data, MapRadarResponse::class.java)
                radarMapResponse.value = data
                radarMapLayers.value = data.radar_map_layers
                Log.d("getRadarLayers", "onSuccess: ")
            }

            override fun onFailure(t: Throwable) {
                Log.e("getRadarLayers", "onFailure: ")
            }
        })
    }
}
