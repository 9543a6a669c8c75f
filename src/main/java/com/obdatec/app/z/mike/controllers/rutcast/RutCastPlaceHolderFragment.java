/*
 * Shows one page of a six-phase content screen, selected by the section index given to
 * newInstance. The page has headline and body text, an intro image or a checklist, a phase strip,
 * a row of phase cards and an ExoPlayer video. The content is a response object read from a static
 * field of RutcastActivity in onCreate; the API callback can replace it. onCreateView binds the
 * views and then observes the view model; each emission releases the old player, rebinds the
 * checklist, highlights this page's card, fills the text and builds a new player. onPause and
 * onResume pause the player, onDestroyView releases it, and card taps are passed to the host
 * activity.
 */
package com.obdatec.app.z.mike.controllers.rutcast;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.MediaController;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import com.braze.Braze;
import com.braze.models.outgoing.BrazeProperties;
import com.bumptech.glide.Glide;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.obdatec.app.R;
import com.obdatec.app.tracking.EventBuilder;

import java.util.ArrayList;

/**
 * Acts as the API callback so a fetched response can replace the shared one, and acts as the
 * single click handler for all six phase cards.
 */
public class RutCastPlaceHolderFragment extends Fragment implements RutCastAPI.RutCastAPICallback, View.OnClickListener{

    private PageViewModel pageViewModel;
    /**
     * Phase position 0 to 5, used both as a switch value and as the position in
     * getRutCastContents(); every get(index) throws if the list has fewer entries than index + 1.
     */
    public int index =0;
    private View view;
    /**
     * The darkDropDown overlay is hidden only while the player is ready and set to play; every
     * other state change shows it again.
     */
    ImageView btnFullScreen, darkDropDown;
    ProgressBar progressBar;
    LinearLayout cardsPickerLL;
    public MediaController mediaController;
    public VideoView video;
    /**
     * Null whenever no player exists: createNewMediaPlayer assigns it, and releasePlayer releases
     * it and sets it back to null, so pausePlayer and releasePlayer both check for null first.
     */
    public ExoPlayer simpleExoPlayer;
    PlayerView playerView;
    private TextView topLabel,expandedText, signsTV, topText;
    private ImageView introImageView;
    private LinearLayout llReadMore;
    private boolean isClicked = false;
    private RecyclerView checkMarkRecyclerview, phasesRecyclerview;
    private CheckAdapter checkAdapter;
    private PhasesAdapter phasesAdapter;
    private RutCastAPI rutCastAPI  = RutCastAPI.getRutCastAPI();
    private RelativeLayout introBG, preRutBG, lockdownBG, peakRutBG, postRutBG, secondRutBG, rlVideo;
    private ImageView introArrow, preRutArrow, lockdownArrow, peakRutArrow, postRutArrow, secondRutArrow;
    private CardView introCard, preRutCard, lockdownCard, peakRutCard, postRutCard, secondRutCard, leaveFeedBack;
    /**
     * The content source for every text field and video URL on this page; it starts as the
     * activity's static response and onGetRutCastCallBack can replace it.
     */
    private RutCastResponse rutCastResponse;
    private String question1, question2, feedbackTitle;
    private int feedback_form_id;
    private RutFeedBackDialog rutFeedBackDialog;
    /**
     * Toggled by the fullscreen button; false means the portrait layout with a 600 pixel player.
     */
    boolean isFullScreen = false;
    /**
     * Bundle key under which newInstance stores the phase position and onCreate reads it back.
     */
    private static final String ARG_SECTION_NUMBER = "section_number";
    private long durationMillis = 0;
    public boolean isPlaying = false;

    /**
     * The host activity must implement this; it receives the phase position (0 intro to 5 second
     * rut) of a tapped card.
     */
    interface OnButtonClickListener {
        void onButtonClicked(int index);
    }

    private OnButtonClickListener mOnButtonClickListener;

