/*
 * Hosts the signed-in user's main screen: five root tabs under a FragNavController, two bottom
 * sheets over the map (hunt-area creation and a paged content sheet), and the routing of deep
 * links onto those tabs. onCreate sends a signed-out user to GetStartedActivity, then wires
 * permissions, Braze messaging, the Room offline-area table, view models and fragment navigation,
 * and starts network fetches and delayed map work. Deep links reach handleDeepLink from onCreate
 * or onNewIntent; it normalises the link, matches its path one second later, and hands web paths
 * it does not match to performDeepLinkAction, which switches on the first URL path segment.
 * Offline-area downloads report back through the PinGroupDetailListener overrides, which update
 * HuntAreasFragment's adapter, the map fragment and the offline-area table on a disk executor. The
 * companion's mainActivity holds the latest created or resumed instance, and other classes and
 * several methods here reach the activity through it.
 */
package com.obdatec.app

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.Rect
import android.net.Uri
import android.os.AsyncTask
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.util.DisplayMetrics
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ShareCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager

import biz.laenger.android.vpbs.BottomSheetUtils
import biz.laenger.android.vpbs.ViewPagerBottomSheetBehavior

import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.appboy.events.IEventSubscriber
import com.braze.Braze
import com.braze.BrazeActivityLifecycleCallbackListener
import com.braze.configuration.BrazeConfig
import com.braze.events.ContentCardsUpdatedEvent
import com.braze.events.InAppMessageEvent
import com.braze.models.inappmessage.IInAppMessage
import com.braze.models.outgoing.BrazeProperties
import com.braze.ui.inappmessage.BrazeInAppMessageManager
import com.braze.ui.inappmessage.InAppMessageOperation
import com.braze.ui.inappmessage.listeners.IInAppMessageManagerListener
import com.fragnav.FragNavController
import com.fragnav.FragNavTransactionOptions
import com.google.android.gms.tasks.Task
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.tabs.TabLayout
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.firebase.messaging.FirebaseMessaging
import com.google.gson.Gson
import com.mapbox.mapboxsdk.camera.CameraPosition
import com.mapbox.mapboxsdk.camera.CameraUpdateFactory
import com.mapbox.mapboxsdk.geometry.LatLng
import com.mapbox.mapboxsdk.offline.OfflineManager
import com.mapbox.mapboxsdk.offline.OfflineRegion
import com.obdatec.app.api.predeprecation.APIService
import com.obdatec.app.augment.GetStartedActivity
import com.obdatec.app.augment.Utils.MyProperties
import com.obdatec.app.augment.adapter.OfflineViewPagerAdapter
import com.obdatec.app.augment.dialog.OfflineAreasDialog
import com.obdatec.app.augment.model.db.AppDatabase
import com.obdatec.app.augment.model.db.AppExecutors
import com.obdatec.app.augment.model.db.DBOfflinePinGroup
import com.obdatec.app.augment.ui.map.HuntAreasFragment
import com.obdatec.app.augment.ui.map.OfflineAreasFragment
import com.obdatec.app.common.AppFont
import com.obdatec.app.common.NetworkConnection
import com.obdatec.app.data.location.LocationViewModel
import com.obdatec.app.data.notifications.NotificationViewModel
import com.obdatec.app.data.viewmodels.RadarViewModel
import com.obdatec.app.data.viewmodels.SpeciesViewModel
import com.obdatec.app.geardiscounts.GearBrandDetail
import com.obdatec.app.geardiscounts.GearProPacksFragment
import com.obdatec.app.geardiscounts.GeardiscountsAllBrandsActivity
import com.obdatec.app.geardiscounts.GeardiscountsApi
import com.obdatec.app.geardiscounts.GeardiscountsFragment
import com.obdatec.app.geardiscounts.model.Brand
import com.obdatec.app.launcher.LauncherActivity
import com.obdatec.app.log.create.LogCreateActivity
import com.obdatec.app.log.feed.LogFeedFragment
import com.obdatec.app.log.feed.LogSingleFragment
import com.obdatec.app.map.HexagonAPI
import com.obdatec.app.map.MapFragment
import com.obdatec.app.map.OfflineMapListener
import com.obdatec.app.models.viewmodels.PredictionViewModel
import com.obdatec.app.onboarding.TutorialsTabsActivity
import com.obdatec.app.pinGroups.HuntArea
import com.obdatec.app.pinGroups.HuntAreaViewModel
import com.obdatec.app.pinGroups.PinGroup
import com.obdatec.app.pinGroups.PinGroupAPI
import com.obdatec.app.pinGroups.PinGroupDetailListener
import com.obdatec.app.profile.LicensesActivity
import com.obdatec.app.profile.MeProfileFragment
import com.obdatec.app.profile.NotificationsFragment
import com.obdatec.app.profile.StandaloneFollowersLinkFragment
import com.obdatec.app.profile.StandalonePrivacyCenterListFragment
import com.obdatec.app.properties.PropertyDetailActivity
import com.obdatec.app.settings.PasswordResetSentActivity
import com.obdatec.app.settings.SettingsAPI
import com.obdatec.app.settings.SettingsActivity
import com.obdatec.app.strategy.ContentDetailFragment
import com.obdatec.app.strategy.StrategyFragment
import com.obdatec.app.subscription.SubscriptionDialogFactory
import com.obdatec.app.tracking.EventBuilder
import com.obdatec.app.tracking.EventTracker
import com.obdatec.app.utils.sRatingRequester
import com.obdatec.app.z.mike.controllers.gear.GearDetailFragment
import com.obdatec.app.z.mike.controllers.gear.GearWebViewActivity
import com.obdatec.app.z.mike.controllers.prediction.prediction.FeedbackDialogFragment
import com.obdatec.app.z.mike.controllers.prediction.prediction.PredictionFragment
import com.obdatec.app.z.mike.data.utils.controllers.UserDefaultsController
import com.obdatec.app.z.mike.data.utils.controllers.sRealmController
import com.obdatec.foundation.SMTActivity
import com.obdatec.foundation.SMTFragment
import com.obdatec.foundation.ObdaTecApplication
import com.obdatec.helper.SubscriptionLevelManager
import com.obdatec.rest.ModelResponse
import com.obdatec.rest.SMTAPI
import com.obdatec.rest.request.NotificationAPI
import com.obdatec.rest.request.UserAPI
import com.obdatec.rest.response.gear.Gear
import com.obdatec.rest.response.location.LocationModel
import com.obdatec.rest.response.user.UserModel
import com.obdatec.rest.response.user.UserResponse

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import timber.log.Timber

import java.util.ArrayList

