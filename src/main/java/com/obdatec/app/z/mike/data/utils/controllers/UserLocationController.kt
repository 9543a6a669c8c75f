/*
 * Finds the device's current location for a Fragment-based listener and can reverse-geocode a fix
 * into a "city, state zip" label. setUserLocationChangeListener must run before anything else,
 * because it builds the Geocoder, LocationManager, timeout Handler and Google API client that the
 * other methods dereference with !!. Once the client connects, onConnected starts a search if
 * permission is granted and GPS is on. A search posts a 30-second timeout and asks the GPS and
 * network providers for one fix each. Fixes reach the listener through onLocationChanged. If the
 * timeout fires, it stops updates and reports onUserLocationTimeout.
 */
package com.obdatec.app.z.mike.data.utils.controllers

import android.app.Activity
import android.content.Context
import android.content.IntentSender
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import android.os.Handler
import android.util.Log

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver

import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.common.api.ResultCallback
import com.google.android.gms.common.api.Status
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResult
import com.google.android.gms.location.LocationSettingsStatusCodes

import java.io.IOException
import java.util.Locale
import java.util.regex.Matcher
import java.util.regex.Pattern

class UserLocationController : GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener, LocationListener {

    /**
     * Data structures
     */
    private var timeoutHandler: Handler? = null
    private var timeoutRunnable: Runnable? = null
    private var mGoogleApiClient: GoogleApiClient? = null
    private var mUserLocationChangeListener: OnUserLocationChangeListener? = null
    private var mGeoCoder: Geocoder? = null
    private var mActivity: Activity? = null
    private var mLocationListener: LocationListener? = null
    private var mLocationManager: LocationManager? = null
    /**
     * Stays null until presentEnableGpsDialog runs. onProviderEnabled checks it against true, so
     * both null and false mean no dialog is pending.
     */
    private var didPresentEnableGpsDialog: Boolean? = null

    /**
     * Interface used to handle user location events.
     */
    interface OnUserLocationChangeListener {
        fun onUserLocationFound(location: Location?)
        fun onUserLocationDisabled()
        fun onUserLocationSearching()
        fun onUserLocationTimeout()
        fun onLocationGeocodeSuccess(location: Location?, locationName: String?)
        fun onLocationGeocodeFailure(location: Location?)
    }

