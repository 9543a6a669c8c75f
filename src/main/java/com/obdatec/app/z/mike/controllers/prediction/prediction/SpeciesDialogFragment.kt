/*
 * A full-height bottom sheet that shows the species in a three-column grid with the current one
 * preselected, and passes the confirmed choice to a listener. newInstance stores the list, the
 * current species and the listener in fields, and onCreate applies the theme. Once the dialog is
 * shown, its show listener stretches the sheet to the window height and expands it. onStart
 * removes the dim behind the sheet and, from API 23, uses a white status bar with dark icons.
 * onViewCreated builds the adapter from the stored list and scrolls to its selected position. The
 * confirm button reads that position back from the adapter and reports the species there.
 */
package com.obdatec.app.z.mike.controllers.prediction.prediction

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.FrameLayout
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.obdatec.app.R
import com.obdatec.app.data.viewmodels.SpeciesViewModel
import com.obdatec.app.models.viewmodels.PredictionViewModel
import com.obdatec.app.z.mike.controllers.prediction.species.SpeciesMenuAdapter
import com.obdatec.rest.response.specie.SpeciesModel

class SpeciesDialogFragment : BottomSheetDialogFragment() {

    companion object {
        const val TAG = "SpeciesBottomDialog"

        fun newInstance(speciesList: List<SpeciesModel>?, currentSpecie: SpeciesModel?, listener: SpeciesListener): SpeciesDialogFragment{
            val fragment =  SpeciesDialogFragment()
            // The caller must pass an ArrayList or null; any other List implementation makes this
            // cast throw ClassCastException.
            fragment.speciesList = speciesList as ArrayList<SpeciesModel>?
            fragment.currentSpecies = currentSpecie
            fragment.speciesListener = listener
            return fragment
        }
    }

    interface SpeciesListener {
        fun onSpeciesSelected(species: SpeciesModel?)
    }

    private var predictionViewModel: PredictionViewModel? = null
    private var speciesViewModel: SpeciesViewModel? = null
    private var speciesListener: SpeciesListener? = null
    private var speciesList: ArrayList<SpeciesModel>? = null
    private var speciesMenuAdapter: SpeciesMenuAdapter? = null
    private var behavior: BottomSheetBehavior<View>? = null
    private var currentSpecies: SpeciesModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Pass a custom theme using `setStyle`
        setStyle(DialogFragment.STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Runs only after the dialog is shown, when the sheet container is in the view hierarchy
        // and can be resized.
        dialog.setOnShowListener {
            val bottomSheetDialog = it as BottomSheetDialog
            setupFullHeight(bottomSheetDialog)
        }

        return dialog
    }



    override fun onStart() {
        super.onStart()
        // Removing the dim flag leaves the screen behind the sheet at full brightness.
        dialog?.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)

        // The light status bar flag exists only from API 23, so the white bar with dark icons is
        // set only there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            dialog?.window?.decorView?.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            dialog?.window?.statusBarColor = Color.WHITE
        }

        behavior?.state = BottomSheetBehavior.STATE_EXPANDED
    }

    private fun setupFullHeight(bottomSheetDialog: BottomSheetDialog) {
        // design_bottom_sheet is the Material sheet container; the !! throws if the dialog has no
        // such view.
        val bottomSheet = bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet) as FrameLayout?
        val behavior = BottomSheetBehavior.from(bottomSheet!!)
        val layoutParams = bottomSheet.layoutParams
        val windowHeight = getWindowHeight()
        if (layoutParams != null) {
            layoutParams.height = windowHeight
        }
        // Assigning layoutParams back requests a new layout, so the height set to the full window
        // takes effect; without it the sheet keeps its wrap height.
        bottomSheet.layoutParams = layoutParams
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    private fun getWindowHeight(): Int {
        // Calculate window height for fullscreen use
        val displayMetrics = DisplayMetrics()
        (context as Activity?)!!.windowManager.defaultDisplay.getMetrics(displayMetrics)
        // The window height comes from the default display's metrics; the cast throws if the
        // context is not an Activity or is null.
        return displayMetrics.heightPixels
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // BottomSheetDialogFragment builds a BottomSheetDialog, so this cast holds; expanding here
        // makes the sheet open fully instead of at its peek height.
        val bottomSheetDialog = dialog as BottomSheetDialog
        bottomSheetDialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED

        return inflater.inflate(R.layout.bottomsheet_species, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The list and the listener are kept in fields only, so a sheet that the system recreates
        // has neither (a pick would be dropped); it is closed, without the show listener, which
        // would size it once it is already gone.
        if (speciesListener == null) {
            dialog?.setOnShowListener(null)
            dismiss()
            return
        }
        predictionViewModel = ViewModelProvider(this).get(PredictionViewModel::class.java)
        speciesViewModel = ViewModelProvider(this).get(SpeciesViewModel::class.java)

        val recyclerView = view.findViewById<RecyclerView>(R.id.species_recycler_view)!!
        val confirmButton = view.findViewById<Button>(R.id.confirm_button)!!
        view.findViewById<Button>(R.id.cancel_button_species)!!.setOnClickListener{
            // Closes without calling the listener, so the current species stays unchanged.
            this.dialog?.dismiss()
        }

        // Three species per row.
        recyclerView.layoutManager = GridLayoutManager(context, 3)
        speciesMenuAdapter =
            SpeciesMenuAdapter(
                speciesList,
                currentSpecies
            )
        recyclerView.adapter = speciesMenuAdapter
        speciesMenuAdapter?.let {
           // Brings the preselected species, which the adapter derives from currentSpecies, into
           // view.
           recyclerView.smoothScrollToPosition(it.selectedPosition)
        }

        confirmButton.setOnClickListener{
            speciesMenuAdapter?.let { adapter ->
                val selectedPosition = adapter.selectedPosition
                // The list must be non-null and non-empty before get, and selectedPosition must
                // lie inside it, or get throws IndexOutOfBoundsException.
                if (adapter.speciesList != null && adapter.speciesList?.isEmpty() != true){
                    val selectedSpecies: SpeciesModel? = adapter.speciesList?.get(selectedPosition)
                    speciesListener?.let { listener ->
                        listener.onSpeciesSelected(selectedSpecies)
                    }
                }
            }
            // Dismisses in every case, so an empty list closes the sheet with no callback.
            this.dismiss()
        }
    }
}
