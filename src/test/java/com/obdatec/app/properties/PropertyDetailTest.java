/*
 * Follows a land-for-sale ad from the Discovery log feed to its property detail screen and
 * exercises that screen against the test server. Twenty logs posted by another user fill the feed
 * so the ad lands at a known row, found in the list of LogFeedFragment's second child fragment.
 * Favourite toggles are checked by counting the user's favourites fetched from the server, the
 * info request by its dialog and button text, and the call by an outgoing CALL intent with a tel:
 * URI recorded by the driver.
 */
package com.obdatec.app.properties;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obdatec.app.MainActivity;
import com.obdatec.app.R;
import com.obdatec.app.log.LogFeedTest;
import com.obdatec.app.log.ServerCalls;
import com.obdatec.app.log.feed.LogFeedFragment;
import com.obdatec.rest.response.user.UserLoginResponse;
import com.obdatec.start.Accounts;
import com.obdatec.start.AppDriver;
import com.obdatec.start.ServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A property for sale reached from its ad in the log feed: its details and recommended properties,
 * a favourite kept by the server, a request for information sent to the agent, and a call to the
 * agent.
 */
@RunWith(RobolectricTestRunner.class)
public class PropertyDetailTest {

    @Rule
    public final ServerRule server = new ServerRule();
    private final AppDriver app = new AppDriver();

    private int favouritesOnServer(UserLoginResponse me) {
        // Counts the properties array in the server's answer to a favourites query made with this
        // user's token and a limit of 100.
        return ServerCalls.get(server.server(), me.getToken(), "property?favorites=true&limit=100")
                .getAsJsonObject().getAsJsonArray("properties").size();
    }

    @Test
    public void thePropertyAdOpensItsDetailWhereAFavouriteAndAnInfoRequestGoToTheServer() {
        UserLoginResponse other = Accounts.register(server.server(), "other@example.com", "secret123", "otherhunter");
        for (int i = 1; i <= 20; i++) {
            ServerCalls.postLog(server.server(), other.getToken(), "Sit number " + i);
        }
        UserLoginResponse me = Accounts.signIn(server.server(), "me@example.com", "secret123", "hunter1");
        // CALL_PHONE is granted before the feed opens; the end of the test expects the dial to go
        // out as a CALL intent.
        org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication())
                .grantPermissions(android.Manifest.permission.CALL_PHONE);
        LogFeedTest.openFeed(app);
        app.tapText("Discovery");
        assertTrue(app.waitFor(() -> app.describe().contains("Sit number 20"), 10000));

        // After twenty logs comes the fourth ad, land for sale (row 23).
        LogFeedFragment feed = (LogFeedFragment) ((MainActivity) app.current()).getNavController().getCurrentFrag();
        // The feed's list lives in the second child fragment, so index 1 depends on the order the
        // fragment manager returns.
        RecyclerView list = feed.getChildFragmentManager().getFragments().get(1).getView().findViewById(R.id.log_recycler_view);
        list.scrollToPosition(23);
        // scrollToPosition only requests the scroll, so the test waits until a view holder for row
        // 23 is bound before clicking the ad banner inside it.
        assertTrue(app.waitFor(() -> list.findViewHolderForAdapterPosition(23) != null, 5000));
        list.findViewHolderForAdapterPosition(23).itemView.findViewById(R.id.add_click_banner).performClick();

        assertTrue(app.waitFor(() -> app.current() instanceof PropertyDetailActivity
                && app.find("property_listing_price_text_view") != null, 10000));
        assertTrue(((TextView) app.find("property_listing_price_text_view")).getText().toString().startsWith("$"));
        // Other properties the server recommends are listed below it.
        assertTrue(app.describe(), app.waitFor(() -> app.describe().contains("[recommended_price_text_view]"), 10000));

        app.tap("favorites_text_view");
        // The first tap adds the favourite, leaving one on the server and the label switched to
        // Remove from Favorites; the second tap removes it, back to zero.
        assertTrue(app.waitFor(() -> favouritesOnServer(me) == 1 && "Remove from Favorites"
                .equals(((TextView) app.find("favorites_text_view")).getText().toString()), 10000));
        app.tap("favorites_text_view");
        assertTrue(app.waitFor(() -> favouritesOnServer(me) == 0, 10000));

        app.tap("request_info_button");
        assertTrue(app.describe(), app.waitFor(() -> app.describe().contains("Thank you!"), 10000));
        // Once sent, the button reads Request Sent, and tapping Great! closes the thank-you
        // dialog.
        assertEquals("Request Sent", ((TextView) app.find("request_info_button")).getText().toString());
        app.tapText("Great!");

        // Calling the agent asks first, then dials the agent's number.
        app.tap("phone_agent_text_view");
        assertTrue(app.describe(), app.waitFor(() -> app.describe().contains("Call Agent?"), 5000));
        app.tapText("yes");
        // The string form of the outside list must hold both the CALL action and a tel: URI; it is
        // also the failure message, so a failure shows what left the app.
        assertTrue(app.outside().toString(), app.waitFor(() -> app.outside().toString().contains("android.intent.action.CALL")
                && app.outside().toString().contains("tel:"), 5000));
    }
}
