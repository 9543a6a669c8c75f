/*
 * Keeps a local DAO-backed store of hunt areas in step with the server's pin groups, and posts new
 * pin groups and pins. Server calls go through the inherited call helper with callback objects.
 * Each successful fetch or create turns a PinGroup into a HuntArea, whose id is the server's
 * userPinGroupId, and writes it through the DAO on a fresh IO coroutine. The caller is never told
 * when a write finishes. The optional huntAreaInterface listener hears only the outcome of a full
 * fetch.
 */
package com.obdatec.app.pinGroups

import android.util.Log
import androidx.lifecycle.LiveData
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import com.obdatec.rest.ModelResponse
import com.obdatec.rest.SMTAPI
import com.obdatec.rest.response.location.LocationModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import timber.log.Timber

open class HuntAreaRepository(val huntAreaDao: HuntAreaDao) : SMTAPI(){
    /**
     * The list is fetched once from the DAO when the repository is built, and every write method
     * below goes through the same DAO.
     */
    var huntAreas: LiveData<List<HuntArea>> = huntAreaDao.getAllHuntAreas()
    /**
     * Is only called back from getPinGroupsFromAPI, and only if a listener has been set here; with
     * null, fetch results are still stored but nobody is told.
     */
    var huntAreaInterface: HuntAreaInterface? = null
    var TAG = "HuntAreaRepository"

