package com.obdatec.rest.response.specie

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A species the forecasts are made for. Parsed by Gson (species lists and inside ForecastModel)
 * and stored by Room in species_table, one row per species id.
 */
@Entity(tableName = "species_table")
class SpeciesModel : Serializable {

    /**
     * Never null: it is the table's NOT NULL primary key, and callers use it as a plain String.
     */
    @PrimaryKey
    @SerializedName("species_id")
    var speciesId: String = ""

    @SerializedName("parent_species_id")
    var parentSpeciesId: String? = null

    /**
     * The species id the forecast is computed for.
     */
    @SerializedName("forecast_species_id")
    var forecastSpeciesId: String? = null

    @SerializedName("name")
    var name: String? = null

    @SerializedName("icon_url")
    var iconUrl: String? = null

    @SerializedName("thumbnail_url")
    var thumbnailUrl: String? = null

    /**
     * True when the user's tier does not include this species' forecast.
     */
    @SerializedName("is_locked")
    var isLocked: Boolean? = null

    @SerializedName("is_default_species")
    var isDefaultSpecies: Boolean? = null

    @SerializedName("is_override")
    var isOverride: Boolean? = null
}
