/*
 * Shows an options sheet for one feed entry: the user's own entries get share and delete, and
 * anyone else's get share, hide and report. Each tap forwards to a method on the view holder the
 * sheet was built with. onCreateView inflates the binding, onCreateDialog holds the sheet open and
 * fixed, and onViewCreated picks which cards show and wires their clicks.
 */
package com.obdatec.app.log.feed.adapter

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.obdatec.app.R
import com.obdatec.app.databinding.LogItemOptionsBinding

/**
 * Options sheet for one feed log entry. Calls go straight back to the given view holder, and
 * isCurrentUser decides which actions are offered. A sheet the system recreates has no view holder
 * and closes.
 */
class LogOptionsBottomSheet(val logViewHolder: LogViewHolder? = null, val isCurrentUser: Boolean = false) : BottomSheetDialogFragment() {

    private var _binding: LogItemOptionsBinding? = null

    /**
     * Throws if read while _binding is null; every use here comes from onViewCreated, which runs
     * after onCreateView has set it.
     */
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (logViewHolder == null) dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        // Inflate the layout for this fragment
        _binding = LogItemOptionsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // once shown, the sheet is fully expanded and cannot be dragged
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // The listener runs each time the dialog is shown, so the expanded, fixed state is set
        // again on every appearance.
        dialog.setOnShowListener {
            val d = it as BottomSheetDialog
            d.behavior.state = BottomSheetBehavior.STATE_EXPANDED
            d.behavior.isDraggable = false
        }
        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (isCurrentUser){
            binding.shareCard.visibility = View.VISIBLE
            // INVISIBLE, unlike GONE, keeps the hidden cards' space in the layout.
            binding.hideCard.visibility = View.INVISIBLE
            binding.reportCard.visibility = View.INVISIBLE
            binding.deletePost.visibility = View.VISIBLE
            // Delete does not dismiss the sheet, so it stays open while the view holder shows its
            // delete dialog; share, hide and report close it after forwarding.
            binding.deletePost.setOnClickListener {
                logViewHolder?.showDeleteDialog()
            }
            binding.shareCard.setOnClickListener {
                logViewHolder?.shareActivityLogUrl()
                dismiss()
            }
        } else {
            binding.shareCard.visibility = View.VISIBLE
            binding.hideCard.visibility = View.VISIBLE
            binding.reportCard.visibility = View.VISIBLE
            binding.deletePost.visibility = View.INVISIBLE
            binding.shareCard.setOnClickListener {
                logViewHolder?.shareActivityLogUrl()
                dismiss()
            }

            binding.hideCard.setOnClickListener {
                logViewHolder?.hideLog()
                dismiss()
            }

            binding.reportCard.setOnClickListener{
                logViewHolder?.showReportDialog()
                dismiss()
            }
        }
    }

    companion object {
        const val TAG = "SetTimeBottomSheet"
    }

    /**
     * BottomSheetDialogFragment builds its dialog with this theme inside super.onCreateDialog.
     */
    override fun getTheme(): Int {
        return R.style.NoBackgroundDialogTheme
    }
}
