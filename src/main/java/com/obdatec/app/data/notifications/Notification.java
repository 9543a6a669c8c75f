/*
 * Holds one notification as read from JSON by Gson. Each field is mapped to a snake_case key
 * through @SerializedName. @Expose marks the field for Gson instances that are built to handle
 * only exposed fields. Every field has a plain getter and every field but the acting user has a
 * setter, so the acting user is only filled when Gson or reflection writes the field directly.
 */
package com.obdatec.app.data.notifications;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.obdatec.rest.response.user.UserModel;

public class Notification {

    @SerializedName("user_notification_id")
    @Expose
    private String userNotificationId;
    /**
     * Kept as the raw JSON string; nothing in this class parses it into a time.
     */
    @SerializedName("created_ts")
    @Expose
    private String createdTs;
    /**
     * Declared as Object, so Gson picks the Java type from the JSON token: a string stays a
     * String, a number becomes a Double, and JSON null leaves null. Callers must check the type
     * before casting.
     */
    @SerializedName("read_ts")
    @Expose
    private Object readTs;
    /**
     * A primitive int, so a missing key or a JSON null leaves it at 0 instead of null.
     */
    @SerializedName("notification_type_id")
    @Expose
    private int notificationTypeId;
    @SerializedName("sport_type_id")
    @Expose
    private String sportTypeId;
    @SerializedName("left_media_url")
    @Expose
    private String leftMediaUrl;
    @SerializedName("left_action_url")
    @Expose
    private String leftActionUrl;
    @SerializedName("right_media_url")
    @Expose
    private String rightMediaUrl;
    @SerializedName("right_action_url")
    @Expose
    private String rightActionUrl;
    @SerializedName("primary_action_url")
    @Expose
    private String primaryActionUrl;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("body")
    @Expose
    private String body;
    /**
     * Filled from the nested JSON object by UserModel's own field mappings; a missing or null key
     * leaves it null.
     */
    @SerializedName("acting_user")
    @Expose
    private UserModel actingUser;

    public String getUserNotificationId() {
        return userNotificationId;
    }

    public void setUserNotificationId(String userNotificationId) {
        this.userNotificationId = userNotificationId;
    }

    public String getCreatedTs() {
        return createdTs;
    }

    public void setCreatedTs(String createdTs) {
        this.createdTs = createdTs;
    }

    public Object getReadTs() {
        return readTs;
    }

    public void setReadTs(Object readTs) {
        this.readTs = readTs;
    }

    public int getNotificationTypeId() {
        return notificationTypeId;
    }

    public void setNotificationTypeId(int notificationTypeId) {
        this.notificationTypeId = notificationTypeId;
    }

    public String getSportTypeId() {
        return sportTypeId;
    }

    public void setSportTypeId(String sportTypeId) {
        this.sportTypeId = sportTypeId;
    }

    public String getLeftMediaUrl() {
        return leftMediaUrl;
    }

    public void setLeftMediaUrl(String leftMediaUrl) {
        this.leftMediaUrl = leftMediaUrl;
    }

    public String getLeftActionUrl() {
        return leftActionUrl;
    }

    public void setLeftActionUrl(String leftActionUrl) {
        this.leftActionUrl = leftActionUrl;
    }

    public String getRightMediaUrl() {
        return rightMediaUrl;
    }

    public void setRightMediaUrl(String rightMediaUrl) {
        this.rightMediaUrl = rightMediaUrl;
    }

    public String getRightActionUrl() {
        return rightActionUrl;
    }

    public void setRightActionUrl(String rightActionUrl) {
        this.rightActionUrl = rightActionUrl;
    }

    public String getPrimaryActionUrl() {
        return primaryActionUrl;
    }

    public void setPrimaryActionUrl(String primaryActionUrl) {
        this.primaryActionUrl = primaryActionUrl;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public UserModel getActingUser() {
        return actingUser;
    }
}
