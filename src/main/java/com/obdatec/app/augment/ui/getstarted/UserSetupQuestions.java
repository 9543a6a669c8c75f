/*
 * Groups a form id with a list of answers; Gson writes it as {"form_id": 142, "responses": [...]}.
 */
package com.obdatec.app.augment.ui.getstarted;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class UserSetupQuestions implements Serializable {

    @SerializedName("form_id")
    private int form_id=142;
    @SerializedName("responses")
    private ArrayList<UserSetupQuestion> responses = new ArrayList<>();

    public UserSetupQuestions() {
    }

    public int getForm_id() {
        return form_id;
    }

    /**
     * The Integer is unboxed into the int field, so passing null throws a NullPointerException.
     */
    public void setForm_id(Integer form_id) {
        this.form_id = form_id;
    }

    public ArrayList<UserSetupQuestion> getResponses() {
        return responses;
    }

    public void setResponses(ArrayList<UserSetupQuestion> responses) {
        this.responses = responses;
    }
}
