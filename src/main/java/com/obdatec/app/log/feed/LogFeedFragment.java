/*
 * Hosts the log feed screen. It contains a two-tab pager of LogSectionFragment pages (My Feed and
 * Discovery), a floating button that opens LogCreateActivity for a result, a toolbar user-search
 * action, and an offline view with a retry button. onViewLoad builds the views, tabs and toolbar,
 * checks connectivity and sends an analytics event. The pager adapter records each page fragment's
 * tag when it is instantiated, and getCurrentSectionFragment uses that tag to find the visible
 * page for scroll-to-top and refresh-on-resume. Orientation is forced to portrait in onStart,
 * chosen by screen size in onResume, and released to the sensor in onPause.
 */
package com.obdatec.app.log.feed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.util.SparseArray;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.obdatec.app.MainActivity;
import com.obdatec.app.R;
import com.obdatec.app.common.NetworkConnection;
import com.obdatec.app.log.create.LogCreateActivity;
import com.obdatec.app.log.feed.view.LogUploadSnackbar;
import com.obdatec.app.tracking.EventBuilder;
import com.obdatec.app.views.AppViewPager;
import com.obdatec.app.views.toolbar.ObdaTecToolbar;
import com.obdatec.app.z.mike.controllers.search.user.UserSearchFragment;
import com.obdatec.foundation.SMTFragment;

public class LogFeedFragment extends SMTFragment implements Toolbar.OnMenuItemClickListener {

    /**
     * These indices match the switch cases in SectionPagerAdapter.getItem and getPageTitle.
     */
    public static final int DISCOVERY = 1;
    public static final int MYFEED = 0;
    /**
     * This request code is passed to the hosting activity's startActivityForResult, so the result
     * is delivered to that activity.
     */
    public static final int LOG_CREATE_REQUEST = 10;
    /**
     * getInstance fills this shared instance lazily and returns it on every later call, while
     * newInstance always builds a fresh fragment.
     */
    public static LogFeedFragment logFeedFragmentInstance;

    private FloatingActionButton logCreateFloatingActionButton;
    private AppViewPager mViewPager;
    private SectionPagerAdapter sectionPagerAdapter;

    public static LogFeedFragment newInstance() {
        return new LogFeedFragment();
    }

    public static LogFeedFragment getInstance() {
        if (logFeedFragmentInstance == null) {
            logFeedFragmentInstance = new LogFeedFragment();
        }
        return logFeedFragmentInstance;

    }

    @Override
    public void onViewLoad() {
        super.onViewLoad();
        setContentView(R.layout.fragment_logs);
        setOfflineView(R.layout.offline_state, R.drawable.feed_offline_state);

        logCreateFloatingActionButton = getContentView().findViewById(R.id.fab);

        // Marks the visible section to refresh when it next resumes, then opens the create screen.
        logCreateFloatingActionButton.setOnClickListener((view) -> {
            refreshSectionOnResume();
            startNewLogIntent();
        });

        // checkConnection uses the floating button, so the button lookup above must run before it.
        initTabLayout();
        checkConnection();
        ObdaTecToolbar toolbar = getContentView().findViewById(R.id.toolbar);

        toolbar.inflateMenu(R.menu.menu_logs);
        toolbar.setOnMenuItemClickListener(this);

        EventBuilder.createAnalyticsEvent("activitylog_feed_view")
                .addParameter("feed_type", "global")
                .addParameter("is_default", true)
                .incrementCounter("activitylog_feed_view_count")
                .sendEvent();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The main activity reference is checked for null before use here.
        if (MainActivity.getActivityMain() != null) {
            MainActivity.getActivityMain().setOrangeStatusBar();
        }
    }

    private void checkConnection() {
        final boolean isConnected = NetworkConnection.isConnected(getContext());
        if (!isConnected) {
            logCreateFloatingActionButton.setVisibility(View.GONE);
            showOfflineView();
        } else {
            logCreateFloatingActionButton.setVisibility(View.VISIBLE);
            showContentView();
            getCurrentSectionFragment();
        }
    }

    @Override
    public void onViewShown() {
        super.onViewShown();
        getParentActivity().disableDrawer();
    }

