/*
 * Room entity for one pin type, stored in marker_type_table. MarkerTypeViewModel creates it from a
 * server PinType through the seven-argument constructor. It then sets the two int flags,
 * isPredictable and allowsWind, to 1 when the pin type reports them. Room persists each field
 * through its getter and setter.
 */
package com.obdatec.app.models;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "marker_type_table")
public class MarkerType {

    /**
     * Local key. An id of 0 lets Room generate a new value on insert, independent of
     * userPinTypeID, which the view model uses for duplicate checks.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;

    public MarkerType(Double pinTypeCount, String userPinTypeID, String name, String pinImage, Double sportTypeId, String pinURL, String iconURL) {
        this.pinTypeCount = pinTypeCount;
        this.userPinTypeID = userPinTypeID;
        this.name = name;
        this.pinImage = pinImage;
        this.sportTypeId = sportTypeId;
        this.pinURL = pinURL;
        this.iconURL = iconURL;
    }

    private Double pinTypeCount;
    private String userPinTypeID;
    private String name;
    private String pinImage;
    /**
     * Holds 0 or 1. The constructor leaves it at 0, and the view model sets it to 1 when the
     * PinType is predictable.
     */
    private int isPredictable;
    private Double sportTypeId;
    private String pinURL;
    private String iconURL;
    /**
     * Holds 0 or 1, set to 1 only when the PinType allows wind. MarkerViewModel copies the same
     * PinType answer onto markers.
     */
    private int allowsWind;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public Double getPinTypeCount() {
        return pinTypeCount;
    }

    public void setPinTypeCount(Double pinTypeCount) {
        this.pinTypeCount = pinTypeCount;
    }

    public String getUserPinTypeID() {
        return userPinTypeID;
    }

    public void setUserPinTypeID(String userPinTypeID) {
        this.userPinTypeID = userPinTypeID;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPinImage() {
        return pinImage;
    }

    public void setPinImage(String pinImage) {
        this.pinImage = pinImage;
    }

    public int getIsPredictable() {
        return isPredictable;
    }

    public void setIsPredictable(int predictable) {
        isPredictable = predictable;
    }

    public Double getSportTypeId() {
        return sportTypeId;
    }

    public void setSportTypeId(Double sportTypeId) {
        this.sportTypeId = sportTypeId;
    }

    public String getPinURL() {
        return pinURL;
    }

    public void setPinURL(String pinURL) {
        this.pinURL = pinURL;
    }

    public String getIconURL() {
        return iconURL;
    }

    public void setIconURL(String iconURL) {
        this.iconURL = iconURL;
    }

    public int getAllowsWind() {
        return allowsWind;
    }

    public void setAllowsWind(int allowsWind) {
        this.allowsWind = allowsWind;
    }
}