    /**
     * Keeps the position in the fragment arguments rather than a field so that it survives
     * recreation of the fragment; for example newInstance(3) makes onCreate set index to 3, the
     * peak rut page.
     */
    public static RutCastPlaceHolderFragment newInstance(int index) {
        RutCastPlaceHolderFragment fragment = new RutCastPlaceHolderFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(ARG_SECTION_NUMBER, index);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Fails fast when attached to a host that does not implement OnButtonClickListener, because
     * onClick calls mOnButtonClickListener without a null check.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            mOnButtonClickListener = (OnButtonClickListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(((Activity) context).getLocalClassName() + " must implement OnButtonClickListener");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The provider is scoped to this fragment, so each page gets its own PageViewModel
        // instance rather than sharing one across pages.
        pageViewModel = new ViewModelProvider(this).get(PageViewModel.class);
        // Without arguments the index keeps its default of 0, so the page shows the intro content.
        if (getArguments() != null) {
            index = getArguments().getInt(ARG_SECTION_NUMBER);
        }
        // Reads the activity's static response at creation time; if it is still null, the guarded
        // text and player steps in onResume and the observer are skipped.
        rutCastResponse = RutcastActivity.rutCastResponse;
    }

    /**
     * Builds a fresh player streaming the current entry's video_url over HTTP and attaches it to
     * playerView. It needs setViews to have run and rutCastResponse to be non-null. Each call
     * creates a new instance, so the caller releases any earlier one first.
     */
    private void createNewMediaPlayer(){
        simpleExoPlayer = new ExoPlayer.Builder(getActivity()).build();
        Uri uri = Uri.parse(rutCastResponse.getRutCastContents().get(index).getVideo_url());
        DataSource.Factory dataSourceFactory
                = new DefaultHttpDataSource.Factory();
        // A progressive source plays one plain media file from the URL rather than an adaptive
        // stream manifest.
        ProgressiveMediaSource mediaSource = new ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(MediaItem.fromUri(uri));

        playerView.setPlayer(simpleExoPlayer);
        playerView.setKeepScreenOn(true);
        // Only prepares the player; playWhenReady is not set to true here, so playback waits for
        // the user to start it from the PlayerView controls.
        simpleExoPlayer.prepare(mediaSource);
        simpleExoPlayer.addListener(new Player.Listener() {
            // Runs on each play-when-ready or playback-state change and logs the position in whole
            // seconds; for example a position of 65432 ms sends "65". States other than buffering
            // and ready, such as idle or ended, leave the progress bar as it was.
            @Override
            public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
                EventBuilder.createAnalyticsEvent("rc_view_video_duration_viewed")
                        .addParameter("time",   "" + (simpleExoPlayer.getCurrentPosition() / 1000)).sendEvent();
                // Only the ready-and-playing combination counts as a play: it hides the overlay
                // and logs the phase name and content id for the matching position, so index 2
                // sends "Lockdown" with the id of get(2).
                if(playWhenReady && playbackState == Player.STATE_READY){
                    darkDropDown.setVisibility(View.GONE);
                    switch (index){
                        case 0:
                            EventBuilder.createAnalyticsEvent("rc_view_phase_video").addParameter("phase", "Intro").sendEvent();
                            EventBuilder.createAnalyticsEvent("rc_strategy_video_play").sourceView("rutcast").addParameter("content_id", rutCastResponse.getRutCastContents()
                                    .get(0).getRutCastContentId()).sendEvent();
                            break;
                        case 1:
                            EventBuilder.createAnalyticsEvent("rc_view_phase_video").addParameter("phase", "PreRut").sendEvent();
                            EventBuilder.createAnalyticsEvent("rc_strategy_video_play").sourceView("rutcast").addParameter("content_id", rutCastResponse.getRutCastContents()
                                    .get(1).getRutCastContentId()).sendEvent();
                            break;

                        case 2:
                            EventBuilder.createAnalyticsEvent("rc_view_phase_video").addParameter("phase", "Lockdown").sendEvent();
                            EventBuilder.createAnalyticsEvent("rc_strategy_video_play").sourceView("rutcast").addParameter("content_id", rutCastResponse.getRutCastContents()
                                    .get(2).getRutCastContentId()).sendEvent();
                            break;

                        case 3:
                            EventBuilder.createAnalyticsEvent("rc_view_phase_video").addParameter("phase", "PeakRut").sendEvent();
                            EventBuilder.createAnalyticsEvent("rc_strategy_video_play").sourceView("rutcast").addParameter("content_id", rutCastResponse.getRutCastContents()
                                    .get(3).getRutCastContentId()).sendEvent();
                            break;

                        case 4:
                            EventBuilder.createAnalyticsEvent("rc_view_phase_video").addParameter("phase", "PostRut").sendEvent();
                            EventBuilder.createAnalyticsEvent("rc_strategy_video_play").sourceView("rutcast").addParameter("content_id", rutCastResponse.getRutCastContents()
                                    .get(4).getRutCastContentId()).sendEvent();
                            break;

                        case 5:
                            EventBuilder.createAnalyticsEvent("rc_view_phase_video").addParameter("phase", "SecondRut").sendEvent();
                            EventBuilder.createAnalyticsEvent("rc_strategy_video_play").sourceView("rutcast").addParameter("content_id", rutCastResponse.getRutCastContents()
                                    .get(5).getRutCastContentId()).sendEvent();
                            break;
                    }

                }else{
                    // Paused, buffering, idle or ended states show the overlay over the video.
                    darkDropDown.setVisibility(View.VISIBLE);
                }
                //shows progressbar while buffering, hides it when ready
                if(playbackState == Player.STATE_BUFFERING){
                    progressBar.setVisibility(View.VISIBLE);
                }else if(playbackState == Player.STATE_READY){
                    progressBar.setVisibility(View.GONE);
                }
            }

            @Override
            public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {
            }

            @Override
            public void onLoadingChanged(boolean isLoading) {
            }

            @Override
            public void onPositionDiscontinuity(int reason) {
                Log.d("TAG", "onPositionDiscontinuity: ");
            }

            @Override
            public void onRepeatModeChanged(int repeatMode) {
            }

            @Override
            public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
                Log.d("TAG", "onPlaybackParametersChanged: ");
            }

        });

