/*
 * Model of a user's pin group, filled by Gson from server JSON through the @SerializedName keys,
 * with extra client-side state such as download progress, a map snapshot and the loaded pins.
 * Every constructor sets isFavorite to false and position, isDownloadStatus and progressValue to
 * -1, then copies fields from its source: a post response, a MarkerGroup, a name and bounds pair,
 * or explicit arguments. The area outline is kept as a GeoJSON string in pinGroupShape and is
 * parsed again on every call to the shape getters into lists of LatLng rings. The pin-based
 * helpers read the pins list, and getLocationModels and getLocationModelsOfType need it set before
 * they are called.
 */
package com.obdatec.app.pinGroups

import android.graphics.Bitmap
import android.util.Log
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.mapbox.mapboxsdk.geometry.LatLng
import com.obdatec.app.augment.model.DAOPostNewPinGroup
import com.obdatec.app.data.maps.get.Pin
import com.obdatec.app.data.maps.get.PinType
import com.obdatec.app.models.MarkerGroup
import com.obdatec.app.z.mike.data.utils.controllers.UserDefaultsController
import com.obdatec.rest.response.activitylog.ActivityLogModel
import com.obdatec.rest.response.location.LocationModel
import java.io.Serializable
import org.json.JSONArray
import org.json.JSONObject

class PinGroup : Serializable {

    @SerializedName("user_pin_group_id")
    var userPinGroupId: String? = null
    @SerializedName("user_id")
    var userId: String? = null
    @SerializedName("name")
    var name: String? = null
    @SerializedName("shape")
    var pinGroupShape: String? = null
    @SerializedName("created_ts")
    var createdTs: String? = null
    @SerializedName("sport_type_id")
    var sportTypeId: String? = null
    @SerializedName("species_id")
    var speciesId: String? = null
    @SerializedName("slug")
    var slug: String? = null
    @SerializedName("pin_count")
    var pinCount: Double? = null
    @SerializedName("last_modified_ts")
    var lastModifiedTs: String? = null
    @SerializedName("is_favorite")
    var isFavorite: Boolean? = null
    /**
     * Filled from the "bounds_array" key, while boundsString further down is filled from the
     * separate "bounds" key.
     */
    @SerializedName("bounds_array")
    var bounds: PinGroupBounds? = null
    @Expose
    @SerializedName("area")
    var area: Double? = null
    @Expose
    @SerializedName("acres")
    var acres: Double? = null
    /**
     * Non-null with a 0.0 default, so a response without this key leaves the coordinate at 0.0
     * rather than null.
     */
    @SerializedName("latitude")
    var latitude: Double = 0.toDouble()
    @SerializedName("longitude")
    var longitude: Double = 0.toDouble()
    @SerializedName("mapbox_image_url")
    var mapboxImageUrl: Any? = null
    @Expose
    @SerializedName("owner")
    var owner: Owner? = null
    @SerializedName("access_users")
    var users: ArrayList<AccessUser>? = null
    @SerializedName("bounds")
    var boundsString: String? = null
    @SerializedName("city_id")
    var cityId: String? = null
    var isStatus: Boolean = false
    var activityLogs: ArrayList<ActivityLogModel>? = null
    var distanceToMapCenter: Double? = null
    var mapSnapShot: Bitmap? = null
    var isRequiresUpdate: Boolean = false
    /**
     * Here -1 marks "not set" for position, download status and progress.
     */
    var position = -1
    var isDownloadStatus = -1
    var progressValue = -1

    var pins: ArrayList<Pin>? = null
    var pinTypes: ArrayList<PinType>? = null

    var latLngs: ArrayList<LatLng>? = null

    /**
     * Private and created on first read by getPinIds, so callers get a list even if nothing set
     * one.
     */
    private var pinIds: ArrayList<String>? = null


    fun setIsDownloadStatus(status: Int) {
        isDownloadStatus = status
    }

    fun setPinIds(pinIds: ArrayList<String>?) {
        this.pinIds = pinIds
    }

    constructor() {
        isFavorite = false
        position = -1
        isDownloadStatus = -1
        progressValue = -1
        // The owner defaults to the user id stored by UserDefaultsController.
        userId = UserDefaultsController.getUserId()
    }

    constructor(params: DAOPostNewPinGroup.UserPinGroup) {
        this.isFavorite = false
        this.position = -1
        this.isDownloadStatus = -1
        this.progressValue = -1
        // Any exception inside stops the remaining assignments and is only logged, so the group
        // keeps whatever fields were copied before the failing line.
        try {
            userPinGroupId = params.userPinGroupId
            userId = params.userId
            name = params.name
            pinGroupShape = params.getShape()
            createdTs = params.createdTs
            sportTypeId = params.sportTypeId.toString()
            speciesId = params.speciesId.toString()
            slug = params.slug
            pinGroupShape = params.getShape()
            // The count comes from the size of the posted pins list, e.g. 3 pins give 3.0.
            pinCount = params.pins.size.toDouble()
            lastModifiedTs = params.lastModifiedTs
        } catch (e: Exception) {
            Log.e("PinGroup", "failed to convert pingroup: ", e)
        }

    }

