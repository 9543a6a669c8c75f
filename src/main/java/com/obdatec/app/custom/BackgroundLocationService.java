/*
 * Runs as a started service that asks the fused location provider for high-accuracy fixes and
 * pushes each one into the map fragment held by the main activity. onStartCommand calls
 * getLocation, which registers a single callback. That callback hands every fix to showGpsFix.
 * While the fragment's walking flag is set, it also appends the point to the fragment's point list
 * and redraws the whole path in its line source. The callback is replaced on each start and
 * removed in onDestroy, so at most one registration is live at a time.
 */
package com.obdatec.app.custom;

import android.Manifest;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Build;
import android.os.IBinder;
import android.os.Looper;
import android.util.Log;

import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationCompat;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.mapbox.geojson.Feature;
import com.mapbox.geojson.FeatureCollection;
import com.mapbox.geojson.LineString;
import com.mapbox.geojson.Point;
import com.mapbox.mapboxsdk.location.LocationComponent;
import com.obdatec.app.MainActivity;
import com.obdatec.app.map.MapFragment;

/**
 * Foreground service that shows each GPS fix on the map fragment's GPS dashboard and appends it to
 * the walking path while walking is switched on.
 */
public class BackgroundLocationService extends Service {

    private static final String TAG = "LocationService";
    private FusedLocationProviderClient mFusedLocationClient;
    private LocationComponent locationComponent;
    private LocationCallback mLocationCallback;

    /**
     * Update interval in milliseconds (4 s); FASTEST_INTERVAL is the quickest rate at which fixes
     * are accepted, here one every 3 s.
     */
    private static final long UPDATE_INTERVAL = 4000;
    private static final long FASTEST_INTERVAL = 3000;

    @Override
    public void onCreate() {
        super.onCreate();
        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(this);

        // The channel and the startForeground call happen only on Android O and later; below that
        // the service runs as a plain started service with no notification.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
            String NOTIFICATION_CHANNEL_ID = "my_channel_01";
            NotificationChannel channel = new NotificationChannel(NOTIFICATION_CHANNEL_ID,"My Channel", NotificationManager.IMPORTANCE_DEFAULT);

            ((NotificationManager)getSystemService(Context.NOTIFICATION_SERVICE)).createNotificationChannel(channel);
            NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, NOTIFICATION_CHANNEL_ID);
            Notification notification = notificationBuilder.setContentTitle("Walking Path Recording")
                    .setContentText("Tracking GPS coordinates")
                    .build();
            // Notification id 1 must stay non-zero for startForeground, and the notification
            // remains while the service runs in the foreground.
            startForeground(1, notification);
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Binding is not supported; the service is only ever started.
        return null;
    }

    @Override
    public void onDestroy() {
        // Unregistering here stops the provider from calling back into the map fragment after the
        // service is gone.
        if (mLocationCallback != null) {
            mFusedLocationClient.removeLocationUpdates(mLocationCallback);
            mLocationCallback = null;
        }
        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Log.d(TAG, "onStartCommand: called.");
        getLocation();
        // With START_NOT_STICKY, the system does not restart the service if the process is killed,
        // so tracking resumes only when something starts it again.
        return START_NOT_STICKY;
    }

    private void getLocation() {

        // ---------------------------------- LocationRequest ------------------------------------
        // Create the location request to start receiving updates
        LocationRequest mLocationRequestHighAccuracy = new LocationRequest();
        mLocationRequestHighAccuracy.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        mLocationRequestHighAccuracy.setInterval(UPDATE_INTERVAL);
        mLocationRequestHighAccuracy.setFastestInterval(FASTEST_INTERVAL);


        // Without fine-location permission the request is never made and the service stops itself
        // right away.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            Log.d(TAG, "getLocation: stopping the location service.");
            stopSelf();
            return;
        }
        Log.d(TAG, "getLocation: getting location information.");
        // Removing the earlier callback first keeps repeated onStartCommand calls from stacking
        // several update streams, each of which would append the same fix to the path.
        if (mLocationCallback != null) {
            mFusedLocationClient.removeLocationUpdates(mLocationCallback);
        }
        mLocationCallback = new LocationCallback() {
                    @Override
                    public void onLocationResult(LocationResult locationResult) {

                        Location location = locationResult.getLastLocation();

                        // The activity and fragment are looked up through a static accessor on
                        // every fix; if either is missing, that fix is dropped rather than queued.
                        if (location != null && MainActivity.getActivityMain() != null &&
                            MainActivity.getActivityMain().getMapFragment() != null) {
                            MapFragment mapFragment = MainActivity.getActivityMain().getMapFragment();
                            mapFragment.showGpsFix(location);

                            if (mapFragment.isWalking) {
                                mapFragment.currentWalkingPosition = Point.fromLngLat(location.getLongitude(), location.getLatitude());
                                mapFragment.walkingPointsList.add(mapFragment.currentWalkingPosition); // add each point on the line.
                                // The line is rebuilt from the full point list on every fix, so
                                // the work per fix grows with path length; after 300 fixes, each
                                // update builds a line from all 300 points.
                                mapFragment.walkingLineString = LineString.fromLngLats(mapFragment.walkingPointsList);
                                // Nothing is drawn until the fragment's line source exists, but
                                // points keep accumulating in the list meanwhile.
                                if (mapFragment.walkingLineString.coordinates() != null && mapFragment.lineSource != null) {
                                    mapFragment.lineSource.setGeoJson(FeatureCollection.fromFeatures(
                                            new Feature[]{Feature.fromGeometry(
                                                    LineString.fromLngLats(mapFragment.walkingLineString.coordinates())
                                            )}
                                    ));
                                }
                            }
                        }
                    }
                };
        // Looper.myLooper() is the main looper here because onStartCommand runs on the main
        // thread, so the callback touches the fragment on the UI thread.
        mFusedLocationClient.requestLocationUpdates(mLocationRequestHighAccuracy, mLocationCallback,
                Looper.myLooper());
    }
}
