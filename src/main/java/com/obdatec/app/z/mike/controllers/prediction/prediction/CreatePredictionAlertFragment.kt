/*
 * Builds a form that creates a forecast alert for one location, species, rating threshold and date
 * range, then posts it through AlertAPI. The prediction and optional hunt area from the arguments
 * seed the name, coordinates and species, and the form keeps its choices in fields on the
 * fragment. Child dialogs for search, species, rating and date call back into the listener
 * methods, which overwrite those fields and the prediction's nested models. The create button
 * reads them all for one post, and the AlertAPI callbacks then either leave the screen or keep the
 * form open with an error dialog.
 */
package com.obdatec.app.z.mike.controllers.prediction.prediction

import android.Manifest
import android.app.AlertDialog
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.obdatec.app.R
import com.obdatec.app.common.DateUtils
import com.obdatec.app.data.location.Location
import com.obdatec.app.data.prediction.Prediction
import com.obdatec.app.data.viewmodels.SpeciesViewModel
import com.obdatec.app.databinding.FragmentCreatePreditionAlertBinding
import com.obdatec.app.extensions.getSpeciesIcon
import com.obdatec.app.extensions.observeOnce
import com.obdatec.app.log.create.detail.DatePickerFragment
import com.obdatec.app.pinGroups.HuntArea
import com.obdatec.app.tracking.EventBuilder
import com.obdatec.app.z.mike.controllers.search.location.SearchBottomSheetFragment
import com.obdatec.custom.views.toolbar.SMTToolbar
import com.obdatec.foundation.SMTFragment
import com.obdatec.rest.request.AlertAPI
import com.obdatec.rest.response.forecast.Alert
import com.obdatec.rest.response.forecast.AlertModel
import com.obdatec.rest.response.location.LocationModel
import com.obdatec.rest.response.specie.SpeciesModel
import org.joda.time.LocalDate

