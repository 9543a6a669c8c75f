package com.obdatec.app

import android.util.Log
import com.mapbox.mapboxsdk.offline.OfflineManager
import com.mapbox.mapboxsdk.offline.OfflineRegion
import com.mapbox.mapboxsdk.offline.OfflineRegionStatus
import com.obdatec.app.augment.model.db.AppExecutors
import com.obdatec.app.augment.ui.map.HuntAreasFragment
import com.obdatec.app.map.sOfflineMapManager

/**
 * Removes offline regions whose download never completed, along with pin groups of the same name.
 */
class OfflineRegionsListCallback(private val activity: MainActivity) : OfflineManager.ListOfflineRegionsCallback {
    /**
     * Called when we receive a list of offline regions
     *
     * @param offlineRegions Array of regions we have
     */
    override fun onList(offlineRegions: Array<OfflineRegion>) {
        val regionsListLength = offlineRegions.size
        /**
         * Loop through every region that we have
         */
        for (i in 0 until regionsListLength) {
            /**
             * Call getStatus on every region to see if it has been completed
             */
            offlineRegions[i].getStatus(object : OfflineRegion.OfflineRegionStatusCallback {
                override fun onStatus(status: OfflineRegionStatus) {
                    // Only a null dbOfflinePinGroups is caught here. The markerDatabase read runs
                    // later on the disk executor, outside this try.
                    try {
                        /**
                         * This region is not complete, so its matching pin groups and the region itself are removed
                         */
                        if (!status.isComplete) {
                            // Pin groups are matched to the region by name, so every group sharing
                            // that name is removed.
                            val name = sOfflineMapManager.getRegionName(offlineRegions[i])
                            for (dbOfflinePinGroup in activity.dbOfflinePinGroups!!) {
                                if (dbOfflinePinGroup.name == name) {
                                    // The database delete and the fragment item removal both run
                                    // on the disk thread, not the calling thread.
                                    AppExecutors.getInstance().diskIO().execute {
                                        activity.markerDatabase!!.daoOfflineArea()
                                                .deleteOfflineArea(dbOfflinePinGroup)
                                        HuntAreasFragment.getInstance().deleteItem(dbOfflinePinGroup)
                                    }
                                }
                            }
                            /**
                             * Delete the region
                             */
                            offlineRegions[i].delete(object : OfflineRegion.OfflineRegionDeleteCallback {
                                override fun onDelete() {}
                                override fun onError(error: String) {}
                            })
                        }
                    } catch (e: NullPointerException) {
                        Log.e("MainActivity", "onList: ", e)
                    }
                }

                // A failed status lookup leaves that region in place.
                override fun onError(error: String) {}
            })
        }
    }

    /**
     * There was an error getting back the list of offline regions
     *
     * @see OfflineManager.ListOfflineRegionsCallback.onError
     */
    override fun onError(error: String) {
        Log.i("TAG", error)
    }
}
