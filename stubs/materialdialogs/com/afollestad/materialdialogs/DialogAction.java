/*
 * Stand-in for Material Dialogs 0.9 (com.afollestad.materialdialogs; DialogAction, which button was
 * pressed), written for this app's build: only the members the app calls.
 */
package com.afollestad.materialdialogs;

public enum DialogAction {
    POSITIVE,
    NEUTRAL,
    NEGATIVE
}
