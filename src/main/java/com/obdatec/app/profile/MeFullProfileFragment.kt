/*
 * Shows the signed-in user's full profile screen and keeps it in step with the server and the
 * locally stored user. onCreateView inflates the layout, binds the views and sets up the toolbar.
 * Every onResume reloads the user, from the API when the device is connected or from
 * UserDefaultsController when it is not, and requests notifications and the unread count. Both
 * load paths end in setUpProfileView and setIndicators, which fill the header, counts, bio, link,
 * badges and the properties, logs and favorite hunt area lists, and attach the navigation click
 * handlers. mUserModel is the state they share: while it is null the progress bar is shown and the
 * profile buttons are hidden. The fragment also reacts to a pro purchase, a settings result and a
 * tapped hunt area.
 */
package com.obdatec.app.profile

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.obdatec.app.MainActivity
import com.obdatec.app.R
import com.obdatec.app.api.predeprecation.APIService
import com.obdatec.app.common.NetworkConnection
import com.obdatec.app.common.WebViewActivity
import com.obdatec.app.data.notifications.Notification
import com.obdatec.app.extensions.getFavoriteHuntAreasSorted
import com.obdatec.app.log.feed.LogSectionFragment
import com.obdatec.app.map.OnProPurchasedListener
import com.obdatec.app.onboarding.OnboardingScreen
import com.obdatec.app.pinGroups.HuntArea
import com.obdatec.app.pinGroups.PinGroup
import com.obdatec.app.pinGroups.PinGroupAPI
import com.obdatec.app.pinGroups.PinGroupSummaryListener
import com.obdatec.app.pinGroups.sPinGroupsManager
import com.obdatec.app.settings.SettingsActivity
import com.obdatec.app.subscription.SubscriptionDialogFactory
import com.obdatec.app.tracking.EventBuilder
import com.obdatec.app.utils.BottomNavigationViewHelper
import com.obdatec.app.z.mike.controllers.gear.GearCategoryFragment
import com.obdatec.app.z.mike.controllers.search.location.LocationAdapter
import com.obdatec.app.z.mike.data.utils.controllers.UserDefaultsController
import com.obdatec.app.z.mike.data.utils.helpers.Image
import com.obdatec.custom.views.button.MembershipButton
import com.obdatec.custom.views.textview.ProBadgeView
import com.obdatec.custom.views.toolbar.SMTToolbar
import com.obdatec.foundation.SMTActivity
import com.obdatec.foundation.SMTFragment
import com.obdatec.foundation.ObdaTecApplication
import com.obdatec.helper.SubscriptionTier
import com.obdatec.rest.ModelResponse
import com.obdatec.rest.SMTAPI
import com.obdatec.rest.request.NotificationAPI
import com.obdatec.rest.response.user.UserModel
import com.obdatec.rest.response.user.UserResponse

import java.io.Serializable

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Bundle key that newInstance writes the user id under and onCreate reads it back from.
 */
private const val USER_ID = "user_id"

/**
 * Implements OnProPurchasedListener so a subscription dialog can report a purchase through
 * OnBecamePro, and LocationAdapterInterface so taps in the favorite hunt area list come back to
 * onItemClick and onFavoriteClick.
 */
