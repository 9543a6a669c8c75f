/*
 * Opens a day sheet from a hunt area's forecast and checks what it shows: its header, the 24
 * hours, the factor cards and the moon, and the membership gate on factor pages. It also checks
 * that redrawing the day graph and the factor graph does not add views a second time. Each test
 * gets the week page from ForecastFixture.weekOnArea, with a tier or none. openDay then clicks a
 * row on page 1's list and waits for the sheet's hour strip to get its adapter, after which tests
 * drive the sheet directly.
 */
package com.obdatec.app.z.mike.controllers.prediction;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obdatec.app.R;
import com.obdatec.app.databinding.PredictionWeekViewBinding;
import com.obdatec.app.views.GraphContainer;
import com.obdatec.app.z.mike.controllers.prediction.prediction.PredictionDayFragment;
import com.obdatec.app.z.mike.controllers.prediction.prediction.PredictionWeekFragment;
import com.obdatec.app.z.mike.controllers.rutcast.FactorFragment;
import com.obdatec.rest.response.forecast.nested.ForecastDay;
import com.obdatec.rest.response.forecast.nested.ForecastHour;
import com.obdatec.start.AppDriver;
import com.obdatec.start.ServerRule;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class ForecastDayTest {

    @Rule
    public final ServerRule server = new ServerRule();
    private final AppDriver app = new AppDriver();

    @Before
    public void freshApp() {
        ForecastFixture.freshApp();
    }

    /** Taps the week page's row of this day and waits for the day sheet. */
    private PredictionDayFragment openDay(PredictionWeekFragment week, int day) {
        // Binding 1 belongs to the hunt area's page, the page weekOnArea swiped to.
        PredictionWeekViewBinding page = week.getPredictionViewPagerAdapter().getBindingList().get(1);
        RecyclerView rows = page.recyclerView;
        // Waiting for more children than the row index makes sure the row is laid out, since
        // findViewByPosition returns null otherwise.
        assertTrue(app.waitFor(() -> rows.getChildCount() > day, 5000));
        rows.getLayoutManager().findViewByPosition(day).performClick();
        // A one-element array lets the waiting lambda keep the sheet it found, because a lambda
        // cannot assign a local variable.
        PredictionDayFragment[] sheet = new PredictionDayFragment[1];
        assertTrue(app.describe(), app.waitFor(() -> (sheet[0] = (PredictionDayFragment) week.getChildFragmentManager()
                .findFragmentByTag("PredictionDayBottomSheet")) != null && sheet[0].isResumed()
                && ((RecyclerView) sheet[0].requireView().findViewById(R.id.day_scroll_recyclerview)).getAdapter() != null, 5000));
        return sheet[0];
    }

    @Test
    public void aWeekRowOpensThatDayWithItsHoursFactorsAndMoon() {
        PredictionWeekFragment week = ForecastFixture.weekOnArea(app, server.server(), null);
        // Row 1 on page 1 is the forecast's second day, and its date as the app formats it is the
        // expected header.
        ForecastDay friday = week.getPredictionViewPagerAdapter().getPredictions().get(1).getForecast().getForecast().get(1);

        PredictionDayFragment day = openDay(week, 1);

        String screen = app.describe();
        assertTrue(screen, screen.contains("[header_date_and_time] " + friday.getDateAsDayMonthDay() + " @"));
        assertTrue(screen, screen.contains("[huntarea_name] Ridge"));
        RecyclerView hours = day.requireView().findViewById(R.id.day_scroll_recyclerview);
        // A full day gives 24 items in the hour strip, one per hour.
        assertEquals(24, hours.getAdapter().getItemCount());
        assertTrue(screen, screen.contains("[temp_title] Temperature change"));
        assertTrue(screen, screen.contains("[moon_title] Moon"));
        assertTrue(screen, screen.contains("[barometric_title] Barometric pressure"));
        // the factor cards show the hour's factors; the hour strip shows several hours on an opaque sheet
        assertTrue(app.describe(), app.waitFor(() -> app.describe().contains("[title_text] Wind")
                && app.describe().contains("[title_text] Cold front"), 5000));
        LinearLayoutManager strip = (LinearLayoutManager) hours.getLayoutManager();
        // The last fully visible position exceeding the first means more than one hour fits on
        // screen at once.
        assertTrue(strip.findLastCompletelyVisibleItemPosition() > strip.findFirstCompletelyVisibleItemPosition());
        assertNotNull(day.requireView().getBackground());
    }

    @Test
    public void aProMemberOpensAFactorPageFromTheDay() {
        PredictionWeekFragment week = ForecastFixture.weekOnArea(app, server.server(), "pro");
        PredictionDayFragment day = openDay(week, 0);

        // day_temp_view is the view whose click opens a factor page.
        day.requireView().findViewById(R.id.day_temp_view).performClick();

        Fragment[] factor = new Fragment[1];
        assertTrue(app.describe(), app.waitFor(() -> (factor[0] = day.getChildFragmentManager().findFragmentByTag("FactorFragment")) != null
                && factor[0].isResumed(), 5000));
        assertTrue(app.describe(), app.waitFor(() -> {
            String screen = app.describe();
            return screen.contains("Temperature") && screen.contains("Wind") && screen.contains("Barometric Pressure");
        }, 5000));
        View tabs = factor[0].requireView().findViewById(R.id.tabs);
        // The factor page shows its tabs along with the three factor names.
        assertEquals(View.VISIBLE, tabs.getVisibility());
    }

    @Test
    public void aFreeUserGetsTheMembershipOfferForAFactorPage() {
        PredictionWeekFragment week = ForecastFixture.weekOnArea(app, server.server(), null);
        PredictionDayFragment day = openDay(week, 0);

        day.requireView().findViewById(R.id.day_temp_view).performClick();

        assertTrue(app.waitFor(() -> day.getChildFragmentManager().findFragmentByTag("subscription_dialog") != null, 5000));
        // A free user's click opens the subscription dialog in the day's child manager, and no
        // FactorFragment is added.
        assertEquals(null, day.getChildFragmentManager().findFragmentByTag("FactorFragment"));
    }

    @Test
    public void anotherHourRedrawsTheDayGraphWithoutStackingItAgain() {
        PredictionWeekFragment week = ForecastFixture.weekOnArea(app, server.server(), null);
        PredictionDayFragment day = openDay(week, 0);

        // Choosing hour 3 redraws the graph. The settle gives the redraw time to finish before the
        // graph's children are counted.
        day.hourUpdated(3);
        app.settle(1000);

        // the curve, the side labels, the time row and the grid lines, once each
        assertEquals(4, ((ViewGroup) day.requireView().findViewById(R.id.graph_header_view)).getChildCount());
    }

    @Test
    public void aFactorGraphGivenItsHoursAgainIsBuiltOnce() {
        PredictionWeekFragment week = ForecastFixture.weekOnArea(app, server.server(), null);
        ArrayList<ForecastHour> hours = week.getPredictionViewPagerAdapter().getPredictions().get(1).getForecast().getForecast().get(0).getHours();
        GraphContainer graph = new GraphContainer(week.requireContext());

        // The same hours are given twice with a different second argument; one build gives 4
        // children, and stacking would give 8.
        graph.setPressureValues(hours, 12, 1, 10f, 40f);
        graph.setPressureValues(hours, 5, 1, 10f, 40f);

        assertEquals(4, graph.getChildCount());
    }

    @Test
    public void theDayGraphsDotIsDrawnOnTheCurve() {
        PredictionWeekFragment week = ForecastFixture.weekOnArea(app, server.server(), null);
        com.obdatec.app.views.PredictionDayGraphContainer graph = openDay(week, 0).requireView().findViewById(R.id.graph_header_view);
        // Hour 5 is chosen, so the dot must land on the curve's point at index 5.
        graph.setPressureIndex(5);

        float[] dotY = new float[1];
        // The Canvas subclass records the y of the circle drawn instead of painting it, so the
        // dot's position can be read without checking pixels. The bitmap only gives the canvas the
        // graph's size.
        graph.draw(new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(graph.getWidth(), graph.getHeight(), android.graphics.Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawCircle(float cx, float cy, float radius, android.graphics.Paint paint) {
                dotY[0] = cy;
            }
        });

        // the curve's point at that hour, moved by where the curve sits in the graph
        assertEquals(graph.mGraphView.getTop() + graph.mGraphView.getPoints().get(5).y, dotY[0], 1f);
    }
}
