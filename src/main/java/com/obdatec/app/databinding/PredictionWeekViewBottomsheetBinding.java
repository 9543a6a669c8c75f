/*
 * Binds the prediction_week_view_bottomsheet layout to typed fields so callers reach its views
 * without their own lookups. Either inflate overload inflates the layout and hands the root to
 * bind. Bind searches under that root for each required id in turn, passes twelve of the found
 * views to other binding classes' bind methods, and gives the results to the private constructor.
 * The fields are final and set once there, so a binding reflects the view tree as it stood when
 * bind ran. If any id is not found, bind throws instead of returning a partly filled object.
 */
package com.obdatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageButton;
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
import com.mackhartley.roundedprogressbar.RoundedProgressBar;
import com.obdatec.app.R;
import com.obdatec.custom.views.other.SMTSliderView;

public final class PredictionWeekViewBottomsheetBinding implements ViewBinding {
  /**
   * Private and typed as RelativeLayout. Bind casts the view it is given, so a layout whose top
   * element is another type fails there with ClassCastException. Callers read it only through
   * getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton back;

  @NonNull
  public final TextView dayPercentText;

  @NonNull
  public final CheckBox favoriteCheckbox;

  @NonNull
  public final LinearLayout footerLayout;

  /**
   * This and the other fields of a Binding type hold a binding object, not a View. Bind found a
   * child view under this id and passed it to that class's own bind, so the views inside it are
   * reached through that object's members.
   */
  @NonNull
  public final PredictionInfoCardBinding infoCardPrediction;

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
  public final LinearLayout predictionLayout;

  @NonNull
  public final PredictionRutFreeBinding predictionRutFreeView;

  @NonNull
  public final PredictionRutBinding predictionRutView;

  @NonNull
  public final NestedScrollView predictionScrollView;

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
  public final SMTSliderView sliderView;

  @NonNull
  public final ImageView speciesIcon;

  @NonNull
  public final TextView todayText;

  @NonNull
  public final TodaysPredictionBinding todaysPredictionView;

  @NonNull
  public final WindcastPromoBinding windcastPromoView;

