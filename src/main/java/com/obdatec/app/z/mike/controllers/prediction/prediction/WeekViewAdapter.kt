/*
 * Feeds a RecyclerView with one card per forecast day of a Prediction: 15 rows for elite users and
 * 7 for everyone else. updateData stores the prediction and rebinds every row. Each bind records
 * the row's binding in bindingList under its position, and WeekListItemHolder.bind then chooses
 * between the upgrade card and the full day view. The full view reads one hour of the day, taken
 * from an Int payload or else from sliderHour, to fill the percentage text and the coloured
 * seekbar. It then sets the icon, title, weekend and best-day indicators and temperatures. Tapping
 * a card either reports the day to the registered OnPredictionDaySelectedListener and sends an
 * analytics event, or opens a subscription dialog.
 */
package com.obdatec.app.z.mike.controllers.prediction.prediction

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View.GONE
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.obdatec.app.R
import com.obdatec.app.data.prediction.Prediction
import com.obdatec.app.databinding.PredictionWeekListItemBinding
import com.obdatec.app.extensions.setViewVisibleAndFadeIn
import com.obdatec.app.map.OnProPurchasedListener
import com.obdatec.app.subscription.SubscriptionDialogFactory
import com.obdatec.app.tracking.EventBuilder
import com.obdatec.app.z.mike.data.utils.controllers.UserDefaultsController
import com.obdatec.custom.views.other.SMTSliderView
import java.text.DecimalFormat
import java.util.Calendar

/**
 * Rows are addressed by adapter position, which is also the index into the prediction's forecast
 * day list and the index reported to listeners and analytics.
 */
