/*
 * Base activity for the app's tabbed screens. It joins a Material bottom navigation bar to a
 * FragNavController holding five tab stacks, saves the selected stack index through
 * UserDefaultsController and recolors the status bar for each tab. Runtime permission results go
 * to registered listeners by request code, and back presses pass through a fixed order of map
 * modes, drawer, bottom sheets and inner stacks before tab switching or default handling. The
 * end-side drawer holds a map-layer menu that swaps the Layers, Favorites, Active or empty-state
 * fragments in one FrameLayout, driven by listeners that update the sMapMenu singleton and then
 * the map. Purchase receipts are stored and posted to the API, and on each creation they are
 * posted again until delivery is recorded.
 */
package com.obdatec.foundation;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.braze.Braze;
import com.obdatec.app.R;
import com.fragnav.FragNavController;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.mapbox.android.core.permissions.PermissionsListener;
import com.mapbox.mapboxsdk.offline.OfflineManager;
import com.mapbox.mapboxsdk.offline.OfflineRegion;
import com.obdatec.app.MainActivity;
import com.obdatec.app.common.NetworkConnection;
import com.obdatec.app.geardiscounts.GearProPacksFragment;
import com.obdatec.app.log.feed.LogFeedFragment;
import com.obdatec.app.map.MapFragment;
import com.obdatec.app.map.MapMenu.MapLayerCategory;
import com.obdatec.app.map.MapMenu.MapLayerItem;
import com.obdatec.app.map.MapMenu.MapLayersListener;
import com.obdatec.app.map.MapMenu.MapMenuActiveFragment;
import com.obdatec.app.map.MapMenu.MapMenuEmptySectionFragment;
import com.obdatec.app.map.MapMenu.MapMenuFavoritesFragment;
import com.obdatec.app.map.MapMenu.MapMenuLayersFragment;
import com.obdatec.app.map.MapMenu.MapStyleAdapter;
import com.obdatec.app.map.MapMenu.MapSublayerAdapter;
import com.obdatec.app.map.MapMenu.sMapMenu;
import com.obdatec.app.pinGroups.PinGroup;
import com.obdatec.app.pinGroups.PinGroupMenuListAdapter;
import com.obdatec.app.pinGroups.PinGroupSummaryListener;
import com.obdatec.app.pinGroups.sPinGroupsManager;
import com.obdatec.app.profile.UpgradeVideoActivity;
import com.obdatec.app.tracking.EventBuilder;
import com.obdatec.app.utils.BottomNavigationViewHelper;
import com.obdatec.app.z.mike.controllers.prediction.prediction.PredictionFragment;
import com.obdatec.app.z.mike.data.utils.controllers.UserDefaultsController;
import com.obdatec.app.z.mike.data.utils.controllers.sRealmController;
import com.obdatec.app.z.mike.data.utils.helpers.Print;
import com.obdatec.custom.views.button.AppFontButton;
import com.obdatec.helper.SubscriptionTier;
import com.obdatec.rest.SMTAPI;
import com.obdatec.rest.request.ProAPI;
import com.obdatec.rest.response.pro.SubscriptionResponse;
import com.obdatec.rest.response.user.UserModel;

import java.util.ArrayList;

/**
 * No method in this class assigns mNavController, so outside code has to set it. While it is null,
 * back presses go straight to default handling and both tab-switch methods do nothing.
 */
public class SMTActivity extends AppCompatActivity {

    public static final String TAG = "SMTActivity";
    public static final String JSON_CHARSET = "UTF-8";
    public static final String REGION_NAME = "selectedRegionName";
    /**
     * Stack indexes used throughout are 0 strategy, 1 gear, 2 prediction, 3 map and 4 me, matching
     * getMenuPositionId and getBottomNavigationViewPosition.
     */
    public FragNavController mNavController;
    private BottomNavigationView mBottomNavigationView;
    public DrawerLayout mDrawerLayout;

    /**
     * Static, so it holds the badge from the most recent setNavigation call on any instance. It
     * starts hidden, and other code reaches it through the class to show a count.
     */
    public static TextView badgeNotificationNumberTextView;
    private View badge;

    // keys for the tab source
    public static final String TAB_SOURCE = "tab_source";
    public static final String MORE_TAB_SOURCE = "More";
    public static final String LOGS_TAB_SOURCE = "logs";
    public static final String GEAR_TAB_SOURCE = "gear";
    public static final String FORECAST_TAB_SOURCE = "forecast";
    public static final String MAP_TAB_SOURCE = "map";

    /**
     * Tab to return to when back is pressed at the root of another tab. It is 0 until
     * setNavigation loads the last saved tab.
     */
    private int mLaunchTab = 0;

    /**
     * The selection listener calls this directly when a tab is reselected, so it must be set
     * before the bottom bar can receive a second tap on the same item.
     */
    private OnBottomBarTabSelectionListener mBottomBarTabSelectionListener;

    protected void setBottomBarTabSelectionListener(OnBottomBarTabSelectionListener listener) {
        mBottomBarTabSelectionListener = listener;
    }

    private FragmentManager fragmentManager;

    /**
     * Lets the first offline-region listing pass without opening the drawer. Every later listing
     * opens it.
     */
    private boolean isFragmentCreation = true;

    /**
     * Callback for location permission results needed in fragments
     * when the user has not granted permission
     */
    public interface OnPermissionChangeListener {
        /**
         * Receives true only when the first entry of the grant results was PERMISSION_GRANTED.
         */
        void onLocationPermissionChange(boolean granted);
    }

    /**
     * Request code 0 is offered to the Mapbox listener first, then to this one, then to the search
     * listener. Only the first non-null one is called.
     */
    private OnPermissionChangeListener permissionChangeListener;
    /**
     * Only request code 4 reaches this listener.
     */
    private OnPermissionChangeListener mapPermissionChangeListener;
    /**
     * Called for request code 5, and for request code 0 only when the other two code-0 listeners
     * are both null.
     */
    private OnPermissionChangeListener searchPermissionChangeListener;

    private PermissionsListener locationPermissionChangeListener;
    /**
     * Used only to record a custom key when a feed tab tap scrolls the list instead of switching
     * tabs.
     */
    private FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();

    /**
     * Kept so subclasses and fragments can read the creation bundle later through
     * getSavedInstanceState.
     */
    private Bundle mSavedInstanceState;

