/*
 * Holds typed references to the widgets of the prediction_week_view layout, so callers reach each
 * one through a field rather than repeated lookups. The inflate overloads build the view tree and
 * pass its root to bind. bind looks up each required child by ID, wraps each included sub-layout
 * in its own binding object, and only then calls the private constructor. The result is
 * all-or-nothing: either every field is filled, or bind throws a NullPointerException naming the
 * first ID it could not find. Fields are final and set once, so a binding reflects the tree as it
 * stood when bind ran.
 */
package com.obdatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.button.MaterialButton;
import com.mackhartley.roundedprogressbar.RoundedProgressBar;
import com.obdatec.app.R;

import eightbitlab.com.blurview.BlurView;

public final class PredictionWeekViewBinding implements ViewBinding {
    /**
     * The root of the inflated layout, kept private and handed out through getRoot; bind fills it
     * with the same object it stores in predictionScrollView.
     */
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final TextView amountOfForecastDays;

    @NonNull
    public final BlurView blurredView;

    @NonNull
    public final TextView dayPercentText;

    @NonNull
    public final CheckBox favoriteCheckbox;

    @NonNull
    public final LinearLayout footerLayout;

    /**
     * Fields typed as other binding classes stand for included sub-layouts. Each holds that
     * sub-layout's own child references, built by its bind method from the view found under this
     * root.
     */
    @NonNull
    public final PredictionInfoCardBinding infoCardPrediction;

    @NonNull
    public final RelativeLayout llPredictionWeekHeader;

    @NonNull
    public final ShimmerFrameLayout loadingView;

    @NonNull
    public final TextView locationTitle;

    @NonNull
    public final ImageView logoImageView;

    @NonNull
    public final TextView movementProbability;

    @NonNull
    public final PeakKillTimeUpgradeBinding peakKillTimeUpgradeView;

    @NonNull
    public final PeakKillTimeBinding peakKillTimeView;

    @NonNull
    public final PeakMovementAlertsBinding peakMovementAlertsView;

    @NonNull
    public final LinearLayout percentLayout;

    @NonNull
    public final TextView percentSign;

    @NonNull
    public final LinearLayout predictionHeader;

    @NonNull
    public final LinearLayout predictionLayout;

    @NonNull
    public final PredictionRutFreeBinding predictionRutFreeView;

    @NonNull
    public final PredictionRutBinding predictionRutView;

    /**
     * This is the same object as rootView, not a separate child. bind takes it by casting the root
     * instead of looking it up, so this field can never be the cause of a missing-view error.
     */
    @NonNull
    public final NestedScrollView predictionScrollView;

    @NonNull
    public final MaterialButton radarButton;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final HuntcastReviewDialogBinding reviewDialog;

    @NonNull
    public final RoundedProgressBar roundedSeekbar;

    @NonNull
    public final RutcastCountDownBinding rutcastCountdownView;

    @NonNull
    public final RutcastFreeBinding rutcastFreeView;

    @NonNull
    public final RutcastBinding rutcastView;

    @NonNull
    public final ImageView speciesIcon;

    @NonNull
    public final TextView todayText;

    @NonNull
    public final TodaysPredictionBinding todaysPredictionView;

    @NonNull
    public final LinearLayout topLayout;

    @NonNull
    public final UnlockFifteenDayHuntcastCtaBinding unlockFifteen;

