/*
 * Shows rut forecast content in one of two modes. Elite users get a tabbed pager of six phase
 * pages, and everyone else gets a promo video plus a membership paywall. onCreate reads the intent
 * extras, builds the views, then starts two asynchronous requests. The rut forecast reply builds
 * the pager and opens it on the requested page. The subscription reply binds the tier cards, whose
 * selection flags and stored product IDs decide which billing product the purchase button buys. A
 * confirmed purchase updates the stored user and moves on to an upgrade screen. The pager and the
 * forecast reply sit in public static fields that other classes can read.
 */
package com.obdatec.app.z.mike.controllers.rutcast;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.MediaController;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.bumptech.glide.Glide;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.google.android.material.appbar.AppBarLayout;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.obdatec.app.MainActivity;
import com.obdatec.app.R;
import com.obdatec.app.adapters.SubscriptionAdapter;
import com.obdatec.app.augment.ui.getstarted.TermsConditionsActivity;
import com.obdatec.app.map.OnProPurchasedListener;
import com.obdatec.app.profile.UpgradeVideoActivity;
import com.obdatec.app.subscription.SubscriptionDialogFactory;
import com.obdatec.app.tracking.EventBuilder;
import com.obdatec.app.z.mike.controllers.subscription.Billing;
import com.obdatec.app.z.mike.controllers.subscription.SubscriptionValues;
import com.obdatec.app.z.mike.data.utils.controllers.UserDefaultsController;
import com.obdatec.helper.SubscriptionTier;
import com.obdatec.rest.request.ProAPI;
import com.obdatec.rest.request.UserAPI;
import com.obdatec.rest.response.pro.Subscription;
import com.obdatec.rest.response.pro.SubscriptionResponse;
import com.obdatec.rest.response.user.UserModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the callback target for the subscription, billing, forecast, feedback and phase-button
 * sources. onCreate and onDestroy register and clear it on the forecast and subscription APIs.
 */
public class RutcastActivity extends AppCompatActivity implements ProAPI.OnProCallbacks,PurchasesUpdatedListener, RutCastAPI.RutCastAPICallback, RutCastPlaceHolderFragment.OnButtonClickListener, FeedBackAPI.RutCastFeedBackAPICallBack, OnProPurchasedListener {
    private static final String TAG = "RutcastActivity";
    /**
     * Static, so it holds the pager of the most recent instance, and setUpUI reassigns it.
     * onConfigurationChanged casts its layout params to LinearLayout.LayoutParams, so its parent
     * in the layout must be a LinearLayout.
     */
    public static HeightWrappingViewPager viewPager;
    private Toolbar toolbar;
    private SectionsPageAdapter sectionsPagerAdapter;
    private SmartTabLayout tabs;
    private PageViewModel pageViewModel;
    private AppBarLayout appBarLayout;

    private ImageButton closeBtn;
    private Button purchaseBtn;
    private TextView termsAndConditions;
    private RecyclerView subscriptionRecyclerView;
    private SwitchCompat subscriptionSwitch;
    private ArrayList<RutCastAdapterItem> rutCastAdapterItems;
    private RutCastRecyclerViewAdapter adapter;

    private PlayerView playerView;
    private ExoPlayer simpleExoPlayer;
    private ImageView btnFullScreen,afterVideoImage,backgroundDropShadow,algorithmImage,rutcastLogo,callToActionImage,huntwiseLogo;
    private ImageButton subscriptionExit;
    private ImageView darkDropDown;
    private ScrollView scrollView;

    private TextView proTitle,eliteTitle,novicePrice, noviceSubtext, proPrice,userLocationFree,proSubtext,elitePrice,eliteSubtext,whyTheRutMattersTV,latestDataTV;

    private CardView cardPro, cardElite,cardSelectorPro,startYourFreeTrial,noviceCard,proCard,eliteCard,noviceCardHighlight,proCardHighlight,eliteCardHighlight;

    private RelativeLayout noviceSelection,proSelection,eliteSelection,proEliteLayout,noviceProEliteLayout,rlMembership,backgroundImageRL,rutcastAlgorithmRL;
    private LinearLayout blurryBackroundLL;

    /**
     * These flags are boxed and stay null until bindMembershipInfo sets them. It does so before
     * any card or purchase listener can read them. At most one of the three tier flags is true
     * after a card tap, and monthlySelected picks the billing period.
     */
    private Boolean proSelected,monthlySelected,noviceSelected, eliteSelected;

    private TextView terms;
    private RelativeLayout llRutCastFree;
    private ProgressBar progressBar;
    private MediaController mc;

    SubscriptionAdapter subscriptionAdapter;
    /**
     * The six product IDs are filled by setMonthlyPrices and setYearlyPrices when a subscription
     * with the matching slug is seen. They stay null until that happens, and setPurchaseButton
     * passes them straight to the billing flow.
     */
    private String PROVIDER_PRODUCT_ID_PRO_MONTHLY;
    private String PROVIDER_PRODUCT_ID_PRO_YEARLY;
    private String PROVIDER_PRODUCT_ID_NOVICE_MONTHLY;
    private String PROVIDER_PRODUCT_ID_NOVICE_YEARLY;
    private String PROVIDER_PRODUCT_ID_ELITE_MONTHLY;
    private String PROVIDER_PRODUCT_ID_ELITE_YEARLY;

    public static int feedback_form_id;

    private TextView freeUserLocationTV;

    Fragment page;
    RutCastPlaceHolderFragment placeHolderFragment;

    /**
     * Static listener that onPostProSubscriptionGoogleSuccess notifies only when it is non-null.
     */
    private static OnProPurchasedListener mOnProPurchasedListener;
    private SubscriptionResponse subscriptionResponse;
    /**
     * Both API objects come from shared accessors, which is why onDestroy must clear the callbacks
     * it registers on them.
     */
    private RutCastAPI rutCastAPI = RutCastAPI.getRutCastAPI();
    private boolean isElite;
    private FeedBackAPI feedBackAPI = FeedBackAPI.getFeedBackAPI();
    private RecyclerView recyclerView;

    public static final int RC_REQUEST = 101;

