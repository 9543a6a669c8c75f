/*
 * View binding for a video-player layout that holds a RelativeLayout root, a back ImageButton and
 * a VideoView. inflate builds the view tree and hands it to bind. bind looks up each required
 * child by id, in a fixed order, and throws NullPointerException naming the first one that is
 * missing.
 */
package com.obdatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdatec.app.R;

public final class FragmentVideoPlayerBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageButton back;

    @NonNull
    public final VideoView videoPlayerFrame;

    private FragmentVideoPlayerBinding(@NonNull RelativeLayout rootView, @NonNull ImageButton back,
            @NonNull VideoView videoPlayerFrame) {
        this.rootView = rootView;
        this.back = back;
        this.videoPlayerFrame = videoPlayerFrame;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attach set to false, so the parent only supplies layout parameters;
        // attaching is done by hand below. When attachToParent is true, parent must be non-null or
        // addView throws.
        View root = inflater.inflate(R.layout.fragment_video_player, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentVideoPlayerBinding bind(@NonNull View rootView) {
        // id holds the first required view that could not be found
        int id;
        // Each failed lookup breaks out of this labeled block with id still naming the missing
        // view. The success path returns from inside the block, so the code after it runs only on
        // failure.
        missingId: {
            id = R.id.back;
            ImageButton back = ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }

            id = R.id.video_player_frame;
            VideoView videoPlayerFrame = ViewBindings.findChildViewById(rootView, id);
            if (videoPlayerFrame == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a RelativeLayout; any other type throws
            // ClassCastException.
            return new FragmentVideoPlayerBinding((RelativeLayout) rootView, back,
                    videoPlayerFrame);
        }
        // Converts the numeric id into its resource name so the error message says which view was
        // missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
