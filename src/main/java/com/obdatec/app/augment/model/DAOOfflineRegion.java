/*
 * Holds the state of one stored offline region: its pin group and group id, download completion
 * and progress counters, a numeric id, a deleted flag and a raw metadata byte array. It only
 * stores values, so the constructor and setters change nothing else and check no ranges.
 */
package com.obdatec.app.augment.model;

import com.obdatec.app.pinGroups.PinGroup;

public class DAOOfflineRegion {
    private PinGroup pinGroup;
    private String userPinGroupId;
    /**
     * Both counters are plain ints with no range checks, so any value a caller passes, including a
     * negative one, is kept as is.
     */
    private int downloadCompleted;
    private int downloadingprogress;
    private long id;
    private boolean isDeleted;
    /**
     * Stored by reference in both the constructor and setMetadata, so later changes to the
     * caller's array show through getMetadata.
     */
    private byte[] metadata;


    /**
     * The parameter order differs from the field order: pinGroup comes last, after metadata, so
     * positional calls must follow this signature.
     */
    public DAOOfflineRegion(String userPinGroupId, int downloadCompleted, int downloadingprogress, long id, boolean isDeleted, byte[] metadata, PinGroup pinGroup) {
        this.userPinGroupId = userPinGroupId;
        this.downloadCompleted = downloadCompleted;
        this.downloadingprogress = downloadingprogress;
        this.id = id;
        this.isDeleted = isDeleted;
        this.metadata = metadata;
        this.pinGroup  = pinGroup;
    }

    public PinGroup getPinGroup() {
        return pinGroup;
    }

    public void setPinGroup(PinGroup pinGroup) {
        this.pinGroup = pinGroup;
    }

    public String getUserPinGroupId() {
        return userPinGroupId;
    }

    public void setUserPinGroupId(String userPinGroupId) {
        this.userPinGroupId = userPinGroupId;
    }

    public int getDownloadCompleted() {
        return downloadCompleted;
    }

    public void setDownloadCompleted(int downloadCompleted) {
        this.downloadCompleted = downloadCompleted;
    }

    public int getDownloadingprogress() {
        return downloadingprogress;
    }

    public void setDownloadingprogress(int downloadingprogress) {
        this.downloadingprogress = downloadingprogress;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public boolean isDeleted() {
        return isDeleted;
    }

    public void setDeleted(boolean deleted) {
        isDeleted = deleted;
    }

    public byte[] getMetadata() {
        return metadata;
    }

    public void setMetadata(byte[] metadata) {
        this.metadata = metadata;
    }
}
