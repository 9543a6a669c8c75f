package com.obdatec.app.profile;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.obdatec.app.MainActivity;
import com.obdatec.app.launcher.LauncherActivity;
import com.obdatec.start.AppDriver;

import org.robolectric.RuntimeEnvironment;

/** Starts the app signed in and opens the Me tab, or one of its settings rows, as a user would. */
public final class MeTab {

    private MeTab() {
    }

    /**
     * Launches the app (the device must be signed in; location already allowed, so the map asks
     * nothing) and shows the Me tab, its tip closed.
     */
    public static void open(AppDriver app) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        app.launch(new Intent(RuntimeEnvironment.getApplication(), LauncherActivity.class));
        assertTrue(app.describe(), app.waitFor(() -> app.current() instanceof MainActivity
                && app.find("bb_menu_me") != null, 10000));
        app.tap("bb_menu_me");
        assertTrue(app.describe(), app.waitFor(() -> app.find("setting_items_recyclerview") != null, 5000));
        if (app.waitFor(() -> app.find("close_button") != null, 1000)) {
            app.tap("close_button");
        }
    }

    /** Launches the app on the Me tab and taps the settings row with this title. */
    public static void openRow(AppDriver app, String title) {
        open(app);
        tapRow(app, title);
    }

    /** Taps the Me tab's settings row with this title, scrolling the list to it. */
    public static void tapRow(AppDriver app, String title) {
        assertTrue(app.describe(), app.waitFor(() -> app.find("setting_items_recyclerview") != null, 5000));
        RecyclerView rows = (RecyclerView) app.find("setting_items_recyclerview");
        for (int i = 0; i < rows.getAdapter().getItemCount(); i++) {
            rows.scrollToPosition(i);
            app.settle(50);
            if (app.describe().contains("] " + title + "\n")) {
                app.tapText(title);
                return;
            }
        }
        throw new AssertionError("no row " + title + "\n" + app.describe());
    }
}
