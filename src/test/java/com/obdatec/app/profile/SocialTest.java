/*
 * Drives follow, unfollow and block on another user's profile and checks each action in the fake
 * server's follows and blocks links. Other users and their follows are created on the server
 * before the app opens, through Accounts and a direct form POST in follow. Screens are reached
 * from the Me tab: search goes through Activity Logs and types into the user search field, found
 * by its hint. backToMe presses back until the settings rows show, so each step starts from the Me
 * tab. Two more tests fill the follower and search lists past one page of 28 and scroll to the
 * end.
 */
package com.obdatec.app.profile;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.obdatec.app.R;
import com.obdatec.custom.views.toolbar.SMTToolbar;
import com.obdatec.start.Accounts;
import com.obdatec.start.AppDriver;
import com.obdatec.start.ServerRule;

import com.obdatec.rest.response.user.UserLoginResponse;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/** Another user's profile, reached by user search and by the follow lists: follow, unfollow, block. */
@RunWith(RobolectricTestRunner.class)
public class SocialTest {

    @Rule
    public final ServerRule server = new ServerRule();
    private final AppDriver app = new AppDriver();

    /**
     * Depth-first search of the view tree for the first shown EditText whose hint has the same
     * characters as the given text; returns null when no view matches.
     */
    private static EditText fieldWithHint(View view, String hint) {
        if (view instanceof EditText && view.isShown() && hint.contentEquals(((EditText) view).getHint())) {
            return (EditText) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText found = fieldWithHint(((ViewGroup) view).getChildAt(i), hint);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private void waitFor(String text) {
        assertTrue(app.describe(), app.waitFor(() -> app.describe().contains(text), 5000));
    }

    /** dee follows bo on the server (what dee's app would send). */
    private void follow(UserLoginResponse dee, UserLoginResponse bo) {
        Request request = new Request.Builder().url(server.server().url() + "/api2.trailhub.example/v3/user/follow")
                .header("token", dee.getToken()).header("user_id", dee.getUser().getUserId())
                .post(new FormBody.Builder().add("target_user_id", bo.getUser().getUserId()).build()).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            assertTrue(response.isSuccessful());
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private void confirmBlockSheet(String title) {
        ((SMTToolbar) app.find("profile_toolbar")).getRightIconButton().performClick();
        waitFor(title);
        app.tap("block_user_text_view");
        app.tapText("Confirm");
    }

    /** Back through the pages of the Me tab to its settings rows. */
    private void backToMe() {
        // Back is pressed only while the rows have not appeared within half a second, at most four
        // times; the loop does not fail by itself, so a later step fails if the rows never return.
        for (int press = 0; press < 4 && !app.waitFor(() -> app.find("setting_items_recyclerview") != null, 500); press++) {
            app.back();
        }
    }

    /** From the Me tab: Activity Logs, user search for this text. */
    private void search(String text) {
        MeTab.tapRow(app, "Activity Logs");
        assertTrue(app.waitFor(() -> app.find("action_user_search") != null, 5000));
        app.tap("action_user_search");
        waitFor("UserSearchFragment");
        // The hint is read from the app's own string resource, so the match follows the text the
        // screen shows.
        String hint = app.current().getString(R.string.user_search_hint);
        fieldWithHint(app.current().getWindow().getDecorView(), hint).setText(text);
    }

    /** From the Me tab: Activity Logs, user search, the first user found by this text. */
    private void searchAndOpen(String text) {
        search(text);
        waitFor("@cyhunts");
        // user_details_container is tapped by id, which opens the first result, expected to be cy.
        app.tap("user_details_container");
        waitFor("[username_text_view] @cyhunts");
    }

    @Test
    public void followersSearchFollowFollowingUnfollowBlockAndUnblock() {
        Accounts.register(server.server(), "cy@example.com", "Secret123", "cyhunts");
        UserLoginResponse dee = Accounts.register(server.server(), "dee@example.com", "Secret123", "deehunts");
        UserLoginResponse bo = Accounts.signIn(server.server(), "bo@example.com", "Secret123", "bohunts");
        follow(dee, bo);
        MeTab.openRow(app, "Followers");
        waitFor("StandaloneFollowersLinkFragment");
        app.tap("followers_item");
        waitFor("@deehunts");
        backToMe();

        // cyhunts is the only account here whose name contains cyh.
        searchAndOpen("cyh");
        app.tap("follow_button");
        assertTrue(app.waitFor(() -> server.server().linked("follows", "bo@example.com", "cy@example.com"), 5000));
        backToMe();

        MeTab.tapRow(app, "Followers");
        waitFor("StandaloneFollowersLinkFragment");
        app.tap("following_item");
        waitFor("@cyhunts");
        app.tap("user_details_container");
        waitFor("[username_text_view] @cyhunts");
        // The same follow_button now unfollows, since bo already follows cy from the search step.
        app.tap("follow_button");
        assertTrue(app.waitFor(() -> !server.server().linked("follows", "bo@example.com", "cy@example.com"), 5000));

        confirmBlockSheet("Block cyhunts?");
        assertTrue(app.waitFor(() -> server.server().linked("blocks", "bo@example.com", "cy@example.com"), 5000));
        // Once blocked, the profile closes.
        assertTrue(app.describe(), app.waitFor(() -> !app.describe().contains("ProfileFragment"), 5000));
        // Blocking must also leave no follow from bo to cy.
        assertFalse(server.server().linked("follows", "bo@example.com", "cy@example.com"));
        backToMe();

        searchAndOpen("cyh");
        // A new search still finds cy while cy is blocked, and the same sheet now offers Unblock.
        confirmBlockSheet("Unblock cyhunts?");
        assertTrue(app.waitFor(() -> !server.server().linked("blocks", "bo@example.com", "cy@example.com"), 5000));
    }

    @Test
    public void aFollowerListOfOneFullPageStaysShownAtItsEnd() {
        UserLoginResponse bo = Accounts.signIn(server.server(), "bo@example.com", "Secret123", "bohunts");
        // 28 followers: one full page, so reaching its end asks for a next page, which is empty.
        for (int i = 10; i < 38; i++) {
            // Each fan account is registered and follows bo right away; i running from 10 to 37
            // gives the 28 names fan10 to fan37.
            follow(Accounts.register(server.server(), "fan" + i + "@example.com", "Secret123", "fan" + i), bo);
        }
        MeTab.openRow(app, "Followers");
        waitFor("StandaloneFollowersLinkFragment");
        app.tap("followers_item");
        waitFor("@fan");

        RecyclerView list = (RecyclerView) app.find("user_recycler_view");
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        // After two seconds to settle, the list must still be shown and still hold fan rows.
        app.settle(2000);
        assertTrue(app.describe(), app.waitFor(() -> app.describe().contains("@fan") && list.isShown(), 5000));
    }

    @Test
    public void aUserSearchOfMoreThanOnePageListsTheFirstUserOfTheSecondPage() {
        // 29 hunters found: a full page of 28, then a second page that starts at the 29th.
        for (int i = 10; i < 39; i++) {
            // i running from 10 to 38 gives the 29 names elk10 to elk38, all registered before bo
            // signs in and searches.
            Accounts.register(server.server(), "elk" + i + "@example.com", "Secret123", "elk" + i);
        }
        Accounts.signIn(server.server(), "bo@example.com", "Secret123", "bohunts");
        MeTab.open(app);
        search("elk");
        waitFor("@elk10");

        RecyclerView list = (RecyclerView) app.find("recycler_view");
        // The first scroll reaches the end of page one, and the settle gives the second page time
        // to load; the second scroll moves to the new last item, so @elk38 can be laid out and
        // appear in the description.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        app.settle(2000);
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        assertTrue(app.describe(), app.waitFor(() -> app.describe().contains("@elk38"), 5000));
    }
}
