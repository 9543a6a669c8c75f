/*
 * Shows the ideal wind report layout as a bottom sheet, inflating it through view binding and
 * dropping the binding once the view is destroyed.
 */
package com.obdatec.app.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.obdatec.app.databinding.IdealWindReportLayoutBinding

class IdealWindReportBottomSheetDialogFragment : BottomSheetDialogFragment() {
    private var _binding: IdealWindReportLayoutBinding? = null

    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that span throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = IdealWindReportLayoutBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view hierarchy, which the fragment object can outlive.
        _binding = null
    }
}
