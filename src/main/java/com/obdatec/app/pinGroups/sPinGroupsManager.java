/*
 * Keeps the app-wide list of pin groups and the currently selected group summary, and builds
 * Mapbox static satellite image URLs for a group or a summary. setPinGroups and
 * updatePinGroupSummaries push the group list to the current user's stored summaries through
 * UserDefaultsController. getPinGroupSummaries reads those stored summaries back from there, not
 * from the local summary list. getInstance creates the single manager on its first call and
 * returns it afterwards.
 */
package com.obdatec.app.pinGroups;

import android.util.Log;

import com.mapbox.api.staticmap.v1.MapboxStaticMap;
import com.mapbox.geojson.Point;
import com.obdatec.app.z.mike.data.utils.controllers.UserDefaultsController;

import java.util.ArrayList;
import java.util.List;

public class sPinGroupsManager {

    private static final String TAG = "sPinGroupsManager";
    private static sPinGroupsManager pinGroupManager;
    private ArrayList<PinGroup> pinGroups = new ArrayList<>();
    private PinGroupSummary mPinGroupSummary;
    private boolean isSnapshotSet = false;
    private ArrayList<PinGroupSummary> mPinGroupSummaries = new ArrayList<>();

    public static sPinGroupsManager getInstance(){
        if( pinGroupManager == null ){
            pinGroupManager = new sPinGroupsManager();
        }
        return pinGroupManager;
    }

    public ArrayList<PinGroup> getPinGroups() {
        return pinGroups;
    }

    /**
     * Names are matched exactly and the scan keeps going after a match, so with duplicate names
     * the last group in list order is returned. Returns null when nothing matches.
     */
    public PinGroup getPinGroupByName(String name) {
        PinGroup pinGroup = null;
        for (PinGroup group : pinGroups) {
            if (group.getName().equals(name)) {
                pinGroup = group;
            }
        }

        return pinGroup;
    }

    public void setPinGroups(ArrayList<PinGroup> pinGroups, PinGroupSummaryListener listener) {
        this.pinGroups = pinGroups;
        for (PinGroup pinGroup : pinGroups) {
            mPinGroupSummaries.add(new PinGroupSummary(pinGroup));
        }
        // The groups themselves are handed to the current user as a plain List, together with the
        // caller's listener.
        UserDefaultsController.getCurrentUser().setPinGroupSummaries((List) pinGroups, listener);
        Log.i(TAG, "setPinGroups: summaries set");
    }

    public void removePinGroup(String pinGroupId) {
        // Only the first group whose id matches, ignoring case, is removed. The break is needed
        // because removing from the list inside the for-each would throw a
        // ConcurrentModificationException on the next step.
        for (PinGroup pinGroup : pinGroups) {
            if (pinGroup.getUserPinGroupId().equalsIgnoreCase(pinGroupId)) {
                pinGroups.remove(pinGroup);
                break;
            }
        }

        // The local summaries are rebuilt from the remaining groups. The user's stored summaries
        // stay as they were until updatePinGroupSummaries is called.
        mPinGroupSummaries.clear();

        for (PinGroup pinGroup : pinGroups) {
            mPinGroupSummaries.add(new PinGroupSummary(pinGroup));
        }
    }

    // Call this method  when pingroups are added removed ect.
    public void updatePinGroupSummaries(PinGroupSummaryListener listener) {
        UserDefaultsController.getCurrentUser().setPinGroupSummaries((List) pinGroups, listener);
    }

    /**
     * Both overloads build the same 320 by 320 retina satellite view at zoom 13, with the logo and
     * attribution turned off. This one centres on the group's point and lets builder exceptions
     * propagate; Point.fromLngLat takes longitude before latitude.
     */
    public String getStaticImage(PinGroup pinGroup) {

        MapboxStaticMap staticImage = MapboxStaticMap.builder()
                .accessToken("pk.YOUR_MAPBOX_ACCESS_TOKEN")
                .styleId("satellite-v9")
                .cameraPoint(Point.fromLngLat(pinGroup.getLongitude(), pinGroup.getLatitude()))
                .cameraZoom(13.00)
                .width(320)
                .height(320)
                .retina(true)
                .attribution(false)
                .logo(false)
                .build();
        return staticImage.url().toString();
    }

    public String getStaticImage(PinGroupSummary pg) {

        String url = "";
        // If the builder throws an IllegalStateException, it is logged and an empty string is
        // returned instead of a URL.
        try {
            MapboxStaticMap staticImage = MapboxStaticMap.builder()
                    .accessToken("pk.YOUR_MAPBOX_ACCESS_TOKEN")
                    .styleId("satellite-v9")
                    .cameraPoint(Point.fromLngLat(pg.getCenterLongitude(), pg.getCenterLatitude()))
                    .cameraZoom(13.00)
                    .width(320)
                    .height(320)
                    .retina(true)
                    .attribution(false)
                    .logo(false)
                    .build();
            url = staticImage.url().toString();
        } catch (IllegalStateException e) {
            Log.i(TAG, "getStaticImage: ");
        }
        return url;
    }

    public PinGroupSummary getPinGroupSummary() {
        return mPinGroupSummary;
    }

    public void setPinGroupSummary(PinGroupSummary pinGroupSummary) {
        this.mPinGroupSummary = pinGroupSummary;
    }

    public ArrayList<PinGroupSummary> getPinGroupSummaries() {
        // Reads from the current user's stored data, so it reflects the last setPinGroups or
        // updatePinGroupSummaries call rather than removePinGroup.
        return UserDefaultsController.getCurrentUser().getPinGroupSummaries();
    }

    private void sPinGroupsManager(){
    }
}
