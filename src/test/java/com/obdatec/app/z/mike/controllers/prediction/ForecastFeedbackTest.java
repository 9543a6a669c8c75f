/*
 * Checks that the forecast's two feedback entry points send their answers to the server as form
 * submissions, with the right form and question ids. Each test reaches a hunt area's week page
 * through ForecastFixture.weekOnArea, drives the screens to a feedback form and types answers. It
 * then reads the stub server's form_submissions records. formArrived reads the feedback sheet's
 * private form field by reflection, so the test can wait for the form to load from the server
 * before it types.
 */
package com.obdatec.app.z.mike.controllers.prediction;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.obdatec.app.MainActivity;
import com.obdatec.app.z.mike.controllers.prediction.prediction.PredictionWeekFragment;
import com.obdatec.app.z.mike.controllers.rutcast.RutcastActivity;
import com.obdatec.start.AppDriver;
import com.obdatec.start.ServerRule;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ForecastFeedbackTest {

    @Rule
    public final ServerRule server = new ServerRule();
    private final AppDriver app = new AppDriver();

    @Before
    public void freshApp() {
        ForecastFixture.freshApp();
    }

    private static boolean formArrived(AppDriver app) {
        androidx.fragment.app.Fragment sheet = ((MainActivity) app.current()).getSupportFragmentManager().findFragmentByTag("FeedbackBottomDialog");
        // The sheet is not yet added under its tag, so the form cannot have arrived.
        if (sheet == null) {
            return false;
        }
        try {
            java.lang.reflect.Field form = sheet.getClass().getDeclaredField("form");
            form.setAccessible(true);
            return form.get(sheet) != null;
        } catch (ReflectiveOperationException e) {
            // A reflection failure means the sheet's class has no accessible form field, so the
            // wait cannot be judged and the test stops.
            throw new IllegalStateException(e);
        }
    }

    @Test
    public void theReviewCardSendsTheAnswerToTheForecastForm() {
        ForecastFixture.weekOnArea(app, server.server(), null);
        // Gear's feedback sheet was opened and closed first
        app.tap("bb_menu_gear");
        assertTrue(app.describe(), app.waitFor(() -> app.describe().contains("Top Gear Promotions"), 10000));
        app.tap("feedback_btn");
        assertTrue(app.describe(), app.waitFor(() -> app.describe().contains("Which Brands"), 5000));
        // Back closes the gear tab's sheet. The forecast's sheet opened next must still show its
        // own title and send to its own form below.
        app.back();
        PredictionWeekFragment week = ForecastFixture.openForecast(app);
        // The review card's button on page 1's binding is clicked directly.
        week.getPredictionViewPagerAdapter().getBindingList().get(1).reviewDialog.reviewBtn.performClick();
        assertTrue(app.describe(), app.waitFor(() -> app.find("feedback_input") != null, 5000));
        assertTrue(app.describe(), app.describe().contains("[title] Your feedback is important to us"));
        assertNotNull(((MainActivity) app.current()).getSupportFragmentManager().findFragmentByTag("FeedbackBottomDialog").requireView().getBackground());
        app.settle(300);
        // A height of zero would mean the input exists but has not been laid out on the sheet.
        assertTrue("the form is laid out on the sheet", app.find("feedback_input").getHeight() > 0);
        // the form arrives from the server while the user reads the sheet
        assertTrue(app.waitFor(() -> formArrived(app), 5000));

        app.type("feedback_input", "Saw six does at dusk");
        app.tap("feedback_btn");

        assertTrue(app.waitFor(() -> !server.server().records("form_submissions").isEmpty(), 5000));
        JsonObject submission = server.server().records("form_submissions").get(0);
        // Form 67 with question 671 receives the typed text unchanged.
        assertEquals("67", submission.get("form_id").getAsString());
        JsonObject answer = submission.getAsJsonArray("responses").get(0).getAsJsonObject();
        assertEquals("671", answer.get("form_question_id").getAsString());
        assertEquals("Saw six does at dusk", answer.get("response").getAsString());
        // Once sent, the sheet must be gone or at least detached.
        assertTrue(((MainActivity) app.current()).getSupportFragmentManager().findFragmentByTag("FeedbackBottomDialog") == null
                || !((MainActivity) app.current()).getSupportFragmentManager().findFragmentByTag("FeedbackBottomDialog").isAdded());
    }

    @Test
    public void rutcastFeedbackSendsBothAnswersToTheRutcastForm() {
        PredictionWeekFragment week = ForecastFixture.weekOnArea(app, server.server(), "elite");
        com.obdatec.app.databinding.PredictionWeekViewBinding page = week.getPredictionViewPagerAdapter().getBindingList().get(1);
        // the RutCast card of the phase under way, or the countdown card before the rut
        (page.rutcastView.rutCast.isShown() ? page.rutcastView.rutCast : page.rutcastCountdownView.rutcastCountdownCard).performClick();
        // Up to 8 seconds are allowed for the new activity to start and show its feedback card.
        assertTrue(app.describe(), app.waitFor(() -> app.current() instanceof RutcastActivity && app.find("leave_feedback_cardview") != null, 8000));

        app.tap("leave_feedback_cardview");
        assertTrue(app.describe(), app.waitFor(() -> app.describe().contains("[rut_feedback_title] RutCast feedback"), 5000));
        app.type("edit_text_what_are_you_seeing_rutcast", "Scrapes along the creek");
        app.type("edit_text_which_state_and_count_rut", "Iowa, Johnson County");
        app.tap("submit_rut_feedback_cardview");

        assertTrue(app.waitFor(() -> !server.server().records("form_submissions").isEmpty(), 5000));
        JsonObject submission = server.server().records("form_submissions").get(0);
        // Form 34 receives two answers in field order: question 301 holds the first field's text
        // and 302 the second's.
        assertEquals("34", submission.get("form_id").getAsString());
        JsonArray answers = submission.getAsJsonArray("responses");
        assertEquals("301", answers.get(0).getAsJsonObject().get("form_question_id").getAsString());
        assertEquals("Scrapes along the creek", answers.get(0).getAsJsonObject().get("response").getAsString());
        assertEquals("302", answers.get(1).getAsJsonObject().get("form_question_id").getAsString());
        assertEquals("Iowa, Johnson County", answers.get(1).getAsJsonObject().get("response").getAsString());
    }
}
