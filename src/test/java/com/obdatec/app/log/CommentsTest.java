/*
 * Checks the comments screen of another hunter's log, reached from the Discovery feed.
 * givenAnotherHuntersLog must run first: it registers the other hunter and posts the log, setting
 * the other and logId fields that serverComments reads. Each test then signs in as hunter1, posts,
 * deletes or reports comments through the UI, and confirms every change in the server's comment
 * list.
 */
package com.obdatec.app.log;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonArray;
import com.obdatec.app.log.comment.CommentsFragment;
import com.obdatec.rest.response.user.UserLoginResponse;
import com.obdatec.start.Accounts;
import com.obdatec.start.AppDriver;
import com.obdatec.start.ServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import okhttp3.FormBody;

@RunWith(RobolectricTestRunner.class)
public class CommentsTest {

    @Rule
    public final ServerRule server = new ServerRule();
    private final AppDriver app = new AppDriver();
    private UserLoginResponse other;
    private String logId;

    private JsonArray serverComments() {
        // Read with the log owner's token, for the log created in givenAnotherHuntersLog.
        return ServerCalls.get(server.server(), other.getToken(), "activitylog/comment?activitylog_id=" + logId)
                .getAsJsonObject().getAsJsonArray("comments");
    }

    /** Another hunter's log in Discovery, its comments opened from the row's comment button. */
    private void openComments() {
        LogFeedTest.openFeed(app);
        app.tapText("Discovery");
        assertTrue(app.waitFor(() -> app.describe().contains("Ridge sit at dawn"), 10000));
        // Taps the row's comment button; ready when the comments fragment and its input box are
        // shown.
        app.tap("comment_image");
        assertTrue(app.waitFor(() -> app.describe().contains(CommentsFragment.class.getSimpleName())
                && app.find("new_comment") != null, 10000));
    }

    private void givenAnotherHuntersLog() {
        other = Accounts.register(server.server(), "other@example.com", "secret123", "otherhunter");
        logId = ServerCalls.postLog(server.server(), other.getToken(), "Ridge sit at dawn");
    }

    @Test
    public void aPostedCommentShowsAndIsOnTheServer() {
        givenAnotherHuntersLog();
        Accounts.signIn(server.server(), "me@example.com", "secret123", "hunter1");
        openComments();

        app.type("new_comment", "Nice buck!");
        app.tap("send_comment");

        assertTrue(app.describe(), app.waitFor(() -> app.describe().contains("Nice buck!"), 10000));
        // Exactly one comment, written by the signed-in hunter1, shows that the send reached the
        // server once.
        assertEquals(1, serverComments().size());
        assertEquals("Nice buck!", serverComments().get(0).getAsJsonObject().get("comment").getAsString());
        assertEquals("hunter1", serverComments().get(0).getAsJsonObject().getAsJsonObject("user").get("username").getAsString());
    }

    @Test
    public void ownCommentIsDeletedAndAnotherHuntersIsReportedThroughTwoConfirmations() {
        givenAnotherHuntersLog();
        // Posted straight to the server as the log owner, so there is another hunter's comment to
        // report.
        ServerCalls.post(server.server(), other.getToken(), "activitylog/comment",
                new FormBody.Builder().add("activitylog_id", logId).add("comment", "Thanks all").build());
        UserLoginResponse me = Accounts.signIn(server.server(), "me@example.com", "secret123", "hunter1");
        openComments();
        assertTrue(app.waitFor(() -> app.describe().contains("Thanks all"), 10000));

        app.type("new_comment", "Mine to delete");
        app.tap("send_comment");
        assertTrue(app.waitFor(() -> app.describe().contains("Mine to delete"), 10000));
        app.tapText("Mine to delete");
        // Two Delete taps: the first picks the action on the comment, the second confirms it.
        app.tapText("Delete");
        app.tapText("Delete");
        // Back to one comment, since only the other hunter's remains.
        assertTrue(app.waitFor(() -> serverComments().size() == 1, 10000));
        assertTrue(app.describe(), app.waitFor(() -> !app.describe().contains("Mine to delete"), 5000));

        app.tapText("Thanks all");
        app.tapText("Report");
        // Report likewise takes two taps, the action and then its confirmation.
        app.tapText("Report");
        // The remaining comment, read with the reporter's token, must be flagged, and the UI then
        // drops it from the list.
        assertTrue(app.waitFor(() -> ServerCalls.get(server.server(), me.getToken(), "activitylog/comment?activitylog_id=" + logId)
                .getAsJsonObject().getAsJsonArray("comments").get(0).getAsJsonObject().get("is_flagged").getAsBoolean(), 10000));
        assertTrue(app.describe(), app.waitFor(() -> !app.describe().contains("Thanks all"), 5000));
    }
}
