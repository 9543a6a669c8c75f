/*
 * Shows the current user's profile screen and its menu of setting items, and reacts when that user
 * upgrades their subscription. onCreate reads the user id from the arguments, asks for an
 * onboarding screen and sets up the support SDK. onCreateView inflates the layout and binds its
 * views, and onViewCreated builds the settings list. Each onResume loads the user from the API
 * when online, or from the cached user when offline, and requests notifications. Each load ends in
 * setUpProfileView, which fills the header, badges and recyclers. mUserModel is the shared state:
 * it stays null until the first load, and while it is null the spinner shows and the API callbacks
 * fall back to cached data.
 */
package com.obdatec.app.profile

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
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
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.app.ShareCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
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
import com.obdatec.app.log.feed.LogSectionFragment
import com.obdatec.app.map.OnProPurchasedListener
import com.obdatec.app.onboarding.OnboardingAPI
import com.obdatec.app.onboarding.OnboardingScreen
import com.obdatec.app.pinGroups.HuntArea
import com.obdatec.app.pinGroups.HuntAreaViewModel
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
import com.obdatec.foundation.SMTActivity
import com.obdatec.foundation.SMTFragment
import com.obdatec.foundation.ObdaTecApplication
import com.obdatec.helper.SubscriptionTier
import com.obdatec.rest.ModelResponse
import com.obdatec.rest.SMTAPI.APICallback
import com.obdatec.rest.request.NotificationAPI
import com.obdatec.rest.response.user.UserModel
import com.obdatec.rest.response.user.UserResponse

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import zendesk.core.AnonymousIdentity
import zendesk.core.Zendesk
import zendesk.support.Support

/**
 * Acts as the listener for subscription purchases through OnBecamePro, and for location list rows
 * through onItemClick and onFavoriteClick.
 */
class MeProfileFragment : SMTFragment(), OnProPurchasedListener, LocationAdapter.LocationAdapterInterface {

    // View Objects
    private var settingItemRecyclerview: RecyclerView? = null
    private var avatarImageView: ImageView? = null
    private var userFullNameTextView: TextView? = null
    private var usernameTextView: TextView? = null
    private var urlTextView: TextView? = null
    private var followingCountTextView: TextView? = null
    private var followingLinearLayout: LinearLayout? = null
    private var followersCountTextView: TextView? = null
    private var followersLinearLayout: LinearLayout? = null
    private var logsLinearLayout: LinearLayoutCompat? = null
    private var gearLinearLayout: LinearLayoutCompat? = null
    private var profileButtons: LinearLayoutCompat? = null
    private var progressBar: ProgressBar? = null
    private var mainView: View? = null
    private var seeAllLogsTextView: TextView? = null
    private var numberOfGearIndicator: TextView? = null
    private var proBadge: ProBadgeView? = null
    private var eliteBadge: ImageView? = null
    private var basicBadge: ImageView? = null
    /**
     * Created only in setPinGroupsRecycler's summaries branch, so while it is null the
     * notifyDataSetChanged calls in onResume and onActivityResult do nothing.
     */
    private var propertiesProfileAdapter: PropertiesProfileAdapter? = null
    private var profileHeaderLayout: RelativeLayout? = null
    private var profileUserInformation: LinearLayoutCompat? = null

    /**
     * Holds page 1 of the user's notifications, replaced as a whole on each successful fetch.
     */
    private val mNotifications: MutableList<Notification> = ArrayList()
    private var settingsAdapter: SettingsAdapter? = null

    private var profileActionsLayout: LinearLayout? = null
    private var giveAwayButton : LinearLayout? = null
    private var membershipButton : MembershipButton? = null
    private var bioTextView: TextView? = null
    /**
     * An onboarding screen that arrived while the fragment was not resumed. onResume shows it and
     * clears it so that it appears only once.
     */
    private var onboardingScreen: OnboardingScreen? = null

