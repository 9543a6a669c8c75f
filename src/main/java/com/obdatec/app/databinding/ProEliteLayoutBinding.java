/*
 * Binds the pro_elite_layout layout, whose root is a RelativeLayout, to thirteen child views: four
 * CardViews, one LinearLayout, two RelativeLayouts and six TextViews. Inflate passes the root to
 * bind, which looks each id up in turn and breaks out to a single throw on the first one missing,
 * so the constructor only ever receives found views. Every field here is a plain view, so bind
 * calls no other binding class.
 */
package com.obdatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdatec.app.R;

/**
 * Fields are final and set once by the private constructor, so a new bind is needed if the view
 * tree is replaced.
 */
public final class ProEliteLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardElite;

  @NonNull
  public final CardView cardPro;

  @NonNull
  public final CardView cardSelectorElite;

  @NonNull
  public final CardView cardSelectorPro;

  @NonNull
  public final LinearLayout llCards;

  @NonNull
  public final RelativeLayout rlElite;

  @NonNull
  public final RelativeLayout rlPro;

  @NonNull
  public final TextView tvElitePlanSubtext;

  @NonNull
  public final TextView tvHuntwiseElite;

  @NonNull
  public final TextView tvHuntwiseElitePrice;

  @NonNull
  public final TextView tvHuntwisePro;

  @NonNull
  public final TextView tvHuntwiseProPrice;

  @NonNull
  public final TextView tvProPlanSubtext;

  /**
   * Same-typed parameters sit next to each other, six TextViews in a row. An argument swapped in
   * the call from bind would compile and silently put one text view in another's field, so keep
   * this order matched to that call.
   */
  private ProEliteLayoutBinding(@NonNull RelativeLayout rootView, @NonNull CardView cardElite,
      @NonNull CardView cardPro, @NonNull CardView cardSelectorElite,
      @NonNull CardView cardSelectorPro, @NonNull LinearLayout llCards,
      @NonNull RelativeLayout rlElite, @NonNull RelativeLayout rlPro,
      @NonNull TextView tvElitePlanSubtext, @NonNull TextView tvHuntwiseElite,
      @NonNull TextView tvHuntwiseElitePrice, @NonNull TextView tvHuntwisePro,
      @NonNull TextView tvHuntwiseProPrice, @NonNull TextView tvProPlanSubtext) {
    this.rootView = rootView;
    this.cardElite = cardElite;
    this.cardPro = cardPro;
    this.cardSelectorElite = cardSelectorElite;
    this.cardSelectorPro = cardSelectorPro;
    this.llCards = llCards;
    this.rlElite = rlElite;
    this.rlPro = rlPro;
    this.tvElitePlanSubtext = tvElitePlanSubtext;
    this.tvHuntwiseElite = tvHuntwiseElite;
    this.tvHuntwiseElitePrice = tvHuntwiseElitePrice;
    this.tvHuntwisePro = tvHuntwisePro;
    this.tvHuntwiseProPrice = tvHuntwiseProPrice;
    this.tvProPlanSubtext = tvProPlanSubtext;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProEliteLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, as addView is called on it directly. With
   * false, parent only informs the root's layout params at inflation.
   */
  @NonNull
  public static ProEliteLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pro_elite_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProEliteLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups follow the fields' alphabetical order. With card_pro and tv_pro_plan_subtext both
    // absent, the error names card_pro, the second lookup, and the later id is never tried.
    missingId: {
      id = R.id.card_elite;
      CardView cardElite = ViewBindings.findChildViewById(rootView, id);
      if (cardElite == null) {
        break missingId;
      }

      id = R.id.card_pro;
      CardView cardPro = ViewBindings.findChildViewById(rootView, id);
      if (cardPro == null) {
        break missingId;
      }

      id = R.id.card_selector_elite;
      CardView cardSelectorElite = ViewBindings.findChildViewById(rootView, id);
      if (cardSelectorElite == null) {
        break missingId;
      }

      id = R.id.card_selector_pro;
      CardView cardSelectorPro = ViewBindings.findChildViewById(rootView, id);
      if (cardSelectorPro == null) {
        break missingId;
      }

      id = R.id.ll_cards;
      LinearLayout llCards = ViewBindings.findChildViewById(rootView, id);
      if (llCards == null) {
        break missingId;
      }

      id = R.id.rl_elite;
      RelativeLayout rlElite = ViewBindings.findChildViewById(rootView, id);
      if (rlElite == null) {
        break missingId;
      }

      id = R.id.rl_pro;
      RelativeLayout rlPro = ViewBindings.findChildViewById(rootView, id);
      if (rlPro == null) {
        break missingId;
      }

      id = R.id.tv_elite_plan_subtext;
      TextView tvElitePlanSubtext = ViewBindings.findChildViewById(rootView, id);
      if (tvElitePlanSubtext == null) {
        break missingId;
      }

      id = R.id.tv_huntwise_elite;
      TextView tvHuntwiseElite = ViewBindings.findChildViewById(rootView, id);
      if (tvHuntwiseElite == null) {
        break missingId;
      }

      id = R.id.tv_huntwise_elite_price;
      TextView tvHuntwiseElitePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvHuntwiseElitePrice == null) {
        break missingId;
      }

      id = R.id.tv_huntwise_pro;
      TextView tvHuntwisePro = ViewBindings.findChildViewById(rootView, id);
      if (tvHuntwisePro == null) {
        break missingId;
      }

      id = R.id.tv_huntwise_pro_price;
      TextView tvHuntwiseProPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvHuntwiseProPrice == null) {
        break missingId;
      }

      id = R.id.tv_pro_plan_subtext;
      TextView tvProPlanSubtext = ViewBindings.findChildViewById(rootView, id);
      if (tvProPlanSubtext == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed. The root itself is cast, so a
      // non-RelativeLayout root throws ClassCastException here rather than the missing-view
      // message.
      return new ProEliteLayoutBinding((RelativeLayout) rootView, cardElite, cardPro,
          cardSelectorElite, cardSelectorPro, llCards, rlElite, rlPro, tvElitePlanSubtext,
          tvHuntwiseElite, tvHuntwiseElitePrice, tvHuntwisePro, tvHuntwiseProPrice,
          tvProPlanSubtext);
    }
    // The id variable still holds the failed lookup's value when the block is left by break, so
    // this converts it to its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
