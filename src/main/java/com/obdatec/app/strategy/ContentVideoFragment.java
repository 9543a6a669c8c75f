/*
 * Plays one video full screen in landscape from a URL passed in the fragment arguments, and
 * reports viewing to Braze and to the app's analytics. newInstance packs the video and optional
 * course data into a Bundle. onCreate reads the URL, sends YouTube links to an outside viewer,
 * forces landscape, collapses the bottom navigation and logs the watched events. onCreateView
 * builds an ExoPlayer over a progressive HTTP source, with a listener that shows a spinner while
 * buffering, seeks once to the saved percentage and closes the screen at the end. onPause captures
 * position and duration, which onDestroy uses to report progress before it restores the navigation
 * bar and portrait orientation and releases the player.
 */
package com.obdatec.app.strategy;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.braze.Braze;
import com.braze.models.outgoing.BrazeProperties;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.obdatec.app.MainActivity;
import com.obdatec.app.R;
import com.obdatec.app.tracking.EventBuilder;
import com.obdatec.foundation.SMTFragment;
import com.obdatec.rest.request.VideoCourseAPI;
import com.obdatec.rest.response.introVideo.CourseModel;
import com.obdatec.rest.response.introVideo.VideoModel;

import java.util.concurrent.TimeUnit;

public class ContentVideoFragment extends SMTFragment {
    /**
     * Margin in milliseconds before the end of the video; a saved resume point inside this margin
     * is not seeked to, so playback never resumes right at the end.
     */
    public static final int ADVANCE_BUFFER_MS = 2000;
    public static final String TAG = "VideoPlayerFragment";
    private PlayerView videoPlayer;
    private String videoUrl;
    private CircularProgressIndicator circularProgressIndicator;
    public static final String VIDEO_URL = "video_url";
    public static final String VIDEO_ID = "video_id";
    public static final String VIDEO_NAME = "video_name";
    public static final String VIDEO_PERCENTAGE = "video_percentage";
    public static final String SERIES_ID = "series_id";
    public static final String SERIES_NAME = "series_name";
    private VideoCourseAPI videoCourseAPI = VideoCourseAPI.getVideoCourseAPI();
    /**
     * Position and duration in milliseconds, captured in onPause and read by getProgressMinutes
     * and syncTimeWatched from onDestroy; both stay 0 until onPause runs.
     */
    private long mCurrentPosition;
    private long mDuration;

    /**
     * Series id and name are stored only when courseModel is non-null, so later getInt(SERIES_ID)
     * returns 0 and getString(SERIES_NAME) returns null for calls that pass null.
     */
    public static ContentVideoFragment newInstance(VideoModel videoModel,
                                                   CourseModel courseModel,
                                                    boolean videoPosition) {
        Bundle bundle = new Bundle();
        bundle.putString(VIDEO_URL,videoModel.getVideoUrl());
        bundle.putInt(VIDEO_ID,videoModel.getVideoId());
        if(courseModel != null) {
            bundle.putInt(SERIES_ID, courseModel.getCourseId());
            bundle.putString(SERIES_NAME, courseModel.getCourseName());
        }
        bundle.putString(VIDEO_NAME,videoModel.getVideoName());
        // The saved percentage is stored only when videoPosition is true and the model has one; it
        // is parsed from a string, so a non-numeric value throws NumberFormatException here.
        if(videoModel.getVideoPercentage() != null && videoPosition) {
            bundle.putDouble(VIDEO_PERCENTAGE, Double.parseDouble(videoModel.getVideoPercentage()));
        }
        ContentVideoFragment contentVideoFragment = new ContentVideoFragment();
        contentVideoFragment.setArguments(bundle);
        return contentVideoFragment;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        // getArguments is used without a null check, so the fragment has to be built through
        // newInstance.
        videoUrl = getArguments().getString(VIDEO_URL);
        // For a YouTube URL the fragment pops itself and opens an ACTION_VIEW intent, and the rest
        // of onCreate still runs afterwards.
        checkForYoutubeVideo();
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        // The shared layout params object is changed and set back so the bottom navigation takes
        // no height; onDestroy reverses this with WRAP_CONTENT.
        ViewGroup.LayoutParams layoutParams = MainActivity.getActivityMain().
                getBottomNavigationView().getLayoutParams();
        //Hide the bottom navigation while the video is playing
        layoutParams.height = 0;
        MainActivity.getActivityMain().getBottomNavigationView().setLayoutParams(layoutParams);
        // The watched events fire once per fragment creation, before playback starts.
        triggerVideoEvent();
        triggerSerieEvent();
    }

