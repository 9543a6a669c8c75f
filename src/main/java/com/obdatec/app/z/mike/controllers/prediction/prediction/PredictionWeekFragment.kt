/*
 * Shows a swipeable week forecast with one page per saved hunt area, plus a current-location page
 * with id "1" at index 0, above a satellite map that follows the selected page. onViewCreated uses
 * a cache rule in hours to decide whether stored predictions are stale, then setupViews either
 * builds the pager through initPredictions and loadHuntAreaPredictions or reattaches an existing
 * adapter through loadViews. When a page settles, setCurrentPrediction asks the activity-scoped
 * view models for data, and their results return through the PredictionInterface callbacks, which
 * replace pages and redraw the slider header. Shared state lives in the adapter's predictions
 * list, the view models and UserDefaultsController flags, and many steps run after posted delays
 * that assume the adapter and pager already exist.
 */
package com.obdatec.app.z.mike.controllers.prediction.prediction

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.Color
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.braze.Braze
import com.braze.models.outgoing.BrazeProperties
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.material.snackbar.Snackbar
import com.mapbox.android.core.permissions.PermissionsListener
import com.mapbox.mapboxsdk.camera.CameraPosition
import com.mapbox.mapboxsdk.camera.CameraUpdateFactory
import com.mapbox.mapboxsdk.geometry.LatLng
import com.mapbox.mapboxsdk.maps.MapView
import com.mapbox.mapboxsdk.maps.MapboxMap
import com.mapbox.mapboxsdk.maps.OnMapReadyCallback
import com.mapbox.mapboxsdk.maps.Style
import com.mapbox.mapboxsdk.plugins.annotation.LineManager
import com.mapbox.mapboxsdk.plugins.annotation.LineOptions
import com.obdatec.app.MainActivity
import com.obdatec.app.R
import com.obdatec.app.advertisements.AdVideoFragment
import com.obdatec.app.common.NetworkConnection
import com.obdatec.app.data.location.Location
import com.obdatec.app.data.location.LocationViewModel
import com.obdatec.app.data.notifications.NotificationViewModel
import com.obdatec.app.data.prediction.Prediction
import com.obdatec.app.data.prediction.PredictionAdapterInterface
import com.obdatec.app.data.prediction.PredictionViewPagerAdapter
import com.obdatec.app.data.repositories.PredictionRepository
import com.obdatec.app.data.viewmodels.RadarViewModel
import com.obdatec.app.data.viewmodels.SpecieInterface
import com.obdatec.app.data.viewmodels.SpeciesViewModel
import com.obdatec.app.databinding.PredictionWeekLayoutBinding
import com.obdatec.app.extensions.getFavoriteHuntAreasSorted
import com.obdatec.app.extensions.getNonFavoritedHuntAreasSorted
import com.obdatec.app.extensions.checkIfPredictionEmpty
import com.obdatec.app.extensions.getPredictionById
import com.obdatec.app.extensions.getIndexFromSpecieId
import com.obdatec.app.extensions.getSpeciesIcon
import com.obdatec.app.extensions.fadeOutViewAndSetGone
import com.obdatec.app.extensions.observeOnce
import com.obdatec.app.map.AnnotationManager
import com.obdatec.app.map.OnProPurchasedListener
import com.obdatec.app.models.viewmodels.PredictionInterface
import com.obdatec.app.models.viewmodels.PredictionViewModel
import com.obdatec.app.pinGroups.HuntArea
import com.obdatec.app.pinGroups.HuntAreaInterface
import com.obdatec.app.pinGroups.HuntAreaViewModel
import com.obdatec.app.pinGroups.PinGroup
import com.obdatec.app.pinGroups.PinGroupAPI
import com.obdatec.app.subscription.SubscriptionDialogFactory
import com.obdatec.app.tracking.EventBuilder
import com.obdatec.app.z.mike.controllers.search.location.SearchBottomSheetFragment
import com.obdatec.app.z.mike.data.utils.controllers.UserDefaultsController
import com.obdatec.app.z.mike.data.utils.controllers.UserLocationController
import com.obdatec.custom.views.other.SMTSliderView
import com.obdatec.rest.SMTAPI
import com.obdatec.rest.request.AlertAPI
import com.obdatec.rest.response.forecast.AlertModel
import com.obdatec.rest.response.location.LocationModel
import com.obdatec.rest.response.specie.SpeciesModel

import java.util.ArrayList
import java.util.Calendar
import java.util.Date

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Besides the fragment lifecycle, the class receives callbacks from the prediction, hunt area and
 * species view models, from the pager adapter, the slider, the search sheet, the species dialog,
 * Mapbox map readiness and the platform LocationListener, so most data arrives here
 * asynchronously.
 */
