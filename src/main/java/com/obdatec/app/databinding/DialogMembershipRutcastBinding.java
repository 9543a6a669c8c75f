/*
 * Holds typed references to the views of the membership dialog layout so callers reach them
 * without repeated lookups. inflate builds the layout and hands the root to bind. bind looks up
 * each required child by id in a fixed order and stops at the first one missing, throwing an
 * exception that names that id. The root itself must be a RelativeLayout, since it is both the
 * binding's root and the rlMembership field. Once constructed, every field is final and non-null,
 * so one binding always refers to one inflated view tree.
 */
package com.obdatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obdatec.app.R;

public final class DialogMembershipRutcastBinding implements ViewBinding {
  /**
   * The inflated top-level view returned by getRoot; bind stores the same object here and in
   * rlMembership.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnPurchase;

  @NonNull
  public final CardView cardElite;

  @NonNull
  public final CardView cardPro;

  @NonNull
  public final CardView cardSelectorElite;

  @NonNull
  public final CardView cardSelectorPro;

  @NonNull
  public final ImageView imageviewHwLogo;

  @NonNull
  public final RecyclerView recyclerviewMembership;

  @NonNull
  public final RelativeLayout rlElite;

  /**
   * Not looked up by id: bind assigns the root view itself to this field, so it is the same object
   * as rootView.
   */
  @NonNull
  public final RelativeLayout rlMembership;

  @NonNull
  public final RelativeLayout rlPro;

  @NonNull
  public final ImageButton subscriptionExit;

  @NonNull
  public final SwitchCompat switchMembership;

  @NonNull
  public final TextView termsAndConditions;

  @NonNull
  public final TextView textviewProSet;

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

  @NonNull
  public final TextView tvSwitchMonthly;

