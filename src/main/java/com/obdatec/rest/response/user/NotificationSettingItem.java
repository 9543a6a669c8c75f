/*
 * Gson model of one notification setting row: group and sport ids, title, description, and flags
 * for the email and push options and their on states. A nested NotificationOption under "settings"
 * can come from JSON or be rebuilt from this row's own id and switches, which a caller does after
 * changing them.
 */
package com.obdatec.rest.response.user;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NotificationSettingItem {

    @Expose
    @SerializedName("notification_group_type_id")
    private int notificationGroupTypeID;

    @Expose
    @SerializedName("sport_type_id")
    private int sportTypeID;

    @Expose
    @SerializedName("title")
    private String title;

    private String LOG_LIKES = "Log Likes";

    @Expose
    @SerializedName("description")
    private String description;

    @Expose
    @SerializedName("is_email_option")
    private boolean isEmailOption;

    @Expose
    @SerializedName("is_push_option")
    private boolean isPushOption;

    @Expose
    @SerializedName("is_email_on")
    private boolean isEmailOn;

    @Expose
    @SerializedName("is_push_on")
    private boolean isPushOn;

    @Expose
    @SerializedName("settings")
    private NotificationOption notificationOption;

    public int getNotificationGroupTypeID() {
        return notificationGroupTypeID;
    }

    public void setNotificationGroupTypeID(int notification_group_type_id) {
        this.notificationGroupTypeID = notification_group_type_id;
    }

    public int getSportTypeID() {
        return sportTypeID;
    }

    public void setSportTypeID(int sport_type_id) {
        this.sportTypeID = sport_type_id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public boolean isEmailOption() {
        return isEmailOption;
    }

    public void setEmailOption(boolean is_email_option) {
        isEmailOption = is_email_option;
    }

    public boolean isPushOption() {
        return isPushOption;
    }

    public void setPushOption(boolean is_push_option) {
        isPushOption = is_push_option;
    }

    public boolean isEmailOn() {
        return isEmailOn;
    }

    public void setEmailOn(boolean is_email_on) {
        isEmailOn = is_email_on;
    }

    public boolean isPushOn() {
        return isPushOn;
    }

    public void setPushOn(boolean is_push_on) {
        isPushOn = is_push_on;
    }

    /**
     * Copies the current id, isEmailOn and isPushOn into a new NotificationOption, replacing any
     * value parsed from "settings". It is a snapshot: later calls to setEmailOn or setPushOn do
     * not reach it, so call this again after changing them.
     */
    public void setNotificationOption() {

        notificationOption = new NotificationOption(notificationGroupTypeID, isEmailOn, isPushOn);
    }

    /**
     * Returns null if nothing arrived under "settings" and setNotificationOption was never called.
     */
    public NotificationOption getNotificationOption() {
        return notificationOption;
    }
}
