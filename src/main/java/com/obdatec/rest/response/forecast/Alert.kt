/*
 * Stores one forecast alert as a Realm object that Gson fills from the API, with each annotated
 * field mapped to its snake_case JSON key. The name-only constructor builds rows that carry no
 * alert data.
 */
package com.obdatec.rest.response.forecast

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.obdatec.app.models.Species
import io.realm.RealmObject
import java.io.Serializable

/**
 * Kept open because Realm subclasses model classes with generated proxies, and Realm needs the
 * empty primary constructor.
 */
open class Alert() : RealmObject(), Serializable {

    /**
     * A row holding only a name, as AlertAdapter's group headers are.
     */
    constructor(name: String?) : this() {
        this.name = name
    }

    @Expose
    @SerializedName("alert_id")
    var alertId: Int? = null

    @Expose
    @SerializedName("user_pin_group_id")
    var pinGroupId: String? = null

    @Expose
    @SerializedName("user_pin_group_slug")
    var pinGroupSlug: String? = null

    @Expose
    @SerializedName("species_id")
    var speciesId: String? = null

    /**
     * Unlike speciesId, this has no JSON annotation, so the species object is set apart from the
     * parsed id.
     */
    var species: Species? = null

    @Expose
    @SerializedName("sport_type_id")
    var sportType: String? = null

    /**
     * Holds display text such as a group header's label; no JSON key is declared for it.
     */
    var name: String? = null

    var latitude: String? = null

    var longitude: String? = null

    @Expose
    @SerializedName("min_rating")
    var rating: Float? = null
        /**
         * Scales on every read, e.g. stored 0.75 reads as 75; the setter stores the value unscaled.
         */
        get() = field?.times(100)

    @Expose
    @SerializedName("start_date_ts")
    var startDate: String? = null

    @Expose
    @SerializedName("end_date_ts")
    var endDate: String? = null

    /**
     * Nullable, so an omitted is_active key stays null rather than false.
     */
    @Expose
    @SerializedName("is_active")
    var isActive: Boolean? = null

    @Expose
    @SerializedName("created_ts")
    var created: String? = null

    @Expose
    @SerializedName("user_id")
    var userId: String? = null
}
