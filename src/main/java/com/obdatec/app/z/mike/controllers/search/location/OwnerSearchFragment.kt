/*
 * Hosts the owner results list and sends the chosen owner location back through
 * locationSearchInterface. onViewCreated builds an OwnerAdapter with this fragment as its
 * listener, so row taps come back to onItemClick. The host pushes results with
 * updateLandOwnerSearch and toggles the loading state with setLoading. Both work only after
 * onViewCreated, because before that the adapter is null and the safe calls do nothing.
 */
package com.obdatec.app.z.mike.controllers.search.location

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.skeleton.Skeleton
import com.obdatec.app.MainActivity
import com.obdatec.app.R
import com.obdatec.app.databinding.OwnerSearchLayoutBinding
import com.obdatec.app.models.Owner
import com.obdatec.app.pinGroups.HuntArea
import com.obdatec.rest.response.location.LocationModel

class OwnerSearchFragment(
        val isMapSearch: Boolean = false,
        val isOnboarding: Boolean?=false
) : Fragment(R.layout.owner_search_layout), LocationAdapter.LocationAdapterInterface {

    private var _binding: OwnerSearchLayoutBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView. setLoading reads _binding
     * directly for this reason.
     */
    private val binding get() = _binding!!
    /**
     * A new adapter is made each time the view is created, so results shown before the view was
     * recreated are not carried over.
     */
    private var adapter: OwnerAdapter? = null
    /**
     * Set by the host. While it is null, tapping a row does nothing.
     */
    var locationSearchInterface: LocationSearchFragment.LocationSearchInterface? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = OwnerSearchLayoutBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // isOnboarding is passed on so the adapter can show rows to users who are not pro.
        adapter = OwnerAdapter(this, isOnboarding)
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = adapter
    }


    /**
     * Results passed in before onViewCreated are dropped, because the adapter is still null.
     */
    fun updateLandOwnerSearch(owners: List<Owner>) {
        // The rows are replaced by a fresh copy, so an empty result clears them.
        adapter?.owners = mutableListOf()
        adapter?.owners?.addAll(owners)
        adapter?.notifyDataSetChanged()
    }

    fun setLoading(isSearching: Boolean) {
        // Each call binds a new skeleton that is already shown. The branch below then leaves it
        // shown or hides it.
        // The view may be gone (binding cleared in onDestroyView) when a search result arrives.
        val recyclerView = _binding?.recyclerView ?: return
        val skeleton = Skeleton.bind(recyclerView)
                .adapter(adapter)
                .load(R.layout.skeleton_search_view)
                .shimmer(true)
                .show()
        if (isSearching)
            skeleton.show()
        else
            skeleton.hide()
    }


    /**
     * Items that are not a LocationModel are ignored. Both branches dismiss with the same
     * arguments, and a map search also stores the choice on MainActivity first.
     */
    override fun onItemClick(index: Int, item: Any?) {
        if (item is LocationModel) {
            if (isMapSearch) {
                MainActivity.mainActivity?.selectedOwnerLocationItem = item
                locationSearchInterface?.dismissed(null, null, item, true)
            } else {
                locationSearchInterface?.dismissed(null, null, item, true)
            }
        }
    }

    /**
     * OwnerAdapter never calls this callback, so the body is empty.
     */
    override fun onFavoriteClick(huntArea: HuntArea, isFavorite: Boolean) {
    }
}
