/*
 * Logs the outcome of an offline manager file source operation: a debug line on success and an
 * error line on failure, without the failure message.
 */
package com.obdatec.app

import android.util.Log
import com.mapbox.mapboxsdk.offline.OfflineManager

class FileSourceCallback : OfflineManager.FileSourceCallback {
    override fun onSuccess() {
        Log.d("MainActivity", "onSuccess: maximum ambient cache set to 400mb")
    }

    override fun onError(message: String) {
        Log.e("MainActivity", "onSuccess: maximum ambient cache set to 400mb FAILED")
    }
}
