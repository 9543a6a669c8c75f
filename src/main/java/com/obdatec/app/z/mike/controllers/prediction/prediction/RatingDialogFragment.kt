/*
 * A bottom sheet that lets the user set a rating with a slider, mirrors it on a rounded progress
 * bar and, on confirm, hands the value to a listener. The starting value comes from a "rating"
 * argument, then is replaced by the alert's rating when the alert has one. Each slider move after
 * that updates both the bar and the stored value. The confirm button reports the value and closes
 * the sheet. The cancel button only closes it.
 */
package com.obdatec.app.z.mike.controllers.prediction.prediction

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.mackhartley.roundedprogressbar.RoundedProgressBar
import com.obdatec.app.R
import com.obdatec.app.custom.CustomSliderView
import com.obdatec.app.models.viewmodels.PredictionViewModel
import com.obdatec.rest.response.forecast.Alert

class RatingDialogFragment : BottomSheetDialogFragment(), CustomSliderView.OnSliderTouchedListener,
    CustomSliderView.OnSliderValueChangeListener {

    private var mPredictionFragment: PredictionFragment? = null
    private var predictionAlertDetailFragment: PredictionAlertDetailFragment? = null
    private var confirmation: Button? = null
    private var progressBar: RoundedProgressBar? = null
    private var customSliderView: CustomSliderView? = null
    private var predictionViewModel: PredictionViewModel? = null
    private var cancel: TextView? = null
    private var listener: OnRatingSetListener? = null
    private var alert: Alert? = null
    /**
     * Value reported on confirm; it is set in turn by the "rating" argument, the alert's rating
     * and each slider move, so the last of these wins: argument 40 and alert rating 70 show 70,
     * and sliding to 55 then reports 55.
     */
    private var mRating: Int = 0

    interface OnRatingSetListener {
        fun onRatingSet(progress: Int)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called in onCreate, before the dialog exists, so the theme is applied when the dialog is
        // built.
        setStyle(
            DialogFragment.STYLE_NORMAL,
            R.style.Bottomsheet_DragFalse
        )

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        arguments?.let {
            // getInt gives 0 when the key is absent, so a sheet opened without arguments starts at
            // zero.
            mRating = it.getInt("rating")
        }

        return inflater.inflate(R.layout.bottomsheet_rating, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // A sheet that the system recreates has no listener to hand a rating to, and no alert; it
        // is closed.
        if (listener == null) {
            dismiss()
            return
        }
        progressBar = view.findViewById(R.id.rounded_seekbar)
        confirmation = view.findViewById(R.id.confirmation)
        customSliderView = view.findViewById(R.id.rating_setter)
        customSliderView?.let {
            it.setOnSliderTouchedListener(this)
        }
        customSliderView?.let {
            it.setOnValueChangeListener(this)
        }
        cancel = view.findViewById(R.id.cancelBtn)
        cancel?.let {
            it.setOnClickListener {
                dismiss()
            }
        }
        predictionViewModel = ViewModelProvider(this).get(PredictionViewModel::class.java)

        confirmation?.let {
            it.setOnClickListener {
                // The listener gets whatever mRating holds at tap time and is called before
                // dismiss, so it runs while the sheet is still attached.
                listener?.let { ratingListener ->
                    ratingListener.onRatingSet(mRating)
                }
                dismiss()
            }
        }

        alert?.let { alert ->
            alert.rating?.let {
                // The bar receives the exact value, while mRating keeps it truncated toward zero,
                // e.g. 72.9 shows 72.9 percent but reports 72.
                val progress = it.toDouble()
                mRating = progress.toInt()
                progressBar!!.setProgressPercentage(progress)
            }
        }
    }

    /**
     * Press and release need no handling; only value changes affect the rating.
     */
    override fun onSliderPressed() {

    }

    override fun onSliderReleased() {

    }

    /**
     * Copies each slider percent straight into the bar and mRating, so confirm always reports the
     * last slider position.
     */
    override fun onSliderTimeChange(percent: Int) {
        progressBar?.setProgressPercentage(percent.toDouble(), false)
        mRating = percent
    }

    companion object {
        const val TAG = "RatingBottomDialog"

        /**
         * Listener and alert go straight into fields, so set them here before the fragment is
         * shown. A sheet that the system recreates starts without them and closes.
         */
        fun newInstance(listener: OnRatingSetListener, alert: Alert): RatingDialogFragment{
            val fragment =  RatingDialogFragment()
            fragment.alert = alert
            fragment.listener = listener
            return fragment
        }
    }
}
