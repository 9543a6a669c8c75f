/*
 * Shows a list of key-point strings in a RecyclerView, one TextView row per string. RecyclerView
 * sizes the list with getItemCount, inflates rows in onCreateViewHolder and puts the string at
 * each position into its row in onBindViewHolder. The list is read directly, so changes to it need
 * a notify call to show.
 */
package com.obdatec.rest.response.forecast.nested

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.obdatec.app.R.id.text
import com.obdatec.app.R

class FactorKeyPointsAdapter(private val keyPoints: ArrayList<String>) : RecyclerView.Adapter<FactorKeyPointsAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Passing parent with attachToRoot false lets the row take RecyclerView layout params
        // while RecyclerView attaches it itself.
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.key_points_item, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val keyPoint = keyPoints[position]
        holder.keypointText.text = keyPoint
    }

    override fun getItemCount(): Int {
        return keyPoints.size
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The key_points_item layout must hold a TextView with com.obdatec.app.R.id.text.
         */
        var keypointText: TextView = itemView.findViewById<TextView>(text)!!
    }
}
