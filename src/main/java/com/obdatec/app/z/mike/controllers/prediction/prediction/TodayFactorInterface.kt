/*
 * Callbacks from the factor list; itemClicked receives a tapped card's title.
 */
package com.obdatec.app.z.mike.controllers.prediction.prediction

interface TodayFactorInterface {
    fun itemClicked(display:String)
    fun hourUpdated(hour:Int)
}
