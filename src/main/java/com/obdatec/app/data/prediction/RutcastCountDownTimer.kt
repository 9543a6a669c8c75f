/*
 * Counts down once per second toward a future moment, writing a days, hours, minutes and seconds
 * label into the binding's countdown view. On finish it hides the countdown card and shows the
 * rutcast panel. That panel is filled from the forecast week entry at the adapter's rutcastPhase
 * index. It then records that entry's phase id on the adapter as a float and an int.
 */
package com.obdatec.app.data.prediction

import android.os.CountDownTimer
import android.view.View

import com.obdatec.app.databinding.PredictionWeekViewBinding

class RutcastCountDownTimer(
    millisInFuture: Long,
    private val binding: PredictionWeekViewBinding,
    private val adapter: PredictionViewPagerAdapter,
    private val prediction: Prediction,

) :
    CountDownTimer(millisInFuture, 1000) {
    override fun onTick(millisUntilFinished: Long) {
        // Example: 93,784,000 ms gives 93,784 s, so 4 s, 1,563 min so 3 m, 26 h so 2 h, and 1 day,
        // shown as "1d 2h 3m 4s".
        val second = (millisUntilFinished / 1000).toInt() % 60
        val minute = (millisUntilFinished / (1000 * 60) % 60).toInt()
        val hour = (millisUntilFinished / (1000 * 60 * 60) % 24).toInt()
        val day = (millisUntilFinished / (1000 * 60 * 60 * 24)).toInt()

        binding.rutcastCountdownView.countDownTv?.text = "${day}d ${hour}h ${minute}m ${second}s"
    }

    override fun onFinish() {
        binding.rutcastCountdownView.rutcastCountdownCard?.visibility = View.GONE
        binding.rutcastView.rutCast.visibility = View.VISIBLE

        binding.rutcastView.userLocationTvRutcast?.text =
            adapter.rutcastPhase?.let { prediction.forecast.forecastWeek?.get(it)?.nearestCity }

        binding.rutcastView.rutTime.text =
            adapter.rutcastPhase?.let { prediction.forecast.forecastWeek?.get(it)?.title }

        adapter.createRutCastMediaController(binding,prediction)

        val daysLeft = adapter.rutcastPhase?.let { prediction.forecast.forecastWeek?.get(it)?.phaseRemainingDays
            ?.toFloat()
        }?.toInt()

        binding.rutcastView.daysLeftRutcast.text = "$daysLeft Days"

        // With rutcastPhase null, currentPhaseIdFloat keeps its previous value, while
        // currentPhaseIdInt is still recomputed from it.
        if (adapter.rutcastPhase != null) {
            adapter.currentPhaseIdFloat = prediction.forecast.forecastWeek?.get(adapter.rutcastPhase!!)?.rutcastPhaseId?.toFloat()!!
        }
        adapter.currentPhaseIdInt = adapter.currentPhaseIdFloat.toInt()


    }
}
