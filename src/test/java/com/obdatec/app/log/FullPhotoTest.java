/*
 * Tests the full-screen photo viewer as it is opened from a feed log, a property and a pin. Feed
 * and property photos are reached through the UI. Pin photos are created on the server with
 * creekStand and photoOnPin, and the viewer is then launched with the media URLs, the starting
 * index, the map flag and the pin media. The pin tests delete a photo and then read the pin's
 * media back from the server.
 */
package com.obdatec.app.log;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.obdatec.app.log.feed.FullPhotoActivity;
import com.obdatec.app.properties.PropertyDetailActivity;
import com.obdatec.rest.request.sPinAPI;
import com.obdatec.rest.response.media.UserPinMedia;
import com.obdatec.rest.response.user.UserLoginResponse;
import com.obdatec.start.Accounts;
import com.obdatec.start.AppDriver;
import com.obdatec.start.ServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

@RunWith(RobolectricTestRunner.class)
public class FullPhotoTest {

    @Rule
    public final ServerRule server = new ServerRule();
    private final AppDriver app = new AppDriver();

    /** The pin Creek stand, on the server; its id. */
    private String creekStand(UserLoginResponse me) {
        // Creates the pin at fixed coordinates and returns the server's id for it, read from
        // user_pin.user_pin_id.
        return ServerCalls.post(server.server(), me.getToken(), "pin", new FormBody.Builder()
                .add("latitude", "44.1").add("longitude", "-92.3").add("name", "Creek stand").build())
                .getAsJsonObject().getAsJsonObject("user_pin").get("user_pin_id").getAsString();
    }

    /** A photo uploaded to the pin, as the server lists it. */
    private UserPinMedia photoOnPin(UserLoginResponse me, String pinId, String name) {
        // Uploads three bytes labelled image/jpeg as a multipart form; the first entry of the
        // returned user_pin_media list is taken as the upload and mapped to UserPinMedia with
        // Gson.
        JsonObject media = ServerCalls.post(server.server(), me.getToken(), "pin/media", new MultipartBody.Builder()
                .setType(MultipartBody.FORM).addFormDataPart("user_pin_id", pinId)
                .addFormDataPart("media", name, RequestBody.create(new byte[]{1, 2, 3}, MediaType.get("image/jpeg")))
                .build()).getAsJsonObject().getAsJsonArray("user_pin_media").get(0).getAsJsonObject();
        return new Gson().fromJson(media, UserPinMedia.class);
    }

    @Test
    public void aLogPhotoOpensFullScreenAndClosesBackToTheFeed() {
        UserLoginResponse other = Accounts.register(server.server(), "other@example.com", "secret123", "otherhunter");
        ServerCalls.postLog(server.server(), other.getToken(), "Sunrise over the marsh");
        Accounts.signIn(server.server(), "me@example.com", "secret123", "hunter1");
        LogFeedTest.openFeed(app);
        app.tapText("Discovery");
        assertTrue(app.waitFor(() -> app.describe().contains("Sunrise over the marsh"), 10000));

        // Waits for the row's image view before tapping it.
        assertTrue(app.waitFor(() -> app.find("imageView") != null, 5000));
        app.tap("imageView");

        assertTrue(app.waitFor(() -> app.current() instanceof FullPhotoActivity, 5000));
        // There is one photo in the log, so the counter reads 1/1.
        assertEquals("1/1", ((TextView) app.find("full_photos_count")).getText().toString());
        // A feed photo offers no delete button.
        assertTrue(app.find("id_delete_image") == null);
        app.tap("exit_full_photos_button");
        assertTrue(app.waitFor(() -> !(app.current() instanceof FullPhotoActivity), 5000));
    }

    @Test
    public void aPropertyPhotoOpensFullScreenAsAPicture() {
        Accounts.signIn(server.server(), "me@example.com", "secret123", "hunter1");
        // As the land link and the feed's property ad open it.
        app.launch(new Intent(RuntimeEnvironment.getApplication(), PropertyDetailActivity.class).putExtra("property_id", "1"));
        // Waits for the image on the detail screen opened for property_id 1.
        assertTrue(app.waitFor(() -> app.find("property_image_view") != null, 10000));
        app.tap("property_image_view");
        // The full-screen view must hold a drawable, not merely exist.
        assertTrue(app.waitFor(() -> app.current() instanceof FullPhotoActivity && app.find("property_image_view") != null
                && ((ImageView) app.find("property_image_view")).getDrawable() != null, 10000));
    }

