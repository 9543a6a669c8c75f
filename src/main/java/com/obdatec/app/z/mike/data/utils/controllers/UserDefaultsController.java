/*
 * Persists app settings, session data and onboarding answers as key/value pairs in the app's
 * default SharedPreferences, through static setter/getter pairs that share string keys. Every call
 * fetches the preferences anew and keeps nothing in memory, so a getter sees values from earlier
 * apply() calls in the same process. The current user and recent share partners are stored as Gson
 * JSON and rebuilt as new objects on each read. Map coordinates and zoom are stored as the raw
 * long bits of doubles. clear() wipes every key, so later getters fall back to their per-key
 * defaults. Methods taking a Context and those using the application instance read the same
 * default preferences file.
 */
package com.obdatec.app.z.mike.data.utils.controllers;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import androidx.annotation.Nullable;
import androidx.preference.PreferenceManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.obdatec.app.MainActivity;
import com.obdatec.app.pinGroups.PinGroupSummaryListener;
import com.obdatec.foundation.ObdaTecApplication;
import com.obdatec.rest.response.user.RecentSharedUsers;
import com.obdatec.rest.response.user.UserModel;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

/**
 * Only static members, so there is no instance state; the constants below are the persisted key
 * strings, and changing one makes previously saved values unreachable, with the getter returning
 * its default.
 */
public class UserDefaultsController {

    // Key
    private static final String JWT = "JWT";
    /**
     * Written only together with the JWT and user id by setUserCredentials.
     */
    private static final String SESSION_TOKEN = "SESSION_TOKEN";
    private static final String HEXAGON_TOKEN = "HEXAGON_TOKEN";
    private static final String VEXCEL_TOKEN = "VEXCEL_TOKEN";
    /**
     * Written through setUserId by setUserCredentials, setCurrentUser and
     * setCurrentUserPinGroupSummaries, so the last of these calls decides the stored id.
     */
    private static final String USER_ID = "USER_ID";
    /**
     * Holds the Gson JSON of the current UserModel; getCurrentUser, isPro and
     * getFreeTrialAvailable depend on it.
     */
    private static final String USER_MODEL = "USER_MODEL";
    private static final String MAP_STYLE_INDEX = "MAP_STYLE_INDEX";
    private static final String CONFIRM_EMAIL = "CONFIRM_EMAIL";
    private static final String LAKES_AND_RIVERS_LAYER = "LAKES_AND_RIVERS_LAYER";
    private static final String VIEW_PROPERTIES = "VIEW_PROPERTIES";
    /**
     * Zoom, latitude and longitude hold Double.doubleToLongBits values written by
     * setLastMapLocation, not plain longs.
     */
    private static final String MAP_ZOOM = "MAP_ZOOM";
    /**
     * Only the string values reach storage; the latitude and longitude keys hold different
     * strings, so the two coordinates never overwrite each other, and changing either string makes
     * getMapLatLng fall back to its default for that coordinate.
     */
    private static final String MAP_LATITUDE = "MAP_LAT_LNG";
    private static final String MAP_LONGITUDE = "MAP_LATITUDE";
    private static final String MAP_METERS = "MAP_METERS";
    /**
     * Holds epoch milliseconds taken from Date.getTime().
     */
    private static final String WHEN_UPDATE_PREDICTION = "WHEN_UPDATE_PREDICTION";
    private static final String CACHE_RULE_HOURS = "CACHE_RULE_HOURS";
    private static final String HAS_SEEN_INTRO_VIDEO = "HAS_SEEN_INTRO_VIDEO";
    /**
     * Shared by setInitialLaunch, setProModalShown and setInitialTooltipShown; read by
     * getIsInitialLaunch with a default of true.
     */
    private static final String IS_FIRST_LAUNCH = "IS_FIRST_LAUNCH";
    /**
     * Read with a default of true; within this class only setFreeTrialUsed writes it, and always
     * writes false.
     */
    private static final String IS_FREE_TRIAL_AVAILABLE = "IS_FREE_TRIAL_AVAILABLE";
    private static final String IS_INITIAL_CACHE_TIME_SET = "IS_INITIAL_CACHE_TIME_SET";

    // Onboarding
    private static final String LAST_SELECTED_SPECIES = "LAST_SELECTED_SPECIES";
    private static final String HUNTING_LAND = "HUNTING_LAND";
    private static final String PEAK_HUNTING_ALERTS = "PEAK_HUNTING_ALERTS";
    /**
     * Written together with STATE_PICKED in one apply by setStatesAndCounties.
     */
    private static final String COUNTY_PICKED = "COUNTY_PICKED";
    private static final String STATE_PICKED = "STATE_PICKED";
    private static final String OTHER_APPS = "OTHER_APPS";
    /**
     * Read with a default of true, so an install that never stored this key reports onboarding as
     * completed.
     */
    private static final String HAS_COMPLETED_ONBOARDING = "HAS_COMPLETED_ONBOARDING";
    private static final String GIVEAWAY_ENABLED = "GIVEAWAY_ENABLED";
    private static final String IS_INITIAL_SPECIES_SET = "IS_INITIAL_SPECIES_SET";
    private static final String IS_INITIAL_PROPERTY_LINES_BUTTON_CLICKED = "IS_INITIAL_PROPERTY_LINES_BUTTON_CLICKED";
    private static final String PROPERTY_LINES_BUTTON_PROMO_ICON_SET = "PROPERTY_LINES_BUTTON_PROMO_ICON_SET";
    private static final String PROPERTY_LINES_BUTTON_PROMO_ICON = "PROPERTY_LINES_BUTTON_PROMO_ICON";

