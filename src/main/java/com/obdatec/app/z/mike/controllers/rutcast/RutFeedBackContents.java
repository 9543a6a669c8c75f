/*
 * Holds one feedback form as Gson reads it from JSON: its name, text, status flags, timestamps,
 * completion messages and its list of questions. Every field has a plain getter and setter with no
 * checks. Serializable lets an instance travel in a Bundle or Intent.
 */
package com.obdatec.app.z.mike.controllers.rutcast;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class RutFeedBackContents implements Serializable {
    @SerializedName("name")
    private String name;
    @SerializedName("description")
    private String description;
    /**
     * Gson leaves a boolean at false when its key is absent, so a missing is_active reads as
     * inactive.
     */
    @SerializedName("is_active")
    private boolean isActive;
    /**
     * Timestamps stay as raw strings; nothing here parses or compares them.
     */
    @SerializedName("start_ts")
    private String startTs;
    @SerializedName("end_ts")
    private String endTs;
    @SerializedName("created_ts")
    private String createdTs;
    @SerializedName("last_modified_ts")
    private String lastModifiedTs;
    /**
     * As with is_active, an absent is_deleted key leaves this false.
     */
    @SerializedName("is_deleted")
    private boolean isDeleted;
    /**
     * The feedback dialog shows this headline in a toast after submit.
     */
    @SerializedName("completion_headline")
    private String completionHeadline;
    @SerializedName("completion_subheadline")
    private String completionSubheadline;
    @SerializedName("completion_image")
    private String completionImage;
    @SerializedName("completion_closing")
    private String completionClosing;
    /**
     * The feedback dialog reads entries 0 and 1 of this list for question text and ids, so a form
     * used there needs at least two questions.
     */
    @SerializedName("form_questions")
    private ArrayList<FeedBackFormQuestions> formQuestions;

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public boolean isActive() {
        return isActive;
    }

    public String getStartTs() {
        return startTs;
    }

    public String getEndTs() {
        return endTs;
    }

    public String getCreatedTs() {
        return createdTs;
    }

    public String getLastModifiedTs() {
        return lastModifiedTs;
    }

    public boolean isDeleted() {
        return isDeleted;
    }

    public String getCompletionHeadline() {
        return completionHeadline;
    }

    public String getCompletionSubheadline() {
        return completionSubheadline;
    }

    public String getCompletionImage() {
        return completionImage;
    }

    public String getCompletionClosing() {
        return completionClosing;
    }

    public ArrayList<FeedBackFormQuestions> getFormQuestions() {
        return formQuestions;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setActive(boolean active) {
        isActive = active;
    }

    public void setStartTs(String startTs) {
        this.startTs = startTs;
    }

    public void setEndTs(String endTs) {
        this.endTs = endTs;
    }

    public void setCreatedTs(String createdTs) {
        this.createdTs = createdTs;
    }

    public void setLastModifiedTs(String lastModifiedTs) {
        this.lastModifiedTs = lastModifiedTs;
    }

    public void setDeleted(boolean deleted) {
        isDeleted = deleted;
    }

    public void setCompletionHeadline(String completionHeadline) {
        this.completionHeadline = completionHeadline;
    }

    public void setCompletionSubheadline(String completionSubheadline) {
        this.completionSubheadline = completionSubheadline;
    }

    public void setCompletionImage(String completionImage) {
        this.completionImage = completionImage;
    }

    public void setCompletionClosing(String completionClosing) {
        this.completionClosing = completionClosing;
    }

    /**
     * Stores the given list itself, so later changes to that list show through getFormQuestions.
     */
    public void setFormQuestions(ArrayList<FeedBackFormQuestions> formQuestions) {
        this.formQuestions = formQuestions;
    }
}
