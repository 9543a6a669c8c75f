/*
 * Binds one page per Prediction in a RecyclerView, showing a location header, the conditions at
 * the current or slider hour, a week list, peak-movement and rut-phase cards, and upsell and
 * review cards. onBindViewHolder stores the page's binding and a new WeekViewAdapter under its
 * position. PageHolder.bind then goes through bindViews to loadViews, which calls setCards first
 * so the card-index fields are filled before the other binders read them. Those indices,
 * sliderHour/sliderText, isElite, uri and the wind fields are adapter-wide and are overwritten on
 * every bind, so they hold the values of the page bound last. Binding needs a current user from
 * UserDefaultsController and a non-null forecast, because several binders use !! on them. Taps go
 * out through predictionAdapterInterface, predictionDaySelectedListener, subscription dialogs,
 * analytics and Braze events, and activity launches through MainActivity.mainActivity.
 */
package com.obdatec.app.data.prediction

import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.net.Uri
import android.os.Handler
import android.text.Html
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.animation.AccelerateInterpolator
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.ImageView

import androidx.core.app.ShareCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.braze.Braze
import com.braze.models.outgoing.BrazeProperties
import com.bumptech.glide.Glide
import com.mapbox.mapboxsdk.snapshotter.MapSnapshotter
import com.obdatec.app.MainActivity
import com.obdatec.app.R
import com.obdatec.app.data.maps.post.IdealWindDirection
import com.obdatec.app.databinding.PredictionWeekViewBinding
import com.obdatec.app.extensions.getSpeciesIcon
import com.obdatec.app.map.OnProPurchasedListener
import com.obdatec.app.subscription.SubscriptionDialogFactory
import com.obdatec.app.tracking.EventBuilder
import com.obdatec.app.z.mike.controllers.prediction.prediction.ExpandedTextDialogFragment
import com.obdatec.app.z.mike.controllers.prediction.prediction.FeedbackDialogFragment
import com.obdatec.app.z.mike.controllers.prediction.prediction.WeekViewAdapter
import com.obdatec.app.z.mike.controllers.prediction.radar.RadarFragment
import com.obdatec.app.z.mike.controllers.rutcast.RutcastActivity
import com.obdatec.app.z.mike.data.utils.controllers.UserDefaultsController
import com.obdatec.rest.response.forecast.nested.ForecastHour
import com.obdatec.rest.response.forecast.nested.ForecastWind
import com.obdatec.rest.response.specie.SpeciesModel

import eightbitlab.com.blurview.RenderScriptBlur

import java.text.DecimalFormat
import java.util.Calendar
import java.util.concurrent.TimeUnit

/**
 * The constructor takes both the collaborators and the mutable page state. The nullable Int
 * parameters are indices into forecast.forecastWeek and are filled by setCards. sliderHour
 * defaults to the hour of day at the moment the adapter is constructed, not when a page is bound.
 */
