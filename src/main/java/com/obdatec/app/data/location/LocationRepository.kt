/*
 * Keeps a local DAO of pins (Location rows) and a remote pin API in step. Write methods post a
 * pin's name, coordinates and pin type id, rebuild a Location from the "user_pin" object in the
 * response, and insert it through the DAO on an IO coroutine. Reads come from the DAO's
 * allLocations, which callGetLocations refills with the locations returned around a point. Results
 * needed beyond the DB, such as a posted walking path, uploaded media, a wind comparison or pin
 * type categories, go back through the LocationRepositoryInterface given at construction.
 * deleteLocation and deletePin remove the local row before calling the API, while deletePinRoom
 * touches only the DB.
 */
package com.obdatec.app.data.location

import android.util.Log
import androidx.lifecycle.LiveData
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.obdatec.app.compareWind.sWindComparison
import com.obdatec.app.data.maps.post.IdealWind
import com.obdatec.app.z.mike.data.utils.controllers.UserDefaultsController
import com.obdatec.rest.ModelResponse
import com.obdatec.rest.SMTAPI
import com.obdatec.rest.response.forecast.ForecastModel
import com.obdatec.rest.response.location.LocationModel
import com.obdatec.rest.response.location.LocationResponse
import com.obdatec.rest.response.map.PinTypeCategoryResponse
import com.obdatec.rest.response.map.PinTypeResponse
import com.obdatec.rest.response.media.UserPinMedia
import com.obdatec.rest.response.media.UserPinMediaResponse
import com.obdatec.rest.response.notes.UserPinNote
import java.util.ArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import okhttp3.MultipartBody
import okhttp3.RequestBody
import timber.log.Timber

/**
 * Wraps the location DAO and the pin API calls, keeping the local DB in step with the API
 */
open class LocationRepository(private val locationDao: LocationDao, private val locationRepositoryInterface: LocationRepositoryInterface): SMTAPI() {
    /**
     * Reads straight from locationDao.allLocations; the repository keeps no copy of its own, so
     * what observers see depends only on what the DAO writes.
     */
    val locations: LiveData<List<Location>> = locationDao.allLocations
    private val TAG = "LocationRepository"
    

    // adding locations to DB
    fun addLocation(location: Location) {
        try {
            // The insert runs on Dispatchers.IO, so the DAO call stays off the caller's thread and
            // addLocation returns before the row is written.
            MainScope().launch(Dispatchers.IO) {
                locationDao.insert(location = location)
            }
        }catch (e: java.lang.NullPointerException){
            Timber.e(e, "addLocation: ")
        }
    }

    /**
     * There is no separate update call: the location goes to the same insert as addLocation, so
     * whether an existing row is replaced depends on how the DAO's insert handles a matching key.
     */
    fun updateLocation(location: Location) {
        try {
            CoroutineScope(Dispatchers.IO).launch {
                locationDao.insert(location = location)
            }
        }catch (e: java.lang.NullPointerException){
            Timber.e(e, "addLocation: ")
        }
    }

