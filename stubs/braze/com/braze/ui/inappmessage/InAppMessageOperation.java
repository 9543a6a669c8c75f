/*
 * Stand-in for the Braze SDK (InAppMessageOperation, what to do with an arriving in-app message),
 * written for this app's build: only the members the app calls.
 */
package com.braze.ui.inappmessage;

public enum InAppMessageOperation {
    DISPLAY_NOW,
    DISPLAY_LATER,
    DISCARD
}
