/*
 * Drives the windcast mode of the map: it ranks wind conditions for the pins in view and animates
 * wind particles for the chosen forecast day and hour. setupWindcast starts the flow. It looks up
 * views on the parent MapFragment's main view, builds a WindRankAdapter from the visible pins,
 * binds the hour slider, opens the calendar and installs a map move listener. The slider, the
 * calendar and the map move callbacks all feed back into shared state: forecast, dayIndexCopy,
 * windRankAdapter and particles. An ideal-wind picker adds one rotated overlay image per checked
 * compass direction and records the selection in idealWind. Most view fields are looked up lazily
 * and dereferenced with !!, so the setup order in findFirstPin must be kept.
 */
package com.obdatec.app.map

import android.app.Activity
import android.app.Dialog
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.Button
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.button.MaterialButton
import com.google.android.material.progressindicator.LinearProgressIndicator
import com.google.android.material.tabs.TabLayout
import com.mapbox.android.gestures.MoveGestureDetector
import com.mapbox.mapboxsdk.camera.CameraPosition
import com.mapbox.mapboxsdk.camera.CameraUpdateFactory
import com.mapbox.mapboxsdk.maps.MapView
import com.mapbox.mapboxsdk.maps.MapboxMap
import com.mapbox.mapboxsdk.maps.UiSettings
import com.plattysoft.leonids.ParticleSystem
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.MaterialCalendarView
import com.obdatec.app.MainActivity
import com.obdatec.app.R
import com.obdatec.app.compareWind.EventDecorator
import com.obdatec.app.compareWind.WindComparisonListener
import com.obdatec.app.compareWind.WindRankAdapter
import com.obdatec.app.compareWind.sWindComparison
import com.obdatec.app.data.location.Location
import com.obdatec.app.data.maps.post.IdealWind
import com.obdatec.app.data.maps.post.IdealWindDirection
import com.obdatec.app.data.maps.post.IdealWindDirection.WindDirection
import com.obdatec.app.extensions.fadeOutViewAndSetGone
import com.obdatec.app.extensions.observeOnce
import com.obdatec.app.extensions.setViewVisibleAndFadeIn
import com.obdatec.app.models.Marker
import com.obdatec.app.pinGroups.HuntArea
import com.obdatec.app.tracking.EventBuilder
import com.obdatec.app.z.mike.data.utils.controllers.UserDefaultsController
import com.obdatec.custom.views.button.AppFontButton
import com.obdatec.custom.views.other.SMTSliderView
import com.obdatec.rest.request.sPinAPI
import com.obdatec.rest.response.forecast.ForecastModel
import com.obdatec.rest.response.forecast.nested.ForecastDay
import com.obdatec.rest.response.forecast.nested.ForecastWind
import com.obdatec.rest.response.location.LocationModel

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * Acts as its own listener for ideal-wind API results, wind comparison results, ranking selection
 * and slider changes. It is passed as both the fragment and the listener argument when
 * WindRankAdapter is built.
 */
open class BaseMapFragment : Fragment(), sPinAPI.IdealWindDirectionsDelegate, WindComparisonListener, SMTSliderView.OnSliderValueChangeListener, SMTSliderView.OnSliderTouchedListener {

    companion object {
        private const val TAG = "BaseMapFragment"
    }

    /**
     * Arrow views for each compass point on the ideal-wind picker; a checkbox hides its arrow
     * while that direction is selected and shows it again when unchecked.
     */
    private var eArrow: ImageView? = null
    /**
     * Overlay images for each direction, created by setIdealWindcastImageViews and set back to
     * null by removeIdealWindcastImageViews.
     */
    private var e: ImageView? = null
    private var ne: ImageView? = null
    private var neArrow: ImageView? = null
    private var se: ImageView? = null
    private var s: ImageView? = null
    private var sw: ImageView? = null
    private var w: ImageView? = null
    private var nw: ImageView? = null
    private var n: ImageView? = null
    /**
     * Checkboxes of the ideal-wind picker, one per direction. They are dereferenced with !!, so
     * they must be bound before the listeners or reset methods run.
     */
    private var neCb: CheckBox? = null
    private var eCb: CheckBox? = null
    private var seCb: CheckBox? = null
    private var sCb: CheckBox? = null
    private var swCb: CheckBox? = null
    private var wCb: CheckBox? = null
    private var nwCb: CheckBox? = null
    private var nCb: CheckBox? = null
    private var nwArrow: ImageView? = null
    private var nArrow: ImageView? = null
    private var wArrow: ImageView? = null
    private var swArrow: ImageView? = null
    private var sArrow: ImageView? = null
    private var seArrow: ImageView? = null
    private var cancelButton: AppFontButton? = null
    private var acceptButton: AppFontButton? = null
    /**
     * JvmField exposes this as a plain public field to Java callers. updateLocationModels replaces
     * the whole list rather than mutating it.
     */
    @JvmField
    var locationModels: ArrayList<LocationModel> = ArrayList()
    var huntAreas: ArrayList<HuntArea> = ArrayList()
    /**
     * Parent fragment that owns the map view and the main layout; nearly every view lookup goes
     * through its mainView.
     */
    private var parentMapFragment: MapFragment? = null
    private var mProgressBar: LinearProgressIndicator? = null
    /**
     * Shared API instance. setupWindcastLayout registers this fragment as its ideal-wind delegate,
     * and prepareForIdealWindCastSelection issues requests on it.
     */
    private val pinAPI: sPinAPI = sPinAPI.getPinAPI()
    private var mRecyclerView: RecyclerView? = null
    /**
     * Rebuilt by findFirstPin and drawWindRanks and set to null on exit. Its idealWindRanks and
     * selected_position drive the particle colour and the spot count.
     */
    private var windRankAdapter: WindRankAdapter? = null
    open var sliderView: SMTSliderView? = null
    private var spotsInViewTV: TextView? = null
    /**
     * Whole forecast from the shared wind comparison, read in setupWindcastLayout;
     * createCalendarView derives the selectable date range from its days.
     */
    private var forecastModel: ForecastModel? = null
    /**
     * Currently shown forecast day. Its hours list is indexed by the slider value, so the slider
     * range has to fit within its size.
     */
    private var forecast: ForecastDay? = null
    private var map: MapView? = null
    @JvmField
    var isObserverSet = false
    @JvmField
    var annotationManager: AnnotationManager? = null
    /**
     * Set by any map move while windcast is open; onSliderReleased only re-creates particles after
     * a day selection when this is still false.
     */
    var didMoveMap = false
    var didSelectDay = false
    /**
     * Pins in view whose userPinVisibility is true. The same list instance is handed to every
     * WindRankAdapter, and its size is compared with the manager's in-view count to detect
     * changes.
     */
    private val mapLocations: ArrayList<LocationModel> = ArrayList()
    private val locationModelIds: ArrayList<String> = ArrayList()
    /**
     * Number of rank rows with a non-null percent; used for the spots-in-view label.
     */
    private var count = 0
    private var fl_currentWindDirection: FrameLayout? = null
    private var ll_bottom : LinearLayout ?= null
    private var timeTV: TextView? = null
    private var windSpeedTV: TextView? = null
    private var baseMapboxMap: MapboxMap? = null
    /**
     * Zero-based index into the forecast days, set from the calendar selection. Every adapter
     * rebuild and toolbar title uses it.
     */
    private var dayIndexCopy = 0
    private var lastDayString = ""
    private var tempLayout: RelativeLayout? = null
    private var windcast_parent_layout : RelativeLayout?= null
    private var spotsInViewCardView: CardView ?= null
    private var dialog: Dialog? = null
    private var windOptionsScrollView: HorizontalScrollView? = null
    private var idealWindText: TextView? = null
    private var bottom_recyclerview_layout: RelativeLayout? = null
    private var windHandle: ImageView? = null
    private var buttonsLayout: RelativeLayout? = null
    private var particles: ParticleSystem? = null
    private var setWindLayout : RelativeLayout ?= null
    private var windcastLayout : RelativeLayout?= null
    private var btnGoPro: Button? = null
    private var btnClose: Button? = null
    private var btnCancel: Button? = null
    private var mapLoadingPB: ProgressBar? = null
    private var mvc : MaterialCalendarView ?= null
    private var month : TextView ?= null
    private var currentCalendarDateTV: TextView ?= null
    private var ll_open_calendar : LinearLayout ?= null
    var changeDate : LinearLayout ?= null
    private var windCastBackButton : MaterialButton ?= null
    private var calendarRelativeLayout : RelativeLayout ?= null
    /**
     * Number of checked ideal-wind directions. It changes only through user clicks, so the reset
     * in hideSetIdealWindLayout sets it back to zero directly.
     */
    private var checkboxCount = 0
    /**
     * Ideal-wind selection for one marker, created in prepareForIdealWindCastSelection; the
     * checkbox handlers add and remove directions in its list.
     */
    private var idealWind: IdealWind ?= null
    private var windTabLayout: TabLayout ?= null
    /**
     * Cached direction objects, created lazily per direction. The same instance is added and later
     * removed, so the list removal finds it.
     */
    private var wWind: IdealWindDirection? = null
    private var eWind: IdealWindDirection? = null
    private var nWind: IdealWindDirection? = null
    private var sWind: IdealWindDirection? = null
    private var swWind: IdealWindDirection? = null
    private var nwWind: IdealWindDirection? = null
    private var neWind: IdealWindDirection? = null
    private var seWind: IdealWindDirection? = null
    private var mapRelativeLayout: RelativeLayout? = null
    private var windDirectionCardView: CardView? = null
    private var huntAreaHandle: ImageView? = null
    /**
     * Kept so that the previous move listener can be removed before a new one is added.
     */
    private var moveListener: MapboxMap.OnMoveListener? = null

