/*
 * Represents one place on the map, either parsed by Gson from location or user-pin JSON or built
 * locally from a LatLng, an Android Location, a Pin, a PinGroup or a map marker. Coordinates live
 * in two nullable Doubles, written through setCoordinates and read through getCoordinates, which
 * turns a missing value into 0.0. The objectType string classes the model: isCurrentLocation and
 * isUserPin compare it with the companion constants, and the factories that set it use only those
 * two values. Pin-group fields, pin type, media, notes and map-image data ride along with the
 * place.
 */
package com.obdatec.rest.response.location

import android.content.Context
import android.graphics.Bitmap
import android.location.Location

import com.obdatec.app.R
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.mapbox.mapboxsdk.geometry.LatLng
import com.obdatec.app.data.maps.get.IdealWindDirection
import com.obdatec.app.data.maps.get.Pin
import com.obdatec.app.data.maps.get.PinType
import com.obdatec.app.pinGroups.PinGroup
import com.obdatec.rest.response.media.UserPinMedia
import com.obdatec.rest.response.notes.UserPinNote

import java.io.Serializable

class LocationModel : Serializable {
    /**
     * When reading, Gson accepts either "object_id" or "user_pin_id" and writes "object_id";
     * objectSlug works the same way with "slug".
     */
    @Expose
    @SerializedName(value = "object_id", alternate = ["user_pin_id"])
    var objectId: String? = null

    /**
     * It starts as an empty string, so factories that never set a name, such as the marker-based
     * createPinLocation, leave it empty rather than null.
     */
    var name: String? = ""

    var subtext: String = ""
        get() = field
        set(subtext) {
            field = subtext
        }

    /**
     * It starts as a fresh PinType, so the safe calls on pinType in the factories below reach a
     * real instance on objects built here.
     */
    @Expose
    @SerializedName("user_pin_type")
    var pinType: PinType? = PinType()

    @SerializedName("user_pin_visibility")
    var userPinVisibility = true

    /**
     * The private setter leaves this list to Gson, which writes fields by reflection, and to code
     * inside this class.
     */
    @SerializedName("user_pin_media")
    var userPinMediaFiles: ArrayList<UserPinMedia>? = null
        private set

    @SerializedName("user_pin_notes")
    var userPinNotes: ArrayList<UserPinNote>? = null

    @Expose
    @SerializedName(value = "object_slug", alternate = ["slug"])
    var objectSlug: String? = null

    @Expose
    @SerializedName("object_type")
    var objectType: String? = null

    @SerializedName("ideal_winds")
    var ideal_winds: ArrayList<IdealWindDirection>? = null


    var latitude: Double? = null
        set(latitude) {
            field = latitude
        }

    var longitude: Double? = null
        set(longitude) {
            field = longitude
        }

    @SerializedName("shape")
    var shape: String? = null

    @SerializedName("user_pin_group_id")
    var userPinGroupId: String? = null
        set(userPinGroupId) {
            field = userPinGroupId
        }

    @SerializedName("user_pin_group_name")
    var userPinGroupName: String? = null
        set(userPinGroupName) {
            field = userPinGroupName
        }

    @SerializedName("user_pin_group_user_id")
    var userPinGroupUserId: String? = null
        set(userPinGroupUserId) {
            field = userPinGroupUserId
        }

    @SerializedName("user_pin_group_slug")
    var userPinGroupSlug: String? = null
        set(userPinGroupSlug) {
            field = userPinGroupSlug
        }

    var idealWindsString: String? = null
        set(idealWindsString) {
            field = idealWindsString

        }

    var score = 0.0
        get() = field
        set(score) {
            field = score
        }

    var fuzzyLatitude: Double? = null
    var fuzzyLongitude: Double? = null
    var fuzzyLocationName: String? = null


    var mapboxImageUrl: String? = null
        get() = field
        set(mapboxImageUrl) {
            field = mapboxImageUrl
        }

    var mapboxBitmap: Bitmap? = null
        get() = field
        set(mapboxBitmap) {
            field = mapboxBitmap
        }

    var isDeleted: Boolean = false

    @SerializedName("last_modified_ts")
    var lastModifiedTs: String? = null

