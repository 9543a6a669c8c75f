/*
 * Mirrors an activity log entry for Gson and Realm, using the same JSON keys and primary key as
 * ActivityLogModel but a UserModelSummary for the user. Incoming JSON fills the fields and the
 * getters hand them out. getLocation gathers the exact and fuzzy coordinates into a fresh
 * LocationModel. The constructor starts the four lists empty so the list getters and setGear have
 * a list to use before data arrives.
 */
package com.obdatec.rest.response.activitylog;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.obdatec.app.advertisements.Advertisement;
import com.obdatec.app.models.City;
import com.obdatec.app.models.Comment;
import com.obdatec.app.models.Media;
import com.obdatec.app.models.Region;
import com.obdatec.app.models.SpeciesItem;
import com.obdatec.rest.response.gear.Gear;
import com.obdatec.rest.response.location.LocationModel;
import com.obdatec.rest.response.user.UserModelSummary;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.io.Serializable;
import java.util.List;

/**
 * UserActivityLogSummary contains info about an activity log with subset of user info
 */
public class UserActivityLogSummary extends RealmObject implements Serializable {
    /**
     * Names the primary key field for Realm queries and has to match the activityLogId field name
     * exactly.
     */
    public static final String REALM_LOG_ID = "activityLogId";

    /**
     * Gson reads this from activitylog_id, and Realm requires it to be unique among stored
     * summaries.
     */
    @Expose
    @SerializedName("activitylog_id")
    @PrimaryKey
    private String activityLogId;

    /**
     * Only this field's type differs from the full activity log model, holding the reduced user
     * data.
     */
    @Expose
    @SerializedName("user")
    private UserModelSummary user;

    @Expose
    @SerializedName("created_ts")
    private String createdTs;

    @Expose
    @SerializedName("start_ts")
    private String startTs;

    @Expose
    @SerializedName("end_ts")
    private String endTs;

    @Expose
    @SerializedName("like_count")
    private Integer likeCount;

    @Expose
    @SerializedName("comment_count")
    private Integer commentCount;

    @Expose
    @SerializedName("region")
    private Region region;

    @Expose
    @SerializedName("city")
    private City city;

    @Expose
    @SerializedName("species")
    private RealmList<SpeciesItem> speciesItems;

    @Expose
    @SerializedName("notes")
    private String notes;

    @Expose
    @SerializedName("comments")
    private RealmList<Comment> comments;

    @Expose
    @SerializedName("is_liked_by_me")
    private Boolean isLikedByMe;

    @Expose
    @SerializedName("latitude")
    private Double latitude;

    @Expose
    @SerializedName("longitude")
    private Double longitude;

    /**
     * These three fuzzy fields are what hasFuzzyLocation checks; the exact latitude and longitude
     * are reached only through getLocation.
     */
    @Expose
    @SerializedName("fuzzy_latitude")
    private Double fuzzy_latitude;

    @Expose
    @SerializedName("fuzzy_longitude")
    private Double fuzzy_longitude;

    @Expose
    @SerializedName("fuzzy_location_name")
    private String fuzzy_location_name;

    @Expose
    @SerializedName("url")
    private String url;

    @Expose
    @SerializedName("media")
    private RealmList<Media> media;

    @Expose
    @SerializedName("slug")
    private String slug;

    @Expose
    @SerializedName("species_seen_sum")
    private Integer speciesSeenSum;

    @Expose
    @SerializedName("gear")
    private RealmList<Gear> gear;

    @Expose
    @SerializedName("ad")
    private Advertisement ad;

    /**
     * Empty lists here let getComments, getMedia, getSpeciesItems and getGear return a list
     * instead of null on a new object.
     */
    public UserActivityLogSummary() {
        comments = new RealmList<>();
        media = new RealmList<>();
        speciesItems = new RealmList<>();
        gear = new RealmList<>();
    }

    public String getActivityLogId() {
        return activityLogId;
    }

    /**
     * Both a null note and an empty string give false.
     */
    public boolean hasNotes() {
        return this.notes != null && !this.notes.isEmpty();
    }

    public String getNotes() {
        return this.notes;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public String getCreatedTs() {
        return this.createdTs;
    }

    public void setCreatedTs(String createdTs) {
        this.createdTs = createdTs;
    }

    public String getStartTs() {
        return startTs;
    }

    public void setStartTs(String startTs) {
        this.startTs = startTs;
    }

    public String getEndTs() {
        return this.endTs;
    }

    public void setEndTs(String endTs) {
        this.endTs = endTs;
    }

    public Integer getLikeCount() {
        return likeCount;
    }

    public void setLikeCount(Integer likeCount) {
        this.likeCount = likeCount;
    }

    public Integer getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(Integer commentCount) {
        this.commentCount = commentCount;
    }

    public City getCity() {
        return this.city;
    }

    public void setCity(City city) {
        this.city = city;
    }

    public Region getRegion() {
        return this.region;
    }

    public void setRegion(Region region) {
        this.region = region;
    }

    /**
     * The result is null when is_liked_by_me was missing, so unboxing it straight into a boolean
     * would throw a NullPointerException.
     */
    public Boolean isLikedByMe() {
        return isLikedByMe;
    }

    public void setLikedByMe(Boolean likedByMe) {
        isLikedByMe = likedByMe;
    }

    public RealmList<SpeciesItem> getSpeciesItems() {
        return speciesItems;
    }

    /**
     * Replaces the whole species list with the given one, unlike setGear, which appends.
     */
    public void setSpeciesItems(RealmList<SpeciesItem> species) {
        this.speciesItems = species;
    }

    public UserModelSummary getUser() {
        return user;
    }

    public void setUser(UserModelSummary user) {
        this.user = user;
    }

    public List<Comment> getComments() {
        return comments;
    }

    public RealmList<Media> getMedia() {
        return this.media;
    }

    public void setMedia(RealmList<Media> media) {
        this.media = media;
    }

    public Integer getSpeciesSeenSum() {
        return speciesSeenSum;
    }

    /**
     * Each call copies the five coordinate values into a new LocationModel; changing that object
     * leaves this summary untouched.
     */
    public LocationModel getLocation() {
        LocationModel locationModel = new LocationModel();
        locationModel.setLatitude(latitude);
        locationModel.setLongitude(longitude);
        locationModel.setFuzzyLatitude(fuzzy_latitude);
        locationModel.setFuzzyLongitude(fuzzy_longitude);
        locationModel.setFuzzyLocationName(fuzzy_location_name);
        return locationModel;
    }

    public String getFuzzyLocation() {
        return this.fuzzy_location_name;
    }

    /**
     * Any one fuzzy field being non-null is enough: two coordinates with a null name give true.
     */
    public boolean hasFuzzyLocation() {
        return this.fuzzy_latitude != null || fuzzy_longitude != null || fuzzy_location_name != null;
    }

    public String getUrl() {
        return this.url;
    }

    /**
     * Adds every given item to the current gear list: an existing list of two plus a three-item
     * argument leaves five.
     */
    public void setGear(List<Gear> gear) {
        this.gear.addAll(gear);
    }

    /**
     * Returns the live RealmList, so edits to it change this summary's gear.
     */
    public List<Gear> getGear()  {return this.gear;}

    /**
     * Reports an advertisement entry purely by whether the ad object is present.
     */
    public boolean isAd() {
        return this.ad != null;
    }

    public Advertisement getAd() {
        return this.ad;
    }
}
