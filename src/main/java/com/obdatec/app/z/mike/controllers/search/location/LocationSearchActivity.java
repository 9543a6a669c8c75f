/*
 * Runs a two-tab search screen: an addresses tab backed by LocationSearchFragment and a
 * land-owners tab backed by OwnerSearchFragment, held in a ViewPager. The toolbar text starts from
 * the EXTRA_LOCATION intent extra, and later edits go to the location fragment, as do LocationAPI
 * results and failures. When a location is picked, it is returned to the caller as RESULT_OK and
 * the activity finishes. Then, if onboarding is still incomplete, the next onboarding step is
 * triggered on the main activity's map fragment. The land-owners tab is limited to pro users.
 */
package com.obdatec.app.z.mike.controllers.search.location;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.obdatec.app.MainActivity;
import com.obdatec.app.R;
import com.obdatec.app.adapters.SearchViewPagerAdapter;
import com.obdatec.app.data.location.Location;
import com.obdatec.app.pinGroups.HuntArea;
import com.obdatec.app.tracking.EventBuilder;
import com.obdatec.app.z.mike.controllers.subscription.LandOwnerLinesSubscriptionDialog;
import com.obdatec.app.z.mike.data.utils.controllers.UserDefaultsController;
import com.obdatec.custom.views.edittext.AppFontEditText;
import com.obdatec.foundation.SMTActivity;
import com.obdatec.rest.request.LocationAPI;
import com.obdatec.rest.response.location.LocationModel;

import java.util.List;

