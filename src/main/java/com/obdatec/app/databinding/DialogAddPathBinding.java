/*
 * Wraps the dialog_add_path layout: three buttons, a text entry field, two bold labels and a
 * divider view inside a ConstraintLayout root. The inflate methods create the tree and pass it to
 * bind. bind resolves each child by id in declaration order and throws on the first one that is
 * absent. cslAddpathLayout and getRoot refer to the same root view, so callers can use either.
 */
package com.obdatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdatec.app.R;
import com.obdatec.app.views.button.RobotoBoldTextView;
import com.obdatec.app.views.button.RobotoRegularButtonView;
import com.obdatec.app.views.button.RobotoRegularEditTextView;

public final class DialogAddPathBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RobotoRegularButtonView actionBackAddpath;

  @NonNull
  public final RobotoRegularButtonView actionClear;

  @NonNull
  public final RobotoRegularButtonView actionConfirmAddpath;

  /**
   * Holds the same object as rootView; bind assigns it from the root instead of looking it up.
   */
  @NonNull
  public final ConstraintLayout cslAddpathLayout;

  @NonNull
  public final RobotoRegularEditTextView etNameOfHuntAreas;

  @NonNull
  public final RobotoBoldTextView txtItemsAdded;

  @NonNull
  public final RobotoBoldTextView txtMyContentLabel;

  @NonNull
  public final View viewline1;

  private DialogAddPathBinding(@NonNull ConstraintLayout rootView,
      @NonNull RobotoRegularButtonView actionBackAddpath,
      @NonNull RobotoRegularButtonView actionClear,
      @NonNull RobotoRegularButtonView actionConfirmAddpath,
      @NonNull ConstraintLayout cslAddpathLayout,
      @NonNull RobotoRegularEditTextView etNameOfHuntAreas,
      @NonNull RobotoBoldTextView txtItemsAdded, @NonNull RobotoBoldTextView txtMyContentLabel,
      @NonNull View viewline1) {
    this.rootView = rootView;
    this.actionBackAddpath = actionBackAddpath;
    this.actionClear = actionClear;
    this.actionConfirmAddpath = actionConfirmAddpath;
    this.cslAddpathLayout = cslAddpathLayout;
    this.etNameOfHuntAreas = etNameOfHuntAreas;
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
  public static DialogAddPathBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddPathBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; a non-null parent only lends layout params, and
    // attaching happens through addView, which requires parent to be non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.dialog_add_path, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddPathBinding bind(@NonNull View rootView) {
    // Each lookup breaks out of the block with the id of the first missing view.
    int id;
    // Only a break reaches the code after this block; the return at its end leaves the method once
    // every lookup has succeeded.
    missingId: {
      id = R.id.action_back_addpath;
      RobotoRegularButtonView actionBackAddpath = ViewBindings.findChildViewById(rootView, id);
      if (actionBackAddpath == null) {
        break missingId;
      }

      id = R.id.action_clear;
      RobotoRegularButtonView actionClear = ViewBindings.findChildViewById(rootView, id);
      if (actionClear == null) {
        break missingId;
      }

      id = R.id.action_confirm_addpath;
      RobotoRegularButtonView actionConfirmAddpath = ViewBindings.findChildViewById(rootView, id);
      if (actionConfirmAddpath == null) {
        break missingId;
      }

      // This view is the root itself, so it is taken by a cast rather than looked up, since
      // findChildViewById searches the root's children; being a cast, it cannot take the
      // missing-id exit.
      ConstraintLayout cslAddpathLayout = (ConstraintLayout) rootView;

      // id is reassigned only before real lookups, so at a break it never refers to the root.
      id = R.id.et_name_of_hunt_areas;
      RobotoRegularEditTextView etNameOfHuntAreas = ViewBindings.findChildViewById(rootView, id);
      if (etNameOfHuntAreas == null) {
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

      // The root is cast twice, here and above, giving the same object to rootView and
      // cslAddpathLayout.
      return new DialogAddPathBinding((ConstraintLayout) rootView, actionBackAddpath, actionClear,
          actionConfirmAddpath, cslAddpathLayout, etNameOfHuntAreas, txtItemsAdded, txtMyContentLabel,
          viewline1);
    }
    // The failed id is turned into its resource name so the exception message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
