/*
 * Shows one page per factor tab for a single forecast day in a RecyclerView, filling each page
 * from the matching day card and from the hour-by-hour factor ratings. setForecastDayCards sorts
 * the day's cards into per-factor fields. Binding a page then picks the factor from the text of
 * the tab at that position, fills the shared FactorViewBinding layout and hides the sections other
 * factors use. Each factor's binding is remembered so sliderTimeChanged can later swap its rating
 * icon for a chosen hour. Attaching a page starts that factor's video in the single ExoPlayer the
 * adapter keeps.
 */
package com.obdatec.app.z.mike.controllers.rutcast

import android.content.Context
import android.net.Uri
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.google.android.material.card.MaterialCardView
import com.google.gson.internal.LinkedTreeMap
import com.obdatec.app.R
import com.obdatec.app.data.prediction.Prediction
import com.obdatec.app.databinding.FactorViewBinding
import com.obdatec.app.tracking.EventBuilder
import com.obdatec.custom.views.other.SMTSliderView
import com.obdatec.rest.response.forecast.nested.FactorKeyPointsAdapter
import com.obdatec.rest.response.forecast.nested.ForecastDay
import com.obdatec.rest.response.forecast.nested.ForecastDayCards
import java.time.Instant
import java.time.format.DateTimeFormatter
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import java.util.concurrent.TimeUnit

/**
 * tabsMap maps page position to the tab TextView whose text selects the factor shown on that page,
 * and its size is the page count. navigationCardClicked receives the position of a tapped
 * navigation card, and scrollViewFragment is scrolled back to the top after each tap. prediction
 * is not read by the code below.
 */
