/*
 * Shows a searchable, swipeable list of hunt areas and saved locations, and reports the user's
 * pick to a LocationSearchInterface listener. When the view is created, the fragment builds an
 * empty LocationAdapter, starts observing HuntAreaViewModel.huntAreas and asks the view model to
 * load them from the API. The observer rebuilds the adapter with favorites ahead of the rest and
 * attaches it after 750 ms. Text typed in LocationSearchActivity's toolbar reaches onTextChanged,
 * which either restores that list or starts a search. setLoading shows or hides a skeleton
 * placeholder over the RecyclerView between these steps.
 */
package com.obdatec.app.z.mike.controllers.search.location

import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar
import com.skeleton.Skeleton
import com.obdatec.app.R
import com.obdatec.app.data.location.Location
import com.obdatec.app.data.location.LocationViewModel
import com.obdatec.app.databinding.FragmentLocationSearchBinding
import com.obdatec.app.extensions.getFavoriteHuntAreasSorted
import com.obdatec.app.extensions.getNonFavoritedHuntAreasSorted
import com.obdatec.app.extensions.observeOnce
import com.obdatec.app.extensions.sortLocations
import com.obdatec.app.pinGroups.HuntArea
import com.obdatec.app.pinGroups.HuntAreaViewModel
import com.obdatec.rest.response.location.LocationModel

/**
 * The two flags are read only in onItemClick, and only for HuntArea items.
 */
