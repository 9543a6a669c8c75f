/*
 * Declares the four callbacks through which a prediction view reports alert, ad video, load and
 * favorite events.
 */
package com.obdatec.app.data.prediction

interface PredictionAdapterInterface {

    fun createAlertClicked(prediction: Prediction)
    fun infoAdClicked(videoUrl: String)
    fun predictionLoaded(prediction: Prediction)
    fun favoriteClicked(prediction: Prediction, isFavorite: Boolean)

}