    /**
     * Re-entry guard for tab switching. A switch method sets it before switching; selecting the
     * bottom bar item then calls the selection listener, whose own switch attempt is skipped, and
     * the listener clears it at the end.
     */
    public boolean isSwitchingTabs = false;

    // Used to allow fragments to determine if Menu was used to navigate to Shop or not
    public Boolean navigatedFromMenuToShop = false;

    private void setPinGroupsMenuAdapter(ArrayList<PinGroup> pinGroups) {
    }

    private boolean isLayerFavorites = false;
    private boolean isLayersActive = false;

    private FrameLayout menuSectionFrameLayout;
    public PinGroupMenuListAdapter pinGroupsMenuAdapter;

    public final static int RATING_REQUEST = 1;
    /**
     * Request code used by both launchActivity overloads, so their results reach the first case of
     * onActivityResult.
     */
    public final static int SEARCH_ACTIVITY_RESULT = 0;

    // Map Menu
    private MapFragment mapFragment;
    private AppFontButton layersButton;
    private AppFontButton favoriteLayersButton;
    private AppFontButton activeLayersButton;
    public static final int LAYERS_FRAGMENT = 101;
    public static final int FAVORITE_LAYERS_FRAGMENT = 102;
    public static final int ACTIVE_LAYERS_FRAGMENT = 103;
    // index should correspond with ints for fragments
    private int mapLayerFragmentIndex = 0;

    public MapMenuLayersFragment mapMenuLayersFragment;
    private MapMenuFavoritesFragment mapMenuFavoritesFragment;
    private MapMenuActiveFragment mapMenuActiveFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mSavedInstanceState = savedInstanceState;

        // Runs at every creation; it posts a stored receipt only while delivery has not been
        // recorded.
        resendProReceipt();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (grantResults.length > 0) {
            boolean locationGranted = false;
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                locationGranted = true;
            }
            switch (requestCode) {
                case 0:
                    if (locationPermissionChangeListener != null) {
                        locationPermissionChangeListener.onPermissionResult(locationGranted);
                    } else if (permissionChangeListener != null) {
                        permissionChangeListener.onLocationPermissionChange(locationGranted);
                    } else if (searchPermissionChangeListener != null) {
                        searchPermissionChangeListener.onLocationPermissionChange(locationGranted);
                    }
                    break;
                case 4:
                    if (mapPermissionChangeListener != null) {
                        mapPermissionChangeListener.onLocationPermissionChange(locationGranted);
                    }
                    break;
                case 5:
                    if (searchPermissionChangeListener != null) {
                        searchPermissionChangeListener.onLocationPermissionChange(locationGranted);
                    }
                    break;
                default:
                    Log.d("onRequestPermission", "Permission not supported yet");
                    break;
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled or failed results are ignored for every request code, including purchase
        // results.
        if (resultCode != RESULT_OK) {
            return;
        }

        // Read for every OK result, although only the search case looks at it.
        Object currentFragment = getCurrentFragment();

        // Check which request we're responding to
        switch (requestCode) {
            case SEARCH_ACTIVITY_RESULT:
                boolean isPredictionFragment = currentFragment instanceof PredictionFragment;
                boolean isMapFragment = currentFragment instanceof MapFragment;
                break;
            // Purchase result. The purchase data is inserted as raw JSON and the signature as a
            // quoted string, so data {"id":"a"} with signature xyz becomes
            // {"data":{"id":"a"},"signature":"xyz"}.
            case 101:
                String purchaseData = data.getStringExtra("INAPP_PURCHASE_DATA");
                String signature = data.getStringExtra("INAPP_DATA_SIGNATURE");

                String receiptForAPI = "{\"data\":" + purchaseData + ",\"signature\":\"" + signature + "\"}";

                // Stored before posting, so resendProReceipt can send it again on a later creation
                // while the delivered flag is still unset.
                UserDefaultsController.setProReceipt(receiptForAPI);

                //send new pro receipt to api
                ProAPI.getInstance().postProSubscription(receiptForAPI, "General");
                break;
        }
    }

    /**
     * Reads the controller on MainActivity's instance, not this one, and returns element 0 of the
     * current stack, which is the root fragment of the tab, not the top one. Returns null while
     * that controller is unset.
     */
    private Object getCurrentFragment() {
        if (MainActivity.getActivityMain().mNavController == null) {
            return null;
        }
        return MainActivity.getActivityMain().mNavController.getCurrentStack().get(0);
    }

    /**
     * The currentTab argument chooses the tab to select now, while mLaunchTab keeps the saved tab
     * for back handling. Selecting the item recolors the status bar through getMenuPositionId and
     * triggers the selection listener, which can switch the stack.
     */
    public void setNavigation(final int currentTab) {
        // set up default tab
        mLaunchTab = UserDefaultsController.getLastBottomBarOptionSelected();

        // Create a bottom bar
        mBottomNavigationView = findViewById(R.id.bottom_navigation);
        BottomNavigationViewHelper.disableShiftMode(mBottomNavigationView);

        // Attached before the initial selection so that selection is handled like a tap.
        mBottomNavigationView.setOnNavigationItemSelectedListener(getOnNavigationItemSelectedListener());

        //set last saved tab as default selected tab
        mBottomNavigationView.setSelectedItemId(getMenuPositionId(currentTab));

        // Initialize badge
        View view = mBottomNavigationView.findViewById(R.id.bb_menu_me);
        LayoutInflater inflater = LayoutInflater.from(this);
        // Inflated without attaching and then added by hand, so the badge sits inside the me
        // item's view and is not placed at the root.
        badge = inflater.inflate(R.layout.component_tabbar_badge, (ViewGroup) view, false);
        ((ViewGroup) view).addView(badge);
        badgeNotificationNumberTextView = badge.findViewById(R.id.notifications_badge_textview);
        badgeNotificationNumberTextView.setVisibility(View.INVISIBLE);

    }

    /**
     * Does nothing until setUpDrawerLayout has found the drawer. Locked closed means swipe
     * gestures cannot open it.
     */
    public void disableDrawer() {
        if (mDrawerLayout != null) {
            mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        }
    }

    public void enableDrawer() {
        if (mDrawerLayout != null) {
            mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
        }
    }

    public Bundle getSavedInstanceState() {
        return mSavedInstanceState;
    }


