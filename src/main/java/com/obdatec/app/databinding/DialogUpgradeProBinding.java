/*
 * Wraps the dialog_upgrade_pro layout, whose root is a NestedScrollView, and exposes eight of its
 * descendants as typed final fields. The inflate overloads create the tree and pass its root to
 * bind. bind looks each child up in a fixed order, jumps to a NullPointerException naming the
 * first id it cannot find, and otherwise builds the binding. Several fields use the app's Roboto
 * view classes, so each view in the layout must really be of that class or the assignment from the
 * lookup fails with ClassCastException.
 */
package com.obdatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdatec.app.R;
import com.obdatec.app.views.button.RobotoMediumTextView;
import com.obdatec.app.views.button.RobotoRegularButtonView;
import com.obdatec.app.views.button.RobotoRegularTextView;

public final class DialogUpgradeProBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given root to NestedScrollView only in its last step,
   * after every child lookup has succeeded.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatImageView actionClose;

  /**
   * Typed as RobotoMediumTextView, the same class as textLandBoundry.
   */
  @NonNull
  public final RobotoMediumTextView actionLogIn;

  /**
   * The only field of type RobotoRegularButtonView.
   */
  @NonNull
  public final RobotoRegularButtonView actionPurchase;

  @NonNull
  public final FrameLayout flParent;

  @NonNull
  public final ImageView imageMapView;

  @NonNull
  public final RobotoRegularTextView textGetUserInfo;

  @NonNull
  public final RobotoMediumTextView textLandBoundry;

  @NonNull
  public final RobotoRegularTextView textPriceInfo;

  /**
   * Only bind calls this, after all eight lookups succeed. textGetUserInfo and textPriceInfo share
   * a type, as do actionLogIn and textLandBoundry, so the argument order must match the call in
   * bind exactly.
   */
  private DialogUpgradeProBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatImageView actionClose, @NonNull RobotoMediumTextView actionLogIn,
      @NonNull RobotoRegularButtonView actionPurchase, @NonNull FrameLayout flParent,
      @NonNull ImageView imageMapView, @NonNull RobotoRegularTextView textGetUserInfo,
      @NonNull RobotoMediumTextView textLandBoundry,
      @NonNull RobotoRegularTextView textPriceInfo) {
    this.rootView = rootView;
    this.actionClose = actionClose;
    this.actionLogIn = actionLogIn;
    this.actionPurchase = actionPurchase;
    this.flParent = flParent;
    this.imageMapView = imageMapView;
    this.textGetUserInfo = textGetUserInfo;
    this.textLandBoundry = textLandBoundry;
    this.textPriceInfo = textPriceInfo;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpgradeProBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left detached and has no container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpgradeProBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; addView below does so when attachToParent is true and
    // throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.dialog_upgrade_pro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpgradeProBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id before searching, so on a break id names the view that was
    // missing. The order runs from action_close to text_price_info, and only the first absent view
    // is reported.
    missingId: {
      id = R.id.action_close;
      AppCompatImageView actionClose = ViewBindings.findChildViewById(rootView, id);
      if (actionClose == null) {
        break missingId;
      }

      id = R.id.action_log_in;
      RobotoMediumTextView actionLogIn = ViewBindings.findChildViewById(rootView, id);
      if (actionLogIn == null) {
        break missingId;
      }

      id = R.id.action_purchase;
      RobotoRegularButtonView actionPurchase = ViewBindings.findChildViewById(rootView, id);
      if (actionPurchase == null) {
        break missingId;
      }

      id = R.id.fl_parent;
      FrameLayout flParent = ViewBindings.findChildViewById(rootView, id);
      if (flParent == null) {
        break missingId;
      }

      id = R.id.image_map_view;
      ImageView imageMapView = ViewBindings.findChildViewById(rootView, id);
      if (imageMapView == null) {
        break missingId;
      }

      id = R.id.text_get_user_info;
      RobotoRegularTextView textGetUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (textGetUserInfo == null) {
        break missingId;
      }

      id = R.id.text_land_boundry;
      RobotoMediumTextView textLandBoundry = ViewBindings.findChildViewById(rootView, id);
      if (textLandBoundry == null) {
        break missingId;
      }

      id = R.id.text_price_info;
      RobotoRegularTextView textPriceInfo = ViewBindings.findChildViewById(rootView, id);
      if (textPriceInfo == null) {
        break missingId;
      }

      // The root cast happens only here, so a missing child is reported before a root of the wrong
      // class is detected.
      return new DialogUpgradeProBinding((NestedScrollView) rootView, actionClose, actionLogIn,
          actionPurchase, flParent, imageMapView, textGetUserInfo, textLandBoundry, textPriceInfo);
    }
    // For example, if fl_parent is absent, id still equals R.id.fl_parent and the message ends
    // with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
