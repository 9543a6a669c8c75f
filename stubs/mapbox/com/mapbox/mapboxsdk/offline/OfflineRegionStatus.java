// Stand-in for the Mapbox Maps SDK for Android v9 (offline.OfflineRegionStatus), written for this
// app's build: only the members the app calls.
package com.mapbox.mapboxsdk.offline;

/**
 * How far a region's download has got. Resources here are the region's tiles.
 */
public class OfflineRegionStatus {

    private final int downloadState;
    private final long completedResourceCount;
    private final long requiredResourceCount;

    OfflineRegionStatus(int downloadState, long completedResourceCount, long requiredResourceCount) {
        this.downloadState = downloadState;
        this.completedResourceCount = completedResourceCount;
        this.requiredResourceCount = requiredResourceCount;
    }

    /** OfflineRegion.STATE_ACTIVE or STATE_INACTIVE. */
    public int getDownloadState() {
        return downloadState;
    }

    public long getCompletedResourceCount() {
        return completedResourceCount;
    }

    public long getRequiredResourceCount() {
        return requiredResourceCount;
    }

    /** The tile count is worked out from the definition, so it is always exact. */
    public boolean isRequiredResourceCountPrecise() {
        return true;
    }

    public boolean isComplete() {
        return completedResourceCount >= requiredResourceCount;
    }
}
