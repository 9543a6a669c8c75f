/*
 * Serializable answer to one feedback question, carrying the question id and the response text
 * under the JSON keys form_question_id and response.
 */
package com.obdatec.app.z.mike.controllers.rutcast;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class FeedBackAnswer implements Serializable {
    @SerializedName("form_question_id")
    int form_question_id;

    public int getForm_question_id() {
        return form_question_id;
    }

    public void setForm_question_id(int form_question_id) {
        this.form_question_id = form_question_id;
    }

    public String getResponse() {
        return response;
    }

    public void setResponse(String response) {
        this.response = response;
    }

    @SerializedName("response")
    String response;
}