class CreatePredictionAlertFragment : SMTFragment(), SMTToolbar.OnToolbarListener,
    AlertAPI.AlertAPICallbacks, DatePickerFragment.OnDateSetListener, RatingDialogFragment.OnRatingSetListener,
    SpeciesDialogFragment.SpeciesListener, SearchBottomSheetFragment.SearchPredictionInterface {

    /**
     * Inflated in onCreateView. Every view access goes through safe calls, so callbacks arriving
     * without a binding do nothing.
     */
    private var createAlertBinding: FragmentCreatePreditionAlertBinding? = null

    /**
     * Created in onCreateView; the create button needs it and asserts it is non-null.
     */
    private var mAlertApi: AlertAPI? = null
    /**
     * Threshold sent with the post, as a fraction from 0 to 1. The default matches the 50% shown
     * by rating below.
     */
    private var ratingValue = 0.5f

    /**
     * Percent used only for the initial labels and seekbar; onRatingSet takes its own parameter
     * and updates ratingValue instead.
     */
    private var rating = 50
    private var speciesViewModel: SpeciesViewModel? = null

    /**
     * Required argument, mutated in place: the post reads its location name, user pin group id and
     * species id.
     */
    private var prediction: Prediction? = null
    /**
     * Optional argument. When present, its pin group overrides the prediction's location for the
     * name, coordinates and pin group id.
     */
    private var selectedHuntArea: HuntArea? = null
    private var navController: NavController? = null

    /**
     * Registered with the fragment, as the Activity Result API requires. The result is ignored, so
     * the form works the same whether or not the permission is granted.
     */
    private val requestPermissionLauncher =
        registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { isGranted: Boolean? -> }

    /**
     * Set by whichever date button opened the picker, so setDate knows which end of the range to
     * write. Both pickers share one tag and one listener.
     */
    private var isStart: Boolean = false
    /**
     * UTC timestamp strings from DateUtils, filled with defaults in initViews and replaced by
     * setDate.
     */
    private var start: String? = null
    private var end: String? = null
    /**
     * Coordinates shown in latlngText and posted with the alert, taken first from a hunt area and
     * then from the prediction's location.
     */
    private var lat: Double? = null
    private var lng: Double? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Scoped to this fragment, so the species list is tied to this screen's lifetime.
        speciesViewModel = ViewModelProvider(this)[SpeciesViewModel::class.java]
        // The cast throws if the "prediction" argument is missing, so callers must always supply
        // it.
        prediction = arguments?.getSerializable("prediction") as Prediction
        super.onCreateView(inflater, container, savedInstanceState)
        mAlertApi = AlertAPI()
        createAlertBinding = FragmentCreatePreditionAlertBinding.inflate(layoutInflater)
        return createAlertBinding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        navController = NavHostFragment.findNavController(this)


        // Read again here, after onCreateView, so initViews below sees the argument's prediction.
        prediction = arguments?.getSerializable("prediction") as Prediction
        arguments?.let {
            if (it.getSerializable("huntarea") != null) {
                selectedHuntArea = it.getSerializable("huntarea") as HuntArea
            }
        }

        initViews()


        // The system back gesture leaves at once, while the toolbar items first ask to discard.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, object : OnBackPressedCallback (true) {

            override fun handleOnBackPressed() {
                navController?.navigateUp()
            }

        })

    }

    private fun initViews() {

        // The hunt area's pin group name wins; otherwise the prediction must be non-null for its
        // location name.
        createAlertBinding?.alertName?.let { alertName ->
            val name = selectedHuntArea?.pinGroup?.name ?: prediction!!.locationModel.name
            alertName.text = name
        }

        lat = (selectedHuntArea?.pinGroup?.latitude ?: prediction?.locationModel?.latitude)
        lng = (selectedHuntArea?.pinGroup?.longitude ?: prediction?.locationModel?.longitude)


        // A missing coordinate appears as the text "null" in the template.
        createAlertBinding?.latlngText?.setText("$lat / $lng")

        createAlertBinding?.name?.setOnClickListener {
            EventBuilder.createAnalyticsEvent("forecast_location_search_view")
                .sendEventToFirebase()
            val bundle = Bundle()
            bundle.putBoolean("create_alert", true)
            val searchBottomSheetFragment = SearchBottomSheetFragment.newInstance(null,true, null, null)!!
            searchBottomSheetFragment.show(childFragmentManager, "SearchBottomSheetFragment")
            searchBottomSheetFragment.searchPredictionInterface = this
        }

        createAlertBinding?.backBtn?.setOnClickListener {
            navController?.popBackStack()
        }

        // When the species list arrives, a prediction without a species first gets one with id
        // "1". The list entry with the matching id then supplies the icon, and no match clears the
        // image.
        createAlertBinding?.alertSpeciesImage?.let { alertSpeciesImage ->
            speciesViewModel?.species?.observeOnce(viewLifecycleOwner) {
                if (prediction?.forecast?.species == null) {
                    prediction?.forecast?.species = SpeciesModel().apply {
                        speciesId = "1"
                    }
                }

                val specie = it.find { it.speciesId == prediction?.forecast?.species?.speciesId }
                specie?.getSpeciesIcon()
                alertSpeciesImage.setImageDrawable(context?.let {
                    if (specie != null) {
                        ContextCompat.getDrawable(
                            it,
                            specie.getSpeciesIcon()
                        )
                    } else null
                })


            }
        }


        // Shows the icon straight from the prediction's own species without waiting for the list;
        // the observer above may replace it later.
        prediction?.forecast?.species?.speciesId?.let {
            createAlertBinding?.alertSpeciesImage?.let {
                it.setImageDrawable(context?.let {
                    if (prediction?.forecast?.species != null) {
                        ContextCompat.getDrawable(
                            it,
                            prediction?.forecast?.species!!.getSpeciesIcon()
                        )
                    } else null
                })
            }
        }

        createAlertBinding?.alertSpecies?.text = prediction?.forecast?.species?.name

        createAlertBinding?.pickSpecies?.setOnClickListener {
            // Waits for the species list, then opens the picker with the current species so it can
            // be preselected.
            speciesViewModel?.species?.observeOnce(this) {
                val species = prediction?.forecast?.species
                val speciesBottomDialog : SpeciesDialogFragment = SpeciesDialogFragment.newInstance(it, species, this)
                speciesBottomDialog.show(childFragmentManager, "SpeciesBottomDialog")
            }

        }

        // Get default values for date
        val now = LocalDate.now()

        // The default range runs from today to the first of next month. For example, 15 March
        // gives 15 April and then 1 April. Joda clamps short months, so 31 January gives 28 or 29
        // February, then 1 February.
        val plusMonth = now.plusMonths(1)
        val firstDayOfMonth = plusMonth.withDayOfMonth(1)

        // Both dates are converted at local start of day, the same way setDate converts picked
        // dates.
        start = DateUtils.getUTCTimestampFromDate(now.toDateTimeAtStartOfDay().toDate())
        end = DateUtils.getUTCTimestampFromDate(firstDayOfMonth.toDateTimeAtStartOfDay().toDate())

        createAlertBinding?.alertStartDate?.text = DateUtils.getDayDateFull(start)
        createAlertBinding?.alertEndDate?.text = DateUtils.getDayDateFull(end)


        createAlertBinding?.pickStartDate?.setOnClickListener {
            isStart = true
            val newFragment = DatePickerFragment()
            newFragment.setListener(this)
            newFragment.show(childFragmentManager, "datePicker")
        }

        createAlertBinding?.pickEndDate?.setOnClickListener {
            isStart = false
            val newFragment = DatePickerFragment()
            newFragment.setListener(this)
            newFragment.show(childFragmentManager, "datePicker")
        }

        // The labels and the seekbar start at the default 50%, but the colour stays unchanged
        // until onRatingSet runs.
        createAlertBinding?.alertRating?.text = "When rating is above $rating%"
        createAlertBinding?.seekbarPercent?.text = "$rating%"
        createAlertBinding?.roundedSeekbar?.setProgressPercentage(rating.toDouble(), true)
        createAlertBinding?.pickRating?.setOnClickListener {
            RatingDialogFragment.newInstance(this, Alert().apply {
                rating = 0.5f
            }).show(childFragmentManager, "RatingBottomDialog")
        }

        createAlertBinding?.createAlertBtn?.setOnClickListener {

           if (start != null && end != null) {
               // The displayed name is copied into the location model so the alert is posted under
               // the text on screen.
               prediction!!.locationModel.name = createAlertBinding?.alertName?.text.toString()
               createAlertBinding?.loadingIndicator?.visibility = View.VISIBLE
               if (prediction != null) {

                   // Callbacks are registered just before the post so that its success or failure
                   // returns to this fragment.
                   mAlertApi!!.setAlertAPICallbacks(this)

                   val speciesId = prediction!!.forecast.species.speciesId
                   // The hunt area's pin group wins, as its name and coordinates do. Falls back to
                   // the prediction id when the location has no user pin group.
                   val pinGroupId = selectedHuntArea?.pinGroup?.userPinGroupId ?: prediction!!.locationModel.userPinGroupId ?: prediction!!.id


                   mAlertApi!!.postAlert(
                       null,
                       speciesId,
                       pinGroupId,
                       prediction!!.locationModel.name,
                       lat,
                       lng,
                       ratingValue,
                       start,
                       end,
                       true
                   )
               } else {
                   showSelectAreaDialog()
               }
           } else {
               emptyValuesDialog()
           }
        }

        // POST_NOTIFICATIONS is a runtime permission only above S_V2, which means API 33 and
        // later, so older versions skip the request.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.S_V2) {
            if (activity?.let { hostActivity ->
                    ContextCompat.checkSelfPermission(
                        hostActivity,
                        Manifest.permission.POST_NOTIFICATIONS
                    )
                } == PackageManager.PERMISSION_GRANTED) {
                // Already granted, nothing to request

            } else {
                requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
            }
        }
    }

    /**
     * Both toolbar items go through the discard confirmation rather than leaving at once.
     */
    override fun onLeftToolbarItemClick() {
        dismissDialog()
    }

    override fun onRightToolbarItemClick() {
        dismissDialog()
    }

    /**
     * Shown when either date is null at the moment create is pressed.
     */
    private fun emptyValuesDialog() {
        val builder = AlertDialog.Builder(activity)

        builder.setTitle("Missing values")
        builder.setMessage("Please set your start or end date for this alert.")

        builder.setPositiveButton("Ok") { dialog, which ->
            dialog.cancel()

        }
        builder.show()
    }

    private fun showSelectAreaDialog() {
        val builder = AlertDialog.Builder(activity)

        builder.setTitle("Using current location")
        builder.setMessage("Please pick a hunt area for this alert.")

        builder.setPositiveButton("Ok") { dialog, which ->
            dialog.cancel()

        }
        builder.show()
    }

    private fun dismissDialog() {
        val builder = AlertDialog.Builder(activity)

        builder.setTitle("Discard this alert?")
        builder.setMessage("This action cannot be reversed once completed, are you sure you want to discard?")

        // Only Discard leaves the screen; Cancel just closes the dialog and keeps the form.
        builder.setPositiveButton("Discard") { dialog, which ->
            navController?.navigateUp()
        }
        builder.setNegativeButton(R.string.cancel) { dialog, which ->
            dialog.cancel()

        }
        builder.show()
    }

    // MARK: - AlertAPI

    override fun getAlertSuccess(alerts: AlertModel) {
        
    }

    /**
     * Failure and success both hide the spinner. Failure keeps the form open and shows a message;
     * success leaves the screen.
     */
    override fun getAlertFailure(t: Throwable) {
        createAlertBinding?.loadingIndicator?.visibility = View.INVISIBLE
        context?.let {
            AlertDialog.Builder(it)
                .setTitle("Alert not created")
                .setMessage("Something went wrong while creating this alert. Please try again.")
                .setPositiveButton("Ok") { dialog, which -> dialog.cancel() }
                .show()
        }
    }

    /**
     * Hides the spinner shown by the create button, then pops this screen.
     */
    override fun postAlertSuccess(alerts: AlertModel?) {
        createAlertBinding?.loadingIndicator?.visibility = View.INVISIBLE
        NavHostFragment.findNavController(this@CreatePredictionAlertFragment).navigateUp()
    }

    override fun onDateSet(localDate: LocalDate) {
        setDate(localDate)
    }

    /**
     * Writes to start or end according to isStart, converting the picked day at local start of day
     * into a UTC timestamp and refreshing the matching label.
     */
    private fun setDate(localDate: LocalDate) {

        if (isStart) {
            start = DateUtils.getUTCTimestampFromDate(localDate.toDateTimeAtStartOfDay().toDate())
            createAlertBinding?.alertStartDate?.text = DateUtils.getDayDateFull(start)

        } else {
            end = DateUtils.getUTCTimestampFromDate(localDate.toDateTimeAtStartOfDay().toDate())
            createAlertBinding?.alertEndDate?.text = DateUtils.getDayDateFull(end)
        }
    }

    /**
     * Receives a whole percent. For example, 50 gives ratingValue 0.5 and yellow, 20 gives 0.2 and
     * red, and 70 gives 0.7 and green; 33 and 66 already fall into the next band.
     */
    override fun onRatingSet(rating: Int) {
       createAlertBinding?.alertRating?.text = "When rating is above $rating%"
        ratingValue = rating.toFloat()/100
        val colour = if (rating / 100f < 0.33) {
            R.color.red600
        } else if (rating / 100f < .66) {
            R.color.yellow700
        } else {
            R.color.green600
        }
        // Without a context nothing is recoloured, though the label text and ratingValue were
        // already updated above.
        context?.let {
            createAlertBinding?.roundedSeekbar?.setProgressPercentage(rating.toDouble(), true)
            createAlertBinding?.seekbarPercent?.text = "$rating%"
            createAlertBinding?.seekbarPercent?.setTextColor(
                ContextCompat.getColor(
                    it,
                    colour
                )
            )
            createAlertBinding?.roundedSeekbar?.setProgressDrawableColor(
                ContextCompat.getColor(
                    it,
                    colour
                )
            )
        }
    }

    /**
     * A null model clears the icon and label but leaves the prediction's species id unchanged. A
     * non-null id is written into the prediction's forecast species, which the post sends.
     */
    override fun onSpeciesSelected(model: SpeciesModel?) {
        createAlertBinding?.alertSpeciesImage?.let { alertSpeciesImage ->
            context?.let {
                alertSpeciesImage.setImageDrawable(if (model != null) ContextCompat.getDrawable(it, model.getSpeciesIcon()) else null)
            }
        }
        createAlertBinding?.alertSpecies?.text = model?.name
        model?.let {selectedSpecies ->
            selectedSpecies.speciesId?.let {
                prediction!!.forecast.species.speciesId = it
            }
        }
    }

    /**
     * Only a hunt area is used; location and model are ignored. The post then sends the area's pin
     * group id and coordinates.
     */
    override fun searchItemSelected(huntArea: HuntArea?, location: Location?, model: LocationModel?) {
        huntArea?.let {
            createAlertBinding?.alertName?.text =  huntArea.pinGroup.name
            // The pin group id is stored on the location model. The post uses it only when no hunt
            // area came in the arguments, because selectedHuntArea is not changed here.
            prediction?.locationModel?.userPinGroupId = huntArea.pinGroup.userPinGroupId
            // These overwrite the coordinates from initViews, so the post sends the searched
            // area's position.
            lat = huntArea.pinGroup.latitude
            lng = huntArea.pinGroup.longitude
            createAlertBinding?.latlngText?.setText("${lat} / ${lng}")

        }
    }

}
