/*
 * Shows a bottom sheet with a text field above paged result lists for places and, unless an alert
 * is being created, landowners, and sends the user's pick to the map or to a prediction screen.
 * Typing starts a debounce on a shared handler, which then calls the location or owner API for the
 * page that is showing. The API answers come back through the callback methods here and are passed
 * into the child fragments. The child fragments report a pick through dismissed, which picks a
 * destination from the flags set by newInstance and then closes the sheet. Either mapFragment or
 * searchPredictionInterface must be set before the view is created, or the sheet closes itself at
 * once.
 */
package com.obdatec.app.z.mike.controllers.search.location

import android.content.DialogInterface
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.tabs.TabLayout
import com.obdatec.app.MainActivity
import com.obdatec.app.adapters.SearchViewPagerAdapter
import com.obdatec.app.data.location.Location
import com.obdatec.app.databinding.SearchViewBinding
import com.obdatec.app.map.MapFragment
import com.obdatec.app.models.Owner
import com.obdatec.app.pinGroups.HuntArea
import com.obdatec.app.pinGroups.HuntAreaViewModel
import com.obdatec.app.z.mike.controllers.prediction.prediction.PredictionWeekFragment
import com.obdatec.app.z.mike.controllers.subscription.LandOwnerLinesSubscriptionDialog
import com.obdatec.rest.request.LocationAPI
import com.obdatec.rest.request.OwnerAPI
import com.obdatec.rest.response.location.LocationModel

