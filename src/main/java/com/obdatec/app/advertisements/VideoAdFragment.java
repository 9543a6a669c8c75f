/*
 * Plays an advertisement video from a path or URL in a VideoView with a back button. newInstance
 * stores the path in the argument Bundle, onCreate reads it into videoUrl, and onCreateView sets
 * it on the VideoView and starts playback at once; the back button hands control to the host
 * activity.
 */
package com.obdatec.app.advertisements;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.VideoView;

import com.obdatec.app.R;
import com.obdatec.foundation.SMTFragment;

public class VideoAdFragment extends SMTFragment {

    public static final String TAG = "VideoPlayerFragment";
    public static final String VIDEO_URL = "video_id";

    private String videoUrl;

    public static VideoAdFragment newInstance(String video_url) {
        Bundle args = new Bundle();
        args.putString(VIDEO_URL, video_url);
        VideoAdFragment fragment = new VideoAdFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        // getArguments() is null when the fragment was made with the bare constructor, so it must
        // be created through newInstance.
        videoUrl = getArguments().getString(VIDEO_URL);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        View v = inflater.inflate(R.layout.fragment_video_player, container, false);
        VideoView videoView = v.findViewById(R.id.video_player_frame);
        ImageButton back = v.findViewById(R.id.back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().onBackPressed();
            }
        });

        videoView.setVideoPath(videoUrl);
        // Calling start before the media is prepared is allowed; VideoView starts playing once
        // loading finishes.
        videoView.start();

        return v;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