    /**
     * Writes the pin locally first so it is in the DB before the API answers, then posts it; on
     * success the local row is swapped for the copy the server returns.
     */
    fun addNewPin(location:Location){
        //Insert Pin to DB
        CoroutineScope(Dispatchers.IO).launch {
            locationDao.insert(location = location)
        }
        //Post to API
        val authService = getCalls()
        val name = location.locationModel.name
        val latitude = location.locationModel.latitude
        val longitude = location.locationModel.longitude
        // pinType may be null, in which case the pin type id is sent as null.
        val pin_type_id = location.locationModel.pinType?.userPinTypeID
        val apiCall = authService.postPin(
            name,
            latitude,
            longitude,
            null,
            pin_type_id
        )
        this.call(apiCall,object:SMTAPICallbacks{
            override fun onSuccess(response: ModelResponse?) {
                val gson = Gson()

                val locationJSONObject = gson.fromJson(response?.data, JsonObject::class.java)
                // The saved pin is read from the "user_pin" member of the response data and parsed
                // into a LocationModel.
                val userPin = locationJSONObject.get("user_pin")
                val locationModel = gson.fromJson(userPin, LocationModel::class.java)
                // Every pin built from a post response in this file is tagged "user_pin" here.
                locationModel.objectType = "user_pin"
                val newLocation = Location().apply {
                    // If the response has no objectId, the id is not set and the new Location keeps
                    // the id that Location() starts with.
                    locationModel.objectId?.let { id = it }
                    this.locationModel = locationModel
                }
                //Replace the local pin with the one returned by the API
                CoroutineScope(Dispatchers.IO).launch {
                    // Deleting the row written at the start before inserting newLocation keeps one
                    // copy of the pin when the server's objectId differs from the local id; both
                    // run in one coroutine, so the delete always comes first.
                    locationDao.delete(location = location)
                    locationDao.insert(location = newLocation)
                }
            }

            override fun onFailure(t: Throwable?) {
                // On failure the pin written at the start stays in the DB with its local id.
                Log.e("PostPin", "onFailure: ", t)
            }
        })
    }
    /**
     * Unlike addNewPin, nothing is written locally until the API answers, and the pin is posted
     * with its userPinGroupId through postPinToPinGroup.
     */
    fun addNewPinInHuntArea(location:Location){
        //Post to API
        val apiService = getCalls()
        val name = location.locationModel.name
        val latitude = location.locationModel.latitude
        val longitude = location.locationModel.longitude
        val pinTypeId = location.locationModel.pinType?.userPinTypeID
        val userPinGroupId = location.locationModel.userPinGroupId
        val apiCall = apiService.postPinToPinGroup(
            name,
            latitude,
            longitude,
            null,
            pinTypeId,
            userPinGroupId
        )
        this.call(apiCall,object:SMTAPICallbacks{
            override fun onSuccess(response: ModelResponse?) {
                val gson = Gson()
                val locationJSONObject = gson.fromJson(response?.data, JsonObject::class.java)
                val userPin = locationJSONObject.get("user_pin")
                val locationModel = gson.fromJson(userPin, LocationModel::class.java)
                locationModel.objectType = "user_pin"
                val location = Location().apply {
                    locationModel.objectId?.let { id = it }
                    this.locationModel = locationModel
                }
                // The saved pin is marked with the current user's id from UserDefaultsController
                // as its group user id.
                location.locationModel.userPinGroupUserId = UserDefaultsController.getUserId()
                CoroutineScope(Dispatchers.IO).launch {
                    locationDao.insert(location = location)
                }
            }

            override fun onFailure(t: Throwable?) {
                Log.e("PostPin", "onFailure: ", t)
            }
        })
    }

