/*
 * Shows one card for each visible day card of a forecast day in a RecyclerView. Each card gets the
 * matching rating factor's name and subtext, plus a positive, negative or neutral icon. A day card
 * matches a factor when its card string equals the factor id plus "-card". onBindViewHolder fills
 * the cards from one fixed hour entry and records each holder by position in holderList.
 * updateHourlyFactors then reuses those holders to show another hour, so it reaches only cards
 * that are already bound. A tap either reports the card title to todayFactorInterface or opens a
 * subscription dialog, depending on the current user and isSpeciesOne.
 */
package com.obdatec.app.z.mike.controllers.prediction.prediction

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.card.MaterialCardView
import com.obdatec.app.R
import com.obdatec.app.subscription.SubscriptionDialogFactory
import com.obdatec.app.z.mike.data.utils.controllers.UserDefaultsController
import com.obdatec.rest.response.forecast.nested.ForecastDay
import com.obdatec.rest.response.forecast.nested.ForecastDayCards
import com.obdatec.rest.response.forecast.nested.ForecastFactor

class TodayFactorAdapter(
    private val mForecastDay: ForecastDay?,
    private val mContext: Context,
    private var sliderTime: Int
) : RecyclerView.Adapter<TodayFactorAdapter.ViewHolder>() {
    /**
     * Holders by the visible-card position they were last bound to. updateHourlyFactors skips an
     * entry whose holder now shows another position.
     */
    var holderList: ArrayList<ViewHolder> = arrayListOf()
    var hoursInterface: HoursInterface? = null
    /**
     * Click listeners are attached only when this is true; which listener depends on whether the
     * current user is pro.
     */
    var isSpeciesOne = false
    /**
     * Holds the last day card whose card string is "rut-intensity-card", found during each bind;
     * it is null until a bind finds one.
     */
    private var rutIntensityDayCard: ForecastDayCards? = null
    private var visibleFactorList: java.util.ArrayList<ForecastDayCards> = arrayListOf()
    var todayFactorInterface: TodayFactorInterface? = null
    var fragmentManager: FragmentManager? = null

    fun setVisibleFactorList(visibleList: java.util.ArrayList<ForecastDayCards>) {
        visibleFactorList = visibleList
    }

    /**
     * Builds a new list on every call from the forecast day's cards whose isVisible is true,
     * keeping their order. It is empty when the forecast day or its day cards are null. Every
     * adapter position indexes this list.
     */
    fun getVisibleFactorList(): java.util.ArrayList<ForecastDayCards> {
        val list: java.util.ArrayList<ForecastDayCards> = arrayListOf()
        for (day in mForecastDay?.dayCards ?: emptyList()) {
            if (day.isVisible == true) {
                list.add(day)
            }
        }
        return list
    }

    init {
        this.sliderTime = sliderTime
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.today_factor_adapter_item, parent, false)
        return ViewHolder(v)
    }

    /**
     * Rebinds attached holders to the factors of hours entry time. Cards without isHourlyData are
     * left alone. A holder is updated only while its adapterPosition equals the index, so padding
     * entries and recycled holders are skipped. A blank new title hides the card, and a factor
     * with none of the three flags keeps the previous icon.
     */
    fun updateHourlyFactors(time: Int) {
        for (i in 0 until getVisibleFactorList().size) {
            var ratingFactor: ForecastFactor? = null
            val dayCard = getVisibleFactorList()[i]
            // A factor belongs to the day card named "<factor id>-card"
            for (factor in mForecastDay?.hours?.get(time)?.rating?.factors ?: emptyList()) {
                if ("${factor?.id}-card" == dayCard.card) {
                    ratingFactor = factor
                    break
                }
            }
            if (dayCard.isHourlyData == true && holderList.getOrNull(i)?.adapterPosition == i) {
                holderList[i].titleText.text = ratingFactor?.name
                holderList[i].bodyText.text = ratingFactor?.subtext
                if (holderList[i].titleText.text.isNullOrBlank()) {
                    holderList[i].cardView.visibility = View.GONE
                }
                if (ratingFactor?.isPositive == true) {
                    holderList[i].imageRating.setImageDrawable(
                        ContextCompat.getDrawable(
                            mContext,
                            R.drawable.thumbs_up_green
                        )
                    )

                    holderList[i].imageRatingText.text = "POSITIVE"
                } else if (ratingFactor?.isNegative == true) {
                    holderList[i].imageRating.setImageDrawable(
                        ContextCompat.getDrawable(mContext, R.drawable
                            .ic_thumbs_down
                        ))
                    holderList[i].imageRatingText.text = "NEGATIVE"

                } else if (ratingFactor?.isNeutral == true) {
                    holderList[i].imageRating.setImageDrawable(
                        ContextCompat.getDrawable(
                            mContext,
                            R.drawable.ic_line
                        ))
                    holderList[i].imageRatingText.text = "NEUTRAL"

                }

            }
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Pads holderList with this holder until the position fits, then stores the holder there.
        // Example: with an empty list and position 2, the holder is added three times and entry 2
        // is then set. Entries 0 and 1 stay as placeholders until their own bind, and
        // updateHourlyFactors ignores them because their adapterPosition is 2.
        while (holderList.size <= position) holderList.add(holder)
        holderList[position] = holder
        holderList[position].navigateImage.visibility = View.VISIBLE
        var ratingFactor: ForecastFactor? = null
        // A first bind always takes its factors from hours entry 11; other hours are shown only
        // through updateHourlyFactors.
        for (factor in mForecastDay?.hours?.get(11)?.rating?.factors ?: emptyList()) {
            if ("${factor?.id}-card" == getVisibleFactorList()[position].card) {
                ratingFactor = factor
                break
            }
        }
        if (mForecastDay != null) {
            // Throws if dayCards is null while the forecast day exists; when several cards match,
            // the last one wins.
            for (day in mForecastDay.dayCards!!) {
                if (day?.card == "rut-intensity-card") {
                    rutIntensityDayCard = day
                }
            }
        }
        holderList[position].titleText.text = ratingFactor?.name
        holderList[position].bodyText.text = ratingFactor?.subtext
        if (ratingFactor?.isPositive == true) {
            holderList[position].imageRating.setImageDrawable(
                ContextCompat.getDrawable(
                    mContext,
                    R.drawable
                        .thumbs_up_green
                ))
            holderList[position].imageRatingText.text = "POSITIVE"
        } else if (ratingFactor?.isNegative == true) {
            holderList[position].imageRating.setImageDrawable(
                ContextCompat.getDrawable(
                    mContext,
                    R.drawable
                        .ic_thumbs_down
                ))
            holderList[position].imageRatingText.text = "NEGATIVE"

        } else if (ratingFactor?.isNeutral == true) {
            holderList[position].imageRating.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable
                .ic_line))
            holderList[position].imageRatingText.text = "NEUTRAL"

        } else {
            // When no factor is found, or none of the three flags is set, the card falls back to
            // the positive icon and label.
            holderList[position].imageRating.setImageDrawable(
                ContextCompat.getDrawable(mContext, R.drawable
                    .thumbs_up_green
                ))
            holderList[position].imageRatingText.text = "POSITIVE"

        }
        if (holderList[position].titleText.toString() == "Rut Intensity") {
            holderList[position].imageRating.setImageDrawable(
                ContextCompat.getDrawable(
                    mContext,
                    R.drawable
                        .thumbs_up_green
                ))
            holderList[position].imageRatingText.text = "POSITIVE"
        }
        // The rut intensity card takes its icon, title and subtitle from its day card rather than
        // the factor, and hides the navigate arrow. If that day card sets no flag, the icon chosen
        // above stays.
        if (holderList[position].titleText.text.toString() == "Rut Intensity") {
            val day = rutIntensityDayCard
            if (day != null) {
                if (day.isPositive == true) {
                    holderList[position].imageRating.setImageDrawable(
                        ContextCompat.getDrawable(
                            mContext,
                            R.drawable
                                .thumbs_up_green
                        ))
                    holderList[position].imageRatingText.text = "POSITIVE"
                } else if (day.isNegative == true) {
                    holderList[position].imageRating.setImageDrawable(
                        ContextCompat.getDrawable(
                            mContext,
                            R.drawable
                                .ic_thumbs_down
                        ))
                    holderList[position].imageRatingText.text = "NEGATIVE"

                } else if (day.isNeutral == true) {
                    holderList[position].imageRating.setImageDrawable(
                        ContextCompat.getDrawable(
                            mContext,
                            R.drawable
                                .ic_line
                        ))
                    holderList[position].imageRatingText.text = "NEUTRAL"
                }

                holderList[position].titleText.text = day.title
                holderList[position].bodyText.text = day.subtitle
                holderList[position].navigateImage.visibility = View.GONE
            }
        }
        // Holders are recycled, so both branches set the size. An empty title collapses the card
        // to height 0 and width 100; otherwise the size read when the holder was created is
        // restored.
        if (holderList[position].titleText.text.isNullOrEmpty()) {
            val cardParam: ViewGroup.LayoutParams = holderList[position].cardView.getLayoutParams()
            cardParam.height = 0
            cardParam.width = 100
            holderList[position].cardView.setLayoutParams(cardParam)
        } else {
            val cardParam: ViewGroup.LayoutParams = holderList[position].cardView.getLayoutParams()
            cardParam.height = holderList[position].cardHeight
            cardParam.width = holderList[position].cardWidth
            holderList[position].cardView.setLayoutParams(cardParam)
        }
        // Throws if there is no current user. For a pro user, a tap reports the current card
        // title, except on the rut intensity card. For other users, a tap opens the general
        // subscription dialog when fragmentManager is set. No listener is set here when
        // isSpeciesOne is false.
        if (UserDefaultsController.getCurrentUser()!!.isPro() && isSpeciesOne) {
            holderList[position].itemView.setOnClickListener(View.OnClickListener {
                // The title is read at click time from whichever holder holderList then keeps for
                // this position.
                if (holderList[position].titleText.text.toString() != "Rut Intensity") {
                    todayFactorInterface?.itemClicked(
                        holderList[position].titleText.text.toString()
                    )
                }
            })
        } else {
            if (isSpeciesOne) {
                holderList[position].itemView.setOnClickListener(
                    {
                        if (fragmentManager != null) {
                            val subDialog =
                                SubscriptionDialogFactory.getInstance()
                                    .createSubscriptionDialog("general")
                            subDialog.show(fragmentManager!!, "membership dialog")
                        }
                    })
            }
        }
    }

    override fun getItemCount(): Int {
        // Recomputed from the forecast day on every call.
        return getVisibleFactorList().size
    }
     /**
      * Every lookup is asserted non-null, so the item layout must contain all six views or
      * creating the holder throws.
      */
     inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imageRating: ImageView = itemView.findViewById(R.id.image_rating)!!
        val imageRatingText: TextView = itemView.findViewById(R.id.image_rating_text)!!
        val titleText: TextView = itemView.findViewById(R.id.title_text)!!
        val bodyText: TextView = itemView.findViewById(R.id.body_text)!!
        val navigateImage: ImageView = itemView.findViewById(R.id.navigate_image)!!
        val cardView: MaterialCardView = itemView.findViewById(R.id.card_view)!!
        /**
         * Read before any bind changes the layout params, so these keep the layout's own size for
         * restoring collapsed cards.
         */
        val cardHeight: Int = cardView.layoutParams.height
        val cardWidth: Int = cardView.layoutParams.width
    }
}