    // Review Card
    private static final String REVIEW_CARD_ENABLED = "REVIEW_CARD_ENABLED";

    // Rut Card
    private static final String RUT_CARD_ENABLED = "RUT_CARD_ENABLED";

    // Pro Receipt
    private static final String PRO_RECEIPT = "PRO_RECEIPT";
    private static final String PRO_RECEIPT_DELIVERED = "PRO_RECEIPT_DELIVERED";

    // Prediction Tool Tips
    private static final String SHOWN_PREDICTION_TIP = "SHOWN_PREDICTION_TIP";

    // Default
    private static final long DEFAULT_MAP_ZOOM = Double.doubleToLongBits(2.34f);
    /**
     * getMapLatLng decodes these bits with longBitsToDouble, giving exactly these coordinates when
     * no position has been saved.
     */
    private static final long DEFAULT_MAP_LATITUDE = Double.doubleToLongBits(43.7035621334992);
    private static final long DEFAULT_MAP_LONGITUDE = Double.doubleToLongBits(-95.86020876067442);

    // should manually update prediction
    private static final String MANUAL_UPDATE_PREDICTION = "MANUAL_UPDATE_PREDICTION";

    // photo markers
    private static final String LAST_SELECTED_MARKER_1 = "LAST_SELECTED_MARKER_1";
    /**
     * Four-slot history of marker values: slot 1 is the newest, slot 4 the oldest, shifted by
     * setLastSelectedMarkers.
     */
    private static final String LAST_SELECTED_MARKER_2 = "LAST_SELECTED_MARKER_2";
    private static final String LAST_SELECTED_MARKER_3 = "LAST_SELECTED_MARKER_3";
    private static final String LAST_SELECTED_MARKER_4 = "LAST_SELECTED_MARKER_4";

    // gps dashboard
    private static final String GPS_DASHBOARD_SHOWING = "GPS_DASHBOARD_SHOWING";

    // icon style
    private static final String ICON_STYLE = "ICON_STYLE";

    // last selected bottom toolbar option
    private static final String LAST_BOTTOM_BAR_OPTION_SELECTED = "LAST_BOTTOM_BAR_OPTION_SELECTED";

    // user sign-up
    private static final String FIRST_NAME = "FIRST_NAME";
    private static final String LAST_NAME = "LAST_NAME";
    private static final String EMAIL = "EMAIL";
    private static final String PASSWORD = "PASSWORD";

    // hidden posts
    private static final String HIDDEN_POST_IDS = "HIDDEN_POST_IDS";

    private static final String DID_SHOW_ONBOARDING_DIALOG = "DID_SHOW_ONBOARDING_DIALOG";

    // land ownership
    private static final String LAND_OWNERSHIP_LAYER = "LAND_OWNERSHIP_LAYER";

    // recent shared users
    private static final String RECENT_PINGROUP_SHARED_USERS = "RECENT_PINGROUP_SHARED_USERS";

    /**
     * Stores the selected bottom bar option as an int; getLastBottomBarOptionSelected reads it
     * back.
     */
    public static void setLastBottomBarOptionSelected(int lastBottomBarOptionSelected) {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(ObdaTecApplication.getInstance());
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt(LAST_BOTTOM_BAR_OPTION_SELECTED, lastBottomBarOptionSelected);
        editor.apply();
    }

    /**
     * Returns 3 until an option has been stored or after clear().
     */
    public static int getLastBottomBarOptionSelected() {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(ObdaTecApplication.getInstance());
        return sharedPreferences.getInt(LAST_BOTTOM_BAR_OPTION_SELECTED, 3);
    }


    /**
     * Writes JWT, user id and session token into one editor, so a single apply() publishes all
     * three together; the id goes through setUserId so it lands under the same key that
     * setCurrentUser uses.
     */
    public static void setUserCredentials(Context context, String jwt, String userId, String sessionToken) {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(JWT, jwt);
        setUserId(editor, userId);
        editor.putString(SESSION_TOKEN, sessionToken);
        editor.apply();
    }

    /**
     * Returns null before setUserCredentials has run or after clear().
     */
    public static String getJwt(Context context) {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        return sharedPreferences.getString(JWT, null);

    }