    override fun onWindCompareFailure() {
    }

    override fun onWindCompared() {
        // A finished comparison rebuilds the rank list for the current day.
        this.updateWindRanks()
    }

    override fun onRankingPositionSelected(position: Int) {}

    override fun onRankingSelected(position: CameraPosition?) {
        // Throws if the map has not been set through setBaseMapboxMap or the position is null; the
        // camera animation lasts 300 ms.
        this.baseMapboxMap!!.animateCamera(CameraUpdateFactory.newCameraPosition(position!!), 300)
    }

    /**
     * Runs on each slider step: it points the adapter at the new hour, redraws the compass and
     * retunes the particles. The texts update only when both views are bound.
     */
    override fun onSliderValueChange(hour: Int) {
        this.windRankAdapter?.setForecastHour(hour)
        this.windRankAdapter?.notifyDataSetChanged()
        this.setFLCurrentWindLayout(hour)
        // Read after setForecastHour, so this is the wind of the newly selected hour.
        val wind = windRankAdapter!!.forecastHour.wind!! //current forecast hour of the wind rank items
        setWindParticles(wind)
        if (timeTV != null && windSpeedTV != null) {
            timeTV!!.text = this.forecast!!.hours.get(hour)!!.getTimeAsHourAMPM()//updates bottom sheet hours
            windSpeedTV!!.text = this.forecast!!.hours.get(hour)!!.wind!!.mph.toString()
        }
    }

    /**
     * On release it makes sure an emitter exists and shows the rank list. It also rebuilds the
     * particles after a calendar day change if the map was not moved since.
     */
    override fun onSliderReleased() {
        if (particles == null) {
            this.createParticleEmitter()
        }
        if (mRecyclerView != null)  mRecyclerView!!.visibility = View.VISIBLE
        if (mProgressBar != null) {
            mProgressBar!!.visibility = View.GONE
        }

        sWindComparison.getWindComparison().forecast!!.forecast
        if (windRankAdapter != null) {
            windRankAdapter!!.notifyDataSetChanged()
        }

        // After a day selection without a map move, the emitter is rebuilt so its colour matches
        // the new day's ranks.
        if (didMoveMap == false && didSelectDay) {
            this.createParticleEmitter()
        }
    }

    override fun onSliderPressed() {}

    override fun onResume() {
        super.onResume()
        // Waits one second on the current thread's looper before redrawing the hunt-area borders
        // from the stored list; an empty list draws nothing new.
        Handler().postDelayed({
            parentMapFragment?.showHuntAreaBorders(huntAreas)
        }, 1000)
    }

    open fun recreateMarkers() {
        // Does nothing unless the observer flag is set and a manager exists; otherwise the pins
        // and polylines are rebuilt from locationModels after one second.
        if (isObserverSet && annotationManager != null) Handler().postDelayed({
            annotationManager?.recreatePinMarkers(null, this.locationModels)
            annotationManager?.drawPolyLines(this.locationModels)
        }, 1000)
    }

    open fun updateLocationModelsObserveOnce() {
        // Takes a single emission of the activity's location list and stores it without creating
        // annotations. Nothing happens if the activity or its view model is unavailable.
        MainActivity.getActivityMain()?.locationViewModel?.locations?.observeOnce(viewLifecycleOwner, { models ->
            updateLocationModels(models, false)
        })
    }

    /**
     * Unwraps each Location into its LocationModel. The new list is stored only when an annotation
     * manager exists; otherwise the converted models are discarded.
     */
    open fun updateLocationModels(retrievedLocations: List<Location>, createAnnotations: Boolean) {
        val locationModels = ArrayList<LocationModel>()
        for (l in retrievedLocations) locationModels.add(l.locationModel)
        if (annotationManager != null) {
            this.locationModels = locationModels
            if (createAnnotations) recreateAnnotations()
        }
    } //converts retrieved locations into location models

    /**
     * The argument is cast to ArrayList, so callers must pass an ArrayList or the cast throws.
     * Annotations are then always redrawn and need annotationManager set.
     */
    open fun updateLocationModels(locationModels: List<LocationModel>) {
        this.locationModels = locationModels as ArrayList<LocationModel>
        recreateAnnotations()
    } //updates location models inside base map fragment

    /**
     * Pins are rebuilt before the polylines, both from the same list; the first argument passed to
     * recreatePinMarkers is null.
     */
    private fun recreateAnnotations() {
        annotationManager!!.recreatePinMarkers(null, this.locationModels)
        annotationManager!!.drawPolyLines(this.locationModels)
    }

    /**
     * Needed before windcast starts: the adapter, the move listener, the camera animation and the
     * gesture settings all use this map.
     */
    open fun setBaseMapboxMap(mapboxMap: MapboxMap) { //gets map instance from map fragment
        this.baseMapboxMap = mapboxMap
    }

    /**
     * Must run before any windcast setup, since every view lookup and the particle parent come
     * from this fragment.
     */
    open fun setParentFragment(mapFragment: MapFragment) { //sets map fragment instance and maps view instance
        parentMapFragment = mapFragment
        map = mapFragment.mapView
    }

