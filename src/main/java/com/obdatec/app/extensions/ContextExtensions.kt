/*
 * Reports whether a Context can still be used: null gives false, an Application gives true, an
 * activity gives true until destroyed, and any other Context gives true.
 */
package com.obdatec.app.extensions

import android.app.Activity
import android.app.Application
import android.content.Context
import androidx.fragment.app.FragmentActivity

fun Context?.isAvailable(): Boolean {
    if (this == null) {
        return false
    }

    if (this is Application) {
        return true
    }

    if (this is FragmentActivity) {
        return !isDestroyed
    }

    if (this is Activity) {
        return !this.isDestroyed
    }

    return true
}
