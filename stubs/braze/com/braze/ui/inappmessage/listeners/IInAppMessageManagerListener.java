/*
 * Stand-in for the Braze SDK (IInAppMessageManagerListener, the app's say over each in-app
 * message), written for this app's build: only the members the app calls.
 */
package com.braze.ui.inappmessage.listeners;

import com.braze.models.inappmessage.IInAppMessage;
import com.braze.ui.inappmessage.InAppMessageOperation;

public interface IInAppMessageManagerListener {
    InAppMessageOperation beforeInAppMessageDisplayed(IInAppMessage inAppMessage);
}
