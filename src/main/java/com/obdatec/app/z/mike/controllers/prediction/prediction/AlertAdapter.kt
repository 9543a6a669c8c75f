/*
 * Lists forecast alerts grouped under name headers. Each alert row shows its species icon, name
 * and threshold, and has a switch that posts the alert's active state through AlertAPI. sortAlerts
 * reorders the list and inserts one header per name. onBindViewHolder tells headers from alerts by
 * a null created value and passes row clicks to the optional alertSelectedInterface.
 */
package com.obdatec.app.z.mike.controllers.prediction.prediction

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.obdatec.app.databinding.PredictionAlertItemBinding
import com.obdatec.app.tracking.EventBuilder
import com.obdatec.rest.request.AlertAPI
import com.obdatec.rest.response.forecast.Alert

class AlertAdapter(private val mContext: Context, private val mAlertapi: AlertAPI, private var alerts: ArrayList<Alert>):
    RecyclerView.Adapter<AlertAdapter.ViewHolder>() {

    interface AlertSelectedInterface {
        fun alertSelected(alert: Alert)
    }
    /**
     * Stays null until set; row clicks are then ignored.
     */
    var alertSelectedInterface: AlertSelectedInterface? = null

    inner class ViewHolder(val binding: PredictionAlertItemBinding): RecyclerView.ViewHolder(binding.root) {
        fun bind() {

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AlertAdapter.ViewHolder {
        return ViewHolder(
            PredictionAlertItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: AlertAdapter.ViewHolder, position: Int) {
        // A null created marks a header row, which shows only the name.
        if (alerts[position].created == null) {
            holder.binding.propertyName.visibility = View.VISIBLE
            holder.binding.alertLayout.visibility = View.GONE
            holder.binding.propertyName.text = alerts[position].name
        } else {
            holder.binding.propertyName.visibility = View.GONE
            holder.binding.alertLayout.visibility = View.VISIBLE
            // Non-header rows need species and isActive set, or the !! calls throw.
            Glide.with(mContext).load(alerts[position].species!!.iconUrl).circleCrop().into(holder.binding.speciesImage)
            holder.binding.alertLocation.text = alerts[position].species?.name
            // Rounds the rating to a whole percent, e.g. 72.6 shows as Above 73%; a null rating
            // shows 0%.
            holder.binding.alertInfo.text = "Above ${Math.round(alerts[position].rating ?: 0f)}%"
            // drop the listener of a recycled row so setting the state doesn't post its alert
            holder.binding.alertSwitch.setOnCheckedChangeListener(null)
            holder.binding.alertSwitch.isChecked = alerts[position].isActive!!

            // The lambda reads alerts[position] when toggled and posts the whole alert with the
            // new state, dividing the rating by 100, so 80 is sent as 0.8.
            holder.binding.alertSwitch.setOnCheckedChangeListener { _, isChecked ->
                mAlertapi.postAlert(alerts[position].alertId, alerts[position].species!!.speciesId,
                    alerts[position].pinGroupId, alerts[position].name,
                    alerts[position].latitude!!.toDouble(), alerts[position].longitude!!.toDouble(),
                    alerts[position].rating?.div(100), alerts[position].startDate, alerts[position].endDate, isChecked)
            }

            holder.itemView.setOnClickListener {
                // position is the one captured at bind time; notifyDataSetChanged in sortAlerts
                // rebinds rows so it matches the new list.
                alertSelectedInterface?.alertSelected(alerts[position])
            }
        }
    }

    override fun getItemCount(): Int = alerts.size

    fun sortAlerts() {
        val groupNames: ArrayList<String> = ArrayList()
        val sortedAlerts: ArrayList<Alert> = ArrayList()
        var currentName = "  "
        // Orders by name ignoring case, breaking ties case-sensitively so Bass precedes bass; a
        // null name sorts as the text null.
        alerts.sortWith(compareBy<Alert, String>(String.CASE_INSENSITIVE_ORDER) { it.name.toString() }.thenBy { it.name.toString() })
        alerts.filter { it.pinGroupId == "" }

        // group alerts by name, each group led by a header entry holding only the name
        for (alert in alerts) {
            if (!groupNames.contains(alert.name)) {
                // A null name keeps the previous group; since null never enters groupNames, each
                // null-named alert gets its own header.
                currentName = alert.name ?: currentName
                alert.name?.let { groupNames.add(it) }
                sortedAlerts.add(Alert(name = alert.name))
                sortedAlerts.add(alert)
            } else if (alert.name == currentName) {
                sortedAlerts.add(alert)
            }
        }

        // Replaces the list with the grouped one, which holds headers as well as alerts.
        alerts = sortedAlerts
        notifyDataSetChanged()
        // alerts_set counts headers too: three alerts under two names give 5.
        EventBuilder
            .createAnalyticsEvent("hc_alerts_view")
            .addParameter("alerts_set", alerts.size)
            .addParameter("species_set", groupNames.toString())
            .sendEvent()
    }

}
