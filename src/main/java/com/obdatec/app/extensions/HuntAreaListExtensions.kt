/*
 * Splits hunt areas by their pin group's favorite flag: one check for any favorite, and two
 * filters that copy the matching areas into a new list sorted by pin group name, ignoring case.
 * The receiver list is not reordered.
 */
package com.obdatec.app.extensions

import com.obdatec.app.pinGroups.HuntArea

fun List<HuntArea>.hasFavoritedHuntAreas(): Boolean {
    for (huntArea: HuntArea in this) {
        if(huntArea.pinGroup.isFavorite == true)
            return true
    }
    return false
}
fun List<HuntArea>.getFavoriteHuntAreasSorted(): List<HuntArea> {
    val huntAreas: ArrayList<HuntArea> = ArrayList()
    for (huntArea: HuntArea in this) {
        if(huntArea.pinGroup.isFavorite == true)
            huntAreas.add(huntArea)
    }
    huntAreas.sortWith(compareBy(String.CASE_INSENSITIVE_ORDER) { it.pinGroup.name.toString() })
    return huntAreas
}

fun List<HuntArea>.getNonFavoritedHuntAreasSorted(): List<HuntArea> {
    val huntAreas: ArrayList<HuntArea> = ArrayList()
    for (huntArea: HuntArea in this) {
        // A null favorite flag counts as not favorited, so each area lands in exactly one of the
        // two sorted lists.
        if(huntArea.pinGroup.isFavorite == false || huntArea.pinGroup.isFavorite == null)
            huntAreas.add(huntArea)
    }
    huntAreas.sortWith(compareBy(String.CASE_INSENSITIVE_ORDER) { it.pinGroup.name.toString() })
    return huntAreas
}
