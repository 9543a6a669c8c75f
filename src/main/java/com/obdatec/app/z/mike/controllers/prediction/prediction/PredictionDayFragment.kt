/*
 * Shows one forecast day of a prediction in an expanded bottom sheet that cannot be dragged. The
 * sheet has a rating header, an hour strip, a pressure graph, a wind compass with a particle
 * animation, a small satellite map of the location and factor cards. newInstance stores the
 * prediction and the day choice in fields. onViewCreated then picks the day and start hour in
 * setVars, binds every view in loadViews, and after 750 ms jumps to the start hour through
 * hourUpdated. Every later hour change, from the slider or the hour strip, goes through
 * setSliderViews. Once the map style loads, pins and hunt-area borders are drawn, and at novice
 * level a wind comparison is requested whose result comes back through windComparedSuccess.
 */
package com.obdatec.app.z.mike.controllers.prediction.prediction

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.graphics.PorterDuff
import android.os.Bundle
import android.os.Handler
import android.util.DisplayMetrics
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.AccelerateInterpolator
import android.view.animation.Animation
import android.view.animation.Animation.RELATIVE_TO_SELF
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import com.braze.Braze
import com.braze.models.outgoing.BrazeProperties
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.mapbox.mapboxsdk.camera.CameraPosition
import com.mapbox.mapboxsdk.camera.CameraUpdateFactory
import com.mapbox.mapboxsdk.geometry.LatLng
import com.mapbox.mapboxsdk.maps.MapView
import com.mapbox.mapboxsdk.maps.MapboxMap
import com.mapbox.mapboxsdk.maps.OnMapReadyCallback
import com.mapbox.mapboxsdk.maps.Style
import com.mapbox.mapboxsdk.plugins.annotation.LineManager
import com.mapbox.mapboxsdk.plugins.annotation.LineOptions
import com.plattysoft.leonids.ParticleSystem
import com.obdatec.app.MainActivity
import com.obdatec.app.R
import com.obdatec.app.compareWind.WindRankAdapter
import com.obdatec.app.data.location.Location
import com.obdatec.app.data.location.LocationViewModel
import com.obdatec.app.data.maps.post.IdealWindDirection
import com.obdatec.app.data.prediction.Prediction
import com.obdatec.app.databinding.FragmentPredictionDayBinding
import com.obdatec.app.extensions.observeOnce
import com.obdatec.app.extensions.speciesIcon
import com.obdatec.app.map.AnnotationManager
import com.obdatec.app.map.OnProPurchasedListener
import com.obdatec.app.models.viewmodels.PredictionViewModel
import com.obdatec.app.pinGroups.HuntArea
import com.obdatec.app.pinGroups.HuntAreaViewModel
import com.obdatec.app.pinGroups.PinGroup
import com.obdatec.app.subscription.SubscriptionDialogFactory
import com.obdatec.app.tracking.EventBuilder
import com.obdatec.app.z.mike.controllers.rutcast.FactorFragment
import com.obdatec.app.z.mike.data.utils.controllers.UserDefaultsController
import com.obdatec.custom.views.other.SMTSliderView
import com.obdatec.rest.response.forecast.ForecastModel
import com.obdatec.rest.response.forecast.nested.ForecastDay
import com.obdatec.rest.response.forecast.nested.ForecastDayCards
import com.obdatec.rest.response.forecast.nested.ForecastHour
import com.obdatec.rest.response.forecast.nested.ForecastWind
import com.obdatec.rest.response.location.LocationModel
import java.util.ArrayList
import java.util.Calendar

/**
 * Listens to its own slider (onSliderValueChange), the hour strip (hourUpdated), factor rows
 * (itemClicked), the map (onMapReady) and wind comparison results (windComparedSuccess). Each of
 * these callbacks writes into the same view binding and the shared day and hour fields below, so
 * they must not assume which one ran last.
 */
