/*
 * Shows the gear shop: a pull-to-refresh list of gear categories, where each row is drawn by a
 * view holder chosen from that category's display type. The fragment is the view side of
 * GearShopPresenter. onViewLoad builds the presenter before configureViews and configureListeners,
 * because the adapter and every listener read from or call into it. Row taps, the wish-list icon,
 * retry, pull to refresh and a picked search result all go to the presenter. The presenter answers
 * through the contract methods to start or stop the spinner, switch between content and error
 * views, or redraw the list. An onboarding screen requested in onCreate is shown at once if the
 * fragment is resumed; otherwise it is held until the next onResume.
 */
package com.obdatec.app.z.mike.controllers.gear;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.obdatec.app.MainActivity;
import com.obdatec.app.R;
import com.obdatec.app.onboarding.OnboardingAPI;
import com.obdatec.app.onboarding.OnboardingScreen;
import com.obdatec.app.tracking.EventBuilder;
import com.obdatec.app.z.mike.data.utils.lists.SMTRecyclerViewAdapter;
import com.obdatec.app.z.mike.data.utils.lists.SMTViewHolder;
import com.obdatec.app.z.mike.presenters.gear.GearShopPresenter;
import com.obdatec.app.z.mike.presenters.gear.GearShopRecyclerViewAdapter;
import com.obdatec.app.z.mike.views.viewHolders.BannerItemViewHolder;
import com.obdatec.app.z.mike.views.viewHolders.FeaturedItemViewHolder;
import com.obdatec.app.z.mike.views.viewHolders.GearFeaturedViewHolder;
import com.obdatec.app.z.mike.views.viewHolders.SingleItemViewHolder;
import com.obdatec.custom.views.button.AppFontButton;
import com.obdatec.custom.views.recyclerview.SMTRecyclerView;
import com.obdatec.custom.views.toolbar.SMTToolbar;
import com.obdatec.foundation.SMTFragment;
import com.obdatec.rest.SMTAPI;
import com.obdatec.rest.request.GearAPI;
import com.obdatec.rest.response.gear.Gear;
import com.obdatec.rest.response.gear.category.GearCategoryModel;

public class GearShopFragment extends SMTFragment implements GearShopPresenter.GearShopViewContract {
    private static final String TAG = GearShopFragment.class.getSimpleName();


    private GearShopPresenter presenter;

    private GearShopRecyclerViewAdapter categoriesAdapter;

    /**
     * Holds an onboarding screen that arrived while the fragment was not resumed. onResume shows
     * it and then clears it, so it appears only once.
     */
    private OnboardingScreen onboardingScreen;

    /**
     * Assigned in configureRecyclerView. The loading, content and error callbacks start and stop
     * its spinner, so they rely on onViewLoad having run first.
     */
    private SwipeRefreshLayout swipeRefresh;

    private SMTToolbar toolbar;

    public GearShopFragment() { }

    public static GearShopFragment newInstance() { return new GearShopFragment(); }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        OnboardingAPI onboardingAPI = new OnboardingAPI();
        // Requested in onCreate, before any view exists. The callback decides whether to show the
        // screen now or keep it for onResume.
        onboardingAPI.getOnboardingScreen(getOnboardingScreenCallback(), "gear", false);
    }

    @Override
    public void onViewLoad() {
        super.onViewLoad();

        EventBuilder.createAnalyticsEvent("gear_view")
                .incrementCounter("gear_view_count")
                .sendEvent();

        // The presenter must exist before configureViews. configureRecyclerView passes
        // presenter.getCategories() to the adapter, and every listener calls the presenter.
        this.presenter = new GearShopPresenter(this, new GearAPI());

        configureViews();
        configureListeners();

        // The first load starts only after views and listeners are wired. By then the presenter's
        // callbacks can reach swipeRefresh and categoriesAdapter.
        presenter.onInitialLoad();
    }

    @Override
    public void onViewShown() {
        super.onViewShown();
        getParentActivity().disableDrawer();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();

        refresh();
        // The presenter is told the view is shown only when the network check passes.
        if(verifyNetworkAvailable()) {
            presenter.onViewShown();
        }
        // Shows a screen that arrived while the fragment was paused, then drops it so a later
        // resume does not show it again.
        if(onboardingScreen != null) {
            showOnboardingScreen(onboardingScreen);
            onboardingScreen = null;
        }

        // Clears the main activity's tab-switch flag once this tab has resumed.
        MainActivity.getActivityMain().isSwitchingTabs = false;
    }


