/*
 * Hosts a nested navigation container: inflates its layout through view binding, whitens the
 * status bar via MainActivity and exposes the NavHostFragment's controller; navHost and
 * navController stay null until onViewCreated runs.
 */
package com.obdatec.app.z.mike.controllers.prediction.prediction

import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment

import com.obdatec.app.MainActivity
import com.obdatec.app.R
import com.obdatec.app.databinding.PredictionContentViewBinding
import com.obdatec.app.subscription.SubscriptionDialogFactory
import com.obdatec.app.z.mike.controllers.subscription.SubscriptionDialog

class PredictionFragment : Fragment(R.layout.prediction_content_view){
    private var _binding: PredictionContentViewBinding? = null
    /**
     * Throws NullPointerException if read before onCreateView assigns _binding.
     */
    private val binding get() = _binding!!
    var navHost: NavHostFragment? = null
    var navController: NavController? = null
    @JvmField
    var mSpeciesBitmap: Bitmap? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = PredictionContentViewBinding.inflate(inflater, container, false)
        return binding.root
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The let only checks attachment; the cast inside throws if the host activity is not a
        // MainActivity.
        activity?.let{
            (activity as MainActivity).setWhiteStatusBar()
        }
        // Casting throws if fragmentContainerView holds no NavHostFragment, so navController is
        // set only when the layout supplies one.
        navHost =  childFragmentManager.findFragmentById(R.id.fragmentContainerView) as NavHostFragment
        navController = navHost?.navController
    }

    /**
     * Shows two dialogs for one feature, each under its own tag on the child fragment manager.
     */
    fun showSubscriptionDialog(featureId: String) {
        val dialog = SubscriptionDialog.newInstance(featureId)
        dialog.show(childFragmentManager, "subscription_dialog")
        SubscriptionDialogFactory.getInstance().createSubscriptionDialog(featureId)
            .show(childFragmentManager, "membership dialog")
    }
}
