/*
 * Reads and saves the user's notification settings. The read decodes the response into
 * sNotificationSettings and hands back its item list. The write serializes the options with Gson
 * into a JSON string, sends that as the request body and hands back the raw response.
 */
package com.obdatec.rest.request;

import android.util.Log;

import com.google.gson.Gson;
import com.obdatec.rest.ModelResponse;
import com.obdatec.rest.SMTAPI;
import com.obdatec.rest.response.user.NotificationSettingItem;
import com.obdatec.rest.response.user.sNotificationSettings;

import java.util.List;

public class NotificationSettingsAPI extends SMTAPI {

    public void getUserNotificationSettings(final APICallback<List<NotificationSettingItem>> onGetNotificationSettingsCallback) {
        call(getCalls().getNotificationSettings(), new SMTAPICallbacks() {
            @Override
            public void onSuccess(ModelResponse modelResponse) {
                try {
                    // Decoding and the callback call share the try, so a failure in either reaches
                    // onFailure.
                    List<NotificationSettingItem> notificationSettingItems =
                            new Gson().fromJson(modelResponse.getData(),
                                    sNotificationSettings.class).getNotificationSettings();
                    onGetNotificationSettingsCallback.onSuccess(notificationSettingItems);
                } catch (Throwable t) {
                    onGetNotificationSettingsCallback.onFailure(t);
                }
            }

            @Override
            public void onFailure(Throwable t) {
                onGetNotificationSettingsCallback.onFailure(t);
            }
        });
    }

    public void postUserNotificationSettings(sNotificationSettings settings, final APICallback<ModelResponse> onPostNotificationSettingsCallback) {
        // Only getNotificationOptions() is sent, and it is serialized before the request is made,
        // so a null settings argument throws here instead of reaching the callback.
        String jsonArrayBody = new Gson().toJson(settings.getNotificationOptions());
        call(getCalls().postNotificationSettings(jsonArrayBody), new SMTAPICallbacks() {
            @Override
            public void onSuccess(ModelResponse modelResponse) {
                try {
                    onPostNotificationSettingsCallback.onSuccess(modelResponse);
                } catch (Throwable t) {
                    onPostNotificationSettingsCallback.onFailure(t);
                }
            }

            @Override
            public void onFailure(Throwable t) {
                onPostNotificationSettingsCallback.onFailure(t);
                // The message is logged after the caller is notified; if the caller's onFailure
                // throws, this line does not run.
                Log.e("PostUserNotification", "onFailure: " + t.getLocalizedMessage());
            }
        });
    }
}