    /**
     * A null model returns at once, leaving the stored user and the subscription tier untouched.
     */
    public static void setCurrentUser(UserModel userModel) {
        if (userModel == null) return;

        // The tier update on the running activity happens before and independently of storage, so
        // it still takes effect if serialization below throws; it is skipped when there is no
        // activity or manager.
        if (MainActivity.getActivityMain() != null && MainActivity.getActivityMain().getSubscriptionLevelManager() != null) {
            MainActivity.getActivityMain().getSubscriptionLevelManager().setTier(userModel);
        }

        // Any exception from toJson or the editor is caught, logged and swallowed; since apply()
        // comes last, a failure before it leaves the previous user stored.
        try {
            SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(ObdaTecApplication.getInstance());
            SharedPreferences.Editor editor = sharedPreferences.edit();
            final String userModelString = new Gson().toJson(userModel);
            if (userModelString != null) {
                editor.putString(USER_MODEL, userModelString);
                // Keeps USER_ID in step with the stored model's id in the same apply().
                setUserId(editor, userModel.getUserId());
                editor.apply();
            }
        } catch (Exception e) {
            Log.e("UserDefaultsController", e.getMessage(), e);
        }
    }

    /**
     * Stores the user like setCurrentUser but without its null check, tier update or exception
     * handling; both arguments are dereferenced, so neither may be null. The listener is called
     * right after apply(), when getCurrentUser already returns the new user even if the disk write
     * is still pending.
     */
    public static void setCurrentUserPinGroupSummaries(final UserModel userModel, final PinGroupSummaryListener pinGroupSummaryListener) {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(ObdaTecApplication.getInstance());
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(USER_MODEL, new Gson().toJson(userModel));
        setUserId(editor, userModel.getUserId());
        editor.apply();
        pinGroupSummaryListener.pinGroupSummariesUpdated();
    }

    /**
     * Returns null when no user JSON is stored; otherwise Gson builds a fresh UserModel on every
     * call, so edits to the returned object are not persisted unless passed back to
     * setCurrentUser.
     */
    public static @Nullable
    UserModel getCurrentUser() {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(ObdaTecApplication.getInstance());
        String userJson = sharedPreferences.getString(USER_MODEL, null);
        if (userJson == null) return null;
        Gson gson = new Gson();
        return gson.fromJson(userJson, UserModel.class);
    }


    /**
     * Treats a missing stored user as not pro instead of failing.
     */
    public static boolean isPro() {
        UserModel userModel = getCurrentUser();
        if (userModel == null)
            return false;
        return userModel.isPro();
    }

    /**
     * Reads the same key and default (false) as getLandOwnershipEnabled, so the two always agree.
     */
    public static boolean isLandOwnershipEnabled() {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(ObdaTecApplication.getInstance());
        return sharedPreferences.getBoolean(LAND_OWNERSHIP_LAYER, false);
    }

    /**
     * Only stages the id in the caller's editor; nothing is stored until that caller calls
     * apply().
     */
    private static void setUserId(SharedPreferences.Editor editor, String userId) {
        editor.putString(USER_ID, userId);
    }

    /**
     * Returns null before any user id has been written or after clear().
     */
    public static String getUserId() {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(ObdaTecApplication.getInstance().getApplicationContext());
        return sharedPreferences.getString(USER_ID, null);
    }

    /**
     * Returns null until setUserCredentials has stored a session token.
     */
    public static String getSessionToken(Context context) {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        return sharedPreferences.getString(SESSION_TOKEN, null);
    }

    /**
     * Stores the token string as given; getHexagonToken returns it, or null when none is stored.
     */
    public static void setHexagonToken(String hexagonToken) {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(ObdaTecApplication.getInstance());
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(HEXAGON_TOKEN, hexagonToken);
        editor.apply();
    }

    public static String getHexagonToken() {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(ObdaTecApplication.getInstance().getApplicationContext());
        return sharedPreferences.getString(HEXAGON_TOKEN, null);
    }

    /**
     * Stores the token string as given; getVexcelToken returns it, or null when none is stored.
     */
    public static void setVexcelToken(String vexcelToken) {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(ObdaTecApplication.getInstance());
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(VEXCEL_TOKEN, vexcelToken);
        editor.apply();
    }

    public static String getVexcelToken() {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(ObdaTecApplication.getInstance().getApplicationContext());
        return sharedPreferences.getString(VEXCEL_TOKEN, null);
    }

    /**
     * Saved style index; getMapStyleIndex returns 0 when none was saved.
     */
    public static void setMapStyleIndex(int index) {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(ObdaTecApplication.getInstance());
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt(MAP_STYLE_INDEX, index);
        editor.apply();
    }

