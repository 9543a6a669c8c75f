/*
 * Shows an instructor's name, photo and description with a list of videos, and sends taps on the
 * list to playback or detail screens. newInstance stores an InstructorModel in the arguments.
 * onViewLoad sets the layout and offline view, and onViewCreated binds views and calls setupUI,
 * which reads the model, loads the photo with Glide, wires the click handlers and fills the list.
 * As the adapter's PlayVideoInterface, it pushes ContentVideoFragment or ContentDetailFragment
 * through the main activity's navigation controller with slide animations.
 */
package com.obdatec.app.strategy;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.fragnav.FragNavTransactionOptions;
import com.google.android.exoplayer2.ui.PlayerView;
import com.obdatec.app.MainActivity;
import com.obdatec.app.R;
import com.obdatec.app.adapters.VideosAdapter;
import com.obdatec.foundation.SMTFragment;
import com.obdatec.rest.response.introVideo.CourseModel;
import com.obdatec.rest.response.introVideo.InstructorModel;
import com.obdatec.rest.response.introVideo.VideoModel;

import java.util.ArrayList;
import java.util.List;

public class InstructorFragment extends SMTFragment implements VideosAdapter.PlayVideoInterface {
    public static final String INSTRUCTOR = "instructor";
    /**
     * Holds the single shared instance created lazily by getInstance; it is separate from
     * fragments built by newInstance and carries no arguments.
     */
    public static InstructorFragment instructorFragmentInstance;

    public static InstructorFragment newInstance(InstructorModel instructorModel) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(INSTRUCTOR,instructorModel);
        InstructorFragment instructorFragment = new InstructorFragment();
        instructorFragment.setArguments(bundle);
        return instructorFragment;
    }

    /**
     * Creates the shared instance on first call and returns that same object on every later call.
     */
    public static InstructorFragment getInstance(){
        if(instructorFragmentInstance == null){
            instructorFragmentInstance = new InstructorFragment();
        }
        return instructorFragmentInstance;
    }

    private TextView nameText;
    private RecyclerView videosList;
    private TextView shareText;
    private ImageView backImage;
    private ImageView imageView;
    private TextView descriptionText;
    private ImageView arrowImage;

    @Override
    public void onViewLoad() {
        super.onViewLoad();
        this.setContentView(R.layout.fragment_instructor);
        this.setOfflineView(R.layout.offline_state,R.drawable.feed_offline_state);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        backImage = view.findViewById(R.id.instructor_back);
        imageView = view.findViewById(R.id.instructor_intro_image);
        nameText = view.findViewById(R.id.instructor_title);
        shareText = view.findViewById(R.id.instructor_share);
        descriptionText = view.findViewById(R.id.instructor_desc);
        arrowImage = view.findViewById(R.id.instructor_desc_arrow);
        videosList = view.findViewById(R.id.instructor_videos_list);
        setupUI();
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    private void setupUI(){
        // The literal key "instructor" equals INSTRUCTOR; the arguments must hold an
        // InstructorModel, as newInstance stores, or this cast and the calls after it fail.
        InstructorModel instructorModel = (InstructorModel)getArguments().getSerializable("instructor");
        nameText.setText(instructorModel.getInstructorName());
        // The image is loaded only while the fragment is attached to an activity, since Glide.with
        // needs one here.
        if(getActivity() != null) {
            Glide
                    .with(getActivity())
                    .load(instructorModel.getInstructorImageUrl())
                    .into(imageView);
        }

        // Tapping either the description or its arrow toggles the same expand state.
        descriptionText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                expandText();
            }
        });

        arrowImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                expandText();
            }
        });

        videosList.setLayoutManager(new LinearLayoutManager(getActivity()));

        backImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MainActivity.getActivityMain().getNavController().popFragment();
            }
        });
        shareText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sharePrompt();
            }
        });


        // The list gets one VideoModel added three times, so all rows show the same entry and
        // share one object.
        VideoModel videoModel = new VideoModel();
        videoModel.setVideoImageUrl("https://www.denverpost.com/wp-content/uploads/2018/11/Jackson-Reservoir-11-16-2018-JA-JPL_7102a2.jpg?w=525");
        videoModel.setVideoName("Best Weapons to Hunt Whitetail");
        videoModel.setVideoLength("10:49");
        List<VideoModel> videos = new ArrayList<>();
        videos.add(videoModel);
        videos.add(videoModel);
        videos.add(videoModel);
        // The adapter is given false and this fragment as its PlayVideoInterface, so row actions
        // call back into playVideo and navigateToDetail.
        videosList.setAdapter(new VideosAdapter(getActivity(),videos,false,this));
    }

    /**
     * Integer.MAX_VALUE marks the expanded state: expanded text collapses to two lines, and any
     * other max line count expands, so a first tap on text laid out with a different limit expands
     * it.
     */
    private void expandText(){
        if (descriptionText.getMaxLines() == Integer.MAX_VALUE){
            descriptionText.setMaxLines(2);
        } else {
            descriptionText.setMaxLines(Integer.MAX_VALUE);
        }
    }

    private void sharePrompt(){
    }
//VideosAdapter.PlayVideoInterface Implementation

    @Override
    public void playVideo(VideoModel videoModel) {
        // Passing a null course and false means no series data and no saved percentage, so the
        // video always plays from the start.
        pushFragment(ContentVideoFragment.newInstance(videoModel,null,false));
    }

    /**
     * The four animations are, in order, enter, exit, pop enter and pop exit, so forward
     * navigation slides in from the right and going back slides in from the left.
     */
    private void pushFragment(Fragment fragment) {
        FragNavTransactionOptions.Builder builder = FragNavTransactionOptions.newBuilder();
        builder.customAnimations(
                R.anim.slide_in_right,
                R.anim.slide_out_left,
                R.anim.slide_in_left,
                R.anim.slide_out_right);
        MainActivity.getActivityMain().getNavController().pushFragment(fragment, builder.build());
    }



    @Override
    public void playVideoInList(PlayerView videoView, VideoModel videoModel, ImageView imageView) {

    }

    @Override
    public void navigateToDetail(Object model) {
        // Only VideoModel and CourseModel lead to a detail screen; any other object, including
        // null, is ignored.
        if(model instanceof VideoModel){
            VideoModel videoModel = (VideoModel)model;
            pushFragment(ContentDetailFragment.newInstance(videoModel));
        } else if(model instanceof CourseModel){
            CourseModel courseModel = (CourseModel)model;
            pushFragment(ContentDetailFragment.newInstance(courseModel));
        }
    }

    @Override
    public void onViewShown() {
        super.onViewShown();
        // The navigation drawer is disabled each time this screen is shown.
        getParentActivity().disableDrawer();
    }
}
