/*
 * Plays the bundled prediction_guide raw video in a full-screen dialog. When the view is created,
 * it turns off the prediction tip flag in UserDefaultsController and colors the system bars. It
 * then loads the video into a VideoView whose MediaController never hides itself. Once the video
 * reports its size, the controller is placed inside the wrapper layout and shown or hidden on each
 * tap. Both the close button and the end of playback dismiss the dialog.
 */
package com.obdatec.app.z.mike.controllers.prediction.prediction;

import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.obdatec.app.R;
import com.obdatec.app.z.mike.data.utils.controllers.UserDefaultsController;

import java.util.Objects;

public class PredictionVideoDialog extends DialogFragment {
    private View dialogVideoView;
    /**
     * Tracks whether a tap has made the controller visible. It starts false to match the INVISIBLE
     * state set when the controller is placed.
     */
    private Boolean isClicked = false;

    public static PredictionVideoDialog newInstance() {
        return new PredictionVideoDialog();
    }

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL, R.style.FullScreenDialogTheme);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        dialogVideoView = inflater.inflate(R.layout.fragment_prediction_video, container);
        return dialogVideoView;
    }


    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The tip flag is cleared before playback starts, so it counts as shown even if the user
        // closes the dialog at once.
        UserDefaultsController.setShouldShowPredictionTip(false);

        // setStatusBarColor and setNavigationBarColor exist from Lollipop on. requireNonNull
        // throws if the dialog has no window.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Objects.requireNonNull(getDialog().getWindow()).addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            Objects.requireNonNull(getDialog().getWindow()).setStatusBarColor(getResources().getColor(R.color.orange_hunt));
            Objects.requireNonNull(getDialog().getWindow()).setNavigationBarColor(getResources().getColor(R.color.black));
        }

        // An android.resource URI of the form package/resource-id points the VideoView at the raw
        // video inside the app's own package.
        Uri uri = Uri.parse("android.resource://" + requireActivity().getPackageName() + "/" + R.raw.prediction_guide);
        VideoView videoView = view.findViewById(R.id.prediction_video);
        ImageView closeButton = view.findViewById(R.id.close);
        // Keeps the playback controls from auto-hiding
        MediaController mediaController = new MediaController(getContext()){
            @Override
            public void hide() {
                // Because hide() calls show(), the controller's own timeouts re-show it. Its
                // visibility is then controlled only through setVisibility.
                show();
            }
        };

        videoView.setVideoURI(uri);
        mediaController.setMediaPlayer(videoView);

        videoView.requestFocus();
        videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                // The block below runs on every size report, so the controller is re-attached and
                // moved again each time. Calling removeView before addView matters because addView
                // throws IllegalStateException for a view that already has a parent.
                mp.setOnVideoSizeChangedListener(new MediaPlayer.OnVideoSizeChangedListener() {
                    @Override
                    public void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
                        videoView.setMediaController(mediaController);
                        mediaController.setAnchorView(videoView);
                        // Move the controller inside the video wrapper
                        ((ViewGroup)mediaController.getParent()).removeView(mediaController);
                        ((FrameLayout) view.findViewById(R.id.videoViewWrapper)).addView(mediaController);
                        mediaController.setVisibility(View.INVISIBLE);
                        videoView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if(!isClicked) {
                                    isClicked = true;
                                    mediaController.setVisibility(View.VISIBLE);
                                } else {
                                    isClicked = false;
                                    mediaController.setVisibility(View.INVISIBLE);
                                }
                            }
                        });
                    }
                });
                // Playback starts as soon as the player is prepared, before any size report has
                // placed the controller.
                videoView.start();
            }
        });

        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                // The controller keeps re-showing itself, so it is set GONE explicitly when the
                // dialog is closed.
                mediaController.setVisibility(View.GONE);
            }
        });

        videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // The dialog closes when playback ends, just as it does with the close button.
                dismiss();
                mediaController.setVisibility(View.GONE);
            }
        });
    }
}
