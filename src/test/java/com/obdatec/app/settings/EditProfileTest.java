/*
 * Drives the Edit Profile screen (SettingsActivity) reached from the Me tab and checks the result
 * on the server's users record and on the Me tab. A second account is registered in every test so
 * a taken username and email exist for the validation checks. The photo tests place pictures on
 * the device with DevicePhotos and grant permissions through Robolectric before the app starts,
 * then answer the picker with app.photo().
 */
package com.obdatec.app.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentUris;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.provider.MediaStore;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.obdatec.app.MainActivity;
import com.obdatec.app.R;
import com.obdatec.app.profile.MeTab;
import com.obdatec.start.Accounts;
import com.obdatec.start.AppDriver;
import com.obdatec.start.DevicePhotos;
import com.obdatec.start.ServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
public class EditProfileTest {

    /**
     * JUnit builds a fresh instance and server per test, so the two accounts are registered anew
     * each time.
     */
    @Rule
    public final ServerRule server = new ServerRule();
    private final AppDriver app = new AppDriver();

    /** Signs in, starts the app and opens Edit Profile from the Me tab. */
    private void openEditProfile() {
        Accounts.signIn(server.server(), "bo@example.com", "Secret123", "bohunts");
        // Supplies the taken username and email that usernameAndEmailAreCheckedBeforeSaving
        // expects to be refused.
        Accounts.register(server.server(), "other@example.com", "Secret123", "takenname");
        MeTab.openRow(app, "Edit Profile");
        assertTrue(app.describe(), app.waitFor(() -> app.current() instanceof SettingsActivity, 5000));
    }

    /**
     * Scans every users record for the signed-in account's email and fails the test with an
     * AssertionError when none matches.
     */
    private JsonObject serverUser() {
        for (JsonObject u : server.server().records("users")) {
            if ("bo@example.com".equals(u.get("email").getAsString())) {
                return u;
            }
        }
        throw new AssertionError("no user");
    }

    @Test
    public void changedNameThenUnitsAloneReachTheServerAndTheMeTab() {
        openEditProfile();
        app.type("edit_name", "Bo Brown");
        app.tap("save_text");

        // Up to 10 s, since saving goes through the server before the Me tab shows the new name.
        assertTrue(app.describe(), app.waitFor(() -> app.current() instanceof MainActivity
                && app.describe().contains("[first_last_name_text_view] Bo Brown"), 10000));
        assertEquals("Bo Brown", serverUser().get("full_name").getAsString());

        // A change of units alone is a change too.
        MeTab.tapRow(app, "Edit Profile");
        // A second save with only the units switched to Metric must still reach the server as
        // is_metric true.
        assertTrue(app.waitFor(() -> app.current() instanceof SettingsActivity, 5000));
        app.tapText("Metric");
        app.tap("save_text");
        assertTrue(app.waitFor(() -> app.current() instanceof MainActivity, 10000));
        // Polled, because the server record may update after the screen has already returned.
        assertTrue(app.waitFor(() -> serverUser().get("is_metric").getAsBoolean(), 5000));
    }

    /**
     * Types the text, fires the keyboard's Done action to trigger the field's check, waits 500 ms
     * and returns the field's title label, which shows either an error message or the normal
     * title.
     */
    private String checked(String field, String text, String title) {
        app.type(field, text);
        ((EditText) app.find(field)).onEditorAction(EditorInfo.IME_ACTION_DONE);
        app.settle(500);
        return ((TextView) app.find(title)).getText().toString();
    }

    @Test
    public void usernameAndEmailAreCheckedBeforeSaving() {
        openEditProfile();
        Activity settings = app.current();

        // Traced cases: "@bo" is refused as too short, "@takenname" as unavailable, "@freename"
        // restores the normal title; then a malformed email and the other account's email each get
        // their own message.
        assertEquals(settings.getString(R.string.username_too_short), checked("edit_username", "@bo", "username_title"));
        assertEquals(settings.getString(R.string.username_unavailable), checked("edit_username", "@takenname", "username_title"));
        assertEquals(settings.getString(R.string.settings_title_username), checked("edit_username", "@freename", "username_title"));
        assertEquals(settings.getString(R.string.invalid_email), checked("edit_email", "not-an-email", "email_title"));
        assertEquals(settings.getString(R.string.email_already_taken), checked("edit_email", "other@example.com", "email_title"));
    }

    @Test
    public void changePasswordMailsAResetLinkAndSaysSo() {
        openEditProfile();
        app.tap("change_password_container");

        assertTrue(app.describe(), app.waitFor(() -> app.current() instanceof PasswordResetSentActivity, 5000));
        // The server holds a reset token for the account once the link has been requested.
        assertTrue(app.waitFor(() -> server.server().lastResetToken("bo@example.com") != null, 5000));
        assertTrue(app.describe(), app.describe().contains("bo@example.com"));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // pictures decoded as on a phone
    public void photoFromTheGalleryIsUploadedAndShowsOnTheMeTab() throws Exception {
        DevicePhotos.install(1);
        // Granted up front through the Robolectric shadow, so the app finds the permission already
        // held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        openEditProfile();

        // The photo view opens a chooser; app.photo() then answers the gallery pick.
        app.tap("photo_image_view");
        assertTrue(app.describe(), app.waitFor(() -> app.find("gallery_button") != null, 5000));
        app.tap("gallery_button");
        app.photo();
        app.tap("save_text");

        assertTrue(app.describe(), app.waitFor(() -> app.current() instanceof MainActivity, 10000));
        assertNotNull(serverUser().get("image_url"));
        // The Me tab shows the chosen picture.
        Bitmap chosen = BitmapFactory.decodeStream(app.current().getContentResolver().openInputStream(
                ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 1)));
        // The avatar is a rescaled copy, so only the centre pixels are compared, within a colour
        // tolerance.
        assertTrue(app.waitFor(() -> ((ImageView) app.find("avatar_image_view")).getDrawable() instanceof BitmapDrawable
                && sameColour(centre(chosen), centre(((BitmapDrawable) ((ImageView) app.find("avatar_image_view")).getDrawable()).getBitmap())), 10000));
    }

    private static int centre(Bitmap picture) {
        // Integer division, so a 101 by 60 picture is sampled at (50, 30).
        return picture.getPixel(picture.getWidth() / 2, picture.getHeight() / 2);
    }

    private static boolean sameColour(int a, int b) {
        // Each channel must differ by less than 8: (100, 50, 20) against (107, 50, 27) passes,
        // while a red of 108 fails.
        return Math.abs(Color.red(a) - Color.red(b)) < 8 && Math.abs(Color.green(a) - Color.green(b)) < 8
                && Math.abs(Color.blue(a) - Color.blue(b)) < 8;
    }

    @Test
    public void photoFromTheCameraIsUploaded() throws Exception {
        DevicePhotos.install(0);
        // The camera path needs camera and storage write permission, both granted before the app
        // starts.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        openEditProfile();

        app.tap("photo_image_view");
        assertTrue(app.describe(), app.waitFor(() -> app.find("camera_button") != null, 5000));
        app.tap("camera_button");
        app.photo();
        app.tap("save_text");

        assertTrue(app.describe(), app.waitFor(() -> app.current() instanceof MainActivity, 10000));
        assertNotNull(serverUser().get("image_url"));
    }
}
