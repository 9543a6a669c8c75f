/*
 * Robolectric tests of the radar screen opened from a hunt area's forecast page, run against the
 * ServerRule server through AppDriver. openRadar taps the radar button on page 1 and polls until
 * the fragment is resumed, its layer menu adapter is set and the map style holds the first
 * precipitation frame. layerRow finds a menu row by its label so that its lock icon can be checked
 * or the row clicked. A free user gets two precipitation frames and sees the locked layers, while
 * a "pro" member gets eighteen frames and can switch layers.
 */
package com.obdatec.app.z.mike.controllers.prediction;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.mapbox.mapboxsdk.maps.Style;
import com.obdatec.app.MainActivity;
import com.obdatec.app.R;
import com.obdatec.app.z.mike.controllers.prediction.prediction.PredictionWeekFragment;
import com.obdatec.app.z.mike.controllers.prediction.radar.RadarFragment;
import com.obdatec.start.AppDriver;
import com.obdatec.start.ServerRule;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RadarTest {

    @Rule
    public final ServerRule server = new ServerRule();
    private final AppDriver app = new AppDriver();

    @Before
    public void freshApp() {
        ForecastFixture.freshApp();
    }

    /** Taps the page's radar button and waits until the layer menu and the map's frames are set. */
    private RadarFragment openRadar(PredictionWeekFragment week) {
        // Binding 1 belongs to the hunt area's page; page 0 is the current location.
        week.getPredictionViewPagerAdapter().getBindingList().get(1).radarButton.performClick();
        RadarFragment[] radar = new RadarFragment[1];
        assertTrue(app.describe(), app.waitFor(() -> {
            radar[0] = (RadarFragment) ((MainActivity) app.current()).getSupportFragmentManager().findFragmentByTag("radar_fragment");
            // The fragment is looked up on the activity's own fragment manager, and frame 0 of
            // precipitation must exist before the test reads the map.
            return radar[0] != null && radar[0].isResumed() && radar[0].getRadarMenuItemAdapter() != null
                    && radar[0].getMapboxMap() != null && radar[0].getMapboxMap().getStyle() != null
                    && radar[0].getMapboxMap().getStyle().getLayer("precipitation_Layer_0") != null;
        }, 10000));
        return radar[0];
    }

    /** The layer menu's row with this text. */
    private static View layerRow(RadarFragment radar, String text) {
        // Only rows the RecyclerView has laid out are searched, so a label is found only if its
        // row is attached.
        RecyclerView menu = radar.requireView().findViewById(R.id.recyclerview);
        for (int i = 0; i < menu.getChildCount(); i++) {
            View row = menu.getChildAt(i);
            if (text.contentEquals(((android.widget.TextView) row.findViewById(R.id.text)).getText())) {
                return row;
            }
        }
        // Fails the test with the missing label instead of returning null.
        throw new AssertionError("no layer " + text);
    }

    @Test
    public void aFreeUserSeesTheServerLayersWithTwoFramesAndLockedProLayers() {
        PredictionWeekFragment week = ForecastFixture.weekOnArea(app, server.server(), null);

        RadarFragment radar = openRadar(week);

        Style style = radar.getMapboxMap().getStyle();
        // Frames 0 and 1 exist but frame 2 does not, which is two frames for a free user.
        assertNotNull(style.getLayer("precipitation_Layer_1"));
        assertNull(style.getLayer("precipitation_Layer_2"));
        assertEquals(View.VISIBLE, layerRow(radar, "Temperature").findViewById(R.id.locked).getVisibility());
        assertEquals(View.GONE, layerRow(radar, "Precipitation").findViewById(R.id.locked).getVisibility());
        assertEquals(View.VISIBLE, radar.requireView().findViewById(R.id.legend_card).getVisibility());
        assertEquals(View.VISIBLE, radar.requireView().findViewById(R.id.get_preview_button).getVisibility());
        assertNotNull(radar.requireView().getBackground());

        // The first locked tap hands over to the in-app message; the next one opens the membership offer.
        layerRow(radar, "Temperature").performClick();
        // The first locked tap closes the radar, so it is opened again for the second tap.
        assertTrue(app.waitFor(() -> !radar.isAdded(), 5000));
        RadarFragment again = openRadar(week);
        layerRow(again, "Temperature").performClick();
        assertTrue(app.describe(), app.waitFor(() -> ((MainActivity) app.current()).getPredictionFragment()
                .getChildFragmentManager().findFragmentByTag("membership dialog") != null, 5000));
        // Locked taps never add the temperature layer to the map.
        assertNull(again.getMapboxMap().getStyle().getLayer("temperature_Layer_0"));
    }

    @Test
    public void aProMemberGetsEighteenFramesOfEveryLayer() {
        PredictionWeekFragment week = ForecastFixture.weekOnArea(app, server.server(), "pro");

        RadarFragment radar = openRadar(week);

        // Frame 17 exists, which means frames 0 to 17, eighteen in all.
        assertNotNull(radar.getMapboxMap().getStyle().getLayer("precipitation_Layer_17"));
        assertEquals(View.GONE, layerRow(radar, "Temperature").findViewById(R.id.locked).getVisibility());
        layerRow(radar, "Temperature").performClick();
        assertTrue(app.waitFor(() -> radar.getMapboxMap().getStyle().getLayer("temperature_Layer_17") != null, 5000));
        // Choosing temperature takes the precipitation frames off the map, so only one layer's
        // frames are shown at a time.
        assertNull(radar.getMapboxMap().getStyle().getLayer("precipitation_Layer_0"));
    }
}