    /**
     * A non-empty list is stored and drawn as is. An empty list instead takes one emission from
     * the activity's hunt-area view model and drops only the first area whose id or userPinGroupId
     * equals huntAreaIdDiscluded.
     */
    open fun drawHuntAreas(huntAreas: ArrayList<HuntArea>, huntAreaIdDiscluded: String? = null) {
        if (!huntAreas.isEmpty()){
            this.huntAreas = huntAreas
            parentMapFragment?.showHuntAreaBorders(huntAreas)
        } else {
            (activity as MainActivity).huntAreaViewModel?.huntAreas?.observeOnce(viewLifecycleOwner, { newHuntAreas ->
                this.huntAreas = newHuntAreas as ArrayList<HuntArea>
                if (huntAreaIdDiscluded != null) {
                    this.huntAreas.firstOrNull { it.id == huntAreaIdDiscluded || it.pinGroup.userPinGroupId == huntAreaIdDiscluded }?.let {
                        this.huntAreas.remove(it)
                    }
                }
                parentMapFragment?.showHuntAreaBorders(this.huntAreas)
            })
        }

    }

    /**
     * Entry point. If the windcast layout is already visible it returns at once; on the first call
     * (layout not found yet) or when hidden, it sets up the layout and then the pins.
     */
    open fun setupWindcast() {
        windcastLayout?.let {
            if (it.visibility == View.VISIBLE) return
            else {
                setupWindcastLayout()
                findFirstPin()
            }
        } ?: run {
            setupWindcastLayout()
            findFirstPin()
        }
    } //sets visibility for windcast layout

    /**
     * Cancels any running emitter, then builds a new one whose icon colour comes from the selected
     * rank's percent.
     */
    open fun createParticleEmitter() {
        if (particles != null) {
            try {
                particles!!.cancel()
            } catch (e: NullPointerException) {
                Log.e(TAG, "onClick: Cancelling particles", e)
            }
        }

        try {
            // Bands: 33 or below is red, above 33 and below 66 is yellow, 66 or above is green.
            // For example, 50 gives yellow and 66 gives green. No adapter, an index out of range
            // or an unparsable percent all end in the catch.
            if (windRankAdapter!!.idealWindRanks[windRankAdapter!!.selected_position]!!.percent.toDouble() <= 33)
                // ParticleSystem arguments: parent view, at most 200 particles, the icon, and a
                // 1800 ms lifetime.
                particles = ParticleSystem(
                    map as ViewGroup?,
                    200,
                    ContextCompat.getDrawable(context!!, R.drawable.ic_icon_wind_red),
                    1800
                )
            else if (windRankAdapter!!.idealWindRanks[windRankAdapter!!.selected_position]!!.percent.toDouble() > 33 && windRankAdapter!!.idealWindRanks[windRankAdapter!!.selected_position]!!.percent.toDouble() < 66)
                particles = ParticleSystem(
                    map as ViewGroup?,
                    200,
                    ContextCompat.getDrawable(context!!, R.drawable.ic_icon_wind_yellow),
                    1800
                )
            else if (windRankAdapter!!.idealWindRanks[windRankAdapter!!.selected_position]!!.percent.toDouble() >= 66)
                particles = ParticleSystem(
                    map as ViewGroup?,
                    200,
                    ContextCompat.getDrawable(context!!, R.drawable.ic_icon_wind_green),
                    1800
                )
        } catch (e: Exception) {
            Log.d(TAG, "createParticleEmitter: $e")
            // Fallback emitter with the neutral wind icon, so particles exist even without a
            // usable rank.
            particles = ParticleSystem(map as ViewGroup?, 200, ContextCompat.getDrawable(
                context!!, R.drawable.ic_icon_wind), 1800)
        }

        // Emission starts from the map view at a rate of 100 before the motion is tuned, and the
        // motion is then set from the wind of the slider's current hour.
        particles!!.emit(map, 100)
        val wind = forecast!!.hours.get(sliderView!!.value)!!.wind //wind of the currently selected forecast hour
        wind?.let { setWindParticles(it) }
    } //creates the wind particle animation for windcast/forecast

    /**
     * Returns early when the parent says windcast is closed, but still runs if there is no parent.
     * Speed grows with mph and spread shrinks with it.
     */
    open fun setWindParticles(wind: ForecastWind) {
        if (parentMapFragment != null) {
            if (!parentMapFragment!!.isWindcastOpen) return
        }
        // Zero or negative speed becomes 1. This keeps the velocities above zero and avoids
        // dividing by zero in the spread below.
        val mph = if (wind.mph > 0) wind.mph else 1
        val maxVelocity = 0.01 * mph
        val minVelocity = 0.005 * mph
        // The 90 degree offset maps the wind degree onto the particle angle. For example, mph 10
        // and degree 270 give degrees 360 and range 180/10 = 18, so the angles span 342 to 378 and
        // the speeds 0.05 to 0.1.
        val degrees = wind.getDegree() + 90
        // Integer division. Mph 1 gives a 360 degree spread, and mph above 180 gives 0, so all
        // particles share one angle.
        val range = 180 / mph
        val startDegree = degrees - range
        val endDegree = degrees + range

        try {
            particles?.setScaleRange(0.3f, 0.5f)
            particles?.setSpeedModuleAndAngleRange(
                                    minVelocity.toFloat(),
                                    maxVelocity.toFloat(),
                    startDegree,
                                    endDegree
            )
            particles?.setRotationSpeedRange(1f, 360f)
            particles?.setFadeOut(
                                    600, AccelerateInterpolator()
            )
        } catch (e: Exception) {
            Log.e("WindComparison", e.localizedMessage)
        }
    }

    /**
     * Shows the windcast layout and binds the loading bar and spot label that findFirstPin and
     * later steps dereference. It also registers for ideal-wind callbacks and starts on forecast
     * day 0.
     */
    open fun setupWindcastLayout() {
        this.windcastLayout = parentMapFragment?.mainView?.findViewById<View>(R.id.windcast_layout) as RelativeLayout?
        if (!windcastLayout?.isVisible!!) windcastLayout?.let { it.setViewVisibleAndFadeIn() }
        mapLoadingPB = parentMapFragment?.mainView?.findViewById<View>(R.id.map_loading_progressbar) as ProgressBar?
        spotsInViewTV = parentMapFragment?.mainView?.findViewById<View>(R.id.spots_in_view_tv) as TextView?
        this.pinAPI.setIdealWindDirectionsDelegate(this) //sets ideal wind delegate for this fragment
        // A missing comparison forecast is only logged. forecast then keeps its previous value and
        // the loading bar is not shown.
        try {
            forecastModel = sWindComparison.getWindComparison().forecast
            forecast = sWindComparison.getWindComparison().forecast!!.forecast!!.get(0) as ForecastDay
            mapLoadingPB?.visibility = View.VISIBLE
        } catch (e: NullPointerException) {
            Log.e(TAG, "onCreate: ", e)
        }
    } // initializes necessary class variables

    /**
     * Called from createCalendarView after it has bound ll_open_calendar and
     * windDirectionCardView, which are used here with !!. It then fills the labels and rebuilds
     * the ranks.
     */
    open fun createRecyclerViewBottomSheet() {
        ll_bottom = parentMapFragment?.mainView?.findViewById<View>(R.id.ll_bottom) as LinearLayout?
        bottom_recyclerview_layout = parentMapFragment?.mainView?.findViewById<View>(R.id.bottom_recyclerview_relativelayout) as RelativeLayout?
        tempLayout = parentMapFragment?.mainView?.findViewById<View>(R.id.temp_layout) as RelativeLayout?

        ll_open_calendar!!.setViewVisibleAndFadeIn()

        windDirectionCardView!!.visibility = View.VISIBLE

        this.bindTextViews()
        this.drawWindRanks()
    }

