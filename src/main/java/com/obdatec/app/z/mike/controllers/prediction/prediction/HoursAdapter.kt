/*
 * Fills a RecyclerView with one card per hour of a forecast day, showing wind speed and direction,
 * a condition icon, temperature and precipitation chance. The selected hour is tracked both as the
 * index sliderTime and as currentHolder, the view holder whose highlight background is shown. A
 * tap moves that highlight to the tapped card, rebinds the old one and reports the position
 * through hoursInterface. Hour labels become "Now" for the current hour on today's forecast, or
 * "Peak" for the rating's best hour. mForecastDay must be non-null before the list is counted or
 * bound, or the !! calls throw.
 */
package com.obdatec.app.z.mike.controllers.prediction.prediction

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.google.android.material.card.MaterialCardView
import com.obdatec.app.R
import com.obdatec.rest.response.forecast.nested.ForecastDay

import java.text.SimpleDateFormat
import java.util.Calendar

/**
 * sliderTime is the list position drawn as selected, and isToday is what allows the "Now" label.
 */
class HoursAdapter(private val mForecastDay: ForecastDay?, private val mContext: Context, private var sliderTime: Int, private val isToday: Boolean): RecyclerView.Adapter<HoursAdapter.ViewHolder>(){

    /**
     * Each view is looked up once per holder, and every !! throws if the inflated layout lacks
     * that id.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val dayScrollCard: LinearLayout = itemView.findViewById(R.id.day_scroll_card)!!
        val scrollCardBackground: ImageView = itemView.findViewById(R.id.scroll_card_bg)!!
        val timeTextView: TextView = itemView.findViewById(R.id.time_textview)!!
        val weatherCondition: ImageView = itemView.findViewById(R.id.weather_condition_image_view)!!
        val windDirection: ImageView = itemView.findViewById(R.id.wind_direction_image_view)!!
        val windSpeed: TextView = itemView.findViewById(R.id.wind_speed)!!
        val temp: TextView = itemView.findViewById(R.id.temp)!!
        var cardView: MaterialCardView = itemView.findViewById(R.id.day_scroll_cardview)!!
        var precipitation: TextView = itemView.findViewById(R.id.precipitation)!!

    }

    /** Catch the interface when passed in. **/
    var hoursInterface: HoursInterface? = null
    /**
     * The holder last drawn as selected, which the click listener uses to hide the old highlight.
     */
    var currentHolder: ViewHolder? = null

    /**
     * Only stores the index and does not notify, so the highlight moves once rows are rebound.
     */
    fun setSliderTime(sliderTime: Int) {
        this.sliderTime = sliderTime
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.prediction_day_scroll_item, parent, false)
        return ViewHolder(view)
    }

    override fun getItemViewType(position: Int): Int {
        return super.getItemViewType(position)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val forecastHour = mForecastDay!!.hours[position]

        // Build the peak hour label in the same "5PM" form as the hour labels
        val peakTimeStr:StringBuilder = java.lang.StringBuilder()
        // Converts the 0–23 best-hour index to the label form: 0 gives "12AM", 9 gives "9AM", 12
        // gives "12PM", 17 gives "5PM".
        val peakHour = mForecastDay!!.rating.bestHourIndex
        if(peakHour >= 12){
            if(peakHour == 12){
                peakTimeStr.append(peakHour)
                peakTimeStr.append("PM")
            }
            else {
                peakTimeStr.append(peakHour - 12)
                peakTimeStr.append("PM")
            }
        }
        else{
            peakTimeStr.append(if (peakHour == 0) 12 else peakHour)
            peakTimeStr.append("AM")
        }



        // Current hour, formatted like the hour labels
        val currentTime = Calendar.getInstance().time
        // The "ha" pattern gives an hour with no leading zero plus the locale's AM/PM marker, such
        // as "5PM", so it can be compared with the label text.
        val df = SimpleDateFormat("ha")
        val now = df.format(currentTime)

        holder.windSpeed.text = "" + forecastHour.wind!!.mph
        // Turns the arrow to the opposite of the reported degree; for example 270 becomes 90.
        holder.windDirection.rotation = forecastHour.wind!!.degree.toFloat() - 180
        holder.timeTextView.setText(forecastHour.getTimeAsHourAMPM())
        Glide.with(mContext).load(forecastHour.condition!!.forecastIcon(mContext)).into(holder.weatherCondition)
        holder.temp.text = "${forecastHour.temp!!.f}°"
        // Precipitation chance as a whole percentage
        val precipPercent : Int? =
            forecastHour.condition?.let {(it.precipitationPercent * 100).toInt()}
        holder.precipitation.text = "" + precipPercent + "%"
        // Records this holder as current so a later tap can clear its highlight.
        if (position == sliderTime) {
            currentHolder = holder
            holder.scrollCardBackground.visibility = View.VISIBLE
        } else {
            holder.scrollCardBackground.visibility = View.INVISIBLE
        }
        // "Now" is checked first, so it wins when the current hour is also the peak hour.
        if(holder.timeTextView.text == now && isToday) {
            holder.timeTextView.text = "Now"
            holder.timeTextView.setTextColor(Color.parseColor("#E7690D"))
        }
        else if(holder.timeTextView.text.toString() == peakTimeStr.toString()) {
            holder.timeTextView.text = "Peak"
            holder.timeTextView.setTextColor(Color.parseColor("#424242"))
        }
        else if(holder.timeTextView.text.toString() == peakTimeStr.toString() && holder.timeTextView.text == currentTime){
            holder.timeTextView.text = "Peak"
            holder.timeTextView.setTextColor(Color.parseColor("#E7690D"))
        }
        else holder.timeTextView.setTextColor(Color.parseColor("#424242"))

        // Alternate card background colors
        if( (position % 2) == 1 ) {
            holder.cardView.setCardBackgroundColor(Color.parseColor("#FFFFFF"))
        }
        else {
            holder.cardView.setCardBackgroundColor(Color.parseColor("#FAFAFA"))
        }
        // The previous holder is saved before currentHolder is replaced and is then rebound.
        // Because sliderTime now holds the tapped position, that rebind draws the old card
        // unselected. The position used is the one captured when this card was bound.
        holder.dayScrollCard.setOnClickListener {
            // remove background on old holder

            val previousHolder = currentHolder
            currentHolder = holder
            previousHolder?.scrollCardBackground?.visibility = View.INVISIBLE
            previousHolder?.let { notifyItemChanged(previousHolder.absoluteAdapterPosition) }
            holder.scrollCardBackground.visibility = View.VISIBLE
            sliderTime = position
            hoursInterface?.hourUpdated(position)
        }
    }

    override fun getItemCount(): Int {
        return mForecastDay!!.hours.size
    }
}
