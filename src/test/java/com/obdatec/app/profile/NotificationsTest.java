/*
 * Creates notifications from other users through the test server's HTTP API, then checks in the
 * app that the signed-in user sees, reads, deletes and opens them. postAs sends a form POST as a
 * given session, with that session's token and user id as headers, and returns the response's data
 * object. Follows, hunt area invites and phone verification are all made this way before MeTab
 * opens the Notifications row. Results are checked both on screen and in the server's records,
 * such as the notifications and pin_group_access tables.
 */
package com.obdatec.app.profile;

import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.obdatec.rest.response.user.UserLoginResponse;
import com.obdatec.start.Accounts;
import com.obdatec.start.AppDriver;
import com.obdatec.start.ServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

@RunWith(RobolectricTestRunner.class)
public class NotificationsTest {

    @Rule
    public final ServerRule server = new ServerRule();
    private final AppDriver app = new AppDriver();

    /** A request on the server by another user's session (what that user's app would send). */
    private JsonObject postAs(UserLoginResponse who, String path, FormBody form) {
        // The URL is the fake server's base URL followed by a fixed API path. Any non-success
        // status fails the test with the path and the code, and an IOException is rethrown as an
        // IllegalStateException, so callers need not declare it.
        Request request = new Request.Builder().url(server.server().url() + "/api2.trailhub.example/v3/" + path)
                .header("token", who.getToken()).header("user_id", who.getUser().getUserId()).post(form).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            assertTrue(path + " " + response.code(), response.isSuccessful());
            return JsonParser.parseString(response.body().string()).getAsJsonObject().getAsJsonObject("data");
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The user has verified a phone number (so the map shows no verification sheet). */
    private void verifyPhone(UserLoginResponse who) {
        // Order matters: the first call has the server send a code for this number, and the second
        // reads that code back from the server's record of the last code for the same number and
        // submits it.
        postAs(who, "user/validation-code", new FormBody.Builder().add("phone_number", "5553334444")
                .add("email_address", who.getUser().getEmail()).build());
        postAs(who, "user/verify-validation-code", new FormBody.Builder().add("phone_number", "5553334444")
                .add("email_address", who.getUser().getEmail())
                .add("validation_code", server.server().lastPhoneCode("5553334444")).build());
    }

    @Test
    public void followNotificationsAreMarkedReadDeletedAndOpened() {
        UserLoginResponse cy = Accounts.register(server.server(), "cy@example.com", "Secret123", "cyhunts");
        UserLoginResponse dee = Accounts.register(server.server(), "dee@example.com", "Secret123", "deehunts");
        UserLoginResponse bo = Accounts.signIn(server.server(), "bo@example.com", "Secret123", "bohunts");
        postAs(cy, "user/follow", new FormBody.Builder().add("target_user_id", bo.getUser().getUserId()).build());
        postAs(dee, "user/follow", new FormBody.Builder().add("target_user_id", bo.getUser().getUserId()).build());

        MeTab.openRow(app, "Notifications");
        assertTrue(app.describe(), app.waitFor(() -> app.describe().contains("deehunts started following you")
                && app.describe().contains("cyhunts started following you"), 5000));
        // Opening the list is expected to mark every notification as read, which shows as each
        // server record gaining a read_ts field.
        assertTrue(app.waitFor(() -> server.server().records("notifications").stream().allMatch(n -> n.has("read_ts")), 5000));

        // Newest first: the top row is dee's.
        app.tap("bottom_wrapper");
        // The tap deletes that notification: the server keeps one record, and dee's line leaves
        // the screen.
        assertTrue(app.waitFor(() -> server.server().records("notifications").size() == 1, 5000));
        assertTrue(app.waitFor(() -> !app.describe().contains("deehunts started following you"), 5000));

        // With dee's row gone, the first username on screen is cy's, so this tap opens cy's
        // profile.
        app.tap("notifications_username_text_view");
        assertTrue(app.describe(), app.waitFor(() -> app.describe().contains("[username_text_view] @cyhunts"), 5000));
    }

    /** The hunt area cy makes, with bo invited to it. */
    private String inviteTo(UserLoginResponse cy, UserLoginResponse bo, String name, String bounds) {
        JsonObject area = postAs(cy, "pin/group", new FormBody.Builder().add("name", name)
                .add("bounds", bounds).build()).getAsJsonObject("user_pin_group");
        String id = area.get("user_pin_group_id").getAsString();
        postAs(cy, "pin/group/access", new FormBody.Builder().add("user_pin_group_id", id)
                .add("to_user_id", bo.getUser().getUserId()).build());
        return id;
    }

    /** bo's answer to the invite to this area on the server (2 accepted, 3 declined). */
    private int answer(UserLoginResponse bo, String areaId) {
        // Returns the status of the first record that matches both bo's user id and the area id,
        // or 0 when none matches, which the wait below treats as not yet answered.
        for (JsonObject access : server.server().records("pin_group_access")) {
            if (bo.getUser().getUserId().equals(access.get("user_id").getAsString())
                    && areaId.equals(access.get("user_pin_group_id").getAsString())) {
                return access.get("status").getAsInt();
            }
        }
        return 0;
    }

    @Test
    public void huntAreaInvitesOpenOnTheMapOneAcceptedOneDeclined() {
        UserLoginResponse cy = Accounts.register(server.server(), "cy@example.com", "Secret123", "cyhunts");
        UserLoginResponse bo = Accounts.signIn(server.server(), "bo@example.com", "Secret123", "bohunts");
        // The two invites are made in order, North Ridge first, and the screens below expect them
        // in that order.
        String north = inviteTo(cy, bo, "North Ridge", "[[-90.1,38.1],[-90.0,38.2]]");
        String south = inviteTo(cy, bo, "South Creek", "[[-90.3,38.1],[-90.2,38.2]]");

        verifyPhone(bo);
        MeTab.openRow(app, "Notifications");
        assertTrue(app.describe(), app.waitFor(() -> app.describe().contains("shared the hunt area North Ridge"), 5000));
        // Tapping the North Ridge notification's username brings up the invite prompts; after
        // Accept on the first one, the South Creek invite is shown, and Decline answers it.
        app.tap("notifications_username_text_view");
        assertTrue(app.describe(), app.waitFor(() -> app.describe().contains("cyhunts invited you to North Ridge."), 5000));
        app.tapText("Accept");
        assertTrue(app.describe(), app.waitFor(() -> app.describe().contains("cyhunts invited you to South Creek."), 5000));
        app.tapText("Decline");

        // Both answers are checked on the server, polled for up to five seconds: status 2 for
        // North Ridge and 3 for South Creek.
        assertTrue(app.waitFor(() -> answer(bo, north) == 2 && answer(bo, south) == 3, 5000));
    }
}
