/*
 * A RecyclerView adapter that shows mixed search results: hunt areas as cards with a satellite map
 * snapshot, pin and hunter counts and a favorite star; saved locations as cards with a name only;
 * and LocationModel entries as plain address rows. updateLocations builds the list through filter,
 * which puts name matches from markersAndHuntAreas ahead of the given results, then redraws every
 * row. Binding one hunt area starts an asynchronous Mapbox snapshot, which is drawn only if the
 * row still shows that position. Row taps and star taps are passed to LocationAdapterInterface.
 */
package com.obdatec.app.z.mike.controllers.search.location

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.mapbox.mapboxsdk.camera.CameraPosition
import com.mapbox.mapboxsdk.geometry.LatLng
import com.mapbox.mapboxsdk.snapshotter.MapSnapshotter
import com.obdatec.app.R
import com.obdatec.app.data.location.Location
import com.obdatec.app.extensions.isAvailable
import com.obdatec.app.pinGroups.HuntArea
import com.obdatec.rest.response.location.LocationModel
import java.util.Locale

/**
 * Items in locations must be HuntArea, Location or LocationModel; anything else fails the cast in
 * onBindViewHolder.
 */
class LocationAdapter(
    val context: Context,
    val listener: LocationAdapterInterface?,
    var locations: ArrayList<Any>? = ArrayList(), var showingFavoriteHuntAreas: Boolean = false
) : RecyclerView.Adapter<LocationAdapter.ViewHolder>() {

    val STYLE_SATELLITE = "mapbox://styles/example-user/STYLE_ID"
    /**
     * The pool that filter searches by name; the caller must fill it before updateLocations, or
     * filter returns only the passed locations.
     */
    var markersAndHuntAreas: ArrayList<Any> = ArrayList<Any>()

    /**
     * One layout serves all three item kinds; bind switches between the card and the address row
     * by visibility, so every id must exist in location_search_item.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var parentLayout: RelativeLayout = itemView.findViewById(R.id.search_item_layout)!!
        var locationCard: CardView = itemView.findViewById(R.id.hunt_area_cardview)!!
        var mapScreenshot: ImageView = itemView.findViewById(R.id.map_screenshot_imageview)!!
        var locationName: TextView = itemView.findViewById(R.id.hunt_area_name)!!
        var locationDescription: TextView = itemView.findViewById(R.id.hunt_area_description)!!
        var favorite: ImageView = itemView.findViewById(R.id.favorite_imageview)!!

        var addressLayout: RelativeLayout = itemView.findViewById(R.id.address_layout)!!
        var addressName: TextView = itemView.findViewById(R.id.address_name)!!
        var addressSubText: TextView = itemView.findViewById(R.id.address_subtext)!!

    }

    /**
     * Receives row taps with the bound position and star taps with the favorite state the user
     * asked for.
     */
    interface LocationAdapterInterface {
        fun onItemClick(index: Int, item: Any?)
        fun onFavoriteClick(huntArea: HuntArea, isFavorite: Boolean)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.location_search_item, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        if (!locations.isNullOrEmpty()) {
            val item = locations?.get(position)

            if (item is HuntArea) {
                holder.locationCard.visibility = View.VISIBLE
                holder.addressLayout.visibility = View.GONE
                holder.favorite.visibility = View.VISIBLE
                holder.locationDescription.visibility = View.VISIBLE
                // Wait for layout so the snapshot gets the view's size
                holder.mapScreenshot.post {
                    // Runs after layout so the image view has a measured width and height; the
                    // item is read again from locations at that time.
                    bindHuntAreaMapSnapshot(holder, position)
                }

                // In favorites mode the row gets a fixed width and the star is hidden, but
                // INVISIBLE keeps its space in the layout.
                if (showingFavoriteHuntAreas) {
                    val adapterItemWidth =
                        context.applicationContext.resources.getDimensionPixelSize(R.dimen.adapter_item_width)
                    holder.parentLayout.layoutParams.width = adapterItemWidth
                    holder.favorite.visibility = View.INVISIBLE
                } else {
                    holder.favorite.visibility = View.VISIBLE
                }


                holder.locationName.text = item.pinGroup.name
                // Math.round turns the count into a whole number, so 12.6 pins with 3 users shows
                // "13 Pins 3 Hunters".
                item.pinGroup.pinCount?.let {
                    holder.locationDescription.text =
                        StringBuilder().append(Math.round(it).toString()).append(" Pins ")
                            .append(item.pinGroup.users?.size).append(" Hunters")
                            .toString()
                }

                if (item.pinGroup.isFavorite == true) {
                    holder.favorite.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_star_filled))
                } else {
                    holder.favorite.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_star_unfill))
                }

                // The state is read at tap time; only the icon changes here, while the model's
                // isFavorite is left to the listener.
                holder.favorite.setOnClickListener {
                    if (item.pinGroup.isFavorite == true) {
                        listener?.onFavoriteClick(item, false)
                        holder.favorite.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_star_unfill))
                    } else {
                        listener?.onFavoriteClick(item, true)
                        holder.favorite.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_star_filled))
                    }
                }

            } else if (item is Location) {
                holder.locationCard.visibility = View.VISIBLE
                holder.addressLayout.visibility = View.GONE
                holder.favorite.visibility = View.GONE
                holder.locationName.text = item.locationModel.name
                // INVISIBLE keeps the description's space so location cards line up with hunt area
                // cards.
                holder.locationDescription.visibility = View.INVISIBLE

            } else {
                item as LocationModel
                holder.locationCard.visibility = View.GONE
                holder.addressLayout.visibility = View.VISIBLE
                holder.addressName.text = item.name
                holder.addressSubText.text = item.subtext
            }

            // The position is captured at bind time, and the item is looked up again when the row
            // is tapped.
            holder.itemView.setOnClickListener {
                listener?.onItemClick(position, locations?.get(position))
            }

        }


    }

    /**
     * The snapshot uses the image view's current size, centered on the pin group at zoom 17.2 with
     * no tilt and no logo. The snapshotter is stored on the item, replacing any earlier reference.
     */
    private fun bindHuntAreaMapSnapshot(holder: ViewHolder, index: Int) {
        val item = locations?.get(index)
        if (item !is HuntArea) return

        val presentationLocation = LatLng(item.pinGroup.latitude, item.pinGroup.longitude)
        val mapWidth = holder.mapScreenshot.width
        val mapHeight = holder.mapScreenshot.height
        val startOptions =
            MapSnapshotter.Options(mapWidth, mapHeight).withCameraPosition(
                CameraPosition.Builder()
                    .target(presentationLocation)
                    .zoom(17.2)
                    .tilt(0.0)
                    .build()
            ).withStyle(STYLE_SATELLITE).withLogo(false)

        item.mapSnapShotter = MapSnapshotter(context, startOptions)
        item.mapSnapShotter?.start { snapshot ->
            Log.d("TAG", "bindMarkerMapSnapshot: snapshot returned")
            // A recycled holder may now show another item; checking adapterPosition against the
            // captured index keeps a late bitmap out of the wrong row.
            if (context.isAvailable() && holder.adapterPosition == index) {
                Glide.with(context)
                    .load(snapshot.bitmap)
                    .into(holder.mapScreenshot)
            }
        }
    }

    /**
     * A null list counts as zero rows.
     */
    override fun getItemCount(): Int {
        if (locations != null) {
            return locations!!.size
        }
        return 0
    }

    /**
     * Replaces the whole list and redraws every row, with no item-level change notices.
     */
    fun updateLocations(locations: List<Any>, text: String) {
        this.locations = filter(text, locations)
        notifyDataSetChanged()

    }

    /**
     * Matching is a case-insensitive substring test in the default locale, so "ridge" matches
     * "North Ridge", and empty text matches every named item. Entries with a null name, and
     * LocationModel entries in the pool, are skipped.
     */
    fun filter(text: String, locations: List<Any>): ArrayList<Any> {

        val filteredList = ArrayList<Any>()

        for (item in markersAndHuntAreas) {
            if (item is HuntArea) {
                val huntAreaName = item.pinGroup.name
                if (huntAreaName != null) {
                    if (huntAreaName.lowercase(Locale.getDefault()).contains(text.lowercase(Locale.getDefault()))) {
                        filteredList.add(item)
                    }
                }
            }
            if (item is Location) {
                val markerName = item.locationModel.name
                if (markerName != null) {
                    if (markerName.lowercase(Locale.getDefault()).contains(text.lowercase(Locale.getDefault()))) {
                        filteredList.add(item)
                    }
                }
            }
        }

        // The passed locations are added unfiltered after the matches; an item that is in both
        // lists appears twice.
        filteredList.addAll(locations)


        return filteredList
    }
}
