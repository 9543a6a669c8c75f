/*
 * Builds the gear discounts screen from four parts: a two-column brand promotions grid, a
 * pro-packs grid cut to at most four items, a promo image carousel that auto-scrolls, and a
 * category list driven by GearShopPresenter. The brand list lives in a static field that the
 * constructors start filling through initialize, and the static slug and brand helpers read it, so
 * brand detail can open without a live view. onViewLoad creates the presenter, builds the views
 * and listeners, then asks the presenter for data. The presenter reports back through the view
 * contract methods, which toggle the pull-to-refresh spinner and swap the pro-packs or category
 * adapters. getInstance keeps one shared instance until onDestroy clears it.
 */
package com.obdatec.app.geardiscounts;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Parcelable;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.braze.Braze;
import com.fragnav.FragNavTransactionOptions;
import com.google.android.material.snackbar.Snackbar;
import com.obdatec.app.MainActivity;
import com.obdatec.app.R;
import com.obdatec.app.adapters.GearPromosAdapter;
import com.obdatec.app.adapters.ProPacksAdapter;
import com.obdatec.app.augment.Utils.GridSpacingItemDecoration;
import com.obdatec.app.geardiscounts.model.Brand;
import com.obdatec.app.geardiscounts.model.Carousel;
import com.obdatec.app.onboarding.OnboardingAPI;
import com.obdatec.app.onboarding.OnboardingScreen;
import com.obdatec.app.tracking.EventBuilder;
import com.obdatec.app.z.mike.controllers.gear.GearWebViewActivity;
import com.obdatec.app.z.mike.controllers.prediction.prediction.FeedbackDialogFragment;
import com.obdatec.app.z.mike.data.utils.helpers.Display;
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
import com.obdatec.custom.views.textview.AppFontTextView;
import com.obdatec.foundation.SMTFragment;
import com.obdatec.rest.SMTAPI;
import com.obdatec.rest.request.GearAPI;
import com.obdatec.rest.response.gear.GearProPack;
import com.obdatec.rest.response.gear.category.GearCategoryModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the presenter's view contract, the brand-tap callback from the promotions grid and
 * the pro-pack selection callback from ProPacksAdapter.
 */
public class GeardiscountsFragment extends SMTFragment implements GearShopPresenter.GearShopViewContract,GearBrandPromotionsAdapter.OnBrandClickListener, ProPacksAdapter.ProPacksSelectedListener {

    /**
     * One client serves both the brand list request and the carousel request.
     */
    private GeardiscountsApi api = new GeardiscountsApi();
    private static final String TAG = "GeardiscountsFragment";
    private SwipeRefreshLayout swipeRefresh;
    private RecyclerView gearProPacksRecyclerView;
    private RecyclerView gearPromotionsRecyclerView;
    private GearBrandPromotionsAdapter promotionsAdapter;

    /**
     * Set lazily by getInstance and cleared in onDestroy only when it still points at the
     * destroyed instance.
     */
    public static GeardiscountsFragment geardiscountsFragment = null;
    private SMTRecyclerView gearShopRecyclerView;
    private GearShopRecyclerViewAdapter categoriesAdapter;
    private GearShopPresenter presenter;
    private Button feedbackBtn;
    private TextView proPacksViewAll;
    RecyclerView gearPromos;
    private GearPromosAdapter gearPromosAdapter;
    /**
     * Index the carousel timer last scrolled to; onCreate resets it to 0 so a new carousel starts
     * from the front.
     */
    public int counter = 0;
    CountDownTimer timer;
    OnboardingScreen onboardingScreen;
    /**
     * Static, so every instance and the static slug lookup share one list; initialize swaps in a
     * new empty list and a successful request swaps in the server's list.
     */
    protected static List<Brand> brands;


    @Override
    public void onBrandClicked(int index){
        // The index comes from the promotions grid, whose adapter was given this same list, so
        // positions map one to one onto brands.
        gotToBrandDetails(this.brands.get(index));
    }

