/*
 * Holds one advertisement as Gson parses it from JSON using the @SerializedName keys, and as Realm
 * stores it as a RealmObject; Serializable also lets an instance go through Java serialization.
 * Each parsed field is private and read only through its getter, so callers can change nothing
 * except the public impressionPosted flag. The integer type picks one of the constants at the top,
 * and the other fields hold what each type needs, such as an endpoint, gear, property id or
 * YouTube video id.
 */
package com.obdatec.app.advertisements;

import com.google.gson.annotations.SerializedName;
import com.obdatec.rest.response.gear.Gear;
import com.obdatec.rest.response.user.UserModel;

import io.realm.RealmObject;

import java.io.Serializable;

public class Advertisement extends RealmObject implements Serializable {

    /**
     * Codes for the ad_type value that getType() returns; as compile-time constants they can serve
     * as case labels in a switch on it.
     */
    public static final int EXTERNAL_LINK = 1;
    public static final int GEAR = 2;
    public static final int DEEP_LINK = 3;
    public static final int VIDEO = 4;
    public static final int EXISTING_LOG = 5;
    public static final int PROPERTY = 6;
    public static final int CHROME = 7;
    public static final int GEAR_ALT = 8;

    /**
     * Gson reads each field from the key in its annotation, so renaming a field does not change
     * parsing, though Realm stores the column under the field name.
     */
    @SerializedName("ad_id")
    private int id;
    @SerializedName("ad_type")
    private int type;
    @SerializedName("ad_endpoint")
    private String endpoint;
    @SerializedName("frequency")
    private int frequency;
    @SerializedName("devices")
    private int devices;
    @SerializedName("app")
    private int app;
    @SerializedName("is_deleted")
    private boolean isDeleted;
    @SerializedName("is_active")
    private boolean isActive;
    @SerializedName("gear")
    private Gear gear;
    @SerializedName("gear_id")
    private String gearId;
    @SerializedName("user")
    private UserModel user;
    @SerializedName("property_id")
    private String propertyId;
    @SerializedName("user_id")
    private String userID;
    @SerializedName("youtube_video_id")
    private String youtubeVideoId;
    @SerializedName("ad_button_text")
    private String buttonText;
    @SerializedName("primary_text")
    private String primaryText;
    @SerializedName("secondary_text")
    private String secondaryText;

    /**
     * Has no annotation and no getter; Gson sets it only if a payload has a key named
     * impressionPosted, so it otherwise starts false.
     */
    public boolean impressionPosted = false;

    public String getEndpoint() {
        return endpoint;
    }

    public String getPrimaryText() { return primaryText; }

    public String getSecondaryText() { return secondaryText; }

    // type 1 is for going to a website
    // type 2 is for going to the gear screen
    // type 3 is for deeplinking
    // type 4 is video
    // type 5 is to view an existing log
    // type 6 is to view property
    // type 7 is for google chrome or web browser
    public int getType() {
        // Returns the raw ad_type integer; the value 8, GEAR_ALT, has no entry in the list above.
        return type;
    }

    // how often to show the ad
    public int getFrequency() {
        return frequency;
    }

    // who should view the ad
    public int getDevices() {
        return devices;
    }

    public int getApp() {
        return app;
    }

    public int getId() {
        return id;
    }

    public Gear getGear() {
        return gear;
    }

    public UserModel getUser() {
        return user;
    }

    public String getPropertyId() { return propertyId; }

    public boolean isDeleted() {
        return isDeleted;
    }

    public boolean isActive() {
        return isActive;
    }

    public String getGearId() {
        return gearId;
    }

    public String getUserID() {
        return userID;
    }

    public String getYoutubeVideoId() {
        return youtubeVideoId;
    }

    public String getButtonText() {
        return buttonText;
    }
}
