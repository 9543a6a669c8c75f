/*
 * Holds typed references to every view in the fragment_optimized_subscription layout, whose root
 * is a RelativeLayout holding parallel basic, pro and elite plan views, monthly and annual
 * holders, a list, a loading indicator and a submit button. Both inflate overloads end in bind.
 * bind looks up each view by id below the root and passes them all to the private constructor in
 * one fixed order. If any id is not found, bind throws a NullPointerException naming it, so a
 * binding either holds every view or is never created. Callers show getRoot and read or change the
 * children through the public final fields.
 */
package com.obdatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.obdatec.app.R;

/**
 * Implementing ViewBinding lets code that only knows the interface still get the root through
 * getRoot.
 */
public final class FragmentOptimizedSubscriptionBinding implements ViewBinding {
  /**
   * This is the same View passed to bind, cast to RelativeLayout; it stays private and is exposed
   * only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field is final and set once in the constructor from a view that bind has already
   * checked is non-null, so callers never need a null check after construction.
   */
  @NonNull
  public final LinearLayout optimizedSubscriptionCompareAuraHolder;

  @NonNull
  public final TextView optimizedSubscriptionComparePlans;

  @NonNull
  public final LinearLayout optimizedSubscriptionEmailHolder;

  @NonNull
  public final RelativeLayout optimizedSubscriptionFeatureHolder;

  @NonNull
  public final LinearLayout optimizedSubscriptionPlansHeader;

  /**
   * The aura, holder, title, badge, check and current-holder fields come in basic, pro and elite
   * sets with matching view types, so logic written for one plan's views can be repeated for the
   * others by changing the prefix.
   */
  @NonNull
  public final RelativeLayout optimizedSusbcriptionBasicHolderAura;

  @NonNull
  public final RelativeLayout optimizedSusbcriptionEliteHolderAura;

  @NonNull
  public final RelativeLayout optimizedSusbcriptionProHolderAura;

  @NonNull
  public final RelativeLayout subscriptionAnnualHolder;

  @NonNull
  public final TextView subscriptionAnnualText;

  @NonNull
  public final RelativeLayout subscriptionBasicBadge;

  @NonNull
  public final ImageView subscriptionBasicCheck;

  @NonNull
  public final RelativeLayout subscriptionBasicCurrentHolder;

  @NonNull
  public final LinearLayout subscriptionBasicHolder;

  @NonNull
  public final TextView subscriptionBasicTitle;

  @NonNull
  public final RelativeLayout subscriptionEliteBadge;

  @NonNull
  public final ImageView subscriptionEliteCheck;

  @NonNull
  public final RelativeLayout subscriptionEliteCurrentHolder;

  /**
   * Only elite and pro have disclaimer, save-holder and save-text fields; basic has none, so code
   * that walks all three plan sets must skip these for basic.
   */
  @NonNull
  public final TextView subscriptionEliteDisclaimer;

  @NonNull
  public final LinearLayout subscriptionEliteHolder;

  @NonNull
  public final RelativeLayout subscriptionEliteSaveHolder;

  @NonNull
  public final TextView subscriptionEliteSaveText;

  @NonNull
  public final TextView subscriptionEliteTitle;

  /**
   * The binding sets no adapter or layout manager on this list, so the caller must supply both
   * before any items appear.
   */
  @NonNull
  public final RecyclerView subscriptionList;

  @NonNull
  public final CircularProgressIndicator subscriptionLoading;

  @NonNull
  public final ImageView subscriptionLogo;

  @NonNull
  public final RelativeLayout subscriptionMonthlyHolder;

  @NonNull
  public final TextView subscriptionMonthlyText;

  @NonNull
  public final TextView subscriptionOptimizedDescription;

  @NonNull
  public final NestedScrollView subscriptionOptimizedScroll;

  @NonNull
  public final TextView subscriptionOptimizedTitle;

  @NonNull
  public final RelativeLayout subscriptionProBadge;

  @NonNull
  public final ImageView subscriptionProCheck;

  @NonNull
  public final RelativeLayout subscriptionProCurrentHolder;

  @NonNull
  public final TextView subscriptionProDisclaimer;

  @NonNull
  public final LinearLayout subscriptionProHolder;

  @NonNull
  public final RelativeLayout subscriptionProSaveHolder;