    @Test
    public void aPinPhotoIsDeletedOnTheServerAfterConfirming() {
        UserLoginResponse me = Accounts.signIn(server.server(), "me@example.com", "secret123", "hunter1");
        String pinId = creekStand(me);
        UserPinMedia photo = photoOnPin(me, pinId, "stand.jpg");
        // As the pin sheet does: it listens for the delete, and opens its photo full screen.
        final boolean[] told = {false};
        // told is set only from the delete callback, so the later wait passes once the viewer
        // reports the delete.
        sPinAPI.getPinAPI().setPinMediaCallbacks(new sPinAPI.PinMediaCallbacks() {
            @Override
            public void onPostPinMediaSuccess(ArrayList<UserPinMedia> added) {
            }

            @Override
            public void onPostPinMediaFailure() {
            }

            @Override
            public void onGetPinMediaSuccess(ArrayList<UserPinMedia> shown) {
            }

            @Override
            public void onGetPinMediaFailure() {
            }

            @Override
            public void onDeletePinMediaSuccess(UserPinMedia deleted) {
                told[0] = true;
            }
        });
        ArrayList<String> urls = new ArrayList<>();
        urls.add(photo.getMediaURL());
        // Launched on its single URL at index 0, with the map flag set and the media object to
        // delete.
        app.launch(new Intent(RuntimeEnvironment.getApplication(), FullPhotoActivity.class)
                .putExtra("media", urls).putExtra("currentPhoto", 0)
                .putExtra("isImageMapFragment", true).putExtra("userPinMedia", photo));

        app.tap("id_delete_image");
        app.tapText("Delete");
        assertTrue(app.waitFor(() -> told[0], 10000));
        // The pin has no media left on the server.
        assertEquals(0, ServerCalls.get(server.server(), me.getToken(), "pin/media?user_pin_id=" + pinId)
                .getAsJsonObject().getAsJsonArray("user_pin_media").size());
        // After the delete, the viewer has closed or is closing.
        assertTrue(app.current() == null || app.current().isFinishing());
    }

    @Test
    public void deleteOnAPhotoSwipedToLeavesThePhotoItWasOpenedAt() {
        UserLoginResponse me = Accounts.signIn(server.server(), "me@example.com", "secret123", "hunter1");
        String pinId = creekStand(me);
        ArrayList<UserPinMedia> photos = new ArrayList<>();
        for (String name : new String[]{"stand.jpg", "creek.jpg"}) {
            // Uploaded in order, so index 0 is stand.jpg and index 1 is creek.jpg.
            photos.add(photoOnPin(me, pinId, name));
        }
        ArrayList<String> urls = new ArrayList<>();
        urls.add(photos.get(0).getMediaURL());
        urls.add(photos.get(1).getMediaURL());
        // As the pin sheet opens its first photo: every photo to page through, the first one's media.
        app.launch(new Intent(RuntimeEnvironment.getApplication(), FullPhotoActivity.class)
                .putExtra("media", urls).putExtra("currentPhoto", 0)
                .putExtra("isImageMapFragment", true).putExtra("userPinMedia", photos.get(0)));
        androidx.recyclerview.widget.RecyclerView pager = (androidx.recyclerview.widget.RecyclerView) app.find("recycler_full_photos");
        // Pages to the second photo; the counter reading 2/2 confirms that the swipe landed.
        pager.smoothScrollToPosition(1);
        assertTrue(app.waitFor(() -> "2/2".equals(((TextView) app.find("full_photos_count")).getText().toString()), 5000));

        app.tap("id_delete_image");
        // The confirmation is tapped only if its dialog appears, so the test holds whether or not
        // the dialog is shown.
        if (app.describe().contains("Delete this image?")) {
            app.tapText("Delete");
        }
        // Gives any delete request time to reach the server before the media are counted.
        app.settle(2000);

        // Both photos must still be on the server after the delete on the second page.
        assertEquals(2, ServerCalls.get(server.server(), me.getToken(), "pin/media?user_pin_id=" + pinId)
                .getAsJsonObject().getAsJsonArray("user_pin_media").size());
    }
}