    private PredictionWeekViewBinding(@NonNull NestedScrollView rootView,
            @NonNull TextView amountOfForecastDays, @NonNull BlurView blurredView,
            @NonNull TextView dayPercentText, @NonNull CheckBox favoriteCheckbox,
            @NonNull LinearLayout footerLayout,
            @NonNull PredictionInfoCardBinding infoCardPrediction,
            @NonNull RelativeLayout llPredictionWeekHeader, @NonNull ShimmerFrameLayout loadingView,
            @NonNull TextView locationTitle, @NonNull ImageView logoImageView,
            @NonNull TextView movementProbability,
            @NonNull PeakKillTimeUpgradeBinding peakKillTimeUpgradeView,
            @NonNull PeakKillTimeBinding peakKillTimeView,
            @NonNull PeakMovementAlertsBinding peakMovementAlertsView,
            @NonNull LinearLayout percentLayout, @NonNull TextView percentSign,
            @NonNull LinearLayout predictionHeader, @NonNull LinearLayout predictionLayout,
            @NonNull PredictionRutFreeBinding predictionRutFreeView,
            @NonNull PredictionRutBinding predictionRutView,
            @NonNull NestedScrollView predictionScrollView, @NonNull MaterialButton radarButton,
            @NonNull RecyclerView recyclerView, @NonNull HuntcastReviewDialogBinding reviewDialog,
            @NonNull RoundedProgressBar roundedSeekbar,
            @NonNull RutcastCountDownBinding rutcastCountdownView,
            @NonNull RutcastFreeBinding rutcastFreeView, @NonNull RutcastBinding rutcastView,
            @NonNull ImageView speciesIcon, @NonNull TextView todayText,
            @NonNull TodaysPredictionBinding todaysPredictionView,
            @NonNull LinearLayout topLayout,
            @NonNull UnlockFifteenDayHuntcastCtaBinding unlockFifteen) {
        // Plain field assignments with no checks; the null checks have already run in bind.
        this.rootView = rootView;
        this.amountOfForecastDays = amountOfForecastDays;
        this.blurredView = blurredView;
        this.dayPercentText = dayPercentText;
        this.favoriteCheckbox = favoriteCheckbox;
        this.footerLayout = footerLayout;
        this.infoCardPrediction = infoCardPrediction;
        this.llPredictionWeekHeader = llPredictionWeekHeader;
        this.loadingView = loadingView;
        this.locationTitle = locationTitle;
        this.logoImageView = logoImageView;
        this.movementProbability = movementProbability;
        this.peakKillTimeUpgradeView = peakKillTimeUpgradeView;
        this.peakKillTimeView = peakKillTimeView;
        this.peakMovementAlertsView = peakMovementAlertsView;
        this.percentLayout = percentLayout;
        this.percentSign = percentSign;
        this.predictionHeader = predictionHeader;
        this.predictionLayout = predictionLayout;
        this.predictionRutFreeView = predictionRutFreeView;
        this.predictionRutView = predictionRutView;
        this.predictionScrollView = predictionScrollView;
        this.radarButton = radarButton;
        this.recyclerView = recyclerView;
        this.reviewDialog = reviewDialog;
        this.roundedSeekbar = roundedSeekbar;
        this.rutcastCountdownView = rutcastCountdownView;
        this.rutcastFreeView = rutcastFreeView;
        this.rutcastView = rutcastView;
        this.speciesIcon = speciesIcon;
        this.todayText = todayText;
        this.todaysPredictionView = todaysPredictionView;
        this.topLayout = topLayout;
        this.unlockFifteen = unlockFifteen;
    }

