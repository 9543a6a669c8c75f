/*
 * Holds direct references to the views of the activity_gear_brand_detail layout, so callers read
 * fields instead of searching the view tree. Either inflate overload builds the layout and passes
 * its root to bind, which looks up each required child by ID in a fixed order and builds the
 * instance through the private constructor. bind is public, so it can also be called on a view
 * that is already inflated. Every field is final and set once, so a binding stays tied to the tree
 * it was made from.
 */
package com.obdatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.obdatec.app.R;
import com.obdatec.custom.views.toolbar.SMTToolbar;

public final class ActivityGearBrandDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot; the constructor receives it by casting the view passed to bind, so it is
   * the top of the bound tree.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView actionBottomText;

  @NonNull
  public final MaterialButton actionOrangeButton;

  @NonNull
  public final TextView coupon;

  @NonNull
  public final TextView description;

  /**
   * Same object as the root view: bind assigns it by casting rootView rather than by searching, so
   * this entry never triggers the missing-ID error.
   */
  @NonNull
  public final RelativeLayout gearBrandDetail;

  @NonNull
  public final ImageView image;

  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView terms;

  @NonNull
  public final TextView termsAndConditionsTitle;

  @NonNull
  public final SMTToolbar toolbar;

  private ActivityGearBrandDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView actionBottomText, @NonNull MaterialButton actionOrangeButton,
      @NonNull TextView coupon, @NonNull TextView description,
      @NonNull RelativeLayout gearBrandDetail, @NonNull ImageView image,
      @NonNull RelativeLayout layout, @NonNull TextView name, @NonNull TextView terms,
      @NonNull TextView termsAndConditionsTitle, @NonNull SMTToolbar toolbar) {
    this.rootView = rootView;
    this.actionBottomText = actionBottomText;
    this.actionOrangeButton = actionOrangeButton;
    this.coupon = coupon;
    this.description = description;
    this.gearBrandDetail = gearBrandDetail;
    this.image = image;
    this.layout = layout;
    this.name = name;
    this.terms = terms;
    this.termsAndConditionsTitle = termsAndConditionsTitle;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attaching, so the root is left detached for the caller to place.
   */
  @NonNull
  public static ActivityGearBrandDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is given to the inflater so the root gets layout parameters from it, but
   * attachToRoot is always false and the root is added here only when attachToParent is true; with
   * attachToParent true, a null parent throws NullPointerException at addView.
   */
  @NonNull
  public static ActivityGearBrandDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_gear_brand_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGearBrandDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the ID being looked up, so when a lookup fails and control breaks out of
    // this block, the code below can name the missing view. Checks run in field order and stop at
    // the first absent view: if coupon is missing, the message names coupon's resource, and image,
    // layout and the rest are never searched.
    missingId: {
      id = R.id.action_bottom_text;
      TextView actionBottomText = ViewBindings.findChildViewById(rootView, id);
      if (actionBottomText == null) {
        break missingId;
      }

      id = R.id.action_orange_button;
      MaterialButton actionOrangeButton = ViewBindings.findChildViewById(rootView, id);
      if (actionOrangeButton == null) {
        break missingId;
      }

      id = R.id.coupon;
      TextView coupon = ViewBindings.findChildViewById(rootView, id);
      if (coupon == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      // Taken from the root rather than looked up, so it cannot be missing; a root that is not a
      // RelativeLayout throws ClassCastException here.
      RelativeLayout gearBrandDetail = (RelativeLayout) rootView;

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.layout;
      RelativeLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.terms;
      TextView terms = ViewBindings.findChildViewById(rootView, id);
      if (terms == null) {
        break missingId;
      }

      id = R.id.terms_and_conditions_title;
      TextView termsAndConditionsTitle = ViewBindings.findChildViewById(rootView, id);
      if (termsAndConditionsTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      SMTToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // rootView is cast again for the private root field, so getRoot and gearBrandDetail return
      // the same object.
      return new ActivityGearBrandDetailBinding((RelativeLayout) rootView, actionBottomText,
          actionOrangeButton, coupon, description, gearBrandDetail, image, layout, name, terms,
          termsAndConditionsTitle, toolbar);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its
    // package:type/name form, so the exception tells the caller which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
