/*
 * Binds the seen_count_item layout under a RelativeLayout root: an AppFontEditText with its
 * AppFontTextView title, a TextView mask, and minus and plus ImageButtons. The inflate overloads
 * create the view and pass it to bind, which may also be given a root inflated elsewhere. Each of
 * the five children is required and checked in order, and the first missing id ends binding with a
 * NullPointerException, so every field of a returned binding is set.
 */
package com.obdatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdatec.app.R;
import com.obdatec.custom.views.edittext.AppFontEditText;
import com.obdatec.custom.views.textview.AppFontTextView;

public final class SeenCountItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppFontEditText amountEditText;

  @NonNull
  public final AppFontTextView amountTitleText;

  @NonNull
  public final TextView maskView;

  @NonNull
  public final ImageButton minusButton;

  @NonNull
  public final ImageButton plusButton;

  /**
   * Private; reached only from bind once all five views are known to be non-null.
   */
  private SeenCountItemBinding(@NonNull RelativeLayout rootView,
      @NonNull AppFontEditText amountEditText, @NonNull AppFontTextView amountTitleText,
      @NonNull TextView maskView, @NonNull ImageButton minusButton,
      @NonNull ImageButton plusButton) {
    this.rootView = rootView;
    this.amountEditText = amountEditText;
    this.amountTitleText = amountTitleText;
    this.maskView = maskView;
    this.minusButton = minusButton;
    this.plusButton = plusButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SeenCountItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root carries no parent layout params and stays detached until the caller
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeenCountItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached so inflate hands back this item's root; when attachToParent is
    // true it is then added to parent, which must not be null.
    View root = inflater.inflate(R.layout.seen_count_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeenCountItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.amount_edit_text;
      AppFontEditText amountEditText = ViewBindings.findChildViewById(rootView, id);
      if (amountEditText == null) {
        break missingId;
      }

      id = R.id.amount_title_text;
      AppFontTextView amountTitleText = ViewBindings.findChildViewById(rootView, id);
      if (amountTitleText == null) {
        break missingId;
      }

      id = R.id.mask_view;
      TextView maskView = ViewBindings.findChildViewById(rootView, id);
      if (maskView == null) {
        break missingId;
      }

      id = R.id.minus_button;
      ImageButton minusButton = ViewBindings.findChildViewById(rootView, id);
      if (minusButton == null) {
        break missingId;
      }

      id = R.id.plus_button;
      ImageButton plusButton = ViewBindings.findChildViewById(rootView, id);
      if (plusButton == null) {
        break missingId;
      }

      // Casting the root here, after the five lookups, means a wrongly typed root surfaces as
      // ClassCastException rather than as a missing view.
      return new SeenCountItemBinding((RelativeLayout) rootView, amountEditText, amountTitleText,
          maskView, minusButton, plusButton);
    }
    // With amount_edit_text and amount_title_text present but mask_view absent, id is mask_view's
    // id and the message names it; the two buttons are not looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
