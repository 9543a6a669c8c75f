/*
 * Stand-in for the Braze SDK (IInAppMessage, one in-app message), written for this app's build:
 * only the members the app calls.
 */
package com.braze.models.inappmessage;

import java.util.Map;

public interface IInAppMessage {
    /** The key-value pairs the campaign attached to the message. */
    Map<String, String> getExtras();
}
