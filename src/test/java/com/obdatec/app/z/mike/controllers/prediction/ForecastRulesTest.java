/*
 * Robolectric tests that call the forecast classes directly rather than driving the whole app.
 * They cover how the week adapter and the day fragment fold sixteen compass points onto eight
 * arrows, and how the week header colours and caps a day's rating. They also cover how the RutCast
 * timer formats the time left, how an alert turns its stored fraction into a percent, and how a
 * comma list of locked days is parsed. Each test builds its own data, and the activity from setUp
 * supplies resources, a theme and a fragment manager to the adapter and the inflated bindings.
 */
package com.obdatec.app.z.mike.controllers.prediction;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.LayoutInflater;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;
import com.obdatec.app.R;
import com.obdatec.app.data.maps.post.IdealWindDirection;
import com.obdatec.app.data.prediction.Prediction;
import com.obdatec.app.data.prediction.PredictionAdapterInterface;
import com.obdatec.app.data.prediction.PredictionViewPagerAdapter;
import com.obdatec.app.data.prediction.RutcastCountDownTimer;
import com.obdatec.app.databinding.PredictionWeekViewBinding;
import com.obdatec.app.z.mike.controllers.prediction.prediction.PredictionDayFragment;
import com.obdatec.rest.response.forecast.Alert;
import com.obdatec.rest.response.forecast.ForecastModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/** Rules the forecast pages rest on: wind folding, rating bands, the RutCast countdown, alert and lock values. */
@RunWith(RobolectricTestRunner.class)
public class ForecastRulesTest {

    private FragmentActivity activity;

    @Before
    public void setUp() {
        // The activity is created so that it has a fragment manager and resources, and the theme
        // is set so that layouts inflated from it resolve the app's theme attributes.
        activity = Robolectric.buildActivity(AppCompatActivity.class).create().get();
        activity.setTheme(R.style.AppTheme);
    }

    private PredictionViewPagerAdapter adapter(ArrayList<Prediction> pages) {
        PredictionAdapterInterface pageEvents = new PredictionAdapterInterface() {
            @Override public void createAlertClicked(Prediction prediction) { }
            @Override public void infoAdClicked(String url) { }
            @Override public void predictionLoaded(Prediction prediction) { }
            @Override public void favoriteClicked(Prediction prediction, boolean isFavorite) { }
        };
        // Every callback does nothing, so the tests see only what the adapter writes into views;
        // the other constructor arguments are the same fixed values for every test.
        return new PredictionViewPagerAdapter(pages, activity, (index, prediction, isBestDay) -> { },
                activity.getSupportFragmentManager(), pageEvents, "PredictionPager", false, null, "N", 0, 0f, 0,
                null, null, null, null, null, null, null, 11, "11am", null);
    }

    /** A forecast of one day whose every hour rates this fraction. */
    private static Prediction ratedAt(double percent) {
        // Builds 24 hour entries, "0000" to "2300", all with the same wind and temperature and the
        // given rating; for example h = 6 gives time_military "0600".
        StringBuilder hours = new StringBuilder();
        for (int h = 0; h < 24; h++) {
            // The comma goes only before entries after the first, so the joined text is a valid
            // JSON array.
            hours.append(h == 0 ? "" : ",").append("{\"time_military\":\"").append(String.format("%02d00", h))
                    .append("\",\"wind\":{\"mph\":5,\"degree\":90,\"compass\":\"E\"},\"temp\":{\"f\":40},")
                    .append("\"rating\":{\"percent\":").append(percent).append("}}");
        }
        // Wraps the hours into a single unlocked day for species "1" with an empty locked_days
        // string, and Gson parses it into the model the adapter reads.
        String json = "{\"species\":{\"species_id\":\"1\"},\"forecast\":[{\"date_ts\":\"2026-11-02T00:00:00\","
                + "\"is_day_locked\":false,\"hours\":[" + hours + "]}],\"locked_days\":\"\"}";
        Prediction prediction = new Prediction();
        prediction.setForecast(new Gson().fromJson(json, ForecastModel.class));
        return prediction;
    }

    private IdealWindDirection.WindDirection fold(Object owner, String compass) throws Exception {
        // The method is looked up on the runtime class, so the one helper reaches getWindDirection
        // on either the adapter or the fragment; setAccessible lifts Java's access checks for a
        // non-public method.
        Method fold = owner.getClass().getDeclaredMethod("getWindDirection", String.class);
        fold.setAccessible(true);
        return (IdealWindDirection.WindDirection) fold.invoke(owner, compass);
    }

