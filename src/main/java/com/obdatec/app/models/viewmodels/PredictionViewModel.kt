/*
 * Serves prediction data to the UI by wrapping a PredictionRepository built on the Room prediction
 * DAO. The LiveData fields are taken from that DAO in init, so observers follow database changes.
 * Each request method forwards to the repository, and setInterface stores the callback on the
 * repository's predictionInterface field. The remaining mutable fields hold selection and screen
 * state that views sharing this ViewModel read and write directly.
 */
package com.obdatec.app.models.viewmodels

import android.app.Application
import android.location.Location

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData

import com.obdatec.app.data.database.HuntWiseDatabase
import com.obdatec.app.data.prediction.Prediction
import com.obdatec.app.data.repositories.PredictionRepository
import com.obdatec.app.pinGroups.HuntArea
import com.obdatec.rest.response.location.LocationModel
import com.obdatec.rest.response.specie.SpeciesModel

import java.util.ArrayList

class PredictionViewModel(application: Application) : AndroidViewModel(application) {
    private var predictionRepository: PredictionRepository
    var favoritePredictions: LiveData<List<Prediction>>
    var predictions: LiveData<List<Prediction>>
    var prediction: LiveData<Prediction>
    /**
     * From here down the fields live only in memory: they are not saved to the database and are
     * lost when the ViewModel is cleared.
     */
    var currentLocationPrediction: Prediction? = null
    var currentLocation: Location? = null
    var selectedMapMarkerPrediction: LocationModel? = null
    var selectedHuntAreaWindcast: Prediction? = null
    var selectedMapHuntAreaPrediction: LocationModel? = null
    var alertCount: Int? = null
    var predictionItemCounter = 0
    /**
     * The type allows null, but the list starts empty rather than null.
     */
    var initialPredictionList: ArrayList<Prediction>? = arrayListOf()
    var sliderTime: Int? = 11
    var requireUpdates: Boolean? = false

    /**
     * The repository and the LiveData fields get the same DAO, so both work against one database
     * instance.
     */
    init {
        val predictionDao = HuntWiseDatabase.getHuntWiseDatabase(application).predictionDao()
        predictionRepository = PredictionRepository(predictionDao)
        prediction = predictionDao.prediction
        favoritePredictions = predictionDao.getFavoritePredictions()
        predictions = predictionDao.getAllPredictions()
    }

    /**
     * With the defaults, the request uses species "1" and is not marked as the current location;
     * both values are nullable and are passed on unchanged.
     */
    fun generalPredictionCall(latitude: Double, longitude: Double, locationModel: LocationModel, speciesId: String? = "1", isCurrentLocation: Boolean? = false) {
        predictionRepository.getGeneralPrediction(latitude, longitude, locationModel, speciesId, isCurrentLocation)
    }

    fun huntAreaPredictionCall(huntArea: HuntArea, position: Int, speciesId: String, prediction: Prediction) {
        predictionRepository.huntAreaPredictionCall(huntArea, position, speciesId, prediction)
    }

    fun locationPredictionCall(location: com.obdatec.app.data.location.Location, position: Int, speciesId: String, prediction: Prediction) {
        predictionRepository.locationPredictionCall(location, position, speciesId, prediction)
    }

    fun updatedSpeciePredictionCall(position: Int, specie: SpeciesModel, prediction: Prediction) {
        predictionRepository.updatedSpeciePredictionCall(position, specie, prediction)
    }

    fun deleteAll() {
        predictionRepository.deleteAll()
    }

    fun getPredictionCacheRules() {
        predictionRepository.getCacheRules()
    }

    /**
     * Assigning replaces any earlier callback, so only the most recent registrant is held.
     */
    fun setInterface(predictionInterface: PredictionInterface) {
        predictionRepository.predictionInterface = predictionInterface
    }

    fun setPredictionFavorite(prediction: Prediction, isFavorite: Boolean) {
        predictionRepository.favoritePrediction(prediction, isFavorite)
    }
}
