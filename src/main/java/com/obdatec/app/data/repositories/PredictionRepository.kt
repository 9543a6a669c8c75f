/*
 * Fetches forecasts from the REST API through the inherited SMTAPI call helper, turns each
 * response into a Prediction, saves it through PredictionDao on a background coroutine and hands
 * it to the attached PredictionInterface. Each forecast method first builds a getForecast call.
 * Its success callback then parses response.data with Gson into a ForecastModel, fills a new
 * Prediction with an id and a location model, queues the insert and notifies the listener.
 * Failures are only logged. The listener must be set before a response arrives, or the result is
 * stored but never delivered. getCacheRules reads a separate endpoint and keeps one hour value in
 * UserDefaultsController.
 */
package com.obdatec.app.data.repositories

import android.util.Log

import com.google.gson.Gson
import com.google.gson.internal.LinkedTreeMap
import com.obdatec.app.data.dao.PredictionDao
import com.obdatec.app.data.location.Location
import com.obdatec.app.data.prediction.Prediction
import com.obdatec.app.models.viewmodels.PredictionInterface
import com.obdatec.app.pinGroups.HuntArea
import com.obdatec.app.z.mike.data.utils.controllers.UserDefaultsController
import com.obdatec.rest.ModelResponse
import com.obdatec.rest.SMTAPI
import com.obdatec.rest.response.forecast.ForecastModel
import com.obdatec.rest.response.forecast.nested.CacheRuleModel
import com.obdatec.rest.response.location.LocationModel
import com.obdatec.rest.response.specie.SpeciesModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class PredictionRepository(private val predictionDao: PredictionDao) :
    SMTAPI() {

    /**
     * Receives every successful forecast result; while it is null, results are still queued for
     * saving but nobody is told.
     */
    var predictionInterface: PredictionInterface? = null

    val TAG: String = "PredictionRepository"

    private var allSpecies: MutableList<SpeciesModel> = mutableListOf()

    /**
     * Returns the same list instance, not a copy, so a caller that changes it changes what later
     * callers get.
     */
    fun getAllSpecies(): MutableList<SpeciesModel> {
        return allSpecies
    }

    fun addPrediction(prediction: Prediction) {
        try {
            // The insert runs on the IO dispatcher in a fresh scope, so this method returns before
            // the row is written.
            MainScope().launch(Dispatchers.IO) {
                predictionDao.insert(prediction)
            }
        } catch (e: java.lang.NullPointerException) {
            Log.e(TAG, "addPrediction: ", e)
        }
    }

    /**
     * Public entry for a single forecast; the result comes back later through
     * generalPredictionSuccess, with speciesId defaulting to "1" and isCurrentLocation to false.
     */
    fun getGeneralPrediction(
        latitude: Double,
        longitude: Double,
        locationModel: LocationModel,
        speciesId: String? = "1",
        isCurrentLocation: Boolean? = false
    ) {
        callGetGeneralPrediction(
            latitude,
            longitude,
            locationModel,
            speciesId,
            isCurrentLocation
        )
    }

    private fun callGetGeneralPrediction(
        latitude: Double,
        longitude: Double,
        locationModel: LocationModel,
        speciesId: String? = "1",
        isCurrentLocation: Boolean? = false
    ) {
        getGeneralForecast(
            latitude,
            longitude,
            locationModel,
            speciesId,
            isCurrentLocation
        )
    }

    private fun getGeneralForecast(
        latitude: Double,
        longitude: Double,
        locationModel: LocationModel,
        speciesId: String? = "1",
        isCurrentLocation: Boolean? = false
    ) {
       // A null speciesId still falls back to "1" here, since callers can pass null explicitly and
       // bypass the default. The location's objectId and userPinGroupId are both sent, with null
       // in the fifth slot and the two trailing flags set to true.
       val call = calls.getForecast(
            speciesId ?: "1",
            latitude,
            longitude,
            locationModel.objectId,
            null,
            locationModel.userPinGroupId,
            true,
            true
        )

        call(call, object : SMTAPICallbacks {
            override fun onSuccess(response: ModelResponse) {
                try {
                    val forecastModel = Gson().fromJson(
                        response.data,
                        ForecastModel::class.java
                    )

                    val prediction = Prediction()
                    prediction.forecast = forecastModel
                    prediction.locationModel = locationModel

                    // The id is picked in order: current location, then objectId, then
                    // userPinGroupId, then GENERAL_PREDICTION_ID. For example, objectId null with
                    // userPinGroupId 42 gives id "42". A current-location call gets id "1" even if
                    // objectId is set.
                    when {
                        isCurrentLocation == true -> {
                            prediction.id = "1"
                            prediction.isCurrentLocationPrediction = true
                            // For a current-location prediction, the requested coordinates are
                            // written onto the prediction's location model, replacing whatever it
                            // held.
                            prediction.locationModel.latitude = latitude
                            prediction.locationModel.longitude = longitude
                        }

                        locationModel.objectId != null -> {
                            prediction.id = locationModel.objectId.toString()
                        }

                        locationModel.userPinGroupId != null -> {
                            prediction.id = locationModel.userPinGroupId.toString()
                        }

                        else -> {
                            prediction.id = GENERAL_PREDICTION_ID
                        }
                    }

                    // The insert is only queued, so the listener below may run before the row
                    // exists in storage.
                    addPrediction(prediction)
                    predictionInterface?.generalPredictionSuccess(prediction)
                    Log.d(TAG, "onSuccess: generalPredictionSuccess")
                } catch (e: Throwable) {
                    Log.e(TAG, "onSuccess: ", e)
                }
            }

            override fun onFailure(t: Throwable) {
                Log.e(TAG, "onFailure: ", t)
            }
        })
    }

    fun huntAreaPredictionCall(
        huntArea: HuntArea,
        position: Int,
        speciesId: String,
        prediction: Prediction
    ) {
        // Prefer the center of the pin group's bounds, fall back to the pin group's own coordinates
        val call = calls.getForecast(
            speciesId,
            if (huntArea.pinGroup.bounds?.getCenterPointCoordinates()?.getLatitude() != null)
                huntArea.pinGroup.bounds?.getCenterPointCoordinates()?.latitude
            else huntArea.pinGroup.latitude,
            if (huntArea.pinGroup.bounds?.getCenterPointCoordinates()?.getLongitude() != null)
                huntArea.pinGroup.bounds?.getCenterPointCoordinates()?.longitude
            else huntArea.pinGroup.longitude,
            null,
            null,
            huntArea.pinGroup.userPinGroupId,
            true,
            true
        )

        call(call, object :
            SMTAPICallbacks {
            override fun onSuccess(response: ModelResponse) {
                try {
                    Log.d(TAG, "onSuccess:")
                    val forecastModel =
                        Gson().fromJson(response.data, ForecastModel::class.java)
                    val newPrediction = Prediction()

                    // The location model is rebuilt from the pin group instead of being taken from
                    // the passed prediction.
                    val locationModel: LocationModel =
                        LocationModel.createPinGroupLocation(huntArea.pinGroup)
                    newPrediction.forecast = forecastModel
                    newPrediction.locationModel = locationModel
                    // This id is only temporary, because the assignment from prediction.id further
                    // down always replaces it.
                    huntArea.pinGroup.userPinGroupId?.let { groupId ->
                        newPrediction.id = groupId
                        newPrediction.locationModel.userPinGroupId = groupId
                    }
                    huntArea.pinGroup.isFavorite?.let { isFavorite ->
                        newPrediction.isFavorite = isFavorite
                    }
                    // The image URL can come as a plain String or as a LinkedTreeMap, which Gson
                    // produces for a JSON object. In the map case its "url" entry is used; any
                    // other type leaves the URL unset. A non-String "url" value makes the cast
                    // throw, and the catch below swallows it.
                    huntArea.pinGroup.mapboxImageUrl?.let { image ->
                        when (image) {
                            is String -> {
                                newPrediction.locationModel.mapboxImageUrl = image
                            }

                            is LinkedTreeMap<*, *> -> {
                                val url = image["url"]
                                url?.let {
                                    newPrediction.locationModel.mapboxImageUrl = url as String
                                }
                            }
                        }
                    }
                    // The new prediction takes the caller's id, so it is stored and reported under
                    // the same id as the entry it refreshes.
                    newPrediction.id = prediction.id
                    CoroutineScope(Dispatchers.IO).launch {
                        predictionDao.insert(newPrediction)
                    }
                    // position is passed back unchanged so the listener can match the result to
                    // the item that asked for it.
                    predictionInterface?.getHuntAreaPredictionSuccess(newPrediction, position)
                } catch (e: Throwable) {
                    Log.e(TAG, "huntAreaPredictionCall: onSuccess try catch failed ", e)
                }
            }

            override fun onFailure(t: Throwable) {
                Log.e(TAG, "onFailure: ", t)
            }
        })
    }

    /**
     * Same flow as the hunt-area call, but for a saved location; coordinates and both ids come
     * straight from its location model.
     */
    fun locationPredictionCall(
        location: Location,
        position: Int,
        speciesId: String,
        prediction: Prediction
    ) {
        val call = calls.getForecast(
            speciesId,
            location.locationModel.latitude,
            location.locationModel.longitude,
            location.locationModel.objectId,
            null,
            location.locationModel.userPinGroupId,
            true,
            true
        )
        call(call, object :
            SMTAPICallbacks {
            override fun onSuccess(response: ModelResponse) {
                try {
                    Log.d(TAG, "onSuccess:")
                    val forecastModel =
                        Gson().fromJson(
                            response.data,
                            ForecastModel::class.java
                        )
                    val newPrediction = Prediction()
                    // Like the group id above, this objectId is overwritten by prediction.id a few
                    // lines down.
                    location.locationModel.objectId?.let {
                        newPrediction.id = it
                    }
                    newPrediction.forecast = forecastModel
                    newPrediction.locationModel = location.locationModel
                    newPrediction.id = prediction.id
                    CoroutineScope(Dispatchers.IO).launch {
                        predictionDao.insert(newPrediction)
                    }
                    predictionInterface?.getLocationPredictionSuccess(newPrediction, position)
                } catch (e: Throwable) {
                    Log.e(TAG, "onSuccess: Try/Catch throwable: ", e)
                }
            }

            override fun onFailure(t: Throwable) {
                Log.e(TAG, "onFailure: ", t)
            }
        })
    }

    /**
     * Fetches the same place again for another species. Id, location model, favorite flag and
     * image URL are carried over from the existing prediction, so only the forecast changes.
     */
    fun updatedSpeciePredictionCall(
        position: Int,
        specie: SpeciesModel,
        prediction: Prediction
    ) {
        val call = calls.getForecast(
            specie.speciesId,
            prediction.locationModel.latitude,
            prediction.locationModel.longitude,
            prediction.locationModel.objectId,
            null,
            prediction.locationModel.userPinGroupId,
            true,
            true
        )
        call(call, object :
            SMTAPICallbacks {
            override fun onSuccess(response: ModelResponse) {
                try {
                    Log.d(TAG, "onSuccess:")
                    val forecastModel =
                        Gson().fromJson(
                            response.data,
                            ForecastModel::class.java
                        )
                    val newPrediction = Prediction()
                    newPrediction.id = prediction.id
                    newPrediction.forecast = forecastModel
                    newPrediction.locationModel = prediction.locationModel
                    newPrediction.isFavorite = prediction.isFavorite
                    newPrediction.locationModel.mapboxImageUrl =
                        prediction.locationModel.mapboxImageUrl
                    CoroutineScope(Dispatchers.IO).launch {
                        predictionDao.insert(newPrediction)
                    }
                    // The chosen species is handed back with the result so the listener can record
                    // which species the new forecast belongs to.
                    predictionInterface?.updatePredictionSpecieSuccess(
                        newPrediction,
                        position,
                        specie
                    )
                } catch (e: Throwable) {
                    Log.e(TAG, "onSuccess: fail try/catch  ", e)
                }
            }

            override fun onFailure(t: Throwable) {
                Log.e(TAG, "onFailure: ", t)
            }
        })
    }

    /**
     * The flag is set on the caller's own object right away; the stored copy follows once the
     * background insert runs.
     */
    fun favoritePrediction(prediction: Prediction, isFavorite: Boolean) {
        prediction.isFavorite = isFavorite
        CoroutineScope(Dispatchers.IO).launch {
            predictionDao.insert(prediction)
        }
    }

    fun deleteAll() {
        // Clears all stored predictions in the background; the method returns before the delete
        // has finished.
        CoroutineScope(Dispatchers.IO).launch {
            predictionDao.deleteAllPredictions()
        }
    }

    /**
     * Writes the prediction through the same insert used everywhere else, unchanged, on the IO
     * dispatcher.
     */
    fun updatePrediction(prediction: Prediction) {
        CoroutineScope(Dispatchers.IO).launch {
            predictionDao.insert(prediction)
        }
    }

    fun getCacheRules() {
        // Takes no arguments and notifies no listener; the only effect of a successful response is
        // the stored hour rule.
        call(calls.cacheRules, object :
            SMTAPICallbacks {
            override fun onSuccess(response: ModelResponse) {
                val cacheRuleModel =
                    Gson().fromJson(
                        response.data,
                        CacheRuleModel::class.java
                    )
                // The hour rule is saved only when the response carries one; otherwise the earlier
                // setting stays as it was.
                if (cacheRuleModel.cacheRule?.huntcastHourRule != null) {
                    UserDefaultsController.setCacheRuleHours(cacheRuleModel.cacheRule?.huntcastHourRule!!)
                }
            }

            override fun onFailure(t: Throwable) {
                Log.e(TAG, "onFailure: ", t)
            }
        })
    }

    companion object {
        /**
         * The id for a general forecast whose location has neither an objectId nor a
         * userPinGroupId.
         */
        val GENERAL_PREDICTION_ID = "100"
    }
}
