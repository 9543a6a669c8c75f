/*
 * Holds one map object, such as a user pin, with its id, type, slug, display text, coordinates,
 * pin-group link, pin type, timestamps and optional wind and fuzzy-location data. Gson annotations
 * map JSON keys onto the fields, and alternate names let differently shaped responses fill the
 * same field. Being Serializable lets InfoFragment receive an instance through its
 * "location_model" Bundle argument. The class also defines string constants for object kinds, each
 * with a static getter.
 */
package com.obdatec.app.augment.ui.map.Info;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.obdatec.app.data.maps.get.IdealWindDirection;
import com.obdatec.app.data.maps.get.PinType;

import io.realm.annotations.PrimaryKey;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Writing an instance to a Bundle serializes every non-transient field, so PinType and
 * IdealWindDirection must be Serializable as well.
 */
public class MarkerLocationData implements Serializable {
    @Expose
    @SerializedName(value = "object_id", alternate = {"user_pin_id"})
    @PrimaryKey
    private String objectId;
    @Expose
    @SerializedName("object_type")
    private String objectType;
    @Expose
    @SerializedName(value = "object_slug", alternate = {"slug"})
    private String object_slug;

    /**
     * The class has no no-argument constructor, so Gson creates instances without running these
     * initializers, and absent keys leave the fields null. The constructor also overwrites them
     * with whatever it is passed, including null.
     */
    private String name = "";
    private String subtext = "";
    /**
     * Boxed, so it can be null. InfoFragment passes it straight to a "%.4f" format.
     */
    private Double latitude;
    private Double longitude;

    @SerializedName(value = "user_pin_group_name")
    private String userPinGroupName;

    @SerializedName(value = "user_pin_group_user_id")
    private String userPinGroupUserId;

    /**
     * Neither the constructor nor a JSON key sets this, so it is 0.0 until setScore is called.
     */
    private double score;

    @Expose
    @SerializedName(value = "user_pin_type")
    private PinType pinType = new PinType();


    /**
     * Not part of the constructor and has no serialized name, so Gson maps it by its field name
     * "isDeleted".
     */
    private boolean isDeleted = false;

    @SerializedName("last_modified_ts")
    private String lastModifiedTs;

    @SerializedName(value = "ideal_winds")
    private ArrayList<IdealWindDirection> ideal_winds;

    private Double fuzzy_latitude;

    private Double fuzzy_longitude;

    private String fuzzy_location_name;

    /**
     * InfoFragment enables its hunt-area button only when this is non-null.
     */
    @SerializedName(value = "user_pin_group_id")
    private String userPinGroupId;

    /**
     * Boxed Boolean, so it has three states, and null means the key was absent or null was passed
     * in.
     */
    @SerializedName(value = "user_pin_visibility")
    private Boolean userPinVisibility;

    public final static String POI_OBJECT_TYPE = "poi";
    public final static String CITY_OBJECT_TYPE = "city";
    public final static String ADDRESS_OBJECT_TYPE = "address";
    public final static String CURRENT_LOCATION_OBJECT_TYPE = "current_location";
    public final static String USER_PIN_OBJECT_TYPE = "user_pin";
    public final static String USER_PIN_GROUP_OBJECT_TYPE = "user_pin_group";
    public final static String PROPERTY_OBJECT_TYPE = "property";

    public final static String COUNTY_OBJECT_TYPE = "county";

    /**
     * Parameter order differs from field order: the group id comes before the group name and the
     * group's user id. Score, the deleted flag, winds and the fuzzy fields keep their defaults.
     */
    public MarkerLocationData(String objectId, String objectType, String objectSlug, String name, String subtext,
                              Double latitude, Double longitude, String userPinGroupId, String userPinGroupName, String userPinGroupUserId,
                              PinType pinType, String lastModifiedTS, Boolean userPinVisibility) {
        this.objectId  = objectId;
        this.objectType = objectType;
        this.object_slug = objectSlug;
        this.name = name;
        this.subtext = subtext;
        this.latitude = latitude;
        this.longitude = longitude;
        this.userPinGroupUserId = userPinGroupUserId;
        this.userPinGroupId = userPinGroupId;
        this.userPinGroupName = userPinGroupName;
        this.pinType = pinType;
        this.lastModifiedTs = lastModifiedTS;
        this.userPinVisibility = userPinVisibility;
    }