class MeFullProfileFragment : SMTFragment(), OnProPurchasedListener,
    LocationAdapter.LocationAdapterInterface {

    private var profileBackgroundImage: ImageView? = null
    private var avatarImageView: ImageView? = null
    private var numberOfGearIndicator: TextView? = null
    private var numberOfPropertiesIndicator: TextView? = null
    private var userFullNameTextView: TextView? = null
    private var usernameTextView: TextView? = null
    private var followingCountTextView: TextView? = null
    private var followersCountTextView: TextView? = null
    private var followingLinearLayout: LinearLayout? = null
    private var followersLinearLayout: LinearLayout? = null
    private var logsLinearLayout: LinearLayoutCompat? = null
    private var gearLinearLayout: LinearLayoutCompat? = null
    private var propertiesLinearLayout: LinearLayoutCompat? = null
    private var propertiesProfileAdapter: PropertiesProfileAdapter? = null
    private var mainView: View? = null
    private var seeAllLogsTextView: TextView? = null
    private var profileUserInformation: LinearLayoutCompat? = null
    private var profileButtons: LinearLayoutCompat? = null
    private var progressBar: ProgressBar? = null
    private var propertiesProgressIndicator: ProgressBar? = null
    private var onboardingScreen: OnboardingScreen? = null
    /**
     * Null until the first successful local or remote load. manageProgressBar reads it to decide
     * whether the profile is still loading.
     */
    private var mUserModel: UserModel? = null
    /**
     * Taken from the fragment arguments. It is passed to the user API, the backpack screen and the
     * follower and following screens, so those all show the same user id.
     */
    private var mUserID: String? = null
    private var toolbar: SMTToolbar? = null
    /**
     * Filled by getNotificationsCallback, which replaces the whole list with the latest result on
     * each success.
     */
    private val mNotifications: MutableList<Notification> = ArrayList()
    private val api = APIService()
    private val notificationAPI: NotificationAPI = NotificationAPI()
    private var proBadge: ProBadgeView? = null
    private var eliteBadge: ImageView? = null
    private var profileActionsLayout: LinearLayout? = null
    private var bioTextView: TextView? = null
    private var urlTextView: TextView? = null
    private var giveAwayButton: LinearLayout? = null
    private var membershipButton: MembershipButton? =
        null

    /**
     * setHasOptionsMenu(true) must be called here or onCreateOptionsMenu is never invoked. When
     * the fragment has no arguments, mUserID stays null.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        if (arguments != null) {
            mUserID = requireArguments().getString(USER_ID)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_profile, menu)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
    }

    /**
     * The analytics event below is sent for every selected menu item, not only for the settings
     * action.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // SETTINGS_INTENT is matched in `onActivityResult` to reload user data when settings
            // return OK.
            R.id.action_open_settings -> startActivityForResult(
                Intent(
                    activity,
                    SettingsActivity::class.java
                ), SettingsActivity.SETTINGS_INTENT
            )
        }
        EventBuilder.createAnalyticsEvent("user_settings_view").sendEvent()
        return super.onOptionsItemSelected(item)
    }

    /**
     * The order matters. getViews must run before setProfileBackgroundImage and manageProgressBar,
     * because those use the bound views and the background image is force-unwrapped.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // for the badge number on the fragment
        SMTActivity.badgeNotificationNumberTextView.visibility = View.INVISIBLE

        mainView = inflater.inflate(R.layout.fragment_profile_full_me, container, false)

        // Binds every view field and sets up the membership button from the inflated layout.
        getViews(mainView)

        bindToolbar(mainView)

        setProfileBackgroundImage()

        parentActivity.disableDrawer()

        // On the first creation mUserModel is still null, so the progress bar shows until data
        // arrives. If the view is recreated while the model is already held, the bar is hidden
        // straight away.
        manageProgressBar()

        return mainView
    }

    /**
     * Runs on every return to the screen, so profile data and notification counts are refetched
     * each time, not cached across visits.
     */
    override fun onResume() {
        super.onResume()

        setUserModel()

        // Asks for the first page of notifications. The callback only stores them in
        // mNotifications.
        notificationAPI.getUserNotifications(1, getNotificationsCallback())
        // The unread count callback writes the result onto the toolbar's notification badge.
        notificationAPI.getUserNotificationCount(true, true, getUnreadNotificationCountCallback())


        //TODO: call settings api here
        if (UserDefaultsController.getCurrentUser()?.isPro == true || UserDefaultsController.getCurrentUser()?.isElite == true){
            // Hides the upsell for users the stored profile already marks as pro or elite,
            // whatever setUpMembershipButton decided when the view was created.
            membershipButton?.visibility = View.GONE
        }

        if (onboardingScreen != null) {
            // The pending screen is shown once, then the field is cleared so later resumes do not
            // show it again.
            showOnboardingScreen(onboardingScreen!!)
            onboardingScreen = null
        }

        propertiesProgressIndicator?.visibility = View.GONE
        propertiesProfileAdapter?.notifyDataSetChanged()

        val activity = MainActivity.getActivityMain()
        if (activity != null) {
            activity.isSwitchingTabs = false
        }

        // Clears any FLAG_NOT_TOUCHABLE left on the activity window so touches reach the screen
        // again.
        setUserInteractionEnabled(true)
        BottomNavigationViewHelper.enableBottomBar(true)

        enableGiveawayButton()
    }

    override fun onPause() {
        super.onPause()
        // Returns orientation control to the sensor, so leaving this screen does not keep any
        // orientation lock.
        unlockLandscape()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results other than RESULT_OK are ignored, so a cancelled settings screen triggers no
        // reload.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                // For request code 120 only the properties list is redrawn, with no new data
                // fetched.
                120 ->
                    //Refresh view
                    propertiesProfileAdapter?.notifyDataSetChanged()
                SettingsActivity.SETTINGS_INTENT -> {
                    //settings button was pressed.  Refresh user information.
                    if (NetworkConnection.isConnected(context)) {
                        // Offline, the profile is left as it was. The next onResume falls back to
                        // the local user.
                        getUserData()
                    }
                    propertiesProfileAdapter?.notifyDataSetChanged()
                }
            }
        }
    }

    private fun getViews(mainView: View?) {
        toolbar = mainView?.findViewById(R.id.profile_toolbar)
        profileBackgroundImage = mainView?.findViewById(R.id.profile_background_image)
        avatarImageView = mainView?.findViewById(R.id.avatar_image_view)
        userFullNameTextView = mainView?.findViewById(R.id.first_last_name_text_view)
        usernameTextView = mainView?.findViewById(R.id.username_text_view)
        followingCountTextView = mainView?.findViewById(R.id.number_users_following_text_view)
        followingLinearLayout = mainView?.findViewById(R.id.following_layout)
        followersCountTextView = mainView?.findViewById(R.id.number_of_followers_text_view)
        followersLinearLayout = mainView?.findViewById(R.id.followers_layout)
        logsLinearLayout = mainView?.findViewById(R.id.profile_logs_Linear_layout)
        gearLinearLayout = mainView?.findViewById(R.id.view_my_gear)
        propertiesLinearLayout = mainView?.findViewById(R.id.profile_properties_Linear_layout)
        propertiesProgressIndicator = mainView?.findViewById(R.id.properties_progress_indicator)
        profileButtons = mainView?.findViewById(R.id.profile_buttons)
        progressBar = mainView?.findViewById(R.id.notifications_progress_bar)
        seeAllLogsTextView = mainView?.findViewById(R.id.see_all_logs_text)
        numberOfPropertiesIndicator = mainView?.findViewById(R.id.number_of_properties_indicator)
        numberOfGearIndicator = mainView?.findViewById(R.id.number_of_gear_indicator)
        proBadge = mainView?.findViewById(R.id.pro_badge)
        eliteBadge = mainView?.findViewById(R.id.elite_badge)
        profileActionsLayout = mainView?.findViewById(R.id.profile_actions_layout)
        // giveaway
        giveAwayButton = mainView?.findViewById(R.id.profile_giveaway_layout)

        bioTextView = mainView?.findViewById(R.id.user_bio_text_view)
        urlTextView = mainView?.findViewById(R.id.user_url_text_view)

        setUpMembershipButton(mainView)
    }

    /**
     * The button is shown only when all of these hold: the main activity exists,
     * freeTrialAvailable is not false, a subscriptionLevelManager exists and it reports the user
     * as not pro. For example, freeTrialAvailable null with a non-pro manager gives VISIBLE, while
     * freeTrialAvailable false gives INVISIBLE without checking the tier.
     */
    private fun setUpMembershipButton(view: View?) {

        membershipButton = view?.findViewById(R.id.membership_button)
        if (MainActivity.getActivityMain()?.freeTrialAvailable == false) {
            membershipButton?.visibility = View.INVISIBLE
        } else {
            val activity = MainActivity.getActivityMain()
            val level = activity?.subscriptionLevelManager
            if (activity == null || level == null || level.isPro()) {
                membershipButton?.visibility = View.INVISIBLE
            } else {
                membershipButton?.visibility = View.VISIBLE
                membershipButton?.setOnClickListener {
                    // Looks the activity up again at click time rather than using the one captured
                    // when the button was set up.
                    val activity = MainActivity.getActivityMain()
                    if (activity != null) {
                        val fragmentManager = activity.supportFragmentManager
                        if (fragmentManager != null) {
                            // Passes this fragment as the purchase listener, so a completed
                            // purchase calls OnBecamePro.
                            SubscriptionDialogFactory.getInstance()
                                .createSubscriptionDialog(
                                    this@MeFullProfileFragment,
                                    "general"
                                )
                                .show(fragmentManager, "membership dialog")
                        }
                    }
                }
            }
        }
    }

    /**
     * Registers the custom toolbar as the activity's support action bar so the menu from
     * onCreateOptionsMenu appears on it. The title is turned off and the background cleared so the
     * profile background image shows through.
     */
    private fun bindToolbar(parent: View?) {
        toolbar = parent?.findViewById(com.obdatec.app.R.id.profile_toolbar)

        toolbar?.setBackgroundColor(Color.TRANSPARENT)
        if (toolbar != null) {
            toolbar?.setBackground(null);
        }

        (activity as AppCompatActivity?)?.setSupportActionBar(toolbar)
        (activity as AppCompatActivity?)?.supportActionBar?.setDisplayShowTitleEnabled(false)
        toolbar?.hideElevation()

        toolbar?.setVisibility(View.VISIBLE)

        // The notification icon logs an analytics event and pushes the notifications list onto
        // this fragment's navigation stack.
        toolbar?.setNotificationIcon {
            EventBuilder.createAnalyticsEvent("user_notifications_view").sourceView("in_app")
                .sendEvent()
            val fragment: Fragment = NotificationsFragment.newInstance()
            push(fragment)
        }

    }

    /**
     * Loads a bundled drawable, not a remote image. centerCrop is applied after fitCenter, and
     * Glide applies the last of the two, so the image fills the view and is cropped.
     */
    private fun setProfileBackgroundImage() {
        Glide.with(MainActivity.getActivityMain()!!)
            .load(R.drawable.profile_background)
            .fitCenter()
            .centerCrop()
            .into(profileBackgroundImage!!)
    }

    /**
     * A connected device always goes to the server, so local data is shown only when offline.
     */
    private fun setUserModel() {
        if (NetworkConnection.isConnected(context)) {
            getUserData()
        } else {
            getLocalUserData()
        }

    }

    private fun getLocalUserData() {
        // Can be null when no user is stored. The setup methods then fall back to zero counts,
        // "@null" and empty names.
        mUserModel = UserDefaultsController.getCurrentUser()

        setUpProfileView()
        setIndicators()
    }

    private fun getUserData() {
        // Asks for the user with mUserID, passing 0 and 50 as the last two arguments, and handles
        // the reply asynchronously on the Retrofit callback.
        val call = api.getApi().getCurrentUser(mUserID, 0, 50)
        call.enqueue(object : Callback<ModelResponse> {
            override fun onResponse(
                call: Call<ModelResponse>,
                response: Response<ModelResponse>
            ) {
                try {
                    val gson = Gson()
                    // Parses the data payload of the envelope as a UserResponse. A missing body
                    // gives a null payload, Gson returns null, and the next dereference throws
                    // into the catch.
                    val responseData = gson.fromJson(
                        response.body()?.getData(),
                        UserResponse::class.java
                    )

                    // Throws when `users` is null or empty; the catch below logs it and hides
                    // the progress bar, so `mUserModel` keeps its earlier value.
                    mUserModel = responseData.users!![0]

                    // Kotlin's nullable equals is true when both ids are null, so in that case the
                    // fetched model is also written as the current user. The comparison ignores
                    // case, so ids "Ab1" and "ab1" match.
                    if (mUserModel?.userId.equals(
                            UserDefaultsController.getCurrentUser()?.userId,
                            ignoreCase = true
                        )
                    ) {
                        UserDefaultsController.setCurrentUser(mUserModel)
                    }


                    // Both view updates run only after the stored user has been updated, so checks
                    // that read UserDefaultsController inside them see the fresh values.
                    setUpProfileView()
                    setIndicators()

                } catch (e: Throwable) {
                    Log.e("GET_USER_DATA", "Error: " + e.localizedMessage)
                    // On a parse or view error the bar is hidden and the profile buttons shown,
                    // even though the model may still be the earlier one or null.
                    showProgressBar(false)
                }
            }

            override fun onFailure(call: Call<ModelResponse>, t: Throwable) {
                // Network failure keeps whatever was displayed before and only stops the loading
                // indicator.
                Log.d("user API response:", "failure")
                showProgressBar(false)
            }
        })
    }

    /**
     * Used to set up all of the views for the fragment.
     */
    fun setUpProfileView() {

        //Determine if the profile_UI should be shown
        manageProgressBar()

        // Public so other code can redraw the whole profile from the current mUserModel. Counts
        // default to 0 when the model or the count is null.
        loadImageFromFile(mUserModel)

        // set all number of users followers, number of followings
        val followingCount: Int = mUserModel?.followingCount ?: 0
        val followerCount: Int = mUserModel?.followerCount ?: 0
        followingCountTextView?.text = followingCount.toString()
        followersCountTextView?.text = followerCount.toString()

        setNameTextViews()
        setProfileBioTextView()
        setProfileUrlTextView()
        setPinGroupsRecycler()
        // Each call replaces the earlier click listeners, so running this again on every resume
        // does not stack handlers.
        setLogsLayoutOnClickListener()
        setUpLogsRecycler()
        setGearOnClickListener()
        setLandOnClickListener()
        setupFavoriteHuntAreas()
        setUserFollowersOnClickListener()
        setUserFollowingOnClickListener()

        // Elite wins over pro, so at most one badge is switched on here. Neither badge is hidden
        // here, so a badge shown earlier stays visible.
        if (mUserModel?.isElite == true) {
            eliteBadge?.visibility = View.VISIBLE
        } else if (mUserModel?.isPro == true) {
            proBadge?.visibility = View.VISIBLE
        }

        refresh()
    }

    private fun setNameTextViews() {
        usernameTextView?.text = "@" + mUserModel?.username
        val firstName = mUserModel?.firstName
        val lastName = mUserModel?.lastName

        if (firstName != null && lastName != null) {
            userFullNameTextView?.text = "$firstName $lastName"
        } else if (firstName != null) {
            userFullNameTextView?.text = firstName
        } else if (lastName != null) {
            userFullNameTextView?.text = lastName
        } else {
            userFullNameTextView?.text = ""
        }
    }

    private fun setProfileBioTextView() {
        // TODO NEED TO FIGURE OUT IF BIO IS CONSTANT OR IF BIO/BLOG IS THE SAME VARIABLE

        val bio = mUserModel?.about
        // A null or empty bio removes the view from the layout with GONE instead of leaving an
        // empty gap.
        if (bio != null && bio != ""){
            bioTextView?.text = bio
            bioTextView?.visibility = View.VISIBLE
        } else {
            // remove the bio
            bioTextView?.visibility = View.GONE
        }

    }

    private fun setProfileUrlTextView() {
        // TODO NEED TO FIGURE OUT IF URL/BLOG IS THE SAME VARIABLE

        val url = mUserModel?.url
        // Same rule as the bio: the link shows only when it is non-null and non-empty.
        if (url != null && url != ""){
            urlTextView?.text = url // might need to create own variable
            urlTextView?.visibility = View.VISIBLE
        } else {
            // remove the url textview
            urlTextView?.visibility = View.GONE
        }

    }

    private fun setProfileButtonOnClickListeners() {
        //show the buttons all the time
        profileActionsLayout?.visibility = View.VISIBLE
    }

    /**
     * Always hides the giveaway entry. The click handler is still attached and opens the giveaway
     * page if the view is ever made visible.
     */
    private fun enableGiveawayButton() {
        giveAwayButton?.visibility = View.GONE
        giveAwayButton?.setOnClickListener {
            handleGiveawayButtonClick()
        }
    }

    /**
     * When the stored user already has pin group summaries, a horizontal list with a new
     * PropertiesProfileAdapter is shown. Otherwise the pin groups are fetched and this method runs
     * again from pinGroupSummariesListener.
     */
    private fun setPinGroupsRecycler() {
        val recyclerView =
            mainView?.findViewById<RecyclerView>(R.id.properties_recycler_view)
        // The two literals are equal ignoring case, so this block always runs.
        if ("Huntwise".equals("HuntWise", ignoreCase = true)) {
            if ((UserDefaultsController.getCurrentUser()?.getPinGroupSummaries()?.size ?: 0) > 0) {
                val linearLayoutManager: RecyclerView.LayoutManager =
                    LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                recyclerView?.setLayoutManager(linearLayoutManager)
                propertiesProfileAdapter = PropertiesProfileAdapter()
                recyclerView?.setAdapter(propertiesProfileAdapter)
                recyclerView?.visibility = View.VISIBLE
                mainView?.findViewById<View>(R.id.properties_text_view)?.visibility = View.VISIBLE
            } else {
                // The fetch result goes through getPinGroupsCallback. The re-entry after it only
                // happens when summaries now exist, so an empty result does not cause repeated
                // fetches.
                PinGroupAPI().getPinGroups(
                    getPinGroupsCallback(),
                    false,
                    false,
                    false,
                    false,
                    null,
                    null,
                    true
                )
            }
        }
    }

    fun getPinGroupsCallback(): SMTAPI.APICallback<java.util.ArrayList<PinGroup?>?> {
        return object : SMTAPI.APICallback<ArrayList<PinGroup?>?> {
            /**
             * Hands the groups to the shared pin groups manager and passes the summary listener,
             * which is notified after setPinGroups finishes.
             */
            override fun onSuccess(result: java.util.ArrayList<PinGroup?>?) {
                val pinGroupsManager =
                    sPinGroupsManager.getInstance()
                pinGroupsManager.setPinGroups(result, pinGroupSummariesListener)
            }

            /**
             * Failures are ignored, so the properties list just stays hidden.
             */
            override fun onFailure(t: Throwable) {}
        }
    }

    private val pinGroupSummariesListener: PinGroupSummaryListener
        /**
         * A new listener is made on each read. It calls `setPinGroupsRecycler` again after
         * `setPinGroups` finishes, but only when the current user now has summaries.
         */
        private get() = PinGroupSummaryListener {
            if ((UserDefaultsController.getCurrentUser()?.getPinGroupSummaries()?.size ?: 0) > 0) {
                setPinGroupsRecycler()
            }
        }

    /**
     * A method to enable or disable user input interaction.
     *
     * @param isEnabled - if true then enable user input.  If false, disable user input.
     */
    private fun setUserInteractionEnabled(isEnabled: Boolean) {
        // Sets or clears FLAG_NOT_TOUCHABLE on the whole activity window, which blocks or restores
        // touch input for every view, not only this fragment.
        if (!isEnabled) {
            parentActivity.window.setFlags(
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
            )
        } else {
            parentActivity.window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
        }
    }

    fun setLogsLayoutOnClickListener() {
        //set the onClickListener
        logsLinearLayout?.setOnClickListener {
            // Opens the logs screen for the user in mUserModel with the third flag set to true.
            // With a null model both values are null.
            val fragment = LogSectionFragment.newViewCurrentUserInstance(
                mUserModel?.username,
                mUserModel?.userId,
                true
            )
            push(fragment)
        }
    }

    private fun setUpLogsRecycler() {
        val recyclerView =
            mainView?.findViewById<RecyclerView>(R.id.logs_recycler_view)
        // With no recent logs the recycler keeps whatever layout manager and adapter it had
        // before.
        if (mUserModel?.recentLogs != null) {
            val linearLayoutManager: RecyclerView.LayoutManager =
                LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            recyclerView?.setLayoutManager(linearLayoutManager)
            val logsProfileAdapter =
                LogsProfileAdapter(mUserModel?.recentLogs)
            recyclerView?.setAdapter(logsProfileAdapter)
        }
    }

    private fun setGearOnClickListener() {
        //set the onClickListener
        gearLinearLayout?.setOnClickListener {
            // Opens the backpack gear screen at index 0 for mUserID.
            val fragment: Fragment =
                GearCategoryFragment.getBackpackInstance(0, mUserID)
            push(fragment)
        }
    }

    private fun setLandOnClickListener() {
        //set the onClickListener
        propertiesLinearLayout?.setOnClickListener {
        }
    }

    /**
     * Shows an empty horizontal list first, then fills it from the main activity's hunt area
     * LiveData. The observer is tied to the view lifecycle.
     */
    private fun setupFavoriteHuntAreas() {
        val favoriteHuntAreasRecyclerView = mainView?.findViewById<RecyclerView>(
            R.id.favorite_hunt_area_recyclerview
        )

        val linearLayoutManager: RecyclerView.LayoutManager =
            LinearLayoutManager(
                context,
                LinearLayoutManager.HORIZONTAL,
                false
            )
        favoriteHuntAreasRecyclerView?.setLayoutManager(linearLayoutManager)

        val ctx = context
        if (ctx != null) {
            var locationAdapter = LocationAdapter(
                ctx,
                null,
                java.util.ArrayList(), true
            )
            favoriteHuntAreasRecyclerView?.setAdapter(locationAdapter)

            // Earlier observers are removed before a new one is added. Without this, each
            // setUpProfileView call, which runs on every resume, would add another observer and
            // rebuild the list several times per update.
            MainActivity.getActivityMain()?.huntAreaViewModel?.huntAreas
                ?.also { it.removeObservers(viewLifecycleOwner) }
                ?.observe(viewLifecycleOwner, Observer<List<HuntArea>?> { huntAreas ->
                    if (huntAreas != null && !huntAreas.isEmpty()) {
                        // setLocations will remove duplicates, so be sure to clear them
                        // otherwise, they will stack on top of the existing huntAreas and markers
                        locationAdapter.markersAndHuntAreas = ArrayList()
                        // These clears act on the adapter from the previous update, because
                        // locationAdapter is captured by the lambda and reassigned below.
                        locationAdapter.locations = ArrayList()
                        // only get the favorite hunt areas that the user added/follow
                        val favoriteHuntAreas = huntAreas.getFavoriteHuntAreasSorted()
                        // reset the hunt area recycler view
                        locationAdapter = LocationAdapter(
                            ctx,
                            this,
                            java.util.ArrayList(), true
                        )
                        favoriteHuntAreasRecyclerView?.setAdapter(locationAdapter)
                        favoriteHuntAreasRecyclerView?.setLayoutManager(linearLayoutManager)
                        // reset content of hunt areas
                        locationAdapter.markersAndHuntAreas.addAll(favoriteHuntAreas)
                        // add the favorite hunt areas to the hunt areas recycler view
                        locationAdapter.locations?.addAll(favoriteHuntAreas)
                        // update the content of recycler view
                        locationAdapter.notifyDataSetChanged()
                    }
                })
        }
    }

    /**
     * Makes the followers block visible and opens the followers list for mUserID on tap.
     */
    private fun setUserFollowersOnClickListener() {
        followersLinearLayout?.visibility = View.VISIBLE
        followersLinearLayout?.setOnClickListener {
            //set the onClickListener
            val fragment = FollowersFragment.newInstance(mUserID)
            push(fragment)
        }
    }

    /**
     * Makes the following block visible and opens the following list for mUserID on tap.
     */
    private fun setUserFollowingOnClickListener() {
        followingLinearLayout?.visibility = View.VISIBLE
        followingLinearLayout?.setOnClickListener {
            //set the onClickListener
            val fragment = FollowingFragment.newInstance(mUserID)
            push(fragment)
        }
    }

    /**
     * Picks the hunting or fishing log count depending on ObdaTecApplication.isHunting. For
     * example, isHunting true with activitylogHuntCount 12 sets the text to "See all 12 logs".
     */
    private fun setIndicators() {
        val isHunting = ObdaTecApplication.isHunting()
        var logsIndicator: Int? = 0
        logsIndicator = if (isHunting) {
            mUserModel?.activitylogHuntCount
        } else {
            mUserModel?.activitylogFishCount
        }

        // When the chosen count is null, the gear and property counts are not updated either.
        if (logsIndicator != null) {
            // Set text for number of logs
            if (logsIndicator > 0) {
                seeAllLogsTextView?.text = "See all $logsIndicator logs"
            }
            // String.valueOf on a null boxed count yields the text "null".
            numberOfGearIndicator?.text = java.lang.String.valueOf(mUserModel?.gearCount)
            numberOfPropertiesIndicator?.text =
                java.lang.String.valueOf(mUserModel?.propertyFavoriteCount)
        }
    }

    /**
     * Loads the small variant of the user's image URL into the avatar, showing the placeholder
     * until the load finishes. context and the avatar view are force-unwrapped here.
     */
    private fun loadImageFromFile(mUserModel: UserModel?) {
        Glide.with(context!!)
            .load(Image.getSmallUrl(mUserModel?.imageUrl))
            .placeholder(R.drawable.profile_image_placeholder)
            .into(avatarImageView!!)
    }

    private fun getNotificationsCallback(): SMTAPI.APICallback<List<Notification>> {
        return object : SMTAPI.APICallback<List<Notification>> {
            override fun onSuccess(notifications: List<Notification>) {
                mNotifications.clear()
                mNotifications.addAll(notifications)
            }

            override fun onFailure(t: Throwable) {
                Log.e(TAG, "onFailure: failed to retrieve notifications")
            }
        }
    }

    private fun getUnreadNotificationCountCallback(): SMTAPI.APICallback<Int> {
        return object : SMTAPI.APICallback<Int> {
            override fun onSuccess(result: Int) {
                toolbar?.setNotificationCount(result)
            }

            /**
             * Failures are ignored, so the badge keeps its last count.
             */
            override fun onFailure(t: Throwable) {}
        }
    }

    /**
     * A private method that manages the progress bar in the list fragment.  If user data has not
     * been set, show the progress bar.  If user data has been set, do not show the progress bar.
     */
    private fun showProgressBar(showProgressBar: Boolean) {
        // While loading, the buttons use INVISIBLE so they keep their space and the layout does
        // not jump when they reappear.
        if (showProgressBar) {
            //do something with the progress bar
            progressBar?.visibility = View.VISIBLE
            profileButtons?.visibility = View.INVISIBLE
        } else {
            //progress bar may have already been initialized.  Check if null and run
            progressBar?.visibility = View.GONE
            profileButtons?.visibility = View.VISIBLE
        }
    }

    /**
     * A private method that manages the progress bar in the list fragment.  If user data has not
     * been set, show the progress bar.  If user data has been set, do not show the progress bar.
     */
    private fun manageProgressBar() {
        // This is the only place that ties progress visibility to whether mUserModel is set.
        if (mUserModel == null) {
            showProgressBar(true)
        } else {
            showProgressBar(false)
        }
    }

    /**
     * Handles the event when a user clicks the give away button and opens the giveaway web page
     * for the current user.
     */
    private fun handleGiveawayButtonClick() {
        // Offline users get the no-connection dialog. Online users without a uuid get nothing
        // beyond a log line.
        if (NetworkConnection.isConnected(context)) {
            if (UserDefaultsController.getCurrentUser()?.getUuid() != null) {
                val intent = Intent(context, WebViewActivity::class.java)
                val bundle = Bundle()

                // The page address is GIVEAWAY_URL with the current user's uuid appended, and
                // WebViewActivity is asked to enable JavaScript.
                bundle.putString(
                    "url_identifier",
                    GIVEAWAY_URL + UserDefaultsController.getCurrentUser()?.getUuid()
                )
                bundle.putBoolean("enable_javascript", true)

                intent.putExtras(bundle)

                MainActivity.getActivityMain()?.startActivity(intent)
            } else {
                Log.i(TAG, "handleGiveawayButtonClick: no uuid")
            }
        } else {
            NetworkConnection.getNoConnectionDialog(context).show()
        }
    }

    /**
     * Called after a purchase. The upsell button is always hidden, and elite takes precedence over
     * pro when choosing the badge.
     */
    override fun OnBecamePro() {
        //TODO: change membership button
        membershipButton?.visibility = View.GONE
        if (UserDefaultsController.getCurrentUser()?.isElite == true) {
            eliteBadge?.visibility = View.VISIBLE
            proBadge?.visibility = View.GONE
        } else if (UserDefaultsController.isPro()) {
            proBadge?.visibility = View.VISIBLE
            eliteBadge?.visibility = View.GONE
        }

        val activity = MainActivity.mainActivity
        val tier = activity?.subscriptionLevelManager?.currentUserTier
        // The upgrade video starts only when the subscription manager already reports PRO or
        // ELITE. The profile model is passed along as a serializable extra.
        if (tier === SubscriptionTier.PRO || tier === SubscriptionTier.ELITE) {
            val intent = Intent(this.activity, UpgradeVideoActivity::class.java)
            val bundle = Bundle()
            bundle.putSerializable("user_model", mUserModel as Serializable?)
            intent.putExtras(bundle)
            startActivity(intent)
        }
    }

    /**
     * A private method that is used to lock the screen to portrait mode.
     */
    private fun lockToPortrait() {
        activity?.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
    }

    /**
     * A private method that is used to unlock certain fragments from landscape mode.
     */
    private fun unlockLandscape() {
        //let the devices current orientation maintain control
        activity?.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR)
    }

    override fun onFavoriteClick(huntArea: HuntArea, isFavorite: Boolean) {
    }

    /**
     * Only HuntArea items react. The id is stored on the map fragment before switching tabs, so
     * the map can select that property once it is shown. The index is not used.
     */
    override fun onItemClick(index: Int, item: Any?) {
        if (item is HuntArea) {
            val huntArea = item
            val mapFragment = MainActivity.getActivityMain()
                ?.mapFragment
            mapFragment?.propertyIdSelectedFromProfile = huntArea.id
            MainActivity.getActivityMain()
                ?.goToMapFragment()
        }
    }

    companion object {
        private const val TAG = "MeFullProfileFragment"

        private const val GIVEAWAY_URL = "https://outdoors.example/giveaway/status/"

        /**
         * Use this factory method to create a new instance of
         * MeFullProfileFragment using the provided parameters.
         *
         * @return A new instance of fragment MeFullProfileFragment.
         */
        @JvmStatic
        fun newInstance(userID: String?): MeFullProfileFragment {
            // The user id goes into the arguments bundle rather than a field, so onCreate can read
            // it back from the arguments.
            val fragment = MeFullProfileFragment()
            val args = Bundle()
            args.putString(USER_ID, userID)
            fragment.arguments = args
            return fragment
        }
    }
}
