/*
 * A background task that fetches one pin group by its id and hands the result to the activity's
 * updated-pin-group callback rather than to the task result.
 */
package com.obdatec.app

import android.os.AsyncTask
import com.obdatec.app.pinGroups.PinGroupAPI

internal class UpdatePinGroupTask(private val api: PinGroupAPI, private val activity: MainActivity, private val userPinGroupId: String) : AsyncTask<String?, String?, String?>() {
    override fun doInBackground(vararg strings: String?): String? {
        api.getPinGroup(activity.updatedPinGroupCallback,
                true,
                true,
                true,
                true,
                userPinGroupId,
                null,
                true
        )
        // The task result is always null, and any strings passed to execute are ignored.
        return null
    }
}
