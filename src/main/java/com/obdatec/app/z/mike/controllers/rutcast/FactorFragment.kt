/*
 * Shows one forecast day as a full-screen bottom sheet of factor pages, with a tab row, a pager
 * and a time slider. newInstance keeps the prediction, the day and the first tab title in fields.
 * onViewCreated sorts the day's cards into fields by their card id. initViews then builds a tab
 * label for each visible card and passes the labels and the data to FactorAdapter behind the
 * pager. While the sheet is shown, the host activity's bars are black; on dismiss they return to
 * white and the adapter's video player is released.
 */
package com.obdatec.app.z.mike.controllers.rutcast

import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.TextView

import androidx.appcompat.content.res.AppCompatResources
import androidx.fragment.app.Fragment

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.obdatec.app.R
import com.obdatec.app.adapters.SubscriptionAdapter
import com.obdatec.app.data.prediction.Prediction
import com.obdatec.app.databinding.FactorLayoutBinding
import com.obdatec.app.databinding.FactorViewBinding
import com.obdatec.app.z.mike.data.utils.controllers.UserDefaultsController
import com.obdatec.custom.views.other.SMTSliderView
import com.obdatec.rest.response.forecast.nested.ForecastDay
import com.obdatec.rest.response.forecast.nested.ForecastDayCards

