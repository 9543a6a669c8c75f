/*
 * Shows owner search results as rows with a name line and an address line, and turns a tapped row
 * into a LocationModel handed to the listener. Callers fill `owners` and must then notify the
 * adapter, as the search fragment does. onBindViewHolder reads the owner at the bound position and
 * captures its name and coordinates in the row's click lambda. The row count is zero unless the
 * user is pro or onboarding, so `owners` can hold data while nothing is drawn.
 */
package com.obdatec.app.z.mike.controllers.search.location

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.mapbox.mapboxsdk.geometry.LatLng
import com.obdatec.app.MainActivity
import com.obdatec.app.R
import com.obdatec.app.models.Owner
import com.obdatec.custom.views.textview.AppFontTextView
import com.obdatec.rest.response.location.LocationModel

class OwnerAdapter(
        val listener: LocationAdapter.LocationAdapterInterface,
        val isOnboarding: Boolean?=false
) : RecyclerView.Adapter<OwnerAdapter.ViewHolder>() {

    /**
     * Public and replaceable: any change made from outside needs a notify call before the list
     * redraws.
     */
    var owners = mutableListOf<Owner>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView: View = LayoutInflater.from(parent.context)
                .inflate(R.layout.owner_search_item, parent, false)
        return ViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // A null part becomes empty, but the space follows the first name only when it exists:
        // first "Ann" and last null gives "Ann ", and both null gives "".
        val ownerName =
                (if (owners[position].getmOwner1_firstName() != null)
                    owners[position].getmOwner1_firstName() + " "
                else
                    ""
                ) + (if (owners[position].getmOwner1_lastName() != null)
                            owners[position].getmOwner1_lastName()
                        else
                            ""
                        )
        // Null parts become empty, but the single spaces between them stay, so an owner with only
        // the city "Reno" shows " Reno  ".
        val address = (if (owners[position].getmAddress() != null)
                            owners[position].getmAddress()
                        else
                            ""
                        ) + " " + (if (owners[position].getmCity() != null)
                                    owners[position].getmCity()
                                else
                                    ""
                                ) + " " + (if (owners[position].getmState() != null)
                                            owners[position].getmState()
                                        else
                                            ""
                                        ) + " " + (if (owners[position].getmZip() != null)
                                                    owners[position].getmZip()
                                                else
                                                    ""
                                                )

        // Read at bind time, so the click lambda uses these values rather than reading the list
        // again when tapped.
        val lat = owners[position].latitude.toDouble()
        val lon = owners[position].longitude.toDouble()

        holder.mOwnerName.text = ownerName
        holder.mOwnerSubtext.text = address

        // The lambda captures the bind-time position and name, and passes the position with the
        // model so the listener knows which row was tapped.
        holder.mOwnerLayout.setOnClickListener {
            val latLng = LatLng(lat, lon)
            val locationModel = LocationModel(latLng)
            locationModel.latitude = lat
            locationModel.longitude = lon
            locationModel.name = ownerName
            locationModel.objectType = "owner_location"
            listener.onItemClick(position, locationModel)
        }
    }

    /**
     * `== true` makes a null MainActivity, a null manager or a null isOnboarding count as false,
     * which hides every row.
     */
    override fun getItemCount(): Int {
        // Owner results are only shown to pro subscribers or during onboarding
        return if (MainActivity.mainActivity?.subscriptionLevelManager?.isPro() == true|| isOnboarding == true) owners.size else 0
    }

    /**
     * Empties the list in place, so the adapter keeps the same list object, then redraws.
     */
    fun clearData() {
        owners.clear()
        notifyDataSetChanged()
    }

    /**
     * The casts require owner_search_item to define these ids with these view types, or creating a
     * holder throws.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var mOwnerLayout: LinearLayout = itemView.findViewById<View>(R.id.owner_layout) as LinearLayout
        var mOwnerName: TextView = itemView.findViewById<View>(R.id.owner_name) as AppFontTextView
        var mOwnerSubtext: TextView = itemView.findViewById<View>(R.id.owner_subtext) as AppFontTextView
    }

}
