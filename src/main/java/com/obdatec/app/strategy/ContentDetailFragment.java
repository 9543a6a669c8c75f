/*
 * Shows the detail screen for one strategy video or course, together with a list of related
 * content. One of the factory methods stores a single argument: a full model, or an id to fetch.
 * After the views are bound, loadData checks for video, course, video id and course id in that
 * order and renders the first one present, first fetching it from the API when only an id was
 * given. Rendering fills the title, description and image, turns the action button into Play or
 * Unlock depending on access, and requests related items. OnBecamePro runs loadData again so the
 * button reflects the new access.
 */
package com.obdatec.app.strategy;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.braze.Braze;
import com.bumptech.glide.Glide;
import com.fragnav.FragNavTransactionOptions;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.obdatec.app.MainActivity;
import com.obdatec.app.R;
import com.obdatec.app.adapters.VideosAdapter;
import com.obdatec.app.map.OnProPurchasedListener;
import com.obdatec.app.subscription.SubscriptionDialogFactory;
import com.obdatec.app.tracking.EventBuilder;
import com.obdatec.app.z.mike.data.utils.controllers.UserDefaultsController;
import com.obdatec.app.z.mike.data.utils.helpers.Display;
import com.obdatec.foundation.SMTFragment;
import com.obdatec.rest.request.VideoCourseAPI;
import com.obdatec.rest.response.introVideo.CourseModel;
import com.obdatec.rest.response.introVideo.VideoModel;

import java.util.List;

public class ContentDetailFragment extends SMTFragment implements VideosAdapter.PlayVideoInterface, OnProPurchasedListener {

    /**
     * Bundle keys. VIDEO and COURSE hold models; VIDEO_ID and COURSE_ID hold ids that loadData
     * reads back with getString.
     */
    public static final String VIDEO = "video";
    public static final String COURSE = "course";
    public static final String VIDEO_ID = "video_id";
    public static final String COURSE_ID = "course_id";

    /**
     * Shared instance returned by getInstance; it is created without arguments.
     */
    public static ContentDetailFragment contentDetailFragmentInstance = null;
    private LinearLayout chaptersHolder;
    private LinearLayout relatedHolder;
    private RecyclerView chaptersList;
    private RecyclerView relatedList;
    private TextView titleText;
    private ImageView contentImage;
    private ImageView arrowImage;
    private ImageView backImage;
    private CircularProgressIndicator loadingView;
    private NestedScrollView scrollView;
    private TextView descriptionText;
    private RelativeLayout actionHolder;
    private TextView actionText;
    private ImageView actionImage;
    private ImageView instructorImage;
    private TextView instructorText;
    private View instructorSeparator;
    private TextView durationText;
    /**
     * One API object serves the video, course and related requests.
     */
    private VideoCourseAPI videoCourseAPI = VideoCourseAPI.getVideoCourseAPI();

    /**
     * Each factory stores exactly one key, and that key decides which branch loadData takes.
     */
    public static ContentDetailFragment newInstanceWithCourseId(String courseId) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(COURSE_ID, courseId);

        ContentDetailFragment fragment = new ContentDetailFragment();
        fragment.setArguments(bundle);

