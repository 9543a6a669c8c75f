/*
 * Drives a signed-in user through phone verification from launch to the server record, against a
 * stub server. The name and phone fields are filled and submitted, then the code the server
 * recorded for that number is typed back. The test then checks the verified flag twice: once on
 * the user the app keeps locally, and once on the server's stored user.
 */
package com.obdatec.app.verification;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.google.gson.JsonObject;
import com.obdatec.app.MainActivity;
import com.obdatec.app.launcher.LauncherActivity;
import com.obdatec.app.z.mike.data.utils.controllers.UserDefaultsController;
import com.obdatec.start.Accounts;
import com.obdatec.start.AppDriver;
import com.obdatec.start.ServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class VerifyPhoneTest {

    @Rule
    public final ServerRule server = new ServerRule();
    private final AppDriver app = new AppDriver();

    @Test
    public void signedInUserVerifiesThePhoneFromTheMapSheet() {
        Accounts.signIn(server.server(), "ed@example.com", "Secret123", "edhunts");
        app.launch(new Intent(RuntimeEnvironment.getApplication(), LauncherActivity.class));
        assertTrue(app.describe(), app.waitFor(() -> app.current() instanceof MainActivity
                && app.find("edit_enter_phone") != null, 10000));

        app.type("edit_first_name", "Ed");
        app.type("edit_last_name", "Stone");
        app.type("edit_enter_phone", "(555) 222-3333");
        app.tap("continue_button");
        // The code is looked up by the bare digits, so the formatted entry must reach the server
        // without brackets, spaces or dash. This wait also makes sure a code exists before it is
        // read again two lines below.
        assertTrue(app.waitFor(() -> server.server().lastPhoneCode("5552223333") != null, 5000));
        assertTrue(app.describe(), app.waitFor(() -> app.find("verify_number_edittext") != null, 5000));
        app.type("verify_number_edittext", server.server().lastPhoneCode("5552223333"));

        assertTrue(app.waitFor(() -> UserDefaultsController.getCurrentUser().is_phone_verified(), 5000));
        // The verification pager disappearing shows that the app closed the flow once the code was
        // accepted.
        assertTrue(app.describe(), app.waitFor(() -> app.find("verify_info_viewpager") == null, 5000));
        JsonObject user = server.server().records("users").get(0);
        assertTrue(user.get("is_phone_verified").getAsBoolean());
    }
}