    /**
     * Shifts the four-slot history: the new value goes to slot 1 and the previous slots 1-3 move
     * to 2-4, dropping the old slot 4. With the defaults [4, 2, 5, 3], selecting 7 stores [7, 4,
     * 2, 5]. Duplicates are kept, so selecting 7 again gives [7, 7, 4, 2]. The Float is unboxed by
     * putFloat, so it must not be null.
     */
    public static void setLastSelectedMarkers(Float selectedMarker) {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(ObdaTecApplication.getInstance());
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // Read before any put; getLastSelectedMarkers always returns four entries, so indexes 0 to
        // 2 below are valid.
        ArrayList<Float> previousMarkers = getLastSelectedMarkers();
        editor.putFloat(LAST_SELECTED_MARKER_1, selectedMarker);
        editor.putFloat(LAST_SELECTED_MARKER_2, previousMarkers.get(0));
        editor.putFloat(LAST_SELECTED_MARKER_3, previousMarkers.get(1));
        editor.putFloat(LAST_SELECTED_MARKER_4, previousMarkers.get(2));
        editor.apply();
    }

    /**
     * Reads the stored list, or starts an empty one when getHiddenPosts returns null, appends the
     * id and rewrites the whole JSON array. The same id added twice is stored twice.
     */
    public static void addHiddenPost(String postId) {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(ObdaTecApplication.getInstance());
        SharedPreferences.Editor editor = sharedPreferences.edit();
        ArrayList<String> previousHiddenPosts = new ArrayList<>();
        if (getHiddenPosts() != null) {
            previousHiddenPosts = getHiddenPosts();
        }
        previousHiddenPosts.add(postId);
        editor.putString(HIDDEN_POST_IDS, new Gson().toJson(previousHiddenPosts));
        editor.apply();
        // commit() writes synchronously, so the list has reached disk by the time this method
        // returns.
        editor.commit();
    }

    /**
     * Gson returns null for a null JSON string, so this yields null until the first addHiddenPost;
     * afterwards it returns a fresh list on each call.
     */
    @Nullable
    public static ArrayList<String> getHiddenPosts() {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(ObdaTecApplication.getInstance());
        String hiddenIdsJson = sharedPreferences.getString(HIDDEN_POST_IDS, null);
        return new Gson().fromJson(hiddenIdsJson, new TypeToken<ArrayList<String>>() {
        }.getType());
    }

    /**
     * A null argument is ignored and the previous list stays stored.
     */
    public static void setRecentPingroupSharedUsers(RecentSharedUsers recentPingroupSharedUsers) {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(ObdaTecApplication.getInstance());
        SharedPreferences.Editor editor = sharedPreferences.edit();
        if (recentPingroupSharedUsers != null) {
            editor.putString(RECENT_PINGROUP_SHARED_USERS, new Gson().toJson(recentPingroupSharedUsers));
            editor.apply();
        }
    }

    /**
     * When nothing is stored, the fallback passed to getString is the toString() of an empty
     * RecentSharedUsers, and that string is what Gson parses.
     */
    public static RecentSharedUsers getRecentPingroupSharedUsers() {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(ObdaTecApplication.getInstance());
        String recentPingroupSharedJson = sharedPreferences.getString(RECENT_PINGROUP_SHARED_USERS, String.valueOf(new RecentSharedUsers()));
        return new Gson().fromJson(recentPingroupSharedJson, RecentSharedUsers.class);
    }

    /**
     * Adds a user to the recent share list unless one with the same user id is already there, then
     * rewrites the list. New users go to the end and the entry at index 0 is evicted past five:
     * with [A, B, C, D, E], adding F stores [B, C, D, E, F]; adding C leaves the order unchanged.
     */
    public static void addRecentSharedUser(UserModel userSharedWith) {
        RecentSharedUsers recentSharedUsers = new RecentSharedUsers();
        recentSharedUsers = getRecentPingroupSharedUsers();

        boolean userAlreadyShared = false;
        // Compares ids with equals on the stored entry's id, so every stored entry needs a
        // non-null user id.
        for (UserModel recentSharedUser : recentSharedUsers) {
            if (recentSharedUser.getUserId().equals(userSharedWith.getUserId())) {
                userAlreadyShared = true;
                break;
            }
        }
        if (!userAlreadyShared) {
            recentSharedUsers.add(userSharedWith);
            // One removal per call keeps the size at five only if the list held at most five
            // before the add.
            if (recentSharedUsers.size() > 5) {
                recentSharedUsers.remove(0);
            }
        }
        // Rewritten even when the user was already present, which stores the same content again.
        setRecentPingroupSharedUsers(recentSharedUsers);
    }