    fun addHuntArea(huntArea: HuntArea){
        // Each write starts its own IO scope and returns at once, and only a NullPointerException
        // is caught and logged.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                huntAreaDao.insert(huntArea)
            }catch (e: NullPointerException){
                Log.e(TAG, "addHuntArea: ", e )
            }
        }
    }
    fun updateHuntArea(huntArea: HuntArea){
        CoroutineScope(Dispatchers.IO).launch {
            try {
                huntAreaDao.update(huntArea)
            }catch (e: NullPointerException){
                Timber.e(e, "addHuntArea: ", )
            }
        }
    }

    /**
     * Inserts the whole list in one DAO call, so an empty list still makes one call.
     */
    fun addHuntAreas(huntAreas: List<HuntArea>) {
        CoroutineScope(Dispatchers.IO).launch {
            try {
                huntAreaDao.insertAll(huntAreas)
            }catch (e: NullPointerException){
                Timber.e(e, "addHuntArea: ", )
            }
        }

    }

        fun callGetHuntAreas(){
            CoroutineScope(Dispatchers.IO).launch {
                // The await only waits for getPinGroupsFromAPI to return; the fetched data arrives
                // later through the callbacks that method registers.
                val huntAreasCall = async {
                    getPinGroupsFromAPI()
                }
                huntAreasCall.await()
            }
    }

    fun postFavoriteHuntArea(huntAreaFavorites: HuntAreaFavorites) {
        // The outcome is only logged, and nothing local changes either way.
        call(getCalls().favoritePinGroup(huntAreaFavorites), object : SMTAPI.SMTAPICallbacks{
            override fun onSuccess(response: ModelResponse?) {
                Log.d("favoriteHuntArea", "onSuccess: favorited")
            }

            override fun onFailure(t: Throwable?) {
                Log.d("favoriteHuntArea", "failed: favorited")
            }

        })
    }

    fun getPinGroupsFromAPI() {
        call(getCalls().getPinGroup(true, true, true, true, null, null, true),
            object : SMTAPICallbacks {
                override fun onSuccess(response: ModelResponse) {
                    try {
                        // An IllegalStateException or JsonParseException while parsing is reported as a failed fetch,
                        // and nothing is stored.
                        val groups = Gson().fromJson(response.data, PinGroupListResponse::class.java)
                        // Each pin group becomes one HuntArea, and its id is set only when
                        // userPinGroupId is non-null; otherwise the HuntArea keeps its default id.
                        val fetchedHuntAreas: ArrayList<HuntArea> = ArrayList()
                        for (pinGroup in groups.pinGroups) {
                            try {
                                val huntArea = HuntArea()
                                pinGroup.userPinGroupId?.let {
                                    huntArea.id = it
                                }
                                huntArea.pinGroup = pinGroup
                                fetchedHuntAreas.add(huntArea)
                            }catch (e: Exception){
                                Log.e(
                                    TAG,
                                    "failed to add to room hunt area id: ${pinGroup?.userPinGroupId}",
                                    e
                                )
                            }
                        }
                        // addHuntAreas starts its own IO coroutine, so this launch only adds one
                        // more level.
                        CoroutineScope(Dispatchers.IO).launch {
                            addHuntAreas(fetchedHuntAreas)
                        }
                        // The listener gets the list before the insert has finished, so a read
                        // from the DAO right after may not show it yet.
                        huntAreaInterface?.huntAreasAdded(fetchedHuntAreas)
                    } catch (e: IllegalStateException) {
                        huntAreaInterface?.huntAreasAddedFailure()
                    } catch (e: JsonParseException) {
                        huntAreaInterface?.huntAreasAddedFailure()
                    }
                }

                // A transport failure reaches the listener the same way as a parse failure,
                // through huntAreasAddedFailure.
                override fun onFailure(t: Throwable) {
                    //need to hide the load window if we have it loading
                    huntAreaInterface?.huntAreasAddedFailure()
                    Log.e("getPinGroups", "onFailure: ", t)
                }

            })
    }

    open fun postPinGroupManualDraw(name: String?, bounds: String?, shapes: String?, slug: String?) {
        call(getCalls().postNewUserPinGroupDrawManual(name, bounds, shapes, slug),
            object : SMTAPI.SMTAPICallbacks{
                override fun onSuccess(response: ModelResponse?) {
                    val gson = Gson()
                    // The response data must be an object whose "user_pin_group" member holds the
                    // created group. Parse errors here are not caught, unlike in
                    // getPinGroupsFromAPI.
                    val createdPinGroup =
                        gson.fromJson(gson.fromJson(response?.data,
                            JsonObject::class.java).get("user_pin_group"), PinGroup::class.java)
                    val createdHuntArea = HuntArea()
                    createdPinGroup.userPinGroupId?.let { createdHuntArea.id = it }
                    createdHuntArea.pinGroup = createdPinGroup
                    CoroutineScope(Dispatchers.IO).launch {
                        huntAreaDao.insert(createdHuntArea)
                    }
                    Log.e("postPinGroupManual", "onSuccess: ", )
                }

                override fun onFailure(t: Throwable?) {
                    Log.e("postPinGroupManual", "onFailure: ",t)
                }

            })
    }

    open fun postParcelPinGroup(
        name: String,
        parcels: String,
        shapes: String,
        slug: String
    ){
        // Sends parcels where the draw methods send bounds, and handles the response the same way
        // they do.
        call(getCalls().postNewUserPinGroups(name, parcels, shapes, slug),
            object : SMTAPI.SMTAPICallbacks{
                override fun onSuccess(response: ModelResponse?) {
                    val gson = Gson()
                    val createdPinGroup =
                        gson.fromJson(gson.fromJson(response?.data,
                            JsonObject::class.java).get("user_pin_group"), PinGroup::class.java)
                    val createdHuntArea = HuntArea()
                    createdPinGroup.userPinGroupId?.let { createdHuntArea.id = it }
                    createdHuntArea.pinGroup = createdPinGroup
                    CoroutineScope(Dispatchers.IO).launch {
                        huntAreaDao.insert(createdHuntArea)
                    }
                    Log.e("postParcelPinGroup", "onSuccess: ", )
                }

                override fun onFailure(t: Throwable?) {
                    Log.e("postParcelPinGroup", "onFailure: ",t)
                }

            })
    }

    open fun postPinGroupFitScreen(
        name: String?,
        bounds: String?,
        shapes: String?,
        slug: String?
    ){
        // Calls the same endpoint as postPinGroupManualDraw and handles the reply the same way;
        // only the log tag differs.
        call(getCalls().postNewUserPinGroupDrawManual(name, bounds, shapes, slug),
            object : SMTAPI.SMTAPICallbacks{
                override fun onSuccess(response: ModelResponse?) {
                    val gson = Gson()
                    val createdPinGroup =
                        gson.fromJson(gson.fromJson(response?.data,
                            JsonObject::class.java).get("user_pin_group"), PinGroup::class.java)
                    val createdHuntArea = HuntArea()
                    createdPinGroup.userPinGroupId?.let { createdHuntArea.id = it }
                    createdHuntArea.pinGroup = createdPinGroup
                    CoroutineScope(Dispatchers.IO).launch {
                        huntAreaDao.insert(createdHuntArea)
                    }
                    Log.e("postPinGroupFitScreen", "onSuccess: ", )
                }

                override fun onFailure(t: Throwable?) {
                    Log.e("postPinGroupFitScreen", "onFailure: ",t)
                }

            })
    }

    /***
     * ***PIN HANDLING FUNCTIONS BELOW
     * */

    /***Posts a pin to the pin group with the given id.*/
    open fun postPinToPinGroup(
        pin: LocationModel,
        userPinGroupId: String,
        isMovingMarker: Boolean
    ) {
        // A pin with no pinType sends a null type id.
        call(getCalls().postPinToPinGroup(pin.name, pin.latitude, pin.longitude, pin.objectId, pin.pinType?.userPinTypeID, userPinGroupId),
            object : SMTAPI.SMTAPICallbacks{
                override fun onSuccess(response: ModelResponse) {
                    val gson = Gson()
                    // The pin is read from the "user_pin" member of the response object and tagged
                    // with objectType "user_pin".
                    val responseData = gson.fromJson(response.data, JsonObject::class.java)
                    val objectPin = responseData.get("user_pin")
                    val responsePin = gson.fromJson(objectPin, LocationModel::class.java)
                    responsePin.objectType = "user_pin"

                }

                override fun onFailure(t: Throwable?) {
                    Log.e("postPinToPinGroup", "onFailure: ",t)
                }

            })
    }

    /***HELPER FUNCTIONS BELOW
     * */
    fun deleteAllHuntAreas() {
        // Each call makes a new MainScope, but the deletion itself runs on the IO dispatcher.
        MainScope().launch(Dispatchers.IO) {
            huntAreaDao.deleteAllHuntAreas()
        }
    }

    /**
     * With fromRoomOnly true, only the local row is removed; otherwise the server is asked to
     * delete the group as well.
     */
    fun deleteHuntArea(pinGroupId: String, fromRoomOnly: Boolean) {
        if (fromRoomOnly){
            MainScope().launch(Dispatchers.IO) {
                huntAreaDao.deleteHuntArea(pinGroupId) }
        }else{
            call(getCalls().deletePinGroup(pinGroupId, false), object : SMTAPI.SMTAPICallbacks{
                override fun onSuccess(response: ModelResponse?) {
                    Log.d("deleteHuntArea", "onSuccess: ", )
                }

                override fun onFailure(t: Throwable?) {
                    Log.d("deleteHuntArea", "onFailure: ", )
                }

            })
            // The local row is removed right away, without waiting for the server's answer, so it
            // is gone even if the server call fails.
            CoroutineScope(Dispatchers.IO).launch {
                huntAreaDao.deleteHuntArea(pinGroupId)
            }
        }
    }
}
