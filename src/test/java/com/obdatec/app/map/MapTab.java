package com.obdatec.app.map;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;

import com.mapbox.mapboxsdk.geometry.LatLng;
import com.obdatec.app.MainActivity;
import com.obdatec.app.launcher.LauncherActivity;
import com.obdatec.app.z.mike.data.utils.controllers.UserDefaultsController;
import com.obdatec.rest.response.user.UserLoginResponse;
import com.obdatec.start.Accounts;
import com.obdatec.start.AppDriver;
import com.obdatec.start.ServerRule;
import com.obdatec.stubserver.StubServer;

import org.robolectric.RuntimeEnvironment;

/**
 * The map tab as a signed-in user reaches it: an account with a verified phone, location allowed,
 * the app started from its launcher and the map ready. Touches go to the map view as a finger's.
 */
public final class MapTab {

    public static final LatLng HOME = new LatLng(43.07, -89.40);
    /** A hunt area's shape: a square around HOME. */
    public static final String SQUARE = "{\"type\":\"Polygon\",\"coordinates\":[[[-89.41,43.06],[-89.39,43.06],"
            + "[-89.39,43.08],[-89.41,43.08],[-89.41,43.06]]]}";

    /** A map test's rule: a fresh stubs/server, and the process state forgotten after the test. */
    public static class Server extends ServerRule {

        public MapTab signIn(String email) {
            return signedIn(server(), email);
        }

        @Override
        protected void after() {
            forgetProcessState();
            super.after();
        }
    }

    public final AppDriver app = new AppDriver();
    public final UserLoginResponse user;
    public final MapServer api;

    private MapTab(StubServer server, UserLoginResponse user) {
        this.user = user;
        this.api = new MapServer(server, user);
    }

    /** Registers and signs in a user whose phone is verified, as sign-up leaves one. */
    public static MapTab signedIn(StubServer server, String email) {
        UserLoginResponse user = Accounts.signIn(server, email, "secret12", email.substring(0, email.indexOf('@')));
        MapTab tab = new MapTab(server, user);
        tab.api.verifyPhone(email, "6085550123", server);
        rebuildImageryClient();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        return tab;
    }

    /** Starts the app with the map last left at this point (zoom 14) and waits for the map. */
    public MapFragment open(LatLng at) {
        UserDefaultsController.setLastMapLocation(RuntimeEnvironment.getApplication(), at, 14, 2000);
        app.launch(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(RuntimeEnvironment.getApplication(), LauncherActivity.class));
        if (!app.waitFor(() -> map() != null && map().annotationManager != null, 15000)) {
            throw new AssertionError("the map tab did not open:\n" + app.describe());
        }
        return map();
    }

