/*
 * Wraps Google Play services location calls for map screens. newLocationClient builds a
 * GoogleApiClient whose context and callbacks all come from one ApiClientListener; that client
 * must be connected before getLocation or showEnableGpsRequestDialog is used. getLocation returns
 * the last fused location as a Mapbox LatLng, and isGpsEnabled checks the GPS provider directly.
 * showEnableGpsRequestDialog asks the settings API whether high-accuracy location is satisfied; a
 * resolvable Status from that callback goes to startGpsResolution, whose outcome returns to the
 * activity under LOCATION_ACTION_REQUIRED.
 */
package com.obdatec.app.common;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;

import androidx.core.content.ContextCompat;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;
import com.mapbox.mapboxsdk.geometry.LatLng;

public class LocationUtil
{
    /**
     * Request code passed to startResolutionForResult; the activity matches it in
     * onActivityResult.
     */
    public static final int LOCATION_ACTION_REQUIRED = 1000;

    public static boolean checkFineLocationPermission(Context context)
    {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Returns null when fine-location permission is missing or no fix is cached; it reads the last
     * known location and never requests a new one.
     */
    public static LatLng getLocation(GoogleApiClient googleApiClient)
    {
        if (!checkFineLocationPermission(googleApiClient.getContext())) { return null; }

        @SuppressWarnings("ResourceType") Location deviceLocation = LocationServices.FusedLocationApi.getLastLocation(googleApiClient);

        if (deviceLocation == null) { return null; }

        return new LatLng(deviceLocation.getLatitude(), deviceLocation.getLongitude());
    }

    public static GoogleApiClient newLocationClient(ApiClientListener listener)
    {
        return new GoogleApiClient.Builder(listener.getContext())
                .addConnectionCallbacks(listener)
                .addOnConnectionFailedListener(listener)
                .addApi(LocationServices.API)
                .build();
    }

    public interface ApiClientListener extends GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener
    {
        Context getContext();
    }

    /**
     * If the resolution intent can't be sent the exception is swallowed, so the activity gets no
     * result callback.
     */
    public static void startGpsResolution(Activity activity, Status status)
    {
        try
        {
            status.startResolutionForResult(activity, LOCATION_ACTION_REQUIRED);
        }
        catch (IntentSender.SendIntentException e) { /*ignore this issue*/ }
    }

    /**
     * Checks only the GPS provider, so network-based location being on does not make this true.
     */
    public static boolean isGpsEnabled(Context context)
    {
        LocationManager manager = ((LocationManager) context.getSystemService(Context.LOCATION_SERVICE));
        return manager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    /**
     * The request asks for high accuracy with a 30 s interval and 5 s fastest interval and is used
     * here only for the settings check; setAlwaysShow keeps the resolution dialog from offering a
     * never option.
     */
    public static void showEnableGpsRequestDialog(final GoogleApiClient googleApiClient, ResultCallback<LocationSettingsResult> resultCallback)
    {
        LocationRequest locationRequest = LocationRequest.create();
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        locationRequest.setInterval(30 * 1000);
        locationRequest.setFastestInterval(5 * 1000);
        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder().addLocationRequest(locationRequest);
        builder.setAlwaysShow(true);

        PendingResult<LocationSettingsResult> result =
                LocationServices.SettingsApi.checkLocationSettings(googleApiClient, builder.build());
        result.setResultCallback(resultCallback);
    }
}
