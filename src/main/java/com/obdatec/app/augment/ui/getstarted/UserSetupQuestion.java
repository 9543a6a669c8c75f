/*
 * One answer to a form question. Gson writes it under the names form_question_id and response,
 * e.g. {"form_question_id": 7, "response": "yes"}.
 */
package com.obdatec.app.augment.ui.getstarted;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UserSetupQuestion implements Serializable {

    @SerializedName("form_question_id")
    private int form_question_id;
    @SerializedName("response")
    private String response;

    /**
     * The only constructor takes both values; there is no no-argument form.
     */
    public UserSetupQuestion(int form_question_id, String response) {
        this.form_question_id = form_question_id;
        this.response = response;
    }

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
}
