/*
 * Lists the alerts fetched through AlertAPI for the prediction passed in the arguments, split into
 * alerts whose pinGroupId equals the prediction location's userPinGroupId and all the rest.
 * onCreateView reads the argument, registers this fragment as the AlertAPI callback and inflates
 * the binding; onViewCreated wires the buttons, requests the alerts and then looks up the
 * NavController. The result arrives in getAlertSuccess, which shows either an empty state or the
 * two lists built by setHuntAreaAlerts. The create buttons open the create screen carrying the
 * prediction, and tapping an alert row opens its detail screen.
 */
package com.obdatec.app.z.mike.controllers.prediction.prediction

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.LinearLayoutManager

import com.obdatec.app.R
import com.obdatec.app.data.prediction.Prediction
import com.obdatec.app.databinding.FragmentPredictionAlertBinding
import com.obdatec.app.map.OnProPurchasedListener
import com.obdatec.rest.request.AlertAPI
import com.obdatec.rest.response.forecast.Alert
import com.obdatec.rest.response.forecast.AlertModel

class PredictionAlertsFragment : Fragment(R.layout.fragment_prediction_alert),AlertAPI.AlertAPICallbacks,
    OnProPurchasedListener,AlertAdapter.AlertSelectedInterface{

    private var _binding: FragmentPredictionAlertBinding? = null
    /**
     * Throws a NullPointerException before inflation or after onDestroyView, so the API callbacks
     * check _binding before touching the views.
     */
    private val binding get() = _binding!!
    private val TAG = "PredictionAlertsFragment"
    private var navController: NavController? = null
    private var prediction: Prediction? = null
    private val mAlertAPI = AlertAPI()
    private var alerts: AlertModel? = null
    private var selectedHuntAreaAlertsAdapter: AlertAdapter? = null
    private var otherHuntAreaAlertsAdapter: AlertAdapter? = null
    /**
     * Both lists are replaced with new ones on every successful load.
     */
    var sortedSelectedHuntAreaAlerts: ArrayList<Alert>? = null
    var otherHuntAreaAlerts: ArrayList<Alert>? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // A missing "prediction" entry leaves prediction null; a value of another type makes the
        // cast throw ClassCastException.
        arguments?.let { args ->
            val bundleObj = args.getSerializable("prediction")
            bundleObj?.let {
                prediction = it as Prediction
            }
        }

        // Registered before onViewCreated calls getAlerts, so the response reaches this fragment.
        mAlertAPI.setAlertAPICallbacks(this)
        _binding = FragmentPredictionAlertBinding.inflate(inflater,container,false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        // The click lambdas read navController only when tapped, so assigning it after this
        // request does not affect them.
        mAlertAPI.getAlerts()
        navController = NavHostFragment.findNavController(this)
        // Tied to viewLifecycleOwner, the callback is removed when the view is destroyed; while
        // enabled it takes over the back press and navigates up.
        activity?.onBackPressedDispatcher?.addCallback(
            viewLifecycleOwner,
            object :OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    navController?.navigateUp()
                }
            })
    }

    private fun initViews() {

        binding.emptyState.createAlertButton.setOnClickListener {
            val arg = Bundle()
            arg.putSerializable("prediction",prediction)
            navController?.navigate(R.id.action_predictionAlertsFragment_to_createPredictionAlertFragment,arg)
        }

        binding.createAlertButton.setOnClickListener {
            val arg = Bundle()
            arg.putSerializable("prediction",prediction)
            navController?.navigate(R.id.action_predictionAlertsFragment_to_createPredictionAlertFragment,arg)
        }

        binding.backBtn.setOnClickListener {
            navController?.navigateUp()
        }

        // Both the empty state and the create button stay hidden until the response decides which
        // one to show.
        binding.emptyState.relativeLayout.visibility = View.INVISIBLE
        binding.createAlertButton.visibility = View.GONE
    }

    override fun getAlertSuccess(alerts: AlertModel) {
        // Stored before the binding check, so getAlertFailure can tell a loaded list apart even
        // when the view is gone.
        this.alerts = alerts
        if (_binding == null) return
        // A null list and an empty list both show the empty state.
        if (alerts.alerts.isNullOrEmpty()) {
            binding.emptyState.relativeLayout.visibility = View.VISIBLE
            binding.createAlertButton.visibility = View.GONE

            // These listeners navigate with the current prediction, just like the ones set in
            // initViews.
            binding.emptyState.createAlertButton.setOnClickListener {
                val arg = Bundle()
                arg.putSerializable("prediction",prediction)
                navController?.navigate(R.id.action_predictionAlertsFragment_to_createPredictionAlertFragment,arg)
            }

            binding.createAlertButton.setOnClickListener {
                val arg = Bundle()
                arg.putSerializable("prediction",prediction)
                navController?.navigate(R.id.action_predictionAlertsFragment_to_createPredictionAlertFragment,arg)
            }
        } else {
            binding.emptyState.relativeLayout.visibility = View.GONE
            binding.createAlertButton.visibility = View.VISIBLE
            // The adapters must exist before sortAlerts is called on them; an adapter that is
            // still null is skipped.
            setHuntAreaAlerts()
            selectedHuntAreaAlertsAdapter?.sortAlerts()
            otherHuntAreaAlertsAdapter?.sortAlerts()
            binding.createAlertButton.setOnClickListener {
                val arg = Bundle()
                arg.putSerializable("prediction",prediction)
                navController?.navigate(R.id.action_predictionAlertsFragment_to_createPredictionAlertFragment,arg)
            }

            binding.createAlertButton.setOnClickListener {
                val arg = Bundle()
                arg.putSerializable("prediction",prediction)
                navController?.navigate(R.id.action_predictionAlertsFragment_to_createPredictionAlertFragment,arg)
            }
        }

    }

    private fun setHuntAreaAlerts() {
        // Fresh lists on each call, so alerts from an earlier load never carry over.
        sortedSelectedHuntAreaAlerts = arrayListOf<Alert>()
        otherHuntAreaAlerts = arrayListOf<Alert>()

        //Find alerts that belong to the selected hunt area and not in other hunt area and vice versa
        if (alerts?.alerts!!.isNotEmpty()) {
            for (alert in alerts?.alerts!!) {
                // Example: with userPinGroupId 7 and alerts whose pinGroupIds are 7, 3 and 7, two
                // go to the selected list and one to the other list; a null userPinGroupId sends
                // every alert to the other list.
                if (prediction?.locationModel?.userPinGroupId != null && prediction?.locationModel?.userPinGroupId == alert.pinGroupId) {
                    sortedSelectedHuntAreaAlerts?.add(alert)
                }
                // An alert just added to the selected list is kept out of the other list.
                if (!sortedSelectedHuntAreaAlerts!!.contains(alert)) {
                    otherHuntAreaAlerts?.add(alert)
                }
            }

            if (sortedSelectedHuntAreaAlerts!!.size > 0) {
                // When the fragment has no context the adapter stays null and the list is left
                // without one.
                selectedHuntAreaAlertsAdapter = context?.let {
                    AlertAdapter(
                        it,
                        mAlertAPI,
                        sortedSelectedHuntAreaAlerts!!
                    )
                }
                selectedHuntAreaAlertsAdapter?.alertSelectedInterface = this
                binding.selectedHuntAreaAlertList.layoutManager = LinearLayoutManager(activity,
                    LinearLayoutManager.VERTICAL,false)
                binding.selectedHuntAreaAlertList.adapter = selectedHuntAreaAlertsAdapter
            } else {
                // The section label is hidden when no alert matches the selected hunt area.
                binding.selectedHuntAreaLocationTextview.visibility = View.GONE
            }

            if (otherHuntAreaAlerts!!.size > 0) {
                otherHuntAreaAlertsAdapter = context?.let {
                    AlertAdapter(
                        it,
                        mAlertAPI,
                        otherHuntAreaAlerts!!
                    )
                }
                otherHuntAreaAlertsAdapter?.alertSelectedInterface = this
                binding.otherHuntAreasAlertList.layoutManager = LinearLayoutManager(activity,
                    LinearLayoutManager.VERTICAL,false)
                binding.otherHuntAreasAlertList.adapter = otherHuntAreaAlertsAdapter
            } else {
                binding.otherHuntAreasTextview.visibility = View.GONE
            }
        }
    }

    /**
     * The detail screen receives the tapped alert under the "alert" key.
     */
    override fun alertSelected(alert: Alert) {
        val bundle = Bundle()
        bundle.putSerializable("alert",alert)
        navController?.navigate(R.id.action_predictionAlertsFragment_to_predictionAlertDetailFragment,bundle)
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so that API responses arriving after the view is gone return early.
        _binding = null
    }

    /**
     * Becoming pro triggers no change on this screen.
     */
    override fun OnBecamePro() {
    }

    override fun getAlertFailure(t: Throwable) {
        if (_binding == null) return
        // Before the list has loaded the failure is its request's; later, a row's switch posted.
        Toast.makeText(context, if (alerts == null) "Error loading alerts" else "Alert could not be updated", Toast.LENGTH_SHORT).show()
    }

    /**
     * The adapters share mAlertAPI, whose callbacks are this fragment, so a successful post lands
     * here and leaves the lists as they are.
     */
    override fun postAlertSuccess(alerts: AlertModel) {
    }


}
