/*
 * Request body for a feedback submission, serialized by Gson as a form_id plus a responses array
 * of FeedBackAnswer objects.
 */
package com.obdatec.app.z.mike.controllers.rutcast;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class FeedBackContentsList implements Serializable {
    /**
     * Starts at 199 unless setForm_id is called, so a list built without that call is submitted
     * for that form.
     */
    @SerializedName("form_id")
     private int form_id = 199;

    @SerializedName("responses")
     private ArrayList<FeedBackAnswer> feedBackAnswers;

    public FeedBackContentsList(){
        // The list starts empty rather than null, so callers can add answers to
        // getFeedBackAnswers() without creating one first.
        feedBackAnswers=new ArrayList<>();
    }

    public int getForm_id() {
        return form_id;
    }

    public void setForm_id(int form_id) {
        this.form_id = form_id;
    }

    public ArrayList<FeedBackAnswer> getFeedBackAnswers() {
        // Returns the held list itself, so answers added to it are part of the body that gets
        // sent.
        return feedBackAnswers;
    }

    public void setFeedBackAnswers(ArrayList<FeedBackAnswer> feedBackAnswers) {
        this.feedBackAnswers = feedBackAnswers;
    }

}
