/*
 * Receives an API pin-group result for one hunt area, attaches it to that area, then starts the
 * area's prediction request; failures are only logged.
 */
package com.obdatec.app.z.mike.controllers.prediction.prediction

import android.util.Log

import com.obdatec.app.data.prediction.Prediction
import com.obdatec.app.pinGroups.HuntArea
import com.obdatec.app.pinGroups.PinGroup
import com.obdatec.rest.SMTAPI

class PinGroupCallback(
    private val huntArea: HuntArea,
    private val fragment: PredictionWeekFragment,
    private val position: Int,
    private val prediction: Prediction
) : SMTAPI.APICallback<PinGroup> {
    override fun onSuccess(result: PinGroup) {
        huntArea.pinGroup = result
        // Species id falls back to "1" if the species view model or its selection is null.
        fragment.predictionViewModel.huntAreaPredictionCall(huntArea, position, fragment.speciesViewModel?.selectedSpecies?.speciesId ?: "1", prediction)
    }
    override fun onFailure(t: Throwable) {
        Log.e(fragment.TAG, "onFailure: ", t)
    }
}
