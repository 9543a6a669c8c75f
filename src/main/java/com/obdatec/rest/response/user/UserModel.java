/*
 * Holds a user's profile as a Realm object that is also Serializable. It carries identity and name
 * fields, account flags, social and activity counts, and lists of related pin group summaries,
 * favorite properties, recent logs and gear. Most members are plain accessors. getFullName prefers
 * an explicit full name and otherwise joins the first and last names, and getSmallImageUrl passes
 * the image URL to Image.getSmallUrl. Both setPinGroupSummaries overloads store summaries in the
 * RealmList before handing this model and a listener to UserDefaultsController.
 */
package com.obdatec.rest.response.user;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.obdatec.app.data.users.User;
import com.obdatec.app.pinGroups.PinGroup;
import com.obdatec.app.pinGroups.PinGroupSummary;
import com.obdatec.app.pinGroups.PinGroupSummaryListener;
import com.obdatec.app.properties.Property;
import com.obdatec.app.z.mike.data.utils.controllers.UserDefaultsController;
import com.obdatec.app.z.mike.data.utils.helpers.Image;
import com.obdatec.rest.response.activitylog.UserActivityLogSummary;
import com.obdatec.rest.response.gear.Gear;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class UserModel extends RealmObject implements Serializable {
    @Expose
    @SerializedName("user_id")
    @PrimaryKey
    private String userId;
    private String email;
    private String first_name;
    private String last_name;
    private String username;
    private String youtube_url;
    private String phone;
    private boolean is_metric;

    private boolean is_superuser;

    private boolean is_pro;

    private boolean is_elite;

    /**
     * These are boxed, so each stays null until set, unlike the boolean flags, which start false;
     * unboxing a null count throws NullPointerException.
     */
    private Integer follower_count, following_count, activitylog_hunt_count, activitylog_fish_count;

    /**
     * Read through getPinGroupSummaries and filled by the two setPinGroupSummaries overloads.
     */
    private RealmList<PinGroupSummary> pin_group_summaries;

    /**
     * Returns the primitive field autoboxed, so the result is never null.
     */
    public Boolean getShow_novice_tier() {
        return show_novice_tier;
    }

    /**
     * The argument is unboxed into a primitive field, so passing null throws NullPointerException.
     */
    public void setShow_novice_tier(Boolean show_novice_tier) {
        this.show_novice_tier = show_novice_tier;
    }

    private boolean show_novice_tier;

    private Integer property_favorite_count;
    private Integer gear_count;

    private RealmList<Property> land_favorites;
    private RealmList<UserActivityLogSummary> recent_logs;
    private RealmList<Gear> recent_gear;

    private String uuid;
    private String about, url, created_ts;

    public String getCreated_ts() {
        return created_ts;
    }

    public void setCreated_ts(String created_ts) {
        this.created_ts = created_ts;
    }

    // follows other user
    private boolean is_following;
    // is followed by other user
    private boolean is_follower;
    // is blocked by other user
    private boolean is_blocked;

    /**
     * When set, getFullName returns it as is instead of building a name from first_name and
     * last_name.
     */
    private String fullName;

    private String image_url, pro_manage_url;
    private boolean is_novice, is_email_verified, is_phone_verified, is_onboarding_trial;
    private Integer unread_notification_count;

    /**
     * Realm creates instances through this no-argument constructor. The four flags are set to
     * false explicitly, which is the same value Java gives boolean fields by default.
     */
    public UserModel() {

        this.is_metric = false;
        this.is_superuser = false;
        this.is_pro = false;
        this.is_elite = false;

    }

    /**
     * Copies the id, username, first and last names and image URL from a User. Every other field
     * keeps its default: null counts, lists and strings, and false flags. The user must not be
     * null, since its getters are called directly.
     */
    public UserModel(User user) {

        this.is_metric = false;
        this.is_superuser = false;
        this.is_pro = false;
        this.is_elite = false;

        setUserId(user.getUserId());
        setUsername(user.getUsername());
        setFirstName(user.getFirstName());
        setLastName(user.getLastName());
        setImageUrl(user.getImageUrl());
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String user_id) {
        this.userId = user_id;
    }

    public String getUuid() {
        return uuid;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String value) {
        this.email = value;
    }

    public String getFirstName() {
        return first_name;
    }

    public void setFirstName(String value) {
        this.first_name = value;
    }

    public String getLastName() {
        return last_name;
    }

    public void setLastName(String value) {
        this.last_name = value;
    }

    public String getUsername() {
        return username;
    }

    public void setAbout(String about_str) { this.about = about_str; }

    public String getAbout() { return this.about; }

    public void setUrl(String url_str) { this.url = url_str; }

    public String getUrl() { return this.url; }

    public String getUsernameWithAt() {
        return "@" + username;
    }

    public void setUsername(String value) {
        this.username = value;
    }

    public boolean getIsMetric() {
        return is_metric;
    }

    public void setIsMetric(boolean value) {
        is_metric = value;
    }

    public String getImageUrl() {

        return image_url;
    }

    public String getYoutube_url() {
        return youtube_url;
    }

    public void setYoutube_url(String youtube_url) {
        this.youtube_url = youtube_url;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public boolean isElite() {
        return is_elite;
    }

    public void setIsElite(boolean is_elite) {
        this.is_elite = is_elite;
    }

    /**
     * Returns null when there is no image URL, rather than calling Image.getSmallUrl with null.
     */
    public String getSmallImageUrl() {
        if (image_url != null)
            return Image.getSmallUrl(image_url);
        else
            return null;
    }

    public void setImageUrl(String value) {
        this.image_url = value;
    }

    public boolean isPro() {
        return is_pro;
    }

    public void setIsPro(boolean value) {
        is_pro = value;
    }

    public boolean isNovice() {
        return is_novice;
    }

    public void setIsNovice(boolean is_scout) {
        is_novice = is_scout;
    }

    public String getProManageUrl() {
        return pro_manage_url;
    }

    public void setProManageUrl(String url) {
        this.pro_manage_url = url;
    }

    public Integer getUnreadNotificationCount() {
        return this.unread_notification_count;
    }

    public void setUnreadNotificationCount(Integer count) {
        this.unread_notification_count = count;
    }

    public Integer getFollowingCount() {
        return this.following_count;
    }

    public void setFollowingCount(Integer count) {
        this.following_count = count;
    }

    public Integer getFollowerCount() {
        return this.follower_count;
    }

    public void setFollowerCount(Integer count) {
        this.follower_count = count;
    }

    public Integer getActivitylogHuntCount() {
        return this.activitylog_hunt_count;
    }

    public void setActivitylogHuntCount(Integer count) {
        this.activitylog_hunt_count = count;
    }

    public Integer getActivitylogFishCount() {
        return this.activitylog_fish_count;
    }

    public void setActivitylogFishCount(Integer count) {

        this.activitylog_fish_count = count;
    }

    public boolean is_phone_verified() {
        return is_phone_verified;
    }

    public void setIs_phone_verified(boolean is_phone_verified) {
        this.is_phone_verified = is_phone_verified;
    }

    public boolean is_email_verified() {
        return is_email_verified;
    }

    public void setIs_email_verified(boolean is_email_verified) {
        this.is_email_verified = is_email_verified;
    }

    public boolean isFollowing() {
        return is_following;
    }

    public void setIsFollowing(boolean following) {
        is_following = following;
    }

    public boolean isFollower() {
        return is_follower;
    }

    public void setIsFollower(boolean follower) {
        is_follower = follower;
    }

    public boolean isBlocked() {
        return is_blocked;
    }

    public void setIsBlocked(boolean isBlocked) {
        this.is_blocked = isBlocked;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    /**
     * Checks in order: the explicit fullName, then both names joined by a space, then whichever
     * single name is set, then an empty string, so the result is never null. With fullName null,
     * first_name "Ann" and last_name "Lee", it returns "Ann Lee"; with only last_name "Lee", it
     * returns "Lee".
     */
    public String getFullName() {

        if (fullName != null)
            return fullName;

        if (first_name != null && last_name != null)
            return String.format("%s %s", first_name, last_name);
        else if (first_name != null)
            return first_name;
        else if (last_name != null)
            return last_name;
        else
            return "";
    }

    public Integer getGearCount() {
        return this.gear_count;
    }

    public void setGearCount(Integer gear_count) {
        this.gear_count = gear_count;
    }

    public Integer getPropertyFavoriteCount() {
        return property_favorite_count;
    }

    /**
     * Returns the stored RealmList typed as List, not a copy, or null if it was never set.
     */
    public List<UserActivityLogSummary> getRecentLogs() {
        return this.recent_logs;
    }

    public RealmList<Gear> getRecentGear() {
        return this.recent_gear;
    }

    public RealmList<Property> getLandFavorites() {
        return land_favorites;
    }

    /**
     * Copies the stored summaries into a new ArrayList on every call, so adding or removing
     * entries in the result leaves the stored list as it was; the elements themselves are shared.
     * Returns an empty list rather than null when nothing is stored.
     */
    public ArrayList<PinGroupSummary> getPinGroupSummaries() {
        ArrayList<PinGroupSummary> summaries = new ArrayList<PinGroupSummary>();

        if (this.pin_group_summaries != null) {
            for (PinGroupSummary summary : this.pin_group_summaries) {
                summaries.add(summary);
            }
        }
        return summaries;
    }

    /**
     * Replaces any stored summaries with new ones, built one per PinGroup in input order, and then
     * passes this model and the listener to UserDefaultsController. The list is assigned first so
     * that the call sees the new summaries. An empty pinGroups leaves an empty list, and a null
     * one throws NullPointerException in the loop.
     */
    public void setPinGroupSummaries(List<PinGroup> pinGroups, PinGroupSummaryListener listener) {

        RealmList<PinGroupSummary> summaries = new RealmList<>();

        for (PinGroup group : pinGroups) {
            summaries.add(new PinGroupSummary(group));
        }

        this.pin_group_summaries = summaries;
        UserDefaultsController.setCurrentUserPinGroupSummaries(this, listener);
    }

    /**
     * Unlike the PinGroup overload, this one appends to the stored list instead of replacing it,
     * creating the list first if none exists. Passing the same summaries twice stores each entry
     * twice. The controller is called after the loop, so it sees the combined list.
     */
    public void setPinGroupSummaries(ArrayList<PinGroupSummary> summaries, PinGroupSummaryListener listener) {

        if (this.pin_group_summaries == null) {
            this.pin_group_summaries = new RealmList<>();
        }

        for (PinGroupSummary summary : summaries) {
            this.pin_group_summaries.add(summary);
        }

        UserDefaultsController.setCurrentUserPinGroupSummaries(this, listener);
    }
}
