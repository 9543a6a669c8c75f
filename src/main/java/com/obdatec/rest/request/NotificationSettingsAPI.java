package com.obdatec.rest.request;

import android.util.Log;

import com.google.gson.Gson;
import com.obdatec.rest.ModelResponse;
import com.obdatec.rest.SMTAPI;
import com.obdatec.rest.response.user.NotificationSettingItem;
import com.obdatec.rest.response.user.sNotificationSettings;

import java.util.List;

public class NotificationSettingsAPI extends SMTAPI {

    /**
     * Returns only the settings list from the parsed payload. Null data or a missing wrapper ends
     * in onFailure.
     */
    public void getUserNotificationSettings(final APICallback<List<NotificationSettingItem>> onGetNotificationsCallback) {
        call(getCalls().getNotificationSettings(), new SMTAPICallbacks() {
            @Override
            public void onSuccess(ModelResponse modelResponse) {
                try {
                    List<NotificationSettingItem> notificationSettingItems =
                            new Gson().fromJson(modelResponse.getData(),
                                    sNotificationSettings.class).getNotificationSettings();
                    onGetNotificationsCallback.onSuccess(notificationSettingItems);
                } catch (Throwable t) {
                    onGetNotificationsCallback.onFailure(t);
                }
            }

            @Override
            public void onFailure(Throwable t) {
                onGetNotificationsCallback.onFailure(t);
            }
        });
    }

    public void postUserNotificationSettings(sNotificationSettings settings, final APICallback<ModelResponse> onGetNotificationsCallback) {
        // The body is only the options list serialized as a JSON array, built before the request.
        // A null settings object throws here, to the caller, before any request is sent.
        String jsonArrayBody = new Gson().toJson(settings.getNotificationOptions());
        call(getCalls().postNotificationSettings(jsonArrayBody), new SMTAPICallbacks() {
            @Override
            public void onSuccess(ModelResponse modelResponse) {
                try {
                    onGetNotificationsCallback.onSuccess(modelResponse);
                } catch (Throwable t) {
                    onGetNotificationsCallback.onFailure(t);
                }
            }

            @Override
            public void onFailure(Throwable t) {
                onGetNotificationsCallback.onFailure(t);
                // Logged after the callback, with only the message and no stack trace.
                Log.e("PostUserNotification", "onFailure: " + t.getLocalizedMessage());
            }
        });
    }
}
