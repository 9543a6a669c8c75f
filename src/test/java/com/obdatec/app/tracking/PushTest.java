/*
 * Checks the push path end to end under Robolectric: after sign-in and launch, the token
 * FirebaseMessaging reports must be stored on the server for the account. A new token handed to
 * SMTFirebaseInstanceIdService replaces it, and a pushed message shows a toast in the running app.
 */
package com.obdatec.app.tracking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.google.firebase.messaging.FirebaseMessaging;
import com.obdatec.app.MainActivity;
import com.obdatec.app.launcher.LauncherActivity;
import com.obdatec.start.Accounts;
import com.obdatec.start.AppDriver;
import com.obdatec.start.ServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

/** The push services: the device's token reaches the server, and a message shows a notice in the app. */
@RunWith(RobolectricTestRunner.class)
public class PushTest {

    @Rule
    public final ServerRule server = new ServerRule();
    private final AppDriver app = new AppDriver();

    @Test
    public void theDevicesTokenIsRegisteredWithTheServerAndAMessageIsShown() throws Exception {
        Accounts.signIn(server.server(), "me@example.com", "secret123", "hunter1");
        app.launch(new Intent(RuntimeEnvironment.getApplication(), LauncherActivity.class));
        assertTrue(app.waitFor(() -> app.current() instanceof MainActivity, 15000));
        // The token the app registered, read from the same FirebaseMessaging instance it uses.
        String token = FirebaseMessaging.getInstance().getToken().getResult();
        assertTrue(app.waitFor(() -> token.equals(server.server().pushTokenOf("me@example.com")), 10000));

        // Builds the service through Robolectric and calls onNewToken directly, as a token
        // rotation would.
        Robolectric.buildService(SMTFirebaseInstanceIdService.class).create().get().onNewToken("fcm-token-2");
        assertTrue(app.waitFor(() -> "fcm-token-2".equals(server.server().pushTokenOf("me@example.com")), 10000));

        // A message with a screen field in its data must surface as the app's
        // received-notification toast.
        app.push("Rut is on", "Bucks are moving", Collections.singletonMap("screen", "forecast"));
        assertTrue(app.waitFor(() -> "Notif Received".equals(ShadowToast.getTextOfLatestToast()), 5000));
    }
}
