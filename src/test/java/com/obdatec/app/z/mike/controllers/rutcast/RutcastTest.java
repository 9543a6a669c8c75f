/*
 * Robolectric tests that drive the app through AppDriver against the stub server kept by
 * ServerRule, each starting from the fresh state ForecastFixture.freshApp sets before every test.
 * Three tests open a prediction week on an area for a membership level ("elite", none, "pro") and
 * act on its second page, while the last builds a video player directly. Each wait polls the
 * looper for up to five seconds, and app.describe() serves both as the text matched and as the
 * failure message.
 */
package com.obdatec.app.z.mike.controllers.rutcast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.obdatec.app.R;
import com.obdatec.app.data.prediction.Prediction;
import com.obdatec.app.databinding.PredictionWeekViewBinding;
import com.obdatec.app.z.mike.controllers.prediction.ForecastFixture;
import com.obdatec.app.z.mike.controllers.prediction.prediction.PredictionWeekFragment;
import com.obdatec.rest.response.forecast.nested.ForecastWeek;
import com.obdatec.start.AppDriver;
import com.obdatec.start.ServerRule;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RutcastTest {

    @Rule
    public final ServerRule server = new ServerRule();
    private final AppDriver app = new AppDriver();

    @Before
    public void freshApp() {
        ForecastFixture.freshApp();
    }

    /**
     * Returns the first card of the prediction's forecast weeks whose card is "rutcast-phase"; a
     * prediction without one fails the test through the AssertionError.
     */
    private static ForecastWeek rutcastCard(Prediction prediction) {
        for (ForecastWeek card : prediction.getForecast().getForecastWeek()) {
            if ("rutcast-phase".equals(card.getCard())) {
                return card;
            }
        }
        throw new AssertionError("no rutcast card");
    }

    /**
     * Steps the app until the top screen is a RutcastActivity, failing with the screen description
     * after 5000 ms.
     */
    private RutcastActivity waitForRutcast() {
        assertTrue(app.describe(), app.waitFor(() -> app.current() instanceof RutcastActivity, 5000));
        return (RutcastActivity) app.current();
    }

    @Test
    public void anEliteMemberOpensRutcastAtThePhaseUnderWay() {
        PredictionWeekFragment week = ForecastFixture.weekOnArea(app, server.server(), "elite");
        // Binding and prediction are both read at index 1, so the page tapped and the card checked
        // belong to the same week.
        PredictionWeekViewBinding page = week.getPredictionViewPagerAdapter().getBindingList().get(1);
        ForecastWeek card = rutcastCard(week.getPredictionViewPagerAdapter().getPredictions().get(1));
        // A null countdown is what marks a phase as under way.
        boolean underWay = card.getCountDownUntilRutCast() == null;
        // The phase card while a phase is under way, the countdown before the rut starts.
        View tap = underWay ? page.rutcastView.rutCast : page.rutcastCountdownView.rutcastCountdownCard;
        assertEquals(View.VISIBLE, tap.getVisibility());

        tap.performClick();

        RutcastActivity rutcast = waitForRutcast();
        // The phase id is parsed as a float, truncated and made zero-based, so "3.0" gives page 2
        // and the label "Phase 3 of 6"; before the rut the pager opens on page 0.
        int expected = underWay ? (int) Float.parseFloat(card.getRutcastPhaseId()) - 1 : 0;
        // The adapter check comes first because RutcastActivity.viewPager is static and may have
        // no adapter until the activity has loaded.
        assertTrue(app.describe(), app.waitFor(() -> RutcastActivity.viewPager.getAdapter() != null
                && RutcastActivity.viewPager.getCurrentItem() == expected
                && app.describe().contains("[top_label] Phase " + (expected + 1) + " of 6"), 5000));
        assertEquals(6, RutcastActivity.viewPager.getAdapter().getCount());
        // An elite member must not see the free offer layout.
        assertEquals(View.GONE, rutcast.findViewById(R.id.ll_rutcast_free).getVisibility());
        assertTrue(app.describe().contains("[check_textview] Hunt the wind on every sit"));
    }

    @Test
    public void aFreeUserGetsTheRutcastOfferWithThePlans() {
        PredictionWeekFragment week = ForecastFixture.weekOnArea(app, server.server(), null);
        PredictionWeekViewBinding page = week.getPredictionViewPagerAdapter().getBindingList().get(1);
        assertEquals(View.VISIBLE, page.rutcastFreeView.rlFreeRut.getVisibility());

        page.rutcastFreeView.viewMyRutCard.performClick();

        RutcastActivity rutcast = waitForRutcast();
        // A free user gets the location line and the elite price instead of the pager, which the
        // next assertion checks is gone.
        assertTrue(app.describe(), app.waitFor(() -> app.describe().contains("[user_location_free] 41.00, -91.00")
                && app.describe().contains("[tv_huntwise_elite_price]"), 5000));
        assertEquals(View.GONE, rutcast.findViewById(R.id.pager).getVisibility());
        app.tap("start_your_free_trial");
        // The free trial tap passes once the activity's fragment manager holds a fragment tagged
        // "Dialog".
        assertTrue(app.waitFor(() -> rutcast.getSupportFragmentManager().findFragmentByTag("Dialog") != null, 5000));
    }

    @Test
    public void aFactorSheetMadeAgainByTheSystemClosesRatherThanShowEmpty() {
        PredictionWeekFragment week = ForecastFixture.weekOnArea(app, server.server(), "pro");

        // The system makes it anew with its no-argument constructor; the prediction and day are gone.
        new FactorFragment().show(week.getChildFragmentManager(), "FactorFragment");

        // Passes only if the fragment removes itself within five seconds instead of staying on
        // screen.
        assertTrue(app.describe(), app.waitFor(() -> week.getChildFragmentManager().findFragmentByTag("FactorFragment") == null, 5000));
    }

    @Test
    public void aVideoPlayerGivenItsSizeShowsItsVideoAtThatSize() {
        // With UNSPECIFIED measure specs the parent imposes no size, so the surface's 320 by 180
        // can only come from setDimensions.
        VideoPlayerCustom player = new VideoPlayerCustom(Robolectric.buildActivity(AppCompatActivity.class).create().get());
        player.setDimensions(320, 180);

        player.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        player.layout(0, 0, player.getMeasuredWidth(), player.getMeasuredHeight());

        assertEquals(320, player.getVideoSurfaceView().getWidth());
        assertEquals(180, player.getVideoSurfaceView().getHeight());
    }
}
