/*
 * End-to-end Robolectric tests that drive the app through AppDriver against the server from
 * ServerRule, exercising the forecast week tab. They check which pages the tab holds, how a page
 * refetches when the species changes, how a searched place gets its own page and how a favourite
 * is saved. They also check how a stored forecast is kept or thrown away by the cache time, and
 * what happens to sheets the system creates again. Each test begins with ForecastFixture.freshApp
 * and seeds the server and GPS before start and openForecast. It then polls with app.waitFor and
 * reports app.describe() when a wait fails. pickSpecies and searchPlace act on the sheets the way
 * a user would.
 */
package com.obdatec.app.z.mike.controllers.prediction;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.CheckBox;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.obdatec.app.R;
import com.obdatec.app.data.prediction.Prediction;
import com.obdatec.app.data.viewmodels.SpeciesViewModel;
import com.obdatec.app.z.mike.controllers.prediction.prediction.PredictionWeekFragment;
import com.obdatec.app.z.mike.controllers.search.location.SearchBottomSheetFragment;
import com.obdatec.app.z.mike.data.utils.controllers.UserDefaultsController;
import com.obdatec.rest.response.location.LocationModel;
import com.obdatec.start.Accounts;
import com.obdatec.start.AppDriver;
import com.obdatec.start.ServerRule;
import com.obdatec.rest.response.user.UserLoginResponse;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ForecastWeekTest {

    /**
     * The sign-in and fixture helpers seed this rule's server with accounts, hunt areas and
     * forecasts.
     */
    @Rule
    public final ServerRule server = new ServerRule();
    private final AppDriver app = new AppDriver();

    @Before
    public void freshApp() {
        // Runs before each test, ahead of any sign-in, hunt area or GPS setup the test makes.
        ForecastFixture.freshApp();
    }

    /**
     * Page names in adapter order. The list is empty while the fragment has no adapter yet, so the
     * waitFor predicates can poll without null checks.
     */
    private static List<String> pages(PredictionWeekFragment week) {
        List<String> names = new ArrayList<>();
        if (week.getPredictionViewPagerAdapter() != null) {
            for (Prediction p : week.getPredictionViewPagerAdapter().getPredictions()) {
                names.add(p.getLocationModel().getName());
            }
        }
        return names;
    }

    @Test
    public void weekHasAPageForTheCurrentLocationAndEachHuntAreaAndRefetchesForAnotherSpecies() {
        UserLoginResponse login = Accounts.signIn(server.server(), "hunter@example.com", "secret123", "hunter");
        ForecastFixture.huntArea(server.server(), login, "Ridge", 41.0, -91.0);
        ForecastFixture.huntArea(server.server(), login, "creek bottom", 40.0, -90.0);
        ForecastFixture.allowGps();
        ForecastFixture.start(app);
        PredictionWeekFragment week = ForecastFixture.openForecast(app);
        ForecastFixture.gpsAt(42.0, -93.0);

        // Page 2 is not awaited here because it gets its forecast only after the pager is swiped
        // to it.
        assertTrue(app.describe(), app.waitFor(() -> pages(week).size() == 3 && ForecastFixture.loaded(week, 1, "1") && ForecastFixture.loaded(week, 0, "1"), 15000));
        // The current location comes first, and "creek bottom", the area created second, comes
        // before "Ridge".
        assertEquals(List.of("Current Location", "creek bottom", "Ridge"), pages(week));

        ForecastFixture.swipeTo(app, week, 2);
        // The second check makes sure the screen now shows the area swiped to.
        assertTrue(app.describe(), app.waitFor(() -> ForecastFixture.loaded(week, 2, "1") && app.describe().contains("Ridge"), 10000));

        pickSpecies("Turkey");

        // After the switch the page seen holds forecasts for "2", and the header names the new
        // species.
        assertTrue(app.describe(), app.waitFor(() -> ForecastFixture.loaded(week, 2, "2")
                && app.describe().contains("Turkey Movement Probability"), 10000));
    }

    /** Opens the species sheet, taps this species and confirms. */
    private void pickSpecies(String name) {
        app.tap("select_species_btn");
        // A one-element array lets the polling lambda hand the found cell back, because a captured
        // local must be effectively final.
        View[] species = new View[1];
        // The species arrive from the server after the sheet opens.
        assertTrue(app.waitFor(() -> {
            RecyclerView grid = (RecyclerView) app.find("species_recycler_view");
            // The grid is null until the sheet is attached, and only cells already laid out are
            // searched; if two cells match, the last one is kept.
            for (int i = 0; grid != null && i < grid.getChildCount(); i++) {
                View cell = grid.getChildAt(i);
                if (name.contentEquals(((android.widget.TextView) cell.findViewById(R.id.species_name)).getText())) {
                    species[0] = cell;
                }
            }
            return species[0] != null;
        }, 5000));
        // The click selects the species, and the sheet's confirm button then applies it.
        species[0].performClick();
        app.tap("confirm_button");
    }

    @Test
    public void aSpeciesSwitchOnTheCurrentLocationAndOnASearchedPlaceAsksForItsPlaceAtOnce() {
        Accounts.signIn(server.server(), "hunter@example.com", "secret123", "hunter");
        ForecastFixture.allowGps();
        ForecastFixture.start(app);
        PredictionWeekFragment week = ForecastFixture.openForecast(app);
        ForecastFixture.gpsAt(42.0, -93.0);
        assertTrue(app.describe(), app.waitFor(() -> ForecastFixture.loaded(week, 0, "1"), 15000));

        // no other GPS fix comes
        pickSpecies("Turkey");
        // Page 0 is refetched for the new species with no fresh GPS fix.
        assertTrue(app.describe(), app.waitFor(() -> ForecastFixture.loaded(week, 0, "2"), 10000));

        searchPlace(week);
        // The searched place becomes page 1 and is loaded for the species already chosen, here
        // "2".
        assertTrue(app.describe(), app.waitFor(() -> ForecastFixture.loaded(week, 1, "2"), 10000));
        pickSpecies("Coyote");
        // Switching species on the searched page refetches that page, here for "38".
        assertTrue(app.describe(), app.waitFor(() -> ForecastFixture.loaded(week, 1, "38")
                && app.describe().contains("Coyote Movement Probability"), 10000));
    }

    @Test
    public void aPlaceChosenInTheSearchGetsOnePageWithItsForecast() {
        Accounts.signIn(server.server(), "hunter@example.com", "secret123", "hunter");
        ForecastFixture.start(app);
        PredictionWeekFragment week = ForecastFixture.openForecast(app);
        // The wait also needs a species selected in the activity-scoped SpeciesViewModel, so the
        // searched place has a species to load for.
        assertTrue(app.describe(), app.waitFor(() -> pages(week).size() == 1
                && new ViewModelProvider(week.requireActivity()).get(SpeciesViewModel.class).getSelectedSpecies() != null, 10000));

        searchPlace(week);

        assertTrue(app.describe(), app.waitFor(() -> ForecastFixture.loaded(week, 1, "1"), 10000));
        // The new place is added after the current location, and the pager moves onto it.
        assertEquals(List.of("Current Location", "Des Moines"), pages(week));
        assertEquals(1, ((ViewPager2) week.requireView().findViewById(R.id.prediction_viewpager)).getCurrentItem());
    }

    /** Opens the search sheet and picks a city there. */
    private void searchPlace(PredictionWeekFragment week) {
        app.tap("search_button");
        SearchBottomSheetFragment[] search = new SearchBottomSheetFragment[1];
        // The lookup and the assignment happen inside the poll, so the sheet is used only once it
        // is found and resumed in the week's child fragment manager.
        assertTrue(app.waitFor(() -> (search[0] = (SearchBottomSheetFragment) week.getChildFragmentManager()
                .findFragmentByTag("SearchBottomSheetFragment")) != null && search[0].isResumed(), 5000));
        // the sheet's places list hands the tapped place on as it does
        LocationModel place = new LocationModel("Des Moines", 41.59, -93.62);
        place.setObjectType("city");
        place.setObjectId("city-2");
        // Hands the place straight to the sheet's dismiss callback instead of tapping a row in its
        // list.
        search[0].dismissed(null, null, place, false);
    }

    @Test
    public void aFavouriteTickedOnAnAreaPageIsSavedOnTheServerAndShownTicked() {
        UserLoginResponse login = Accounts.signIn(server.server(), "hunter@example.com", "secret123", "hunter");
        ForecastFixture.huntArea(server.server(), login, "Ridge", 41.0, -91.0);
        ForecastFixture.start(app);
        PredictionWeekFragment week = ForecastFixture.openForecast(app);
        assertTrue(app.describe(), app.waitFor(() -> ForecastFixture.loaded(week, 1, "1"), 15000));
        ForecastFixture.swipeTo(app, week, 1);

        app.tap("favorite_checkbox");
        // Polls the hunt areas from the server until the first area has is_favorite set, which
        // shows the tick went through.
        assertTrue(app.waitFor(() -> ForecastFixture.huntAreas(server.server(), login).get(0).getAsJsonObject()
                .get("is_favorite").getAsBoolean(), 10000));
        // Checks that the box on screen stays ticked and that the page's prediction is marked as a
        // favourite too.
        assertTrue(((CheckBox) app.find("favorite_checkbox")).isChecked());
        assertTrue(week.getPredictionViewPagerAdapter().getPredictions().get(1).isFavorite());
    }

    /**
     * Leaves a stored forecast for the hunt area's page (named so that it can be told apart) and
     * the cache refresh time at this many minutes from now, then opens the tab and returns the
     * name the area's page shows once it has its forecast.
     */
    private String areaPageAfterCacheDue(int minutesFromNow) {
        UserLoginResponse login = Accounts.signIn(server.server(), "hunter@example.com", "secret123", "hunter");
        String areaId = ForecastFixture.huntArea(server.server(), login, "Ridge", 41.0, -91.0);
        // The stored prediction's id and pin group id are set to the area's id so that it lines up
        // with the area's page, and its name differs so the test can tell which forecast is shown.
        Prediction stored = new Prediction();
        stored.setId(areaId);
        stored.getLocationModel().setName("Ridge (stored)");
        stored.getLocationModel().setUserPinGroupId(areaId);
        stored.getLocationModel().setLatitude(41.0);
        stored.getLocationModel().setLongitude(-91.0);
        stored.setForecast(ForecastFixture.forecastOf(server.server(), login, areaId));
        ForecastFixture.store(stored);
        // The cache date is marked as set and the refresh time is moved; for example 120 puts it
        // two hours ahead and -1 puts it one minute in the past.
        UserDefaultsController.setIsInitialCacheDateSet(true);
        UserDefaultsController.setUpdatePredictionsTime(new Date(System.currentTimeMillis() + minutesFromNow * 60_000L));

        ForecastFixture.start(app);
        PredictionWeekFragment week = ForecastFixture.openForecast(app);
        assertTrue(app.describe(), app.waitFor(() -> ForecastFixture.loaded(week, 1, "1"), 15000));
        // once the page has settled nothing more is fetched for it
        ForecastFixture.swipeTo(app, week, 1);
        // Reads the name from the adapter's page 1, which is either the stored name or the
        // server's "Ridge".
        return week.getPredictionViewPagerAdapter().getPredictions().get(1).getLocationModel().getName();
    }

    @Test
    public void aStoredForecastIsShownUntilTheCacheRuleRunsOut() {
        assertEquals("Ridge (stored)", areaPageAfterCacheDue(120));
    }

    @Test
    public void anExpiredCacheIsClearedAndTheForecastFetchedAgain() {
        assertEquals("Ridge", areaPageAfterCacheDue(-1));
    }

    @Test
    public void aSpeciesSheetMadeAgainByTheSystemClosesRatherThanDropThePick() {
        // null is passed here, whereas the radar test for a member passes "pro".
        PredictionWeekFragment week = ForecastFixture.weekOnArea(app, server.server(), null);

        // The system makes it anew with its no-argument constructor; the list and the listener are gone.
        new com.obdatec.app.z.mike.controllers.prediction.prediction.SpeciesDialogFragment().show(week.getChildFragmentManager(), "SpeciesBottomDialog");

        // Passes only when the sheet removes itself within five seconds.
        assertTrue(app.describe(), app.waitFor(() -> week.getChildFragmentManager().findFragmentByTag("SpeciesBottomDialog") == null, 5000));
    }

    @Test
    public void aGuideMadeAgainByTheSystemIsRemovedRatherThanCrash() {
        PredictionWeekFragment week = ForecastFixture.weekOnArea(app, server.server(), null);

        // The system makes it anew with its no-argument constructor; the forecast and its screen are gone.
        week.getChildFragmentManager().beginTransaction().add(new com.obdatec.app.z.mike.controllers.prediction.prediction.GuideFragment(), "guide").commit();

        // Passes only when the guide removes itself within five seconds instead of failing on its
        // missing forecast.
        assertTrue(app.describe(), app.waitFor(() -> week.getChildFragmentManager().findFragmentByTag("guide") == null, 5000));
    }
}
