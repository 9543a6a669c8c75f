/*
 * Drives the harvest amount screen under Robolectric and checks its two counters. Each test first
 * puts a species, wrapped in a harvest detail, as JSON into an intent extra. The first test clicks
 * the plus and minus buttons and types into the harvested field, checking that seen follows
 * harvested up and pulls it down. It then taps next and reads the detail back from the result
 * intent. The second test recreates the activity between the changes and the save, and checks that
 * the restored counts are the ones returned.
 */
package com.obdatec.app.log;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.google.gson.Gson;
import com.obdatec.app.R;
import com.obdatec.app.log.create.amount.HarvestAmountActivity;
import com.obdatec.app.log.create.detail.model.HarvestDetail;
import com.obdatec.app.models.Species;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The harvest amount screen keeps harvested no higher than seen, whichever one is changed. */
@RunWith(RobolectricTestRunner.class)
public class HarvestAmountTest {

    @Test
    public void harvestedNeverExceedsSeenAndSaveReturnsBothCounts() {
        // Gson builds the species from JSON with species_id and name keys, and the name is checked
        // again on the saved detail at the end.
        Species deer = new Gson().fromJson("{\"species_id\":\"1\",\"name\":\"Whitetail\"}", Species.class);
        // The detail is sent as a JSON string under the extra key from string resources, and the
        // result intent is read back with the same key.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HarvestAmountActivity.class)
                .putExtra(RuntimeEnvironment.getApplication().getString(R.string.harvest_intent_extra),
                        new Gson().toJson(new HarvestDetail(deer), HarvestDetail.class));
        // setup() takes the activity through create, start and resume, so its views exist before
        // any click.
        HarvestAmountActivity screen = Robolectric.buildActivity(HarvestAmountActivity.class, intent).setup().get();
        // Both counters use one item layout with the same child ids, so each button or field is
        // looked up inside its counter's view rather than on the whole screen.
        View seen = screen.findViewById(R.id.seen_count_view);
        View harvested = screen.findViewById(R.id.harvest_count_view);

        // Two harvested raise seen with them.
        harvested.findViewById(R.id.plus_button).performClick();
        harvested.findViewById(R.id.plus_button).performClick();
        assertEquals("2", text(seen));
        // Seen lowered below harvested takes harvested down too.
        seen.findViewById(R.id.minus_button).performClick();
        // From 2 and 2, one minus on seen gives 1 and 1.
        assertEquals("1", text(seen));
        assertEquals("1", text(harvested));
        // A typed harvest above seen raises seen.
        ((EditText) harvested.findViewById(R.id.amount_edit_text)).setText("7");
        // setText runs the field's listeners at once, so seen already reads 7 with no waiting.
        assertEquals("7", text(seen));

        // Next ends the screen with a result code and the updated detail, and the shadow exposes
        // both without a calling activity.
        screen.findViewById(R.id.next_button).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        HarvestDetail saved = new Gson().fromJson(shadowOf(screen).getResultIntent()
                .getStringExtra(screen.getString(R.string.harvest_intent_extra)), HarvestDetail.class);
        // The counts come back as Integer objects, so they are compared with boxed values.
        assertEquals(Integer.valueOf(7), saved.getHarvested());
        assertEquals(Integer.valueOf(7), saved.getSeen());
        assertEquals("Whitetail", saved.getSpecies().getName());
    }

    @Test
    public void amountsChangedBeforeTheScreenTurnsAreTheOnesSaved() {
        Species deer = new Gson().fromJson("{\"species_id\":\"1\",\"name\":\"Whitetail\"}", Species.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HarvestAmountActivity.class)
                .putExtra(RuntimeEnvironment.getApplication().getString(R.string.harvest_intent_extra),
                        new Gson().toJson(new HarvestDetail(deer), HarvestDetail.class));
        // The controller is kept so the same activity can be recreated later.
        ActivityController<HarvestAmountActivity> controller = Robolectric.buildActivity(HarvestAmountActivity.class, intent).setup();
        View seen = controller.get().findViewById(R.id.seen_count_view);
        seen.findViewById(R.id.plus_button).performClick();
        seen.findViewById(R.id.plus_button).performClick();
        seen.findViewById(R.id.plus_button).performClick();
        // After three seen clicks and one harvested click, seen is 3 and harvested is 1, so
        // harvested stays under seen and neither counter moves the other.
        controller.get().findViewById(R.id.harvest_count_view).findViewById(R.id.plus_button).performClick();

        // The phone is turned: the screen is made anew from its saved state.
        HarvestAmountActivity screen = controller.recreate().get();
        // recreate() gives a new instance, so the views are looked up again on it rather than
        // reused from the destroyed one.
        assertEquals("3", text(screen.findViewById(R.id.seen_count_view)));
        assertEquals("1", text(screen.findViewById(R.id.harvest_count_view)));
        screen.findViewById(R.id.next_button).performClick();
        HarvestDetail saved = new Gson().fromJson(shadowOf(screen).getResultIntent()
                .getStringExtra(screen.getString(R.string.harvest_intent_extra)), HarvestDetail.class);
        assertEquals(Integer.valueOf(1), saved.getHarvested());
        assertEquals(Integer.valueOf(3), saved.getSeen());
    }

    /**
     * Reads the number a counter item shows, as text.
     */
    private static String text(View countItem) {
        return ((EditText) countItem.findViewById(R.id.amount_edit_text)).getText().toString();
    }
}
