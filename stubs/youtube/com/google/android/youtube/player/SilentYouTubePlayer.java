/*
 * Stand-in for the YouTube Android Player API (the player a Provider hands out), written for this
 * app's build: only the members the app calls.
 */
package com.google.android.youtube.player;

/**
 * A player that keeps the calls made on it (the video cued or loaded, playing or paused, the
 * style) and shows nothing: this build has no YouTube service to play through.
 */
final class SilentYouTubePlayer implements YouTubePlayer {
    private String videoId;
    private boolean playing;
    private PlayerStyle style = PlayerStyle.DEFAULT;
    private PlayerStateChangeListener stateListener;
    private PlaybackEventListener playbackListener;

    @Override
    public void cueVideo(String videoId) {
        this.videoId = videoId;
        this.playing = false;
    }

    @Override
    public void loadVideo(String videoId) {
        this.videoId = videoId;
        this.playing = videoId != null;
        if (stateListener != null && videoId != null) stateListener.onLoaded(videoId);
    }

    @Override
    public void play() {
        playing = videoId != null;
        if (playbackListener != null && playing) playbackListener.onPlaying();
    }

    @Override
    public void pause() {
        playing = false;
    }

    @Override
    public void setPlayerStyle(PlayerStyle style) {
        this.style = style;
    }

    @Override
    public void setPlayerStateChangeListener(PlayerStateChangeListener listener) {
        stateListener = listener;
    }

    @Override
    public void setPlaybackEventListener(PlaybackEventListener listener) {
        playbackListener = listener;
    }

    /** Hands a new player to the listener on the main thread, as initialisation is asynchronous. */
    static void initialize(final Provider provider, final OnInitializedListener listener) {
        new android.os.Handler(android.os.Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onInitializationSuccess(provider, new SilentYouTubePlayer(), false);
            }
        });
    }
}
