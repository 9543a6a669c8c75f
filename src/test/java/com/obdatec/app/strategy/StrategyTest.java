/*
 * Drives the Strategy tab's video list and detail pages. Each test signs in, lets ForecastFixture
 * start the app with location already allowed, switches to the tab and waits for a known row to
 * load; helpers read and tap rows of the all-videos RecyclerView by title. The tests check the
 * progress record a watched video leaves on the server, the membership dialog a locked video
 * offers instead of the player, and the list order after the sort toggle.
 */
package com.obdatec.app.strategy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.obdatec.app.MainActivity;
import com.obdatec.app.R;
import com.obdatec.app.z.mike.controllers.prediction.ForecastFixture;
import com.obdatec.start.Accounts;
import com.obdatec.start.AppDriver;
import com.obdatec.start.ServerRule;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class StrategyTest {

    @Rule
    public final ServerRule server = new ServerRule();
    private final AppDriver app = new AppDriver();

    /**
     * Runs before every test to reset the app state that ForecastFixture manages.
     */
    @Before
    public void freshApp() {
        ForecastFixture.freshApp();
    }

    private void openStrategyTab() {
        Accounts.signIn(server.server(), "hunter@example.com", "secret123", "hunter");
        // location allowed, so the map's location request does not stand over the tab
        ForecastFixture.allowGps();
        ForecastFixture.start(app);
        app.tap("bb_menu_strategy");
        // Up to 10 s for the list to load from the server.
        assertTrue(app.describe(), app.waitFor(() -> app.describe().contains("[row_video_title] Stand placement basics"), 10000));
    }

    /** The titles of the all-videos list, top to bottom. */
    private List<String> titles() {
        // Reads only the rows the RecyclerView has laid out, since off-screen rows are not child
        // views.
        RecyclerView list = (RecyclerView) app.find("strategy_all_videos_list");
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            titles.add(((TextView) list.getChildAt(i).findViewById(R.id.row_video_title)).getText().toString());
        }
        return titles;
    }

    /** Taps the all-videos row with this title and waits for its detail page. */
    private void openRow(String title) {
        RecyclerView list = (RecyclerView) app.find("strategy_all_videos_list");
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            // contentEquals compares the label's CharSequence without converting it first.
            if (title.contentEquals(((TextView) row.findViewById(R.id.row_video_title)).getText())) {
                row.performClick();
                assertTrue(app.describe(), app.waitFor(() -> app.describe().contains("[content_detail_title] " + title)
                        && app.find("content_detail_action") != null, 5000));
                return;
            }
        }
        // Lists the visible titles in the failure message so a missing row is easy to trace.
        throw new AssertionError("no row " + title + " in " + titles());
    }

    private Fragment currentTabFragment() {
        // The current fragment of the tab's navigation controller, used to tell the player from
        // the detail page.
        return ((MainActivity) app.current()).getFragNavController().getCurrentFrag();
    }

    @Test
    public void watchingAVideoSendsItsProgressToTheServer() {
        openStrategyTab();
        openRow("Stand placement basics");

        app.tap("content_detail_action");
        assertTrue(app.describe(), app.waitFor(() -> currentTabFragment() instanceof ContentVideoFragment, 5000));
        // back leaves the player (a sheet left open over the tab takes the first press)
        assertTrue(app.describe(), app.waitFor(() -> {
            if (currentTabFragment() instanceof ContentVideoFragment) {
                app.back();
            }
            return !(currentTabFragment() instanceof ContentVideoFragment);
        }, 5000));

        // The progress record arrives asynchronously after the player closes; "101" is the id the
        // server gives this row.
        assertTrue(app.describe(), app.waitFor(() -> !server.server().records("video_progress").isEmpty(), 5000));
        JsonObject progress = server.server().records("video_progress").get(0);
        assertEquals("101", progress.get("video_id").getAsString());
        assertTrue(progress.get("video_percentage").getAsInt() >= 0);
    }

    @Test
    public void aProVideoIsLockedForAFreeUserAndOffersTheMembership() {
        openStrategyTab();
        openRow("Calling with confidence");

        // A free user sees the unlock label in place of the play action.
        assertEquals(app.current().getString(R.string.strategy_unlock_with),
                ((TextView) app.find("content_detail_action_text")).getText().toString());
        app.tap("content_detail_action");
        app.settle(500);

        // The tap must not open the player; the membership dialog is found by its fragment tag
        // instead.
        assertTrue(app.describe(), !(currentTabFragment() instanceof ContentVideoFragment));
        assertNotNull(((MainActivity) app.current()).getSupportFragmentManager().findFragmentByTag("membership dialog"));
    }

    @Test
    public void sortingFlipsTheListBetweenNewestAndOldest() {
        openStrategyTab();
        // Captured before the toggle, so the default order is newest first.
        List<String> newest = titles();

        app.tap("strategy_all_videos_sort_text");
        app.settle(300);

        List<String> oldest = titles();
        assertEquals(app.current().getString(R.string.strategy_oldest), ((TextView) app.find("strategy_all_videos_sort_text")).getText().toString());
        assertEquals("Whitetail Strategy 365", newest.get(0));
        // The newest video becomes the last row once the list is sorted oldest first.
        assertEquals(newest.get(0), oldest.get(oldest.size() - 1));
    }
}
