package com.obdatec.app.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.obdatec.app.R;
import com.obdatec.app.augment.GetStartedActivity;
import com.obdatec.app.augment.ui.getstarted.GetStartedFragment;
import com.obdatec.start.AppDriver;
import com.obdatec.start.ServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LauncherActivityTest {

    @Rule
    public final ServerRule server = new ServerRule();
    private final AppDriver app = new AppDriver();

    private void launch() {
        app.launch(new Intent(RuntimeEnvironment.getApplication(), LauncherActivity.class));
    }

    @Test
    public void signedOutStartLandsOnTheLandingScreen() {
        launch();

        assertTrue(app.waitFor(() -> app.current() instanceof GetStartedActivity
                && app.describe().contains(GetStartedFragment.class.getSimpleName()), 10000));
    }

    @Test
    public void requiredUpdateShowsTheUpdateCardWithoutLater() {
        server.server().setMinimumSupportedVersion(9000);
        launch();

        assertTrue(app.describe(), app.waitFor(() -> app.find("update_modal") != null, 10000));
        LauncherActivity launcher = (LauncherActivity) app.current();
        assertEquals(launcher.getString(R.string.update_required),
                ((TextView) launcher.findViewById(R.id.update_modal_title)).getText().toString());
        assertEquals(View.GONE, launcher.findViewById(R.id.update_later_text).getVisibility());
    }
}
