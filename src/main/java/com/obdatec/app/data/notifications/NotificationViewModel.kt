/*
 * Holds an in-memory notification-click flag that lasts only as long as this ViewModel.
 */
package com.obdatec.app.data.notifications

import android.app.Application
import androidx.lifecycle.AndroidViewModel

class NotificationViewModel(application: Application) : AndroidViewModel(application) {
    var didTriggerNotificationClick = false
}