    /**
     * Also recounts spots. The slider must be bound already, because its value picks the forecast
     * hour shown.
     */
    open fun bindTextViews() { //View findViews for Bottom Sheet Layout
        count = 0
        timeTV = parentMapFragment?.mainView?.findViewById<View>(R.id.time_text_view) as TextView?
        windSpeedTV = parentMapFragment?.mainView?.findViewById<View>(R.id.mph_text_view) as TextView?
        spotsInViewCardView = parentMapFragment?.mainView?.findViewById<View>(R.id.spots_in_view_cardview) as CardView?
        for (i in 0 until (windRankAdapter?.itemCount ?: 0)) {
            if (windRankAdapter?.idealWindRanks?.get(i)?.percent != null) {
                count++
            }
        }
        // Exactly one spot uses the singular; zero or more than one use the plural, for example 0
        // SPOTS IN VIEW.
        this.spotsInViewTV!!.text = "${this.count} SPOT IN VIEW".takeIf { count == 1}
                                    ?: "${this.count} SPOTS IN VIEW".takeIf { count > 1 || count == 0 }
        timeTV!!.text = this.forecast!!.hours.get(sliderView!!.value)!!.getTimeAsHourAMPM()//updates bottom sheet hours
        windSpeedTV!!.text = this.forecast!!.hours.get(sliderView!!.value)!!.wind!!.mph.toString()
    }

    /**
     * Throws away the old adapter and builds a new one for dayIndexCopy. The shared mapLocations
     * and locationModelIds lists are passed in, so the new adapter sees the same pin lists.
     */
    open fun drawWindRanks() {
        mRecyclerView?.adapter = null
        mRecyclerView?.layoutManager = null
        val mLayoutManager = LinearLayoutManager(context)
        // The shown day switches to dayIndexCopy here; slider hour indexes then refer to this
        // day's hours.
        this.forecast = sWindComparison.getWindComparison().forecast!!.forecast!!.get(dayIndexCopy) as ForecastDay
        windRankAdapter = WindRankAdapter(context,
                this,
                dayIndexCopy,
                this
                , baseMapboxMap,
                annotationManager,
                locationModelIds,
                mapLocations,
                map,
                mRecyclerView,
                null
        )
        mRecyclerView?.adapter = windRankAdapter
        mRecyclerView?.layoutManager = mLayoutManager
        count = 0

        for (i in 0 until windRankAdapter!!.itemCount) {
            if (windRankAdapter?.idealWindRanks?.get(i)?.percent != null) {
                count++
            }
        }
        // Same wording rule as in bindTextViews; the empty-string branch is reached only for a
        // negative count, which this counting cannot produce.
        this.spotsInViewTV!!.text = if (this.count == 1)"${this.count} SPOT IN VIEW" else if (count > 1 || count == 0)  "${this.count} SPOTS IN VIEW" else ""
        this.setFLCurrentWindLayout(sliderView!!.value)

    } //sets RecyclerView adapter/layout manager and the current wind compass bearing

    /**
     * An hour outside the current day's hours is ignored. Otherwise the compass frame is cleared
     * and gets one new orange arrow rotated to that hour's direction. An unmapped compass string
     * leaves the arrow unrotated.
     */
    open fun setFLCurrentWindLayout(hour: Int) { //sets FL for compass layout in drawWindRanks
        if (hour >= 0 && hour < forecast!!.hours.size) {
            fl_currentWindDirection = parentMapFragment?.mainView?.findViewById<View>(R.id.fl_current_wind_direction) as FrameLayout?
            fl_currentWindDirection!!.removeAllViews()
            val imageView = ImageView(context)
            imageView.setImageResource(R.drawable.ic_wind_orange)
            imageView.visibility = View.INVISIBLE
            val windDirection = forecast!!.hours.get(hour)!!.wind!!
            if (getWindDirection(windDirection.getCompass().toString()) != null) this.rotateIdealWindcastImageView(imageView, getWindDirection(windDirection.getCompass().toString())!!)
            fl_currentWindDirection!!.addView(imageView)
            imageView.visibility = View.VISIBLE
        }
    }

    /**
     * Folds the 16-point compass string into 8 directions. NNE and NNW fold into n, ENE into ne,
     * ESE into e, SSE into se, SSW into s, WSW into sw and WNW into w. Any other text, null and
     * lowercase strings all give null.
     */
    open fun getWindDirection(direction: String?): IdealWindDirection.WindDirection? {
        if(direction != null) {
            return when (direction) {
                "N" -> { IdealWindDirection.WindDirection.n }
                "NNE" -> { IdealWindDirection.WindDirection.n }
                "NNW" -> { IdealWindDirection.WindDirection.n }
                "NE" -> { IdealWindDirection.WindDirection.ne }
                "ENE" -> { IdealWindDirection.WindDirection.ne }
                "E" -> { IdealWindDirection.WindDirection.e }
                "ESE" -> { IdealWindDirection.WindDirection.e }
                "SE" -> { IdealWindDirection.WindDirection.se }
                "SSE" -> { IdealWindDirection.WindDirection.se }
                "S" -> { IdealWindDirection.WindDirection.s }
                "SSW" -> { IdealWindDirection.WindDirection.s }
                "SW" -> { IdealWindDirection.WindDirection.sw }
                "WSW" -> { IdealWindDirection.WindDirection.sw }
                "W" -> { IdealWindDirection.WindDirection.w }
                "WNW" -> { IdealWindDirection.WindDirection.w }
                "NW" -> { IdealWindDirection.WindDirection.nw }
                else -> { null }
            }
        }
        return null
    } //sets wind compass bearing based from string bearing ie. N, NW, NNW

    /**
     * Sets the date title for dayIndexCopy and wires the back and change-date buttons. It runs
     * again after each calendar pick, and setOnClickListener replaces the earlier handlers.
     */
    open fun bindToolbar() {
        this.changeDate = parentMapFragment?.mainView?.findViewById<View>(R.id.ll_open_calendar) as LinearLayout?
        this.windCastBackButton = parentMapFragment?.mainView?.findViewById<View>(R.id.windcast_back_button) as MaterialButton?
        this.currentCalendarDateTV = parentMapFragment?.mainView?.findViewById<View>(R.id.calendar_date) as TextView?
        currentCalendarDateTV!!.text = sWindComparison.getWindComparison().forecast!!.forecast!!.get(dayIndexCopy)!!.getDateAsPredictionDayViewTitle()
        windCastBackButton!!.setOnClickListener {
            exitWindcast()
        }
        // Reopening the calendar clears didSelectDay and cancels the particles, so they stay off
        // until a day is picked and the slider is released.
        this.changeDate!!.setOnClickListener {
            didSelectDay = false
            if (this.particles != null) {
                try {
                    this.particles!!.cancel()
                } catch (e: NullPointerException) {
                    Log.e(TAG, "onClick: Cancelling particles", e)
                }
            }
            this.createCalendarView()

        }
    } //setup windcast layout

    /**
     * Particle teardown and dropping the adapter happen only when particles exist. The parent UI
     * reset, the idle-listener rewiring and the fade-out always run.
     */
    open fun exitWindcast() {
        if (particles != null) {
            try {
                particles?.stopEmitting()
                particles?.cancel()
                particles = null
                windRankAdapter = null
            } catch (e: NullPointerException) {
                Log.e(TAG, "onClick: Cancelling particles", e)
            }
        }
        parentMapFragment?.returnToBaseUI()
        parentMapFragment?.setOnCameraIdleListener(baseMapboxMap)
        this.windcastLayout?.let { it.fadeOutViewAndSetGone() }
    } //setting for click the close windcast layout - exits windcast and returns to base UI, camera idle listener is updated

