/*
 * Stand-in for the Braze SDK (InAppMessageEvent, the arrival of an in-app message), written for
 * this app's build: only the members the app calls.
 */
package com.braze.events;

import com.braze.models.inappmessage.IInAppMessage;

public final class InAppMessageEvent {
    private final IInAppMessage inAppMessage;

    public InAppMessageEvent(IInAppMessage inAppMessage) {
        this.inAppMessage = inAppMessage;
    }

    public IInAppMessage getInAppMessage() {
        return inAppMessage;
    }
}
