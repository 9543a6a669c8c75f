/*
 * Lets the user edit or delete an existing prediction alert that arrives in the fragment
 * arguments. It shows the alert's name, species, start and end dates and rating threshold. Child
 * dialogs for species, dates and rating report back through listener methods on this fragment, and
 * those methods update its fields and the bound views. The update button sends those fields
 * through AlertAPI.postAlert, and the API callbacks hide the loading indicator and navigate up.
 * isStart must be set before a date picker opens, and isDeleted tells the shared API callbacks
 * whether a delete or an update finished.
 */
package com.obdatec.app.z.mike.controllers.prediction.prediction

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.bumptech.glide.Glide
import com.obdatec.app.R
import com.obdatec.app.common.DateUtils
import com.obdatec.app.custom.CustomSliderView
import com.obdatec.app.data.viewmodels.SpeciesViewModel
import com.obdatec.app.databinding.FragmentCreatePreditionAlertBinding
import com.obdatec.app.extensions.getSpeciesIcon
import com.obdatec.app.extensions.observeOnce
import com.obdatec.app.log.create.detail.DatePickerFragment
import com.obdatec.foundation.SMTFragment
import com.obdatec.rest.request.AlertAPI
import com.obdatec.rest.response.forecast.Alert
import com.obdatec.rest.response.forecast.AlertModel
import com.obdatec.rest.response.location.LocationModel
import com.obdatec.rest.response.specie.SpeciesModel
import com.obdatec.custom.views.toolbar.SMTToolbar
import kotlin.math.roundToInt
import org.joda.time.LocalDate
import timber.log.Timber

/**
 * Implements every listener itself, so the child dialogs and AlertAPI all call back into this same
 * instance and share its fields.
 */
