/*
 * Binds a layout whose root is a CardView, exposing three of its children plus the root itself as
 * upgradeCard. inflate creates the root and passes it to bind; bind looks up the three ids in
 * order, throws naming the first one missing, and otherwise builds the instance.
 */
package com.obdatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdatec.app.R;

/**
 * A view binding class for the upgrade_week_card.xml layout file.
 */
public final class UpgradeWeekCardBinding implements ViewBinding {
  /**
   * The root given to bind; getRoot returns it typed as CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView badge;

  /**
   * Typed as plain View because bind looks it up as View, so widget-specific methods need a cast.
   */
  @NonNull
  public final View sideViewColorIndicatorWeekendLocked;

  @NonNull
  public final TextView textView5;

  /**
   * The same object as rootView: bind casts the root into it instead of searching, because the
   * child lookup never matches the root itself.
   */
  @NonNull
  public final CardView upgradeCard;

  /**
   * Private, so only bind builds instances; rootView and upgradeCard receive the same reference.
   */
  private UpgradeWeekCardBinding(@NonNull CardView rootView, @NonNull ImageView badge,
      @NonNull View sideViewColorIndicatorWeekendLocked, @NonNull TextView textView5,
      @NonNull CardView upgradeCard) {
    this.rootView = rootView;
    this.badge = badge;
    this.sideViewColorIndicatorWeekendLocked = sideViewColorIndicatorWeekendLocked;
    this.textView5 = textView5;
    this.upgradeCard = upgradeCard;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static UpgradeWeekCardBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the card's layout attributes get no parent to build layout
    // params from until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpgradeWeekCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind gets the card root rather than parent.
    View root = inflater.inflate(R.layout.upgrade_week_card, parent, false);
    // Needs a non-null parent when true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpgradeWeekCardBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Lookups run badge, then the side indicator, then textView5; the first one absent stops the
      // search.
      id = R.id.badge;
      ImageView badge = ViewBindings.findChildViewById(rootView, id);
      if (badge == null) {
        break missingId;
      }

      id = R.id.side_view_color_indicator_weekend_locked;
      View sideViewColorIndicatorWeekendLocked = ViewBindings.findChildViewById(rootView, id);
      if (sideViewColorIndicatorWeekendLocked == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      // A root that is not a CardView throws ClassCastException here, after all three lookups
      // succeeded.
      CardView upgradeCard = (CardView) rootView;

      return new UpgradeWeekCardBinding((CardView) rootView, badge,
          sideViewColorIndicatorWeekendLocked, textView5, upgradeCard);
    }
    // id is the lookup that failed, for example "com.obdatec.app:id/badge".
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked; through inflate it is thrown after the root may already be in parent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
