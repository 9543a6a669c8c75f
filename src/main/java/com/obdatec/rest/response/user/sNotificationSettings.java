/*
 * Holds one shared, lazily created set of notification settings: a list of setting items and a
 * list of options, both filled from JSON keys through the Gson annotations. The options list
 * starts empty and is filled from the items by setNotificationOptions, so setNotificationSettings
 * must be called before it.
 */
package com.obdatec.rest.response.user;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class sNotificationSettings {
    private static sNotificationSettings sNotificationSettings;
    @Expose
    @SerializedName("user_notification_settings")
    private List<NotificationSettingItem> notificationSettingsList;
    @Expose
    @SerializedName("settings")
    private List<NotificationOption> notificationOptions;            // one option per item of the list above

    /**
     * Creates the instance on the first call and returns that same one afterwards; because the
     * constructor is private, this is the only way to get one from code.
     */
    public static sNotificationSettings getInstance() {
        if (sNotificationSettings == null) {
            sNotificationSettings = new sNotificationSettings();
        }
        return sNotificationSettings;
    }

    private sNotificationSettings() {
        // The 4 is only an initial capacity, so the list starts empty.
        notificationOptions = new ArrayList<NotificationOption>(4);
    }

    public List<NotificationSettingItem> getNotificationSettings() {
        return notificationSettingsList;
    }

    public void setNotificationSettings(List<NotificationSettingItem> notificationSettingsList) {
        this.notificationSettingsList = notificationSettingsList;
    }

    public List<NotificationOption> getNotificationOptions() {
        return notificationOptions;
    }

    /**
     * Fills the options only while the list is empty, so calling it again after the items change
     * adds nothing. The items list must already be set, since iterating a null list throws
     * NullPointerException.
     */
    public void setNotificationOptions() {
        if (notificationOptions.size() == 0) {
            for (NotificationSettingItem item : this.notificationSettingsList) {
                notificationOptions.add(item.getNotificationOption());
            }
        }
    }
}