    /**
     * Set the object that implements OnUserLocationChangeListener
     * @param onUserLocationChangeListener
     */
    fun setUserLocationChangeListener(onUserLocationChangeListener: OnUserLocationChangeListener) {
        // The listener must be a Fragment that is attached to an activity. Otherwise the cast
        // throws, or mActivity!! on the next lines throws.
        mActivity = (onUserLocationChangeListener as Fragment).activity
        mLocationListener = this
        mUserLocationChangeListener = onUserLocationChangeListener
        mGeoCoder = Geocoder(mActivity!!, Locale.getDefault())
        mLocationManager = mActivity?.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        timeoutHandler = Handler()
        // The timeout is a stored Runnable, so stopUpdatingUserLocation can remove exactly this
        // instance from the Handler.
        timeoutRunnable = Runnable {
            stopUpdatingUserLocation()
            mUserLocationChangeListener!!.onUserLocationTimeout()
        }
        // The client is built and connected only once per controller. A later call with a new
        // listener reuses it and does not trigger onConnected again.
        if (mGoogleApiClient == null) {
            mGoogleApiClient = GoogleApiClient.Builder(mActivity!!)
                    .addConnectionCallbacks(this)
                    .addOnConnectionFailedListener(this)
                    .addApi(LocationServices.API).build()
            mGoogleApiClient!!.connect()
        }
        (onUserLocationChangeListener as Fragment).lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY && mUserLocationChangeListener === onUserLocationChangeListener) {
                mGoogleApiClient?.disconnect()
                mGoogleApiClient = null
            }
        })
    }

    /**
     * Start the timeout and request the user's location.
     */
    fun startUpdatingUserLocation() {
        // The timeout is posted before the requests are made. If no fix arrives within
        // timeoutInterval (30000 ms), the runnable stops updates and reports a timeout.
        timeoutHandler!!.postDelayed(timeoutRunnable!!, timeoutInterval)
        mUserLocationChangeListener!!.onUserLocationSearching()
        requestLocationUpdates()
    }

    /**
     * Request a single location update from both the GPS and the Network Provider.
     */
    private fun requestLocationUpdates() {
        try {
            // A null looper delivers callbacks on the calling thread's looper. Each provider sends
            // at most one fix, so the listener can receive onUserLocationFound twice, once per
            // provider. If permission is missing, the SecurityException is only logged and the
            // search ends through the timeout.
            mLocationManager!!.requestSingleUpdate(LocationManager.GPS_PROVIDER, mLocationListener!!, null)
            mLocationManager!!.requestSingleUpdate(LocationManager.NETWORK_PROVIDER, mLocationListener!!, null)
        } catch (e: SecurityException) {
            Log.d("SecurityException", e.toString())
        }
    }

    /**
     * Cancel the timeout and stop location updates.
     */
    fun stopUpdatingUserLocation() {
        // Removing the callback first keeps the timeout from firing after a deliberate stop.
        // removeUpdates(this) cancels both single requests, because mLocationListener is this same
        // object.
        timeoutHandler!!.removeCallbacks(timeoutRunnable!!)
        try {
            mLocationManager!!.removeUpdates(this)
        } catch (e: SecurityException) {
            Log.d("SecurityException", e.toString())
        }
    }

    override fun onConnected(bundle: Bundle?) {
        // Once connected, we can now request the user's current location
        if (Permissions.grantedAccessTo(0, mActivity!!) && isGPSEnabled()) {
            startUpdatingUserLocation()
        }
    }

    override fun onConnectionSuspended(i: Int) {
        Log.d("UserLocationController", "onConnectionSuspended")
    }

    override fun onConnectionFailed(connectionResult: ConnectionResult) {
        Log.d("UserLocationController", "onConnectionFailed")
    }

    override fun onLocationChanged(location: Location) {
        mUserLocationChangeListener!!.onUserLocationFound(location)
    }

    override fun onStatusChanged(s: String, i: Int, bundle: Bundle) {

    }

    override fun onProviderEnabled(s: String) {
        // This reacts only after presentEnableGpsDialog has set the flag. Resetting the flag means
        // one dialog produces at most one extra onUserLocationSearching.
        if (didPresentEnableGpsDialog == true) {
            didPresentEnableGpsDialog = false
            mUserLocationChangeListener!!.onUserLocationSearching()
        }
    }

    override fun onProviderDisabled(s: String) {
        try {
            mUserLocationChangeListener?.onUserLocationDisabled()
        } catch (e: AbstractMethodError) {
            Log.e("LocationController", "onProviderDisabled: exception")
        }
    }

    fun isGPSEnabled(): Boolean {
        return mLocationManager!!.isProviderEnabled(LocationManager.GPS_PROVIDER)
    }

    fun presentEnableGpsDialog() {
        didPresentEnableGpsDialog = true

        // The request is used only to describe the needed settings to the settings check. It asks
        // for high accuracy, a 30000 ms interval and a 5000 ms fastest interval.
        val locationRequest = LocationRequest.create()
        locationRequest.priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        locationRequest.interval = timeoutInterval
        locationRequest.fastestInterval = 5000

        val builder = LocationSettingsRequest.Builder().addLocationRequest(locationRequest)
        builder.setAlwaysShow(true)

        val result = LocationServices.SettingsApi.checkLocationSettings(mGoogleApiClient!!, builder.build())

        result.setResultCallback(object : ResultCallback<LocationSettingsResult> {
            override fun onResult(locationSettingsResult: LocationSettingsResult) {
                val status: Status = locationSettingsResult.status
                when (status.statusCode) {
                    LocationSettingsStatusCodes.SUCCESS -> {
                    // All location settings are satisfied. The client can initialize location requests here.
                    requestLocationUpdates()
                }
                    // Updates are requested before the resolution dialog is launched. The user's
                    // answer is delivered to mActivity's onActivityResult with request code 1000.
                    LocationSettingsStatusCodes.RESOLUTION_REQUIRED -> try {
                        // Show the dialog by calling startResolutionForResult().
                        requestLocationUpdates()
                        status.startResolutionForResult(
                                mActivity!!,
                                1000
                        )
                    } catch (e: IntentSender.SendIntentException) {
                        e.printStackTrace()
                    }
                    else -> {
                        // Any other status is ignored.
                    }
                }
            }
        })
    }

    /**
     * This will use the Geocoder class to reverse geocode a location to get a human-friendly
     * description of the location.
     * @param location
     */
    fun getGeoInformation(location: Location) {
        val list: List<Address>?
        try {
            if (mGeoCoder != null) {
                // Asks for at most one address. Geocoder.getFromLocation is a blocking call on the
                // caller's thread, and an IOException becomes onLocationGeocodeFailure.
                list = mGeoCoder!!.getFromLocation(location.latitude, location.longitude, 1)
            } else {
                mGeoCoder = Geocoder(mActivity!!, Locale.getDefault())
                list = mGeoCoder!!.getFromLocation(location.latitude, location.longitude, 1)
            }
        } catch (e: IOException) {
            e.printStackTrace()
            mUserLocationChangeListener!!.onLocationGeocodeFailure(location)
            return
        }

        // A null or empty result is reported as a failure. Any exception while building the label,
        // including one from getStateCode, is also reported as a failure.
        if (list != null && !list.isEmpty()) {
            try {
                val city = list[0].locality
                val state = getStateCode(list[0])
                val zipCode = list[0].postalCode
                // For example, locality "Springfield", state "IL" and postal code "62701" give
                // "Springfield, IL 62701".
                mUserLocationChangeListener!!.onLocationGeocodeSuccess(location, "$city, $state $zipCode")
            } catch (e: Exception) {
                e.printStackTrace()
                mUserLocationChangeListener!!.onLocationGeocodeFailure(location)
            }
        } else {
            mUserLocationChangeListener!!.onLocationGeocodeFailure(location)
        }
    }

    /**
     * Extracts a two-letter state code from the joined address lines. For example, lines "1 Main
     * St" and "Springfield, IL 62701, USA" join to " 1 Main St Springfield, IL 62701, USA".
     * Uppercased and cut before "USA", this gives " 1 MAIN ST SPRINGFIELD, IL 62701, ". The
     * pattern matches " ST " and then " IL ", and the result is "IL".
     */
    private fun getStateCode(usAddress: Address): String? {
        var addressText = ""
        // maxAddressLineIndex is -1 when there are no lines, so the range is empty and addressText
        // stays "".
        for (lineIndex in 0..usAddress.maxAddressLineIndex){
            if (usAddress.getAddressLine(lineIndex) != null) {
                addressText = addressText + " " + usAddress.getAddressLine(lineIndex)
            }
        }

        var stateCode: String? = null
        // Two capitals must be surrounded by spaces, so "IL," or ",IL" does not match.
        val pattern = Pattern.compile(" [A-Z]{2} ")
        val analyzedString: String = addressText.uppercase(Locale.getDefault())
        val adjustedString: String = addressText.uppercase(Locale.getDefault())
        // The text must contain "USA". Otherwise indexOf returns -1, substring throws, and
        // getGeoInformation's catch reports a geocode failure.
        val locationSubstring = analyzedString.substring(0, adjustedString.indexOf("USA"))
        val matcher: Matcher = pattern.matcher(locationSubstring)
        while(matcher.find()) {
            val match = matcher.group()

            val length = match.length

            // This loop trims characters at or below a space from both ends of the match. For " IL
            // ", start moves to 1 and end moves to 2, leaving "IL".
            var start = 0
            var end = length - 1
            var startFound = false

            while (start <= end) {
                val index = if (startFound) end else start
                val spaceFound = match[index] <= ' '
                if (!startFound) {
                    if (!spaceFound) {
                        startFound = true
                    } else  {
                        start++
                    }
                } else  {
                    if (!spaceFound) {
                        break
                    }
                    end--
                }
            }
            // Each match overwrites stateCode, so the last two-letter token before "USA" wins. The
            // result is null when nothing matches.
            stateCode = match.subSequence(start, end + 1).toString()
        }
        return stateCode
    }

    companion object {
        /**
         * In milliseconds, used both as the search timeout and as the settings-request interval.
         */
        private const val timeoutInterval = 30000L
    }
}
