/*
 * Holds typed references to the views of the factor_view layout so callers can reach each one
 * without their own findViewById calls. A caller starts from one of the inflate overloads, which
 * inflate R.layout.factor_view and then call bind, or calls bind directly on a root that is
 * already inflated. bind looks up every required id under that root in a fixed order, stops at the
 * first one it cannot find and throws a NullPointerException naming it. If all are found, it
 * passes them to the private constructor. The resulting object only stores those references in
 * final fields and hands the FrameLayout root back through getRoot.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.card.MaterialCardView;
import com.obdatec.app.R;
import com.obdatec.app.views.GraphContainer;

/**
 * Every field is final and is set only by the private constructor, and bind is the only caller of
 * that constructor. A caller holding an instance can therefore read any field without a null
 * check. Each inflate or bind call creates a new instance that holds the views of that one tree.
 */
public final class FactorViewBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; its type is FrameLayout because bind casts the root
   * to that class when it builds the binding.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * The public fields are sorted by name, and bind looks them up in the same order and passes them
   * to the constructor in that order. Keep the three orders in step: the constructor call in bind
   * is positional and many neighbours share a type, so swapping two TextView arguments would still
   * compile but bind the wrong view.
   */
  @NonNull
  public final ImageView darkDropDown;

  @NonNull
  public final MaterialCardView dateCard;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View dateDivider;

  @NonNull
  public final TextView day;

  @NonNull
  public final TextView deerText;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView factorsPreRutGraph;

  @NonNull
  public final LinearLayout frontLayout;

  @NonNull
  public final ImageView frontMovementSeparator;

  /**
   * Typed as the app's own GraphContainer class, so the layout must declare that class for the
   * graph id; any other view type fails with a ClassCastException inside bind.
   */
  @NonNull
  public final GraphContainer graph;

  @NonNull
  public final RecyclerView keyDetails;

  /**
   * The lastFront views (Day, Empty, IconLayout, Image, Rl, Text) are mirrored one for one by the
   * nextFront set further down, with matching types, so code that fills one set can usually be
   * pointed at the other.
   */
  @NonNull
  public final TextView lastFrontDay;

  @NonNull
  public final RelativeLayout lastFrontEmpty;

  @NonNull
  public final RelativeLayout lastFrontIconLayout;

  @NonNull
  public final ImageView lastFrontImage;

  @NonNull
  public final RelativeLayout lastFrontRl;

  @NonNull
  public final TextView lastFrontText;

  @NonNull
  public final LinearLayout llDeerFrontMovement;

  @NonNull
  public final LinearLayout llImageAndIntensity;

  @NonNull
  public final LinearLayout llLastFrontDate;

  @NonNull
  public final LinearLayout llNextFrontDate;

  @NonNull
  public final LinearLayout llWrapCards;

  @NonNull
  public final TextView month;

  /**
   * Unlike dateCard and the tab cards, which are MaterialCardView, this field is the androidx
   * CardView. Because MaterialCardView extends CardView, only a CardView reference can hold all of
   * the cards together.
   */
  @NonNull
  public final CardView moonCard;

  @NonNull
  public final ImageView moonImage;

  @NonNull
  public final TextView moonriseText;

  @NonNull
  public final TextView moonriseTitle;

  @NonNull
  public final TextView moonsetText;

  @NonNull
  public final TextView moonsetTitle;

  @NonNull
  public final TextView nextFrontDay;

  @NonNull
  public final RelativeLayout nextFrontEmpty;

  @NonNull
  public final RelativeLayout nextFrontIconLayout;

  @NonNull
  public final ImageView nextFrontImage;

  @NonNull
  public final RelativeLayout nextFrontRl;

  @NonNull
  public final TextView nextFrontText;

  /**
   * Both RecyclerView fields come out of bind exactly as inflated; the binding sets no adapter or
   * layout manager, so the caller must supply them before any items can show.
   */
  @NonNull
  public final RecyclerView phasesRecyclerview;

  /**
   * Only the view is held here; creating a player, attaching it to this view and releasing it are
   * all left to the code that uses the binding.
   */
  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView ratingImage;

  /**
   * Six rlRutItemBackground layouts, each in its own field rather than a collection, so code that
   * treats them alike has to name every one of them.
   */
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
  public final NestedScrollView scrollView;

  /**
   * Six tab groups of card, image and text, named with words (One to Six) rather than indexes; the
   * alphabetical sort puts them in the order Five, Four, One, Six, Three, Two, not in tab order.
   */
  @NonNull
  public final MaterialCardView tabFiveCard;

  @NonNull
  public final ImageView tabFiveImage;

  @NonNull
  public final TextView tabFiveText;

  @NonNull
  public final MaterialCardView tabFourCard;

  @NonNull
  public final ImageView tabFourImage;

  @NonNull
  public final TextView tabFourText;

  @NonNull
  public final MaterialCardView tabOneCard;

  @NonNull
  public final ImageView tabOneImage;

  @NonNull
  public final TextView tabOneText;

  @NonNull
  public final MaterialCardView tabSixCard;

  @NonNull
  public final ImageView tabSixImage;

  @NonNull
  public final TextView tabSixText;

  @NonNull
  public final MaterialCardView tabThreeCard;

  @NonNull
  public final ImageView tabThreeImage;

  @NonNull
  public final TextView tabThreeText;

  @NonNull
  public final MaterialCardView tabTwoCard;

  @NonNull
  public final ImageView tabTwoImage;

  @NonNull
  public final TextView tabTwoText;

  /**
   * title and titleText are separate ids in the layout and separate views here, as are topLabel
   * and topText below.
   */
  @NonNull
  public final TextView title;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView topLabel;

  @NonNull
  public final TextView topText;

  /**
   * Private, so instances come only from bind, which has already ruled out null for every
   * argument. For that reason this constructor does no checks of its own and simply copies each
   * reference into its field.
   */
  private FactorViewBinding(@NonNull FrameLayout rootView, @NonNull ImageView darkDropDown,
      @NonNull MaterialCardView dateCard, @NonNull View dateDivider, @NonNull TextView day,
      @NonNull TextView deerText, @NonNull TextView description,
      @NonNull ImageView factorsPreRutGraph, @NonNull LinearLayout frontLayout,
      @NonNull ImageView frontMovementSeparator, @NonNull GraphContainer graph,
      @NonNull RecyclerView keyDetails, @NonNull TextView lastFrontDay,
      @NonNull RelativeLayout lastFrontEmpty, @NonNull RelativeLayout lastFrontIconLayout,
      @NonNull ImageView lastFrontImage, @NonNull RelativeLayout lastFrontRl,
      @NonNull TextView lastFrontText, @NonNull LinearLayout llDeerFrontMovement,
      @NonNull LinearLayout llImageAndIntensity, @NonNull LinearLayout llLastFrontDate,
      @NonNull LinearLayout llNextFrontDate, @NonNull LinearLayout llWrapCards,
      @NonNull TextView month, @NonNull CardView moonCard, @NonNull ImageView moonImage,
      @NonNull TextView moonriseText, @NonNull TextView moonriseTitle,
      @NonNull TextView moonsetText, @NonNull TextView moonsetTitle, @NonNull TextView nextFrontDay,
      @NonNull RelativeLayout nextFrontEmpty, @NonNull RelativeLayout nextFrontIconLayout,
      @NonNull ImageView nextFrontImage, @NonNull RelativeLayout nextFrontRl,
      @NonNull TextView nextFrontText, @NonNull RecyclerView phasesRecyclerview,
      @NonNull PlayerView playerView, @NonNull ProgressBar progressBar,
      @NonNull ImageView ratingImage, @NonNull RelativeLayout rlRutItemBackgroundIntro,
      @NonNull RelativeLayout rlRutItemBackgroundLockdown,
      @NonNull RelativeLayout rlRutItemBackgroundPeakRut,
      @NonNull RelativeLayout rlRutItemBackgroundPostRut,
      @NonNull RelativeLayout rlRutItemBackgroundPreRut,
      @NonNull RelativeLayout rlRutItemBackgroundSecondRut, @NonNull RelativeLayout rlVideo,
      @NonNull NestedScrollView scrollView, @NonNull MaterialCardView tabFiveCard,
      @NonNull ImageView tabFiveImage, @NonNull TextView tabFiveText,
      @NonNull MaterialCardView tabFourCard, @NonNull ImageView tabFourImage,
      @NonNull TextView tabFourText, @NonNull MaterialCardView tabOneCard,
      @NonNull ImageView tabOneImage, @NonNull TextView tabOneText,
      @NonNull MaterialCardView tabSixCard, @NonNull ImageView tabSixImage,
      @NonNull TextView tabSixText, @NonNull MaterialCardView tabThreeCard,
      @NonNull ImageView tabThreeImage, @NonNull TextView tabThreeText,
      @NonNull MaterialCardView tabTwoCard, @NonNull ImageView tabTwoImage,
      @NonNull TextView tabTwoText, @NonNull TextView title, @NonNull TextView titleText,
      @NonNull TextView topLabel, @NonNull TextView topText) {
    // Only references are stored; no view is changed, so building a binding has no visible effect
    // on the view tree.
    this.rootView = rootView;
    this.darkDropDown = darkDropDown;
    this.dateCard = dateCard;
    this.dateDivider = dateDivider;
    this.day = day;
    this.deerText = deerText;
    this.description = description;
    this.factorsPreRutGraph = factorsPreRutGraph;
    this.frontLayout = frontLayout;
    this.frontMovementSeparator = frontMovementSeparator;
    this.graph = graph;
    this.keyDetails = keyDetails;
    this.lastFrontDay = lastFrontDay;
    this.lastFrontEmpty = lastFrontEmpty;
    this.lastFrontIconLayout = lastFrontIconLayout;
    this.lastFrontImage = lastFrontImage;
    this.lastFrontRl = lastFrontRl;
    this.lastFrontText = lastFrontText;
    this.llDeerFrontMovement = llDeerFrontMovement;
    this.llImageAndIntensity = llImageAndIntensity;
    this.llLastFrontDate = llLastFrontDate;
    this.llNextFrontDate = llNextFrontDate;
    this.llWrapCards = llWrapCards;
    this.month = month;
    this.moonCard = moonCard;
    this.moonImage = moonImage;
    this.moonriseText = moonriseText;
    this.moonriseTitle = moonriseTitle;
    this.moonsetText = moonsetText;
    this.moonsetTitle = moonsetTitle;
    this.nextFrontDay = nextFrontDay;
    this.nextFrontEmpty = nextFrontEmpty;
    this.nextFrontIconLayout = nextFrontIconLayout;
    this.nextFrontImage = nextFrontImage;
    this.nextFrontRl = nextFrontRl;
    this.nextFrontText = nextFrontText;
    this.phasesRecyclerview = phasesRecyclerview;
    this.playerView = playerView;
    this.progressBar = progressBar;
    this.ratingImage = ratingImage;
    this.rlRutItemBackgroundIntro = rlRutItemBackgroundIntro;
    this.rlRutItemBackgroundLockdown = rlRutItemBackgroundLockdown;
    this.rlRutItemBackgroundPeakRut = rlRutItemBackgroundPeakRut;
    this.rlRutItemBackgroundPostRut = rlRutItemBackgroundPostRut;
    this.rlRutItemBackgroundPreRut = rlRutItemBackgroundPreRut;
    this.rlRutItemBackgroundSecondRut = rlRutItemBackgroundSecondRut;
    this.rlVideo = rlVideo;
    this.scrollView = scrollView;
    this.tabFiveCard = tabFiveCard;
    this.tabFiveImage = tabFiveImage;
    this.tabFiveText = tabFiveText;
    this.tabFourCard = tabFourCard;
    this.tabFourImage = tabFourImage;
    this.tabFourText = tabFourText;
    this.tabOneCard = tabOneCard;
    this.tabOneImage = tabOneImage;
    this.tabOneText = tabOneText;
    this.tabSixCard = tabSixCard;
    this.tabSixImage = tabSixImage;
    this.tabSixText = tabSixText;
    this.tabThreeCard = tabThreeCard;
    this.tabThreeImage = tabThreeImage;
    this.tabThreeText = tabThreeText;
    this.tabTwoCard = tabTwoCard;
    this.tabTwoImage = tabTwoImage;
    this.tabTwoText = tabTwoText;
    this.title = title;
    this.titleText = titleText;
    this.topLabel = topLabel;
    this.topText = topText;
  }

  /**
   * Covariant override of ViewBinding.getRoot: it returns the FrameLayout type, so callers need no
   * cast to use FrameLayout methods on the root.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the inflater has no container from which to build LayoutParams for the
   * root. The root therefore comes back without them and takes whatever the container it is later
   * added to assigns.
   */
  @NonNull
  public static FactorViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, because the code calls addView on it
   * directly. With attachToParent false, parent is used only while inflating and may be null.
   */
  @NonNull
  public static FactorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here, even when attaching. With true, LayoutInflater.inflate returns the
    // parent instead of the inflated root, and bind would then search under the wrong view. The
    // parent is still passed so the root receives LayoutParams suited to it.
    View root = inflater.inflate(R.layout.factor_view, parent, false);
    if (attachToParent) {
      // The view is added to the parent before bind runs, so a bind failure leaves the new view in
      // the parent. bind searches only under root, so being attached does not change what it
      // finds.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any root already inflated from this layout, for example one built by another
   * inflater. The root must be a FrameLayout and must contain every required id with the declared
   * view class. Otherwise bind throws a NullPointerException for a missing id or a
   * ClassCastException for a wrong type or root class.
   */
  @NonNull
  public static FactorViewBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that it still holds the last id tried when a break
    // jumps out of the block to the throw below.
    int id;
    // A break to this label skips the return at the end of the block; it is the only way control
    // reaches the throw, so the method either returns a full binding or throws.
    missingId: {
      // Each lookup sets id first and then searches, so at the moment a lookup returns null, id
      // already names the view that failed.
      id = R.id.dark_drop_down;
      // The result type is inferred from the variable it is assigned to, so the cast happens at
      // this assignment; a view with this id but a different class throws ClassCastException here
      // rather than taking the null branch.
      ImageView darkDropDown = ViewBindings.findChildViewById(rootView, id);
      if (darkDropDown == null) {
        break missingId;
      }

      id = R.id.date_card;
      MaterialCardView dateCard = ViewBindings.findChildViewById(rootView, id);
      if (dateCard == null) {
        break missingId;
      }

      id = R.id.date_divider;
      View dateDivider = ViewBindings.findChildViewById(rootView, id);
      if (dateDivider == null) {
        break missingId;
      }

      id = R.id.day;
      TextView day = ViewBindings.findChildViewById(rootView, id);
      if (day == null) {
        break missingId;
      }

      id = R.id.deer_text;
      TextView deerText = ViewBindings.findChildViewById(rootView, id);
      if (deerText == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.factors_pre_rut_graph;
      ImageView factorsPreRutGraph = ViewBindings.findChildViewById(rootView, id);
      if (factorsPreRutGraph == null) {
        break missingId;
      }

      id = R.id.front_layout;
      LinearLayout frontLayout = ViewBindings.findChildViewById(rootView, id);
      if (frontLayout == null) {
        break missingId;
      }

      id = R.id.front_movement_separator;
      ImageView frontMovementSeparator = ViewBindings.findChildViewById(rootView, id);
      if (frontMovementSeparator == null) {
        break missingId;
      }

      // GraphContainer is checked like the platform widgets; the lookup succeeds only if the
      // layout's view for this id is that class or a subclass.
      id = R.id.graph;
      GraphContainer graph = ViewBindings.findChildViewById(rootView, id);
      if (graph == null) {
        break missingId;
      }

      id = R.id.key_details;
      RecyclerView keyDetails = ViewBindings.findChildViewById(rootView, id);
      if (keyDetails == null) {
        break missingId;
      }

      id = R.id.last_front_day;
      TextView lastFrontDay = ViewBindings.findChildViewById(rootView, id);
      if (lastFrontDay == null) {
        break missingId;
      }

      id = R.id.last_front_empty;
      RelativeLayout lastFrontEmpty = ViewBindings.findChildViewById(rootView, id);
      if (lastFrontEmpty == null) {
        break missingId;
      }

      id = R.id.last_front_icon_layout;
      RelativeLayout lastFrontIconLayout = ViewBindings.findChildViewById(rootView, id);
      if (lastFrontIconLayout == null) {
        break missingId;
      }

      id = R.id.last_front_image;
      ImageView lastFrontImage = ViewBindings.findChildViewById(rootView, id);
      if (lastFrontImage == null) {
        break missingId;
      }

      id = R.id.last_front_rl;
      RelativeLayout lastFrontRl = ViewBindings.findChildViewById(rootView, id);
      if (lastFrontRl == null) {
        break missingId;
      }

      id = R.id.last_front_text;
      TextView lastFrontText = ViewBindings.findChildViewById(rootView, id);
      if (lastFrontText == null) {
        break missingId;
      }

      id = R.id.ll_deer_front_movement;
      LinearLayout llDeerFrontMovement = ViewBindings.findChildViewById(rootView, id);
      if (llDeerFrontMovement == null) {
        break missingId;
      }

      id = R.id.ll_image_and_intensity;
      LinearLayout llImageAndIntensity = ViewBindings.findChildViewById(rootView, id);
      if (llImageAndIntensity == null) {
        break missingId;
      }

      id = R.id.ll_last_front_date;
      LinearLayout llLastFrontDate = ViewBindings.findChildViewById(rootView, id);
      if (llLastFrontDate == null) {
        break missingId;
      }

      id = R.id.ll_next_front_date;
      LinearLayout llNextFrontDate = ViewBindings.findChildViewById(rootView, id);
      if (llNextFrontDate == null) {
        break missingId;
      }

      id = R.id.ll_wrap_cards;
      LinearLayout llWrapCards = ViewBindings.findChildViewById(rootView, id);
      if (llWrapCards == null) {
        break missingId;
      }

      id = R.id.month;
      TextView month = ViewBindings.findChildViewById(rootView, id);
      if (month == null) {
        break missingId;
      }

      // Worked case: if every id up to month is present but moon_card is absent, id becomes
      // R.id.moon_card, the lookup returns null and the break leaves the block. moon_image and
      // every later lookup never run, and the message names moon_card.
      id = R.id.moon_card;
      CardView moonCard = ViewBindings.findChildViewById(rootView, id);
      if (moonCard == null) {
        break missingId;
      }

      id = R.id.moon_image;
      ImageView moonImage = ViewBindings.findChildViewById(rootView, id);
      if (moonImage == null) {
        break missingId;
      }

      id = R.id.moonrise_text;
      TextView moonriseText = ViewBindings.findChildViewById(rootView, id);
      if (moonriseText == null) {
        break missingId;
      }

      id = R.id.moonrise_title;
      TextView moonriseTitle = ViewBindings.findChildViewById(rootView, id);
      if (moonriseTitle == null) {
        break missingId;
      }

      id = R.id.moonset_text;
      TextView moonsetText = ViewBindings.findChildViewById(rootView, id);
      if (moonsetText == null) {
        break missingId;
      }

      id = R.id.moonset_title;
      TextView moonsetTitle = ViewBindings.findChildViewById(rootView, id);
      if (moonsetTitle == null) {
        break missingId;
      }

      id = R.id.next_front_day;
      TextView nextFrontDay = ViewBindings.findChildViewById(rootView, id);
      if (nextFrontDay == null) {
        break missingId;
      }

      id = R.id.next_front_empty;
      RelativeLayout nextFrontEmpty = ViewBindings.findChildViewById(rootView, id);
      if (nextFrontEmpty == null) {
        break missingId;
      }

      id = R.id.next_front_icon_layout;
      RelativeLayout nextFrontIconLayout = ViewBindings.findChildViewById(rootView, id);
      if (nextFrontIconLayout == null) {
        break missingId;
      }

      id = R.id.next_front_image;
      ImageView nextFrontImage = ViewBindings.findChildViewById(rootView, id);
      if (nextFrontImage == null) {
        break missingId;
      }

      id = R.id.next_front_rl;
      RelativeLayout nextFrontRl = ViewBindings.findChildViewById(rootView, id);
      if (nextFrontRl == null) {
        break missingId;
      }

      id = R.id.next_front_text;
      TextView nextFrontText = ViewBindings.findChildViewById(rootView, id);
      if (nextFrontText == null) {
        break missingId;
      }

      id = R.id.phases_recyclerview;
      RecyclerView phasesRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (phasesRecyclerview == null) {
        break missingId;
      }

      // The PlayerView must exist in the layout like any other required view; a layout variant
      // without the player view fails the whole bind, not just this field.
      id = R.id.player_view;
      PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rating_image;
      ImageView ratingImage = ViewBindings.findChildViewById(rootView, id);
      if (ratingImage == null) {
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

      id = R.id.rl_video;
      RelativeLayout rlVideo = ViewBindings.findChildViewById(rootView, id);
      if (rlVideo == null) {
        break missingId;
      }

      // scrollView is looked up under the root like its siblings, so whether the other views sit
      // inside it or beside it does not change what bind finds.
      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tab_five_card;
      MaterialCardView tabFiveCard = ViewBindings.findChildViewById(rootView, id);
      if (tabFiveCard == null) {
        break missingId;
      }

      id = R.id.tab_five_image;
      ImageView tabFiveImage = ViewBindings.findChildViewById(rootView, id);
      if (tabFiveImage == null) {
        break missingId;
      }

      id = R.id.tab_five_text;
      TextView tabFiveText = ViewBindings.findChildViewById(rootView, id);
      if (tabFiveText == null) {
        break missingId;
      }

      id = R.id.tab_four_card;
      MaterialCardView tabFourCard = ViewBindings.findChildViewById(rootView, id);
      if (tabFourCard == null) {
        break missingId;
      }

      id = R.id.tab_four_image;
      ImageView tabFourImage = ViewBindings.findChildViewById(rootView, id);
      if (tabFourImage == null) {
        break missingId;
      }

      id = R.id.tab_four_text;
      TextView tabFourText = ViewBindings.findChildViewById(rootView, id);
      if (tabFourText == null) {
        break missingId;
      }

      id = R.id.tab_one_card;
      MaterialCardView tabOneCard = ViewBindings.findChildViewById(rootView, id);
      if (tabOneCard == null) {
        break missingId;
      }

      id = R.id.tab_one_image;
      ImageView tabOneImage = ViewBindings.findChildViewById(rootView, id);
      if (tabOneImage == null) {
        break missingId;
      }

      id = R.id.tab_one_text;
      TextView tabOneText = ViewBindings.findChildViewById(rootView, id);
      if (tabOneText == null) {
        break missingId;
      }

      id = R.id.tab_six_card;
      MaterialCardView tabSixCard = ViewBindings.findChildViewById(rootView, id);
      if (tabSixCard == null) {
        break missingId;
      }

      id = R.id.tab_six_image;
      ImageView tabSixImage = ViewBindings.findChildViewById(rootView, id);
      if (tabSixImage == null) {
        break missingId;
      }

      id = R.id.tab_six_text;
      TextView tabSixText = ViewBindings.findChildViewById(rootView, id);
      if (tabSixText == null) {
        break missingId;
      }

      id = R.id.tab_three_card;
      MaterialCardView tabThreeCard = ViewBindings.findChildViewById(rootView, id);
      if (tabThreeCard == null) {
        break missingId;
      }

      id = R.id.tab_three_image;
      ImageView tabThreeImage = ViewBindings.findChildViewById(rootView, id);
      if (tabThreeImage == null) {
        break missingId;
      }

      id = R.id.tab_three_text;
      TextView tabThreeText = ViewBindings.findChildViewById(rootView, id);
      if (tabThreeText == null) {
        break missingId;
      }

      id = R.id.tab_two_card;
      MaterialCardView tabTwoCard = ViewBindings.findChildViewById(rootView, id);
      if (tabTwoCard == null) {
        break missingId;
      }

      id = R.id.tab_two_image;
      ImageView tabTwoImage = ViewBindings.findChildViewById(rootView, id);
      if (tabTwoImage == null) {
        break missingId;
      }

      id = R.id.tab_two_text;
      TextView tabTwoText = ViewBindings.findChildViewById(rootView, id);
      if (tabTwoText == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.top_label;
      TextView topLabel = ViewBindings.findChildViewById(rootView, id);
      if (topLabel == null) {
        break missingId;
      }

      // Last lookup in the chain; passing this check means every required id was found, and
      // control falls through to the return.
      id = R.id.top_text;
      TextView topText = ViewBindings.findChildViewById(rootView, id);
      if (topText == null) {
        break missingId;
      }

      // The FrameLayout cast happens only after every lookup has succeeded, so a root of another
      // class is reported as a ClassCastException only when all ids are present; a missing id is
      // reported first.
      return new FactorViewBinding((FrameLayout) rootView, darkDropDown, dateCard, dateDivider,
          day, deerText, description, factorsPreRutGraph, frontLayout, frontMovementSeparator,
          graph, keyDetails, lastFrontDay, lastFrontEmpty, lastFrontIconLayout, lastFrontImage,
          lastFrontRl, lastFrontText, llDeerFrontMovement, llImageAndIntensity, llLastFrontDate,
          llNextFrontDate, llWrapCards, month, moonCard, moonImage, moonriseText, moonriseTitle,
          moonsetText, moonsetTitle, nextFrontDay, nextFrontEmpty, nextFrontIconLayout,
          nextFrontImage, nextFrontRl, nextFrontText, phasesRecyclerview, playerView, progressBar,
          ratingImage, rlRutItemBackgroundIntro, rlRutItemBackgroundLockdown,
          rlRutItemBackgroundPeakRut, rlRutItemBackgroundPostRut, rlRutItemBackgroundPreRut,
          rlRutItemBackgroundSecondRut, rlVideo, scrollView, tabFiveCard, tabFiveImage, tabFiveText,
          tabFourCard, tabFourImage, tabFourText, tabOneCard, tabOneImage, tabOneText, tabSixCard,
          tabSixImage, tabSixText, tabThreeCard, tabThreeImage, tabThreeText, tabTwoCard,
          tabTwoImage, tabTwoText, title, titleText, topLabel, topText);
    }
    // Resolves the failed id to its full resource name, for example
    // "com.obdatec.app:id/top_text" when top_text is missing. That makes the message
    // point at the layout entry rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id in lookup order is reported, even when several are absent. The
    // exception type is NullPointerException, so code that wants to recover from a mismatched
    // layout must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
