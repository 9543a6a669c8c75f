/*
 * A RecyclerView adapter that shows at most six stands, each with its name, a wind percent, a
 * color band for that percent and its ideal wind directions. onBindViewHolder parses the percent
 * text and picks the band through setBackgroundColor. When the percent is missing, the row shows
 * "-" and the holder's saved default background and text colors. These defaults are captured when
 * the holder is created, so a recycled row never keeps an earlier tint.
 */
package com.obdatec.app.z.mike.controllers.prediction.prediction

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.obdatec.app.R
import com.obdatec.app.compareWind.IdealWindRank

class StandAdapter(var idealWindRanks: ArrayList<IdealWindRank> = ArrayList()) :
    RecyclerView.Adapter<StandAdapter.ViewHolder>() {
    /**
     * All tints use alpha 128 (half transparent): the light ones fill the row background, and the
     * dark ones color the subhead text.
     */
    var green = Color.argb(128, 0, 255, 0)
    var red = Color.argb(128, 255, 0, 0)
    var yellow = Color.argb(128, 232, 196, 77)
    var darkYellow = Color.argb(128, 150, 125, 43)
    var darkRed = Color.argb(128, 147, 50, 52)
    var darkGreen = Color.argb(128, 43, 150, 70)
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view: View = LayoutInflater.from(parent.context)
            .inflate(R.layout.prediction_day_stand_item, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val wind = idealWindRanks[position].percent
        holder.name.text = idealWindRanks[position].name
        if (wind != null) {
            holder.wind.text = wind
            setBackgroundColor(wind.toDouble(), holder)
            val idealWinds = idealWindRanks[position].idealWinds
            var windDirections = ""
            for (idealWind in idealWinds) {
                // Null directions are skipped and each kept one gets a trailing space, e.g. N,
                // null, SW give "N SW ".
                if (idealWind.direction != null) windDirections += idealWind.direction + " "
            }
            holder.windDirections.text = windDirections
        } else {
            holder.wind.text = "-"
            // newDrawable gives each row its own copy of the layout's default background.
            holder.background.background = holder.defaultBackground?.newDrawable()
            holder.subText.setTextColor(holder.defaultSubTextColors)
            holder.windDirections.text = ""
        }
    }

    override fun getItemCount(): Int {
        var number: Int = 6
        number = if (idealWindRanks.size == 0) 0 else number
        // The count is the smaller of the list size and 6, e.g. 9 stands show 6, 4 show 4 and 0
        // show none.
        number = if (idealWindRanks.size < 6) idealWindRanks.size else 6
        return number
    }

    fun setBackgroundColor(percent: Double, viewHolder: ViewHolder) {
        // Bands: 66 and up is green, below 33 is red, and the rest is yellow, e.g. 66 is green, 50
        // is yellow and 32.9 is red.
        if (percent >= 66) {
            viewHolder.background.setBackgroundColor(green)
            viewHolder.subText.setTextColor(darkGreen)
        } else if (percent < 33) {
            viewHolder.background.setBackgroundColor(red)
            viewHolder.subText.setTextColor(darkRed)
        } else {
            viewHolder.background.setBackgroundColor(yellow)
            viewHolder.subText.setTextColor(darkYellow)
        }
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var name: TextView = itemView.findViewById(R.id.stand_name)!!
        var wind: TextView = itemView.findViewById(R.id.stand_wind)!!
        var subText: TextView = itemView.findViewById(R.id.windcast_subhead)!!
        var background: LinearLayout =
            itemView.findViewById(R.id.rank_details_linear_layout)!!
        var windDirections: TextView = itemView.findViewById(R.id.winds_text)!!
        /**
         * Read at creation, before any tint is applied, so these hold the layout's defaults that
         * the missing-percent branch restores.
         */
        val defaultBackground = background.background?.constantState
        val defaultSubTextColors = subText.textColors
    }
}
