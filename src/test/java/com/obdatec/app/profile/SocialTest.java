package com.obdatec.app.profile;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.obdatec.app.R;
import com.obdatec.custom.views.toolbar.SMTToolbar;
import com.obdatec.start.Accounts;
import com.obdatec.start.AppDriver;
import com.obdatec.start.ServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Another user's profile, reached by user search and by the follow lists: follow, unfollow, block. */
@RunWith(RobolectricTestRunner.class)
public class SocialTest {

    @Rule
    public final ServerRule server = new ServerRule();
    private final AppDriver app = new AppDriver();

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

    @Test
    public void searchAUserFollowThemSeeThemInFollowingThenUnfollowAndBlock() {
        Accounts.register(server.server(), "cy@example.com", "Secret123", "cyhunts");
        Accounts.signIn(server.server(), "bo@example.com", "Secret123", "bohunts");
        MeTab.openRow(app, "Activity Logs");
        assertTrue(app.waitFor(() -> app.find("action_user_search") != null, 5000));
        app.tap("action_user_search");
        waitFor("UserSearchFragment");
        String hint = app.current().getString(R.string.user_search_hint);
        fieldWithHint(app.current().getWindow().getDecorView(), hint).setText("cyh");
        waitFor("@cyhunts");
        app.tap("user_details_container");

        waitFor("ProfileFragment");
        waitFor("[username_text_view] @cyhunts");
        app.tap("follow_button");
        assertTrue(app.waitFor(() -> server.server().linked("follows", "bo@example.com", "cy@example.com"), 5000));

        app.back();
        app.back();
        MeTab.openRow(app, "Followers");
        waitFor("StandaloneFollowersLinkFragment");
        app.tap("following_item");
        waitFor("@cyhunts");
        app.tap("user_details_container");
        waitFor("[username_text_view] @cyhunts");
        app.tap("follow_button");
        assertTrue(app.waitFor(() -> !server.server().linked("follows", "bo@example.com", "cy@example.com"), 5000));

        ((SMTToolbar) app.find("profile_toolbar")).getRightIconButton().performClick();
        waitFor("Block cyhunts?");
        app.tap("block_user_text_view");
        app.tapText("Confirm");
        assertTrue(app.waitFor(() -> server.server().linked("blocks", "bo@example.com", "cy@example.com"), 5000));
        assertFalse(server.server().linked("follows", "bo@example.com", "cy@example.com"));
    }
}
