/*
 * Room entity for one map pin group, stored as a row of marker_group_table. MarkerGroupViewModel
 * builds instances in two ways: from server PinGroup objects, or from areas drawn on the device.
 * It fills the extra fields through setters and hands the object to the repository. Room then
 * reads and writes each field through its matching getter and setter pair. Flags are plain ints
 * rather than booleans, and bounds are kept as text.
 */
package com.obdatec.app.models;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "marker_group_table")
public class MarkerGroup {

    /**
     * Local row key, separate from the server-side userPinGroupId. With autoGenerate, an id left
     * at 0 makes Room assign a fresh key on insert.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;

    /**
     * Fills the fields a server pin group carries. isOnline, latitude, longitude and offlineBounds
     * stay at 0 or null until a setter changes them.
     */
    public MarkerGroup(String userPinGroupId, String userId, String name, String boundsString, String createdTs,
                                String sportTypeId, String cityId, String speciesId, String slug, String shape, Double pinCount, String lastModifiedTs) {
        this.userPinGroupId = userPinGroupId;
        this.userId = userId;
        this.name = name;
        this.boundsString = boundsString;
        this.createdTs = createdTs;
        this.sportTypeId = sportTypeId;
        this.cityId = cityId;
        this.speciesId = speciesId;
        this.slug = slug;
        this.shape = shape;
        this.pinCount = pinCount;
        this.lastModifiedTs = lastModifiedTs;
    }

    /**
     * Used by MarkerGroupViewModel for groups drawn on the device, where only bounds, name, slug,
     * shape and offline bounds are set afterwards.
     */
    public MarkerGroup() {

    }


    private String userPinGroupId;
    private String userId;
    /**
     * Sync flag holding 0 or 1. The view model writes 1 for groups imported from a server list and
     * 0 for groups saved while no network connection is found.
     */
    private int isOnline;
    private String name;
    /**
     * Comma-separated text. For groups built from a PinGroup, the view model writes bottom-left
     * latitude and longitude, then top-right latitude and longitude.
     */
    private String boundsString;
    private String createdTs;
    private String sportTypeId;
    private String cityId;
    private String speciesId;
    private String slug;
    private String shape;
    private Double pinCount;
    private String lastModifiedTs;
    private Double latitude;
    private Double longitude;
    /**
     * JSON array of the group's LatLng points, serialized with Gson by the view model.
     */
    private String offlineBounds;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getUserPinGroupId() {
        return userPinGroupId;
    }

    public void setUserPinGroupId(String userPinGroupId) {
        this.userPinGroupId = userPinGroupId;
    }
    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public int getIsOnline() {
        return isOnline;
    }

    public void setIsOnline(int isOnline) {
        this.isOnline = isOnline;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getBoundsString() {
        return boundsString;
    }

    public void setBoundsString(String boundsString) {
        this.boundsString = boundsString;
    }

    public String getCreatedTs() {
        return createdTs;
    }

    public void setCreatedTs(String createdTs) {
        this.createdTs = createdTs;
    }

    public String getSportTypeId() {
        return sportTypeId;
    }

    public void setSportTypeId(String sportTypeId) {
        this.sportTypeId = sportTypeId;
    }

    public String getCityId() {
        return cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public String getSpeciesId() {
        return speciesId;
    }

    public void setSpeciesId(String speciesId) {
        this.speciesId = speciesId;
    }

    public String getSlug() {
        return slug;
    }

    public void setSlug(String slug) {
        this.slug = slug;
    }

    public String getShape() {
        return shape;
    }

    public void setShape(String shape) {
        this.shape = shape;
    }

    public Double getPinCount() {
        return pinCount;
    }

    public void setPinCount(Double pinCount) {
        this.pinCount = pinCount;
    }

    public String getLastModifiedTs() {
        return lastModifiedTs;
    }

    public void setLastModifiedTs(String lastModifiedTs) {
        this.lastModifiedTs = lastModifiedTs;
    }

    public Double getLatitude() {
        return latitude;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    public String getOfflineBounds() {
        return offlineBounds;
    }

    public void setOfflineBounds(String offlineBounds) {
        this.offlineBounds = offlineBounds;
    }
}