class MainActivity : SMTActivity(),
    SMTActivity.OnBottomBarTabSelectionListener,
    sRatingRequester.RatingRequestDelegate,
    OfflineAreasDialog.Communicator,
    PinGroupDetailListener {

    var realm: sRealmController? = null
    /**
     * Assigned only in setUpFragments; many handlers below dereference it with !!, so they assume
     * setUpFragments has already run.
     */
    var mapFragment: MapFragment? = null
        private set
    /**
     * Kept across calls to setUpFragments: a new PredictionFragment is created only when this is
     * null, so an instance set earlier is reused as the forecast root.
     */
    var predictionFragment: PredictionFragment? = null
    /**
     * Each view model here comes from ViewModelProvider(this) in onCreate, so it belongs to this
     * activity's ViewModelStore; hunt areas, locations and radar layers are fetched into them
     * during creation.
     */
    var predictionViewModel: PredictionViewModel? = null
    var speciesViewModel: SpeciesViewModel? = null
    var locationViewModel: LocationViewModel? = null
    var huntAreaViewModel: HuntAreaViewModel? = null
    var radarViewModel: RadarViewModel? = null

    /**
     * Receives the download callbacks that getOfflineMapListener(Int) forwards; onCreate sets it
     * to this activity, so the forwarding lands in this class's own PinGroupDetailListener
     * overrides.
     */
    var pinGroupDetailListener: PinGroupDetailListener? = null
    var constraintLayout: ConstraintLayout? = null
    var tabLayout: TabLayout? = null
    var viewPager: ViewPager? = null
    /**
     * Registered in onCreate before the activity starts, as registerForActivityResult requires;
     * its result callback ignores whether the permission was granted.
     */
    private var requestPermissionLauncher: ActivityResultLauncher<String>? = null
    private var notificationViewModel: NotificationViewModel? = null

    var sharedPreferences: SharedPreferences? = null
    var editor: SharedPreferences.Editor? = null
    /**
     * Number of offline areas finished since the Offline Areas tab (index 2) was last selected;
     * updateCount raises it and writes it into that tab's label, and selecting the tab resets it
     * to 0.
     */
    var count = 0
    /**
     * Mirror of the offline-area table, replaced by the LiveData observer set in onCreate.
     * onDownloadStarted scans it on a disk thread to choose update or insert, and it is forced
     * non-null there, so the observer must have delivered once before any download starts.
     */
    var dbOfflinePinGroups: List<DBOfflinePinGroup>? = null

    var pinGroups: List<PinGroup>? = null
    var offlineViewPagerAdapter: OfflineViewPagerAdapter? = null
    /**
     * Room database from AppDatabase.getInstance; every read and write through daoOfflineArea in
     * this class runs on AppExecutors' diskIO executor, except the LiveData query in onCreate,
     * which Room runs off the main thread itself.
     */
    var markerDatabase: AppDatabase? = null
    /**
     * Root of the hunt-area creation sheet; initHuntAreasBottomSheetDialog binds
     * bottomSheetBehavior to it.
     */
    var constraintLayoutBottomSheet: ConstraintLayout? = null
    var locationImage: ImageView? = null
    var labelTextView: TextView? = null
    var infoTextView: TextView? = null
    var editTextNameofHunt: EditText? = null
    var viewLine: View? = null
    var view2: View? = null
    var actionBack: Button? = null
    var actionNext: Button? = null
    var actionConfirm: Button? = null
    var actionCancel: Button? = null

    /**
     * The three creation options in the hunt-area sheet; each click writes
     * MapFragment.huntAreaCreationMethod before the map changes mode.
     */
    var linearLayoutSelectParcels: LinearLayout? = null
    var linearLayoutManualDraw: LinearLayout? = null
    var linearLayoutFittoScreen: LinearLayout? = null

    var bottomSheetDialog: BottomSheetDialog? = null
    var selectedHuntAreaPredictionItem: HuntArea? = null

    var selectedOwnerLocationItem: LocationModel? = null
    /**
     * Refers to the SubscriptionLevelManager object; setTier is called from the stored user at the
     * start of onCreate and again after getUserData replaces that user.
     */
    var subscriptionLevelManager: SubscriptionLevelManager = SubscriptionLevelManager
    var requireUpdate = false
    /**
     * These five strings and the eight bounds fields below are written only in onCreate, from the
     * launching intent's extras.
     */
    var peakHuntingAlerts: String? = null
    var userState: String? = null
    var userCounty: String? = null
    var huntingLand: String? = null
    var otherApps: String? = null
    /**
     * Set by the map-layers deep link two seconds after switching to the map tab, just before the
     * layer drawer opens.
     */
    var deeplinkLayerSlug: String? = null
    /**
     * Set to true whenever handleDeepLink receives an intent with data; nothing in this class sets
     * it back to false.
     */
    var isDeepLinking = false
    /**
     * True while the location explanation dialog is on screen; its OK button and its dismissal
     * both clear it.
     */
    var isShowingLocationPermissionPrompt = false
    var nextCount = 0

    /**
     * Starts true; onCreate reloads it from stored defaults for pro users, getFreeTrialStatus
     * reloads it for other users on each resume, and the API callback can set it false.
     */
    @JvmField
    var freeTrialAvailable = true

    /**
     * Bundle.getDouble returns 0.0 for a missing key, so once the intent has any extras, every
     * bounds field holds 0.0 for an absent key rather than null; they stay null only when the
     * intent carried no extras at all.
     */
    @JvmField
    var swLat: Double? = null

    @JvmField
    var swLon: Double? = null

    @JvmField
    var neLat: Double? = null

    @JvmField
    var neLon: Double? = null

    @JvmField
    var swLatCounty: Double? = null

    @JvmField
    var swLonCounty: Double? = null

    @JvmField
    var neLatCounty: Double? = null

    @JvmField
    var neLonCounty: Double? = null

    /**
     * Behavior of the hunt-area creation sheet; initHuntAreasBottomSheetDialog leaves it hidden
     * with a peek height of 0.
     */
    @JvmField
    var bottomSheetBehavior: BottomSheetBehavior<*>? = null

    /**
     * Behavior of the paged content sheet (cl_content_parent); dispatchTouchEvent, respond and
     * openContentBottomDialog dereference it with !!, so initContentBottomSheetDialog must have
     * set it first.
     */
    @JvmField
    var contentBottomSheetBehavior: ViewPagerBottomSheetBehavior<*>? = null
    /**
     * Both subscribers are created in setupBraze; the in-app one is subscribed again on every
     * onResume, and onDestroy removes the content-cards one.
     */
    private var inAppBrazeModalsSubscriber: IEventSubscriber<InAppMessageEvent>? = null
    private var mContentCardsUpdatedSubscriber: IEventSubscriber<ContentCardsUpdatedEvent>? = null
    /**
     * Shared sRatingRequester whose delegate is this activity, so reaching a rating milestone
     * calls onRatingMilestoneReached here.
     */
    private var ratingRequester: sRatingRequester? = null
    /**
     * Brand-list client used by both brand deep-link routes to turn a slug into a position in
     * brands.
     */
    private var gearDiscountsApi: GeardiscountsApi? = null

    /**
     * Order matters here: mainActivity is set before anything calls getActivityMain,
     * setContentView precedes every findViewById, setUpFragments creates mNavController before
     * switchTab uses it, and both sheets are set up before touches can reach them. A deep link
     * found at start is only posted one second ahead, so all of this setup has run by the time it
     * is routed.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Restores the subscription tier from the stored user before anything else in creation
        // runs.
        if (UserDefaultsController.getCurrentUser() != null) {
            subscriptionLevelManager.setTier(UserDefaultsController.getCurrentUser()!!)
        }

        // Published before the sign-in check, so getActivityMain returns this instance for the
        // rest of creation, including the listener registration below.
        mainActivity = this

        requestPermissionLauncher = registerForActivityResult(
            ActivityResultContracts.RequestPermission(),
            ActivityResultCallback { granted: Boolean ->
            })

        notificationViewModel = ViewModelProvider(this)[NotificationViewModel::class.java]

        // A signed-out user is sent on with the original intent's data, so a link that opened the
        // app is carried to the sign-in flow. finish() only marks the activity to close; the
        // statements after this if/else still run for this instance.
        if (!ObdaTecApplication.isUserSignedIn()) {
            var intent = Intent(this, GetStartedActivity::class.java)
            intent.setData(getIntent().data)

            startActivity(intent)
            finish()
        } else {
            EventTracker.setUserId( UserDefaultsController.getCurrentUser())

            // Without fine location the explanation dialog is shown first and
            // requestNotificationPermission is not called on this path; with it, the notification
            // request is made straight away.
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED
            ) {

                // Start a dialog with instructions
                isShowingLocationPermissionPrompt = true

                val dialogView = LayoutInflater.from(this)
                    .inflate(R.layout.location_permission_request_layout, null)
                // Not cancellable, so a back press or outside tap cannot close it; it leaves
                // through its OK button or a dismissal.
                val builder = AlertDialog.Builder(this).setView(dialogView).setCancelable(false)
                    .setPositiveButton("OK") { dialog, which ->
                        isShowingLocationPermissionPrompt = false
                        requestPermissionLauncher?.launch(Manifest.permission.ACCESS_FINE_LOCATION)
                    }
                val dialog = builder.create()
                dialog.show()
                dialog.setOnDismissListener {
                    isShowingLocationPermissionPrompt = false
                    requestPermissionLauncher?.launch(Manifest.permission.ACCESS_FINE_LOCATION)
                }
            } else {

                requestNotificationPermission()
            }

            // The launcher hands the link it was opened with on in its deep_link extra, a login as
            // the intent's URI: either goes to the URI router, a link in another scheme, such as
            // the "//braze/..." form, as the same path on the web host. Later intents arrive
            // through onNewIntent.
            (getIntent().getStringExtra(LauncherActivity.DEEP_LINK_EXTRA) ?: getIntent().dataString)?.let { link ->
                if (link.toHttpUrlOrNull() != null) handleDeepLink(Intent().setData(Uri.parse(link)))
                else handleDeepLink(Intent().setData(Uri.parse(link).buildUpon().scheme("https").authority("trailmate.example").build()))
            }
        }

        // Registers this activity for bottom-bar events, so reselecting a tab reaches
        // onTabReselected.
        setBottomBarTabSelectionListener(this)
        gearDiscountsApi = GeardiscountsApi()
        sharedPreferences = getPreferences(MODE_PRIVATE)
        editor = sharedPreferences?.edit()
        realm = sRealmController.getInstance()
        if (MyProperties.getInstance().isWayFacebook) {
            MyProperties.getInstance().isWayFacebook = false
        }

        // Braze is set to register with Firebase Cloud Messaging using the sender id resource and
        // to open push deep links itself; configure has to run before the getInstance calls below
        // use the instance.
        val brazeConfig = BrazeConfig.Builder().setIsFirebaseCloudMessagingRegistrationEnabled(true)
            .setHandlePushDeepLinksAutomatically(true)
            .setFirebaseCloudMessagingSenderIdKey(getString(R.string.com_braze_firebase_cloud_messaging_sender_id))
            .build()

        Braze.configure(this, brazeConfig)


        // Ties the Braze user to the stored id when one exists; onResume repeats this every time
        // the activity comes back.
        if (UserDefaultsController.getUserId() != null)
            Braze.getInstance(this).changeUser(UserDefaultsController.getUserId())

        setContentView(R.layout.activity_main)

        // Remove the default window background
        this.window.setBackgroundDrawable(null)

       // getActivityMain() returns this instance here, since mainActivity was set above, so the
       // activity becomes its own PinGroupDetailListener.
       getActivityMain().setPinGroupDetailListener1(this)


        markerDatabase = AppDatabase.getInstance(this)
        // Observed with this activity as lifecycle owner: each emission of the offline-area table
        // replaces dbOfflinePinGroups, and LiveData stops delivering once the activity is
        // destroyed.
        markerDatabase?.daoOfflineArea()?.getAllDBOfflinePinGroup()?.let {
            it.observe(this) { offlinePinGroups ->
                setDBOfflinePinGroups(offlinePinGroups)
            }
        }

        // ViewModelProvider keeps these instances across recreation, but the fetches below run
        // again on every onCreate.
        predictionViewModel = ViewModelProvider(this)[PredictionViewModel::class.java]
        speciesViewModel = ViewModelProvider(this)[SpeciesViewModel::class.java]
        locationViewModel = ViewModelProvider(this)[LocationViewModel::class.java]
        huntAreaViewModel = ViewModelProvider(this)[HuntAreaViewModel::class.java]
        radarViewModel = ViewModelProvider(this)[RadarViewModel::class.java]

        huntAreaViewModel?.getHuntAreasFromAPI()

        // Uses the last stored map centre; getMapLatLng must return a value, since both reads are
        // forced non-null.
        locationViewModel?.getLocationsFromAPI(
            UserDefaultsController.getMapLatLng(this)!!.getLatitude(),
            UserDefaultsController.getMapLatLng(this)!!.getLongitude()
        )

        // Radar layers are requested only when a user id is stored.
        if(UserDefaultsController.getUserId() != null){
            radarViewModel?.getRadarLayers(UserDefaultsController.getUserId()!!)
        }

        // Runs after Braze.configure and changeUser above, so the subscriptions attach to the
        // configured instance.
        setupBraze()

        // These lookups need the layout set above; initHuntAreasBottomSheetDialog dereferences
        // several of them with !!.
        constraintLayoutBottomSheet =
            findViewById(R.id.hunt_area_bottom_sheet)
        viewLine = findViewById(R.id.viewline)
        actionNext = findViewById(R.id.action_next)
        actionCancel = findViewById(R.id.action_cancel)
        locationImage = findViewById(R.id.image_folder)
        linearLayoutSelectParcels = findViewById(R.id.ll_select_parcels)
        linearLayoutManualDraw = findViewById(R.id.ll_manual_draw)
        linearLayoutFittoScreen = findViewById(R.id.ll_fit_to_screen)
        ratingRequester = sRatingRequester.getInstance(this@MainActivity)
        ratingRequester?.setDelegate(this)
        // Bottom bar and FragNavController both start on the tab last stored in
        // UserDefaultsController; setUpFragments must come before switchTab because it creates
        // mNavController.
        setNavigation(UserDefaultsController.getLastBottomBarOptionSelected())
        setUpFragments(savedInstanceState)
        mNavController.switchTab(UserDefaultsController.getLastBottomBarOptionSelected())
        initContentBottomSheetDialog()
        initHuntAreasBottomSheetDialog()
        // Receives the mapFragment that setUpFragments has just assigned.
        setUpDrawerLayout(mapFragment)


        getPinGroupsCall()


        // Runs getMapLayers two seconds later on the main thread; lifecycleScope cancels the wait
        // if the activity is destroyed first.
        lifecycleScope.launch {
            delay(2000)
            getMapLayers()
        }


        // HexagonAPI authentication is attempted only with a connection; nothing here retries it
        // later.
        if (NetworkConnection.isConnected(this)) {
            HexagonAPI().authenticateHexagon()
        }


        setVexcelAuth()

        // Reading asyncTasksExecute runs its getter, which posts the offline-region listing; this
        // catch only covers exceptions thrown while posting, not inside the posted task.
        try {
            getActivityMain().asyncTasksExecute
        } catch (e: java.lang.Exception) {
            Log.e(TAG, "onCreate: ", e)
        }

        // Extras come from whichever screen started this activity; a huntingstate extra also opens
        // the general subscription dialog straight away.
        val intentExtras = getIntent().getExtras()
        if (intentExtras != null) {
            peakHuntingAlerts = intentExtras.getString("huntingalerts")
            huntingLand = intentExtras.getString("huntingland")
            userState = intentExtras.getString("huntingstate")
            userCounty = intentExtras.getString("huntingcounty")
            otherApps = intentExtras.getString("otherapps")
            swLon = intentExtras.getDouble("swLon")
            swLat = intentExtras.getDouble("swLat")
            neLon = intentExtras.getDouble("neLon")
            neLat = intentExtras.getDouble("neLat")
            swLonCounty = intentExtras.getDouble("swLonCounty")
            swLatCounty = intentExtras.getDouble("swLatCounty")
            neLonCounty = intentExtras.getDouble("neLonCounty")
            neLatCounty = intentExtras.getDouble("neLatCounty")

            if (intentExtras.getString("huntingstate") != null)
                SubscriptionDialogFactory.getInstance().createSubscriptionDialog("general")
                    .show(supportFragmentManager, "")
        }

        // Pro users take the stored free-trial flag here; for other users getFreeTrialStatus
        // handles it on each resume.
        if (UserDefaultsController.getCurrentUser() != null) {
            if (UserDefaultsController.getCurrentUser()!!.isPro()) {
                freeTrialAvailable =
                    UserDefaultsController.getFreeTrialAvailable(this)
            }
        }

        // Asks for the unread notification count; the callback only shows the badge when the count
        // is above zero.
        notificationAPI.getUserNotificationCount(
            true, true,
            unreadNotificationCountCallback
        )


        // Sets the Mapbox ambient cache cap; both callbacks are empty, so either outcome is
        // ignored.
        OfflineManager.getInstance(this)
            .setMaximumAmbientCacheSize((9999999).toLong(), object : OfflineManager.FileSourceCallback {
                override fun onSuccess() {
                }

                override fun onError(message: String) {
                }
            })

        // Asynchronous: the current FCM token is handed to Braze when the task succeeds with a
        // result, and a failure is only logged.
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->

            if (!task.isSuccessful) {
                Log.w(TAG, "FCM Token retrieval failed", task.exception)

                return@addOnCompleteListener
            }

            // Register push token with Braze SDK
            if (task.result != null) {
                Braze.getInstance(this).registerPushToken(task.result!!)
            }
        }

        getUserData()
    }

    /**
     * Draws content behind the status bar: LAYOUT_FULLSCREEN and LAYOUT_STABLE extend the layout
     * under it, the translucent-status flag is cleared because statusBarColor has no effect while
     * it is set, and the colour is then made transparent.
     */
    fun setStatusBarTransparent() {
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        setWindowFlag(this, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, false)
        window.statusBarColor = Color.TRANSPARENT
    }


    /**
     * Sets or clears the bits in the window's flags and assigns the attributes back, so the window
     * applies the change. Example: flags 0b0110, bits 0b0100, on false gives 0b0110 and 0b1011,
     * that is 0b0010.
     */
    private fun setWindowFlag(activity: Activity, bits: Int, on: Boolean) {
        val window = activity.window
        val layoutParams = window.attributes
        if (on) {
            layoutParams.flags = layoutParams.flags or bits
        } else {
            layoutParams.flags = layoutParams.flags and bits.inv()
        }
        window.attributes = layoutParams
    }

    /**
     * Copies the token string resource into UserDefaultsController, so later readers get it from
     * there.
     */
    private fun setVexcelAuth() {
        UserDefaultsController.setVexcelToken(getString(R.string.saved_vexcel_token))
    }

    /**
     * An already running instance receives later links here; the intent's data goes straight to
     * handleDeepLink, without the launcher-extra lookup and scheme rewrite that onCreate applies.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        handleDeepLink(intent)
    }

    /**
     * Binds the behavior to the sheet, starts it hidden with zero peek, and wires the four
     * buttons. The binding is skipped when the sheet view is missing, but the listener calls below
     * dereference their views with !!, so the layout must contain them.
     */
    private fun initHuntAreasBottomSheetDialog() {
        if (constraintLayoutBottomSheet != null) bottomSheetBehavior = BottomSheetBehavior.from(
            constraintLayoutBottomSheet!!
        )
        bottomSheetBehavior?.peekHeight = 0
        bottomSheetBehavior?.isHideable = true
        bottomSheetBehavior?.setState(BottomSheetBehavior.STATE_HIDDEN)
        // Parcel selection needs a pro user and a connection: offline it shows a toast that points
        // to the other two methods, and a non-pro user gets the general subscription dialog
        // instead.
        linearLayoutSelectParcels!!.setOnClickListener {


            if (UserDefaultsController.getCurrentUser()!!.isPro()) {
                MapFragment.huntAreaCreationMethod = "parcel_select"
                if (NetworkConnection.isConnected(this)) {
                    hideAndVisibleLayouts(0)
                    mapFragment?.setUpLayersBoundaryMap()
                    mapFragment?.showParcelInstructionsDialog()
                } else {
                    Toast.makeText(
                        this,
                        "Unable to create Hunt Area by Parcel Offline, please select Fit-To-Screen or Manual Draw",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            } else {
                SubscriptionDialogFactory.getInstance().createSubscriptionDialog("general")
                    .show(supportFragmentManager, "membership dialog")
            }
        }

        // Manual draw and fit-to-screen do not check the connection; each hides the sheet through
        // hideAndVisibleLayouts(0) before handing control to the map fragment.
        linearLayoutManualDraw!!.setOnClickListener(View.OnClickListener {
            MapFragment.huntAreaCreationMethod = "manual_draw"
            hideAndVisibleLayouts(0)
            mapFragment!!.setUpManualDraw()
        })
        linearLayoutFittoScreen!!.setOnClickListener(View.OnClickListener {
            MapFragment.huntAreaCreationMethod = "fit_to_screen"
            if (mapFragment != null) {
                hideAndVisibleLayouts(0)
                mapFragment!!.fitToScreen()
            }
        })
        // Cancel collapses the sheet only if it is expanded, then always restores the default map
        // setup.
        actionCancel!!.setOnClickListener(View.OnClickListener {
            if (bottomSheetBehavior != null && bottomSheetBehavior!!.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                bottomSheetBehavior!!.setState(BottomSheetBehavior.STATE_COLLAPSED)
            }
            mapFragment!!.defaultMapSetup()
        })

    }

    /**
     * 0 hides an expanded creation sheet and the parcel layouts and shows the map's cancel and
     * save controls; 1 hands over to setVisibilityMode; any other value makes the parcel layouts
     * GONE. Every branch needs mapFragment set.
     */
    fun hideAndVisibleLayouts(isSelects: Int) {
        when (isSelects) {
            0 -> {
                if (bottomSheetBehavior!!.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                    bottomSheetBehavior!!.setState(BottomSheetBehavior.STATE_HIDDEN)
                }
                if (mapFragment!!.constraintLayoutParcelLayouts != null) {
                    mapFragment!!.constraintLayoutParcelLayouts.setVisibility(View.INVISIBLE)
                }
                mapFragment!!.setCancelAndSaveHuntAreaCV()
            }

            1 -> {
                mapFragment!!.setVisibilityMode()
            }

            else -> mapFragment!!.constraintLayoutParcelLayouts.setVisibility(View.GONE)
        }
    }

    /**
     * Runs on every return to the foreground: republishes this instance as mainActivity, hides the
     * content sheet, rechecks the free-trial status and registers Braze in-app messaging for this
     * activity again.
     */
    override fun onResume() {
        super.onResume()
        mainActivity = this

        contentBottomSheetBehavior?.state = BottomSheetBehavior.STATE_HIDDEN
        getFreeTrialStatus()

        (application as ObdaTecApplication).displayPendingInAppMessage()



        if (UserDefaultsController.getUserId() != null)
            Braze.getInstance(this).changeUser(UserDefaultsController.getUserId())

        // Makes this activity the host for in-app messages, subscribes the in-app event listener,
        // and ensures the manager itself receives in-app events.
        BrazeInAppMessageManager.getInstance().registerInAppMessageManager(this)
        Braze.getInstance(this)
            .subscribeToNewInAppMessages(inAppBrazeModalsSubscriber)
        BrazeInAppMessageManager.getInstance().ensureSubscribedToInAppMessageEvents(this)
        // The custom listener returns DISPLAY_NOW for every message, so this hook never defers or
        // discards one.
        BrazeInAppMessageManager.getInstance()
            .setCustomInAppMessageManagerListener(object : IInAppMessageManagerListener {
                override fun beforeInAppMessageDisplayed(inAppMessage: IInAppMessage): InAppMessageOperation {
                    return InAppMessageOperation.DISPLAY_NOW
                }
            })
    }

    /**
     * A property whose getter has side effects: each read posts a task to the current thread's
     * looper that lists the Mapbox offline regions and passes a non-null result to the listener
     * from getOfflineMapListener(). Listing errors are logged, and a NullPointerException inside
     * the posted task is caught.
     */
    val asyncTasksExecute: Unit
        get() {
            Handler().post(Runnable {
                try {
                    OfflineManager.getInstance(this)
                        .listOfflineRegions(object : OfflineManager.ListOfflineRegionsCallback {
                            override fun onList(offlineRegions: Array<OfflineRegion>?) {
                                if (offlineRegions != null) {
                                    getOfflineMapListener()?.onListOfflineRegions(
                                        ArrayList(offlineRegions.toList())
                                    )
                                }
                            }

                            override fun onError(error: String) {
                                Log.e(TAG, "onError: $error")
                            }
                        })
                } catch (e: NullPointerException) {
                    Log.e(TAG, "run: ", e)
                }
            })
        }

    /**
     * Only non-pro users are checked, and the network call happens only while the stored flag
     * still says a trial is available and a user id exists, so once the flag is false no call is
     * made. Needs a stored current user, which is forced non-null.
     */
    private fun getFreeTrialStatus() {
        if (!UserDefaultsController.getCurrentUser()!!.isPro()) {
            val api = UserAPI()
            api.setOnGetFreeTrialStatusCallback(getFreeTrialStatusCallback())

            freeTrialAvailable =
                UserDefaultsController.getFreeTrialAvailable(this)
            if (freeTrialAvailable && UserDefaultsController.getUserId() != null) api.getFreeTrialStatus(
                UserDefaultsController.getUserId()!!
            )
        }
    }

    /**
     * Maps the server answer onto freeTrialAvailable: hasDoneFreeTrialOrPro true gives false and
     * records the trial as used; false gives true and records nothing. A failure leaves the value
     * as it was.
     */
    private fun getFreeTrialStatusCallback(): UserAPI.OnGetFreeTrialStatusCallback {
        return object : UserAPI.OnGetFreeTrialStatusCallback {
            override fun onFreeTrialStatusSuccess(hasDoneFreeTrialOrPro: Boolean) {
                freeTrialAvailable = !hasDoneFreeTrialOrPro
                if (!freeTrialAvailable) {
                    UserDefaultsController.setFreeTrialUsed()
                }
            }

            override fun onFreeTrialStatusFailure() {
            }
        }
    }

    /**
     * Removes the content-cards subscription that setupBraze registered.
     */
    override fun onDestroy() {
        super.onDestroy()
        Braze.getInstance(this).removeSingleSubscription(
            mContentCardsUpdatedSubscriber,
            ContentCardsUpdatedEvent::class.java
        )
    }

    /**
     * Lets FragNavController store its tab stacks; setUpFragments passes the saved bundle back to
     * the builder so the stacks are restored after recreation.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        if (mNavController != null) {
            mNavController.onSaveInstanceState(outState)
        }
    }

    /**
     * The root fragment order fixes the tab indices: strategy 0, gear 1, forecast 2, map 3,
     * profile 4, matching the tab constants in the companion. Reordering here without changing
     * those constants sends tab switches and deep links to the wrong screen. Each call creates a
     * new map and gear fragment, while the forecast fragment is reused when already set.
     */
    private fun setUpFragments(savedInstanceState: Bundle?) {
        val fragments: MutableList<Fragment> = ArrayList()
        fragments.add(StrategyFragment.newInstance())
        // A fragment joins one activity only: each main screen (a link opens a new one) gets its
        // own gear fragment, which becomes the shared instance other classes read.
        GeardiscountsFragment.geardiscountsFragment = GeardiscountsFragment()
        fragments.add(GeardiscountsFragment.newInstance())
        if (predictionFragment == null) {
            predictionFragment = PredictionFragment()
        }
        fragments.add(predictionFragment!!)
        mapFragment = MapFragment.newInstance()
        fragments.add(mapFragment!!)

        fragments.add(
            MeProfileFragment.newInstance(
                UserDefaultsController.getUserId()
            )
        )

        val options = FragNavTransactionOptions.newBuilder()
            .customAnimations(
                R.anim.fade_in, R.anim.fade_out,
                R.anim.fade_in, R.anim.fade_out
            ).build()

        // The saved bundle lets the controller rebuild its stacks after recreation; the fade
        // animations apply to every transaction by default.
        this.mNavController = FragNavController.newBuilder(
            savedInstanceState,
            this.supportFragmentManager,
            R.id.container
        )
            .defaultTransactionOptions(options)
            .rootFragments(fragments)
            .build()
    }

    /**
     * Reselecting a tab refreshes the fragment on top of it, except on the map and forecast tabs,
     * and only when that fragment is an SMTFragment.
     */
    override fun onTabReselected(index: Int) {
        if (index != MAP_TAB_POSITION && index != FORECAST_TAB_POSITION && navController != null && navController.currentFrag is SMTFragment) {
            val fragment = navController.currentFrag as SMTFragment?
            fragment?.refresh()
        }
    }

    fun getFragNavController(): FragNavController? {
        return if (mNavController != null) mNavController else null
    }

    private val notificationAPI = NotificationAPI()
    /**
     * A getter, so every access builds a new callback. A count above zero writes the number into
     * the badge and shows it; a count of zero leaves the badge as it was, and failures are
     * ignored.
     */
    private val unreadNotificationCountCallback: SMTAPI.APICallback<Int>
        get() = object : SMTAPI.APICallback<Int> {
            override fun onSuccess(unreadNotificationCount: Int) {
                val noNotificationsText =
                    getActivityMain().findViewById<TextView>(R.id.notifications_badge_textview)

                if (unreadNotificationCount > 0) {

                    if (noNotificationsText != null) {
                        noNotificationsText.text = unreadNotificationCount.toString()
                        noNotificationsText.visibility = View.VISIBLE
                    }
                }

            }

            override fun onFailure(t: Throwable) {
            }
        }

    /**
     * Starts the pin-group request; results go to the inherited pinGroupCallback.
     */
    fun getPinGroupsCall() {
        PinGroupAPI().getPinGroups(pinGroupCallback, true, false, true, true, null, null, true)
    }

    /**
     * Removes the first menu entry whose userPinGroupId matches ignoring case and stops there, so
     * iteration never continues over the changed list; an id with no match only triggers a
     * refresh.
     */
    fun removePinGroupFromMenu(pinGroupId: String?) {

        for (pinGroup in pinGroupsMenuAdapter.dataset) {
            if (pinGroup.userPinGroupId.equals(pinGroupId, ignoreCase = true)) {
                pinGroupsMenuAdapter.dataset.remove(pinGroup)
                break
            }
        }

        pinGroupsMenuAdapter.notifyDataSetChanged()
    }


    /**
     * Called only from onCreate when fine location is already granted; when the checked permission
     * is held it only logs.
     */
    private fun requestNotificationPermission() {

        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_NOTIFICATION_POLICY
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            Timber.tag(TAG).d("onViewCreated: permission granted")

        } else {
            requestPermissionLauncher?.launch(Manifest.permission.POST_NOTIFICATIONS)
        }

    }

    /**
     * Routing is posted one second ahead on the main looper, which gives onCreate time to build
     * the views and the navigation controller before a start-up link is routed. Branch order
     * matters where prefixes overlap: "/gear/propacks" is tested before the brands route, and both
     * before the general "/gear" route.
     */
    private fun handleDeepLink(intent: Intent?) {
        if (intent != null) {
            intent.data?.let { data ->

                isDeepLinking = true
                val deepLink = data.toString()
                // The regex removes an http or https web-host prefix, or any bare occurrence of
                // the host name, and every "?" becomes "&". Example: a web link with path "/map"
                // and query "action=open-content" becomes "/map&action=open-content", which is
                // then the path read from brazeUri, so the query takes part in the matching below.
                val sanitizedIntentString = deepLink.replace(
                    Regex("^(http|https)://trailmate\\.example|trailmate\\.example"),
                    ""
                )
                    .replaceFirst("?", "&").replace("?", "&")
                val brazeUri =
                    Uri.parse("https://trailmate.example$sanitizedIntentString") // Prepend a scheme
                val uriData: String =
                    brazeUri.toString().replace("https://trailmate.example", "")
                        .replace("https://trailmate.example/", "")
                // Empty when the rebuilt URI has no path; an empty path matches no branch and
                // reaches the last two cases.
                val deepLinkPath: String = brazeUri.path ?: ""
                // Every exception inside the routing is logged and dropped, including those thrown
                // from performDeepLinkAction.
                Handler(Looper.getMainLooper()).postDelayed({

                    try {
                        // Exact matches: a query or a trailing slash makes these fail, since the
                        // query is now part of the path.
                        if (deepLinkPath.equals("/forecast") || deepLinkPath.equals("//braze/forecast")) {
                            goToPredictionFragment()
                        } else if (deepLinkPath.equals("/profile") || deepLinkPath.equals("//braze/profile")) {
                            goToProfileFragment()
                        } else if (deepLinkPath.equals("/followers") || deepLinkPath.equals("//braze/followers")) {
                            // Followers opens the profile tab, then pushes the followers list for
                            // the stored user on top; without a stored user id only the tab switch
                            // happens.
                            goToProfileFragment()
                            val userId = UserDefaultsController.getUserId()
                            if (userId != null) {
                                val fragment = StandaloneFollowersLinkFragment.newInstance(
                                    userId
                                )
                                navController?.pushFragment(fragment)

                                EventBuilder.createAnalyticsEvent("user_follower_view").sendEvent()
                            }


                        } else if (deepLinkPath.equals("/privacy") || deepLinkPath.equals("//braze/privacy")) {
                            goToProfileFragment()
                            val fragment = StandalonePrivacyCenterListFragment.newInstance()
                            navController?.pushFragment(fragment)
                            EventBuilder.createAnalyticsEvent("user_privacy_view").sendEvent()
                            Braze.getInstance(this).logCustomEvent("user_privacy_view")
                        } else if (deepLinkPath.startsWith("/gear/propacks") || deepLinkPath.startsWith(
                                "//braze/gear/propacks"
                            )
                        ) {
                            // Pushes the pro packs list and, when a slug follows, opens it in
                            // GearWebViewActivity as content_id. Example:
                            // "//braze/gear/propacks/x" loses "/gear/propacks/" to give
                            // "//brazex", then loses "//braze" to give "x".
                            switchTabPositionWithPosition(SHOP_TAB_POSITION)
                            selectBottomNavigationViewPosition(SHOP_TAB_POSITION)
                            navController.pushFragment(GearProPacksFragment.newInstance())
                            if (deepLinkPath.contains("/gear/propacks/")) {
                                val slug = deepLinkPath.replace("/gear/propacks/", "")
                                    .replace("//braze", "")
                                val bundle = Bundle()
                                bundle.putString("content_id", slug)
                                val intent =
                                    Intent(
                                        getApplicationContext(),
                                        GearWebViewActivity::class.java
                                    )
                                intent.putExtras(bundle)
                                startActivity(intent)
                            }

                        } else if (deepLinkPath.startsWith("/strategy") || deepLinkPath.startsWith(
                                "//braze/strategy"
                            )
                        ) {
                            switchTabPositionWithPosition(STRATEGY_TAB_POSITION)
                            selectBottomNavigationViewPosition(STRATEGY_TAB_POSITION)
                            if (deepLinkPath.contains("/strategy/course/") || deepLinkPath.contains(
                                    "/strategy/video/"
                                )
                            ) {
                                // Strips both prefixes and the braze marker:
                                // "/strategy/course/123" gives "123", and
                                // "//braze/strategy/video/9" gives "//braze9" and then "9". Other
                                // strategy paths only switch tab.
                                val contentID = deepLinkPath.replace("/strategy/course/", "")
                                    .replace("/strategy/video/", "").replace("//braze", "")
                                if (deepLinkPath.contains("/strategy/course/")) {
                                    navController.pushFragment(
                                        ContentDetailFragment.newInstanceWithCourseId(
                                            contentID
                                        )
                                    )
                                } else if (deepLinkPath.contains("/strategy/video/")) {
                                    navController.pushFragment(
                                        ContentDetailFragment.newInstanceWithVideoId(
                                            contentID
                                        )
                                    )
                                }
                            }
                        } else if (deepLinkPath.startsWith("/subscription_management") || deepLinkPath.startsWith(
                                "//braze/subscription_management"
                            )
                        ) {
                            // data is the original URI, so its query still holds "&"-joined pairs,
                            // and splitting on "?" leaves it in one piece. A query of one pair
                            // such as feature=radar gives feature mapped to radar, while
                            // "feature=radar&product=pro" splits into three parts on "=" and is
                            // skipped, leaving the map empty.
                            val params = data.query?.split("?") ?: emptyList()
                            val keyValueMap = mutableMapOf<String, String>()

                            for (param in params) {
                                val keyValue = param.split("=")
                                if (keyValue.size == 2) {
                                    val key = keyValue[0]
                                    val value = keyValue[1]
                                    keyValueMap[key] = value
                                }
                            }

                            val feature = keyValueMap["feature"] ?: ""
                            val product = keyValueMap["product"] ?: ""
                            val length = keyValueMap["length"] ?: ""

                            // With no recognised key the general dialog opens; otherwise the
                            // dialog is chosen by feature, which is the empty string when only
                            // product or length was given.
                            if (feature == "" && product == "" && length == "") {
                                SubscriptionDialogFactory.getInstance()
                                    .createSubscriptionDialog("general")
                                    .show(supportFragmentManager, "membership dialog")
                            } else {
                                SubscriptionDialogFactory.getInstance()
                                    .createSubscriptionDialog(feature)
                                    .show(supportFragmentManager, "membership dialog")
                            }
                        } else if (deepLinkPath.startsWith("//braze/subscription_direct") || deepLinkPath.startsWith(
                                "/subscription_direct"
                            )
                        ) {
                            Log.d(TAG, "handleDeepLinkUri: " + data.query?.split("?"))
                            val params = data.query?.split("?") ?: emptyList()
                            val keyValueMap = mutableMapOf<String, String>()

                            for (param in params) {
                                val keyValue = param.split("=")
                                if (keyValue.size == 2) {
                                    val key = keyValue[0]
                                    val value = keyValue[1]
                                    keyValueMap[key] = value
                                }
                            }

                            val feature = keyValueMap["feature"] ?: ""
                            val product = keyValueMap["product"] ?: ""
                            val length = keyValueMap["length"] ?: ""

                            // Only the all-empty case and a feature or product of "pro" show
                            // anything; any other values end the routing with no dialog.
                            if (feature == "" && product == "" && length == "") {
                                SubscriptionDialogFactory.getInstance()
                                    .createSubscriptionDialog("general")
                                    .show(supportFragmentManager, "membership dialog")
                            } else if (feature == "pro" || product == "pro") {
                                // A pro request prefers the dialog of the fragment on screen,
                                // forecast first, then map; return@postDelayed ends the routing
                                // when either call succeeds, and when both are skipped or throw,
                                // the factory's radar dialog is shown.
                                if (predictionFragment != null && navController.currentStackIndex == FORECAST_TAB_POSITION) {
                                    try {
                                        predictionFragment?.showSubscriptionDialog("radar")
                                        return@postDelayed
                                    } catch (e: Exception) {
                                        Log.d("MainActivity", "handleDeepLink: $e")
                                    }
                                }
                                if (mapFragment != null && navController.currentStackIndex == MAP_TAB_POSITION) {
                                    try {
                                        mapFragment?.showSubscriptionDialog("radar")
                                        return@postDelayed
                                    } catch (e: Exception) {
                                        Log.d("MainActivity", "handleDeepLink: $e")
                                    }
                                }

                                SubscriptionDialogFactory.getInstance()
                                    .createSubscriptionDialog("radar")
                                    .show(supportFragmentManager, "membership dialog")
                            }
                        } else if (deepLinkPath.equals("/map&action=open-content") || deepLinkPath.equals(
                                "//braze/map&action=open-content"
                            )
                        ) {
                            goToMapFragment()

                            // The content button is clicked three seconds after the tab switch, on
                            // top of the one-second routing delay; if myContentButton is still
                            // null the safe call skips the click.
                            Handler(Looper.getMainLooper()).postDelayed({
                                val mainActivity = getActivityMain()
                                mainActivity.mapFragment?.myContentButton?.performClick()
                            }, 3000)
                        } else if (deepLinkPath.startsWith("/map/layers/") || deepLinkPath.startsWith(
                                "//braze/map/layers/"
                            )
                        ) {
                            goToMapFragment()

                            // After two seconds the layer sections are set up, the slug is stored
                            // and the drawer opens. "/map/layers/elk" gives "elk" through
                            // removePrefix; "//braze/map/layers/elk" keeps its prefix, takes the
                            // text after the last "map/" ("layers/elk") and drops "layers/".
                            Handler(Looper.getMainLooper()).postDelayed({
                                setUpMapLayersSections()
                                // get the layer slug from the deep link path
                                val layerSlug = deepLinkPath.removePrefix("/map/layers/")
                                    .substringAfterLast("map/").replace("layers/", "")
                                deeplinkLayerSlug = layerSlug
                                openDrawer()

                            }, 2000)
                        } else if (deepLinkPath.equals("/map") || deepLinkPath.equals("//braze/map")) {
                            goToMapFragment()
                        } else if (deepLinkPath.startsWith("/gear/discounts/brands/") || deepLinkPath.startsWith(
                                "//braze/gear/discounts/brands/"
                            )
                        ) {
                            // "/gear/discounts/brands/acme" gives "acme" through removePrefix;
                            // "//braze/gear/discounts/brands/acme" takes the text after the last
                            // "gear/" and drops "discounts/brands/". The list is stored in brands
                            // and the first brand with that slug opens; no match opens nothing.
                            val slugToBrandDetails =
                                deepLinkPath.removePrefix("/gear/discounts/brands/")
                                    .substringAfterLast("gear/").replace("discounts/brands/", "")

                            goToGearTab()
                            gearDiscountsApi?.getAllBrands(
                                "2",
                                object : SMTAPI.APICallback<List<Brand>> {
                                    override fun onSuccess(result: List<Brand>) {
                                        brands = result
                                        val position =
                                            brands.indexOfFirst { it.slug == slugToBrandDetails }
                                        if (position >= 0) {
                                            onBrandClicked(position)
                                        }
                                    }

                                    override fun onFailure(t: Throwable) {
                                        Log.e(TAG, "onFailure: couldn't retrieve brands")
                                    }
                                }
                            )
                        } else if (deepLinkPath.startsWith("/gear") || deepLinkPath.startsWith(
                                "//braze/gear"
                            )
                        ) {
                            // A gear item or the brands list ("/gear/...") opens as the launcher's
                            // link does.
                            if (deepLinkPath.startsWith("/gear/")) performDeepLinkAction(deepLink) else goToGearTab()
                        } else if (deepLinkPath.startsWith("/forecast/notification") || deepLinkPath.startsWith(
                                "//braze/forecast/notification"
                            )
                        ) {
                            // Sets didTriggerNotificationClick on the shared NotificationViewModel
                            // before switching to the forecast tab.
                            notificationViewModel?.didTriggerNotificationClick = true
                            goToPredictionFragment()
                            Log.d(TAG, "setupViews: TriggerNotification2")
                        } else if (deepLinkPath.startsWith("/share") || deepLinkPath.startsWith(
                                "//braze/share"
                            )
                        ) {
                            // Switches to the profile tab, then opens the system share chooser
                            // with the app link text.
                            goToProfileFragment()
                            shareApp()
                        } else if (deepLinkPath.startsWith("/password/reset") || deepLinkPath.startsWith(
                                "//braze/password/reset"
                            )
                        ) {
                            // The reset link goes on unchanged, as data, to GetStartedActivity.
                            val intent = Intent(this, GetStartedActivity::class.java)
                            intent.data = data
                            startActivity(intent)
                        } else if (data.pathSegments.isNotEmpty() && deepLink.toHttpUrlOrNull() != null) {
                            // Other web links (pins, settings, logs...) take the launcher's route.
                            performDeepLinkAction(deepLink)
                        } else goToPredictionFragment()
                    } catch (e: Exception) {
                        Log.d("MainActivity", "handleDeepLink: $e")
                    }
                }, 1000)
            }
        }
    }

    /**
     * These four helpers keep the FragNavController stack and the bottom bar on the same tab by
     * switching one and selecting the other with the same index.
     */
    fun goToMapFragment() {
        switchTabPositionWithPosition(MAP_TAB_POSITION)
        selectBottomNavigationViewPosition(MAP_TAB_POSITION)
    }

    private fun goToProfileFragment() {
        switchTabPositionWithPosition(PROFILE_TABS_POSITION)
        selectBottomNavigationViewPosition(PROFILE_TABS_POSITION)
    }

    fun goToPredictionFragment() {
        switchTabPositionWithPosition(FORECAST_TAB_POSITION)
        selectBottomNavigationViewPosition(FORECAST_TAB_POSITION)
    }

    fun goToGearTab() {
        switchTabPositionWithPosition(SHOP_TAB_POSITION)
        selectBottomNavigationViewPosition(SHOP_TAB_POSITION)
    }

    /**
     * Opens the system chooser with a fixed subject and text; the "share" path in
     * performDeepLinkAction builds the same chooser itself.
     */
    private fun shareApp() {
        ShareCompat.IntentBuilder.from(this)
            .setType("text/plain")
            .setSubject("Check out this awesome hunting app!")
            .setText("Check out this awesome hunting app! \n\nhttps://trailmate.example/app")
            .startChooser()
    }

    /**
     * Filled by the brand deep-link routes from getAllBrands; onBrandClicked indexes into it.
     */
    var brands: List<Brand> = ArrayList()

    /**
     * position must be a valid index into brands; both callers pass a non-negative indexOfFirst
     * result taken from the list they just stored. The brand reaches GearBrandDetail as a
     * Parcelable extra.
     */
    fun onBrandClicked(position: Int) {
        val brand: Brand = brands[position]
        val intent = Intent(this, GearBrandDetail::class.java)
        intent.putExtra("brand", brand as Parcelable)
        startActivity(intent)
    }

    /**
     * Registers Braze's activity lifecycle listener on the application, creates both subscribers,
     * subscribes to content cards and asks for a refresh, then subscribes to in-app messages; the
     * content-cards subscriber does nothing with its events.
     */
    fun setupBraze() {
        application.registerActivityLifecycleCallbacks(
            BrazeActivityLifecycleCallbackListener(
                true,
                true
            )
        )

        mContentCardsUpdatedSubscriber = IEventSubscriber {
        }
        // In-app messages whose extras contain IS_SERVER_EVENT log a radar_pro_upgrade custom
        // event; campaign_name is added only when the radar_pro_upgrade extra is present.
        inAppBrazeModalsSubscriber = IEventSubscriber { event: InAppMessageEvent ->
            val keyValuePairs = event.inAppMessage.extras
            if (keyValuePairs.containsKey("IS_SERVER_EVENT")) {
                val brazeProperties = BrazeProperties()
                keyValuePairs["radar_pro_upgrade"]?.let { brazeProperties.addProperty("campaign_name", it) }
                Braze.getInstance(this).logCustomEvent("radar_pro_upgrade", brazeProperties)
            }
        }
        Braze.getInstance(this)
            .subscribeToContentCardsUpdates(mContentCardsUpdatedSubscriber)
        Braze.getInstance(this).requestContentCardsRefresh(true)
        Braze.getInstance(this)
            .subscribeToNewInAppMessages(inAppBrazeModalsSubscriber)

    }

    /**
     * Opens a chooser to share the given link as plain text.
     */
    private fun shareDeepLink(deepLink: String) {
        val shareIntent = Intent()
        shareIntent.action = Intent.ACTION_SEND
        shareIntent.putExtra(Intent.EXTRA_TEXT, deepLink)
        shareIntent.type = "text/plain"
        startActivity(Intent.createChooser(shareIntent, "Share deep link"))
    }

    /**
     * Called by sRatingRequester through RatingRequestDelegate; a yes leads to the in-app review
     * flow, a no to the feedback dialog.
     */
    override fun onRatingMilestoneReached() {
        showRatingProcessInitiateDialog()
    }

    private fun showRatingProcessInitiateDialog() {
        MaterialDialog.Builder(this)
            .typeface(AppFont.get(), AppFont.get())
            .title("Do you enjoy using TrailMate?")
            .negativeText("No")
            .onNegative { materialDialog: MaterialDialog?, dialogAction: DialogAction? -> showFeedbackDialog() }
            .positiveText("Yes")
            .onPositive { materialDialog: MaterialDialog?, dialogAction: DialogAction? -> requestRatingReview() }
            .show()
    }

    /**
     * Asks Play Core for review info; on success it launches the flow and, when that completes,
     * marks the app rated and logs the yes-now selection. Completion does not tell whether a
     * review was left. A failed request logs the yes-exit selection and leaves the rated flag
     * unchanged.
     */
    private fun requestRatingReview() {
        val reviewManager = ReviewManagerFactory.create(this)
        val request = reviewManager.requestReviewFlow()
        request.addOnCompleteListener { task: Task<ReviewInfo?> ->
            if (task.isSuccessful) {
                val reviewInfo = task.result
                if (reviewInfo != null) {
                    val flow = reviewManager.launchReviewFlow(this@MainActivity, reviewInfo)
                    flow.addOnCompleteListener { _task: Task<Void?>? ->
                        ratingRequester?.setAppRated(true)
                        // Add analytics tracking
                        EventBuilder.createAnalyticsEvent("rating_dialog_show")
                            .addParameter("user_selection", RATING_REQUEST_YES_NOW)
                            .sendEvent()
                    }
                }
            } else {
                EventBuilder.createAnalyticsEvent("rating_dialog_show")
                    .addParameter("user_selection", RATING_REQUEST_YES_EXIT)
                    .sendEvent()
            }
        }
    }

    /**
     * Both buttons log a selection and dismiss the dialog; only "No, thanks" marks the app rated,
     * while "Send feedback" shows FeedbackDialogFragment in the activity's fragment manager.
     */
    private fun showFeedbackDialog() {
        MaterialDialog.Builder(this)
            .typeface(AppFont.get(), AppFont.get())
            .title("Bummer!  We would love to know how we could improve.")
            .negativeText("No, thanks")
            .onNegative { materialDialog: MaterialDialog?, dialogAction: DialogAction? ->
                ratingRequester!!.setAppRated(true)
                EventBuilder.createAnalyticsEvent("rating_dialog_show")
                    .addParameter("user_selection", RATING_REQUEST_NO_EXIT)
                    .sendEvent()
                materialDialog!!.dismiss()
            }
            .positiveText("Send feedback")
            .onPositive { materialDialog: MaterialDialog?, dialogAction: DialogAction? ->
                // Show the feedback fragment
                val feedbackDialog =
                    FeedbackDialogFragment.newInstance(
                        this
                    )
                feedbackDialog.show(getActivityMain().supportFragmentManager, "tag")
                // Add analytics tracking
                EventBuilder.createAnalyticsEvent("rating_dialog_show")
                    .addParameter("user_selection", RATING_REQUEST_NO_ZENDESK)
                    .sendEvent()
                materialDialog!!.dismiss()
            }
            .show()
    }

    /**
     * activityLogId must not be null; the log opens on the current tab's stack.
     */
    fun onProfileLogPreviewClick(activityLogId: String?) {
        navController.pushFragment(LogSingleFragment.newActivityLogIdInstance(activityLogId!!))
    }

    fun onProfileGearPreviewClick(gear: Gear) {
        navController.pushFragment(GearDetailFragment.getInstance(gear, gear.getSlug(), 0))
    }

    /**
     * onCreate passes this activity in, so the forwarding listener below reaches this class's
     * overrides.
     */
    fun setPinGroupDetailListener1(listener: PinGroupDetailListener?) {
        pinGroupDetailListener = listener
    }


    /**
     * Forwards download start, progress, completion and deletion to pinGroupDetailListener and
     * does nothing while it is null; the pinGroupId argument is not read, since each callback
     * carries its own id. Listing and selection events are only logged.
     */
    fun getOfflineMapListener(pinGroupId: Int): OfflineMapListener? {
        return object : OfflineMapListener {
            override fun onDownloadStarted() {
                try {
                    pinGroupDetailListener?.onDownloadStarted()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            override fun onStatusChanged(pinGroupId: Int, progress: Long) {
                if (pinGroupDetailListener != null) {
                    pinGroupDetailListener!!.onDownloadStatusChanged(pinGroupId, progress)
                }
            }

            override fun onDownloadComplete(pinGroupId: Int) {
                if (pinGroupDetailListener != null) {
                    pinGroupDetailListener!!.onDownloadFinished(pinGroupId)
                }
            }

            override fun onOfflineMapDeleted(position: Int) {
                if (pinGroupDetailListener != null) {
                    pinGroupDetailListener!!.onDownloadDeletedIndex(position)
                }
            }

            override fun onListOfflineRegions(offlineRegions: java.util.ArrayList<OfflineRegion>) {
                Log.i(TAG, "onListOfflineRegions: ")
            }

            override fun onOfflineMapSelected(position: Int) {
                Log.i(TAG, "onOfflineMapSelected position: $position")
            }

        }
    }

    /**
     * A listener whose callbacks all do nothing; asyncTasksExecute hands the listed offline
     * regions to it.
     */
    fun getOfflineMapListener(): OfflineMapListener? {
        return object : OfflineMapListener {
            override fun onDownloadStarted() {
            }

            override fun onStatusChanged(pinGroupId: Int, progress: Long) {
            }

            override fun onDownloadComplete(pinGroupId: Int) {
            }

            override fun onOfflineMapDeleted(position: Int) {
            }

            override fun onListOfflineRegions(offlineRegions: java.util.ArrayList<OfflineRegion>) {
            }

            override fun onOfflineMapSelected(position: Int) {
            }
        }
    }

    /**
     * While the content sheet is expanded, a touch down outside the cl_content_parent area
     * collapses it and is not dispatched further, so the view beneath never sees it. Other events
     * go through normal dispatch; an IllegalArgumentException or NullPointerException there is
     * caught and the event reported as not handled.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (ev.action == MotionEvent.ACTION_DOWN) {
            if (contentBottomSheetBehavior!!.state == ViewPagerBottomSheetBehavior.STATE_EXPANDED) {
                val outRect = Rect()
                constraintLayout!!.getGlobalVisibleRect(outRect)
                if (!outRect.contains(ev.rawX.toInt(), ev.rawY.toInt())) {
                    contentBottomSheetBehavior!!.state = ViewPagerBottomSheetBehavior.STATE_COLLAPSED
                    return false
                }
            }
        }
        try {
            return super.dispatchTouchEvent(ev)
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        } catch (e: NullPointerException) {
            Log.e(TAG, "dispatchTouchEvent: ", e)
        }
        return false
    }


    /**
     * Screen height in pixels from the default display; the content sheet peeks at half of it.
     */
    val height: Int
        get() {
            val metrics = DisplayMetrics()
            windowManager.defaultDisplay.getMetrics(metrics)
            return metrics.heightPixels
        }

    /**
     * Links tabs and pager, keeps up to three pages on each side of the current one alive, and
     * starts the sheet hidden with a peek of half the screen height, for example 960 px on a 1920
     * px display.
     */
    private fun initContentBottomSheetDialog() {
        constraintLayout = findViewById(R.id.cl_content_parent)
        tabLayout = findViewById(R.id.tabs)
        viewPager = findViewById(R.id.viewpager)
        tabLayout?.setupWithViewPager(viewPager)
        viewPager?.offscreenPageLimit = 3
        BottomSheetUtils.setupViewPager(viewPager)
        offlineViewPagerAdapter = OfflineViewPagerAdapter(supportFragmentManager)
        viewPager?.adapter = offlineViewPagerAdapter
        contentBottomSheetBehavior = ViewPagerBottomSheetBehavior.from(constraintLayout)
        contentBottomSheetBehavior?.isHideable = true
        contentBottomSheetBehavior?.peekHeight = height / 2
        contentBottomSheetBehavior?.state = ViewPagerBottomSheetBehavior.STATE_HIDDEN
        contentBottomSheetBehavior?.setBottomSheetCallback(object :
            ViewPagerBottomSheetBehavior.BottomSheetCallback() {
            // On expansion it logs a my_content event with the hunt-area and offline-area counts
            // when both fragment instances exist, then refreshes pin groups if the first page is
            // showing.
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                if (newState == ViewPagerBottomSheetBehavior.STATE_EXPANDED) {
                    if (HuntAreasFragment.getInstance() != null && OfflineAreasFragment.getInstance() != null) {
                        val hunt_area_count =
                            HuntAreasFragment.getInstance().huntAreasAdapter.itemCount
                        val offline_area_count =
                            OfflineAreasFragment.getInstance().offlineAreasAdapter.itemCount
                        val pin_count = ""

                        EventBuilder.createAnalyticsEvent("my_content")
                            .addParameter("hunt_area_count", hunt_area_count)
                            .addParameter("offline_area_count", offline_area_count)
                            .addParameter("pin_count", pin_count)
                            .sendEvent()

                    }

                    if (viewPager != null && viewPager!!.currentItem == 0) {
                        HuntAreasFragment.getInstance().fetchinPinGroups()
                    }
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {}
        })
        viewPager?.addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(tabLayout))
        tabLayout?.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Selecting the Offline Areas tab (index 2) clears the finished-download count
                // from its label.
                if (tab.position == 2) {
                    tab.text = "Offline Areas"
                    count = 0
                }
                viewPager?.currentItem = tab.position
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
    }


    /**
     * Moves the pager to page, then expands the sheet whatever state it was in.
     */
    fun openContentBottomDialog(page: Int) {
        viewPager!!.currentItem = page
        if (contentBottomSheetBehavior!!.state != ViewPagerBottomSheetBehavior.STATE_HIDDEN) {
            contentBottomSheetBehavior!!.state = ViewPagerBottomSheetBehavior.STATE_EXPANDED
        } else contentBottomSheetBehavior!!.state = ViewPagerBottomSheetBehavior.STATE_EXPANDED
    }

    /**
     * Only rows at status 2 add to count; at count 3 the label reads "Offline Areas (3)". Needs
     * the tab at index 2 to exist.
     */
    private fun updateCount(pinGroup: PinGroup) {
        if (pinGroup.isDownloadStatus == 2) {
            count++
            val tab = tabLayout!!.getTabAt(2)
            tab!!.text = "Offline Areas ($count)"
        }
    }

    /**
     * Marks the row at HuntAreasFragment's position as downloading (status 1) and refreshes it,
     * then, when mapFragment exists, shows progress on the map and copies the pin group into a
     * DBOfflinePinGroup with status -1. On a disk thread that row updates the stored one with the
     * same userPinGroupId or is inserted. Without mapFragment nothing is written.
     */
    override fun onDownloadStarted() {
        if (HuntAreasFragment.getInstance() != null) {
            val index = HuntAreasFragment.getInstance().position
            HuntAreasFragment.getInstance().dataModel.position = index
            HuntAreasFragment.getInstance().dataModel.setIsDownloadStatus(1)
            HuntAreasFragment.getInstance().huntAreasAdapter.notifyItemChanged(index)
            val mainActivity = getActivityMain()
            if (mainActivity.mapFragment != null) {
                getActivityMain().mapFragment!!.relativeLayoutParent.visibility = View.VISIBLE
                getActivityMain().mapFragment?.updateValues(
                    HuntAreasFragment.getInstance().dataModel
                )
                val pinGroup = HuntAreasFragment.getInstance().dataModel
                val dbOfflinePinGroup = DBOfflinePinGroup()
                dbOfflinePinGroup.setAcres(pinGroup.acres)
                dbOfflinePinGroup.setArea(pinGroup.area)
                dbOfflinePinGroup.setBoundsString(pinGroup.boundsString)
                dbOfflinePinGroup.setCreatedTs(pinGroup.createdTs)
                dbOfflinePinGroup.setIsDownloadStatus(-1)
                dbOfflinePinGroup.setLatitude(pinGroup.latitude)
                dbOfflinePinGroup.setLongitude(pinGroup.longitude)
                dbOfflinePinGroup.setLastModifiedTs(pinGroup.lastModifiedTs)
                dbOfflinePinGroup.setName(pinGroup.name)
                dbOfflinePinGroup.setUsers(pinGroup.users)
                if (pinGroup.userId != null) {
                    dbOfflinePinGroup.setUserId(pinGroup.userId)
                }
                dbOfflinePinGroup.setUserPinGroupId(pinGroup.userPinGroupId)
                dbOfflinePinGroup.setPinCount(pinGroup.pinCount)
                dbOfflinePinGroup.setSportTypeId(pinGroup.sportTypeId)
                dbOfflinePinGroup.setProgressValue(pinGroup.progressValue)
                // Runs on the disk executor because Room rejects main-thread queries by default;
                // dbOfflinePinGroups is forced non-null here.
                AppExecutors.getInstance().diskIO().execute(Runnable {
                    var isContained = false
                    for (dbPinGroup in dbOfflinePinGroups!!) {
                        if (dbPinGroup.getUserPinGroupId() ==
                                dbOfflinePinGroup
                                    .getUserPinGroupId()
                        ) {
                            isContained = true
                            markerDatabase!!.daoOfflineArea()
                                .updateOfflineArea(dbOfflinePinGroup)
                            break
                        }
                    }
                    if (!isContained) {
                        markerDatabase!!.daoOfflineArea()
                            .insertOfflineArea(dbOfflinePinGroup)
                    }
                })
            }
        }
    }

    /**
     * Finds the adapter row whose userPinGroupId equals the numeric id as text, ignoring case,
     * stores its index and progress and refreshes it. The stored row is read on a disk thread and,
     * if found, rewritten in a second disk task with status 1 and the same progress;
     * mapFragment.updateValues then gets the updated row.
     */
    override fun onDownloadStatusChanged(pinGroupId: Int, progress: Long) {
        if (HuntAreasFragment.getInstance() != null) {
            for (i in 0 until HuntAreasFragment.getInstance().huntAreasAdapter.pinGroups
                .size) {
                if (HuntAreasFragment.getInstance().huntAreasAdapter.pinGroups[i].userPinGroupId
                        .equals(pinGroupId.toString(), ignoreCase = true)
                ) {
                    HuntAreasFragment.getInstance().huntAreasAdapter.pinGroups[i].position =
                        i
                    HuntAreasFragment.getInstance().huntAreasAdapter.pinGroups[i].progressValue =
                        progress.toInt()
                    HuntAreasFragment.getInstance().huntAreasAdapter.notifyItemChanged(i)
                    HuntAreasFragment.getInstance().huntAreasAdapter.notifyItemRangeChanged(
                        i,
                        HuntAreasFragment.getInstance().huntAreasAdapter.itemCount
                    )
                    val index = i
                    AppExecutors.getInstance().diskIO().execute(Runnable {
                        val dbOfflinePinGroup =
                            markerDatabase!!.daoOfflineArea().getSingleDBOfflinePinGroup(
                                HuntAreasFragment.getInstance().huntAreasAdapter.pinGroups[index].userPinGroupId,
                                HuntAreasFragment.getInstance().huntAreasAdapter.pinGroups[index].userId
                            )
                        if (dbOfflinePinGroup != null) {
                            dbOfflinePinGroup.setIsDownloadStatus(1)
                            dbOfflinePinGroup.setProgressValue(progress.toInt())
                            AppExecutors.getInstance().diskIO().execute(Runnable {
                                markerDatabase!!.daoOfflineArea()
                                    .updateOfflineArea(dbOfflinePinGroup)
                            })
                        }
                    })
                    val mainActivity = getActivityMain()
                    if (mainActivity.mapFragment != null) {
                        getActivityMain().mapFragment?.updateValues(
                            HuntAreasFragment.getInstance().huntAreasAdapter.pinGroups[i]
                        )
                    }
                }
            }
        }
    }

    /**
     * The status check makes a repeated finish for the same id do nothing: the first one sets
     * status 2 and position -1, refreshes the row and the map, adds one to the Offline Areas count
     * and starts updatePinGroup. Any exception is printed and dropped.
     */
    override fun onDownloadFinished(pinGroupId: Int) {
        try {
            if (HuntAreasFragment.getInstance() != null) {
                for (i in 0 until HuntAreasFragment.getInstance().huntAreasAdapter.pinGroups
                    .size) {
                    if (HuntAreasFragment.getInstance().huntAreasAdapter.pinGroups[i].userPinGroupId
                            .equals(pinGroupId.toString(), ignoreCase = true)
                    ) {
                        if (HuntAreasFragment.getInstance().huntAreasAdapter.pinGroups[i].isDownloadStatus != 2) {
                            HuntAreasFragment.getInstance().huntAreasAdapter.pinGroups[i].setIsDownloadStatus(
                                2
                            )
                            HuntAreasFragment.getInstance().huntAreasAdapter.pinGroups[i].position =
                                -1
                            HuntAreasFragment.getInstance().huntAreasAdapter.notifyItemChanged(i)
                            HuntAreasFragment.getInstance().huntAreasAdapter.notifyItemRangeChanged(
                                i,
                                HuntAreasFragment.getInstance().huntAreasAdapter.itemCount
                            )
                            val mainActivity = getActivityMain()
                            if (mainActivity.mapFragment != null) {
                                getActivityMain().mapFragment?.updateValues(
                                    HuntAreasFragment.getInstance().huntAreasAdapter.pinGroups[i]
                                )
                            }
                            if (getActivityMain() != null) getActivityMain().updateCount(
                                HuntAreasFragment.getInstance().huntAreasAdapter.pinGroups[i]
                            )
                            updatePinGroup(
                                HuntAreasFragment.getInstance().huntAreasAdapter.pinGroups[i].userPinGroupId
                            )
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Calls getPinGroup from an AsyncTask worker thread with updatedPinGroupCallback; the task
     * returns null and has no post-execute step.
     */
    private fun updatePinGroup(userPinGroupId: String?) {
        val api = PinGroupAPI()
        object : AsyncTask<String, String?, String?>() {
            override fun doInBackground(vararg params: String): String? {
                api.getPinGroup(updatedPinGroupCallback, true, true, true, true, userPinGroupId, null, true)
                return null
            }
        }.execute()
    }

    /**
     * A getter, so every access creates a new callback. On success it marks the stored row
     * complete on a disk thread (status 2, progress 100, new lastModifiedTs); no row is created
     * when none is stored.
     */
    val updatedPinGroupCallback: SMTAPI.APICallback<PinGroup>
        get() = object : SMTAPI.APICallback<PinGroup> {
            override fun onSuccess(pinGroup: PinGroup) {
                AppExecutors.getInstance().diskIO().execute(Runnable {
                    var dbOfflinePinGroup =
                        markerDatabase!!.daoOfflineArea().getSingleDBOfflinePinGroup(
                            pinGroup.userPinGroupId,
                            pinGroup.userId
                        )
                    if (dbOfflinePinGroup != null) {
                        dbOfflinePinGroup.setIsDownloadStatus(2)
                        dbOfflinePinGroup.setLastModifiedTs(pinGroup.lastModifiedTs)
                        dbOfflinePinGroup.setProgressValue(100)
                        markerDatabase!!.daoOfflineArea().updateOfflineArea(dbOfflinePinGroup)
                    }
                })
            }

            override fun onFailure(t: Throwable) {
                Log.e(TAG, "onFailure: couldn't retrieve updated pinGroup")
            }
        }

    /**
     * Shows the sheet and the parcel option, then expands; needs bottomSheetBehavior from
     * initHuntAreasBottomSheetDialog.
     */
    fun openHuntAreasBottomSheetDialog() {
        constraintLayoutBottomSheet?.visibility = View.VISIBLE
        linearLayoutSelectParcels?.visibility = View.VISIBLE
        bottomSheetBehavior!!.setState(BottomSheetBehavior.STATE_EXPANDED)
    }

    /**
     * Called from OfflineAreasDialog with the chosen area: collapses the content sheet and
     * animates the map there over 3.5 seconds at zoom 17, bearing 0 and tilt 30. mBearing and the
     * compass take the bearing read right after the animation starts.
     */
    override fun respond(dbOfflinePinGroup: DBOfflinePinGroup) {
        contentBottomSheetBehavior!!.state = ViewPagerBottomSheetBehavior.STATE_COLLAPSED
        val position = CameraPosition.Builder()
            .target(LatLng(dbOfflinePinGroup.getLatitude(), dbOfflinePinGroup.getLongitude()))
            .zoom(17.0)
            .bearing(0.0)
            .tilt(30.0)
            .build()
        getActivityMain().mapFragment!!.mapboxMap.animateCamera(
            CameraUpdateFactory.newCameraPosition(
                position
            ), 3500
        )
        getActivityMain().mapFragment!!.mBearing =
            getActivityMain().mapFragment!!.mapboxMap.cameraPosition.bearing
        getActivityMain().mapFragment!!.compassImage
            .rotation = getActivityMain().mapFragment!!.mBearing.toFloat()

    }

    private fun setDBOfflinePinGroups(dbOfflinePinGroups: List<DBOfflinePinGroup>) {
        this.dbOfflinePinGroups = dbOfflinePinGroups
    }

    /**
     * Returns early without a stored user or user id. The response is parsed as UserResponse and
     * only its first user is used; that user replaces the stored one only when the ids match
     * ignoring case, and the tier is reset after. Any parsing error, such as an empty body or
     * users list, is caught and logged.
     */
    private fun getUserData() {
        try {
            if (UserDefaultsController.getCurrentUser() == null) {
                return
            }
            if (UserDefaultsController.getCurrentUser()!!.userId == null) {
                return
            }
            // Retrofit's enqueue runs the request off the main thread and calls back on the main
            // thread.
            val currentUser = APIService().api.getCurrentUser(
                UserDefaultsController.getCurrentUser()!!.userId,
                0, 50
            )
            currentUser.enqueue(object : Callback<ModelResponse> {
                override fun onResponse(call: Call<ModelResponse>, response: Response<ModelResponse>) {
                    try {
                        val gson = Gson()
                        val model = gson.fromJson(response.body()!!.data, UserResponse::class.java)
                            .users[0]
                        if (model?.userId.equals(
                                UserDefaultsController.getCurrentUser()!!.userId,
                                ignoreCase = true
                            )
                        ) {
                            UserDefaultsController.setCurrentUser(model)
                            subscriptionLevelManager.setTier(UserDefaultsController.getCurrentUser()!!)
                        }
                    } catch (e: Throwable) {
                        Log.e(TAG, "onResponse: ")
                    }
                }

                override fun onFailure(call: Call<ModelResponse>, t: Throwable) {
                    Log.d("user API response:", "failure")
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Deleting an offline area needs no action in this class.
     */
    override fun onDownloadDeletedIndex(index: Int) {
    }

    companion object {
        /**
         * Assigned in onCreate and onResume to the current instance and cleared nowhere in this
         * class, so it keeps referring to the last such instance until another one replaces it.
         */
        @JvmStatic
        var mainActivity: MainActivity? = null

        /** The name other classes read mainActivity by (nullable, unlike getActivityMain()). */
        @get:JvmName("getActivityMainOrNull") val activityMain: MainActivity? get() = mainActivity

        @JvmStatic
        fun getActivityMain(): MainActivity {
            return mainActivity ?: MainActivity()
        }

        /**
         * Tab indices; they must match the order of the root fragments built in setUpFragments.
         */
        private const val STRATEGY_TAB_POSITION = 0
        private const val SHOP_TAB_POSITION = 1
        private const val FORECAST_TAB_POSITION = 2
        private const val MAP_TAB_POSITION = 3

        private const val PROFILE_TABS_POSITION = 4

        const val RUTCAST_UPGRADE_REQUEST_CODE = 1001
        const val TAG = "MainActivity"


        /**
         * Values for the user_selection parameter of the rating_dialog_show event.
         */
        const val RATING_REQUEST_YES_LATER = "rating_yes_later"
        const val RATING_REQUEST_NO_EXIT = "rating_no_exit"
        const val RATING_REQUEST_YES_NOW = "rating_yes_now"
        const val RATING_REQUEST_YES_EXIT = "rating_yes_exit"
        const val RATING_REQUEST_NO_ZENDESK = "rating_no_zendesk"
    }

    /**
     * Property slug from a map/property/<slug> link, stored before mapFragment's
     * deepLinkedPinGroup is read.
     */
    @JvmField
    var pinGroupSlug: String? = null

    @JvmField
    var selectedMapPredictionItemId: String? = null


    /**
     * Routes a web URL by its path segments, mostly by switching tab and then pushing a fragment
     * or starting an activity. deepLink must parse as an http or https URL, since both parses are
     * forced non-null, and a URL without path segments does nothing. params is the raw encoded
     * query, or null when there is none.
     */
    fun performDeepLinkAction(deepLink: String?) {

        val httpUrl = deepLink!!.toHttpUrlOrNull()!!
        val pathSegments = httpUrl.pathSegments
        if (pathSegments.size < 1) return
        val params = deepLink.toHttpUrlOrNull()!!.encodedQuery
        when (pathSegments[0]) {
            "profile" -> if (pathSegments.size == 1) {


                // to the current user's fragment
                EventBuilder.createAnalyticsEvent("deep_link")
                    .addParameter("deep_link", "profile")
                    .sendEventToFirebase()

                switchTabPositionWithPosition(PROFILE_TABS_POSITION)
                selectBottomNavigationViewPosition(PROFILE_TABS_POSITION)
                return
            } else if (pathSegments[1] == "settings") {
                // open settings
                EventBuilder.createAnalyticsEvent("deep_link")
                    .addParameter("deep_link", "settings")
                    .sendEventToFirebase()

                switchTabPositionWithPosition(PROFILE_TABS_POSITION)
                selectBottomNavigationViewPosition(PROFILE_TABS_POSITION)
                // Opens settings with request code 9 after moving to the profile tab.
                startActivityForResult(
                    Intent(this, SettingsActivity::class.java),
                    9
                )
                return
            } else {

                // to other profile fragment
                EventBuilder.createAnalyticsEvent("deep_link")
                    .addParameter("deep_link", "user profile")
                    .sendEventToFirebase()

                // Another user's profile: pushes the log feed, then calls getUser with the second
                // segment and, on a non-empty answer, pushes the first user's profile on top.
                val fragment: Fragment = LogFeedFragment.newInstance()
                navController.pushFragment(fragment)
                val userAPI = UserAPI()
                userAPI.getUser(null, pathSegments[1], null, null, null, null, 0, 1)
                userAPI.setOnGetUserCallbacks(object : UserAPI.OnGetUserCallbacks {
                    override fun onGetUserSuccess(users: List<UserModel>) {
                        if (users.isNotEmpty()) {
                            getActivityMain().navController.pushFragment(
                                MeProfileFragment.newInstance(users[0].userId)
                            )
                        }
                    }

                    override fun onGetUserFailure(t: Throwable) {
                        Log.e(TAG, "onGetUserFailure: ", t)
                    }
                })
            }

            "log" -> {
                EventBuilder.createAnalyticsEvent("deep_link")
                    .addParameter("deep_link", "log")
                    .sendEventToFirebase()
                // With exactly two segments the second is a log slug, opened on top of the feed
                // with newSlugInstance.
                navController.pushFragment(LogFeedFragment.newInstance())
                if (pathSegments.size == 2) {
                    navController.pushFragment(LogSingleFragment.newSlugInstance(pathSegments[1]))
                }
            }

            "map" -> {
                EventBuilder.createAnalyticsEvent("deep_link")
                    .addParameter("deep_link", "map")
                    .sendEventToFirebase()
                switchTabPositionWithPosition(MAP_TAB_POSITION)
                selectBottomNavigationViewPosition(MAP_TAB_POSITION)
                // Needs at least three segments: map/pin/<id> hands the id to setDeeplinkPin, and
                // map/property/<slug> stores pinGroupSlug before mapFragment's deepLinkedPinGroup
                // is read. Shorter map links only switch tab.
                if (pathSegments.size > 2) {
                    if (pathSegments[1] == "pin") {
                        EventBuilder.createAnalyticsEvent("pro_view")
                            .addParameter("deep_link", "map pin")
                            .addParameter("source_view", "map pin")
                            .sendEventToFirebase()
                        mapFragment!!.setDeeplinkPin(pathSegments[2])
                    }
                    if (pathSegments[1] == "property") {
                        EventBuilder.createAnalyticsEvent("pro_view")
                            .addParameter("deep_link", "property")
                            .addParameter("source_view", "property")
                            .sendEventToFirebase()
                        pinGroupSlug = pathSegments[2]

                        mapFragment!!.deepLinkedPinGroup
                    }
                }
            }

            "strategy" -> {
                switchTabPositionWithPosition(STRATEGY_TAB_POSITION)
                selectBottomNavigationViewPosition(STRATEGY_TAB_POSITION)
                // Exactly three segments, strategy/course/<slug> or strategy/video/<slug>, open
                // the content; any other shape only switches tab.
                if (pathSegments.size == 3) {
                    val contentSlug = pathSegments[2]
                    if (pathSegments[1] == "course") {
                        navController.pushFragment(
                            ContentDetailFragment.newInstanceWithCourseId(
                                contentSlug
                            )
                        )
                    } else if (pathSegments[1] == "video") {
                        navController.pushFragment(
                            ContentDetailFragment.newInstanceWithVideoId(
                                contentSlug
                            )
                        )
                    }
                }
            }

            "pro" -> {
                EventBuilder.createAnalyticsEvent("deep_link")
                    .addParameter("deep_link", "pro dialog")
                    .sendEventToFirebase()
                // Pushes the log feed on the current tab, then shows the general subscription
                // dialog over it.
                navController.pushFragment(LogFeedFragment.newInstance())
                SubscriptionDialogFactory.getInstance().createSubscriptionDialog("general")
                    .show(supportFragmentManager, "membership dialog")
            }

            "gear" -> {
                EventBuilder.createAnalyticsEvent("deep_link")
                    .addParameter("deep_link", "gear")
                    .sendEventToFirebase()

                switchTabPositionWithPosition(SHOP_TAB_POSITION)
                selectBottomNavigationViewPosition(SHOP_TAB_POSITION)
                // Two segments open a gear item by slug, three open all brand discounts, and four
                // open one brand by slug. The brand case waits for the brand list, fetched here as
                // the tab's fragment already exists and keeps its own listener.
                if (pathSegments.size == 2) {
                    EventBuilder.createAnalyticsEvent("deep_link")
                        .addParameter("deep_link", "gear slug")
                        .sendEventToFirebase()

                    val fragment: Fragment =
                        GearDetailFragment.getInstance(null, pathSegments[1], 0)
                    navController.pushFragment(fragment)
                    return
                } else if (pathSegments.size == 3) {
                    EventBuilder.createAnalyticsEvent("deep_link")
                        .addParameter("deep_link", "all gear brand discount")
                        .sendEventToFirebase()

                    val intent = Intent(this, GeardiscountsAllBrandsActivity::class.java)
                    startActivity(intent)
                    return
                } else if (pathSegments.size == 4) {
                    EventBuilder.createAnalyticsEvent("deep_link")
                        .addParameter("deep_link", "gear brand discount slug")
                        .sendEventToFirebase()

                    val slugToGearBrand: String = pathSegments[3]
                    gearDiscountsApi?.getAllBrands("2", object : SMTAPI.APICallback<List<Brand>> {
                        override fun onSuccess(result: List<Brand>) {
                            brands = result
                            val position = brands.indexOfFirst { it.slug == slugToGearBrand }
                            if (position >= 0) onBrandClicked(position)
                        }

                        override fun onFailure(t: Throwable) {
                            Log.e(TAG, "onFailure: couldn't retrieve brands")
                        }
                    })
                }
            }

            "land" -> {
                EventBuilder.createAnalyticsEvent("deep_link")
                    .addParameter("deep_link", "land")
                    .sendEventToFirebase()
                val intent = Intent(this, PropertyDetailActivity::class.java)
                // Takes the sixth path segment as the property slug, so the link must have at
                // least six segments.
                intent.putExtra("property_slug", pathSegments[5])
                intent.putExtra("view_source", "deep_link")
                startActivity(intent)
            }

            "logs" -> {
                // The feed is pushed in every case. With two segments the text after the first "="
                // of the query picks the sort: "sort=newest" gives "newest" and opens the "new"
                // sort, and an unknown value adds nothing. A query is required here, as params is
                // forced non-null.
                navController.pushFragment(LogFeedFragment.newInstance())
                if (pathSegments.size == 2) {
                    EventBuilder.createAnalyticsEvent("deep_link")
                        .addParameter("deep_link", "sorted logs")
                        .sendEventToFirebase()
                    val filterParameters =
                        params!!.substring(params.indexOf("=") + 1)
                    when (filterParameters) {
                        "discovery" -> {
                            navController.pushFragment(LogSingleFragment.newSortInstance("discovery"))
                        }

                        "newest" -> {
                            navController.pushFragment(LogSingleFragment.newSortInstance("new"))
                        }

                        "popular" -> {
                            navController.pushFragment(LogSingleFragment.newSortInstance("popular"))
                        }

                        "liked" -> {
                            navController.pushFragment(LogSingleFragment.newSortInstance("most_liked"))
                        }

                        "commented" -> {
                            navController.pushFragment(LogSingleFragment.newSortInstance("most_commented"))
                        }
                    }

                    return
                }
                // Any other segment count opens log creation with LOG_CREATE_REQUEST.
                EventBuilder.createAnalyticsEvent("deep_link")
                    .addParameter("deep_link", "new log")
                    .sendEventToFirebase()

                val intent = Intent(this, LogCreateActivity::class.java)
                startActivityForResult(intent, LogFeedFragment.LOG_CREATE_REQUEST)
            }

            "licenses" -> {
                EventBuilder.createAnalyticsEvent("deep_link")
                    .addParameter("deep_link", "licenses")
                    .sendEventToFirebase()

                // Switches to the profile tab, then opens LicensesActivity over it.
                switchTabPositionWithPosition(PROFILE_TABS_POSITION)
                selectBottomNavigationViewPosition(PROFILE_TABS_POSITION)
                val intent = Intent(this, LicensesActivity::class.java)
                startActivity(intent)
            }

            "share" -> {
                EventBuilder.createAnalyticsEvent("deep_link")
                    .addParameter("deep_link", "share app")
                    .sendEventToFirebase()

                switchTabPositionWithPosition(PROFILE_TABS_POSITION)
                selectBottomNavigationViewPosition(PROFILE_TABS_POSITION)
                // Builds the same chooser as shareApp, after logging the deep_link event.
                ShareCompat.IntentBuilder.from(this)
                    .setType("text/plain")
                    .setSubject("Check out this awesome hunting app!")
                    .setText("Check out this awesome hunting app! \n\nhttps://trailmate.example/app")
                    .startChooser()
            }

            "forecast" -> {
                EventBuilder.createAnalyticsEvent("deep_link")
                    .addParameter("deep_link", "forecast")
                    .sendEventToFirebase()

                // With a query, a forecast day event is logged; without one, a two-segment link
                // logs the forecast alerts event instead.
                switchTabPositionWithPosition(FORECAST_TAB_POSITION)
                selectBottomNavigationViewPosition(FORECAST_TAB_POSITION)
                if (params != null) {
                    EventBuilder.createAnalyticsEvent("pro_view")
                        .addParameter("deep_link", "forecast day")
                        .addParameter("source_view", "forecast day")
                        .sendEventToFirebase()

                    val splitLatLng =
                        params.substring(params.indexOf("=") + 1, params.indexOf("&"))
                    val day = params.substring(params.indexOf("&") + 9)

                } else if (pathSegments.size == 2) {
                    EventBuilder.createAnalyticsEvent("pro_view")
                        .addParameter("deep_link", "forecast alerts")
                        .addParameter("source_view", "forecast alerts")
                        .sendEventToFirebase()

                }
            }

            "password" -> {
                EventBuilder.createAnalyticsEvent("deep_link")
                    .addParameter("deep_link", "password reset")
                    .sendEventToFirebase()

                // Needs a stored current user with an email: opens settings, sends the reset
                // request to that address, then shows PasswordResetSentActivity on top with the
                // same address.
                switchTabPositionWithPosition(PROFILE_TABS_POSITION)
                selectBottomNavigationViewPosition(PROFILE_TABS_POSITION)
                val intent = Intent(this, SettingsActivity::class.java)
                startActivityForResult(intent, SettingsActivity.SETTINGS_INTENT)
                SettingsAPI().resetPasswordRequest(UserDefaultsController.getCurrentUser()!!.email)
                val resetSent = Intent(
                    this, PasswordResetSentActivity::class.java
                )
                resetSent.putExtra("email", UserDefaultsController.getCurrentUser()!!.email)
                startActivity(resetSent)
            }
            "notifications" -> {
                EventBuilder.createAnalyticsEvent("deep_link")
                    .addParameter("deep_link", "notifications")
                    .sendEventToFirebase()

                switchTabPositionWithPosition(PROFILE_TABS_POSITION)
                selectBottomNavigationViewPosition(PROFILE_TABS_POSITION)
                // Pushes NotificationsFragment onto the profile tab's stack.
                navController.pushFragment(NotificationsFragment.newInstance())
            }

            "tutorials" -> {
                EventBuilder.createAnalyticsEvent("deep_link")
                    .addParameter("deep_link", "tutorials")
                    .sendEventToFirebase()

                switchTabPositionWithPosition(PROFILE_TABS_POSITION)
                selectBottomNavigationViewPosition(PROFILE_TABS_POSITION)
                // Opens settings with request code 9 and then the tutorials activity, which starts
                // last and so appears on top.
                startActivityForResult(
                    Intent(this, SettingsActivity::class.java),
                    9
                )
                val intent = Intent(this, TutorialsTabsActivity::class.java)
                startActivity(intent)
            }
        }
    }


    fun showToastText(text: String): Unit {
        Toast.makeText(this, text, Toast.LENGTH_SHORT).show()
    }


}