    /**
     * Posts the pin first and posts its ideal winds only after success, since postIdealWind needs
     * the objectId the server assigns.
     */
    fun addNewPinWithWind(location:Location, idealWind: IdealWind){
        //Post to API
        val apiService = getCalls()
        val name = location.locationModel.name
        val latitude = location.locationModel.latitude
        val longitude = location.locationModel.longitude
        val pin_type_id = location.locationModel.pinType?.userPinTypeID
        val apiCall = apiService.postPin(
            name,
            latitude,
            longitude,
            null,
            pin_type_id
        )
        this.call(apiCall,object:SMTAPICallbacks{
            override fun onSuccess(response: ModelResponse?) {
                val gson = Gson()
                val locationJSONObject = gson.fromJson(response?.data, JsonObject::class.java)
                val userPin = locationJSONObject.get("user_pin")
                val locationModel = gson.fromJson(userPin, LocationModel::class.java)
                locationModel.objectType = "user_pin"
                val location = Location().apply {
                    locationModel.objectId?.let { id = it }
                    this.locationModel = locationModel
                }
                // The wind directions are stored on the row as a JSON string, the same form
                // postIdealWind sends.
                location.locationModel.idealWindsString = gson.toJson(idealWind.idealWindDirections)
                //Insert Pin to DB
                CoroutineScope(Dispatchers.IO).launch {
                    locationDao.insert(location = location)
                }

                // The rebuilt location is passed, so the wind call uses the server's objectId
                // rather than whatever the caller's location held.
                postIdealWind(idealWind,location)
            }

            override fun onFailure(t: Throwable?) {
                Log.e("PostPin", "onFailure: ", t)
            }
        })
    }
    /**
     * Sends the shape together with the model's existing objectSlug and objectId; on success the
     * returned pin is inserted and handed to onPostPinSuccess.
     */
    open fun postWalkingPath(location:Location){
        //Post to API
        val apiService = getCalls()
        val name = location.locationModel.name
        val latitude = location.locationModel.latitude
        val longitude = location.locationModel.longitude
        val shape = location.locationModel.shape
        val objectSlug = location.locationModel.objectSlug
        val objectId = location.locationModel.objectId
        val pin_type_id = location.locationModel.pinType?.userPinTypeID
        val apiCall = apiService.postWalkingPathPin(
            name,
            latitude,
            longitude,
            shape,
            objectSlug,
            objectId,
            pin_type_id
        )
        this.call(apiCall,object:SMTAPICallbacks{
            override fun onSuccess(response: ModelResponse?) {
                val gson = Gson()

                val locationJSONObject = gson.fromJson(response?.data, JsonObject::class.java)
                val userPin = locationJSONObject.get("user_pin")
                val locationModel = gson.fromJson(userPin, LocationModel::class.java)
                locationModel.objectType = "user_pin"
                val location = Location().apply {
                    // Here id comes from objectId.toString(), so a missing objectId gives the
                    // string "null" instead of keeping the default id as the other posts do.
                    id = locationModel.objectId.toString()
                    this.locationModel = locationModel
                }
                CoroutineScope(Dispatchers.IO).launch {
                    locationDao.insert(location = location)
                }

                // Called right after the insert is launched, so the listener may run before the
                // row is in the DB.
                locationRepositoryInterface.onPostPinSuccess(location)
            }

            override fun onFailure(t: Throwable?) {
                Log.e("postWalkingPath", "onFailure: ", t)
            }
        })
    }

    /**
     * Success and failure are only logged; no listener method is called from here.
     */
    fun postIdealWind(idealWind: IdealWind,location: Location){
        //Post to API
        val gson = Gson()
        val apiService = this.getCalls()
        val idealWinds = gson.toJson(idealWind.idealWindDirections) //Ideal wind directions are sent as a JSON string
        // Requires the pin's server objectId, so it must be called after the pin has been posted.
        val apiCall = apiService.postIdealWind(location.locationModel.objectId, idealWinds)

        this.call(apiCall,object:SMTAPICallbacks{
            override fun onSuccess(response: ModelResponse?) {
                Log.d("postIdealWind", "onSuccess: Success")
            }

            override fun onFailure(t: Throwable?) {
                Log.e("postIdealWind", "onFailure: ", t)
            }
        })
    }

    /**
     * The parts are passed to postPinMedia unchanged; the DB is not touched, and the media list
     * parsed from the response goes to onPostLocationMediaSuccess.
     */
    open fun postPinMediaFiles(photos: ArrayList<MultipartBody.Part>?, userPinMediaSlug: ArrayList<RequestBody>?, userPinID: RequestBody?, userPinSlug: RequestBody?){
        //Post to API
        val apiService = this.getCalls()
        val apiCall = apiService.postPinMedia(photos, userPinMediaSlug, userPinID, userPinSlug)
        this.call(apiCall,object: SMTAPICallbacks {
            override fun onSuccess(response: ModelResponse?) {
                val gson = Gson()

                val userPinMediaResponse = gson.fromJson(response?.data, UserPinMediaResponse::class.java)

                val locationMedia = userPinMediaResponse.userPinMedia
                locationRepositoryInterface.onPostLocationMediaSuccess(locationMedia)
                Log.d("postPinMediaFiles", "onResponse: postPinMediaFiles Success")

            }

            override fun onFailure(t: Throwable?) {
                Log.e("postPinMediaFiles", "onFailure: ", t)
            }
        })
    }

