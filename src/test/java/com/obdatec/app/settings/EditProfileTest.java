package com.obdatec.app.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ComponentName;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.obdatec.app.MainActivity;
import com.obdatec.app.R;
import com.obdatec.app.profile.MeTab;
import com.obdatec.start.Accounts;
import com.obdatec.start.AppDriver;
import com.obdatec.start.ServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

@RunWith(RobolectricTestRunner.class)
public class EditProfileTest {

    @Rule
    public final ServerRule server = new ServerRule();
    private final AppDriver app = new AppDriver();

    /** Signs in, starts the app and opens Edit Profile from the Me tab. */
    private void openEditProfile() {
        Accounts.signIn(server.server(), "bo@example.com", "Secret123", "bohunts");
        Accounts.register(server.server(), "other@example.com", "Secret123", "takenname");
        MeTab.openRow(app, "Edit Profile");
        assertTrue(app.describe(), app.waitFor(() -> app.current() instanceof SettingsActivity, 5000));
    }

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

        assertTrue(app.describe(), app.waitFor(() -> app.current() instanceof MainActivity
                && app.describe().contains("[first_last_name_text_view] Bo Brown"), 10000));
        assertEquals("Bo Brown", serverUser().get("full_name").getAsString());

        // A change of units alone is a change too.
        MeTab.tapRow(app, "Edit Profile");
        assertTrue(app.waitFor(() -> app.current() instanceof SettingsActivity, 5000));
        app.tapText("Metric");
        app.tap("save_text");
        assertTrue(app.waitFor(() -> app.current() instanceof MainActivity, 10000));
        assertTrue(app.waitFor(() -> serverUser().get("is_metric").getAsBoolean(), 5000));
    }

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
        assertTrue(app.waitFor(() -> server.server().lastResetToken("bo@example.com") != null, 5000));
        assertTrue(app.describe(), app.describe().contains("bo@example.com"));
    }

    @Test
    public void photoFromTheGalleryIsUploaded() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(new ComponentName("gallery", "gallery.Pick"));
        IntentFilter pick = new IntentFilter(Intent.ACTION_GET_CONTENT);
        pick.addCategory(Intent.CATEGORY_OPENABLE);
        pick.addCategory(Intent.CATEGORY_DEFAULT);
        pick.addDataType("image/*");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(new ComponentName("gallery", "gallery.Pick"), pick);
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "deer.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        openEditProfile();

        app.tap("photo_image_view");
        assertTrue(app.describe(), app.waitFor(() -> app.find("gallery_button") != null, 5000));
        app.tap("gallery_button");
        app.settle(300);
        Intent request = shadowOf(app.current()).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, request.getAction());
        shadowOf(app.current()).receiveResult(request, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        app.tap("save_text");

        assertTrue(app.describe(), app.waitFor(() -> app.current() instanceof MainActivity, 10000));
        assertNotNull(serverUser().get("image_url"));
    }

    @Test
    public void photoFromTheCameraIsUploaded() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(new ComponentName("camera", "camera.Capture"));
        IntentFilter capture = new IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE);
        capture.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(new ComponentName("camera", "camera.Capture"), capture);
        openEditProfile();

        app.tap("photo_image_view");
        assertTrue(app.describe(), app.waitFor(() -> app.find("camera_button") != null, 5000));
        app.tap("camera_button");
        app.settle(300);
        Intent request = shadowOf(app.current()).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, request.getAction());
        // The camera app writes the picture where it was asked to.
        Uri output = request.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        try (OutputStream out = app.current().getContentResolver().openOutputStream(output)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(app.current()).receiveResult(request, Activity.RESULT_OK, null);
        app.tap("save_text");

        assertTrue(app.describe(), app.waitFor(() -> app.current() instanceof MainActivity, 10000));
        assertNotNull(serverUser().get("image_url"));
    }
}
