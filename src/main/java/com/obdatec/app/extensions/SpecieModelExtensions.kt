/*
 * Maps a species id to a drawable icon and to a position in the species list. The icon lookup
 * takes the id as a string and first trims a trailing decimal part. The index lookup takes an
 * integer id.
 */
package com.obdatec.app.extensions

import com.obdatec.app.R
import com.obdatec.rest.response.specie.SpeciesModel

fun SpeciesModel.getSpeciesIcon(): Int {
    // Any id not matched below keeps the whitetail icon.
    var iconid = R.drawable.whitetail_icon
    val specie = this.speciesId
    // Strip a decimal part such as "2.0" down to "2"
    val finalspecie = if (specie.indexOf(".") >= 0){
        // For "20.0", the first regex drops the trailing zeros to give "20.", then the second
        // drops the dot to give "20". Ids with no dot skip this step, so "20" keeps its zero.
        // "20.5" passes through unchanged and gets the default icon.
        specie.replace("0*$".toRegex(), "").replace("\\.$".toRegex(), "")
    } else {
        specie
    }
    when (finalspecie) {
        "1" -> iconid = R.drawable.whitetail_icon
        "2" -> iconid = R.drawable.turkey_icon
        "3" -> iconid = R.drawable.bear_icon
        "4" -> iconid = R.drawable.waterfowl_icon
        "6" -> iconid = R.drawable.rabbit_icon
        "8" -> iconid = R.drawable.upland_bird_icon
        "20" -> iconid = R.drawable.elk_icon
        "21" -> iconid = R.drawable.moose_icon
        "28" -> iconid = R.drawable.mule_deer_icon
        "38" -> iconid = R.drawable.coyote_icon
        "47" -> iconid = R.drawable.pronghorn_icon
        "44" -> iconid = R.drawable.squirrel_icon
        "37" -> iconid = R.drawable.boar_icon
    }

    return iconid
}

/**
 * The species' index in the species list. Unlisted ids fall back to index 0, the same as id 1.
 */
fun Int.getIndexFromSpecieId() : Int {
    return when(this){
        1 -> 0
        4 -> 1
        2 -> 2
        38 -> 3
        8 -> 4
        37 -> 5
        6 -> 6
        44 -> 7
        3 -> 8
        20 -> 9
        21 -> 10
        28 -> 11
        47 -> 12
        else -> 0
    }
}
