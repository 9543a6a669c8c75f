/*
 * Embeds a YouTube player that loads and plays one video by id. newInstance stores the id in the
 * arguments. onCreate starts player initialization with an API key from string resources and reads
 * the id. onInitializationSuccess keeps the player, registers this fragment as its state and
 * playback listener, and loads the video; onLoaded then calls play. A failed initialization shows
 * its error in a long Toast, and player errors are only logged.
 */
package com.obdatec.app.advertisements;

import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerSupportFragment;
import com.obdatec.app.R;

public class VideoPlayerFragment extends YouTubePlayerSupportFragment implements YouTubePlayer.OnInitializedListener,
        YouTubePlayer.PlaybackEventListener, YouTubePlayer.PlayerStateChangeListener {

    public static final String TAG = "VideoPlayerFragment";
    public static final String YOUTUBE_VIDEO_ID = "video_id";
    private String videoId;

    private YouTubePlayer player;

    public static VideoPlayerFragment newInstance(String video_id) {
        Bundle args = new Bundle();
        args.putString(YOUTUBE_VIDEO_ID, video_id);
        VideoPlayerFragment fragment = new VideoPlayerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // player is set only in onInitializationSuccess, so on a new instance it is null here and
        // initialization runs.
        if (player == null) {
            // The result arrives later through the listener callbacks, so videoId, read on the
            // next line, is set before onInitializationSuccess uses it.
            initialize(getString(R.string.google_api_key), this);
        }
        videoId = getArguments().getString(YOUTUBE_VIDEO_ID);
    }

    @Override
    public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer player, boolean wasRestored) {
        Log.i(TAG, "onInitializationSuccess: YouTube initialized");
        // For a restored player the library resumes its saved state, so none of this setup runs
        // and this.player keeps its current value.
        if (!wasRestored) {
            this.player = player;
            player.setPlayerStyle(YouTubePlayer.PlayerStyle.DEFAULT);
            player.setPlayerStateChangeListener(this);
            player.setPlaybackEventListener(this);
            this.player.loadVideo(videoId);
        }
    }

    @Override
    public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult error) {
        String errorMessage = error.toString();
        Toast.makeText(getActivity(), errorMessage, Toast.LENGTH_LONG).show();
        Log.d("errorMessage:", errorMessage);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    /*
        Implementation of PlaybackEventListener
     */

    @Override
    public void onPlaying() {

    }

    @Override
    public void onPaused() {

    }

    @Override
    public void onStopped() {

    }

    @Override
    public void onBuffering(boolean b) {

    }

    @Override
    public void onSeekTo(int i) {

    }


    /*
        Implementation of PlayerStateChangeListener
     */

    @Override
    public void onLoading() {

    }

    @Override
    public void onLoaded(String s) {
        // Only the player registered in onInitializationSuccess reaches this, so player is
        // non-null here.
        player.play();
    }

    @Override
    public void onAdStarted() {

    }

    @Override
    public void onVideoStarted() {

    }

    @Override
    public void onVideoEnded() {

    }

    @Override
    public void onError(YouTubePlayer.ErrorReason errorReason) {
        Log.e(TAG, "onError: " + errorReason.toString());
    }
}
