package com.obdatec.foundation;

import android.app.Application;
import android.content.Intent;

import com.braze.ui.inappmessage.BrazeInAppMessageManager;
import com.facebook.FacebookSdk;
import com.mixpanel.android.mpmetrics.MixpanelAPI;
import com.obdatec.app.augment.GetStartedActivity;
import com.obdatec.app.tracking.EventTracker;
import com.obdatec.app.z.mike.data.utils.controllers.UserDefaultsController;
import com.obdatec.app.z.mike.data.utils.controllers.sRealmController;
import com.obdatec.rest.response.user.UserModel;

/**
 * The app's Application: holds the process-wide instance, the signed-in state kept by
 * UserDefaultsController and the shared Realm controller.
 */
public class ObdaTecApplication extends Application {

    private static ObdaTecApplication instance;

    public static String packageName;
    public static sRealmController realmController;

    private MixpanelAPI mixPanel;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        packageName = getPackageName();
        // Facebook login and app events need the SDK started before their first use.
        FacebookSdk.sdkInitialize(this);
        realmController = sRealmController.newInstance();
    }

    public static ObdaTecApplication getInstance() {
        return instance;
    }

    public MixpanelAPI getMixPanel() {
        return mixPanel;
    }

    public void setMixPanel(MixpanelAPI mixPanel) {
        this.mixPanel = mixPanel;
    }

    /**
     * Shows an in-app message that was held back while none could be shown.
     */
    public void displayPendingInAppMessage() {
        BrazeInAppMessageManager.getInstance().requestDisplayInAppMessage();
    }

    /**
     * Signed in once a login or registration has stored the user id and the session token.
     */
    public static boolean isUserSignedIn() {
        return UserDefaultsController.getUserId() != null
                && UserDefaultsController.getSessionToken(instance) != null;
    }

    /**
     * This build is the hunting app (sport type 1 in the API headers).
     */
    public static boolean isHunting() {
        return true;
    }

    public static boolean isCurrentUser(String userId) {
        return userId != null && userId.equals(UserDefaultsController.getUserId());
    }

    /**
     * Forgets the session, the cached user and the data cached for them.
     */
    public static void signUserOut() {
        UserDefaultsController.clear(instance);
        if (realmController != null) {
            realmController.deleteAll();
        }
    }

    public static void signUserOutToLoginScreen() {
        signUserOut();
        Intent intent = new Intent(instance, GetStartedActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        instance.startActivity(intent);
    }

    /**
     * Sends the signed-in user's properties to analytics.
     */
    public static void sendAnalyticsProperties() {
        UserModel user = UserDefaultsController.getCurrentUser();
        if (user == null) {
            return;
        }
        EventTracker.setSMTUserIdProperty(user.getUserId());
        EventTracker.setIsMetricProperty(user.getIsMetric());
    }
}
