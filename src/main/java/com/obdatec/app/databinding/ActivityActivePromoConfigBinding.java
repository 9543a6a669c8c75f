/*
 * Holds typed references to the views of the activity_active_promo_config layout, whose root is a
 * RelativeLayout. Either inflate overload builds the layout and hands its root to bind. bind looks
 * up every child view by id and only then calls the private constructor, so a finished instance
 * always has all nine child references non-null. The fields are final and public for direct use by
 * the screen that owns the binding.
 */
package com.obdatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdatec.app.R;
import com.obdatec.app.views.button.RobotoRegularButtonView;
import com.obdatec.custom.views.toolbar.SMTToolbar;

public final class ActivityActivePromoConfigBinding implements ViewBinding {
  /**
   * The layout root, returned by getRoot; it is private so callers reach it only as a
   * RelativeLayout through that method.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RobotoRegularButtonView actionBuyPro;

  @NonNull
  public final TextView actionViewAllProFeatures;

  @NonNull
  public final RobotoRegularButtonView actionViewGearPromotions;

  @NonNull
  public final VideoView animation;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final SMTToolbar toolbar;

  private ActivityActivePromoConfigBinding(@NonNull RelativeLayout rootView,
      @NonNull RobotoRegularButtonView actionBuyPro,
      @NonNull TextView actionViewAllProFeatures,
      @NonNull RobotoRegularButtonView actionViewGearPromotions, @NonNull VideoView animation,
      @NonNull TextView description, @NonNull ImageView image, @NonNull TextView subtitle,
      @NonNull TextView title, @NonNull SMTToolbar toolbar) {
    this.rootView = rootView;
    this.actionBuyPro = actionBuyPro;
    this.actionViewAllProFeatures = actionViewAllProFeatures;
    this.actionViewGearPromotions = actionViewGearPromotions;
    this.animation = animation;
    this.description = description;
    this.image = image;
    this.subtitle = subtitle;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root is created without parent layout params and is not attached
   * anywhere.
   */
  @NonNull
  public static ActivityActivePromoConfigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityActivePromoConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given so it can supply layout params for the root. Attaching is left to the
    // explicit addView below, which keeps the returned view the layout root rather than the
    // parent.
    View root = inflater.inflate(R.layout.activity_active_promo_config, parent, false);
    // Passing attachToParent true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityActivePromoConfigBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below, reporting the last id looked up.
    int id;
    missingId: {
      // Lookups run in a fixed order. If description and title are both absent, the error names
      // description, because the block exits at the first null.
      id = R.id.action_buy_pro;
      RobotoRegularButtonView actionBuyPro = ViewBindings.findChildViewById(rootView, id);
      if (actionBuyPro == null) {
        break missingId;
      }

      id = R.id.action_view_all_pro_features;
      TextView actionViewAllProFeatures = ViewBindings.findChildViewById(rootView, id);
      if (actionViewAllProFeatures == null) {
        break missingId;
      }

      id = R.id.action_view_gear_promotions;
      RobotoRegularButtonView actionViewGearPromotions = ViewBindings.findChildViewById(rootView, id);
      if (actionViewGearPromotions == null) {
        break missingId;
      }

      id = R.id.animation;
      VideoView animation = ViewBindings.findChildViewById(rootView, id);
      if (animation == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      SMTToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a RelativeLayout, for example when
      // bind is given a view from another layout.
      return new ActivityActivePromoConfigBinding((RelativeLayout) rootView, actionBuyPro,
          actionViewAllProFeatures, actionViewGearPromotions, animation, description, image,
          subtitle, title, toolbar);
    }
    // Turns the numeric id into its package-qualified resource name, so the message names the
    // view's layout id instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
