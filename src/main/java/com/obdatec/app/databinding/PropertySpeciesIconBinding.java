/*
 * Binds the property_species_icon layout, an image and an AppFontTextView inside a RelativeLayout,
 * to typed fields. inflate builds the view tree and hands it to bind, which resolves the two
 * children by id and throws if either is missing. The root appears twice, as rootView and as
 * speciesViewHolderLayout.
 */
package com.obdatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdatec.app.R;
import com.obdatec.custom.views.textview.AppFontTextView;

public final class PropertySpeciesIconBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView speciesImageView;

    @NonNull
    public final AppFontTextView speciesNameTextView;

    /**
     * Same object as rootView; bind does no lookup for it but stores the cast root under this name
     * as well.
     */
    @NonNull
    public final RelativeLayout speciesViewHolderLayout;

    private PropertySpeciesIconBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView speciesImageView,
            @NonNull AppFontTextView speciesNameTextView,
            @NonNull RelativeLayout speciesViewHolderLayout) {
        this.rootView = rootView;
        this.speciesImageView = speciesImageView;
        this.speciesNameTextView = speciesNameTextView;
        this.speciesViewHolderLayout = speciesViewHolderLayout;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PropertySpeciesIconBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PropertySpeciesIconBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params; attachment is done below so bind gets the layout
        // root, not the parent.
        View root = inflater.inflate(R.layout.property_species_icon, parent, false);
        // parent must be non-null when attachToParent is true, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PropertySpeciesIconBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; a missing one breaks out with its id.
        int id;
        missingId: {
            id = R.id.species_image_view;
            ImageView speciesImageView = ViewBindings.findChildViewById(rootView, id);
            if (speciesImageView == null) {
                break missingId;
            }

            id = R.id.species_name_text_view;
            AppFontTextView speciesNameTextView = ViewBindings.findChildViewById(rootView, id);
            if (speciesNameTextView == null) {
                break missingId;
            }

            // The root itself is this view, so it needs no search and cannot be missing; a root of
            // another class fails here with ClassCastException instead of the missing-view
            // message.
            RelativeLayout speciesViewHolderLayout = (RelativeLayout) rootView;

            return new PropertySpeciesIconBinding((RelativeLayout) rootView, speciesImageView,
                    speciesNameTextView, speciesViewHolderLayout);
        }
        // id still holds the value from the last assignment before the break, so if
        // species_name_text_view is absent the message ends with that entry's resource name, not
        // species_image_view's.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