/* Setup
   ================================================== */

    /**
     * Initial view configuration
     */
    private void configureViews() {
        setContentView(R.layout.fragment_gear_shop);
        setErrorView(R.layout.error_state_with_retry, R.string.error_getting_gear);

        configureAppBar();
        configureRecyclerView();

        // swipeRefresh is looked up inside configureRecyclerView, so this call has to come after
        // it.
        setMainView(swipeRefresh);
    }


    /**
     * Configure the SMT app bar
     */
    private void configureAppBar() {

        toolbar = (SMTToolbar) getContentView().findViewById(R.id.gear_shop_toolbar);
        toolbar.setTitle(R.string.search_for_gear);
        // The dimmed title plus the search icon and padding below make the title look like a
        // search field. Tapping it opens GearSearchActivity.
        toolbar.getTitleView().setTextColor(ContextCompat.getColor(getContext(), R.color.white_alpha_50));
        toolbar.getTitleView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // PICK_GEAR_REQUEST is the request code onActivityResult checks for a picked search
                // result.
                // The empty string starts the search with no query.
                startActivityForResult(GearSearchActivity.newIntent(getContext(), ""), GearSearchActivity.PICK_GEAR_REQUEST);
            }
        });

        Drawable drawable = ContextCompat.getDrawable(getContext(), R.drawable.ic_search_white);
        toolbar.getTitleView().setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        toolbar.getTitleView().setCompoundDrawablePadding( (int) getResources().getDimension(R.dimen.activity_horizontal_margin) );

        // Only a left icon is set, and it opens the wish list through the presenter. The
        // right-item callback therefore has nothing to do.
        SMTToolbar.OnToolbarListener onToolbarListener = new SMTToolbar.OnToolbarListener() {
            @Override
            public void onLeftToolbarItemClick() {
                presenter.onWishListSelected();
            }

            @Override
            public void onRightToolbarItemClick() {

            }
        };
        toolbar.setLeftIcon(R.drawable.icon_star_list, onToolbarListener);
    }


    /**
     * Configure the RecyclerView
     */
    @SuppressWarnings("ConstantConditions")
    private void configureRecyclerView() {
        SMTRecyclerView recyclerView = (SMTRecyclerView) findViewById(getContentView(), R.id.gear_shop_recycler_view);
        // Rows are bound from presenter.getCategories() at bind time in getAdapterListener.
        // updateCategories only has to notify this adapter to redraw.
        categoriesAdapter = new GearShopRecyclerViewAdapter(presenter.getCategories(), getAdapterListener());

        // The layouts are passed in the same order as the display types mapped in
        // getAdapterListener: single, featured, banner, license.
        categoriesAdapter.setListItemViews(R.layout.gear_shop_view_single,
                R.layout.gear_shop_view_featured,
                R.layout.gear_shop_view_banner,
                R.layout.gear_shop_view_license);

        recyclerView.setAdapter(categoriesAdapter);

        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(recyclerView.getContext(),
                DividerItemDecoration.VERTICAL);
        Drawable divider = ContextCompat.getDrawable(getContext(), R.drawable.gradient_divider);
        // Replaces the default divider drawable with the gradient one for every vertical gap.
        dividerItemDecoration.setDrawable(divider);
        recyclerView.addItemDecoration(dividerItemDecoration);

        swipeRefresh = (SwipeRefreshLayout) findViewById(R.id.gear_shop_swipe_refresh);
        swipeRefresh.setColorSchemeColors(ContextCompat.getColor(getContext(), R.color.primary));
    }


    /**
     * Return the adapter listener for wiring up the list items
     *
     * @return SMTRecyclerViewAdapter.OnAdapterListener
     */
    private SMTRecyclerViewAdapter.OnAdapterListener getAdapterListener() {
        return new SMTRecyclerViewAdapter.OnAdapterListener() {
            @Override
            public void onListItemAtIndex(SMTViewHolder holder, int dataItemIndex) {
                // dataItemIndex is used directly as an index into presenter.getCategories().
                GearCategoryModel gearCategory = presenter.getCategories().get(dataItemIndex);

                String displayType = gearCategory.getDisplayType();
                // Maps the display type string to a number, then a second switch picks the binder.
                // For example, "banner" gives 2, which leads to setUpBannerView. An unknown type
                // stays -1 and "license" gives 3; neither matches a case, so nothing is bound. A
                // null display type makes the string switch throw NullPointerException.
                int viewType = -1;
                switch (displayType) {
                    case "single":   viewType = 0; break;
                    case "featured": viewType = 1; break;
                    case "banner":   viewType = 2; break;
                    case "license":  viewType = 3; break;
                    default: break;
                }

                switch (viewType) {
                    case 0: setUpSingleView(holder, gearCategory); break;
                    case 1: setUpFeaturedView(holder, gearCategory); break;
                    case 2: setUpBannerView(holder, gearCategory); break;
                }
            }

            @Override
            public void onLastListItemShown(int dataItemIndex) { }
        };
    }


    /**
     * Set up the single view that contains the associated Category Model
     *
     * @param holder
     * @param gearCategory
     */
    private void setUpSingleView(SMTViewHolder holder, GearCategoryModel gearCategory) {
        // A new wrapper with fresh click handlers is built around the recycled item view on each
        // bind. The single-row holder is also given this fragment.
        SingleItemViewHolder singleItem = new SingleItemViewHolder(holder.itemView, getThumbnailClickHandler(), getCategoryClickListener(), this);
        singleItem.bind(gearCategory);
    }


    /**
     * Set up the featured view that contains the associated Category Model
     *
     * @param holder
     * @param gearCategory
     */
    private void setUpFeaturedView(SMTViewHolder holder, GearCategoryModel gearCategory) {
        FeaturedItemViewHolder featuredItem = new FeaturedItemViewHolder(holder.itemView, getThumbnailClickHandler(), getCategoryClickListener());
        featuredItem.bind(gearCategory);
    }


    /**
     * Set up the banner view that contains the associated Category Model
     *
     * @param holder
     * @param gearCategory
     */
    private void setUpBannerView(SMTViewHolder holder, GearCategoryModel gearCategory) {
        // Unlike the other two holders, the banner holder receives its category in the
        // constructor, and bind takes no argument.
        BannerItemViewHolder bannerItem = new BannerItemViewHolder(gearCategory, holder.itemView, getBannerClickListener());
        bannerItem.bind();
    }


    /**
     * Configure Listeners
     */
    @SuppressWarnings("ConstantConditions")
    private void configureListeners() {
        // The button is looked up in the error layout set in configureViews, so this must run
        // after configureViews. If that layout has no retry button, wiring is skipped.
        AppFontButton retryButton = (AppFontButton) getErrorView().findViewById(R.id.retry_button);
        if(retryButton != null) {
            retryButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    presenter.onRetrySelected();
                }
            });
        }

        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The presenter handles the reload and reports back through showLoadingView,
                // showContentView or showErrorView.
                presenter.onRefresh();
            }
        });
    }


    @Override
    public void showCartCount(int count) { }

    @Override
    public void showFragment(Fragment fragment) {
        push(fragment);
    }


    @Override
    public void showLoadingView() {
       // Loading is shown only through the refresh spinner. showContentView and showErrorView stop
       // it again.
       swipeRefresh.setRefreshing(true);
    }

    @Override
    public void showContentView() {
        super.showContentView();
        swipeRefresh.setRefreshing(false);
    }

    @Override
    public void showErrorView() {
        super.showErrorView();
        swipeRefresh.setRefreshing(false);
    }


    @Override
    public void updateCategories() {
        // Redraws every row. Each row is then rebound from the presenter's current category list.
        categoriesAdapter.notifyDataSetChanged();
    }

    @Override
    public void updateGearPacks() {

    }


    // Click Listeners
    // ---------------------------------------------------------

    /**
     * On Gear thumbnail selected listener
     */
    private GearFeaturedViewHolder.ThumbnailClickHandler getThumbnailClickHandler() {
        // Used by single and featured rows. The tapped Gear goes to the presenter.
        return new GearFeaturedViewHolder.ThumbnailClickHandler() {
            @Override
            public void onClick(Gear gear) {
                presenter.onGearItemSelected(gear);
            }
        };
    }


    /**
     * On category selected listener
     */
    private FeaturedItemViewHolder.OnCategoryClickHandler getCategoryClickListener() {
        // Shared by single and featured rows. Banner rows use getBannerClickListener, which
        // forwards to the same presenter method.
        return new FeaturedItemViewHolder.OnCategoryClickHandler() {
            @Override public void onClick(GearCategoryModel featuredCategoryModel) {
                presenter.onCategorySelected(featuredCategoryModel);
            }
        };
    }

    /**
     * On category selected listener
     */
    private BannerItemViewHolder.OnCategoryClickHandler getBannerClickListener() {
        return new BannerItemViewHolder.OnCategoryClickHandler() {
            @Override public void onClick(GearCategoryModel bannerCategoryModel) {
                presenter.onCategorySelected(bannerCategoryModel);
            }
        };
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Only a successful return from the search started with PICK_GEAR_REQUEST is handled.
        if(requestCode == GearSearchActivity.PICK_GEAR_REQUEST && resultCode == Activity.RESULT_OK) {
            // data is read without a null check, so any RESULT_OK return for this request must
            // carry an Intent. The slug is forwarded only when the extra is present.
            String responseSlug = data.getStringExtra("GEAR_RESPONSE_SLUG");
            if(responseSlug != null) {
                presenter.onGearItemSelected(responseSlug);
            }
        }

    }


    private SMTAPI.APICallback<OnboardingScreen> getOnboardingScreenCallback() {
        return new SMTAPI.APICallback<OnboardingScreen>() {
            // A failed lookup simply leaves the onboarding screen unshown.
            @Override
            public void onFailure(Throwable throwable) {
            }

            @Override
            public void onSuccess(OnboardingScreen screen) {
                // The reply may come before onResume or while the fragment is paused. In that case
                // the screen is stored rather than shown.
                if(isResumed()) {
                    showOnboardingScreen(screen);
                } else {
                    onboardingScreen = screen;
                }
            }
        };
    }
}