class SearchBottomSheetFragment() : BottomSheetDialogFragment(),
    LocationAPI.OnGetLocationCallbacks,
    OwnerAPI.LandOwnerApiInterface,
    LocationSearchFragment.LocationSearchInterface {
    /**
     * Receives the pick when the sheet is not in map-search mode; it is set by the caller after
     * newInstance.
     */
    var searchPredictionInterface: SearchPredictionInterface? = null

    var locationAPI = LocationAPI()
    private var ownerAPI = OwnerAPI()
    private var locationSearchFragment: LocationSearchFragment? = null
    private var ownerSearchFragment: OwnerSearchFragment? = null
    /**
     * Pending search for each tab, kept so that a newer keystroke can cancel it on handler before
     * it runs.
     */
    var searchOwnerDelayRunnable: Runnable? = null
    var searchLocationDelayRunnable: Runnable? = null
    private var adapter: SearchViewPagerAdapter? = null
    /**
     * Runs the pending search runnables, so removeCallbacks on it cancels only those and not the
     * 300 ms check lambdas, which go to a separate Handler.
     */
    val handler = Handler()
    /**
     * Time of the last keystroke in milliseconds, shared by both tabs' debounce checks.
     */
    var lastChange: Long = 0
    private var isMapSearch: Boolean = false
    private var isCreateAlert = false

    var mapFragment: MapFragment? = null
    private var predictionWeekFragment: PredictionWeekFragment? = null

    private var _binding: SearchViewBinding? = null

    private var huntAreaViewModel: HuntAreaViewModel? = null
    private val binding
        get() = _binding!!

    /**
     * Query last typed on the places tab, passed along with the results so the list can refer to
     * the text that produced them.
     */
    private var searchedText = ""
    /**
     * Nullable: null is not taken as false by the == false check in the tab listener, so a null
     * value also stops the subscription dialog.
     */
    private var onboarding : Boolean? = false

    companion object {
        /**
         * A null value for either mode flag counts as false, but the onboarding value is stored as
         * it is, null included.
         */
        fun newInstance(
            isMapSearch: Boolean? = false,
            isCreateAlert: Boolean? = false,
            predictionWeekFragment: PredictionWeekFragment? = null,
            isOnboarding: Boolean? = false
        ): SearchBottomSheetFragment {
            val fragment = SearchBottomSheetFragment()
            fragment.isMapSearch = isMapSearch == true
            fragment.isCreateAlert = isCreateAlert == true
            fragment.predictionWeekFragment = predictionWeekFragment
            fragment.setOnboarding(isOnboarding)
            return fragment
        }
    }

    fun setOnboarding(onboarding: Boolean?) {
        this.onboarding = onboarding
    }

    fun isOnboarding(): Boolean? {
        return this.onboarding
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Must be set before any search runs, or onGetLocationSuccess and onGetLocationFailure
        // would never be called on this sheet.
        locationAPI.setOnGetLocationCallbacks(this)
        _binding = SearchViewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The mode and the screen a pick goes to are kept in fields only, so a sheet that the
        // system recreates has neither (a pick would do nothing); it is closed.
        if (mapFragment == null && searchPredictionInterface == null) {
            dismiss()
            return
        }
        huntAreaViewModel = ViewModelProvider(this)[HuntAreaViewModel::class.java]
        adapter = SearchViewPagerAdapter(childFragmentManager)
        locationSearchFragment = LocationSearchFragment(isMapSearch, isCreateAlert)
        locationSearchFragment?.locationSearchInterface = this
        ownerSearchFragment = OwnerSearchFragment(isMapSearch, onboarding)
        ownerSearchFragment?.locationSearchInterface = this
        // Page 0 is always places and page 1, when present, is landowners; the text watcher and
        // the tab listener rely on these indexes.
        adapter?.addFragment(locationSearchFragment!!, "Places")
        if (!isCreateAlert) {
            ownerSearchFragment = OwnerSearchFragment(isMapSearch, onboarding)
            ownerSearchFragment?.locationSearchInterface = this
            adapter?.addFragment(ownerSearchFragment!!, "Landowners")
        } else {
            // Alert creation has only the places tab, and the text field is hidden.
            binding.search.visibility = View.GONE
        }
        binding.viewpagerFragmentContainer.adapter = adapter
        binding.search.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            // Each change is handled for the page showing at that moment, so text typed on one tab
            // does not start a search on the other.
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                if (binding.viewpagerFragmentContainer.currentItem == 0) {
                    // Clearing the field drops a search still waiting to run, with its loading
                    // rows, and restores markers and hunt areas instead of searching.
                    if (text.isNullOrBlank()) {
                        searchLocationDelayRunnable?.let {
                            handler.removeCallbacks(it)
                        }
                        searchLocationDelayRunnable = null
                        locationSearchFragment?.setLoading(false)
                        locationSearchFragment?.showMarkersAndHuntAreas()
                    } else {
                        searchedText = text.toString()
                        locationSearchFragment?.setLoading(true)
                        searchLocationDelayRunnable?.let {
                            handler.removeCallbacks(it)
                        }
                        // The runnable captures this keystroke's text, and it replaces any older
                        // runnable.
                        searchLocationDelayRunnable = Runnable {
                            searchLocations(text.toString())
                        }
                        // Debounce: each keystroke posts a check for 300 ms later, and only a
                        // check that finds no newer keystroke within 300 ms queues the latest
                        // runnable, 333 ms after that. For example, keys at t=0 and t=100: the
                        // t=300 check sees 200 ms and does nothing, and the t=400 check sees 300
                        // ms and queues the search for t=733.
                        Handler().postDelayed({
                            if (System.currentTimeMillis() - lastChange >= 300) {
                                searchLocationDelayRunnable?.let {
                                    handler.postDelayed(it, 333)
                                }
                            }
                        }, 300)
                        // Must come after the check is posted, because the check compares against
                        // the time stored here.
                        lastChange = System.currentTimeMillis() //update your lastChange ( current datetime
                    }
                } else {
                    val main = MainActivity.mainActivity
                    // Defaults to false, so when the subscription state can't be read, owner
                    // search runs only during onboarding.
                    var isPro: Boolean = false
                    main?.let {
                        main?.subscriptionLevelManager?.let {
                            isPro = it.isPro()
                        }
                    }
                    if(isPro == true || isOnboarding() == true) {
                        // Blank text on the landowners tab does nothing; the earlier results and
                        // loading state stay as they are.
                        if (!text.isNullOrBlank()) {
                            ownerSearchFragment?.setLoading(true)
                            searchOwnerDelayRunnable?.let {
                                handler.removeCallbacks(it)
                            }
                            searchOwnerDelayRunnable = Runnable {
                                searchOwners(text.toString())
                            }
                            Handler().postDelayed({
                                if (System.currentTimeMillis() - lastChange >= 300) {
                                    searchOwnerDelayRunnable?.let {
                                        handler.postDelayed(it, 333)
                                    }
                                }
                            }, 300)
                            lastChange = System.currentTimeMillis() //update your lastChange ( current datetime
                        }
                    }
                }
            }
        })
        binding.tabLayout.setupWithViewPager(binding.viewpagerFragmentContainer)
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                if (tab.position == 1) {
                    val main = MainActivity.mainActivity
                    // no dialog when the subscription state is unknown
                    var  isPro: Boolean = true;
                    main?.let {
                        main?.subscriptionLevelManager?.let {
                            isPro = it.isPro()
                        }
                    }
                    if(!isPro && isOnboarding() == false) {
                        // The sheet is not closed; the dialog opens on top of it on the activity's
                        // fragment manager, and nothing is shown if there is no activity.
                        LandOwnerLinesSubscriptionDialog.newInstance().show(MainActivity.mainActivity?.supportFragmentManager ?: return, "dialog")
                    }


                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
    }

    /**
     * Moves the tab indicator and the pager together, so the selected tab and the visible page
     * stay in step.
     */
    fun selectPage(pageIndex: Int) {
        binding.tabLayout.setScrollPosition(pageIndex,0f,true)
        binding.viewpagerFragmentContainer.currentItem = pageIndex
    }


    fun searchOwners(text: String) {
        ownerAPI.searchOwners(text, this)
    }

    fun searchLocations(text: String) {
        // Results arrive asynchronously in onGetLocationSuccess, through the callbacks registered
        // in onCreateView.
        locationAPI.getLocation(text, null, null, null, true, true, true, true, true, 0, 14)
    }

    interface SearchPredictionInterface {
        fun searchItemSelected(
            huntArea: HuntArea? = null,
            location: Location? = null,
            locationModel: LocationModel? = null
        )
    }


    override fun onGetLocationSuccess(locations: List<LocationModel>?) {
        // A null result leaves the loading state unchanged; an empty one clears the earlier rows.
        if(locations != null) {
            binding.loadingIndicator.visibility = View.INVISIBLE
            locationSearchFragment?.setLoading(false)
            locationSearchFragment?.locationAdapter?.updateLocations(locations, searchedText)
        }
    }

    override fun getLandOwnersSuccess(landowners: List<Owner>?) {
        // Loading is cleared even when the result is null, unlike the places tab.
        ownerSearchFragment?.setLoading(false)
        if(landowners != null) {
            ownerSearchFragment?.updateLandOwnerSearch(landowners)
        }
    }

    override fun onGetLocationFailure(throwable: Throwable?) {
    }

    override fun adapterLoaded() {
        binding.loadingIndicator.visibility = View.INVISIBLE
    }

    /**
     * A landowner pick uses only locationModel, while a places pick may carry a hunt area, a
     * location model, or both.
     */
    override fun dismissed(
        huntArea: HuntArea?,
        location: Location?,
        locationModel: LocationModel?,
        isOwnerSearch: Boolean?
    ) {
        if (isOwnerSearch == true) {
            if (isMapSearch) {
                // In map mode, with no main activity, nothing happens and the sheet stays open.
                if (MainActivity.mainActivity != null) {
                    if(onboarding == true) {
                        // Cleared before navigating, so the onboarding route is taken once and
                        // later picks use normal navigation.
                        onboarding = false
                        MainActivity.mainActivity?.mapFragment?.navigateSelectedLocationOnboarding(locationModel)
                        dismiss()
                        return
                    }
                    mapFragment?.navigateToLocation(locationModel)
                    dismiss()
                }
            } else {
                searchPredictionInterface?.searchItemSelected(locationModel = locationModel)
                dismiss()
            }
        } else {
            if (isMapSearch) {
                // A hunt area opens its pin group sheet; if a location model came too, the code
                // carries on to navigate to it as well.
                if (huntArea != null) {
                    mapFragment?.showPinGroupBottomSheet(huntArea.pinGroup)
                    dismiss()
                }
                if(locationModel != null) {
                    if(onboarding == true) {
                        onboarding = false
                        MainActivity.mainActivity?.mapFragment?.navigateSelectedLocationOnboarding(locationModel)
                        dismiss()
                        return
                    }
                    MainActivity.mainActivity?.mapFragment?.navigateToLocation(locationModel)
                    dismiss()
                }
            } else if (isCreateAlert) {
                // Only the hunt area is passed here; any location model is dropped.
                searchPredictionInterface?.searchItemSelected(huntArea)
                dismiss()
            } else {
                searchPredictionInterface?.searchItemSelected(huntArea, locationModel = locationModel)
                dismiss()
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Runs on every close, whether from a pick, from a swipe, or from the early close in
        // onViewCreated, so the prediction screen refreshes its favorite hunt areas each time.
        predictionWeekFragment?.syncFavoriteHuntAreas()
        onboarding = false
        super.onDismiss(dialog)
    }
}
