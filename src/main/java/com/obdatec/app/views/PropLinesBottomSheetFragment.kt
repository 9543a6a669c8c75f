/*
 * Presents a property lines promotion sheet that opens fully expanded and logs analytics when it
 * is closed or when the user chooses to try the paid tier, which also opens a subscription dialog
 * over it. The show listener set in onCreateDialog forces the expanded state, while onViewCreated
 * wires both buttons through the binding made in onCreateView.
 */
package com.obdatec.app.views

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.obdatec.app.R
import com.obdatec.app.databinding.UnlockPropertyLinesLayoutBinding
import com.obdatec.app.subscription.SubscriptionDialogFactory
import com.obdatec.app.tracking.EventBuilder

class PropLinesBottomSheetFragment : BottomSheetDialogFragment() {
    private var _binding: UnlockPropertyLinesLayoutBinding? = null

    private val binding get() = _binding!!

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setOnShowListener {
            // The listener runs once the dialog is shown, when the sheet container exists; the
            // cast holds because the base class builds a BottomSheetDialog.
            setupFullHeight(it as BottomSheetDialog)
        }
        return dialog
    }

    private fun setupFullHeight(bottomSheetDialog: BottomSheetDialog) {
        // Material's bottom sheet container; the !! throws if the dialog lacks it.
        val bottomSheet = bottomSheetDialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)!!
        val behavior: BottomSheetBehavior<*> = BottomSheetBehavior.from(bottomSheet)
        // Opens the sheet at full height rather than at the collapsed peek height.
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = UnlockPropertyLinesLayoutBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.dismissDialogBtn.setOnClickListener {
            EventBuilder
                .createAnalyticsEvent("pl_promo")
                .addParameter("action", "closed")
                .sendEvent()
            dismiss()
        }

        // Sends three events, two under pl_promo and one pro_view tagged PL_MODAL, before opening
        // the upgrade dialog.
        binding.tryProBtn.setOnClickListener {
            EventBuilder
                .createAnalyticsEvent("pl_promo")
                .addParameter("source_view", "pl_promo")
                .sendEvent()

            EventBuilder
                .createAnalyticsEvent("pl_promo")
                .addParameter("action", "button_clicked")
                .sendEvent()

            // Report Analytics
            EventBuilder
                .createAnalyticsEvent("pro_view")
                .addParameter("source_view", "PL_MODAL")
                .sendEvent()

            // launch Upgrade fragment
            val fragment = SubscriptionDialogFactory.getInstance().createSubscriptionDialog("land")
            // Shown through the child manager, so the dialog belongs to this sheet's fragment.
            fragment.show(childFragmentManager, "membership dialog")
        }
    }
}