        return fragment;
    }

    public static ContentDetailFragment newInstanceWithVideoId(String videoId) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(VIDEO_ID, videoId);

        ContentDetailFragment fragment = new ContentDetailFragment();
        fragment.setArguments(bundle);

        return fragment;
    }

    public static ContentDetailFragment newInstance(CourseModel course) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(COURSE, course);

        ContentDetailFragment fragment = new ContentDetailFragment();
        fragment.setArguments(bundle);

        return fragment;
    }

    public static ContentDetailFragment newInstance(VideoModel videoModel) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(VIDEO, videoModel);

        ContentDetailFragment fragment = new ContentDetailFragment();
        fragment.setArguments(bundle);

        return fragment;
    }

    /**
     * Creates the shared instance on the first call and returns the same one afterwards.
     */
    public static ContentDetailFragment getInstance() {
        if (contentDetailFragmentInstance == null) {
            contentDetailFragmentInstance = new ContentDetailFragment();
        }

        return contentDetailFragmentInstance;
    }

    @Override
    public void onViewLoad() {
        super.onViewLoad();

        // Sets the detail layout, plus the layout and image shown while offline.
        setContentView(R.layout.fragment_content_detail);
        setOfflineView(R.layout.offline_state, R.drawable.feed_offline_state);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        actionHolder = view.findViewById(R.id.content_detail_action);
        actionText = view.findViewById(R.id.content_detail_action_text);
        actionImage = view.findViewById(R.id.content_detail_action_icon);

        relatedHolder = view.findViewById(R.id.content_detail_related_holder);
        chaptersHolder = view.findViewById(R.id.content_detail_chapters_holder);

        chaptersList = view.findViewById(R.id.content_detail_chapters_list);
        relatedList = view.findViewById(R.id.content_detail_related_list);

        titleText = view.findViewById(R.id.content_detail_title);
        descriptionText = view.findViewById(R.id.content_detail_desc);
        contentImage = view.findViewById(R.id.content_detail_image);
        arrowImage = view.findViewById(R.id.content_detail_desc_arrow);

        backImage = view.findViewById(R.id.content_detail_back);
        loadingView = view.findViewById(R.id.content_detail_loading);
        scrollView = view.findViewById(R.id.content_detail_scroll);

        instructorImage = view.findViewById(R.id.content_detail_instructor_icon);
        instructorText = view.findViewById(R.id.content_detail_instructor);
        instructorSeparator = view.findViewById(R.id.content_detail_separator);
        durationText = view.findViewById(R.id.content_detail_duration);

        // A preview event is logged every time the view is created, before any content loads.
        triggerDetailEvent();

        setupUI();
    }

    private void triggerVideoPreviewEvent() {
        // Each trigger method logs the same event name to Braze and to the analytics EventBuilder.
        Braze.getInstance(getActivity()).logCustomEvent("strategy_vidprev_click");
        EventBuilder.createAnalyticsEvent("strategy_vidprev_click").sendEvent();
    }

    private void triggerEliteStart() {
        // The free-trial flag decides which event name is logged: trial start if a trial is
        // available, subscription start otherwise.
        if (UserDefaultsController.getFreeTrialAvailable(getActivity())) {
            Braze.getInstance(getActivity()).logCustomEvent("strategy_eliteft_start");
            EventBuilder.createAnalyticsEvent("strategy_eliteft_start").sendEvent();
        } else {
            Braze.getInstance(getActivity()).logCustomEvent("strategy_elitesub_start");
            EventBuilder.createAnalyticsEvent("strategy_elitesub_start").sendEvent();
        }
    }

    private void triggerDetailUnlock() {
        Braze.getInstance(getActivity()).logCustomEvent("strategy_vidprev_ctaunlock");
        EventBuilder.createAnalyticsEvent("strategy_vidprev_ctaunlock").sendEvent();
    }

    private void triggerDetailEvent() {
        Braze.getInstance(getActivity()).logCustomEvent("strategy_details_preview_click");
        EventBuilder.createAnalyticsEvent("strategy_details_preview_click").sendEvent();
    }

    private void setupUI() {
        // Both lists need a layout manager before the adapters set later during rendering can lay
        // out any rows.
        chaptersList.setLayoutManager(new LinearLayoutManager(getActivity()));
        relatedList.setLayoutManager(new LinearLayoutManager(getActivity()));

        arrowImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                performRotation();
            }
        });

        // Tapping either the description or the arrow toggles the description between collapsed
        // and expanded.
        descriptionText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                performRotation();
            }
        });

        backImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MainActivity.getActivityMain().getNavController().popFragment();
            }
        });

        // Loading starts only after every view and listener is in place, because rendering writes
        // to these fields directly.
        loadData();
    }

    private void loadData() {
        // The checks run in a fixed order: video model, course model, video id, course id. Only
        // the first key present is used; with none, nothing is shown.
        if (getArguments().getSerializable(VIDEO) != null) {
            setupVideo((VideoModel) getArguments().getSerializable(VIDEO));
        } else if (getArguments().getSerializable(COURSE) != null) {
            setupCourse((CourseModel) getArguments().getSerializable(COURSE));
        } else if (getArguments().getString(VIDEO_ID) != null) {
            fetchVideo(getArguments().getString(VIDEO_ID));
        } else if (getArguments().getString(COURSE_ID) != null) {
            fetchCourse(getArguments().getString(COURSE_ID));
        }
    }

    private void updateLockedState(final VideoModel videoModel) {
        // For accessible content the button plays the video. Otherwise the listener is cleared
        // first, and setButtonUnlock then installs the one that opens the subscription dialog.
        if (videoModel.canUserAccessIt()) {
            actionHolder.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    playVideo(videoModel);
                }
            });

            setButtonPlay(videoModel);
        } else {
            actionHolder.setOnClickListener(null);
            setButtonUnlock();
        }
    }

    private void performRotation() {
        // Integer.MAX_VALUE means no line limit, so each tap switches between fully expanded and
        // a two-line collapse. Any other maxLines counts as collapsed and expands on the next tap.
        if (descriptionText.getMaxLines() == Integer.MAX_VALUE) {
            descriptionText.setMaxLines(2);
            this.arrowImage.setRotation(270);
        } else {
            descriptionText.setMaxLines(Integer.MAX_VALUE);
            this.arrowImage.setRotation(90);
        }
    }

    private void fetchVideo(String contentId) {
        // Content stays hidden until the request returns; on failure the screen is popped instead
        // of showing an error. An answer that comes after the screen was left is dropped.
        scrollView.setVisibility(View.GONE);
        loadingView.setVisibility(View.VISIBLE);

        videoCourseAPI.getVideo(contentId, new VideoCourseAPI.VideoCourseVideoAPIInterface() {
            @Override
            public void getVideoSuccess(VideoModel videoModel) {
                if (!isAdded()) {
                    return;
                }
                scrollView.setVisibility(View.VISIBLE);
                loadingView.setVisibility(View.GONE);
                setupVideo(videoModel);
            }

            @Override
            public void getVideoFailure() {
                if (!isAdded()) {
                    return;
                }
                ((MainActivity) MainActivity.getActivityMain()).getNavController().popFragment();
            }
        });
    }

    private void fetchCourse(String courseId) {
        // Same loading and failure handling as fetchVideo, using the course endpoint.
        scrollView.setVisibility(View.GONE);
        loadingView.setVisibility(View.VISIBLE);

        videoCourseAPI.getCourse(courseId, new VideoCourseAPI.VideoCourseCourseAPIInterface() {
            @Override
            public void getCourseSuccess(CourseModel courseVideoModel) {
                if (!isAdded()) {
                    return;
                }
                scrollView.setVisibility(View.VISIBLE);
                loadingView.setVisibility(View.GONE);
                setupCourse(courseVideoModel);
            }

            @Override
            public void getCourseFailure() {
                if (!isAdded()) {
                    return;
                }
                ((MainActivity) MainActivity.getActivityMain()).getNavController().popFragment();
            }
        });
    }

    private void setupCourse(CourseModel courseVideoModel) {
        titleText.setText(courseVideoModel.getCourseName());
        descriptionText.setText(courseVideoModel.getCourseDescription());

        // The expand arrow appears only for descriptions longer than 80 characters: 81 shows it,
        // while exactly 80 or a null description hides it.
        this.arrowImage.setVisibility(courseVideoModel.getCourseDescription() != null &&
                courseVideoModel.getCourseDescription().length() > 80 ? View.VISIBLE : View.GONE);

        // The image is loaded only while the fragment is attached to an activity.
        if (getActivity() != null) {
            Glide.with(getActivity()).load(courseVideoModel.getCourseImageUrl()).into(contentImage);
        }

        // Instructor and duration apply only to single videos, so they are hidden for a course.
        instructorSeparator.setVisibility(View.GONE);
        instructorImage.setVisibility(View.GONE);
        instructorText.setVisibility(View.GONE);
        durationText.setVisibility(View.GONE);

        // The course's first video decides Play or Unlock, and the chapters list shows every
        // video. With no videos, the action button is hidden altogether.
        if (courseVideoModel.getVideos() != null && courseVideoModel.getVideos().size() > 0) {
            updateLockedState(courseVideoModel.getVideos().get(0));
            actionHolder.setVisibility(View.VISIBLE);
            chaptersList.setAdapter(new VideosAdapter(getActivity(), courseVideoModel.getVideos(), true, this));
        } else {
            actionHolder.setVisibility(View.GONE);
        }

        // Related content for a course is requested by course id, with the video id left null.
        getRelated(null, courseVideoModel.getCourseId());
    }

    private void setupVideo(VideoModel videoModel) {
        titleText.setText(videoModel.getVideoName());
        descriptionText.setText(videoModel.getVideoDescription());

        this.arrowImage.setVisibility(videoModel.getVideoDescription() != null &&
                videoModel.getVideoDescription().length() > 80 ? View.VISIBLE : View.GONE);
        // The same 80-character rule decides whether the arrow shows. The duration is shown only
        // for videos.
        durationText.setText(videoModel.getVideoLength());

        if (videoModel.getInstructor() != null) {
            instructorText.setText(videoModel.getInstructor().getInstructorName());
        }

        // A single video has no chapters, so that section is hidden.
        chaptersHolder.setVisibility(View.GONE);

        // The separator, icon and name are shown only when an instructor is present, so the row
        // collapses when there is none.
        instructorSeparator.setVisibility(videoModel.getInstructor() != null ? View.VISIBLE : View.GONE);
        instructorImage.setVisibility(videoModel.getInstructor() != null ? View.VISIBLE : View.GONE);
        instructorText.setVisibility(videoModel.getInstructor() != null ? View.VISIBLE : View.GONE);

        updateLockedState(videoModel);

        if (getActivity() != null) {
            Glide.with(getActivity()).load(videoModel.getVideoImageUrl()).into(contentImage);
        }

        // Related content for a video is requested by video id, with the course id left null.
        getRelated(videoModel.getVideoId(), null);
    }

    private void getRelated(Integer videoId, Integer courseId) {
        videoCourseAPI.getRelated(videoId, courseId, new VideoCourseAPI.VideoCourseRelatedAPIInterface() {
            @Override
            public void getRelatedSuccess(List<CourseModel> relatedData) {
                // An empty result hides the whole related section, but the adapter is still set.
                // On failure the section stays as it was.
                relatedHolder.setVisibility(relatedData.size() == 0 ? View.GONE : View.VISIBLE);
                relatedList.setAdapter(new VideosAdapter(getActivity(),
                        relatedData, false, ContentDetailFragment.this));
            }

            @Override
            public void getRelatedFailure() {
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewShown() {
        super.onViewShown();

        // The navigation drawer is disabled each time this screen becomes visible.
        getParentActivity().disableDrawer();
    }

    private void setButtonPlay(VideoModel videoModel) {
        // Play style uses black text and a black icon on a white rounded background.
        actionText.setTextColor(Color.BLACK);
        actionImage.setImageResource(R.drawable.play_overlay);
        actionImage.setColorFilter(Color.BLACK, PorterDuff.Mode.SRC_ATOP);
        setButtonBackgroundColor(Color.WHITE);

        // The label depends on how the screen was opened, not on the model. Screens opened from a
        // video show "Play", and screens opened from a course show "Play" followed by ": " and the
        // chapter-1 label.
        if (getArguments().getSerializable(VIDEO) != null || getArguments().getString(VIDEO_ID) != null) {
            actionText.setText(getResources().getString(R.string.strategy_play));
        } else if (getArguments().getSerializable(COURSE) != null || getArguments().getString(COURSE_ID) != null) {
            actionText.setText(getResources().getString(R.string.strategy_play) + ": " + getResources().getString(R.string.strategy_chapter_1));
        }
    }

    private void setButtonBackgroundColor(int color) {
        // A new drawable is built on each call, with 8dp corners converted to pixels, so earlier
        // colors are not shared.
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setCornerRadius(Display.convertDptoPx(8));
        gradientDrawable.setColor(color);
        actionHolder.setBackground(gradientDrawable);
    }

    private void setButtonUnlock() {
        actionText.setTextColor(Color.WHITE);
        actionImage.setImageResource(R.drawable.lock2);
        actionImage.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_ATOP);
        setButtonBackgroundColor(ContextCompat.getColor(getActivity(), R.color.clr_F26E0D));

        // The user counts as pro if either the stored flag or the current user's flag is set, and
        // that choice picks the unlock label.
        boolean isElite = UserDefaultsController.isPro() || UserDefaultsController.getCurrentUser().isPro();
        if (!isElite) {
            actionText.setText(getResources().getText(R.string.strategy_unlock_with));
        } else {
            actionText.setText(getResources().getText(R.string.unlock_with_elite));
        }

        actionHolder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is given this fragment, which implements OnProPurchasedListener, so a
                // purchase can call back into OnBecamePro.
                SubscriptionDialogFactory.getInstance().createSubscriptionDialog(ContentDetailFragment.this, "strategy")
                        .show(((MainActivity) MainActivity.getActivityMain()).getSupportFragmentManager(), "membership dialog");
            }
        });
    }

    private void pushFragment(Fragment fragment) {
        FragNavTransactionOptions.Builder builder = FragNavTransactionOptions.newBuilder();
        // New screens slide in from the right, and popping them slides back to the left.
        builder.customAnimations(R.anim.slide_in_right, R.anim.slide_out_left, R.anim.slide_in_left, R.anim.slide_out_right);

        ((MainActivity) MainActivity.getActivityMain()).getNavController().pushFragment(fragment, builder.build());
    }

    @Override
    public void playVideoInList(PlayerView player, VideoModel courseVideoModel, ImageView contentPlay) {
        // Do nothing
    }

    @Override
    public void playVideo(VideoModel courseVideoModel) {
        if (courseVideoModel.canUserAccessIt()) {
            // Accessible videos open the player. The course is passed only when this screen was
            // opened with a course model; when it was opened by course id, null is passed. Videos
            // the user cannot access open the subscription dialog instead.
            pushFragment(ContentVideoFragment.newInstance(courseVideoModel, getArguments().getSerializable(COURSE) != null ? (CourseModel) getArguments().getSerializable(COURSE) : null, true));
        } else {
            SubscriptionDialogFactory.getInstance().createSubscriptionDialog(this, "strategy")
                    .show(((MainActivity) MainActivity.getActivityMain()).getSupportFragmentManager(), "membership dialog");
        }
    }

    @Override
    public void navigateToDetail(Object courseVideoModel) {
        // Tapping a related or chapter item pushes a new detail screen. Only videos log the
        // preview event, and items of any other type are ignored.
        if (courseVideoModel instanceof VideoModel) {
            triggerVideoPreviewEvent();
            pushFragment(ContentDetailFragment.newInstance((VideoModel) courseVideoModel));
        } else if (courseVideoModel instanceof CourseModel) {
            pushFragment(ContentDetailFragment.newInstance((CourseModel) courseVideoModel));
        }
    }

    @Override
    public void OnBecamePro() {
        // Rendering runs again so the action button switches from Unlock to Play under the new
        // access.
        loadData();

        // The unlock event is logged only when the screen was opened with a video model, not with
        // an id or a course.
        if (getArguments().getSerializable(VIDEO) != null) {
            triggerDetailUnlock();
        }

        if (UserDefaultsController.getCurrentUser().isElite()) {
            triggerEliteStart();
        }
    }
}