    /**
     * Always returns four entries in slot order, falling back per slot to 4, 2, 5 and 3 when a
     * slot has never been written.
     */
    public static ArrayList<Float> getLastSelectedMarkers() {
        ArrayList<Float> selectedMarkers = new ArrayList<>();
        selectedMarkers.add(PreferenceManager.getDefaultSharedPreferences(ObdaTecApplication.getInstance()).getFloat(LAST_SELECTED_MARKER_1, 4));
        selectedMarkers.add(PreferenceManager.getDefaultSharedPreferences(ObdaTecApplication.getInstance()).getFloat(LAST_SELECTED_MARKER_2, 2));
        selectedMarkers.add(PreferenceManager.getDefaultSharedPreferences(ObdaTecApplication.getInstance()).getFloat(LAST_SELECTED_MARKER_3, 5));
        selectedMarkers.add(PreferenceManager.getDefaultSharedPreferences(ObdaTecApplication.getInstance()).getFloat(LAST_SELECTED_MARKER_4, 3));
        return selectedMarkers;
    }

    /**
     * Stores the properties-for-sale toggle; getShowPropertiesForSaleEnabled defaults to true, so
     * listings show until this is set false.
     */
    public static void setShowPropertiesForSale(boolean enabled) {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(ObdaTecApplication.getInstance());
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(VIEW_PROPERTIES, enabled);
        editor.apply();
    }

    public static boolean getShowPropertiesForSaleEnabled() {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(ObdaTecApplication.getInstance());
        return sharedPreferences.getBoolean(VIEW_PROPERTIES, true);
    }

    /**
     * Stored flag; getShouldManuallyUpdatePrediction returns false until it is set.
     */
    public static void setShouldManuallyUpdatePrediction(boolean enabled) {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(ObdaTecApplication.getInstance());
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(MANUAL_UPDATE_PREDICTION, enabled);
        editor.apply();
    }

    public static boolean getShouldManuallyUpdatePrediction() {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(ObdaTecApplication.getInstance());
        return sharedPreferences.getBoolean(MANUAL_UPDATE_PREDICTION, false);
    }

    /**
     * Stored flag; getIsInitialSpeciesSet returns false until it is set.
     */
    public static void setIsInitialSpeciesSet(boolean isInitialSpeciesSet) {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(ObdaTecApplication.getInstance());
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(IS_INITIAL_SPECIES_SET, isInitialSpeciesSet);
        editor.apply();
    }

    public static boolean getIsInitialSpeciesSet() {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(ObdaTecApplication.getInstance());
        return sharedPreferences.getBoolean(IS_INITIAL_SPECIES_SET, false);
    }

    /**
     * Stored flag; isLakesAndRiversLayerEnabled returns false until it is set.
     */
    public static void setLakesAndRiversLayerEnabled(boolean enabled) {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(ObdaTecApplication.getInstance());
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(LAKES_AND_RIVERS_LAYER, enabled);
        editor.apply();
    }

    /**
     * Writes the key read by both isLandOwnershipEnabled and getLandOwnershipEnabled.
     */
    public static void setLandOwnershipEnabled(boolean enabled) {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(ObdaTecApplication.getInstance());
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(LAND_OWNERSHIP_LAYER, enabled);
        editor.apply();
    }

    /**
     * Defaults to true, so the GPS dashboard reads as showing until setGPSdashboardShowing(false)
     * is stored.
     */
    public static boolean getGPSdashboardShowing() {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(ObdaTecApplication.getInstance());
        return sharedPreferences.getBoolean(GPS_DASHBOARD_SHOWING, true);
    }

    public static void setGPSdashboardShowing(boolean isShowing) {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(ObdaTecApplication.getInstance());
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(GPS_DASHBOARD_SHOWING, isShowing);
        editor.apply();
    }

    public static boolean getLandOwnershipEnabled() {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(ObdaTecApplication.getInstance());
        return sharedPreferences.getBoolean(LAND_OWNERSHIP_LAYER, false);
    }

    public static int getMapStyleIndex() {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(ObdaTecApplication.getInstance());
        return sharedPreferences.getInt(MAP_STYLE_INDEX, 0);
    }

    /**
     * Defaults to true when no icon style has been saved.
     */
    public static boolean getIconStyle() {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(ObdaTecApplication.getInstance());
        return sharedPreferences.getBoolean(ICON_STYLE, true);
    }

    public static void setIconStyle(boolean icon) {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(ObdaTecApplication.getInstance());
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(ICON_STYLE, icon);
        editor.apply();
    }

    public static boolean isLakesAndRiversLayerEnabled() {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(ObdaTecApplication.getInstance());
        return sharedPreferences.getBoolean(LAKES_AND_RIVERS_LAYER, false);
    }

    /**
     * SharedPreferences has no double setter, so each double is stored as its long bit pattern and
     * restored exactly: a zoom of 12.5 reads back as 12.5. latLng must be non-null. All four
     * values are published by one apply().
     */
    public static void setLastMapLocation(Context context, LatLng latLng, double zoom, int meters) {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putLong(MAP_LATITUDE, Double.doubleToLongBits(latLng.getLatitude()));
        editor.putLong(MAP_LONGITUDE, Double.doubleToLongBits(latLng.getLongitude()));
        editor.putLong(MAP_ZOOM, Double.doubleToLongBits(zoom));
        editor.putInt(MAP_METERS, meters);
        editor.apply();
    }

