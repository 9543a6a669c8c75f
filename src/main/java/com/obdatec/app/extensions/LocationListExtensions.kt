/*
 * Sorts locations in place by name, ignoring case, and returns that same list; the receiver must
 * really be an ArrayList, or the cast throws.
 */
package com.obdatec.app.extensions

import com.obdatec.app.data.location.Location

fun List<Location>.sortLocations() = (this as ArrayList<Location>).apply{sortWith(compareBy(String.CASE_INSENSITIVE_ORDER){it.locationModel.name.toString()})}
