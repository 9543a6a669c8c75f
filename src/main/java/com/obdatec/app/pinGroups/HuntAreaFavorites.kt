/*
 * Gson payload that flags user pin groups as favorites, using the JSON keys favorites,
 * user_pin_group_id and is_favorite.
 */
package com.obdatec.app.pinGroups

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

class HuntAreaFavorites {
    @SerializedName("favorites")
    var favorites: ArrayList<HuntAreaFavorite>? = arrayListOf()

    /**
     * Nested in the companion, so Kotlin refers to it as
     * HuntAreaFavorites.Companion.HuntAreaFavorite.
     */
    companion object {
        class HuntAreaFavorite {
            @SerializedName("user_pin_group_id")
            var userPinGroupId: Int? = null

            @SerializedName("is_favorite")
            var isFavorite: Boolean? = null
        }
    }
}