    constructor(group: MarkerGroup) {
        this.isFavorite = false
        this.position = -1
        this.isDownloadStatus = -1
        this.progressValue = -1
        userPinGroupId = group.userPinGroupId
        userId = group.userId
        name = group.name
        boundsString = group.getBoundsString()
        createdTs = group.createdTs
        sportTypeId = group.sportTypeId
        cityId = group.cityId
        speciesId = group.speciesId
        slug = group.slug
        pinGroupShape = group.shape
        pinCount = group.pinCount
        lastModifiedTs = group.lastModifiedTs
    }

    constructor(name: String?, bounds: String?) {
        this.isFavorite = false
        this.position = -1
        this.isDownloadStatus = -1
        this.progressValue = -1
        userId = UserDefaultsController.getUserId()
        this.name = name
        boundsString = bounds
    }

    constructor(userPinGroupId: String?, userId: String, name: String?,
                bounds: String?, createdTs: String?, sportTypeId: String?,
                cityId: String?, speciesId: String?,
                slug: String?, shape: String?, pinCount: Double?, lastModifiedTs: String?) {
        this.isFavorite = false
        this.position = -1
        this.isDownloadStatus = -1
        this.progressValue = -1
        this.userPinGroupId = userPinGroupId
        this.userId = userId
        this.name = name
        this.boundsString = bounds
        this.createdTs = createdTs
        this.sportTypeId = sportTypeId
        this.cityId = cityId
        this.speciesId = speciesId
        this.slug = slug
        pinGroupShape = shape
        this.pinCount = pinCount
        this.lastModifiedTs = lastModifiedTs
    }

