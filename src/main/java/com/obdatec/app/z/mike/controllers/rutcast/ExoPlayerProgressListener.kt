/*
 * Drives two overlays from ExoPlayer state changes. The dark cover stays visible until playback is
 * both requested and ready. The progress spinner shows while buffering and hides once the player
 * is ready.
 */
package com.obdatec.app.z.mike.controllers.rutcast

import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar

import com.google.android.exoplayer2.Player

class ExoPlayerProgressListener internal constructor(private val darkDropDown: ImageView, private val progressBar: ProgressBar) : View.OnClickListener, Player.Listener {
    override fun onClick(v: View) {

    }

    override fun onPlayerStateChanged(playWhenReady: Boolean, state: Int) {
        if (playWhenReady && state == Player.STATE_READY) {
            darkDropDown.visibility = View.GONE
        } else {
            darkDropDown.visibility = View.VISIBLE
        }
        // In other states, such as idle or ended, the spinner keeps whatever visibility it already
        // had.
        if (state == Player.STATE_BUFFERING) {
            progressBar.visibility = View.VISIBLE
        } else if (state == Player.STATE_READY) {
            progressBar.visibility = View.GONE
        }

        Log.d("", "onTimelineChanged: 4")
    }

    override fun onPositionDiscontinuity(reason: Int) {
    }


    override fun onShuffleModeEnabledChanged(shuffleModeEnabled: Boolean) {
    }

    override fun onLoadingChanged(isLoading: Boolean) {
        Log.d("", "onTimelineChanged: 3")
    }



    override fun onRepeatModeChanged(repeatMode: Int) {

    }


}
