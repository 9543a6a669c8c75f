/*
 * Mutable holder for a map pin. The constructor fills its identity, position, type, user pin
 * group, last-modified timestamp, subtext, shape and visibility. id, isOnline,
 * idealWindDirections, viewId, allowsWind and isDeleted are set only through setters or keep their
 * defaults. Yes/no flags are stored as ints, not booleans.
 */
package com.obdatec.app.models;

public class Marker {
    private int id;
    private String name;
    /**
     * Boxed Doubles: the constructor accepts null coordinates, and the getters then return null.
     */
    private Double latitude;
    private Double longitude;
    private String slug;
    /**
     * Defaults to 1, while isDeleted defaults to 0 and the other ints start at 0; unset strings
     * stay null.
     */
    private int isOnline = 1;
    private String idealWindDirections;
    private String viewId;
    private String subtext;
    private String pinType;
    private int isVisible;
    private String lastModifiedTs;
    private String objectId;
    private String userPinGroupName;
    private String userPinGroupUserId;
    private String userPinGroupId;
    private int allowsWind;
    private int isDeleted = 0;
    private String shape;

    /**
     * The constructor takes nine String arguments in a row, so swapping two of them compiles
     * without error; the group id comes before the group user id and name, and timestamp is stored
     * as lastModifiedTs.
     */
    public Marker(String objectId, String name, Double latitude, Double longitude,
                  String slug, String pinType, String userPinGroupId, String userPinGroupUserId, String userPinGroupName,
                  String timestamp, String subtext, String shape, int isVisible) {

        this.objectId = objectId;
        this.name = name;
        this.latitude = latitude;
        this.longitude = longitude;
        this.slug = slug;
        this.pinType = pinType;

        this.userPinGroupId = userPinGroupId;
        this.userPinGroupUserId = userPinGroupUserId;
        this.userPinGroupName = userPinGroupName;
        this.lastModifiedTs = timestamp;
        this.subtext = subtext;
        this.shape = shape;
        this.isVisible = isVisible;
    }

    public String getShape() {
        return shape;
    }

    public void setShape(String shape) {
        this.shape = shape;
    }

    /**
     * A numeric id separate from objectId; it stays 0 until setId is called.
     */
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getObjectId() {
        return objectId;
    }

    public void setObjectId(String objectId) {
        this.objectId = objectId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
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

    public String getPinType() {
        return pinType;
    }

    public void setPinType(String pinType) {
        this.pinType = pinType;
    }

    public int getIsDeleted() {
        return isDeleted;
    }

    public void setIsDeleted(int isDeleted) {
        this.isDeleted = isDeleted;
    }

    public int getAllowsWind() {
        return allowsWind;
    }

    public void setAllowsWind(int allowsWind) {
        this.allowsWind = allowsWind;
    }

    public String getUserPinGroupUserId() {
        return userPinGroupUserId;
    }

    public void setUserPinGroupUserId(String userPinGroupUserId) {
        this.userPinGroupUserId = userPinGroupUserId;
    }

    public String getUserPinGroupId() {
        return userPinGroupId;
    }

    public void setUserPinGroupId(String userPinGroupId) {
        this.userPinGroupId = userPinGroupId;
    }

    public String getUserPinGroupName() {
        return userPinGroupName;
    }

    public void setUserPinGroupName(String userPinGroupName) {
        this.userPinGroupName = userPinGroupName;
    }

    public String getLastModifiedTs() {
        return lastModifiedTs;
    }

    public void setLastModifiedTs(String lastModifiedTs) {
        this.lastModifiedTs = lastModifiedTs;
    }

    public String getSlug() {
        return slug;
    }

    public void setSlug(String slug) {
        this.slug = slug;
    }

    public int getIsOnline() {
        return isOnline;
    }

    public void setIsOnline(int isOnline) {
        this.isOnline = isOnline;
    }

    public String getSubtext() {
        return subtext;
    }

    public void setSubtext(String subtext) {
        this.subtext = subtext;
    }

    public String getIdealWindDirections() {
        return idealWindDirections;
    }

    public void setIdealWindDirections(String idealWindDirections) {
        this.idealWindDirections = idealWindDirections;
    }

    public String getViewId() {
        return viewId;
    }

    public void setViewId(String viewId) {
        this.viewId = viewId;
    }

    /**
     * Holds whatever int the constructor or setter gave; nothing here limits it to 0 or 1.
     */
    public int getIsVisible() {
        return isVisible;
    }

    public void setIsVisible(int isVisible) {
        this.isVisible = isVisible;
    }
}
