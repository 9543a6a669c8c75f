/*
 * Binds the views of a wind rank list item to typed, final fields. inflate turns the item layout
 * into a view tree and passes it to bind, which first requires the root to be a MaterialCardView
 * and then looks up the remaining children by id one after another. A binding is built only if
 * every lookup succeeds; the first missing id is turned into an exception carrying its resource
 * name. The card field and getRoot both return the root object itself.
 */
package com.obdatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.obdatec.app.R;
import com.obdatec.custom.views.textview.AppFontTextView;

/**
 * Nineteen public fields, one of which is the root card itself, plus the private root reached
 * through getRoot.
 */
public final class WindRankItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final RelativeLayout cardBackground;

  /**
   * Not found by id: bind sets this to the root view, so it is the same object that getRoot
   * returns.
   */
  @NonNull
  public final MaterialCardView cardviewWindRankItem;

  @NonNull
  public final ImageView compassBackground;

  @NonNull
  public final RelativeLayout endParent;

  @NonNull
  public final FrameLayout idealWindFrameLayout;

  @NonNull
  public final LinearLayout llIdealWindDirection;

  @NonNull
  public final TextView noWindTextView;

  @NonNull
  public final TextView objectId;

  @NonNull
  public final LinearLayout pinNameLinearLayout;

  @NonNull
  public final AppFontTextView pinTitleTextView;

  @NonNull
  public final LinearLayout rankDetailsLinearLayout;

  @NonNull
  public final AppFontTextView rankTextView;

  @NonNull
  public final RelativeLayout relativeLayoutIdealWind;

  @NonNull
  public final RelativeLayout relativeLayoutSetIdealWindButton;

  @NonNull
  public final RelativeLayout rlCard;

  @NonNull
  public final RelativeLayout rlCompass;

  @NonNull
  public final TextView windDirections;

  @NonNull
  public final AppFontTextView windRatingTextView;

  @NonNull
  public final AppFontTextView windcastSubhead;

  /**
   * Private, so only bind, after its null checks, can create an instance.
   */
  private WindRankItemBinding(@NonNull MaterialCardView rootView,
      @NonNull RelativeLayout cardBackground, @NonNull MaterialCardView cardviewWindRankItem,
      @NonNull ImageView compassBackground, @NonNull RelativeLayout endParent,
      @NonNull FrameLayout idealWindFrameLayout, @NonNull LinearLayout llIdealWindDirection,
      @NonNull TextView noWindTextView, @NonNull TextView objectId,
      @NonNull LinearLayout pinNameLinearLayout, @NonNull AppFontTextView pinTitleTextView,
      @NonNull LinearLayout rankDetailsLinearLayout, @NonNull AppFontTextView rankTextView,
      @NonNull RelativeLayout relativeLayoutIdealWind,
      @NonNull RelativeLayout relativeLayoutSetIdealWindButton, @NonNull RelativeLayout rlCard,
      @NonNull RelativeLayout rlCompass, @NonNull TextView windDirections,
      @NonNull AppFontTextView windRatingTextView, @NonNull AppFontTextView windcastSubhead) {
    this.rootView = rootView;
    this.cardBackground = cardBackground;
    this.cardviewWindRankItem = cardviewWindRankItem;
    this.compassBackground = compassBackground;
    this.endParent = endParent;
    this.idealWindFrameLayout = idealWindFrameLayout;
    this.llIdealWindDirection = llIdealWindDirection;
    this.noWindTextView = noWindTextView;
    this.objectId = objectId;
    this.pinNameLinearLayout = pinNameLinearLayout;
    this.pinTitleTextView = pinTitleTextView;
    this.rankDetailsLinearLayout = rankDetailsLinearLayout;
    this.rankTextView = rankTextView;
    this.relativeLayoutIdealWind = relativeLayoutIdealWind;
    this.relativeLayoutSetIdealWindButton = relativeLayoutSetIdealWindButton;
    this.rlCard = rlCard;
    this.rlCompass = rlCompass;
    this.windDirections = windDirections;
    this.windRatingTextView = windRatingTextView;
    this.windcastSubhead = windcastSubhead;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static WindRankItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WindRankItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false for the inflater, so it returns the card itself; attaching,
    // if asked for, happens on the next line, and then parent must be non-null.
    View root = inflater.inflate(R.layout.wind_rank_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WindRankItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any null lookup jumps past the constructor to the throw below; falling through to the return
    // means all eighteen id lookups succeeded.
    missingId: {
      id = R.id.card_background;
      // A view with this id but of a different class throws ClassCastException on assignment, not
      // the missing-id error.
      RelativeLayout cardBackground = ViewBindings.findChildViewById(rootView, id);
      if (cardBackground == null) {
        break missingId;
      }

      // This is a cast of the root, not a lookup, so it cannot break out of the block; a root that
      // is not a MaterialCardView throws ClassCastException here, before any later lookup runs.
      MaterialCardView cardviewWindRankItem = (MaterialCardView) rootView;

      id = R.id.compass_background;
      ImageView compassBackground = ViewBindings.findChildViewById(rootView, id);
      if (compassBackground == null) {
        break missingId;
      }

      id = R.id.end_parent;
      RelativeLayout endParent = ViewBindings.findChildViewById(rootView, id);
      if (endParent == null) {
        break missingId;
      }

      id = R.id.ideal_wind_frame_layout;
      FrameLayout idealWindFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (idealWindFrameLayout == null) {
        break missingId;
      }

      id = R.id.ll_ideal_wind_direction;
      LinearLayout llIdealWindDirection = ViewBindings.findChildViewById(rootView, id);
      if (llIdealWindDirection == null) {
        break missingId;
      }

      id = R.id.no_wind_text_view;
      TextView noWindTextView = ViewBindings.findChildViewById(rootView, id);
      if (noWindTextView == null) {
        break missingId;
      }

      id = R.id.object_id;
      TextView objectId = ViewBindings.findChildViewById(rootView, id);
      if (objectId == null) {
        break missingId;
      }

      id = R.id.pin_name_linear_layout;
      LinearLayout pinNameLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (pinNameLinearLayout == null) {
        break missingId;
      }

      id = R.id.pin_title_text_view;
      AppFontTextView pinTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (pinTitleTextView == null) {
        break missingId;
      }

      id = R.id.rank_details_linear_layout;
      LinearLayout rankDetailsLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (rankDetailsLinearLayout == null) {
        break missingId;
      }

      id = R.id.rank_text_view;
      AppFontTextView rankTextView = ViewBindings.findChildViewById(rootView, id);
      if (rankTextView == null) {
        break missingId;
      }

      id = R.id.relativeLayout_ideal_wind;
      RelativeLayout relativeLayoutIdealWind = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutIdealWind == null) {
        break missingId;
      }

      id = R.id.relativeLayout_set_ideal_wind_button;
      RelativeLayout relativeLayoutSetIdealWindButton = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutSetIdealWindButton == null) {
        break missingId;
      }

      id = R.id.rl_card;
      RelativeLayout rlCard = ViewBindings.findChildViewById(rootView, id);
      if (rlCard == null) {
        break missingId;
      }

      id = R.id.rl_compass;
      RelativeLayout rlCompass = ViewBindings.findChildViewById(rootView, id);
      if (rlCompass == null) {
        break missingId;
      }

      // Lookups run in the order written, so if several ids are absent only the first one in this
      // sequence is reported.
      id = R.id.wind_directions;
      TextView windDirections = ViewBindings.findChildViewById(rootView, id);
      if (windDirections == null) {
        break missingId;
      }

      id = R.id.wind_rating_text_view;
      AppFontTextView windRatingTextView = ViewBindings.findChildViewById(rootView, id);
      if (windRatingTextView == null) {
        break missingId;
      }

      id = R.id.windcast_subhead;
      AppFontTextView windcastSubhead = ViewBindings.findChildViewById(rootView, id);
      if (windcastSubhead == null) {
        break missingId;
      }

      // The root is cast again for the root field, and both this field and cardviewWindRankItem
      // end up referring to the same object.
      return new WindRankItemBinding((MaterialCardView) rootView, cardBackground,
          cardviewWindRankItem, compassBackground, endParent, idealWindFrameLayout,
          llIdealWindDirection, noWindTextView, objectId, pinNameLinearLayout, pinTitleTextView,
          rankDetailsLinearLayout, rankTextView, relativeLayoutIdealWind,
          relativeLayoutSetIdealWindButton, rlCard, rlCompass, windDirections, windRatingTextView,
          windcastSubhead);
    }
    // Turns the numeric id that failed into its full package:type/entry name, so the message
    // identifies the missing view by its name in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
