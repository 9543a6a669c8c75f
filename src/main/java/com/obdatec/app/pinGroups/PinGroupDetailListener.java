/*
 * Callbacks tracking a pin group download's start, progress and finish, and deletion by index.
 */
package com.obdatec.app.pinGroups;

public interface PinGroupDetailListener {
    void onDownloadStarted();
    void onDownloadStatusChanged(int percentComplete, long timeRemaining);
    void onDownloadFinished(int failedPins);
    void onDownloadDeletedIndex(int index);
}