    /**
     * Set by the membership button and by the settings adapter's callback, so OnBecamePro can
     * close whichever subscription dialog was opened last.
     */
    private var openedSubscriptionDialog: DialogFragment? = null
    /**
     * Null until the first successful load. manageProgressBar and both getUserData fallbacks test
     * this null to decide what to do.
     */
    private var mUserModel: UserModel? = null
    /**
     * Comes from the arguments written by newInstance. It is null when no id was given, and it is
     * passed to the user API, the full profile screen and the backpack screen.
     */
    private var mUserID: String? = null

    private val api = APIService()
    private val notificationAPI = NotificationAPI()
    /**
     * Scoped to the hosting activity, so hunt areas reloaded in OnBecamePro are visible to other
     * fragments of that activity.
     */
    private val huntAreaViewModel: HuntAreaViewModel by activityViewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        // Read before any network call, because getUserData, the header click and the gear click
        // all use this id.
        mUserID = arguments?.getString(USER_ID)

        // The answer can arrive before or after the fragment resumes; getOnboardingScreenCallback
        // handles both cases.
        OnboardingAPI().getOnboardingScreen(getOnboardingScreenCallback(), "More", false)

        initializeZendesk()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_profile, menu)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Handle item selection
        when (item.itemId) {
            R.id.action_open_settings -> {
                startActivityForResult(
                    Intent(activity, SettingsActivity::class.java), REQUEST_CODE_SETTINGS
                )
            }
        }

        // Sent after the when block, so every menu item selected here records this event.
        EventBuilder.createAnalyticsEvent("user_settings_view")
            .sendEvent()

        return super.onOptionsItemSelected(item)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // Hides the activity-wide notification badge while this screen is built.
        SMTActivity.badgeNotificationNumberTextView.setVisibility(View.INVISIBLE)
        mainView = inflater.inflate(R.layout.fragment_profile_me, container, false)

        getViews(mainView)
        parentActivity.disableDrawer()
        // On first creation mUserModel is still null, so this shows the spinner and hides the
        // profile buttons until user data arrives.
        manageProgressBar()

        return mainView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs after onCreateView because setupProfileItems looks up its recycler through
        // mainView.
        setupProfileItems()

        profileHeaderLayout?.setOnClickListener {
            val fragment = MeFullProfileFragment.newInstance(mUserID)
            MainActivity.getActivityMain()?.navController?.pushFragment(fragment)
        }
    }

    private fun setupProfileItems() {

        val dataList: MutableList<SettingItem> = ArrayList()

         // The tier entry is added to dataList before addAll, so when it is present it sits at
         // index 0 and the eleven fixed items follow it. The value of the let block is not used.
         dataList.let {
            val dataListImpl = listOf(
                SettingItem(R.drawable.ic_profile_placeholder, getString(R.string.edit_profile)),
                SettingItem(
                    R.drawable.gray_notif,
                    getString(R.string.menu_notification_text)
                ),
                SettingItem(
                    R.drawable.icon_social,
                    getString(R.string.activityLogs)
                ),
                SettingItem(R.drawable.ic_share, getString(R.string.menu_share_huntwise_text)),
                SettingItem(R.drawable.people, getString(R.string.menu_followers_text)),
                SettingItem(R.drawable.u_map, getString(R.string.menu_hunt_areas_text)),
                SettingItem(R.drawable.ic_licenses, getString(R.string.menu_licenses_text)),
                SettingItem(R.drawable.ic_field_guide_high_res, getString(R.string.field_guide)),
                SettingItem(
                    R.drawable.ic_settings_black,
                    getString(R.string.menu_settings_text)
                ),
                SettingItem(R.drawable.privacy_tip, getString(R.string.menu_privacy_center_text)),
                SettingItem(R.drawable.baseline_question_mark_24, getString(R.string.menu_help_text)),
            )
            // Pro users are offered the upgrade to elite, and every other user is offered the free
            // trial text.
            val tryHuntwiseButton: String = if (UserDefaultsController.isPro()) {
                getString(R.string.upgrade_to_elite)
            } else {
                getString(R.string.try_the_best_of_huntwise_for_free)
            }

            // Elite users get no tier entry. A missing cached user counts as not elite, so that
            // user does get the entry.
            if (UserDefaultsController.getCurrentUser()?.isElite != true) {
                dataList.add(SettingItem(R.drawable.logo_rounded, tryHuntwiseButton))
            }

            it.addAll(dataListImpl); dataList
        }

        // A new adapter is made on every call, so OnBecamePro can call this again to rebuild the
        // list after the tier changes.
        settingsAdapter = SettingsAdapter(dataList, this).apply {
            subscriptionModalOpenedCallback = { dialog ->
                openedSubscriptionDialog = dialog
            }
            // Sets the shop flag before switching tabs. onResume clears it again when this screen
            // comes back.
            navigateToGearTab = {
                MainActivity.getActivityMain()?.navigatedFromMenuToShop = true
                MainActivity.getActivityMain()?.goToGearTab()
            }
        }

        settingItemRecyclerview = mainView?.findViewById(R.id.setting_items_recyclerview)
        settingItemRecyclerview?.adapter = settingsAdapter
        settingItemRecyclerview?.layoutManager = LinearLayoutManager(context)
    }

    override fun onResume() {
        super.onResume()
        // Cleared on every resume; navigateToGearTab sets it just before switching to the gear
        // tab.
        MainActivity.getActivityMain()?.navigatedFromMenuToShop = false
        // Each resume reloads the user, so changes made on other screens show up when the user
        // returns.
        setUserModel()
        // Requests page 1. getNotificationsCallback replaces the stored list with the result.
        notificationAPI.getUserNotifications(1, getNotificationsCallback())
        notificationAPI.getUserNotificationCount(true, true, getUnreadNotificationCountCallback())

        // Only hides the button here. Showing it again for a basic user depends on the layout's
        // default visibility.
        if ((UserDefaultsController.getCurrentUser()?.isPro == true) ||
            (UserDefaultsController.getCurrentUser()?.isElite == true))
        {
            membershipButton?.visibility = View.GONE
        }

        if (onboardingScreen != null) {
            showOnboardingScreen(onboardingScreen!!)
            onboardingScreen = null
        }

        propertiesProfileAdapter?.notifyDataSetChanged()

        MainActivity.getActivityMain()?.isSwitchingTabs = false
        // Clears FLAG_NOT_TOUCHABLE, which lets touches reach the window again on return to this
        // screen.
        setUserInteractionEnabled(true)
        BottomNavigationViewHelper.enableBottomBar(true)
        enableGiveawayButton()
    }

    override fun onPause() {
        super.onPause()
        // Each pause restores sensor-driven rotation for the activity.
        unlockLandscape()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled results change nothing. Both request codes are handled only on RESULT_OK.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                REQUEST_CODE_SETTINGS -> {
                    // When offline the settings result only refreshes the properties list; the
                    // cached user is not reloaded here.
                    if (NetworkConnection.isConnected(context)) {
                        getUserData()
                    }

                    propertiesProfileAdapter?.notifyDataSetChanged()
                }
                REQUEST_CODE_BACKPACK -> {

                    propertiesProfileAdapter?.notifyDataSetChanged()

                }
            }
        }
    }

    /**
     * Every lookup goes through a nullable view, so a null root leaves every field null and the
     * later safe calls do nothing.
     */
    private fun getViews(view: View?) {
        avatarImageView = view?.findViewById(R.id.avatar_image_view)
        userFullNameTextView = view?.findViewById(R.id.first_last_name_text_view)
        usernameTextView = view?.findViewById(R.id.username_text_view)
        followingCountTextView = view?.findViewById(R.id.number_users_following_text_view)
        followingLinearLayout = view?.findViewById(R.id.following_layout)
        followersCountTextView = view?.findViewById(R.id.number_of_followers_text_view)
        followersLinearLayout = view?.findViewById(R.id.followers_layout)
        logsLinearLayout = view?.findViewById(R.id.profile_logs_Linear_layout)
        gearLinearLayout = view?.findViewById(R.id.view_my_gear)
        profileButtons = view?.findViewById(R.id.profile_buttons)
        progressBar = view?.findViewById(R.id.notifications_progress_bar)
        seeAllLogsTextView = view?.findViewById(R.id.see_all_logs_text)
        numberOfGearIndicator = view?.findViewById(R.id.number_of_gear_indicator)
        proBadge = view?.findViewById(R.id.pro_badge)
        eliteBadge = view?.findViewById(R.id.elite_badge)
        basicBadge = view?.findViewById(R.id.basic_badge)
        giveAwayButton = view?.findViewById(R.id.profile_giveaway_layout)
        membershipButton = view?.findViewById(R.id.membership_button)
        membershipButton?.setOnClickListener {
            MainActivity.getActivityMain()?.supportFragmentManager?.let {
                // Keeps the dialog in openedSubscriptionDialog so that OnBecamePro can dismiss it
                // after a purchase.
                openedSubscriptionDialog = SubscriptionDialogFactory.getInstance()
                    .createSubscriptionDialog(this, "general")
                    .apply { show(it, "membership dialog") }
            }
        }

        bioTextView = view?.findViewById(R.id.user_bio_text_view)
        urlTextView = view?.findViewById(R.id.user_url_text_view)

        profileHeaderLayout = view?.findViewById(R.id.profile_header_layout)
    }

    private fun setUserModel() {
        // Online, the API result may also update the cached user. Offline, the cached user is
        // shown as it is.
        if (NetworkConnection.isConnected(context)) {
            getUserData()
        } else {
            getLocalUserData()
        }
    }

    private fun getLocalUserData() {
        mUserModel = UserDefaultsController.getCurrentUser()
        setUpProfileView()
        setIndicators()
    }

    private fun getUserData() {
        // Asks for the user identified by mUserID, passing 0 and 50 as the last two arguments, and
        // handles the reply on a Retrofit callback.
        api.api
                .getCurrentUser(mUserID, 0, 50)
                .enqueue(object : Callback<ModelResponse> {
                    override fun onResponse(
                        call: Call<ModelResponse>,
                        response: Response<ModelResponse>
                    ) {
                        try {
                            val gson = Gson()
                            val responseObject = gson.fromJson(
                                    response.body()?.data,
                                    UserResponse::class.java
                            )
                            // An empty users list or a null body throws here. The catch below logs
                            // it and, if no user has been shown yet, falls back to the cached user.
                            mUserModel = responseObject.users[0]

                            // Kotlin's nullable equals with ignoreCase treats two nulls as equal,
                            // so the cache is overwritten when both ids match case-insensitively
                            // or both are null. Another user's profile never replaces the cached
                            // user.
                            if (mUserModel?.userId.equals(UserDefaultsController.getCurrentUser()?.userId, ignoreCase = true)) {
                                UserDefaultsController.setCurrentUser(mUserModel)
                            }
                            setUpProfileView()
                            setIndicators()
                        } catch (t: Throwable) {
                            Log.e("GET_USER_DATA", "Error: " + t.localizedMessage)
                            // A user who was already shown stays on screen after a later failed
                            // refresh. Only a first load falls back to the cache.
                            if (mUserModel == null) {
                                getLocalUserData()
                            }
                        }
                    }

                    override fun onFailure(call: Call<ModelResponse>, t: Throwable) {
                        Log.d("user API response:", "failure")
                        // The same rule as the parse-error path: the cached user is used only when
                        // nothing has been shown yet.
                        if (mUserModel == null) {
                            getLocalUserData()
                        }
                    }
                })
    }

    fun setUpProfileView() {
        // Runs after mUserModel is set, so a user that loaded hides the spinner. A null cached
        // user keeps the spinner showing.
        manageProgressBar()
        loadImageFromFile(mUserModel)
        // A missing count is shown as 0, so a user with no followingCount shows "0" rather than an
        // empty view.
        val followingCount = if (mUserModel?.followingCount == null) 0 else mUserModel?.followingCount!!
        val followerCount: Int = if (mUserModel?.followerCount == null) 0 else mUserModel?.followerCount!!

        followingCountTextView?.text = followingCount.toString()
        followersCountTextView?.text = followerCount.toString()

        setNameTextViews()
        setProfileBioTextView()
        setProfileUrlTextView()
        setPinGroupsRecycler()
        setLogsLayoutOnClickListener()
        setUpLogsRecycler()
        setGearOnClickListener()
        setUserFollowersOnClickListener()
        setUserFollowingOnClickListener()

        // Elite takes precedence over pro. With a null model the basic badge is shown. This only
        // makes one badge visible and never hides the others; OnBecamePro does that hiding on
        // upgrade.
        if ((mUserModel != null) && (mUserModel!!.isElite)) {
            eliteBadge?.visibility = View.VISIBLE
        } else {
            if ((mUserModel != null) && (mUserModel!!.isPro)) {
                proBadge?.visibility = View.VISIBLE
            } else {
                basicBadge?.visibility = View.VISIBLE
            }
        }

        refresh()
    }

    private fun setNameTextViews() {
        // String concatenation turns a null username into the text "@null".
        usernameTextView?.setText("@" + mUserModel?.username)

        // For example, firstName "Ana" with lastName null gives "Ana", both present gives "Ana
        // Lee" for last name "Lee", and both null gives an empty string.
        userFullNameTextView?.text =
            if (mUserModel?.firstName != null && mUserModel?.lastName != null) "" + mUserModel?.firstName + " " + mUserModel?.lastName
            else if (mUserModel?.firstName != null) mUserModel?.firstName
            else if (mUserModel?.lastName != null) mUserModel?.lastName else ""
    }

    private fun setProfileBioTextView() {
        val bio = mUserModel?.about

        // A null or empty bio hides the view, so no blank line is left in the header.
        if (bio == null || bio == "") {
            bioTextView?.visibility = View.GONE
        } else {
            bioTextView?.text = bio
            bioTextView?.visibility = View.VISIBLE
        }
    }

    private fun setProfileUrlTextView() {
        val url = mUserModel?.url

        if (url == null || url == "") {
            urlTextView?.visibility = View.GONE
        } else {
            urlTextView?.text = url
            urlTextView?.visibility = View.VISIBLE
        }
    }

    private fun enableGiveawayButton() {
        // The button is hidden on every resume, and the click handler is attached even so.
        giveAwayButton?.visibility = View.GONE
        giveAwayButton?.setOnClickListener {
            handleGiveawayButtonClick()
        }
    }

    private fun setPinGroupsRecycler() {
        val recyclerViewProperties: RecyclerView? = mainView?.findViewById(R.id.properties_recycler_view)
        val myLabel: View?
        // App flavour check
        if ("Trailmark".equals("TrailMark", ignoreCase = true)) {
            // Builds the horizontal list only when the cached user has at least one pin group
            // summary. Otherwise it fetches the pin groups, and the summaries listener calls back
            // into this method.
            if ((UserDefaultsController.getCurrentUser()?.getPinGroupSummaries()?.size ?: 0) > 0) {
                val layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                recyclerViewProperties?.setLayoutManager(layoutManager)
                propertiesProfileAdapter = PropertiesProfileAdapter()
                recyclerViewProperties?.setAdapter(propertiesProfileAdapter)

                myLabel = mainView?.findViewById(R.id.properties_text_view);
                myLabel?.setVisibility(View.VISIBLE);
            } else {
                // The fetched groups go to sPinGroupsManager through getPinGroupsCallback.
                // Failures are ignored there, so the recycler stays unset.
                PinGroupAPI().getPinGroups(getPinGroupsCallback(), false, false, false, false, null, null, true)
            }
        }
    }

    fun getPinGroupsCallback(): APICallback<ArrayList<PinGroup>> {
        return object : APICallback<ArrayList<PinGroup>> {
            override fun onSuccess(result: ArrayList<PinGroup>) {
                // The manager takes the groups and reports back through the summaries listener,
                // which decides whether to build the recycler.
                sPinGroupsManager.getInstance().setPinGroups(result, getPinGroupSummariesListener())
            }

            override fun onFailure(t: Throwable) {}
        }
    }

    private fun getPinGroupSummariesListener() : PinGroupSummaryListener {
        // Calls back into setPinGroupsRecycler once the manager has produced the summaries, but
        // only when there are some, so a user without pin groups is not fetched again.
        return PinGroupSummaryListener() {
            if ((UserDefaultsController.getCurrentUser()?.getPinGroupSummaries()?.size ?: 0) > 0) {
                setPinGroupsRecycler()
            }
        }
    }

    private fun setUserInteractionEnabled(isEnabled: Boolean) {
        if (!isEnabled) {
            // Setting FLAG_NOT_TOUCHABLE blocks touches for the whole activity window, not just
            // this fragment, until it is cleared.
            parentActivity.window.setFlags(
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
            )
        } else {
            parentActivity.window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
        }
    }

    private fun setUserFollowingOnClickListener() {
    }

    private fun setUserFollowersOnClickListener() {
    }

    fun setLogsLayoutOnClickListener() {
        logsLinearLayout?.setOnClickListener{
            // Opens the log section for the loaded user's username and id, passing true as the
            // third argument.
            val fragment = LogSectionFragment.newViewCurrentUserInstance(mUserModel?.username, mUserModel?.userId, true)
            push(fragment)
        }
    }

    private fun setUpLogsRecycler() {
        val recyclerViewLogs: RecyclerView? = mainView?.findViewById(R.id.logs_recycler_view)

        // With no recent logs the recycler is left unset, so a previous adapter stays in place.
        if (mUserModel?.recentLogs != null) {
            val layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            recyclerViewLogs?.setLayoutManager(layoutManager)
            val logsAdapter = LogsProfileAdapter(mUserModel?.recentLogs)
            recyclerViewLogs?.setAdapter(logsAdapter)
        }
    }

    private fun setGearOnClickListener() {
        gearLinearLayout?.setOnClickListener{
            // Opens the backpack for mUserID, passing 0 as the first argument, and pushes it onto
            // the fragment stack.
            val backpackFragment = GearCategoryFragment.getBackpackInstance(0, mUserID)
            push(backpackFragment)
        }
    }

    private fun setIndicators() {
        val isHuntingMode = ObdaTecApplication.isHunting()

        // The app mode chooses the count: hunting mode uses the hunt log count, and any other mode
        // uses the fish count.
        val activityLimit = if (isHuntingMode) mUserModel?.activitylogHuntCount else mUserModel?.activitylogFishCount
        // A null count skips both updates, so the gear indicator is left unchanged as well.
        if (activityLimit != null) {
            // For example, a count of 12 shows "See all 12 logs". A count of 0 leaves the existing
            // text.
            if (activityLimit > 0) seeAllLogsTextView?.text = "See all $activityLimit logs"
            numberOfGearIndicator?.text = mUserModel?.gearCount.toString()
        }
    }

    private fun loadImageFromFile(userModel: UserModel?) {
        // Requires an attached context and a bound avatar view, because both are force-unwrapped.
        // Until the image loads, the placeholder is shown.
        Glide.with(context!!)
            .load(Image.getSmallUrl(userModel?.imageUrl))
            .placeholder(R.drawable.profile_image_placeholder)
            .into(avatarImageView!!)
    }

    private fun getNotificationsCallback(): APICallback<List<Notification>> {
        return object : APICallback<List<Notification>> {
            override fun onSuccess(notifications: List<Notification>) {
                // Clears the list before adding, so old and new notifications never mix.
                mNotifications.clear()
                mNotifications.addAll(notifications)
            }

            override fun onFailure(t: Throwable) {
                Log.e(TAG, "onFailure: failed to retrieve notifications")
            }
        }
    }

    private fun getUnreadNotificationCountCallback(): APICallback<Int> {
        return object : APICallback<Int> {
            override fun onSuccess(result: Int) {
                // A zero count is passed on too, so the badge clears once everything is read.
                if (result >= 0) {
                    if (settingsAdapter != null)
                    settingsAdapter?.unreadNotificationCount = result
                }
            }

            override fun onFailure(t: Throwable) {}
        }
    }

    private fun showProgressBar(showProgressBar: Boolean) {
        if (showProgressBar) {
            progressBar?.visibility = View.VISIBLE
            profileButtons?.visibility = View.INVISIBLE
        } else {
            progressBar?.visibility = View.GONE
            profileButtons?.visibility = View.VISIBLE
        }
    }

    private fun manageProgressBar() {
        if (mUserModel == null) {
            showProgressBar(true)
        } else {
            showProgressBar(false)
        }
    }

    private fun getOnboardingScreenCallback(): APICallback<OnboardingScreen> {
        return object : APICallback<OnboardingScreen> {
            override fun onSuccess(screen: OnboardingScreen) {
                // Shows the screen at once only while resumed. Otherwise it is stored for
                // onResume, which avoids showing it on a paused fragment.
                if (isResumed) {
                    showOnboardingScreen(screen)
                } else {
                    onboardingScreen = screen
                }
            }

            override fun onFailure(t: Throwable) {}
        }
    }

    private fun shareApp() {
        // App flavour check
        if ("Trailmark".equals("trailmark", ignoreCase = true)) {
            ShareCompat.IntentBuilder
                    .from(this.parentActivity as Activity)
                    .setType("text/plain")
                    .setSubject("Check out this awesome hunting app!")
                    .setText("Check out this awesome hunting app! \n\nhttps://trailmark.example/app")
                    .startChooser()
        } else {
            ShareCompat.IntentBuilder
                    .from(this.parentActivity as Activity)
                    .setType("text/plain")
                    .setSubject("Check out this awesome fishing app!")
                    .setText("Check out this awesome fishing app! \n\nhttps://reelmark.example/app")
                    .startChooser()
        }
    }

    private fun handleGiveawayButtonClick() {
        if (NetworkConnection.isConnected(context)) {
            // Needs the cached user's uuid, which is appended to GIVEAWAY_URL. Without a uuid
            // nothing opens and only a log line is written.
            if (UserDefaultsController.getCurrentUser()?.uuid    != null) {
                val webviewIntent = Intent(context, WebViewActivity::class.java)
                val bundle = Bundle()
                // The full URL and a flag that enables JavaScript travel to WebViewActivity in the
                // intent extras.
                bundle.putString("url_identifier", GIVEAWAY_URL + UserDefaultsController.getCurrentUser()?.uuid)
                bundle.putBoolean("enable_javascript", true)
                webviewIntent.putExtras(bundle)
                MainActivity.getActivityMain()?.startActivity(webviewIntent)
            } else {
                Log.i(TAG, "handleGiveawayButtonClick: no uuid")
            }
        } else {
            // Offline, the no-connection dialog is shown instead of opening anything.
            NetworkConnection.getNoConnectionDialog(context).show()
        }
    }

    override fun OnBecamePro() {
        val manager = MainActivity.mainActivity?.subscriptionLevelManager
        val tier = manager?.currentUserTier

        // Accepts the upgrade if either the subscription manager's current tier or the cached user
        // reports pro or elite. If none of them does, nothing happens.
        if ((tier === SubscriptionTier.PRO) ||
            (tier === SubscriptionTier.ELITE) ||
            (UserDefaultsController.isPro()) ||
            (UserDefaultsController.getCurrentUser()?.isElite == true))
        {
            try {
                // Reloads hunt areas through the activity-scoped view model. Any exception is only
                // logged, so the rest of the upgrade handling still runs.
                huntAreaViewModel.getHuntAreasFromAPI()
            } catch (e: Exception) {
                Log.e(TAG, "OnBecamePro: ", e)
            }

            membershipButton?.visibility = View.GONE
            // The cached user's elite flag wins over pro. Both branches hide the other two badges,
            // which setUpProfileView never does.
            if (UserDefaultsController.getCurrentUser()?.isElite == true) {
                eliteBadge?.visibility = View.VISIBLE
                proBadge?.visibility = View.GONE
                basicBadge?.visibility = View.GONE
            } else if (UserDefaultsController.isPro()) {
                proBadge?.visibility = View.VISIBLE
                eliteBadge?.visibility = View.GONE
                basicBadge?.visibility = View.GONE
            }

            openedSubscriptionDialog?.dismiss()
            // Rebuilds the menu so that the tier entry matches the new level; it is removed for
            // elite users.
            setupProfileItems()

            val intent = Intent(activity?.applicationContext, UpgradeVideoActivity::class.java)
            val bundle = Bundle()
            // Passes the cached user, which must be serializable, to the upgrade video under
            // "user_model".
            bundle.putSerializable("user_model", UserDefaultsController.getCurrentUser())
            intent.putExtras(bundle)
            startActivity(intent)
        }
    }

    private fun lockToPortrait() {
        activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }

    private fun unlockLandscape() {
        activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR
    }

    private fun initializeZendesk() {
        // Needs an attached activity for the application context; before attachment the setup is
        // skipped.
        if (activity != null) {
            Zendesk.INSTANCE.init(
                activity!!.applicationContext,
                getString(R.string.com_zendesk_sdk_url),
                getString(R.string.com_zendesk_sdk_identifier),
                getString(R.string.com_zendesk_sdk_clientIdentifier)
            )
            // Concatenating with "" turns a missing name or email into the text "null" instead of
            // a Kotlin null.
            Zendesk.INSTANCE.setIdentity(
                AnonymousIdentity.Builder()
                    .withNameIdentifier("" + UserDefaultsController.getCurrentUser()?.fullName)
                    .withEmailIdentifier("" + UserDefaultsController.getCurrentUser()?.email)
                    .build()
            )
            Support.INSTANCE.init(Zendesk.INSTANCE)
        }
    }

    override fun onItemClick(index: Int, item: Any?) {
        // Only HuntArea rows are handled. Any other item type is ignored.
        when (item) {
            is HuntArea -> {
                // Stores the selected area id on the map fragment before switching, so the id is
                // set when the map screen opens.
                MainActivity.getActivityMain()?.mapFragment?.propertyIdSelectedFromProfile = item.id
                MainActivity.getActivityMain()?.goToMapFragment()
            }
        }
    }

    override fun onFavoriteClick(huntArea: HuntArea, isFavorite: Boolean) {}

    companion object {

        /**
         * The arguments key shared by newInstance and onCreate.
         */
        private const val USER_ID: String = "user_id"
        private const val REQUEST_CODE_BACKPACK: Int = 120
        /**
         * Matched in onActivityResult to reload the user after settings closes with RESULT_OK.
         */
        private const val REQUEST_CODE_SETTINGS: Int = 9
        private const val TAG: String = "MeProfileFragment"
        private const val GIVEAWAY_URL: String = "https://trailmark.example/giveaway/status/";

        @JvmStatic
        fun newInstance(userID: String?): MeProfileFragment {
            val fragment = MeProfileFragment()
            val args = Bundle()
            args.putString(USER_ID, userID)
            fragment.arguments = args
            return fragment
        }
    }
}