public class LocationSearchActivity extends SMTActivity implements LocationAPI.OnGetLocationCallbacks, TextWatcher {
    /**
     * Result-intent key for the chosen LocationModel; onLocationSelected writes the same literal
     * string.
     */
    public static final String LOCATION_SELECTION_IDENTIFIER = "LOCATION_SELECTION_IDENTIFIER";
    protected static final int PAGINATION_LIMIT = 22;
    public static final int SEARCH_ACTIVITY_RESULT = 0;
    private static final String TAG = "LocationSearchActivity";
    /**
     * Static so other classes can reach the pager; onDestroy clears it only while it still belongs
     * to this activity instance.
     */
    public static ViewPager mViewPager;
    protected ImageView mClearSearchButton;
    protected LocationSearchFragment mLocationSearchFragment;
    protected OwnerSearchFragment mOwnerSearchFragment;
    private TabLayout mTabLayout;
    private AppFontEditText mToolbarEditText;
    /**
     * After onCreate registers this activity, its success and failure callbacks arrive here and
     * are passed on to the location fragment.
     */
    protected LocationAPI locationAPI = new LocationAPI();
    protected boolean isUserSearching = false;
    public boolean isSelected;
    private ImageView mExitButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        Log.v(TAG, "LocationSearchActivity Created");
        // Carries the intent's location text under the "location" key, and is given only to the
        // owner-search fragment as its arguments.
        Bundle bundle = new Bundle();
        bundle.putString("location", setLocationText());
        this.locationAPI.setOnGetLocationCallbacks(this);
        this.mTabLayout = (TabLayout) findViewById(R.id.tab_layout);
        mViewPager = (ViewPager) findViewById(R.id.viewpager_fragment_container);
        SearchViewPagerAdapter searchViewPagerAdapter = new SearchViewPagerAdapter(getSupportFragmentManager());
        this.mLocationSearchFragment = new LocationSearchFragment();
        // Only a dismissal that carries a LocationModel completes the search; the hunt area,
        // location and owner-search flag are ignored here.
        this.mLocationSearchFragment.setLocationSearchInterface(new LocationSearchFragment.LocationSearchInterface() {
            @Override
            public void dismissed(HuntArea huntArea, Location location, LocationModel locationModel, Boolean isOwnerSearch) {
                if (locationModel != null) {
                    LocationSearchActivity.this.onLocationSelected(locationModel);
                }
            }

            @Override
            public void adapterLoaded() {
            }
        });
        this.mOwnerSearchFragment = new OwnerSearchFragment();
        this.mOwnerSearchFragment.setArguments(bundle);
        // Adding order sets the tab indexes, addresses at 0 and land owners at 1, and the pro
        // check below depends on index 1.
        searchViewPagerAdapter.addFragment(this.mLocationSearchFragment, "Addresses");
        searchViewPagerAdapter.addFragment(this.mOwnerSearchFragment, "Land Owners");
        mViewPager.setAdapter(searchViewPagerAdapter);
        this.mTabLayout.setupWithViewPager(mViewPager);
        this.mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The land owner tab is only available to pro users
                if (tab.getPosition() == 1 && !UserDefaultsController.isPro()) {
                    // A non-pro user is sent back to the addresses tab and shown the subscription
                    // dialog.
                    LocationSearchActivity.this.selectPage(0);
                    LandOwnerLinesSubscriptionDialog.newInstance().show(LocationSearchActivity.this.getSupportFragmentManager(), "dialog");
                }
            }
        });
        this.mToolbarEditText = (AppFontEditText) findViewById(R.id.toolbar_edit_text);
        // The text is filled in before the watcher is attached, so this initial value is not sent
        // to the location fragment as an edit.
        this.mToolbarEditText.setText(setLocationText());
        this.mToolbarEditText.addTextChangedListener(this);
        this.mClearSearchButton = (ImageView) findViewById(R.id.clear_button);
        ImageView imageView = (ImageView) findViewById(R.id.close_image_view);
        this.mExitButton = imageView;
        imageView.setVisibility(View.VISIBLE);
        this.mExitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Goes back first. If onboarding was incomplete, it is marked complete and the
                // map's tooltips are shown. If it was complete but the map is in public mode,
                // public mode is cleared, onboarding is marked complete again and the tooltips are
                // shown.
                LocationSearchActivity.this.onBackPressed();
                if (!UserDefaultsController.getHasCompletedOnboarding(LocationSearchActivity.this)) {
                    UserDefaultsController.setHasCompletedOnboarding(true);
                    MainActivity.getMainActivity().getMapFragment().showTooltips();
                } else if (MainActivity.getMainActivity().getMapFragment().isPublic) {
                    MainActivity.getMainActivity().getMapFragment().isPublic = false;
                    UserDefaultsController.setHasCompletedOnboarding(true);
                    MainActivity.getMainActivity().getMapFragment().showTooltips();
                }
            }
        });
    }

    /**
     * Moves the tab indicator and selected-tab text at once, but switches the page through a
     * runnable posted 500 ms later on the pager.
     */
    void selectPage(final int pageIndex) {
        this.mTabLayout.setScrollPosition(pageIndex, 0.0f, true);
        final ViewPager viewPager = mViewPager;
        viewPager.postDelayed(new Runnable() {
            @Override
            public void run() {
                viewPager.setCurrentItem(pageIndex);
            }
        }, 500L);
    }

    /**
     * The model's ideal winds are cleared before it is put on the result. finish() only schedules
     * the activity's teardown, so the onboarding calls after it still run.
     */
    public void onLocationSelected(LocationModel location) {
        location.setIdeal_winds(null);
        Intent resultIntent = new Intent();
        resultIntent.putExtra("LOCATION_SELECTION_IDENTIFIER", location);
        setResult(RESULT_OK, resultIntent);
        finish();
        // With onboarding incomplete, a private map shows layout 0, sets up the boundary layers
        // and logs a private-land event, while a public map drops the onboarding pin and logs a
        // public-land event. Once onboarding is complete, nothing else happens.
        if (!UserDefaultsController.getHasCompletedOnboarding(this) && !MainActivity.getMainActivity().getMapFragment().isPublic) {
            MainActivity.getMainActivity().hideAndVisibleLayouts(0);
            MainActivity.getMainActivity().getMapFragment().setUpLayersBoundaryMap();
            EventBuilder.createAnalyticsEvent("OB_PrivateLand_PropertyPrompt_SearchedBy").sendEvent();
        } else if (MainActivity.getMainActivity().getMapFragment().isPublic && !UserDefaultsController.getHasCompletedOnboarding(this)) {
            MainActivity.getMainActivity().getMapFragment().dropAPinOnboarding();
            EventBuilder.createAnalyticsEvent("OB_PublicLand_PropertyPrompt_SearchedBy").sendEvent();
        }
    }

    @Override
    public void onGetLocationSuccess(List<LocationModel> locations) {
        Log.d(TAG, "getLocationSuccess");
        // Search results go straight to the address fragment.
        this.mLocationSearchFragment.locationsReceived(locations);
    }

    @Override
    public void onGetLocationFailure(Throwable throwable) {
        // The failure is logged under the tag "getLocationFailure", and the address fragment is
        // told the search failed.
        Log.d("getLocationFailure", throwable.toString());
        this.mLocationSearchFragment.locationsFailed();
    }

    /**
     * Returns the intent's EXTRA_LOCATION string, which is null when the caller did not pass it;
     * nothing is stored.
     */
    public String setLocationText() {
        return getIntent().getStringExtra("EXTRA_LOCATION");
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Only the address fragment sees edits; the owner tab gets the initial text through its
        // arguments alone.
        this.mLocationSearchFragment.onTextChanged(s, start, before, count);
    }

    @Override
    public void afterTextChanged(Editable s) {
        this.mLocationSearchFragment.afterTextChanged(s);
    }

    public AppFontEditText getToolbarEditText() {
        return this.mToolbarEditText;
    }

    /**
     * setText fires this activity's TextWatcher, so text set here also reaches the location
     * fragment as an edit.
     */
    public void setToolbarText(String text) {
        this.mToolbarEditText.setText(text);
    }

    @Override
    protected void onDestroy() {
        // Clears the static pager only if it was created with this activity as its context,
        // leaving a newer instance's pager in place.
        if (mViewPager != null && mViewPager.getContext() == this) {
            mViewPager = null;
        }
        super.onDestroy();
    }
}