    /**
     * The drawer opens from the end side. Calling this before setUpDrawerLayout throws, because
     * mDrawerLayout is not checked here.
     */
    public boolean isDrawerOpen() {
        return mDrawerLayout.isDrawerOpen(GravityCompat.END);
    }

    /**
     * Opening always resets the menu to the Layers section, whichever section was shown when it
     * last closed.
     */
    public void openDrawer() {
        mDrawerLayout.openDrawer(GravityCompat.END);
        switchToLayersSection();
    }

    /**
     * Rebuilds only the Layers fragment and its button listener; favorites and active sections
     * keep their current fragments.
     */
    public void setUpLayerSection() {
        setUpMapLayersMenuSection();
    }

    public void closeDrawer() {
        mDrawerLayout.closeDrawer(GravityCompat.END);
    }

    public FragNavController getNavController() {
        return mNavController;
    }

    /**
     * Each setter replaces the single listener of its kind, and passing null removes it from
     * routing.
     */
    public void setPermissionChangeListener(OnPermissionChangeListener onPermissionChangeListener) {
        permissionChangeListener = onPermissionChangeListener;
    }

    public void setMapPermissionChangeListener(OnPermissionChangeListener onPermissionChangeListener) {
        mapPermissionChangeListener = onPermissionChangeListener;
    }

    public void setSearchPermissionChangeListener(OnPermissionChangeListener onPermissionChangeListener) {
        searchPermissionChangeListener = onPermissionChangeListener;
    }

