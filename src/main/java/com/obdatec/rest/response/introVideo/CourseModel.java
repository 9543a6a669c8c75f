package com.obdatec.rest.response.introVideo;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A video course: a named series of videos. Entries of the strategy lists that carry a
 * "course_name" are parsed into this class. Serializable because it travels in fragment
 * arguments.
 */
public class CourseModel implements Serializable {

    @SerializedName("course_id")
    private Integer courseId;
    @SerializedName("course_name")
    private String courseName;
    @SerializedName("course_image_url")
    private String courseImageUrl;
    @SerializedName("course_description")
    private String courseDescription;
    /**
     * How many of the course's videos the user has not started.
     */
    @SerializedName("course_new_videos")
    private Integer courseNewVideos;
    /**
     * Stays an empty list when the "videos" key is missing.
     */
    @SerializedName("videos")
    private List<VideoModel> videos = new ArrayList<>();
    /**
     * Same text format as VideoModel's updatedAt, which the lists sort by.
     */
    @SerializedName("updatedAt")
    private String updatedAt;

    public Integer getCourseId() {
        return courseId;
    }

    public String getCourseName() {
        return courseName;
    }

    public String getCourseImageUrl() {
        return courseImageUrl;
    }

    public String getCourseDescription() {
        return courseDescription;
    }

    public Integer getCourseNewVideos() {
        return courseNewVideos;
    }

    public List<VideoModel> getVideos() {
        return videos;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }
}
