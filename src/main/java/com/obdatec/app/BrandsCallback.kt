/*
 * Receives the full brand list from an API call and stores it on the activity. It then opens the
 * first brand whose slug matches the given slug. If no slug matches, or the request fails, it goes
 * to the prediction screen instead.
 */
package com.obdatec.app

import android.util.Log
import com.obdatec.app.geardiscounts.model.Brand
import com.obdatec.rest.SMTAPI

class BrandsCallback internal constructor(private val activity: MainActivity, private val realBrandSlug: String) : SMTAPI.APICallback<List<Brand>> {
    /**
     * @param result the list of all brands retrieved from API
     */
    override fun onSuccess(result: List<Brand>) {
        activity.brands = result
        var indexOfBrand = -1
        for (i in result.indices) {
            Log.d("MainActivity", "BRAND:! " + result[i].slug)
            Log.d("MainActivity", "BRAND:! BRANDSLUG  " + realBrandSlug.trim())
            // Both slugs are trimmed, so surrounding whitespace does not prevent a match, and the
            // break keeps the earliest matching index.
            if (result[i].slug.trim() == realBrandSlug.trim()) {
                indexOfBrand = i
                break
            }
        }

        if (indexOfBrand != -1) {
            activity.onBrandClicked(indexOfBrand)
        } else {
            activity.goToPredictionFragment()
        }
        Log.d("MainActivity", "onSuccess: Luke, I am your father")
    }

    override fun onFailure(t: Throwable) {
        Log.d("MainActivity", "onFailure: Luke, I am your father or something like that")
        activity.goToPredictionFragment()
    }
}