class LocationSearchFragment(
    var isMapSearch: Boolean = false,
    var isCreateAlert: Boolean = false,
) : Fragment(R.layout.fragment_location_search),
    LocationAdapter.LocationAdapterInterface {
    /**
     * Stays null until onCreateView runs, so every access goes through safe calls on binding.
     */
    private var _binding: FragmentLocationSearchBinding? = null
    internal val binding get() = _binding

    private lateinit var huntAreaViewModel: HuntAreaViewModel
    private lateinit var locationViewModel: LocationViewModel

    /**
     * The hunt-area observer in showMarkersAndHuntAreas replaces this with a new instance each
     * time data arrives, so keep no long-lived reference to an older adapter.
     */
    var locationAdapter: LocationAdapter? = null
    var locationSearchInterface: LocationSearchInterface? = null

    interface LocationSearchInterface {
        /**
         * A caller fills in just the argument that matches the picked item; the rest keep their
         * defaults.
         */
        fun dismissed(
            huntArea: HuntArea? = null,
            location: Location? = null,
            locationModel: LocationModel? = null,
            isOwnerSearch: Boolean? = false,
        )

        /**
         * Called once an adapter has been attached to the RecyclerView, whether from the hunt-area
         * observer or from the pin fallback.
         */
        fun adapterLoaded()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // ViewModelProvider(this) scopes both view models to this fragment rather than to the
        // activity.
        huntAreaViewModel = ViewModelProvider(this).get(HuntAreaViewModel::class.java)
        locationViewModel = ViewModelProvider(this).get(LocationViewModel::class.java)
        _binding = FragmentLocationSearchBinding.inflate(inflater, container, false)
        // The !! relies on _binding having been assigned on the line above.
        return binding?.root!!
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Starts with an empty list so the RecyclerView has an adapter before any data arrives;
        // stays null if the fragment has no context.
        locationAdapter = context?.let { LocationAdapter(it, this, ArrayList()) }
        binding?.recyclerView?.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding?.recyclerView?.adapter = locationAdapter
        // The observer setup is posted, but LiveData still hands it the latest value, so hunt
        // areas loaded by the call below are not missed.
        showMarkersAndHuntAreas()

        val itemTouchHelper = ItemTouchHelper(simpleItemTouchCallback)
        itemTouchHelper.attachToRecyclerView(binding?.recyclerView)
        // Loading stays on until the delayed callbacks in showMarkersAndHuntAreas switch it off.
        this.setLoading(true)
        huntAreaViewModel.getHuntAreasFromAPI() // loading these locations
    }

    override fun onItemClick(
        index: Int,
        item: Any?,
    ) {
        // A HuntArea is passed back as huntArea and a LocationModel as locationModel; any other
        // item type is ignored.
        if (item is HuntArea) {
            if (isMapSearch) {
                locationSearchInterface?.dismissed(huntArea = item)
            } else {
                if (isCreateAlert) {
                    locationSearchInterface?.dismissed(huntArea = item)
                } else {
                    locationSearchInterface?.dismissed(huntArea = item)
                }
            }
        }
        if (item is LocationModel) {
            locationSearchInterface?.dismissed(locationModel = item)
        }
    }

    override fun onFavoriteClick(
        huntArea: HuntArea,
        isFavorite: Boolean,
    ) {
        huntAreaViewModel.favoriteHuntArea(huntArea, isFavorite)
        val huntAreaName = huntArea.pinGroup.name ?: ""
        val favoriteStatus = if (isFavorite) " added to Favorites" else " removed from Favorites"
        // Returns when there is no view. For example, a hunt area named "Ridge" gives "Ridge added
        // to Favorites", and a null name leaves only the status text.
        val snackBar = binding?.root?.let { Snackbar.make(it, huntAreaName + favoriteStatus, Snackbar.LENGTH_SHORT) } ?: return
        val snackbarView = snackBar?.view
        // The cast assumes the Material snackbar layout contains snackbar_text.
        val snackBarTextView = snackbarView?.findViewById<TextView>(R.id.snackbar_text) as TextView
        snackBarTextView.setTextColor(Color.WHITE)
        // Without a context, the snackbar is built but never shown.
        context?.let {
            snackbarView.setBackgroundColor(ContextCompat.getColor(it, R.color.color_F26E0D))
            snackBar.show()
        }
    }

    // for swipe action
    private var simpleItemTouchCallback: ItemTouchHelper.SimpleCallback =
        object : ItemTouchHelper.SimpleCallback(
            0,
            ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT,
        ) {
            // Drag flags are 0 and this returns false, so rows can only be swiped, never
            // reordered.
            override fun onMove(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder,
                target: RecyclerView.ViewHolder,
            ): Boolean {
                return false
            }

            override fun onSwiped(
                viewHolder: RecyclerView.ViewHolder,
                direction: Int,
            ) {

                // The swiped row's position is used as an index into the adapter's locations list.
                val position = viewHolder.adapterPosition
                val removedLocation = locationAdapter?.locations?.get(position)
                // Only HuntArea and Location rows can be deleted; any other row returns here with
                // nothing changed.
                val deletedMessage = when (removedLocation) {
                    is HuntArea -> removedLocation.pinGroup.name + " Deleted"
                    is Location -> removedLocation.locationModel.name + " Deleted"
                    else -> null
                } ?: return
                val root = binding?.root ?: return
                Snackbar.make(root, deletedMessage, Snackbar.LENGTH_SHORT).show()
                // The item is matched by equality in markersAndHuntAreas, so both adapter lists
                // lose the same object.
                val item = locationAdapter?.markersAndHuntAreas?.firstOrNull { it == removedLocation }
                if (item is HuntArea) {
                    // A hunt area with no userPinGroupId returns here, after the snackbar is shown
                    // but before any list changes.
                    huntAreaViewModel.deleteHuntArea(item.pinGroup.userPinGroupId ?: return)
                    locationAdapter?.markersAndHuntAreas?.remove(item)
                    // Removing by position keeps the locations list aligned with the adapter's
                    // positions.
                    locationAdapter?.locations?.removeAt(position)
                    locationAdapter?.notifyItemRemoved(position)
                    locationAdapter?.notifyDataSetChanged()
                } else if (item is Location) {
                    locationViewModel.deleteLocation(item)
                    locationAdapter?.markersAndHuntAreas?.remove(item)
                    locationAdapter?.locations?.removeAt(position)
                    locationAdapter?.notifyDataSetChanged()
                }
            }
        }

    /**
     * The query last typed in LocationSearchActivity's toolbar, handed to the adapter with the
     * results.
     */
    private var searchedText = ""

    /**
     * Typing in LocationSearchActivity's toolbar: clearing the field restores markers and hunt
     * areas, other text is searched through the activity's LocationAPI, whose results come back
     * through locationsReceived.
     */
    fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
        // Clearing or blanking the field rebuilds the default list instead of searching.
        if (text.isNullOrBlank()) {
            showMarkersAndHuntAreas()
        } else {
            searchedText = text.toString()
            // The search call below runs only when the activity is a LocationSearchActivity with a
            // locationAPI.
            setLoading(true)
            (activity as? LocationSearchActivity)?.locationAPI?.getLocation(searchedText, null, null, null, true, true, true, true, true, 0, 14)
        }
    }

    fun afterTextChanged(s: Editable?) {}

    fun locationsReceived(locations: List<LocationModel>) {
        setLoading(false)
        // searchedText is passed along with the results.
        locationAdapter?.updateLocations(locations, searchedText)
    }

    /**
     * Only the skeleton is cleared; whatever list is showing stays as it is.
     */
    fun locationsFailed() {
        setLoading(false)
    }

    fun setLoading(isSearching: Boolean) {
        // Runs on the RecyclerView's message queue and binds a new skeleton screen each time; with
        // no binding, nothing happens.
        binding?.recyclerView?.post {
            val skeletonScreen =
                Skeleton.bind(binding?.recyclerView)
                    .adapter(locationAdapter)
                    .load(R.layout.skeleton_search_view)
                    .shimmer(true)
                    .show()
            if (isSearching) {
                skeletonScreen.show()
            } else {
                skeletonScreen.hide()
            }
        }
    }

    // sets adapter and observes
    fun showMarkersAndHuntAreas() {
        binding?.recyclerView?.post {
            // Clears the old adapter's entries before the observer below builds a replacement.
            locationAdapter?.markersAndHuntAreas = ArrayList()
            // Removing earlier observers first keeps repeated calls from stacking duplicate
            // observers on huntAreas.
            huntAreaViewModel.huntAreas.removeObservers(viewLifecycleOwner)
            huntAreaViewModel.huntAreas.observe(
                viewLifecycleOwner,
                Observer {
                    // Null or empty results leave the current adapter and the loading state
                    // unchanged.
                    if (it == null || it.isEmpty()) return@Observer
                    val favoritesHuntAreas = it.getFavoriteHuntAreasSorted()
                    val huntAreas = it.getNonFavoritedHuntAreasSorted()
                    // Favorites come first, for example two favorites then three others gives five
                    // rows with the two favorites on top.
                    val finalHuntAreaList = favoritesHuntAreas + huntAreas
                    binding?.recyclerView?.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
                    // Uses the two-argument constructor, then fills markersAndHuntAreas and
                    // locations with the same ordered items.
                    locationAdapter = context?.let { context -> LocationAdapter(context, this) }
                    locationAdapter?.markersAndHuntAreas = ArrayList()
                    locationAdapter?.locations = ArrayList()
                    locationAdapter?.markersAndHuntAreas?.addAll(finalHuntAreaList)
                    locationAdapter?.locations?.addAll(finalHuntAreaList)
                    val handler = Handler()
                    // Attaching after 750 ms lets the skeleton show before the list replaces it.
                    handler.postDelayed({
                        binding?.recyclerView?.adapter = locationAdapter
                        this.setLoading(false)
                        locationSearchInterface?.adapterLoaded()
                    }, 750)
                },
            )
            // After the same 750 ms, if the view still exists and the adapter has no items, saved
            // locations are tried instead.
            val handler = Handler()
            handler.postDelayed({
                // A missing adapter counts as empty; a view closed meanwhile has nothing to fill.
                if (view != null && (locationAdapter?.itemCount ?: 0) == 0) {
                    // no adapter yet - fall back to pins
                    locationViewModel.locations.observeOnce(viewLifecycleOwner) { locations ->
                        if (locations.isNullOrEmpty()) return@observeOnce
                        // Sorted locations are added only to markersAndHuntAreas, and only once,
                        // because observeOnce is used.
                        val sorted = locations.sortLocations()
                        locationAdapter?.markersAndHuntAreas?.addAll(sorted)
                    }
                    // The adapter is attached and loading cleared right away, without waiting for
                    // the locations observer to fire.
                    binding?.recyclerView?.adapter = locationAdapter
                    this.setLoading(false)
                    locationSearchInterface?.adapterLoaded()
                }
            }, 750)
        }
    }
}