    public String getObjectId() {
        return objectId;
    }

    public void setObjectId(String objectId) {
        this.objectId = objectId;
    }

    public String getObjectType() {
        return objectType;
    }

    public void setObjectType(String objectType) {
        this.objectType = objectType;
    }

    public String getObject_slug() {
        return object_slug;
    }

    public void setObject_slug(String object_slug) {
        this.object_slug = object_slug;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSubtext() {
        return subtext;
    }

    public void setSubtext(String subtext) {
        this.subtext = subtext;
    }

    /**
     * Returns the boxed value, so unboxing it when null throws a NullPointerException.
     */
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

    public String getUserPinGroupUserId() {
        return userPinGroupUserId;
    }

    public void setUserPinGroupUserId(String userPinGroupUserId) {
        this.userPinGroupUserId = userPinGroupUserId;
    }

    public double getScore() {
        return score;
    }

    public void setScore(double score) {
        this.score = score;
    }

    public PinType getPinType() {
        return pinType;
    }

    public void setPinType(PinType pinType) {
        this.pinType = pinType;
    }

    public boolean isDeleted() {
        return isDeleted;
    }

    public void setDeleted(boolean deleted) {
        isDeleted = deleted;
    }

    public String getLastModifiedTs() {
        return lastModifiedTs;
    }

    public void setLastModifiedTs(String lastModifiedTs) {
        this.lastModifiedTs = lastModifiedTs;
    }

    public ArrayList<IdealWindDirection> getIdeal_winds() {
        return ideal_winds;
    }

    public void setIdeal_winds(ArrayList<IdealWindDirection> ideal_winds) {
        this.ideal_winds = ideal_winds;
    }

    public Double getFuzzy_latitude() {
        return fuzzy_latitude;
    }

    public void setFuzzy_latitude(Double fuzzy_latitude) {
        this.fuzzy_latitude = fuzzy_latitude;
    }

    public Double getFuzzy_longitude() {
        return fuzzy_longitude;
    }

    public void setFuzzy_longitude(Double fuzzy_longitude) {
        this.fuzzy_longitude = fuzzy_longitude;
    }

    public String getFuzzy_location_name() {
        return fuzzy_location_name;
    }

    public void setFuzzy_location_name(String fuzzy_location_name) {
        this.fuzzy_location_name = fuzzy_location_name;
    }

    /**
     * Can return null, so unboxing it directly into a boolean throws when the value is absent.
     */
    public Boolean getUserPinVisibility() {
        return userPinVisibility;
    }

    public void setUserPinVisibility(Boolean userPinVisibility) {
        this.userPinVisibility = userPinVisibility;
    }

    /**
     * These static getters return the compile-time constants above unchanged.
     */
    public static String getPoiObjectType() {
        return POI_OBJECT_TYPE;
    }

    public static String getCityObjectType() {
        return CITY_OBJECT_TYPE;
    }

    public static String getAddressObjectType() {
        return ADDRESS_OBJECT_TYPE;
    }

    public static String getCurrentLocationObjectType() {
        return CURRENT_LOCATION_OBJECT_TYPE;
    }

    public static String getUserPinObjectType() {
        return USER_PIN_OBJECT_TYPE;
    }

    public static String getUserPinGroupObjectType() {
        return USER_PIN_GROUP_OBJECT_TYPE;
    }

    public static String getPropertyObjectType() {
        return PROPERTY_OBJECT_TYPE;
    }

    public static String getCountyObjectType() {
        return COUNTY_OBJECT_TYPE;
    }
}
