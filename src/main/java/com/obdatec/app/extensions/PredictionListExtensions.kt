/*
 * Helpers over predictions: favorites copied out and sorted by location name ignoring case, the
 * whole list sorted in place, and lookups by id.
 */
package com.obdatec.app.extensions

import com.obdatec.app.data.prediction.Prediction

fun ArrayList<Prediction>.getFavoritePredictionsSorted(): ArrayList<Prediction> {
    val favoritePredictions = ArrayList<Prediction>()
    for (pred: Prediction in this) {
        if(pred.isFavorite){
            favoritePredictions.add(pred)
        }
    }
    return favoritePredictions.apply{sortWith(compareBy(String.CASE_INSENSITIVE_ORDER) { it.locationModel.name.toString() })}
}

fun ArrayList<Prediction>.getPredictionsSorted(): ArrayList<Prediction> {
    // Sorts the receiver itself and returns it, so every holder of this list sees the new order.
    return this.apply{sortWith (compareBy(String.CASE_INSENSITIVE_ORDER) { it.locationModel.name.toString() })}
}

/**
 * True both when no prediction has this id and when its forecast or species is null.
 */
fun ArrayList<Prediction>.checkIfPredictionEmpty(id: String): Boolean = find{ it.id == id }?.forecast?.species == null

fun ArrayList<Prediction>.getPredictionById(id: String): Prediction? = find { it.id == id }