    /**
     * Returns the root passed to bind. When the binding came from inflate with attachToParent
     * false, this is the view the caller must add to the screen.
     */
    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and without attaching. The root then gets no layout parameters from
     * a container, so it falls back to defaults when it is added to one later.
     */
    @NonNull
    public static PredictionWeekViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent is only honoured through addView below. A caller passing true must also pass
     * a non-null parent, because parent is dereferenced in that case.
     */
    @NonNull
    public static PredictionWeekViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, even when a parent is given. The parent is
        // used here only so the root's layout attributes are resolved against it; attaching is
        // done separately below.
        View root = inflater.inflate(R.layout.prediction_week_view, parent, false);
        // Attaching by hand here, instead of letting the inflater do it, means inflate still
        // returns the layout's own root. bind needs that root, since it casts it to
        // NestedScrollView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any view that carries this layout's children, whether it was just inflated or built
     * elsewhere. Every lookup and nested bind runs before any object is built, so a missing view
     * never yields a half-filled binding.
     */
    @NonNull
    public static PredictionWeekViewBinding bind(@NonNull View rootView) {
        // Any missing view breaks out with its ID, which is reported below.
        int id;
        // The labeled block is the single exit for every failed lookup. Each break jumps past the
        // return to the error code below, with id still holding the ID that failed.
        missingId: {
            // id is assigned before each lookup so that, on a break, it names the view that was
            // missing. For example, if favorite_checkbox is absent, the first three lookups
            // succeed, id is set to R.id.favorite_checkbox, and the lookup returns null. The break
            // then leaves id at that value, and the message reads "Missing required view with ID:
            // <package>:id/favorite_checkbox".
            id = R.id.amount_of_forecast_days;
            TextView amountOfForecastDays = ViewBindings.findChildViewById(rootView, id);
            if (amountOfForecastDays == null) {
                break missingId;
            }

            id = R.id.blurred_view;
            BlurView blurredView = ViewBindings.findChildViewById(rootView, id);
            if (blurredView == null) {
                break missingId;
            }

            id = R.id.day_percent_text;
            TextView dayPercentText = ViewBindings.findChildViewById(rootView, id);
            if (dayPercentText == null) {
                break missingId;
            }

            id = R.id.favorite_checkbox;
            CheckBox favoriteCheckbox = ViewBindings.findChildViewById(rootView, id);
            if (favoriteCheckbox == null) {
                break missingId;
            }

            id = R.id.footer_layout;
            LinearLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
            if (footerLayout == null) {
                break missingId;
            }

            // Included sub-layouts are first found as plain Views, because only their root is
            // visible from here. They are then passed to the matching binding's bind on the next
            // step.
            id = R.id.info_card_prediction;
            View infoCardPrediction = ViewBindings.findChildViewById(rootView, id);
            if (infoCardPrediction == null) {
                break missingId;
            }
            // The nested bind runs its own lookups inside the included view. If one of those
            // children is missing, that call throws with its own message, and this method's
            // message for the outer ID is never reached.
            PredictionInfoCardBinding binding_infoCardPrediction = PredictionInfoCardBinding.bind(infoCardPrediction);

            id = R.id.ll_prediction_week_header;
            RelativeLayout llPredictionWeekHeader = ViewBindings.findChildViewById(rootView, id);
            if (llPredictionWeekHeader == null) {
                break missingId;
            }

            id = R.id.loading_view;
            ShimmerFrameLayout loadingView = ViewBindings.findChildViewById(rootView, id);
            if (loadingView == null) {
                break missingId;
            }

            id = R.id.location_title;
            TextView locationTitle = ViewBindings.findChildViewById(rootView, id);
            if (locationTitle == null) {
                break missingId;
            }

            id = R.id.logo_image_view;
            ImageView logoImageView = ViewBindings.findChildViewById(rootView, id);
            if (logoImageView == null) {
                break missingId;
            }

            id = R.id.movement_probability;
            TextView movementProbability = ViewBindings.findChildViewById(rootView, id);
            if (movementProbability == null) {
                break missingId;
            }

            id = R.id.peak_kill_time_upgrade_view;
            View peakKillTimeUpgradeView = ViewBindings.findChildViewById(rootView, id);
            if (peakKillTimeUpgradeView == null) {
                break missingId;
            }
            PeakKillTimeUpgradeBinding binding_peakKillTimeUpgradeView = PeakKillTimeUpgradeBinding.bind(peakKillTimeUpgradeView);

            id = R.id.peak_kill_time_view;
            View peakKillTimeView = ViewBindings.findChildViewById(rootView, id);
            if (peakKillTimeView == null) {
                break missingId;
            }
            PeakKillTimeBinding binding_peakKillTimeView = PeakKillTimeBinding.bind(peakKillTimeView);

            id = R.id.peak_movement_alerts_view;
            View peakMovementAlertsView = ViewBindings.findChildViewById(rootView, id);
            if (peakMovementAlertsView == null) {
                break missingId;
            }
            PeakMovementAlertsBinding binding_peakMovementAlertsView = PeakMovementAlertsBinding.bind(peakMovementAlertsView);

            id = R.id.percent_layout;
            LinearLayout percentLayout = ViewBindings.findChildViewById(rootView, id);
            if (percentLayout == null) {
                break missingId;
            }

            id = R.id.percent_sign;
            TextView percentSign = ViewBindings.findChildViewById(rootView, id);
            if (percentSign == null) {
                break missingId;
            }

            id = R.id.prediction_header;
            LinearLayout predictionHeader = ViewBindings.findChildViewById(rootView, id);
            if (predictionHeader == null) {
                break missingId;
            }

            id = R.id.prediction_layout;
            LinearLayout predictionLayout = ViewBindings.findChildViewById(rootView, id);
            if (predictionLayout == null) {
                break missingId;
            }

            id = R.id.prediction_rut_free_view;
            View predictionRutFreeView = ViewBindings.findChildViewById(rootView, id);
            if (predictionRutFreeView == null) {
                break missingId;
            }
            PredictionRutFreeBinding binding_predictionRutFreeView = PredictionRutFreeBinding.bind(predictionRutFreeView);

            id = R.id.prediction_rut_view;
            View predictionRutView = ViewBindings.findChildViewById(rootView, id);
            if (predictionRutView == null) {
                break missingId;
            }
            PredictionRutBinding binding_predictionRutView = PredictionRutBinding.bind(predictionRutView);

            // findChildViewById searches beneath the root, not the root itself, so the root is
            // taken by a direct cast. If the layout's root were not a NestedScrollView, this cast
            // would throw ClassCastException, not the missing-view error.
            NestedScrollView predictionScrollView = (NestedScrollView) rootView;

            id = R.id.radar_button;
            MaterialButton radarButton = ViewBindings.findChildViewById(rootView, id);
            if (radarButton == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.review_dialog;
            View reviewDialog = ViewBindings.findChildViewById(rootView, id);
            if (reviewDialog == null) {
                break missingId;
            }
            HuntcastReviewDialogBinding binding_reviewDialog = HuntcastReviewDialogBinding.bind(reviewDialog);

            id = R.id.rounded_seekbar;
            RoundedProgressBar roundedSeekbar = ViewBindings.findChildViewById(rootView, id);
            if (roundedSeekbar == null) {
                break missingId;
            }

            id = R.id.rutcast_countdown_view;
            View rutcastCountdownView = ViewBindings.findChildViewById(rootView, id);
            if (rutcastCountdownView == null) {
                break missingId;
            }
            RutcastCountDownBinding binding_rutcastCountdownView = RutcastCountDownBinding.bind(rutcastCountdownView);

            id = R.id.rutcast_free_view;
            View rutcastFreeView = ViewBindings.findChildViewById(rootView, id);
            if (rutcastFreeView == null) {
                break missingId;
            }
            RutcastFreeBinding binding_rutcastFreeView = RutcastFreeBinding.bind(rutcastFreeView);

            id = R.id.rutcast_view;
            View rutcastView = ViewBindings.findChildViewById(rootView, id);
            if (rutcastView == null) {
                break missingId;
            }
            RutcastBinding binding_rutcastView = RutcastBinding.bind(rutcastView);

            id = R.id.species_icon;
            ImageView speciesIcon = ViewBindings.findChildViewById(rootView, id);
            if (speciesIcon == null) {
                break missingId;
            }

            id = R.id.today_text;
            TextView todayText = ViewBindings.findChildViewById(rootView, id);
            if (todayText == null) {
                break missingId;
            }

            id = R.id.todays_prediction_view;
            View todaysPredictionView = ViewBindings.findChildViewById(rootView, id);
            if (todaysPredictionView == null) {
                break missingId;
            }
            TodaysPredictionBinding binding_todaysPredictionView = TodaysPredictionBinding.bind(todaysPredictionView);

            id = R.id.top_layout;
            LinearLayout topLayout = ViewBindings.findChildViewById(rootView, id);
            if (topLayout == null) {
                break missingId;
            }

            id = R.id.unlock_fifteen;
            View unlockFifteen = ViewBindings.findChildViewById(rootView, id);
            if (unlockFifteen == null) {
                break missingId;
            }
            UnlockFifteenDayHuntcastCtaBinding binding_unlockFifteen = UnlockFifteenDayHuntcastCtaBinding.bind(unlockFifteen);

            // Arguments are positional and many share a type, such as the five TextViews and the
            // five LinearLayouts. Swapping two of them would still compile, but would bind the
            // wrong widget to a field, so the order must match the constructor exactly.
            return new PredictionWeekViewBinding((NestedScrollView) rootView, amountOfForecastDays,
                    blurredView, dayPercentText, favoriteCheckbox, footerLayout,
                    binding_infoCardPrediction, llPredictionWeekHeader, loadingView, locationTitle,
                    logoImageView, movementProbability, binding_peakKillTimeUpgradeView,
                    binding_peakKillTimeView, binding_peakMovementAlertsView, percentLayout,
                    percentSign, predictionHeader, predictionLayout, binding_predictionRutFreeView,
                    binding_predictionRutView, predictionScrollView, radarButton, recyclerView,
                    binding_reviewDialog, roundedSeekbar, binding_rutcastCountdownView,
                    binding_rutcastFreeView, binding_rutcastView, speciesIcon, todayText,
                    binding_todaysPredictionView, topLayout, binding_unlockFifteen);
        }
        // Reached only by a break from the block above. getResourceName turns the numeric ID into
        // its "package:id/name" form so the message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException is thrown rather than a null being returned, so callers never get
        // a binding with a missing required view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
