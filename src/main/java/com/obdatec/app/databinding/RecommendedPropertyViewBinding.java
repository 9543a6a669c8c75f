/*
 * Binds recommended_property_view, a RelativeLayout showing an image together with price, address
 * and status text views. inflate builds the tree and always finishes in bind, which resolves the
 * four children in a fixed order and builds the binding only if all are present. A missing child
 * produces a NullPointerException naming it, so callers never receive a binding with null fields.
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

public final class RecommendedPropertyViewBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView propertyStatusTextView;

    @NonNull
    public final TextView recommendedAddressTextView;

    @NonNull
    public final ImageView recommendedImageView;

    @NonNull
    public final TextView recommendedPriceTextView;

    /**
     * Three parameters are TextView, so swapping status, address or price arguments in the call
     * from bind would compile but show text in the wrong view.
     */
    private RecommendedPropertyViewBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView propertyStatusTextView,
            @NonNull TextView recommendedAddressTextView, @NonNull ImageView recommendedImageView,
            @NonNull TextView recommendedPriceTextView) {
        this.rootView = rootView;
        this.propertyStatusTextView = propertyStatusTextView;
        this.recommendedAddressTextView = recommendedAddressTextView;
        this.recommendedImageView = recommendedImageView;
        this.recommendedPriceTextView = recommendedPriceTextView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RecommendedPropertyViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecommendedPropertyViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params; attaching is done below so bind always receives
        // the layout root rather than the parent.
        View root = inflater.inflate(R.layout.recommended_property_view, parent, false);
        // parent must be non-null when attachToParent is true, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecommendedPropertyViewBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; a missing one breaks out with its id.
        int id;
        missingId: {
            // The first child not found ends the lookups: with both property_status_text_view and
            // recommended_price_text_view absent, only the status view is named.
            id = R.id.property_status_text_view;
            TextView propertyStatusTextView = ViewBindings.findChildViewById(rootView, id);
            if (propertyStatusTextView == null) {
                break missingId;
            }

            id = R.id.recommended_address_text_view;
            TextView recommendedAddressTextView = ViewBindings.findChildViewById(rootView, id);
            if (recommendedAddressTextView == null) {
                break missingId;
            }

            id = R.id.recommended_image_view;
            ImageView recommendedImageView = ViewBindings.findChildViewById(rootView, id);
            if (recommendedImageView == null) {
                break missingId;
            }

            id = R.id.recommended_price_text_view;
            TextView recommendedPriceTextView = ViewBindings.findChildViewById(rootView, id);
            if (recommendedPriceTextView == null) {
                break missingId;
            }

            // Reached only when all four lookups succeeded; the cast throws ClassCastException if
            // rootView is not a RelativeLayout.
            return new RecommendedPropertyViewBinding((RelativeLayout) rootView,
                    propertyStatusTextView, recommendedAddressTextView, recommendedImageView,
                    recommendedPriceTextView);
        }
        // id still holds the id of the failed lookup, so a missing recommended_image_view yields a
        // message ending in id/recommended_image_view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
