package com.obdatec.app.map;

import com.mapbox.mapboxsdk.offline.OfflineRegion;

import java.util.ArrayList;

/**
 * Progress of the offline map downloads run by sOfflineMapManager. pinGroupId is the id of the
 * pin group (hunt area) whose region is downloading; progress is a percentage from 0 to 100.
 */
public interface OfflineMapListener {
    void onDownloadStarted();

    void onStatusChanged(int pinGroupId, long progress);

    void onDownloadComplete(int pinGroupId);

    void onOfflineMapDeleted(int position);

    void onListOfflineRegions(ArrayList<OfflineRegion> offlineRegions);

    void onOfflineMapSelected(int position);
}
