/*
 * Linearly interpolates latitude and longitude for property animators; fraction 0.5 from (0, 0) to
 * (10, 20) gives (5, 10).
 */
package com.obdatec.app.map;

import android.animation.TypeEvaluator;

import com.mapbox.mapboxsdk.geometry.LatLng;

public class LatLngEvaluator implements TypeEvaluator<LatLng> {

    /**
     * One LatLng is reused and returned for every frame, so callers must copy it to keep a value.
     */
    private LatLng latLng = new LatLng();

    @Override
    public LatLng evaluate(float fraction, LatLng startValue, LatLng endValue) {
        latLng.setLatitude(startValue.getLatitude()
                + ((endValue.getLatitude() - startValue.getLatitude()) * fraction));
        latLng.setLongitude(startValue.getLongitude()
                + ((endValue.getLongitude() - startValue.getLongitude()) * fraction));
        return latLng;
    }
}
