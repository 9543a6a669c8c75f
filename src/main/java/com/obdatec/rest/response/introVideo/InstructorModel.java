/*
 * Plain Gson bean holding an instructor's name and picture URL; the setters let callers build or
 * change one in code.
 */
package com.obdatec.rest.response.introVideo;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The instructor of a video. Serializable because it travels in fragment arguments.
 */
public class InstructorModel implements Serializable {

    @SerializedName("instructor_name")
    private String instructorName;
    @SerializedName("instructor_image_url")
    private String instructorImageUrl;

    /**
     * Gson creates instances through this constructor, and both fields stay null until the JSON or
     * the setters fill them.
     */
    public InstructorModel() {
    }

    public String getInstructorName() {
        return instructorName;
    }

    public void setInstructorName(String instructorName) {
        this.instructorName = instructorName;
    }

    public String getInstructorImageUrl() {
        return instructorImageUrl;
    }

    public void setInstructorImageUrl(String instructorImageUrl) {
        this.instructorImageUrl = instructorImageUrl;
    }
}
