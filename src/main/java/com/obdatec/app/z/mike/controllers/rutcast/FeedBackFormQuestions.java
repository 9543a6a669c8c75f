/*
 * Gson model of one question in a feedback form, holding its ids, text, description, options and
 * ordering as the server sends them. Every field has a plain getter and setter and no logic, so
 * values stay exactly as parsed. A key missing from the JSON leaves its reference field null and
 * leaves isDeleted false.
 */
package com.obdatec.app.z.mike.controllers.rutcast;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class FeedBackFormQuestions implements Serializable {

    /**
     * The ids, required and order fields are Strings, so comparing them is textual: an order of
     * "10" sorts before "2".
     */
    @SerializedName("form_question_id")
    private String formQuestionId;

    /**
     * Options come from two separate sources: this inline list, and the endpoint strings under
     * form_question_options_endpoint and options_endpoint, each mapped from its own key. Nothing
     * in this class picks between them.
     */
    @SerializedName("form_question_options")
    private ArrayList<String> formQuestionOptions;

    @SerializedName("form_question_options_endpoint")
    private String formQuestionOptionsEndpoint;

    @SerializedName("form_id")
    private String formId;

    @SerializedName("question")
    private String question;

    @SerializedName("required")
    private String required;

    @SerializedName("order")
    private String order;

    /**
     * This is a primitive, so a missing is_deleted key yields false rather than null.
     */
    @SerializedName("is_deleted")
    private boolean isDeleted;

    @SerializedName("description")
    private String description;

    @SerializedName("options_endpoint")
    private String optionsEndpoint;

    @SerializedName("form_question_type_id")
    private String formQuestionTypeId;

    public String getFormQuestionId() {
        return formQuestionId;
    }

    public String getFormId() {
        return formId;
    }

    public String getQuestion() {
        return question;
    }

    public String getRequired() {
        return required;
    }

    public String getOrder() {
        return order;
    }

    /**
     * Gson fills the fields directly, so this getter's name has no effect on the is_deleted
     * mapping.
     */
    public boolean isDeleted() {
        return isDeleted;
    }

    public String getDescription() {
        return description;
    }

    public String getOptionsEndpoint() {
        return optionsEndpoint;
    }

    public String getFormQuestionTypeId() {
        return formQuestionTypeId;
    }

    public ArrayList<String> getFormQuestionOptions() {
        return formQuestionOptions;
    }

    public String getFormQuestionOptionsEndpoint() {
        return formQuestionOptionsEndpoint;
    }

    public void setFormQuestionId(String formQuestionId) {
        this.formQuestionId = formQuestionId;
    }

    public void setFormId(String formId) {
        this.formId = formId;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public void setRequired(String required) {
        this.required = required;
    }

    public void setOrder(String order) {
        this.order = order;
    }

    public void setDeleted(boolean deleted) {
        isDeleted = deleted;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setOptionsEndpoint(String optionsEndpoint) {
        this.optionsEndpoint = optionsEndpoint;
    }

    public void setFormQuestionTypeId(String formQuestionTypeId) {
        this.formQuestionTypeId = formQuestionTypeId;
    }

    public void setFormQuestionOptions(ArrayList<String> formQuestionOptions) {
        this.formQuestionOptions = formQuestionOptions;
    }

    public void setFormQuestionOptionsEndpoint(String formQuestionOptionsEndpoint) {
        this.formQuestionOptionsEndpoint = formQuestionOptionsEndpoint;
    }
}
