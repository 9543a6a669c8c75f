/*
 * Carries one forecast tab from Gson: its text, icon URL, species-icon string and minimum and
 * maximum score percentages. All of these are nullable Strings that stay null when their keys are
 * absent.
 */
package com.obdatec.rest.response.forecast.nested

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

open class TabInfo : Serializable {
    var text: String? = null
        get() = field

    @SerializedName("icon_url")
    @Expose
    var iconUrl: String? = null
        get() = field

    @SerializedName("score_species_icons")
    @Expose
    var speciesIcons: String? = null
        get() = field

    @SerializedName("score_min_percent")
    @Expose
    var minPercentage: String? = null
        get() = field

    @SerializedName("score_max_percent")
    @Expose
    var maxPercentage: String? = null
        get() = field
}
