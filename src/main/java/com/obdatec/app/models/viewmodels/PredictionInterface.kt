/*
 * Callbacks that PredictionViewModel.setInterface hands to the repository for delivering
 * prediction results; the position argument ties each result to a list slot.
 */
package com.obdatec.app.models.viewmodels

import com.obdatec.app.data.prediction.Prediction
import com.obdatec.rest.response.specie.SpeciesModel

interface PredictionInterface {

    fun generalPredictionSuccess(newPrediction: Prediction)
    fun updatePredictionSpecieSuccess(prediction: Prediction, position: Int, specie: SpeciesModel)
    fun getHuntAreaPredictionSuccess(prediction: Prediction, position: Int)
    fun getLocationPredictionSuccess(prediction: Prediction, position: Int)
}