    /**
     * Binds the calendar and bounds it from the first forecast day to the last day the user may
     * pick. It then rebuilds the bottom sheet and toolbar, and on each pick converts the date into
     * a day index.
     */
    open fun createCalendarView() {
        this.windDirectionCardView = parentMapFragment?.mainView?.findViewById<View>(R.id.wind_direction_card_view) as CardView?
        calendarRelativeLayout = parentMapFragment?.mainView?.findViewById<View>(R.id.set_calendar_day_layout) as RelativeLayout?
        calendarRelativeLayout!!.setViewVisibleAndFadeIn()
        ll_open_calendar = parentMapFragment?.mainView?.findViewById<View>(R.id.ll_open_calendar) as LinearLayout?
        ll_open_calendar!!.visibility = View.GONE
        mvc = parentMapFragment?.mainView?.findViewById<View>(R.id.material_calendar) as MaterialCalendarView?
        this.month = parentMapFragment?.mainView?.findViewById<View>(R.id.calendar_month) as TextView?
        mvc!!.setTopbarVisible(false)
        // The label is set from the calendar's month number and kept in step through the
        // month-change listener, since the built-in top bar is hidden.
        setMonthDay(this.month!!, mvc!!.currentDate.month)
        mvc!!.setOnMonthChangedListener { widget, date -> setMonthDay(this.month!!, date.month) }

        val firstDayString = forecastModel!!.forecast!!.get(0)!!.getDate_ts()
        var lastSelectableDayString = ""
        // Elite users may pick up to the last forecast day; others up to index size-8, which needs
        // at least 8 days. For example, 16 days allow index 8, the ninth day.
        if (UserDefaultsController.getCurrentUser()!!.isElite()) {
            lastSelectableDayString = this.forecastModel!!.forecast!![forecastModel!!.forecast!!.size - 1]!!.getDate_ts()
        } else lastSelectableDayString = this.forecastModel!!.forecast!![forecastModel!!.forecast!!.size - 8] !!.getDate_ts() //last day that non-elite members are allowed to select
        lastDayString = lastSelectableDayString
        val lastForecastDayString = this.forecastModel!!.forecast!!.get(forecastModel!!.forecast!!.size - 1)!!.getDate_ts()
        var format: SimpleDateFormat
        var lastDay: Date ?= null
        var firstDay: Date ?= null
        var firstDayDay = ""
        var firstDayMonth = ""
        var firstDayYear = ""
        var lastDayDay = ""
        var lastDayMonth = ""
        var lastDayYear = ""
        var monthFormat = SimpleDateFormat("MM")
        var yearFormat = SimpleDateFormat("yyyy")
        var dayFormat = SimpleDateFormat("dd")
        // The parse pattern has no zone, so dates are read in the device time zone; monthFormat,
        // yearFormat and dayFormat then split each date into numbers.
        format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH)
        var maxDay = 0
        var maxMonth = 0
        var maxYear = 0
        var minDay = 0
        var minMonth = 0
        var minYear = 0
        var error: Exception? = null
        try {
            lastDay = format.parse(lastDayString)
            firstDay = format.parse(firstDayString)
            firstDayMonth = monthFormat.format(firstDay)
            firstDayYear = yearFormat.format(firstDay)
            firstDayDay = dayFormat.format(firstDay)
            lastDayMonth = monthFormat.format(lastDay)
            lastDayYear = yearFormat.format(lastDay)
            lastDayDay = dayFormat.format(lastDay)
            maxDay = Integer.parseInt(lastDayDay)
            maxMonth = Integer.parseInt(lastDayMonth)
            maxYear = Integer.parseInt(lastDayYear)
            minDay = Integer.parseInt(firstDayDay)
            minMonth = Integer.parseInt(firstDayMonth)
            minYear = Integer.parseInt(firstDayYear)
        } catch (e: java.lang.Exception) {
            error = e
        }
        // A parse failure is only logged, and the min and max parts keep their starting value of
        // 0.
        if (error != null) {
            Log.d(TAG, "createCalendarView: $error")
            error.printStackTrace()
        }
        // The MM value goes into CalendarDay unchanged, so months are handled as 1-based here, the
        // same as in setMonthDay.
        mvc!!.state().edit().setMinimumDate(CalendarDay.from(minYear, minMonth, minDay)).setMaximumDate(CalendarDay.from(maxYear, maxMonth, maxDay)).commit()
        mvc!!.showOtherDates = MaterialCalendarView.SHOW_OUT_OF_RANGE
        createRecyclerViewBottomSheet()
        // Maps a picked date to a forecast index, switches the shown day, marks the date and
        // redraws the ranks.
        mvc!!.setOnDateChangedListener({ widget, date , selected ->
            widget.removeDecorators()
            didSelectDay = true
            val minCal = Calendar.getInstance()
            // java.util.Calendar months are 0-based, hence the minus one. Both instances keep the
            // current time of day, so only the date parts differ.
            minCal[minYear, minMonth - 1] = minDay
            val selectedCal = Calendar.getInstance()
            selectedCal[date.year, date.month - 1] = date.day
            val milis = selectedCal.timeInMillis - minCal.timeInMillis
            // The millisecond gap becomes whole days, with the fraction cut off. For example,
            // first day the 10th and picked day the 13th of the same month give 3, the fourth
            // forecast day.
            val daySelected = TimeUnit.DAYS.convert(milis, TimeUnit.MILLISECONDS)
            this.dayIndexCopy = daySelected.toInt()
            EventBuilder.createAnalyticsEvent("windcast_calendar_day_select").addParameter("day_selected", dayIndexCopy).sendEvent()
            this.forecast = sWindComparison.getWindComparison().forecast!!.forecast!!.get(dayIndexCopy) as ForecastDay
            bindToolbar()
            EventBuilder.createAnalyticsEvent("wc_compare_stands").sourceView(MapFragment.windCastSourceView).sendEvent()
            calendarRelativeLayout!!.visibility = View.GONE
            // Decorators were cleared at the start of the listener, so only the latest pick stays
            // marked.
            mvc!!.addDecorator(EventDecorator(activity as Activity?, date))
            updateWindRanks()
        })
        bindToolbar()
    } //opens calendar on top bar

    /**
     * Collects the visible pins, builds the first adapter and then runs the rest of the setup in a
     * fixed order. The slider is bound before the calendar because the bottom sheet and compass
     * read its value.
     */
    open fun findFirstPin() {
        mapLoadingPB!!.visibility = View.GONE
        mRecyclerView = parentMapFragment?.mainView?.findViewById<View>(R.id.wind_rank_recycler_view) as RecyclerView?
        mRecyclerView!!.setHasFixedSize(true)
        val mLayoutManager: RecyclerView.LayoutManager = LinearLayoutManager(context)
        mRecyclerView!!.setLayoutManager(mLayoutManager)
        mapLocations.clear()
        // Only pins whose userPinVisibility is true are ranked; the list is cleared first so
        // repeated setups do not duplicate entries.
        for (i in annotationManager!!.locationModelsInView.indices) {
            if (annotationManager!!.locationModelsInView[i]!!.userPinVisibility) (mapLocations.add(annotationManager!!.locationModelsInView[i]!!))
        }
        windRankAdapter = WindRankAdapter(context
                , this
                , dayIndexCopy
                , this
                , baseMapboxMap
                , annotationManager
                , locationModelIds
                , mapLocations
                , map
                , mRecyclerView
                , null
        )
        mRecyclerView!!.setAdapter(windRankAdapter)
        bindSliderView()
        createCalendarView()
        setFLCurrentWindLayout(sliderView!!.value)
        mProgressBar = parentMapFragment?.mainView?.findViewById<View>(R.id.wind_rank_progress_bar) as LinearProgressIndicator?
        setMapBoxOnMoveListener()
        // Runs once per location in view, so the minimum zoom of 13.0 is applied only when at
        // least one location is in view.
        for (i in annotationManager?.locationsInView?.indices!!) {
            baseMapboxMap?.setMinZoomPreference(13.0)
        }
        if (mRecyclerView != null) mRecyclerView!!.visibility = View.VISIBLE
        if (mProgressBar != null) mProgressBar!!.visibility = View.GONE

    } //collects the visible pins in view, sets up the wind rank list, slider and calendar view and shows the RecyclerView

    /**
     * Shows or hides the rank list based on pins that allow wind. It asks the parent for a new
     * comparison when the in-view pin count differs from mapLocations, then swaps in a fresh move
     * listener.
     */
    open fun setMapBoxOnMoveListener() {
        if (annotationManager!!.pinsAllowWindInView.size == 0) {
            mRecyclerView!!.visibility = View.GONE
            this.spotsInViewTV!!.text = "0 SPOTS IN VIEW"
        } else {
            if (mProgressBar != null) mProgressBar!!.visibility = View.GONE
            mRecyclerView!!.visibility = View.VISIBLE
            windRankAdapter!!.notifyDataSetChanged()
        }
        // Since mapLocations keeps only pins with userPinVisibility, any hidden pin in view makes
        // the counts differ and triggers a comparison.
        if (mapLocations.size != annotationManager!!.locationModelsInView.size) {
            parentMapFragment?.getWindComparison()
        }
        // Removing the old listener first keeps repeated setups from stacking several move
        // listeners on the map.
        moveListener?.let { baseMapboxMap!!.removeOnMoveListener(it) }
        moveListener = object : MapboxMap.OnMoveListener {
            override fun onMoveBegin(detector: MoveGestureDetector) {
                // Each callback skips work only when a parent exists and reports windcast closed.
                if (parentMapFragment != null && !parentMapFragment!!.isWindcastOpen) return
                didMoveMap = true
                // Particles stop while dragging; onSliderReleased decides whether to bring them
                // back.
                if (particles != null) {
                    try {
                        particles?.stopEmitting()
                        particles?.cancel()
                    } catch (e: NullPointerException) {
                        Log.e(TAG, "onClick: Cancelling particles", e)
                    }
                }
            }
            override fun onMove(detector: MoveGestureDetector) {
                if (parentMapFragment != null && !parentMapFragment!!.isWindcastOpen) return
                didMoveMap = true
            }
            // Repeats the visibility and comparison check from setup against the pins now in view,
            // once the drag ends.
            override fun onMoveEnd(detector: MoveGestureDetector) {
                if (parentMapFragment != null && !parentMapFragment!!.isWindcastOpen) return
                didMoveMap = true
                if (annotationManager!!.pinsAllowWindInView.size == 0) {
                    mRecyclerView!!.visibility = View.GONE
                    spotsInViewTV!!.text = "0 SPOTS IN VIEW"
                } else {
                    if (mapLoadingPB != null) mapLoadingPB!!.visibility = View.GONE
                    mRecyclerView!!.visibility = View.VISIBLE
                    windRankAdapter!!.notifyDataSetChanged()
                }
                if (mapLocations.size != annotationManager!!.locationModelsInView.size) { // pins in view changed
                    parentMapFragment?.getWindComparison()
                }
            }
        }
        baseMapboxMap!!.addOnMoveListener(moveListener!!)
    }

    /**
     * Starts the slider at hour index 12 of the current day and routes both value and touch events
     * back to this fragment.
     */
    open fun bindSliderView() { //finds view for slider
        this.sliderView = parentMapFragment?.mainView?.findViewById<View>(R.id.compare_wind_slider_view) as SMTSliderView?
        sliderView!!.value = 12
        sliderView!!.setOnValueChangeListener(this)
        sliderView!!.setOnSliderTouchedListener(this)
    }

    /**
     * Expects 1 to 12; any other number leaves the text unchanged.
     */
    open fun setMonthDay(textView: TextView, monthNumber: Int) {
        when (monthNumber) {
            1 -> textView.text = "January"
            2 -> textView.text = "February"
            3 -> textView.text = "March"
            4 -> textView.text = "April"
            5 -> textView.text = "May"
            6 -> textView.text = "June"
            7 -> textView.text = "July"
            8 -> textView.text = "August"
            9 -> textView.text = "September"
            10 -> textView.text = "October"
            11 -> textView.text = "November"
            12 -> textView.text = "December"
        }
    } // sets month for calendar view

    /**
     * A zero-length RotateAnimation with equal start and end angles, pivoting on the centre, plus
     * fillAfter. Together they leave the image at the direction's rotation without any visible
     * motion.
     */
    open fun rotateIdealWindcastImageView(image: ImageView, direction: WindDirection) {
            image.visibility = ImageView.INVISIBLE
            val rotateAnimation = RotateAnimation(
                direction.getRotation().toFloat(),
                direction.getRotation().toFloat(),
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f
            )
            rotateAnimation.interpolator = LinearInterpolator()
            rotateAnimation.duration = 0
            rotateAnimation.fillAfter = true
            image.startAnimation(rotateAnimation)
            image.visibility = ImageView.VISIBLE

    } // sets rotation variable for images for the different wind directions

    /**
     * On touch down the temp layout's height is set to 0 and both bottom layouts play the
     * slide-down animation. The listener returns true for every event, so the handle consumes all
     * touches.
     */
    open fun setupHandlePulldown() {
        huntAreaHandle = parentMapFragment?.mainView?.findViewById(R.id.hunt_area_handle)
        huntAreaHandle?.setOnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                val layoutParams = tempLayout?.layoutParams as RelativeLayout.LayoutParams
                layoutParams.height = 0
                tempLayout?.layoutParams = layoutParams
                val slideDown = AnimationUtils.loadAnimation(context, R.anim.down_from_top_long)
                bottom_recyclerview_layout?.startAnimation(slideDown)
                tempLayout?.startAnimation(slideDown)
                Handler(Looper.getMainLooper())
            }
            return@setOnTouchListener true
        }
    }

    /**
     * Each handler mirrors its checkbox state. Checking adds and rotates the overlay, hides the
     * arrow, counts up and records the direction; unchecking does the reverse. The overlays must
     * exist and idealWind must be set first.
     */
    open fun setIdealWindcastCheckboxListeners() { // sets ideal wind compass checkbox listeners

        nCb!!.setOnClickListener {
            if (nCb?.isChecked() == true) {
                mapRelativeLayout!!.addView(n)
                rotateIdealWindcastImageView(n!!, WindDirection.n)
                nArrow!!.visibility = View.GONE
                checkboxCount++
                if (this.nWind == null) {
                    nWind = IdealWindDirection(WindDirection.n)
                }
                idealWind!!.idealWindDirections.add(nWind)
            } else {
                checkboxCount--
                nArrow!!.visibility = View.VISIBLE
                mapRelativeLayout!!.removeView(n)
                idealWind!!.idealWindDirections.remove(nWind)
            }
        }
        neCb!!.setOnClickListener { v: View? ->
            if (neCb!!.isChecked) {
                mapRelativeLayout!!.addView(ne)
                rotateIdealWindcastImageView(ne!!, WindDirection.ne)
                neArrow!!.visibility = View.GONE
                checkboxCount++
                if (this.neWind == null) {
                    neWind = IdealWindDirection(WindDirection.ne)
                }
                idealWind!!.idealWindDirections.add(neWind)
            } else {
                checkboxCount--
                neArrow!!.visibility = View.VISIBLE
                mapRelativeLayout!!.removeView(ne)
                idealWind!!.idealWindDirections.remove(neWind)
            }
        }
        eCb!!.setOnClickListener { v: View? ->
            if (eCb!!.isChecked) {
                mapRelativeLayout!!.addView(e)
                rotateIdealWindcastImageView(e!!, WindDirection.e)
                eArrow!!.visibility = View.GONE
                checkboxCount++
                if (this.eWind == null) {
                    eWind = IdealWindDirection(WindDirection.e)
                }
                idealWind!!.idealWindDirections.add(eWind)
            } else {
                checkboxCount--
                eArrow!!.visibility = View.VISIBLE
                mapRelativeLayout!!.removeView(e)
                idealWind!!.idealWindDirections.remove(eWind)
            }
        }
        seCb!!.setOnClickListener { v: View? ->
            if (seCb!!.isChecked) {
                mapRelativeLayout!!.addView(se)
                rotateIdealWindcastImageView(se!!, WindDirection.se)
                seArrow!!.visibility = View.GONE
                checkboxCount++
                if (this.seWind == null) {
                    seWind = IdealWindDirection(WindDirection.se)
                }
                idealWind!!.idealWindDirections.add(seWind)
            } else {
                checkboxCount--
                seArrow!!.visibility = View.VISIBLE
                mapRelativeLayout!!.removeView(se)
                idealWind!!.idealWindDirections.remove(seWind)
            }
        }
        sCb!!.setOnClickListener { v: View? ->
            if (sCb!!.isChecked) {
                mapRelativeLayout!!.addView(s)
                rotateIdealWindcastImageView(s!!, WindDirection.s)
                sArrow!!.visibility = View.GONE
                checkboxCount++
                if (this.sWind == null) {
                    sWind = IdealWindDirection(WindDirection.s)
                }
                idealWind!!.idealWindDirections.add(sWind)
            } else {
                checkboxCount--
                sArrow!!.visibility = View.VISIBLE
                mapRelativeLayout!!.removeView(s)
                idealWind!!.idealWindDirections.remove(sWind)
            }
        }
        swCb!!.setOnClickListener { v: View? ->
            if (swCb!!.isChecked) {
                mapRelativeLayout!!.addView(sw)
                rotateIdealWindcastImageView(sw!!, WindDirection.sw)
                swArrow!!.visibility = View.GONE
                checkboxCount++
                if (this.swWind == null) {
                    swWind = IdealWindDirection(WindDirection.sw)
                }
                idealWind!!.idealWindDirections.add(swWind)
            } else {
                checkboxCount--
                swArrow!!.visibility = View.VISIBLE
                mapRelativeLayout!!.removeView(sw)
                idealWind!!.idealWindDirections.remove(swWind)
            }
        }
        wCb!!.setOnClickListener { v: View? ->
            if (wCb!!.isChecked) {
                mapRelativeLayout!!.addView(w)
                rotateIdealWindcastImageView(w!!, WindDirection.w)
                wArrow!!.visibility = View.GONE
                checkboxCount++
                if (this.wWind == null) {
                    wWind = IdealWindDirection(WindDirection.w)
                }
                idealWind!!.idealWindDirections.add(wWind)
            } else {
                checkboxCount--
                wArrow!!.visibility = View.VISIBLE
                mapRelativeLayout!!.removeView(w)
                idealWind!!.idealWindDirections.remove(wWind)
            }
        }
        nwCb!!.setOnClickListener { v: View? ->
            if (nwCb!!.isChecked) {
                mapRelativeLayout!!.addView(nw)
                rotateIdealWindcastImageView(nw!!, WindDirection.nw)
                nwArrow!!.visibility = View.GONE
                checkboxCount++
                if (this.nwWind == null) {
                    nwWind = IdealWindDirection(WindDirection.nw)
                }
                idealWind!!.idealWindDirections.add(nwWind)
            } else {
                checkboxCount--
                nwArrow!!.visibility = View.VISIBLE
                mapRelativeLayout!!.removeView(nw)
                idealWind!!.idealWindDirections.remove(nwWind)
            }
        }
    } // sets checkbox listeners for ideal wind view

    /**
     * Each direction gets its own new image; these must exist before a checkbox or
     * setIdealWindcastCheckboxAndImage adds one to mapRelativeLayout.
     */
    open fun setIdealWindcastImageViews() {
        n = this.getIdealWindcastImageView()
        ne = this.getIdealWindcastImageView()
        e = this.getIdealWindcastImageView()
        se = this.getIdealWindcastImageView()
        s = this.getIdealWindcastImageView()
        sw = this.getIdealWindcastImageView()
        w = this.getIdealWindcastImageView()
        nw = this.getIdealWindcastImageView()
    } //initializes imageviews

    /**
     * Sends the event only when the activity exists and one of its map locations has an objectId
     * equal to the selected rank's user_pin_id as text; otherwise nothing is sent.
     */
    open fun fireWindcastEvent(hasIdealWindsSet: Boolean) {
        if (MainActivity.getActivityMain() != null) {
            val model = MainActivity.getActivityMain()!!.mapFragment!!.locationModels.firstOrNull {
                it.objectId == this.windRankAdapter!!.idealWindRanks[windRankAdapter!!.selected_position].user_pin_id.toString()
            } ?: return
            EventBuilder.createAnalyticsEvent("set_ideal_wind")
                    .sourceView("windcast")
                    .addParameter("pin_type", model.pinType!!.name.toString())
                    .addParameter("has_ideal_winds", hasIdealWindsSet).sendEvent()
        }

    } //fires windcast event

    /**
     * Leaves ideal-wind selection: hides the picker, restores the bottom sheet, re-enables all map
     * gestures and resets every direction, then restarts the particles.
     */
    open fun hideSetIdealWindLayout() {
        // New overlays are created first, so the removal below has views to detach; after it, all
        // eight overlay fields are null again.
        this.setIdealWindcastImageViews()
        idealWindText!!.visibility = TextView.GONE
        windHandle!!.visibility = ImageView.GONE
        buttonsLayout!!.visibility = RelativeLayout.GONE
        windOptionsScrollView!!.visibility = HorizontalScrollView.GONE
        setWindLayout!!.visibility = RelativeLayout.GONE
        bottom_recyclerview_layout!!.visibility = RelativeLayout.VISIBLE
        val uiSettings: UiSettings = baseMapboxMap!!.uiSettings
        uiSettings.setAllGesturesEnabled(true)
        uiSettings.isTiltGesturesEnabled = true
        uiSettings.isCompassEnabled = false
        this.removeIdealWindcastImageViews()
        nArrow!!.visibility = View.VISIBLE
        neArrow!!.visibility = View.VISIBLE
        eArrow!!.visibility = View.VISIBLE
        seArrow!!.visibility = View.VISIBLE
        sArrow!!.visibility = View.VISIBLE
        swArrow!!.visibility = View.VISIBLE
        wArrow!!.visibility = View.VISIBLE
        nwArrow!!.visibility = View.VISIBLE
        // Unchecking in code does not fire the click handlers, so the counter is reset here
        // instead.
        checkboxCount = 0
        buttonsLayout!!.visibility = RelativeLayout.GONE
        idealWindText!!.visibility = TextView.GONE
        windHandle!!.visibility = ImageView.GONE
        windOptionsScrollView!!.visibility = HorizontalScrollView.GONE
        setWindLayout!!.visibility = RelativeLayout.GONE
        spotsInViewCardView!!.visibility = CardView.VISIBLE
        ll_bottom!!.visibility = LinearLayout.VISIBLE
        this.removeIdealWindcastImageViews()
        this.setIdealWindcastDirectionsToNull()
        this.createParticleEmitter()
        // Cleared last. prepareForIdealWindCastSelection must run again before any checkbox
        // handler or setIdealWindcastCheckboxAndImage uses idealWind.
        idealWind = null
        windRankAdapter?.notifyDataSetChanged()

    } //disables ideal wind select state for windcast

    open fun setIdealWindcastDirectionsToNull() {
        this.nWind = null
        this.neWind = null
        this.eWind = null
        this.seWind = null
        this.sWind = null
        this.swWind = null
        this.wWind = null
        this.nwWind = null
    } //clears the selected ideal wind directions

    /**
     * Creates an empty selection for the marker and requests its saved directions. The reply
     * arrives through the delegate registered in setupWindcastLayout.
     */
    open fun prepareForIdealWindCastSelection(markerId: Long) {
        this.idealWind = IdealWind(markerId)
        pinAPI.getIdealWindDirections(markerId)
    }

    /**
     * Detaches and drops each overlay and unchecks its box, then clears everything else left in
     * mapRelativeLayout.
     */
    open fun removeIdealWindcastImageViews() {
        mapRelativeLayout!!.removeView(n)
        n = null
        nCb!!.isChecked = false
        mapRelativeLayout!!.removeView(ne)
        ne = null
        neCb!!.isChecked = false
        mapRelativeLayout!!.removeView(e)
        e = null
        eCb!!.isChecked = false
        mapRelativeLayout!!.removeView(se)
        se = null
        seCb!!.isChecked = false
        mapRelativeLayout!!.removeView(s)
        s = null
        sCb!!.isChecked = false
        mapRelativeLayout!!.removeView(sw)
        sw = null
        swCb!!.isChecked = false
        mapRelativeLayout!!.removeView(w)
        w = null
        wCb!!.isChecked = false
        mapRelativeLayout!!.removeView(nw)
        nw = null
        nwCb!!.isChecked = false
        mapRelativeLayout!!.removeAllViews()
    } //removes image views from ideal wind selector view

    /**
     * The image is 330 dp tall and half as wide, centred in its parent. For example, density 2.0
     * gives 660 px by 330 px after rounding with +0.5.
     */
    open fun getIdealWindcastImageView(): ImageView {
        val image = ImageView(context)
        image.setImageResource(R.drawable.ic_ideal_wind_400)
        val scale = resources.displayMetrics.density
        val dps = (330 * scale + 0.5f).toInt()
        val dpsHalf = dps / 2
        val rlp = RelativeLayout.LayoutParams(dpsHalf, dps)
        rlp.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE)
        image.setLayoutParams(rlp)
        return image
    }

    /**
     * Unlike the click handlers, this neither hides the direction's arrow nor changes
     * checkboxCount. It needs the overlay image and idealWind to exist.
     */
    open fun setIdealWindcastCheckboxAndImage(direction: WindDirection) { // checks the checkbox and shows the image for an ideal wind direction that is already set
        when (direction) {
            WindDirection.n -> {
                nCb!!.isChecked = true
                mapRelativeLayout!!.addView(n)
                this.rotateIdealWindcastImageView(n!!, WindDirection.n)
                if (this.nWind == null) {
                    nWind = IdealWindDirection(WindDirection.n)
                }
                idealWind!!.idealWindDirections.add(nWind)
            }
            WindDirection.ne -> {
                neCb!!.isChecked = true
                mapRelativeLayout!!.addView(ne)
                this.rotateIdealWindcastImageView(ne!!, WindDirection.ne)
                if (this.neWind == null) {
                    neWind = IdealWindDirection(WindDirection.ne)
                }
                idealWind!!.idealWindDirections.add(neWind)
            }
            WindDirection.e -> {
                eCb!!.isChecked = true
                mapRelativeLayout!!.addView(e)
                this.rotateIdealWindcastImageView(e!!, WindDirection.e)
                if (this.eWind == null) {
                    eWind = IdealWindDirection(WindDirection.e)
                }
                idealWind!!.idealWindDirections.add(eWind)
            }
            WindDirection.se -> {
                seCb!!.isChecked = true
                mapRelativeLayout!!.addView(se)
                this.rotateIdealWindcastImageView(se!!, WindDirection.se)
                if (this.seWind == null) {
                    seWind = IdealWindDirection(WindDirection.se)
                }
                idealWind!!.idealWindDirections.add(seWind)
            }
            WindDirection.s -> {
                sCb!!.isChecked = true
                mapRelativeLayout!!.addView(s)
                this.rotateIdealWindcastImageView(s!!, WindDirection.s)
                if (this.sWind == null) {
                    sWind = IdealWindDirection(WindDirection.s)
                }
                idealWind!!.idealWindDirections.add(sWind)
            }
            WindDirection.sw -> {
                swCb!!.isChecked = true
                mapRelativeLayout!!.addView(sw)
                this.rotateIdealWindcastImageView(sw!!, WindDirection.sw)
                if (this.swWind == null) {
                    swWind = IdealWindDirection(WindDirection.sw)
                }
                idealWind!!.idealWindDirections.add(swWind)
            }
            WindDirection.w -> {
                wCb!!.isChecked = true
                mapRelativeLayout!!.addView(w)
                this.rotateIdealWindcastImageView(w!!, WindDirection.w)
                if (this.wWind == null) {
                    wWind = IdealWindDirection(WindDirection.w)
                }
                idealWind!!.idealWindDirections.add(wWind)
            }
            WindDirection.nw -> {
                nwCb!!.isChecked = true
                mapRelativeLayout!!.addView(nw)
                this.rotateIdealWindcastImageView(nw!!, WindDirection.nw)
                if (this.nwWind == null) {
                    nwWind = IdealWindDirection(WindDirection.nw)
                }
                idealWind!!.idealWindDirections.add(nwWind)
            }
            else -> {}
        }
    }

    /**
     * Rebuilds the adapter for the current day, then shows the list and hides the progress bar.
     */
    open fun updateWindRanks() {
        this.drawWindRanks()
        windRankAdapter!!.notifyDataSetChanged()
        mRecyclerView!!.visibility = View.VISIBLE
        if (mProgressBar != null) {
            mProgressBar!!.visibility = View.GONE
        }
    }

    /**
     * These delegate callbacks are empty here; as overrides in an open class they stay open, so
     * subclasses can override them.
     */
    override fun onPostIdealWindFailed() { }

    override fun onOfflineIdealWindDirectionsReceived(directions: ArrayList<IdealWindDirection>, marker: Marker) { }

    override fun onIdealWindDirectionsFailed() { }

    override fun onIdealWindDirectionsReceived(directions: ArrayList<IdealWindDirection>) { }

    override fun onIdealWindPosted(directions: String, objectId: String) { }
}
