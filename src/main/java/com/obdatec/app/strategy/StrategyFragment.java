/*
 * Builds the strategy home screen: a continue-watching card, a muted intro preview, a fixed row of
 * instructors and a sortable list of videos and courses. onViewCreated binds the views and starts
 * fetchData, whose three API callbacks each fill their own section of the screen. The content list
 * is sorted by its update time and then handed to a VideosAdapter. Taps push detail, player or
 * instructor fragments through the main activity's navigation controller. At most one inline
 * ExoPlayer is tracked in videoPlayerPlayingInList, and the lifecycle methods stop, restart and
 * release it.
 */
package com.obdatec.app.strategy;

import android.content.pm.ActivityInfo;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.fragnav.FragNavTransactionOptions;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.obdatec.app.MainActivity;
import com.obdatec.app.R;
import com.obdatec.app.adapters.InstructorAdapter;
import com.obdatec.app.adapters.VideosAdapter;
import com.obdatec.app.z.mike.data.utils.controllers.UserDefaultsController;
import com.obdatec.app.z.mike.data.utils.helpers.Display;
import com.obdatec.foundation.SMTFragment;
import com.obdatec.rest.request.VideoCourseAPI;
import com.obdatec.rest.response.introVideo.CourseModel;
import com.obdatec.rest.response.introVideo.InstructorModel;
import com.obdatec.rest.response.introVideo.VideoModel;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

/**
 * Also acts as the adapter's callback target, so rows in the videos list route their taps and
 * inline playback back here.
 */
public class StrategyFragment extends SMTFragment implements VideosAdapter.PlayVideoInterface {

    /**
     * Sort order for the mixed video and course list; sortClicked flips between the two values.
     */
    enum StrategySortType {
        mostRecent,
        byOldest
    }

    //Views
    private LinearLayout offlineHolder;
    private NestedScrollView scrollView;
    private TextView sortText;
    private ImageView sortImage;
    private ImageView continueWatchingImage;
    private ImageView continueWatchingPlay;
    private TextView continueWatchingCourse;
    private ImageView continueWatchingCourseImage;
    private View continueSeparator;
    private LinearLayout continueWatchingHolder;
    private TextView continueWatchingTitle;
    private TextView continueWatchingDuration;
    private ProgressBar continueWatchingProgress;

    private RecyclerView instructorsList;
    private RecyclerView videosList;

    //Video
    private RelativeLayout introHolder;
    private CircularProgressIndicator loadingView;
    private ImageView introVideoBackground;
    private ImageView introVideoPLay;
    private TextView introVideoTitle;
    private TextView introVideoAuthor;
    private ImageView introVideoAuthorIcon;
    private TextView introVideoDuration;
    private Button tryAgainButton;

    /**
     * Starts as newest first and is kept on the fragment instance, so performSort uses it again
     * whenever new content arrives.
     */
    private StrategySortType sortType = StrategySortType.mostRecent;
    /**
     * Mixed list of VideoModel and CourseModel items. The list object is replaced on each
     * successful fetch and sorted in place.
     */
    private List<Object> content = new ArrayList<>();
    /**
     * The one PlayerView whose ExoPlayer this fragment owns. playFeaturedVideoInList releases it
     * before adopting a new view, and onPause, onResume and onDestroyView act only on it.
     */
    private PlayerView videoPlayerPlayingInList;
    private PlayerView featuredVideoView;

    private VideoCourseAPI videoCourseAPI;
    /**
     * Each instance gets its API client here, before any view exists, so fetchData can run as soon
     * as the view is bound.
     */
    public StrategyFragment() {
        videoCourseAPI = VideoCourseAPI.getVideoCourseAPI();
    }

    public static StrategyFragment newInstance() {
        return new StrategyFragment();
    }

    public static StrategyFragment strategyFragmentInstance;
    /**
     * Lazily creates one instance and caches it in a static field. newInstance, by contrast,
     * builds a fresh fragment on every call.
     */
    public static StrategyFragment getInstance() {
        if (strategyFragmentInstance == null) {
            strategyFragmentInstance = new StrategyFragment();
        }

        return strategyFragmentInstance;
    }

