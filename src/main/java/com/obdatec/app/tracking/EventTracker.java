package com.obdatec.app.tracking;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.StringDef;

import com.facebook.appevents.AppEventsLogger;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.messaging.FirebaseMessaging;
import com.mixpanel.android.mpmetrics.MixpanelAPI;
import com.obdatec.app.R;
import com.obdatec.foundation.ObdaTecApplication;
import com.obdatec.rest.response.user.UserModel;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import okhttp3.OkHttpClient;

import org.json.JSONObject;

public class EventTracker {

    private static final String TAG = "EventTracker";

    private static final String USER_ID_PROPERTY = "smt_user_id";
    private static final String IS_METRIC_PROPERTY = "is_metric";

    /**
     * Restricts setProperty keys to these two Firebase user-property names, for lint checking.
     */
    @StringDef({
            USER_ID_PROPERTY,
            IS_METRIC_PROPERTY
    })

    @Retention(RetentionPolicy.SOURCE)
    private @interface Properties {
    }

    //Sets the user id in Firebase, Mixpanel and the Facebook logger, and sends the user's profile properties to Mixpanel
    public static void setUserId(UserModel user) {
        // Without an id nothing is set on any service, including the Mixpanel profile properties
        // below.
        if (user == null || user.getUserId() == null) {
            return;
        }

        String userId = user.getUserId();

        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(ObdaTecApplication.getInstance());
        firebaseAnalytics.setUserId(userId);

        MixpanelAPI mixpanel = getMixpanelInstance();

        /** Notifications - Push **/
        updateMixPanelFCMToken();

        // Both calls use the same id, so tracked events and the people properties set next belong
        // to one user.
        mixpanel.identify(userId);
        mixpanel.getPeople().identify(userId);

        /** Mixpanel user properties **/
        mixpanel.getPeople().set(IS_METRIC_PROPERTY, user.getIsMetric());
        mixpanel.getPeople().set(USER_ID_PROPERTY, user.getUserId());
        mixpanel.getPeople().set("$email", user.getEmail());
        mixpanel.getPeople().set("$first_name", user.getFirstName());
        mixpanel.getPeople().set("$last_name", user.getLastName());
        mixpanel.getPeople().set("is_pro", user.isPro());
        mixpanel.getPeople().set("username", user.getUsername());

        // getMixpanelInstance already stored this instance when none was set, so the same object
        // is stored again.
        ObdaTecApplication.getInstance().setMixPanel(mixpanel);

        /** Notification - FB **/
        AppEventsLogger.setUserID(userId);
    }

    //Updates the Push Notification Token in Mixpanel
    private static void updateMixPanelFCMToken() {
        //Fetches the push notification token
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(new OnCompleteListener<String>() {
            @Override
            public void onComplete(@NonNull Task<String> task) {
                // A failed token fetch is dropped; nothing retries here.
                if (!task.isSuccessful()) {
                    return;
                }

                //Send the mixpanel call
                getMixpanelInstance().getPeople().setPushRegistrationId(task.getResult());
            }
        });
    }

    public static void setIsMetricProperty(Boolean isMetric) {
        // isMetric must be non-null. toString gives "true" or "false" as the user property value.
        setProperty(IS_METRIC_PROPERTY, isMetric.toString());
    }

    public static void setSMTUserIdProperty(String userId) {
        setProperty(USER_ID_PROPERTY, userId);
    }

    private static void setProperty(@Properties String key, String value) {
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(ObdaTecApplication.getInstance());
        firebaseAnalytics.setUserProperty(key, value);
    }

    //Send the request to FIREBASE
    static void logFirebaseEvent(String eventName, Bundle bundle) {
        //Get the firebase analytics and log the event passed in
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(ObdaTecApplication.getInstance());
        // bundle is null when the event had no parameters.
        firebaseAnalytics.logEvent(eventName, bundle);
    }

    //Send the request to MIXPANEL, we run the track() call which passes in the event name, and the JSON we build with the key/value
    static void logMixPanelEvent(String eventName, JSONObject properties) {

        if (properties == null) {
            getMixpanelInstance().track(eventName);
            return;
        }

        getMixpanelInstance().track(eventName, properties);
    }

    //Increments a counter value by 1 in mixpanel and logs the event to the Facebook logger
    static void incrementValueToSum(String counterEventId) {
        // Adds 1 to the Mixpanel people property with this name, then logs a Facebook event of the
        // same name with valueToSum 1.
        getMixpanelInstance().getPeople().increment(counterEventId, 1);

        //Log our event increment
        AppEventsLogger logger = AppEventsLogger.newLogger(ObdaTecApplication.getInstance());
        logger.logEvent(counterEventId, 1);

    }

    private static MixpanelAPI getMixpanelInstance() {
        // The Mixpanel instance is created lazily from the token string resource and cached on the
        // application, so every call shares it.
        if (ObdaTecApplication.getInstance().getMixPanel() == null) {
            ObdaTecApplication.getInstance().setMixPanel(MixpanelAPI.getInstance(ObdaTecApplication.getInstance(), ObdaTecApplication.getInstance().getString(R.string.mixpanel_token)));
        }

        return ObdaTecApplication.getInstance().getMixPanel();
    }

    public static void updateMixpanelEngage(String uniqueId) {

        OkHttpClient client = new OkHttpClient();
    }
}
