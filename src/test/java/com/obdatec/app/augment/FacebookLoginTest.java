package com.obdatec.app.augment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.obdatec.app.MainActivity;
import com.obdatec.app.launcher.LauncherActivity;
import com.obdatec.app.z.mike.data.utils.controllers.UserDefaultsController;
import com.obdatec.rest.request.UserAPI;
import com.obdatec.start.Accounts;
import com.obdatec.start.AppDriver;
import com.obdatec.start.ServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Facebook's own sign-in cannot complete here; what follows it is driven from the token on: the
 * server login by Facebook token, as GetStartedActivity sends it once Facebook has answered.
 */
@RunWith(RobolectricTestRunner.class)
public class FacebookLoginTest {

    @Rule
    public final ServerRule server = new ServerRule();
    private final AppDriver app = new AppDriver();

    @Test
    public void facebookTokenLoginOfAnExistingAccountOpensTheMainScreen() {
        Accounts.register(server.server(), "dee@example.com", "Secret123", "deehunts");
        app.launch(new Intent(RuntimeEnvironment.getApplication(), LauncherActivity.class));
        assertTrue(app.waitFor(() -> app.find("action_log_in") != null, 10000));
        app.tap("action_log_in");
        assertTrue(app.waitFor(() -> app.describe().contains("LoginFragment"), 5000));
        app.tap("action_facebook");
        app.settle(500);

        GetStartedActivity host = (GetStartedActivity) app.current();
        UserAPI userAPI = new UserAPI();
        userAPI.setOnPostUserLoginFacebookCallbacks(host);
        userAPI.postLoginFacebook("dee@example.com", "facebook-access-token");

        assertTrue(app.describe(), app.waitFor(() -> app.current() instanceof MainActivity, 10000));
        assertEquals("deehunts", UserDefaultsController.getCurrentUser().getUsername());
        assertEquals(server.server().sessionTokenOf(UserDefaultsController.getUserId()),
                UserDefaultsController.getSessionToken(RuntimeEnvironment.getApplication()));
    }
}