    private void checkForYoutubeVideo(){
        if(videoUrl.contains("youtube.com")){
            MainActivity.getActivityMain().getNavController().popFragment();
            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(videoUrl));
            startActivity(browserIntent);
        }
    }


    private void triggerSerieEvent(){
        Braze.getInstance(getActivity()).logCustomEvent("strategy_series_watched",
                new BrazeProperties()
                        .addProperty(("series_name"), getArguments().getString(SERIES_NAME))
                        .addProperty("series_id", getArguments().getInt(SERIES_ID)));

        EventBuilder.createAnalyticsEvent("strategy_series_watched")
                .addParameter("series_id", getArguments().getInt(SERIES_ID))
                .addParameter("series_name", getArguments().getString(SERIES_NAME))
                .sendEvent();
    }
    private void triggerVideoEvent(){
        Braze.getInstance(getActivity())
                .logCustomEvent("strategy_video_watched",
                        new BrazeProperties()
                                .addProperty(("series_id"), getArguments().getInt(SERIES_ID))
                                .addProperty("video_name", getArguments().getString(VIDEO_NAME)));
        EventBuilder.createAnalyticsEvent("strategy_video_watched")
                .addParameter("series_id", getArguments().getInt(SERIES_ID))
                .addParameter("video_name",getArguments().getString(VIDEO_NAME))
                .sendEvent();
    }

    private void triggerVideoMinutesEvent(){
        Braze.getInstance(getActivity()).logCustomEvent("strategy_video_minutes",
                new BrazeProperties()
                        .addProperty("minutes", getProgressMinutes())
                        .addProperty("video_id",getArguments().getInt(VIDEO_ID))
                        .addProperty("video_name", getArguments().getString(VIDEO_NAME)));
        EventBuilder.createAnalyticsEvent("strategy_video_minutes")
                .addParameter("minutes", getProgressMinutes())
                .addParameter("video_id",getArguments().getInt(VIDEO_ID))
                .addParameter("video_name", getArguments().getString(VIDEO_NAME))
                .sendEvent();
    }

    private void triggerSeriesMinutesEvent(){
        Braze.getInstance(getActivity()).logCustomEvent("strategy_series_minutes",
                new BrazeProperties()
                        .addProperty("minutes", getProgressMinutes())
                        .addProperty("series_id",getArguments().getInt(SERIES_ID))
                        .addProperty("series_name", getArguments().getString(SERIES_NAME)));

        EventBuilder.createAnalyticsEvent("strategy_series_minutes")
                .addParameter("minutes", getProgressMinutes())
                .addParameter("series_id",getArguments().getInt(SERIES_ID))
                .addParameter("series_name", getArguments().getString(SERIES_NAME))
                .sendEvent();
    }

    /**
     * Formats mCurrentPosition as mm:ss. Example: 125000 ms gives 2 minutes and 125 - 120 = 5
     * seconds, so "02:05". Minutes are not wrapped at 60, so 3723000 ms gives "62:03".
     */
    private String getProgressMinutes(){
        long millis = mCurrentPosition;
        long minute = TimeUnit.MILLISECONDS.toMinutes(millis);
        long second = TimeUnit.MILLISECONDS.toSeconds(millis)
                - TimeUnit.MINUTES.toSeconds(minute);
        return String.format("%02d:%02d", minute, second);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        circularProgressIndicator = view.findViewById(R.id.content_video_loading);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View rootView = inflater.inflate(R.layout.fragment_content_video, container, false);
        // Stops and releases any player left from an earlier view of this same instance before a
        // new one takes its place.
        if (videoPlayer != null && videoPlayer.getPlayer() != null) {
            videoPlayer.getPlayer().stop();
            videoPlayer.getPlayer().release();
        }
        videoPlayer = rootView.findViewById(R.id.content_video_view);
        // A new ExoPlayer is built for each view; releasePlayer in onDestroy stops and releases
        // it.
        ExoPlayer exoPlayer = new ExoPlayer.Builder(getContext()).build();
        Uri videoURI = Uri.parse(videoUrl);
        videoPlayer.setPlayer(exoPlayer);
        videoPlayer.setKeepScreenOn(true);
        // ProgressiveMediaSource over DefaultHttpDataSource plays a single media file fetched over
        // HTTP.
        DefaultHttpDataSource.Factory dataSourceFactory = new DefaultHttpDataSource.Factory();
        MediaSource videoSource =
                new ProgressiveMediaSource.Factory(dataSourceFactory)
                        .createMediaSource(MediaItem.fromUri(videoURI));
        // prepare followed by setPlayWhenReady(true) makes playback start as soon as enough data
        // is buffered.
        exoPlayer.prepare(videoSource);
        exoPlayer.setPlayWhenReady(true);
        exoPlayer.addListener(new Player.Listener(){
            @Override
            public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
                //If play state is buffering show progress indicator
                // else if player complete go back to last fragment
                switch (playbackState){
                    case Player.STATE_BUFFERING:
                        // The spinner is bound in onViewCreated, which runs after onCreateView
                        // returns and before playback can report buffering.
                        circularProgressIndicator.setVisibility(View.VISIBLE);
                        break;
                    case Player.STATE_READY:
                        //Video is ready, hide progress indicator
                        circularProgressIndicator.setVisibility(View.GONE);
                        // Resume from the saved percentage only once
                        if(getArguments() == null){
                            break;
                        }
                        // A missing or zero percentage means the video plays from the beginning.
                        if(getArguments().getDouble(VIDEO_PERCENTAGE,0) == 0){
                            break;
                        }
                        // STATE_READY is reported again after each seek or rebuffer; this flag
                        // keeps the resume seek from repeating.
                        if(completedInitialSeek){
                            break;
                        }
                        // Convert to duration based on percentage from the saved percentage point
                        long seekDuration = (int) (getArguments().getDouble(VIDEO_PERCENTAGE)
                                * videoPlayer.getPlayer().getDuration() / 100.0);
                        // Only seek if the saved point is not too close to the end
                        if(seekDuration < videoPlayer.getPlayer().getDuration() - ADVANCE_BUFFER_MS){
                            // Example: a percentage of 40 and a duration of 600000 ms give
                            // seekDuration 240000, below 598000, so playback jumps to 4:00 and the
                            // flag is set. At 99.9 percent, 599400 is not below 598000, so no seek
                            // happens and the flag stays false.
                            videoPlayer.getPlayer().seekTo(seekDuration);
                            completedInitialSeek = true;
                        }
                        break;
                    case Player.STATE_ENDED:
                        // Reaching the end pops this fragment off the navigation stack, returning
                        // to the previous screen.
                        MainActivity.getActivityMain().getNavController().popFragment();
                        break;
                }
            }

            @Override
            public void onLoadingChanged(boolean isLoading) {
            }
        });
        return rootView;
    }

    private void syncTimeWatched(){
        // Percentage watched from the values captured in onPause. Example: 150000 ms of 600000 ms
        // gives 15000000 / 600000 = 25.
        int percent =((int)((mCurrentPosition * 100)/ mDuration));
         // The literal key "video_id" equals VIDEO_ID; both callbacks are empty, so the outcome of
         // the update is not acted on.
         videoCourseAPI.updateVideoProgress(getArguments().getInt("video_id"), percent, new VideoCourseAPI.VideoCourseUpdateProgressAPIInterface() {
            @Override
            public void onUpdateProgressSuccess() {}

            @Override
            public void onUpdateProgressFailure() {}
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        // Position and duration are read here while the player is live, because onDestroy reports
        // from these fields rather than from the player.
        mCurrentPosition = videoPlayer.getPlayer().getCurrentPosition();
        mDuration = videoPlayer.getPlayer().getDuration();

    }


    /**
     * Set only once the one-time resume seek in the STATE_READY branch has been performed.
     */
    private boolean completedInitialSeek = false;


    /**
     * Release ExoPlayer.
     */
    private void releasePlayer() {
        if (videoPlayer.getPlayer() != null) {
            videoPlayer.getPlayer().stop();
            videoPlayer.getPlayer().release();
            videoPlayer = null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Reporting runs first, using values from the last onPause; the navigation bar and
        // orientation are then restored, and the player is released last.
        syncTimeWatched();
        triggerSeriesMinutesEvent();
        triggerVideoMinutesEvent();
        ViewGroup.LayoutParams layoutParams = MainActivity.getActivityMain().
                getBottomNavigationView().getLayoutParams();
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        MainActivity.getActivityMain().getBottomNavigationView().setLayoutParams(layoutParams);
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        releasePlayer();
    }
}