    /**
     * Forgets what a phone process would lose when the app is installed afresh: the single
     * instances that the map's classes keep in static fields (Room databases, API clients bound to
     * the last test's server address, managers holding the last test's state), and the view model
     * factory that would hand the last test's application to new view models.
     */
    public static void forgetProcessState() {
        MapActivity.annotationManager = null;
        for (Class<?> type : new Class<?>[]{androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory.class, MainActivity.class, com.obdatec.app.data.database.HuntWiseDatabase.class,
                com.obdatec.app.data.marker.MarkerDatabase.class, com.obdatec.app.augment.model.db.AppDatabase.class,
                com.obdatec.rest.request.sPinAPI.class, com.obdatec.rest.request.ProAPI.class,
                com.obdatec.app.map.MapMenu.sMapMenu.class, com.obdatec.app.compareWind.sWindComparison.class,
                com.obdatec.app.pinGroups.sPinGroupsManager.class, com.obdatec.app.pinGroups.sPinGroupBuilder.class,
                com.obdatec.app.pinGroups.PinGroupAccessAPI.class, com.obdatec.app.map.sOfflineMapManager.class,
                com.obdatec.app.augment.ui.map.HuntAreasFragment.class, com.obdatec.app.augment.ui.map.OfflineAreasFragment.class}) {
            for (java.lang.reflect.Field field : type.getDeclaredFields()) {
                if (!java.lang.reflect.Modifier.isStatic(field.getModifiers())
                        || java.lang.reflect.Modifier.isFinal(field.getModifiers())
                        || !field.getType().isAssignableFrom(type)) {
                    continue;
                }
                try {
                    field.setAccessible(true);
                    // Not closed: work of the last test may still be running on it.
                    field.set(null, null);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
    }

    /**
     * The imagery sign-in client is built once per process with the server address of that
     * moment; a fresh process (this test's) builds it with this test's server.
     */
    private static void rebuildImageryClient() {
        try {
            java.lang.reflect.Field unsafeField = sun.misc.Unsafe.class.getDeclaredField("theUnsafe");
            unsafeField.setAccessible(true);
            sun.misc.Unsafe unsafe = (sun.misc.Unsafe) unsafeField.get(null);
            java.lang.reflect.Field client = com.obdatec.app.api.predeprecation.HexagonService.class.getDeclaredField("hexagonAPI");
            unsafe.putObject(unsafe.staticFieldBase(client), unsafe.staticFieldOffset(client),
                    com.obdatec.app.api.predeprecation.HexagonService.INSTANCE.retrofit()
                            .create(com.obdatec.app.api.predeprecation.Hexagon.class));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public MainActivity main() {
        return app.current() instanceof MainActivity ? (MainActivity) app.current() : null;
    }

    public MapFragment map() {
        return main() == null ? null : main().getMapFragment();
    }

    /** Taps a view shown with this id and lets the screen answer. */
    public void tap(String id) {
        app.tap(id);
        app.settle(300);
    }

    /** Taps the row showing this text inside the view with this id. */
    public void tapText(String withinId, String text) {
        android.view.View view = findText(app.find(withinId), text);
        if (view == null) throw new AssertionError("no view shows " + text + "\n" + app.describe());
        while (!view.isClickable()) view = (android.view.View) view.getParent();
        view.performClick();
        app.settle(300);
    }

    /** Taps the topmost view showing this text, in a dialog or on the screen. */
    public void tapText(String text) {
        java.util.List<android.app.Dialog> dialogs = org.robolectric.shadows.ShadowDialog.getShownDialogs();
        android.view.View view = null;
        for (int i = dialogs.size() - 1; i >= 0 && view == null; i--) {
            if (dialogs.get(i).isShowing()) view = findText(dialogs.get(i).getWindow().getDecorView(), text);
        }
        if (view == null) view = findText(app.current().getWindow().getDecorView(), text);
        if (view == null) throw new AssertionError("no view shows " + text + "\n" + app.describe());
        while (!view.isClickable()) view = (android.view.View) view.getParent();
        view.performClick();
        app.settle(300);
    }

    /**
     * Lets the screen run as a display does, drawing a frame every step: animations that advance
     * while drawn (a drawer sliding open) then finish.
     */
    public void frames(long millis) {
        android.graphics.Bitmap frame = android.graphics.Bitmap.createBitmap(1, 1, android.graphics.Bitmap.Config.ARGB_8888);
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            app.settle(20);
            app.current().getWindow().getDecorView().draw(new android.graphics.Canvas(frame));
        }
    }

    /**
     * The user stops typing: the wall clock moves on while nothing runs, as the app's search
     * waits for a pause in typing measured on the wall clock.
     */
    public void pauseTyping() {
        try {
            Thread.sleep(400);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /** The text of the view shown with this id. */
    public String text(String id) {
        android.view.View view = app.find(id);
        return view instanceof android.widget.TextView ? ((android.widget.TextView) view).getText().toString() : null;
    }

    private static android.view.View findText(android.view.View view, String text) {
        if (view == null || !view.isShown()) return null;
        if (view instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) view).getText())) return view;
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                android.view.View found = findText(group.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    public void tapMap(LatLng point) {
        app.touchMap(point.getLatitude(), point.getLongitude(), false);
        app.settle(400);
    }

    public void longPressMap(LatLng point) {
        app.touchMap(point.getLatitude(), point.getLongitude(), true);
        app.settle(400);
    }

    /** The offline regions downloaded on this device. */
    public static com.mapbox.mapboxsdk.offline.OfflineRegion[] regions() {
        java.util.concurrent.atomic.AtomicReference<com.mapbox.mapboxsdk.offline.OfflineRegion[]> listed = new java.util.concurrent.atomic.AtomicReference<>();
        com.mapbox.mapboxsdk.offline.OfflineManager.getInstance(RuntimeEnvironment.getApplication()).listOfflineRegions(new com.mapbox.mapboxsdk.offline.OfflineManager.ListOfflineRegionsCallback() {
            @Override
            public void onList(com.mapbox.mapboxsdk.offline.OfflineRegion[] offlineRegions) {
                listed.set(offlineRegions);
            }

            @Override
            public void onError(String error) {
            }
        });
        // A layout pass waiting for the next frame holds back plain messages, the answer among them,
        // and frames come only as the clock moves (AppDriver pauses the choreographer): move one frame.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(org.robolectric.shadows.ShadowChoreographer.getFrameDelay());
        return listed.get();
    }
}
