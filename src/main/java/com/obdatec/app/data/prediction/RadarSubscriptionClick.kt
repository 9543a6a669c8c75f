/*
 * When invoked, opens the radar subscription dialog, provided the main activity and prediction
 * fragment exist.
 */
package com.obdatec.app.data.prediction

import com.obdatec.app.MainActivity

internal object RadarSubscriptionClick : () -> Unit {
    override fun invoke() {
        MainActivity.mainActivity?.predictionFragment?.showSubscriptionDialog("radar")

    }
}
