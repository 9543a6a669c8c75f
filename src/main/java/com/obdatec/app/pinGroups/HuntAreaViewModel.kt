/*
 * Keeps the hunt-area list for the UI and passes each insert, update, delete and API request to a
 * HuntAreaRepository built from the Room hunt-area DAO. When a new pin's LocationModel arrives,
 * addPinToPinGroupInRoom looks for matching hunt areas in the list the LiveData currently holds.
 * Each match gets the pin added, its count and pin types updated, and is saved through the
 * repository on a coroutine. Until the LiveData has a value, pin matching does nothing.
 */
package com.obdatec.app.pinGroups

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import com.obdatec.app.data.database.HuntWiseDatabase
import com.obdatec.app.data.maps.get.Pin
import com.obdatec.rest.response.location.LocationModel
import java.util.ArrayList
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class HuntAreaViewModel(application: Application): AndroidViewModel(application) {

    //region Local Data
    var newHuntAreaCreated: Boolean = false
    /**
     * IDs of hunt areas already drawn; add does not check for duplicates, so the same ID can
     * appear more than once.
     */
    var huntAreasDrawn = ArrayList<String>()
    private lateinit var huntAreaRepository: HuntAreaRepository
    lateinit var huntAreas: LiveData<List<HuntArea>>
    //endregion

    init {

        val dao = HuntWiseDatabase.getHuntWiseDatabase(application).huntAreaDao()

        huntAreaRepository = HuntAreaRepository(dao)

        // This is the repository's own LiveData object, so observers see whatever the repository
        // publishes.
        huntAreas = huntAreaRepository.huntAreas

    }

    //region Local Room Database Calls
    fun insertHuntArea(huntArea: HuntArea) {
        huntAreaRepository.addHuntArea(huntArea)
    }

    fun updateHuntArea(huntArea: HuntArea) {
        huntAreaRepository.updateHuntArea(huntArea)
    }
    //endregion

    //region API Calls
    fun getHuntAreasFromAPI() {
        huntAreaRepository.callGetHuntAreas()
    }

    fun addHuntAreaDrawn(huntAreaId: String) {
        huntAreasDrawn.add(huntAreaId)
    }

    /**
     * Sets the favorite flag on the local area, saves it, then posts a one-entry favorites
     * payload; a null userPinGroupId stays null after ?.toInt().
     */
    fun favoriteHuntArea(huntArea: HuntArea, isFavorite: Boolean) {
        var huntAreaFavorite = HuntAreaFavorites.Companion.HuntAreaFavorite()

        huntAreaFavorite.userPinGroupId = huntArea.pinGroup.userPinGroupId?.toInt()
        huntAreaFavorite.isFavorite = isFavorite

        var huntAreaFavorites = HuntAreaFavorites()

        // If favorites is null, the add is skipped and the payload is posted without this entry.
        huntAreaFavorites.favorites?.add(huntAreaFavorite)

        huntArea.pinGroup.isFavorite = isFavorite

        // The local copy is saved before the API post, so the flag appears locally whatever the
        // post does.
        huntAreaRepository.addHuntArea(huntArea)
        huntAreaRepository.postFavoriteHuntArea(huntAreaFavorites)
    }

    fun addHuntAreaManualDrawCall(name: String, bounds: String, shapes: String, slug: String) {
        huntAreaRepository.postPinGroupManualDraw(name, bounds, shapes, slug)
    }

    fun addHuntAreaParcelCall(name: String, parcels: String, shapes: String, slug: String) {
        huntAreaRepository.postParcelPinGroup(name, parcels, shapes, slug)
    }

    fun addHuntAreaFitScreenCall(name: String, bounds: String, shapes: String, slug: String) {
        huntAreaRepository.postPinGroupFitScreen(name, bounds, shapes, slug)
    }
    //endregion

    //region Adding pins to HuntArea
    //When a new pin is added, check if the hunt area exists locally
    //If yes, add the new pin to the local existing hunt area
    fun addPinToPinGroupInRoom(locationModel: LocationModel) {
        if(huntAreas.value != null) {
            for(localHuntArea in huntAreas.value!!) {
                // Slugs are compared first; IDs are compared only when either slug is null. For
                // example, a location with slug "a" and an area with a null slug falls through to
                // the ID check. The loop does not stop at the first match, so every matching area
                // gets the pin.
                if(locationModel.userPinGroupSlug != null && localHuntArea.pinGroup.slug != null) {
                    if(locationModel.userPinGroupSlug!! == localHuntArea.pinGroup.slug!!) {
                        updateHuntAreaBySlug(locationModel, localHuntArea)
                    }
                } else if(locationModel.userPinGroupId != null && localHuntArea.pinGroup.userPinGroupId != null) {
                    if(locationModel.userPinGroupId!! == localHuntArea.pinGroup.userPinGroupId!!) {
                        updateHuntAreaById(locationModel, localHuntArea)
                    }
                }
            }
        }
    }

    //Update existing hunt area and apply pin data
    private fun updateHuntAreaBySlug(locationModel: LocationModel, huntArea: HuntArea) {
        // The update runs on the main dispatcher in its own scope, so it is not cancelled when this
        // ViewModel is cleared.
        CoroutineScope(Dispatchers.Main).launch {
            val pin = Pin(locationModel)

            // If pins is null, no pin is stored, but the count and types below are still updated.
            huntArea.pinGroup.pins?.add(pin)

            // A null count stays null; a count of 4 becomes 5.
            if(huntArea.pinGroup.pinCount != null) {
                huntArea.pinGroup.pinCount = huntArea.pinGroup.pinCount!! + 1
            }

            huntArea.pinGroup.getPinIds()

            huntArea.pinGroup.pinTypes?.add(pin.pinType)

            huntAreaRepository.updateHuntArea(huntArea)
        }
    }

    //Update existing hunt area and apply pin data
    private fun updateHuntAreaById(locationModel: LocationModel, huntArea: HuntArea) {
        CoroutineScope(Dispatchers.Main).launch {
            val pin = Pin(locationModel)

            huntArea.pinGroup.pins?.add(pin)

            if(huntArea.pinGroup.pinCount != null) {
                huntArea.pinGroup.pinCount = huntArea.pinGroup.pinCount!! + 1
            }

            huntArea.pinGroup.getPinIds()

            huntArea.pinGroup.pinTypes?.add(pin.pinType)

            // An area matched by ID that has no slug gets a random UUID slug before it is saved.
            if (huntArea.pinGroup.slug.isNullOrEmpty()) {
                huntArea.pinGroup.slug = UUID.randomUUID().toString()
            }

            huntAreaRepository.updateHuntArea(huntArea)
        }
    }
    //endregion

    fun setInterface(huntAreaInterface: HuntAreaInterface) {
        // Sets the callback object the repository uses.
        huntAreaRepository.huntAreaInterface = huntAreaInterface
    }

    fun deleteAll() {
        huntAreaRepository.deleteAllHuntAreas()
    }

    /**
     * By default fromRoomOnly is false, and it is passed unchanged to the repository.
     */
    fun deleteHuntArea(pinGroupId: String, fromRoomOnly: Boolean = false) {
        huntAreaRepository.deleteHuntArea(pinGroupId, fromRoomOnly)
    }
}
