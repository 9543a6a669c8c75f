/*
 * Drives the signed-in app through the Me tab's Settings screen and checks what each action leaves
 * behind: records on the server that ServerRule provides, rows in the device's Room database and
 * the app's session state. Tests sign in through Accounts, open the Settings row, tap views by id
 * name through AppDriver and poll with waitFor, passing app.describe() as the failure message so a
 * timeout prints the screen.
 */
package com.obdatec.app.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.database.Cursor;

import com.google.gson.JsonObject;
import com.obdatec.app.MainActivity;
import com.obdatec.app.R;
import com.obdatec.app.augment.GetStartedActivity;
import com.obdatec.app.data.database.HuntWiseDatabase;
import com.obdatec.app.profile.DeleteAccountActivity;
import com.obdatec.app.profile.MeTab;
import com.obdatec.app.z.mike.data.utils.controllers.UserDefaultsController;
import com.obdatec.foundation.ObdaTecApplication;
import com.obdatec.rest.response.user.UserLoginResponse;
import com.obdatec.rest.response.user.sNotificationSettings;
import com.obdatec.start.Accounts;
import com.obdatec.start.AppDriver;
import com.obdatec.start.ServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/** The Settings row of the Me tab: notification settings, sign out and delete account. */
@RunWith(RobolectricTestRunner.class)
public class AccountSettingsTest {

    /**
     * As a JUnit rule the server is set up around every test method, and JUnit builds a new
     * instance per test, so records never carry over between tests.
     */
    @Rule
    public final ServerRule server = new ServerRule();
    private final AppDriver app = new AppDriver();

    /**
     * Signing in must come first, because the row is reached by starting the app as a signed-in
     * user.
     */
    private void openSettings() {
        Accounts.signIn(server.server(), "bo@example.com", "Secret123", "bohunts");
        openSettingsRow();
    }

    /** Starts the signed-in app and opens the Me tab's Settings row. */
    private void openSettingsRow() {
        MeTab.openRow(app, "Settings");
        // Polls for up to 5000 ms until the screen description names the settings fragment.
        assertTrue(app.describe(), app.waitFor(() -> app.describe().contains("StandaloneSettingsFragment"), 5000));
    }

    /**
     * Reads strings from the app's resources, so checks match the app's own text.
     */
    private String string(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    @Test
    public void notificationSettingsAreLoadedAndSaved() {
        openSettings();
        app.tap("notification_settings_layout");
        assertTrue(app.describe(), app.waitFor(() -> app.current() instanceof NotificationSettingsActivity
                && app.find("log_likes_switch") != null, 5000));
        // The Likes switch starts on, as loaded from the server.
        assertTrue(((android.widget.Checkable) app.find("log_likes_switch")).isChecked());
        // The groups as the app numbers them: its third switch is New Followers.
        assertEquals("New Followers", sNotificationSettings.getInstance().getNotificationSettings().get(2).getTitle());
        // Turning Likes off and tapping the Save text sends the settings and returns to
        // MainActivity.
        app.tap("log_likes_switch");
        app.tapText(string(R.string.save));

        assertTrue(app.waitFor(() -> app.current() instanceof MainActivity, 5000));
        // The server's record is keyed by group number as a string; the tapped switch's group "1"
        // must read push off while group "2" keeps push on.
        JsonObject mine = server.server().records("notification_settings").get(0);
        assertFalse(mine.getAsJsonObject("1").get("is_push_on").getAsBoolean());
        assertTrue(mine.getAsJsonObject("2").get("is_push_on").getAsBoolean());
    }

    @Test
    public void withNotificationsOffTheRowOpensTheSystemPage() {
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        // The Robolectric shadow reports notifications as disabled before the app starts, so
        // Settings shows the disabled notice.
        shadowOf(manager).setNotificationsEnabled(false);
        openSettings();

        assertTrue(app.describe().contains(string(R.string.notifications_are_disabled_text)));
        app.tap("notification_settings_layout");
        app.settle(300);
        // The newest entry of app.outside() must carry the system action for the app's
        // notification settings.
        assertTrue(app.outside().toString(), app.outside().get(app.outside().size() - 1)
                .contains("android.settings.APP_NOTIFICATION_SETTINGS"));
    }

    /** Hunt areas kept on the device (Room). */
    private int huntAreasOnDevice() {
        // COUNT(*) always yields exactly one row, so moveToFirst lands on it; try-with-resources
        // closes the cursor on every path.
        try (Cursor rows = HuntWiseDatabase.Companion.getHuntWiseDatabase(RuntimeEnvironment.getApplication())
                .getOpenHelper().getReadableDatabase().query("SELECT COUNT(*) FROM huntarea_table")) {
            rows.moveToFirst();
            return rows.getInt(0);
        }
    }

    @Test
    public void signOutWipesTheSessionAndLocalDataAndReturnsToTheLandingScreen() {
        UserLoginResponse bo = Accounts.signIn(server.server(), "bo@example.com", "Secret123", "bohunts");
        // Creates one hunt area on the server directly, with the session's token and user_id
        // headers, so the app has a stored area to sync and later wipe.
        Request request = new Request.Builder().url(server.server().url() + "/api2.trailhub.example/v3/pin/group")
                .header("token", bo.getToken()).header("user_id", bo.getUser().getUserId())
                .post(new FormBody.Builder().add("name", "North Ridge").add("bounds", "[[-90.1,38.1],[-90.0,38.2]]").build()).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            assertTrue(response.isSuccessful());
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        openSettingsRow();
        // Seeing exactly one stored area first shows the sync ran, so the later zero proves sign
        // out removed it.
        assertTrue(app.waitFor(() -> huntAreasOnDevice() == 1, 5000));
        app.tap("sign_out_view");
        // The confirmation names the account's @handle before its Sign out text is tapped.
        assertTrue(app.waitFor(() -> app.describe().contains("@bohunts"), 5000));
        app.tapText(string(R.string.sign_out));

        assertTrue(app.describe(), app.waitFor(() -> app.current() instanceof GetStartedActivity, 5000));
        assertFalse(ObdaTecApplication.isUserSignedIn());
        assertNull(UserDefaultsController.getCurrentUser());
        // Polled rather than read once, since the wipe may finish after the landing screen
        // appears.
        assertTrue(app.waitFor(() -> huntAreasOnDevice() == 0, 5000));
    }

    @Test
    public void deleteAccountNeedsAllFourSwitchesThenRemovesTheAccount() {
        openSettings();
        app.tap("delete_account_relative_layout");
        assertTrue(app.waitFor(() -> app.current() instanceof DeleteAccountActivity, 5000));
        app.tap("delete_switch_one");
        app.tap("delete_switch_two");
        app.tap("delete_switch_three");
        // With three of four switches on, the button must do nothing: after 500 ms the one
        // registered user is still on the server.
        app.tap("delete_account_button");
        app.settle(500);
        assertEquals(1, server.server().records("users").size());

        // The fourth switch completes the set, and the same tap now deletes the account and signs
        // out.
        app.tap("delete_switch_four");
        app.tap("delete_account_button");
        assertTrue(app.describe(), app.waitFor(() -> app.current() instanceof GetStartedActivity, 5000));
        assertTrue(server.server().records("users").isEmpty());
        assertFalse(ObdaTecApplication.isUserSignedIn());
    }
}
