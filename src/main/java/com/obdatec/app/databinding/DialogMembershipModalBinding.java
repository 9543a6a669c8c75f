/*
 * Binds the membership dialog layout R.layout.dialog_membership_modal to typed fields. inflate
 * loads the layout and hands its root to bind. bind looks up each required child by id in a fixed
 * order and builds the binding through the private constructor only if every lookup succeeds. Two
 * children are included layouts, so their views are passed to NoviceProEliteLayoutBinding.bind and
 * ProEliteLayoutBinding.bind and kept as nested bindings. The root must be a RelativeLayout; it is
 * both the value of getRoot and the rlMembership field. The first missing id ends the search and
 * is named in a NullPointerException.
 */
package com.obdatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdatec.app.R;

public final class DialogMembershipModalBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnPurchase;

  @NonNull
  public final TextView headerSubtitle;

  @NonNull
  public final TextView headerTitle;

  @NonNull
  public final ImageView imageview;

  @NonNull
  public final TextView manageSubscriptionText;

  /**
   * Nested binding built from the included view with id novice_pro_elite; that layout's own views
   * are reached through this object rather than through fields here.
   */
  @NonNull
  public final NoviceProEliteLayoutBinding noviceProElite;

  @NonNull
  public final ProEliteLayoutBinding proElite;

  @NonNull
  public final RecyclerView recyclerviewMembership;

  /**
   * Holds the same RelativeLayout object as rootView, because bind takes it from the root instead
   * of searching for it.
   */
  @NonNull
  public final RelativeLayout rlMembership;

  @NonNull
  public final RelativeLayout rlWhatsIncluded;

  @NonNull
  public final Button skipButton;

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

  /**
   * Only bind calls this, after every view has been found, so no field of an existing instance is
   * null.
   */
  private DialogMembershipModalBinding(@NonNull RelativeLayout rootView, @NonNull Button btnPurchase,
      @NonNull TextView headerSubtitle, @NonNull TextView headerTitle, @NonNull ImageView imageview,
      @NonNull TextView manageSubscriptionText, @NonNull NoviceProEliteLayoutBinding noviceProElite,
      @NonNull ProEliteLayoutBinding proElite, @NonNull RecyclerView recyclerviewMembership,
      @NonNull RelativeLayout rlMembership, @NonNull RelativeLayout rlWhatsIncluded,
      @NonNull Button skipButton, @NonNull SwitchCompat switchMembership,
      @NonNull TextView termsAndConditions, @NonNull TextView textviewProSet,
      @NonNull TextView tvSwitchMonthly, @NonNull TextView tvSwitchYearly) {
    this.rootView = rootView;
    this.btnPurchase = btnPurchase;
    this.headerSubtitle = headerSubtitle;
    this.headerTitle = headerTitle;
    this.imageview = imageview;
    this.manageSubscriptionText = manageSubscriptionText;
    this.noviceProElite = noviceProElite;
    this.proElite = proElite;
    this.recyclerviewMembership = recyclerviewMembership;
    this.rlMembership = rlMembership;
    this.rlWhatsIncluded = rlWhatsIncluded;
    this.skipButton = skipButton;
    this.switchMembership = switchMembership;
    this.termsAndConditions = termsAndConditions;
    this.textviewProSet = textviewProSet;
    this.tvSwitchMonthly = tvSwitchMonthly;
    this.tvSwitchYearly = tvSwitchYearly;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is left
   * unattached; the caller must add getRoot to a hierarchy itself.
   */
  @NonNull
  public static DialogMembershipModalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMembershipModalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the returned view is the inflated root that bind needs. A
    // non-null parent only supplies the root's layout params, and the root is added to it below
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_membership_modal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMembershipModalBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    // Any failed lookup breaks out of this labelled block to the throw below; the block ends
    // normally only through the return at its end. For example, if header_title is absent, id
    // still holds R.id.header_title when the break fires, and that name is reported.
    missingId: {
      id = R.id.btn_purchase;
      Button btnPurchase = ViewBindings.findChildViewById(rootView, id);
      if (btnPurchase == null) {
        break missingId;
      }

      id = R.id.header_subtitle;
      TextView headerSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (headerSubtitle == null) {
        break missingId;
      }

      id = R.id.header_title;
      TextView headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      id = R.id.imageview;
      ImageView imageview = ViewBindings.findChildViewById(rootView, id);
      if (imageview == null) {
        break missingId;
      }

      id = R.id.manage_subscription_text;
      TextView manageSubscriptionText = ViewBindings.findChildViewById(rootView, id);
      if (manageSubscriptionText == null) {
        break missingId;
      }

      id = R.id.novice_pro_elite;
      View noviceProElite = ViewBindings.findChildViewById(rootView, id);
      if (noviceProElite == null) {
        break missingId;
      }
      // The included view is bound by its own binding class. Any exception from that bind
      // propagates out of this method before the remaining ids are checked.
      NoviceProEliteLayoutBinding binding_noviceProElite = NoviceProEliteLayoutBinding.bind(noviceProElite);

      id = R.id.pro_elite;
      View proElite = ViewBindings.findChildViewById(rootView, id);
      if (proElite == null) {
        break missingId;
      }
      ProEliteLayoutBinding binding_proElite = ProEliteLayoutBinding.bind(proElite);

      id = R.id.recyclerview_membership;
      RecyclerView recyclerviewMembership = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewMembership == null) {
        break missingId;
      }

      // Not searched for, because ViewBindings.findChildViewById looks only below rootView. The
      // root itself is taken with a cast instead, which throws ClassCastException rather than the
      // missing-view exception if the root is not a RelativeLayout.
      RelativeLayout rlMembership = (RelativeLayout) rootView;

      id = R.id.rl_whats_included;
      RelativeLayout rlWhatsIncluded = ViewBindings.findChildViewById(rootView, id);
      if (rlWhatsIncluded == null) {
        break missingId;
      }

      id = R.id.skip_button;
      Button skipButton = ViewBindings.findChildViewById(rootView, id);
      if (skipButton == null) {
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

      // rootView is passed twice: once as the private root and once, through rlMembership, as a
      // public field.
      return new DialogMembershipModalBinding((RelativeLayout) rootView, btnPurchase, headerSubtitle,
          headerTitle, imageview, manageSubscriptionText, binding_noviceProElite, binding_proElite,
          recyclerviewMembership, rlMembership, rlWhatsIncluded, skipButton, switchMembership,
          termsAndConditions, textviewProSet, tvSwitchMonthly, tvSwitchYearly);
    }
    // getResourceName turns the last recorded id into its full package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