    /**
     * Slugs compared with Subscription.getSlug() to find which server entry fills the pro, elite
     * or novice card for each billing period.
     */
    private String HW_PRO_ANNUAL = "hw-pro-annual";
    private String HW_PRO_MONTHLY = "hw-pro-monthly";
    private String HW_ELITE_ANNUAL = "hw-elite-annual";
    private String HW_ELITE_MONTHLY = "hw-elite-monthly";
    public String HW_NOVICE_ANNUAL = "hw-novice-annual";
    public String HW_NOVICE_MONTHLY = "hw-novice-monthly";
    private ProAPI mProApi = ProAPI.getInstance();
    private Button firstButton,secondButton;
    private TextView proSet;
    private String nearestCityString="";
    /**
     * One-based phase number from the intent. The pager index used later is id - 1, so id 1 opens
     * page 0.
     */
    private int id=0;
    /**
     * True while the promo video is in forced-landscape fullscreen mode.
     */
    private boolean isFullScreen=false;
    /**
     * Makes sure the exit analytics event is sent at most once, even though finish can be reached
     * from more than one path.
     */
    private boolean didSendEvent=false;
    public String  latitude= "";
    public String  longitude="" ;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rutcast);

        Intent intent = getIntent();

        pageViewModel = new ViewModelProvider(this).get(PageViewModel.class);
        // getExtras() must be non-null, so the launching intent has to carry the extras read here.
        // A missing id reads as 0, which later becomes page index -1.
        nearestCityString = intent.getExtras().getString("cityName");
        id=intent.getExtras().getInt("id");
        latitude = intent.getExtras().getString("latitude");
        longitude = intent.getExtras().getString("longitude");
        // Must run after setContentView and before the toolbar is used below, because it binds
        // toolbar and every other view field.
        setUpUI();

        // The toolbar is installed as the action bar only when the theme does not already provide
        // one. The second check then enables the up arrow on whichever bar is in place.
        if(getSupportActionBar() == null) {
            setSupportActionBar(toolbar);
        }
        if(getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }

        // The callback is registered before the request so the reply reaches onGetRutCastCallBack.
        rutCastAPI.setRutCastAPICallback(this);
        rutCastAPI.getRutCast();

        // billing is needed by launchIABPurchaseFlow, so it must exist before any purchase tap.
        billing = new Billing();
        billing.initialize(this, SubscriptionValues.Companion.getValueName("rutcast"));

        placeHolderFragment = new RutCastPlaceHolderFragment();


        toolbar.setNavigationIcon(R.drawable.back_arrow_rutcast);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        placeHolderFragment.isFullScreen=true;

        // The reply arrives in onGetProSubscriptionSuccess, which builds the whole paywall. Until
        // then the tier cards have no listeners.
        mProApi.setOnProSubscriptionCallbacks(this);
        mProApi.getSubscriptions();

        // The paywall view event is logged only for users who are not elite, since elite users see
        // the pager instead of the paywall.
        if(!MainActivity.getActivityMain().getSubscriptionLevelManager().isElite()) {
            EventBuilder.createAnalyticsEvent("pro_view")
                    .sourceView("rutcast")
                    .sendEvent();
        }
    }

    /**
     * Android calls this instead of recreating the activity only for the changes the manifest
     * declares it handles. The fullscreen button relies on it: its forced orientation ends up
     * here.
     */
    @Override
    public void onConfigurationChanged(final Configuration newConfig)
    {
        super.onConfigurationChanged(newConfig);



//Checks the orientation of the screen
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE){

            // In landscape the toolbar and shadow are hidden for every user. Only elite users, who
            // have the pager, get the pager resized and locked.
            toolbar.setVisibility(View.GONE);
            backgroundDropShadow.setVisibility(View.GONE);
            if (MainActivity.getActivityMain().getSubscriptionLevelManager().isElite()){
                tabs.setVisibility(View.GONE);

                // The pager is pinned to 1000 pixels high and swiping is turned off, so rotation
                // cannot page away from the phase being viewed.
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) viewPager.getLayoutParams();

                layoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
                layoutParams.height = 1000;

                viewPager.setLayoutParams(layoutParams);

                viewPager.setPagingEnabled(false);

            }

            // Immersive mode hides the status and navigation bars until the user swipes them back
            // in.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE
                    | View.SYSTEM_UI_FLAG_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        }
        //Checks if the orientation of the screen has changed to portrait mode
        else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT){
            toolbar.setVisibility(View.VISIBLE);
            backgroundDropShadow.setVisibility(View.VISIBLE);

            // Undoes the elite landscape changes by showing the tabs, enabling paging and
            // returning the height to WRAP_CONTENT.
            if (MainActivity.getActivityMain().getSubscriptionLevelManager().isElite()){
                tabs.setVisibility(View.VISIBLE);
                backgroundDropShadow.setVisibility(View.VISIBLE);

                viewPager.setPagingEnabled(true);

                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) viewPager.getLayoutParams();

                layoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
                layoutParams.height = LinearLayout.LayoutParams.WRAP_CONTENT;

                viewPager.setLayoutParams(layoutParams);
            }

            // These LAYOUT_ flags let the content draw behind the system bars while leaving the
            // bars visible.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
    }

    /**
     * Despite its name, this is not a pager callback. onGetRutCastCallBack calls it once with the
     * start index. It records that page and installs a listener on the tab strip that dims the
     * other tabs and logs phase changes.
     */
    public void onPageSelected(int position) {
        page = sectionsPagerAdapter.getItem(position);


        tabs.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // The current tab is drawn at full opacity and tabs 0 to 5 other than it at 20
                // percent. During a swipe from page 1 to 2, for example, tab 1 stays bright until
                // the scroll settles.
                tabs.getTabAt(position).setAlpha(1f);
                for (int i = 0; i < 6; i++){
                    if (i != position){
                        tabs.getTabAt(i).setAlpha(.2f);
                    }
                }
            }

            @Override
            public void onPageSelected(int position) {
                // Each of the six positions sends two events, the top-navigation phase and the
                // card-change factor. For example, position 2 sends phase Lockdown and factor
                // lockdown, while unknown positions send nothing.
                switch (position)
                {
                    case 0:
                        EventBuilder.createAnalyticsEvent("rc_phase_top_navigation")
                                .addParameter("phase","Intro")
                                .sendEvent();

                        EventBuilder.createAnalyticsEvent("rc_phase_card_change")
                                .addParameter("action","phase_slider")
                                .addParameter("factor","intro")
                                .sendEvent();
                        break;
                    case 1:
                        EventBuilder.createAnalyticsEvent("rc_phase_top_navigation")
                                .addParameter("phase","PreRut")
                                .sendEvent();

                        EventBuilder.createAnalyticsEvent("rc_phase_card_change")
                                .addParameter("action","phase_slider")
                                .addParameter("factor","pre_rut")
                                .sendEvent();
                        break;

                    case 2:

                        EventBuilder.createAnalyticsEvent("rc_phase_top_navigation")
                                .addParameter("phase","Lockdown")
                                .sendEvent();

                        EventBuilder.createAnalyticsEvent("rc_phase_card_change")
                                .addParameter("action","phase_slider")
                                .addParameter("factor","lockdown")
                                .sendEvent();
                        break;

                    case 3:
                        EventBuilder.createAnalyticsEvent("rc_phase_top_navigation")
                                .addParameter("phase","PeakRut")
                                .sendEvent();

                        EventBuilder.createAnalyticsEvent("rc_phase_card_change")
                                .addParameter("action","phase_slider")
                                .addParameter("factor","peak_rut")
                                .sendEvent();
                        break;

                    case 4:
                        EventBuilder.createAnalyticsEvent("rc_phase_top_navigation")
                                .addParameter("phase","PostRut")
                                .sendEvent();

                        EventBuilder.createAnalyticsEvent("rc_phase_card_change")
                                .addParameter("action","phase_slider")
                                .addParameter("factor","post_rut")
                                .sendEvent();
                        break;

                    case 5:
                        EventBuilder.createAnalyticsEvent("rc_phase_top_navigation")
                                .addParameter("phase","SecondRut")
                                .sendEvent();

                        EventBuilder.createAnalyticsEvent("rc_phase_card_change")
                                .addParameter("action","phase_slider")
                                .addParameter("factor","second_rut")
                                .sendEvent();
                        break;

                    default:
                        break;
                }

                // The dimming is repeated on selection so the highlight is correct even when a
                // page is chosen without a scroll callback.
                tabs.getTabAt(position).setAlpha(1f);
                for (int i = 0; i < 6; i++){
                    if (i != position){
                        tabs.getTabAt(i).setAlpha(.2f);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void finish() {
        // super.finish() runs first, and the guarded event and exit animation still apply because
        // the activity is only marked as finishing here.
        super.finish();
        if (!didSendEvent) {
            didSendEvent = true;
            EventBuilder.createAnalyticsEvent("rc_view_exit")
                    .sendEvent();
        }


        // Replaces the default close transition with a slide to the right.
        overridePendingTransition(R.anim.enter_from_left, R.anim.exit_to_right);

    }


    /**
     * Binds every view the page needs and picks the elite or free layout. The membership card
     * views are bound later by bindMembershipInfo once subscription data arrives.
     */
    private void setUpUI() {

        scrollView = findViewById(R.id.scroll_view);
        backgroundDropShadow = findViewById(R.id.background_dropshadow);
        appBarLayout = findViewById(R.id.app_bar);
        toolbar = findViewById(R.id.toolbar);
        callToActionImage = findViewById(R.id.call_to_action_image);
        afterVideoImage = findViewById(R.id.after_video_image);
        algorithmImage = findViewById(R.id.algorithm_image);
        rutcastLogo = findViewById(R.id.rutcast_logo);
        cardPro = findViewById(R.id.card_pro);
        cardElite = findViewById(R.id.card_elite);
        cardSelectorPro = findViewById(R.id.card_selector_pro);
        huntwiseLogo = findViewById(R.id.imageview_hw_logo);
        subscriptionExit = findViewById(R.id.subscription_exit);
        rlMembership = findViewById(R.id.rl_membership);
        startYourFreeTrial = findViewById(R.id.start_your_free_trial);
        userLocationFree = findViewById(R.id.user_location_free);

        viewPager = findViewById(R.id.pager);
        llRutCastFree = findViewById(R.id.ll_rutcast_free);
        tabs = findViewById(R.id.tabs);
        playerView = findViewById(R.id.player_view);
        darkDropDown = findViewById(R.id.dark_drop_down);
        progressBar = findViewById(R.id.progress_bar);
        btnFullScreen = findViewById(R.id.bt_fullscreen);
        whyTheRutMattersTV = findViewById(R.id.why_the_rut_matters);
        latestDataTV = findViewById(R.id.latest_data);
        backgroundImageRL = findViewById(R.id.ll_background_image);
        rutcastAlgorithmRL = findViewById(R.id.rutcast_algorithm_rl);
        blurryBackroundLL = findViewById(R.id.ll_blurry_background);



        // The city extra may be absent, in which case the location label keeps its layout text.
        if (nearestCityString!=null){
            userLocationFree.setText(nearestCityString);

        }

        // Controller that never hides itself
        mc=new MediaController(RutcastActivity.this) {
            @Override
            public void hide() {
                // Calling show() from hide() keeps the controller on screen whenever it is shown,
                // although it starts out GONE here.
                show();
            }
        };

        mc.setVisibility(View.GONE);


        // A user counts as elite if either the live subscription manager or the stored user says
        // so. Only non-elite users get the promo video player, so simpleExoPlayer stays null for
        // elite users.
        if (MainActivity.getActivityMain().getSubscriptionLevelManager().isElite() || UserDefaultsController.getCurrentUser().isElite()) {

            viewPager.setVisibility(View.VISIBLE);
            llRutCastFree.setVisibility(View.GONE);
            tabs.setVisibility(View.VISIBLE);



        } else {
            createNewMediaPlayer();
            viewPager.setVisibility(View.GONE);
            llRutCastFree.setVisibility(View.VISIBLE);
            tabs.setVisibility(View.GONE);

        }

        huntwiseLogo.setVisibility(View.GONE);
        subscriptionExit.setVisibility(View.GONE);

        blurryBackground();

        // The paywall images are fetched remotely into their views. Glide ties each load to this
        // activity's lifecycle.
        Glide.with(this)
                .load("https://static-assets.example/v3/images/rutcast/paywall/logo.png")
                .into(rutcastLogo);

        Glide.with(this)
                .load("https://static-assets.example/v3/images/rutcast/paywall/after_video_image.png")
                .into(afterVideoImage);

        Glide.with(this)
                .load("https://static-assets.example/v3/images/rutcast/paywall/algorithm_background.png")
                .into(algorithmImage);

        Glide.with(this)
                .load("https://static-assets.example/v3/images/rutcast/paywall/call_to_action_background.png")
                .into(callToActionImage);


        // The free trial card opens the shared subscription dialog tagged with the rutcast source
        // and logs the initiate event.
        startYourFreeTrial.setOnClickListener(view -> {


            DialogFragment fragment = SubscriptionDialogFactory.getInstance().createSubscriptionDialog(RutcastActivity.this, "rutcast");
            fragment.show(getSupportFragmentManager(), "Dialog");


            EventBuilder.createAnalyticsEvent("pro_initiate")
                    .sourceView("rutcast")
                    .sendEvent();

        });
    }

    /**
     * Builds a player that streams the promo video progressively over HTTP and attaches it to
     * playerView. prepare() starts loading, but playback waits for the user to start it. The
     * listener and the fullscreen button below both change the surrounding views, so this must run
     * after setUpUI has bound them.
     */
    private void createNewMediaPlayer() {
        simpleExoPlayer = new ExoPlayer.Builder(RutcastActivity.this).build();
        Uri uri = Uri.parse("https://static-assets.example/v3/video/rutcast/paywall/rutcast_paywall_video.mp4");
        DefaultHttpDataSource.Factory dataSourceFactory = new DefaultHttpDataSource.Factory();
        ProgressiveMediaSource mediaSource = new ProgressiveMediaSource.Factory(dataSourceFactory)
                .createMediaSource(MediaItem.fromUri(uri));
        playerView.setPlayer(simpleExoPlayer);
        // Keeps the screen awake while the player view is shown.
        playerView.setKeepScreenOn(true);
        simpleExoPlayer.prepare(mediaSource);
        simpleExoPlayer.addListener(new Player.Listener() {
            @Override
            public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {

                // The dark overlay is hidden only while the video is actually playing, meaning
                // playWhenReady is true and the state is READY. Pausing or buffering brings it
                // back.
                if (playWhenReady && playbackState == Player.STATE_READY) {
                    darkDropDown.setVisibility(View.GONE);

                    EventBuilder.createAnalyticsEvent("rc_promo_video_play")
                            .sendEvent();

                } else {
                    darkDropDown.setVisibility(View.VISIBLE);

                }

                // The spinner appears on BUFFERING and disappears on READY. IDLE and ENDED leave
                // it as it was.
                if (playbackState == Player.STATE_BUFFERING) {
                    progressBar.setVisibility(View.VISIBLE);
                } else if (playbackState == Player.STATE_READY) {
                    progressBar.setVisibility(View.GONE);
                }
            }

            @Override
            public void onLoadingChanged(boolean isLoading) {
                // Do Nothing
            }


            @Override
            public void onRepeatModeChanged(int repeatMode) {
                // Do Nothing
            }

            @Override
            public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {
                // Do Nothing
            }

            @Override
            public void onPositionDiscontinuity(int reason) {
                // Do Nothing
            }

            @Override
            public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
                // Do Nothing
            }
        });

        // isFullScreen is true while the video is fullscreen, and each tap flips it. Forcing the
        // orientation here leads to onConfigurationChanged, which hides or restores the toolbar.
        // Both branches cast to RelativeLayout.LayoutParams, so the player's parent must stay a
        // RelativeLayout.
        btnFullScreen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Leaving fullscreen: the icon is switched, the screen returns to portrait, the
                // player goes back to 600 pixels high, and every section hidden on entry is shown
                // again.
                if (isFullScreen){
                    btnFullScreen.setImageDrawable(getResources().getDrawable(R.drawable.ic_full_screen));
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                    isFullScreen = false;
                    DisplayMetrics displayMetrics = new DisplayMetrics();
                    RutcastActivity.this.getWindowManager()
                            .getDefaultDisplay()
                            .getMetrics(displayMetrics);
                    int height = displayMetrics.heightPixels;

                    RelativeLayout.LayoutParams cardViewParams = (RelativeLayout.LayoutParams) playerView.getLayoutParams();

                    cardViewParams.width = RelativeLayout.LayoutParams.MATCH_PARENT;
                    cardViewParams.height = 600;

                    playerView.setLayoutParams(cardViewParams);

                    rutcastLogo.setVisibility(View.VISIBLE);
                    userLocationFree.setVisibility(View.VISIBLE);
                    afterVideoImage.setVisibility(View.VISIBLE);
                    rlMembership.setVisibility(View.VISIBLE);
                    whyTheRutMattersTV.setVisibility(View.VISIBLE);
                    latestDataTV.setVisibility(View.VISIBLE);
                    backgroundImageRL.setVisibility(View.VISIBLE);
                    rutcastAlgorithmRL.setVisibility(View.VISIBLE);

                }else {
                    // Entering fullscreen: the other paywall sections are hidden first and the
                    // player is grown to 1000 pixels. Only then is landscape forced, so the
                    // rotated layout already shows just the video.
                    EventBuilder.createAnalyticsEvent("rc_view_video_fullscreen")
                            .sendEvent();

                    rutcastLogo.setVisibility(View.GONE);
                    userLocationFree.setVisibility(View.GONE);
                    afterVideoImage.setVisibility(View.GONE);
                    rlMembership.setVisibility(View.GONE);
                    whyTheRutMattersTV.setVisibility(View.GONE);
                    latestDataTV.setVisibility(View.GONE);
                    backgroundImageRL.setVisibility(View.GONE);
                    rutcastAlgorithmRL.setVisibility(View.GONE);

                    RelativeLayout.LayoutParams cardViewParams = (RelativeLayout.LayoutParams) playerView.getLayoutParams();

                    cardViewParams.width = RelativeLayout.LayoutParams.MATCH_PARENT;
                    cardViewParams.height = 1000;

                    playerView.setLayoutParams(cardViewParams);
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                    isFullScreen = true;
                }
            }
        });
    }
    private void blurryBackground() {
    }

    /**
     * Runs once per subscription reply. It picks the two-tier or three-tier card layout, binds
     * that layout's views into the shared fields, and starts with elite selected at the yearly
     * price. It then installs the card, switch, list and terms listeners. It must finish before
     * onGetProSubscriptionSuccess touches eliteCard or subscriptionAdapter.
     */
    private void bindMembershipInfo(SubscriptionResponse subscriptionResponse) {
        Log.d(TAG, "bindMembershipInfo: bind1");


        proEliteLayout  = findViewById(R.id.pro_elite);
        noviceProEliteLayout = findViewById(R.id.novice_pro_elite);
        // The novice views are always bound from the three-tier layout. That way setYearlyPrices
        // and setMonthlyPrices can touch noviceCard even when the two-tier layout is showing.
        novicePrice = noviceProEliteLayout.findViewById(R.id.tv_huntwise_novice_price);
        noviceSubtext = noviceProEliteLayout.findViewById(R.id.tv_novice_plan_subtext);
        noviceCard = noviceProEliteLayout.findViewById(R.id.card_novice);
        noviceSelection = noviceProEliteLayout.findViewById(R.id.rl_novice);
        noviceCardHighlight = noviceProEliteLayout.findViewById(R.id.card_selector_novice);

        // The three-tier layout is used only when the stored user's flag is present and true. A
        // null or false flag keeps whatever visibility the XML gives the two layouts.
        if(UserDefaultsController.getCurrentUser().getShow_novice_tier() != null) {
            if(UserDefaultsController.getCurrentUser().getShow_novice_tier()) {
                proEliteLayout.setVisibility(View.GONE);
                noviceProEliteLayout.setVisibility(View.VISIBLE);
            }
        }
        Log.d(TAG, "bindMembershipInfo: bind2");
        // The branch follows the visibility set above, so every card field points into the layout
        // the user can actually see.
        if(noviceProEliteLayout.getVisibility() == View.VISIBLE) {
            proTitle = noviceProEliteLayout.findViewById(R.id.tv_huntwise_pro);
            eliteTitle = noviceProEliteLayout.findViewById(R.id.tv_huntwise_elite);
            novicePrice = noviceProEliteLayout.findViewById(R.id.tv_huntwise_novice_price);
            noviceSubtext = noviceProEliteLayout.findViewById(R.id.tv_novice_plan_subtext);
            proPrice = noviceProEliteLayout.findViewById(R.id.tv_huntwise_pro_price);
            proSubtext = noviceProEliteLayout.findViewById(R.id.tv_pro_plan_subtext);
            elitePrice = noviceProEliteLayout.findViewById(R.id.tv_huntwise_elite_price);
            eliteSubtext = noviceProEliteLayout.findViewById(R.id.tv_elite_plan_subtext);
            proSelection = noviceProEliteLayout.findViewById(R.id.rl_pro);
            noviceCard = noviceProEliteLayout.findViewById(R.id.card_novice);
            proCard = noviceProEliteLayout.findViewById(R.id.card_pro);
            eliteCard = noviceProEliteLayout.findViewById(R.id.card_elite);
            eliteSelection = noviceProEliteLayout.findViewById(R.id.rl_elite);
            noviceSelection = noviceProEliteLayout.findViewById(R.id.rl_novice);
            proCardHighlight = noviceProEliteLayout.findViewById(R.id.card_selector_pro);
            eliteCardHighlight = noviceProEliteLayout.findViewById(R.id.card_selector_elite);
            noviceCardHighlight = noviceProEliteLayout.findViewById(R.id.card_selector_novice);
        } else {
            Log.d(TAG, "bindMembershipInfo: bind3");
            proTitle = proEliteLayout.findViewById(R.id.tv_huntwise_pro);
            eliteTitle = proEliteLayout.findViewById(R.id.tv_huntwise_elite);
            proPrice = proEliteLayout.findViewById(R.id.tv_huntwise_pro_price);
            proSubtext = proEliteLayout.findViewById(R.id.tv_pro_plan_subtext);
            elitePrice = proEliteLayout.findViewById(R.id.tv_huntwise_elite_price);
            eliteSubtext = proEliteLayout.findViewById(R.id.tv_elite_plan_subtext);
            proSelection = proEliteLayout.findViewById(R.id.rl_pro);
            proCard = proEliteLayout.findViewById(R.id.card_pro);
            eliteCard = proEliteLayout.findViewById(R.id.card_elite);
            eliteSelection = proEliteLayout.findViewById(R.id.rl_elite);
            proCardHighlight = proEliteLayout.findViewById(R.id.card_selector_pro);
            eliteCardHighlight = proEliteLayout.findViewById(R.id.card_selector_elite);
        }
        closeBtn = findViewById(R.id.subscription_exit);
        purchaseBtn = findViewById(R.id.btn_purchase);
        subscriptionRecyclerView = findViewById(R.id.recyclerview_membership);
        subscriptionSwitch = findViewById(R.id.switch_membership);
        termsAndConditions = findViewById(R.id.terms_and_conditions);
        Log.d(TAG, "bindMembershipInfo: bind4");
        // Bookkeeping variables for what is toggled

        proSelected = false;
        // The starting state is elite with a yearly period, which matches the switch's checked
        // state below. Novice and pro start unselected.
        monthlySelected = false;
        noviceSelected = false;
        eliteSelected = true;

        // The card listeners are installed before the prices are set. Then setPurchaseButton gives
        // the button a listener even if no slug matches, and setYearlyPrices fills the yearly text
        // and product IDs.
        setProFeatures(subscriptionResponse);
        setEliteFeatures(subscriptionResponse);
        // The novice card becomes tappable only when the novice tier is offered.
        if(UserDefaultsController.getCurrentUser().getShow_novice_tier() != null) {
            if(UserDefaultsController.getCurrentUser().getShow_novice_tier()) {
                setNoviceFeatures(subscriptionResponse);
            }
        }
        setPurchaseButton();
        setYearlyPrices(subscriptionResponse);

        subscriptionSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                // Checked means yearly. For example, turning the switch off sets monthlySelected
                // to true and reloads the monthly prices, which also disables the novice card.
                if (isChecked){
                    monthlySelected = false;
                    setYearlyPrices(subscriptionResponse);
                } else {
                    monthlySelected = true;
                    setMonthlyPrices(subscriptionResponse);
                }
            }
        });


        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);

        // The feature list adapter receives the whole response and is told whether pro is the
        // highlighted tier.
        subscriptionAdapter = new SubscriptionAdapter(this, subscriptionResponse);
        subscriptionAdapter.setIsProSelected(proSelected);
        subscriptionRecyclerView.setLayoutManager(linearLayoutManager);
        subscriptionRecyclerView.setAdapter(subscriptionAdapter);

        // Logs a terms view and opens the terms screen with a slide-up transition.
        termsAndConditions.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBuilder.createAnalyticsEvent("pro_view")
                        .sourceView("terms")
                        .sendEvent();
                Intent termsAndConditionsIntent = new Intent(RutcastActivity.this, TermsConditionsActivity.class);
                RutcastActivity.this.startActivity(termsAndConditionsIntent);
                RutcastActivity.this.overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_down);
            }
        });
    }

    // If monthly is selected, update the prices to be the monthly pricing
    private void setMonthlyPrices(SubscriptionResponse subscriptionResponse) {
        // Novice has no monthly plan here, so its card is disabled, dimmed to 60 percent and
        // labelled as not available.
        noviceCard.setEnabled(false);
        noviceSubtext.setText(getString(R.string.get_started));

        noviceCard.setClickable(false);
        noviceCard.setAlpha(.6f);

        novicePrice.setText(getString(R.string.not_available));

        // Set pro price
        for (Subscription subscription : subscriptionResponse.getSubscriptions()) {
            if (subscription.getSlug().equals( HW_PRO_MONTHLY)) {
                proPrice.setText(subscription.getSubtitle());
                proSubtext.setText(subscription.getSubtitle2());
                PROVIDER_PRODUCT_ID_PRO_MONTHLY = subscription.getProvider_product_id();
                // The button text follows the selected tier. For example, with monthly and pro
                // selected, the hw-pro-monthly entry supplies the button label.
                if (monthlySelected && proSelected) {
                    purchaseBtn.setText(subscription.getButton_text());
                }
                // A plan the user already has shows the current-plan label in place of its price.
                if (subscription.getIs_current_subscription()){
                    proPrice.setText(getString(R.string.current_plan));

                }
                // For the user's current plan with a button URL, the button gets a listener that
                // only reinstalls the purchase listener when tapped. In every other case the
                // purchase listener is installed directly.
                if (subscription.getIs_current_subscription() && subscription.getButton_url() != null){
                    purchaseBtn.setOnClickListener(view -> setPurchaseButton());
                }
                else {
                    setPurchaseButton();
                }
            }

            // Set elite price
            if (subscription.getSlug().equals( HW_ELITE_MONTHLY)) {
                elitePrice.setText(subscription.getSubtitle());
                eliteSubtext.setText(subscription.getSubtitle2());
                // Keep reference to elite monthly product ID
                PROVIDER_PRODUCT_ID_ELITE_MONTHLY = subscription.getProvider_product_id();
                if (monthlySelected && eliteSelected) {
                    purchaseBtn.setText(subscription.getButton_text());
                }
                if (subscription.getIs_current_subscription()){
                    elitePrice.setText(getString(R.string.current_plan));

                }
                if (subscription.getIs_current_subscription() && subscription.getButton_url() != null){
                    purchaseBtn.setOnClickListener(view -> setPurchaseButton());
                } else {
                    setPurchaseButton();
                }


            }
        }
    }

    // If yearly is selected, set the prices to be the yearly pricing
    private void setYearlyPrices(SubscriptionResponse subscriptionResponse) {
        // The yearly view restores the novice card that setMonthlyPrices disabled.
        noviceCard.setEnabled(true);
        noviceCard.setClickable(true);
        noviceCard.setAlpha(1f);

        // Set novice, pro and elite prices
        for (Subscription subscription : subscriptionResponse.getSubscriptions()) {

            // Novice annual fills the novice price, stores PROVIDER_PRODUCT_ID_NOVICE_YEARLY, and
            // supplies the button label when novice is selected with a yearly period.
            if (subscription.getSlug().equals( HW_NOVICE_ANNUAL)) {
                novicePrice.setText(subscription.getSubtitle());
                noviceSubtext.setText(subscription.getSubtitle2());

                //if yearly plan is the user's current subscription (same as monthly)
                if (subscription.getIs_current_subscription()){

                    novicePrice.setText(getString(R.string.current_plan));
                }

                // Keep reference to novice annual product ID
                PROVIDER_PRODUCT_ID_NOVICE_YEARLY = subscription.getProvider_product_id();

                if (!monthlySelected && noviceSelected) {
                    purchaseBtn.setText(subscription.getButton_text());
                }

                if (subscription.getIs_current_subscription() && subscription.getButton_url() != null){
                    purchaseBtn.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View view) {

                            setPurchaseButton();

                        }
                    });
                }

                else {
                    setPurchaseButton();
                }


            }


            // Pro annual: with a yearly period and pro selected, this entry's button text is shown
            // and its product ID becomes the one setPurchaseButton buys.
            if (subscription.getSlug().equals( HW_PRO_ANNUAL)) {
                proPrice.setText(subscription.getSubtitle());
                proSubtext.setText(subscription.getSubtitle2());

                //if yearly plan is the user's current subscription (same as monthly)
                if (subscription.getIs_current_subscription()){
                    proPrice.setText(getString(R.string.current_plan));

                }

                // Keep reference to pro annual product ID
                PROVIDER_PRODUCT_ID_PRO_YEARLY = subscription.getProvider_product_id();

                if (!monthlySelected && proSelected) {
                    purchaseBtn.setText(subscription.getButton_text());
                }

                if (subscription.getIs_current_subscription() && subscription.getButton_url() != null){
                    purchaseBtn.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View view) {

                            setPurchaseButton();

                        }
                    });
                }

                else {
                    setPurchaseButton();
                }


            }

            // Elite annual is the entry that fills the button label in the starting state, because
            // bindMembershipInfo begins with elite selected and yearly.
            if (subscription.getSlug().equals( HW_ELITE_ANNUAL)) {
                elitePrice.setText(subscription.getSubtitle());
                eliteSubtext.setText(subscription.getSubtitle2());

                //if yearly plan is the user's current subscription (same as monthly)
                if (subscription.getIs_current_subscription()){

                    elitePrice.setText(getString(R.string.current_plan));
                }

                // Keep reference to elite annual product ID
                PROVIDER_PRODUCT_ID_ELITE_YEARLY = subscription.getProvider_product_id();

                if (!monthlySelected && eliteSelected) {
                    purchaseBtn.setText(subscription.getButton_text());
                }

                if (subscription.getIs_current_subscription() && subscription.getButton_url() != null){
                    purchaseBtn.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View view) {

                            setPurchaseButton();

                        }
                    });
                }

                else {
                    setPurchaseButton();
                }


            }
        }
    }

    // Set the selected to be Pro
    private void setProFeatures(SubscriptionResponse subscriptionResponse) {
        // A pro tap makes pro the only selected tier, moves the orange outline and highlight to
        // the pro card, then refreshes prices for the current period so the button label follows
        // the new tier.
        proCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                proSelected = true;
                noviceSelected = false;
                eliteSelected = false;
                proSelection.setBackground(ContextCompat.getDrawable(RutcastActivity.this, R.drawable.orange_card_outline));
                eliteSelection.setBackground(null);
                noviceSelection.setBackground(null);
                subscriptionAdapter.setIsProSelected(true);
                noviceCardHighlight.setCardBackgroundColor(ContextCompat.getColor(RutcastActivity.this, R.color.clr_676767));
                proCardHighlight.setCardBackgroundColor(ContextCompat.getColor(RutcastActivity.this, R.color.orange_hunt));
                eliteCardHighlight.setCardBackgroundColor(ContextCompat.getColor(RutcastActivity.this, R.color.clr_676767));
                if (monthlySelected) {
                    setMonthlyPrices(subscriptionResponse);
                } else {
                    setYearlyPrices(subscriptionResponse);
                }
            }
        });
    }

    // Set the features to highlight the Elite column
    private void setEliteFeatures( SubscriptionResponse subscriptionResponse) {
        // An elite tap resets the other tiers' outlines and highlights to grey.
        // onGetProSubscriptionSuccess also fires this programmatically to set the initial
        // selection.
        eliteCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                noviceSelected = false;
                proSelected = false;
                eliteSelected = true;
                eliteSelection.setBackground(ContextCompat.getDrawable(RutcastActivity.this, R.drawable.orange_card_outline));
                proSelection.setBackground(null);
                noviceSelection.setBackground(null);
                subscriptionAdapter.setIsProSelected(false);
                noviceCardHighlight.setCardBackgroundColor(ContextCompat.getColor(RutcastActivity.this, R.color.clr_676767));
                proCardHighlight.setCardBackgroundColor(ContextCompat.getColor(RutcastActivity.this, R.color.clr_676767));
                eliteCardHighlight.setCardBackgroundColor(ContextCompat.getColor(RutcastActivity.this, R.color.orange_hunt));

                if (monthlySelected) {
                    setMonthlyPrices(subscriptionResponse);
                } else {
                    setYearlyPrices(subscriptionResponse);
                }
            }
        });
    }

    // Set the features to highlight the Novice column
    private void setNoviceFeatures( SubscriptionResponse subscriptionResponse) {
        // A novice tap marks novice selected in the adapter with setIsNoviceSelected. In the
        // monthly view the card is disabled, so the tap does not reach this listener.
        noviceCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                proSelected = false;
                eliteSelected = false;
                noviceSelected = true;
                noviceSelection.setBackground(ContextCompat.getDrawable(RutcastActivity.this, R.drawable.orange_card_outline));
                proSelection.setBackground(null);
                eliteSelection.setBackground(null);
                subscriptionAdapter.setIsNoviceSelected(true);
                noviceCardHighlight.setCardBackgroundColor(ContextCompat.getColor(RutcastActivity.this, R.color.orange_hunt));
                proCardHighlight.setCardBackgroundColor(ContextCompat.getColor(RutcastActivity.this, R.color.clr_676767));
                eliteCardHighlight.setCardBackgroundColor(ContextCompat.getColor(RutcastActivity.this, R.color.clr_676767));

                if (monthlySelected) {
                    setMonthlyPrices(subscriptionResponse);
                } else {
                    setYearlyPrices(subscriptionResponse);
                }
            }
        });
    }
    /**
     * The product is resolved when the button is tapped, not when the listener is set. The checks
     * run in the order pro, novice, elite, and with no tier selected a toast is shown instead of a
     * purchase.
     */
    private void setPurchaseButton(){
        purchaseBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (proSelected) {
                    if (monthlySelected)
                        launchIABPurchaseFlow(PROVIDER_PRODUCT_ID_PRO_MONTHLY);
                    else
                        launchIABPurchaseFlow(PROVIDER_PRODUCT_ID_PRO_YEARLY);
                }
                else if (noviceSelected) {
                    if (monthlySelected)
                        launchIABPurchaseFlow(PROVIDER_PRODUCT_ID_NOVICE_MONTHLY);
                    else
                        launchIABPurchaseFlow(PROVIDER_PRODUCT_ID_NOVICE_YEARLY);
                }
                else if (eliteSelected) {
                    if (monthlySelected)
                        launchIABPurchaseFlow(PROVIDER_PRODUCT_ID_ELITE_MONTHLY);
                    else
                        launchIABPurchaseFlow(PROVIDER_PRODUCT_ID_ELITE_YEARLY);

                } else {
                    Toast.makeText(RutcastActivity.this, "Error occurred, please try again later.", Toast.LENGTH_SHORT).show();
                }
            }
        });

    }


    // Launches the in-app billing purchase flow
    private void launchIABPurchaseFlow(String providerProductId) {

        // The initiate event records which product ID was requested, which can be null if the
        // matching slug never appeared.
        EventBuilder.createAnalyticsEvent("pro_initiate")
                .addParameter("product",providerProductId)
                .sourceView("rutcast")
                .sendEvent();

        // Collect the product ID of the user's current subscription
        List<String> skuList = new ArrayList<>();
        // Collects the product ID of the user's current subscription. The server-supplied old ID
        // is used when present. Otherwise the first current subscription whose product ID equals
        // activePlaySubscription is taken.
        if (subscriptionResponse.getOldAndroidProductProviderId() == null) {
            for (Subscription subscription : subscriptionResponse.getSubscriptions()) {
                if (subscription.getIs_current_subscription()) {
                    if (subscription.getProvider_product_id().equals(activePlaySubscription)) {
                        skuList.add(subscription.getProvider_product_id());
                        break;
                    }
                }
            }
        } else {
            skuList.add(subscriptionResponse.getOldAndroidProductProviderId());
        }

        // Getting the IAB purchase details for purchasing through Google Play Billing
        try {
            // Any exception from starting the billing flow is caught and passed to
            // showConnectionError(true) so the activity keeps running.
            billing.querySkuDetailsAndLaunchPurchaseFlow(RutcastActivity.this, providerProductId);

        } catch (Exception e) {
            showConnectionError(true);
        }

    }

    @Override
    public void onGetProSubscriptionSuccess(SubscriptionResponse subscriptionResponse) {
        // The order matters here. bindMembershipInfo creates eliteCard and subscriptionAdapter,
        // which the following lines use. The response is stored so launchIABPurchaseFlow can read
        // it.
        bindMembershipInfo(subscriptionResponse);
        // Starts an asynchronous billing connection, so activePlaySubscription may still be empty
        // if a purchase is tapped right away.
        getActivePlaySubscription();
        this.subscriptionResponse = subscriptionResponse;
        // Simulating an elite tap applies the elite outline and highlight and reloads the yearly
        // prices, as if the user had chosen elite.
        eliteCard.callOnClick();

        subscriptionAdapter.notifyDataSetChanged();

        // Existing pro or elite users are scrolled to the last feature row. For example, eight
        // features scroll to position 7.
        if (UserDefaultsController.isPro() || UserDefaultsController.getCurrentUser().isElite()) {
            subscriptionRecyclerView.smoothScrollToPosition(subscriptionResponse.getFeatures().size() - 1);
        }
    }

    @Override
    public void onGetProSubscriptionFailure(Throwable t) {
        // A failed subscription request is only logged, so the paywall stays unbound and the tier
        // cards do nothing.
        Log.e(TAG, "onGetProSubscriptionFailure: ", t);
    }

    @Override
    public void onPostProSubscriptionGoogleSuccess(UserModel userModel) {
        // The receipt is marked delivered before anything else, even if no stored user exists.
        UserDefaultsController.setProReceiptDelivered(true);

        // The stored user takes the pro and elite flags and the manage URL from the server reply
        // and is saved back. Without a stored user, nothing else in this method runs.
        UserModel currentUser = UserDefaultsController.getCurrentUser();
        if (currentUser != null) {
            currentUser.setIsPro(userModel.isPro());
            currentUser.setIsElite(userModel.isElite());
            currentUser.setProManageUrl(userModel.getProManageUrl());
            UserDefaultsController.setCurrentUser(currentUser);

            if(mOnProPurchasedListener != null) {
                mOnProPurchasedListener.OnBecamePro();
            }
            getCheckUserStartedFreeTrial();
            // Only a user now on the pro or elite tier is sent to the upgrade video, with the
            // server's user model attached as a serializable extra.
            SubscriptionTier user = MainActivity.getActivityMain().getSubscriptionLevelManager().getCurrentUserTier();
            if(user == SubscriptionTier.PRO || user == SubscriptionTier.ELITE) {
                Intent intent = new Intent(getApplicationContext(), UpgradeVideoActivity.class);
                Bundle args = new Bundle();
                args.putSerializable("user_model", userModel);
                intent.putExtras(args);

                try {
                    // Flags the prediction data for refresh. A failure here is printed and does
                    // not stop the navigation below.
                    MainActivity.getActivityMain().getPredictionViewModel().setRequireUpdates(true);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                // finish() comes before startActivity so this screen closes and logs its exit
                // event as the upgrade screen opens.
                finish();
                startActivity(intent);
            }


        }
    }

    /**
     * Only users who are not pro get a free trial status callback registered on a new UserAPI.
     */
    private void getCheckUserStartedFreeTrial(){
        if (!MainActivity.getActivityMain().getSubscriptionLevelManager().isPro()) {
            UserAPI userAPI = new UserAPI();
            userAPI.setOnGetFreeTrialStatusCallback(checkUserStartedFreeTrial());
        }
    }

    private UserAPI.OnGetFreeTrialStatusCallback checkUserStartedFreeTrial(){
        return new UserAPI.OnGetFreeTrialStatusCallback() {
            @Override
            public void onFreeTrialStatusSuccess(boolean hasDoneFreeTrialOrPro) {

            }

            @Override
            public void onFreeTrialStatusFailure() {

            }
        };
    }

    @Override
    public void onPostProSubscriptionGoogleFailure(Throwable t) {
        // Both the billing launch failure and a failed receipt post route to
        // showConnectionError(true).
        showConnectionError(true);
    }

    private void setActivePlaySubscription(String activePlaySubscription) {
        this.activePlaySubscription = activePlaySubscription;
    }

    /**
     * Opens a separate billing connection just to read existing subscriptions. Once setup
     * succeeds, it queries SUBS purchases. When the list is not empty, the first purchase's token
     * is stored lowercased in activePlaySubscription, and an empty list leaves the previous value.
     */
    private void getActivePlaySubscription() {
        final BillingClient billingClient = BillingClient.newBuilder(this).enablePendingPurchases().setListener(this).build();
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingServiceDisconnected() {
                // Do nothing
            }

            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                // The purchase query runs only when setup returned OK. A disconnect or any other
                // setup code leaves activePlaySubscription unchanged.
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    billingClient.queryPurchasesAsync(BillingClient.SkuType.SUBS, (billingResult1, list) -> {
                        if (!list.isEmpty()) {
                            setActivePlaySubscription(list.get(0).getPurchaseToken().toLowerCase());
                        }
                    });
                }
            }
        });
    }

    /**
     * Starts as an empty string so the equals comparison in launchIABPurchaseFlow has a non-null
     * argument before billing replies.
     */
    private String activePlaySubscription = "";
    /**
     * Created in onCreate and used only by launchIABPurchaseFlow.
     */
    private Billing billing;


    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
    }

    @Override
    public void onButtonClicked(int number) {
        // Phase buttons 0 to 5 jump the pager to that page with animation and scroll the outer
        // view back to the top. Any other number is ignored.
        switch (number){
            case 0:
                viewPager.setCurrentItem(0, true);
                scrollView.fullScroll(ScrollView.FOCUS_UP);
                break;
            case 1:
                viewPager.setCurrentItem(1, true);
                scrollView.fullScroll(ScrollView.FOCUS_UP);
                break;
            case 2:
                viewPager.setCurrentItem(2, true);
                scrollView.fullScroll(ScrollView.FOCUS_UP);
                break;
            case 3:
                viewPager.setCurrentItem(3, true);
                scrollView.fullScroll(ScrollView.FOCUS_UP);
                break;
            case 4:
                viewPager.setCurrentItem(4, true);
                scrollView.fullScroll(ScrollView.FOCUS_UP);
                break;
            case 5:
                viewPager.setCurrentItem(5, true);
                scrollView.fullScroll(ScrollView.FOCUS_UP);
                break;
            default:
                break;

        }
    }
    /**
     * Releasing and then nulling the player makes repeat calls from onBackPressed and onDestroy do
     * nothing after the first. It also covers elite users, for whom no player was ever created.
     */
    private void releasePlayer(){
        if (simpleExoPlayer != null && simpleExoPlayer != null) {
            simpleExoPlayer.release();
            simpleExoPlayer.clearVideoSurface();
            simpleExoPlayer = null;

        }
    }

    @Override
    public void onGetRutCastCallBack(final RutCastResponse rutCastResponse) {

        // A null reply is ignored, leaving the pager without an adapter.
        if (rutCastResponse != null) {
            // Stored in the public static field so that other classes can read the reply.
            this.rutCastResponse = rutCastResponse;

            sectionsPagerAdapter = new SectionsPageAdapter(this, getSupportFragmentManager());
            viewPager.setAdapter(sectionsPagerAdapter);
            tabs.setViewPager(viewPager);
            // Installs the tab listener and records the start page. For example, id 3 gives index
            // 2, the Lockdown page.
            onPageSelected(id-1);

            viewPager.setPagingEnabled(true);
            viewPager.setCurrentItem(id-1, true);
            viewPager.setOffscreenPageLimit(0);
            // Measures the pager with an exact width and an unspecified height so it can size
            // itself to its content instead of the default pager height.
            viewPager.measure(
                    View.MeasureSpec.makeMeasureSpec(viewPager.getWidth(), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

                @Override
                public void onPageSelected(int position) {


                }

                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    // Any scroll of the pager stops the placeholder fragment's video, so a clip
                    // never keeps playing off screen.
                    if (placeHolderFragment.simpleExoPlayer != null)
                        placeHolderFragment.simpleExoPlayer.stop();


                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });



            // The pager is shared through the view model so fragments can reach it.
            pageViewModel.setSharedViewPager(viewPager);
        }

    }

    @Override
    public void getRutCastFeedBackCallBack(RutCastFeedBackResponse rutCastFeedBackResponse) {

    }

    public static RutCastResponse rutCastResponse;
    public static RutCastFeedBackResponse rutCastFeedBackResponse;

    @Override
    public void onBackPressed() {
        // finish() is called as well as super.onBackPressed(). The didSendEvent guard keeps the
        // exit event from being logged twice.
        super.onBackPressed();
        finish();
        releasePlayer();
    }

    @Override
    protected void onDestroy() {
        // The callbacks are cleared before teardown so the shared API objects cannot call back
        // into this destroyed activity.
        rutCastAPI.setRutCastAPICallback(null);
        mProApi.setOnProSubscriptionCallbacks(null);
        releasePlayer();
        super.onDestroy();
    }

    @Override
    public void OnBecamePro() {
        // Marks predictions for refresh and reloads hunt areas. Any exception is printed, and the
        // screen closes either way.
        try {
            MainActivity.getActivityMain().getPredictionViewModel().setRequireUpdates(true);
            MainActivity.getActivityMain().getHuntAreaViewModel().getHuntAreas();
        } catch (Exception e) {
            e.printStackTrace();
        }
        finish();
    }

    private void showConnectionError(boolean didFail) {
    }


}
