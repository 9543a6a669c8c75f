/*
 * End-to-end tests of making an activity log. They run under Robolectric against a local test
 * server held by a rule, and act through a driver that finds views by id name, taps, types and
 * waits. Most tests sign in, open the feed and tap its add button to reach the photo picker, where
 * picks show as numbered badges. They then move on to the details, fill them in, publish and read
 * the posted log back from the server. Other tests cover a camera permission allowed late, a
 * publish that fails, and notes kept across a recreated screen.
 */
package com.obdatec.app.log;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.obdatec.app.R;
import com.obdatec.app.log.create.LogCreateActivity;
import com.obdatec.app.log.create.sConstructedLog;
import com.obdatec.app.log.feed.FullPhotoActivity;
import com.obdatec.rest.response.user.UserLoginResponse;
import com.obdatec.start.Accounts;
import com.obdatec.start.AppDriver;
import com.obdatec.start.DevicePhotos;
import com.obdatec.start.ServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;

@RunWith(RobolectricTestRunner.class)
public class LogCreateTest {

    /**
     * As a JUnit rule it wraps each test, and its server() is passed to sign-in and to the direct
     * server calls that check results.
     */
    @Rule
    public final ServerRule server = new ServerRule();
    /**
     * Every helper and test goes through this driver to find the current activity and its views.
     */
    private final AppDriver app = new AppDriver();

    /** Photos in the phone's gallery, which the app may read, and its camera, which the app may use. */
    private void givenPhotosInTheGallery(int count) throws IOException {
        DevicePhotos.install(count);
        // Both the older storage permission and the newer media-images permission are granted, so
        // gallery reads are allowed whichever one the platform level checks.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.CAMERA);
    }