    /**
     * Static and built on MainActivity's activity, not this fragment's, so it also works from code
     * that holds no attached fragment; the brand goes into the intent as a Parcelable under
     * "brand".
     */
    public static void gotToBrandDetails(Brand brand){
        Intent intent = new Intent(MainActivity.getActivityMain(), GearBrandDetail.class);



        intent.putExtra("brand", (Parcelable) brand);
        MainActivity.getActivityMain().startActivity(intent);
    }
    /**
     * Any slug with no match reaches gotToBrandDetails as a null brand, because getBrand returns
     * null.
     */
    public static void slugToBrandDetails(String slug){
        gotToBrandDetails(getBrand(slug));
    }
    /**
     * Linear scan that returns the first brand whose slug matches the given text exactly; before
     * the brand request returns the list is empty, so the result is null.
     */
    private static Brand getBrand(String slug){
        System.out.println(brands);
        for(Brand brand: brands){
            if (brand.getSlug().contentEquals(slug)){
                return brand;
            }
        }
        return null;
    }



    /**
     * Called once the brand request succeeds, so a caller can act on brands such as a slug lookup
     * only after they exist.
     */
    public interface OnBrandsReady {
        void onBrandsReady();
    }

    /**
     * The no-argument form is the one getInstance uses, and Android needs it to rebuild a fragment
     * after process or configuration changes.
     */
    public GeardiscountsFragment(){
            initialize();
    }

    /**
     * The listener is stored before initialize starts the request, so the success callback can see
     * it.
     */
    public GeardiscountsFragment(final OnBrandsReady brandsReadyListener){
        brandsListener = brandsReadyListener;
        initialize();
    }

    public OnBrandsReady brandsListener;

