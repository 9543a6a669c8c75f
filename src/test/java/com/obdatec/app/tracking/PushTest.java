package com.obdatec.app.tracking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.google.firebase.messaging.RemoteMessage;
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

/** The push services: a new token reaches the server, and a message shows a notice in the app. */
@RunWith(RobolectricTestRunner.class)
public class PushTest {

    @Rule
    public final ServerRule server = new ServerRule();
    private final AppDriver app = new AppDriver();

    @Test
    public void aNewTokenIsRegisteredWithTheServerAndAMessageIsShown() throws Exception {
        Accounts.signIn(server.server(), "me@example.com", "secret123", "hunter1");
        app.launch(new Intent(RuntimeEnvironment.getApplication(), LauncherActivity.class));
        assertTrue(app.waitFor(() -> app.current() instanceof MainActivity, 15000));

        Robolectric.buildService(SMTFirebaseInstanceIdService.class).create().get().onNewToken("fcm-token-1");
        assertTrue(app.waitFor(() -> "fcm-token-1".equals(server.server().pushTokenOf("me@example.com")), 10000));

        // The push service delivers messages on its own thread.
        SMTFirebaseMessagingService messages = Robolectric.buildService(SMTFirebaseMessagingService.class).create().get();
        Thread delivery = new Thread(() -> messages.onMessageReceived(new RemoteMessage()));
        delivery.start();
        delivery.join();
        app.settle(200);
        assertEquals("Notif Received", ShadowToast.getTextOfLatestToast());
    }
}
