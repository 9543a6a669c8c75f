/*
 * Keeps client id and secret constants in the companion of a source-retained annotation.
 */
package com.obdatec.app.tracking

@Retention(AnnotationRetention.SOURCE)
annotation class Hexagon {

    companion object {
        const val ClientId = "YOUR_CLIENT_ID"
        const val ClientSecret = "YOUR_CLIENT_SECRET"
    }
}
