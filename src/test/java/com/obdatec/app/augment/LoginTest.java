/*
 * Tests email log-in from the launcher: a registered account signs in, bad input is caught with a
 * message, and a server error leaves the form usable. Each test must run openLogin first. logIn
 * only fills the two fields and taps continue, so the caller waits for the outcome.
 */
package com.obdatec.app.augment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;


import com.obdatec.app.MainActivity;
import com.obdatec.app.R;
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
public class LoginTest {

    @Rule
    public final ServerRule server = new ServerRule();
    private final AppDriver app = new AppDriver();

    private void openLogin() {
        app.launch(new Intent(RuntimeEnvironment.getApplication(), LauncherActivity.class));
        assertTrue(app.waitFor(() -> app.find("action_log_in") != null, 10000));
        app.tap("action_log_in");
        assertTrue(app.waitFor(() -> app.describe().contains("LoginFragment"), 5000));
    }

    private void logIn(String email, String password) {
        app.type("edit_enter_email", email);
        app.type("edit_enter_password", password);
        app.tap("action_continue");
    }

    @Test
    public void logInByEmailOpensTheMainScreenSignedIn() {
        Accounts.register(server.server(), "bo@example.com", "Secret123", "bohunts");
        openLogin();
        logIn("bo@example.com", "Secret123");

        assertTrue(app.describe(), app.waitFor(() -> app.current() instanceof MainActivity, 10000));
        assertEquals("bohunts", UserDefaultsController.getCurrentUser().getUsername());
        // The server must hold a session token for the user id the app stored.
        assertNotNull(server.server().sessionTokenOf(UserDefaultsController.getUserId()));
    }

    @Test
    public void badInputIsStoppedAndAWrongPasswordShowsTheMessage() {
        Accounts.register(server.server(), "bo@example.com", "Secret123", "bohunts");
        openLogin();
        // "bo@example" has no dot after the @, and the screen must show the invalid-email message.
        logIn("bo@example", "Secret123");
        String invalidEmail = RuntimeEnvironment.getApplication().getString(R.string.err_enter_valid_email);
        assertTrue(app.describe(), app.waitFor(() -> app.describe().contains(invalidEmail), 2000));
        // "Sec12" is 5 characters, one short of the 6 the message asks for.
        logIn("bo@example.com", "Sec12");
        assertTrue(app.describe(), app.waitFor(() -> app.describe().contains("Min 6 character to proceed."), 2000));
        // Continue stays enabled after a rejected entry, so the user can try again.
        assertTrue(app.find("action_continue").isEnabled());

        // A well-formed but wrong password is only caught by the server; the screen stays on
        // GetStartedActivity and shows the wrong email or password message.
        logIn("bo@example.com", "Wrong999");
        String message = RuntimeEnvironment.getApplication().getString(R.string.wrong_emails_password);
        assertTrue(app.describe(), app.waitFor(() -> app.describe().contains(message), 5000));
        assertTrue(app.find("action_continue").isEnabled());
        assertTrue(app.current() instanceof GetStartedActivity);
    }

    @Test
    public void aServerErrorShowsAMessageAndContinueCanBeTappedAgain() {
        openLogin();
        // Replaced after openLogin, so the launch's own requests reach the normal server; the new
        // handler answers 500 with no body and closes the exchange.
        server.replace(x -> { x.sendResponseHeaders(500, -1); x.close(); });
        logIn("bo@example.com", "Secret123");
        String message = RuntimeEnvironment.getApplication().getString(R.string.error_signing_in);
        assertTrue(app.describe(), app.waitFor(() -> app.describe().contains(message), 5000));
        assertTrue(app.find("action_continue").isEnabled());
    }
}
