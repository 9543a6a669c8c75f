/*
 * Carries one media attachment of a user pin. Gson fills the fields from the JSON keys named in
 * each @SerializedName. Extending RealmObject lets the same object be stored in Realm, and
 * Serializable lets it be passed as a whole. The accessors read and write the fields directly,
 * with no checks or conversion.
 */
package com.obdatec.rest.response.media;

import com.google.gson.annotations.SerializedName;
import com.obdatec.rest.response.user.MediaUser;

import io.realm.RealmObject;

import java.io.Serializable;

public class UserPinMedia extends RealmObject implements Serializable {

    private int id;

    /**
     * A boxed Double, so a missing or null key leaves null rather than 0, and a JSON number such
     * as 12 arrives as 12.0.
     */
    @SerializedName("user_pin_media_id")
    private Double userPinMediaID;

    /**
     * UserPinMediaViewModel compares media by this slug to decide whether an offline item is
     * already stored.
     */
    @SerializedName("user_pin_media_slug")
    private String userPinMediaSlug;

    @SerializedName("user_pin_id")
    private String userPinID;

    @SerializedName("user_pin_slug")
    private String userPinSlug;

    @SerializedName("user_id")
    private String userID;

    @SerializedName("filename")
    private String fileName;

    /**
     * Boxed like userPinMediaID, so an absent type reads as null, not 0.
     */
    @SerializedName("media_type")
    private Double mediaType;

    /**
     * Kept as the raw string from the JSON, and nothing here parses it into a time.
     */
    @SerializedName("created_ts")
    private String createdTs;

    /**
     * A primitive, so an absent key reads as false.
     */
    @SerializedName("is_deleted")
    private boolean isDeleted;

    @SerializedName("is_private")
    private boolean isPrivate;

    @SerializedName("local_url")
    private String localURL;

    @SerializedName("media_url")
    private String mediaURL;

    /**
     * The nested JSON object is parsed into a MediaUser.
     */
    @SerializedName(value="user")
    private MediaUser user;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public Double getUserPinMediaID() {
        return userPinMediaID;
    }

    public void setUserPinMediaID(Double userPinMediaID) {
        this.userPinMediaID = userPinMediaID;
    }

    public String getUserPinMediaSlug() {
        return userPinMediaSlug;
    }

    public void setUserPinMediaSlug(String userPinMediaSlug) {
        this.userPinMediaSlug = userPinMediaSlug;
    }

    public String getUserPinID() {
        return userPinID;
    }

    public void setUserPinID(String userPinID) {
        this.userPinID = userPinID;
    }

    public String getUserPinSlug() {
        return userPinSlug;
    }

    public void setUserPinSlug(String userPinSlug) {
        this.userPinSlug = userPinSlug;
    }

    public String getUserID() {
        return userID;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public Double getMediaType() {
        return mediaType;
    }

    public void setMediaType(Double mediaType) {
        this.mediaType = mediaType;
    }

    public String getCreatedTs() {
        return createdTs;
    }

    public void setCreatedTs(String createdTs) {
        this.createdTs = createdTs;
    }

    /**
     * Gson reads the field, not this getter, so the JSON key stays "is_deleted".
     */
    public boolean isDeleted() {
        return isDeleted;
    }

    public void setDeleted(boolean deleted) {
        isDeleted = deleted;
    }

    public boolean isPrivate() {
        return isPrivate;
    }

    public void setPrivate(boolean aPrivate) {
        isPrivate = aPrivate;
    }

    public String getLocalURL() {
        return localURL;
    }

    public void setLocalURL(String localURL) {
        this.localURL = localURL;
    }

    public String getMediaURL() {
        return mediaURL;
    }

    public void setMediaURL(String mediaURL) {
        this.mediaURL = mediaURL;
    }

    public MediaUser getUser() {
        return user;
    }

    public void setUser(MediaUser user) {
        this.user = user;
    }

}