        // Assigned again each time a player is created; setOnClickListener replaces the earlier
        // listener, so one tap toggles the layout once.
        btnFullScreen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Leaving fullscreen: switches to portrait, shows the four text views again and
                // sets the player to full width and a fixed height of 600 pixels.
                if (isFullScreen) {
                    EventBuilder.createAnalyticsEvent("rc_view_video_fullscreen").sendEvent();
                    btnFullScreen.setImageDrawable(getResources().getDrawable(R.drawable.ic_full_screen));
                    getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                    topLabel.setVisibility(View.VISIBLE);
                    signsTV.setVisibility(View.VISIBLE);
                    topText.setVisibility(View.VISIBLE);
                    expandedText.setVisibility(View.VISIBLE);
                    isFullScreen = false;
                    DisplayMetrics displayMetrics = new DisplayMetrics();
                    getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
                    int height = displayMetrics.heightPixels;
                    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) playerView.getLayoutParams();
                    params.width = RelativeLayout.LayoutParams.MATCH_PARENT;
                    params.height = 600;
                    playerView.setLayoutParams(params);

                } else {
                    // Entering fullscreen: switches to landscape, hides the text views and lets
                    // the player fill its RelativeLayout parent in both directions.
                    btnFullScreen.setImageDrawable(getResources().getDrawable(R.drawable.ic_fullscreen_exit));
                    getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                    topLabel.setVisibility(View.GONE);
                    signsTV.setVisibility(View.GONE);
                    topText.setVisibility(View.GONE);
                    expandedText.setVisibility(View.GONE);
                    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) playerView.getLayoutParams();
                    params.width = RelativeLayout.LayoutParams.MATCH_PARENT;
                    params.height = RelativeLayout.LayoutParams.MATCH_PARENT;
                    playerView.setLayoutParams(params);

                    isFullScreen = true;
                }

            }
        });
    }

    /**
     * Pauses by clearing playWhenReady, which keeps the player, its buffer and its position,
     * unlike releasePlayer.
     */
    private void pausePlayer() {
        if (simpleExoPlayer != null) {
            simpleExoPlayer.setPlayWhenReady(false);
            simpleExoPlayer.getPlaybackState();
        }
    }

    /**
     * When the page comes back to the front it refills the four texts for the current index and
     * pauses the video so it does not restart by itself. Index 0 shows the intro image and hides
     * the checklist, and any higher index does the reverse; a negative index matches neither
     * branch.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (rutCastResponse != null) {
            if (index == 0) {
                introImageView.setVisibility(View.VISIBLE);
                checkMarkRecyclerview.setVisibility(View.GONE);
            } else if (index > 0) {
                introImageView.setVisibility(View.GONE);
                checkMarkRecyclerview.setVisibility(View.VISIBLE);
            }
            topLabel.setText(rutCastResponse.getRutCastContents().get(index).getSubtitle());
            signsTV.setText(rutCastResponse.getRutCastContents().get(index).getHeadline());
            topText.setText(rutCastResponse.getRutCastContents().get(index).getIntroCopy());
            expandedText.setText(rutCastResponse.getRutCastContents().get(index).getBodyCopy());
            pausePlayer();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Releases the player before the view hierarchy is torn down; the next onCreateView observer
     * emission builds a new one.
     */
    @Override
    public void onDestroyView() {
        releasePlayer();
        super.onDestroyView();
    }

    /**
     * Must run right after inflation, because every later method uses these fields. It registers
     * this fragment as the click listener of the six phase cards and loads the intro diagram with
     * Glide, bound to this fragment's lifecycle.
     */
    private void setViews() {
        topLabel = view.findViewById(R.id.top_label);
        expandedText = view.findViewById(R.id.expanded_text);
        introImageView = view.findViewById(R.id.rutcast_intro_image);
        signsTV = view.findViewById(R.id.signs_tv);
        topText = view.findViewById(R.id.top_text);
        checkMarkRecyclerview = view.findViewById(R.id.checkmark_recyclerview);
        playerView = view.findViewById(R.id.player_view);
        progressBar = view.findViewById(R.id.progress_bar);
        btnFullScreen = view.findViewById(R.id.bt_fullscreen);
        darkDropDown = view.findViewById(R.id.dark_drop_down);
        cardsPickerLL = view.findViewById(R.id.ll_wrap_cards);
        phasesRecyclerview = view.findViewById(R.id.phases_recyclerview);
        introBG = view.findViewById(R.id.rl_rut_item_background_intro);
        preRutBG = view.findViewById(R.id.rl_rut_item_background_pre_rut);
        lockdownBG = view.findViewById(R.id.rl_rut_item_background_lockdown);
        peakRutBG = view.findViewById(R.id.rl_rut_item_background_peak_rut);
        postRutBG = view.findViewById(R.id.rl_rut_item_background_post_rut);
        secondRutBG = view.findViewById(R.id.rl_rut_item_background_second_rut);
        introArrow = view.findViewById(R.id.arrowImage_intro);
        preRutArrow = view.findViewById(R.id.arrowImage_pre_rut);
        lockdownArrow = view.findViewById(R.id.arrowImage_lockdown);
        peakRutArrow = view.findViewById(R.id.arrowImage_peak_rut);
        postRutArrow = view.findViewById(R.id.arrowImage_post_rut);
        secondRutArrow = view.findViewById(R.id.arrowImage_second_rut);
        introCard = view.findViewById(R.id.rut_card_view_intro);
        preRutCard = view.findViewById(R.id.rut_card_view_pre_rut);
        lockdownCard = view.findViewById(R.id.rut_card_view_lockdown);
        peakRutCard = view.findViewById(R.id.rut_card_view_peak_rut);
        postRutCard = view.findViewById(R.id.rut_card_view_post_rut);
        secondRutCard = view.findViewById(R.id.rut_card_view_second_rut);
        leaveFeedBack = view.findViewById(R.id.leave_feedback_cardview);
        introCard.setOnClickListener(this);
        preRutCard.setOnClickListener(this);
        lockdownCard.setOnClickListener(this);
        peakRutCard.setOnClickListener(this);
        postRutCard.setOnClickListener(this);
        secondRutCard.setOnClickListener(this);

        Glide.with(this).
                load("https://assets.example/v3/images/rutcast/rutcast_intro_diagram.png")
                .into(introImageView);
    }

    /**
     * Highlights the card at pickedLayout with the orange outline and hides its arrow, then clears
     * the other five cards and shows their arrows. For example 3 outlines peak rut and logs
     * "Peak". Positions 1 to 5 log a navigation event and 0 does not; values outside 0 to 5 change
     * nothing.
     */
    public void tabPickedLayout(int pickedLayout) {

        switch (pickedLayout) {

            case 0:
                introBG.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.orange_card_outline));
                introArrow.setVisibility(View.INVISIBLE);
                preRutBG.setBackground(null);
                preRutArrow.setVisibility(View.VISIBLE);
                lockdownBG.setBackground(null);
                lockdownArrow.setVisibility(View.VISIBLE);
                peakRutBG.setBackground(null);
                peakRutArrow.setVisibility(View.VISIBLE);
                postRutBG.setBackground(null);
                postRutArrow.setVisibility(View.VISIBLE);
                secondRutBG.setBackground(null);
                secondRutArrow.setVisibility(View.VISIBLE);
                break;

            case 1:
                preRutBG.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.orange_card_outline));
                preRutArrow.setVisibility(View.INVISIBLE);
                introBG.setBackground(null);
                introArrow.setVisibility(View.VISIBLE);
                lockdownBG.setBackground(null);
                lockdownArrow.setVisibility(View.VISIBLE);
                peakRutBG.setBackground(null);
                peakRutArrow.setVisibility(View.VISIBLE);
                postRutBG.setBackground(null);
                postRutArrow.setVisibility(View.VISIBLE);
                secondRutBG.setBackground(null);
                secondRutArrow.setVisibility(View.VISIBLE);
                EventBuilder.createAnalyticsEvent("rc_phase_bottom_navigation").addParameter("rutcast", "Pre").sendEvent();
                break;

            case 2:
                lockdownBG.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.orange_card_outline));
                lockdownArrow.setVisibility(View.INVISIBLE);
                introBG.setBackground(null);
                introArrow.setVisibility(View.VISIBLE);
                preRutBG.setBackground(null);
                preRutArrow.setVisibility(View.VISIBLE);
                peakRutBG.setBackground(null);
                peakRutArrow.setVisibility(View.VISIBLE);
                postRutBG.setBackground(null);
                postRutArrow.setVisibility(View.VISIBLE);
                secondRutBG.setBackground(null);
                secondRutArrow.setVisibility(View.VISIBLE);
                EventBuilder.createAnalyticsEvent("rc_phase_bottom_navigation").addParameter("rutcast", "Lockdown").sendEvent();
                break;

            case 3:
                peakRutBG.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.orange_card_outline));
                peakRutArrow.setVisibility(View.INVISIBLE);
                introBG.setBackground(null);
                introArrow.setVisibility(View.VISIBLE);
                preRutBG.setBackground(null);
                preRutArrow.setVisibility(View.VISIBLE);
                lockdownBG.setBackground(null);
                lockdownArrow.setVisibility(View.VISIBLE);
                postRutBG.setBackground(null);
                postRutArrow.setVisibility(View.VISIBLE);
                secondRutBG.setBackground(null);
                secondRutArrow.setVisibility(View.VISIBLE);
                EventBuilder.createAnalyticsEvent("rc_phase_bottom_navigation").addParameter("rutcast", "Peak").sendEvent();
                break;

            case 4:
                postRutBG.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.orange_card_outline));
                postRutArrow.setVisibility(View.INVISIBLE);
                introBG.setBackground(null);
                introArrow.setVisibility(View.VISIBLE);
                preRutBG.setBackground(null);
                preRutArrow.setVisibility(View.VISIBLE);
                lockdownBG.setBackground(null);
                lockdownArrow.setVisibility(View.VISIBLE);
                peakRutBG.setBackground(null);
                peakRutArrow.setVisibility(View.VISIBLE);
                secondRutBG.setBackground(null);
                secondRutArrow.setVisibility(View.VISIBLE);
                EventBuilder.createAnalyticsEvent("rc_phase_bottom_navigation").addParameter("rutcast", "Post").sendEvent();
                break;

            case 5:
                secondRutBG.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.orange_card_outline));
                secondRutArrow.setVisibility(View.INVISIBLE);
                introBG.setBackground(null);
                introArrow.setVisibility(View.VISIBLE);
                preRutBG.setBackground(null);
                preRutArrow.setVisibility(View.VISIBLE);
                lockdownBG.setBackground(null);
                lockdownArrow.setVisibility(View.VISIBLE);
                peakRutBG.setBackground(null);
                peakRutArrow.setVisibility(View.VISIBLE);
                postRutBG.setBackground(null);
                postRutArrow.setVisibility(View.VISIBLE);
                EventBuilder.createAnalyticsEvent("rc_phase_bottom_navigation").addParameter("rutcast", "Secondary").sendEvent();

                break;

            default:
                break;
        }
    }

    /**
     * Maps the tapped card's id to its phase position from 0 to 5, logs which phase was picked and
     * leaves the page change to the host activity through onButtonClicked.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rut_card_view_intro:
                EventBuilder.createAnalyticsEvent("rc_phase_card_change").addParameter("action", "phase_list").addParameter("factor", "intro").sendEvent();
                Log.d("TAG", "onClick: Button CLicked ");
                mOnButtonClickListener.onButtonClicked(0);
                break;
            case R.id.rut_card_view_pre_rut:
                EventBuilder.createAnalyticsEvent("rc_phase_card_change").addParameter("action", "phase_list").addParameter("factor", "pre_rut").sendEvent();
                mOnButtonClickListener.onButtonClicked(1);
                break;
            case R.id.rut_card_view_lockdown:
                EventBuilder.createAnalyticsEvent("rc_phase_card_change").addParameter("action", "phase_list").addParameter("factor", "lockdown").sendEvent();
                mOnButtonClickListener.onButtonClicked(2);
                break;
            case R.id.rut_card_view_peak_rut:
                EventBuilder.createAnalyticsEvent("rc_phase_card_change").addParameter("action", "phase_list").addParameter("factor", "peak_rut").sendEvent();
                mOnButtonClickListener.onButtonClicked(3);
                break;
            case R.id.rut_card_view_post_rut:
                EventBuilder.createAnalyticsEvent("rc_phase_card_change").addParameter("action", "phase_list").addParameter("factor", "post_rut").sendEvent();
                mOnButtonClickListener.onButtonClicked(4);
                break;
            case R.id.rut_card_view_second_rut:
                EventBuilder.createAnalyticsEvent("rc_phase_card_change").addParameter("action", "phase_list").addParameter("factor", "second_rut").sendEvent();
                mOnButtonClickListener.onButtonClicked(5);
                break;

        }
    }

    /**
     * Sets the view fully transparent, makes it visible and animates it to opaque over 100 ms;
     * setListener(null) clears any listener left from an earlier animation on the same view.
     */
    private void fadeInAnimation(View v) {
        v.setAlpha(0f);
        v.setVisibility(View.VISIBLE);
        v.animate().alpha(1f).setDuration(100).setListener(null);
    }

    /**
     * Resets the view to opaque, starts a 100 ms fade to transparent and sets the view GONE in the
     * same call.
     */
    private void fadeOutAnimation(View v) {
        v.setAlpha(1f);
        v.animate().alpha(0f).setDuration(100).setListener(null);
        v.setVisibility(View.GONE);
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        view = inflater.inflate(R.layout.fragment_rut_cast_place_holder, container, false);

        setViews();

        // Hands the section number to this page's view model before the observer below is
        // registered.
        pageViewModel.setIndex(index);

        // Phase strip and feedback card are set up once per view creation, independent of the
        // content response.
        setUpPhasesRecyclerView();

        leaveFeedBackCardView();

        // Observed with the fragment's view lifecycle as owner.
        pageViewModel.getText().observe(getViewLifecycleOwner(), new Observer<String>() {

            // Runs each time the view model's text LiveData emits while the view lifecycle is
            // active; with the view lifecycle as owner, the observer is removed in onDestroyView,
            // so a recreated view does not gain a second one.
            @Override
            public void onChanged(String s) {
                // Releases any player from an earlier emission first, so that repeated emissions
                // do not leave older players running.
                releasePlayer();
                // Called before the null check below, so the checklist adapter receives whatever
                // response is held, even a null one.
                bindCheckMarkInfo(rutCastResponse);
                // Here index 0 shows both the intro image and the checklist, and other positions
                // hide both; onResume applies its own rule for these two views when the page
                // resumes.
                if (index == 0) {
                    introImageView.setVisibility(View.VISIBLE);
                    checkMarkRecyclerview.setVisibility(View.VISIBLE);
                } else if (index > 0) {
                    introImageView.setVisibility(View.GONE);
                    checkMarkRecyclerview.setVisibility(View.GONE);
                }

                // Highlights this page's own card in the card row.
                tabPickedLayout(index);

                if (rutCastResponse != null) {
                    topLabel.setText(rutCastResponse.getRutCastContents().get(index).getSubtitle());
                    signsTV.setText(rutCastResponse.getRutCastContents().get(index).getHeadline());
                    topText.setText(rutCastResponse.getRutCastContents().get(index).getIntroCopy());
                    expandedText.setText(rutCastResponse.getRutCastContents().get(index).getBodyCopy());

                    // Built only after the text is set and only with a non-null response, because
                    // createNewMediaPlayer reads the video URL from it.
                    createNewMediaPlayer();
                }
            }
        });
        return view;
    }

    /**
     * Pauses on every pause so that video does not keep playing once the page leaves the
     * foreground.
     */
    @Override
    public void onPause() {
        super.onPause();
        pausePlayer();
    }

    /**
     * Frees the player's resources and sets the field to null so that later null checks skip it;
     * calling it again when nothing is held does nothing.
     */
    private void releasePlayer() {
        if (simpleExoPlayer != null) {
            simpleExoPlayer.release();
            simpleExoPlayer.clearVideoSurface();
            simpleExoPlayer = null;
        }
    }

    /**
     * Only replaces the stored reference; the views pick up the new data at the next onResume or
     * observer emission.
     */
    @Override
    public void onGetRutCastCallBack(RutCastResponse rutCastResponse) {
        this.rutCastResponse = rutCastResponse;
    }


    /**
     * Creates a new adapter on each call from the given response and this page's index and shows
     * it in a vertical list, replacing the previous adapter.
     */
    private void bindCheckMarkInfo(RutCastResponse rutCastResponse) {
        checkAdapter = new CheckAdapter(getContext(), rutCastResponse, index);
        LinearLayoutManager checkMarkLayoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        checkMarkRecyclerview.setLayoutManager(checkMarkLayoutManager);
        checkMarkRecyclerview.setAdapter(checkAdapter);

    }

    /**
     * A tap opens the feedback bottom sheet through the activity's support fragment manager under
     * the tag "BOTTOM_DIALOG" and reports the same feedback event both to the app's analytics and
     * to Braze with source_view set to RutCast.
     */
    private void leaveFeedBackCardView() {
        leaveFeedBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rutFeedBackDialog = new RutFeedBackDialog();
                rutFeedBackDialog.show(getActivity().getSupportFragmentManager(), "BOTTOM_DIALOG");
                EventBuilder.createAnalyticsEvent("user_feedback_create").sourceView("RutCast").sendEvent();
                Braze.getInstance(getActivity()).logCustomEvent("user_feedback_create",
                        new BrazeProperties().addProperty("source_view", "RutCast"));

            }
        });
    }

    /**
     * The six labels are in the same order as the card positions 0 to 5 used by onClick and
     * tabPickedLayout; the adapter also receives this page's index.
     */
    private void setUpPhasesRecyclerView() {
        ArrayList<String> phaseList = new ArrayList<>();
        phaseList.add("Intro");
        phaseList.add("Pre Rut");
        phaseList.add("Lockdown");
        phaseList.add("Peak Rut");
        phaseList.add("Post Rut");
        phaseList.add("Second Rut");

        phasesAdapter = new PhasesAdapter(getContext(), index, phaseList);
        LinearLayoutManager phasesLayoutManager = new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false);
        phasesRecyclerview.setLayoutManager(phasesLayoutManager);
        phasesRecyclerview.setAdapter(phasesAdapter);

        // snap to a single item per swipe
        SnapHelper snapHelper = new PagerSnapHelper();
        // PagerSnapHelper settles the horizontal strip on one item per fling, like a pager.
        snapHelper.attachToRecyclerView(phasesRecyclerview);

        //freeze recyclerview from being scrolled
        phasesRecyclerview.setLayoutFrozen(true);
    }

}
