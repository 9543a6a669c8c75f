/*
 * Wraps the free_rutcast_layout view tree in an object whose public final fields hold typed
 * references to its views, so callers do one set of lookups instead of calling findViewById again
 * and again. Both inflate methods build the tree and pass it to bind, or a caller hands an
 * existing tree straight to bind. bind resolves each required id in a fixed order and calls the
 * private constructor only after all of them succeed, so an instance never has an empty field. Two
 * fields hold nested bindings for included sub-layouts rather than views. Every field is final, so
 * views swapped in later are not reflected.
 */
package com.obdatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.PlayerView;
import com.obdatec.app.R;

public final class FreeRutcastLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the passed view to RelativeLayout, so a root of any other type
   * makes bind throw ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView afterVideoImage;

  @NonNull
  public final ImageView algorithmImage;

  @NonNull
  public final Button btnPurchase;

  @NonNull
  public final ImageView callToActionImage;

  @NonNull
  public final ImageView darkDropDown;

  @NonNull
  public final ImageView imageviewHwLogo;

  @NonNull
  public final TextView latestData;

  @NonNull
  public final RelativeLayout llBackgroundImage;

  @NonNull
  public final LinearLayout llBlurryBackground;

  /**
   * This is the same object as rootView. bind assigns the cast root here instead of searching for
   * it, so this field and getRoot() always return the same view.
   */
  @NonNull
  public final RelativeLayout llRutcastFree;

  /**
   * A nested binding, not a view. bind finds the view with id novice_pro_elite and passes it to
   * NoviceProEliteLayoutBinding.bind. It stores that result here, so the sub-layout's views are
   * reached through this object.
   */
  @NonNull
  public final NoviceProEliteLayoutBinding noviceProElite;

  @NonNull
  public final PlayerView playerView;

  /**
   * A nested binding built the same way as noviceProElite, from the view with id pro_elite.
   */
  @NonNull
  public final ProEliteLayoutBinding proElite;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerviewMembership;

  @NonNull
  public final RelativeLayout rlMembership;

  @NonNull
  public final RelativeLayout rlVideo;

  @NonNull
  public final TextView rutAlgorithmTv;

  @NonNull
  public final RelativeLayout rutcastAlgorithmRl;

  @NonNull
  public final ImageView rutcastLogo;

  @NonNull
  public final ScrollView scrollview;

  @NonNull
  public final CardView startYourFreeTrial;

  @NonNull
  public final ImageButton subscriptionExit;

  @NonNull
  public final SwitchCompat switchMembership;

  @NonNull
  public final TextView termsAndConditions;

  @NonNull
  public final TextView textviewProSet;

  @NonNull
  public final TextView tvSwitchMonthly;

  @NonNull
  public final TextView tvSwitchYearly;

  @NonNull
  public final TextView userLocationFree;

  @NonNull
  public final TextView whyTheRutMatters;

  /**
   * Only bind calls this, after every lookup has passed. Many parameters share a type, so a
   * swapped argument would still compile; the order here must match the call in bind.
   */
  private FreeRutcastLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView afterVideoImage,
      @NonNull ImageView algorithmImage, @NonNull Button btnPurchase,
      @NonNull ImageView callToActionImage, @NonNull ImageView darkDropDown,
      @NonNull ImageView imageviewHwLogo, @NonNull TextView latestData,
      @NonNull RelativeLayout llBackgroundImage, @NonNull LinearLayout llBlurryBackground,
      @NonNull RelativeLayout llRutcastFree, @NonNull NoviceProEliteLayoutBinding noviceProElite,
      @NonNull PlayerView playerView, @NonNull ProEliteLayoutBinding proElite,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerviewMembership,
      @NonNull RelativeLayout rlMembership, @NonNull RelativeLayout rlVideo,
      @NonNull TextView rutAlgorithmTv, @NonNull RelativeLayout rutcastAlgorithmRl,
      @NonNull ImageView rutcastLogo, @NonNull ScrollView scrollview,
      @NonNull CardView startYourFreeTrial, @NonNull ImageButton subscriptionExit,
      @NonNull SwitchCompat switchMembership, @NonNull TextView termsAndConditions,
      @NonNull TextView textviewProSet, @NonNull TextView tvSwitchMonthly,
      @NonNull TextView tvSwitchYearly, @NonNull TextView userLocationFree,
      @NonNull TextView whyTheRutMatters) {
    this.rootView = rootView;
    this.afterVideoImage = afterVideoImage;
    this.algorithmImage = algorithmImage;
    this.btnPurchase = btnPurchase;
    this.callToActionImage = callToActionImage;
    this.darkDropDown = darkDropDown;
    this.imageviewHwLogo = imageviewHwLogo;
    this.latestData = latestData;
    this.llBackgroundImage = llBackgroundImage;
    this.llBlurryBackground = llBlurryBackground;
    this.llRutcastFree = llRutcastFree;
    this.noviceProElite = noviceProElite;
    this.playerView = playerView;
    this.proElite = proElite;
    this.progressBar = progressBar;
    this.recyclerviewMembership = recyclerviewMembership;
    this.rlMembership = rlMembership;
    this.rlVideo = rlVideo;
    this.rutAlgorithmTv = rutAlgorithmTv;
    this.rutcastAlgorithmRl = rutcastAlgorithmRl;
    this.rutcastLogo = rutcastLogo;
    this.scrollview = scrollview;
    this.startYourFreeTrial = startYourFreeTrial;
    this.subscriptionExit = subscriptionExit;
    this.switchMembership = switchMembership;
    this.termsAndConditions = termsAndConditions;
    this.textviewProSet = textviewProSet;
    this.tvSwitchMonthly = tvSwitchMonthly;
    this.tvSwitchYearly = tvSwitchYearly;
    this.userLocationFree = userLocationFree;
    this.whyTheRutMatters = whyTheRutMatters;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, so callers can use RelativeLayout
   * methods without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater ignores the layout_* attributes of the layout's top element.
   * Use the three-argument form when the eventual parent is known.
   */
  @NonNull
  public static FreeRutcastLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FreeRutcastLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // without attaching. With attachToRoot true, inflate would return parent instead of the
    // layout's own top view, and bind needs that top view.
    View root = inflater.inflate(R.layout.free_rutcast_layout, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException. The view is added before bind runs, so if bind then throws, the view
    // stays attached to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a tree from any source and searches only below rootView. Each successful call returns
   * a new binding, so binding one tree twice gives two objects that share the same views.
   */
  @NonNull
  public static FreeRutcastLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Labeled block: a failed lookup breaks to the code after the block with id still naming the
    // missing view, and success returns from inside. The throw after the block is reached only on
    // failure.
    missingId: {
      id = R.id.after_video_image;
      // ViewBindings.findChildViewById searches the children of rootView, not rootView itself. It
      // returns null when no descendant has the id or when rootView is not a ViewGroup.
      ImageView afterVideoImage = ViewBindings.findChildViewById(rootView, id);
      if (afterVideoImage == null) {
        break missingId;
      }

      id = R.id.algorithm_image;
      ImageView algorithmImage = ViewBindings.findChildViewById(rootView, id);
      if (algorithmImage == null) {
        break missingId;
      }

      id = R.id.btn_purchase;
      Button btnPurchase = ViewBindings.findChildViewById(rootView, id);
      if (btnPurchase == null) {
        break missingId;
      }

      id = R.id.call_to_action_image;
      ImageView callToActionImage = ViewBindings.findChildViewById(rootView, id);
      if (callToActionImage == null) {
        break missingId;
      }

      id = R.id.dark_drop_down;
      ImageView darkDropDown = ViewBindings.findChildViewById(rootView, id);
      if (darkDropDown == null) {
        break missingId;
      }

      id = R.id.imageview_hw_logo;
      ImageView imageviewHwLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageviewHwLogo == null) {
        break missingId;
      }

      id = R.id.latest_data;
      TextView latestData = ViewBindings.findChildViewById(rootView, id);
      if (latestData == null) {
        break missingId;
      }

      id = R.id.ll_background_image;
      RelativeLayout llBackgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (llBackgroundImage == null) {
        break missingId;
      }

      id = R.id.ll_blurry_background;
      LinearLayout llBlurryBackground = ViewBindings.findChildViewById(rootView, id);
      if (llBlurryBackground == null) {
        break missingId;
      }

      // The root is taken by casting because findChildViewById never checks rootView itself. A
      // root that is not a RelativeLayout fails here with ClassCastException, after the first nine
      // lookups have passed.
      RelativeLayout llRutcastFree = (RelativeLayout) rootView;

      id = R.id.novice_pro_elite;
      // Found as a plain View and handed to NoviceProEliteLayoutBinding.bind. An exception from
      // that call is not caught here, so it leaves this method directly instead of through the
      // missingId path.
      View noviceProElite = ViewBindings.findChildViewById(rootView, id);
      if (noviceProElite == null) {
        break missingId;
      }
      NoviceProEliteLayoutBinding binding_noviceProElite = NoviceProEliteLayoutBinding.bind(noviceProElite);

      id = R.id.player_view;
      PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.pro_elite;
      View proElite = ViewBindings.findChildViewById(rootView, id);
      if (proElite == null) {
        break missingId;
      }
      ProEliteLayoutBinding binding_proElite = ProEliteLayoutBinding.bind(proElite);

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recyclerview_membership;
      RecyclerView recyclerviewMembership = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewMembership == null) {
        break missingId;
      }

      id = R.id.rl_membership;
      RelativeLayout rlMembership = ViewBindings.findChildViewById(rootView, id);
      if (rlMembership == null) {
        break missingId;
      }

      id = R.id.rl_video;
      RelativeLayout rlVideo = ViewBindings.findChildViewById(rootView, id);
      if (rlVideo == null) {
        break missingId;
      }

      id = R.id.rut_algorithmTv;
      TextView rutAlgorithmTv = ViewBindings.findChildViewById(rootView, id);
      if (rutAlgorithmTv == null) {
        break missingId;
      }

      id = R.id.rutcast_algorithm_rl;
      RelativeLayout rutcastAlgorithmRl = ViewBindings.findChildViewById(rootView, id);
      if (rutcastAlgorithmRl == null) {
        break missingId;
      }

      id = R.id.rutcast_logo;
      ImageView rutcastLogo = ViewBindings.findChildViewById(rootView, id);
      if (rutcastLogo == null) {
        break missingId;
      }

      id = R.id.scrollview;
      ScrollView scrollview = ViewBindings.findChildViewById(rootView, id);
      if (scrollview == null) {
        break missingId;
      }

      id = R.id.start_your_free_trial;
      CardView startYourFreeTrial = ViewBindings.findChildViewById(rootView, id);
      if (startYourFreeTrial == null) {
        break missingId;
      }

      id = R.id.subscription_exit;
      ImageButton subscriptionExit = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionExit == null) {
        break missingId;
      }

      id = R.id.switch_membership;
      SwitchCompat switchMembership = ViewBindings.findChildViewById(rootView, id);
      if (switchMembership == null) {
        break missingId;
      }

      id = R.id.terms_and_conditions;
      TextView termsAndConditions = ViewBindings.findChildViewById(rootView, id);
      if (termsAndConditions == null) {
        break missingId;
      }

      id = R.id.textview_pro_set;
      TextView textviewProSet = ViewBindings.findChildViewById(rootView, id);
      if (textviewProSet == null) {
        break missingId;
      }

      id = R.id.tv_switch_monthly;
      TextView tvSwitchMonthly = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitchMonthly == null) {
        break missingId;
      }

      id = R.id.tv_switch_yearly;
      TextView tvSwitchYearly = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitchYearly == null) {
        break missingId;
      }

      id = R.id.user_location_free;
      TextView userLocationFree = ViewBindings.findChildViewById(rootView, id);
      if (userLocationFree == null) {
        break missingId;
      }

      id = R.id.why_the_rut_matters;
      TextView whyTheRutMatters = ViewBindings.findChildViewById(rootView, id);
      if (whyTheRutMatters == null) {
        break missingId;
      }

      return new FreeRutcastLayoutBinding((RelativeLayout) rootView, afterVideoImage, algorithmImage,
          btnPurchase, callToActionImage, darkDropDown, imageviewHwLogo, latestData,
          llBackgroundImage, llBlurryBackground, llRutcastFree, binding_noviceProElite, playerView,
          binding_proElite, progressBar, recyclerviewMembership, rlMembership, rlVideo,
          rutAlgorithmTv, rutcastAlgorithmRl, rutcastLogo, scrollview, startYourFreeTrial,
          subscriptionExit, switchMembership, termsAndConditions, textviewProSet, tvSwitchMonthly,
          tvSwitchYearly, userLocationFree, whyTheRutMatters);
    }
    // Turns the int id of the first missing view into its full resource name. Example: a tree
    // lacking btn_purchase passes after_video_image and algorithm_image and breaks with id set to
    // R.id.btn_purchase. The message then ends in a name of the form package:id/btn_purchase.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view always ends in this exception. Views found before it are discarded, and no
    // partial binding is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
