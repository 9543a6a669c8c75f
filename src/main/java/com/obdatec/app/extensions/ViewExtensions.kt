/*
 * Alpha animations for views. The public fades run once on the view's ViewPropertyAnimator, and
 * some of them hide the view when the fade ends. A private pair of ObjectAnimators restart each
 * other in an endless pulse.
 */
package com.obdatec.app.extensions

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.view.View

fun View.fadeOutView() {
    // Only alpha changes: visibility stays as it is, so the transparent view still takes its
    // layout space.
    animate().alpha(0f)
        .setDuration(250)
}

fun View.fadeOutViewAndSetInvisible(duration: Long = 250) {
    animate().alpha(0f)
        .setDuration(duration)
        .withEndAction {
            // Set in the end action so the view stays visible while the fade runs. INVISIBLE keeps
            // the layout space, while GONE below releases it.
            visibility = View.INVISIBLE
        }
}

fun View.fadeOutViewAndSetGone(duration: Long = 250) {
    animate().alpha(0f)
        .setDuration(duration)
        .withEndAction {
            visibility = View.GONE
        }
}

fun View.setViewVisibleAndFadeIn(duration: Long = 250, alphaValue: Float = 1f) {
    // Starting from fully transparent makes the fade always run from 0 to alphaValue, even if the
    // view was already showing.
    alpha = 0f
    visibility = View.VISIBLE
    animate().alpha(alphaValue)
        .setDuration(duration)
}

/*
* Pulses the view's alpha between 0 and 1 endlessly,
* alternating with fadeOut.
* */
private fun fadeIn(view: View) {
    val animator = ObjectAnimator.ofFloat(view, "alpha", 0f, 1f)
    animator.duration = 1500
    animator.addListener(object: AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            // Each end starts the opposite fade on a new animator, so the loop never stops by
            // itself.
            fadeOut(view)
        }
    })
    animator.start()
}

private fun fadeOut(view: View) {
    val animator = ObjectAnimator.ofFloat(view, "alpha", 1f, 0f)
    animator.duration = 1500
    animator.addListener(object: AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            fadeIn(view)
        }
    })
    animator.start()
}