class PredictionAlertDetailFragment : SMTFragment(), SMTToolbar.OnToolbarListener,
    AlertAPI.AlertAPICallbacks, DatePickerFragment.OnDateSetListener,
    RatingDialogFragment.OnRatingSetListener, SpeciesDialogFragment.SpeciesListener {

    private var customSliderView: CustomSliderView? = null

    //Rest Api
    private var mAlertApi: AlertAPI? = null

    private var navController: NavController? = null
    /**
     * Species whose id postAlert sends; first filled by matching the alert's speciesId against the
     * view model list, later replaced by setCurrentSpecie.
     */
    private var mSpecies: SpeciesModel? = null
    private var mAlert: Alert? = null
    /**
     * When non-null, postAlert sends this model's pin group and coordinates instead of the alert's
     * own.
     */
    private var mLocationModel: LocationModel? = null

    private var speciesViewModel: SpeciesViewModel? = null

    //Date Picker
    private var start: String? = null
    /**
     * Date strings sent to postAlert as they are: at first the alert's own values, replaced by UTC
     * timestamp strings when a date is picked.
     */
    private var end: String? = null
    /**
     * Both pickers share one listener, so this flag tells setDate which field the picked day
     * fills; it must be set before the picker is shown.
     */
    private var isStart = false

    //Rating
    private var rating: Float? = null

    //Delete flag
    private var isDeleted = false

    private var _binding: FragmentCreatePreditionAlertBinding? = null
    /**
     * Throws if used while _binding is null, for example before onCreateView has run.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        // Alert stored under the "alert" key; without it mAlert stays null and the name, species
        // and dates stay blank.
        mAlert = this.arguments?.getSerializable("alert") as Alert?
        _binding = FragmentCreatePreditionAlertBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        navController = NavHostFragment.findNavController(this)

        //Hide the end date view.
        binding.endView.visibility = View.INVISIBLE

        binding.createAlert.text = "Update Alert"

        //Initialize rest api and view model classes.
        mAlertApi = AlertAPI()
        speciesViewModel =
            ViewModelProvider(this)[SpeciesViewModel::class.java]

        customSliderView = CustomSliderView(context)

        binding.alertName.text = mAlert?.name

        // Until this observer delivers, mSpecies stays null; if no species matches the alert's id
        // it also stays null.
        speciesViewModel?.species?.observeOnce(viewLifecycleOwner) { species ->
            mSpecies = species.firstOrNull { s -> s.speciesId == mAlert?.speciesId }
        }

        val speciesImageUrl = mAlert?.species?.iconUrl
        Glide.with(this)
            .load(speciesImageUrl)
            .circleCrop()
            .into(binding.alertSpeciesImage)
        binding.alertSpecies.text = mAlert?.species?.name

        //Species Button Listener
        binding.pickSpecies.setOnClickListener {
            // The first species in the list is the dialog's initial selection, so an empty list
            // opens no dialog.
            speciesViewModel?.species?.observeOnce(viewLifecycleOwner) { species ->
                if (species.isNotEmpty()) {
                    SpeciesDialogFragment.newInstance(species, species[0], this)
                        .show(childFragmentManager, "SpeciesBottomDialog")
                }
            }
        }

        //Start date from alert
        start = mAlert?.startDate
        // DateUtils formats the stored string for display; a null date leaves the label untouched.
        start?.let {
            binding.alertStartDate.text = DateUtils.getDayDateFull(it)
        }

        //Date Picker for start date
        binding.pickStartDate.setOnClickListener {
            isStart = true
            DatePickerFragment().apply {
                setListener(this@PredictionAlertDetailFragment)
            }.show(childFragmentManager, "datePicker")
        }

        //End date from alert
        end = mAlert?.endDate
        end?.let {
            binding.alertEndDate.text = DateUtils.getDayDateFull(it)
        }

        //Date Picker for end date
        binding.pickEndDate.setOnClickListener {
            isStart = false
            DatePickerFragment().apply {
                setListener(this@PredictionAlertDetailFragment)
            }.show(childFragmentManager, "datePicker")
        }

        //Rating
        if (mAlert?.rating != null) {
            // Rounds to a whole number, e.g. 72.6 becomes 73.0, so the label and seekbar show
            // whole percents.
            rating = mAlert?.rating?.let { it.roundToInt().toFloat() }
        }

        rating?.let {
            binding.alertRating.text = "When rating is above ${it.roundToInt()}%"
        }

        //Rating bottom dialog
        binding.pickRating.setOnClickListener {
            mAlert?.let {
                RatingDialogFragment.newInstance(this, it)
                    .show(childFragmentManager, "RatingBottomDialog")
            }
        }

        //Delete button listener
        binding.deleteRating.setVisibility(View.VISIBLE)
        binding.deleteRating.setOnClickListener { deleteDialog() }

        //Create/Update alert button
        binding.createAlertBtn.text = "Update Alert"
        binding.createAlertBtn.setOnClickListener {

            // Both dates are required; if either is null, only the dialog appears and nothing is
            // sent.
            if (start == null || end == null) {
                emptyValuesDialog()
            } else {

                binding.loadingIndicator.setVisibility(View.VISIBLE)

                //With a picked location, post its pin group; otherwise post the alert's own location
                if (mLocationModel != null) {
                    // Only a "user_pin_group" location is posted; any other object type opens a
                    // dialog asking for a hunt area instead.
                    if (mLocationModel?.objectType != "user_pin_group") {
                        currentLocDialog()
                    } else {

                        //Set service api callbacks
                        mAlertApi?.setAlertAPICallbacks(this)
                        // The rating is sent as a fraction, e.g. 75 becomes 0.75; a missing rating
                        // is sent as 0.
                        mAlertApi?.postAlert(
                            mAlert?.alertId,
                            mSpecies?.speciesId,
                            mLocationModel?.userPinGroupId,
                            mLocationModel?.name,
                            mLocationModel?.latitude,
                            mLocationModel?.longitude,
                            mAlert?.rating?.div(100) ?: 0f,
                            start,
                            end,
                            true
                        )
                    }
                } else {
                    //Set service api callbacks
                    mAlertApi?.setAlertAPICallbacks(this)
                    // Without a picked location, the alert's own pin group, name and coordinates
                    // are posted again.
                    mAlertApi?.postAlert(
                        mAlert?.alertId,
                        mSpecies?.speciesId,
                        mAlert?.pinGroupId,
                        mAlert?.name,
                        mAlert?.latitude!!.toDouble(),
                        mAlert?.longitude!!.toDouble(),
                        mAlert?.rating?.div(100) ?: 0f,
                        start,
                        end,
                        true
                    )
                }
            }
        }

        //Alert Back Listener
        binding.backBtn.setOnClickListener {
            navController?.navigateUp()
        }

        //Color the seekbar and its label by rating
        rating?.let {
            context?.let { context ->
                binding.roundedSeekbar.setProgressPercentage(it.toDouble(), true)
                // rating is a Float, so this reads e.g. "73.0%", unlike onRatingSet, which shows
                // an Int such as "73%".
                binding.seekbarPercent.text = "$it%"
                // rating is a percent. Bands: below 33 is red, 33 up to but not including 66 is
                // yellow, anything higher is green.
                if (it < 33) {
                    binding.seekbarPercent.setTextColor(ContextCompat.getColor(context, R.color.red600))
                    binding.roundedSeekbar.setProgressDrawableColor(ContextCompat.getColor(context,
                        R.color.red600))
                } else if (it >= 33 && it < 66) {
                    binding.seekbarPercent.setTextColor(ContextCompat.getColor(context,
                        R.color.yellow700))
                    binding.roundedSeekbar.setProgressDrawableColor(ContextCompat.getColor(context,
                        R.color.yellow700))
                } else {
                    binding.seekbarPercent.setTextColor(ContextCompat.getColor(context, R.color.green600))
                    binding.roundedSeekbar.setProgressDrawableColor(ContextCompat.getColor(context,
                        R.color.green600))
                }
            }
        }

        // Tied to viewLifecycleOwner, so the callback is removed when the view is destroyed;
        // system back then does the same as the back button.
        activity?.onBackPressedDispatcher?.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    navController?.navigateUp()
                }
            }
        )
    }

    override fun onLeftToolbarItemClick() {
        // The discard dialog it opens has only a cancel button, so this click never leaves the
        // screen.
        dismissDialog()
    }

    override fun onRightToolbarItemClick() {
        //not used
    }

    override fun onDateSet(localDate: LocalDate) {
        setDate(localDate)
    }

    /**
     * The picked day becomes local midnight, then DateUtils turns that instant into a UTC
     * timestamp string stored as start or end.
     */
    private fun setDate(localDate: LocalDate) {
        if (isStart) {
            start = DateUtils.getUTCTimestampFromDate(localDate.toDateTimeAtStartOfDay().toDate())
            binding.alertStartDate.text = DateUtils.getDayDateFull(start)
        } else {
            end = DateUtils.getUTCTimestampFromDate(localDate.toDateTimeAtStartOfDay().toDate())
            binding.alertEndDate.text = DateUtils.getDayDateFull(end)
        }
    }

    override fun onRatingSet(progress: Int) {
        // Stored as a fraction of 100, e.g. progress 75 is stored as 0.75, which the rating getter
        // reads back as 75.
        mAlert?.rating = progress.toFloat() / 100
        binding.alertRating.text = "When rating is above $progress%"
        context?.let {
            binding.roundedSeekbar.setProgressPercentage(progress.toDouble(), true)
            binding.seekbarPercent.text = "$progress%"
            when {
                progress < 33 -> {
                    binding.seekbarPercent.setTextColor(ContextCompat.getColor(it, R.color.red600))
                    binding.roundedSeekbar.setProgressDrawableColor(ContextCompat.getColor(it, R.color.red600))
                }
                // Integer form of the bands used in onViewCreated: 65 is yellow and 66 is green.
                progress in 33..65 -> {
                    binding.seekbarPercent.setTextColor(ContextCompat.getColor(it,
                        R.color.yellow700))
                    binding.roundedSeekbar.setProgressDrawableColor(ContextCompat.getColor(it,
                        R.color.yellow700))
                }
                else -> {
                    binding.seekbarPercent.setTextColor(ContextCompat.getColor(it,
                        R.color.green600))
                    binding.roundedSeekbar.setProgressDrawableColor(ContextCompat.getColor(it,
                        R.color.green600))
                }
            }
        }
    }

    /**
     * Registers the callbacks before the confirm button can send a delete, so its result reaches
     * getAlertSuccess or getAlertFailure.
     */
    private fun deleteDialog() {
        mAlertApi!!.setAlertAPICallbacks(this)
        // With no context the builder is null, and every call below does nothing, so no dialog
        // appears.
        val builder = context?.let {
            AlertDialog.Builder(it)
        }
        builder?.setTitle("Discard changes?")
        builder?.setMessage("Are you sure you want to discard your changes?")
        builder?.setNegativeButton(R.string.cancel,
            DialogInterface.OnClickListener { dialog, _ -> dialog.cancel() })
        builder?.setPositiveButton("DELETE"
        ) { _, _ ->
            isDeleted = true
            // isDeleted is set first so the shared callbacks show delete messages; an alert with
            // no id sets the flag but sends nothing.
            mAlert?.alertId?.let { mAlertApi?.deleteAlert(it) }
        }
        builder?.show()
    }

    private fun dismissDialog() {
        // Unlike the other dialogs, this one uses activity!! and throws if the fragment is
        // detached.
        val builder = AlertDialog.Builder(activity!!)
        builder.setTitle("Discard changes?")
        builder.setMessage("You going to discard your changes, are you sure you sure?")
        builder.setNegativeButton(R.string.cancel,
            DialogInterface.OnClickListener { dialog, _ -> dialog.cancel() })
        builder.show()
    }

    private fun emptyValuesDialog() {
        // Only dismisses itself, leaving the user on the form to pick the missing date.
        val builder = android.app.AlertDialog.Builder(activity)
        builder.setTitle("Missing values")
        builder.setMessage("Please set your start or end date for this alert.")
        builder.setPositiveButton("Ok",
            DialogInterface.OnClickListener { dialog, _ -> dialog.cancel() })
        builder.show()
    }

    private fun currentLocDialog() {
        val builder = android.app.AlertDialog.Builder(activity)
        builder.setTitle("Using current location")
        builder.setMessage("Please pick a hunt area for this alert.")
        builder.setPositiveButton("Ok",
            DialogInterface.OnClickListener { dialog, _ -> dialog.cancel() })
        builder.show()
    }

    /**
     * Handles the delete result; isDeleted picks the toast text, and both branches navigate up.
     */
    override fun getAlertSuccess(alert: AlertModel) {
        binding.loadingIndicator.setVisibility(View.INVISIBLE)
        if (isDeleted) {
            navController?.navigateUp()
            Toast.makeText(context, "Alert Deleted", Toast.LENGTH_SHORT).show()
        } else {
            navController?.navigateUp()
            Toast.makeText(context, "Alert Updated", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * A failure still leaves the screen after telling the user. The error is logged.
     */
    override fun getAlertFailure(t: Throwable) {
        binding.loadingIndicator.setVisibility(View.INVISIBLE)
        if (isDeleted) {
            Toast.makeText(context, "Alert could not be deleted", Toast.LENGTH_SHORT).show()
        } else {
            Toast.makeText(context, "Alert could not be updated", Toast.LENGTH_SHORT).show()
        }
        navController?.navigateUp()
        Timber.e(t)
    }

    /**
     * A successful postAlert leaves the screen without a toast.
     */
    override fun postAlertSuccess(alerts: AlertModel?) {
        binding.loadingIndicator.setVisibility(View.INVISIBLE)
        navController?.navigateUp()
    }

    override fun onSpeciesSelected(specie: SpeciesModel?) {
        specie?.let { setCurrentSpecie(it) }
    }

    /**
     * Sets the icon from a local drawable via getSpeciesIcon rather than the URL Glide loaded, and
     * writes the id into both mAlert and mSpecies, which postAlert reads.
     */
    private fun setCurrentSpecie(specie: SpeciesModel) {
        context?.let {
            binding.alertSpeciesImage.setImageDrawable(ContextCompat.getDrawable(it, specie.getSpeciesIcon()))
        }
        mAlert?.speciesId = specie.speciesId
        mSpecies = specie
        binding.alertSpecies.text = specie.name
        specie?.speciesId = specie.speciesId
    }
}
