/*
 * Exposes the views of the prediction_day_stand_item layout as public final fields: a CardView
 * root holding two LinearLayouts, a RelativeLayout and five AppFontTextViews. Creation runs one
 * way. inflate turns the layout into a view tree, optionally attaches it, and passes it to bind.
 * bind finds each child by id in a fixed order and only then calls the private constructor. All
 * eight child lookups must succeed, so an instance never carries a null view; a layout lacking any
 * of them makes bind throw instead.
 */
package com.obdatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdatec.app.R;
import com.obdatec.custom.views.textview.AppFontTextView;

public final class PredictionDayStandItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardviewWindRankItem;

  @NonNull
  public final LinearLayout pinNameLinearLayout;

  @NonNull
  public final LinearLayout rankDetailsLinearLayout;

  @NonNull
  public final AppFontTextView rankTextView;

  @NonNull
  public final RelativeLayout rlCard;

  @NonNull
  public final AppFontTextView standName;

  @NonNull
  public final AppFontTextView standWind;

  @NonNull
  public final AppFontTextView windcastSubhead;

  @NonNull
  public final AppFontTextView windsText;

  /**
   * Stores references only and checks nothing, relying on bind to pass in views it has already
   * found.
   */
  private PredictionDayStandItemBinding(@NonNull CardView rootView,
      @NonNull CardView cardviewWindRankItem, @NonNull LinearLayout pinNameLinearLayout,
      @NonNull LinearLayout rankDetailsLinearLayout, @NonNull AppFontTextView rankTextView,
      @NonNull RelativeLayout rlCard, @NonNull AppFontTextView standName,
      @NonNull AppFontTextView standWind, @NonNull AppFontTextView windcastSubhead,
      @NonNull AppFontTextView windsText) {
    this.rootView = rootView;
    this.cardviewWindRankItem = cardviewWindRankItem;
    this.pinNameLinearLayout = pinNameLinearLayout;
    this.rankDetailsLinearLayout = rankDetailsLinearLayout;
    this.rankTextView = rankTextView;
    this.rlCard = rlCard;
    this.standName = standName;
    this.standWind = standWind;
    this.windcastSubhead = windcastSubhead;
    this.windsText = windsText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PredictionDayStandItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PredictionDayStandItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so it returns the card itself. With true it would
    // return the parent, and bind would search from that instead.
    View root = inflater.inflate(R.layout.prediction_day_stand_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PredictionDayStandItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root needs no lookup. If the layout root is not a CardView, the cast throws
      // ClassCastException rather than taking the missing-id path.
      CardView cardviewWindRankItem = (CardView) rootView;

      // Lookups run in this order, and the first that returns null ends the block with id still
      // holding that step's value.
      id = R.id.pin_name_linear_layout;
      LinearLayout pinNameLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (pinNameLinearLayout == null) {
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

      id = R.id.rl_card;
      RelativeLayout rlCard = ViewBindings.findChildViewById(rootView, id);
      if (rlCard == null) {
        break missingId;
      }

      id = R.id.stand_name;
      AppFontTextView standName = ViewBindings.findChildViewById(rootView, id);
      if (standName == null) {
        break missingId;
      }

      id = R.id.stand_wind;
      AppFontTextView standWind = ViewBindings.findChildViewById(rootView, id);
      if (standWind == null) {
        break missingId;
      }

      id = R.id.windcast_subhead;
      AppFontTextView windcastSubhead = ViewBindings.findChildViewById(rootView, id);
      if (windcastSubhead == null) {
        break missingId;
      }

      id = R.id.winds_text;
      AppFontTextView windsText = ViewBindings.findChildViewById(rootView, id);
      if (windsText == null) {
        break missingId;
      }

      // rootView and cardviewWindRankItem receive the same object.
      return new PredictionDayStandItemBinding((CardView) rootView, cardviewWindRankItem,
          pinNameLinearLayout, rankDetailsLinearLayout, rankTextView, rlCard, standName, standWind,
          windcastSubhead, windsText);
    }
    // Resolved to a resource name so the message reads like package:id/stand_name rather than a
    // bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Binding ends here with no partial holder returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
