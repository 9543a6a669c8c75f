/*
 * Shows an animated weather radar map inside a bottom sheet. Once the Mapbox map and its dark
 * style are ready, it adds one raster tile layer per hour index for the chosen radar layer, each
 * at zero opacity. A CountDownTimer then steps through the frames by raising the opacity of the
 * layer whose id ends in the current step. The shared radar view model supplies the layer list and
 * the response with step timing and opacity; its LiveData is read with observeOnce, so each read
 * takes one snapshot. The menu RecyclerView switches layers and legends and sends non-pro users
 * into an upgrade flow, while the location button and GPS listener move the camera. onDismiss
 * clears per-opening state.
 */
package com.obdatec.app.z.mike.controllers.prediction.radar

import android.Manifest
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager

import com.braze.Braze
import com.braze.models.outgoing.BrazeProperties
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.mapbox.mapboxsdk.camera.CameraPosition
import com.mapbox.mapboxsdk.camera.CameraUpdateFactory
import com.mapbox.mapboxsdk.geometry.LatLng
import com.mapbox.mapboxsdk.maps.MapView
import com.mapbox.mapboxsdk.maps.MapboxMap
import com.mapbox.mapboxsdk.maps.OnMapReadyCallback
import com.mapbox.mapboxsdk.plugins.annotation.LineManager
import com.mapbox.mapboxsdk.plugins.annotation.LineOptions
import com.mapbox.mapboxsdk.style.layers.Layer
import com.mapbox.mapboxsdk.style.layers.Property
import com.mapbox.mapboxsdk.style.layers.PropertyFactory.rasterOpacity
import com.mapbox.mapboxsdk.style.layers.PropertyFactory.visibility
import com.mapbox.mapboxsdk.style.layers.RasterLayer
import com.mapbox.mapboxsdk.style.sources.RasterSource
import com.mapbox.mapboxsdk.style.sources.TileSet
import com.obdatec.app.MainActivity
import com.obdatec.app.R
import com.obdatec.app.common.NetworkConnection
import com.obdatec.app.data.location.LocationViewModel
import com.obdatec.app.data.maps.get.PinType
import com.obdatec.app.data.prediction.Prediction
import com.obdatec.app.data.viewmodels.RadarViewModel
import com.obdatec.app.databinding.RadarLayoutBinding
import com.obdatec.app.extensions.fadeOutViewAndSetInvisible
import com.obdatec.app.extensions.observeOnce
import com.obdatec.app.extensions.setViewVisibleAndFadeIn
import com.obdatec.app.map.AnnotationManager
import com.obdatec.app.map.OnProPurchasedListener
import com.obdatec.app.pinGroups.HuntArea
import com.obdatec.app.pinGroups.HuntAreaViewModel
import com.obdatec.app.pinGroups.PinGroup
import com.obdatec.app.subscription.SubscriptionDialogFactory
import com.obdatec.app.tracking.EventBuilder
import com.obdatec.app.z.mike.data.utils.controllers.UserDefaultsController

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Acts as its own map-ready callback, GPS LocationListener and pro-purchase listener, so all three
 * kinds of events arrive on this instance and share its fields.
 */