    /**
     * The note is posted against location.id and the model's objectSlug; on success the returned
     * note is appended to the location's note list, which is created if it is null, and the
     * location is written back.
     */
    open fun postPinNote(location: Location, userPinNote: String?){
        //Post to API
        val apiService = this.getCalls()
        val apiCall = apiService.postPinNote(location.id, location.locationModel.objectSlug, userPinNote)

        this.call(apiCall,object: SMTAPICallbacks {
            override fun onSuccess(response: ModelResponse?) {
                val gson = Gson()
                val locationJSONObject = gson.fromJson(response?.data, JsonObject::class.java)
                val userPinNotes = locationJSONObject.get("user_pin_notes")
                val userPinNotesModel = gson.fromJson(userPinNotes, UserPinNote::class.java)
                if (location.locationModel.userPinNotes != null){
                    location.locationModel.userPinNotes?.add(userPinNotesModel)
                    CoroutineScope(Dispatchers.IO).launch {
                        locationDao.insert(location)
                    }
                } else {
                    location.locationModel.userPinNotes = ArrayList()
                    location.locationModel.userPinNotes?.add(userPinNotesModel)
                    CoroutineScope(Dispatchers.IO).launch {
                        locationDao.insert(location)
                    }
                }
                CoroutineScope(Dispatchers.IO).launch {
                    locationDao.insert(location)
                }
                Log.d("postPinNote", "onResponse: postPinNotes Success")
            }

            override fun onFailure(t: Throwable?) {
                Log.e("postPinNote", ("onResponse: postPinNotes Failure"))
            }
        })
    }

    /**
     * Results reach observers only through the DB inserts made by getLocationsFromAPI.
     */
    fun callGetLocations(latitude: Double, longitude: Double){
        getLocationsFromAPI(latitude,longitude)
    }


    private fun getLocationsFromAPI(latitude:Double, longitude:Double) {
        val authService = getCalls()
        // This fetches up to 200 locations around the given point, including the user's pins with
        // their notes and media. The null fields apply no filter from this side.
        val apiCall = authService.getLocation(
            null,
            latitude,
            longitude,
            null,
            true,
            true,
            true,
            null,
            null,
            null,
            null,
            null,
            200
        )
        this.call(apiCall,object:SMTAPICallbacks{
            override fun onSuccess(response: ModelResponse) {
                // The data is parsed into a LocationResponse before the coroutine starts, so only
                // the inserts run on IO.
                val locationResponse = Gson().fromJson(response.data, LocationResponse::class.java)
                val gson = Gson()
                MainScope().launch(Dispatchers.IO) {
                    val locations = locationResponse.locations
                    for (l in locations) {
                        val loc = Location().apply {
                            // Each row is keyed by the server objectId as a string, matching how
                            // posted pins are keyed.
                            id = l.objectId.toString()
                            locationModel = l
                        }
                        // ideal_winds from the response is kept as a JSON string in
                        // idealWindsString, the same field addNewPinWithWind fills.
                        loc.locationModel.idealWindsString = gson.toJson(l.ideal_winds)
                        // Rows are inserted one at a time and existing rows are not cleared first,
                        // so pins no longer returned stay in the DB until deleted.
                        locationDao.insert(location = loc)
                    }
                }
            }
            override fun onFailure(t: Throwable) {
                Log.e("getLocationsFromAPI", "onFailure: ", t)
            }
        })
    }

