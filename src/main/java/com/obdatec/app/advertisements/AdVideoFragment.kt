/*
 * Plays a video from a URL passed in the fragment arguments under VIDEO_URL. onCreateView copies
 * that argument into videoUrl and inflates ad_video_player. onViewCreated then points the
 * VideoView at that path, starts playback and wires the back button to the main activity's back
 * handling. Views are looked up through rootView, so onCreateView must have run before
 * onViewCreated.
 */
package com.obdatec.app.advertisements

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.VideoView
import com.obdatec.app.MainActivity
import com.obdatec.app.R
import com.obdatec.foundation.SMTFragment

class AdVideoFragment : SMTFragment(){

    private var rootView: View? = null

    var videoUrl: String? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // videoUrl is only overwritten when the argument is present, so a value assigned to the
        // property directly is kept when no argument is passed.
        if (arguments?.getString(VIDEO_URL) != null)
            videoUrl = arguments?.getString(VIDEO_URL)

        rootView = inflater.inflate(R.layout.ad_video_player, container, false)

        return rootView

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val videoView = rootView?.findViewById<VideoView>(R.id.video_player_frame)
        val backButton = rootView?.findViewById<ImageButton>(R.id.back)

        videoView?.setVideoPath(videoUrl)
        videoView?.start()

        backButton?.setOnClickListener {
            MainActivity.mainActivity?.onBackPressed()
        }
    }

    fun newInstance() = AdVideoFragment()

    companion object {

        const val TAG = "VideoPlayerFragment"

        const val VIDEO_URL = "video_id"

    }

}