    /**
     * Decodes the saved zoom bits, or the bits of DEFAULT_MAP_ZOOM when none are saved.
     */
    public static double getMapZoomLevel(Context context) {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        return Double.longBitsToDouble(sharedPreferences.getLong(MAP_ZOOM, DEFAULT_MAP_ZOOM));
    }

    /**
     * Latitude and longitude fall back independently, each to its own default, when its key is
     * missing.
     */
    public static LatLng getMapLatLng(Context context) {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        double latitude = Double.longBitsToDouble(sharedPreferences.getLong(MAP_LATITUDE, DEFAULT_MAP_LATITUDE));
        double longitude = Double.longBitsToDouble(sharedPreferences.getLong(MAP_LONGITUDE, DEFAULT_MAP_LONGITUDE));
        return new LatLng(latitude, longitude);
    }

    /**
     * Returns 0 when no distance has been saved.
     */
    public static int getMapMeters(Context context) {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        return sharedPreferences.getInt(MAP_METERS, 0);
    }

    /**
     * The argument is stored as is; getShouldShowPredictionTip defaults to true, so the tip reads
     * as due until false is stored.
     */
    public static void setShouldShowPredictionTip(boolean enabled) {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(ObdaTecApplication.getInstance());
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(SHOWN_PREDICTION_TIP, enabled);
        editor.apply();
    }

    public static boolean getShouldShowPredictionTip() {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(ObdaTecApplication.getInstance());
        return sharedPreferences.getBoolean(SHOWN_PREDICTION_TIP, true);
    }

    /**
     * Stores the date as epoch milliseconds; date must be non-null.
     */
    public static void setUpdatePredictionsTime(Date date) {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(ObdaTecApplication.getInstance());
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putLong(WHEN_UPDATE_PREDICTION, date.getTime());
        editor.apply();
    }

    /**
     * The Calendar is set to the current moment with no offset, so when nothing is stored the
     * result equals the time of this call.
     */
    public static Date getUpdatePredictionsTime() {
        Calendar cal = Calendar.getInstance();
        cal.setTime(new Date());

        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(ObdaTecApplication.getInstance());
        return new Date(sharedPreferences.getLong(WHEN_UPDATE_PREDICTION, cal.getTime().getTime()));
    }

    /**
     * Stored int; getCacheRuleHours returns 4 until a value has been stored.
     */
    public static void setCacheRuleHours(int hours) {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(ObdaTecApplication.getInstance());
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt(CACHE_RULE_HOURS, hours);
        editor.apply();
    }

    public static int getCacheRuleHours() {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(ObdaTecApplication.getInstance());
        return sharedPreferences.getInt(CACHE_RULE_HOURS, 4);
    }

    /**
     * Stored flag; getHasSeenIntroVideo returns false until it is set.
     */
    public static void setHasSeenIntroVideo(boolean hasSeenIntroVideo) {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(ObdaTecApplication.getInstance());
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(HAS_SEEN_INTRO_VIDEO, hasSeenIntroVideo);
        editor.apply();
    }

    public static boolean getHasSeenIntroVideo() {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(ObdaTecApplication.getInstance());
        return sharedPreferences.getBoolean(HAS_SEEN_INTRO_VIDEO, false);
    }

    /**
     * Stored flag; getIsInitialCacheDateSet returns false until it is set.
     */
    public static void setIsInitialCacheDateSet(boolean isSet) {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(ObdaTecApplication.getInstance());
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(IS_INITIAL_CACHE_TIME_SET, isSet);
        editor.apply();
    }

    public static boolean getIsInitialCacheDateSet() {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(ObdaTecApplication.getInstance());
        return sharedPreferences.getBoolean(IS_INITIAL_CACHE_TIME_SET, false);
    }

    // Onboarding
    public static void setLastSelectedSpeciesId(int speciesId) {
        // Stores the species id; getLastSelectedSpeciesId returns 1 until one is stored.
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(ObdaTecApplication.getInstance());
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt(LAST_SELECTED_SPECIES, speciesId);
        editor.apply();
    }

    public static int getLastSelectedSpeciesId(Context context) {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        return sharedPreferences.getInt(LAST_SELECTED_SPECIES, 1);
    }

    // Onboarding
    public static void setGiveawayEnabled(boolean giveawayEnabled) {
        // Stored flag; getGiveawayEnabled returns false until it is set.
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(ObdaTecApplication.getInstance());
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(GIVEAWAY_ENABLED, giveawayEnabled);
        editor.apply();
    }

    public static boolean getGiveawayEnabled(Context context) {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        return sharedPreferences.getBoolean(GIVEAWAY_ENABLED, false);
    }

    /**
     * Defaults to false, so the card stays off until setReviewCardEnabled(true) is stored.
     */
    public static boolean getReviewCardEnabled() {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(ObdaTecApplication.getInstance());
        return sharedPreferences.getBoolean(REVIEW_CARD_ENABLED, false);
    }

