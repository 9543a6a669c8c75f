/*
 * Wraps the dialog_create_hunt_area layout so callers get typed handles for its back and confirm
 * buttons, name input field, handle image, two bold labels and a divider view. inflate hands the
 * inflated tree to bind, which finds each child by id and stops at the first absent one to throw a
 * NullPointerException with its resource name. cslParcelLayout is not looked up at all. bind
 * reuses the root for it, so the same ConstraintLayout is exposed twice, through that field and
 * through getRoot.
 */
package com.obdatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdatec.app.R;
import com.obdatec.app.views.button.RobotoBoldTextView;
import com.obdatec.app.views.button.RobotoRegularButtonView;
import com.obdatec.app.views.button.RobotoRegularEditTextView;

public final class DialogCreateHuntAreaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RobotoRegularButtonView actionBack;

  @NonNull
  public final RobotoRegularButtonView actionConfirm;

  /**
   * Refers to the root view itself rather than a child, so it is never missing from a successful
   * bind.
   */
  @NonNull
  public final ConstraintLayout cslParcelLayout;

  @NonNull
  public final RobotoRegularEditTextView etNameOfHuntAreas;

  @NonNull
  public final ImageView huntAreaHandle;

  @NonNull
  public final RobotoBoldTextView txtItemsAdded;

  @NonNull
  public final RobotoBoldTextView txtMyContentLabel;

  /**
   * Typed as plain View, so whatever kind of view carries the viewline1 id satisfies the lookup.
   */
  @NonNull
  public final View viewline1;

  private DialogCreateHuntAreaBinding(@NonNull ConstraintLayout rootView,
      @NonNull RobotoRegularButtonView actionBack,
      @NonNull RobotoRegularButtonView actionConfirm,
      @NonNull ConstraintLayout cslParcelLayout,
      @NonNull RobotoRegularEditTextView etNameOfHuntAreas,
      @NonNull ImageView huntAreaHandle, @NonNull RobotoBoldTextView txtItemsAdded,
      @NonNull RobotoBoldTextView txtMyContentLabel, @NonNull View viewline1) {
    this.rootView = rootView;
    this.actionBack = actionBack;
    this.actionConfirm = actionConfirm;
    this.cslParcelLayout = cslParcelLayout;
    this.etNameOfHuntAreas = etNameOfHuntAreas;
    this.huntAreaHandle = huntAreaHandle;
    this.txtItemsAdded = txtItemsAdded;
    this.txtMyContentLabel = txtMyContentLabel;
    this.viewline1 = viewline1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCreateHuntAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCreateHuntAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; a true attachToParent with a null parent fails at
    // addView with a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_create_hunt_area, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCreateHuntAreaBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run action_back, action_confirm, et_name_of_hunt_areas, hunt_area_handle,
    // txt_items_added, txt_my_content_label, viewline1, so the reported id is the earliest absent
    // one in this order.
    missingId: {
      id = R.id.action_back;
      RobotoRegularButtonView actionBack = ViewBindings.findChildViewById(rootView, id);
      if (actionBack == null) {
        break missingId;
      }

      id = R.id.action_confirm;
      RobotoRegularButtonView actionConfirm = ViewBindings.findChildViewById(rootView, id);
      if (actionConfirm == null) {
        break missingId;
      }

      // This cast sits between the lookups. If action_back and action_confirm are present but the
      // root is not a ConstraintLayout, a ClassCastException is thrown here before the remaining
      // ids are checked.
      ConstraintLayout cslParcelLayout = (ConstraintLayout) rootView;

      id = R.id.et_name_of_hunt_areas;
      RobotoRegularEditTextView etNameOfHuntAreas = ViewBindings.findChildViewById(rootView, id);
      if (etNameOfHuntAreas == null) {
        break missingId;
      }

      id = R.id.hunt_area_handle;
      ImageView huntAreaHandle = ViewBindings.findChildViewById(rootView, id);
      if (huntAreaHandle == null) {
        break missingId;
      }

      id = R.id.txt_items_added;
      RobotoBoldTextView txtItemsAdded = ViewBindings.findChildViewById(rootView, id);
      if (txtItemsAdded == null) {
        break missingId;
      }

      id = R.id.txt_my_content_label;
      RobotoBoldTextView txtMyContentLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtMyContentLabel == null) {
        break missingId;
      }

      id = R.id.viewline1;
      View viewline1 = ViewBindings.findChildViewById(rootView, id);
      if (viewline1 == null) {
        break missingId;
      }

      return new DialogCreateHuntAreaBinding((ConstraintLayout) rootView, actionBack, actionConfirm,
          cslParcelLayout, etNameOfHuntAreas, huntAreaHandle, txtItemsAdded, txtMyContentLabel,
          viewline1);
    }
    // id still holds the value set just before the failing lookup, which getResourceName turns
    // into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