  /**
   * Private, so bind is the only path that builds an instance, and each plain view argument has
   * already passed a null check. Parameters follow the fields' alphabetical order. Several share a
   * type (five TextView, three LinearLayout, two ImageView), so a swapped pair in the call from
   * bind would still compile; keep the two lists aligned when adding a view.
   */
  private PredictionWeekViewBottomsheetBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton back, @NonNull TextView dayPercentText,
      @NonNull CheckBox favoriteCheckbox, @NonNull LinearLayout footerLayout,
      @NonNull PredictionInfoCardBinding infoCardPrediction,
      @NonNull ShimmerFrameLayout loadingView, @NonNull TextView locationTitle,
      @NonNull ImageView logoImageView, @NonNull TextView movementProbability,
      @NonNull PeakKillTimeUpgradeBinding peakKillTimeUpgradeView,
      @NonNull PeakKillTimeBinding peakKillTimeView,
      @NonNull PeakMovementAlertsBinding peakMovementAlertsView,
      @NonNull LinearLayout percentLayout, @NonNull TextView percentSign,
      @NonNull LinearLayout predictionLayout,
      @NonNull PredictionRutFreeBinding predictionRutFreeView,
      @NonNull PredictionRutBinding predictionRutView,
      @NonNull NestedScrollView predictionScrollView, @NonNull RecyclerView recyclerView,
      @NonNull HuntcastReviewDialogBinding reviewDialog,
      @NonNull RoundedProgressBar roundedSeekbar,
      @NonNull RutcastCountDownBinding rutcastCountdownView,
      @NonNull RutcastFreeBinding rutcastFreeView, @NonNull RutcastBinding rutcastView,
      @NonNull SMTSliderView sliderView, @NonNull ImageView speciesIcon,
      @NonNull TextView todayText, @NonNull TodaysPredictionBinding todaysPredictionView,
      @NonNull WindcastPromoBinding windcastPromoView) {
    this.rootView = rootView;
    this.back = back;
    this.dayPercentText = dayPercentText;
    this.favoriteCheckbox = favoriteCheckbox;
    this.footerLayout = footerLayout;
    this.infoCardPrediction = infoCardPrediction;
    this.loadingView = loadingView;
    this.locationTitle = locationTitle;
    this.logoImageView = logoImageView;
    this.movementProbability = movementProbability;
    this.peakKillTimeUpgradeView = peakKillTimeUpgradeView;
    this.peakKillTimeView = peakKillTimeView;
    this.peakMovementAlertsView = peakMovementAlertsView;
    this.percentLayout = percentLayout;
    this.percentSign = percentSign;
    this.predictionLayout = predictionLayout;
    this.predictionRutFreeView = predictionRutFreeView;
    this.predictionRutView = predictionRutView;
    this.predictionScrollView = predictionScrollView;
    this.recyclerView = recyclerView;
    this.reviewDialog = reviewDialog;
    this.roundedSeekbar = roundedSeekbar;
    this.rutcastCountdownView = rutcastCountdownView;
    this.rutcastFreeView = rutcastFreeView;
    this.rutcastView = rutcastView;
    this.sliderView = sliderView;
    this.speciesIcon = speciesIcon;
    this.todayText = todayText;
    this.todaysPredictionView = todaysPredictionView;
    this.windcastPromoView = windcastPromoView;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, the same object bind received, so
   * callers can use layout-specific methods without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment; the caller must add getRoot() wherever the layout
   * belongs.
   */
  @NonNull
  public static PredictionWeekViewBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent with attachment off, so the inflater can still build the root's layout
   * params from parent, then attaches with addView only when asked. When attachToParent is true,
   * parent must be non-null, or the addView call throws NullPointerException.
   */
  @NonNull
  public static PredictionWeekViewBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout resource named here must carry every id that bind searches for; changing the XML
    // without updating this class makes bind throw at inflation.
    View root = inflater.inflate(R.layout.prediction_week_view_bottomsheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PredictionWeekViewBottomsheetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup that comes back null breaks out of this labeled block, skipping the return and
    // landing on the throw below, with id still holding the id that failed. Lookups run in the
    // order written, so only the first absent view is reported. If both percent_sign and
    // today_text were missing, the message would name percent_sign, the fourteenth lookup, and
    // today_text would never be searched.
    missingId: {
      id = R.id.back;
      ImageButton back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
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

      id = R.id.info_card_prediction;
      // Fetched as a plain View and null-checked before the nested bind below, so an absent
      // container is reported under this layout's own id rather than being handed to that bind.
      View infoCardPrediction = ViewBindings.findChildViewById(rootView, id);
      if (infoCardPrediction == null) {
        break missingId;
      }
      PredictionInfoCardBinding binding_infoCardPrediction = PredictionInfoCardBinding.bind(infoCardPrediction);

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

      id = R.id.prediction_scroll_view;
      NestedScrollView predictionScrollView = ViewBindings.findChildViewById(rootView, id);
      if (predictionScrollView == null) {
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

      id = R.id.slider_view;
      SMTSliderView sliderView = ViewBindings.findChildViewById(rootView, id);
      if (sliderView == null) {
        break missingId;
      }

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

      id = R.id.windcast_promo_view;
      View windcastPromoView = ViewBindings.findChildViewById(rootView, id);
      if (windcastPromoView == null) {
        break missingId;
      }
      WindcastPromoBinding binding_windcastPromoView = WindcastPromoBinding.bind(windcastPromoView);

      // Reached only when every lookup above succeeded. The root is not searched for but taken as
      // given and cast.
      return new PredictionWeekViewBottomsheetBinding((RelativeLayout) rootView, back, dayPercentText,
          favoriteCheckbox, footerLayout, binding_infoCardPrediction, loadingView, locationTitle,
          logoImageView, movementProbability, binding_peakKillTimeUpgradeView,
          binding_peakKillTimeView, binding_peakMovementAlertsView, percentLayout, percentSign,
          predictionLayout, binding_predictionRutFreeView, binding_predictionRutView,
          predictionScrollView, recyclerView, binding_reviewDialog, roundedSeekbar,
          binding_rutcastCountdownView, binding_rutcastFreeView, binding_rutcastView, sliderView,
          speciesIcon, todayText, binding_todaysPredictionView, binding_windcastPromoView);
    }
    // getResourceName turns the integer id back into a name of the form package:id/entry, so the
    // message names the layout entry rather than a number. For example, a missing recycler_view
    // yields the prefix followed by its package and id/recycler_view.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so inflate and bind declare nothing. Callers see the failure at
    // the first inflation of a layout that no longer matches this class.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