    /**
     * Defaults to false, so the card stays off until setRutCardEnabled(true) is stored.
     */
    public static boolean getRutCardEnabled() {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(ObdaTecApplication.getInstance());
        return sharedPreferences.getBoolean(RUT_CARD_ENABLED, false);
    }

    public static void setReviewCardEnabled(boolean reviewCardEnabled) {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(ObdaTecApplication.getInstance());
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(REVIEW_CARD_ENABLED, reviewCardEnabled);
        editor.apply();
    }

    public static void setRutCardEnabled(boolean rutCardEnabled) {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(ObdaTecApplication.getInstance());
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(RUT_CARD_ENABLED, rutCardEnabled);
        editor.apply();
    }

    /**
     * Stores the receipt string as given; getProReceipt returns null when none is stored.
     */
    public static void setProReceipt(String proReceipt) {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(ObdaTecApplication.getInstance());
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(PRO_RECEIPT, proReceipt);
        editor.apply();
    }

    public static String getProReceipt() {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(ObdaTecApplication.getInstance());
        return sharedPreferences.getString(PRO_RECEIPT, null);
    }

    /**
     * Stored flag; getProReceiptDelivered returns false until it is set.
     */
    public static void setProReceiptDelivered (boolean proReceiptDelivered) {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(ObdaTecApplication.getInstance());
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(PRO_RECEIPT_DELIVERED, proReceiptDelivered);
        editor.apply();
    }

    public static boolean getProReceiptDelivered(Context context) {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        return sharedPreferences.getBoolean(PRO_RECEIPT_DELIVERED, false);
    }

    /**
     * True on a fresh install or after clear(), until setInitialLaunch(false), setProModalShown or
     * setInitialTooltipShown stores false.
     */
    public static boolean getIsInitialLaunch() {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(ObdaTecApplication.getInstance());
        return sharedPreferences.getBoolean(IS_FIRST_LAUNCH, true);
    }

    /**
     * The Boolean is unboxed by putBoolean, so it must not be null.
     */
    public static void setInitialLaunch(Boolean isInitial) {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(ObdaTecApplication.getInstance());
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(IS_FIRST_LAUNCH, isInitial);
        editor.apply();
    }

    /**
     * Writes the same key and value as setInitialTooltipShown; calling either one turns
     * getIsInitialLaunch false for both purposes.
     */
    public static void setProModalShown() {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(ObdaTecApplication.getInstance());
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(IS_FIRST_LAUNCH, false);
        editor.apply();
    }

    /**
     * Shares IS_FIRST_LAUNCH with setProModalShown and setInitialLaunch, so this flag cannot be
     * tracked apart from them.
     */
    public static void setInitialTooltipShown() {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(ObdaTecApplication.getInstance());
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(IS_FIRST_LAUNCH, false);
        editor.apply();
    }

    /**
     * A pro user always gets false, whatever the stored flag says; otherwise the flag defaults to
     * true. Requires a stored user: getCurrentUser() returns null when none is saved, and its
     * result is dereferenced here.
     */
    public static boolean getFreeTrialAvailable(Context context) {
        if (getCurrentUser().isPro())
            return false;

        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        return sharedPreferences.getBoolean(IS_FREE_TRIAL_AVAILABLE, true);
    }

    /**
     * Within this class only clear() brings the availability back to its default of true.
     */
    public static void setFreeTrialUsed() {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(ObdaTecApplication.getInstance());
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(IS_FREE_TRIAL_AVAILABLE, false);
        editor.apply();
    }

    /**
     * Stores the onboarding answer as given; getHuntingLandSignUp returns null until it is stored.
     */
    public static void setHuntingLandSignUp(String huntingLand) {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(ObdaTecApplication.getInstance());
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(HUNTING_LAND, huntingLand);
        editor.apply();
    }

    public static String getHuntingLandSignUp(Context context) {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        return sharedPreferences.getString(HUNTING_LAND, null);
    }

    /**
     * Stores the onboarding answer as given; getPeakHuntingAlerts returns null until it is stored.
     */
    public static void setPeakHuntingAlerts(String peakHuntingAlerts) {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(ObdaTecApplication.getInstance());
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(PEAK_HUNTING_ALERTS, peakHuntingAlerts);
        editor.apply();
    }

    public static String getPeakHuntingAlerts(Context context) {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        return sharedPreferences.getString(PEAK_HUNTING_ALERTS, null);
    }

    /**
     * State and county are published by the same apply(), so readers do not see one updated
     * without the other.
     */
    public static void setStatesAndCounties(String state, String county) {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(ObdaTecApplication.getInstance());
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(STATE_PICKED, state);
        editor.putString(COUNTY_PICKED, county);
        editor.apply();
    }

    public static String getStatePicked(Context context) {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        return sharedPreferences.getString(STATE_PICKED, null);
    }

