/*
 * Cached user profile stored by Realm and filled from JSON by Gson, where each field carries
 * Expose and a SerializedName key. There are two constructors: the no-argument one that Realm
 * needs, and one that copies the basic identity fields from a REST UserModel. The static
 * createFromUserData goes the other way and turns current user data into a separate User object
 * rather than a DBUser. Counts and flags are boxed types, so null means the value was never set.
 */
package com.obdatec.app.data.users;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.obdatec.app.data.CurrentUserData;
import com.obdatec.rest.response.user.UserModel;

import io.realm.RealmObject;

import java.util.ArrayList;
import java.util.List;

public class DBUser extends RealmObject {

    @Expose
    @SerializedName("user_id")
    private String userId;

    @Expose
    @SerializedName("first_name")
    private String firstName;

    @Expose
    @SerializedName("last_name")
    private String lastName;

    @Expose
    @SerializedName("username")
    private String username;

    /**
     * Boxed Boolean: it is null when absent from the JSON or never copied, so unboxing it in a
     * condition throws NullPointerException.
     */
    @Expose
    @SerializedName("is_metric")
    private Boolean isMetric;

    @Expose
    @SerializedName("image_url")
    private String imageUrl;

    @Expose
    @SerializedName("is_following")
    private Boolean isFollowing;

    @Expose
    @SerializedName("is_follower")
    private Boolean isFollower;

    @Expose
    @SerializedName("following_count")
    private Integer followingCount;

    @Expose
    @SerializedName("follower_count")
    private Integer followerCount;

    @Expose
    @SerializedName("activitylog_hunt_count")
    private Integer activityLogHuntCount;

    @Expose
    @SerializedName("activitylog_fish_count")
    private Integer activityLogFishCount;

    /**
     * Marked transient, so Gson's default modifier exclusion skips it even though it carries
     * Expose. It is only filled through the setter, and both constructors reset it to an empty
     * list.
     */
    @Expose
    @SerializedName("user_subscriptions")
    private transient List<Object> userSubscriptions;

    /**
     * Primitive int, so it reads 0, not null, when nothing has set it.
     */
    @Expose
    @SerializedName("unread_notification_count")
    private int unreadNotificationCount;

    /**
     * Realm requires a public no-argument constructor to create managed instances.
     */
    public DBUser() {
        userSubscriptions = new ArrayList<>();
    }

    /**
     * Copies only the id, first and last name, username and image URL. isMetric, the follow flags
     * and the counts stay null, and the unread count stays 0. A null model throws
     * NullPointerException at the first getter.
     */
    public DBUser(UserModel model) {
        userSubscriptions = new ArrayList<>();
        setUserId(model.getUserId());
        setFirstName(model.getFirstName());
        setLastName(model.getLastName());
        setUsername(model.getUsername());
        setImageUrl(model.getImageUrl());
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public Boolean getIsMetric() {
        return isMetric;
    }

    public void setIsMetric(Boolean isMetric) {
        this.isMetric = isMetric;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public Boolean getIsFollowing() {
        return isFollowing;
    }

    public void setIsFollowing(Boolean isFollowing) {
        this.isFollowing = isFollowing;
    }

    public Boolean getIsFollower() {
        return isFollower;
    }

    public void setIsFollower(Boolean isFollower) {
        this.isFollower = isFollower;
    }

    public Integer getFollowingCount() {
        return followingCount;
    }

    public void setFollowingCount(Integer followingCount) {
        this.followingCount = followingCount;
    }

    public Integer getFollowerCount() {
        return followerCount;
    }

    public void setFollowerCount(Integer followerCount) {
        this.followerCount = followerCount;
    }

    public Integer getActivityLogHuntCount() {
        return activityLogHuntCount;
    }

    public void setActivityLogHuntCount(Integer activityLogHuntCount) {
        this.activityLogHuntCount = activityLogHuntCount;
    }

    public Integer getActivityLogFishCount() {
        return activityLogFishCount;
    }

    public void setActivityLogFishCount(Integer activityLogFishCount) {
        this.activityLogFishCount = activityLogFishCount;
    }

    public List<Object> getUserSubscriptions() {
        return userSubscriptions;
    }

    public void setUserSubscriptions(List<Object> userSubscriptions) {
        this.userSubscriptions = userSubscriptions;
    }

    public int getUnreadNotificationCount() {
        return unreadNotificationCount;
    }

    public void setUnreadNotificationCount(int unreadNotificationCount) {
        this.unreadNotificationCount = unreadNotificationCount;
    }

    /**
     * Builds a new User, not a DBUser, from the five identity fields of currentUserData, and
     * nothing is written to Realm here. A null argument throws NullPointerException at the first
     * getter.
     */
    public static User createFromUserData(CurrentUserData currentUserData) {
        User user = new User();

        user.setFirstName(currentUserData.getFirstName());
        user.setLastName(currentUserData.getLastName());
        user.setUserId(currentUserData.getUserId());
        user.setUsername(currentUserData.getUsername());
        user.setImageUrl(currentUserData.getImageUrl());
        return user;
    }
}
