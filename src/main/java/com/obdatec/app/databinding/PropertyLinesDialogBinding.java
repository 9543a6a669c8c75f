/*
 * Holds typed references to the views of the property_lines_dialog layout: an image, an exit
 * button, a check-out button and three text views under a RelativeLayout root. Callers either
 * inflate the layout through one of the two inflate methods, which both end in bind, or pass an
 * already inflated view straight to bind. bind resolves every child by id before the constructor
 * runs, so a returned binding never holds a null field. If any child is absent, bind throws
 * instead of returning a partly filled object.
 */
package com.obdatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdatec.app.R;

public final class PropertyLinesDialogBinding implements ViewBinding {
    /**
     * Root of the layout, returned by getRoot; bind casts the passed view to RelativeLayout, so
     * the layout's root element must be one.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView newImageview;

    @NonNull
    public final Button propertyLinesDialogBtnExit;

    @NonNull
    public final Button propertyLinesDialogCheckOutBtn;

    @NonNull
    public final TextView propertyLinesDialogDescription;

    @NonNull
    public final TextView propertyLinesTextview;

    @NonNull
    public final TextView quickAccessTextview;

    /**
     * Private, so instances come only from bind, after every argument has been checked for null.
     */
    private PropertyLinesDialogBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView newImageview, @NonNull Button propertyLinesDialogBtnExit,
            @NonNull Button propertyLinesDialogCheckOutBtn,
            @NonNull TextView propertyLinesDialogDescription,
            @NonNull TextView propertyLinesTextview, @NonNull TextView quickAccessTextview) {
        this.rootView = rootView;
        this.newImageview = newImageview;
        this.propertyLinesDialogBtnExit = propertyLinesDialogBtnExit;
        this.propertyLinesDialogCheckOutBtn = propertyLinesDialogCheckOutBtn;
        this.propertyLinesDialogDescription = propertyLinesDialogDescription;
        this.propertyLinesTextview = propertyLinesTextview;
        this.quickAccessTextview = quickAccessTextview;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment; with a null parent the inflater has no container
     * to build layout params for the root, so the caller must supply them when adding the view
     * somewhere.
     */
    @NonNull
    public static PropertyLinesDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PropertyLinesDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params for the root;
        // attaching stays false here and is done by hand below so that bind always receives the
        // layout root rather than the parent.
        View root = inflater.inflate(R.layout.property_lines_dialog, parent, false);
        // When attachToParent is true, parent must be non-null, otherwise addView is called on
        // null and throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PropertyLinesDialogBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; a missing one breaks out with its id.
        int id;
        // The order of the lookups decides which id is reported when several are missing: with
        // both new_imageview and quick_access_textview absent, the message names new_imageview.
        missingId: {
            id = R.id.new_imageview;
            ImageView newImageview = ViewBindings.findChildViewById(rootView, id);
            if (newImageview == null) {
                break missingId;
            }

            id = R.id.property_lines_dialog_btn_exit;
            Button propertyLinesDialogBtnExit = ViewBindings.findChildViewById(rootView, id);
            if (propertyLinesDialogBtnExit == null) {
                break missingId;
            }

            id = R.id.property_lines_dialog_check_out_btn;
            Button propertyLinesDialogCheckOutBtn = ViewBindings.findChildViewById(rootView, id);
            if (propertyLinesDialogCheckOutBtn == null) {
                break missingId;
            }

            id = R.id.property_lines_dialog_description;
            TextView propertyLinesDialogDescription = ViewBindings.findChildViewById(rootView, id);
            if (propertyLinesDialogDescription == null) {
                break missingId;
            }

            id = R.id.property_lines_textview;
            TextView propertyLinesTextview = ViewBindings.findChildViewById(rootView, id);
            if (propertyLinesTextview == null) {
                break missingId;
            }

            id = R.id.quick_access_textview;
            TextView quickAccessTextview = ViewBindings.findChildViewById(rootView, id);
            if (quickAccessTextview == null) {
                break missingId;
            }

            // Reached only when all lookups succeeded; the cast throws ClassCastException if
            // rootView is not a RelativeLayout, before any missing-view message could be built.
            return new PropertyLinesDialogBinding((RelativeLayout) rootView, newImageview,
                    propertyLinesDialogBtnExit, propertyLinesDialogCheckOutBtn,
                    propertyLinesDialogDescription, propertyLinesTextview, quickAccessTextview);
        }
        // The numeric id is turned into its resource name for the message, e.g.
        // "com.obdatec.app:id/new_imageview".
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means inflate and bind yield either a complete
        // binding or an exception, never a binding with empty fields.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
