/*
 * Callback through which HoursAdapter reports the list position of a tapped hour.
 */
package com.obdatec.app.z.mike.controllers.prediction.prediction

interface HoursInterface {
    fun hourUpdated(time: Int)
}
