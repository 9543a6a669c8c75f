/*
 * Wraps the novice_pro_elite_layout view tree, which holds three parallel view groups suffixed
 * Novice, Pro and Elite, plus llCards. For each suffix there is a card, a selector card, a
 * RelativeLayout, a name TextView, a Price TextView and a PlanSubtext TextView. inflate creates
 * the tree and passes it to bind, which resolves nineteen child views by id in alphabetical id
 * order before calling the private constructor. A binding therefore exists only when every listed
 * view was found. Its fields never change afterwards, and callers read them directly.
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

public final class NoviceProEliteLayoutBinding implements ViewBinding {
  /**
   * The layout's root; getRoot returns it typed as RelativeLayout, so callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The card fields come in two sets of three, cardX and cardSelectorX for each suffix, and each
   * is found separately by its own id.
   */
  @NonNull
  public final CardView cardElite;

  @NonNull
  public final CardView cardNovice;

  @NonNull
  public final CardView cardPro;

  @NonNull
  public final CardView cardSelectorElite;

  @NonNull
  public final CardView cardSelectorNovice;

  @NonNull
  public final CardView cardSelectorPro;

  @NonNull
  public final LinearLayout llCards;

  /**
   * rlElite, rlNovice and rlPro are RelativeLayouts distinct from the root, so the binding holds
   * four RelativeLayout references in all.
   */
  @NonNull
  public final RelativeLayout rlElite;

  @NonNull
  public final RelativeLayout rlNovice;

  @NonNull
  public final RelativeLayout rlPro;

  /**
   * The nine TextViews give each suffix a name view, a Price view and a PlanSubtext view.
   */
  @NonNull
  public final TextView tvElitePlanSubtext;

  @NonNull
  public final TextView tvHuntwiseElite;

  @NonNull
  public final TextView tvHuntwiseElitePrice;

  @NonNull
  public final TextView tvHuntwiseNovice;

  @NonNull
  public final TextView tvHuntwiseNovicePrice;

  @NonNull
  public final TextView tvHuntwisePro;

  @NonNull
  public final TextView tvHuntwiseProPrice;

  @NonNull
  public final TextView tvNovicePlanSubtext;

  @NonNull
  public final TextView tvProPlanSubtext;

  /**
   * Takes its arguments in the same order bind finds them. Many are of the same type, so swapping
   * two of one type would still compile; keep this order and bind's call in step.
   */
  private NoviceProEliteLayoutBinding(@NonNull RelativeLayout rootView, @NonNull CardView cardElite,
      @NonNull CardView cardNovice, @NonNull CardView cardPro, @NonNull CardView cardSelectorElite,
      @NonNull CardView cardSelectorNovice, @NonNull CardView cardSelectorPro,
      @NonNull LinearLayout llCards, @NonNull RelativeLayout rlElite,
      @NonNull RelativeLayout rlNovice, @NonNull RelativeLayout rlPro,
      @NonNull TextView tvElitePlanSubtext, @NonNull TextView tvHuntwiseElite,
      @NonNull TextView tvHuntwiseElitePrice, @NonNull TextView tvHuntwiseNovice,
      @NonNull TextView tvHuntwiseNovicePrice, @NonNull TextView tvHuntwisePro,
      @NonNull TextView tvHuntwiseProPrice, @NonNull TextView tvNovicePlanSubtext,
      @NonNull TextView tvProPlanSubtext) {
    this.rootView = rootView;
    this.cardElite = cardElite;
    this.cardNovice = cardNovice;
    this.cardPro = cardPro;
    this.cardSelectorElite = cardSelectorElite;
    this.cardSelectorNovice = cardSelectorNovice;
    this.cardSelectorPro = cardSelectorPro;
    this.llCards = llCards;
    this.rlElite = rlElite;
    this.rlNovice = rlNovice;
    this.rlPro = rlPro;
    this.tvElitePlanSubtext = tvElitePlanSubtext;
    this.tvHuntwiseElite = tvHuntwiseElite;
    this.tvHuntwiseElitePrice = tvHuntwiseElitePrice;
    this.tvHuntwiseNovice = tvHuntwiseNovice;
    this.tvHuntwiseNovicePrice = tvHuntwiseNovicePrice;
    this.tvHuntwisePro = tvHuntwisePro;
    this.tvHuntwiseProPrice = tvHuntwiseProPrice;
    this.tvNovicePlanSubtext = tvNovicePlanSubtext;
    this.tvProPlanSubtext = tvProPlanSubtext;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoviceProEliteLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached tree: with a null parent, the root's layout attributes get no
    // LayoutParams from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoviceProEliteLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attachToParent is true, so the parent only lends
    // LayoutParams. The explicit addView below does the attaching and requires a non-null parent.
    View root = inflater.inflate(R.layout.novice_pro_elite_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoviceProEliteLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup writes id first, so a break leaves id on the missing view. With nineteen
    // sequential checks, only the earliest missing id in this order is reported, even when several
    // are absent.
    missingId: {
      id = R.id.card_elite;
      // findChildViewById searches the root's descendants, not the root itself, so none of these
      // ids may sit on the root view.
      CardView cardElite = ViewBindings.findChildViewById(rootView, id);
      if (cardElite == null) {
        break missingId;
      }

      id = R.id.card_novice;
      CardView cardNovice = ViewBindings.findChildViewById(rootView, id);
      if (cardNovice == null) {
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

      id = R.id.card_selector_novice;
      CardView cardSelectorNovice = ViewBindings.findChildViewById(rootView, id);
      if (cardSelectorNovice == null) {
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

      id = R.id.rl_novice;
      RelativeLayout rlNovice = ViewBindings.findChildViewById(rootView, id);
      if (rlNovice == null) {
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

      id = R.id.tv_huntwise_novice;
      TextView tvHuntwiseNovice = ViewBindings.findChildViewById(rootView, id);
      if (tvHuntwiseNovice == null) {
        break missingId;
      }

      id = R.id.tv_huntwise_novice_price;
      TextView tvHuntwiseNovicePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvHuntwiseNovicePrice == null) {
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

      id = R.id.tv_novice_plan_subtext;
      TextView tvNovicePlanSubtext = ViewBindings.findChildViewById(rootView, id);
      if (tvNovicePlanSubtext == null) {
        break missingId;
      }

      id = R.id.tv_pro_plan_subtext;
      TextView tvProPlanSubtext = ViewBindings.findChildViewById(rootView, id);
      if (tvProPlanSubtext == null) {
        break missingId;
      }

      // The cast assumes a RelativeLayout root; any other type throws ClassCastException, but only
      // after all nineteen lookups succeed.
      return new NoviceProEliteLayoutBinding((RelativeLayout) rootView, cardElite, cardNovice,
          cardPro, cardSelectorElite, cardSelectorNovice, cardSelectorPro, llCards, rlElite,
          rlNovice, rlPro, tvElitePlanSubtext, tvHuntwiseElite, tvHuntwiseElitePrice,
          tvHuntwiseNovice, tvHuntwiseNovicePrice, tvHuntwisePro, tvHuntwiseProPrice,
          tvNovicePlanSubtext, tvProPlanSubtext);
    }
    // Example: if rl_novice and tv_pro_plan_subtext are both missing, the break happens at
    // rl_novice, so the message names only that id, as the resource name package:id/rl_novice.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