class WeekViewAdapter(
    val context: Context,
    val fragmentManager: FragmentManager
) :
    RecyclerView.Adapter<WeekViewAdapter.WeekListItemHolder>() {
    companion object {
        private const val TAG = "WeekViewAdapter"
    }

    /**
     * Null until updateData runs; while null, bindViews makes the day content visible but returns
     * at the rating lookup without filling it.
     */
    private var prediction: Prediction? = null
    var slider: SMTSliderView? = null
    /**
     * Maps an adapter position to the binding last bound there. Both onBindViewHolder overloads
     * fill it before calling bind, so showUpgradeCard and bindViews reach the row through it.
     */
    var bindingList = HashMap<Int, PredictionWeekListItemBinding>()
    /**
     * While this is unset, tapping a locked card opens nothing.
     */
    var onProPurchasedListener: OnProPurchasedListener? = null
    /**
     * Hour index used when a bind carries no hour payload, as on the full rebind after updateData.
     */
    var sliderHour: Int = 12

    private var onPredictionDaySelectedListener: OnPredictionDaySelectedListener? = null

    interface OnPredictionDaySelectedListener {
        /**
         * isBestDay defaults to false, and the click handler in bindViews does not pass it.
         */
        fun onPredictionDaySelected(
            index: Int,
            prediction: Prediction,
            isBestDay: Boolean = false
        )
    }

    /**
     * notifyDataSetChanged reaches the payload overload with an empty list, so every rebound row
     * reads sliderHour.
     */
    fun updateData(prediction: Prediction) {
        try {
            this.prediction = prediction
            notifyDataSetChanged()
        } catch (e: Exception) {
            Log.e(TAG, "updateData: ", e)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WeekListItemHolder {
        val binding = PredictionWeekListItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return WeekListItemHolder(binding)
    }

    /**
     * Replaces the card's click listener, so a recycled row that was unlocked before no longer
     * reports a day selection.
     */
    fun showUpgradeCard(i: Int) {
        bindingList[i]?.weekItem?.visibility = GONE

        bindingList[i]?.upgradeCardView?.upgradeCard?.visibility = VISIBLE
        bindingList[i]?.itemCard?.setOnClickListener {
            onProPurchasedListener?.let {

                SubscriptionDialogFactory.getInstance()
                    .createSubscriptionDialog(it, "7day")
                    .show(fragmentManager, "subscription_dialog")
            }
        }
        //Add side indicator for Weekend
        if (prediction?.forecast?.forecast?.get(i)?.isWeekend == true) {
            bindingList[i]?.upgradeCardView?.sideViewColorIndicatorWeekendLocked?.visibility = VISIBLE
        } else {
            bindingList[i]?.upgradeCardView?.sideViewColorIndicatorWeekendLocked?.visibility = GONE
        }
    }

    /**
     * Only IndexOutOfBoundsException is caught, for example an hour index beyond the day's hour
     * list. The row then keeps whatever it showed from the failing step onward.
     */
    fun bindViews(i: Int, hour: Int?) {
        try {
            bindingList[i]?.weekItem?.visibility = VISIBLE

            bindingList[i]?.upgradeCardView?.upgradeCard?.visibility = GONE

            // The click listener below captures this day, so the analytics event reports the day
            // present at bind time, while the prediction itself is read at click time.
            var day = prediction?.forecast?.forecast?.get(i)

            bindingList[i]?.itemCard?.setOnClickListener {
                prediction?.let {
                    onPredictionDaySelectedListener?.onPredictionDaySelected(i, it)
                }
                // Send Analytic Event
                EventBuilder.createAnalyticsEvent("hc_forecast_day_select")
                    .addParameter("species_slug", prediction?.forecast?.species?.name)
                    .addParameter("species_id", prediction?.forecast?.species?.speciesId)
                    .addParameter("day_of_week", day?.dateAsDay)
                    .addParameter("days_in_future", i)
                    .addParameter(
                        "is_best_day",
                        prediction?.forecast?.bestDayIndex == i
                    )
                    .addParameter("user_pin_group_id", prediction?.locationModel?.userPinGroupId)
                    .addParameter("user_pin_id", prediction?.locationModel?.objectId)
                    .sendEvent()
            }
            // An explicit hour from a payload takes precedence over sliderHour.
            val indexSlider = if (hour != null) {
                hour
            } else {
                sliderHour
            }

            val predictionHour = day?.hours?.get(indexSlider)
            // The % pattern multiplies by 100 and keeps at most one decimal: a rating percent of
            // 0.455 becomes "45.5%", and 0.5 becomes "50%".
            val format = DecimalFormat("#.#%")
            // Same scale as the text: 0.455 gives 45.5, which picks the seekbar colour band below.
            val percent: Double? = predictionHour?.rating?.percent?.times(100)
            // Nothing is shown for an hour without a rating
            val rating = predictionHour?.rating ?: return
            // A rating without a percent returns here, leaving the text and seekbar as they were.
            var displayedRating = format.format(rating.percent ?: return)
            if (displayedRating == null) return

            //cut unnecessary zeros
            if (displayedRating.indexOf(".") >= 0) {
                displayedRating = displayedRating.replace("0*$".toRegex(), "")
                displayedRating = displayedRating.replace("\\.$".toRegex(), "")
            }
            if (displayedRating == "100") {
                displayedRating = "99"
            }

            val bestHourIndex = day?.rating?.bestHourIndex
            if (bestHourIndex != null) {
                when {
                    bestHourIndex >= 12 -> when {
                        bestHourIndex > 12 -> {
                        }
                        else -> {
                        }
                    }
                    else -> {
                    }
                }
            }

            //Update the Percentage Text
            try {
                if (format.format(displayedRating) == "100%")
                    bindingList[i]?.seekbarPercentage?.text = "99%"
                else
                    bindingList[i]?.seekbarPercentage?.text = format.format(displayedRating)
            } catch (e: Exception) {
                // Reached when formatting the String fails, since DecimalFormat formats only
                // Number arguments. displayedRating already carries its percent sign, for example
                // "45.5%".
                if (displayedRating == "100%")
                    bindingList[i]?.seekbarPercentage?.text = "99%"
                else
                    bindingList[i]?.seekbarPercentage?.text = displayedRating
            }

            // set rating item colors
            if (percent != null) {
                // Bands are below 33 red, below 66 yellow, and up to 100 green. For example, 45.5
                // is yellow and 70 is green. A value above 100 matches no band and leaves the
                // seekbar unchanged.
                if (percent < 33) {
                    bindingList[i]?.roundedSeekbar?.setProgressPercentage(percent, true)

                    bindingList[i]?.roundedSeekbar?.setProgressDrawableColor(
                        ContextCompat.getColor(context, R.color.seekbar_red)
                    )

                } else if (percent < 66) {
                    bindingList[i]?.roundedSeekbar?.setProgressPercentage(percent, true)

                    bindingList[i]?.roundedSeekbar?.setProgressDrawableColor(
                        ContextCompat.getColor(context, R.color.seekbar_yellow)
                    )

                } else if (percent <= 100) {
                    bindingList[i]?.roundedSeekbar?.setProgressPercentage(percent, true)

                    bindingList[i]?.roundedSeekbar?.setProgressDrawableColor(
                        ContextCompat.getColor(context, R.color.seekbar_green)
                    )
                }
            } else {
                // A missing percent stops binding here, so the icon, title, indicators
                // and temperatures are not updated for this row.
                return
            }

            // Today's row shows the icon for the current clock hour, indexing the day's hour list
            // by HOUR_OF_DAY (0–23). Later days use the day's overall condition icon.
            if (i == 0) {
                val calendar = Calendar.getInstance()
                val currentHour = calendar.get(Calendar.HOUR_OF_DAY)

                bindingList[i]?.weatherConditionImageView?.visibility = INVISIBLE
                bindingList[i]?.weatherConditionImageView?.setViewVisibleAndFadeIn(
                )
                bindingList[i]?.weatherConditionImageView?.let {
                    Glide.with(context)
                        .load(day?.hours?.get(currentHour)?.forecastIcon(context))
                        .into(it)
                }
            } else {
                // Hidden first, then faded in, with 50 passed to setViewVisibleAndFadeIn where
                // today's row passes no argument.
                bindingList[i]?.weatherConditionImageView?.visibility = INVISIBLE
                bindingList[i]?.weatherConditionImageView?.setViewVisibleAndFadeIn( 50)
                bindingList[i]?.weatherConditionImageView?.let {
                    Glide.with(context)
                        .load(day?.condition?.forecastIcon(context)).into(it)
                }
            }
            // Index 0 replaces this day-month title with "Today" followed by month and day.
            bindingList[i]?.dayTitleTextView?.text = day?.dateAsDayMonthDay
            if (i == 0) {
                bindingList[i]?.dayTitleTextView?.text = "Today ${day?.dateAsMonthDay}"
            }

            //Add side indicator for Weekend
            if (prediction?.forecast?.forecast?.get(i)?.isWeekend == true) {
                bindingList[i]?.sideViewColorIndicatorWeekend?.visibility = VISIBLE
            } else {
                bindingList[i]?.sideViewColorIndicatorWeekend?.visibility = GONE
            }
            //Add side indicator for Best day
            if (prediction?.forecast?.bestDayIndex == i && UserDefaultsController.getCurrentUser()!!.isPro) {
                // The peak view and peak indicator need both a matching bestDayIndex and a pro
                // user. getCurrentUser is asserted non-null here, so a missing user throws.
                bindingList[i]?.predictionWeekPeakView?.visibility = VISIBLE
                bindingList[i]?.sideViewColorIndicatorPeak?.visibility = VISIBLE
            } else {
                bindingList[i]?.sideViewColorIndicatorPeak?.visibility = GONE
                bindingList[i]?.predictionWeekPeakView?.visibility = GONE
            }

            if (day != null) {
                bindingList[i]?.dayTempHigh?.text = day.highTemp
            }
            if (day != null) {
                bindingList[i]?.dayTempLow?.text = day.lowTemp
            }
        } catch (e: IndexOutOfBoundsException) {
            Log.e(TAG, "onBindViewHolder: ", e)
        }
    }

    /**
     * Full bind: the binding is stored before bind so that its bindingList check passes, and a
     * null hour means sliderHour is used.
     */
    override fun onBindViewHolder(holder: WeekListItemHolder, i: Int) {
        bindingList[i] = holder.itemBinding
        holder.bind(i, null)
    }

    /**
     * Used for payload notifications such as a new slider hour. RecyclerView also calls it with an
     * empty list for full rebinds.
     */
    override fun onBindViewHolder(
        holder: WeekListItemHolder,
        i: Int,
        payload: MutableList<Any>
    ) {
        if (i >= 0) {
            var hour: Int? = null
            // The last payload element (the newest slider hour when several wait for one bind) is
            // read as an hour index into the day's hours. With no payload the row falls back to sliderHour.
            if (payload.isNotEmpty()) {
                // A payload that is not an Int throws ClassCastException here.
                hour = payload.last() as Int
            }
            bindingList[i] = holder.itemBinding
            holder.bind(i, hour)
        }
    }

    /**
     * The count depends only on the elite flag. getCurrentUser is asserted non-null, so a missing
     * user throws when the list sizes itself.
     */
    override fun getItemCount(): Int {
        return if (UserDefaultsController.getCurrentUser()!!.isElite) {
            15
        } else 7
    }

    fun setOnPredictionDaySelectedListener(onPredictionDaySelectedListener: OnPredictionDaySelectedListener) {
        this.onPredictionDaySelectedListener = onPredictionDaySelectedListener
    }

    inner class WeekListItemHolder(val itemBinding: PredictionWeekListItemBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        /**
         * Called only after the onBindViewHolder overloads have stored this holder's binding under
         * the index.
         */
        fun bind(
            index: Int,
            hour: Int?
        ) {

            if (bindingList[index] != null) {
                // The upgrade card is shown only when the day is flagged locked and the user is
                // neither elite nor pro. Unlocked days are bound in full for every user.
                if (prediction?.forecast?.forecast?.get(index)?.isDayLocked == true && UserDefaultsController.getCurrentUser()!!.isElite.not() && UserDefaultsController.getCurrentUser()!!.isPro.not()) {
                    showUpgradeCard(index)
                } else {
                    bindViews(index, hour)
                }
            }
        }

    }

}
