/*
 * Describes a kind of map pin: its name, image and URL references, sport type, a count, and flags
 * for prediction and wind support. Instances come from Gson or the seven-argument constructor and
 * can be stored in Realm. Only the id, the name and the two flags can be changed after
 * construction.
 */
package com.obdatec.app.data.maps.get;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

import java.io.Serializable;

public class PinType extends RealmObject implements Serializable {

    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("pin_image")
    @Expose
    private String pinImage;
    /**
     * Starts as "1", and Gson keeps that default when the JSON has no user_pin_type_id key, since
     * it builds the object with the no-argument constructor before filling fields.
     */
    @SerializedName("user_pin_type_id")
    @Expose
    private String userPinTypeID = "1";
    @SerializedName("is_predictable")
    @Expose
    private boolean isPredictable;
    @SerializedName("allows_wind")
    @Expose
    private boolean allowsWind = false;

    @SerializedName("pin_type_count")
    @Expose
    private Double pinTypeCount;

    /**
     * A Double here while Pin stores sport_type_id as a String, so comparing them needs
     * conversion: 1.0 prints as "1.0", not "1".
     */
    @SerializedName("sport_type_id")
    @Expose
    private Double sportTypeId;

    @SerializedName("pin_url")
    @Expose
    private String pinURL;

    @SerializedName("icon_url")
    @Expose
    private String iconURL;

    public PinType() {

    }

    /**
     * Sets neither flag, so isPredictable and allowsWind stay false.
     */
    public PinType(Double pinTypeCount, String userPinTypeID, String name, String pinImage, Double sportTypeId, String pinURL, String iconURL) {

        this.pinTypeCount = pinTypeCount;
        this.userPinTypeID = userPinTypeID;
        this.name = name;
        this.pinImage = pinImage;
        this.sportTypeId = sportTypeId;
        this.pinURL = pinURL;
        this.iconURL = iconURL;
    }

    public Double getPinTypeCount() {
        return pinTypeCount;
    }

    public String getUserPinTypeID() {
        return userPinTypeID;
    }

    public void setUserPinTypeID(String pinTypeID) {
        this.userPinTypeID = pinTypeID;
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

    public void setPredictable(boolean predictable) {
        isPredictable = predictable;
    }

    public boolean isPredictable() {
        return isPredictable;
    }

    public Double getSportTypeId() {
        return sportTypeId;
    }

    public String getPinURL() {
        return pinURL;
    }

    public String getIconURL() {
        return iconURL;
    }

    public void setAllowsWind(boolean allowsWind) {
        this.allowsWind = allowsWind;
    }

    public boolean allowsWind() {
        return allowsWind;
    }
}