class FactorFragment : BottomSheetDialogFragment(),
    SMTSliderView.OnSliderValueChangeListener,
    NavigationCardClicked {

    /**
     * Set in onCreateView; reading binding before that throws a NullPointerException from the !!
     * check.
     */
    private var _binding: FactorLayoutBinding? = null
    private val binding get() = _binding!!

    /**
     * Each card field is filled by setForecastDayCards from the card id string and stays null when
     * the day has no such card. initViews only makes tabs for temperature, wind, front movement,
     * moon events and barometric cards.
     */
    private var temperatureDayCard: ForecastDayCards? = null
    private var windDayCard: ForecastDayCards? = null
    private var frontMovementCard: ForecastDayCards? = null
    private var moonEventsDayCard: ForecastDayCards? = null
    private var barometricDayCard: ForecastDayCards? = null
    private var weatherRatingsCard: ForecastDayCards? = null
    private var bestStandCard: ForecastDayCards? = null
    private var rutAdvantageDayCard: ForecastDayCards? = null
    private var rutIntensityDayCard: ForecastDayCards? = null
    private var stabilityDayCard: ForecastDayCards? = null
    private var frontIntensityDayCard: ForecastDayCards? = null

    private var prediction: Prediction? = null
    private var forecastDay: ForecastDay? = null
    /**
     * page and subscriptionAdapter are only stored and returned through their accessors; nothing
     * else in this class reads them.
     */
    private var page: Fragment? = null
    private var subscriptionAdapter: SubscriptionAdapter? = null

    fun getPage(): Fragment? {
        return page
    }

    fun setPage(page: Fragment?) {
        this.page = page
    }

    fun getSubscriptionAdapter(): SubscriptionAdapter? {
        return subscriptionAdapter
    }

    fun setSubscriptionAdapter(subscriptionAdapter: SubscriptionAdapter?) {
        this.subscriptionAdapter = subscriptionAdapter
    }

    /**
     * initViews selects the tab whose label text equals this string exactly, so it must match one
     * of the hard-coded tab labels.
     */
    private var tabTitle = "Temperature"

    companion object {
        fun newInstance(
            prediction: Prediction, forecastDay: ForecastDay,
            tabTitle: String
        ): FactorFragment {
            // These values are kept in fields, not in the arguments bundle (their Gson maps do not
            // come back from one). A fragment that the system recreates starts with them null, and
            // onViewCreated then dismisses it.
            val factorFragment = FactorFragment()
            factorFragment.prediction = prediction
            factorFragment.forecastDay = forecastDay
            factorFragment.tabTitle = tabTitle
            return factorFragment
        }
    }

    private val TAG = "FactorFragment"

    /**
     * Created only in initViews for pro users with a context; while it is null, slider, tab and
     * dismiss forwarding do nothing.
     */
    private var adapter: FactorAdapter? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // onCreateDialog has already run when onCreateView is called, so the cast finds the
        // BottomSheetDialog here. setupFullHeight expands the sheet again once the dialog is
        // shown.
        val dialog: BottomSheetDialog? = dialog as BottomSheetDialog?
        var behavior: BottomSheetBehavior<FrameLayout?>? = dialog?.behavior
        behavior?.state = BottomSheetBehavior.STATE_EXPANDED
        _binding = FactorLayoutBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // With cancelling off, back presses and touches outside leave the sheet open; it closes
        // through the back view in the layout or through dismiss().
        dialog.setCancelable(false)

        // Runs each time the dialog is shown: it sizes the sheet to the display height and
        // switches the activity's status and navigation bars to black. onDismiss reverses this.
        dialog.setOnShowListener { shownDialog ->
            setupFullHeight(shownDialog as BottomSheetDialog)
            val window = activity?.window
            window?.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window?.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            // Clearing all flags drops the light-status-bar flag, so the status icons are drawn
            // light against the black bar.
            window?.decorView?.systemUiVisibility = 0
            if (window != null) {
                window.statusBarColor = activity!!.resources.getColor(R.color.black);
            }
            if (window != null) {
                window.navigationBarColor = context!!.resources.getColor(R.color.black);
            }
        }
        return dialog
    }

    private fun setupFullHeight(bottomSheetDialog: BottomSheetDialog) {
        // design_bottom_sheet is the id the Material bottom sheet dialog gives to the FrameLayout
        // that holds the content.
        val bottomSheet =
            bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet) as FrameLayout
        val behavior = BottomSheetBehavior.from(bottomSheet)
        val layoutParams = bottomSheet.layoutParams
        val windowHeight = getWindowHeight()
        if (layoutParams != null) {
            // Setting the sheet's height to the full display height and then expanding it makes
            // the sheet cover the screen instead of stopping at a peek height.
            layoutParams.height = windowHeight
        }
        bottomSheet.layoutParams = layoutParams
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    /**
     * Reads the default display's height in pixels through the host activity. With no context the
     * metrics are never filled, and the result is 0.
     */
    private fun getWindowHeight(): Int {
        // Calculate window height for fullscreen use
        val displayMetrics = DisplayMetrics()
        (context as Activity?)?.windowManager?.defaultDisplay
            ?.getMetrics(displayMetrics)
        return displayMetrics.heightPixels
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (prediction == null || forecastDay == null) {
            dismiss()
            return
        }
        // Must run before initViews, because the tab list is built from the card fields that this
        // call fills.
        setForecastDayCards()
        initViews()
        binding.back.setOnClickListener {
            dialog?.dismiss()
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        val window = activity?.window
        window?.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window?.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        // Sets the light-status-bar flag again so the status icons draw dark on the white bar that
        // follows.
        window?.decorView?.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        if (window != null) {
            window.statusBarColor = context!!.resources.getColor(R.color.white);
        }
        if (window != null) {
            window.navigationBarColor = context!!.resources.getColor(R.color.white);
        }

        // The player is released and set to null so that video from a page doesn't keep running
        // after the sheet is gone.
        adapter?.let {
            if (it.simpleExoPlayer != null) {
                it.simpleExoPlayer!!.release()
                it.simpleExoPlayer!!.clearVideoSurface()
                it.simpleExoPlayer = null
            }
        }
    }

    private fun initViews() {
        // Assumes a signed-in user; a null current user throws here. Non-pro users get neither
        // tabs nor a pager, and no adapter is created.
        if (UserDefaultsController.getCurrentUser()!!.isPro) {
            binding.tabs.visibility = View.VISIBLE
            binding.viewpager.visibility = View.VISIBLE
            var i = 0
            if ((prediction != null) && (forecastDay != null)) {
                binding.todayDate.text = "${forecastDay!!.dateAsDayMonthDay}"
                binding.sliderView.sliderBackground?.setBackgroundColor(resources.getColor(R.color.black))
                binding.sliderView.setOnValueChangeListener(this)
                binding.sliderView.mThumbTextView?.setTextColor(context?.let {
                    AppCompatResources.getColorStateList(
                        it, R.color.black
                    )
                })
                // Maps tab position to label view. Positions are given out in a fixed order,
                // skipping cards that are hidden or absent. For example, with only wind and moon
                // events visible, wind gets 0 and moon events gets 1.
                val map = HashMap<Int, TextView>()
                if (temperatureDayCard?.isVisible == true) {
                    // The factor_tab layout is inflated with no parent and has to be a TextView;
                    // otherwise the safe cast returns null and the !! below throws.
                    val tab = LayoutInflater.from(context).inflate(R.layout.factor_tab, null) as? TextView
                    tab?.text = "Temperature"
                    // Temperature is always first when visible, so its position is 0 whichever way
                    // i is counted.
                    map[0] = tab!!
                    i += 1
                }
                if (windDayCard?.isVisible == true) {
                    val tabTwo = LayoutInflater.from(context).inflate(R.layout.factor_tab, null) as? TextView
                    tabTwo?.text = "Wind"
                    map[i] = tabTwo!!
                    i += 1
                }
                if (frontMovementCard?.isVisible == true) {
                    val tabThree = LayoutInflater.from(context).inflate(R.layout.factor_tab, null) as? TextView
                    tabThree?.text = "Front Movement"
                    map[i] = tabThree!!
                    i += 1
                }
                if (moonEventsDayCard?.isVisible == true) {
                    val tabFour = LayoutInflater.from(context).inflate(R.layout.factor_tab, null) as? TextView
                    tabFour?.text = "Moon Events"
                    map[i] = tabFour!!
                    i += 1

                }
                if (barometricDayCard?.isVisible == true) {
                    val tabFive = LayoutInflater.from(context)
                        .inflate(R.layout.factor_tab, null) as? TextView
                    tabFive?.text = "Barometric Pressure"
                    // The barometric tab is last, so i is not increased after it.
                    map[i] = tabFive!!
                }
                // The selected tab is drawn fully opaque and the others at 0.2. Its position is
                // passed to the adapter so the adapter knows which page is current.
                binding.tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                    override fun onTabSelected(tab: TabLayout.Tab) {
                        val tabView = tab.customView as TextView
                        tabView.alpha = 1.0f
                        adapter?.currentTabIndex = tab.position
                        Log.d(TAG, "onTabSelected: ${tabView.text}")
                    }

                    override fun onTabUnselected(tab: TabLayout.Tab?) {
                        val tabView = tab?.customView as TextView
                        tabView.alpha = 0.2f
                    }

                    override fun onTabReselected(tab: TabLayout.Tab?) {
                        val tabView = tab?.customView as TextView
                        tabView.alpha = 1.0f
                    }
                })
                // The adapter gets the same label map and the scroll view, and this fragment as a
                // callback. It also receives the slider so it can work with the slider's time.
                adapter = context?.let {
                    FactorAdapter(prediction!!, it, forecastDay!!, this, binding.scrollView, map)
                }
                adapter?.setForecastDayCards()
                adapter?.sliderView = binding.sliderView
                binding.viewpager.adapter = adapter
                // The number of pages comes from the adapter. Each tab the mediator creates gets
                // the label view stored under its position in the map.
                TabLayoutMediator(binding.tabs, binding.viewpager) { tab, position ->
                    for (key in map.keys) {
                        if (key == position) {
                            tab.customView = map[position]
                            val view: TextView = tab.customView as TextView
                        }
                    }
                }.attach()
                // Runs after attach(), so the tabs exist. If tabTitle is "Wind", the tab at the
                // position wind received is selected. A title that matches no label leaves the
                // current selection unchanged.
                for (key in map.keys) {
                    if (tabTitle == map[key]?.text.toString()) {
                        binding.tabs.getTabAt(key)?.select()
                        val tabView = binding.tabs.getTabAt(key)?.customView as TextView
                    }
                }
            }
        } else {
            binding.tabs.visibility = View.GONE
            binding.viewpager.visibility = View.GONE
        }
    }

    /**
     * Lets callers show or hide the slider with a View visibility constant. The player on the
     * given page is updated only when both the binding and the URI are present.
     */
    fun setDependency(
        showSliderview: Int?,
        uriString: String?,
        factorViewBinding: FactorViewBinding?
    ) {
        showSliderview?.let {
            binding.sliderView.visibility = it
        }
        if (factorViewBinding != null && uriString != null) {
            adapter?.updateExoPlayer(factorViewBinding, uriString)
        }
    }

    /**
     * Goes through the day's cards in order and stores each one by its card id. Null entries and
     * unknown ids are ignored, and a later card with the same id replaces an earlier one.
     */
    fun setForecastDayCards() {
        forecastDay?.dayCards?.let {
            for (i in it.indices) {
                when (it[i]?.card) {
                    "hourly-weather-and-ratings-card" -> {
                        weatherRatingsCard = it[i]
                    }
                    "temperature-change-card" -> {
                        temperatureDayCard = it[i]
                    }
                    "stability-card" -> {
                        stabilityDayCard = it[i]
                    }
                    "rut-advantage-card" -> {
                        rutAdvantageDayCard = it[i]
                    }
                    "todays-best-stand-card" -> {
                        bestStandCard = it[i]
                    }
                    "rut-intensity-card" -> {
                        rutIntensityDayCard = it[i]
                    }
                    "wind-change-card" -> {
                        windDayCard = it[i]
                    }
                    "moon-events-card" -> {
                        moonEventsDayCard = it[i]
                    }
                    "front-intensity-card" -> {
                        frontIntensityDayCard = it[i]
                    }
                    "barometric-pressure-card" -> {
                        barometricDayCard = it[i]
                    }
                    "front-movement-card" -> {
                        frontMovementCard = it[i]
                    }
                }
            }
        }
    }

    /**
     * Selecting the tab also moves the pager to that page through the mediator. An index with no
     * tab returns null and changes nothing.
     */
    override fun cardClicked(tabIndex: Int) {
        binding.tabs.getTabAt(tabIndex)?.select()
    }

    /**
     * The slider's time value is passed on unchanged to the adapter, which updates the pages.
     */
    override fun onSliderValueChange(time: Int) {
        adapter?.sliderTimeChanged(time)
    }

    /**
     * The dialog takes this style, which shapes how the sheet looks.
     */
    override fun getTheme(): Int {
        return R.style.BottomSheetFactors
    }
}