class PredictionWeekFragment : Fragment(R.layout.prediction_week_layout), LifecycleOwner, UserLocationController.OnUserLocationChangeListener,
    SpeciesDialogFragment.SpeciesListener, WeekViewAdapter.OnPredictionDaySelectedListener, PredictionInterface, PermissionsListener, HuntAreaInterface,
    SpecieInterface, PredictionAdapterInterface, SMTSliderView.OnSliderValueChangeListener, SearchBottomSheetFragment.SearchPredictionInterface, OnProPurchasedListener,
    OnMapReadyCallback, LocationListener {

    /**
     * This is the style URL used in onMapReady, and it is applied only when the map has no style
     * yet.
     */
    val STYLE_SATELLITE = "mapbox://styles/map-owner/cir3l554z0027bsm1xdjbuunb"

    /**
     * Assigned in onCreateView. The binding getter asserts non-null, so reading it while this is
     * null throws a NullPointerException.
     */
    private var _binding: PredictionWeekLayoutBinding? = null
    private val binding get() = _binding!!
    val TAG = "PredictionWeekFragment"

    var predictionViewPagerAdapter: PredictionViewPagerAdapter? = null

    /**
     * Holds the number of hours added to the current time to set the next forced refresh. It
     * starts at 4 but is overwritten from UserDefaultsController in onViewCreated and
     * checkRequireUpdate before it is used.
     */
    var predictionCacheRule: Int? = 4

    var annotationManager: AnnotationManager? = null

    private val alertAPI = AlertAPI()

    /**
     * Both objects are kept so that the previous instance can be unregistered before a new one is
     * registered, which stops callbacks from doubling when the pager or observer is rebuilt.
     */
    private var pageListener: ViewPager2.OnPageChangeCallback? = null
    private var huntAreasObserver: Observer<List<HuntArea>>? = null

    internal val predictionViewModel: PredictionViewModel by activityViewModels()
    internal val speciesViewModel: SpeciesViewModel by activityViewModels()

    private val locationViewModel: LocationViewModel by activityViewModels()
    private val huntAreaViewModel: HuntAreaViewModel by activityViewModels()
    private val radarViewModel: RadarViewModel by activityViewModels()
    private val pinGroupAPI = PinGroupAPI()
    private val notificationViewModel: NotificationViewModel by activityViewModels()

    /**
     * Kept so that onResume and huntAreasAdded can call setupViews again, since that call forwards
     * the bundle to the MapView's onCreate.
     */
    var savedInstanceState: Bundle? = null
    /**
     * Set only by OnBecamePro. Everywhere alert features are gated, it counts the same as the
     * current user's isElite flag.
     */
    private var upgradedTiers = false

    private var mapboxMap: MapboxMap? = null
    private var lineManager: LineManager? = null

    var fragmentParent : Fragment? = null

    private var userLocationController: UserLocationController? = null

    var locations: List<Location> = ArrayList()
    var navController: NavController? = null

    private var locationManager: LocationManager? = null

    /**
     * The time and distance values are passed to the GPS request in requestLocationUpdates.
     * PERMISSION_REQUEST_CODE is the code that onRequestPermissionsResult responds to.
     */
    companion object {
        private const val MIN_TIME_BETWEEN_UPDATES: Long = 1000 // Minimum time between location updates in milliseconds
        private const val MIN_DISTANCE_CHANGE_FOR_UPDATES: Float = 10f // Minimum distance between location updates in meters
        private const val PERMISSION_REQUEST_CODE = 123
    }

    private var fusedLocationClient: FusedLocationProviderClient? = null

    /**
     * Registers this fragment with the three view models before inflating, so their results reach
     * the PredictionInterface, HuntAreaInterface and SpecieInterface overrides below.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        predictionViewModel.setInterface(this)
        huntAreaViewModel.setInterface(this)
        speciesViewModel.setInterface(this)

        userLocationController = UserLocationController()
        userLocationController?.setUserLocationChangeListener(this)

        // Stays null when the fragment has no activity.
        fusedLocationClient = activity?.let { LocationServices.getFusedLocationProviderClient(it) }

        _binding = PredictionWeekLayoutBinding.inflate(inflater, container, false)
        return binding.root
    }

    private var isResume = false

    /**
     * Runs in this order: one-time launch setup, the cache expiry check, a manual update flag,
     * then view setup that is delayed when cached predictions were wiped, and finally the GPS
     * updates.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Braze setup on the activity runs only on the first launch, and the flag is cleared right
        // away so later views skip it.
        if (UserDefaultsController.getIsInitialLaunch()) {
            MainActivity.mainActivity?.setupBraze()
            UserDefaultsController.setInitialLaunch(false)
        }

        // On the first run, the current time is stored as the refresh time. The expiry check below
        // therefore sees the time as already passed on the next check and schedules a refresh.
        if (!UserDefaultsController.getIsInitialCacheDateSet()) {
            var cal = Calendar.getInstance()
            cal.setTime(Date())
            UserDefaultsController.setUpdatePredictionsTime(cal.time)
            UserDefaultsController.setIsInitialCacheDateSet(true)
        }

        predictionCacheRule = UserDefaultsController.getCacheRuleHours()
        if (predictionCacheRule != null) {
            predictionCacheRule?.let { cacheHour ->
                val currentDate = Calendar.getInstance()
                currentDate.time = Date()
                // This is the expiry check. With a 4-hour rule and a stored time of 09:00, a view
                // created at 10:30 moves the next refresh time to 14:30 and sets requireUpdates. A
                // view created at 08:00 changes nothing.
                if (currentDate.time.after(UserDefaultsController.getUpdatePredictionsTime())) {
                    var updatePredictionCal = Calendar.getInstance()
                    updatePredictionCal.time = Date()
                    updatePredictionCal.add(Calendar.HOUR_OF_DAY, cacheHour)
                    UserDefaultsController.setUpdatePredictionsTime(updatePredictionCal.time)
                    predictionViewModel.requireUpdates = true
                }
            }
        }

        this.savedInstanceState = savedInstanceState

        // A manual update request is consumed once and turned into requireUpdates, which the next
        // step reads.
        if (UserDefaultsController.getShouldManuallyUpdatePrediction()) {
            UserDefaultsController.setShouldManuallyUpdatePrediction(false)
            predictionViewModel.requireUpdates = true
        }

        // When an update is needed, stored predictions are deleted and the flag is reset. Setup
        // then waits 2000 ms before it runs, and otherwise it runs at once.
        if (predictionViewModel.requireUpdates == true) {
            predictionViewModel.deleteAll()
            predictionViewModel.requireUpdates = false
            Handler().postDelayed({
                setupViews(savedInstanceState)
            }, 2000)
        } else {
            setupViews(savedInstanceState)
        }

        // The manual flag is read again once setup has been started. If it was raised by then, it
        // is consumed here and leaves requireUpdates true for the refresh check in onResume.
        if (UserDefaultsController.getShouldManuallyUpdatePrediction()) {
            UserDefaultsController.setShouldManuallyUpdatePrediction(false)
            predictionViewModel.requireUpdates = true
        }

        // GPS updates begin only if fine location permission is already granted, which
        // requestLocationUpdates checks.
        locationManager = requireContext().getSystemService(Context.LOCATION_SERVICE) as LocationManager
        requestLocationUpdates()
    }

    /**
     * Called from onViewCreated, onResume and huntAreasAdded. With no adapter it builds everything
     * through initPredictions, and with an adapter it reattaches the existing pages through
     * loadViews. After that it wires the buttons for the current tier.
     */
    private fun setupViews(savedInstanceState: Bundle?) {
        initMapView(savedInstanceState)
        setWhiteStatusBar()
        binding.sliderView.setOnValueChangeListener(this)

        try {
            // This throws IllegalStateException when the fragment is not inside a navigation host.
            // The error is logged and navController keeps its previous value.
            navController = NavHostFragment.findNavController(this)
        } catch (e: IllegalStateException) {
            Log.e(TAG, "setupViews: error:", e)
        }

        if (predictionViewPagerAdapter == null) {
            initPredictions()
        } else {
            loadViews()
        }

        binding.selectSpeciesBtn.setOnClickListener {
            EventBuilder.createAnalyticsEvent("species_search_view").sendEventToFirebase()

            // The dialog opens only after the species list emits and a species is already
            // selected, so a tap before species load shows nothing.
            speciesViewModel.species.observeOnce(this) { species ->
                if(speciesViewModel.selectedSpecies != null) {
                    SpeciesDialogFragment.newInstance(species, speciesViewModel.selectedSpecies, this)
                        .show(childFragmentManager, "SpeciesBottomDialog")
                }
            }
        }

        binding.searchButton.setOnClickListener {
            // newInstance returns a nullable sheet. The interface is also assigned after show, so
            // search results reach searchItemSelected.
            val bottomSheet = SearchBottomSheetFragment.newInstance(null, null, this)
            bottomSheet?.show(childFragmentManager, "SearchBottomSheetFragment")
            bottomSheet?.searchPredictionInterface = this
        }

        // getCurrentUser()!! throws when there is no user. The general catch then skips everything
        // after it in this block, including the favorite sync and the alert count.
        try {
            // Non-elite users see a locked bell icon, and the alert counter is hidden.
            if (!UserDefaultsController.getCurrentUser()!!.isElite) {
                binding.alertBtn.setImageDrawable(activity?.let { ContextCompat.getDrawable(it, R.drawable.locked_bell_icon) })
                binding.numberOfAlerts.visibility = View.GONE

            } else {
                binding.alertBtn.setImageDrawable(activity?.let { ContextCompat.getDrawable(it, R.drawable.ic_new_bell) })
            }

            // For elite or upgraded users, a tap opens the alerts screen with the current page's
            // prediction. This happens only when that page's forecast already has a species, which
            // means its data has loaded.
            if (UserDefaultsController.getCurrentUser()!!.isElite || upgradedTiers) {
                binding.alertBtn.setOnClickListener {
                    var bundle = Bundle()
                    predictionViewPagerAdapter?.predictions?.let { list ->
                        val prediction = list[binding.predictionViewpager.currentItem]
                        prediction.forecast?.species?.let {
                            bundle.putSerializable("prediction", predictionViewPagerAdapter?.predictions?.get(binding.predictionViewpager.currentItem))
                            try {
                                NavHostFragment.findNavController(this).navigate(R.id.action_predictionWeekFragment_to_predictionAlertsFragment, bundle)
                            } catch (e: IllegalStateException) {
                                Log.e(TAG, "findNavController: Navigating to AlertsFragment", e)
                            }
                        }
                    }
                }

            } else {
                // Any other user gets the subscription dialog with the "alerts" source.
                binding.alertBtn.setOnClickListener {
                    SubscriptionDialogFactory.getInstance().createSubscriptionDialog("alerts")
                        .show(childFragmentManager, "subscription_dialog")
                }
            }

            // A notification opened by a non-elite user shows the subscription dialog once, then
            // clears the flag.
            if (notificationViewModel.didTriggerNotificationClick && !UserDefaultsController.getCurrentUser()!!.isElite) {
                SubscriptionDialogFactory.getInstance().createSubscriptionDialog("alerts")
                    .show(childFragmentManager, "subscription_dialog")
                notificationViewModel.didTriggerNotificationClick = false
            }

            syncFavoriteHuntAreas()

            // Shows the count cached by alertCount without making a new request.
            predictionViewModel.alertCount?.let {
                binding.numberOfAlerts.text = it.toString()
            }
        } catch (e: Exception) {
            Log.e(TAG, "setupViews: ", e)
        }
    }

    /**
     * The MapView's onCreate must run before getMapAsync, which later calls onMapReady on this
     * fragment.
     */
    private fun initMapView(savedInstanceState: Bundle?) {
        binding.mapview.onCreate(savedInstanceState)
        binding.mapview.getMapAsync(this)
    }

    /**
     * Copies each hunt area's favorite flag onto the page whose id equals its userPinGroupId, and
     * redraws only pages whose flag changed. A null flag on the pin group leaves the page
     * unchanged.
     */
    fun syncFavoriteHuntAreas() {
        huntAreaViewModel.huntAreas.observeOnce(this@PredictionWeekFragment){ areas ->
            areas.forEach { huntArea ->
                predictionViewPagerAdapter?.predictions?.find { it.id == huntArea.pinGroup.userPinGroupId }?.let { prediction ->
                    if (prediction.isFavorite != huntArea.pinGroup.isFavorite) {
                        huntArea.pinGroup.isFavorite?.let { isFavorite ->
                            prediction.isFavorite = isFavorite
                        }

                        try {
                            // The index comes from the same list the page was found in, so it
                            // points at that page, and notifyItemChanged redraws just that page.
                            predictionViewPagerAdapter?.predictions?.indexOf(prediction)?.let { index ->
                                huntArea.pinGroup.isFavorite?.let { isFavorite ->
                                    predictionViewPagerAdapter?.predictions?.get(index)?.isFavorite = isFavorite
                                    predictionViewPagerAdapter?.notifyItemChanged(index)
                                }
                            }
                        } catch (e: Exception) {
                            Log.e(TAG, "syncFavoriteHuntAreas: ", e)
                        }
                    }
                }
            }
        }
    }

    /**
     * The style, UI settings, a minimum zoom of 14, pins and hunt area borders are all applied
     * inside the style-loaded callback, because they need a ready style. A map that already has a
     * style skips this block.
     */
    override fun onMapReady(mapboxMap: MapboxMap) {
        try {
            this.mapboxMap = mapboxMap
            if (mapboxMap.style == null) {
                mapboxMap.setStyle(Style.Builder().fromUrl(STYLE_SATELLITE)) {
                    setMapboxSettings(mapboxMap)
                    setMapboxUISettings(mapboxMap)
                    mapboxMap.setMinZoomPreference(14.0)
                    binding.mapview.let { mapView ->
                        addItemsToMap(mapboxMap, mapView)
                    }
                }
            }

            // If pages were loaded before the map became ready, the camera is moved to the current
            // page now.
            val loadedPredictions = predictionViewPagerAdapter?.predictions?.isNotEmpty() ?: false
            if (loadedPredictions) {
                navigateToMapLocation()
            }
        } catch (e: Exception) {
            Log.e(TAG, "onMapReady: ", e)
        }
    }

    /**
     * Returns early when there are no pages. It uses the given prediction or the current page, and
     * moves only when that prediction's forecast has a species and both coordinates are present.
     */
    fun navigateToMapLocation(prediction: Prediction? = null) {
        if (predictionViewPagerAdapter?.predictions.isNullOrEmpty()) {
            return
        }

        var p = prediction ?: predictionViewPagerAdapter?.predictions?.get(binding.predictionViewpager.currentItem)

        val species = p?.forecast?.species
        if (species != null) {

            val latitude = p?.locationModel?.latitude
            val longitude = p?.locationModel?.longitude
            if (latitude != null && longitude != null) {
                val cameraPosition = CameraPosition.Builder()
                    .target(LatLng(latitude, longitude)).zoom(15.0)
                    .build()


                // After 750 ms, the map is shown, the loading overlay of the page that is current
                // at that moment fades out, and the camera animates to zoom 15 over the target.
                Handler().postDelayed({
                    val currentPosition = binding.predictionViewpager.currentItem
                    binding.mapview.visibility = View.VISIBLE

                    predictionViewPagerAdapter?.bindingList?.get(currentPosition)?.todaysPredictionView?.mapLoading?.let {
                        it.fadeOutViewAndSetGone()
                    }

                    mapboxMap?.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition))
                }, 750)
            }
        }
    }

    /**
     * Hides attribution and the logo and starts the camera at the stored map position at zoom 17.
     * Without a context, the target is null.
     */
    private fun setMapboxSettings(map: MapboxMap) {
        map.uiSettings.isAttributionEnabled = false
        map.uiSettings.isLogoEnabled = false
        map.setCameraPosition(CameraPosition.Builder().target(context?.let { UserDefaultsController.getMapLatLng(it) }).zoom(17.0).build())
    }

    /**
     * All gestures are enabled first, then tilt and the compass are turned off. Reversing the
     * order would re-enable tilt.
     */
    private fun setMapboxUISettings(map: MapboxMap) {
        map.uiSettings.apply {
            setAllGesturesEnabled(true)
        }
        map.uiSettings.apply {
            isTiltGesturesEnabled = false
            isCompassEnabled = false
        }
    }

    /**
     * The fetched pin group in the response is ignored. On success, the captured hunt area and
     * page get a hunt area prediction call for the species selected at callback time, and failures
     * are only logged.
     */
    private fun getPinGroupCallback(huntArea: HuntArea, prediction: Prediction, index: Int = 0) : SMTAPI.APICallback<PinGroup> {
        return object : SMTAPI.APICallback<PinGroup> {
            override fun onSuccess(response: PinGroup?) {
                speciesViewModel.selectedSpecies?.speciesId?.let { specieId ->
                    predictionViewModel.huntAreaPredictionCall(huntArea, index, specieId, prediction)
                }
            }

            override fun onFailure(error: Throwable?) {
                Log.e(TAG, "getPinGroupCallback: ", error)
            }
        }
    }

    /**
     * Picks the last used species, requests species and alerts, shows the loading view, then waits
     * for hunt areas and builds the pager from them.
     */
    private fun initPredictions() {
        speciesViewModel.species.observeOnce(this) {
            if (it.isNotEmpty()) {
                // getIndexFromSpecieId turns the stored species id into a list index. The indexed
                // lookup assumes that index is within the emitted list.
                setCurrentSpecie(it[UserDefaultsController.getLastSelectedSpeciesId(context).getIndexFromSpecieId()])
            }
        }

        getSpecies()
        alertCount()

        binding.loadingView.visibility = View.VISIBLE

        var isHuntAreasEmpty = true
        try {
            // Any earlier observer is removed first, so a rebuild has only one observer. A
            // non-empty emission builds the pager only when no adapter exists yet, and later
            // emissions with an adapter in place are ignored.
            huntAreasObserver?.let { huntAreaViewModel.huntAreas.removeObserver(it) }
            huntAreasObserver = Observer<List<HuntArea>> { huntAreas ->
                if (!huntAreas.isNullOrEmpty()) {
                    isHuntAreasEmpty = false
                    if (predictionViewPagerAdapter == null) {
                        loadHuntAreaPredictions(ArrayList(huntAreas))
                    }
                }
            }
            huntAreaViewModel.huntAreas.observe(this, huntAreasObserver!!)
        } catch (e: IllegalStateException) {
            Log.e(TAG, "initPredictions: ", e)
        }

        // After 2500 ms, if no non-empty hunt area list has arrived and no adapter exists, the
        // pager is built with only the current-location page.
        Handler().postDelayed({
            if (isHuntAreasEmpty && predictionViewPagerAdapter == null) {
                loadHuntAreaPredictions()
            }
        }, 2500)
    }

    /**
     * Applies the same hour-based expiry as onViewCreated and also treats a newly created hunt
     * area as a reason to refresh. requireUpdates stays true here, and onResume, which calls this
     * method, then clears it and schedules another refresh.
     */
    private fun checkRequireUpdate() {
        predictionCacheRule = UserDefaultsController.getCacheRuleHours()
        val cacheHour = predictionCacheRule
        if (cacheHour != null) {
            val currentDate = Calendar.getInstance()
            currentDate.time = Date()
            if (currentDate.time.after(UserDefaultsController.getUpdatePredictionsTime())) {
                val updatePredictionCal = Calendar.getInstance()
                updatePredictionCal.time = Date()
                updatePredictionCal.add(Calendar.HOUR_OF_DAY, cacheHour)
                UserDefaultsController.setUpdatePredictionsTime(updatePredictionCal.time)
                predictionViewModel.requireUpdates = true
            }
        }

        if (huntAreaViewModel.newHuntAreaCreated) {
            predictionViewModel.requireUpdates = true
            huntAreaViewModel.newHuntAreaCreated = false

        }

        if (predictionViewModel.requireUpdates == true) {
            huntAreaViewModel.newHuntAreaCreated = false
            refreshPredictions()
        }
    }

    /**
     * Only asks the hunt area view model to reload areas from the API, and the pages follow from
     * its later results.
     */
    private fun refreshPredictions() {
        huntAreaViewModel.getHuntAreasFromAPI()
    }

    /**
     * Consumes each pending request for a page and applies them in order, so a later source
     * overrides an earlier page choice. The sources are an id from the activity, search results in
     * the back stack state, fragment arguments, and map selections held by the view model. Each is
     * cleared after use.
     */
    private fun getIntents() {
        if (MainActivity.mainActivity?.selectedMapPredictionItemId != null) {
            MainActivity.mainActivity?.selectedMapPredictionItemId?.let { id ->
                val prediction = predictionViewPagerAdapter?.predictions?.find { it.id == id }
                predictionViewPagerAdapter?.predictions?.indexOf(prediction)?.let {
                    binding.predictionViewpager.setCurrentItem(it, true)
                }

                MainActivity.mainActivity?.selectedMapPredictionItemId = null
            }
        }

        //listen for changes
        navController?.currentBackStackEntry?.savedStateHandle?.getLiveData<HuntArea?>("hunt_area_search")?.observeOnce(this@PredictionWeekFragment) {
            if (it != null) {
                val prediction = predictionViewPagerAdapter?.predictions?.find { prediction -> prediction.id == it.id }
                val index = predictionViewPagerAdapter?.predictions?.indexOf(prediction)
                if (index != null) {
                    binding.predictionViewpager.setCurrentItem(index, true)
                }
                //remove arg
                arguments?.remove("hunt_area_search")
            }
        }

        // A location from the back stack is fetched as a general prediction, and the result
        // arrives in generalPredictionSuccess, which replaces or adds a page.
        navController?.currentBackStackEntry?.savedStateHandle?.getLiveData<LocationModel?>("locationmodel")?.observeOnce(this@PredictionWeekFragment) {
            if (it != null) {
                val latitude = it.latitude
                val longitude = it.longitude
                if (latitude != null && longitude != null && speciesViewModel.selectedSpecies != null) {
                    predictionViewModel.generalPredictionCall(
                        latitude, longitude, it, speciesViewModel?.selectedSpecies?.speciesId, false
                    )
                }

                //remove arg
                arguments?.remove("locationmodel")
            }
        }

        //check intent for locationModel
        var locationModel = arguments?.getSerializable("marker_prediction") as LocationModel?
        if (locationModel != null) {
            if (locationModel.latitude != null && locationModel.longitude != null) {
                val prediction = predictionViewPagerAdapter?.predictions?.find { it.id == locationModel.objectId }
                if (prediction != null) {
                    val index = predictionViewPagerAdapter?.predictions?.indexOf(prediction)
                    if (index != null) {
                        binding.predictionViewpager.setCurrentItem(index, true)
                    }
                }
            }

            arguments?.remove("marker_prediction")
        }

        locationModel = arguments?.getSerializable("hunt_area_prediction") as LocationModel?
        if (locationModel != null) {
            val prediction = predictionViewPagerAdapter?.predictions?.find { it.id == locationModel.objectId }
            val index = predictionViewPagerAdapter?.predictions?.indexOf(prediction)
            if (index != null) {
                binding.predictionViewpager.setCurrentItem(index, true)
            }

            arguments?.remove("hunt_area_prediction")
        }

        if (predictionViewModel.selectedMapHuntAreaPrediction != null) {
            val prediction = predictionViewPagerAdapter?.predictions?.find { it.id == predictionViewModel.selectedMapHuntAreaPrediction?.objectId }
            val index = predictionViewPagerAdapter?.predictions?.indexOf(prediction)
            if (index != null) {
                binding.predictionViewpager.setCurrentItem(index, true)
            }

            predictionViewModel.selectedMapHuntAreaPrediction = null
        }

        // A marker picked on the map requests a general prediction for its coordinates with the
        // selected species, then clears the selection so it runs once.
        if (predictionViewModel.selectedMapMarkerPrediction != null) {
            predictionViewModel.selectedMapMarkerPrediction?.let { locationModel ->
                if (locationModel.latitude != null && locationModel.longitude != null && speciesViewModel.selectedSpecies != null) {
                    predictionViewModel.generalPredictionCall(
                        locationModel.latitude!!, locationModel.longitude!!, predictionViewModel.selectedMapMarkerPrediction!!, speciesViewModel.selectedSpecies?.speciesId, false
                    )
                }

                //remove arg
                arguments?.remove("locationmodel")

                predictionViewModel.selectedMapMarkerPrediction = null

            }
        }
    }

    /**
     * The request runs only when no species is selected, and the result arrives in
     * getSpeciesSuccess.
     */
    fun getSpecies() {
        if (speciesViewModel.selectedSpecies == null) {
            speciesViewModel.getAllSpeciesCall()
        }
    }

    /**
     * Stores the species id as an Int, so a speciesId that is not numeric throws
     * NumberFormatException. It then selects the species and swaps the button icon when a context
     * exists.
     */
    private fun setCurrentSpecie(specie: SpeciesModel) {
        UserDefaultsController.setLastSelectedSpeciesId(specie.speciesId.toInt())
        speciesViewModel.selectedSpecies = specie
        context?.let {
            binding.selectSpeciesBtn.setImageDrawable(ContextCompat.getDrawable(it, specie.getSpeciesIcon()))
        }
    }

    /**
     * Rebuilds the view side around an adapter that survived the view. It returns early when the
     * fragment has no context.
     */
    private fun loadViews() {
        context?:return

        binding.loadingView.visibility = View.GONE
        binding.predictionViewpager.adapter = predictionViewPagerAdapter

        // pageListener exists only after loadHuntAreaPredictions has run. A pager rebuilt from an
        // existing adapter reuses it, registered once.
        if (pageListener != null) {
            binding.predictionViewpager.unregisterOnPageChangeCallback(pageListener!!)
            binding.predictionViewpager.registerOnPageChangeCallback(pageListener!!)

            // ViewPager2 hosts a RecyclerView as its first child, and the page indicator attaches
            // to that RecyclerView.
            binding.pageIndicatorView.attachToRecyclerView(binding.predictionViewpager.getChildAt(0) as RecyclerView)

            // Pending page requests run 750 ms after the next layout pass, so the reattached pages
            // exist before getIntents selects one.
            binding.predictionViewpager.post {
                Handler().postDelayed({
                    getIntents()
                }, 750)
            }
        }

        // Captured by the click listener and reset whenever loadViews runs. Only the first tap
        // after that waits 1500 ms before reading species, and later taps read them at once.
        var isFirstSelect = true
        binding.selectSpeciesBtn.setOnClickListener {
            EventBuilder.createAnalyticsEvent("species_search_view").sendEventToFirebase()

            if (isFirstSelect) {
                Handler().postDelayed({
                    speciesViewModel.species.observeOnce(this) { species ->
                        if (speciesViewModel.selectedSpecies != null) {
                            SpeciesDialogFragment.newInstance(
                                species,
                                speciesViewModel.selectedSpecies,
                                this
                            )
                                .show(childFragmentManager, "SpeciesBottomDialog")
                        }
                    }
                }, 1500)

            } else {
                speciesViewModel.species.observeOnce(this) { species ->
                    if (speciesViewModel.selectedSpecies != null) {
                        SpeciesDialogFragment.newInstance(
                            species,
                            speciesViewModel.selectedSpecies,
                            this
                        )
                            .show(childFragmentManager, "SpeciesBottomDialog")
                    }
                }
            }

            isFirstSelect = false
        }

        binding.searchButton.setOnClickListener {
            val bottomSheet = SearchBottomSheetFragment.newInstance(null, null, this)
            bottomSheet?.show(childFragmentManager, "SearchBottomSheetFragment")
            bottomSheet?.searchPredictionInterface = this
        }

        // Non-elite users have the counter hidden here, but the bell icon is left unchanged. Elite
        // users get the plain bell.
        if (!UserDefaultsController.getCurrentUser()!!.isElite) {
            binding.numberOfAlerts.visibility = View.GONE
        } else {
            binding.alertBtn.setImageDrawable(activity?.let { ContextCompat.getDrawable(it, R.drawable.ic_new_bell) })
        }

        if (UserDefaultsController.getCurrentUser()!!.isElite || upgradedTiers) {
            // This listener uses the navController field without the species check used in
            // setupViews, so nothing happens when that field is null.
            binding.alertBtn.setOnClickListener {
                val bundle = Bundle()
                bundle.putSerializable("prediction", predictionViewPagerAdapter?.predictions?.get(binding.predictionViewpager.currentItem))
                navController?.navigate(R.id.action_predictionWeekFragment_to_predictionAlertsFragment, bundle)
            }
        } else {
            binding.alertBtn.setOnClickListener {
                SubscriptionDialogFactory.getInstance().createSubscriptionDialog("alerts")
                    .show(childFragmentManager, "subscription_dialog")
            }
        }

        speciesViewModel.species.observeOnce(this) {
            if (it.isNotEmpty()) {
                setCurrentSpecie(it[UserDefaultsController.getLastSelectedSpeciesId(context).getIndexFromSpecieId()])
            }
        }
    }

    /**
     * Loads data for a page when the page's current species differs from the selected species.
     * Depending on what exists, it reuses a stored prediction or calls the hunt area, saved
     * location, species update or general prediction request. Results come back through the
     * PredictionInterface callbacks.
     */
    private fun setCurrentPrediction(predictionId: String? = null) {
        if (predictionViewPagerAdapter?.predictions.isNullOrEmpty()) {
            return
        }

        //set species image
        val currentSpecieId = speciesViewModel.selectedSpecies?.speciesId
        var prediction: Prediction? = null

        val currentPosition = binding.predictionViewpager.currentItem

        // Elvis binds tighter than ==, so each id is compared with predictionId, or with the
        // current page's id when predictionId is null. For example, with no argument on page 2
        // whose id is "abc", the "abc" placeholder is found.
        prediction = predictionViewModel.initialPredictionList?.find {
            it.id == predictionId ?: predictionViewPagerAdapter?.predictions?.get(currentPosition)?.id
        }

        //check if prediction is current location and update
        if (currentPosition == 0 && predictionViewModel.currentLocationPrediction != null) {
            updateCurrentLocationPrediction(predictionViewModel.currentLocationPrediction!!)
        }

        var predictionSpeciesId = predictionViewPagerAdapter?.predictions?.find { it.id == prediction?.id  }?.forecast?.species?.speciesId

        // When the page already holds the selected species, no request is made and only the slider
        // header is refreshed. This includes the case where both ids are null.
        if (predictionSpeciesId == currentSpecieId) {
            setSliderValues()
            return
        }

        if (currentPosition != 0) {
            //check if it is in the database and then update it, else perform an api call
            prediction?.let { pagePrediction ->
                predictionViewModel.predictions.observeOnce(this) { predictions ->
                    val predictionList = predictions as ArrayList<Prediction>

                    // Nothing is stored for this id yet, so it is fetched as a hunt area. An area
                    // without bounds first loads its pin group, and that callback then issues the
                    // same prediction call. A page that is no hunt area is fetched at its own place.
                    if (predictionList.checkIfPredictionEmpty(pagePrediction.id)) {
                        huntAreaViewModel.huntAreas.observeOnce(this) { huntAreas ->
                            huntAreas.find { it.id == pagePrediction.id }?.let { huntArea ->
                                if (currentSpecieId != null) {
                                    if (huntArea.pinGroup.bounds != null) {
                                        predictionViewModel.huntAreaPredictionCall(huntArea, currentPosition, currentSpecieId, pagePrediction)
                                    } else {
                                        pinGroupAPI.getPinGroup(getPinGroupCallback(huntArea, pagePrediction, currentPosition),
                                            true, true, true, true, huntArea.pinGroup.userPinGroupId, null, true)
                                    }

                                }
                            } ?: speciesViewModel.selectedSpecies?.let { predictionViewModel.updatedSpeciePredictionCall(currentPosition, it, pagePrediction) }
                        }
                    } else {
                        // A stored prediction is displayed directly when its species matches the
                        // selection. Otherwise the loading indicator is shown for 2800 ms and the
                        // page is looked up as both a saved location and a hunt area.
                        val p = predictionList.getPredictionById(pagePrediction.id)
                        if (currentSpecieId == p?.forecast?.species?.speciesId) {
                            predictionViewPagerAdapter?.updatePrediction(currentPosition, p!!)
                            setSliderValues()

                        } else {
                            binding.loadingIndicator.visibility = View.VISIBLE
                            showSnackbar("Updating Predictions for ${speciesViewModel?.selectedSpecies?.name}")


                            Handler().postDelayed({
                                binding.loadingIndicator.visibility = View.INVISIBLE
                            }, 2800)

                            //check to see if is it correct location
                            locationViewModel.locations.observeOnce(this) { locations ->
                                val location = locations.find { it.id == pagePrediction.id }
                                if (location != null) {
                                    if (currentSpecieId != null) {
                                        predictionViewModel.locationPredictionCall(location, currentPosition, currentSpecieId, pagePrediction)
                                    }
                                } else if (huntAreaViewModel.huntAreas.value?.find { it.id == pagePrediction.id } == null && speciesViewModel.selectedSpecies != null) {
                                    predictionViewModel.updatedSpeciePredictionCall(currentPosition, speciesViewModel.selectedSpecies!!, pagePrediction)
                                }
                            }

                            //check to see if is it correct location
                            huntAreaViewModel.huntAreas.observeOnce(this) {
                                val huntArea = it.find { it.id == pagePrediction.id }
                                if (huntArea != null) {
                                    if (currentSpecieId != null) {
                                        predictionViewModel.huntAreaPredictionCall(huntArea, currentPosition, currentSpecieId, pagePrediction)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } else {
            // On the current-location page the kept "1" result is reused. If it was made for
            // another species, it is re-requested at its own coordinates, with 0.0 standing in for
            // a missing coordinate. If there is no entry, GPS updates start and onLocationChanged
            // produces one.
            predictionViewModel.predictions.observeOnce(this) { predictions ->
                val p = predictionViewModel.currentLocationPrediction

                if (p != null) {
                    if (speciesViewModel.selectedSpecies != null) {
                        if (p.forecast.species.speciesId != speciesViewModel.selectedSpecies?.speciesId) {
                            predictionViewModel.generalPredictionCall(p.locationModel.latitude ?: 0.0, p.locationModel.longitude ?: 0.0,
                                p.locationModel, speciesViewModel.selectedSpecies?.speciesId, isCurrentLocation = true)
                        } else {
                            updateCurrentLocationPrediction(p)
                        }
                    } else {
                        updateCurrentLocationPrediction(p)
                    }
                } else {
                    requestLocationUpdates()
                }
            }
        }
    }

    private fun updatePrediction(position: Int, prediction: Prediction) {
        predictionViewPagerAdapter?.updatePrediction(position, prediction)
    }

    private fun updateCurrentLocationPrediction(prediction: Prediction) {
        predictionViewPagerAdapter?.updateCurrentLocationPrediction(prediction)
    }

    /**
     * Appends the page and jumps to the last index. For example, 5 pages become 6, and the pager
     * moves to index 5. The list size is asserted non-null, so the adapter must exist.
     */
    private fun insertNewGeneralPrediction(prediction: Prediction) {
        predictionViewPagerAdapter?.insertGeneralPrediction(prediction)
        binding.predictionViewpager.setCurrentItem(predictionViewPagerAdapter?.predictions?.size!! - 1, true)
        setSliderValues()
        navigateToMapLocation(prediction)
    }

    /**
     * Builds placeholder pages without forecasts: current location first, then favorite areas,
     * then the rest, each sorted by the extension helpers. With two favorites and one other area
     * there are 4 pages. Page ids equal userPinGroupId, and a null id keeps the Prediction
     * default.
     */
    fun loadHuntAreaPredictions(huntAreas: ArrayList<HuntArea> = ArrayList()) {

        context?.let { context ->
            var list = ArrayList<Prediction>()
            val locationPrediction = Prediction().apply {
                id = "1"
                locationModel.name = "Current Location"
            }
            list.add(locationPrediction)

            val (favoriteHuntAreas, nonFavoritedHuntAreas) = huntAreas.getFavoriteHuntAreasSorted() to huntAreas.getNonFavoritedHuntAreasSorted()
            for (huntArea in (favoriteHuntAreas + nonFavoritedHuntAreas)) {
                val prediction = Prediction().apply {
                    locationModel.name = huntArea.pinGroup.name
                    huntArea.pinGroup.userPinGroupId?.let {id = it}
                    huntArea.pinGroup.userPinGroupId?.let {locationModel.objectId = it}
                }
                list.add(prediction)
            }

            // Kept in the view model so that setCurrentPrediction can find a page's placeholder by
            // id.
            predictionViewModel.initialPredictionList = list

            predictionViewModel.initialPredictionList?.let { list ->
                predictionViewPagerAdapter = activity?.supportFragmentManager?.let { fManager ->
                    PredictionViewPagerAdapter(list, context, this, fManager, this, onProPurchasedListener = this)
                }

                binding.predictionViewpager.adapter = predictionViewPagerAdapter
                predictionViewPagerAdapter?.predictionAdapterInterface = this
                predictionViewPagerAdapter?.navController = navController
                binding.loadingView.visibility = View.GONE

                pageListener?.let { binding.predictionViewpager.unregisterOnPageChangeCallback(it) }
                pageListener = object : ViewPager2.OnPageChangeCallback() {

                    // Any scroll hides the map and scrolls the outer content back to the top, so
                    // the map only reappears through navigateToMapLocation.
                    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                        super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                        binding.mapview.visibility = View.INVISIBLE
                        binding.nestedScroll.scrollTo(0,0)
                    }

                    override fun onPageSelected(pos: Int) {
                        super.onPageSelected(pos)
                        // Pages 0 to 2 show the current-location image, and pages 3 and above hide
                        // it.
                        if (pos > 2) {
                            binding.currentLocationImage.visibility = View.INVISIBLE
                        } else {
                            binding.currentLocationImage.visibility = View.VISIBLE
                        }
                        Log.d("Selected_Page", pos.toString())
                    }

                    override fun onPageScrollStateChanged(state: Int) {
                        super.onPageScrollStateChanged(state)
                        // When a swipe settles, the offline message is only a notice and loading
                        // still proceeds. The page's data, slider header and map camera are then
                        // refreshed, and the camera moves only once the map is ready.
                        if (state == ViewPager2.SCROLL_STATE_IDLE) {
                            if (!NetworkConnection.isConnected(this@PredictionWeekFragment.context)) {
                                Snackbar.make(
                                    binding.root,
                                    "Currently offline, unable to retrieve prediction",
                                    Snackbar.LENGTH_SHORT
                                ).show()
                            }
                            setCurrentPrediction()
                            setSliderValues()
                            binding.mapview.visibility = View.INVISIBLE

                            if (mapboxMap != null) {
                                navigateToMapLocation()
                            }
                        }
                    }
                }

                binding.predictionViewpager.registerOnPageChangeCallback(pageListener!!)
                binding.pageIndicatorView.attachToRecyclerView(binding.predictionViewpager.getChildAt(0) as RecyclerView)

                //load the current prediction
                binding.predictionViewpager.post {
                    binding.predictionViewpager.post {
                        Handler().postDelayed(
                            {
                                binding.predictionViewpager.setCurrentItem(1, true)

                                //have the 2nd prediction load first
                                if (predictionViewModel.initialPredictionList != null) {
                                    if (predictionViewModel.initialPredictionList?.size!! >= 2) {
                                        setCurrentPrediction(predictionViewModel.initialPredictionList?.get(1)?.id)
                                    } else {
                                        setCurrentPrediction()
                                    }
                                }
                            }, 750
                        )
                    }
                }

                // After 2000 ms, the camera moves to the current page and any pending page
                // requests from getIntents are applied.
                binding.predictionViewpager.post {
                    binding.predictionViewpager.post {
                        Handler().postDelayed(
                            {
                                navigateToMapLocation()

                                getIntents()
                            }, 2000
                        )
                    }
                }
            }
        }
    }

    /**
     * Runs only for a present user who is elite or upgraded. The callbacks are set before each
     * request. A non-empty result shows and caches its size, so 3 alerts shows "3", and an empty
     * result or a failure hides the counter.
     */
    private fun alertCount() {
        if (UserDefaultsController.getCurrentUser() != null) {
            if (UserDefaultsController.getCurrentUser()!!.isElite || upgradedTiers) {
                alertAPI.setAlertAPICallbacks(object : AlertAPI.AlertAPICallbacks {
                    override fun getAlertSuccess(alerts: AlertModel?) {
                        if (!alerts?.alerts.isNullOrEmpty()) {
                            binding.numberOfAlerts.visibility = View.VISIBLE
                            binding.numberOfAlerts.text = alerts?.alerts?.size.toString()
                            predictionViewModel.alertCount = alerts?.alerts?.size
                        } else {
                            binding.numberOfAlerts.visibility = View.INVISIBLE
                        }
                    }

                    override fun getAlertFailure(error: Throwable?) {
                        binding.numberOfAlerts.visibility = View.INVISIBLE
                    }

                    override fun postAlertSuccess(alertModel: AlertModel?) {
                        binding.numberOfAlerts.visibility = View.VISIBLE
                    }
                })

                alertAPI.getAlerts()
            }
        }
    }

    /**
     * Results for one page replace that page in the adapter and redraw the slider header for the
     * current page.
     */
    override fun getHuntAreaPredictionSuccess(newPrediction: Prediction, position: Int) {
        updatePrediction(position, newPrediction)
        setSliderValues()
    }

    override fun getLocationPredictionSuccess(newPrediction: Prediction, position: Int) {
        updatePrediction(position, newPrediction)
        setSliderValues()
    }

    /**
     * After a species change, the species is persisted, the icon is updated and the page is
     * replaced. The following setCurrentPrediction then finds matching species and only redraws
     * the slider.
     */
    override fun updatePredictionSpecieSuccess(
        newPrediction: Prediction,
        position: Int,
        newSpecie: SpeciesModel
    ) {
        UserDefaultsController.setLastSelectedSpeciesId(newSpecie.speciesId.toInt())

        context?.let {
            binding.selectSpeciesBtn.setImageDrawable(ContextCompat.getDrawable(it, newSpecie.getSpeciesIcon()))
        }
        updatePrediction(position, newPrediction)
        setCurrentPrediction()
    }

    override fun generalPredictionSuccess(newPrediction: Prediction) {
        binding.loadingIndicator.visibility = View.INVISIBLE

        // A result with id "1" is cached as the current-location prediction and shown on page 0.
        if (newPrediction.id == "1") {
            predictionViewModel.currentLocationPrediction = newPrediction
            updateCurrentLocationPrediction(newPrediction)
        } else {
            //get previous index
            val oldPrediction = predictionViewPagerAdapter?.predictions?.find {
                it.id == PredictionRepository
                    .GENERAL_PREDICTION_ID
            }

            // A general result whose id equals GENERAL_PREDICTION_ID replaces the existing page
            // with that id and jumps to it. Any other general result, or the first one with that
            // id, is appended as a new last page.
            if (newPrediction.id == PredictionRepository.GENERAL_PREDICTION_ID && oldPrediction != null) {
                predictionViewPagerAdapter?.predictions?.let { predictions ->
                    val index = predictions.indexOf(oldPrediction)

                    updatePrediction(index, newPrediction)
                    binding.predictionViewpager.setCurrentItem(index, true)
                    setSliderValues()
                    navigateToMapLocation(newPrediction)
                }
            } else {
                insertNewGeneralPrediction(newPrediction)
            }
        }
    }

    /**
     * Starts GPS updates only when fine location is granted. A missing context compares null with
     * PERMISSION_GRANTED, so nothing happens. Each update goes to onLocationChanged, at most once
     * per 1000 ms and 10 m.
     */
    private fun requestLocationUpdates() {
        if (context?.let { ContextCompat.checkSelfPermission(it, Manifest.permission.ACCESS_FINE_LOCATION) } == PackageManager.PERMISSION_GRANTED) {
            // Permission has been granted, proceed with location updates
            try {
                locationManager?.requestLocationUpdates(
                    LocationManager.GPS_PROVIDER,
                    MIN_TIME_BETWEEN_UPDATES,
                    MIN_DISTANCE_CHANGE_FOR_UPDATES,
                    this // Listener for location updates
                )
            } catch (e: Exception) {
                Log.e(TAG, "requestLocationUpdates: ", e)
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == PERMISSION_REQUEST_CODE) {
            // For code 123, an empty result counts as denied, and a grant retries the GPS request.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Permission granted
                requestLocationUpdates()
            } else {
                // Permission denied
                Log.e(TAG, "onRequestPermissionsResult: permission denied" )
            }
        }
    }

    /**
     * Assigning systemUiVisibility replaces any other visibility flags with the light status bar
     * flag, so the icons draw dark on the white bar.
     */
    private fun setWhiteStatusBar() {
        activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)

        val window = activity?.window
        val decorView = window?.decorView
        decorView?.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        if (activity != null) {
            window?.statusBarColor = ContextCompat.getColor(requireActivity(), R.color.white)
        }
    }

    /**
     * Every resume locks phones to portrait, checks cache expiry and replays a pending
     * notification click once a prediction has loaded. It then refreshes alert UI for elite users
     * and either schedules a refresh after 3000 ms or reruns setupViews.
     */
    override fun onResume() {
        super.onResume()
        binding.mapview.onResume()
        isResume = true

        isTablet()
        setWhiteStatusBar()
        checkRequireUpdate()

        // The replayed click needs didLoad, which is set by predictionLoaded, so the alert button
        // acts on a page that holds data.
        if (didLoad && notificationViewModel.didTriggerNotificationClick) {
            binding.alertBtn.performClick()
            notificationViewModel.didTriggerNotificationClick = false
        }

        try {
            if (UserDefaultsController.getCurrentUser()!!.isElite || upgradedTiers) {
                alertCount()

                binding.alertBtn.setImageDrawable(activity?.let { ContextCompat.getDrawable(it, R.drawable.ic_new_bell) })
                binding.alertBtn.setOnClickListener {
                    var bundle = Bundle()
                    predictionViewPagerAdapter?.predictions?.get(binding.predictionViewpager.currentItem)?.let { prediction ->
                        prediction.forecast?.species?.let {
                            bundle.putSerializable("prediction", predictionViewPagerAdapter?.predictions?.get(binding.predictionViewpager.currentItem))
                            try {
                                NavHostFragment.findNavController(this).navigate(R.id.action_predictionWeekFragment_to_predictionAlertsFragment, bundle)
                            } catch (e: IllegalStateException) {
                                Log.e(TAG, "findNavController: Navigating to AlertsFragment", e)
                            }
                        }
                    }
                }
            }

            // Redraws all pages, for example after tier changes.
            predictionViewPagerAdapter?.notifyDataSetChanged()
        } catch (e: Exception) {
            Log.e(TAG, "OnBecamePro: ", e)
        }

        if (UserDefaultsController.getShouldManuallyUpdatePrediction()) {
            UserDefaultsController.setShouldManuallyUpdatePrediction(false)
            predictionViewModel.requireUpdates = true
        }

        // When requireUpdates is set, it is cleared and hunt areas reload after 3000 ms. Otherwise
        // setupViews runs again, which calls the MapView's onCreate again and reattaches the pager
        // through loadViews.
        if (predictionViewModel.requireUpdates == true) {
            predictionViewModel.requireUpdates = false
            Handler().postDelayed({
                refreshPredictions()
            }, 3000)
        } else {
            setupViews(savedInstanceState)
        }
    }

    /**
     * Reading binding when _binding is null throws NullPointerException, which is caught here and
     * logged.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        try {
            super.onSaveInstanceState(outState)
            binding.mapview.onSaveInstanceState(outState)
            Log.d(TAG, ": mapView onSaveInstanceState")
        } catch (e: NullPointerException) {
            Log.e(TAG, "onSaveInstanceState: ", e )
        }
    }



    override fun onPause() {
        super.onPause()
        // Orientation is unlocked while paused, and isTablet locks phones to portrait again on the
        // next resume.
        unlockLandscape()

        binding.mapview.onPause()
        Log.d(TAG, ": mapView onPause")
    }

    override fun onStart() {
        super.onStart()
        binding.mapview.onStart()
        Log.d(TAG, ": mapView onStart")
    }

    override fun onStop() {
        super.onStop()
        binding.mapview.onStop()
        Log.d(TAG, ": mapView onStop")
    }

    /**
     * Stops GPS updates, drops the line manager so borders get a new one with the next map, and
     * destroys the map.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        locationManager?.removeUpdates(this)
        lineManager = null
        binding.mapview.onDestroy()
        Log.d(TAG, ": mapView onDestroyView")
    }

    override fun onLowMemory() {
        super.onLowMemory()
        binding.mapview.onLowMemory()
    }

    /**
     * msg is asserted non-null, so a null message throws. The text is white, and the fixed
     * background color is applied only while attached to an activity.
     */
    fun showSnackbar(msg: String?) {
        val snack = Snackbar.make(binding.root, msg!!, Snackbar.LENGTH_SHORT)
        val view = snack.view
        val tv = view.findViewById<View>(R.id.snackbar_text) as TextView
        tv.setTextColor(Color.WHITE)
        if (activity != null) {
            view.setBackgroundColor(ContextCompat.getColor(activity as Activity, R.color.color_F26E0D))
        }
        snack.show()
    }

    /**
     * Masks the screen layout down to its size bits. For example, SCREENLAYOUT_SIZE_NORMAL is
     * below SCREENLAYOUT_SIZE_LARGE, so the screen is locked to portrait. The size is asserted
     * non-null, so the activity must exist.
     */
    private fun isTablet() {
        val screenSize = MainActivity.mainActivity?.resources?.configuration?.screenLayout?.and(Configuration.SCREENLAYOUT_SIZE_MASK)
        if (screenSize!! < Configuration.SCREENLAYOUT_SIZE_LARGE) lockToPortrait()
    }

    private fun lockToPortrait() {
        MainActivity.mainActivity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }

    private fun unlockLandscape() {
        activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR
    }

    // Request a prediction for the user's current location
    private fun saveCurrentLocation(location: android.location.Location, locationName: String?) {
        val locationModel = LocationModel()
        locationModel.setCoordinates(LatLng(location.latitude, location.longitude))
        // Marked as a current-location object and sent with isCurrentLocation true. Species "1" is
        // used when none is selected, and a result with id "1" is shown on page 0 by
        // generalPredictionSuccess.
        locationModel.objectType = "current_location"

        if (locationName != null) {
            locationModel.name = locationName
        } else {
            locationModel.name = getString(R.string.current_location)
        }


        val specieId = speciesViewModel.selectedSpecies?.speciesId ?: "1"
        predictionViewModel.generalPredictionCall(location.latitude,
            location.longitude,
            locationModel,
            specieId, isCurrentLocation = true)
    }

    /**
     * A null species is ignored. Otherwise the indicator shows for 2500 ms, the species is stored
     * and shown, and the current page is requested again for the new species.
     */
    override fun onSpeciesSelected(specie: SpeciesModel?) {
        specie?.let {
            binding.loadingIndicator.visibility = View.VISIBLE
            Handler().postDelayed({ binding.loadingIndicator.visibility = View.INVISIBLE }, 2500)
            showSnackbar("Updating Predictions for ${it.name}")
            speciesViewModel.selectedSpecies = it
            setCurrentSpecie(it)
            setCurrentPrediction()
        }

    }

    override fun onPredictionDaySelected(position: Int, prediction: Prediction, isBestDay: Boolean) {
        // A position of -1 only shows a toast. Any other position logs a Braze event and opens the
        // day sheet.
        if (position == -1) {
            Toast.makeText(context, "Something happened, please try again", Toast.LENGTH_SHORT).show()
        } else {
            // The properties come from the page's prediction, and position indexes its daily
            // forecast list. days_in_future is always sent as an empty string, and the location
            // name fills both name fields.
            val properties = BrazeProperties()
            properties.addProperty("species_slug", prediction.forecast.species?.name)
                .addProperty("species_id", prediction.forecast.species?.speciesId)
                .addProperty("latitude", prediction.locationModel.latitude)
                .addProperty("longitude", prediction.locationModel.longitude)
                .addProperty("day_of_week", prediction.forecast.forecast?.get(position)?.dateAsDay)
                .addProperty("days_in_future", "")
                .addProperty("is_best_day", isBestDay)
                .addProperty("user_pin_group_name", prediction.locationModel.name)
                .addProperty("user_pin_name", prediction.locationModel.name)

            Braze.getInstance(context).logCustomEvent("hc_forecast_day_select", properties)

            try {
                // The slider's current value is passed to the day sheet as its speed argument.
                val speed: Int = binding.sliderView.value
                PredictionDayFragment.newInstance(prediction, position, isBestDay, speed)
                    .show(childFragmentManager, "PredictionDayBottomSheet")
            } catch (e: Exception) {
                Log.e(TAG, "onPredictionDaySelected: ", e)
            }
        }
    }

    fun push(fragment: Fragment) {
        val activityMain = MainActivity.mainActivity ?: return

        activityMain.navController?.pushFragment(fragment)
    }

    /**
     * A species flagged as default takes priority and returns at once. Otherwise the species at
     * the index of the stored id is selected while a context exists.
     */
    override fun getSpeciesSuccess(species: List<SpeciesModel>) {
        val defaultSpecies = species.find { it.isDefaultSpecies == true }
        if (defaultSpecies != null) {
            speciesViewModel.selectedSpecies = defaultSpecies
            UserDefaultsController.setLastSelectedSpeciesId(defaultSpecies.speciesId.toInt())
            setCurrentSpecie(defaultSpecies)
            return
        }

        if (!UserDefaultsController.getIsInitialSpeciesSet()) {
            species.forEach { specie ->
                if (specie.isDefaultSpecies == true) {
                    UserDefaultsController.setLastSelectedSpeciesId(specie.speciesId.toInt())
                    UserDefaultsController.setIsInitialSpeciesSet(true)
                }
            }
        }
        if (context != null) {
            setCurrentSpecie(species[UserDefaultsController.getLastSelectedSpeciesId(context).getIndexFromSpecieId()])
        }

    }

    /**
     * Saves the flag through the prediction view model, then favorites the first hunt area whose
     * userPinGroupId equals the page id. The message uses prediction.isFavorite as it stands after
     * that call, not the isFavorite argument.
     */
    override fun favoriteClicked(prediction: Prediction, isFavorite: Boolean) {
        predictionViewModel.setPredictionFavorite(prediction, isFavorite)

        huntAreaViewModel.huntAreas.observeOnce(this) {
            for (huntArea in it) {
                if (huntArea.pinGroup.userPinGroupId == prediction.id) {
                    huntAreaViewModel.favoriteHuntArea(huntArea, isFavorite)
                    break
                }
            }
        }

        val name = prediction.locationModel.name ?: ""
        val msg = if (prediction.isFavorite) " added to Favorites" else " removed from Favorites"
        val snack = Snackbar.make(binding.root, "${name}$msg", Snackbar.LENGTH_SHORT)
        val view = snack.view
        val tv = view.findViewById<View>(R.id.snackbar_text) as TextView
        tv.setTextColor(Color.WHITE)
        view.setBackgroundColor(ContextCompat.getColor(activity!!, R.color.color_F26E0D))
        snack.show()
    }

    /**
     * Redraws only the current page's header, and only when its prediction has particles. It uses
     * both the slider's numeric value and its label.
     */
    fun setSliderValues() {
        //set current slider value to ui
        val currentSliderTime = binding.sliderView.value
        val currentPosition = binding.predictionViewpager.currentItem

        val prediction = predictionViewPagerAdapter?.predictions?.get(currentPosition)
        val headerViewBinding = predictionViewPagerAdapter?.bindingList?.get(currentPosition)

        try {
            if (prediction?.particles != null) {
                predictionViewPagerAdapter?.updateHeaderView(headerViewBinding, prediction, currentSliderTime, binding.sliderView.sliderValue)
            }
        } catch (e: NullPointerException) {
            Log.e("PredictionFragment", "setSliderValues fail: ", e)
        }
    }

    /**
     * Called inside the style callback, so the style exists. Saved location pins and hunt area
     * borders are each drawn from one emission of their LiveData.
     */
    private fun addItemsToMap(mapboxMap: MapboxMap, mapView: MapView) {
        try {
            context?.let { context ->
                // Create the manager
                annotationManager =
                    AnnotationManager(context, mapView, mapboxMap, mapboxMap.style!!)
                locationViewModel.locations.observeOnce(this) {
                    if (it != null) {
                        annotationManager?.recreatePinMarkers(it, null)
                    }
                }

                huntAreaViewModel.huntAreas.observeOnce(this) {
                    if (it != null) {
                        showPinGroupBorders(it, mapboxMap, mapView)
                    }
                }
            }
        } catch (e: NullPointerException) {
            Log.e(TAG, "addItemsToMap: ", e)
        }
    }

    private fun showPinGroupBorders(huntAreas: List<HuntArea>, mapboxMap: MapboxMap, mapView: MapView) {
        try {
            // A single LineManager is created lazily and reused. Its lines are placed below the
            // "com.mapbox.annotations.points" layer, so borders sit under point annotations.
            if (lineManager == null) {
                lineManager = LineManager(
                    mapView,
                    mapboxMap,
                    mapboxMap.style!!,
                    "com.mapbox.annotations.points"
                )
            }

            // Only pin groups with a shape get borders.
            for (huntArea in huntAreas) {
                if (huntArea.pinGroup.pinGroupShape != null) {
                    addPinGroupLineLayer(huntArea.pinGroup, lineManager!!)
                }
            }
        } catch (e: Exception) {
            Log.e(TAG, "showPinGroupBorders: ", e)
        }
    }
    private fun addPinGroupLineLayer(pinGroup: PinGroup, lineManager: LineManager) {
        //create line
        val shapeList = pinGroup.pinGroupShapeList
        var colorResId = ContextCompat.getColor(context!!, R.color.primary)
        // The alpha byte is masked off and the rest is formatted as six hex digits. For example,
        // 0xFF3366CC becomes "#3366CC". Each entry in pinGroupShapeList becomes its own 5-pixel
        // line.
        val color = "#%06X".format(0xFFFFFF and colorResId)

        for (i in 0 until shapeList.size) {
            val latLngList = shapeList[i]
            lineManager.create(
                LineOptions()
                    .withLatLngs(latLngList)
                    .withLineColor(color)
                    .withLineWidth(5.0f)
            )
        }
    }

    /**
     * Becomes true on the first loaded prediction and stays true. It gates notification replay in
     * onResume.
     */
    private var didLoad = false
    /**
     * Each loaded page moves the camera to it. One second later, a pending notification opens
     * alerts for elite users with a loaded current page, and the flag is cleared for every tier.
     */
    override fun predictionLoaded(prediction: Prediction) {
        navigateToMapLocation(prediction)

        didLoad = true
        Handler(Looper.getMainLooper()).postDelayed({
            if (notificationViewModel.didTriggerNotificationClick) {
                if (UserDefaultsController.getCurrentUser()!!.isElite) {
                    val bundle = Bundle()
                    predictionViewPagerAdapter?.predictions?.get(binding.predictionViewpager.currentItem)?.let { prediction ->
                        prediction.forecast?.species?.let {
                            bundle.putSerializable("prediction", predictionViewPagerAdapter?.predictions?.get(binding.predictionViewpager.currentItem))
                            try {
                                NavHostFragment.findNavController(this).navigate(R.id.action_predictionWeekFragment_to_predictionAlertsFragment, bundle)
                            } catch (e: IllegalStateException) {
                                Toast.makeText(activity, "Error loading alerts", Toast.LENGTH_SHORT).show()
                                Log.e(TAG, "findNavController: Navigating to AlertsFragment", e)
                            }
                        }
                    }
                }

                notificationViewModel.didTriggerNotificationClick = false
            }
        }, 1000)
    }

    /**
     * Pushes a video fragment for the ad URL through the activity's navController. Nothing happens
     * when the activity reference is missing.
     */
    override fun infoAdClicked(url: String) {
        val fragment : AdVideoFragment = AdVideoFragment().newInstance()
        fragment.videoUrl = url
        val activityMain = MainActivity.mainActivity ?: return

        activityMain.navController?.pushFragment(fragment)
    }

    /**
     * Navigates straight to alerts with the given prediction. Unlike the alert button handlers, it
     * has no IllegalStateException catch.
     */
    override fun createAlertClicked(prediction: Prediction) {
        val bundle = Bundle()
        bundle.putSerializable("prediction", prediction)
        NavHostFragment.findNavController(this).navigate(R.id.action_predictionWeekFragment_to_predictionAlertsFragment, bundle)
    }

    /**
     * Runs on the main dispatcher. It stores the hour on the adapter, redraws the current header,
     * and rebinds every day of that page's week with the hour as payload. For example, 7 days
     * gives notifyItemRangeChanged(0, 7, time).
     */
    override fun onSliderValueChange(time: Int) {
        lifecycleScope.launch(Dispatchers.Main) {
            if (predictionViewPagerAdapter?.predictions?.isNotEmpty() == true) {
                if (predictionViewPagerAdapter != null) {
                    predictionViewPagerAdapter?.sliderHour = time

                    val currentPosition = binding.predictionViewpager.currentItem

                    val prediction = predictionViewPagerAdapter?.predictions?.get(currentPosition)
                    val headerViewBinding = predictionViewPagerAdapter?.bindingList?.get(currentPosition)

                    try {
                        prediction?.forecast?.species?.let {
                            predictionViewPagerAdapter?.updateHeaderView(headerViewBinding, prediction, time, binding.sliderView.sliderValue ?: "")
                            val weekViewAdapter = predictionViewPagerAdapter?.weekViewAdapters?.get(currentPosition)
                            prediction.forecast.forecast?.size?.let { size ->
                                weekViewAdapter?.notifyItemRangeChanged(0, size, time)
                            }
                        }

                    } catch (e: NullPointerException) {
                        Log.e("PredictionFragment", "onSliderTimeChange: ", e)
                    }
                }
            }
        }
    }

    /**
     * A hunt area result jumps to its page. A location result shows the indicator and requests a
     * general prediction, which generalPredictionSuccess places and then hides the indicator.
     */
    override fun searchItemSelected(huntArea: HuntArea?, location: Location?, locationModel: LocationModel?) {
        if (huntArea != null) {
            val prediction = predictionViewPagerAdapter?.predictions?.find { it.id == huntArea.id }
            val index = predictionViewPagerAdapter?.predictions?.indexOf(prediction)
            if (index != null) {
                binding.predictionViewpager.setCurrentItem(index, true)
            }
        }

        if (locationModel != null) {
            binding.loadingIndicator.visibility = View.VISIBLE
            if (locationModel.latitude != null && locationModel.longitude != null && speciesViewModel.selectedSpecies != null) {
                predictionViewModel.generalPredictionCall(locationModel.latitude!!, locationModel.longitude!!, locationModel, speciesViewModel.selectedSpecies?.speciesId, isCurrentLocation = false)
            }
        }
    }

    /**
     * A non-empty list drops the adapter, so setupViews rebuilds the pages through
     * initPredictions. An empty list changes nothing.
     */
    override fun huntAreasAdded(huntAreas: ArrayList<HuntArea>) {
        if (huntAreas.isNotEmpty()) {
            predictionViewPagerAdapter = null
            setupViews(savedInstanceState)
        }
    }

    /**
     * Marks the user as upgraded. Then, on the lifecycle scope, it reloads hunt areas after 2 s
     * and, 5 s later, re-requests the last GPS location, alerts and radar layers. Finally it
     * rewires the bell and redraws all pages.
     */
    override fun OnBecamePro() {
        upgradedTiers = true

        try {
            lifecycleScope.launch(Dispatchers.Main) {
                delay(2000)
                huntAreaViewModel.getHuntAreasFromAPI()
                delay(5000)
                predictionViewModel.currentLocation?.let { locationCurrent ->
                    saveCurrentLocation(locationCurrent, "Current Location")
                }

                alertCount()
                radarViewModel.getRadarLayers(UserDefaultsController.getUserId())

                binding.alertBtn.setImageDrawable(activity?.let { ContextCompat.getDrawable(it, R.drawable.ic_new_bell) })
                binding.alertBtn.setOnClickListener {
                    var bundle = Bundle()
                    predictionViewPagerAdapter?.predictions?.get(binding.predictionViewpager.currentItem)?.let { prediction ->
                        prediction.forecast?.species?.let {
                            bundle.putSerializable("prediction", predictionViewPagerAdapter?.predictions?.get(binding.predictionViewpager.currentItem))
                            try {
                                NavHostFragment.findNavController(this@PredictionWeekFragment).navigate(R.id.action_predictionWeekFragment_to_predictionAlertsFragment, bundle)
                            } catch (e: IllegalStateException) {
                                Log.e(TAG, "findNavController: Navigating to AlertsFragment", e)
                            }
                        }
                    }
                }

                predictionViewPagerAdapter?.notifyDataSetChanged()
            }
        } catch (e: Exception) {
            Log.e(TAG, "OnBecamePro: ", e)
        }
    }

    /**
     * The UserLocationController callbacks do nothing, because the current location comes from
     * LocationManager through onLocationChanged.
     */
    override fun onUserLocationFound(location: android.location.Location?) {

    }

    /**
     * Every GPS fix is cached, for reuse by OnBecamePro, and triggers a new current-location
     * prediction request.
     */
    override fun onLocationChanged(location: android.location.Location) {
        predictionViewModel.currentLocation = location
        saveCurrentLocation(location, "Current Location")
    }

    override fun onLocationGeocodeFailure(location: android.location.Location?) {

    }

    override fun onLocationGeocodeSuccess(location: android.location.Location?, locationName: String?) {

    }

    override fun onUserLocationTimeout() {

    }

    override fun onUserLocationDisabled() {

    }

    override fun onUserLocationSearching() {

    }

    /**
     * The permission listener callbacks do nothing, and permission results are handled in
     * onRequestPermissionsResult.
     */
    override fun onPermissionResult(granted: Boolean) {

    }

    /**
     * The LocationListener status and provider callbacks are empty, so a disabled GPS provider
     * only stops fixes from arriving.
     */
    @Deprecated("Deprecated in Java")
    override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {
    }

    override fun onProviderEnabled(provider: String) {
    }

    override fun onProviderDisabled(provider: String) {
    }

    override fun onExplanationNeeded(permissionsToExplain: MutableList<String>) {

    }
}
