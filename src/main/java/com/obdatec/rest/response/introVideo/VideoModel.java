/*
 * Describes one video returned by the API: name, links, description, length, watched percentage,
 * view count, intro and featured flags, timestamps, accessibility, instructor, courses and
 * required subscription tier. canUserAccessIt combines the tier attached to the video with the
 * subscription level reported through MainActivity. It therefore needs the main activity and its
 * subscription level manager to be available whenever it is called.
 */
package com.obdatec.rest.response.introVideo;

import com.google.gson.annotations.SerializedName;
import com.obdatec.app.MainActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class VideoModel implements Serializable{

    @SerializedName("video_id")
    private Integer videoId;
    @SerializedName("video_name")
    private String videoName;
    @SerializedName("video_url")
    private String videoUrl;
    @SerializedName("video_image_url")
    private String videoImageUrl;
    @SerializedName("video_description")
    private String videoDescription;
    @SerializedName("video_length")
    private String videoLength;
    @SerializedName("video_length_in_seconds")
    private Integer videoLengthSeconds;
    @SerializedName("video_percentage")
    private String videoPercentage;
    @SerializedName("video_total_views")
    private Integer videoTotalViews;
    /**
     * Both flags start as false, so they read false when the JSON omits their keys, because Gson
     * leaves absent fields at their initial value.
     */
    @SerializedName("video_intro")
    private Boolean videoIntro = false;
    @SerializedName("video_featured")
    private Boolean videoFeatured = false;
    @SerializedName("updatedAt")
    private String updatedAt;
    @SerializedName("createdAt")
    private String createdAt;
    @SerializedName("accessible")
    private Boolean accessible;
    @SerializedName("video_instructor")
    private InstructorModel instructor;
    @SerializedName("user_tier")
    private VideoModelUserTier videoTier;
    /**
     * Starts as an empty list, so getCourses returns a list rather than null when the response has
     * no courses key.
     */
    @SerializedName("courses")
    private List<CourseModel> courses = new ArrayList<>();

    public VideoModelUserTier getVideoTier() {
        return videoTier;
    }

    /**
     * Describes the subscription tier a video requires, with a slug, label and active marker kept
     * as strings; canUserAccessIt reads only the label.
     */
    public class VideoModelUserTier implements Serializable{
        @SerializedName("user_tier_slug")
        private String userTierSlug;
        @SerializedName("user_tier_label")
        private String userTierLabel;
        @SerializedName("user_tier_active")
        private String userTierActive;

        public String getUserTierActive() {
            return userTierActive;
        }

        public String getUserTierLabel() {
            return userTierLabel;
        }

        public String getUserTierSlug() {
            return userTierSlug;
        }
    }

    public Integer getVideoId() {
        return videoId;
    }

    public void setVideoId(Integer videoId) {
        this.videoId = videoId;
    }

    public String getVideoName() {
        return videoName;
    }

    public void setVideoName(String videoName) {
        this.videoName = videoName;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public String getVideoImageUrl() {
        return videoImageUrl;
    }

    public void setVideoImageUrl(String videoImageUrl) {
        this.videoImageUrl = videoImageUrl;
    }

    public String getVideoDescription() {
        return videoDescription;
    }

    public void setVideoDescription(String videoDescription) {
        this.videoDescription = videoDescription;
    }

    public String getVideoLength() {
        return videoLength;
    }

    public void setVideoLength(String videoLength) {
        this.videoLength = videoLength;
    }

    public String getVideoPercentage() {
        return videoPercentage;
    }

    public void setVideoPercentage(String videoPercentage) {
        this.videoPercentage = videoPercentage;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public Boolean getAccessible() {
        return accessible;
    }

    public void setAccessible(Boolean accessible) {
        this.accessible = accessible;
    }

    public InstructorModel getInstructor() {
        return instructor;
    }

    public void setInstructor(InstructorModel instructor) {
        this.instructor = instructor;
    }

    public List<CourseModel> getCourses() {
        return courses;
    }

    /**
     * Grants access as soon as one condition holds, checked in this order: the user is elite, the
     * video carries no tier, the tier label is "basic" in any letter case, or the label is "pro"
     * and the user is pro. For example, a video labelled "Pro" is denied to a user who is neither
     * elite nor pro. When a tier is present and the user is not elite, its label must be non-null,
     * since it is lower-cased before comparing.
     */
    public boolean canUserAccessIt() {
        return MainActivity.getActivityMain().getSubscriptionLevelManager().isElite()
                || getVideoTier() == null
                || getVideoTier().getUserTierLabel().toLowerCase().equals("basic")
                || (getVideoTier().getUserTierLabel().toLowerCase().equals("pro") && MainActivity.getActivityMain().getSubscriptionLevelManager().isPro());
    }

    public boolean isVideoFeatured() {
        return videoFeatured;
    }

    public boolean isVideoIntro() {
        return videoIntro;
    }
}