class PredictionDayFragment : BottomSheetDialogFragment(),
SMTSliderView.OnSliderValueChangeListener,  OnProPurchasedListener,
    OnMapReadyCallback, HoursInterface, TodayFactorInterface, LocationViewModel.WindComparedInterface {
    /**
     * Set in onCreateView; binding dereferences it with !!, so any read before onCreateView,
     * including one from a posted Handler callback, throws.
     */
    private var _binding: FragmentPredictionDayBinding? = null
    private val binding get() = _binding!!

    /**
     * This field and the card fields below are filled by setForecastDayCards from the chosen day's
     * dayCards, keyed by card type id. A card type the day does not list leaves its field null,
     * and loadViews then hides the matching card view.
     */
    private var weatherRatingsCard: ForecastDayCards? = null
    private var temperatureDayCard: ForecastDayCards? = null
    private var stabilityDayCard: ForecastDayCards? = null
    private var rutAdvantageDayCard: ForecastDayCards? = null
    private var windDayCard: ForecastDayCards? = null
    private var bestStandCard: ForecastDayCards? = null
    private var rutIntensityDayCard: ForecastDayCards? = null
    private var moonEventsDayCard: ForecastDayCards? = null
    private var frontIntensityDayCard: ForecastDayCards? = null
    private var barometricDayCard: ForecastDayCards? = null
    private var frontMovementCard: ForecastDayCards? = null
    /**
     * The forecast day this sheet shows, chosen in setVars. Until then it is null, and the binders
     * read it through ?. so they leave texts empty rather than fail.
     */
    private var mForecastDay: ForecastDay? = null
    /**
     * Replaced on every compass refresh by setParticles, which stops the previous system before
     * building a new one.
     */
    private var mParticles: ParticleSystem? = null
    private var hoursAdapter: HoursAdapter? = null
    var todayFactorAdapter: TodayFactorAdapter? = null
    var windRankAdapter: WindRankAdapter? = null
    private var mPrediction: Prediction? = null
    private var mHour: ForecastHour? = null
    /**
     * Day of the wind comparison result at selectedPredictionDay; it supplies the top-ranked stand
     * for each hour to the header card.
     */
    private var windForecastDay: ForecastDay? = null
    private var mapboxMap: MapboxMap? = null
    var annotationManager: AnnotationManager? = null
    /**
     * Compass string of the last wind applied by setWindParticles. setParticles chooses the
     * emitter edge from it, so an hour without wind data reuses the previous direction, starting
     * from S.
     */
    private var windDirection = "S"

    private var isSpeciesOne: Boolean = false
    private var dayStandBtnSelected = false
    /**
     * Index into the prediction's forecast days; newInstance overwrites this default.
     * bindHeaderView passes the hour adapter a flag that is true only when this index is 0.
     */
    private var selectedPredictionDay: Int? = 11
    /**
     * Latest pending wind-rank refresh, kept so setSliderViews can remove it from handler before
     * scheduling a newer one.
     */
    private var updateWindRanksDelay: Runnable? = null
    /**
     * Wind pins of this prediction's pin group, cleared and refilled by each compareWind call.
     */
    private val mapLocations = ArrayList<LocationModel>()
    /**
     * Wall-clock milliseconds of the last slider-driven refresh; the debounce in setSliderViews
     * compares against it.
     */
    private var lastChange: Long = 0
    /**
     * Start hour for sheets that do not open on a best day. It defaults to the device's current
     * hour, for example 15 at 3 PM, and newInstance overrides it.
     */
    private var sliderHour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY)
    /**
     * Index into mForecastDay.hours of the peak hour. It is set in setVars and read by mHour, by
     * the first scroll of the hour strip and, in best-day mode, by the startup jump.
     */
    private var peakHour: Int? = null
    private var isPeakBestDay: Boolean = false
    /**
     * Rotation in degrees given to each particle, equal to the wind degree plus 90; computed in
     * setWindParticles.
     */
    private var windDirectionParticle = 0

    private val huntAreaViewModel: HuntAreaViewModel by activityViewModels()

    private val logTag: String = "PredictionDayFragment"

    private val predictionViewModel: PredictionViewModel by activityViewModels()
    private val locationViewModel: LocationViewModel by activityViewModels()
    /**
     * Main-thread handler that runs the debounced wind-rank refresh, so removeCallbacks on it
     * cancels a refresh that is still pending.
     */
    private val handler = Handler()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Registered before the view exists so that comparison results requested later by
        // compareWind are delivered to this instance; onDestroyView removes the registration.
        locationViewModel.windComparedInterface = this
        _binding = FragmentPredictionDayBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Once shown, the sheet is forced expanded and made non-draggable, so vertical gestures
        // reach the scroll view and the embedded map instead of collapsing the sheet.
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.setOnShowListener { dialog ->
            val bottomSheetDialog = dialog as BottomSheetDialog
            bottomSheetDialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
            bottomSheetDialog.behavior.isDraggable = false
        }
        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The map is only created here; onMapReady arrives later, so nothing else in this method
        // may rely on mapboxMap or annotationManager being set.
        setSliderView()
        setBackBtn()
        initMapView(savedInstanceState)
        setAlerts()

        /**
         *  Set top image
         */
        mPrediction?.forecast?.species?.speciesIcon?.let { binding.headerView.specieImageview.setImageResource(it) }

        /**
         * Set RGB colors
         */
        activity?.let { it ->
            val hourCount = mPrediction?.forecast?.forecast?.first()?.hours?.size
            // The index is the slider value clamped to the first forecast day's last hour. For
            // example, a value of 30 on a day with 24 hours reads hour 23, and an empty forecast
            // leaves percent null so no color is applied.
            val percent = hourCount?.let { count ->
                val hourIndex = binding.sliderView.value.coerceAtMost(count - 1)
                mPrediction?.forecast?.forecast?.first()?.hours?.get(hourIndex)?.rating?.percent
            }
            setViewColors(percent, it)
            try {
                setViewColors(mPrediction?.forecast?.forecast?.first()?.hours?.get(binding.sliderView.value)?.rating?.percent, it)
            } catch (e: IndexOutOfBoundsException) {
                Log.e(logTag, "onViewCreated: ", e)
            }
        }
        // setVars must run before loadViews, because every binder reads the mForecastDay, mHour,
        // peakHour and isSpeciesOne values set there. Without a prediction the sheet keeps its
        // layout defaults.
        mPrediction?.let {
            setVars(it)
            loadViews()
        }
        /**
         * Enables map interactions within the nested scrollview
         */
        binding.headerView.predictionDayMapview.setOnTouchListener { _, _ ->
            binding.predictionDayScrollView.requestDisallowInterceptTouchEvent(true)
            // Returning false leaves the event to the map's own handling; the disallow request
            // only stops the scroll view from taking over the gesture.
            false
        }
        binding.headerView.predictionDayMapview.isClickable
        binding.headerView.predictionDayMapview.isFocusable
        binding.headerView.predictionDayMapview.isDuplicateParentStateEnabled
        val handler = Handler()
        // The 750 ms delay lets the first layout and adapters settle before the jump. Best-day
        // sheets with a known peak hour open on that hour; all others open on sliderHour.
        if (isPeakBestDay && peakHour != null) {
            handler.postDelayed({ this.hourUpdated(peakHour!!) }, 750)
        } else {
            handler.postDelayed({ this.hourUpdated(sliderHour) }, 750)
        }
    }

    private fun setGraph() {
        // Places the graph marker at index 12 of the day's hours; updateGraph moves it to the
        // selected hour later.
        binding.headerView.graphHeaderView.setPressureIndex(12)
        binding.headerView.graphHeaderView.setPressureValues(mForecastDay?.hours, 12, 0, 0f, 1f)
    }

    private fun updateGraph(position: Int) {
        // Skipped until setVars has chosen a day, so slider events that arrive early do not redraw
        // the graph with no data.
        if (mForecastDay != null) {
            binding.headerView.graphHeaderView.setPressureIndex(position)
            binding.headerView.graphHeaderView.setPressureValues(mForecastDay?.hours, position, 0, 0f, 1f)
        }
    }

    /**
     * Sets the alert button icon, and for non-pro users a subscription dialog on click
     */
    private fun setAlerts() {
        // Only an explicit false from isPro locks the button. When the activity or its manager is
        // missing the comparison is null, and the unlocked bell with no click handler is used.
        if (MainActivity.mainActivity?.subscriptionLevelManager?.isPro() == false) {
            binding.alertBtn.setOnClickListener {
                val dialog = SubscriptionDialogFactory.getInstance().createSubscriptionDialog("alerts")
                dialog.show(childFragmentManager, "subscription_dialog")
            }
            binding.alertBtn.setImageDrawable(activity?.let { ContextCompat.getDrawable(it, R.drawable.locked_bell_icon) }
            )
            binding.numberOfAlerts.visibility = View.GONE
        } else {
            binding.alertBtn.setImageDrawable(activity?.let { ContextCompat.getDrawable(it, R.drawable.ic_new_bell) }
            )
        }
    }

    /**
     * Picks the day and start hour in order of precedence. Best-day mode takes the day at
     * bestDayIndex and that day's best hour. Stand mode takes day 0 and hour 0. Otherwise the day
     * at selectedPredictionDay is used, with peakHour still read from the best day's best hour.
     * Example: with bestDayIndex 2, bestHourIndex 9 and selectedPredictionDay 4, the sheet opens
     * on day 4 at hour 9.
     */
    private fun setVars(prediction: Prediction) {
        if (isPeakBestDay) {
            this.mForecastDay = prediction.forecast.forecast?.get(prediction.forecast.bestDayIndex!!)
            try {
                this.peakHour = prediction.forecast.forecast?.get(prediction.forecast.bestDayIndex!!)?.rating?.bestHourIndex
            } catch (e: java.lang.Exception) {
                Log.e(logTag, "setVars: ")
            }
        } else if (dayStandBtnSelected) {
                mForecastDay = prediction.forecast.forecast[0]
                peakHour = 0
        } else {
            if (selectedPredictionDay != null) {
                mForecastDay = prediction.forecast.forecast[selectedPredictionDay!!]
            }
            try {
                peakHour = prediction.forecast.forecast?.get(prediction.forecast.bestDayIndex!!)?.rating?.bestHourIndex

            } catch (e: java.lang.Exception) {
                Log.e(logTag, "setVars: ")
            }

        }
        // mHour is the peak hour of the chosen day, or null when the index, the day or its hours
        // are missing; bindHeaderView fills the header from it.
        mHour = if (peakHour != null && mForecastDay != null && mForecastDay!!.hours != null) {
            mForecastDay!!.hours!![peakHour!!]
        } else {
            null
        }
        // The species id is compared as text, ignoring case; the result switches loadViews between
        // the full card set and the reduced one.
        isSpeciesOne = prediction.forecast.species.speciesId.equals("1", ignoreCase = true)
    }

    /**
     * Determines visibility on day factor cards based on species
     */
    private fun loadViews() {
        // Must run first: the card fields it fills decide below which cards are shown and what
        // they say.
        setForecastDayCards()
        if (isSpeciesOne) {
            bindRutView()
            bindTempView()
            bindWindView()
            bindStandViews()
            bindFrontView()
        } else {
            bindStandViews()
            bindFactors()
        }
        bindHeaderView(mHour)
        bindMoonView()
        bindBarometricView()
        setPercentageText()
        // The factor list starts at the current slider value; later hour changes reach it through
        // updateHourlyFactors rather than through a new adapter.
        todayFactorAdapter = context?.let { TodayFactorAdapter(mForecastDay, it, binding.sliderView.value) }
        todayFactorAdapter?.todayFactorInterface = this
        todayFactorAdapter?.isSpeciesOne = isSpeciesOne
        todayFactorAdapter?.fragmentManager = this.childFragmentManager
        binding.todayFactorsRecyclerview.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding.todayFactorsRecyclerview.adapter = todayFactorAdapter
        // Each card below follows one pattern. A missing or invisible card hides its view. A
        // visible card opens FactorFragment with its factor label for pro users of species one.
        // Otherwise its arrow is hidden and a tap opens the subscription dialog, but only for
        // species one.
        if (rutIntensityDayCard?.isVisible == true) {
            // getCurrentUser is dereferenced with !!, so this path requires a current user to be
            // stored.
            if (UserDefaultsController.getCurrentUser()!!.isPro && isSpeciesOne) {
                binding.rutIntensityView.rutIntensityCard.setOnClickListener {
                    if (mPrediction != null) {
                        if (mForecastDay != null) FactorFragment.newInstance(mPrediction!!,
                            mForecastDay!!, "Rut Intensity").show(childFragmentManager, "FactorFragment")
                    }
                }
            } else {
                binding.rutIntensityView.navigateImage.visibility = View.INVISIBLE
                binding.rutIntensityView.rutIntensityCard.setOnClickListener {
                    if (isSpeciesOne) {
                        openSubscriptionActivity()
                    }
                }
            }
        } else {
            binding.rutIntensityView.rutIntensityCard.visibility = View.GONE
        }
        if (temperatureDayCard?.isVisible == true) {
            if (UserDefaultsController.getCurrentUser()!!.isPro && isSpeciesOne) {
                binding.dayTempView.tempCard.setOnClickListener {
                    if (mPrediction != null) {
                        if (mForecastDay != null) FactorFragment.newInstance(mPrediction!!,
                            mForecastDay!!, "Temperature").show(childFragmentManager, "FactorFragment")
                    }
                }
            } else {
                binding.dayTempView.navigateImage.visibility = View.INVISIBLE
                binding.dayTempView.tempCard.setOnClickListener {
                    if (isSpeciesOne) {
                        openSubscriptionActivity()
                    }
                }
            }
        } else {
            binding.dayTempView.tempCard.visibility = View.GONE
        }
        if (windDayCard?.isVisible == true) {
            if (UserDefaultsController.getCurrentUser()!!.isPro && isSpeciesOne) {
                binding.dayWindView.windCard.setOnClickListener {
                    if (mPrediction != null) {
                        if (mForecastDay != null) FactorFragment.newInstance(mPrediction!!,
                            mForecastDay!!, "Wind").show(childFragmentManager, "FactorFragment")
                    }
                }
            } else {
                binding.dayWindView.navigateImage.visibility = View.INVISIBLE
                // Here the listener is attached only for species one, so other species get no tap
                // action on this card. The rut, temperature and barometric cards instead attach a
                // listener that checks the species inside.
                if (isSpeciesOne) {
                    binding.dayWindView.windCard.setOnClickListener { openSubscriptionActivity() }
                }
            }
        } else {
            binding.dayWindView.windCard.visibility = View.GONE
        }
        if (frontMovementCard?.isVisible == true) {
            if (UserDefaultsController.getCurrentUser()!!.isPro && isSpeciesOne) {
                binding.frontMovementView.frontMovementCard.setOnClickListener {
                    if (mPrediction != null) {
                        if (mForecastDay != null)
                            FactorFragment.newInstance(
                                mPrediction!!,
                                mForecastDay!!,
                                "Front Movement"
                            ).show(
                                childFragmentManager,
                                "FactorFragment"
                            )
                    }
                }
            } else {
                binding.frontMovementView.navigateImage.visibility = View.INVISIBLE
                if (isSpeciesOne) {
                    binding.frontMovementView.frontMovementCard.setOnClickListener {
                        openSubscriptionActivity()
                    }
                }
            }
        } else {
            binding.frontMovementView.frontMovementCard.visibility = View.GONE
        }
        if (moonEventsDayCard?.isVisible == true) {
            if (UserDefaultsController.getCurrentUser()!!.isPro && isSpeciesOne) {
                binding.moonView.moonCard.setOnClickListener {
                    if (mPrediction != null) {
                        if (mForecastDay != null) FactorFragment.newInstance(mPrediction!!,
                            mForecastDay!!, "Moon Events").show(childFragmentManager, "FactorFragment")
                    }
                }
            } else {
                binding.moonView.navigateImage.visibility = View.INVISIBLE
                if (isSpeciesOne) {
                    binding.moonView.moonCard.setOnClickListener { openSubscriptionActivity() }
                }
            }
        } else {
            binding.moonView.moonCard.visibility = View.GONE
        }
        if (barometricDayCard?.isVisible == true) {
            if (UserDefaultsController.getCurrentUser()!!.isPro && isSpeciesOne) {
                binding.barometricView.barometricPressureCardview.setOnClickListener {
                    if (mPrediction != null) {
                        if (mForecastDay != null) FactorFragment.newInstance(mPrediction!!,
                            mForecastDay!!, "Barometric Pressure").show(childFragmentManager, "FactorFragment")
                    }
                }
            } else {
                binding.barometricView.navigateImage.visibility = View.INVISIBLE
                binding.barometricView.barometricPressureCardview.setOnClickListener {
                    if (isSpeciesOne) {
                        openSubscriptionActivity()
                    }
                }
            }
        } else {
            binding.barometricView.barometricPressureCardview.visibility = View.GONE
        }
        // The title is built from the species name; without a name the layout's text stays.
        mPrediction?.forecast?.species?.name?.let {
            binding.headerView.speciesProbabilityTextview.text = "$it Movement Probability"
        }
    }

    /**
     * Shows the general subscription dialog
     */
    private fun openSubscriptionActivity() {
        // Upsell shared by the locked factor cards, using the general dialog variant.
        SubscriptionDialogFactory.getInstance().createSubscriptionDialog("general")
            .show(childFragmentManager, "subscription_dialog")
    }

    private fun initMapView(savedInstanceState: Bundle?) {
        // MapView must receive onCreate before getMapAsync. The rest of its lifecycle is forwarded
        // from the fragment callbacks below, which the Mapbox SDK needs to start, pause and
        // release rendering.
        binding.headerView.predictionDayMapview.onCreate(savedInstanceState)
        binding.headerView.predictionDayMapview.getMapAsync(this)
    }

    override fun onStart() {
        super.onStart()
        binding.headerView.predictionDayMapview.onStart()
    }

    /**
     * Sets the status bar to white
     */
    private fun setWhiteStatusBar() {
        // Clearing translucency and drawing the bar background let statusBarColor take effect, and
        // the light flag switches the icons to dark so they stay visible on white. This runs from
        // onResume, so it is applied again each time the sheet returns.
        activity?.window?.apply {
            clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            statusBarColor = ContextCompat.getColor(requireActivity(), R.color.white)
        }
    }

    override fun onResume() {
        super.onResume()
        setWhiteStatusBar()
        binding.headerView.predictionDayMapview.onResume()
        // Re-enables the stand button, which a tap disables while it navigates to the map.
        binding.dayStandView.paidStandBtn.isClickable = true
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // A NullPointerException from either call is logged instead of crashing the state save.
        try {
            super.onSaveInstanceState(outState)
            binding.headerView.predictionDayMapview.onSaveInstanceState(outState)
        } catch (e: java.lang.NullPointerException) {
            Log.e(logTag, "onSaveInstanceState: ", e)
        }
    }

    override fun onPause() {
        super.onPause()
        binding.headerView.predictionDayMapview.onPause()
    }

    override fun onStop() {
        super.onStop()
        binding.headerView.predictionDayMapview.onStop()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        binding.headerView.predictionDayMapview.onLowMemory()
    }

    override fun onDestroyView() {
        // Destroys the map along with the view, pairing with initMapView in onViewCreated.
        binding.headerView.predictionDayMapview.onDestroy()
        // Clears the registration only if it still points at this instance, so a newer instance
        // that registered itself is not unhooked.
        if (locationViewModel.windComparedInterface === this) {
            locationViewModel.windComparedInterface = null
        }
        super.onDestroyView()
    }

    /**
     * Sets the wind direction compass, wind speed and time in the header
     *
     * @param hour This is the current hourly forecast
     */
    @SuppressLint("SetTextI18n")
    private fun setCompassLayout(hour: ForecastHour?) {
        // Without a context nothing is drawn. The frame is emptied first so only one arrow shows.
        // The arrow is rotated before it is added, and it stays unrotated when the compass string
        // is unknown or missing.
        val context = context ?: return
        val image = ImageView(context)
        image.visibility = View.INVISIBLE
        binding.headerView.flCurrentWindDirection?.removeAllViews()
        val windDirection = getWindDirection(hour?.wind?.compass)
        if (windDirection != null) {
            rotateIdealWindImageView(image, windDirection)
        }
        image.setImageResource(R.drawable.ic_wind_orange)
        binding.headerView.flCurrentWindDirection?.addView(image)
        image.visibility = View.VISIBLE
        // The unit is stripped from the speed text, so "12mph" shows as "12".
        binding.headerView.mphTextView.text = hour?.wind?.windSpeed?.replace("mph", "")
        binding.headerView.timeTextView.text = binding.sliderView.sliderValue
        if (hour != null) {
            // Particles are rebuilt only when an hour exists; with a null hour no new system is
            // started.
            setParticles(hour)
        }
    }

    /**
     * Rotate an ImageView based on wind direction
     *
     * @param image     This is the image we are rotating
     * @param direction This is the wind direction to point to
     */
    private fun rotateIdealWindImageView(image: ImageView, direction: IdealWindDirection.WindDirection) {
        // Equal start and end angles, zero duration and fillAfter make this an instant rotation
        // about the image centre that persists. For example, a rotation of 90 leaves the arrow
        // turned 90 degrees.
        val rotate: Animation =
            RotateAnimation(direction.rotation.toFloat(), direction.rotation.toFloat(), RELATIVE_TO_SELF, 0.5f, RELATIVE_TO_SELF, 0.5f)
        rotate.interpolator = LinearInterpolator()
        rotate.duration = 0
        rotate.fillAfter = true
        image.startAnimation(rotate)
    }

    /**
     * Returns rotation Settings based on wind direction
     *
     * @param direction This is a string from the API that designates direction
     * @return IdealWindDirection.WindDirection
     */
    private fun getWindDirection(direction: String?): IdealWindDirection.WindDirection? {
        if (direction == null) return null
        // Collapses the 16-point compass to eight directions, mapping each three-letter point to a
        // neighbour: SSW becomes sw, SSE becomes s and ENE becomes e. Matching is case-sensitive,
        // and any other string returns null.
        return when (direction) {
            "SW" -> IdealWindDirection.WindDirection.sw
            "SE" -> IdealWindDirection.WindDirection.se
            "NW" -> IdealWindDirection.WindDirection.nw
            "NE" -> IdealWindDirection.WindDirection.ne
            "W" -> IdealWindDirection.WindDirection.w
            "E" -> IdealWindDirection.WindDirection.e
            "N" -> IdealWindDirection.WindDirection.n
            "S" -> IdealWindDirection.WindDirection.s
            "SSW" -> IdealWindDirection.WindDirection.sw
            "WSW" -> IdealWindDirection.WindDirection.w
            "NNW" -> IdealWindDirection.WindDirection.nw
            "WNW" -> IdealWindDirection.WindDirection.nw
            "SSE" -> IdealWindDirection.WindDirection.s
            "ESE" -> IdealWindDirection.WindDirection.se
            "NNE" -> IdealWindDirection.WindDirection.ne
            "ENE" -> IdealWindDirection.WindDirection.e
            else -> null
        }
    }

    private fun setWindParticles(wind: ForecastWind) {
        // Calm or negative speeds count as 1, so the divisions and velocities below stay defined.
        val particleCount = if (wind.mph > 0) wind.mph else 1
        windDirection = wind.compass
        // Velocities grow linearly with speed: 10 mph gives 0.05 to 0.2, and 1 mph gives 0.005 to
        // 0.02.
        val velocityMax = 0.02f * (particleCount)
        val velocityMin = 0.005f * (particleCount)
        val degree = wind.degree
        // The 90 offset is added to the compass degree. The result is both the centre of the
        // emission angle range and the rotation stored for each particle.
        val adjustedDegree = 90 + degree
        val tag = "PredictionDayFragment"
        Log.d(tag, "setWindParticles: " + wind.compass)
        // The half-spread shrinks as wind rises, using integer division. For example, 10 mph gives
        // 18, so a degree of 180 emits between 252 and 288. 7 mph gives 25, and 1 mph gives 180,
        // which scatters particles in every direction.
        val range = 180 / particleCount
        val angleMin = adjustedDegree - range
        val angleMax = adjustedDegree + range
        windDirectionParticle = adjustedDegree
        try {
            // Configures the system that setParticles just created; while mParticles is null these
            // calls are skipped.
            mParticles?.setScaleRange(0.5f, 0.5f)
            mParticles?.setSpeedModuleAndAngleRange(velocityMin, velocityMax, angleMin, angleMax)
            mParticles?.setRotationSpeedRange(0f, 0f)
            mParticles?.setFadeOut(3000L, AccelerateInterpolator())
        } catch (experimentalViewException: Exception) {
            Log.e("PredictionDayFragment", experimentalViewException.localizedMessage)
        }
    }

    private fun setParticles(hour: ForecastHour) {
        // Stops the old emitter so animations do not pile up when the hour changes. The new system
        // holds up to 30 particles, each living 1800 ms.
        mParticles?.stopEmitting()
        val emiterRl = binding.headerView.emiterRl
        mParticles = ParticleSystem(emiterRl, 30, context?.let { ContextCompat.getDrawable(it, R.drawable.ic_wind_arrow_svg) }, 1800)
        // setWindParticles must run before the when below, because it sets windDirection and
        // windDirectionParticle, which choose the emitter and the rotation.
        hour.wind?.let { setWindParticles(it) }
        // Default emitter for compass strings not listed below; for those strings no initial
        // rotation is set.
        var viewId = binding.headerView.emiterBottomLeft
        when (windDirection) {
            "S" -> {
                mParticles?.setInitialRotationRange(windDirectionParticle, windDirectionParticle)
                viewId = binding.headerView.emiterBottom
            }
            "N" -> {
                mParticles?.setInitialRotationRange(windDirectionParticle, windDirectionParticle)
                viewId = binding.headerView.emiterTop
            }
            "W" -> {
                mParticles?.setInitialRotationRange(windDirectionParticle, windDirectionParticle)
                viewId = binding.headerView.emiterLeft
            }
            "E" -> {
                mParticles?.setInitialRotationRange(windDirectionParticle, windDirectionParticle)
                viewId = binding.headerView.emiterRight
            }
            "SE", "ESE", "SSE" -> {
                mParticles?.setInitialRotationRange(windDirectionParticle, windDirectionParticle)
                viewId = binding.headerView.emiterBottomRight
            }
            "SW", "SSW", "WSW" -> {
                mParticles?.setInitialRotationRange(windDirectionParticle, windDirectionParticle)
                viewId = binding.headerView.emiterBottomLeft
            }
            "NE", "ENE", "NNE" -> {
                mParticles?.setInitialRotationRange(windDirectionParticle, windDirectionParticle)
                viewId = binding.headerView.emiterTopRight
            }
            "NW", "WNW", "NNW" -> {
                mParticles?.setInitialRotationRange(windDirectionParticle, windDirectionParticle)
                viewId = binding.headerView.emiterTopLeft
            }
        }
        // Emits 10 particles per second from the chosen edge view.
        mParticles?.emitWithGravity(viewId, Gravity.NO_GRAVITY, 10)
    }

    /**
     * Binds the Rut advantage Factor View
     */
    private fun bindRutView() {
        // The card is hidden only when the rut card is missing or invisible; its texts are
        // assigned either way.
        if (rutAdvantageDayCard?.isVisible != true) {
            binding.dayRutView.rutCard.visibility = View.GONE
        }
        binding.dayRutView.rutTitle.text = rutAdvantageDayCard?.title
        binding.dayRutView.rutSubtitle.text = rutAdvantageDayCard?.body
    }

    /**
     * Bind header view with relevant information
     *
     * @param hour The current forecast hour
     */
    @SuppressLint("SetTextI18n")
    private fun bindHeaderView(hour: ForecastHour?) {
        val percent = hour?.rating?.percent
        setGraph()
        binding.huntareaName.text = mPrediction?.locationModel?.name
        // The time suffix is fixed here; setSliderViews replaces this text with the slider's time
        // on the first hour change.
        binding.headerView.headerDateAndTime.text = mForecastDay?.dateAsDayMonthDay.toString() + " @ 11am"
        binding.headerView.sunriseText.text = mForecastDay?.sun?.riseTime
        binding.headerView.sunsetText.text = mForecastDay?.sun?.setTime
        val centerLayoutManager =
            activity?.let {
                CenterLayoutManager(it, LinearLayoutManager.HORIZONTAL, false)
            }
        // The adapter starts at the current slider value and receives a flag that is true only
        // when the sheet shows day index 0.
        hoursAdapter = context?.let {
            HoursAdapter(mForecastDay, it, binding.sliderView.value, (selectedPredictionDay == 0))
        }
        hoursAdapter?.hoursInterface = this
        binding.headerView.dayScrollRecyclerview.layoutManager = centerLayoutManager
        binding.headerView.dayScrollRecyclerview.adapter = hoursAdapter
        // The snap helper settles each fling on a single hour card.
        val layoutManager = LinearSnapHelper()
        layoutManager.attachToRecyclerView(binding.headerView.dayScrollRecyclerview)
        binding.headerView.dayScrollRecyclerview.onFlingListener = layoutManager
        // Starts the strip at peakHour when one is known, before the delayed startup jump scrolls
        // it again.
        if (peakHour != null) {
            binding.headerView.dayScrollRecyclerview.scrollToPosition(peakHour!!)
        }
        val displayMetrics = DisplayMetrics()
        activity?.windowManager?.defaultDisplay?.getMetrics(displayMetrics)
        /**
         * Determines which view to show based on the subscription level
         */
        binding.headerView.todayWindSpeed.text =
            """
            ScentDrift 
            ${hour?.wind?.windSpeed}
            """.trimIndent()
        // At novice level the header shows the top-stand card with data. Any other result,
        // including a missing manager, shows the upgrade card with a compare dialog and logs its
        // view event.
        val freeSubscription = MainActivity.mainActivity?.subscriptionLevelManager?.isNovice() == true
        if (freeSubscription) {
            binding.headerView.peakWindUpgrade.peakWindTime.visibility = View.GONE
            binding.headerView.peakWind.peakWindTime.visibility = View.VISIBLE
        } else {
            binding.headerView.peakWindUpgrade.peakWindTime.visibility = View.VISIBLE
            binding.headerView.peakWind.peakWindTime.visibility = View.GONE
            binding.headerView.peakWindUpgrade.peakWindTime.setOnClickListener { v ->
                val dialog = SubscriptionDialogFactory.getInstance().createSubscriptionDialog("compare")
                dialog.show(childFragmentManager, "subscription_dialog")
            }
            EventBuilder.createAnalyticsEvent("wc_compare_stands_view")
                .addParameter("source_view", "daily_view").sendEvent()
        }
        setCompassLayout(hour)
        // The stand lookup clamps the slider value to the first forecast day's hour count, so a
        // value of 24 with 24 hours reads index 23. It then takes the first stand detail of that
        // hour.
        val hourCount = mPrediction?.forecast?.forecast?.first()?.hours?.size
        if (hourCount != null) {
            val peak = binding.sliderView.value.coerceAtMost(hourCount - 1)
            val peakWindText = binding.sliderView.sliderValue
            val freeSubscription1 = MainActivity.mainActivity?.subscriptionLevelManager?.isNovice() == true
            if (freeSubscription1) {
                val standName = bestStandCard?.hours?.get(peak)?.standDetails?.get(0)?.standName
                val percentInt = bestStandCard?.hours?.get(peak)?.standDetails?.get(0)?.idealWind
                binding.headerView.peakWind.peakWindPercent.text = percentInt
                binding.headerView.peakWind.peakTextView.text = standName
                binding.headerView.peakWind.title.text = "Top WindCast Prediction @$peakWindText"
            } else {
                binding.headerView.peakWindUpgrade.title.text = "Top WindCast Prediction @$peakWindText"
            }
        }
    }

    /**
     * Binds the stand views to be showing or not depending on the subscription level
     */
    private fun bindStandViews() {
        // At novice level both buttons open the map. The map fragment is shown at once, and
        // navigation to the location is posted 1000 ms later, once that fragment is in place.
        // Disabling the button while the loader shows blocks repeat taps until onResume makes it
        // clickable again.
        val freeSubscription = MainActivity.mainActivity?.subscriptionLevelManager?.isNovice() == true
        if (freeSubscription) {
            binding.headerView.peakWind.peakWindTime.setOnClickListener {
                binding.dayStandView.loadingIndicator.visibility = View.VISIBLE
                binding.dayStandView.paidStandBtn.isClickable = false
                Handler().postDelayed({
                    val locationModel = LocationModel()
                    locationModel.latitude = mPrediction?.locationModel?.latitude
                    locationModel.longitude = mPrediction?.locationModel?.longitude
                    MainActivity.mainActivity?.mapFragment?.navigateToLocation(locationModel)
                }, 1000)
                MainActivity.mainActivity?.goToMapFragment()
            }
            binding.dayStandView.paidStandBtn.setOnClickListener {
                binding.dayStandView.loadingIndicator.visibility = View.VISIBLE
                binding.dayStandView.paidStandBtn.isClickable = false
                Handler().postDelayed({
                    val locationModel = LocationModel()
                    locationModel.latitude = mPrediction?.locationModel?.latitude
                    locationModel.longitude = mPrediction?.locationModel?.longitude
                    MainActivity.mainActivity?.mapFragment?.navigateToLocationAddPin(locationModel)
                }, 1000)
                MainActivity.mainActivity?.goToMapFragment()
            }
        } else {
            // Other levels hide the stand section and the title, and show a promo whose button
            // logs two analytics events and opens the compare subscription dialog.
            binding.dayStandView.dayStandView.visibility = View.GONE
            binding.llWindcastTextTitle.visibility = View.GONE
            binding.windcastPromoView.windcastPromoView.visibility = View.VISIBLE
            binding.windcastPromoView.windcastPromoButton.setOnClickListener {
                EventBuilder.createAnalyticsEvent("wc_compare_stands_view")
                    .addParameter("source_view", "daily_view").sendEvent()
                EventBuilder.createAnalyticsEvent("pro_view")
                    .sourceView("windcast_promo_button").sendEvent()
                val dialog = SubscriptionDialogFactory.getInstance().createSubscriptionDialog("compare")
                dialog.show(childFragmentManager, "subscription_dialog")
            }
            binding.dayStandView.paidStandBtn.visibility = View.GONE
        }
    }

    /**
     * This binds the Stand recycler view with the wind pins
     */
    private fun bindStandViewWithWindPins() {
        // Called from windComparedSuccess. The adapter is rebuilt each time with the current map,
        // the annotation manager, the day index (0 when unset) and empty lists.
        windRankAdapter = WindRankAdapter(
            context,
            null,
            selectedPredictionDay ?: 0,
            null,
            mapboxMap,
            annotationManager,
            ArrayList(),
            ArrayList(),
            null,
            null,
            true
        )
        binding.dayStandView.standRecyclerview.layoutManager =
            LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        binding.dayStandView.standRecyclerview.adapter = windRankAdapter
        // The button label also serves as state: "Add a Pin" when there are no ranks and "Compare
        // All" otherwise. The peak-wind click below reads the label back to choose its action.
        if (windRankAdapter?.idealWindRanks.isNullOrEmpty()) {
            binding.dayStandView.emptyView.visibility = View.VISIBLE
            binding.dayStandView.paidStandBtn.text = "Add a Pin"
            binding.dayStandView.standRecyclerview.visibility = View.GONE
        } else {
            binding.dayStandView.standRecyclerview.visibility = View.VISIBLE
            binding.dayStandView.emptyView.visibility = View.INVISIBLE
            binding.dayStandView.paidStandBtn.text = "Compare All"
        }
        val freeSubscription = MainActivity.mainActivity?.subscriptionLevelManager?.isNovice() == true
        if (freeSubscription) {
            binding.headerView.peakWind.peakWindTime.setOnClickListener {
                binding.dayStandView.loadingIndicator.visibility = View.VISIBLE
                binding.dayStandView.paidStandBtn.isClickable = false
                // With a prediction id and no ranks, the user is sent to add a pin. With ranks,
                // the prediction is handed to the map through the shared view model. Without an
                // id, the tap always goes to add a pin.
                if (mPrediction?.id != null) {
                    if (binding.dayStandView.paidStandBtn.text == "Add a Pin") {
                        Handler().postDelayed({
                            val locationModel = LocationModel()
                            locationModel.latitude = mPrediction?.locationModel?.latitude
                            locationModel.longitude = mPrediction?.locationModel?.longitude
                            MainActivity.mainActivity?.mapFragment?.navigateToLocationAddPin(locationModel)
                        }, 1000)
                        MainActivity.mainActivity?.goToMapFragment()
                    } else {
                        predictionViewModel.selectedHuntAreaWindcast = mPrediction
                        MainActivity.mainActivity?.goToMapFragment()
                    }
                } else {
                    Handler().postDelayed({
                        val locationModel = LocationModel()
                        locationModel.latitude = mPrediction?.locationModel?.latitude
                        locationModel.longitude = mPrediction?.locationModel?.longitude
                        MainActivity.mainActivity?.mapFragment?.navigateToLocationAddPin(locationModel)
                    }, 1000)
                    MainActivity.mainActivity?.goToMapFragment()
                }
            }
            binding.dayStandView.paidStandBtn.setOnClickListener {
                binding.dayStandView.loadingIndicator.visibility = View.VISIBLE
                binding.dayStandView.paidStandBtn.isClickable = false
                if (mPrediction?.id != null) {
                    Handler().postDelayed({
                        val locationModel = LocationModel()
                        locationModel.latitude = mPrediction?.locationModel?.latitude
                        locationModel.longitude = mPrediction?.locationModel?.longitude
                        MainActivity.mainActivity?.mapFragment?.navigateToLocation(locationModel)
                    }, 1000)
                    // The prediction is stored in the shared view model before switching, so the
                    // map side can read which hunt area to compare.
                    predictionViewModel.selectedHuntAreaWindcast = mPrediction
                    MainActivity.mainActivity?.goToMapFragment()
                }
            }
        } else {
            binding.dayStandView.dayStandView.visibility = View.GONE
            binding.llWindcastTextTitle.visibility = View.GONE
            binding.windcastPromoView.windcastPromoView.visibility = View.VISIBLE
            binding.windcastPromoView.windcastPromoButton.setOnClickListener { v: View? ->
                EventBuilder.createAnalyticsEvent("wc_compare_stands_view")
                    .addParameter("source_view", "daily_view").sendEvent()
                EventBuilder.createAnalyticsEvent("pro_view").sourceView("compare").sendEvent()
                val dialog = SubscriptionDialogFactory.getInstance().createSubscriptionDialog("compare")
                dialog.show(childFragmentManager, "subscription_dialog")
            }
            binding.dayStandView.paidStandBtn.visibility = View.GONE
        }
    }

    /**
     * Binds the temp view
     */
    private fun bindTempView() {
        binding.dayTempView.tempTitle.text = temperatureDayCard?.title
        binding.dayTempView.tempBody.text = temperatureDayCard?.subtitle
    }

    /**
     * Binds the wind view
     */
    private fun bindWindView() {
        binding.dayWindView.windTitle.text = windDayCard?.title
        binding.dayWindView.windBody.text = windDayCard?.subtitle
    }

    /**
     * Bings the Front Movement View
     */
    private fun bindFrontView() {
        binding.frontMovementView.frontMovementTitle.text = frontMovementCard?.title
        binding.frontMovementView.frontMovementBody.text = frontMovementCard?.subtitle
    }

    /**
     * Binds the Moon View
     */
    private fun bindMoonView() {
        binding.moonView.moonTitle.text = moonEventsDayCard?.title
        binding.moonView.moonBody.text = moonEventsDayCard?.subtitle
    }

    /**
     * Binds the factor views for species other than species one
     */
    private fun bindFactors() {
        // For species other than species one, this hides the rut, temperature, wind and front
        // cards and shows the moon card. The paid stand row is shown only at novice level.
        binding.dayRutView.rutCard.visibility = View.GONE
        binding.frontMovementView.frontMovementCard.visibility = View.GONE
        val freeSubscription = MainActivity.mainActivity?.subscriptionLevelManager?.isNovice() == true
        if (freeSubscription) {
            binding.dayStandView.paidStand.visibility = View.VISIBLE
        } else {
            binding.dayStandView.paidStand.visibility = View.GONE
        }
        binding.dayTempView.tempCard.visibility = View.GONE
        binding.dayWindView.windCard.visibility = View.GONE
        binding.frontMovementView.frontMovementCard.visibility = View.GONE
        binding.moonView.moonCard.visibility = View.VISIBLE
    }

    /**
     * Binds the Barometric Pressure View
     */
    private fun bindBarometricView() {
        binding.barometricView.barometricTitle.text = barometricDayCard?.title
        binding.barometricView.barometricBody.text = barometricDayCard?.subtitle
    }

    /**
     * Sets the forecast day cards
     */
    private fun setForecastDayCards() {
        // Leaves every card field untouched when the day or its card list is missing.
        if (mForecastDay == null || mForecastDay?.dayCards == null) {
            return
        }
        for (i in mForecastDay?.dayCards!!.indices) {
            val card = mForecastDay!!.dayCards!![i].card
            if (card != null) {
                // Unknown card ids are ignored; if a day lists the same id twice, the later card
                // wins.
                when (card) {
                    "hourly-weather-and-ratings-card" -> weatherRatingsCard = mForecastDay!!.dayCards!![i]
                    "temperature-change-card" -> temperatureDayCard = mForecastDay!!.dayCards!![i]
                    "stability-card" -> stabilityDayCard = mForecastDay!!.dayCards!![i]
                    "rut-advantage-card" -> rutAdvantageDayCard = mForecastDay!!.dayCards!![i]
                    "todays-best-stand-card" -> bestStandCard = mForecastDay!!.dayCards!![i]
                    "rut-intensity-card" -> rutIntensityDayCard = mForecastDay!!.dayCards!![i]
                    "wind-change-card" -> windDayCard = mForecastDay!!.dayCards!![i]
                    "moon-events-card" -> moonEventsDayCard = mForecastDay!!.dayCards!![i]
                    "front-intensity-card" -> frontIntensityDayCard = mForecastDay!!.dayCards!![i]
                    "barometric-pressure-card" -> barometricDayCard = mForecastDay!!.dayCards!![i]
                    "front-movement-card" -> frontMovementCard = mForecastDay!!.dayCards!![i]
                }
            }
        }
    }

    private fun moveCameraToCenter() {
        // Only wires the recenter button. The target is built only when the location has both
        // latitude and longitude.
        binding.headerView.findCurrentLocation.setOnClickListener {
            val cameraPosition = CameraPosition.Builder()
                .target(
                    mPrediction?.locationModel?.latitude?.let { lat ->
                        mPrediction?.locationModel?.longitude?.let { long ->
                            LatLng(
                                lat,
                                long
                            )
                        }
                    }
                )
                .build()
            mapboxMap?.animateCamera(
                CameraUpdateFactory.newCameraPosition(cameraPosition)
            )
        }
    }

    override fun onMapReady(mapboxMap: MapboxMap) {
        this.mapboxMap = mapboxMap
        binding.headerView.predictionDayMapview.isClickable
        binding.headerView.predictionDayMapview.isFocusable
        binding.headerView.predictionDayMapview.isDuplicateParentStateEnabled
        // Pins, lines and the annotation manager all need a loaded style, so the setup runs inside
        // the style callback.
        mapboxMap.setStyle(
            Style.Builder()
                .fromUrl(STYLE_SATELLITE)
        ) { style: Style ->
            setMapboxSettings(mapboxMap)
            setMapboxUISettings(mapboxMap)
            addItemsToMap(mapboxMap)
            moveCameraToCenter()
            // A minimum zoom of 14 keeps the map close around the location.
            mapboxMap.setMinZoomPreference(14.0)
            binding.headerView.predictionDayMapview.setOnTouchListener { v: View?, event: MotionEvent? ->
                binding.predictionDayScrollView.requestDisallowInterceptTouchEvent(true)
                false
            }
            // setMapboxSettings first places the camera at the stored map position at zoom 17;
            // this then animates to the prediction's location when it has one.
            mPrediction?.locationModel?.let {
                val cameraPosition = CameraPosition.Builder()
                    .target(
                        it.latitude?.let { lat ->
                            it.longitude?.let { long ->
                                LatLng(
                                    lat,
                                    long
                                )
                            }
                        }
                    )
                    .build()
                mapboxMap.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition))
            }
        }
    }

    private fun addItemsToMap(mapboxMap: MapboxMap) {
        // Requires a loaded style, because mapboxMap.style is dereferenced. observeOnce takes a
        // single emission of each list. Pins go into the annotation manager before compareWind,
        // which reads the wind pins back from it.
        context?.let {
            annotationManager = AnnotationManager(it, binding.headerView.predictionDayMapview, mapboxMap,
                    mapboxMap.style!!)
            locationViewModel.locations.observeOnce(viewLifecycleOwner, { locations: List<Location>? ->
                if (locations == null) return@observeOnce
                annotationManager?.createPinMarkers(locations)
                val freeSubscription = MainActivity.mainActivity?.subscriptionLevelManager?.isNovice() == true
                if (freeSubscription) {
                    compareWind()
                }
            })
            huntAreaViewModel.huntAreas.observeOnce(viewLifecycleOwner, { huntAreas: List<HuntArea>? ->
                if (huntAreas == null) return@observeOnce
                showPinGroupBorders(huntAreas, mapboxMap, binding.headerView.predictionDayMapview)
            })
        }
    }

    private fun showPinGroupBorders(huntAreas: List<HuntArea>, mapboxMap: MapboxMap, mapView: MapView) {
        try {
            // One line manager serves every hunt area, with its lines placed below the named
            // layer. Any exception stops the remaining areas and is logged.
            val lineManager = LineManager(mapView, mapboxMap, mapboxMap.style!!, "com.mapbox.annotations.points")
            for (huntArea in huntAreas) {
                val pinGroup = huntArea.pinGroup
                if (pinGroup.pinGroupShape != null) {
                    addPinGroupLineLayer(pinGroup, lineManager)
                }
            }
        } catch (e: java.lang.Exception) {
            Log.e(logTag, "showPinGroupBorders: ", e)
        }
    }

    private fun addPinGroupLineLayer(pinGroup: PinGroup, lineManager: LineManager) {
        // Each entry of the shape list becomes one polyline. The colour int loses its alpha:
        // 0xFF336699 formats as #336699. Without a context nothing is drawn.
        val latLngs = pinGroup.pinGroupShapeList
        val color = context?.let { ContextCompat.getColor(it, R.color.primary) }
        val lineColor = color?.let { String.format("#%06X", 0xFFFFFF and it) } ?: return
        var latLngIndex = 0
        while (latLngIndex < latLngs.size) {
            lineManager.create(
                LineOptions()
                    .withLatLngs(latLngs[latLngIndex])
                    .withLineColor(lineColor)
                    .withLineWidth(5f)
            )
            latLngIndex++
        }
    }

    /**
     * Sets MapBox settings
     *
     * @param map This is the active map view
     */
    private fun setMapboxSettings(map: MapboxMap) {
        // Hides the attribution and logo, then sets the starting camera from the stored map
        // position at zoom 17, before onMapReady animates away from it.
        map.uiSettings.isAttributionEnabled = false
        map.uiSettings.isLogoEnabled = false
        context?.let {
            map.cameraPosition = CameraPosition.Builder()
            .target(UserDefaultsController.getMapLatLng(it))
            .zoom(17.0).build()
        }
    }

    /**
     * Gathers the wind pins that annotationManager reports for this prediction's pin group into
     * mapLocations, along with their ids. Only a non-empty id list triggers getWindComparison,
     * whose result arrives in windComparedSuccess. annotationManager is created in addItemsToMap
     * before the observer that calls this.
     */
    private fun compareWind() {
        val userPinIds = ArrayList<String>()
        mapLocations.clear()
        val windPinsInPinGroup = annotationManager?.getWindPinsInPinGroup(mPrediction?.id)!!
        for (location in windPinsInPinGroup) {
            userPinIds.add(location.objectId.toString())
            mapLocations.add(location)
        }
        if (userPinIds.isNotEmpty()) {
            locationViewModel.getWindComparison(userPinIds)
        }
    }

    /**
     * Sets MapBox UI settings
     *
     * @param map This is the active map view
     */
    private fun setMapboxUISettings(map: MapboxMap) {
        val uiSettings = map.uiSettings
        // Every gesture is enabled except tilt, and the compass is hidden.
        uiSettings.setAllGesturesEnabled(true)
        uiSettings.isTiltGesturesEnabled = false
        uiSettings.isCompassEnabled = false
    }

    private fun setSliderView() {
        binding.sliderView.setOnValueChangeListener(this)
        // The starting time label matches the fixed 11am header suffix until the first hour
        // change.
        binding.headerView.timeTextView.text = "11AM"
    }

    /**
     * Sets the percentage progess view
     */
    private fun setPercentageText() {
        // Returns early when the first forecast day has no hours list. Each lookup below clamps
        // the slider value to that count minus one.
        val size = mPrediction?.forecast?.forecast?.first()?.hours?.size ?: return
        activity?.let {
            setViewColors(
                mForecastDay?.hours?.get(binding.sliderView.value.coerceAtMost(size - 1))?.rating?.percent,
                it
            )
        }
        var percent =
            mForecastDay?.hours?.get(binding.sliderView.value.coerceAtMost(size - 1))?.rating?.percentAsString

        // The rating text loses its percent sign, and 100 is shown as 99: "100%" becomes "99"
        // while "57%" becomes "57".
        percent = percent?.replace("%", "")

        percent = if (percent?.equals("100") == true) "99" else percent
        binding.headerView.percent.text = percent
        // The fractional rating is scaled for the seekbar, so 0.57 becomes 57.0; with no rating
        // the seekbar keeps its previous progress.
        val value =
            mForecastDay?.hours?.get(binding.sliderView.value.coerceAtMost(size - 1))?.rating?.percent?.times(100)
        value?.let {
            binding.headerView.roundedSeekbar.setProgressPercentage(
                it,
                true
            )
        }
    }

    private fun setBackBtn() {
        binding.backBtnPredictionday.setOnClickListener {
            dismiss()
        }
    }

    /**
     * This sets all of the slider views for the day view
     *
     * @param position The position of the slider on the days timeline
     */
    @SuppressLint("SetTextI18n")
    private fun setSliderViews(position: Int) {
        // Central refresh for a new hour. Hours are indexed with the raw slider value here, and an
        // out-of-range value ends the refresh at that point through the IndexOutOfBoundsException
        // catch, leaving the views partly updated.
        if (mPrediction != null) {
            try {
                val hour = mForecastDay?.hours?.get(binding.sliderView.value)
                val pos = binding.sliderView.value
                hoursAdapter?.setSliderTime(pos)
                // Redraws the previously highlighted row and the new one, so only the new hour
                // appears selected.
                val holder = hoursAdapter?.currentHolder
                if (holder != null) {
                    val oldPos = holder.absoluteAdapterPosition
                    hoursAdapter?.notifyItemChanged(oldPos)
                }
                hoursAdapter?.notifyItemChanged(pos)
                todayFactorAdapter?.updateHourlyFactors(position)
                binding.headerView.dayScrollRecyclerview.smoothScrollToPosition(position)
                binding.headerView.headerDateAndTime.text =
                    mForecastDay?.dateAsDayMonthDay.toString() + " @ " + binding.sliderView.sliderValue
                mParticles?.stopEmitting()
                binding.headerView.todayWindSpeed.text =
                    """
            ScentDrift 
            ${hour?.wind?.windSpeed}
            """.trimIndent()
                val tempCurrentHour = binding.sliderView.value
                val freeSubscription = MainActivity.mainActivity?.subscriptionLevelManager?.isNovice() == true
                if (freeSubscription) {
                    // ranks[0] is taken as the top stand. Before a comparison arrives, the texts
                    // fall back to an empty percent and a message that no pins are set. A percent
                    // of "85.0" shows as "85%".
                    val peakWindText = windForecastDay?.hours?.get(binding.sliderView.value)?.ranks?.get(0)?.name
                    val peakWindPercent = windForecastDay?.hours?.get(binding.sliderView.value)?.ranks?.get(0)?.percent
                    binding.headerView.peakWind.peakWindPercent.text = peakWindPercent?.replace(".0", "%") ?: ""
                    binding.headerView.peakWind.peakTextView.text = peakWindText ?: "No pins with ideal winds set"
                    binding.headerView.peakWind.title.text = "Top WindCast Prediction @" + binding.sliderView.sliderValue
                } else {
                    binding.headerView.peakWindUpgrade.title.text =
                        "Top WindCast Prediction @" + binding.sliderView.sliderValue
                }
                setCompassLayout(hour)
                setPercentageText()
                updateGraph(position)
                // The wind-rank list is debounced. Each change cancels the pending refresh and
                // posts a check 300 ms later, which schedules the refresh after another 333 ms
                // only if no change came in between. Trace: changes at 0 and 100 ms set lastChange
                // to 100. The first check runs at 300, sees 200 ms and skips. The second runs at
                // 400, sees 300 ms and refreshes at 733.
                if (windRankAdapter != null) {
                    windRankAdapter?.setForecastHour(position)
                    if (updateWindRanksDelay != null) {
                        handler.removeCallbacks(updateWindRanksDelay!!)
                    }
                    updateWindRanksDelay = Runnable { updateWindRanks() }
                    Handler().postDelayed(
                        {
                            if (System.currentTimeMillis() - lastChange >= 300) {
                                handler.postDelayed(updateWindRanksDelay!!, 333)
                            }
                        },
                        300
                    )
                    lastChange = System.currentTimeMillis()
                }
            } catch (e: IndexOutOfBoundsException) {
                Log.e(logTag, "setSliderViews: ", e)
            }
        }
    }

    private fun updateWindRanks() {
        // Rebinds every rank row for the hour already set on the adapter through setForecastHour.
        windRankAdapter?.notifyDataSetChanged()
    }

    /**
     * Sets all of the views Green, Yellow, or Red Depending on the probability
     *
     * @param rating Hunt/Scent Rating
     * @param context This is the active context of the fragment
     */
    private fun setViewColors(rating: Double?, context: Context) {
        // Null leaves the colours as they are. Below 0.33 is red, 0.33 up to but not including
        // 0.66 is yellow, and the rest is green. For example, 0.5 is yellow and 0.66 is green.
        if (rating != null) {
            if (rating < 0.33) {
                binding.headerView.percentSign.setTextColor(ContextCompat.getColor(context, R.color.red600))
                binding.headerView.percent.setTextColor(ContextCompat.getColor(context, R.color.red600))
                binding.headerView.specieImageview.setColorFilter(ContextCompat.getColor(context, R.color.red600),
                    PorterDuff.Mode.SRC_ATOP)
                binding.headerView.roundedSeekbar.setProgressDrawableColor(ContextCompat.getColor(context, R.color.red600))
            } else if (rating >= 0.33 && rating < 0.66) {
                binding.headerView.percentSign.setTextColor(ContextCompat.getColor(context, R.color.yellow700))
                binding.headerView.percent.setTextColor(ContextCompat.getColor(context, R.color.yellow700))
                binding.headerView.specieImageview.setColorFilter(ContextCompat.getColor(context, R.color.yellow700),
                    PorterDuff.Mode.SRC_ATOP)
                binding.headerView.roundedSeekbar.setProgressDrawableColor(ContextCompat.getColor(context, R.color.yellow700))
            } else {
                binding.headerView.percentSign.setTextColor(ContextCompat.getColor(context, R.color.green600))
                binding.headerView.percent.setTextColor(ContextCompat.getColor(context, R.color.green600))
                binding.headerView.specieImageview.setColorFilter(ContextCompat.getColor(context, R.color.green600),
                    PorterDuff.Mode.SRC_ATOP)
                binding.headerView.roundedSeekbar.setProgressDrawableColor(ContextCompat.getColor(context, R.color.green600))
            }
        }
    }

    /**
     * Updates data when hour is changed
     *
     * @param time This is the number of hours in 24 hour time
     */
    override fun hourUpdated(time: Int) {
        // Reached from the hour strip and from the delayed startup jump. The slider is moved to
        // match, and setSliderViews then refreshes the rest of the screen.
        binding.headerView.dayScrollRecyclerview.smoothScrollToPosition(time)
        binding.sliderView.value = time
        setSliderViews(time)
    }

    override fun itemClicked(text: String) {
        // Opens the factor detail only once the prediction and the day are both loaded. The same
        // event name, factor and source view go to the app's analytics and to Braze.
        if (mPrediction != null && mForecastDay != null) {
            FactorFragment.newInstance(mPrediction!!, mForecastDay!!, text)
                .show(childFragmentManager, "FactorFragment")
            EventBuilder.createAnalyticsEvent("hc_factor_card").addParameter("factor", text)
                .sourceView("huntcast").sendEvent()
            context?.let {
                Braze.getInstance(it).logCustomEvent("hc_factor_card",
                    BrazeProperties().addProperty("factor", text).addProperty("source_view", "huntcast"))
            }
        }
    }

    /**
     * This will update the data based on slider position
     *
     * @param time The position of the slider on the days timeline
     */
    override fun onSliderValueChange(time: Int) {
        // Slider moves follow the same refresh path as hour-strip taps.
        setSliderViews(time)
    }

    override fun windComparedSuccess(forecastModel: ForecastModel) {
        try {
            // Rebuilds the stand list with the fresh comparison. Any exception in this method,
            // such as a missing day index, is logged by the catch below and ends the update.
            bindStandViewWithWindPins()
            windRankAdapter?.notifyDataSetChanged()
            val forecastModels = forecastModel.forecast
            // selectedPredictionDay indexes the comparison's days the same way it indexes the
            // prediction's days.
            windForecastDay = forecastModels[selectedPredictionDay!!]
            val freeSubscription = MainActivity.mainActivity?.subscriptionLevelManager?.isNovice() == true
            if (freeSubscription) {
                val peakWindText = windForecastDay?.hours?.get(binding.sliderView.value)?.ranks?.get(0)?.name
                val peakWindPercent = windForecastDay?.hours?.get(binding.sliderView.value)?.ranks?.get(0)?.percent
                binding.headerView.peakWind.peakWindPercent.text = peakWindPercent?.replace(".0", "%") ?: ""
                binding.headerView.peakWind.peakTextView.text = peakWindText ?: ""
                binding.headerView.peakWind.title.text = "Top WindCast Prediction @" + binding.sliderView.sliderValue
            } else {
                binding.headerView.peakWindUpgrade.title.text =
                    "Top WindCast Prediction @" + binding.sliderView.sliderValue
            }
            // Logs one analytics event per location whose pin group id equals this prediction's
            // id.
            locationViewModel.locations.observeOnce(viewLifecycleOwner,
                    { newLocations: List<Location> ->
                        val mapLocationsFiltered = ArrayList<Location>()
                        for (location in newLocations) {
                            if (location.locationModel.userPinGroupId != null) {
                                if (location.locationModel.userPinGroupId == mPrediction?.id) {
                                    mapLocationsFiltered.add(location)
                                }
                            }
                        }
                        for (location in mapLocationsFiltered) {
                            EventBuilder.createAnalyticsEvent("wc_compare_stands").sourceView("daily_view")
                                .addParameter("pin_type", location.locationModel.pinType?.name?.toString())
                                .addParameter("has_ideal_winds", true).addParameter("user_pin_id",
                                    location.locationModel.objectId).sendEvent()
                        }
                    })
        } catch (e: java.lang.Exception) {
            Log.e(logTag, "onWindCompared: ", e)
        }
    }

    fun push(fragment: Fragment?) {
        // Delegates to the main activity's navigation controller; does nothing when no main
        // activity is set.
        MainActivity.mainActivity?.navController?.pushFragment(fragment)
    }

    override fun OnBecamePro() {
    }

    companion object {
        const val TAG = "SpeciesBottomDialog"
        private const val STYLE_TERRAIN = "mapbox://styles/mapowner/cir3le1d60029cgnsy2i01gil"
        private const val STYLE_TERRAIN_PRO = "mapbox://styles/mapowner/citk5arj9001u2imony53292r"
        const val STYLE_SATELLITE = "mapbox://styles/mapowner/cir3l554z0027bsm1xdjbuunb"
        private const val STYLE_SATELLITE_PRO = "mapbox://styles/mapowner/citbxkrbg00112jmq6qyct6sz"
        /**
         * Sets fields directly on the new instance. index chooses the day, isBestDay switches
         * setVars into best-day mode, and sliderHour is the start hour for sheets that do not open
         * on a best day.
         */
        fun newInstance(
            prediction: Prediction,
            index: Int,
            isBestDay: Boolean,
            sliderHour: Int
        ): PredictionDayFragment {
            val instance = PredictionDayFragment()
            instance.mPrediction = prediction
            instance.selectedPredictionDay = index
            instance.isPeakBestDay = isBestDay
            instance.sliderHour = sliderHour
            return instance
        }
    }
}
