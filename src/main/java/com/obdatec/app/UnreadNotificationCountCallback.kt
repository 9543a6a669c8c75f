/*
 * Shows the unread notification count on the badge view shared through the activity base class; on
 * failure the badge is left as it is.
 */
package com.obdatec.app

import android.view.View
import com.obdatec.foundation.SMTActivity
import com.obdatec.rest.SMTAPI

class UnreadNotificationCountCallback : SMTAPI.APICallback<Int> {
    override fun onSuccess(result: Int) {
        // The badge is made visible even when the count is zero.
        SMTActivity.badgeNotificationNumberTextView.setVisibility(View.VISIBLE)
        SMTActivity.badgeNotificationNumberTextView.setText(result.toString())
    }

    override fun onFailure(t: Throwable) {}
}
