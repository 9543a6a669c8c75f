/*
 * Binds the radar_menu_item layout, whose root is a MaterialCardView holding an icon, a lock image
 * and a label. bind first casts the root, then looks up the three children and throws with the
 * resource name of the first one not found. The root is exposed both through getRoot and through
 * the cardview field.
 */
package com.obdatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.obdatec.app.R;

public final class RadarMenuItemBinding implements ViewBinding {
    @NonNull
    private final MaterialCardView rootView;

    /**
     * Same object as rootView; bind stores the cast root under this name too, with no lookup.
     */
    @NonNull
    public final MaterialCardView cardview;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final ImageView locked;

    @NonNull
    public final TextView text;

    private RadarMenuItemBinding(@NonNull MaterialCardView rootView,
            @NonNull MaterialCardView cardview, @NonNull ImageView icon, @NonNull ImageView locked,
            @NonNull TextView text) {
        this.rootView = rootView;
        this.cardview = cardview;
        this.icon = icon;
        this.locked = locked;
        this.text = text;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static RadarMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RadarMenuItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params; attaching is done below so bind gets the card
        // root.
        View root = inflater.inflate(R.layout.radar_menu_item, parent, false);
        // parent must be non-null when attachToParent is true, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RadarMenuItemBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; a missing one breaks out with its id.
        int id;
        missingId: {
            // The cast comes before id is assigned, which still compiles because every break below
            // follows an assignment to id; a root of another class throws ClassCastException here.
            MaterialCardView cardview = (MaterialCardView) rootView;

            id = R.id.icon;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.locked;
            ImageView locked = ViewBindings.findChildViewById(rootView, id);
            if (locked == null) {
                break missingId;
            }

            id = R.id.text;
            TextView text = ViewBindings.findChildViewById(rootView, id);
            if (text == null) {
                break missingId;
            }

            // Reached only when icon, locked and text were all found; the same root object fills
            // both the rootView and cardview parameters.
            return new RadarMenuItemBinding((MaterialCardView) rootView, cardview, icon, locked,
                    text);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