    public static String getCountyPicked(Context context) {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        return sharedPreferences.getString(COUNTY_PICKED, null);
    }

    /**
     * Stores the answer string as given; getOtherHuntingApps returns null until it is stored.
     */
    public static void setOtherHuntingApps(String otherApps) {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(ObdaTecApplication.getInstance());
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(OTHER_APPS, otherApps);
        editor.apply();
    }

    public static String getOtherHuntingApps(Context context) {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        return sharedPreferences.getString(OTHER_APPS, null);
    }

    /**
     * Stores the completion flag; note that the getter's default of true means only an explicit
     * false marks onboarding as pending.
     */
    public static void setHasCompletedOnboarding(boolean complete) {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(ObdaTecApplication.getInstance());
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(HAS_COMPLETED_ONBOARDING, complete);
        editor.apply();
    }

    public static boolean getHasCompletedOnboarding(Context context) {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        return sharedPreferences.getBoolean(HAS_COMPLETED_ONBOARDING, true);
    }

    /**
     * Stored flag; getIsInitialPropertyButtonClick returns true until false is stored.
     */
    public static void setIsInitialPropertyButtonClick(boolean isInitialLoadAfterUpdate) {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(ObdaTecApplication.getInstance());
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(IS_INITIAL_PROPERTY_LINES_BUTTON_CLICKED, isInitialLoadAfterUpdate);
        editor.apply();
    }

    public static boolean getIsInitialPropertyButtonClick(Context context) {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        return sharedPreferences.getBoolean(IS_INITIAL_PROPERTY_LINES_BUTTON_CLICKED, true);
    }

    /**
     * Stored flag; getPropertyButtonPromoIconSet returns false until it is set.
     */
    public static void setPropertyButtonPromoIconSet(boolean isPropertyButtonPromoIconSet) {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(ObdaTecApplication.getInstance());
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(PROPERTY_LINES_BUTTON_PROMO_ICON_SET, isPropertyButtonPromoIconSet);
        editor.apply();
    }

    public static boolean getPropertyButtonPromoIconSet(Context context) {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        return sharedPreferences.getBoolean(PROPERTY_LINES_BUTTON_PROMO_ICON_SET, false);
    }

    /**
     * Stored int; getPropertyButtonPromoIcon returns 0 when none is stored.
     */
    public static void setPropertyButtonPromoIcon(int propertyButtonPromoIcon) {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(ObdaTecApplication.getInstance());
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt(PROPERTY_LINES_BUTTON_PROMO_ICON, propertyButtonPromoIcon);
        editor.apply();
    }

    public static int getPropertyButtonPromoIcon(Context context) {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        return sharedPreferences.getInt(PROPERTY_LINES_BUTTON_PROMO_ICON, 0);
    }


    // User sign-up
    public static void setUserAccountInfo(String firstName, String lastName, String email, String password) {
        // Writes all four sign-up fields in one apply().
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(ObdaTecApplication.getInstance());
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(FIRST_NAME, firstName);
        editor.putString(LAST_NAME, lastName);
        editor.putString(EMAIL, email);
        editor.putString(PASSWORD, password);
        editor.apply();
    }

    // User sign-up
    public static void setUserAccountInfo(String email, String password) {
        // Writes only email and password; any stored first and last name stay as they were.
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(ObdaTecApplication.getInstance());
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(EMAIL, email);
        editor.putString(PASSWORD, password);
        editor.apply();
    }

    public static String getFirstName(Context context) {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        return sharedPreferences.getString(FIRST_NAME, null);
    }

    public static String getLastName(Context context) {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        return sharedPreferences.getString(LAST_NAME, null);
    }

    public static String getEmail(Context context) {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        return sharedPreferences.getString(EMAIL, null);
    }

    /**
     * Returns null when the key holds no value.
     */
    public static String getConfirmEmail(Context context) {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        return sharedPreferences.getString(CONFIRM_EMAIL, null);
    }

    public static String getPassword(Context context) {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        return sharedPreferences.getString(PASSWORD, null);
    }

    /**
     * Stored flag; getDidShowOnboardingDialog returns false until it is set.
     */
    public static void setDidShowOnboardingDialog(boolean didShowOnboardingDialog) {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(ObdaTecApplication.getInstance());
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(DID_SHOW_ONBOARDING_DIALOG, didShowOnboardingDialog);
        editor.apply();
    }

    public static boolean getDidShowOnboardingDialog(Context context) {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        return sharedPreferences.getBoolean(DID_SHOW_ONBOARDING_DIALOG, false);
    }

    /**
     * Removes every key in the default preferences, including credentials, the stored user, map
     * position and all flags; afterwards each getter returns its default, such as true for
     * getIsInitialLaunch and getHasCompletedOnboarding. apply() clears the in-memory values at
     * once and writes to disk later.
     */
    public static void clear(Context context) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().clear().apply();
    }
}
