/*
 * Fetches and pages the user's notifications, deletes them, marks them read and reads their count.
 * Most methods decode modelResponse.getData() with Gson and pass the result to the caller's
 * APICallback. The count is instead read by hand from the raw JSON.
 */
package com.obdatec.rest.request;

import android.util.Log;

import com.google.gson.Gson;
import com.obdatec.app.data.notifications.Notification;
import com.obdatec.app.data.notifications.NotificationContent;
import com.obdatec.rest.ModelResponse;
import com.obdatec.rest.SMTAPI;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class NotificationAPI extends SMTAPI {

    /**
     * Requests quantity notifications and unwraps the list from NotificationContent. Any decoding
     * or callback exception goes to onFailure.
     */
    public void getUserNotifications(int quantity, final APICallback<List<Notification>> onGetNotificationsCallback) {
        call(getCalls().getUserNotifications(quantity), new SMTAPICallbacks() {
            @Override
            public void onSuccess(ModelResponse modelResponse) {

                try {
                    NotificationContent notificationContent = new Gson().fromJson(modelResponse.getData(), NotificationContent.class);
                    List<Notification> notificationList = notificationContent.getNotifications();
                    onGetNotificationsCallback.onSuccess(notificationList);
                }catch (Throwable t) {
                    onGetNotificationsCallback.onFailure(t);
                }
            }

            @Override
            public void onFailure(Throwable t) {
                onGetNotificationsCallback.onFailure(t);
            }
        });
    }

    /**
     * Same decoding as getUserNotifications, with an offset for loading later batches.
     */
    public void getMoreUserNotifications(int quantity, int offset, final APICallback<List<Notification>> onGetNotificationsCallback) {
        call(getCalls().getMoreUserNotifications(quantity, offset), new SMTAPICallbacks() {
            @Override
            public void onSuccess(ModelResponse modelResponse) {

                try {
                    NotificationContent notificationContent = new Gson().fromJson(modelResponse.getData(), NotificationContent.class);
                    List<Notification> notificationList = notificationContent.getNotifications();
                    onGetNotificationsCallback.onSuccess(notificationList);
                }catch (Throwable t) {
                    onGetNotificationsCallback.onFailure(t);
                }
            }

            @Override
            public void onFailure(Throwable t) {
                onGetNotificationsCallback.onFailure(t);
            }
        });
    }

    /**
     * Deletes a notification without a callback; success and failure are both ignored.
     */
    public void deleteUserNotification(String notificationID) {
        call(getCalls().deleteNotification(notificationID), new SMTAPICallbacks() {
            @Override
            public void onSuccess(ModelResponse modelResponse) {
            }

            @Override
            public void onFailure(Throwable t) {
            }
        });
    }

    /**
     * Passes the raw response through. There is no try here, unlike the fetch methods, so an
     * exception thrown by the caller's onSuccess is not turned into onFailure.
     */
    public void postNotificationRead(String notificationID, final APICallback<ModelResponse> onPostNotificationReadCallback) {
        call(getCalls().postNotificationRead(notificationID), new SMTAPICallbacks() {
            @Override
            public void onSuccess(ModelResponse modelResponse) {
                onPostNotificationReadCallback.onSuccess(modelResponse);
            }

            @Override
            public void onFailure(Throwable t) {
                onPostNotificationReadCallback.onFailure(t);
            }
        });
    }

    /**
     * Reads the count from the first element of the notifications array; for example
     * {"notifications":[{"count":"5"}]} yields 5. The count must be a JSON string. A numeric value
     * fails the String cast and, like a missing key or non-numeric text, reaches onFailure through
     * the catch.
     */
    public void getUserNotificationCount(boolean only_count, boolean only_unread, final APICallback<Integer> onGetNotificationCountCallback) {
        call(getCalls().getUserNotificationsCount(only_count, only_unread), new SMTAPICallbacks() {
            @Override
            public void onSuccess(ModelResponse modelResponse) {
                try {
                    JSONObject object = new JSONObject(modelResponse.getData());

                    JSONArray array = object.getJSONArray("notifications");
                    // With an empty notifications array the caller gets onFailure.
                    if (array.length() > 0) {
                        Integer notificationCount = Integer.parseInt((String) array.getJSONObject(0).get("count"));
                        if (notificationCount != null)
                            onGetNotificationCountCallback.onSuccess(notificationCount);
                    } else {
                        onGetNotificationCountCallback.onFailure(new IllegalStateException("Empty notifications array"));
                    }

                } catch (Throwable t) {
                    onGetNotificationCountCallback.onFailure(t);
                    // Parsing failures are also logged, after the caller has been told.
                    Log.e("getNotificationCount", "onSuccess: " + t.getLocalizedMessage(), t);
                }
            }

            @Override
            public void onFailure(Throwable t) {
                onGetNotificationCountCallback.onFailure(t);
            }
        });
    }
}