    @Test
    public void sixteenWindPointsFoldOntoTheEightArrowsTheSameWayOnTheWeekAndTheDay() throws Exception {
        String[] points = {"N", "NNE", "NE", "ENE", "E", "ESE", "SE", "SSE", "S", "SSW", "SW", "WSW", "W", "WNW", "NW", "NNW"};
        IdealWindDirection.WindDirection n = IdealWindDirection.WindDirection.n, ne = IdealWindDirection.WindDirection.ne,
                e = IdealWindDirection.WindDirection.e, se = IdealWindDirection.WindDirection.se,
                s = IdealWindDirection.WindDirection.s, sw = IdealWindDirection.WindDirection.sw,
                w = IdealWindDirection.WindDirection.w, nw = IdealWindDirection.WindDirection.nw;
        // Each in-between point takes the arrow clockwise from it, so NNE gives ne and ENE gives
        // e, except NNW, which stays on nw rather than wrapping round to n.
        IdealWindDirection.WindDirection[] arrows = {n, ne, ne, e, e, se, se, s, s, sw, sw, w, w, nw, nw, nw};
        Object week = adapter(new ArrayList<>());
        Object day = new PredictionDayFragment();
        for (int i = 0; i < points.length; i++) {
            assertEquals(points[i], arrows[i], fold(week, points[i]));
            assertEquals(points[i], arrows[i], fold(day, points[i]));
        }
        // Text that is no compass point, here "null" and "X", gives null rather than an arrow.
        assertEquals(null, fold(week, "null"));
        assertEquals(null, fold(day, "X"));
    }

    @Test
    public void theWeekHeaderColoursTheRatingByBandAndCapsAHundredAtNinetyNine() {
        int red = ContextCompat.getColor(activity, R.color.red600);
        int yellow = ContextCompat.getColor(activity, R.color.yellow700);
        int green = ContextCompat.getColor(activity, R.color.green600);
        // The bands are below 0.33 red, 0.33 up to below 0.66 yellow, and 0.66 and above green.
        // The text is cut down rather than rounded, so 0.329 shows "32" and 0.659 shows "65", and
        // 1.0 shows "99" instead of "100".
        double[] percents = {0.20, 0.329, 0.33, 0.659, 0.66, 1.0};
        int[] colours = {red, red, yellow, yellow, green, green};
        String[] shown = {"20", "32", "33", "65", "66", "99"};
        for (int i = 0; i < percents.length; i++) {
            ArrayList<Prediction> pages = new ArrayList<>(List.of(ratedAt(percents[i])));
            // A fresh binding for each case keeps one case's colour and text from carrying into
            // the next.
            PredictionWeekViewBinding page = PredictionWeekViewBinding.inflate(LayoutInflater.from(activity));
            adapter(pages).updateHeaderView(page, pages.get(0), 6, "6am");
            assertEquals("colour at " + percents[i], colours[i], page.dayPercentText.getCurrentTextColor());
            assertEquals(shown[i], page.dayPercentText.getText().toString());
        }
    }

    @Test
    public void theRutcastCountdownShowsDaysHoursMinutesAndSeconds() {
        ArrayList<Prediction> pages = new ArrayList<>(List.of(ratedAt(0.5)));
        PredictionWeekViewBinding page = PredictionWeekViewBinding.inflate(LayoutInflater.from(activity));
        RutcastCountDownTimer timer = new RutcastCountDownTimer(1, page, adapter(pages), pages.get(0));

        // onTick is called by hand instead of waiting for the timer: 90,061,000 ms is 86,400,000
        // (1 day) + 3,600,000 (1 h) + 60,000 (1 min) + 1,000 (1 s).
        timer.onTick(90_061_000L);
        assertEquals("1d 1h 1m 1s", page.rutcastCountdownView.countDownTv.getText().toString());
        // Units that are zero are still written, so 59,000 ms reads with 0d, 0h and 0m in front.
        timer.onTick(59_000L);
        assertEquals("0d 0h 0m 59s", page.rutcastCountdownView.countDownTv.getText().toString());
    }

    @Test
    public void anAlertReadsItsStoredFractionAsAPercent() {
        Alert alert = new Gson().fromJson("{\"alert_id\":4,\"min_rating\":0.75}", Alert.class);
        // A stored min_rating of 0.75 is given back as 75.
        assertEquals(75f, alert.getRating(), 1e-4);
    }

    @Test
    public void lockedDaysAreReadFromTheCommaList() {
        ForecastModel model = new ForecastModel();
        // "3,4,14" parses to the integers 3, 4 and 14 in order, and an empty string parses to an
        // empty list.
        model.setLockedDays("3,4,14");
        assertEquals(List.of(3, 4, 14), model.getLockedDays());
        model.setLockedDays("");
        assertEquals(List.of(), model.getLockedDays());
    }
}
