/*
 * Tests Facebook sign-in from the log-in screen, for a new email and for one that is already
 * registered. The helper goes from the launcher through the log-in screen to the Facebook button
 * and hands the driver the name and email to answer with. Each test then waits for the screen the
 * app reaches and checks the stored user against the server's records.
 */
package com.obdatec.app.augment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.obdatec.app.MainActivity;
import com.obdatec.app.launcher.LauncherActivity;
import com.obdatec.app.z.mike.data.utils.controllers.UserDefaultsController;
import com.obdatec.start.Accounts;
import com.obdatec.start.AppDriver;
import com.obdatec.start.ServerRule;
import com.obdatec.stubserver.Json;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Facebook sign-in from the log-in screen: Facebook's own page is answered by the driver's
 * stand-in (AppDriver.facebookSignIn); the rest is the app against the server.
 */
@RunWith(RobolectricTestRunner.class)
public class FacebookLoginTest {

    @Rule
    public final ServerRule server = new ServerRule();
    private final AppDriver app = new AppDriver();

    /**
     * Each wait comes before the tap it guards, so no tap runs before its screen has loaded.
     */
    private void signInWithFacebook(String first, String last, String email) {
        app.launch(new Intent(RuntimeEnvironment.getApplication(), LauncherActivity.class));
        assertTrue(app.waitFor(() -> app.find("action_log_in") != null, 10000));
        app.tap("action_log_in");
        assertTrue(app.waitFor(() -> app.describe().contains("LoginFragment"), 5000));
        app.tap("action_facebook");
        app.facebookSignIn(first, last, email);
    }

    @Test
    public void newPersonMakesAUsernameAndReachesTheMainScreen() {
        signInWithFacebook("Cal", "Reed", "cal@example.com");
        // An email unknown to the server leads to the create-profile screen instead of the main
        // screen.
        assertTrue(app.describe(), app.waitFor(() -> app.describe().contains("CreateProfileFragment"), 10000));
        app.type("edit_first_name", "Cal");
        app.type("edit_last_name", "Reed");
        app.type("edit_username", "calreed");
        app.type("edit_phone", "(555) 444-5555");
        app.tap("action_continue");

        assertTrue(app.describe(), app.waitFor(() -> app.current() instanceof MainActivity, 10000));
        assertEquals("calreed", UserDefaultsController.getCurrentUser().getUsername());
        // The first "users" record is this account, since the test registers no one before signing
        // in.
        assertEquals("calreed", Json.str(server.server().records("users").get(0), "username"));
        // A Facebook account's phone is not verified: the map asks for it.
        assertTrue(app.describe(), app.waitFor(() -> app.find("verify_info_viewpager") != null, 10000));
    }

    @Test
    public void existingAccountOpensTheMainScreen() {
        // Registered by email first, so the Facebook sign-in with the same email reaches this
        // account and its username, not one made from "Dee Hart".
        Accounts.register(server.server(), "dee@example.com", "Secret123", "deehunts");
        signInWithFacebook("Dee", "Hart", "dee@example.com");

        assertTrue(app.describe(), app.waitFor(() -> app.current() instanceof MainActivity, 10000));
        assertEquals("deehunts", UserDefaultsController.getCurrentUser().getUsername());
        // The session token saved on the device must equal the one the server holds for the stored
        // user id.
        assertEquals(server.server().sessionTokenOf(UserDefaultsController.getUserId()),
                UserDefaultsController.getSessionToken(RuntimeEnvironment.getApplication()));
    }
}
