/*
 * Drives the gear detail screen for one product through the UI and checks each action against the
 * server's lists. openBinoculars signs in, stores the login in me and reaches the detail through
 * GeardiscountsTest.openGearTab, so it must run before serverList or slug, which read me's token.
 * The favourite test then follows the saved item into the profile's My Gear grid, and the review
 * test goes through the review screen and back to the detail. The after-hook clears the shared tab
 * fragment that both tests open.
 */
package com.obdatec.app.geardiscounts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.obdatec.app.R;
import com.obdatec.app.log.ServerCalls;
import com.obdatec.app.profile.MeTab;
import com.obdatec.app.z.mike.controllers.gear.GearReviewActivity;
import com.obdatec.custom.views.other.SMTRatingView;
import com.obdatec.rest.response.user.UserLoginResponse;
import com.obdatec.start.Accounts;
import com.obdatec.start.AppDriver;
import com.obdatec.start.ServerRule;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** Gear detail from the gear tab: favourite, backpack and a review, each kept by the server. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GearDetailTest {

    @Rule
    public final ServerRule server = new ServerRule();
    private final AppDriver app = new AppDriver();
    private UserLoginResponse me;

    @After
    public void forgetTheSharedTab() {
        GeardiscountsFragment.geardiscountsFragment = null;
    }

    private JsonArray serverList(String path) {
        // Reads one list for the signed-in user; both gear/favorite and gear/backpack answer under
        // the gear_items key.
        return ServerCalls.get(server.server(), me.getToken(), path).getAsJsonObject().getAsJsonArray("gear_items");
    }

    private void openBinoculars() {
        me = Accounts.signIn(server.server(), "me@example.com", "secret123", "hunter1");
        GeardiscountsTest.openGearTab(app);
        app.tapText("Ridgeline Binoculars 10x42");
        // Ready only when the detail fragment is shown and its action button exists, so the taps
        // that follow have a target.
        assertTrue(app.waitFor(() -> app.describe().contains("GearDetailFragment")
                && app.find("secondary_action_button") != null, 10000));
    }

    @Test
    public void aFavouriteAndMyGearToggleOnTheServer() {
        openBinoculars();

        // The same button adds on the first tap and removes on the second, so the favourite list
        // goes from 0 to 1 and back to 0.
        app.tap("secondary_action_button");
        assertTrue(app.waitFor(() -> serverList("gear/favorite").size() == 1, 10000));
        assertEquals("Ridgeline Binoculars 10x42", serverList("gear/favorite").get(0).getAsJsonObject().get("title").getAsString());
        app.tap("secondary_action_button");
        assertTrue(app.waitFor(() -> serverList("gear/favorite").size() == 0, 10000));

        app.tap("ternary_action_button");
        assertTrue(app.waitFor(() -> serverList("gear/backpack").size() == 1, 10000));

        // Me > full profile > My Gear lists it, its title below its picture.
        MeTab.open(app);
        app.tap("profile_header_layout");
        assertTrue(app.waitFor(() -> app.find("view_my_gear") != null, 5000));
        app.tap("view_my_gear");
        assertTrue(app.describe(), app.waitFor(() -> app.describe().contains("[thumbnail_title] Ridgeline Binoculars 10x42"), 10000));
        // Lets layout finish before the title's top is compared with the picture's bottom;
        // touching edges still pass, since the check is greater-or-equal.
        app.settle(1000);
        assertTrue(app.find("thumbnail_title").getTop() >= app.find("gear_thumbnail_image").getBottom());
    }

    @Test
    public void aWrittenReviewIsPostedAndListed() {
        openBinoculars();

        app.tap("write_review");
        assertTrue(app.waitFor(() -> app.current() instanceof GearReviewActivity, 5000));
        app.type("gear_review_text", "Clear glass, light to carry.");
        // The slider is moved to 0.8, the same value the product's average rating is later
        // compared with, within 0.001.
        app.slide("rating", 0.8);
        app.tapText("Publish");
        assertTrue(app.waitFor(() -> !(app.current() instanceof GearReviewActivity), 10000));
        // Entry 0 of the server's reviews for the product must be the text just typed.
        assertEquals("Clear glass, light to carry.", ServerCalls.get(server.server(), me.getToken(),
                "gear/review?slug=" + slug()).getAsJsonObject().getAsJsonArray("user_gear_reviews")
                .get(0).getAsJsonObject().get("review").getAsString());
        // Back on the detail, which reloads on resume, the review is listed.
        assertTrue(app.describe(), app.waitFor(() -> app.describe().contains("Clear glass, light to carry."), 10000));
        // Its row shows the stars above the reviewer's picture and name.
        View comment = (View) app.find("comment_body_text").getParent();
        // The rating bar is looked up in the comment row's own parent, so the stars compared are
        // that row's and not another row's.
        assertTrue(comment.getTop() >= ((View) comment.getParent()).findViewById(R.id.rating_bar).getBottom());
        // The four stars dragged show on the product.
        assertEquals(0.8, ((SMTRatingView) app.find("average_rating_bar")).getRating(), 0.001);
    }

    private String slug() {
        // The review endpoint needs the product's slug, which is found by searching the product's
        // name and taking the first hit.
        JsonArray all = ServerCalls.get(server.server(), me.getToken(), "gear/search?query=Ridgeline%20Binoculars&offset=0&limit=5")
                .getAsJsonObject().getAsJsonArray("gear_items");
        return all.get(0).getAsJsonObject().get("slug").getAsString();
    }
}