class PredictionViewPagerAdapter(
    var predictions: ArrayList<Prediction>,
    internal val context: Context,
    private val predictionDaySelectedListener: WeekViewAdapter.OnPredictionDaySelectedListener,
    private val fragmentManager: FragmentManager,
    var predictionAdapterInterface: PredictionAdapterInterface,
    internal val TAG: String = "PredictionPager",
    var isElite: Boolean = false,
    var uri: Uri? = null,
    var windDirection: String = "N",
    var windDirectionParticle: Int = 0,
    var currentPhaseIdFloat: Float = 0f,
    var currentPhaseIdInt: Int = 0,
    var rutcastPhase: Int? = null,
    var ratingsGuide: Int? = null,
    var phasesCard: Int? = null,
    var peakMovementCard: Int? = null,
    var marketingPeakMovementAlertsCard: Int? = null,
    var marketingLeaveHuntWiseReviewCard: Int? = null,
    var marketingHuntCastExplanationCard: Int? = null,
    var sliderHour: Int = Calendar.getInstance()[Calendar.HOUR_OF_DAY],
    var sliderText: String = "11am",
    var onProPurchasedListener: OnProPurchasedListener? = null
) : RecyclerView.Adapter<PredictionViewPagerAdapter.PageHolder>() {
    var navController: NavController? = null

    var time: Int = 0

    /**
     * Keyed by adapter position; an entry is replaced each time that position is bound, and
     * dropped when its binding is bound to another position.
     */
    var bindingList: HashMap<Int, PredictionWeekViewBinding> = hashMapOf()
    var mapSnapshotters: HashMap<Int, MapSnapshotter> = hashMapOf()
    /**
     * Keyed by adapter position. onBindViewHolder replaces the entry with a new WeekViewAdapter on
     * every bind, so nothing an older adapter held for that position carries over.
     */
    var weekViewAdapters: HashMap<Int, WeekViewAdapter> = hashMapOf()

    /**
     * attachToRoot is false because RecyclerView attaches the item view itself; the parent is
     * passed only so the root's layout params are resolved.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PageHolder {
        val binding = PredictionWeekViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PageHolder(binding)
    }

    override fun onBindViewHolder(holder: PageHolder, position: Int) {
        // When a recycled holder comes back for a new position, this removes the key that still
        // points at its binding, keeping each binding under one position only.
        bindingList.values.remove(holder.itemBinding)
        bindingList[position] = holder.itemBinding
        // A fresh week adapter is created before holder.bind, because loadViews looks it up by
        // position to attach it and feed it data.
        weekViewAdapters[position] = WeekViewAdapter(context, fragmentManager)
        // The adapter's current slider hour is copied in so the week list starts at the same hour
        // as the header that updateHeaderView draws later in the bind.
        weekViewAdapters[position]?.sliderHour = sliderHour
        // bind looks up bindingList[position], which was set two lines above, so it always finds
        // this holder's binding.
        holder.bind(predictions[position], position)
    }

    /**
     * Tracks the predictions list directly, so any change to that list must go through a method
     * that sends the matching notify call.
     */
    override fun getItemCount(): Int {
        return predictions.size
    }

    fun updatePrediction(id: Int, prediction: Prediction) {
        // An out-of-range id is ignored without notice. A valid id replaces the item and
        // notifyItemChanged rebinds that page, which also creates a new WeekViewAdapter for it.
        if (id >= 0 && id < predictions.size) {
            predictions[id] = prediction
            notifyItemChanged(id)
        }
    }

    /**
     * Runs only while position 0 currently has a binding. After a 2-second delay it replaces
     * prediction 0, notifies the change, and also pushes the data straight into the stored binding
     * and week adapter.
     */
    fun updateCurrentLocationPrediction(prediction: Prediction) {
        // The try covers only the check and the scheduling; anything thrown inside the delayed
        // block when it runs is outside this catch.
        try {
            if (bindingList[0] != null) {
                // Handler() binds to the calling thread's Looper, so this has to be called on a
                // thread that has one, normally the main thread.
                Handler().postDelayed({
                    // predictions[0] needs a non-empty list at the moment the delayed block runs,
                    // not only when it was scheduled.
                    predictions[0] = prediction
                    notifyItemChanged(0)
                    bindingList[0]?.let { setWeeks(it, prediction, 0) }
                    weekViewAdapters[0]?.updateData(prediction)
                }, 2000)
            }
        } catch (iobe: Exception) {
            Log.e(TAG, "updateCurrentLocationPrediction: ", iobe)
        }
    }

    fun insertGeneralPrediction(prediction: Prediction) {
        predictions.add(prediction)
        // Only the new last position is notified, so pages already bound are not rebound.
        notifyItemInserted(predictions.size - 1)
    }

    private fun bindAlertButton(binding: PredictionWeekViewBinding, prediction: Prediction) {
        // Users for whom isElite() is false lose the alert card. For the rest, the tap checks the
        // isElite property again at tap time and either forwards createAlertClicked or opens the
        // "alerts" subscription dialog.
        if (UserDefaultsController.getCurrentUser()!!.isElite()) {
            binding.peakMovementAlertsView.alertBtn.setOnClickListener{
                if (UserDefaultsController.getCurrentUser()!!.isElite){
                    predictionAdapterInterface.createAlertClicked(prediction)
                }else{
                    val subscriptionDialog = SubscriptionDialogFactory.getInstance().createSubscriptionDialog(onProPurchasedListener,"alerts")
                    subscriptionDialog.show(fragmentManager,"subscription_dialog")
                }
            }
        } else {
            binding.peakMovementAlertsView.alertCard.visibility = View.GONE
        }

    }

    /**
     * Maps each forecastWeek entry's card name (or its title when card is null) to its index, so
     * other binders can find that entry. These indices are adapter fields shared by all pages, and
     * they are cleared at the start of each call. A name missing from this prediction leaves its
     * index null. It requires forecast and forecastWeek to be non-null and every
     * entry to have a card or a title, otherwise the !! throws.
     */
    private fun setCards(prediction: Prediction) {
        rutcastPhase = null
        ratingsGuide = null
        phasesCard = null
        peakMovementCard = null
        marketingPeakMovementAlertsCard = null
        marketingLeaveHuntWiseReviewCard = null
        marketingHuntCastExplanationCard = null
        val iterator = 0 until prediction.forecast?.forecastWeek!!.size
        iterator.forEach {
            val card = if (prediction.forecast!!.forecastWeek[it]?.card != null) {
                prediction.forecast!!.forecastWeek[it]?.card!!
            } else {
                prediction.forecast!!.forecastWeek[it]?.title!!
            }
            // Names that match none of the cases are skipped. If a name occurs twice, the later
            // index overwrites the earlier one. Example: "phases-card" at entries 1 and 4 leaves
            // phasesCard at 4.
            when (card) {
                "rutcast-phase" -> rutcastPhase = it
                "Ratings guide" -> ratingsGuide = it
                "phases-card" -> phasesCard = it
                "peak-movement-card" -> peakMovementCard = it
                "marketing-peak-movement-alerts-card" -> marketingPeakMovementAlertsCard = it
                "marketing-leave-huntwise-review-card" -> marketingLeaveHuntWiseReviewCard = it
                "marketing-huntcast-explanation-card" -> marketingHuntCastExplanationCard = it
            }
        }
    }

    /**
     * Handles two sections in turn. The phases section shows either the free or the full rut view
     * depending on isElite(). The rutcast section depends on whether setCards found
     * "rutcast-phase", on speciesId "1", and again on elite status.
     */
    private fun initRutCastViews(binding: PredictionWeekViewBinding, prediction: Prediction) {
        // In the free branch, both the banner and its upgrade button open the same
        // "whitetail_strategy_365" subscription dialog. The close button hides the banner only for
        // this binding.
        if (!UserDefaultsController.getCurrentUser()!!.isElite()) {
            binding.predictionRutFreeView.freeRut.setOnClickListener {
                val subscriptionDialog = SubscriptionDialogFactory.getInstance().createSubscriptionDialog(onProPurchasedListener, "whitetail_strategy_365")
                subscriptionDialog.show(fragmentManager, "subscription_dialog")
            }
            binding.predictionRutFreeView.upgradeBtn.setOnClickListener {
                val subscriptionDialog = SubscriptionDialogFactory.getInstance().createSubscriptionDialog(onProPurchasedListener, "whitetail_strategy_365")
                subscriptionDialog.show(fragmentManager, "subscription_dialog")
            }
            binding.predictionRutFreeView.freeRut.visibility = View.VISIBLE
            binding.predictionRutView.rutPhase.visibility = View.GONE
            binding.predictionRutFreeView.closeRutBtn.setOnClickListener {
                binding.predictionRutFreeView.freeRut.visibility = View.GONE
            }
        } else {
            binding.predictionRutView.rutPhase.visibility = View.VISIBLE
            binding.predictionRutFreeView.freeRut.visibility = View.GONE
            // Each field goes through phasesCard?.let, so a missing phases entry gives null text
            // and TextView shows it as empty.
            binding.predictionRutView.phaseText.text = phasesCard?.let { prediction.forecast?.forecastWeek?.get(it)?.title }
            binding.predictionRutView.locationText.text = phasesCard?.let { prediction.forecast?.forecastWeek?.get(it)?.county }
            // trimIndent drops the first and last blank lines and the common indent, leaving two
            // lines: the label, then the date. A null date is rendered by the string template as
            // the word "null".
            binding.predictionRutView.peakDateText.text = """
                            Peak Estrus Date:
                            ${phasesCard?.let { prediction.forecast?.forecastWeek?.get(it)?.peakEstrusDate }}
                            """.trimIndent()
            // The graph, description and expand button are set only when a phases entry exists, so
            // with no entry the graph keeps whatever it showed before.
            phasesCard?.let {
                binding.predictionRutView.rutGraphView.setStartDate(prediction.forecast?.forecastWeek?.get(it)?.beginDate)
                binding.predictionRutView.rutGraphView.setEndDate(prediction.forecast?.forecastWeek?.get(it)?.EndDate)
                binding.predictionRutView.rutGraphView.setProgress(prediction.forecast?.forecastWeek?.get(it)?.percent)
                binding.predictionRutView.rutGraphView.setPreviousPhase(prediction.forecast?.forecastWeek?.get(it)?.previousPhase)
                binding.predictionRutView.rutGraphView.setCurrentPhase(prediction.forecast?.forecastWeek?.get(it)?.currentPhase)
                binding.predictionRutView.rutGraphView.setNextPhase(prediction.forecast?.forecastWeek?.get(it)?.nextPhase)
                binding.predictionRutView.rutText.text = prediction.forecast?.forecastWeek?.get(it)?.phaseInformation
                // maxLines is the layout's configured limit, not the number of lines the text
                // actually uses. The expand button is made visible and wired only when that limit
                // is exactly 2.
                if (binding.predictionRutView.rutText.maxLines == 2) {
                    binding.predictionRutView.rutExpand.visibility = View.VISIBLE
                    // The listener names its own parameter _, so it inside still refers to the
                    // phasesCard index captured at bind time. The analytics call uses !! on that
                    // entry.
                    binding.predictionRutView.rutExpand.setOnClickListener { _ ->
                        EventBuilder.createAnalyticsEvent("hc_strategy_content")
                            .sourceView("ws365")
                            .addParameter("content_id", prediction.forecast?.forecastWeek?.get(it)!!.rutcastPhaseId)
                            .sendEvent()
                        val dialog = ExpandedTextDialogFragment.newInstance(
                            prediction.forecast?.forecastWeek?.get(it)?.phaseInformation
                        )
                        dialog.show(
                            fragmentManager,
                            "ExpandedTextBottomDialog"
                        )
                    }
                }
            }

            if (phasesCard != null){
                // This local copy holds the field's current value. The listeners below capture it,
                // so they keep this page's index even after setCards runs for another page.
                val phasesCard = this.phasesCard
                // Uses forecastWeek!! and direct indexing. The video thumbnail is shown only when
                // the entry has a videoUrl.
                if (prediction.forecast?.forecastWeek!![phasesCard!!].video?.videoUrl != null) {
                    binding.predictionRutView.rutVideo.visibility = View.VISIBLE
                } else {
                    binding.predictionRutView.rutVideo.visibility = View.GONE
                }
                if (phasesCard != null) {
                    Glide.with(context)
                        .load(prediction.forecast?.forecastWeek?.get(phasesCard!!)?.video?.thumbnailUrl)
                        .circleCrop()
                        .into(binding.predictionRutView.rutVideo)
                    binding.predictionRutView.disclaimer.text =
                        prediction.forecast?.forecastWeek?.get(phasesCard!!)?.disclaimerText
                    // A tap on the disclaimer opens the feedback dialog built from
                    // MainActivity.mainActivity. It then logs "user_feedback_create" with source
                    // "HuntCast" to both analytics and Braze.
                    binding.predictionRutView.disclaimer.setOnClickListener{
                        val feedBackDialogFragment = FeedbackDialogFragment.newInstance(MainActivity.mainActivity)
                        feedBackDialogFragment.show(fragmentManager,"FeedbackBottomDialog")
                        EventBuilder.createAnalyticsEvent("user_feedback_create")
                            .sourceView("HuntCast")
                            .sendEvent()
                        Braze.getInstance(context)
                            .logCustomEvent("user_feedback_create",
                                BrazeProperties()
                                    .addProperty("source_view","HuntCast"))
                    }

                    binding.predictionRutView.rutVideo.setOnClickListener {
                        // The URL is read at tap time. If it is null, the tap does nothing: no
                        // callback and no event.
                        val videoUrl = prediction.forecast?.forecastWeek?.get(phasesCard!!)?.video?.videoUrl
                        videoUrl?.let { video ->
                            predictionAdapterInterface.infoAdClicked(video)
                            EventBuilder.createAnalyticsEvent("hc_strategy_video_play").sourceView("ws365")
                                .addParameter("content_id", prediction.forecast?.forecastWeek?.get(phasesCard!!)?.rutcastPhaseId)
                                                .sendEvent()
                        }
                    }
                }
            }

        }
        // This section runs only when setCards found a "rutcast-phase" entry. With no entry, all
        // three rutcast views are hidden. For a species other than "1", nothing here runs, and the
        // views stay hidden because bindHeaders already hid them earlier in loadViews.
        if (rutcastPhase != null) {
            if (prediction.forecast?.species?.speciesId == "1") {
                // For non-elite users this shows the free banner with the nearest city. The else
                // branch further down, which belongs to the elite check, then wires that banner's
                // buttons, so both blocks run for the same user.
                if (!UserDefaultsController.getCurrentUser()!!.isElite()) {
                    rutcastPhase?.let {
                        try {
                            // forecastWeek.get(it) throws IndexOutOfBoundsException when the
                            // stored index is past the end of this list, which can happen if the
                            // index came from another page. The catch below logs it and skips the
                            // banner.
                            if (prediction.forecast?.forecastWeek?.get(it) != null) {
                                // toString() on a null city gives "null". Appending "" changes
                                // nothing. The result is then parsed as HTML.
                                val city = prediction.forecast?.forecastWeek?.get(it)?.nearestCity.toString() + ""
                                binding.rutcastCountdownView.preRutBeginsAt.text = Html.fromHtml(city)
                                binding.rutcastFreeView.rlFreeRut.visibility = View.VISIBLE
                                binding.rutcastFreeView.underlinedFreeRutLocation.text = city
                                binding.rutcastView.rutCast.visibility = View.GONE
                                binding.rutcastCountdownView.rutcastCountdownCard.visibility = View.GONE
                            }
                        } catch (iobe: IndexOutOfBoundsException) {
                            Log.e(TAG, "initRutCastViews: ", iobe)
                        }
                    }
                }
                // For elite users, a null countDownUntilRutCast shows the live rutcast card with
                // its video. Otherwise the countdown card is shown and a timer is started.
                if (UserDefaultsController.getCurrentUser()!!.isElite()) {
                    try {
                        rutcastPhase?.let {
                            // Local copy of the index, captured by the click listener below so the
                            // tap reads this page's entry.
                            val rutcastPhase = this.rutcastPhase
                            if (prediction.forecast?.forecastWeek?.get(it) != null) {
                                if (prediction.forecast?.forecastWeek?.get(it)?.countDownUntilRutCast == null) {
                                    binding.rutcastCountdownView.rutcastCountdownCard.visibility = View.GONE
                                    binding.rutcastView.rutCast.visibility = View.VISIBLE
                                    // isElite and uri are adapter fields, so after several elite
                                    // pages are bound they hold the values of the last one.
                                    isElite = true
                                    binding.rutcastView.userLocationTvRutcast.text = prediction.forecast?.forecastWeek?.get(it)!!.nearestCity
                                    binding.rutcastView.rutTime.text = prediction.forecast?.forecastWeek?.get(it)!!.title
                                    uri = Uri.parse(prediction.forecast?.forecastWeek?.get(it)?.videoUrl)
                                    // Playback starts as soon as the video is prepared. The
                                    // size-change listener is registered but does nothing.
                                    binding.rutcastView.rutcastVideo.setVideoURI(uri)
                                    binding.rutcastView.rutcastVideo.setOnPreparedListener { mp ->
                                        mp.setOnVideoSizeChangedListener { _, _, _ ->
                                        }
                                        binding.rutcastView.rutcastVideo.start()
                                    }
                                    // The value is converted to Float and then to Int, which
                                    // truncates toward zero. Example: 12.7 gives 12 and the text
                                    // "12 Days".
                                    binding.rutcastView.daysLeftRutcast.text = prediction.forecast?.forecastWeek?.get(it)?.phaseRemainingDays!!.toFloat().toInt().toString() + " Days"
                                    // rutcastPhaseId is a string such as "4.0". It becomes 4.0f
                                    // and then 4. A non-numeric id throws NumberFormatException,
                                    // which the IndexOutOfBoundsException handler around this
                                    // block does not catch.
                                    currentPhaseIdFloat = prediction.forecast?.forecastWeek?.get(rutcastPhase!!)?.rutcastPhaseId!!.toFloat()
                                    currentPhaseIdInt = currentPhaseIdFloat.toInt()
                                    // Captured at bind time so the launched activity gets this
                                    // page's id even if currentPhaseIdInt is overwritten by a
                                    // later bind.
                                    val phaseId = currentPhaseIdInt

                                    binding.rutcastView.rutCast.setOnClickListener {
                                        EventBuilder.createAnalyticsEvent("rc_phase_card_cta").sendEvent()
                                        // Ids are matched as exact strings "1.0" to "6.0". A value
                                        // such as "1" or "4.00" matches no case, so only the cta
                                        // event and the launch happen. The analytics event carries
                                        // the county with "Near " removed; the Braze event leaves
                                        // the county out.
                                        when (prediction.forecast?.forecastWeek?.get(rutcastPhase!!)?.rutcastPhaseId) {
                                            "1.0" -> {
                                                EventBuilder.createAnalyticsEvent("rc_phase_card")
                                                    .addParameter("factor", "intro")
                                                    .sourceView("rutcast")
                                                    .addParameter("latitude",prediction.locationModel.latitude)
                                                    .addParameter("longitude",prediction.locationModel.longitude)
                                                    .addParameter("county",prediction.forecast?.forecastWeek?.get(rutcastPhase!!)?.county?.replace("Near ","")).sendEvent()
                                                Braze.getInstance(context).logCustomEvent("rc_phase_card",
                                                    BrazeProperties().addProperty("factor","intro")
                                                        .addProperty("source_view","rutcast")
                                                        .addProperty("latitude",prediction.locationModel.latitude)
                                                        .addProperty("longitude",prediction.locationModel.longitude))
                                            }
                                            "2.0" -> {
                                                EventBuilder.createAnalyticsEvent("rc_phase_card")
                                                    .addParameter("factor", "pre_rut")
                                                    .sourceView("rutcast")
                                                    .addParameter("latitude",prediction.locationModel.latitude)
                                                    .addParameter("longitude",prediction.locationModel.longitude)
                                                    .addParameter("county",prediction.forecast?.forecastWeek?.get(rutcastPhase!!)?.county?.replace("Near ","")).sendEvent()
                                                Braze.getInstance(context).logCustomEvent("rc_phase_card",
                                                    BrazeProperties().addProperty("factor","pre_rut")
                                                        .addProperty("source_view","rutcast")
                                                        .addProperty("latitude",prediction.locationModel.latitude)
                                                        .addProperty("longitude",prediction.locationModel.longitude))
                                            }
                                            "3.0" -> {
                                                EventBuilder.createAnalyticsEvent("rc_phase_card")
                                                    .addParameter("factor", "lockdown")
                                                    .sourceView("rutcast")
                                                    .addParameter("latitude",prediction.locationModel.latitude)
                                                    .addParameter("longitude",prediction.locationModel.longitude)
                                                    .addParameter("county",prediction.forecast?.forecastWeek?.get(rutcastPhase!!)?.county?.replace("Near ","")).sendEvent()
                                                Braze.getInstance(context).logCustomEvent("rc_phase_card",
                                                    BrazeProperties().addProperty("factor","lockdown")
                                                        .addProperty("source_view","rutcast")
                                                        .addProperty("latitude",prediction.locationModel.latitude)
                                                        .addProperty("longitude",prediction.locationModel.longitude))
                                            }

                                            "4.0" -> {
                                                EventBuilder.createAnalyticsEvent("rc_phase_card")
                                                    .addParameter("factor", "peak_rut")
                                                    .sourceView("rutcast")
                                                    .addParameter("latitude",prediction.locationModel.latitude)
                                                    .addParameter("longitude",prediction.locationModel.longitude)
                                                    .addParameter("county",prediction.forecast?.forecastWeek?.get(rutcastPhase!!)?.county?.replace("Near ","")).sendEvent()
                                                Braze.getInstance(context).logCustomEvent("rc_phase_card",
                                                    BrazeProperties().addProperty("factor","peak_rut")
                                                        .addProperty("source_view","rutcast")
                                                        .addProperty("latitude",prediction.locationModel.latitude)
                                                        .addProperty("longitude",prediction.locationModel.longitude))
                                            }

                                            "5.0" -> {
                                                EventBuilder.createAnalyticsEvent("rc_phase_card")
                                                    .addParameter("factor", "post_rut")
                                                    .sourceView("rutcast")
                                                    .addParameter("latitude",prediction.locationModel.latitude)
                                                    .addParameter("longitude",prediction.locationModel.longitude)
                                                    .addParameter("county",prediction.forecast?.forecastWeek?.get(rutcastPhase!!)?.county?.replace("Near ","")).sendEvent()
                                                Braze.getInstance(context).logCustomEvent("rc_phase_card",
                                                    BrazeProperties().addProperty("factor","post_rut")
                                                        .addProperty("source_view","rutcast")
                                                        .addProperty("latitude",prediction.locationModel.latitude)
                                                        .addProperty("longitude",prediction.locationModel.longitude))
                                            }

                                            "6.0" -> {
                                                EventBuilder.createAnalyticsEvent("rc_phase_card")
                                                    .addParameter("factor", "second_rut")
                                                    .sourceView("rutcast")
                                                    .addParameter("latitude",prediction.locationModel.latitude)
                                                    .addParameter("longitude",prediction.locationModel.longitude)
                                                    .addParameter("county",prediction.forecast?.forecastWeek?.get(rutcastPhase!!)?.county?.replace("Near ","")).sendEvent()
                                                Braze.getInstance(context).logCustomEvent("rc_phase_card",
                                                    BrazeProperties().addProperty("factor","second_rut")
                                                        .addProperty("source_view","rutcast")
                                                        .addProperty("latitude",prediction.locationModel.latitude)
                                                        .addProperty("longitude",prediction.locationModel.longitude))
                                            }
                                        }

                                        // The activity can only be launched while
                                        // MainActivity.mainActivity is set. Without it, the tap
                                        // sends only the analytics events.
                                        if (MainActivity.mainActivity != null) {
                                            val intent = Intent(MainActivity.mainActivity!!, RutcastActivity::class.java)
                                            intent.putExtra("id", phaseId)
                                            intent.putExtra("latitude", prediction.locationModel.latitude)
                                            intent.putExtra("longitude", prediction.locationModel.longitude)
                                            MainActivity.mainActivity?.startActivity(intent)
                                            MainActivity.mainActivity?.overridePendingTransition(
                                                R.anim.enter_from_right,
                                                R.anim.exit_to_left
                                            )
                                            EventBuilder.createAnalyticsEvent("rc_phase_card_cta").sendEvent()
                                        }
                                    }
                                } else {
                                    binding.rutcastCountdownView.rutcastCountdownCard.visibility = View.VISIBLE
                                    binding.rutcastView.rutCast.visibility = View.GONE
                                    // toFloatOrNull means a non-numeric or missing id gives 0 here
                                    // instead of throwing. Example: "3.0" gives 3.
                                    val phaseId = prediction.forecast?.forecastWeek?.get(it)?.rutcastPhaseId?.toFloatOrNull()?.toInt() ?: 0

                                    binding.rutcastCountdownView.rutcastCountdownCard.setOnClickListener {
                                        if (MainActivity.mainActivity != null) {
                                            val intent = Intent(MainActivity.mainActivity!!, RutcastActivity::class.java)
                                            // The id comes from this page's phase entry, or 0
                                            // when it has none.
                                            intent.putExtra("id", phaseId)
                                            MainActivity.mainActivity?.startActivity(intent)
                                            MainActivity.mainActivity?.overridePendingTransition(
                                                R.anim.enter_from_right,
                                                R.anim.exit_to_left
                                            )
                                        }
                                    }
                                    if (prediction.forecast?.forecastWeek?.get(it) != null) {
                                        // Builds the bold city fragment. A null city becomes
                                        // "<b>null</b> ", so the label reads "Pre-Rut begins at "
                                        // followed by the city in bold.
                                        val city = "<b>" + prediction.forecast?.forecastWeek.let { forecastWeek ->
                                            when {
                                                forecastWeek != null -> forecastWeek[it] ?. nearestCity
                                                else -> null
                                            }
                                        } + "</b> "
                                        binding.rutcastCountdownView.preRutBeginsAt.text = Html.fromHtml("Pre-Rut begins at $city")
                                        // Starts a new countdown timer on every bind of this page.
                                        timerCountDown(binding, prediction)
                                    }
                                }
                            }
                        }
                    } catch (iobe: IndexOutOfBoundsException) {
                        Log.e(TAG, "initRutCastViews: ", iobe)
                    }
                } else {
                    // This listener is wired for non-elite users. It reads the rutcastPhase field
                    // at tap time, so it uses the index from the most recent setCards call, not
                    // necessarily this page's.
                    binding.rutcastView.rutCast.setOnClickListener {
                        EventBuilder.createAnalyticsEvent("rc_phase_card_cta").sendEvent()
                        // Only the analytics and Braze events are inside the try. An index out of
                        // range skips them, but the launch below still happens.
                        rutcastPhase?.let {
                            try {
                                val phase = prediction.forecast?.forecastWeek?.get(it)?.rutcastPhaseId
                                if (phase != null) {
                                    when (phase) {
                                        "1.0" -> {
                                            EventBuilder.createAnalyticsEvent("rc_phase_card")
                                                .addParameter("factor", "intro")
                                                .sourceView("rutcast")
                                                .addParameter("latitude", prediction.locationModel.latitude)
                                                .addParameter("longitude", prediction.locationModel.longitude)
                                                .addParameter("county",prediction.forecast?.forecastWeek?.get(it)?.county?.replace("Near ","")).sendEvent()
                                            Braze.getInstance(context).logCustomEvent("rc_phase_card",
                                                BrazeProperties().addProperty("factor","intro")
                                                    .addProperty("source_view","rutcast")
                                                    .addProperty("latitude",prediction.locationModel.latitude)
                                                    .addProperty("longitude",prediction.locationModel.longitude))
                                        }
                                        "2.0" -> {
                                            EventBuilder.createAnalyticsEvent("rc_phase_card")
                                                .addParameter("factor", "pre_rut")
                                                .sourceView("rutcast")
                                                .addParameter("latitude", prediction.locationModel.latitude)
                                                .addParameter("longitude", prediction.locationModel.longitude)
                                                .addParameter("county",prediction.forecast?.forecastWeek?.get(it)?.county?.replace("Near ","")).sendEvent()
                                            Braze.getInstance(context).logCustomEvent("rc_phase_card",
                                                BrazeProperties().addProperty("factor","pre_rut")
                                                    .addProperty("source_view","rutcast")
                                                    .addProperty("latitude",prediction.locationModel.latitude)
                                                    .addProperty("longitude",prediction.locationModel.longitude))
                                        }
                                        "3.0" -> {
                                            EventBuilder.createAnalyticsEvent("rc_phase_card")
                                                .addParameter("factor", "lockdown")
                                                .sourceView("rutcast")
                                                .addParameter("latitude", prediction.locationModel.latitude)
                                                .addParameter("longitude", prediction.locationModel.longitude)
                                                .addParameter("county",prediction.forecast?.forecastWeek?.get(it)?.county?.replace("Near ","")).sendEvent()
                                            Braze.getInstance(context).logCustomEvent("rc_phase_card",
                                                BrazeProperties().addProperty("factor","lockdown")
                                                    .addProperty("source_view","rutcast")
                                                    .addProperty("latitude",prediction.locationModel.latitude)
                                                    .addProperty("longitude",prediction.locationModel.longitude))

                                        }

                                        "4.0" -> {
                                            EventBuilder.createAnalyticsEvent("rc_phase_card")
                                                .addParameter("factor", "peak_rut")
                                                .sourceView("rutcast")
                                                .addParameter("latitude", prediction.locationModel.latitude)
                                                .addParameter("longitude", prediction.locationModel.longitude)
                                                .addParameter("county",prediction.forecast?.forecastWeek?.get(it)?.county?.replace("Near ","")).sendEvent()
                                            Braze.getInstance(context).logCustomEvent("rc_phase_card",
                                                BrazeProperties().addProperty("factor","peak_rut")
                                                    .addProperty("source_view","rutcast")
                                                    .addProperty("latitude",prediction.locationModel.latitude)
                                                    .addProperty("longitude",prediction.locationModel.longitude))
                                        }

                                        "5.0" -> {
                                            EventBuilder.createAnalyticsEvent("rc_phase_card")
                                                .addParameter("factor", "post_rut")
                                                .sourceView("rutcast")
                                                .addParameter("latitude", prediction.locationModel.latitude)
                                                .addParameter("longitude", prediction.locationModel.longitude)
                                                .addParameter("county",prediction.forecast?.forecastWeek?.get(it)?.county?.replace("Near ","")).sendEvent()
                                            Braze.getInstance(context).logCustomEvent("rc_phase_card",
                                                BrazeProperties().addProperty("factor","post_rut")
                                                    .addProperty("source_view","rutcast")
                                                    .addProperty("latitude",prediction.locationModel.latitude)
                                                    .addProperty("longitude",prediction.locationModel.longitude))
                                        }

                                        "6.0" -> {
                                            EventBuilder.createAnalyticsEvent("rc_phase_card")
                                                .addParameter("factor", "second_rut")
                                                .sourceView("rutcast")
                                                .addParameter("latitude", prediction.locationModel.latitude)
                                                .addParameter("longitude", prediction.locationModel.longitude)
                                                .addParameter("county",prediction.forecast?.forecastWeek?.get(it)?.county?.replace("Near ","")).sendEvent()
                                            Braze.getInstance(context).logCustomEvent("rc_phase_card",
                                                BrazeProperties().addProperty("factor","second_rut")
                                                    .addProperty("source_view","rutcast")
                                                    .addProperty("latitude",prediction.locationModel.latitude)
                                                    .addProperty("longitude",prediction.locationModel.longitude))
                                        }
                                    }
                                }
                            } catch (iobe: IndexOutOfBoundsException) {
                                Log.e(TAG, "initRutCastViews: indexOutOfBounds")
                            }
                        }

                        if (MainActivity.mainActivity != null) {
                            val intent = Intent(MainActivity.mainActivity!!, RutcastActivity::class.java)
                            // Passes currentPhaseIdInt, an adapter field that only the elite
                            // branch above assigns. Its starting value is 0.
                            intent.putExtra("id", currentPhaseIdInt)
                            intent.putExtra("latitude", prediction.locationModel.latitude)
                            intent.putExtra("longitude", prediction.locationModel.longitude)
                            MainActivity.mainActivity?.startActivity(intent)
                            MainActivity.mainActivity?.overridePendingTransition(
                                R.anim.enter_from_right,
                                R.anim.exit_to_left
                            )
                            EventBuilder.createAnalyticsEvent("rc_phase_card_cta").sendEvent()
                        }
                    }
                    // OR-ing the flag adds the underline and keeps every paint flag already set.
                    binding.rutcastFreeView.underlinedFreeRutLocation.paintFlags = (binding.rutcastFreeView.underlinedFreeRutLocation.paintFlags
                            or Paint.UNDERLINE_TEXT_FLAG)
                    // Hides the banner only for this binding and logs "rc_close_banner". Nothing
                    // is saved, so a rebind can show it again.
                    binding.rutcastFreeView.hideFreeRutView.setOnClickListener {
                        binding.rutcastFreeView.rlFreeRut.visibility = View.GONE
                        EventBuilder.createAnalyticsEvent("rc_close_banner").sendEvent()
                    }
                    binding.rutcastFreeView.viewMyRutCard.setOnClickListener {
                        EventBuilder.createAnalyticsEvent("rc_view_my_rutcast").sendEvent()
                        if (MainActivity.mainActivity != null) {
                            rutcastPhase?.let {
                                try {
                                    if (prediction.forecast?.forecastWeek?.get(it) != null) {
                                        val intent = Intent(MainActivity.mainActivity!!, RutcastActivity::class.java)
                                        // This launch passes only a cityName extra, not the id or
                                        // coordinates that the other rutcast launches send.
                                        intent.putExtra("cityName",prediction.forecast?.forecastWeek.let { forecastWeek ->
                                            when {
                                                forecastWeek != null -> forecastWeek[it]?.nearestCity
                                                else -> null
                                            }
                                        })
                                        MainActivity.mainActivity?.startActivity(intent)
                                        MainActivity.mainActivity?.overridePendingTransition(
                                            R.anim.enter_from_right,
                                            R.anim.exit_to_left
                                        )
                                    }
                                } catch (iobe: IndexOutOfBoundsException) {
                                    Log.e(TAG, "initRutCastViews: ", iobe)
                                }
                            }
                        }
                    }
                }
            }
        } else {
            // No rutcast entry on this page, so the live card, the countdown card and the free
            // banner are all hidden.
            binding.rutcastView.rutCast.visibility = View.GONE
            binding.rutcastCountdownView.rutcastCountdownCard.visibility = View.GONE
            binding.rutcastFreeView.rlFreeRut.visibility = View.GONE
        }
    }

    private fun bindViews(binding: PredictionWeekViewBinding, prediction: Prediction, position: Int) {
        // INVISIBLE keeps the layout's space. If the species is null, the layout stays invisible,
        // the loading view is left as it is, and predictionLoaded is not called.
        binding.predictionLayout.visibility = View.INVISIBLE
        binding.locationTitle.text = prediction.locationModel.name
        // forecast!! throws when the prediction has no forecast yet, so pages are expected to be
        // bound with a forecast object present.
        if (prediction.forecast!!.species != null) {
            loadViews(binding, prediction, position)
            predictionAdapterInterface.predictionLoaded(prediction)
        }
    }

    /**
     * The order matters. The week adapter is attached before setWeeks feeds it data, and setCards
     * runs before every binder that reads the card indices. updateHeaderView runs after
     * bindTodaysPrediction, so its values for the slider hour overwrite the clock-hour values on
     * the shared views.
     */
    private fun loadViews(binding: PredictionWeekViewBinding, prediction: Prediction, position: Int) {
        binding.loadingView.visibility = View.GONE
        binding.predictionLayout.visibility = View.VISIBLE
        weekViewAdapters[position]?.setOnPredictionDaySelectedListener(predictionDaySelectedListener)
        weekViewAdapters[position]?.onProPurchasedListener = onProPurchasedListener
        binding.recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding.recyclerView.adapter = weekViewAdapters[position]
        // Rewrites the adapter-wide index fields for this prediction. Every call below reads them,
        // either during the bind or later from click listeners.
        setCards(prediction)
        bindInfoCard(prediction, binding)
        bindReview(binding, prediction)
        bindHeaders(binding, prediction)
        setWeeks(binding, prediction, position)
        initRutCastViews(binding, prediction)
        bindAlertButton(binding, prediction)
        bindSpecieIcon(binding, prediction)
        // Reuses the adapter's current sliderHour and sliderText, so a rebound page shows the hour
        // the user last picked and not the current time.
        updateHeaderView(binding, prediction, sliderHour, sliderText)
        bindRadarView(binding, prediction)
    }

    private fun bindHeaders(binding: PredictionWeekViewBinding, prediction: Prediction) {
        // The prediction with id "1" gets no favorite checkbox; every other prediction shows one
        // with its stored state.
        if(prediction.id == "1") {
            binding.favoriteCheckbox.visibility = View.GONE
        } else {
            binding.favoriteCheckbox.visibility = View.VISIBLE
            binding.favoriteCheckbox.isChecked = prediction.isFavorite
        }

        // The value sent is the inverse of the stored isFavorite at tap time. This listener does
        // not write isFavorite back itself.
        binding.favoriteCheckbox.setOnClickListener {
            val newValue = !prediction.isFavorite
            predictionAdapterInterface.favoriteClicked(prediction, newValue)
        }
        binding.locationTitle.text = prediction.locationModel.name
        // speciesId "1" gets fixed "Whitetail" wording. Any other species hides the three rutcast
        // views and uses its name. A null name shows as the word "null" in the text.
        if (prediction.forecast?.species?.speciesId == "1") {
            binding.movementProbability.text = "Whitetail Movement Probability"
            binding.peakKillTimeView.title.text = "Peak Whitetail Movement Probability:"
            binding.peakKillTimeUpgradeView.peakMovementProbUnlock.text = "Peak Whitetail Movement Probability:"
        } else {
            binding.rutcastCountdownView.rutcastCountdownCard.visibility = View.GONE
            binding.rutcastView.rutCast.visibility = View.GONE
            binding.rutcastFreeView.rlFreeRut.visibility = View.GONE
            binding.movementProbability.text = "${prediction.forecast?.species?.name} Movement Probability"
            binding.peakKillTimeView.title.text = "Peak ${prediction.forecast?.species?.name} Movement Probability:"
            binding.peakKillTimeUpgradeView.peakMovementProbUnlock.text =
                "Peak ${prediction.forecast?.species?.name} Movement Probability:"
        }
        binding.peakKillTimeUpgradeView.clPeakKill.setOnClickListener{
            val subscriptionDialog = SubscriptionDialogFactory.getInstance().createSubscriptionDialog(onProPurchasedListener,"peak_kill_time")
            subscriptionDialog.show(fragmentManager,"subscription_dialog")
        }
        // The day-count label follows the isElite property: "7-Day HuntCast" when it is false,
        // "15-Day HuntCast" when it is true.
        if (!UserDefaultsController.getCurrentUser()!!.isElite){
            binding.amountOfForecastDays.text = "7-Day HuntCast"
        }else{
            binding.amountOfForecastDays.text = "15-Day HuntCast"
        }
        if (!UserDefaultsController.getCurrentUser()!!.isElite){
            // Only when the forecast has more than 13 days do the locked-section titles take the
            // days at indices 7 and 8, that is the 8th and 9th day, and the CTA get its listener.
            // forecast!! throws when that inner day list is null.
            if (prediction.forecast?.forecast!!.size > 13) {
                binding.unlockFifteen.dayTitleTextView.text = prediction.forecast!!.forecast!![7]?.dateAsDayMonthDay
                binding.unlockFifteen.dayTitleTextView2.text = prediction.forecast!!.forecast!![8]?.dateAsDayMonthDay
                binding.unlockFifteen.unlock15DayHuntcastCta.setOnClickListener {
                    val subscriptionDialog =
                        SubscriptionDialogFactory.getInstance().createSubscriptionDialog(onProPurchasedListener,"15day")
                    subscriptionDialog.show(fragmentManager, "subscription_dialog")
                }
            }
        }else{
            binding.unlockFifteen.unlock15DayHuntcastCta.visibility = View.GONE
        }
    }

    /**
     * Any exception from the week update, the peak binders or today's card is logged and skips the
     * rest of this method. loadViews still goes on with the next binders.
     */
    private fun setWeeks(binding: PredictionWeekViewBinding, prediction: Prediction, position: Int) {
        try {
            weekViewAdapters[position]?.updateData(prediction)
            // Only users who are neither pro nor elite get the upgrade version of the peak card.
            // Either flag shows the paid version.
            if (!UserDefaultsController.getCurrentUser()!!.isPro && !UserDefaultsController.getCurrentUser()!!.isElite) {
                bindPeakKillTimeUpgrade(binding, prediction)
            } else {
                bindPeakKillTimeViews(binding, prediction)
            }
            bindTodaysPrediction(binding, prediction)
        } catch (iobe: Exception) {
            Log.e(TAG, "setWeeks: ", iobe)
        }
    }

    private fun timerCountDown(binding: PredictionWeekViewBinding, prediction: Prediction) {
        // countdown text is "days, hours, minutes, seconds"
        val time = rutcastPhase?.let { prediction.forecast?.forecastWeek!![it].countDownUntilRutCast }
        val delims = ", "
        // A null countdown string makes the !! throw. A string with fewer than four parts throws
        // on items[3], and a part that is not an integer throws NumberFormatException.
        val items: List<String> = time?.split(delims)!!
        val sec: Int = items[3].toInt()
        val minute: Int = items[2].toInt()
        val hours: Int = items[1].toInt()
        val day: Int = items[0].toInt()
        // Example: "2, 5, 30, 10" gives 2×86,400,000 + 5×3,600,000 + 30×60,000 + 10×1,000 =
        // 192,610,000 ms.
        val totalTimeCountInMilliseconds: Long = TimeUnit.DAYS.toMillis(day.toLong()) + TimeUnit.HOURS.toMillis(hours.toLong()) + TimeUnit.MINUTES.toMillis(minute.toLong()) + TimeUnit.SECONDS.toMillis(sec.toLong())

        // The timer receives this binding and this adapter. A new timer is started on every bind
        // of the countdown card.
        RutcastCountDownTimer(totalTimeCountInMilliseconds, binding, this, prediction).start()
    }

    /**
     * When rutcastPhase is null, the uri field keeps whatever value an earlier bind stored, and
     * the video is set from that.
     */
    internal fun createRutCastMediaController(binding: PredictionWeekViewBinding, prediction: Prediction?) {
        rutcastPhase?.let {
            val rutcastVideoUrl = prediction?.forecast?.forecastWeek?.get(it)?.videoUrl
            uri = Uri.parse(rutcastVideoUrl)
        }

        binding.rutcastView.rutcastVideo.setVideoURI(uri)
        binding.rutcastView.rutcastVideo.setOnPreparedListener { mp ->
            mp.setOnVideoSizeChangedListener { _, _, _ ->
            }
            binding.rutcastView.rutcastVideo.start()
        }
    }

    /**
     * Runs only when setCards found "peak-movement-card". The fraction is scaled to a whole-number
     * percent. A missing percent shows "0%", and a rounded 100 is shown as 99.
     */
    private fun bindPeakKillTimeViews(binding: PredictionWeekViewBinding, prediction: Prediction) {
        peakMovementCard?.let {
            val percentDefault = "0"
            // DecimalFormat rounds HALF_EVEN by default. Example: 0.875 gives 87.5, which rounds
            // to "88". 0.995 gives 99.5, which rounds to "100" and is then shown as "99%".
            val df = DecimalFormat("0")
            binding.peakKillTimeView.peakTextView.text = prediction.forecast?.forecastWeek?.get(it)?.dateAndTime
            var changeValueToString = prediction.forecast?.forecastWeek?.get(it)?.percent?.times(100)?.let {
                df.format(it)
            }

            if (changeValueToString == null) {
                changeValueToString = percentDefault
            }
            changeValueToString += "%" // add percent sign

            if (changeValueToString == "100%") {
                changeValueToString = "99%" //show 99% for 100%
            }

            binding.peakKillTimeView.peakPercent.text = changeValueToString

            binding.peakKillTimeView.peakKillTimePaid.setOnClickListener {
                EventBuilder.createAnalyticsEvent("peak_kill_view").sendEventToFirebase()
                // Opens the day at bestDayIndex, passing true as the third argument. The index is
                // read at tap time, and forecast!! throws if the forecast has since become null.
                predictionDaySelectedListener.onPredictionDaySelected(prediction.forecast!!.bestDayIndex, prediction, true)
            }
        }
    }

    /**
     * Hides the paid peak card and shows the locked one. Its click listener only logs "pro_view";
     * no dialog is opened from here.
     */
    private fun bindPeakKillTimeUpgrade(binding: PredictionWeekViewBinding, prediction: Prediction) {
        binding.peakKillTimeView.peakKillTimePaid.visibility = View.GONE
        binding.peakKillTimeUpgradeView.peakKillTimeFree.visibility = View.VISIBLE

        binding.peakKillTimeUpgradeView.peakKillTimeFree.setOnClickListener{
            EventBuilder.createAnalyticsEvent("pro_view").sourceView("peakkill").sendEvent()
        }
    }

    private fun setCompassLayout(binding: PredictionWeekViewBinding, time: Int, prediction: Prediction) {
        // time is used as an index into the first day's hours list. An index past the end throws
        // IndexOutOfBoundsException, which is caught by whichever caller is handling it.
        val value = prediction.forecast?.forecast?.first()?.hours?.get(time)
        val compass = ImageView(context)
        // The arrow is created invisible and shown only after its rotation is set and it is added,
        // so it never appears at its unrotated angle.
        compass.visibility = View.INVISIBLE
        // Removing the old views first keeps a single arrow in the container across repeated
        // header updates.
        binding.todaysPredictionView.flCurrentWindDirection.removeAllViews()
        // A missing wind gives the string "null". That string, like any compass value
        // getWindDirection does not know, leaves the arrow unrotated.
        val windDirection = value?.wind?.compass.toString()
        val windDir = getWindDirection(windDirection)
        windDir?.let {
            rotateIdealWindImageView(compass, it)
        }
        compass.setImageResource(R.drawable.ic_wind_orange)
        binding.todaysPredictionView.flCurrentWindDirection.addView(compass)
        compass.visibility = View.VISIBLE
    }

    private fun rotateIdealWindImageView(
        image: ImageView,
        windDirection: IdealWindDirection.WindDirection,
    ) {
        val rotate: RotateAnimation
        // Using the same start and end angle, a zero duration and fillAfter holds the image at a
        // fixed angle around its centre instead of animating it.
        rotate = RotateAnimation(
            windDirection.rotation.toFloat(),
            windDirection.rotation.toFloat(),
            Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f
        )
        rotate.interpolator = LinearInterpolator()
        rotate.duration = 0L
        rotate.fillAfter = true
        image.startAnimation(rotate)
    }

    private fun getWindDirection(windDirection: String?): IdealWindDirection.WindDirection? {
        // Matching is case-sensitive. The eight main points map to themselves, and each
        // three-letter point maps to one of those eight as listed, for example "ENE" to e and
        // "WSW" to w.
        when (windDirection) {
            "N" -> return IdealWindDirection.WindDirection.n
            "S" -> return IdealWindDirection.WindDirection.s
            "E" -> return IdealWindDirection.WindDirection.e
            "W" -> return IdealWindDirection.WindDirection.w
            "NE" -> return IdealWindDirection.WindDirection.ne
            "NW" -> return IdealWindDirection.WindDirection.nw
            "SE" -> return IdealWindDirection.WindDirection.se
            "SW" -> return IdealWindDirection.WindDirection.sw
            "NNE" -> return IdealWindDirection.WindDirection.ne
            "NNW" -> return IdealWindDirection.WindDirection.nw
            "SSE" -> return IdealWindDirection.WindDirection.s
            "SSW" -> return IdealWindDirection.WindDirection.sw
            "ENE" -> return IdealWindDirection.WindDirection.e
            "ESE" -> return IdealWindDirection.WindDirection.se
            "WNW" -> return IdealWindDirection.WindDirection.nw
            "WSW" -> return IdealWindDirection.WindDirection.w
        }
        // null, lowercase or unknown values fall through to here.
        return null
    }

    /**
     * Fills today's card for the device's current clock hour. updateHeaderView runs later in
     * loadViews and overwrites the shared wind, icon, precipitation, temperature and compass views
     * with the values for the slider hour.
     */
    private fun bindTodaysPrediction(binding: PredictionWeekViewBinding, prediction: Prediction) {

        binding.todaysPredictionView.todayRoot.setOnClickListener {
            predictionDaySelectedListener.onPredictionDaySelected(0, prediction)
        }

        // HOUR_OF_DAY ranges from 0 to 23 and is used directly as an index into the first day's
        // hours list.
        val currentHour = Calendar.getInstance()[Calendar.HOUR_OF_DAY]
        val level = prediction.forecast?.forecast?.first()?.hours?.get(currentHour)
        setCompassLayout(binding, currentHour, prediction)
        // Example: a wind degree of 270 gives a rotation of 90. A missing wind gives 0.
        binding.todaysPredictionView.todayWindDirection.rotation = level?.wind?.let { (it.degree - 180).toFloat() } ?: 0f
        // Removes the "mph" suffix because the unit is shown separately.
        binding.todaysPredictionView.mphTextView.text = level?.wind?.windSpeed?.replace("mph", "")
        MainActivity.mainActivity?.let {
            Glide.with(it).load(level?.forecastIcon(it)).into(binding.todaysPredictionView.todayWeatherConditionImage)
        }
        // Shows the feels-like value here; updateHeaderView later replaces it with the plain
        // temperature followed by "°".
        binding.todaysPredictionView.todayTemp.text = level?.temp?.feelsF
        try {
            // Shows humidity in the precipitation view; updateHeaderView overwrites this view with
            // the precipitation percent.
            binding.todaysPredictionView.todayPrecipitation.text = level?.temp?.humidityPercent
        } catch (iobe: Exception) {
            Log.e(TAG, "bindTodaysPrediction: ", iobe)
        }
        binding.todaysPredictionView.sunriseText.text = prediction.forecast?.forecast?.first()?.sun?.riseTime?.replace("am", "")
        binding.todaysPredictionView.sunsetText.text = prediction.forecast?.forecast?.first()?.sun?.setTime?.replace("pm", "")
        // species!! holds here because bindViews calls loadViews only when the species is
        // non-null.
        binding.speciesIcon.setImageResource(prediction.forecast?.species!!.getSpeciesIcon())
        binding.todaysPredictionView.filterView.setOnClickListener {
            predictionDaySelectedListener.onPredictionDaySelected(0, prediction)
        }
        binding.todaysPredictionView.todayRoot.setOnClickListener {
            predictionDaySelectedListener.onPredictionDaySelected(0, prediction)
        }
        binding.todaysPredictionView.moreButton.setOnClickListener {
            // If day 0 is locked, this opens the "7day" subscription dialog, using the overload
            // without a purchase listener. Otherwise it opens day 0.
            if (prediction.forecast?.forecast?.get(0)?.isDayLocked == true) {
                val subscriptionDialog = SubscriptionDialogFactory.getInstance().createSubscriptionDialog("7day")
                subscriptionDialog.show(fragmentManager,"subscription_dialog")
            } else {
                predictionDaySelectedListener.onPredictionDaySelected(0, prediction)
            }
        }
    }

    private fun bindInfoCard(prediction: Prediction, binding: PredictionWeekViewBinding) {
        // If the marketing-huntcast-explanation-card index is null, Glide is given a null model.
        // When the index is set, forecastWeek!! and direct indexing apply.
        Glide.with(context)
            .load(marketingHuntCastExplanationCard?.let {
                prediction.forecast?.forecastWeek!![it].iconUrl
            })
            .into(binding.infoCardPrediction.userProfilePic)

        binding.infoCardPrediction.watchVideoBtn.setOnClickListener {
            // Reads the adapter's index field at tap time, so it uses the value from the latest
            // setCards call. A null index or video URL makes the tap do nothing.
            val videoUrl = marketingHuntCastExplanationCard?.let {
                prediction.forecast?.forecastWeek?.get(it).let{
                    it?.video?.videoUrl
                }
            }
            videoUrl?.let { video ->
                predictionAdapterInterface.infoAdClicked(video)
            }
        }
    }

    private fun bindReview(binding: PredictionWeekViewBinding, prediction: Prediction) {
        // Saves the disabled flag through UserDefaultsController and hides this page's card. This
        // method never reads that flag, so showing or hiding the card on bind is decided
        // elsewhere.
        binding.reviewDialog.closeReviewBtn.setOnClickListener {
            UserDefaultsController.setReviewCardEnabled(false)
            binding.reviewDialog.reviewCard.visibility = View.GONE
        }

        binding.reviewDialog.shareBtn.setOnClickListener {
            shareApp()
        }

        binding.reviewDialog.reviewBtn.setOnClickListener {
            MainActivity.mainActivity?.let {
                // Uses the activity's own supportFragmentManager instead of the adapter's
                // fragmentManager, and does nothing while MainActivity.mainActivity is null.
                val fm = it.supportFragmentManager
                FeedbackDialogFragment.newInstance(it).show(fm, "FeedbackBottomDialog")
                EventBuilder.createAnalyticsEvent("user_feedback_create")
                    .sourceView("HuntCast")
                    .sendEvent()
                Braze.getInstance(context)
                    .logCustomEvent("user_feedback_create",
                        BrazeProperties()
                            .addProperty("source_view","HuntCast"))
            }
        }
    }

    fun setWindParticles(wind: ForecastWind, prediction: Prediction) {
        var windSpeed = wind.mph
        // at least 1, the angle range below divides by the speed
        windSpeed = (when {
            windSpeed > 0 -> windSpeed
            else -> 1
        })

        // Stores the compass string in the adapter-wide windDirection field.
        windDirection = wind.compass
        // Speed range is from 0.005×mph to 0.02×mph. Example: 10 mph gives a range from 0.05 to
        // 0.2.
        val fromX = 0.02 * windSpeed
        val toX = 0.005 * windSpeed
        // The angle spread uses integer division. Example: degree 180 at 10 mph gives 270 ± 18,
        // that is 252 to 288. At 7 mph, 180/7 is 25. Above 180 mph the spread is 0.
        val start = wind.degree + 90 - (180 / windSpeed)
        val end = wind.degree + 90 + (180 / windSpeed)
        // The particle heading is the wind degree plus 90, for example 180 gives 270.
        windDirectionParticle = wind.degree + 90

        // A null particles object skips every call, and any exception from the emitter is
        // swallowed without logging.
        try {
            prediction.particles?.setScaleRange(.5f, .5f)
            prediction.particles?.setSpeedModuleAndAngleRange(toX.toFloat(), fromX.toFloat(), start, end)
            prediction.particles?.setRotationSpeedRange(0f, 0f) // do not rotate
            prediction.particles?.setFadeOut(3000, AccelerateInterpolator()) // fade out after 3000 milliseconds
        } catch (e: Exception) {}
    }

    /**
     * Opens a plain-text share chooser with a fixed subject and body, and does nothing while
     * MainActivity.mainActivity is null.
     */
    private fun shareApp() {
        MainActivity.mainActivity?.let {
            ShareCompat.IntentBuilder.from(it)
                .setType("text/plain")
                .setSubject("Check out this awesome hunting app!")
                .setText("Check out this awesome hunting app!\n\nhttps://hunting-app.example/app")
                .startChooser()
        }
    }


    fun setParticles(binding: PredictionWeekViewBinding, prediction: Prediction, hour: ForecastHour?) {
        val viewTree: ViewTreeObserver? = binding.todaysPredictionView.emiterRlWeek.viewTreeObserver
        // Adding a listener to an observer that is no longer alive throws IllegalStateException,
        // so the check comes first.
        if (viewTree != null && viewTree.isAlive) {
            // The particle setup is deferred to the next global layout pass. Each call registers
            // one more SetParticlesLayoutListener on this observer.
            viewTree.addOnGlobalLayoutListener(SetParticlesLayoutListener(binding, prediction, this, hour))
        }
    }


    /**
     * Stops the emitter of the prediction at this holder's position. A holder that has already
     * been removed reports NO_POSITION (-1), and then no emitter stops.
     */
    override fun onViewRecycled(holder: PageHolder) {
        super.onViewRecycled(holder)
        // absoluteAdapterPosition is read after the super call.
        val position = holder.absoluteAdapterPosition
        var index = 0
        // Counts through the list and stops only the item whose index equals position. Example:
        // position 2 stops the third prediction's particles.
        predictions.forEach {
            if (index == position) {
                it.particles?.stopEmitting()
            }
            index++
        }


    }

    /**
     * An inner class, so bind can reach the adapter's bindingList and binders.
     */
    inner class PageHolder(val itemBinding: PredictionWeekViewBinding) : RecyclerView.ViewHolder(itemBinding.root) {
        fun bind(prediction: Prediction, position: Int) {
            // Looks the binding up by position instead of using itemBinding, which relies on
            // onBindViewHolder having stored it just before.
            bindingList[position]?.let { bindViews(it, prediction, position) }
        }
    }

    fun updateHeaderView(binding: PredictionWeekViewBinding?, prediction: Prediction?, sliderHour: Int? = null, sliderText: String = "11am") {
        try {
            // The slider state is stored before the null checks, so a call with a null binding or
            // prediction still changes the hour that later binds and new week adapters use. A null
            // hour means the current clock hour.
            this.sliderHour = sliderHour ?: Calendar.getInstance()[Calendar.HOUR_OF_DAY]
            this.sliderText = sliderText
            // Only IndexOutOfBoundsException is caught. An hour past the end of the hours list
            // stops the remaining updates and is logged.
            if (binding != null && prediction != null) {
                // Example: sliderText "11am" gives "Today <dateAsMonthDay> @ 11AM".
                binding.todayText.text =
                    "Today ${prediction.forecast?.forecast?.get(0)?.dateAsMonthDay} @ ${
                        this.sliderText.replace("am", "AM").replace("pm", "PM")
                    }"
                val level = prediction.forecast?.forecast?.first()?.hours?.get(this.sliderHour)
                binding.todaysPredictionView.todayWindDirection.rotation = level?.wind?.let { (it.degree - 180).toFloat() } ?: 0f
                binding.todaysPredictionView.todayWindSpeed.text = level?.wind?.windSpeed
                Glide.with(context).load(level?.forecastIcon(context)).into(binding.todaysPredictionView.todayWeatherConditionImage)

                binding.todaysPredictionView.timeTextView.text = this.sliderText
                // The rating's percent string has its "%" removed. "100" is shown as "99", and any
                // other value is shown as it is.
                if (prediction.forecast?.forecast?.first()?.hours?.get(this.sliderHour)?.rating?.percentAsString?.replace("%", "") == "100") {
                    binding.dayPercentText.text = "99"
                } else {
                    binding.dayPercentText.text = prediction.forecast?.forecast?.first()?.hours?.get(this.sliderHour)?.rating?.percentAsString?.replace("%", "")
                }

                binding.todaysPredictionView.sunriseText.text = prediction.forecast?.forecast?.first()?.sun?.riseTime?.replace("am", "")
                binding.todaysPredictionView.sunsetText.text = prediction.forecast?.forecast?.first()?.sun?.setTime?.replace("pm", "")
                // A missing temperature shows "null°".
                binding.todaysPredictionView.todayTemp.text = "${level?.temp?.f}°"
                val percent = prediction.forecast?.forecast?.first()?.hours?.get(this.sliderHour)?.rating?.percent
                // The fraction is scaled by 100 for the seekbar. A null percent leaves the bar
                // unchanged.
                prediction.forecast?.forecast?.first()?.hours?.get(this.sliderHour)?.rating?.percent?.times(100)?.let {
                    binding.roundedSeekbar.setProgressPercentage(it, true)
                }
                // Schedules the particle setup for this hour's conditions on the next layout pass.
                setParticles(binding, prediction, level)

                try {
                    // toInt truncates. Example: 0.456 gives 45.6, then 45, then "45%". A missing
                    // value shows "null%".
                    val percentage = level?.condition?.precipitationPercent?.times(100)?.toInt()
                    binding.todaysPredictionView.todayPrecipitation.text = "$percentage%"
                } catch (iobe: Exception) {
                    Log.e(TAG, "bindTodaysPrediction: ", iobe)
                }

                val predictionLevel = prediction.forecast?.forecast?.first()?.hours?.get(this.sliderHour)
                // Replaces the arrow that bindTodaysPrediction drew for the clock hour with the
                // one for the slider hour.
                setCompassLayout(binding, this.sliderHour, prediction)
                // Colours the header and, for a locked day, blurs it, based on the rating at the
                // slider hour.
                setPercentageViews(binding, prediction.forecast?.forecast?.first()?.hours?.get(this.sliderHour)?.rating?.percent, prediction)
                binding.todaysPredictionView.mphTextView.text = predictionLevel?.wind?.windSpeed?.replace("mph", "")
            }
        } catch (e: IndexOutOfBoundsException) {
            Log.e(TAG, "updateHeaderView: ", e)
        }
    }

    private fun bindRadarView(binding: PredictionWeekViewBinding, prediction: Prediction) {
        // The fragment opens only while MainActivity.mainActivity is set, but the event is sent on
        // every tap.
        binding.radarButton.setOnClickListener {
            val radarFragment = RadarFragment()
            MainActivity.mainActivity?.let { mainActivity ->
                radarFragment.subscriptionCallback = RadarSubscriptionClick
                radarFragment.prediction = prediction
                radarFragment.show(mainActivity.supportFragmentManager, "radar_fragment")
            }
            EventBuilder.createAnalyticsEvent("radar_create")
                .sourceView("HuntCast")
                .sendEvent()
        }
    }

    private fun bindSpecieIcon(binding: PredictionWeekViewBinding, prediction: Prediction?) {
        if (prediction?.forecast?.species != null) {
            val species  = prediction.forecast?.species
            // The species is cast to SpeciesModel to get its icon resource, which repeats what
            // bindTodaysPrediction already set.
            val speciesIconRes = (species as SpeciesModel).getSpeciesIcon()
            binding.speciesIcon.setImageResource(speciesIconRes)
        }
    }

    /**
     * A null percent leaves everything as it is. A locked first day gets the green locked look.
     * Otherwise the bands are: below 0.33 red, 0.33 to just under 0.66 yellow, 0.66 and above
     * green. Example: 0.5 is yellow. When isDayLocked is null, no branch runs.
     */
    private fun setPercentageViews(binding: PredictionWeekViewBinding, percent: Double?, prediction: Prediction?) {
        if (percent != null) {
            // The lock is read from day 0 of the forecast, whatever hour is selected.
            if (prediction?.forecast?.forecast?.get(0)?.isDayLocked == true) {
                binding.percentSign.setTextColor(ContextCompat.getColor(context, R.color.green600))
                binding.dayPercentText.setTextColor(ContextCompat.getColor(context, R.color.green600))
                binding.speciesIcon.setColorFilter(ContextCompat.getColor(context, R.color.green600))
                binding.roundedSeekbar.setProgressDrawableColor(ContextCompat.getColor(context, R.color.green600))
                binding.blurredView.visibility = View.VISIBLE
                // Blurs the content of predictionLayout behind the overlay with radius 2 and shows
                // it.
                binding.blurredView.setupWith(binding.predictionLayout, RenderScriptBlur(context))
                    .setBlurRadius(2f)

                binding.blurredView.setBlurEnabled(true)
                // A full bar and "00" are shown instead of the real value.
                binding.roundedSeekbar.setProgressPercentage(100.0)
                binding.dayPercentText.text = "00"

                // While the day is locked, a tap on the header opens the "7day" subscription
                // dialog.
                binding.llPredictionWeekHeader.setOnClickListener{
                    val subscriptionDialog = SubscriptionDialogFactory.getInstance().createSubscriptionDialog("7day")
                    subscriptionDialog.show(fragmentManager,"subscription_dialog")
                }

            } else if (percent < 0.33 && prediction?.forecast?.forecast?.get(0)?.isDayLocked == false) {
                // Turns off any blur left on this view from an earlier locked state before
                // colouring the page red.
                binding.blurredView.setBlurEnabled(false)
                binding.percentSign.setTextColor(ContextCompat.getColor(context, R.color.red600))
                binding.dayPercentText.setTextColor(ContextCompat.getColor(context, R.color.red600))
                binding.speciesIcon.setColorFilter(ContextCompat.getColor(context, R.color.red600))
                binding.roundedSeekbar.setProgressDrawableColor(ContextCompat.getColor(context, R.color.red600))
            } else if (percent >= 0.33 && percent < 0.66
                && prediction?.forecast?.forecast?.get(0)?.isDayLocked == false
            ) {
                // Middle band: blur off and yellow colours.
                binding.blurredView.setBlurEnabled(false)
                binding.percentSign.setTextColor(ContextCompat.getColor(context, R.color.yellow700))
                binding.dayPercentText.setTextColor(ContextCompat.getColor(context, R.color.yellow700))
                binding.speciesIcon.setColorFilter(ContextCompat.getColor(context, R.color.yellow700))
                binding.roundedSeekbar.setProgressDrawableColor(ContextCompat.getColor(context, R.color.yellow700))
            } else if (percent >= 0.66 && prediction?.forecast?.forecast?.get(0)?.isDayLocked == false) {
                // Top band: blur off and the same green used for the locked state.
                binding.blurredView.setBlurEnabled(false)
                binding.percentSign.setTextColor(ContextCompat.getColor(context, R.color.green600))
                binding.dayPercentText.setTextColor(ContextCompat.getColor(context, R.color.green600))
                binding.speciesIcon.setColorFilter(ContextCompat.getColor(context, R.color.green600))
                binding.roundedSeekbar.setProgressDrawableColor(ContextCompat.getColor(context, R.color.green600))
            }
        }
    }

}
