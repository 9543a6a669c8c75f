/*
 * Callback for choosing a ranking, either by a map camera position or by a list position.
 */
package com.obdatec.app.compareWind;

import com.mapbox.mapboxsdk.camera.CameraPosition;

public interface WindComparisonListener {

    void onRankingSelected(CameraPosition cameraPosition);

    void onRankingPositionSelected(int position);
}
