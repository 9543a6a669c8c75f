/*
 * Checks two offline-area lookups under Robolectric. The first is the Room DAO that finds a stored
 * offline area by hunt-area id and user id. The second is
 * sOfflineMapManager.getDownloadedRegionIndex, which picks a downloaded region by the name saved
 * in its metadata. Room calls go through onDisk so they run off the main thread. Region creation
 * answers through callbacks that only run once the main looper is idled. Process-wide MapTab state
 * is cleared after each test.
 */
package com.obdatec.app.map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.geometry.LatLngBounds;
import com.mapbox.mapboxsdk.offline.OfflineManager;
import com.mapbox.mapboxsdk.offline.OfflineRegion;
import com.mapbox.mapboxsdk.offline.OfflineTilePyramidRegionDefinition;
import com.obdatec.app.augment.model.db.AppDatabase;
import com.obdatec.app.augment.model.db.DAOOfflineArea;
import com.obdatec.app.augment.model.db.DBOfflinePinGroup;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;

/** Rules of the offline areas: which stored row and which downloaded region belong to a hunt area. */
@RunWith(RobolectricTestRunner.class)
public class OfflineAreaLookupTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void forgetProcessState() {
        // Runs after every test so process-wide state kept by MapTab from one test does not carry
        // into the next.
        MapTab.forgetProcessState();
    }

    @Test
    public void storedOfflineAreaIsFoundByHuntAreaAndUser() throws Exception {
        DAOOfflineArea dao = AppDatabase.getInstance(app).daoOfflineArea();
        onDisk(() -> {
            // Groups 7 and 8 belong to user 1, and group 7 also has a row for user 2, so a lookup
            // by group id alone would be ambiguous.
            dao.insertOfflineArea(row("7", "1", "Back Forty"));
            dao.insertOfflineArea(row("7", "2", "Back Forty (shared)"));
            dao.insertOfflineArea(row("8", "1", "Creek Bottom"));
            return null;
        });

        assertEquals("Back Forty (shared)", onDisk(() -> dao.getSingleDBOfflinePinGroup("7", "2")).getName());
        assertEquals("Creek Bottom", onDisk(() -> dao.getSingleDBOfflinePinGroup("8", "1")).getName());
        // Group 8 has a row only for user 1, so asking for it as user 2 returns null rather than
        // user 1's row.
        assertNull(onDisk(() -> dao.getSingleDBOfflinePinGroup("8", "2")));
        // User 1 owns the rows for groups 7 and 8, giving 2; the row of user 2 is left out.
        assertEquals(2, onDisk(() -> dao.getAllDBOfflinePinGroups("1")).size());
    }

    @Test
    public void downloadedRegionIsFoundByTheHuntAreaNameIgnoringCase() throws Exception {
        OfflineManager manager = OfflineManager.getInstance(app);
        List<OfflineRegion> created = new ArrayList<>();
        for (String name : new String[]{"Creek Bottom", "Back Forty"}) {
            // The region's name is stored as JSON metadata under REGION_NAME, the key the index
            // lookup matches against.
            JSONObject metadata = new JSONObject().put(sOfflineMapManager.REGION_NAME, name);
            manager.createOfflineRegion(new OfflineTilePyramidRegionDefinition("mapbox://styles/a/b",
                    new LatLngBounds.Builder().include(new LatLng(43.06, -89.41)).include(new LatLng(43.08, -89.39)).build(),
                    10, 12, 1), metadata.toString().getBytes(StandardCharsets.UTF_8), new OfflineManager.CreateOfflineRegionCallback() {
                @Override
                public void onCreate(OfflineRegion offlineRegion) {
                    created.add(offlineRegion);
                }

                @Override
                public void onError(String error) {
                }
            });
        }
        // createOfflineRegion reports back through onCreate on the main looper, so the looper is
        // idled before `created` is read.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        OfflineRegion[] regions = created.toArray(new OfflineRegion[0]);

        // "back forty" matches "Back Forty", the second region created, at index 1, which shows
        // the case is ignored.
        assertEquals(1, sOfflineMapManager.getDownloadedRegionIndex("back forty", regions));
        assertEquals(0, sOfflineMapManager.getDownloadedRegionIndex("Creek Bottom", regions));
        // No region has that name, and an empty array finds nothing, so both calls return -1.
        assertEquals(-1, sOfflineMapManager.getDownloadedRegionIndex("North Woods", regions));
        assertEquals(-1, sOfflineMapManager.getDownloadedRegionIndex("Back Forty", new OfflineRegion[0]));
    }

    private static DBOfflinePinGroup row(String groupId, String userId, String name) {
        DBOfflinePinGroup row = new DBOfflinePinGroup();
        row.setUserPinGroupId(groupId);
        row.setUserId(userId);
        row.setName(name);
        return row;
    }

    /** Room answers only off the main thread, as the app's disk executor runs it. */
    private static <T> T onDisk(Callable<T> work) throws Exception {
        // Blocks until the work finishes; an exception thrown inside it surfaces from get()
        // wrapped in an ExecutionException.
        return Executors.newSingleThreadExecutor().submit(work).get();
    }
}