    @Override
    public void onViewLoad() {
        super.onViewLoad();

        setContentView(R.layout.fragment_strategy);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        //Get Views
        scrollView = view.findViewById(R.id.strategy_content_scroll);
        instructorsList = view.findViewById(R.id.strategy_instructors_list);
        videosList = view.findViewById(R.id.strategy_all_videos_list);
        introHolder = view.findViewById(R.id.strategy_intro_holder);
        loadingView = view.findViewById(R.id.strategy_intro_loading);
        tryAgainButton = view.findViewById(R.id.offline_state_button);
        // Retry from the offline state. fetchData checks connectivity again itself, so tapping
        // while still offline does nothing.
        tryAgainButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fetchData();
            }
        });
        introVideoBackground = view.findViewById(R.id.strategy_intro_image);
        introVideoPLay = view.findViewById(R.id.strategy_intro_play);
        introVideoTitle = view.findViewById(R.id.strategy_intro_title);
        introVideoAuthor = view.findViewById(R.id.strategy_intro_author);
        introVideoAuthorIcon = view.findViewById(R.id.strategy_intro_author_icon);
        introVideoDuration = view.findViewById(R.id.strategy_intro_duration);
        sortText = view.findViewById(R.id.strategy_all_videos_sort_text);
        sortImage = view.findViewById(R.id.strategy_all_videos_sort_image);
        // The sort choice outlives the view (back from a detail page), so the label follows it.
        sortText.setText(getResources().getText(sortType == StrategySortType.byOldest ? R.string.strategy_oldest : R.string.strategy_recent));
        offlineHolder = view.findViewById(R.id.strategy_offline);
        continueWatchingHolder = view.findViewById(R.id.strategy_continue_watching);
        continueWatchingTitle = view.findViewById(R.id.strategy_continue_title);
        continueWatchingDuration = view.findViewById(R.id.strategy_continue_duration);
        continueWatchingPlay = view.findViewById(R.id.strategy_continue_play);
        continueWatchingCourse = view.findViewById(R.id.strategy_continue_course);
        continueWatchingCourseImage = view.findViewById(R.id.strategy_continue_course_image);
        continueWatchingProgress = view.findViewById(R.id.strategy_continue_progress);
        continueWatchingImage = view.findViewById(R.id.strategy_continue_image);
        continueSeparator = view.findViewById(R.id.strategy_continue_separator);
        featuredVideoView = view.findViewById(R.id.content_video_view);

        //Setup
        setupUI();

        //Fetch data
        if (verifyNetworkAvailable()) {
            // Only runs once setupUI has attached the layout managers and click handlers that the
            // callbacks rely on.
            fetchData();
        } else {
            // With no network nothing is requested; the offline panel is shown and both the
            // content and the spinner are hidden.
            offlineHolder.setVisibility(View.VISIBLE);
            scrollView.setVisibility(View.GONE);
            loadingView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    //Setup
    private void setupUI() {
        // Instructors scroll sideways in one row, while the videos list below uses the default
        // vertical layout.
        instructorsList.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        videosList.setLayoutManager(new LinearLayoutManager(getActivity()));
        sortText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sortClicked();
            }
        });
        sortImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sortClicked();
            }
        });
        setupInstructors();
    }

    /**
     * Flips the order, updates the label, and re-sorts the same list the adapter already holds.
     * Notifying the adapter redraws the rows without rebuilding it.
     */
    private void sortClicked() {
        sortType = sortType == StrategySortType.mostRecent ? StrategySortType.byOldest : StrategySortType.mostRecent;
        if (sortType == StrategySortType.byOldest) {
            sortText.setText(getResources().getText(R.string.strategy_oldest));
        } else if (sortType == StrategySortType.mostRecent) {
            sortText.setText(getResources().getText(R.string.strategy_recent));
        }
        performSort();
        // The adapter is only set once content has loaded
        if (videosList.getAdapter() != null) {
            videosList.getAdapter().notifyDataSetChanged();
        }
    }

    /**
     * Sorts content in place by update time. Because the adapter keeps a reference to this same
     * list, it sees the new order.
     */
    private void performSort() {
        Collections.sort(this.content, new Comparator<Object>() {
            @Override
            public int compare(Object first, Object second) {
                try {
                    Date firstDate = getUpdatedDate(first);
                    Date secondDate = getUpdatedDate(second);
                    // Newest first reverses the comparison. If item A was updated later than B,
                    // mostRecent returns a negative value and puts A before B; byOldest puts B
                    // first.
                    return sortType == StrategySortType.byOldest ? firstDate.compareTo(secondDate) : secondDate.compareTo(firstDate);
                } catch (Exception e) {
                    e.printStackTrace();
                    // An item whose date can't be read compares as equal to everything, so it does
                    // not stop the sort.
                    return 0;
                }
            }
        });
    }

    /**
     * Reads the updatedAt value of either model. Any other type leaves the string null, and
     * parse(null) throws, which the comparator catches.
     */
    private Date getUpdatedDate(Object model) throws ParseException {
        String dateString = null;
        if (model instanceof VideoModel) {
            dateString = ((VideoModel) model).getUpdatedAt();
        } else if (model instanceof CourseModel) {
            dateString = ((CourseModel) model).getUpdatedAt();
        }

        // Parses only the date and time up to whole seconds. Text after the seconds is not read,
        // and a string that doesn't match throws ParseException.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        return format.parse(dateString);
    }

    /**
     * Fires three independent requests: recently watched, all content and the intro video. Each
     * callback updates only its own section. Nothing here orders the three callbacks, so only the
     * content callback decides when the spinner gives way to the content.
     */
    private void fetchData() {
        // Without a network the current screen state is left exactly as it is.
        if (!verifyNetworkAvailable()) return;

        //Reset
        offlineHolder.setVisibility(View.GONE);
        // Hides the content and shows the spinner until the content request answers.
        scrollView.setVisibility(View.GONE);
        loadingView.setVisibility(View.VISIBLE);

        // Fetch recent video
        videoCourseAPI.getRecentlyWatched(new VideoCourseAPI.VideoCourseRecentlyWatchedAPIInterface() {
            @Override
            public void getRecentlyWatchedSuccess(VideoModel courseVideo) {
                // A null video means there is nothing to resume, so the card is hidden rather than
                // left showing stale data.
                if (courseVideo == null) { // Hide it
                    continueWatchingHolder.setVisibility(View.GONE);
                } else {
                    // It exist show it
                    continueWatchingHolder.setVisibility(View.VISIBLE);
                    continueWatchingTitle.setText(courseVideo.getVideoName());
                    continueWatchingDuration.setText(courseVideo.getVideoLength());
                    if (courseVideo.getInstructor() != null) {
                        continueWatchingCourse.setText(courseVideo.getInstructor().getInstructorName());
                        continueWatchingCourseImage.setColorFilter(continueWatchingCourseImage.getResources().getColor(R.color.color_hint_gray));
                    }
                    // The separator, course icon and course name appear together, and only when
                    // the video has an instructor.
                    continueSeparator.setVisibility(courseVideo.getInstructor() == null ? View.GONE : View.VISIBLE);
                    continueWatchingCourseImage.setVisibility(courseVideo.getInstructor() == null ? View.GONE : View.VISIBLE);
                    continueWatchingCourse.setVisibility(courseVideo.getInstructor() == null ? View.GONE : View.VISIBLE);
                    if(courseVideo.getVideoPercentage() != null ) {
                        // The percentage string is parsed and truncated toward zero, so "37.9"
                        // becomes 37. A null percentage leaves the bar's value unchanged.
                        continueWatchingProgress.setProgress((int) Double.parseDouble(courseVideo.getVideoPercentage()));
                    }
                    continueWatchingProgress.setMax(100);
                    // Tapping the card opens the detail page, while the play button below opens
                    // the player directly.
                    continueWatchingHolder.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            navigateToDetail(courseVideo);
                        }
                    });
                    continueWatchingPlay.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Passing true allows the player to start from a saved position. Intro
                            // and list playback pass false.
                            showVideo(courseVideo, true);
                        }
                    });

                    if (getActivity() != null){
                        Glide.with(getActivity())
                                .load(courseVideo.getVideoImageUrl())
                                .apply(RequestOptions.bitmapTransform(new RoundedCorners(Display.convertDptoPx(8))))
                                .into(continueWatchingImage);
                    }
                }
            }

            @Override
            public void getRecentlyWatchedFailure() {
                continueWatchingHolder.setVisibility(View.GONE);
            }
        });

        // Fetch content
        videoCourseAPI.getAllContent(new VideoCourseAPI.VideoCourseAllContentAPIInterface() {
            @Override
            public void getAllContentSuccess(List<Object> content) {
                // Success reveals the content, then hides the spinner and the offline panel.
                scrollView.setVisibility(View.VISIBLE);
                loadingView.setVisibility(View.GONE);
                offlineHolder.setVisibility(View.GONE);
                // The order matters: the list is replaced, then sorted, then the adapter is built.
                // setVideosAdapter picks the first featured video from the list in its sorted
                // order.
                StrategyFragment.this.content = content;
                performSort();
                setVideosAdapter();
            }

            @Override
            public void getAllContentFailure() {
                // The scroll view stays hidden from the reset, so only the offline panel with its
                // retry button shows.
                loadingView.setVisibility(View.GONE);
                offlineHolder.setVisibility(View.VISIBLE);
            }
        });

        // Fetch intro video
        videoCourseAPI.getIntroVideo(new VideoCourseAPI.VideoCourseIntroVideoAPIInterface() {
            @Override
            public void getIntroVideoSuccess(VideoModel courseVideo) {
                // A null intro hides the whole intro block. A failure, below, leaves the block as
                // it was.
                if (courseVideo == null) { // Hide it
                    introHolder.setVisibility(View.GONE);
                } else {
                    // It exist show it
                    featuredVideoView.setVisibility(View.VISIBLE);
                    // Starts a muted inline preview in the shared featured view. setVideosAdapter
                    // may later target the same view, and whichever call runs last owns the
                    // player, since each call releases the previous one.
                    playFeaturedVideoInList(courseVideo, featuredVideoView, courseVideo.getVideoUrl());
                    introHolder.setVisibility(View.VISIBLE);
                    introVideoTitle.setText(courseVideo.getVideoName());
                    introVideoAuthorIcon.setVisibility(courseVideo.getInstructor() == null ? View.GONE : View.VISIBLE);
                    if (courseVideo.getInstructor() != null) {
                        introVideoAuthor.setText(courseVideo.getInstructor().getInstructorName());
                        introVideoAuthor.setPaintFlags(introVideoAuthor.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
                    }
                    introVideoDuration.setText(courseVideo.getVideoLength());
                    introVideoPLay.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Recording that the intro was seen lets later content loads play the
                            // list's featured video in this slot instead.
                            UserDefaultsController.setHasSeenIntroVideo(true);
                            showVideo(courseVideo, false);
                        }
                    });

                    introHolder.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            UserDefaultsController.setHasSeenIntroVideo(true);
                            showVideo(courseVideo, false);
                        }
                    });

                    introVideoAuthor.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                        }
                    });

                    if (getActivity() != null){
                        Glide.with(getActivity())
                                .load(courseVideo.getVideoImageUrl())
                                .into(introVideoBackground);
                    }
                }
            }

            @Override
            public void getIntroVideoFailure() {
            }
        });
    }

    /**
     * Builds the list adapter. If the user has already seen the intro, it also marks the first
     * featured video and plays it in the featured view.
     */
    private void setVideosAdapter() {
        VideosAdapter videosAdapter = new VideosAdapter(getContext(), content, false, this);
        if (!content.isEmpty()) {
            for (Object obj: content) {
                if (obj instanceof VideoModel) {
                    VideoModel videoModel = (VideoModel) obj;
                    // Only the first featured VideoModel in sorted order is considered. The break
                    // stops the scan even when the intro hasn't been seen, so later featured items
                    // are never played.
                    if (videoModel.isVideoFeatured()) {
                        if (UserDefaultsController.getHasSeenIntroVideo()) {
                            videosAdapter.featuredVideoId = videoModel.getVideoId();
                            featuredVideoView.setVisibility(View.VISIBLE);
                            playFeaturedVideoInList(videoModel, featuredVideoView, videoModel.getVideoUrl());
                        }
                        break;
                    }
                }
            }
        }
        videosList.setAdapter(videosAdapter);
    }

    private void setupInstructors() {
        // Builds the instructor row from two models created in code, both with the same image
        // address; no request is made. Selecting one pushes its InstructorFragment.
        ArrayList<InstructorModel> instructors = new ArrayList<>();
        InstructorModel instructor1 = new InstructorModel();
        instructor1.setInstructorName("Sam Archer");
        instructor1.setInstructorImageUrl("https://encrypted-tbn0.gstatic.com/images?q=tbn:ANd9GcS9tyJtHdlJvExB4koGj5m4ch5qcAIsByUezw&s");
        InstructorModel instructor2 = new InstructorModel();
        instructor2.setInstructorName("Alex Rivers");
        instructor2.setInstructorImageUrl("https://encrypted-tbn0.gstatic.com/images?q=tbn:ANd9GcS9tyJtHdlJvExB4koGj5m4ch5qcAIsByUezw&s");

        instructors.add(instructor1);
        instructors.add(instructor2);
        instructorsList.setAdapter(new InstructorAdapter(getContext(), instructors, new InstructorAdapter.InstructorSelectedInteface() {
            @Override
            public void instructorSelected(InstructorModel courseInstructorModel) {
                InstructorFragment instructorFragment = InstructorFragment.newInstance(courseInstructorModel);
                pushFragment(instructorFragment);
            }
        }));
    }

    /**
     * Opens the full player for one video; canStartFromTime is forwarded to ContentVideoFragment
     * unchanged.
     */
    private void showVideo(VideoModel videoModel, boolean canStartFromTime) {
        ContentVideoFragment contentVideoFragment = ContentVideoFragment.newInstance(videoModel, null, canStartFromTime);
        pushFragment(contentVideoFragment);
    }

    /**
     * Every screen opened from here goes through this method, so all of them share the same slide
     * animations for push and for back navigation.
     */
    private void pushFragment(Fragment fragment) {
        FragNavTransactionOptions.Builder transactionBuilder = FragNavTransactionOptions.newBuilder();
        transactionBuilder.customAnimations(R.anim.slide_in_right, R.anim.slide_out_left, R.anim.slide_in_left, R.anim.slide_out_right);

        MainActivity.getActivityMain().getNavController().pushFragment(fragment, transactionBuilder.build());
    }

    @Override
    public void onViewShown() {
        super.onViewShown();

        // The drawer is turned off each time this screen is shown.
        getParentActivity().disableDrawer();
    }

    @Override
    public void onStart() {
        super.onStart();

        // Forces portrait on the main activity, for example after returning from a player that
        // rotated it. The setter is only called when the orientation actually differs.
        if (MainActivity.getActivityMain().getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            MainActivity.getActivityMain().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    @Override
    public void refresh() {
        // Besides the base refresh, scrolls back to the top of the screen.
        super.refresh();

        // Scroll to top
        scrollView.smoothScrollTo(0,0);
    }

    @Override
    public void navigateToDetail(Object courseVideoModel) {
        // Videos and courses each open the detail page through their own newInstance overload. Any
        // other type is ignored.
        if (courseVideoModel instanceof VideoModel ) {
            ContentDetailFragment detailFragment = ContentDetailFragment.newInstance((VideoModel)courseVideoModel);
            pushFragment(detailFragment);
        } else if (courseVideoModel instanceof CourseModel ) {
            ContentDetailFragment detailFragment = ContentDetailFragment.newInstance((CourseModel)courseVideoModel);
            pushFragment(detailFragment);
        }
    }

    @Override
    public void playVideoInList(PlayerView videoPlayer, VideoModel courseVideoModel, ImageView contentPlay) {
        // Rows reuse the same muted inline path as the featured video, so starting a row's preview
        // releases whichever preview was playing before.
        playFeaturedVideoInList(courseVideoModel, videoPlayer, courseVideoModel.getVideoUrl());
    }

    @Override
    public void playVideo(VideoModel courseVideoModel) {
        // List playback always opens the player with canStartFromTime false.
        showVideo(courseVideoModel, false);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Restarts the player that onPause stopped; it needs prepare again before it can play.
        if (videoPlayerPlayingInList != null && videoPlayerPlayingInList.getPlayer() != null) {
            videoPlayerPlayingInList.getPlayer().prepare();
            videoPlayerPlayingInList.getPlayer().setPlayWhenReady(true);
        }
    }

    @Override
    public void onPause() {
        // Stops the player but keeps it attached, so onResume can prepare and play it again.
        if (videoPlayerPlayingInList != null && videoPlayerPlayingInList.getPlayer() != null) {
            if (videoPlayerPlayingInList.getPlayer() != null) {
                videoPlayerPlayingInList.getPlayer().stop();
            }
        }

        super.onPause();
    }

    @Override
    public void onDestroyView() {
        // The player is released before the view is torn down, because the PlayerView that holds it
        // is about to go away.
        if (videoPlayerPlayingInList != null && videoPlayerPlayingInList.getPlayer() != null) {
            if (videoPlayerPlayingInList.getPlayer() != null) {
                videoPlayerPlayingInList.getPlayer().release();
                videoPlayerPlayingInList.setPlayer(null);
            }
        }

        super.onDestroyView();
    }

    //!- Video List Player
    public void playFeaturedVideoInList(VideoModel video, PlayerView videoPlayer, String videoUrl) {
        // The player builder needs a context, so nothing happens once the fragment is detached.
        if (getActivity() == null) return;

        // Releases the previously tracked player first, so at most one player stays alive.
        if (videoPlayerPlayingInList != null && videoPlayerPlayingInList.getPlayer() != null) {
            videoPlayerPlayingInList.getPlayer().release();
            videoPlayerPlayingInList.setPlayer(null);
        }
        // The target view may still hold an older player, for example a recycled row, so that
        // player is released as well before a new one is attached.
        if (videoPlayer.getPlayer() != null) {
            videoPlayer.getPlayer().release();
            videoPlayer.setPlayer(null);
        }
        // From here on the lifecycle methods control this view's player.
        videoPlayerPlayingInList = videoPlayer;
        //Video Player
        ExoPlayer exoPlayer = new ExoPlayer.Builder(getActivity()).build();
        Uri mediaItem = Uri.parse(videoUrl);
        // A one-element array lets the listener change a flag captured from this method. It
        // ensures the resume seek happens only on the first ready state for this player, not after
        // later buffering or seeks.
        final boolean[] completedInitialSeek = {false};
        MediaSource mediaSource = new ProgressiveMediaSource.Factory(
                new DefaultHttpDataSource.Factory()).createMediaSource(
                MediaItem.fromUri(mediaItem));
        videoPlayer.setPlayer(exoPlayer);
        videoPlayer.setKeepScreenOn(true);
        // Prepares a progressive HTTP source and plays at once, with no controls, muted, and with
        // the screen kept on while the view shows.
        exoPlayer.prepare(mediaSource);
        exoPlayer.setPlayWhenReady(true);
        videoPlayer.setUseController(false);
        exoPlayer.setVolume(0);
        exoPlayer.addListener(new Player.Listener() {

            @Override
            public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
                // The resume seek waits for this state, because the player's duration is only read
                // here.
                if (playbackState == 3) {
                    if (video.getVideoPercentage() != null) {
                        double percentage = Double.parseDouble(video.getVideoPercentage());
                        if (percentage != 0 && !completedInitialSeek[0]) {
                            completedInitialSeek[0] = true;
                            // The seek is the saved percentage times the duration in milliseconds.
                            // For example, 40 percent of a 600000 ms video gives 240000 ms. A
                            // percentage of 0 skips the seek entirely.
                            long seek = (long) (percentage * videoPlayer.getPlayer().getDuration()/100);
                            // Skips seeks that land within the last 2000 ms. For a 600000 ms
                            // video, 99.8 percent gives 598800, which is not below 598000, so the
                            // video plays from the start instead.
                            if (seek < videoPlayer.getPlayer().getDuration() - 2000) {
                                videoPlayer.getPlayer().seekTo(seek);
                            }
                        }
                    }
                }
            }

            @Override
            public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {

            }

            @Override
            public void onLoadingChanged(boolean isLoading) {

            }

            @Override
            public void onPositionDiscontinuity(int reason) {

            }

            @Override
            public void onRepeatModeChanged(int repeatMode) {

            }

            @Override
            public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {

            }
        });
    }
}
