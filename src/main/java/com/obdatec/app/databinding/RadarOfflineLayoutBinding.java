/*
 * Binds radar_offline_layout, a RelativeLayout holding a background image, a signal image, a title
 * and a description. Besides direct inflation, RadarLayoutBinding.bind passes its included
 * radar_offline view to bind here, so these checks also run whenever the radar screen is bound.
 * bind resolves the children in order and returns a binding only when all are present.
 */
package com.obdatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdatec.app.R;

public final class RadarOfflineLayoutBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView backgroundImage;

    @NonNull
    public final TextView description;

    /**
     * Same object as rootView; taken from the cast root, not looked up.
     */
    @NonNull
    public final RelativeLayout offlineLayout;

    @NonNull
    public final ImageView offlineSignal;

    @NonNull
    public final TextView title;

    private RadarOfflineLayoutBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView backgroundImage, @NonNull TextView description,
            @NonNull RelativeLayout offlineLayout, @NonNull ImageView offlineSignal,
            @NonNull TextView title) {
        this.rootView = rootView;
        this.backgroundImage = backgroundImage;
        this.description = description;
        this.offlineLayout = offlineLayout;
        this.offlineSignal = offlineSignal;
        this.title = title;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RadarOfflineLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RadarOfflineLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params; attaching is done below so bind gets the layout
        // root.
        View root = inflater.inflate(R.layout.radar_offline_layout, parent, false);
        // parent must be non-null when attachToParent is true, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RadarOfflineLayoutBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; a missing one breaks out with its id.
        int id;
        missingId: {
            id = R.id.background_image;
            ImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
            if (backgroundImage == null) {
                break missingId;
            }

            id = R.id.description;
            TextView description = ViewBindings.findChildViewById(rootView, id);
            if (description == null) {
                break missingId;
            }

            // The root itself is this view, so no lookup or id assignment is needed; the cast
            // throws ClassCastException if the root, including the radar_offline include used by
            // RadarLayoutBinding, is not a RelativeLayout.
            RelativeLayout offlineLayout = (RelativeLayout) rootView;

            id = R.id.offline_signal;
            ImageView offlineSignal = ViewBindings.findChildViewById(rootView, id);
            if (offlineSignal == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            return new RadarOfflineLayoutBinding((RelativeLayout) rootView, backgroundImage,
                    description, offlineLayout, offlineSignal, title);
        }
        // If only title is missing, id holds R.id.title and the message ends in id/title; an error
        // raised here during RadarLayoutBinding.bind names this panel's child, not radar_offline.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
