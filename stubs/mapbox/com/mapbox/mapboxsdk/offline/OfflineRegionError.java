// Stand-in for the Mapbox Maps SDK for Android v9 (offline.OfflineRegionError), written for this
// app's build: only the members the app calls.
package com.mapbox.mapboxsdk.offline;

/**
 * A download failure. The stand-in fetches nothing over the network, so none is ever reported.
 */
public class OfflineRegionError {

    private final String reason;
    private final String message;

    OfflineRegionError(String reason, String message) {
        this.reason = reason;
        this.message = message;
    }

    public String getReason() {
        return reason;
    }

    public String getMessage() {
        return message;
    }
}
