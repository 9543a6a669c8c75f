/*
 * Acts as the view-facing layer over LocationRepository. It exposes the Room-backed locations
 * LiveData and forwards fetch, save, move, delete, media and note requests to the repository,
 * mostly inside coroutines on the IO dispatcher. Because it implements
 * LocationRepositoryInterface, the repository's success callbacks come back to its overrides. From
 * there, wind comparison results go to windComparedInterface, and uploaded media is merged into
 * the matching stored pin and saved again.
 */
package com.obdatec.app.data.location

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import com.obdatec.app.data.database.HuntWiseDatabase
import com.obdatec.app.data.maps.post.IdealWind
import com.obdatec.rest.response.forecast.ForecastModel
import com.obdatec.rest.response.map.PinTypeCategoryResponse
import com.obdatec.rest.response.media.UserPinMedia
import java.util.ArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import okhttp3.MultipartBody
import okhttp3.RequestBody

class LocationViewModel(application: Application) : AndroidViewModel(application),
    LocationRepository.LocationRepositoryInterface {
    private var locationRepository: LocationRepository
    var locations: LiveData<List<Location>>
    private var locationViewModelInterface: LocationViewModelInterface? = null
    /**
     * The caller sets this before getWindComparison to receive the result; if it is null, the
     * forecast is dropped without notice.
     */
    var windComparedInterface: WindComparedInterface? = null

    companion object {
        val ROOM_NEW_ID = "ROOM_NEW_ID"
        /**
         * The suffix is drawn from 0..1000 inclusive only once, when the companion object is first
         * loaded, so every read in the same process returns the same string, such as "ROOM_NEW_ID"
         * followed by 537.
         */
        val RANDOM_GENERATED_NEW_ID = (ROOM_NEW_ID + (0..1000).random())
    }
    init {
        val dao =
            HuntWiseDatabase.getHuntWiseDatabase(application).locationDao()
        // Passing this as the listener routes the repository's success callbacks to the overrides
        // below; locations can only be read once the repository exists.
        locationRepository = LocationRepository(dao, this)
        locations = locationRepository.locations
    }

    fun getLocationsFromAPI(latitude: Double, longitude: Double) {
        locationRepository.callGetLocations(latitude, longitude)
    }

    fun insertLocation(location: Location) {
        locationRepository.addLocation(location)
    }
    fun addNewLocationCall(location: Location) {
        // A new CoroutineScope is created per call and the Job is not kept, so callers cannot wait
        // for or cancel the request.
        CoroutineScope(Dispatchers.IO).launch {
            locationRepository.addNewPin(location)
        }
    }

    fun addNewLocationInHuntArea(location: Location) {
        CoroutineScope(Dispatchers.IO).launch {
            locationRepository.addNewPinInHuntArea(location)
        }
    }

    fun addNewLocationWithWind(location: Location, idealWind: IdealWind) {
        CoroutineScope(Dispatchers.IO).launch {
            locationRepository.addNewPinWithWind(location, idealWind)
        }
    }

    fun addIdealWindToLocation(idealWind: IdealWind) {
        CoroutineScope(Dispatchers.IO).launch {
        }
    }

    fun addPinMedia(
        photos: ArrayList<MultipartBody.Part>?,
        userPinMediaSlug: ArrayList<RequestBody>?,
        userPinID: RequestBody?,
        userPinSlug: RequestBody?
    ) {
        CoroutineScope(Dispatchers.IO).launch {
            locationRepository.postPinMediaFiles(
                photos,
                userPinMediaSlug,
                userPinID,
                userPinSlug
            )
        }
    }

    fun addPinNote(location: Location, userPinNote: String?) {
        CoroutineScope(Dispatchers.IO).launch {
            locationRepository.postPinNote(location, userPinNote)
        }
    }

    fun moveLocation(location: Location) {
        CoroutineScope(Dispatchers.IO).launch {
            // The local save is called before the server request in the same coroutine, so both
            // use the same Location object.
            locationRepository.addLocation(location)
            locationRepository.addNewPin(location)
        }
    }

    fun getPinTypeCategories() {
        CoroutineScope(Dispatchers.IO).launch {
            locationRepository.getPinTypeCategories()
        }
    }

    fun deleteLocation(location: Location) {
        CoroutineScope(Dispatchers.IO).launch {
            locationRepository.deleteLocation(location)
        }
    }

    fun deleteMarkerCall(objectId: String) {
        CoroutineScope(Dispatchers.IO).launch {
            locationRepository.deletePin(objectId)
        }
    }

    fun deleteMarkerRoom(objectId: String) {
        // Although MainScope is used, the Dispatchers.IO argument runs the Room delete off the
        // main thread.
        MainScope().launch(Dispatchers.IO) {
            locationRepository.deletePinRoom(objectId)
        }
    }

    fun getWindComparison(pinIds: ArrayList<String>) {
        // This runs on the caller's thread rather than in a coroutine; the result arrives later
        // through onGetWindComparedSuccess.
        locationRepository.getWindComparison(pinIds)
    }

    override fun onGetLocationsSuccess(locations: ArrayList<Location>) {}
    override fun onPostIdealWindSuccess(idealWind: IdealWind) {}
    override fun onPostPinSuccess(location: Location) {}
    override fun onGetWindComparedSuccess(forecastModel: ForecastModel) {
        windComparedInterface?.windComparedSuccess(forecastModel)
    }

    override fun onPostLocationMediaSuccess(userPinMedia: ArrayList<UserPinMedia>) {
        CoroutineScope(Dispatchers.IO).launch {
            // If the LiveData holds no value yet or an empty list, the uploaded media is not
            // merged into any stored pin.
            if (locations.value?.isNotEmpty() == true) {
                // Match the stored pin by slug or id of the first uploaded media item
                val location = locations.value!!.firstOrNull {
                    // This reads userPinMedia[0], so the list must hold at least one item. A pin
                    // matches when either its slug or its id equals the item's, and firstOrNull
                    // returns the earliest match in list order.
                    it.locationModel.objectSlug == userPinMedia[0].userPinSlug || it.locationModel.objectId == userPinMedia[0].userPinID
                }
                // The media is appended in place to the object held by the LiveData. If
                // userPinMediaFiles is null, nothing is added, but the pin is still passed to
                // updateLocation.
                location?.locationModel?.userPinMediaFiles?.addAll(userPinMedia)
                location?.let { locationRepository.updateLocation(it) }
            }
        }
    }

    override fun onGetPinTypeCategoriesSuccess(pinTypeCategoryResponse: PinTypeCategoryResponse) {

    }

    fun deleteAll() {
        locationRepository.deleteAll()
    }

    fun setLocationViewModelInterface(locationViewModelInterface: LocationViewModelInterface) {
        this.locationViewModelInterface = locationViewModelInterface
    }

    interface LocationViewModelInterface {
        fun locationsRetrievedSuccess()
    }

    interface WindComparedInterface {
        fun windComparedSuccess(forecastModel: ForecastModel)
    }
}
