/*
 * Binds the radar_layout screen: a map view, a recycler view, playback and menu cards, legends, a
 * progress indicator and an embedded offline panel, all under a RelativeLayout root. bind looks up
 * each child one after another and, for the embedded panel, delegates to
 * RadarOfflineLayoutBinding.bind, so that panel's own children are checked in the same call. The
 * result exposes every child as a non-null public final field, with the nested binding reachable
 * through radarOffline. Instances come only from inflate or bind.
 */
package com.obdatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.mapbox.mapboxsdk.maps.MapView;
import com.obdatec.app.R;

public final class RadarLayoutBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Held as a plain View, so code using it can rely only on View methods without a cast.
     */
    @NonNull
    public final View bottomView;

    @NonNull
    public final MaterialCardView currentLocationNav;

    @NonNull
    public final TextView dateText;

    @NonNull
    public final MaterialButton doneButton;

    @NonNull
    public final MaterialCardView getPreviewButton;

    @NonNull
    public final ImageView gradientLegend;

    @NonNull
    public final ImageView gradientLegendSmall;

    @NonNull
    public final LinearLayout hourLayout;

    @NonNull
    public final MaterialCardView legendCard;

    @NonNull
    public final MaterialCardView legendCardSmall;

    @NonNull
    public final LinearProgressIndicator linearProgressIndicator;

    @NonNull
    public final ImageView lockIconImage;

    /**
     * The map widget as found in the layout; the binding only stores the reference.
     */
    @NonNull
    public final MapView mapview;

    @NonNull
    public final MaterialCardView menu;

    @NonNull
    public final ImageView menuSelectionImage;

    @NonNull
    public final ImageView navIcon;

    @NonNull
    public final ImageView pauseIcon;

    @NonNull
    public final MaterialCardView play;

    @NonNull
    public final ImageView playIcon;

    @NonNull
    public final MaterialCardView previewCardview;

    /**
     * Not a view but the binding of the included offline panel; its root view is
     * radarOffline.getRoot(), and its children are reached through that binding's own fields.
     */
    @NonNull
    public final RadarOfflineLayoutBinding radarOffline;

    @NonNull
    public final RecyclerView recyclerview;

    /**
     * Many parameters share a type, such as the several ImageView and MaterialCardView ones, so
     * swapping two arguments in the call from bind would still compile but would attach fields to
     * the wrong views.
     */
    private RadarLayoutBinding(@NonNull RelativeLayout rootView, @NonNull View bottomView,
            @NonNull MaterialCardView currentLocationNav, @NonNull TextView dateText,
            @NonNull MaterialButton doneButton, @NonNull MaterialCardView getPreviewButton,
            @NonNull ImageView gradientLegend, @NonNull ImageView gradientLegendSmall,
            @NonNull LinearLayout hourLayout, @NonNull MaterialCardView legendCard,
            @NonNull MaterialCardView legendCardSmall,
            @NonNull LinearProgressIndicator linearProgressIndicator,
            @NonNull ImageView lockIconImage, @NonNull MapView mapview,
            @NonNull MaterialCardView menu, @NonNull ImageView menuSelectionImage,
            @NonNull ImageView navIcon, @NonNull ImageView pauseIcon, @NonNull MaterialCardView play,
            @NonNull ImageView playIcon, @NonNull MaterialCardView previewCardview,
            @NonNull RadarOfflineLayoutBinding radarOffline,
            @NonNull RecyclerView recyclerview) {
        this.rootView = rootView;
        this.bottomView = bottomView;
        this.currentLocationNav = currentLocationNav;
        this.dateText = dateText;
        this.doneButton = doneButton;
        this.getPreviewButton = getPreviewButton;
        this.gradientLegend = gradientLegend;
        this.gradientLegendSmall = gradientLegendSmall;
        this.hourLayout = hourLayout;
        this.legendCard = legendCard;
        this.legendCardSmall = legendCardSmall;
        this.linearProgressIndicator = linearProgressIndicator;
        this.lockIconImage = lockIconImage;
        this.mapview = mapview;
        this.menu = menu;
        this.menuSelectionImage = menuSelectionImage;
        this.navIcon = navIcon;
        this.pauseIcon = pauseIcon;
        this.play = play;
        this.playIcon = playIcon;
        this.previewCardview = previewCardview;
        this.radarOffline = radarOffline;
        this.recyclerview = recyclerview;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RadarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RadarLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only for layout params; attaching is done by hand so bind receives
        // the layout root, not the parent.
        View root = inflater.inflate(R.layout.radar_layout, parent, false);
        // parent must be non-null when attachToParent is true, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RadarLayoutBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; a missing one breaks out with its id.
        int id;
        missingId: {
            // Lookups run in a fixed order, and the first child not found ends the block: with
            // date_text and recyclerview both absent, only date_text is reported.
            id = R.id.bottom_view;
            View bottomView = ViewBindings.findChildViewById(rootView, id);
            if (bottomView == null) {
                break missingId;
            }

            id = R.id.current_location_nav;
            MaterialCardView currentLocationNav = ViewBindings.findChildViewById(rootView, id);
            if (currentLocationNav == null) {
                break missingId;
            }

            id = R.id.date_text;
            TextView dateText = ViewBindings.findChildViewById(rootView, id);
            if (dateText == null) {
                break missingId;
            }

            id = R.id.done_button;
            MaterialButton doneButton = ViewBindings.findChildViewById(rootView, id);
            if (doneButton == null) {
                break missingId;
            }

            id = R.id.get_preview_button;
            MaterialCardView getPreviewButton = ViewBindings.findChildViewById(rootView, id);
            if (getPreviewButton == null) {
                break missingId;
            }

            id = R.id.gradient_legend;
            ImageView gradientLegend = ViewBindings.findChildViewById(rootView, id);
            if (gradientLegend == null) {
                break missingId;
            }

            id = R.id.gradient_legend_small;
            ImageView gradientLegendSmall = ViewBindings.findChildViewById(rootView, id);
            if (gradientLegendSmall == null) {
                break missingId;
            }

            id = R.id.hour_layout;
            LinearLayout hourLayout = ViewBindings.findChildViewById(rootView, id);
            if (hourLayout == null) {
                break missingId;
            }

            id = R.id.legend_card;
            MaterialCardView legendCard = ViewBindings.findChildViewById(rootView, id);
            if (legendCard == null) {
                break missingId;
            }

            id = R.id.legend_card_small;
            MaterialCardView legendCardSmall = ViewBindings.findChildViewById(rootView, id);
            if (legendCardSmall == null) {
                break missingId;
            }

            // findChildViewById is generic in its return type, so the assignment compiles without
            // a cast; a view of another class under this id would fail with ClassCastException
            // here rather than with the missing-view message.
            id = R.id.linear_progress_indicator;
            LinearProgressIndicator linearProgressIndicator = ViewBindings.findChildViewById(rootView, id);
            if (linearProgressIndicator == null) {
                break missingId;
            }

            id = R.id.lock_icon_image;
            ImageView lockIconImage = ViewBindings.findChildViewById(rootView, id);
            if (lockIconImage == null) {
                break missingId;
            }

            id = R.id.mapview;
            MapView mapview = ViewBindings.findChildViewById(rootView, id);
            if (mapview == null) {
                break missingId;
            }

            id = R.id.menu;
            MaterialCardView menu = ViewBindings.findChildViewById(rootView, id);
            if (menu == null) {
                break missingId;
            }

            id = R.id.menu_selection_image;
            ImageView menuSelectionImage = ViewBindings.findChildViewById(rootView, id);
            if (menuSelectionImage == null) {
                break missingId;
            }

            id = R.id.nav_icon;
            ImageView navIcon = ViewBindings.findChildViewById(rootView, id);
            if (navIcon == null) {
                break missingId;
            }

            id = R.id.pause_icon;
            ImageView pauseIcon = ViewBindings.findChildViewById(rootView, id);
            if (pauseIcon == null) {
                break missingId;
            }

            id = R.id.play;
            MaterialCardView play = ViewBindings.findChildViewById(rootView, id);
            if (play == null) {
                break missingId;
            }

            id = R.id.play_icon;
            ImageView playIcon = ViewBindings.findChildViewById(rootView, id);
            if (playIcon == null) {
                break missingId;
            }

            id = R.id.preview_cardview;
            MaterialCardView previewCardview = ViewBindings.findChildViewById(rootView, id);
            if (previewCardview == null) {
                break missingId;
            }

            id = R.id.radar_offline;
            // Looked up as a plain View first, so a missing include is reported under the
            // radar_offline id like every other child.
            View radarOffline = ViewBindings.findChildViewById(rootView, id);
            if (radarOffline == null) {
                break missingId;
            }
            // The nested bind checks the panel's own children and its RelativeLayout root; if one
            // is missing it throws its own NullPointerException naming that child, which leaves
            // this method before recyclerview is looked up.
            RadarOfflineLayoutBinding binding_radarOffline = RadarOfflineLayoutBinding.bind(radarOffline);

            // id is reassigned after the nested bind, so a missing recyclerview is reported under
            // its own name, not under radar_offline.
            id = R.id.recyclerview;
            RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
            if (recyclerview == null) {
                break missingId;
            }

            // Reached only after every lookup and the nested bind succeeded; the argument order
            // must match the constructor's parameter order exactly.
            return new RadarLayoutBinding((RelativeLayout) rootView, bottomView, currentLocationNav,
                    dateText, doneButton, getPreviewButton, gradientLegend, gradientLegendSmall,
                    hourLayout, legendCard, legendCardSmall, linearProgressIndicator, lockIconImage,
                    mapview, menu, menuSelectionImage, navIcon, pauseIcon, play, playIcon,
                    previewCardview, binding_radarOffline, recyclerview);
        }
        // The id left from the failed step is turned into its resource name; if mapview were
        // absent, the message would end in id/mapview.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
