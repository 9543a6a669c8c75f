/*
 * Rebuilds a prediction's wind particle animation once the emitter container reports a layout
 * pass. It stops any particle system already stored on the prediction and creates a new one from
 * the wind-arrow drawable. It then lets the adapter apply the hour's wind. After that it reads the
 * adapter's windDirection and windDirectionParticle to fix the particle rotation and move the emit
 * point to the matching edge or corner view. The listener unregisters itself on its first call, so
 * each registration rebuilds the particles once.
 */
package com.obdatec.app.data.prediction

import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver

import androidx.core.content.ContextCompat

import com.plattysoft.leonids.ParticleSystem
import com.obdatec.app.R
import com.obdatec.app.databinding.PredictionWeekViewBinding
import com.obdatec.rest.response.forecast.nested.ForecastHour

class SetParticlesLayoutListener constructor(
    private val binding: PredictionWeekViewBinding,
    private val prediction: Prediction,
    private val adapter: PredictionViewPagerAdapter,
    private val hour: ForecastHour?
) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        val obs = binding.todaysPredictionView.emiterRlWeek.viewTreeObserver
        // Removing itself from the container's observer first stops later layout passes from
        // creating yet another particle system.
        obs?.removeOnGlobalLayoutListener(this)
        var emiter = binding.todaysPredictionView.emiterBottomLeftWeekView
        try {
            // A system left from an earlier pass is cancelled before being replaced, and a
            // NullPointerException from cancel is only logged.
            prediction.particles?.cancel()
        } catch (e: NullPointerException) {
            Log.e(adapter.TAG, "onGlobalLayout: cancelling particles", e)
        }

        // Allows up to 30 particles on screen at once, each living 1800 ms, drawn inside the
        // emitter container.
        prediction.particles = ParticleSystem(
            binding.todaysPredictionView.emiterRlWeek as ViewGroup, 30, ContextCompat.getDrawable(
                adapter.context, R.drawable.ic_wind_arrow_svg), 1800)

        // Starts emitting 10 particles per second with no gravity from the bottom-left view,
        // before the direction is known.
        prediction.particles?.emitWithGravity(emiter as View?, 0, 10)

        // Without an hour or wind, windDirection and windDirectionParticle keep whatever values
        // the adapter already had, and the branch below uses those.
        hour?.wind?.let { adapter.setWindParticles(it, prediction) }

        // Move the emitter to the side the wind is coming from
        when(adapter.windDirection) {
            "NW","NNW","WNW" -> {
                // For "NNW", every particle gets the fixed rotation windDirectionParticle and
                // leaves from the top-left view. A direction not listed leaves the rotation unset
                // and the emitter at bottom-left.
                prediction.particles?.setInitialRotationRange(adapter.windDirectionParticle, adapter.windDirectionParticle)
                emiter = binding.todaysPredictionView.emiterTopLeftWeekView
            }
            "NE", "ENE", "NNE" -> {
                emiter = binding.todaysPredictionView.emiterTopRightWeekView
                prediction.particles?.setInitialRotationRange(adapter.windDirectionParticle, adapter.windDirectionParticle)
            }
            "SW","SSW","WSW" -> {
                prediction.particles?.setInitialRotationRange(adapter.windDirectionParticle, adapter.windDirectionParticle)
                emiter = binding.todaysPredictionView.emiterBottomLeftWeekView
            }
            "SE","ESE", "SSE" -> {
                prediction.particles?.setInitialRotationRange(adapter.windDirectionParticle, adapter.windDirectionParticle)
                emiter = binding.todaysPredictionView.emiterBottomRightWeekView
            }
            "N" -> {
                prediction.particles?.setInitialRotationRange(adapter.windDirectionParticle, adapter.windDirectionParticle)
                emiter = binding.todaysPredictionView.emiterTopWeekView
            }
            "E" -> {
                prediction.particles?.setInitialRotationRange(adapter.windDirectionParticle, adapter.windDirectionParticle)
                emiter = binding.todaysPredictionView.emiterRightWeekView
            }
            "S" -> {
                prediction.particles?.setInitialRotationRange(adapter.windDirectionParticle, adapter.windDirectionParticle)
                emiter = binding.todaysPredictionView.emiterBottomWeekView
            }
            "W" -> {
                prediction.particles?.setInitialRotationRange(adapter.windDirectionParticle, adapter.windDirectionParticle)
                emiter = binding.todaysPredictionView.emiterLeftWeekView
            }
        }

        // Emission is already running, so this only shifts the stream's source to the view chosen
        // above.
        if(prediction.particles != null) {
            prediction.particles?.updateEmitPoint(emiter as View?, 0)
        }

    }
}
