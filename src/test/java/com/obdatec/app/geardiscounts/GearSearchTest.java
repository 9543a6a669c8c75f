/*
 * Exercises the gear search screen in two ways: a query typed into the toolbar, and the
 * recent-terms list built from locally saved terms. The first test follows the query to the
 * results screen, checks the row layout and the server's search history, then goes back and types
 * a prefix to see the term suggested. The second test seeds saved terms and checks which ones the
 * search screen shows.
 */
package com.obdatec.app.geardiscounts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.obdatec.app.log.ServerCalls;
import com.obdatec.app.z.mike.controllers.gear.GearSearchActivity;
import com.obdatec.app.z.mike.controllers.gear.GearSearchResultActivity;
import com.obdatec.app.z.mike.data.utils.controllers.sRealmController;
import com.obdatec.rest.response.gear.SearchItem;
import com.obdatec.rest.response.user.UserLoginResponse;
import com.obdatec.start.Accounts;
import com.obdatec.start.AppDriver;
import com.obdatec.start.ServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** A typed gear search lists its results, and the server keeps it to suggest again. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GearSearchTest {

    @Rule
    public final ServerRule server = new ServerRule();
    private final AppDriver app = new AppDriver();

    @Test
    public void aTypedSearchListsItsResultsAndComesBackAsASuggestion() {
        UserLoginResponse me = Accounts.signIn(server.server(), "me@example.com", "secret123", "hunter1");
        // The gear search, as a log's "add gear" row opens it.
        app.launch(GearSearchActivity.newIntent(RuntimeEnvironment.getApplication(), ""));
        assertTrue(app.waitFor(() -> app.describe().contains("Optics"), 10000));

        app.type("gear_search_toolbar", "binoculars");
        // Typing fills the field and enter submits it, after which the results screen is awaited.
        app.enter("gear_search_toolbar");
        assertTrue(app.describe(), app.waitFor(() -> app.current() instanceof GearSearchResultActivity
                && app.describe().contains("Timber Peak Binoculars 10x42"), 10000));
        // Exactly two results for binoculars. In the next check, getDimension yields pixels as a
        // float, which the cast truncates so it can be compared with the int view height.
        assertEquals("2 results", ((TextView) app.find("search_result_count")).getText().toString());
        // A result's row has room for its picture, price and title, and for its rating whole below them.
        assertEquals((int) RuntimeEnvironment.getApplication().getResources().getDimension(com.obdatec.app.R.dimen.gear_rating_height),
                app.find("rating_bar").getHeight());
        // Entry 0 of the server's history must be the term just searched.
        assertEquals("binoculars", ServerCalls.get(server.server(), me.getToken(), "gear/search/history")
                .getAsJsonObject().getAsJsonArray("search_items").get(0).getAsJsonObject().get("term").getAsString());

        app.back();
        assertTrue(app.waitFor(() -> app.current() instanceof GearSearchActivity, 5000));
        app.type("gear_search_toolbar", "bin");
        // With "bin" typed, the category list with Optics gives way to suggestions, and the saved
        // term is among them.
        assertTrue(app.describe(), app.waitFor(() -> !app.describe().contains("Optics")
                && app.describe().contains("[search_text] binoculars"), 5000));
    }

    @Test
    public void recentSearchesShowTheNewestTerms() throws InterruptedException {
        Accounts.signIn(server.server(), "me@example.com", "secret123", "hunter1");
        for (String term : new String[]{"decoys", "scent", "tree stand", "waders"}) {
            // Saved through the local store rather than the server; the 5 ms pause spaces the
            // saves so that newer and older terms can be told apart.
            sRealmController.getInstance().saveSearchItem(new SearchItem(term));
            Thread.sleep(5);
        }
        app.launch(GearSearchActivity.newIntent(RuntimeEnvironment.getApplication(), ""));
        // waders, saved last, must be shown, while decoys, saved first, must not be.
        assertTrue(app.describe(), app.waitFor(() -> app.describe().contains("[search_text] waders"), 10000));
        assertFalse(app.describe(), app.describe().contains("[search_text] decoys"));
    }
}