    /**
     * True only when objectType equals "current_location"; a null objectType gives false.
     */
    val isCurrentLocation: Boolean
        get() = CURRENT_LOCATION_OBJECT_TYPE == objectType

    val isUserPin: Boolean
        get() = USER_PIN_OBJECT_TYPE == objectType

    constructor() {}

    /**
     * No constructor sets objectType, so objects built with them report false from both
     * isCurrentLocation and isUserPin until a caller assigns it.
     */
    constructor(name: String, lat: Double, lng: Double) {
        this.name = name
        latitude = lat
        longitude = lng
    }

    constructor(latLng: LatLng) {
        setCoordinates(latLng)
        latitude = latLng.latitude
        longitude = latLng.longitude
    }

    /**
     * Copies the pin's name, position, id and type, then the group's id, name and owner id; the
     * group slug is left unset.
     */
    constructor(pin: Pin, pinGroup: PinGroup) {
        name = pin.name
        setCoordinates(pin.latLng)
        objectId = pin.userPinId
        pinType = pin.pinType
        userPinGroupId = pinGroup.userPinGroupId
        userPinGroupName = pinGroup.name
        userPinGroupUserId = pinGroup.userId
    }

    constructor(pin: Pin) {
        name = pin.name
        setCoordinates(pin.latLng)
        objectId = pin.userPinId
        pinType = pin.pinType
    }

    /**
     * Each null coordinate becomes 0.0. For example, a null latitude and a longitude of 12.5 give
     * LatLng(0.0, 12.5), so callers cannot tell a missing point from one on the equator or the
     * meridian.
     */
    fun getCoordinates(): LatLng {
        return LatLng(this.latitude ?: 0.0, this.longitude ?: 0.0)
    }

    fun setCoordinates(latLng: LatLng) {
        latitude = latLng.latitude
        longitude = latLng.longitude
    }

