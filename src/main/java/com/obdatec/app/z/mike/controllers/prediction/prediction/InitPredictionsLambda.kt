package com.obdatec.app.z.mike.controllers.prediction.prediction

import com.obdatec.app.pinGroups.HuntArea

import kotlin.jvm.internal.Ref

/**
 *  When the hunt areas arrive and the list is not empty, mark them as not empty and
 *  load their predictions if the pager adapter has not been set up yet.
 */

class InitPredictionsLambda(
    private val isHuntAreasEmpty: Ref.BooleanRef,
    private val fragment: PredictionWeekFragment
) : (List<HuntArea>) -> Unit {
    override fun invoke(list: List<HuntArea>) {
        if (list.isNotEmpty()) {
            isHuntAreasEmpty.element = false
            // Throws ClassCastException if the list passed in is not an ArrayList.
            val huntAreas: ArrayList<HuntArea> = list as ArrayList<HuntArea>
            // Later emissions are ignored once the adapter exists; an empty list leaves the flag
            // untouched.
            if (fragment.predictionViewPagerAdapter == null) {
                fragment.loadHuntAreaPredictions(huntAreas)
            }
        }
    }
}