    /**
     * The pin ids are sent as one JSON array string, e.g. ["12","34"] for two ids; the returned
     * forecast is stored through sWindComparison.getWindComparison() before the listener is told,
     * so code reading it from the callback sees the new value.
     */
    fun getWindComparison(pinIds: ArrayList<String>) {
        val pinIdsJson = Gson().toJson(pinIds)
        val apiCall = getCalls().getWindComparison(pinIdsJson)
        this.call(apiCall,object:SMTAPICallbacks{
            override fun onSuccess(response: ModelResponse) {
                val forecastModel = Gson().fromJson(response.data, ForecastModel::class.java)
                sWindComparison.getWindComparison().forecast = forecastModel

                locationRepositoryInterface.onGetWindComparedSuccess(forecastModel)
            }
            override fun onFailure(t: Throwable) {
                Log.e("getWindComparison", "onFailure: " )
            }
        })
    }
    /**
     * Removes the local row by id before the API call and inserts the same location back if the
     * delete fails, so the DB ends up matching the server.
     */
    fun deleteLocation(location:Location){
        val apiService = this.getCalls()
        locationDao.deleteMarker(location.id)
        val apiCall = apiService.deletePin(location.locationModel.objectId)
        this.call(apiCall,object:SMTAPICallbacks{
            override fun onSuccess(response: ModelResponse?) {
                Log.d("deletePin", "onSuccess: ")
            }
            override fun onFailure(t: Throwable?) {
                locationDao.insert(location = location)
                Log.e("deletePin", "onFailure: " )
            }
        })

    }
    /**
     * Deletes by objectId only; unlike deleteLocation there is no Location to restore, so a failed
     * API delete leaves the pin gone locally.
     */
    fun deletePin(objectId: String){
        val apiService = this.getCalls()
        CoroutineScope(Dispatchers.IO).launch {
            locationDao.deleteMarker(objectId)
        }
        val apiCall = apiService.deletePin(objectId)
        this.call(apiCall,object:SMTAPICallbacks{
            override fun onSuccess(response: ModelResponse?) {
                Log.d("deletePin", "onSuccess: ")
            }
            override fun onFailure(t: Throwable?) {
                Log.e("deletePin", "onFailure: " )
            }
        })
    }

    /**
     * Removes the row from the DB without calling the API.
     */
    fun deletePinRoom(objectId: String){
        MainScope().launch(Dispatchers.IO) {
            locationDao.deleteMarker(objectId)
        }
    }

    fun getPinTypes(){
        // true is passed as include_extended_types.
        val apiCall = getCalls().getPinTypes(true)
        this.call(apiCall,object : SMTAPICallbacks{
            override fun onSuccess(response: ModelResponse) {
                val pinTypeResponse = Gson().fromJson(response.data, PinTypeResponse::class.java)
                Log.d("getPinTypes", "onSuccess: ")
            }

            override fun onFailure(t: Throwable) {
                Log.e("getPinTypes", "onFailure: ")
            }
        })
    }
    /**
     * Parses the categories and passes them to onGetPinTypeCategoriesSuccess; nothing is stored in
     * the DB.
     */
    fun getPinTypeCategories(){
        val apiCall = getCalls().getPinTypeCategories()
        this.call(apiCall,object : SMTAPICallbacks{
            override fun onSuccess(response: ModelResponse) {
                val pinTypeCategoryResponse = Gson().fromJson(response.data, PinTypeCategoryResponse::class.java)

                locationRepositoryInterface.onGetPinTypeCategoriesSuccess(pinTypeCategoryResponse)
                Log.d("getPinTypeCategories", "onSuccess: ")
            }

            override fun onFailure(t: Throwable) {
                Log.e("getPinTypeCategories", "onFailure: ")
            }
        })
    }

    /**
     * Clears every row through the DAO on an IO coroutine; the method returns before the delete
     * has run.
     */
    fun deleteAll(){
        CoroutineScope(Dispatchers.IO).launch {
            locationDao.deleteAllLocations()
        }
    }



    /**
     * Implemented by the repository's owner to receive API results beyond the DB writes; in this
     * file onPostPinSuccess, onGetWindComparedSuccess, onPostLocationMediaSuccess and
     * onGetPinTypeCategoriesSuccess are called, each from a success callback.
     */
    interface LocationRepositoryInterface {
        fun onGetLocationsSuccess(locations: ArrayList<Location>)
        fun onPostPinSuccess(location: Location)
        fun onPostIdealWindSuccess(idealWind: IdealWind)
        fun onGetWindComparedSuccess(forecastModel: ForecastModel)
        fun onPostLocationMediaSuccess(userPinMedia: ArrayList<UserPinMedia>)
        fun onGetPinTypeCategoriesSuccess(pinTypeCategoryResponse: PinTypeCategoryResponse)
    }
}