    /**
     * Stops at the first pin whose type allows wind; a null pins list, or pins that all have null
     * or non-wind types, gives false.
     */
    fun containsWindComparablePin(): Boolean {
        val pins = this.pins
        if (pins != null) {
            for (pin in pins) {
                val pinType = pin.pinType
                if (pinType != null && pinType.allowsWind()) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * One LocationModel per pin, in list order; throws NullPointerException if pins has not been
     * set.
     */
    fun getLocationModels(): ArrayList<LocationModel> {
        val models = ArrayList<LocationModel>()
        for (pin in pins!!) {
            models.add(LocationModel(pin))
        }
        return models
    }

    /**
     * Only pins whose type id equals pinTypeId are kept, and each copy is tagged with this group's
     * name and id; a pin with no type throws because of the !! dereference.
     */
    fun getLocationModelsOfType(pinTypeId: String): ArrayList<LocationModel> {
        val models = ArrayList<LocationModel>()
        for (pin in pins!!) {
            if (pin.getPinType()!!.userPinTypeID == pinTypeId) {
                val group = LocationModel(pin)
                group.userPinGroupName = name
                group.userPinGroupId = userPinGroupId
                models.add(group)
            }
        }
        return models
    }

    // GeoJSON positions are [longitude, latitude]
    val pinGroupShapeList: ArrayList<ArrayList<LatLng>>
        get() {
            // The shape is parsed again on every read; a string that fails to parse, or a type
            // other than MultiPolygon or Polygon, gives an empty list.
            val coord = ArrayList<ArrayList<LatLng>>()

            try {
                val shapeJson = JSONObject(pinGroupShape)
                val coordinates = shapeJson.getJSONArray("coordinates")
                // MultiPolygon coordinates are polygons of rings; every ring of every polygon goes
                // into one flat list, so two polygons with one hole each give four lists and the
                // polygon boundaries are lost.
                if (shapeJson.get("type") == "MultiPolygon") {
                    for (p in 0..coordinates.length() - 1) {
                    for (k in 0..(coordinates.get(p) as JSONArray).length() - 1) {
                        val polyPoints = (coordinates.get(p) as JSONArray).getJSONArray(k)
                        val polygon = ArrayList<LatLng>()
                        for (l in 0..polyPoints.length() - 1) {
                            // Index 1 goes first into LatLng, so the position [-90.5, 38.2]
                            // becomes LatLng(38.2, -90.5).
                            polygon.add(LatLng(((polyPoints.get(l) as JSONArray).getDouble(1)), ((polyPoints.get(l) as JSONArray).getDouble(0))))
                        }
                        coord.add(polygon)
                    }
                    }
                } else if (shapeJson.get("type") == "Polygon") {
                    // Polygon coordinates are an array of rings, and each ring becomes one list.
                    for (k in 0..coordinates.length() - 1) {
                        val polyPoints = coordinates.getJSONArray(k)
                        val polygon = ArrayList<LatLng>()
                        for (l in 0..polyPoints.length() - 1) {
                            polygon.add(LatLng(((polyPoints.get(l) as JSONArray).getDouble(1)), ((polyPoints.get(l) as JSONArray).getDouble(0))))
                        }
                        coord.add(polygon)
                    }
                }
            } catch (e: Exception) {
                // Rings added before the exception stay in the returned list.
                Log.e(TAG, "Exception Loading GeoJSON: $e")
            }

            return coord
        }

    val parcelShapeList: ArrayList<ArrayList<LatLng>>
        get() {
            // The "type" field is not checked; only the rings of the first element of coordinates
            // are read, which in MultiPolygon layout are the rings of the first polygon.
            val coord = ArrayList<ArrayList<LatLng>>()

            try {
                val shapeJson = JSONObject(pinGroupShape)
                val coordinates = shapeJson.getJSONArray("coordinates")
                for (k in 0..(coordinates.get(0) as JSONArray).length() - 1) {
                    val polyPoints = (coordinates.get(0) as JSONArray).getJSONArray(k)
                    val polygon = ArrayList<LatLng>()
                    for (l in 0..polyPoints.length() - 1) {
                        polygon.add(LatLng(((polyPoints.get(l) as JSONArray).getDouble(1)), ((polyPoints.get(l) as JSONArray).getDouble(0))))
                    }
                    coord.add(polygon)
                }
            } catch (e: Exception) {
                Log.e(TAG, "Exception Loading GeoJSON: $e")
            }

            return coord
        }

    /**
     * Parses the given string rather than pinGroupShape and always reads it in Polygon layout, one
     * list per ring, whatever its type says.
     */
    fun getPinGroupShapeList(shape: String?): ArrayList<ArrayList<LatLng>> {
        val coord = ArrayList<ArrayList<LatLng>>()

        try {
            val shapeJson = JSONObject(shape)
            val coordinates = shapeJson.getJSONArray("coordinates")
            for (k in 0..coordinates.length() - 1) {
                val polyPoints = coordinates.getJSONArray(k)
                val polygon = ArrayList<LatLng>()
                for (l in 0..polyPoints.length() - 1) {
                    polygon.add(LatLng(((polyPoints.get(l) as JSONArray).getDouble(1)), ((polyPoints.get(l) as JSONArray).getDouble(0))))
                }
                coord.add(polygon)
            }
        } catch (e: Exception) {
            Log.e(TAG, "Exception Loading GeoJSON: $e")
        }

        return coord
    }

    val userIDs: ArrayList<String>
        get() {
            val userIDs = ArrayList<String>()
            // A local copy lets the null check hold while looping over the mutable property.
            val users = this.users

            if (users != null) {
                for (accessUser in users) {

                    // Throws NullPointerException if any access user has no user object or no id.
                    userIDs.add(accessUser.getUser()!!.userId!!)
                }
            }

            return userIDs
        }


    /**
     * Stores the empty list it creates, so later calls return that same list and anything a caller
     * adds stays on this group.
     */
    fun getPinIds(): ArrayList<String>? {
        if (pinIds == null) {
            pinIds = ArrayList<String>()
        }

        return pinIds
    }

    /**
     * Inner class, so each Owner holds a reference to its enclosing PinGroup; property names match
     * the server's snake_case keys.
     */
    inner class Owner : Serializable {

        @Expose
        @SerializedName("is_novice")
        var is_novice: Boolean? = null

        @Expose
        @SerializedName("is_ambassador")
        var is_ambassador: Boolean? = null

        @Expose
        @SerializedName("last_name")
        var last_name: Any? = null

        @Expose
        @SerializedName("is_pro")
        var is_pro: Boolean? = null

        @Expose
        @SerializedName("image_url")
        var image_url: Any? = null

        @Expose
        @SerializedName("first_name")
        var first_name: String? = null

        @Expose
        @SerializedName("is_elite")
        var is_elite: Boolean? = null

        @Expose
        @SerializedName("username")
        var username: String? = null

        @Expose
        @SerializedName("user_id")
        var user_id: String? = null

        /**
         * Accessor pair over is_pro, giving it getIsPro and setIsPro names in place of the
         * snake_case property.
         */
        fun getIsPro(): Boolean? {
            return is_pro
        }

        fun setIsPro(pro: Boolean) {
            is_pro = pro
        }

    }

    companion object {

        /**
         * Log tag for the shape parsers; the post-response constructor logs with the same text
         * written as a literal.
         */
        private const val TAG = "PinGroup"
    }

}
