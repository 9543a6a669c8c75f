package com.obdatec.start;

import android.location.Location;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The device's fused location provider for a test: it keeps the updates the app requests and
 * hands each of them the fixes the test delivers, on the looper given with the request, as the
 * phone's location service does while the user walks.
 */
@Implements(FusedLocationProviderClient.class)
public class ShadowFusedLocationProviderClient {

    private static final List<Object[]> requests = new ArrayList<>();

    @Implementation
    protected Task<Void> requestLocationUpdates(LocationRequest request, LocationCallback callback, Looper looper) {
        requests.add(new Object[]{callback, looper});
        return Tasks.forResult(null);
    }

    /** A GPS fix at this point, height (m) and accuracy (m), handed to every requested update. */
    public static void deliver(double latitude, double longitude, double altitude, float accuracy) {
        Location location = new Location("gps");
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        location.setAltitude(altitude);
        location.setAccuracy(accuracy);
        location.setTime(System.currentTimeMillis());
        for (Object[] request : new ArrayList<>(requests)) {
            LocationCallback callback = (LocationCallback) request[0];
            new Handler((Looper) request[1]).post(() -> callback.onLocationResult(
                    LocationResult.create(Collections.singletonList(location))));
        }
    }

    /** Forgets the updates requested in an earlier test. */
    public static void reset() {
        requests.clear();
    }
}