class FactorAdapter(val prediction: Prediction,val context: Context, val forecastDay: ForecastDay, val navigationCardClicked: NavigationCardClicked, val scrollViewFragment: NestedScrollView, val tabsMap: HashMap<Int, TextView>) :
    RecyclerView.Adapter<FactorAdapter.PageHolder>() {

    /**
     * Each factor's binding field holds the page binding most recently bound for that factor. The
     * update methods and onViewAttachedToWindow act through these fields rather than through a
     * holder, so they only have an effect after that factor's page has been bound at least once.
     */
    var rutIntensityBinding: FactorViewBinding?=null
    var frontMovementBinding: FactorViewBinding? = null
    var barometricBinding: FactorViewBinding? = null
    var moonEventBinding: FactorViewBinding? = null
    var windViewBinding: FactorViewBinding? = null
    var temperatureViewBinding: FactorViewBinding? = null

    var stabilityViewBinding: FactorViewBinding? = null

    /**
     * Filled by setForecastDayCards from forecastDay.dayCards by card type. Until that call runs,
     * all of them are null, and a bound page shows empty titles and text with no rating icon or
     * graph data.
     */
    private var rutIntensityDayCard: ForecastDayCards? = null
    private var frontIntensityDayCard: ForecastDayCards? = null
    private var frontMovementCard: ForecastDayCards? = null
    private var moonEventsDayCard: ForecastDayCards? = null
    private var rutAdvantageDayCard: ForecastDayCards? = null
    private var barometricDayCard: ForecastDayCards? = null
    private var temperatureDayCard: ForecastDayCards? = null
    private var windDayCard: ForecastDayCards? = null
    private var bestStandCard: ForecastDayCards? = null
    private var stabilityDayCard: ForecastDayCards? = null
    private var weatherRatingsCard: ForecastDayCards? = null

    /**
     * Recreated on every setNavigationCards call, so both maps always refer to the navigation
     * views of the page bound last. Keys 0 to 5 match the six tab cards in the layout.
     */
    var cardTextMap: HashMap<Int, TextView>? = null
    var cardMap: HashMap<Int, CardView>? = null

    /**
     * Position of the selected tab. It is set from outside and read only by sliderTimeChanged to
     * decide which factor page gets the hourly update.
     */
    var currentTabIndex: Int = 0

    /**
     * Page binding keyed by adapter position, written on every bind. Because holders are never
     * recycled, each position keeps its own binding.
     */
    private var bindingList: HashMap<Int, FactorViewBinding> = HashMap()

    /**
     * The only player the adapter keeps alive, together with the view it is attached to.
     * updateExoPlayer releases the old pair before it builds a new one.
     */
    var simpleExoPlayer: ExoPlayer? = null
    var playerView: PlayerView? = null
    var progressBar: ProgressBar? = null

    val formatter: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss a z")

    /**
     * When null, the graph pages skip their graph setup. When present, its value picks the
     * starting hour of the graph, and 11 is used if the value is null.
     */
    var sliderView: SMTSliderView? = null

    /**
     * Dispatches on the text of the tab at this position, not on the position itself, so tabs can
     * come in any order. A missing tab gives the text "null", and any text not listed leaves the
     * page with only its inflated layout defaults.
     */
    private fun bindViews(
        binding: FactorViewBinding,
        index: Int
    ) {
        val tabView = tabsMap[index]
        when (tabView?.text.toString()) {

            "Rut Intensity" -> intensityView(binding, index)
            "Front Movement" -> frontMovementView(binding, index)
            "Moon Events" -> moonEventsView(binding, index)
            "Barometric Pressure" -> barometricPressureView(binding, index)
            "Wind" -> windView(binding, index)
            "Temperature" -> temperatureView(binding, index)

        }
    }

    /**
     * Fills a page for the rut intensity card. It shows the pre-rut graph and hides the moon,
     * front and hourly graph sections. Key points are hidden only when factorDetails is null. If
     * factorDetails exists but has no keyPoints, the list simply gets a null adapter.
     */
    private fun intensityView(binding: FactorViewBinding, index: Int) {
        rutIntensityBinding = binding
        setNavigationCards(binding, index)
        binding.titleText.text = rutIntensityDayCard?.factorDetails?.title
        binding.title.text = rutIntensityDayCard?.title
        binding.description.text = rutIntensityDayCard?.subtitle
        binding.moonCard.visibility = View.GONE
        binding.frontMovementSeparator.visibility = View.GONE
        binding.llDeerFrontMovement.visibility = View.GONE
        binding.factorsPreRutGraph.visibility = View.VISIBLE
        // content arrives untyped: either a plain string or a JSON object read by Gson as a
        // LinkedTreeMap whose "text" entry holds the string. An object without a string "text"
        // entry makes the cast throw. Any other shape hides topText.
        if (rutIntensityDayCard?.factorDetails?.content is String) {
            binding.topText.text = rutIntensityDayCard?.factorDetails?.content as String
        } else if (rutIntensityDayCard?.factorDetails?.content is LinkedTreeMap<*, *>) {
            binding.topText.text = (rutIntensityDayCard?.factorDetails?.content as LinkedTreeMap<String, *>)["text"] as String
        } else {
            binding.topText.visibility = View.GONE
        }
        if (rutIntensityDayCard?.factorDetails == null) {
            binding.keyDetails.visibility = View.GONE
        } else {
            val adapter = rutIntensityDayCard?.factorDetails?.keyPoints?.let { FactorKeyPointsAdapter(it) }
            binding.keyDetails.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            binding.keyDetails.adapter = adapter
        }
        binding.graph.visibility = View.GONE

        binding.frontLayout.visibility = View.GONE

        // The flags are checked in order positive, negative, neutral, so the first true one wins.
        // If none is true, the icon from the layout stays, and unlike some other factors there is
        // no fallback icon.
        if (rutIntensityDayCard?.isPositive == true) {
            binding.ratingImage.setImageDrawable(
                context?.let {
                    ContextCompat.getDrawable(
                        it,
                        R.drawable.thumbs_up_green
                    )
                }
            )
        } else if (rutIntensityDayCard?.isNegative == true) {
            binding.ratingImage.setImageDrawable(
                context?.let {
                    ContextCompat.getDrawable(
                        it,
                        R.drawable.ic_thumbs_down
                    )
                }
            )
        } else if (rutIntensityDayCard?.isNeutral == true) {
            binding.ratingImage.setImageDrawable(
                context?.let {
                    ContextCompat.getDrawable(
                        it,
                        R.drawable.ic_line
                    )
                }
            )
        }
    }

    /**
     * Finds the rating factor with id "rut-intensity" at the chosen hour and shows its icon, using
     * the same precedence as the day card. With no matching factor, or with all flags false, the
     * previous icon stays. The graph marker still moves to the hour even though this page hides
     * that graph.
     */
    private fun updateIntensityView(
        hour: Int
    ) {

        val hourFactor = forecastDay.hours?.get(hour)?.rating?.factors?.firstOrNull { it.id == "rut-intensity"}
        if (hourFactor != null) {
            if (hourFactor.isPositive == true) {
                rutIntensityBinding?.ratingImage?.setImageDrawable(
                    context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.thumbs_up_green
                        )
                    }
                )
            } else if (hourFactor.isNegative == true) {
                rutIntensityBinding?.ratingImage?.setImageDrawable(
                    context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.ic_thumbs_down
                        )
                    }
                )
            } else if (hourFactor.isNeutral == true) {
                rutIntensityBinding?.ratingImage?.setImageDrawable(
                    context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.ic_line
                        )
                    }
                )
            }
        }
        rutIntensityBinding?.graph?.setPressureIndex(hour)
    }

    /**
     * Fills a page for the temperature change card. The hourly graph is shown and the moon, front
     * and pre-rut sections are hidden.
     */
    private fun temperatureView(binding: FactorViewBinding, index: Int) {
        temperatureViewBinding = binding
        setNavigationCards(binding, index)
        binding.titleText.text = temperatureDayCard?.factorDetails?.title
        binding.title.text = temperatureDayCard?.title
        binding.description.text = temperatureDayCard?.subtitle
        binding.graph.visibility = View.VISIBLE
        binding.moonCard.visibility = View.GONE
        binding.frontLayout.visibility = View.GONE
        binding.frontMovementSeparator.visibility = View.GONE
        binding.llDeerFrontMovement.visibility = View.GONE
        binding.factorsPreRutGraph.visibility = View.GONE
        val adapter = temperatureDayCard?.factorDetails?.keyPoints?.let { FactorKeyPointsAdapter(it) }
        binding.keyDetails.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding.keyDetails.adapter = adapter
        if (temperatureDayCard?.factorDetails?.content is String) {
            binding.topText.text = temperatureDayCard?.factorDetails?.content as String
        } else if (temperatureDayCard?.factorDetails?.content is LinkedTreeMap<*, *>) {
            binding.topText.text = (temperatureDayCard?.factorDetails?.content as LinkedTreeMap<String, *>)["text"] as String
        } else {
            binding.topText.visibility = View.GONE
        }
        // The graph starts with its marker at index 12. It receives the day's hours, the slider
        // hour (11 if the slider has no value), the per-factor argument 1, and the card's min and
        // max. min and max must be non-null whenever the card exists, or the !! throws while
        // binding.
        if (sliderView != null && temperatureDayCard != null) {
            binding.graph.setPressureIndex(12)
            binding.graph.setPressureValues(
                forecastDay.hours,
                sliderView?.value ?: 11,
                1,
                temperatureDayCard?.min!!,
                temperatureDayCard?.max!!
            )
        }
        if (temperatureDayCard?.isPositive == true) {
            binding.ratingImage.setImageDrawable(
                context?.let {
                    ContextCompat.getDrawable(
                        it,
                        R.drawable.thumbs_up_green
                    )
                }
            )
        } else if (temperatureDayCard?.isNegative == true) {
            binding.ratingImage.setImageDrawable(
                context?.let {
                    ContextCompat.getDrawable(
                        it,
                        R.drawable.ic_thumbs_down
                    )
                }
            )
        } else if (temperatureDayCard?.isNeutral == true) {
            binding.ratingImage.setImageDrawable(
                context?.let {
                    ContextCompat.getDrawable(
                        it,
                        R.drawable.ic_line
                    )
                }
            )
        }
    }

    /**
     * Runs each time a page enters the window, for example when the user swipes to it. The page is
     * matched by the title text that the bind step copied from the card, and the video is attached
     * to the binding stored for that factor rather than to the holder passed in. Each matched page
     * also sends an analytics event for the slider change.
     */
    override fun onViewAttachedToWindow(holder: PageHolder) {
        super.onViewAttachedToWindow(holder)
        var dependencyVideo: String? = null
        when (holder.itemBinding.title.text.toString()) {
            "Rut Intensity" -> {
                // The URL comes from the card's video entry. Without one, setDependency does
                // nothing and any player already running keeps its current view.
                dependencyVideo = rutIntensityDayCard?.video?.videoUrl
                setDependency(dependencyVideo, rutIntensityBinding)
                EventBuilder.createAnalyticsEvent("hc_factor_card_change")
                    .addParameter("action", "factor_slider")
                    .addParameter("factor", "rut_intensity")
                    .sendEvent()
            }
            "Front Movement" -> {
                dependencyVideo = frontIntensityDayCard?.video?.videoUrl
                setDependency(dependencyVideo, frontMovementBinding)
                EventBuilder.createAnalyticsEvent("hc_factor_card_change")
                    .addParameter("action", "factor_slider")
                    .addParameter("factor", "front_movement")
                    .sendEvent()
            }
            "Barometric pressure" -> {
                dependencyVideo = barometricDayCard?.video?.videoUrl
                setDependency(dependencyVideo, barometricBinding)
                EventBuilder.createAnalyticsEvent("hc_factor_card_change")
                    .addParameter("action", "factor_slider")
                    .addParameter("factor", "barometric_pressure")
                    .sendEvent()
            }
            "Moon events" -> {
                dependencyVideo = moonEventsDayCard?.video?.videoUrl
                setDependency(dependencyVideo, moonEventBinding)
                EventBuilder.createAnalyticsEvent("hc_factor_card_change")
                    .addParameter("action", "factor_slider")
                    .addParameter("factor", "moon_events")
                    .sendEvent()
            }
            "Wind" -> {
                dependencyVideo = windDayCard?.video?.videoUrl
                setDependency(dependencyVideo, windViewBinding)
                EventBuilder.createAnalyticsEvent("hc_factor_card_change")
                    .addParameter("action", "factor_slider")
                    .addParameter("factor", "wind")
                    .sendEvent()
            }
            "Temperature" -> {
                dependencyVideo = temperatureDayCard?.video?.videoUrl
                setDependency(dependencyVideo, temperatureViewBinding)
                EventBuilder.createAnalyticsEvent("hc_factor_card_change")
                    .addParameter("action", "factor_slider")
                    .addParameter("factor", "temperature")
                    .sendEvent()
            }
        }
    }

    /**
     * Starts a player only when both a binding for the factor and a video URL exist. In every
     * other case the current player is left as it is.
     */
    private fun setDependency(dependencyVideo: String?, binding: FactorViewBinding?) {
        if (binding != null) {
            if (dependencyVideo != null) {
                updateExoPlayer(binding, dependencyVideo)
            }
        }
    }

    /**
     * Gives the page a fresh player for the URL. The old player is detached from its view and
     * released first, so at most one player holds a decoder and keeps the screen on. The new one
     * is attached to this page's PlayerView, and that view is stored so the next call can detach
     * it.
     */
    fun updateExoPlayer(itemBinding: FactorViewBinding, uri: String) {
        // Only one player is kept alive at a time
        if (simpleExoPlayer != null) {
            playerView?.setKeepScreenOn(false)
            playerView?.setPlayer(null)
            simpleExoPlayer!!.release()
            simpleExoPlayer!!.clearVideoSurface()
            simpleExoPlayer = null
        }
        Log.d("TAG", "updateExoPlayerTemperatureView: ")
        simpleExoPlayer = ExoPlayer.Builder(context).build()
        val mUri = Uri.parse(uri)
        // Builds a progressive source over plain HTTP(S), so the URL has to point at a single
        // media file. The player is prepared with this source, but nothing here calls play.
        val mediaSource = ProgressiveMediaSource.Factory(
            DefaultHttpDataSource.Factory()
        ).createMediaSource(MediaItem.fromUri(mUri))
        itemBinding.playerView.setPlayer(simpleExoPlayer)
        itemBinding.playerView.setKeepScreenOn(true)
        playerView = itemBinding.playerView
        simpleExoPlayer?.prepare(mediaSource)
        // The buffering listener is added after prepare. A state change that happens before
        // registration is not seen by the listener.
        updateSimpleExoPlayerProgressBar(
            simpleExoPlayer,
            itemBinding.progressBar,
            itemBinding.darkDropDown
        )
        Log.d("TAG", "updateExoPlayerTemperatureView: $mUri")
    }

    /**
     * Finds the hourly factor with id "temperature-change" and updates the temperature page's
     * icon. It also moves that page's graph marker to the given hour, even when no factor matches.
     */
    private fun updateTemperatureView(
        hour: Int
    ) {
        val hourFactor = forecastDay.hours?.get(hour)?.rating?.factors?.firstOrNull { it.id == "temperature-change"}
        if (hourFactor != null) {
            if (hourFactor.isPositive == true) {
                temperatureViewBinding?.ratingImage?.setImageDrawable(
                    context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.thumbs_up_green
                        )
                    }
                )
            } else if (hourFactor.isNegative == true) {
                temperatureViewBinding?.ratingImage?.setImageDrawable(
                    context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.ic_thumbs_down
                        )
                    }
                )
            } else if (hourFactor.isNeutral == true) {
                temperatureViewBinding?.ratingImage?.setImageDrawable(
                    context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.ic_line
                        )
                    }
                )
            }
        }
        temperatureViewBinding?.graph?.setPressureIndex(hour)
    }

    /**
     * Fills a page for the wind change card. It uses the same layout choices as the temperature
     * page, except for the per-factor graph argument.
     */
    private fun windView(binding: FactorViewBinding, index: Int) {
        windViewBinding = binding
        setNavigationCards(binding, index)
        binding.titleText.text = windDayCard?.factorDetails?.title
        binding.title.text = windDayCard?.title
        binding.description.text = windDayCard?.subtitle
        binding.graph.visibility = View.VISIBLE
        binding.moonCard.visibility = View.GONE
        binding.frontLayout.visibility = View.GONE
        binding.frontMovementSeparator.visibility = View.GONE
        binding.llDeerFrontMovement.visibility = View.GONE
        binding.factorsPreRutGraph.visibility = View.GONE
        val adapter = windDayCard?.factorDetails?.keyPoints?.let { FactorKeyPointsAdapter(it) }
        binding.keyDetails.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding.keyDetails.adapter = adapter
        if (windDayCard?.factorDetails?.content is String) {
            binding.topText.text = windDayCard?.factorDetails?.content as String
        } else if (windDayCard?.factorDetails?.content is LinkedTreeMap<*, *>) {
            binding.topText.text = (windDayCard?.factorDetails?.content as LinkedTreeMap<String, *>)["text"] as String
        } else {
            binding.topText.visibility = View.GONE
        }
        // Same graph setup as the temperature page, with the per-factor argument 2 and the wind
        // card's min and max, both of which must be non-null.
        if (sliderView != null && windDayCard != null) {
            binding.graph.setPressureIndex(12)
            binding.graph.setPressureValues(
                forecastDay.hours,
                sliderView?.value ?: 11,
                2,
                windDayCard?.min!!,
                windDayCard?.max!!
            )
        }
        if (windDayCard?.isPositive == true) {
            binding.ratingImage.setImageDrawable(
                context?.let {
                    ContextCompat.getDrawable(
                        it,
                        R.drawable.thumbs_up_green
                    )
                }
            )
        } else if (windDayCard?.isNegative == true) {
            binding.ratingImage.setImageDrawable(
                context?.let {
                    ContextCompat.getDrawable(
                        it,
                        R.drawable.ic_thumbs_down
                    )
                }
            )
        } else if (windDayCard?.isNeutral == true) {
            binding.ratingImage.setImageDrawable(
                context?.let {
                    ContextCompat.getDrawable(
                        it,
                        R.drawable.ic_line
                    )
                }
            )
        }
    }

    /**
     * Finds the hourly factor with id "wind-change" and updates the wind page's icon. It also
     * moves that page's graph marker to the hour.
     */
    private fun updateWindView(
        hour: Int
    ) {
        val hourFactor = forecastDay.hours?.get(hour)?.rating?.factors?.firstOrNull { it.id == "wind-change"}
        if (hourFactor != null) {
            if (hourFactor.isPositive == true) {
                windViewBinding?.ratingImage?.setImageDrawable(
                    context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.thumbs_up_green
                        )
                    }
                )
            } else if (hourFactor.isNegative == true) {
                windViewBinding?.ratingImage?.setImageDrawable(
                    context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.ic_thumbs_down
                        )
                    }
                )
            } else if (hourFactor.isNeutral == true) {
                windViewBinding?.ratingImage?.setImageDrawable(
                    context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.ic_line
                        )
                    }
                )
            }
        }
        windViewBinding?.graph?.setPressureIndex(hour)
    }

    /**
     * Keeps the spinner in step with the player. It shows during buffering, and any other state
     * (idle, ready or ended) hides both the spinner and the dark overlay. The listener never shows
     * the overlay again.
     */
    private fun updateSimpleExoPlayerProgressBar(
        simpleExoPlayer: ExoPlayer?,
        progressBar: ProgressBar,
        darkDropDown: ImageView
    ) {
        simpleExoPlayer?.addListener(
            object : Player.Listener {
                override fun onPlaybackStateChanged(playbackState: Int) {
                    if (playbackState == Player.STATE_BUFFERING) {
                        progressBar.visibility = View.VISIBLE
                    } else {
                        progressBar.visibility = View.GONE
                        darkDropDown.visibility = View.GONE
                    }
                }
            }
        )
    }

    /**
     * Fills a page for the front movement card. It shows the deer and front sections and hides
     * both graphs and the moon card. The day and month labels come from forecastDay, and the
     * card's title is reused as the deer text.
     */
    private fun frontMovementView(binding: FactorViewBinding, index: Int) {
        frontMovementBinding = binding
        setNavigationCards(binding, index)
        binding.titleText.text = frontMovementCard?.factorDetails?.title
        binding.graph.visibility = View.GONE
        binding.moonCard.visibility = View.GONE
        binding.frontMovementSeparator.visibility = View.VISIBLE
        binding.llDeerFrontMovement.visibility = View.VISIBLE
        binding.factorsPreRutGraph.visibility = View.GONE
        binding.title.text = frontMovementCard?.title
        binding.description.text = frontMovementCard?.subtitle
        binding.day.text = forecastDay.dateAsDayNumber
        binding.month.text = forecastDay.dateAsMonth
        binding.deerText.text = frontMovementCard?.title
        val adapter = frontMovementCard?.factorDetails?.keyPoints?.let { FactorKeyPointsAdapter(it) }
        binding.keyDetails.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding.keyDetails.adapter = adapter
        if (frontMovementCard?.factorDetails?.content is String) {
            binding.topText.text = frontMovementCard?.factorDetails?.content as String
        } else if (frontMovementCard?.factorDetails?.content is LinkedTreeMap<*, *>) {
            binding.topText.text = (frontMovementCard?.factorDetails?.content as LinkedTreeMap<String, *>)["text"] as String
        } else {
            binding.topText.visibility = View.GONE
        }

        // Unlike the first three factors, a card with no flag set falls back to the neutral line
        // icon, so a stale icon is never left behind.
        if (frontMovementCard?.isPositive == true) {
            binding.ratingImage.setImageDrawable(
                context?.let {
                    ContextCompat.getDrawable(
                        it,
                        R.drawable.thumbs_up_green
                    )
                }
            )
        } else if (frontMovementCard?.isNegative == true) {
            binding.ratingImage.setImageDrawable(
                context?.let {
                    ContextCompat.getDrawable(
                        it,
                        R.drawable.ic_thumbs_down
                    )
                }
            )
        } else if (frontMovementCard?.isNeutral == true) {
            binding.ratingImage.setImageDrawable(
                context?.let {
                    ContextCompat.getDrawable(
                        it,
                        R.drawable.ic_line
                    )
                }
            )
        } else {
            binding.ratingImage.setImageDrawable(
                context?.let {
                    ContextCompat.getDrawable(
                        it,
                        R.drawable.ic_line
                    )
                }
            )
        }
        // The previous front is counted in whole days back from now. The difference is truncated
        // toward zero, so a front 3 days and 5 hours ago reads "3 Days ago", and one 20 hours ago
        // reads "Today". Without a date, the empty state is shown instead, and INVISIBLE keeps the
        // row's space in the layout.
        if (frontMovementCard?.previousFrontDay != null) {
            binding.lastFrontRl.visibility = View.VISIBLE
            binding.lastFrontEmpty.visibility = View.INVISIBLE
            // ISO_INSTANT expects a UTC instant string such as one ending in Z. Any other format
            // makes parse throw DateTimeParseException while the page is being bound.
            val instant = DateTimeFormatter.ISO_INSTANT.parse(frontMovementCard?.previousFrontDay)
            val date = Date.from(Instant.from(instant))
            val today = Calendar.getInstance().time
            val diffInMillis = today.time - date.time
            val days = TimeUnit.DAYS.convert(diffInMillis, TimeUnit.MILLISECONDS)
            if (days == 0L) {
                binding.lastFrontDay.text = "Today"
            } else if (days == 1L) {
                binding.lastFrontDay.text = "Yesterday"
            } else {
                binding.lastFrontDay.text = days.toString() + " Days ago"
            }
        } else {
            binding.lastFrontRl.visibility = View.INVISIBLE
            binding.lastFrontEmpty.visibility = View.VISIBLE
        }
        // The next front is counted forward from now with the same truncation. A front 30 hours
        // ahead gives 1 and reads "In 1 Day", while one 10 hours ahead gives 0 and reads "Today".
        if (frontMovementCard?.nextFrontDay != null) {
            binding.nextFrontRl.visibility = View.VISIBLE
            binding.nextFrontEmpty.visibility = View.INVISIBLE
            val instant = DateTimeFormatter.ISO_INSTANT.parse(frontMovementCard?.nextFrontDay)
            val date = Date.from(Instant.from(instant))
            val today = Calendar.getInstance().time
            val diffInMillis = date.time - today.time
            val days = TimeUnit.DAYS.convert(diffInMillis, TimeUnit.MILLISECONDS)
            if (days == 0L) {
                binding.nextFrontDay.text = "Today"
            } else if (days == 1L) {
                binding.nextFrontDay.text = "In 1 Day"
            } else {
                binding.nextFrontDay.text = "In $days Days"
            }
        } else {
            binding.nextFrontRl.visibility = View.INVISIBLE
            binding.nextFrontEmpty.visibility = View.VISIBLE
        }

    }

    /**
     * Finds the hourly factor with id "front-movement" and updates the icon. No graph is touched
     * because this page has no hourly graph.
     */
    private fun updateFrontMovementView(
        hour: Int
    ) {
        val hourFactor = forecastDay.hours?.get(hour)?.rating?.factors?.firstOrNull { it.id == "front-movement"}
        if (hourFactor != null) {
            if (hourFactor.isPositive == true) {
                frontMovementBinding?.ratingImage?.setImageDrawable(
                    context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.thumbs_up_green
                        )
                    }
                )
            } else if (hourFactor.isNegative == true) {
                frontMovementBinding?.ratingImage?.setImageDrawable(
                    context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.ic_thumbs_down
                        )
                    }
                )
            } else if (hourFactor.isNeutral == true) {
                frontMovementBinding?.ratingImage?.setImageDrawable(
                    context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.ic_line
                        )
                    }
                )
            }
        }
    }

    /**
     * Fills a page for the moon events card. It shows the moon card with its image, moonrise and
     * moonset text, and hides the graphs and front sections.
     */
    private fun moonEventsView(binding: FactorViewBinding, index: Int) {
        moonEventBinding = binding

        setNavigationCards(binding, index)
        binding.titleText.text = moonEventsDayCard?.factorDetails?.title
        binding.title.text = moonEventsDayCard?.title
        binding.description.text = moonEventsDayCard?.subtitle
        binding.graph.visibility = View.GONE
        binding.frontMovementSeparator.visibility = View.GONE
        binding.llDeerFrontMovement.visibility = View.GONE
        binding.factorsPreRutGraph.visibility = View.GONE
        val adapter = moonEventsDayCard?.factorDetails?.keyPoints?.let { FactorKeyPointsAdapter(it) }
        binding.keyDetails.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding.keyDetails.adapter = adapter
        binding.moonCard.visibility = View.VISIBLE
        // sizes is read as an untyped JSON object. This page needs a "large" entry that is itself
        // a map with a string "url"; if either is missing, no moon image is loaded.
        val map = moonEventsDayCard?.moonIcon?.moonIconPng?.sizes as LinkedTreeMap<String, *>?
        val large = map?.get("large") as LinkedTreeMap<String, *>?
        val url = large?.get("url") as String?
        Glide.with(context).load(url).into(binding.moonImage)
        binding.moonriseText.text = moonEventsDayCard?.moonRise
        binding.moonsetText.text = moonEventsDayCard?.moonSet
        if (moonEventsDayCard?.factorDetails?.content is String) {
            binding.topText.text = moonEventsDayCard?.factorDetails?.content as String
        } else if (moonEventsDayCard?.factorDetails?.content is LinkedTreeMap<*, *>) {
            binding.topText.text = (moonEventsDayCard?.factorDetails?.content as LinkedTreeMap<String, *>)["text"] as String
        } else {
            binding.topText.visibility = View.GONE
        }
        binding.frontLayout.visibility = View.GONE

        // A card with no flag set falls back to the neutral line icon, as on the front movement
        // page.
        if (moonEventsDayCard?.isPositive == true) {
            binding.ratingImage.setImageDrawable(
                context?.let {
                    ContextCompat.getDrawable(
                        it,
                        R.drawable.thumbs_up_green
                    )
                }
            )
        } else if (moonEventsDayCard?.isNegative == true) {
            binding.ratingImage.setImageDrawable(
                context?.let {
                    ContextCompat.getDrawable(
                        it,
                        R.drawable.ic_thumbs_down
                    )
                }
            )
        } else if (moonEventsDayCard?.isNeutral == true) {
            binding.ratingImage.setImageDrawable(
                context?.let {
                    ContextCompat.getDrawable(
                        it,
                        R.drawable.ic_line
                    )
                }
            )
        } else {
            binding.ratingImage.setImageDrawable(
                context?.let {
                    ContextCompat.getDrawable(
                        it,
                        R.drawable.ic_line
                    )
                }
            )
        }
    }

    /**
     * Finds the hourly factor with id "moon-events" and updates the icon only.
     */
    private fun updateMoonEventsView(
        hour: Int
    ) {
        val hourFactor = forecastDay.hours?.get(hour)?.rating?.factors?.firstOrNull { it.id == "moon-events"}
        if (hourFactor != null) {
            if (hourFactor.isPositive == true) {
                moonEventBinding?.ratingImage?.setImageDrawable(
                    context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.thumbs_up_green
                        )
                    }
                )

            } else if (hourFactor.isNegative == true) {
                moonEventBinding?.ratingImage?.setImageDrawable(
                    context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.ic_thumbs_down
                        )
                    }
                )
            } else if (hourFactor.isNeutral == true) {
                moonEventBinding?.ratingImage?.setImageDrawable(
                    context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.ic_line
                        )
                    }
                )
            }
        }
    }

    /**
     * Fills a page for the barometric pressure card. It shows the hourly graph and hides the moon,
     * front and pre-rut sections.
     */
    private fun barometricPressureView(binding: FactorViewBinding, index: Int) {
        barometricBinding = binding
        setNavigationCards(binding, index)
        binding.titleText.text = barometricDayCard?.factorDetails?.title
        binding.title.text = barometricDayCard?.title
        binding.description.text = barometricDayCard?.subtitle
        binding.moonCard.visibility = View.GONE
        binding.graph.visibility = View.VISIBLE
        binding.frontLayout.visibility = View.GONE
        binding.frontMovementSeparator.visibility = View.GONE
        binding.llDeerFrontMovement.visibility = View.GONE
        binding.factorsPreRutGraph.visibility = View.GONE
        val adapter = barometricDayCard?.factorDetails?.keyPoints?.let { FactorKeyPointsAdapter(it) }
        binding.keyDetails.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding.keyDetails.adapter = adapter
        if (barometricDayCard?.factorDetails?.content is String) {
            binding.topText.text = barometricDayCard?.factorDetails?.content as String
        } else if (barometricDayCard?.factorDetails?.content is LinkedTreeMap<*, *>) {
            binding.topText.text = (barometricDayCard?.factorDetails?.content as LinkedTreeMap<String, *>)["text"] as String
        } else {
            binding.topText.visibility = View.GONE
        }
        // Same graph setup as the temperature page, with the per-factor argument 3 and the
        // barometric card's min and max, both of which must be non-null.
        if (sliderView != null && barometricDayCard != null) {
            binding.graph.setPressureIndex(12)
            binding.graph.setPressureValues(
                forecastDay.hours,
                sliderView?.value ?: 11,
                3,
                barometricDayCard?.min!!,
                barometricDayCard?.max!!
            )
        }
        // A card with no flag set falls back to the neutral line icon.
        if (barometricDayCard?.isPositive == true) {
            binding.ratingImage.setImageDrawable(
                context?.let {
                    ContextCompat.getDrawable(
                        it,
                        R.drawable.thumbs_up_green
                    )
                }
            )
        } else if (barometricDayCard?.isNegative == true) {
            binding.ratingImage.setImageDrawable(
                context?.let {
                    ContextCompat.getDrawable(
                        it,
                        R.drawable.ic_thumbs_down
                    )
                }
            )
        } else if (barometricDayCard?.isNeutral == true) {
            binding.ratingImage.setImageDrawable(
                context?.let {
                    ContextCompat.getDrawable(
                        it,
                        R.drawable.ic_line
                    )
                }
            )
        } else {
            binding.ratingImage.setImageDrawable(
                context?.let {
                    ContextCompat.getDrawable(
                        it,
                        R.drawable.ic_line
                    )
                }
            )
        }
    }

    /**
     * Finds the hourly factor with id "barometric-pressure", updates the icon and moves the graph
     * marker to the hour.
     */
    private fun updateBarometricPresureView(
        hour: Int
    ) {
        val hourFactor = forecastDay.hours?.get(hour)?.rating?.factors?.firstOrNull { it.id == "barometric-pressure"}
        if (hourFactor != null) {
            if (hourFactor.isPositive == true) {
                barometricBinding?.ratingImage?.setImageDrawable(
                    context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.thumbs_up_green
                        )
                    }
                )
            } else if (hourFactor.isNegative == true) {
                barometricBinding?.ratingImage?.setImageDrawable(
                    context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.ic_thumbs_down
                        )
                    }
                )
            } else if (hourFactor.isNeutral == true) {
                barometricBinding?.ratingImage?.setImageDrawable(
                    context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.ic_line
                        )
                    }
                )
            }
        }
        barometricBinding?.graph?.setPressureIndex(hour)
    }

    /**
     * Builds the row of up to six navigation cards on a page. It labels them from the tabs,
     * highlights the one for currentTab and wires each tap to report its position and scroll the
     * fragment to the top.
     */
    private fun setNavigationCards(binding: FactorViewBinding, currentTab: Int) {
        cardTextMap = HashMap()
        cardMap = HashMap()
        cardTextMap!![0] = binding.tabOneText
        cardTextMap!![1] = binding.tabTwoText
        cardTextMap!![2] = binding.tabThreeText
        cardTextMap!![3] = binding.tabFourText
        cardTextMap!![4] = binding.tabFiveText
        cardTextMap!![5] = binding.tabSixText
        cardMap!![0] = binding.tabOneCard
        cardMap!![1] = binding.tabTwoCard
        cardMap!![2] = binding.tabThreeCard
        cardMap!![3] = binding.tabFourCard
        cardMap!![4] = binding.tabFiveCard
        cardMap!![5] = binding.tabSixCard
        // Mirror the tab titles onto the navigation cards and show one card per tab
        for ((index, value) in tabsMap.values.withIndex()) {
            cardTextMap!![index]?.text = value.text
            cardMap!![index]?.visibility = View.VISIBLE
        }
        // Only positions 0 to 5 are highlighted. Any other value leaves every card at its default
        // width with its image showing.
        when (currentTab) {
            0 -> setCard(binding.tabOneCard, binding.tabOneImage)
            1 -> setCard(binding.tabTwoCard, binding.tabTwoImage)
            2 -> setCard(binding.tabThreeCard, binding.tabThreeImage)
            3 -> setCard(binding.tabFourCard, binding.tabFourImage)
            4 -> setCard(binding.tabFiveCard, binding.tabFiveImage)
            5 -> setCard(binding.tabSixCard, binding.tabSixImage)
        }
        // Card one always gets the highlight stroke color. Only the current card also gets the
        // wider stroke and its image hidden, so card one looks selected only when it is the
        // current one.
        binding.tabOneCard.setStrokeColor(
            ContextCompat.getColor(
                context,
                R.color.orange_hunt
            )
        )
        // Each tap reports a fixed position 0 to 5 and sends a fixed factor name. These names are
        // set per card position and do not follow the tab text.
        binding.tabOneCard.setOnClickListener {
            navigationCardClicked.cardClicked(0)
            scrollViewFragment.smoothScrollTo(0, 0)
            EventBuilder.createAnalyticsEvent("hc_factor_card_change")
                .addParameter("action", "factor_list")
                .addParameter("factor", "rut_intensity")
                .sendEvent()
        }
        binding.tabTwoCard.setOnClickListener {
            navigationCardClicked.cardClicked(1)
            scrollViewFragment.smoothScrollTo(0, 0)
            EventBuilder.createAnalyticsEvent("hc_factor_card_change")
                .addParameter("action", "factor_list")
                .addParameter("factor", "temperature")
                .sendEvent()
        }
        binding.tabThreeCard.setOnClickListener {
            navigationCardClicked.cardClicked(2)
            scrollViewFragment.smoothScrollTo(0, 0)
            EventBuilder.createAnalyticsEvent("hc_factor_card_change")
                .addParameter("action", "factor_list")
                .addParameter("factor", "wind")
                .sendEvent()
        }
        binding.tabFourCard.setOnClickListener {
            navigationCardClicked.cardClicked(3)
            scrollViewFragment.smoothScrollTo(0, 0)
            EventBuilder.createAnalyticsEvent("hc_factor_card_change")
                .addParameter("action", "factor_list")
                .addParameter("factor", "front_movement")
                .sendEvent()
        }
        binding.tabFiveCard.setOnClickListener {
            navigationCardClicked.cardClicked(4)
            scrollViewFragment.smoothScrollTo(0, 0)
            EventBuilder.createAnalyticsEvent("hc_factor_card_change")
                .addParameter("action", "factor_list")
                .addParameter("factor", "moon_events")
                .sendEvent()
        }
        binding.tabSixCard.setOnClickListener {
            navigationCardClicked.cardClicked(5)
            scrollViewFragment.smoothScrollTo(0, 0)
            EventBuilder.createAnalyticsEvent("hc_factor_card_change")
                .addParameter("action", "factor_list")
                .addParameter("factor", "barometric_pressure")
                .sendEvent()
        }
    }

    /**
     * Marks a card as selected with a 5-pixel orange stroke and hides its image.
     */
    private fun setCard(card: MaterialCardView, hideImage: ImageView) {
        card.setStrokeColor(
            ContextCompat.getColor(
                context,
                R.color.orange_hunt
            )
        )
        card.strokeWidth = 5
        hideImage.visibility = View.GONE
    }

    /**
     * Must run before pages are bound. Cards are matched on their type string, and if two cards
     * share a type, the later one in the list replaces the earlier one. Null entries and unknown
     * types are ignored.
     */
    fun setForecastDayCards() {
        forecastDay.dayCards?.let {
            for (index in it.indices) {
                when (it[index]?.card) {
                    "hourly-weather-and-ratings-card" -> weatherRatingsCard = it[index]
                    "temperature-change-card" -> temperatureDayCard = it[index]
                    "stability-card" -> stabilityDayCard = it[index]
                    "rut-advantage-card" -> rutAdvantageDayCard = it[index]
                    "todays-best-stand-card" -> bestStandCard = it[index]
                    "rut-intensity-card" -> rutIntensityDayCard = it[index]
                    "wind-change-card" -> windDayCard = it[index]
                    "moon-events-card" -> moonEventsDayCard = it[index]
                    "front-intensity-card" -> frontIntensityDayCard = it[index]
                    "barometric-pressure-card" -> barometricDayCard = it[index]
                    "front-movement-card" -> frontMovementCard = it[index]
                }
            }
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PageHolder {
        val itemBinding = FactorViewBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return PageHolder(itemBinding)
    }
    /**
     * Holders are made non-recyclable so every page keeps its own binding. The per-factor binding
     * fields depend on this to point at live views.
     */
    override fun onBindViewHolder(holder: PageHolder, index: Int) {
        holder.setIsRecyclable(false)
        bindingList[index] = holder.itemBinding
        holder.bind(index)
    }
    /**
     * One page per tab, so an empty tabsMap shows no pages.
     */
    override fun getItemCount(): Int {
        return tabsMap.size
    }

    /**
     * Applies a new slider hour to the page of the selected tab only. The match uses the same tab
     * texts as bindViews, and pages for other factors keep their icons until they are selected and
     * the slider moves again.
     */
    fun sliderTimeChanged(hour: Int) {
        when (tabsMap[currentTabIndex]?.text.toString()) {
            "Rut Intensity" -> updateIntensityView(hour)
            "Front Movement" -> updateFrontMovementView(hour)
            "Moon Events" -> updateMoonEventsView(hour)
            "Barometric Pressure" -> updateBarometricPresureView(hour)
            "Wind" -> updateWindView(hour)
            "Temperature" -> updateTemperatureView(hour)
        }
    }

    private fun updateTextColorsForFactors() {
    }

    fun stopAllPlayingExoPlayers() {
    }


    /**
     * Holds one factor page and hands its binding and position to bindViews.
     */
    inner class PageHolder(val itemBinding: FactorViewBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {

        fun bind(index: Int) {
            bindViews(itemBinding, index)
        }
    }

}
