/*
 * Pairs one form question id with the user's response text; Gson names these form_question_id and
 * response.
 */
package com.obdatec.app.z.mike.controllers.rutcast;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RutFeedBackQuestion implements Serializable {
    /**
     * The id is an int here, unlike the string question ids that the dialog parses.
     */
    @SerializedName("form_question_id")
    private int formQuestionID;
    @SerializedName("response")
    private String response;

    public RutFeedBackQuestion(int formQuestionID, String response) {
        this.formQuestionID = formQuestionID;
        this.response = response;
    }

    public int getFormQuestionID() {
        return formQuestionID;
    }

    public void setFormQuestionID(int formQuestionID) {
        this.formQuestionID = formQuestionID;
    }

    public String getResponse() {
        return response;
    }

    public void setResponse(String response) {
        this.response = response;
    }
}