  @NonNull
  public final TextView subscriptionProSaveText;

  @NonNull
  public final TextView subscriptionProTitle;

  @NonNull
  public final Button subscriptionSubmit;

  /**
   * Private, so bind is the only way to build an instance, and it guarantees every argument is a
   * view that was found. Parameter order must match the argument list in bind exactly. Many
   * neighbouring parameters share a type, such as several RelativeLayouts or TextViews in a row,
   * so a swap would still compile and silently wire the wrong view to a field.
   */
  private FragmentOptimizedSubscriptionBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout optimizedSubscriptionCompareAuraHolder,
      @NonNull TextView optimizedSubscriptionComparePlans,
      @NonNull LinearLayout optimizedSubscriptionEmailHolder,
      @NonNull RelativeLayout optimizedSubscriptionFeatureHolder,
      @NonNull LinearLayout optimizedSubscriptionPlansHeader,
      @NonNull RelativeLayout optimizedSusbcriptionBasicHolderAura,
      @NonNull RelativeLayout optimizedSusbcriptionEliteHolderAura,
      @NonNull RelativeLayout optimizedSusbcriptionProHolderAura,
      @NonNull RelativeLayout subscriptionAnnualHolder, @NonNull TextView subscriptionAnnualText,
      @NonNull RelativeLayout subscriptionBasicBadge, @NonNull ImageView subscriptionBasicCheck,
      @NonNull RelativeLayout subscriptionBasicCurrentHolder,
      @NonNull LinearLayout subscriptionBasicHolder, @NonNull TextView subscriptionBasicTitle,
      @NonNull RelativeLayout subscriptionEliteBadge, @NonNull ImageView subscriptionEliteCheck,
      @NonNull RelativeLayout subscriptionEliteCurrentHolder,
      @NonNull TextView subscriptionEliteDisclaimer, @NonNull LinearLayout subscriptionEliteHolder,
      @NonNull RelativeLayout subscriptionEliteSaveHolder,
      @NonNull TextView subscriptionEliteSaveText, @NonNull TextView subscriptionEliteTitle,
      @NonNull RecyclerView subscriptionList,
      @NonNull CircularProgressIndicator subscriptionLoading, @NonNull ImageView subscriptionLogo,
      @NonNull RelativeLayout subscriptionMonthlyHolder,
      @NonNull TextView subscriptionMonthlyText,
      @NonNull TextView subscriptionOptimizedDescription,
      @NonNull NestedScrollView subscriptionOptimizedScroll,
      @NonNull TextView subscriptionOptimizedTitle, @NonNull RelativeLayout subscriptionProBadge,
      @NonNull ImageView subscriptionProCheck,
      @NonNull RelativeLayout subscriptionProCurrentHolder,
      @NonNull TextView subscriptionProDisclaimer, @NonNull LinearLayout subscriptionProHolder,
      @NonNull RelativeLayout subscriptionProSaveHolder, @NonNull TextView subscriptionProSaveText,
      @NonNull TextView subscriptionProTitle, @NonNull Button subscriptionSubmit) {
    // The assignments copy references only; the views stay owned by the inflated hierarchy, and
    // the binding keeps them only as long as the binding itself is held.
    this.rootView = rootView;
    this.optimizedSubscriptionCompareAuraHolder = optimizedSubscriptionCompareAuraHolder;
    this.optimizedSubscriptionComparePlans = optimizedSubscriptionComparePlans;
    this.optimizedSubscriptionEmailHolder = optimizedSubscriptionEmailHolder;
    this.optimizedSubscriptionFeatureHolder = optimizedSubscriptionFeatureHolder;
    this.optimizedSubscriptionPlansHeader = optimizedSubscriptionPlansHeader;
    this.optimizedSusbcriptionBasicHolderAura = optimizedSusbcriptionBasicHolderAura;
    this.optimizedSusbcriptionEliteHolderAura = optimizedSusbcriptionEliteHolderAura;
    this.optimizedSusbcriptionProHolderAura = optimizedSusbcriptionProHolderAura;
    this.subscriptionAnnualHolder = subscriptionAnnualHolder;
    this.subscriptionAnnualText = subscriptionAnnualText;
    this.subscriptionBasicBadge = subscriptionBasicBadge;
    this.subscriptionBasicCheck = subscriptionBasicCheck;
    this.subscriptionBasicCurrentHolder = subscriptionBasicCurrentHolder;
    this.subscriptionBasicHolder = subscriptionBasicHolder;
    this.subscriptionBasicTitle = subscriptionBasicTitle;
    this.subscriptionEliteBadge = subscriptionEliteBadge;
    this.subscriptionEliteCheck = subscriptionEliteCheck;
    this.subscriptionEliteCurrentHolder = subscriptionEliteCurrentHolder;
    this.subscriptionEliteDisclaimer = subscriptionEliteDisclaimer;
    this.subscriptionEliteHolder = subscriptionEliteHolder;
    this.subscriptionEliteSaveHolder = subscriptionEliteSaveHolder;
    this.subscriptionEliteSaveText = subscriptionEliteSaveText;
    this.subscriptionEliteTitle = subscriptionEliteTitle;
    this.subscriptionList = subscriptionList;
    this.subscriptionLoading = subscriptionLoading;
    this.subscriptionLogo = subscriptionLogo;
    this.subscriptionMonthlyHolder = subscriptionMonthlyHolder;
    this.subscriptionMonthlyText = subscriptionMonthlyText;
    this.subscriptionOptimizedDescription = subscriptionOptimizedDescription;
    this.subscriptionOptimizedScroll = subscriptionOptimizedScroll;
    this.subscriptionOptimizedTitle = subscriptionOptimizedTitle;
    this.subscriptionProBadge = subscriptionProBadge;
    this.subscriptionProCheck = subscriptionProCheck;
    this.subscriptionProCurrentHolder = subscriptionProCurrentHolder;
    this.subscriptionProDisclaimer = subscriptionProDisclaimer;
    this.subscriptionProHolder = subscriptionProHolder;
    this.subscriptionProSaveHolder = subscriptionProSaveHolder;
    this.subscriptionProSaveText = subscriptionProSaveText;
    this.subscriptionProTitle = subscriptionProTitle;
    this.subscriptionSubmit = subscriptionSubmit;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower RelativeLayout return type, so callers can use
   * RelativeLayout methods without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOptimizedSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the inflated root gets no layout params from a container;
    // use the three-argument form when the layout will sit in a known parent.
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null whenever attachToParent is true, because parent.addView
   * is called on it directly.
   */
  @NonNull
  public static FragmentOptimizedSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to LayoutInflater, even when attaching. With true, inflate would return
    // the parent instead of the layout's own root, and bind needs that root. Passing parent still
    // lets the inflater build layout params that match the parent's type.
    View root = inflater.inflate(R.layout.fragment_optimized_subscription, parent, false);
    if (attachToParent) {
      // Adding the view here has the same visible effect as inflating with attach set to true,
      // while root keeps pointing at the layout's top view.
      parent.addView(root);
    }
    // When attachToParent is true the view is already in parent before this lookup, so if bind
    // throws, the half-bound layout stays attached.
    return bind(root);
  }

  /**
   * Finds each required child by id in the same order as the constructor parameters. The root
   * itself must be a RelativeLayout, or the cast in the final return throws ClassCastException.
   */
  @NonNull
  public static FragmentOptimizedSubscriptionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with a single
    // break. id is declared outside the block so that after a break it still holds the id that was
    // not found.
    missingId: {
      // Every lookup follows the same three steps: set id, look it up, break on null. A new view
      // needs all three, plus a field, a constructor parameter and an argument in matching
      // positions.
      id = R.id.optimized_subscription_compare_aura_holder;
      // findChildViewById returns a generic type, so if a view with this id exists but is not a
      // LinearLayout, the assignment throws ClassCastException rather than taking the missing-id
      // path.
      LinearLayout optimizedSubscriptionCompareAuraHolder = ViewBindings.findChildViewById(rootView, id);
      // A null result means no view with this id exists below the root, so the remaining lookups
      // are skipped.
      if (optimizedSubscriptionCompareAuraHolder == null) {
        break missingId;
      }

      id = R.id.optimized_subscription_compare_plans;
      TextView optimizedSubscriptionComparePlans = ViewBindings.findChildViewById(rootView, id);
      if (optimizedSubscriptionComparePlans == null) {
        break missingId;
      }

      id = R.id.optimized_subscription_email_holder;
      LinearLayout optimizedSubscriptionEmailHolder = ViewBindings.findChildViewById(rootView, id);
      if (optimizedSubscriptionEmailHolder == null) {
        break missingId;
      }

      id = R.id.optimized_subscription_feature_holder;
      RelativeLayout optimizedSubscriptionFeatureHolder = ViewBindings.findChildViewById(rootView, id);
      if (optimizedSubscriptionFeatureHolder == null) {
        break missingId;
      }

      id = R.id.optimized_subscription_plans_header;
      LinearLayout optimizedSubscriptionPlansHeader = ViewBindings.findChildViewById(rootView, id);
      if (optimizedSubscriptionPlansHeader == null) {
        break missingId;
      }

      // These R.id constants are spelled susbcription, as the layout ids are; each constant must
      // match an existing id exactly, or this class does not compile.
      id = R.id.optimized_susbcription_basic_holder_aura;
      RelativeLayout optimizedSusbcriptionBasicHolderAura = ViewBindings.findChildViewById(rootView, id);
      if (optimizedSusbcriptionBasicHolderAura == null) {
        break missingId;
      }

      id = R.id.optimized_susbcription_elite_holder_aura;
      RelativeLayout optimizedSusbcriptionEliteHolderAura = ViewBindings.findChildViewById(rootView, id);
      if (optimizedSusbcriptionEliteHolderAura == null) {
        break missingId;
      }

      id = R.id.optimized_susbcription_pro_holder_aura;
      RelativeLayout optimizedSusbcriptionProHolderAura = ViewBindings.findChildViewById(rootView, id);
      if (optimizedSusbcriptionProHolderAura == null) {
        break missingId;
      }

      id = R.id.subscription_annual_holder;
      RelativeLayout subscriptionAnnualHolder = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionAnnualHolder == null) {
        break missingId;
      }

      id = R.id.subscription_annual_text;
      TextView subscriptionAnnualText = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionAnnualText == null) {
        break missingId;
      }

      id = R.id.subscription_basic_badge;
      RelativeLayout subscriptionBasicBadge = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionBasicBadge == null) {
        break missingId;
      }

      id = R.id.subscription_basic_check;
      ImageView subscriptionBasicCheck = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionBasicCheck == null) {
        break missingId;
      }

      id = R.id.subscription_basic_current_holder;
      RelativeLayout subscriptionBasicCurrentHolder = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionBasicCurrentHolder == null) {
        break missingId;
      }

      id = R.id.subscription_basic_holder;
      LinearLayout subscriptionBasicHolder = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionBasicHolder == null) {
        break missingId;
      }

      id = R.id.subscription_basic_title;
      TextView subscriptionBasicTitle = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionBasicTitle == null) {
        break missingId;
      }

      id = R.id.subscription_elite_badge;
      RelativeLayout subscriptionEliteBadge = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionEliteBadge == null) {
        break missingId;
      }

      id = R.id.subscription_elite_check;
      ImageView subscriptionEliteCheck = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionEliteCheck == null) {
        break missingId;
      }

      id = R.id.subscription_elite_current_holder;
      RelativeLayout subscriptionEliteCurrentHolder = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionEliteCurrentHolder == null) {
        break missingId;
      }

      id = R.id.subscription_elite_disclaimer;
      TextView subscriptionEliteDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionEliteDisclaimer == null) {
        break missingId;
      }

      id = R.id.subscription_elite_holder;
      LinearLayout subscriptionEliteHolder = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionEliteHolder == null) {
        break missingId;
      }

      id = R.id.subscription_elite_save_holder;
      RelativeLayout subscriptionEliteSaveHolder = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionEliteSaveHolder == null) {
        break missingId;
      }

      id = R.id.subscription_elite_save_text;
      TextView subscriptionEliteSaveText = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionEliteSaveText == null) {
        break missingId;
      }

      id = R.id.subscription_elite_title;
      TextView subscriptionEliteTitle = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionEliteTitle == null) {
        break missingId;
      }

      // The list only has to exist with the right id; whether it has children or an adapter does
      // not affect binding.
      id = R.id.subscription_list;
      RecyclerView subscriptionList = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionList == null) {
        break missingId;
      }

      id = R.id.subscription_loading;
      CircularProgressIndicator subscriptionLoading = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionLoading == null) {
        break missingId;
      }

      id = R.id.subscription_logo;
      ImageView subscriptionLogo = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionLogo == null) {
        break missingId;
      }

      id = R.id.subscription_monthly_holder;
      RelativeLayout subscriptionMonthlyHolder = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionMonthlyHolder == null) {
        break missingId;
      }

      id = R.id.subscription_monthly_text;
      TextView subscriptionMonthlyText = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionMonthlyText == null) {
        break missingId;
      }

      id = R.id.subscription_optimized_description;
      TextView subscriptionOptimizedDescription = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionOptimizedDescription == null) {
        break missingId;
      }

      id = R.id.subscription_optimized_scroll;
      NestedScrollView subscriptionOptimizedScroll = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionOptimizedScroll == null) {
        break missingId;
      }

      id = R.id.subscription_optimized_title;
      TextView subscriptionOptimizedTitle = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionOptimizedTitle == null) {
        break missingId;
      }

      id = R.id.subscription_pro_badge;
      RelativeLayout subscriptionProBadge = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionProBadge == null) {
        break missingId;
      }

      id = R.id.subscription_pro_check;
      ImageView subscriptionProCheck = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionProCheck == null) {
        break missingId;
      }

      id = R.id.subscription_pro_current_holder;
      RelativeLayout subscriptionProCurrentHolder = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionProCurrentHolder == null) {
        break missingId;
      }

      id = R.id.subscription_pro_disclaimer;
      TextView subscriptionProDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionProDisclaimer == null) {
        break missingId;
      }

      id = R.id.subscription_pro_holder;
      LinearLayout subscriptionProHolder = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionProHolder == null) {
        break missingId;
      }

      id = R.id.subscription_pro_save_holder;
      RelativeLayout subscriptionProSaveHolder = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionProSaveHolder == null) {
        break missingId;
      }

      id = R.id.subscription_pro_save_text;
      TextView subscriptionProSaveText = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionProSaveText == null) {
        break missingId;
      }

      id = R.id.subscription_pro_title;
      TextView subscriptionProTitle = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionProTitle == null) {
        break missingId;
      }

      // This is the last lookup, so reaching the return below means every id from the first to
      // this one was found.
      id = R.id.subscription_submit;
      Button subscriptionSubmit = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionSubmit == null) {
        break missingId;
      }

      // This return is reached only when every lookup succeeded. The RelativeLayout cast is the
      // one check not made by id, and the argument order must match the constructor.
      return new FragmentOptimizedSubscriptionBinding((RelativeLayout) rootView,
          optimizedSubscriptionCompareAuraHolder, optimizedSubscriptionComparePlans,
          optimizedSubscriptionEmailHolder, optimizedSubscriptionFeatureHolder,
          optimizedSubscriptionPlansHeader, optimizedSusbcriptionBasicHolderAura,
          optimizedSusbcriptionEliteHolderAura, optimizedSusbcriptionProHolderAura,
          subscriptionAnnualHolder, subscriptionAnnualText, subscriptionBasicBadge,
          subscriptionBasicCheck, subscriptionBasicCurrentHolder, subscriptionBasicHolder,
          subscriptionBasicTitle, subscriptionEliteBadge, subscriptionEliteCheck,
          subscriptionEliteCurrentHolder, subscriptionEliteDisclaimer, subscriptionEliteHolder,
          subscriptionEliteSaveHolder, subscriptionEliteSaveText, subscriptionEliteTitle,
          subscriptionList, subscriptionLoading, subscriptionLogo, subscriptionMonthlyHolder,
          subscriptionMonthlyText, subscriptionOptimizedDescription, subscriptionOptimizedScroll,
          subscriptionOptimizedTitle, subscriptionProBadge, subscriptionProCheck,
          subscriptionProCurrentHolder, subscriptionProDisclaimer, subscriptionProHolder,
          subscriptionProSaveHolder, subscriptionProSaveText, subscriptionProTitle,
          subscriptionSubmit);
    }
    // After a break, id holds the missing view's id, and getResourceName turns it into the
    // package:type/entry form. For example, a missing submit button gives a message ending in
    // ":id/subscription_submit".
    String missingId = rootView.getResources().getResourceName(id);
    // Because this is an unchecked exception, it passes out through both inflate overloads to
    // their callers without being declared.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
