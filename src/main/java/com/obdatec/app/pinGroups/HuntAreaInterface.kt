/*
 * Hunt area load callbacks; the empty default bodies make overriding each one optional.
 */
package com.obdatec.app.pinGroups

import java.util.ArrayList

interface HuntAreaInterface {
    fun huntAreasAdded(huntAreas: ArrayList<HuntArea>) {}

    fun huntAreasAddedFailure() {}
}
