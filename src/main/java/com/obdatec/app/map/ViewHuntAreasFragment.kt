/*
 * Shows the current user's properties as a horizontal list, and fetches pin groups first when the
 * user has no summaries yet. A successful fetch hands the groups to sPinGroupsManager with a
 * listener that builds the list, so the list can appear some time after the view is created. The
 * binding lives from onCreateView to onDestroyView, and setPinGroupsRecycler checks it because
 * that late listener may run after the view is gone.
 */
package com.obdatec.app.map

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obdatec.app.databinding.ViewHuntAreasSettingsLayoutBinding
import com.obdatec.app.pinGroups.PinGroup
import com.obdatec.app.pinGroups.PinGroupAPI
import com.obdatec.app.pinGroups.PinGroupSummaryListener
import com.obdatec.app.pinGroups.sPinGroupsManager
import com.obdatec.app.profile.PropertiesProfileAdapter
import com.obdatec.app.z.mike.data.utils.controllers.UserDefaultsController
import com.obdatec.foundation.SMTFragment
import com.obdatec.rest.SMTAPI

class ViewHuntAreasFragment : SMTFragment() {

    companion object {
        fun newInstance(): ViewHuntAreasFragment {
            return ViewHuntAreasFragment()
        }
    }
    var _binding: ViewHuntAreasSettingsLayoutBinding? = null
    private lateinit var propertiesProfileAdapter: PropertiesProfileAdapter
    /**
     * Throws if read while _binding is null, that is before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        _binding = ViewHuntAreasSettingsLayoutBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A null pinGroupSummaries counts as empty. Only a non-empty list shows the recycler
        // at once; an empty one fetches pin groups first.
        if ((UserDefaultsController.getCurrentUser()!!.pinGroupSummaries?.size ?: 0) > 0) {
            setPinGroupsRecycler()
        } else {
            PinGroupAPI().getPinGroups(getPinGroupsCallback(),false, false,
                false, false, null, null, true)
        }
    }

    private fun setPinGroupsRecycler() {
        // This guards the listener path, because the view may be destroyed before the fetch and
        // the manager finish.
        if (_binding == null) return
        val layoutManager: RecyclerView.LayoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.propertiesRecyclerView.layoutManager = layoutManager
        // Each call makes a fresh adapter, which replaces any earlier one.
        propertiesProfileAdapter = PropertiesProfileAdapter()
        binding.propertiesRecyclerView.adapter = propertiesProfileAdapter
        binding.propertiesRecyclerView.visibility = View.VISIBLE
    }

    /**
     * Returns a new callback on each call; onFailure does nothing, so a failed fetch leaves the
     * list unset.
     */
    fun getPinGroupsCallback(): SMTAPI.APICallback<ArrayList<PinGroup>> {
        return object : SMTAPI.APICallback<ArrayList<PinGroup>> {
            override fun onSuccess(result: ArrayList<PinGroup>) {
                sPinGroupsManager.getInstance().setPinGroups(result, getPinGroupSummariesListener())

            }

            override fun onFailure(t: Throwable) {

            }
        }
    }



    private fun getPinGroupSummariesListener() : PinGroupSummaryListener {
        // Whenever the manager invokes this listener, the list is rebuilt through
        // setPinGroupsRecycler.
        return PinGroupSummaryListener { setPinGroupsRecycler() }
    }
}