    /**
     * Runs from both constructors, and again on an offline retry while brands is empty, so the brand
     * request starts when the fragment is constructed, before any view exists. The callback reads
     * the promotionsAdapter field when it fires, so it
     * updates whichever adapter is current by then.
     */
    private void initialize(){
        // Resets the shared list to empty, which makes getBrand find nothing and makes the offline
        // retry's isEmpty check true until results arrive.
        this.brands = new ArrayList<Brand>();
        this.brands.clear();
        promotionsAdapter = new GearBrandPromotionsAdapter(this);
        // The request is asynchronous; a failure only logs, so brands stay empty and
        // brandsListener is never called.
        api.getAllBrands("1", new SMTAPI.APICallback<List<Brand>>() {
            @Override
            public void onSuccess(List<Brand> result) {
                // Replaces the shared list reference with the result rather than copying into the
                // old list.
                brands = result;

                promotionsAdapter.setBrands(brands);
                promotionsAdapter.notifyDataSetChanged();
                // The listener is optional; the no-argument constructor leaves it null.
                if (brandsListener != null) brandsListener.onBrandsReady();
            }

            @Override
            public void onFailure(Throwable t) {
                Log.e(TAG, "onFailure: message " + t.getMessage(), t);
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        // The "gear" onboarding screen is fetched once per creation; the callback shows it at once
        // if resumed, otherwise parks it for onResume.
        new OnboardingAPI().getOnboardingScreen(getOnboardingScreenCallback(),"gear", false);
        counter = 0;
    }

    /**
     * Order matters: the presenter must exist before configureViews, because the categories
     * adapter reads presenter.getCategories(), and configureListeners must follow configureViews,
     * which finds swipeRefresh and sets the error and offline views it reads.
     */
    @Override
    public void onViewLoad() {
        super.onViewLoad();
        EventBuilder.createAnalyticsEvent("gear_view").sendEvent();
        Braze.getInstance(getActivity()).logCustomEvent("gear_view");
        // A new presenter per view load, so presenter state does not outlive the view.
        presenter = new GearShopPresenter(this, new GearAPI());
        configureViews();
        configureListeners();
        presenter.onInitialLoad();

    }
    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState){
        super.onViewCreated(view, savedInstanceState);
        if (MainActivity.getActivityMain() != null) {
            MainActivity.getActivityMain().setWhiteStatusBar();
        }
        // setupPromoView returns early when a carousel adapter already exists, so repeated view
        // creation does not fetch twice.
        setupPromoView();
    }



    @Override
    public void onViewShown() {
        super.onViewShown();
        getParentActivity().disableDrawer();
    }

    @Override
    public void onResume(){
        super.onResume();
        // The presenter only refreshes when the network check passes.
        if(verifyNetworkAvailable()){
            presenter.onViewShown();
        }

        // A parked onboarding screen is shown once, then dropped so the next resume does not show
        // it again.
        if (onboardingScreen != null) {
            showOnboardingScreen(onboardingScreen);
            onboardingScreen = null;
        }
        MainActivity.getActivityMain().isSwitchingTabs = false;
        // Locks phones to portrait on every resume; onPause undoes the lock.
        isTablet(getContext());
    }

    @Override
    public void onPause() {
        super.onPause();

        // this will unlock landscape orientation
        unlockLandscape();

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The next view gets its own carousel adapter.
        gearPromosAdapter = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Comparing with this keeps a newer instance from being dropped when an older one is
        // destroyed late.
        if (geardiscountsFragment == this) geardiscountsFragment = null;
    }

    private void configureViews() {
        // Content, offline and error layouts are registered before the rows are built, since
        // setGeardiscounts and configureListeners look up views inside them.
        setContentView(R.layout.fragment_gear_discounts);
        setOfflineView(R.layout.offline_state, R.drawable.gear_offline_state);
        setErrorView(R.layout.error_state_with_retry, R.string.error_getting_gear);

        setGeardiscounts();

        configureGearShopRecyclerView();
        swipeRefresh = findViewById(R.id.gear_shop_swipe_refresh);
        swipeRefresh.setColorSchemeColors(ContextCompat.getColor(getContext(),R.color.primary));
        // Making the refresh layout the main view lets the base class hide and show the whole
        // content when switching to the offline or error state.
        setMainView(swipeRefresh);

    }
    private void setGeardiscounts(){
        configureGearBrandPromotionRowRecyclerView();
    }

    /**
     * Guarded by the adapter field, so the carousel is fetched and built once per view; the field
     * is cleared in onDestroyView.
     */
    private void setupPromoView(){
        // api call for promo images
        if(gearPromosAdapter != null )
            return;

        // Requested each time setupPromoView passes its guard, that is once per view.
        api.getActiveCarousel(new SMTAPI.APICallback<List<Carousel>>() {
            @Override
            public void onSuccess(List<Carousel> result) {
                // A null context means the fragment was detached before the reply, so nothing is
                // built.
                if (getContext() == null)
                    return;
                if (result == null || result.isEmpty())
                    return;

                // Only the first carousel returned is shown; an empty or null result leaves the
                // carousel row unset.
                Carousel carousel = result.get(0);

                gearPromos = (RecyclerView) getContentView().findViewById(R.id.recyclerview);
                // post defers the setup until the RecyclerView has been laid out.
                gearPromos.post(() -> {
                    LinearLayoutManager gearPromotionsLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
                    gearPromos.setLayoutManager(gearPromotionsLayoutManager);

                    gearPromosAdapter = new GearPromosAdapter(getContext());
                    gearPromosAdapter.setImagesCarousel((ArrayList) carousel.getImages());
                    gearPromos.setAdapter(gearPromosAdapter);
                    // LinearSnapHelper.attachToRecyclerView throws IllegalStateException if a
                    // fling listener is already set, so any existing one is cleared first.
                    gearPromos.setOnFlingListener(null);
                    LinearSnapHelper snapHelper = new LinearSnapHelper();
                    snapHelper.attachToRecyclerView(gearPromos);

                    //setting timer on scroll to auto scroll
                    startGearPromosTimer();
                    // Starts moving to the second item at once; the timer's first step follows 3.5
                    // seconds later.
                    gearPromos.smoothScrollToPosition(1);
                });

            }

            @Override
            public void onFailure(Throwable t) {
                Log.e(TAG, "onFailure: " + t.getMessage(), t);
            }
        });


    }

    private void startGearPromosTimer(){
        // The 20 ms ticks do nothing; only onFinish acts, and it starts a fresh timer, forming a
        // chain of 3.5 second steps. With three images: counter 0 becomes 1, then 2, then 3, and
        // once counter reaches the item count of 3 the check fails and the chain stops.
        timer = new CountDownTimer(3500,20) {

            public void onTick(long millisUntilFinished) {
            }

            public void onFinish() {
                // If onDestroyView has nulled the adapter, getItemCount throws a
                // NullPointerException, which is logged here and ends the chain.
                try {
                    if (counter <= gearPromosAdapter.getItemCount() - 1) {
                        counter++;
                        gearPromos.smoothScrollToPosition(counter);
                        startGearPromosTimer();
                    }

                }catch (Exception e){
                    Log.e("Error","Error: "+ e.toString());
                }

            }
        }.start();
    }

    /**
     * Long snackbar over the content view with white text and a custom background color.
     */
    public void showSnackbar(String message){
        Snackbar snackbar = Snackbar.make(getContentView(), message, Snackbar.LENGTH_LONG);
        View view = snackbar.getView();
        TextView textView = (TextView)view.findViewById(R.id.snackbar_text);
        textView.setTextColor(Color.WHITE);
        view.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.color_F26E0D));
        snackbar.show();
    }
    private void configureGearBrandPromotionRowRecyclerView(){
        // The feedback dialog is shown through the child fragment manager, so it is tied to this
        // fragment.
        feedbackBtn = findViewById(R.id.feedback_btn);
        feedbackBtn.setOnClickListener(view -> FeedbackDialogFragment
                .newInstance(this)
                .show(getChildFragmentManager(), "FeedbackBottomDialog")
        );
        AppFontTextView tv = findViewById(R.id.row_title);
        tv.setText("Top Gear Promotions");
        // Tapping the row title logs an analytics event and opens the all-brands activity.
        tv.setOnClickListener((view)-> {
            EventBuilder.createAnalyticsEvent("gear_discounts_view_all").sendEvent();
            Intent intent = new Intent(getContext(),GeardiscountsAllBrandsActivity.class);
            startActivity(intent);
        });
        gearPromotionsRecyclerView = findViewById(R.id.gear_promotions);
        // Brand promotions show in two columns.
        gearPromotionsRecyclerView.setLayoutManager(new GridLayoutManager(getContext(),2));

        gearPromotionsRecyclerView.setHasFixedSize(true);

        // Sets up the adapter that controls the individual views in the recyclerview
        promotionsAdapter = new GearBrandPromotionsAdapter(this);

        // Brands may still be the empty list here if the request has not returned; the success
        // callback fills the adapter later.
        promotionsAdapter.setBrands(this.brands);
        promotionsAdapter.notifyDataSetChanged();
        gearPromotionsRecyclerView.setAdapter(promotionsAdapter);

        gearProPacksRecyclerView = findViewById(R.id.gear_propacks);
        // The count check stops spacing from stacking when this method runs again on an offline
        // retry.
        if (gearProPacksRecyclerView.getItemDecorationCount() == 0)
            gearProPacksRecyclerView.addItemDecoration(new GridSpacingItemDecoration(2, Display.convertDptoPx(20), false));
        gearProPacksRecyclerView.setLayoutManager(new GridLayoutManager(getContext(),2));
        gearProPacksRecyclerView.setHasFixedSize(true);

        proPacksViewAll = findViewById(R.id.gear_propacks_viewall);
        proPacksViewAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FragNavTransactionOptions.Builder transactionBuilder = FragNavTransactionOptions.newBuilder();
                transactionBuilder.customAnimations(R.anim.slide_in_right, R.anim.slide_out_left,R.anim.slide_in_left,R.anim.slide_out_right);
                // Pushes the full pro-packs screen onto MainActivity's navigation stack with slide
                // animations for enter, exit and back.
                MainActivity.getActivityMain().getNavController().pushFragment(GearProPacksFragment.newInstance(),transactionBuilder.build());
            }
        });
    }


    private void configureGearShopRecyclerView() {
        gearShopRecyclerView = findViewById(getContentView(), R.id.gear_shop_recycler_view);
        // Sets up the adapter that controls the individual views in the recyclerview
        categoriesAdapter = new GearShopRecyclerViewAdapter(presenter.getCategories(), getAdapterListener());
        categoriesAdapter.setListItemViews(R.layout.gear_shop_view_single, R.layout.gear_shop_view_featured,R.layout.gear_shop_view_banner, R.layout.gear_shop_view_license);
        gearShopRecyclerView.setAdapter(categoriesAdapter);
       // Adds one divider per call, and configureViews calls this once per view.
       setDividerItemDecoration(gearShopRecyclerView);

    }
    private void setDividerItemDecoration(RecyclerView recyclerView) {
        Context context = recyclerView.getContext();
        DividerItemDecoration itemDecorator = new DividerItemDecoration(context, DividerItemDecoration.VERTICAL);
        itemDecorator.setDrawable(ContextCompat.getDrawable(getContext(), R.drawable.gradient_divider));
        recyclerView.addItemDecoration(itemDecorator);
    }
    private SMTRecyclerViewAdapter.OnAdapterListener getAdapterListener() {
        return new SMTRecyclerViewAdapter.OnAdapterListener() {

            @Override
            public void onListItemAtIndex(SMTViewHolder smtViewHolder, int position) {
                // The position indexes the presenter's category list; the display type picks which
                // holder binds the row.
                GearCategoryModel category = presenter.getCategories().get(position);
                if (category!= null){
                   switch (category.getDisplayType()){
                       case "single": setUpSingleView(smtViewHolder, category);
                       break;
                       case "featured": setUpFeaturedView(smtViewHolder, category);
                       break;
                       case "banner": setUpBannerView(smtViewHolder,category);
                       break;
                       // License rows and any unknown display type are left unbound by this
                       // listener.
                       case "license": break;
                   }
                }
            }

            @Override
            public void onLastListItemShown(int position) {

            }
        };
    }

    private void setUpSingleView(SMTViewHolder smtViewHolder, GearCategoryModel category){
        // A fresh holder wraps the recycled item view on each bind and fills it from the category.
        SingleItemViewHolder singleItem = new SingleItemViewHolder(smtViewHolder.itemView, getThumbnailClickHandler(),getCategoryClickListener(),this);
        singleItem.bind(category);
    }
    private void setUpFeaturedView(SMTViewHolder smtViewHolder, GearCategoryModel category){

        FeaturedItemViewHolder featuredItemViewHolder = new FeaturedItemViewHolder(smtViewHolder.itemView, getThumbnailClickHandler(),getCategoryClickListener());
        featuredItemViewHolder.bind(category);
    }
    private void setUpBannerView(SMTViewHolder smtViewHolder, GearCategoryModel category){

        BannerItemViewHolder singleItemViewHolder = new BannerItemViewHolder(category,smtViewHolder.itemView,getBannerClickListener());

        singleItemViewHolder.bind();
    }
    private void configureListeners() {
        // Either button may be absent from its layout, hence the null checks below.
        AppFontButton retryButton = getErrorView().findViewById(R.id.retry_button);
        Button offlineRetryButton = getOfflineView().findViewById(R.id.offline_state_button);

        if (retryButton != null) {
            retryButton.setOnClickListener((view) -> {
                presenter.onRetrySelected();
            });
        }
        if (offlineRetryButton != null ){
            // Offline retry asks the presenter again, refetches brands only if none arrived, then
            // rebuilds the promotions and pro-packs rows.
            offlineRetryButton.setOnClickListener((view) -> {
                presenter.onRetrySelected();
                if (brands.isEmpty()) initialize();
                setGeardiscounts();
            });
        }

        // Pull to refresh hands off to the presenter, which reports back through the show methods
        // below.
        swipeRefresh.setOnRefreshListener(() -> presenter.onRefresh());
    }

    @Override
    public void showFragment(Fragment fragment) {
        push(fragment);
    }

    @Override
    public void showLoadingView() {
        // Loading is shown as the refresh spinner instead of a separate view; the null check
        // covers calls before configureViews.
        if (swipeRefresh != null) swipeRefresh.setRefreshing(true);
    }

    @Override
    public void showContentView() {
        super.showContentView();
        // setContentView shows the content before configureViews has found swipeRefresh.
        if (swipeRefresh != null) swipeRefresh.setRefreshing(false);
    }

    @Override
    public void showOfflineView() {
        super.showOfflineView();
        if (swipeRefresh != null) swipeRefresh.setRefreshing(false);
    }

    @Override
    public void showErrorView() {
        super.showErrorView();
        if (swipeRefresh != null) swipeRefresh.setRefreshing(false);
    }

    @Override
    public void updateGearPacks() {
        // A new adapter is built on each update with at most four packs: seven packs give
        // subList(0,4), three give subList(0,3), and none give an empty list.
        gearProPacksRecyclerView.setAdapter(
                new ProPacksAdapter(
                        getActivity().getApplicationContext(),
                        presenter.getProPacks().subList(0,presenter.getProPacks().size() > 4 ? 4 : presenter.getProPacks().size()),
                        false,
                        this
                )
        );
    }

    @Override
    public void updateCategories() {
        // The adapter already holds the presenter's list, so only a redraw is needed.
        categoriesAdapter.notifyDataSetChanged();
    }

    @Override
    public void showCartCount(int counter) {

    }

    private GearFeaturedViewHolder.ThumbnailClickHandler getThumbnailClickHandler() {
        // Gear taps in single and featured rows are passed straight to the presenter.
        return gear -> presenter.onGearItemSelected(gear);
    }

    private FeaturedItemViewHolder.OnCategoryClickHandler getCategoryClickListener() {
        return category -> {
            presenter.onCategorySelected(category);

        };
    }

    private BannerItemViewHolder.OnCategoryClickHandler getBannerClickListener() {
        return category -> {
            presenter.onCategorySelected(category);
        };
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 2 with RESULT_OK is handled; a non-null slug from the extra is passed
        // to the presenter as a gear selection.
        if (requestCode == 2 && resultCode == Activity.RESULT_OK) {
            String slug = data.getStringExtra("GEAR_RESPONSE_SLUG");
            if (slug != null) {
                presenter.onGearItemSelected(slug);
            }
        }
    }

    private SMTAPI.APICallback<OnboardingScreen> getOnboardingScreenCallback() {
        return new SMTAPI.APICallback<OnboardingScreen>() {
            @Override
            public void onSuccess(OnboardingScreen result) {
                // A screen arriving before resume is stored and shown by onResume instead.
                if (isResumed()) {
                    showOnboardingScreen(result);
                } else {
                    onboardingScreen = result;
                }
            }

            @Override
            public void onFailure(Throwable t) {
                Log.e(TAG, "onFailure: message " + t.getMessage(), t);
            }
        };
    }

    public static GeardiscountsFragment newInstance() {
        // Returns the shared instance, not a new fragment.
        return getInstance();
    }


    /**
     * Only one instance exists until it is destroyed. A listener passed to a later call is ignored, because the
     * instance built first keeps its own.
     */
    public static GeardiscountsFragment getInstance(){
        if(geardiscountsFragment == null){
            geardiscountsFragment = new  GeardiscountsFragment();
        }
        return geardiscountsFragment;
    }
    /**
     * Same lazy creation, but the first call also passes its listener to the constructor.
     */
    public static GeardiscountsFragment getInstance(final OnBrandsReady listener){
    if(geardiscountsFragment == null){
        geardiscountsFragment = new  GeardiscountsFragment(listener);
    }
    return geardiscountsFragment;
}

    @Override
    public void proPackSelected(GearProPack gearProPack) {
        // The event name carries the pack name, so a pack named X logs "propack_X_click".
        EventBuilder.createAnalyticsEvent("propack_[NAME]_click".replace("[NAME]", gearProPack.attributes.proPackName)).sendEvent();
        Intent intent = new Intent(MainActivity.getActivityMain(), GearWebViewActivity.class);
        Bundle bundle = new Bundle();
        // The web view activity receives the pack URL under "url_identifier".
        bundle.putString("url_identifier", gearProPack.attributes.url);
        intent.putExtras(bundle);
        MainActivity.getActivityMain().startActivity(intent);
    }

    /**
     * Locks the screen to portrait unless the device has a large or xlarge screen
     * @param context
     */
    private void isTablet(Context context) {
        // Large and xlarge screens keep free rotation.
        boolean xlarge = ((context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_XLARGE);
        // Masking screenLayout with SCREENLAYOUT_SIZE_MASK isolates the size bucket, so small and
        // normal screens count as phones.
        boolean large = ((context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_LARGE);
        boolean phoneIsTablet = (xlarge || large);
        if(!phoneIsTablet) {
            lockToPortrait();
        }

    }

    /**
     * Locks screen orientation to portrait mode
     */
    private void lockToPortrait(){
        // Applied to the host activity, so the lock holds for the whole activity until unlocked.
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    /**
     * Lets the screen rotate freely again
     */
    private void unlockLandscape(){
        // FULL_SENSOR allows all four orientations; onPause applies it on every pause, on tablets
        // as well.
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR);
    }
}