  @NonNull
  public final TextView tvSwitchYearly;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * it only stores the references.
   */
  private DialogMembershipRutcastBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnPurchase, @NonNull CardView cardElite, @NonNull CardView cardPro,
      @NonNull CardView cardSelectorElite, @NonNull CardView cardSelectorPro,
      @NonNull ImageView imageviewHwLogo, @NonNull RecyclerView recyclerviewMembership,
      @NonNull RelativeLayout rlElite, @NonNull RelativeLayout rlMembership,
      @NonNull RelativeLayout rlPro, @NonNull ImageButton subscriptionExit,
      @NonNull SwitchCompat switchMembership, @NonNull TextView termsAndConditions,
      @NonNull TextView textviewProSet, @NonNull TextView tvElitePlanSubtext,
      @NonNull TextView tvHuntwiseElite, @NonNull TextView tvHuntwiseElitePrice,
      @NonNull TextView tvHuntwisePro, @NonNull TextView tvHuntwiseProPrice,
      @NonNull TextView tvProPlanSubtext, @NonNull TextView tvSwitchMonthly,
      @NonNull TextView tvSwitchYearly) {
    this.rootView = rootView;
    this.btnPurchase = btnPurchase;
    this.cardElite = cardElite;
    this.cardPro = cardPro;
    this.cardSelectorElite = cardSelectorElite;
    this.cardSelectorPro = cardSelectorPro;
    this.imageviewHwLogo = imageviewHwLogo;
    this.recyclerviewMembership = recyclerviewMembership;
    this.rlElite = rlElite;
    this.rlMembership = rlMembership;
    this.rlPro = rlPro;
    this.subscriptionExit = subscriptionExit;
    this.switchMembership = switchMembership;
    this.termsAndConditions = termsAndConditions;
    this.textviewProSet = textviewProSet;
    this.tvElitePlanSubtext = tvElitePlanSubtext;
    this.tvHuntwiseElite = tvHuntwiseElite;
    this.tvHuntwiseElitePrice = tvHuntwiseElitePrice;
    this.tvHuntwisePro = tvHuntwisePro;
    this.tvHuntwiseProPrice = tvHuntwiseProPrice;
    this.tvProPlanSubtext = tvProPlanSubtext;
    this.tvSwitchMonthly = tvSwitchMonthly;
    this.tvSwitchYearly = tvSwitchYearly;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMembershipRutcastBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a
    // container or dialog itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMembershipRutcastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes LayoutInflater return the inflated root rather than the parent, which
    // bind needs; a non-null parent still supplies the root's layout parameters.
    View root = inflater.inflate(R.layout.dialog_membership_rutcast, parent, false);
    // Attaching is done by hand here, and parent must be non-null whenever attachToParent is true,
    // or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMembershipRutcastBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the most recently looked-up resource id, so a break out of this block leaves
    // it naming the view that was not found; the label and the later local variable share a name
    // but are unrelated.
    missingId: {
      // Lookups run in this fixed order, so when several views are absent the error names the
      // first one. For example, with both card_pro and rl_pro missing, the break happens at
      // card_pro and the message reports that id.
      id = R.id.btn_purchase;
      Button btnPurchase = rootView.findViewById(id);
      if (btnPurchase == null) {
        break missingId;
      }

      id = R.id.card_elite;
      CardView cardElite = rootView.findViewById(id);
      if (cardElite == null) {
        break missingId;
      }

      id = R.id.card_pro;
      CardView cardPro = rootView.findViewById(id);
      if (cardPro == null) {
        break missingId;
      }

      id = R.id.card_selector_elite;
      CardView cardSelectorElite = rootView.findViewById(id);
      if (cardSelectorElite == null) {
        break missingId;
      }

      id = R.id.card_selector_pro;
      CardView cardSelectorPro = rootView.findViewById(id);
      if (cardSelectorPro == null) {
        break missingId;
      }

      id = R.id.imageview_hw_logo;
      ImageView imageviewHwLogo = rootView.findViewById(id);
      if (imageviewHwLogo == null) {
        break missingId;
      }

      id = R.id.recyclerview_membership;
      RecyclerView recyclerviewMembership = rootView.findViewById(id);
      if (recyclerviewMembership == null) {
        break missingId;
      }

      id = R.id.rl_elite;
      RelativeLayout rlElite = rootView.findViewById(id);
      if (rlElite == null) {
        break missingId;
      }

      // The root itself is cast without a lookup; a root of any other type throws
      // ClassCastException here, before the remaining checks run.
      RelativeLayout rlMembership = (RelativeLayout) rootView;

      id = R.id.rl_pro;
      RelativeLayout rlPro = rootView.findViewById(id);
      if (rlPro == null) {
        break missingId;
      }

      id = R.id.subscription_exit;
      ImageButton subscriptionExit = rootView.findViewById(id);
      if (subscriptionExit == null) {
        break missingId;
      }

      id = R.id.switch_membership;
      SwitchCompat switchMembership = rootView.findViewById(id);
      if (switchMembership == null) {
        break missingId;
      }

      id = R.id.terms_and_conditions;
      TextView termsAndConditions = rootView.findViewById(id);
      if (termsAndConditions == null) {
        break missingId;
      }

      id = R.id.textview_pro_set;
      TextView textviewProSet = rootView.findViewById(id);
      if (textviewProSet == null) {
        break missingId;
      }

      id = R.id.tv_elite_plan_subtext;
      TextView tvElitePlanSubtext = rootView.findViewById(id);
      if (tvElitePlanSubtext == null) {
        break missingId;
      }

      id = R.id.tv_huntwise_elite;
      TextView tvHuntwiseElite = rootView.findViewById(id);
      if (tvHuntwiseElite == null) {
        break missingId;
      }

      id = R.id.tv_huntwise_elite_price;
      TextView tvHuntwiseElitePrice = rootView.findViewById(id);
      if (tvHuntwiseElitePrice == null) {
        break missingId;
      }

      id = R.id.tv_huntwise_pro;
      TextView tvHuntwisePro = rootView.findViewById(id);
      if (tvHuntwisePro == null) {
        break missingId;
      }

      id = R.id.tv_huntwise_pro_price;
      TextView tvHuntwiseProPrice = rootView.findViewById(id);
      if (tvHuntwiseProPrice == null) {
        break missingId;
      }

      id = R.id.tv_pro_plan_subtext;
      TextView tvProPlanSubtext = rootView.findViewById(id);
      if (tvProPlanSubtext == null) {
        break missingId;
      }

      id = R.id.tv_switch_monthly;
      TextView tvSwitchMonthly = rootView.findViewById(id);
      if (tvSwitchMonthly == null) {
        break missingId;
      }

      id = R.id.tv_switch_yearly;
      TextView tvSwitchYearly = rootView.findViewById(id);
      if (tvSwitchYearly == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root is cast again to fill the rootView
      // field.
      return new DialogMembershipRutcastBinding((RelativeLayout) rootView, btnPurchase, cardElite,
          cardPro, cardSelectorElite, cardSelectorPro, imageviewHwLogo, recyclerviewMembership,
          rlElite, rlMembership, rlPro, subscriptionExit, switchMembership, termsAndConditions,
          textviewProSet, tvElitePlanSubtext, tvHuntwiseElite, tvHuntwiseElitePrice,
          tvHuntwisePro, tvHuntwiseProPrice, tvProPlanSubtext, tvSwitchMonthly, tvSwitchYearly);
    }
    // Runs only after a break; getResourceName turns the saved numeric id into its resource name
    // so the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces here as a NullPointerException carrying that name, rather than as a
    // null field found later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
