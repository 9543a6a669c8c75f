/*
 * An offline map listener that does nothing on download, progress or deletion events. It only logs
 * when a map is selected or the region list arrives; the position and region contents go no
 * further than the log.
 */
package com.obdatec.app

import android.util.Log
import com.mapbox.mapboxsdk.offline.OfflineRegion
import com.obdatec.app.map.OfflineMapListener
import java.util.ArrayList

internal class MainActivityOfflineMapListener : OfflineMapListener {
    override fun onDownloadStarted() {}
    override fun onDownloadComplete(pinGroupId: Int) {}
    override fun onStatusChanged(pinGroupId: Int, progress: Long) {}
    override fun onOfflineMapSelected(position: Int) {
        Log.i("MainActivity", "onOfflineMapSelected position: $position")
    }

    override fun onOfflineMapDeleted(position: Int) {}
    override fun onListOfflineRegions(offlineRegions: ArrayList<OfflineRegion>) {
        Log.i("MainActivity", "onListOfflineRegions: ")
    }
}
