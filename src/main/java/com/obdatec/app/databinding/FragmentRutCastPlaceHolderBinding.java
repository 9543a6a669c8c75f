/*
 * Holds typed references to thirty-seven views of the rut-cast placeholder layout, whose root is a
 * FrameLayout, so callers can reach them without repeated lookups. Both inflate overloads lead
 * into bind. bind resolves each view id in a fixed order and calls the private constructor only
 * when every lookup succeeded, so a built binding never holds a null view. When a view is absent,
 * bind stops at the first missing id and throws with that id's resource name. All fields are final
 * and set once, so an instance always refers to the one view tree it was built from.
 */
package com.obdatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.PlayerView;
import com.obdatec.app.R;

public final class FragmentRutCastPlaceHolderBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is typed FrameLayout because bind casts the view
   * it receives, so a root of another type fails in bind with a ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * First of six arrow images, one per phase suffix: Intro, Lockdown, PeakRut, PostRut, PreRut and
   * SecondRut. The same six suffixes recur in the rlRutItemBackground, rutCardView and rutPhase
   * groups, so each phase has one view in each of these four groups.
   */
  @NonNull
  public final ImageView arrowImageIntro;

  @NonNull
  public final ImageView arrowImageLockdown;

  @NonNull
  public final ImageView arrowImagePeakRut;

  @NonNull
  public final ImageView arrowImagePostRut;

  @NonNull
  public final ImageView arrowImagePreRut;

  @NonNull
  public final ImageView arrowImageSecondRut;

  /**
   * Two RecyclerViews are bound, this one and phasesRecyclerview; the binding sets no adapter or
   * layout manager on either, so that setup falls to the caller.
   */
  @NonNull
  public final RecyclerView checkmarkRecyclerview;

  @NonNull
  public final ImageView darkDropDown;

  @NonNull
  public final TextView expandedText;

  @NonNull
  public final CardView leaveFeedbackCardview;

  @NonNull
  public final LinearLayout llWrapCards;

  @NonNull
  public final RecyclerView phasesRecyclerview;

  /**
   * Player surface from the ExoPlayer UI library; the binding only holds the reference and
   * attaches or releases no player, which leaves that lifecycle to the caller.
   */
  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout rlRutItemBackgroundIntro;

  @NonNull
  public final RelativeLayout rlRutItemBackgroundLockdown;

  @NonNull
  public final RelativeLayout rlRutItemBackgroundPeakRut;

  @NonNull
  public final RelativeLayout rlRutItemBackgroundPostRut;

  @NonNull
  public final RelativeLayout rlRutItemBackgroundPreRut;

  @NonNull
  public final RelativeLayout rlRutItemBackgroundSecondRut;

  @NonNull
  public final RelativeLayout rlVideo;

  @NonNull
  public final CardView rutCardViewIntro;

  @NonNull
  public final CardView rutCardViewLockdown;

  @NonNull
  public final CardView rutCardViewPeakRut;

  @NonNull
  public final CardView rutCardViewPostRut;

  @NonNull
  public final CardView rutCardViewPreRut;

  @NonNull
  public final CardView rutCardViewSecondRut;

  @NonNull
  public final TextView rutPhaseIntro;

  @NonNull
  public final TextView rutPhaseLockdown;

  @NonNull
  public final TextView rutPhasePeakRut;

  @NonNull
  public final TextView rutPhasePostRut;

  @NonNull
  public final TextView rutPhasePreRut;

  @NonNull
  public final TextView rutPhaseSecondRut;

  @NonNull
  public final ImageView rutcastIntroImage;

  @NonNull
  public final TextView signsTv;

  @NonNull
  public final TextView topLabel;

  @NonNull
  public final TextView topText;

  /**
   * Private, so bind is the only caller and every argument has already been checked non-null. Many
   * parameters share a type, so the order here must match the argument order of the call in bind;
   * a swapped pair of same-typed views would compile and bind the wrong view to a field.
   */
  private FragmentRutCastPlaceHolderBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView arrowImageIntro, @NonNull ImageView arrowImageLockdown,
      @NonNull ImageView arrowImagePeakRut, @NonNull ImageView arrowImagePostRut,
      @NonNull ImageView arrowImagePreRut, @NonNull ImageView arrowImageSecondRut,
      @NonNull RecyclerView checkmarkRecyclerview, @NonNull ImageView darkDropDown,
      @NonNull TextView expandedText, @NonNull CardView leaveFeedbackCardview,
      @NonNull LinearLayout llWrapCards, @NonNull RecyclerView phasesRecyclerview,
      @NonNull PlayerView playerView, @NonNull ProgressBar progressBar,
      @NonNull RelativeLayout rlRutItemBackgroundIntro,
      @NonNull RelativeLayout rlRutItemBackgroundLockdown,
      @NonNull RelativeLayout rlRutItemBackgroundPeakRut,
      @NonNull RelativeLayout rlRutItemBackgroundPostRut,
      @NonNull RelativeLayout rlRutItemBackgroundPreRut,
      @NonNull RelativeLayout rlRutItemBackgroundSecondRut, @NonNull RelativeLayout rlVideo,
      @NonNull CardView rutCardViewIntro, @NonNull CardView rutCardViewLockdown,
      @NonNull CardView rutCardViewPeakRut, @NonNull CardView rutCardViewPostRut,
      @NonNull CardView rutCardViewPreRut, @NonNull CardView rutCardViewSecondRut,
      @NonNull TextView rutPhaseIntro, @NonNull TextView rutPhaseLockdown,
      @NonNull TextView rutPhasePeakRut, @NonNull TextView rutPhasePostRut,
      @NonNull TextView rutPhasePreRut, @NonNull TextView rutPhaseSecondRut,
      @NonNull ImageView rutcastIntroImage, @NonNull TextView signsTv, @NonNull TextView topLabel,
      @NonNull TextView topText) {
    // The binding keeps direct references to views inside the inflated tree, so holding the
    // binding keeps that whole tree reachable.
    this.rootView = rootView;
    this.arrowImageIntro = arrowImageIntro;
    this.arrowImageLockdown = arrowImageLockdown;
    this.arrowImagePeakRut = arrowImagePeakRut;
    this.arrowImagePostRut = arrowImagePostRut;
    this.arrowImagePreRut = arrowImagePreRut;
    this.arrowImageSecondRut = arrowImageSecondRut;
    this.checkmarkRecyclerview = checkmarkRecyclerview;
    this.darkDropDown = darkDropDown;
    this.expandedText = expandedText;
    this.leaveFeedbackCardview = leaveFeedbackCardview;
    this.llWrapCards = llWrapCards;
    this.phasesRecyclerview = phasesRecyclerview;
    this.playerView = playerView;
    this.progressBar = progressBar;
    this.rlRutItemBackgroundIntro = rlRutItemBackgroundIntro;
    this.rlRutItemBackgroundLockdown = rlRutItemBackgroundLockdown;
    this.rlRutItemBackgroundPeakRut = rlRutItemBackgroundPeakRut;
    this.rlRutItemBackgroundPostRut = rlRutItemBackgroundPostRut;
    this.rlRutItemBackgroundPreRut = rlRutItemBackgroundPreRut;
    this.rlRutItemBackgroundSecondRut = rlRutItemBackgroundSecondRut;
    this.rlVideo = rlVideo;
    this.rutCardViewIntro = rutCardViewIntro;
    this.rutCardViewLockdown = rutCardViewLockdown;
    this.rutCardViewPeakRut = rutCardViewPeakRut;
    this.rutCardViewPostRut = rutCardViewPostRut;
    this.rutCardViewPreRut = rutCardViewPreRut;
    this.rutCardViewSecondRut = rutCardViewSecondRut;
    this.rutPhaseIntro = rutPhaseIntro;
    this.rutPhaseLockdown = rutPhaseLockdown;
    this.rutPhasePeakRut = rutPhasePeakRut;
    this.rutPhasePostRut = rutPhasePostRut;
    this.rutPhasePreRut = rutPhasePreRut;
    this.rutPhaseSecondRut = rutPhaseSecondRut;
    this.rutcastIntroImage = rutcastIntroImage;
    this.signsTv = signsTv;
    this.topLabel = topLabel;
    this.topText = topText;
  }

  /**
   * Narrows ViewBinding's View return type to FrameLayout and returns the root that bind received
   * and cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so no container supplies LayoutParams and nothing is attached; same
   * as inflate(inflater, null, false).
   */
  @NonNull
  public static FragmentRutCastPlaceHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRutCastPlaceHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attachToParent is true. Giving parent to the inflater lets it build
    // LayoutParams suited to that container, while attaching with addView below keeps the returned
    // view as the layout's own root, which bind needs, rather than the parent that an attaching
    // inflate would return.
    View root = inflater.inflate(R.layout.fragment_rut_cast_place_holder, parent, false);
    // attachToParent true needs a non-null parent, since parent is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves each required view among the descendants of rootView, which must itself be the
   * layout's FrameLayout root.
   */
  @NonNull
  public static FragmentRutCastPlaceHolderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Labeled block: each successful lookup falls through to the next, and the return at its end
    // is reached only when all lookups succeeded; any break skips that return and lands on the
    // error path below.
    missingId: {
      // id is set before each lookup, not passed inline, so that when a break leaves the block it
      // still holds the id that failed.
      id = R.id.arrowImage_intro;
      // findChildViewById searches the children of rootView and their subtrees, not rootView
      // itself, and gives null when no view has the id; the generic result is assigned to the
      // declared type unchecked, so a view of another class under this id throws
      // ClassCastException.
      ImageView arrowImageIntro = ViewBindings.findChildViewById(rootView, id);
      if (arrowImageIntro == null) {
        break missingId;
      }

      id = R.id.arrowImage_lockdown;
      ImageView arrowImageLockdown = ViewBindings.findChildViewById(rootView, id);
      if (arrowImageLockdown == null) {
        break missingId;
      }

      id = R.id.arrowImage_peak_rut;
      ImageView arrowImagePeakRut = ViewBindings.findChildViewById(rootView, id);
      if (arrowImagePeakRut == null) {
        break missingId;
      }

      id = R.id.arrowImage_post_rut;
      ImageView arrowImagePostRut = ViewBindings.findChildViewById(rootView, id);
      if (arrowImagePostRut == null) {
        break missingId;
      }

      id = R.id.arrowImage_pre_rut;
      ImageView arrowImagePreRut = ViewBindings.findChildViewById(rootView, id);
      if (arrowImagePreRut == null) {
        break missingId;
      }

      id = R.id.arrowImage_second_rut;
      ImageView arrowImageSecondRut = ViewBindings.findChildViewById(rootView, id);
      if (arrowImageSecondRut == null) {
        break missingId;
      }

      // Lookups run alphabetically by field name, not in layout order; reordering them only
      // changes which id is reported when several are missing.
      id = R.id.checkmark_recyclerview;
      RecyclerView checkmarkRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (checkmarkRecyclerview == null) {
        break missingId;
      }

      id = R.id.dark_drop_down;
      ImageView darkDropDown = ViewBindings.findChildViewById(rootView, id);
      if (darkDropDown == null) {
        break missingId;
      }

      id = R.id.expanded_text;
      TextView expandedText = ViewBindings.findChildViewById(rootView, id);
      if (expandedText == null) {
        break missingId;
      }

      id = R.id.leave_feedback_cardview;
      CardView leaveFeedbackCardview = ViewBindings.findChildViewById(rootView, id);
      if (leaveFeedbackCardview == null) {
        break missingId;
      }

      id = R.id.ll_wrap_cards;
      LinearLayout llWrapCards = ViewBindings.findChildViewById(rootView, id);
      if (llWrapCards == null) {
        break missingId;
      }

      id = R.id.phases_recyclerview;
      RecyclerView phasesRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (phasesRecyclerview == null) {
        break missingId;
      }

      id = R.id.player_view;
      PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      // Worked case: if progress_bar and rl_video were both absent, this break fires first and the
      // message names progress_bar; once one lookup fails, later ids are never checked.
      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rl_rut_item_background_intro;
      RelativeLayout rlRutItemBackgroundIntro = ViewBindings.findChildViewById(rootView, id);
      if (rlRutItemBackgroundIntro == null) {
        break missingId;
      }

      id = R.id.rl_rut_item_background_lockdown;
      RelativeLayout rlRutItemBackgroundLockdown = ViewBindings.findChildViewById(rootView, id);
      if (rlRutItemBackgroundLockdown == null) {
        break missingId;
      }

      id = R.id.rl_rut_item_background_peak_rut;
      RelativeLayout rlRutItemBackgroundPeakRut = ViewBindings.findChildViewById(rootView, id);
      if (rlRutItemBackgroundPeakRut == null) {
        break missingId;
      }

      id = R.id.rl_rut_item_background_post_rut;
      RelativeLayout rlRutItemBackgroundPostRut = ViewBindings.findChildViewById(rootView, id);
      if (rlRutItemBackgroundPostRut == null) {
        break missingId;
      }

      id = R.id.rl_rut_item_background_pre_rut;
      RelativeLayout rlRutItemBackgroundPreRut = ViewBindings.findChildViewById(rootView, id);
      if (rlRutItemBackgroundPreRut == null) {
        break missingId;
      }

      id = R.id.rl_rut_item_background_second_rut;
      RelativeLayout rlRutItemBackgroundSecondRut = ViewBindings.findChildViewById(rootView, id);
      if (rlRutItemBackgroundSecondRut == null) {
        break missingId;
      }

      // rlVideo is looked up on its own, apart from the six rlRutItemBackground views, though all
      // are RelativeLayouts; each lookup is independent, so adding a view means one more id, null
      // check and constructor argument, all in matching order.
      id = R.id.rl_video;
      RelativeLayout rlVideo = ViewBindings.findChildViewById(rootView, id);
      if (rlVideo == null) {
        break missingId;
      }

      id = R.id.rut_card_view_intro;
      CardView rutCardViewIntro = ViewBindings.findChildViewById(rootView, id);
      if (rutCardViewIntro == null) {
        break missingId;
      }

      id = R.id.rut_card_view_lockdown;
      CardView rutCardViewLockdown = ViewBindings.findChildViewById(rootView, id);
      if (rutCardViewLockdown == null) {
        break missingId;
      }

      id = R.id.rut_card_view_peak_rut;
      CardView rutCardViewPeakRut = ViewBindings.findChildViewById(rootView, id);
      if (rutCardViewPeakRut == null) {
        break missingId;
      }

      id = R.id.rut_card_view_post_rut;
      CardView rutCardViewPostRut = ViewBindings.findChildViewById(rootView, id);
      if (rutCardViewPostRut == null) {
        break missingId;
      }

      id = R.id.rut_card_view_pre_rut;
      CardView rutCardViewPreRut = ViewBindings.findChildViewById(rootView, id);
      if (rutCardViewPreRut == null) {
        break missingId;
      }

      id = R.id.rut_card_view_second_rut;
      CardView rutCardViewSecondRut = ViewBindings.findChildViewById(rootView, id);
      if (rutCardViewSecondRut == null) {
        break missingId;
      }

      id = R.id.rut_phase_intro;
      TextView rutPhaseIntro = ViewBindings.findChildViewById(rootView, id);
      if (rutPhaseIntro == null) {
        break missingId;
      }

      id = R.id.rut_phase_lockdown;
      TextView rutPhaseLockdown = ViewBindings.findChildViewById(rootView, id);
      if (rutPhaseLockdown == null) {
        break missingId;
      }

      id = R.id.rut_phase_peak_rut;
      TextView rutPhasePeakRut = ViewBindings.findChildViewById(rootView, id);
      if (rutPhasePeakRut == null) {
        break missingId;
      }

      id = R.id.rut_phase_post_rut;
      TextView rutPhasePostRut = ViewBindings.findChildViewById(rootView, id);
      if (rutPhasePostRut == null) {
        break missingId;
      }

      id = R.id.rut_phase_pre_rut;
      TextView rutPhasePreRut = ViewBindings.findChildViewById(rootView, id);
      if (rutPhasePreRut == null) {
        break missingId;
      }

      id = R.id.rut_phase_second_rut;
      TextView rutPhaseSecondRut = ViewBindings.findChildViewById(rootView, id);
      if (rutPhaseSecondRut == null) {
        break missingId;
      }

      id = R.id.rutcast_intro_image;
      ImageView rutcastIntroImage = ViewBindings.findChildViewById(rootView, id);
      if (rutcastIntroImage == null) {
        break missingId;
      }

      id = R.id.signs_tv;
      TextView signsTv = ViewBindings.findChildViewById(rootView, id);
      if (signsTv == null) {
        break missingId;
      }

      id = R.id.top_label;
      TextView topLabel = ViewBindings.findChildViewById(rootView, id);
      if (topLabel == null) {
        break missingId;
      }

      id = R.id.top_text;
      TextView topText = ViewBindings.findChildViewById(rootView, id);
      if (topText == null) {
        break missingId;
      }

      // All views were found; the root cast is unchecked, so a rootView that is not a FrameLayout
      // throws ClassCastException only at this point, after every lookup.
      return new FragmentRutCastPlaceHolderBinding((FrameLayout) rootView, arrowImageIntro,
          arrowImageLockdown, arrowImagePeakRut, arrowImagePostRut, arrowImagePreRut,
          arrowImageSecondRut, checkmarkRecyclerview, darkDropDown, expandedText,
          leaveFeedbackCardview, llWrapCards, phasesRecyclerview, playerView, progressBar,
          rlRutItemBackgroundIntro, rlRutItemBackgroundLockdown, rlRutItemBackgroundPeakRut,
          rlRutItemBackgroundPostRut, rlRutItemBackgroundPreRut, rlRutItemBackgroundSecondRut,
          rlVideo, rutCardViewIntro, rutCardViewLockdown, rutCardViewPeakRut, rutCardViewPostRut,
          rutCardViewPreRut, rutCardViewSecondRut, rutPhaseIntro, rutPhaseLockdown, rutPhasePeakRut,
          rutPhasePostRut, rutPhasePreRut, rutPhaseSecondRut, rutcastIntroImage, signsTv, topLabel,
          topText);
    }
    // getResourceName turns the failed int id into its full name of the form package:id/entry, so
    // the progress_bar case above yields a message ending in id/progress_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
