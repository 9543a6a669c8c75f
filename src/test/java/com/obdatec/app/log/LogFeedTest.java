/*
 * Tests of the log feed reached from the Me tab. Each test seeds a local test server with logs
 * from another registered user, signs in, opens the Discovery page and acts on its rows. Results
 * are checked on the server through direct calls and on screen through the driver's description
 * text. openFeed is public and static so that the log creation tests reuse it. tapInFeed and
 * shownFeed find the list on the visible pager page and tap a live row.
 */
package com.obdatec.app.log;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.obdatec.app.MainActivity;
import com.obdatec.app.launcher.LauncherActivity;
import com.obdatec.app.log.feed.LogFeedFragment;
import com.obdatec.rest.response.user.UserLoginResponse;
import com.obdatec.start.Accounts;
import com.obdatec.start.AppDriver;
import com.obdatec.start.ServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LogFeedTest {

    @Rule
    public final ServerRule server = new ServerRule();
    private final AppDriver app = new AppDriver();

    /** Signs in, starts the app and opens the log feed from the Me tab, as a user does. */
    public static void openFeed(AppDriver app) {
        // Every caller here signs in before this, so the launcher can go on to MainActivity.
        app.launch(new Intent(RuntimeEnvironment.getApplication(), LauncherActivity.class));
        assertTrue(app.waitFor(() -> app.current() instanceof MainActivity && app.find("bb_menu_me") != null, 15000));
        app.tap("bb_menu_me");
        assertTrue(app.describe(), app.waitFor(() -> app.describe().contains("Activity Logs"), 10000));
        app.tapText("Activity Logs");
        // The feed counts as open once the description names the LogFeedFragment class.
        assertTrue(app.waitFor(() -> app.describe().contains(LogFeedFragment.class.getSimpleName()), 10000));
    }

    private JsonObject serverLog(String token, String id) {
        JsonArray logs = ServerCalls.get(server.server(), token, "activitylog?activitylog_id=" + id)
                .getAsJsonObject().getAsJsonArray("activitylogs");
        // An empty list means no log has that id, as after a delete, and it is returned as null so
        // waits can test for it.
        return logs.size() == 0 ? null : logs.get(0).getAsJsonObject();
    }

    @Test
    public void discoveryShowsAnotherHuntersLogAndALikeAndUnlikeReachTheServer() {
        UserLoginResponse other = Accounts.register(server.server(), "other@example.com", "secret123", "otherhunter");
        String logId = ServerCalls.postLog(server.server(), other.getToken(), "Buck at first light");
        UserLoginResponse me = Accounts.signIn(server.server(), "me@example.com", "secret123", "hunter1");

        openFeed(app);
        app.tapText("Discovery");
        assertTrue(app.describe(), app.waitFor(() -> app.describe().contains("Buck at first light"), 10000));

        // One tap must raise the server's like count to 1 and mark the log liked by this user, and
        // the card must then say 1 like.
        tapInFeed("like_icon_image");
        assertTrue(app.waitFor(() -> serverLog(me.getToken(), logId).get("like_count").getAsInt() == 1, 10000));
        assertTrue(serverLog(me.getToken(), logId).get("is_liked_by_me").getAsBoolean());
        assertTrue(app.describe(), app.describe().contains("1 like"));

        tapInFeed("like_icon_image");
        // A second tap takes the like back, to a count of 0.
        assertTrue(app.waitFor(() -> serverLog(me.getToken(), logId).get("like_count").getAsInt() == 0, 10000));
        assertTrue(app.describe(), !app.describe().contains("1 like"));
    }

    @Test
    public void ownLogIsDeletedFromItsOptionsAndAnotherHuntersIsReported() {
        UserLoginResponse other = Accounts.register(server.server(), "other@example.com", "secret123", "otherhunter");
        String theirs = ServerCalls.postLog(server.server(), other.getToken(), "Their doe");
        UserLoginResponse me = Accounts.signIn(server.server(), "me@example.com", "secret123", "hunter1");
        String mine = ServerCalls.postLog(server.server(), me.getToken(), "My own sit");

        openFeed(app);
        app.tapText("Discovery");
        assertTrue(app.describe(), app.waitFor(() -> app.describe().contains("My own sit"), 10000));

        // Newest first: my log is the first row.
        tapInFeed("option_button");
        assertTrue(app.waitFor(() -> app.find("delete_post") != null, 5000));
        app.tap("delete_post");
        // Delete is confirmed in a dialog. The log counts as gone when another user's lookup by
        // its id returns null.
        app.tapText("Delete");
        assertTrue(app.waitFor(() -> serverLog(other.getToken(), mine) == null, 10000));

        // Back closes the options sheet, and the wait for delete_post to vanish keeps the next tap
        // off the old sheet.
        app.back();
        assertTrue(app.waitFor(() -> app.find("delete_post") == null, 5000));
        // With my log deleted, the first live row is the other user's log, so its options offer
        // report instead of delete.
        tapInFeed("option_button");
        assertTrue(app.waitFor(() -> app.find("report_card") != null, 5000));
        app.tap("report_card");
        app.tapText("Report");
        // A reported log leaves the reporter's feed.
        assertTrue(app.waitFor(() -> ServerCalls.get(server.server(), me.getToken(), "activitylog?limit=10")
                .getAsJsonObject().getAsJsonArray("activitylogs").size() == 0, 10000));
        // The reported log still exists on the server for its owner; only the reporter's feed
        // drops it.
        assertTrue(serverLog(other.getToken(), theirs) != null);
        assertTrue(app.describe(), !app.describe().contains("Their doe"));
    }

    @Test
    public void anAdInTheFeedCountsItsImpressionAndItsClickOpensTheGear() {
        UserLoginResponse other = Accounts.register(server.server(), "other@example.com", "secret123", "otherhunter");
        // Six logs give the feed enough rows to reach the ad slot after the fifth log.
        for (int i = 1; i <= 6; i++) {
            ServerCalls.postLog(server.server(), other.getToken(), "Sit number " + i);
        }
        UserLoginResponse me = Accounts.signIn(server.server(), "me@example.com", "secret123", "hunter1");

        openFeed(app);
        app.tapText("Discovery");
        assertTrue(app.waitFor(() -> app.describe().contains("Sit number 6"), 10000));

        // Five logs, then the ad: scrolling it to the top counts one impression.
        RecyclerView list = shownFeed();
        // Scrolling to position 5 brings the ad row into view.
        list.scrollToPosition(5);
        app.settle(500);
        // The test's own impression post returns the running count, so 2 means the app had already
        // counted one and this call added the second. Clicks are read the same way below.
        JsonObject counted = ServerCalls.post(server.server(), me.getToken(), "ad/impression",
                new okhttp3.FormBody.Builder().add("ad_id", "1").build()).getAsJsonObject();
        assertEquals(2, counted.get("impression_count").getAsInt());

        tapInFeed("add_click_banner");
        // The ad click opens the gear detail screen, known by its fragment name in the
        // description.
        assertTrue(app.describe(), app.waitFor(() -> app.describe().contains("GearDetailFragment"), 10000));
        counted = ServerCalls.post(server.server(), me.getToken(), "ad/click",
                new okhttp3.FormBody.Builder().add("ad_id", "1").build()).getAsJsonObject();
        assertEquals(2, counted.get("click_count").getAsInt());
    }

    @Test
    public void pullingToRefreshReloadsTheFeedFromTheTop() {
        UserLoginResponse other = Accounts.register(server.server(), "other@example.com", "secret123", "otherhunter");
        ServerCalls.postLog(server.server(), other.getToken(), "Older sit");
        Accounts.signIn(server.server(), "me@example.com", "secret123", "hunter1");

        openFeed(app);
        app.tapText("Discovery");
        assertTrue(app.waitFor(() -> app.describe().contains("Older sit"), 10000));

        // The newer log is posted after the feed has loaded, so only a reload can show it.
        ServerCalls.postLog(server.server(), other.getToken(), "Newer sit");
        // The pull gesture ends in the refresh layout calling its listener, the section.
        RecyclerView list = shownFeed();
        ((androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener)
                androidx.fragment.app.FragmentManager.findFragment(list)).onRefresh();
        // From offset 0 the newer log comes first (from the list's length it would be skipped).
        assertTrue(app.describe(), app.waitFor(() -> app.describe().contains("Newer sit"), 10000));
    }

    /** Taps the first view with this id on the feed page the user is looking at. */
    private void tapInFeed(String idName) {
        // The id name is turned into a resource id at run time, so tests can name views as
        // strings, as the driver does.
        int id = RuntimeEnvironment.getApplication().getResources()
                .getIdentifier(idName, "id", RuntimeEnvironment.getApplication().getPackageName());
        RecyclerView list = shownFeed();
        // Rows are scanned in child order, and the first shown match in a live row is tapped.
        for (int i = 0; i < list.getChildCount(); i++) {
            android.view.View view = list.getChildAt(i).findViewById(id);
            // A removed row stays a child while it animates out, and no finger can tap it then.
            if (view != null && view.isShown() && list.getChildAdapterPosition(list.getChildAt(i)) != RecyclerView.NO_POSITION) {
                view.performClick();
                return;
            }
        }
        // Fails the test when no live row shows the view.
        throw new AssertionError("no " + idName + " on the feed page");
    }

    /** The list of the feed page the user is looking at (pages are added in pager order). */
    private RecyclerView shownFeed() {
        // The pager's current item is used as an index into the feed fragment's child fragments,
        // which holds only while pages are added in pager order.
        androidx.viewpager.widget.ViewPager pager = (androidx.viewpager.widget.ViewPager) app.find("log_fragment_container");
        // The feed fragment comes from MainActivity's navigation controller, so this works only
        // while MainActivity is current.
        LogFeedFragment feed = (LogFeedFragment) ((MainActivity) app.current()).getNavController().getCurrentFrag();
        androidx.fragment.app.Fragment page = feed.getChildFragmentManager().getFragments().get(pager.getCurrentItem());
        return page.getView().findViewById(com.obdatec.app.R.id.log_recycler_view);
    }
}
