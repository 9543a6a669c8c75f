// Stand-in for the Mapbox Maps SDK for Android v9 (location.LocationComponent), written for this
// app's build: only the members the app calls.
package com.mapbox.mapboxsdk.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;

import com.mapbox.mapboxsdk.camera.CameraUpdateFactory;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.location.modes.CameraMode;
import com.mapbox.mapboxsdk.location.modes.RenderMode;
import com.mapbox.mapboxsdk.maps.MapboxMap;

/**
 * The device-location puck of one map: activation, the enabled switch, camera and render modes,
 * and the last location. Once activated it follows the device's GPS fixes (the location service's
 * last known fix, then each new one), as the real component's default location engine does, and
 * takes locations handed in with forceLocationUpdate. In tracking mode the camera follows each
 * location while the component is enabled.
 */
public final class LocationComponent {

    private final MapboxMap mapboxMap;
    private LocationComponentActivationOptions options;
    private boolean enabled;
    private int cameraMode = CameraMode.NONE;
    private int renderMode = RenderMode.NORMAL;
    private Location lastKnownLocation;
    private final LocationListener deviceFixes = this::forceLocationUpdate;

    public LocationComponent(MapboxMap mapboxMap) {
        this.mapboxMap = mapboxMap;
    }

    public void activateLocationComponent(LocationComponentActivationOptions options) {
        this.options = options;
        LocationManager device = (LocationManager) options.context().getSystemService(Context.LOCATION_SERVICE);
        Location last = device.getLastKnownLocation(LocationManager.GPS_PROVIDER);
        if (last != null) lastKnownLocation = last;
        device.requestLocationUpdates(LocationManager.GPS_PROVIDER, 1000, 0, deviceFixes, Looper.getMainLooper());
    }

    public boolean isLocationComponentActivated() {
        return options != null;
    }

    public void setLocationComponentEnabled(boolean enabled) {
        checkActivated();
        this.enabled = enabled;
    }

    public boolean isLocationComponentEnabled() {
        return enabled;
    }

    public void setCameraMode(int cameraMode) {
        checkActivated();
        this.cameraMode = cameraMode;
        followLocation();
    }

    public int getCameraMode() {
        return cameraMode;
    }

    public void setRenderMode(int renderMode) {
        checkActivated();
        this.renderMode = renderMode;
    }

    public int getRenderMode() {
        return renderMode;
    }

    public Location getLastKnownLocation() {
        return lastKnownLocation;
    }

    public void forceLocationUpdate(Location location) {
        checkActivated();
        this.lastKnownLocation = location;
        followLocation();
    }

    private void followLocation() {
        if (enabled && cameraMode == CameraMode.TRACKING && lastKnownLocation != null) {
            mapboxMap.moveCamera(CameraUpdateFactory.newLatLng(
                    new LatLng(lastKnownLocation.getLatitude(), lastKnownLocation.getLongitude())));
        }
    }

    private void checkActivated() {
        if (options == null) {
            throw new IllegalStateException("The LocationComponent has to be activated first");
        }
    }
}