    private void tapPhoto(int position) {
        RecyclerView grid = (RecyclerView) app.find("recyclerView");
        // A tile's view holder exists only once the grid has laid out that position, so the test
        // waits for it before the click.
        assertTrue(app.waitFor(() -> grid.findViewHolderForAdapterPosition(position) != null, 5000));
        grid.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    private void openPhotoPicker(int photos) {
        // The picker is reached from the feed's add button, as a user reaches it, and openFeed
        // also launches the app.
        LogFeedTest.openFeed(app);
        app.tap("fab");
        // The grid must hold one item more than the installed photo count, and the last position,
        // whose index equals that count, must be bound. With 3 photos the adapter has 4 items and
        // position 3 must exist.
        assertTrue(app.waitFor(() -> app.current() instanceof LogCreateActivity
                && app.find("recyclerView") != null
                && ((RecyclerView) app.find("recyclerView")).getAdapter().getItemCount() == photos + 1
                && ((RecyclerView) app.find("recyclerView")).findViewHolderForAdapterPosition(photos) != null, 10000));
    }

    private String badge(int position) {
        RecyclerView grid = (RecyclerView) app.find("recyclerView");
        assertTrue(app.waitFor(() -> grid.findViewHolderForAdapterPosition(position) != null, 5000));
        android.widget.TextView badge = grid.findViewHolderForAdapterPosition(position).itemView
                .findViewById(R.id.image_selector_annotation);
        // A hidden badge counts as an empty string, so an unpicked tile compares equal to "".
        return badge.getVisibility() == android.view.View.VISIBLE ? badge.getText().toString() : "";
    }

    /** The colour a view draws at its centre. */
    private static int centre(android.view.View view) {
        // The view is drawn into an ARGB bitmap of its own size and the middle pixel is read, so
        // two views can be compared by what they actually paint.
        android.graphics.Bitmap picture = android.graphics.Bitmap.createBitmap(view.getWidth(), view.getHeight(),
                android.graphics.Bitmap.Config.ARGB_8888);
        view.draw(new android.graphics.Canvas(picture));
        return picture.getPixel(picture.getWidth() / 2, picture.getHeight() / 2);
    }

    /**
     * Picks tiles 3, 1 and 2, and checks that their badges read 1, 2 and 3 in pick order. Dropping
     * the first pick moves the later ones down by one, from 2 and 3 to 1 and 2, and the title then
     * counts two photos.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // tiles drawn as on a phone
    public void deselectingAPhotoRenumbersThosePickedAfterIt() throws IOException {
        givenPhotosInTheGallery(3);
        Accounts.signIn(server.server(), "me@example.com", "secret123", "hunter1");
        openPhotoPicker(3);

        tapPhoto(3);
        tapPhoto(1);
        tapPhoto(2);
        assertEquals("1", badge(3));
        assertEquals("2", badge(1));
        assertEquals("3", badge(2));
        // A picked photo still shows under its border and badge.
        android.view.View tile = ((RecyclerView) app.find("recyclerView")).findViewHolderForAdapterPosition(3).itemView;
        android.widget.ImageView photo = tile.findViewById(R.id.imageView);
        // Equal centre colours on the tile and its image show that nothing opaque covers the
        // middle of the photo. The drawable is awaited first so an empty image view is not
        // compared.
        assertTrue(app.waitFor(() -> photo.getDrawable() != null && centre(tile) == centre(photo), 5000));

        tapPhoto(3);
        assertEquals("", badge(3));
        assertEquals("1", badge(1));
        assertEquals("2", badge(2));
        assertEquals("2 Photos", ((android.widget.TextView) app.find("toolbar_title")).getText().toString());
    }

    /**
     * The camera permission is withheld until the details screen shows, and is then given through
     * the driver's allow(). The log screen must stay open on its details.
     */
    @Test
    public void theCameraAllowedOnlyOnceTheDetailsAreShownLeavesTheDetailsOpen() throws IOException {
        DevicePhotos.install(1);
        // The gallery may be read, the camera not yet.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.READ_MEDIA_IMAGES);
        Accounts.signIn(server.server(), "me@example.com", "secret123", "hunter1");
        openPhotoPicker(1);
        tapPhoto(0);
        app.tap("next_button");
        assertTrue(app.waitFor(() -> app.find("detail_title_text") instanceof android.widget.EditText, 10000));

        app.allow();

        // isFinishing() also catches a screen that has been told to close but is still the current
        // activity.
        assertTrue(app.current() instanceof LogCreateActivity && !app.current().isFinishing());
        assertTrue(app.describe(), app.find("detail_title_text") instanceof android.widget.EditText);
    }

    /**
     * With no gallery photos, next goes straight to the details. The place comes from the location
     * search and the gear from a category list, and the newest log by this user is then read from
     * the server.
     */
    @Test
    public void thePlacePickedInTheSearchAndGearFoundThroughAddGearAreOnThePublishedLog() throws IOException {
        givenPhotosInTheGallery(0);
        UserLoginResponse me = Accounts.signIn(server.server(), "me@example.com", "secret123", "hunter1");
        openPhotoPicker(0);
        app.tap("next_button");
        assertTrue(app.waitFor(() -> app.describe().contains("Add location"), 10000));
        // Nothing filled in: Publish is disabled, so a tap on it does nothing (no empty log is posted).
        assertThrows(IllegalStateException.class, () -> app.tap("next_button"));

        app.tapText("Add location");
        assertTrue(app.waitFor(() -> app.find("toolbar_edit_text") != null, 5000));
        app.type("toolbar_edit_text", "Madison");
        // The test waits until a suggestion row shows the state before it picks the first result,
        // so the pick does not land on an empty list.
        assertTrue(app.waitFor(() -> app.describe().contains("[address_subtext] WI"), 10000));
        app.pick("recycler_view", 0);
        // The picked place's name appears as the details title, which shows the search result
        // reached the log screen.
        assertTrue(app.describe(), app.waitFor(() -> app.current() instanceof LogCreateActivity
                && app.describe().contains("[detail_title_text] Madison"), 10000));

        app.tap("add_gear_text_view");
        assertTrue(app.waitFor(() -> app.describe().contains("Optics"), 10000));
        app.tapText("Optics");
        assertTrue(app.waitFor(() -> app.describe().contains("Ridgeline Binoculars 10x42"), 10000));
        app.tapText("Ridgeline Binoculars 10x42");
        assertTrue(app.waitFor(() -> app.current() instanceof LogCreateActivity && app.find("next_button") != null, 10000));
        app.tap("next_button");

        // Leaving LogCreateActivity marks the end of publishing, and the server is read only after
        // that.
        assertTrue(app.waitFor(() -> !(app.current() instanceof LogCreateActivity), 15000));
        // Logs are filtered by this user's id, and the first entry is taken as the one just
        // published.
        JsonObject log = ServerCalls.get(server.server(), me.getToken(), "activitylog?by_user_id=" + me.getUser().getUserId())
                .getAsJsonObject().getAsJsonArray("activitylogs").get(0).getAsJsonObject();
        // Latitude is compared within 0.01 instead of exactly.
        assertEquals(43.07, log.get("latitude").getAsDouble(), 0.01);
        assertEquals("Ridgeline Binoculars 10x42", log.getAsJsonArray("gear").get(0).getAsJsonObject().get("title").getAsString());
    }

    /**
     * Tiles 2 and 0 are tapped, a camera photo is taken, and tile 1 is tapped. The log then goes
     * out with notes, and must reach the server with two media items and show in the feed.
     */
    @Test
    public void aLogWithAPhotoFromTheGalleryAndOneFromTheCameraIsPublishedAndShowsInTheFeed() throws IOException {
        givenPhotosInTheGallery(2);
        UserLoginResponse me = Accounts.signIn(server.server(), "me@example.com", "secret123", "hunter1");
        openPhotoPicker(2);
        tapPhoto(2);
        tapPhoto(0);
        app.photo();
        tapPhoto(1);
        // Tile 1 carries badge 2, so it counts as the second pick.
        assertEquals("2", badge(1));
        app.tap("next_button");

        assertTrue(app.waitFor(() -> app.find("detail_title_text") instanceof android.widget.EditText, 10000));
        app.type("detail_title_text", "Two does on the food plot");
        app.tap("next_button");

        assertTrue(app.waitFor(() -> !(app.current() instanceof LogCreateActivity), 15000));
        JsonObject log = ServerCalls.get(server.server(), me.getToken(), "activitylog?by_user_id=" + me.getUser().getUserId())
                .getAsJsonObject().getAsJsonArray("activitylogs").get(0).getAsJsonObject();
        assertEquals("Two does on the food plot", log.get("notes").getAsString());
        assertEquals(2, log.getAsJsonArray("media").size());
        // The feed card must show the notes and a pager counter of 1/2, one page for each media
        // item.
        assertTrue(app.describe(), app.waitFor(() -> app.describe().contains("Two does on the food plot")
                && app.describe().contains("[viewpager_count] 1/2"), 10000));
        // Tapping the card's image opens the full photo screen, which must start on the first of
        // two photos with its image loaded.
        app.tap("imageView");
        assertTrue(app.waitFor(() -> app.current() instanceof FullPhotoActivity && app.find("property_image_view") != null
                && ((android.widget.ImageView) app.find("property_image_view")).getDrawable() != null, 10000));
        assertEquals("1/2", ((android.widget.TextView) app.find("full_photos_count")).getText().toString());
    }

    @Test
    public void aLogThatFailsToPublishSaysSoAndStaysOpenWithItsNotes() throws IOException {
        givenPhotosInTheGallery(0);
        Accounts.signIn(server.server(), "me@example.com", "secret123", "hunter1");
        openPhotoPicker(0);
        app.tap("next_button");
        assertTrue(app.waitFor(() -> app.find("detail_title_text") instanceof android.widget.EditText, 10000));
        app.type("detail_title_text", "Two does on the food plot");
        // The server's handler is swapped for one that answers 500 with no body and closes the
        // exchange, so the publish fails after sign-in and loading have already worked.
        server.replace(x -> { x.sendResponseHeaders(500, -1); x.close(); });
        app.tap("next_button");

        // The failure shows as a toast, and ShadowToast reads the latest one.
        assertTrue(app.describe(), app.waitFor(() -> "Your log could not be published.".equals(ShadowToast.getTextOfLatestToast()), 10000));
        assertTrue(app.current() instanceof LogCreateActivity && !app.current().isFinishing());
        assertTrue(app.describe(), app.describe().contains("[detail_title_text] Two does on the food plot"));
        app.current().finish(); // closed, so that no log in the making is left to the next test
        // A short settle lets the finish go through before the test ends.
        app.settle(200);
    }

    @Test
    public void notesTypedBeforeThePhoneTurnsAreStillInTheLog() throws IOException {
        // LogCreateActivity is built directly, with no sign-in or feed, so the controller can
        // recreate it.
        givenPhotosInTheGallery(0);
        // Frames drawn at once, as Robolectric's recreate expects of the new screen.
        ShadowChoreographer.setPaused(false);
        ActivityController<LogCreateActivity> screen = Robolectric.buildActivity(LogCreateActivity.class).setup();
        app.settle(500);
        // Next moves from the picker to the details, where the notes field lives.
        screen.get().findViewById(R.id.next_button).performClick();
        assertTrue(app.waitFor(() -> screen.get().findViewById(R.id.detail_title_text) != null, 5000));
        ((android.widget.EditText) screen.get().findViewById(R.id.detail_title_text)).setText("Two does on the food plot");

        // The phone is turned: the screen is made anew, and goes on to the details again.
        screen.recreate();
        app.settle(500);
        // The recreated screen starts again at the picker, so next is tapped again, and the notes
        // typed before must be back on the details.
        screen.get().findViewById(R.id.next_button).performClick();
        assertTrue(app.waitFor(() -> screen.get().findViewById(R.id.detail_title_text) != null, 5000));
        assertEquals("Two does on the food plot",
                ((android.widget.EditText) screen.get().findViewById(R.id.detail_title_text)).getText().toString());
        // Closed for good, the screen drops the log.
        screen.pause().stop().destroy();
        // After the activity is destroyed, the log in the making is read from sConstructedLog, and
        // its notes must be empty.
        assertEquals("", sConstructedLog.getConstructedLog().getNotesDetail().getNotes());
    }
}
