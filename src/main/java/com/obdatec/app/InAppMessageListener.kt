/*
 * Decides for each in-app message whether to show it, based on which activity the lifecycle
 * tracker reports as currently in front.
 */
package com.obdatec.app

import com.braze.models.inappmessage.IInAppMessage
import com.braze.ui.inappmessage.InAppMessageOperation
import com.braze.ui.inappmessage.listeners.IInAppMessageManagerListener
import com.facebook.appevents.internal.ActivityLifecycleTracker
import com.obdatec.app.launcher.LauncherActivity

class InAppMessageListener : IInAppMessageManagerListener {
    override fun beforeInAppMessageDisplayed(inAppMessage: IInAppMessage): InAppMessageOperation {

        // While the launcher activity is current, messages are discarded rather than deferred; any
        // other activity, or none, shows them immediately.
        return when (ActivityLifecycleTracker.getCurrentActivity()) {
            is LauncherActivity -> {
                InAppMessageOperation.DISCARD
            }
            else -> {
                InAppMessageOperation.DISPLAY_NOW
            }
        }
    }
}
