package com.obdatec.app.z.mike.controllers.prediction;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.google.gson.Gson;
import androidx.viewpager2.widget.ViewPager2;

import com.google.gson.JsonObject;
import com.obdatec.app.MainActivity;
import com.obdatec.app.R;
import com.obdatec.app.data.database.HuntWiseDatabase;
import com.obdatec.app.data.prediction.Prediction;
import com.obdatec.rest.response.forecast.ForecastModel;
import com.obdatec.app.launcher.LauncherActivity;
import com.obdatec.app.z.mike.controllers.prediction.prediction.PredictionFragment;
import com.obdatec.app.z.mike.controllers.prediction.prediction.PredictionWeekFragment;
import com.obdatec.rest.response.user.UserLoginResponse;
import com.obdatec.start.Accounts;
import com.obdatec.start.AppDriver;
import com.obdatec.stubserver.StubServer;

import org.robolectric.RuntimeEnvironment;

import java.io.IOException;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/** What the forecast tests share: a user's data on stubs/server, the phone's GPS, the tabs. */
public final class ForecastFixture {

    private static final String API = "/api.outdoor-app.example/v3/";

    private ForecastFixture() {
    }

    /**
     * Robolectric keeps static fields from one test to the next in a run, where a phone starts one
     * Application: the view-model factory that androidx keeps for the first Application (and so
     * the Room database under that test's data folder) and the database the app keeps open in
     * HuntWiseDatabase. Both are dropped here, so a test starts with its own Application's data.
     */
    public static void freshApp() {
        try {
            java.lang.reflect.Field factory = ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("sInstance");
            factory.setAccessible(true);
            factory.set(null, null);
            java.lang.reflect.Field instance = HuntWiseDatabase.class.getDeclaredField("INSTANCE");
            instance.setAccessible(true);
            HuntWiseDatabase open = (HuntWiseDatabase) instance.get(null);
            if (open != null) {
                open.close();
            }
            instance.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Signs in (with a tier), opens the forecast tab and rests on the hunt area's page. */
    public static PredictionWeekFragment weekOnArea(AppDriver app, StubServer server, String tier) {
        UserLoginResponse login = Accounts.signIn(server, "hunter@example.com", "secret123", "hunter");
        huntArea(server, login, "Ridge", 41.0, -91.0);
        if (tier != null) {
            server.setTier("hunter@example.com", tier);
        }
        start(app);
        PredictionWeekFragment week = openForecast(app);
        assertTrue(app.describe(), app.waitFor(() -> loaded(week, 1, "1"), 15000));
        swipeTo(app, week, 1);
        return week;
    }

    /** Creates a hunt area around a point for the signed-in user, as drawing one on the map does. */
    public static String huntArea(StubServer server, UserLoginResponse login, String name, double lat, double lng) {
        String bounds = "[[" + lat + "," + lng + "],[" + (lat + 0.01) + "," + (lng + 0.01) + "]]";
        JsonObject data = call(server, login, "pin/group", new FormBody.Builder().add("name", name).add("bounds", bounds).build());
        return data.getAsJsonObject("user_pin_group").get("user_pin_group_id").getAsString();
    }

    /** The forecast the server gives for a hunt area, as the app parses it. */
    public static ForecastModel forecastOf(StubServer server, UserLoginResponse login, String areaId) {
        Request request = new Request.Builder().url(server.url() + API + "forecast?species_id=1&user_pin_group_id=" + areaId)
                .header("token", login.getToken()).header("user_id", login.getUser().getUserId()).get().build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            JsonObject data = new Gson().fromJson(response.body().string(), JsonObject.class).getAsJsonObject("data");
            return new Gson().fromJson(data, ForecastModel.class);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The user's hunt areas as the server lists them to the app (GET pin/group). */
    public static com.google.gson.JsonArray huntAreas(StubServer server, UserLoginResponse login) {
        Request request = new Request.Builder().url(server.url() + API + "pin/group")
                .header("token", login.getToken()).header("user_id", login.getUser().getUserId()).get().build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return new Gson().fromJson(response.body().string(), JsonObject.class).getAsJsonObject("data").getAsJsonArray("user_pin_groups");
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Stores a forecast page in the app's Room database, as an earlier visit to the tab left it. */
    public static void store(Prediction prediction) {
        Thread writer = new Thread(() -> HuntWiseDatabase.Companion.getHuntWiseDatabase(RuntimeEnvironment.getApplication())
                .predictionDao().insert(prediction));
        writer.start();
        try {
            writer.join();
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }

    static JsonObject call(StubServer server, UserLoginResponse login, String path, FormBody body) {
        Request request = new Request.Builder().url(server.url() + API + path)
                .header("token", login.getToken()).header("user_id", login.getUser().getUserId())
                .post(body).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            String text = response.body().string();
            if (!response.isSuccessful()) {
                throw new IllegalStateException(path + " answered " + response.code() + " " + text);
            }
            return new Gson().fromJson(text, JsonObject.class).getAsJsonObject("data");
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The user allowed the app to use the phone's location. */
    public static void allowGps() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    /** The phone's GPS reports a fix at this point. */
    public static void gpsAt(double lat, double lng) {
        LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(lat);
        fix.setLongitude(lng);
        fix.setAccuracy(5);
        fix.setTime(System.currentTimeMillis());
        shadowOf(manager).simulateLocation(fix);
    }

    /** Starts the app from its launcher and waits for the main screen. */
    public static MainActivity start(AppDriver app) {
        app.launch(new Intent(RuntimeEnvironment.getApplication(), LauncherActivity.class));
        if (!app.waitFor(() -> app.current() instanceof MainActivity, 15000)) {
            throw new AssertionError("no main screen:\n" + app.describe());
        }
        return (MainActivity) app.current();
    }

    /** Taps the forecast item of the bottom bar and waits for the week page. */
    public static PredictionWeekFragment openForecast(AppDriver app) {
        app.tap("bb_menu_prediction");
        PredictionWeekFragment[] week = new PredictionWeekFragment[1];
        if (!app.waitFor(() -> (week[0] = week(app.current())) != null && week[0].isResumed(), 10000)) {
            throw new AssertionError("no forecast week page:\n" + app.describe());
        }
        return week[0];
    }

    /** The page's forecast has arrived, for this species. */
    public static boolean loaded(PredictionWeekFragment week, int page, String speciesId) {
        if (week.getPredictionViewPagerAdapter() == null || week.getPredictionViewPagerAdapter().getPredictions().size() <= page) {
            return false;
        }
        Prediction p = week.getPredictionViewPagerAdapter().getPredictions().get(page);
        return p.getForecast().getSpecies() != null && speciesId.equals(p.getForecast().getSpecies().getSpeciesId())
                && p.getForecast().getForecast() != null && !p.getForecast().getForecast().isEmpty();
    }

    /**
     * Swipes the week's pages to this one (again if something moves the pager while it settles)
     * until the pager rests there and the week has shown the page's place on its map, the last
     * thing it does once a page has settled.
     */
    public static void swipeTo(AppDriver app, PredictionWeekFragment week, int page) {
        ViewPager2 pager = week.requireView().findViewById(R.id.prediction_viewpager);
        android.view.View map = week.requireView().findViewById(R.id.mapview);
        if (!app.waitFor(() -> {
            if (pager.getCurrentItem() != page) {
                pager.setCurrentItem(page, true);
                return false;
            }
            return pager.getScrollState() == ViewPager2.SCROLL_STATE_IDLE && map.getVisibility() == android.view.View.VISIBLE;
        }, 15000)) {
            throw new AssertionError("the week does not rest on page " + page);
        }
    }

    /** The list row holding this view (a tap on a row lands on the row itself). */
    public static android.view.View row(android.view.View view) {
        while (!(view.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) {
            view = (android.view.View) view.getParent();
        }
        return view;
    }

    static PredictionWeekFragment week(Object activity) {
        if (!(activity instanceof FragmentActivity)) {
            return null;
        }
        for (Fragment tab : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            if (tab instanceof PredictionFragment && tab.isAdded()) {
                for (Fragment host : tab.getChildFragmentManager().getFragments()) {
                    for (Fragment shown : host.getChildFragmentManager().getFragments()) {
                        if (shown instanceof PredictionWeekFragment) {
                            return (PredictionWeekFragment) shown;
                        }
                    }
                }
            }
        }
        return null;
    }
}