class RadarFragment :
    BottomSheetDialogFragment(),
    OnMapReadyCallback,
    LocationListener,
    OnProPurchasedListener {
    //region ============================== Properties ==============================
    var mapboxMap: MapboxMap? = null
    /**
     * Set by the caller before showing. When present, its coordinates are the first camera target
     * instead of the device position, and a current-location prediction lets GPS fixes move the
     * camera. Cleared in onDismiss.
     */
    var prediction: Prediction? = null
    /**
     * Stays null until the first onResume sets it to true; onResume uses this to tell the first
     * resume from later ones.
     */
    var isInitialOpen: Boolean? = null
    /**
     * Decides where the upgrade flow goes (the map fragment's own dialog) and how the status bar
     * is restored on dismiss; reset to false in onDismiss.
     */
    var navigatedFromMap = false
    /**
     * Follow mode, toggled by the location button and switched off by camera moves the user makes.
     */
    private var isCurrentLocationActive = false

    /**
     * Both view models are taken from the activity in onViewCreated, so their LiveData and flags
     * outlive this sheet.
     */
    private var huntAreaViewModel: HuntAreaViewModel? = null
    private var locationViewModel: LocationViewModel? = null
    /**
     * Assigned in onViewCreated, which runs before onDestroyView calls removeUpdates on it.
     */
    private lateinit var locationManager: LocationManager

    private var _binding: RadarLayoutBinding? = null
    /**
     * Valid only from onCreateView on; reading it earlier throws.
     */
    private val binding: RadarLayoutBinding get() = _binding!!

    var currentLatLng: LatLng? = null
    var annotationManager: AnnotationManager? = null
    /**
     * Read once at construction and again in onViewCreated; updateStep uses this field to choose
     * the loop length of the animation.
     */
    var isPro = MainActivity.mainActivity?.subscriptionLevelManager?.isPro() ?: false
    private var radarViewModel: RadarViewModel? = null
    var subscriptionCallback: (() -> Unit)? = null

    /**
     * Snapshot of the radar map response taken in onMapReady; the play button does nothing until
     * it is set.
     */
    private var radarResponse: MapRadarResponse? = null
    /**
     * Animation frame counter, incremented on each tick and reset to 0 on finish or layer change;
     * its value is matched against layer id suffixes.
     */
    private var currentStep = 0
    private var timer: CountDownTimer? = null
    /**
     * Opacity for the frame on screen, parsed from the first response layer;
     * manageLayersVisibility falls back to 0.40 while it is null.
     */
    var radarLayerOpacity: Float? = null
    var radarMenuItemAdapter: RadarMenuItemAdapter? = null

    /**
     * True for 350 ms after follow mode is switched on, so the camera move listener does not
     * switch it straight back off.
     */
    private var isMovingCamera = false
    /**
     * Layers and sources added for the current selection, kept so loadSelectedLayers can remove
     * them from the style before adding the next set.
     */
    var currentActiveLayers = arrayListOf<Layer>()
    var currentActiveSource = arrayListOf<RasterSource>()
    //endregion

    //region ============================== Lifecycle ==============================
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = RadarLayoutBinding.inflate(inflater, container, false)
        // The MapView needs its lifecycle forwarded by hand; this onCreate pairs with the
        // onResume, onPause, onStop, onLowMemory and onDestroy calls below.
        binding.mapview.onCreate(savedInstanceState)
        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        radarViewModel = MainActivity.mainActivity?.radarViewModel
        locationViewModel = MainActivity.mainActivity?.locationViewModel
        huntAreaViewModel = MainActivity.mainActivity?.huntAreaViewModel
        locationManager = requireContext().getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // Refreshed here because the value read at construction may be out of date by the time the
        // view exists.
        isPro = MainActivity.mainActivity?.subscriptionLevelManager?.isPro() ?: false

        // Offline, the map is never loaded, so none of the map, timer or location wiring below
        // runs; the done button becomes a back button that only closes the sheet.
        if (!NetworkConnection.isConnected(context)) {
            binding.run {
                radarOffline.offlineLayout.visibility = View.VISIBLE
                menu.visibility = View.INVISIBLE
                mapview.visibility = View.GONE
                previewCardview.visibility = View.INVISIBLE
                legendCard.visibility = View.INVISIBLE

                doneButton.text = getString(R.string.back)
                doneButton.setOnClickListener {
                    this@RadarFragment.dismiss()
                }
            }
        } else {
            // Pro or elite users do not see the preview button; getCurrentUser is asserted
            // non-null here.
            if (UserDefaultsController.getCurrentUser()!!.isPro() || UserDefaultsController.getCurrentUser()!!.isElite()) {
                binding.getPreviewButton.visibility = View.INVISIBLE
                radarMenuItemAdapter?.isPro = true
            }

            setupMenuItems()

            // onMapReady runs later, asynchronously, so the menu built just before may exist
            // before the map does.
            binding.mapview.getMapAsync(this@RadarFragment)

            // The play icon's visibility is the play or pause state: visible means stopped.
            // Pausing cancels the timer but keeps currentStep, so pressing play again builds a new
            // timer that counts on from that step.
            binding.play.setOnClickListener {
                if (binding.playIcon.visibility == View.VISIBLE) {
                    radarResponse?.let {
                        startProgressTimer(it)
                    }
                    binding.playIcon.visibility = View.INVISIBLE
                    binding.pauseIcon.visibility = View.VISIBLE
                } else {
                    timer?.cancel()
                    if (context != null) {
                        binding.playIcon.visibility = View.VISIBLE
                        binding.pauseIcon.visibility = View.INVISIBLE
                    }
                }
            }

            binding.menu.setOnClickListener {
                if (binding.recyclerview.visibility == View.VISIBLE) {
                    binding.recyclerview.fadeOutViewAndSetInvisible()
                } else {
                    binding.recyclerview.setViewVisibleAndFadeIn()
                }
            }

            binding.currentLocationNav.setOnClickListener {
                handleCurrentLocationNav()
            }

            // The menu is shown when the sheet opens and faded out 4 s later.
            binding.recyclerview.postDelayed({
                binding.recyclerview.fadeOutViewAndSetInvisible()
            }, 4000)

            binding.doneButton.setOnClickListener {
                this@RadarFragment.dismiss()
            }

            // The legend starts on precipitation to match the layers loaded in onMapReady.
            setGradientBar("precipitation")
            binding.getPreviewButton.setOnClickListener {
                // Upgrade cascade, in the same order as the menu: the first tap in the view
                // model's lifetime logs a Braze custom event and closes the sheet; later taps use
                // a caller-supplied callback, then the map fragment's dialog when opened from the
                // map, else a dialog shown from this fragment.
                if (radarViewModel?.radarBrazeModalShown == false) {
                    radarViewModel?.radarBrazeModalShown = true
                    this@RadarFragment.dismiss()
                    Braze.getInstance(activity ?: context).logCustomEvent("radar_pro_upgrade")
                } else if (subscriptionCallback != null) {
                    this@RadarFragment.dismiss()
                    subscriptionCallback?.invoke()
                } else {
                    if (navigatedFromMap) {
                        this@RadarFragment.dismiss()
                        if (MainActivity.mainActivity?.mapFragment != null) {
                            MainActivity.mainActivity?.mapFragment?.showSubscriptionDialog("radar")
                        }
                        return@setOnClickListener
                    }

                    SubscriptionDialogFactory.getInstance().createSubscriptionDialog("radar")
                        .show(
                            childFragmentManager,
                            "subscription_dialog"
                        )
                }
            }

            val calendar = Calendar.getInstance()
            val date = calendar.time
            // For a Tuesday, March 5 this formats as Tue 3/5 and is upper-cased to TUE 3/5;
            // Locale.US keeps English day names whatever the device locale.
            val dateFormat = SimpleDateFormat("EEE M/d", Locale.US)
            val formattedDate = dateFormat.format(date).uppercase(Locale.US)
            binding.dateText.text = formattedDate
        }
    }

    override fun onMapReady(mapboxMap: MapboxMap) {
        this.mapboxMap = mapboxMap
        setMapboxSettings(mapboxMap)
        setMapboxUISettings(mapboxMap)
        // Layer, annotation and camera work all waits for the style callback because it needs
        // mapboxMap.style.
        mapboxMap.setStyle("mapbox://styles/mapbox/dark-v10") {
            loadSelectedLayers("precipitation")
            // The response snapshot drives the hour labels and frame opacity; the camera then goes
            // to the prediction's location or, without a prediction, to the device location.
            radarViewModel?.radarMapResponse?.observeOnce(viewLifecycleOwner) {
                radarResponse = it
                setupProgressCard()
                // Opacity arrives as a string: blank values are skipped and an unparsable one is
                // printed, leaving the 0.40 fallback in place.
                radarResponse?.radar_map_layers?.first()?.opacity?.let { opacity ->
                    if (opacity.isNotEmpty()) {
                        try {
                            radarLayerOpacity = opacity.toFloat()
                        } catch (exception: Exception) {
                            exception.printStackTrace()
                        }
                    }
                }

                if (prediction != null) {
                    val latitude = prediction?.locationModel?.latitude
                    val longitude = prediction?.locationModel?.longitude

                    // A prediction missing either coordinate leaves the camera where it is.
                    if (latitude != null && longitude != null) {
                        val currentLocation = LatLng(latitude, longitude)
                        zoomToLocation(currentLocation)
                    }
                } else {
                    getCurrentLocation()
                }
            }
            // Called inside the style callback because AnnotationManager and LineManager are given
            // the loaded style.
            addItemsToMap(mapboxMap, binding.mapview)
        }

        // Any camera movement, including the animation from zoomToLocation, turns follow mode off
        // and resets the icon unless isMovingCamera is set; once detached the listener does
        // nothing.
        mapboxMap.addOnCameraMoveListener {
            context ?: return@addOnCameraMoveListener
            if (isMovingCamera) {
                return@addOnCameraMoveListener
            }
            isCurrentLocationActive = false
            binding.navIcon.setImageDrawable(
                ContextCompat.getDrawable(
                    context!!,
                    R.drawable.nav_icon_white
                )
            )
        }
    }

    private fun setMapboxSettings(map: MapboxMap) {
        map.uiSettings.isAttributionEnabled = false
        map.uiSettings.isLogoEnabled = false
    }

    private fun setMapboxUISettings(map: MapboxMap) {
        map.uiSettings.run {
            setAllGesturesEnabled(true)
            isTiltGesturesEnabled = false
            isCompassEnabled = false
        }
    }

    /**
     * Adds saved location pins and hunt area borders. Errors are logged rather than thrown, so a
     * failure here leaves the radar layers working.
     */
    private fun addItemsToMap(
        mapboxMap: MapboxMap,
        mapBoxView: MapView
    ) {
        context?.let { context ->
            try {
                annotationManager =
                    AnnotationManager(
                        context,
                        mapBoxView,
                        mapboxMap,
                        mapboxMap.style!!
                    )

                // Pins come from a one-shot read of the shared locations LiveData; a null value
                // adds nothing.
                locationViewModel?.locations?.observeOnce(viewLifecycleOwner) {
                    it?.let {
                        annotationManager?.createPinMarkers(it)

                        // The prediction's location gets a fresh PinType carrying the fixed user
                        // pin type id before being passed as the current-location pin; without a
                        // prediction, null is passed.
                        prediction?.locationModel?.pinType = PinType()
                        prediction?.locationModel?.pinType?.userPinTypeID = "1000"
                        annotationManager?.setCurrentLocationPinSymbol(
                            prediction?.locationModel ?: run {
                                null
                            }
                        )
                    }
                }

                huntAreaViewModel?.huntAreas?.observeOnce(viewLifecycleOwner) {
                    it?.let {
                        // The cast requires the LiveData value to be an ArrayList; anything else
                        // throws and is caught below.
                        showPinGroupBorders(it as ArrayList<HuntArea>, mapboxMap, mapBoxView)
                    }
                }
            } catch (ex: Exception) {
                Log.e(RADAR_FRAGMENT_TAG, "addItemsToMap: ", ex)
            }
        }
    }

    private fun showPinGroupBorders(
        huntAreas: ArrayList<HuntArea>,
        mapboxMap: MapboxMap,
        mapBoxView: MapView
    ) {
        try {
            // In the annotation plugin the last argument is the id of the layer these lines are
            // placed below.
            val lineManager: LineManager = LineManager(
                mapBoxView,
                mapboxMap,
                mapboxMap.getStyle()!!,
                "com.mapbox.annotations.points"
            )

            // Areas whose pin group has no shape are skipped.
            for (area in huntAreas) {
                if (area.pinGroup.pinGroupShape != null) {
                    addPinGroupLineLayer(area.pinGroup, lineManager)
                }
            }
        } catch (e: Exception) {
            Log.e(RADAR_FRAGMENT_TAG, "showPinGroupBorders: ", e)
        }
    }

    private fun addPinGroupLineLayer(
        pinGroup: PinGroup,
        lineManager: LineManager
    ) {
        val pinGroupShapeList = pinGroup.pinGroupShapeList

        val color = context?.let {
            ContextCompat.getColor(it, R.color.primary)
        }

        // Without a context no lines are drawn. Masking with 0xFFFFFF drops the alpha byte, so a
        // color of 0xFF336699 becomes #336699.
        color?.let {
            // Convert the color to a hex string
            val colorHexString = String.format("#%06X", (0xFFFFFF and it))

            // Each entry of the shape list becomes its own line of width 5.
            for (listItem in pinGroupShapeList) {
                val lineOptions =
                    LineOptions().withLatLngs(listItem).withLineColor(colorHexString)
                        .withLineWidth(5.0f)
                lineManager.create(lineOptions)
            }
        }
    }
    //endregion

    //region ============================== Lifecycle ==============================
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The sheet opens fully expanded and cannot be dragged by the user.
        return super.onCreateDialog(savedInstanceState).apply {
            this as BottomSheetDialog
            setOnShowListener {
                (it as BottomSheetDialog).behavior.state = BottomSheetBehavior.STATE_EXPANDED
                it.behavior.isDraggable = false
            }
        }
    }

    override fun onLowMemory() {
        super.onLowMemory()
        binding.mapview.onLowMemory()
    }

    override fun onResume() {
        super.onResume()
        binding.mapview.onResume()
        // Only the first resume keeps the sheet open; any later resume dismisses it.
        if (isInitialOpen == null) {
            isInitialOpen = true
        } else {
            this.dismiss()
        }
    }

    override fun onPause() {
        super.onPause()
        binding.mapview.onPause()
    }

    override fun onStop() {
        binding.mapview.onStop()
        super.onStop()
    }

    /**
     * Stops the animation and GPS updates and destroys the map before the view goes away.
     */
    override fun onDestroyView() {
        timer?.cancel()
        locationManager.removeUpdates(this)
        binding.mapview.onDestroy()
        super.onDestroyView()
    }
    //endregion

    //region ============================== Functions ==============================
    private fun getCurrentLocation() {
        // A position already received is reused at once, without touching permissions or the GPS.
        currentLatLng?.let {
            zoomToLocation(it)
            return
        }

        // Without fine location permission a request is made instead; only a grant in
        // onRequestPermissionsResult starts updates, so a denial leaves the camera unmoved.
        if (ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            ActivityCompat.requestPermissions(
                requireActivity(),
                arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                PERMISSION_REQUEST_CODE
            )
        } else {
            // Permission already granted, start requesting location updates
            requestLocationUpdates()
        }
    }

    /**
     * Looks the slug up in the layer list; an unknown slug returns early and keeps the current
     * layers on the map.
     */
    private fun loadSelectedLayers(layerSlug: String) {
        radarViewModel?.radarMapLayers?.observeOnce(viewLifecycleOwner) {
            val selectedLayer = it.firstOrNull { mapRadarLayer ->
                mapRadarLayer.slug == layerSlug
            } ?: return@observeOnce

            radarViewModel?.radarMapResponse?.observeOnce(viewLifecycleOwner) {
                it?.let {
                    // Old layers and sources are removed first, so ids such as
                    // precipitation_Layer_0 are never added to the style twice.
                    mapboxMap?.getStyle()?.let { style ->
                        currentActiveLayers.forEach { layer ->
                            style.removeLayer(layer)
                        }
                        currentActiveSource.forEach { source ->
                            style.removeSource(source)
                        }
                        currentActiveLayers = arrayListOf()
                        currentActiveSource = arrayListOf()
                        // Pro users get hour indexes 0 to 17, others only 0 and 1; each index
                        // becomes one source and one layer.
                        val max = if (UserDefaultsController.isPro()) 18 else 2

                        for (i in 0 until max) {
                            generateSelectedRadarLayers(selectedLayer, i)
                        }
                    }
                }
            }
        }
    }

    private fun setupHourLabels() {
        val hourLayout = binding.hourLayout

        val params = LinearLayout.LayoutParams(
            0,
            LinearLayout.LayoutParams.WRAP_CONTENT,
            1f // weight
        )

        // Get current hour
        val currentHour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY)

        // Labels run every two hours from two hours before now up to, but not including, now plus
        // 16. At 10:00 the start is 8 and the stop 2, giving 8AM, NOW, 12PM, 2PM, 4PM, 6PM, 8PM,
        // 10PM, 12AM. Adding 24 keeps the start positive at hour 0 or 1; start and stop share
        // parity, so stepping by 2 reaches the stop.
        var hour = ((currentHour - 2) + 24) % 24
        val lastHour = (currentHour + 16) % 24
        while (hour != lastHour) {
            val textView = TextView(context).apply {
                layoutParams = params
                gravity = Gravity.CENTER
                // Only the label equal to the current hour reads NOW; every label has equal weight
                // in the row.
                text = if (hour == currentHour) "NOW" else getHourString(hour)
                setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.white
                    )
                )
                textSize = 9f
            }
            hourLayout.addView(textView)
            hour = (hour + 2) % 24
        }
    }

    /**
     * A null location does nothing. The camera animates to zoom 8, and the maximum zoom is then
     * capped at 13 for the map.
     */
    fun zoomToLocation(location: LatLng? = null) {
        location ?: return

        val cameraPosition =
            CameraPosition.Builder()
                .target(location)
                .zoom(8.0)
                .build()
        mapboxMap?.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition))
        mapboxMap?.maxZoomPreference = 13.0
    }

    /**
     * Converts a 0 to 23 hour to 12-hour text: 0 gives 12AM, 9 gives 9AM, 12 gives 12PM, 15 gives
     * 3PM.
     */
    private fun getHourString(hour: Int): String {
        return when {
            hour == 0 -> "12AM"
            hour < 12 -> "${hour}AM"
            hour == 12 -> "12PM"
            else -> "${hour - 12}PM"
        }
    }

    /**
     * Adds one raster source and one layer for a single hour index, inside a one-shot read of the
     * layer list. The layer starts at zero opacity, so nothing shows until the timer selects it.
     */
    private fun generateSelectedRadarLayers(
        mapRadarLayer: MapRadarLayer,
        hour: Int
    ) {
        val style = mapboxMap?.style ?: return
        // The tile URL carries the user id, token and pro flag as query parameters; this pro flag
        // comes from the subscription manager, not from the fragment field.
        val userId = UserDefaultsController.getUserId()
        val isPro = MainActivity.mainActivity?.subscriptionLevelManager?.isPro() ?: false
        val radarToken = getString(R.string.radar_token)

        radarViewModel?.radarMapLayers?.observeOnce(viewLifecycleOwner) {
            try {
                val url =
                    "https://tiles.example/v1/${mapRadarLayer.slug}/${hour}/{z}/{x}/{y}?token=$radarToken&user_id=$userId&is_pro=$isPro"
                // Ids follow slug_Source_hour and slug_Layer_hour, for example
                // precipitation_Layer_3; manageLayersVisibility depends on that trailing _hour.
                // Tiles are 256 px.
                val source =
                    RasterSource(
                        "${mapRadarLayer.slug}_Source_$hour",
                        TileSet("tileset", url),
                        256
                    )
                style.addSource(source)
                currentActiveSource.add(source)

                val selectedLayer =
                    RasterLayer(
                        "${mapRadarLayer.slug}_Layer_$hour",
                        "${mapRadarLayer.slug}_Source_$hour"
                    ).apply {
                        setProperties(visibility(Property.VISIBLE))
                        setProperties(rasterOpacity(0f))
                    }

                // When the style has an end-placeholder layer the radar goes just above it;
                // otherwise it is added on top of all layers.
                if (style.getLayer("end-placeholder") != null) {
                    style.addLayerAbove(selectedLayer, "end-placeholder")
                } else {
                    style.addLayer(selectedLayer)
                }
                currentActiveLayers.add(selectedLayer)
            } catch (exception: Exception) {
                exception.printStackTrace()
            }
        }
    }

    private fun setupProgressCard() {
        // Hour labels are built only once a response exists.
        radarResponse?.let { setupHourLabels() }
    }

    private fun startProgressTimer(radarResponse: MapRadarResponse) {
        val step = radarResponse.milliseconds_per_step
        // The total length is 18 steps. With 500 ms per step the timer runs 9000 ms and ticks
        // every 500 ms.
        timer = object : CountDownTimer(
            (radarResponse.milliseconds_per_step * 18).toLong(),
            step.toLong()
        ) {
            override fun onTick(millisUntilFinished: Long) {
                binding.playIcon.visibility = View.INVISIBLE
                binding.pauseIcon.visibility = View.VISIBLE
                currentStep += 1

                // Update the linear progress indicator
                binding.linearProgressIndicator.setProgress(currentStep * 100 / 18, true)
                manageLayersVisibility(currentStep)
                updateStep(currentStep)
            }

            // Rewinds to step 0 and the stopped state; updateStep also calls this directly before
            // starting a new timer, whose next tick switches the icons back to pause.
            override fun onFinish() {
                binding.playIcon.visibility = View.INVISIBLE
                binding.pauseIcon.visibility = View.VISIBLE
                currentStep = 0
                binding.linearProgressIndicator.setProgress(0, false)
                updateStep(currentStep)

                binding.pauseIcon.visibility = View.INVISIBLE
                binding.playIcon.visibility = View.VISIBLE
            }
        }
        timer?.start()
    }

    /**
     * Shows only the frame whose id ends in _hour, at the configured opacity; every other layer
     * stays VISIBLE at opacity 0. For hour 3, precipitation_Layer_3 lights up, while
     * precipitation_Layer_13 stays hidden because it ends in _13.
     */
    private fun manageLayersVisibility(hour: Int) {
        mapboxMap ?: return
        mapboxMap?.style ?: return

        val opacity = radarLayerOpacity ?: 0.40f

        currentActiveLayers.forEach {
            val id = it.id
            if (id.endsWith("_$hour")) {
                it.setProperties(visibility(Property.VISIBLE))
                it.setProperties(rasterOpacity(opacity))
            } else {
                it.setProperties(visibility(Property.VISIBLE))
                it.setProperties(rasterOpacity(0f))
            }
        }
    }

    /**
     * Loops the animation: non-pro users restart at step 4, pro users at step 18. Each restart
     * cancels the timer, runs onFinish to rewind, then starts a new timer from step 0.
     */
    private fun updateStep(step: Int) {
        if (!isPro) {
            if (step == 4) {
                timer?.cancel()
                timer?.onFinish()
                radarResponse?.let { startProgressTimer(it) }
            }
        } else {
            if (step == 18) {
                timer?.cancel()
                timer?.onFinish()
                radarResponse?.let { startProgressTimer(it) }
            }
        }
    }

    /**
     * Picks the legend image for a slug; lightning hides the legend, and any slug not listed shows
     * the precipitation image. The menu lower-cases slugs before calling.
     */
    private fun setGradientBar(layer: String) {
        context ?: return

        when (layer) {
            RADAR_LAYER_PRECIPITATION_STRING -> {
                binding.legendCard.setViewVisibleAndFadeIn()
                binding.legendCardSmall.visibility = View.INVISIBLE
                (binding.gradientLegend).setImageDrawable(
                    ContextCompat.getDrawable(context!!, R.drawable.prec)
                )
            }

            "temperature" -> {
                binding.legendCard.setViewVisibleAndFadeIn()
                binding.legendCardSmall.visibility = View.INVISIBLE
                (binding.gradientLegend).setImageDrawable(
                    ContextCompat.getDrawable(context!!, R.drawable.temp)
                )
            }

            "wind" -> {
                binding.legendCard.setViewVisibleAndFadeIn()
                binding.legendCardSmall.visibility = View.INVISIBLE
                (binding.gradientLegend).setImageDrawable(
                    ContextCompat.getDrawable(context!!, R.drawable.wind)
                )
            }

            "humidity" -> {
                binding.legendCard.setViewVisibleAndFadeIn()
                binding.legendCardSmall.visibility = View.INVISIBLE
                (binding.gradientLegend).setImageDrawable(
                    ContextCompat.getDrawable(context!!, R.drawable.hum)
                )
            }

            "lightning" -> {
                binding.legendCard.visibility = View.INVISIBLE
            }

            "stormcells" -> {
                binding.legendCard.setViewVisibleAndFadeIn()
                binding.legendCardSmall.visibility = View.INVISIBLE
                (binding.gradientLegend).setImageDrawable(
                    ContextCompat.getDrawable(context!!, R.drawable.stormcells)
                )
            }

            "pressure" -> {
                binding.legendCard.setViewVisibleAndFadeIn()
                binding.legendCardSmall.visibility = View.INVISIBLE
                (binding.gradientLegend).setImageDrawable(
                    ContextCompat.getDrawable(context!!, R.drawable.pressure)
                )
            }

            "snow" -> {
                binding.legendCard.setViewVisibleAndFadeIn()
                binding.legendCardSmall.visibility = View.INVISIBLE
                (binding.gradientLegend).setImageDrawable(
                    ContextCompat.getDrawable(context!!, R.drawable.snow_bar)
                )
            }

            else -> {
                binding.legendCard.setViewVisibleAndFadeIn()
                binding.legendCardSmall.visibility = View.INVISIBLE
                (binding.gradientLegend).setImageDrawable(
                    ContextCompat.getDrawable(context!!, R.drawable.prec)
                )
            }
        }
    }

    /**
     * Restores the status bar for where the sheet was opened from, then clears the prediction,
     * cached position and flags, so a later showing starts without them.
     */
    override fun onDismiss(dialog: DialogInterface) {
        if (navigatedFromMap) {
            MainActivity.mainActivity?.setStatusBarTransparent()
        } else {
            activity?.window?.statusBarColor =
                ContextCompat.getColor(requireContext(), R.color.white)
        }
        currentLatLng = null
        prediction = null
        isCurrentLocationActive = false
        navigatedFromMap = false
        // The MapView is destroyed here as well as in onDestroyView.
        binding.mapview.onDestroy()
        super.onDismiss(dialog)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only this fragment's request code is handled; an empty result or a denial does nothing.
        if (requestCode == PERMISSION_REQUEST_CODE) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Permission granted, start requesting location updates
                requestLocationUpdates()
            }
        }
    }

    private fun requestLocationUpdates() {
        // GPS only, at most once per second and per 10 m; fixes arrive in onLocationChanged, and
        // updates stop in onDestroyView.
        locationManager.requestLocationUpdates(
            LocationManager.GPS_PROVIDER,
            MIN_TIME_BETWEEN_UPDATES,
            MIN_DISTANCE_CHANGE_FOR_UPDATES,
            this
        )
    }

    //endregion

    //region ============================== Listeners ==============================
    private fun setupMenuItems() {
        // Launched on the main dispatcher because it touches views and registers LiveData
        // observers.
        lifecycleScope.launch(Dispatchers.Main) {
            radarViewModel?.radarMapResponse?.observeOnce(viewLifecycleOwner) {
                // A menu entry identified only by its slug in the click handler below.
                val item = MapRadarLayer().apply {
                    this.is_locked = false
                    this.slug = "Unlock All Layers"
                }

                val radarMenuItems = it.radar_map_layers
                val isSubscriptionLow =
                    MainActivity.mainActivity?.subscriptionLevelManager?.isPro() == false
                // The response list is changed in place, so the existing-entry check keeps
                // repeated openings from adding a second unlock entry.
                if (isSubscriptionLow) {
                    val existingUnlockItem = radarMenuItems.firstOrNull {
                        it.slug == "Unlock All Layers"
                    }
                    if (existingUnlockItem == null) {
                        radarMenuItems.add(item)
                    }
                }

                // Selection is reset and precipitation preselected to match the layers loaded in
                // onMapReady.
                radarMenuItems.forEach {
                    it.isSelected = false
                }
                radarMenuItems.firstOrNull { it.slug == "precipitation" }?.isSelected = true

                radarMenuItemAdapter = RadarMenuItemAdapter(radarMenuItems) {
                    // For non-pro users, locked layers and the unlock entry run the upgrade
                    // cascade and the click ends there; a pro user falls through and selects the
                    // layer normally.
                    if (it.is_locked || it.slug == "Unlock All Layers") {
                        val subscriptionLevel = MainActivity.mainActivity?.subscriptionLevelManager
                        val isLow = subscriptionLevel?.isPro() == false
                        if (isLow) {
                            if (radarViewModel?.radarBrazeModalShown == false) {
                                this@RadarFragment.dismiss()
                                radarViewModel?.radarBrazeModalShown = true
                                Braze.getInstance(activity ?: context).logCustomEvent(
                                    "radar_pro_upgrade", BrazeProperties().addProperty(
                                        "selected_layer", it.slug
                                    )
                                )
                                return@RadarMenuItemAdapter
                            }
                            if (subscriptionCallback != null) {
                                this@RadarFragment.dismiss()
                                subscriptionCallback?.invoke()
                                return@RadarMenuItemAdapter
                            }
                            if (navigatedFromMap) {
                                this@RadarFragment.dismiss()
                                if (MainActivity.mainActivity?.mapFragment != null) {
                                    MainActivity.mainActivity?.mapFragment?.showSubscriptionDialog("radar")
                                }
                                return@RadarMenuItemAdapter
                            }
                            SubscriptionDialogFactory.getInstance()
                                .createSubscriptionDialog("radar")
                                .show(
                                    childFragmentManager,
                                    "subscription_dialog"
                                )
                            return@RadarMenuItemAdapter
                        }
                    }

                    // A normal selection stops and rewinds the animation, loads the new layer set,
                    // hides the menu and swaps the legend; an analytics failure is only printed.
                    radarMenuItemAdapter?.updateSelectedItem(it)
                    context?.let { ctx ->
                        Glide.with(ctx).load(it.image?.png).into(binding.menuSelectionImage)
                        binding.menuSelectionImage.alpha = 1F
                    }

                    timer?.cancel()
                    binding.playIcon.visibility = View.VISIBLE
                    binding.pauseIcon.visibility = View.INVISIBLE
                    currentStep = 0
                    binding.linearProgressIndicator.setProgress(0, false)

                    loadSelectedLayers(it.slug)
                    binding.recyclerview.visibility = View.INVISIBLE

                    val legendCard = binding.legendCard
                    legendCard.setViewVisibleAndFadeIn()
                    setGradientBar(it.slug.lowercase(Locale.ROOT))
                    try {
                        EventBuilder.createAnalyticsEvent("radar_layer")
                            .sourceView(it.slug.lowercase(Locale.ROOT)).sendEvent()
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    }
                }

                if (UserDefaultsController.getCurrentUser()!!.isPro() || UserDefaultsController.getCurrentUser()!!.isElite()) {
                    radarMenuItemAdapter?.isPro = true
                }

                // The adapter is replaced on each run, so the list shows the items from this
                // response snapshot.
                binding.recyclerview.layoutManager =
                    LinearLayoutManager(binding.recyclerview.context, LinearLayoutManager.VERTICAL, false)
                binding.recyclerview.adapter = radarMenuItemAdapter
                radarMenuItemAdapter?.notifyDataSetChanged()
            }
        }
    }
    //endregion

    //region ============================== onLocationChanged ==============================
    override fun onLocationChanged(location: Location) {
        // The camera follows GPS only when the prediction is for the current location or follow
        // mode is on; otherwise the fix is neither used nor stored.
        val lat = location.latitude
        val lng = location.longitude
        val currentLatLng = LatLng(lat, lng)

        if (prediction?.isCurrentLocationPrediction == true || isCurrentLocationActive) {
            this.currentLatLng = currentLatLng
            zoomToLocation(currentLatLng)
        }
    }

    override fun onProviderEnabled(provider: String) {
        // Provider has been enabled
    }

    override fun onProviderDisabled(provider: String) {
        // Provider has been disabled
    }

    override fun onStatusChanged(
        provider: String?,
        status: Int,
        extras: Bundle?
    ) {
        // Status of the provider has changed
    }

    /**
     * Toggle: turning off only swaps the icon. Turning on sets isMovingCamera for 350 ms so the
     * camera listener does not undo it, then moves to the device position.
     */
    private fun handleCurrentLocationNav() {
        context ?: return
        if (isCurrentLocationActive) {
            isCurrentLocationActive = false
            binding.navIcon.setImageDrawable(
                ContextCompat.getDrawable(
                    context!!,
                    R.drawable.nav_icon_white
                )
            )
        } else {
            isMovingCamera = true
            isCurrentLocationActive = true
            Handler().postDelayed({
                isMovingCamera = false
            }, 350)
            binding.navIcon.setImageDrawable(
                ContextCompat.getDrawable(
                    context!!,
                    R.drawable.nav_orange_icon
                )
            )
            getCurrentLocation()
        }
    }

    /**
     * After a purchase, asks the radar view model to reload layers for this user id.
     */
    override fun OnBecamePro() {
        val rawUser = UserDefaultsController.getUserId()
        radarViewModel?.getRadarLayers(rawUser)
    }

    companion object {
        const val RADAR_FRAGMENT_TAG = "radar_fragment"

        /**
         * Matched in onRequestPermissionsResult to recognise this fragment's location request.
         */
        private const val PERMISSION_REQUEST_CODE = 123
        const val RADAR_LAYER_PRECIPITATION_STRING = "precipitation"

        private const val MIN_TIME_BETWEEN_UPDATES: Long = 1000 // 1 second
        private const val MIN_DISTANCE_CHANGE_FOR_UPDATES: Float = 10.0f // 10 meters
    }
    //endregion
}