    @Override
    public void onStart() {

        super.onStart();

        // Portrait is forced on every start. onResume then re-evaluates this and may release it on
        // large screens.
        if (MainActivity.getActivityMain().getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            MainActivity.getActivityMain().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Screens smaller than LARGE are locked to portrait again here; larger ones are released.
        isTablet(getContext());
    }

    @Override
    public void onPause() {
        super.onPause();
        unlockLandscape();
    }

    @Override
    public void showOfflineView() {
        super.showOfflineView();
        Button connectButton = this.getOfflineView().findViewById(R.id.offline_state_button);
        // The retry button scrolls the visible section to the top, then re-checks connectivity,
        // which swaps back to the content view if the device is online.
        connectButton.setOnClickListener(view -> {
            scrollSelectedToTop();
            checkConnection();
        });
    }

    private void initTabLayout() {
        TabLayout tabLayout = getContentView().findViewById(R.id.tabs);
        // Child fragments are managed by this fragment's child FragmentManager, which is also
        // where getCurrentSectionFragment looks them up by tag.
        this.sectionPagerAdapter = new SectionPagerAdapter(getChildFragmentManager());
        mViewPager = getContentView().findViewById(R.id.log_fragment_container);
        mViewPager.setAdapter(sectionPagerAdapter);
        tabLayout.setupWithViewPager(mViewPager);
        mViewPager.setPagingEnabled(false);
    }

    public void showUploadingSnackbar() {
        final LogUploadSnackbar snack = LogUploadSnackbar.newInstance(getView());
        snack.show();
        logCreateFloatingActionButton.hide();

        // Progress runs on a timer rather than on upload events. It adds 5 every 200 ms, so it
        // reaches 100 after 20 ticks (about 4 seconds), then shows success and brings back the
        // floating button.
        final Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            int jumpTime = 0;

            @Override
            public void run() {
                snack.setProgress(jumpTime += 5);
                if (jumpTime < 100) {
                    handler.postDelayed(this, 200);
                } else {
                    snack.dismissSuccess();
                    logCreateFloatingActionButton.show();
                }
            }
        }, 200);

    }

    private void startNewLogIntent() {
        Intent intent = new Intent(getActivity(), LogCreateActivity.class);
        getActivity().startActivityForResult(intent, LOG_CREATE_REQUEST);
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {

        if (item.getItemId() == R.id.action_user_search) {
            refreshSectionOnResume();
            push(new UserSearchFragment());
        }
        // Every menu item, including user search, ends by returning the superclass's options-item
        // result.
        return super.onOptionsItemSelected(item);
    }

    public void reloadPager() {
        sectionPagerAdapter.notifyDataSetChanged();
    }

    /**
     * Adapter to show all sections you want in log screen, need to update only here to add new one.
     */
    public class SectionPagerAdapter extends FragmentPagerAdapter {

        /**
         * Maps page position to the tag the FragmentManager gave that page's fragment. The initial
         * capacity is 3.
         */
        private SparseArray<String> tags = new SparseArray<String>(3);


        SectionPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            switch (position) {
                case MYFEED:
                    return LogSectionFragment.newFollowingInstance();
                case DISCOVERY:
                    return LogSectionFragment.newGlobalInstance();
                default:
                    // Only positions 0 and 1 are requested, because getCount returns 2.
                    return LogSectionFragment.newUserFeedInstance(null, null, false);
            }
        }


        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // FragmentPagerAdapter returns an existing fragment when the FragmentManager already
            // holds one for this position. The tag is recorded on each call so that lookups stay
            // valid after fragments are restored.
            final Fragment fragment = (Fragment) super.instantiateItem(container, position);
            this.tags.put(position, fragment.getTag());
            return fragment;
        }

        String getTag(int position) {
            return this.tags.get(position);
        }

        @Override
        public int getCount() {
            return 2;
        }

        @Override
        public CharSequence getPageTitle(int position) {

            switch (position) {
                case MYFEED:
                    return "My Feed";
                case DISCOVERY:
                    return "Discovery";
                default:
                    return "";
            }
        }

    }

    /**
     * Returns null while the pager has not been set up.
     */
    private LogSectionFragment getCurrentSectionFragment() {

        if (mViewPager == null) {
            return null;
        }
        return (LogSectionFragment) getChildFragmentManager()
                .findFragmentByTag(sectionPagerAdapter.getTag(mViewPager.getCurrentItem()));
    }

    @Override
    public void refresh() {
        super.refresh();
        scrollSelectedToTop();
    }

    public void scrollSelectedToTop() {

        Fragment fragment = getCurrentSectionFragment();
        if (fragment != null) {

            LogSectionFragment logSectionFragment = (LogSectionFragment) fragment;

            logSectionFragment.scrollToTop();
        }
    }

    private void refreshSectionOnResume() {

        LogSectionFragment fragment = getCurrentSectionFragment();
        if (fragment != null) {
            fragment.setRefreshOnResume();
        }
    }

    /**
     * Function with help to lock screen orientation portrait mode only if is phone. on tablets allow landscape.
     *
     * @param contexts
     */
    private void isTablet(Context contexts) {
        // Despite the variable name, this holds the screen size class, not an orientation. For
        // example, SCREENLAYOUT_SIZE_NORMAL is below LARGE, so that screen is locked to portrait,
        // while LARGE and XLARGE are released.
        int orientation = contexts.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
        boolean tabletSize = orientation >= Configuration.SCREENLAYOUT_SIZE_LARGE;

        if (!tabletSize) {
            lockToPortrait();
        } else {
            unlockLandscape();
        }
    }

    private void lockToPortrait() {
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    private void unlockLandscape() {
        // FULL_SENSOR lets the sensor choose any of the four orientations, whatever the user's
        // rotation setting.
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR);
    }


}
