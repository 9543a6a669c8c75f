/*
 * Gson model of one notification group's email and push switches, sent under the keys given by its
 * annotations. NotificationSettingItem builds it from its own flags through the protected
 * constructor.
 */
package com.obdatec.rest.response.user;

import com.google.gson.annotations.SerializedName;

public class NotificationOption {

    @SerializedName("notification_group_type_id")
    private String notificationGroupTypeId;

    @SerializedName("is_email_on")
    private boolean isEmailOn;

    @SerializedName("is_push_on")
    private boolean isPushOn;

    /**
     * Protected, so only same-package or subclass code can create one; the int id becomes text, so
     * 7 is stored as "7".
     */
    protected NotificationOption(int notificationGroupTypeId, boolean isEmailOn, boolean isPushOn) {
        this.notificationGroupTypeId = Integer.toString(notificationGroupTypeId);
        this.isEmailOn = isEmailOn;
        this.isPushOn = isPushOn;
    }

    public String getNotificationGroupTypeId() {
        return notificationGroupTypeId;
    }

    /**
     * Takes the id as text directly, so unlike the constructor it does no conversion and accepts
     * null.
     */
    public void setNotificationGroupTypeId(String notificationGroupTypeId) {
        this.notificationGroupTypeId = notificationGroupTypeId;
    }

    public boolean isEmailOn() {
        return isEmailOn;
    }

    public void setEmailOn(boolean email) {
        isEmailOn = email;
    }

    public boolean isPushOn() {
        return isPushOn;
    }

    public void setPushOn(boolean push) {
        isPushOn = push;
    }
}