    public void setLocationPermissionChangeListener(PermissionsListener locationListener) {
        locationPermissionChangeListener = locationListener;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A fresh controller instance is created only to close Realm when the activity is
        // destroyed.
        sRealmController.newInstance().closeRealm();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning false keeps the framework from showing an options menu.
        return false;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onBackPressed() {

        if (mNavController == null) {
            super.onBackPressed();
            return;
        }

        // Return to the profile tab if the shop was opened from the menu
        if (navigatedFromMenuToShop) {
            navigatedFromMenuToShop = false;
            isSwitchingTabs = true;
            // The stack switches first. With the guard set, selecting the item only runs the
            // listener's analytics and status bar work, and the listener then clears the guard.
            mNavController.switchTab(4);
            getBottomNavigationView().setSelectedItemId(R.id.bb_menu_me);
            UserDefaultsController.setLastBottomBarOptionSelected(4);
            return;
        }

        // Map states are checked from the most specific outward. Windcast closes first, then any
        // drawing, fit or parcel selection mode resets the map fully, including turning off the
        // landowner layer.
        if (mapFragment != null) {
            if (mapFragment.isWindcastOpen) {
                mapFragment.exitWindcast();
                return;
            }
            if (mapFragment.isManualdraw || mapFragment.isFitScreen || mapFragment.isParcelsSelects) {
                mapFragment.defaultMapSetup();
                mapFragment.cancelCreateHuntArea();
                mapFragment.setVisibilityMode();
                mapFragment.returnToBaseUI();
                mapFragment.enableLandOwnerMapLayer(false);
                return;
                //hide the expanded bottom sheet
            } else if (mapFragment.bottomSheetBehavior != null && (mapFragment.bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED || mapFragment.bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_HALF_EXPANDED)) {
                mapFragment.bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
                return;
                //cancel adding path
            } else if (mapFragment.isAddingPath) {
                mapFragment.defaultMapSetup();
                mapFragment.cancelCreateHuntArea();
                mapFragment.returnToBaseUI();
                return;
                //cancel compare wind mode
            } else if (mapFragment.currentProcess == MapFragment.CurrentProcess.COMPARE_WIND) {
                mapFragment.cancelSettingUpIdealWind();
                return;
                //cancel ideal winds setup
            } else if (mapFragment.isSettingUpIdealWinds) {
                mapFragment.cancelSettingUpIdealWind();
                return;
            }

        }

        if (mDrawerLayout != null && isDrawerOpen()) {
            closeDrawer();
            return;
        }

        // Only fully expanded sheets on MainActivity are closed here; a half-expanded sheet lets
        // the press continue.
        if (MainActivity.getActivityMain() != null) {
            if (MainActivity.getActivityMain().contentBottomSheetBehavior != null && MainActivity.getActivityMain().contentBottomSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                MainActivity.getActivityMain().contentBottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
                return;
            }

            if (MainActivity.getActivityMain().bottomSheetBehavior != null && MainActivity.getActivityMain().bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                MainActivity.getActivityMain().bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
                return;
            }
        }

        // Prediction (2) and map (3) skip the inner-stack checks and go straight to the final
        // block, which pops the outer stack or returns to the launch tab.
        if (mNavController.getCurrentStackIndex() == 3 || mNavController.getCurrentStackIndex() == 2) {
            // do nothing
        } else {
            try {
                // The pro packs screen is popped from whichever tab shows it, before the gear
                // tab's finish rule below can apply.
                if (mNavController.getCurrentFrag() instanceof GearProPacksFragment) {
                    mNavController.popFragment();
                    return;
                }
                // On the gear tab (stack 1), back finishes the activity even if that stack has
                // more than one fragment.
                if (mNavController.getCurrentStackIndex() == 1) {
                    finish();
                    return;
                }
                // Fragments on tabs 0 and 4 are cast to SMTFragment. An inner controller with more
                // than one fragment is popped before the outer stack.
                SMTFragment currentFrag = (SMTFragment) mNavController.getCurrentFrag();
                if (currentFrag != null) {
                    if (currentFrag.getInnerNavController() != null) {
                        if (currentFrag.getInnerNavController().getCurrentStack() != null) {
                            if (currentFrag.getInnerNavController().getCurrentStack().size() > 1) {
                                currentFrag.getInnerNavController().popFragment();
                                return;
                            }
                        }
                    }
                }
            } catch (Exception e) {
                // A failure here, such as the cast to SMTFragment, falls back to default back
                // handling. That consumes the press, so the block below is skipped.
                super.onBackPressed();
                e.printStackTrace();
                return;
            }


        }

        if (mNavController != null) {
            // At a root, back first goes to the launch tab. For example, with launch tab 3 and the
            // user at the root of tab 0, the first press selects the map item and switches to
            // stack 3, and a second press at that root reaches default handling.
            if (mNavController.getCurrentStack().size() > 1) {
                mNavController.popFragment();
            } else {
                if (mLaunchTab != getBottomNavigationViewPosition(mBottomNavigationView.getSelectedItemId())) {
                    mBottomNavigationView.setSelectedItemId(getMenuPositionId(mLaunchTab));
                    getNavController().switchTab(mLaunchTab);
                } else {
                    super.onBackPressed();
                }
            }
        }
    }

    /**
     * The map fragment stored here is used by back handling and layer toggles. Passing null is
     * allowed; the layer listeners then fetch it from MainActivity when first needed.
     */
    protected void setUpDrawerLayout(final MapFragment mapFragment) {
        mDrawerLayout = findViewById(R.id.drawer_layout);
        this.mapFragment = mapFragment;
    }

    public void openLocationSearchActivity() {
    }

    public void setOfflineMapRecyclerViewAdapter() {
    }

    /**
     * Each call returns a new callback, but all of them share isFragmentCreation. The first
     * successful listing only refreshes the adapter; every later one also opens the drawer.
     */
    public OfflineManager.ListOfflineRegionsCallback getOfflineRegionsCallback() {
        return new OfflineManager.ListOfflineRegionsCallback() {
            @Override
            public void onList(OfflineRegion[] offlineRegions) {
                setOfflineMapRecyclerViewAdapter();
                if (!isFragmentCreation) {
                    mDrawerLayout.openDrawer(GravityCompat.END);
                }
                isFragmentCreation = false;
            }

            @Override
            public void onError(String error) {
                // A listing failure only shows a toast and leaves isFragmentCreation unchanged.
                toast("error listing offline regions");
            }
        };
    }

    /**
     * Fetches the map fragment from MainActivity on first use, so style selection works even if
     * setUpDrawerLayout got null.
     */
    private MapStyleAdapter.MapSyleAdapterListener getMapStyleAdapterListener() {
        return id -> {
            if (mapFragment == null) {
                mapFragment = MainActivity.getActivityMain().getMapFragment();
            }
            mapFragment.onMapStyleSelected(id);
        };
    }

    /**
     * Will launch activity for result
     *
     * @param activityClass
     */
    public void launchActivity(Class<?> activityClass) {
        startActivityForResult(new Intent(this, activityClass), SEARCH_ACTIVITY_RESULT);
    }

    public void launchActivity(Class<?> activityClass, String locationName) {
        Intent goToNextActivity = new Intent(this, activityClass);
        // The started activity reads the location name under the key EXTRA_LOCATION.
        goToNextActivity.putExtra("EXTRA_LOCATION", locationName);
        startActivityForResult(goToNextActivity, SEARCH_ACTIVITY_RESULT);
    }

    public void print(String message) {
        Print.print(message);
    }

    public void toast(String message) {
        Print.toast(this, message);
    }

    /**
     * Selecting the item recolors the status bar and runs the selection listener, which switches
     * the stack unless the guard is set. The position is saved even if the guard blocked the
     * switch.
     */
    public void selectBottomNavigationViewPosition(int position) {
        mBottomNavigationView.setSelectedItemId(getMenuPositionId(position));
        UserDefaultsController.setLastBottomBarOptionSelected(position);
    }

    /**
     * Logs analytics for some tabs, then either scrolls the feed, reports a reselect or switches
     * tabs. It always returns true, so the bar always marks the item as selected.
     */
    private BottomNavigationView.OnNavigationItemSelectedListener getOnNavigationItemSelectedListener() {
        return new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                //log analytics events
                switch (item.getItemId()) {
                    case R.id.bb_menu_me:
                        EventBuilder.createAnalyticsEvent("profile_view").sendEvent();
                        // For the me tab this runs after getMenuPositionId has already set black,
                        // because the id is computed before setSelectedItemId calls this listener.
                        // Orange is therefore the final color.
                        setOrangeStatusBar();
                        break;
                    case R.id.bb_menu_prediction:
                        Braze.getInstance(SMTActivity.this).logCustomEvent("hc_forecast_view");
                        break;
                    case R.id.bb_menu_strategy:
                        Braze.getInstance(SMTActivity.this).logCustomEvent("strategy_tab_view");
                        //log analytics for launching strategy view
                        EventBuilder.createAnalyticsEvent("strategy_tab_view").sendEvent();
                        setBlackStatusBar();
                        break;
                    default:
                        break;
                }

                // getCurrentFragment returns the root of the current stack, so a tap mapped to
                // position 0 while a LogFeedFragment root is shown scrolls the feed instead of
                // switching. Position 0 covers the strategy item and any unmapped id.
                if (getCurrentFragment() instanceof LogFeedFragment && getBottomNavigationViewPosition(item.getItemId()) == 0) {
                    // Scroll To first item in list
                    ((LogFeedFragment) getCurrentFragment()).scrollSelectedToTop();
                    crashlytics.setCustomKey("SMTActivityGetOnNavigationItemSelectedListener", "onNavigationItemSelected");
                } else {
                    // Same id as the current selection means a reselect. The listener gets the
                    // stack index, for example 3 for the map item.
                    if (item.getItemId() == mBottomNavigationView.getSelectedItemId()) {
                        mBottomBarTabSelectionListener.onTabReselected(getBottomNavigationViewPosition(mBottomNavigationView.getSelectedItemId()));
                    } else {
                        switchTabPositionWithId(item.getItemId());
                    }
                }
                // Cleared after every selection, so a switch blocked by the guard only lasts until
                // this listener runs once.
                isSwitchingTabs = false;
                return true;
            }
        };
    }

    /**
     * Maps an item id to its stack index, switches and saves the index; unknown ids do nothing.
     * The prediction case leaves the guard false, the other cases set it true until the selection
     * listener clears it.
     */
    public void switchTabPositionWithId(int itemId) {
        if (mNavController != null && !isSwitchingTabs) {
            switch (itemId) {
                case R.id.bb_menu_map:
                    isSwitchingTabs = true;
                    mNavController.switchTab(3);
                    UserDefaultsController.setLastBottomBarOptionSelected(3);
                    break;
                case R.id.bb_menu_me:
                    isSwitchingTabs = true;
                    mNavController.switchTab(4);
                    UserDefaultsController.setLastBottomBarOptionSelected(4);
                    break;
                case R.id.bb_menu_gear:
                    isSwitchingTabs = true;
                    mNavController.switchTab(1);
                    UserDefaultsController.setLastBottomBarOptionSelected(1);
                    break;
                case R.id.bb_menu_prediction:
                    isSwitchingTabs = false;
                    mNavController.switchTab(2);
                    UserDefaultsController.setLastBottomBarOptionSelected(2);
                    break;
                case R.id.bb_menu_strategy:
                    isSwitchingTabs = true;
                    mNavController.switchTab(0);
                    UserDefaultsController.setLastBottomBarOptionSelected(0);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * The position is used directly as the stack index, so only 0 to 4 switch anything. The guard
     * follows the same rules as switchTabPositionWithId.
     */
    public void switchTabPositionWithPosition(int position) {
        if (mNavController != null && !isSwitchingTabs) {
            switch (position) {
                case 0:
                    isSwitchingTabs = true;
                    mNavController.switchTab(0);
                    UserDefaultsController.setLastBottomBarOptionSelected(0);
                    break;
                case 1:
                    isSwitchingTabs = true;
                    mNavController.switchTab(1);
                    UserDefaultsController.setLastBottomBarOptionSelected(1);
                    break;
                case 2:
                    isSwitchingTabs = false;
                    mNavController.switchTab(2);
                    UserDefaultsController.setLastBottomBarOptionSelected(2);
                    break;
                case 3:
                    isSwitchingTabs = true;
                    mNavController.switchTab(3);
                    UserDefaultsController.setLastBottomBarOptionSelected(3);
                    break;
                case 4:
                    isSwitchingTabs = true;
                    mNavController.switchTab(4);
                    UserDefaultsController.setLastBottomBarOptionSelected(4);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is required for setStatusBarColor to take effect, and
     * translucent status is cleared so the color is not overlaid.
     */
    public void setWhiteStatusBar() {
        Window window = getWindow();

        // clear FLAG_TRANSLUCENT_STATUS flag:
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        // update flag
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

        // finally change the color
        window.setStatusBarColor(getResources().getColor(R.color.white));
    }

    public void setOrangeStatusBar() {
        Window window = getWindow();

        // clear FLAG_TRANSLUCENT_STATUS flag:
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        // update flag
        window.getDecorView().setSystemUiVisibility(0);

        // finally change the color
        window.setStatusBarColor(getResources().getColor(R.color.orange_hunt));
    }

    private void setBlackStatusBar() {
        Window window = getWindow();

        // clear FLAG_TRANSLUCENT_STATUS flag:
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        // update flag
        window.getDecorView().setSystemUiVisibility(0);

        // finally change the color
        window.setStatusBarColor(getResources().getColor(R.color.black));
    }

    /**
     * Reverse of getMenuPositionId. The strategy item has no case and relies on the default of 0,
     * so any unknown id also maps to 0.
     */
    private int getBottomNavigationViewPosition(int bottomNavigationViewItemId) {
        int menuIndex = 0;
        switch (bottomNavigationViewItemId) {
            case R.id.bb_menu_map:
                menuIndex = 3;
                break;
            case R.id.bb_menu_me:
                menuIndex = 4;
                break;
            case R.id.bb_menu_gear:
                menuIndex = 1;
                break;
            case R.id.bb_menu_prediction:
                menuIndex = 2;
                break;
            default:
                break;
        }
        return menuIndex;
    }

    /**
     * Besides mapping a stack index to an item id, this recolors the status bar for every position
     * except 3, which keeps the current color. An out-of-range position returns 0, which matches
     * no menu item.
     */
    private int getMenuPositionId(int pos) {
        int itemId = 0;
        switch (pos) {
            case 0:
                itemId = R.id.bb_menu_strategy;
                setBlackStatusBar();
                break;
            case 1:
                itemId = R.id.bb_menu_gear;
                setOrangeStatusBar();
                break;
            case 2:
                itemId = R.id.bb_menu_prediction;
                setWhiteStatusBar();
                break;
            case 3:
                itemId = R.id.bb_menu_map;
                break;
            case 4:
                itemId = R.id.bb_menu_me;
                setBlackStatusBar();
                break;
        }
        return itemId;
    }

    /**
     * Hands the received list to the pin group manager together with a summaries listener that
     * only logs. Failures are only logged.
     */
    public SMTAPI.APICallback<ArrayList<PinGroup>> getPinGroupCallback() {
        return new SMTAPI.APICallback<ArrayList<PinGroup>>() {
            @Override
            public void onSuccess(ArrayList<PinGroup> data) {
                // Set pinGroups
                sPinGroupsManager.getInstance().setPinGroups(data, getPinGroupSummariesListener());
            }

            @Override
            public void onFailure(Throwable t) {
                Log.e(TAG, "onFailure: " + t.getLocalizedMessage());
            }
        };
    }

    public PinGroupSummaryListener getPinGroupSummariesListener() {
        return () -> Log.i(TAG, "onSuccess: pinGroupsSet");
    }

    /**
     * Adds to the existing adapter's dataset and refreshes it. Without an adapter, the group is
     * wrapped in a one-item list and passed to setPinGroupsMenuAdapter.
     */
    public void addPinGroupToMenu(PinGroup pinGroup) {
        if (pinGroupsMenuAdapter == null) {
            ArrayList<PinGroup> arrayList = new ArrayList<>();
            arrayList.add(pinGroup);
            setPinGroupsMenuAdapter(arrayList);
        } else {
            pinGroupsMenuAdapter.dataset.add(pinGroup);
            pinGroupsMenuAdapter.notifyDataSetChanged();
        }
    }

    /**
     * While offline no request is sent and no listener is called, so the singleton's retrieving
     * flag is left unchanged.
     */
    public void getMapLayers() {
        if (NetworkConnection.isConnected(this)) {
            sMapMenu.getInstance().getAvailableMapCategories(getMapLayersListener());
        }
    }

    public void getMapLayers(sMapMenu.GetMapLayerCategoriesListener mapLayerCategoriesListener) {
        if (NetworkConnection.isConnected(this)) {
            sMapMenu.getInstance().getAvailableMapCategories(mapLayerCategoriesListener);
        }
    }

    /**
     * On success the categories are stored, all three sections are rebuilt with new fragments and
     * Layers is shown. The retrieving flag is then cleared, active layers are drawn when online,
     * and the categories are marked received.
     */
    public sMapMenu.GetMapLayerCategoriesListener getMapLayerCategoriesListener() {
        return new sMapMenu.GetMapLayerCategoriesListener() {

            @Override
            public void onMapLayersCategoriesReceived(ArrayList<MapLayerCategory> mapLayerCategories) {
                sMapMenu mapMenu = sMapMenu.getInstance();
                mapMenu.setMapCategories(mapLayerCategories);
                mapMenu.setAllMapLayers(mapLayerCategories);
                setUpMapLayersSections();
                mapMenu.setRetrievingLayers(false);

                if (mapFragment != null) {
                    // Show current map layers on map for first time opening the Map Menu
                    if (NetworkConnection.isConnected(SMTActivity.this)) {
                        mapFragment.showActiveMapLayers();
                    }
                }
                sMapMenu.getInstance().setCategoriesReceived(true);
                // Runs after setUpMapLayersSections, so it refreshes the adapter of the new Layers
                // fragment.
                updateMapLayersMenuSection();
            }

            @Override
            public void onMapLayersCategoriesFailed() {
                Log.e(TAG, "onMapLayersCategoriesFailed: ");
                sMapMenu.getInstance().setIsRetrievingLayers(false);
            }
        };
    }

    //here for when we initialize this class to set up map layers
    public void setUpMapLayersSections() {
        menuSectionFrameLayout = findViewById(R.id.map_layers_menu_section_frame_layout);
        setUpMapLayersMenuSection();
        setUpMapLayersFavoritesSection();
        setUpMapLayersActiveSection();
        switchToLayersSection();
    }

    /**
     * Refreshes only the Layers adapter; updateMapLayersMenu below also refreshes the favorites
     * and active adapters. Each adapter is skipped while its fragment or adapter is null.
     */
    public void updateMapLayersMenuSection() {
        if (mapMenuLayersFragment != null && mapMenuLayersFragment.mapLayersMenuAdapter != null) {
            mapMenuLayersFragment.mapLayersMenuAdapter.notifyDataSetChanged();
        }
    }


    public void updateMapLayersMenu() {
        //update layers adapter
        if (mapMenuLayersFragment != null && mapMenuLayersFragment.mapLayersMenuAdapter != null) {
            mapMenuLayersFragment.mapLayersMenuAdapter.notifyDataSetChanged();
        }

        //update favorite layers adapter
        if (mapMenuFavoritesFragment != null && mapMenuFavoritesFragment.mapLayersFavoritesAdapter != null) {
            mapMenuFavoritesFragment.mapLayersFavoritesAdapter.notifyDataSetChanged();
        }

        //update active layers adapter
        if (mapMenuActiveFragment != null && mapMenuActiveFragment.mapLayersActiveAdapter != null) {
            mapMenuActiveFragment.mapLayersActiveAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Each call replaces mapMenuLayersFragment with a new instance, and the later switches show
     * that instance. The map fragment passed as the purchase listener is null if setUpDrawerLayout
     * has not supplied one yet.
     */
    public void setUpMapLayersMenuSection() {
        mapMenuLayersFragment = new MapMenuLayersFragment();
        mapMenuLayersFragment.setMapStyleAdapterListener(getMapStyleAdapterListener());
        mapMenuLayersFragment.setMapLayersMenuListener(getMapLayersListener());
        mapMenuLayersFragment.setMapSublayersMenuListener(getMapSublayersListener());
        mapMenuLayersFragment.setMapMenuListener(getMapMenuListener());
        mapMenuLayersFragment.setOnProPurchasedListener(mapFragment);
        layersButton = findViewById(R.id.layer_option_button);
        layersButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mapLayerFragmentIndex != LAYERS_FRAGMENT) {
                    switchToLayersSection();
                }
            }
        });
    }

    /**
     * Called by the Layers fragment to make the shared section frame visible.
     */
    private MapMenuLayersFragment.LayersMenuInterface getMapMenuListener() {
        return () -> {
            menuSectionFrameLayout.setVisibility(View.VISIBLE);
        };
    }

    /**
     * Does nothing until the Layers button and frame layout are found. commitAllowingStateLoss
     * lets this run after the activity state has been saved, such as from a network callback, at
     * the cost of the change possibly not being restored.
     */
    private void switchToLayersSection() {
        if (layersButton != null && menuSectionFrameLayout != null) {
            if (fragmentManager == null) {
                fragmentManager = getSupportFragmentManager();
            }
            if (mapFragment == null) {
                mapFragment = MainActivity.getActivityMain().getMapFragment();
            }

            // Sent on every call, including those from openDrawer and the category callbacks, not
            // only on button taps.
            EventBuilder.createAnalyticsEvent("map_layers_view").addParameter("tab", "Layers").sendEvent();

            // Colors change only when all three buttons exist. The selected section shows clear
            // and the others light gray.
            if (layersButton != null && favoriteLayersButton != null && activeLayersButton != null) {
                layersButton.setBackgroundColor(ContextCompat.getColor(SMTActivity.this, R.color.clear));
                favoriteLayersButton.setBackgroundColor(ContextCompat.getColor(SMTActivity.this, R.color.map_layers_light_gray));
                activeLayersButton.setBackgroundColor(ContextCompat.getColor(SMTActivity.this, R.color.map_layers_light_gray));
            }

            FragmentTransaction ft = fragmentManager.beginTransaction();
            ft.replace(menuSectionFrameLayout.getId(), mapMenuLayersFragment);
            ft.commitAllowingStateLoss();
            mapLayerFragmentIndex = LAYERS_FRAGMENT;
        }
    }

    /**
     * The Favorites button needs this method to have run; its taps then call
     * switchToMapLayersFavoritesSection, which expects all three buttons to exist.
     */
    private void setUpMapLayersFavoritesSection() {
        mapMenuFavoritesFragment = new MapMenuFavoritesFragment();
        mapMenuFavoritesFragment.setFavoriteLayersMenuAdapterListener(getMapLayersListener());
        mapMenuFavoritesFragment.setMapSublayersMenuListener(getMapSublayersListener());
        favoriteLayersButton = findViewById(R.id.favorites_option_button);
        favoriteLayersButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mapLayerFragmentIndex != FAVORITE_LAYERS_FRAGMENT) {
                    // An empty favorites list shows the empty favorites section instead of the
                    // favorites fragment.
                    if (sMapMenu.getInstance().hasFavoriteMapLayers()) {
                        switchToMapLayersFavoritesSection();
                    } else {
                        switchToEmptyMapLayerSection(MapMenuEmptySectionFragment.MAP_MENU_FAVORITES_SECTION);
                    }
                    // Set for the empty section too, so a second tap on Favorites does not rebuild
                    // either view.
                    mapLayerFragmentIndex = FAVORITE_LAYERS_FRAGMENT;
                }
            }
        });
    }

    /**
     * Uses all three buttons and the frame layout without null checks, so setUpMapLayersSections
     * must have run. commit() throws if it is called after the activity state has been saved.
     */
    private void switchToMapLayersFavoritesSection() {
        layersButton.setBackgroundColor(ContextCompat.getColor(SMTActivity.this, R.color.map_layers_light_gray));
        favoriteLayersButton.setBackgroundColor(ContextCompat.getColor(SMTActivity.this, R.color.clear));
        activeLayersButton.setBackgroundColor(ContextCompat.getColor(SMTActivity.this, R.color.map_layers_light_gray));
        EventBuilder.createAnalyticsEvent("map_layers_view").addParameter("tab", "Favorites").sendEvent();
        if (fragmentManager == null) {
            fragmentManager = getSupportFragmentManager();
        }
        FragmentTransaction ft = fragmentManager.beginTransaction();
        ft.replace(menuSectionFrameLayout.getId(), mapMenuFavoritesFragment);
        ft.commit();
    }

    /**
     * Same pattern as favorites: an empty active list shows the empty section, and the index is
     * set in both cases.
     */
    private void setUpMapLayersActiveSection() {
        mapMenuActiveFragment = new MapMenuActiveFragment();
        mapMenuActiveFragment.setActiveLayersAdapterInterface(getMapLayersListener());
        mapMenuActiveFragment.setMapSublayersMenuListener(getMapSublayersListener());
        activeLayersButton = findViewById(R.id.active_option_button);
        activeLayersButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mapLayerFragmentIndex != ACTIVE_LAYERS_FRAGMENT) {
                    // No active layers means the empty active section is shown.
                    if (sMapMenu.getInstance().getActiveMapLayers().size() > 0) {
                        switchToMapLayersActiveSection();
                    } else {
                        switchToEmptyMapLayerSection(MapMenuEmptySectionFragment.MAP_MENU_ACTIVE_SECTION);
                    }
                    mapLayerFragmentIndex = ACTIVE_LAYERS_FRAGMENT;
                }
            }
        });
    }

    /**
     * Same preconditions as the favorites switch: all three buttons and the frame layout must
     * already be found.
     */
    private void switchToMapLayersActiveSection() {
        layersButton.setBackgroundColor(ContextCompat.getColor(SMTActivity.this, R.color.map_layers_light_gray));
        favoriteLayersButton.setBackgroundColor(ContextCompat.getColor(SMTActivity.this, R.color.map_layers_light_gray));
        activeLayersButton.setBackgroundColor(ContextCompat.getColor(SMTActivity.this, R.color.clear));
        if (fragmentManager == null) {
            fragmentManager = getSupportFragmentManager();
        }
        EventBuilder.createAnalyticsEvent("map_layers_view").addParameter("tab", "Active").sendEvent();
        FragmentTransaction ft = fragmentManager.beginTransaction();
        ft.replace(menuSectionFrameLayout.getId(), mapMenuActiveFragment);
        ft.commit();
    }

    /**
     * Builds a new empty-state fragment each time and passes the section code under the key
     * empty_section. mapLayerFragmentIndex is not changed here; the button handlers set it
     * themselves.
     */
    private void switchToEmptyMapLayerSection(int emptySectionInt) {
        manageEmptySectionButtons(emptySectionInt);
        MapMenuEmptySectionFragment emptyMenuSectionFragment = new MapMenuEmptySectionFragment();
        emptyMenuSectionFragment.setEmptyMenuSectionListener(getEmptyMenuSectionListener());
        Bundle bundle = new Bundle();
        bundle.putInt("empty_section", emptySectionInt);
        emptyMenuSectionFragment.setArguments(bundle);
        if (fragmentManager == null) {
            fragmentManager = getSupportFragmentManager();
        }
        FragmentTransaction ft = fragmentManager.beginTransaction();
        ft.replace(menuSectionFrameLayout.getId(), emptyMenuSectionFragment);
        ft.commit();
    }

    /**
     * Codes other than MAP_MENU_FAVORITES_SECTION and MAP_MENU_ACTIVE_SECTION leave the button
     * colors as they are.
     */
    private void manageEmptySectionButtons(int emptySectionInt) {
        if (emptySectionInt == MapMenuEmptySectionFragment.MAP_MENU_FAVORITES_SECTION) {
            layersButton.setBackgroundColor(ContextCompat.getColor(SMTActivity.this, R.color.map_layers_light_gray));
            favoriteLayersButton.setBackgroundColor(ContextCompat.getColor(SMTActivity.this, R.color.clear));
            activeLayersButton.setBackgroundColor(ContextCompat.getColor(SMTActivity.this, R.color.map_layers_light_gray));
        } else if (emptySectionInt == MapMenuEmptySectionFragment.MAP_MENU_ACTIVE_SECTION) {
            layersButton.setBackgroundColor(ContextCompat.getColor(SMTActivity.this, R.color.map_layers_light_gray));
            favoriteLayersButton.setBackgroundColor(ContextCompat.getColor(SMTActivity.this, R.color.map_layers_light_gray));
            activeLayersButton.setBackgroundColor(ContextCompat.getColor(SMTActivity.this, R.color.clear));
        }
    }

    /**
     * The empty section's button leads back to the Layers section.
     */
    private MapMenuEmptySectionFragment.EmptyMenuSectionInterface getEmptyMenuSectionListener() {
        return new MapMenuEmptySectionFragment.EmptyMenuSectionInterface() {
            @Override
            public void onViewMapLayersButtonPressed() {
                switchToLayersSection();
            }
        };
    }

    /**
     * Each call returns a new listener, but all of them act on the same sMapMenu singleton and
     * activity fields. The favorites handlers refresh mapMenuFavoritesFragment directly, so that
     * fragment must already be set up.
     */
    private MapLayersListener getMapLayersListener() {
        return new MapLayersListener() {

            @Override
            public void onMapCategoriesReceived(ArrayList<MapLayerCategory> mapLayerCategories) {
                // Visible layers are removed before the new categories replace the old ones.
                // Unlike the categories listener above, this path marks categories received before
                // drawing active layers and does not refresh the Layers adapter.
                sMapMenu.getInstance().removeVisibleMapLayers();
                sMapMenu mapMenu = sMapMenu.getInstance();
                mapMenu.setMapCategories(mapLayerCategories);
                mapMenu.setAllMapLayers(mapLayerCategories);
                setUpMapLayersSections();
                mapMenu.setRetrievingLayers(false);
                sMapMenu.getInstance().setCategoriesReceived(true);
                if (mapFragment != null) {
                    if (NetworkConnection.isConnected(SMTActivity.this)) {
                        mapFragment.showActiveMapLayers();
                    }
                }
            }

            @Override
            public void onMapCategoriesFailed() {
                sMapMenu.getInstance().setRetrievingLayers(false);
            }

            @Override
            public void onMapLayersReceived() {
                // Requires mapMenuLayersFragment to exist when layer data arrives.
                mapMenuLayersFragment.setUpCurrentMapStyle();
            }

            @Override
            public void onMapLayersFailed() {
                Log.i(TAG, "onMapLayersFailed: ");
            }

            @Override
            public void onActiveMapLayersEmpty() {
                switchToEmptyMapLayerSection(2);
            }

            @Override
            public void onActiveMapLayerRemoved(MapLayerItem mapLayerItem) {
                selectMapLayer(mapLayerItem, false);
            }

            @Override
            public void onLayerRemovedFromFavorites(MapLayerItem mapLayerItem) {
                // The singleton is updated before the adapter refresh so the list shows the
                // change.
                sMapMenu.getInstance().removeFavoriteMapLayer(mapLayerItem);
                mapMenuFavoritesFragment.mapLayersFavoritesAdapter.notifyDataSetChanged();
            }

            @Override
            public void onLayerAddedToFavorites(MapLayerItem mapLayerItem) {
                sMapMenu.getInstance().addFavoriteMapLayer(mapLayerItem);
                mapMenuFavoritesFragment.mapLayersFavoritesAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFavoriteMapLayersEmpty() {
                switchToEmptyMapLayerSection(MapMenuEmptySectionFragment.MAP_MENU_FAVORITES_SECTION);
            }

            @Override
            public void onMapLayerSelected(MapLayerItem mapLayerItem) {
                // update map
                selectMapLayer(mapLayerItem, true);
            }

            @Override
            public void onMapLayerDeselected(MapLayerItem mapLayerItem) {
                // update map
                selectMapLayer(mapLayerItem, false);
            }
        };
    }


    /**
     * The sublayer's own isOn state decides whether it is turned on or off.
     */
    private MapSublayerAdapter.SublayerListener getMapSublayersListener() {
        return new MapSublayerAdapter.SublayerListener() {

            @Override
            public void onSublayerSelected(MapLayerItem mapLayerItem) {
                selectMapLayer(mapLayerItem, mapLayerItem.isOn());
            }
        };
    }

    /**
     * Fetches the map fragment from MainActivity on first use, so toggling works even when
     * setUpDrawerLayout received null.
     */
    private void selectMapLayer(MapLayerItem mapLayerItem, boolean isOn) {
        if (mapFragment == null) {
            mapFragment = MainActivity.getActivityMain().getMapFragment();
        }
        mapFragment.toggleLayer(mapLayerItem, isOn);
    }

    public BottomNavigationView getBottomNavigationView() {
        return mBottomNavigationView;
    }


    // Helpers
    public interface OnBottomBarTabSelectionListener {
        void onTabReselected(int pos);
    }

    /**
     * Posts only when delivery has not been recorded and a receipt is stored. A new ProAPI
     * instance carries the callbacks, so success sets the delivered flag and later creations stop
     * posting.
     */
    private void resendProReceipt() {
        if (!UserDefaultsController.getProReceiptDelivered(this)) {
            if (UserDefaultsController.getProReceipt() != null) {
                ProAPI proAPI = new ProAPI();
                ProAPI.OnProCallbacks onProCallbacks = getProSubscriptionCallback();
                proAPI.setOnProSubscriptionCallbacks(onProCallbacks);
                proAPI.postProSubscription(UserDefaultsController.getProReceipt(), "General");
            }
        }
    }

    private ProAPI.OnProCallbacks getProSubscriptionCallback() {
        return new ProAPI.OnProCallbacks() {
            @Override
            public void onGetProSubscriptionSuccess(SubscriptionResponse proSubscriptionResponse) {

            }

            @Override
            public void onGetProSubscriptionFailure(Throwable t) {

            }

            @Override
            public void onPostProSubscriptionGoogleSuccess(UserModel user) {
                // Set first, so even if later steps fail the receipt is not posted again.
                UserDefaultsController.setProReceiptDelivered(true);
                UserModel userModel = UserDefaultsController.getCurrentUser();
                // Only the pro, elite and manage URL fields are copied onto the stored user.
                // Without a stored user they are not saved, but the menu refresh and tier check
                // still run.
                if (userModel != null) {
                    userModel.setIsPro(user.isPro());
                    userModel.setIsElite(user.isElite());
                    userModel.setProManageUrl(user.getProManageUrl());
                    UserDefaultsController.setCurrentUser(userModel);
                }
                // Refreshes the Layers adapter so its rows match the updated subscription fields.
                updateMapLayersMenuSection();

                // The tier is read after the stored user has been updated. The upgrade video
                // starts only for PRO or ELITE, and it receives the user model returned by the
                // server.
                SubscriptionTier subscriptionTier = MainActivity.getActivityMain().getSubscriptionLevelManager().getCurrentUserTier();
                if (subscriptionTier == SubscriptionTier.PRO || subscriptionTier == SubscriptionTier.ELITE) {
                    Intent showCodedVideo = new Intent(getApplicationContext(), UpgradeVideoActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("user_model", user);
                    showCodedVideo.putExtras(bundle);
                    startActivity(showCodedVideo);
                }

            }

            @Override
            public void onPostProSubscriptionGoogleFailure(Throwable t) {

            }
        };
    }

}
