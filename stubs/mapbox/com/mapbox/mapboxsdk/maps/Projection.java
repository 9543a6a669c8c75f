// Stand-in for the Mapbox Maps SDK for Android v9 (maps.Projection), written for this app's build:
// only the members the app calls.
package com.mapbox.mapboxsdk.maps;

import android.graphics.PointF;

import com.mapbox.mapboxsdk.camera.CameraPosition;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.geometry.LatLngBounds;
import com.mapbox.mapboxsdk.geometry.VisibleRegion;

/**
 * Converts between coordinates and view pixels with plain Web Mercator: the world is
 * 512 * 2^zoom pixels wide, the camera target sits at the view's centre, and the map is turned by
 * the camera bearing around that centre. Tilt is not drawn, so it does not enter the sums.
 */
public class Projection {

    static final double TILE_SIZE = 512;
    static final double MAX_LATITUDE = 85.05112878;

    private final MapboxMap mapboxMap;
    private final MapView mapView;

    Projection(MapboxMap mapboxMap, MapView mapView) {
        this.mapboxMap = mapboxMap;
        this.mapView = mapView;
    }

    public PointF toScreenLocation(LatLng latLng) {
        CameraPosition camera = mapboxMap.getCameraPosition();
        double worldSize = worldSize(camera.zoom);
        double dx = projectX(latLng.getLongitude(), worldSize) - projectX(camera.target.getLongitude(), worldSize);
        double dy = projectY(latLng.getLatitude(), worldSize) - projectY(camera.target.getLatitude(), worldSize);
        // Take the shorter way round the antimeridian.
        if (dx > worldSize / 2) dx -= worldSize;
        if (dx < -worldSize / 2) dx += worldSize;
        double angle = Math.toRadians(-camera.bearing);
        double sx = dx * Math.cos(angle) - dy * Math.sin(angle);
        double sy = dx * Math.sin(angle) + dy * Math.cos(angle);
        return new PointF((float) (mapView.getWidth() / 2.0 + sx), (float) (mapView.getHeight() / 2.0 + sy));
    }

    public LatLng fromScreenLocation(PointF point) {
        CameraPosition camera = mapboxMap.getCameraPosition();
        double worldSize = worldSize(camera.zoom);
        double sx = point.x - mapView.getWidth() / 2.0;
        double sy = point.y - mapView.getHeight() / 2.0;
        double angle = Math.toRadians(camera.bearing);
        double dx = sx * Math.cos(angle) - sy * Math.sin(angle);
        double dy = sx * Math.sin(angle) + sy * Math.cos(angle);
        double x = projectX(camera.target.getLongitude(), worldSize) + dx;
        double y = projectY(camera.target.getLatitude(), worldSize) + dy;
        return new LatLng(unprojectLat(y, worldSize), wrapLongitude(unprojectLon(x, worldSize)));
    }

    public VisibleRegion getVisibleRegion() {
        float width = mapView.getWidth();
        float height = mapView.getHeight();
        LatLng farLeft = fromScreenLocation(new PointF(0, 0));
        LatLng farRight = fromScreenLocation(new PointF(width, 0));
        LatLng nearLeft = fromScreenLocation(new PointF(0, height));
        LatLng nearRight = fromScreenLocation(new PointF(width, height));
        LatLngBounds bounds = new LatLngBounds.Builder()
                .include(farLeft)
                .include(farRight)
                .include(nearLeft)
                .include(nearRight)
                .build();
        return new VisibleRegion(farLeft, farRight, nearLeft, nearRight, bounds);
    }

    static double worldSize(double zoom) {
        return TILE_SIZE * Math.pow(2, zoom);
    }

    static double projectX(double longitude, double worldSize) {
        return (longitude + 180) / 360 * worldSize;
    }

    static double projectY(double latitude, double worldSize) {
        double lat = Math.toRadians(Math.max(-MAX_LATITUDE, Math.min(MAX_LATITUDE, latitude)));
        return (1 - Math.log(Math.tan(lat) + 1 / Math.cos(lat)) / Math.PI) / 2 * worldSize;
    }

    static double unprojectLon(double x, double worldSize) {
        return x / worldSize * 360 - 180;
    }

    static double unprojectLat(double y, double worldSize) {
        double n = Math.PI * (1 - 2 * y / worldSize);
        double lat = Math.toDegrees(Math.atan(Math.sinh(n)));
        return Math.max(-MAX_LATITUDE, Math.min(MAX_LATITUDE, lat));
    }

    static double wrapLongitude(double longitude) {
        double wrapped = ((longitude + 180) % 360 + 360) % 360 - 180;
        // Keep +180 as it is instead of turning it into -180.
        return wrapped == -180 && longitude > 0 ? 180 : wrapped;
    }
}