    companion object {

        /**
         * These are values of objectType. Only current_location and user_pin are tested by the
         * properties above and assigned by the factories below.
         */
        const val PROPERTY_OBJECT_TYPE = "property"
        const val POI_OBJECT_TYPE = "poi"
        const val ADDRESS_OBJECT_TYPE = "address"
        const val CURRENT_LOCATION_OBJECT_TYPE = "current_location"
        const val CITY_OBJECT_TYPE = "city"
        const val COUNTY_OBJECT_TYPE = "county"
        const val USER_PIN_OBJECT_TYPE = "user_pin"
        const val USER_PIN_GROUP_OBJECT_TYPE = "user_pin_group"

        /**
         * Sets the type id on the default PinType from the no-arg constructor; the name stays
         * empty.
         */
        fun createUserPin(latLng: LatLng, pinType: String?): LocationModel {
            val pin = LocationModel()
            pin.objectType = USER_PIN_OBJECT_TYPE
            pin.setCoordinates(latLng)
            pin.pinType?.userPinTypeID = pinType
            return pin
        }

        /**
         * The caller supplies the display name, and the your_location string becomes the subtext.
         * createCurrentLocation instead uses the current_location string as the name and leaves
         * the subtext empty.
         */
        fun createYourLocation(context: Context, location: Location, locationName: String?): LocationModel {
            return LocationModel().also {
                it.objectType = CURRENT_LOCATION_OBJECT_TYPE
                it.name = locationName
                it.subtext = context.getString(R.string.your_location)
                it.latitude = location.latitude
                it.longitude = location.longitude
            }
        }

        fun createCurrentLocation(context: Context, location: Location): LocationModel {
            return LocationModel().also {
                it.objectType = CURRENT_LOCATION_OBJECT_TYPE
                it.name = context.getString(R.string.current_location)
                it.latitude = location.latitude
                it.longitude = location.longitude
            }
        }

        /**
         * Uses a fixed English name instead of a string resource, so it needs no Context.
         */
        @JvmStatic
        fun createCrosshairLocation(location: Location): LocationModel {
            return LocationModel().also {
                it.objectType = CURRENT_LOCATION_OBJECT_TYPE
                it.name = "Current Map Location"
                it.latitude = location.latitude
                it.longitude = location.longitude
            }
        }

        /**
         * Copies only the name, coordinates and group id, and marks the copy as a current
         * location. So isUserPin is false for it even when the source was a user pin, and objectId
         * and pinType are not carried over.
         */
        fun createPinLocation(location: LocationModel): LocationModel {
            return LocationModel().also {
                it.objectType = CURRENT_LOCATION_OBJECT_TYPE
                it.name = location.name
                it.latitude = location.latitude
                it.longitude = location.longitude
                it.userPinGroupId = location.userPinGroupId
            }
        }

        /**
         * Makes one entry per pin, in list order. A null pins list throws NullPointerException at
         * the !!, and an empty list gives an empty result.
         */
        fun createPinGroupLocations(pinGroup: PinGroup): ArrayList<LocationModel> {
            val pins = ArrayList<LocationModel>()
            pinGroup.pins!!.forEach { pin ->
                pins.add(LocationModel().also {
                    it.objectType = CURRENT_LOCATION_OBJECT_TYPE
                    it.name = pin.name
                    it.setCoordinates(pin.latLng)
                })
            }
            return pins
        }

        @JvmStatic
        fun createPinGroupLocation(pinGroup: PinGroup): LocationModel {
            return LocationModel().also {
                it.objectId = pinGroup.userPinGroupId
                it.name = pinGroup.name
                if (pinGroup.bounds != null && pinGroup.bounds!!.centerPointCoordinates != null) {
                    it.setCoordinates(pinGroup.bounds?.centerPointCoordinates!!)
                }
                // When bounds or its center point is missing, the guarded call above is skipped
                // and these two assignments leave latitude and longitude null. getCoordinates then
                // gives (0.0, 0.0), and objectType stays null.
                it.latitude = pinGroup.bounds?.centerPointCoordinates?.latitude
                it.longitude = pinGroup.bounds?.centerPointCoordinates?.longitude
            }
        }


        /**
         * Unlike the LocationModel overload, this one keeps the pin's id and type and marks the
         * result as a user pin.
         */
        @JvmStatic
        fun createPinLocation(pin: Pin): LocationModel {
            return LocationModel().also {
                it.objectType = USER_PIN_OBJECT_TYPE
                it.name = pin.name
                it.setCoordinates(pin.latLng)
                it.objectId = pin.userPinId
                it.pinType = pin.pinType
            }
        }

        /**
         * Takes only the marker's position and the pin type id. objectType and objectId stay null
         * and the name stays empty.
         */
        @JvmStatic
        fun createPinLocation(marker: com.mapbox.mapboxsdk.annotations.Marker, pinTypeId: String?): LocationModel {
            return LocationModel().also {
                it.setCoordinates(marker.position)
                it.pinType?.let { type ->
                    type.userPinTypeID = pinTypeId
                }
            }
        }

        /**
         * Rebuilds a location from a stored com.obdatec.app.models.Marker. The new PinType gets
         * the marker's type id and allows wind from the start.
         */
        @JvmStatic
        fun createOfflineLocation(marker: com.obdatec.app.models.Marker): LocationModel {
            val pinType = PinType().also {
                it.userPinTypeID = marker.pinType
                it.setAllowsWind(true)
            }
            return LocationModel().also {
                it.objectId = marker.objectId
                it.name = marker.name
                it.latitude = marker.latitude
                it.longitude = marker.longitude
                it.pinType = pinType
                it.userPinGroupId = marker.userPinGroupId
                it.userPinGroupUserId = marker.userPinGroupUserId
                it.userPinGroupName = marker.userPinGroupName
                it.subtext = marker.subtext
                it.objectSlug = marker.slug

                marker.shape?.let { shape ->
                    it.shape = shape
                }

                // The marker keeps its flags as integers, and only 1 counts as true. Zero or any
                // other value leaves isDeleted false.
                marker.isDeleted.let { isDeleted ->
                    if (isDeleted == 1) {
                        it.isDeleted = true
                    }
                }
                // The same rule applies to allowsWind: a value of 1 sets allowsWind on the pin
                // type.
                marker.allowsWind.let { allowedWind ->
                    if (allowedWind == 1) {
                        it.pinType?.let { type ->
                            type.setAllowsWind(true)
                        }
                    }
                }
            }
        }
    }
}
