/*
 * Binds the activity_delete_account layout: a RelativeLayout root holding a toolbar, a delete
 * button and four switches. The inflate overloads create the view tree and pass its root to bind.
 * bind resolves each of the six children by id and throws on the first one it cannot find, so the
 * private constructor is reached only when all six were found. Nothing here wires listeners or
 * sets switch state; the binding only holds references.
 */
package com.obdatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdatec.app.R;
import com.obdatec.custom.views.toolbar.SMTToolbar;

public final class ActivityDeleteAccountBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button deleteAccountButton;

  @NonNull
  public final SMTToolbar deleteAccountToolbar;

  /**
   * The four switches are separate fields with no shared list, so code that checks them all must
   * read each one.
   */
  @NonNull
  public final SwitchCompat deleteSwitchFour;

  @NonNull
  public final SwitchCompat deleteSwitchOne;

  @NonNull
  public final SwitchCompat deleteSwitchThree;

  @NonNull
  public final SwitchCompat deleteSwitchTwo;

  private ActivityDeleteAccountBinding(@NonNull RelativeLayout rootView,
      @NonNull Button deleteAccountButton, @NonNull SMTToolbar deleteAccountToolbar,
      @NonNull SwitchCompat deleteSwitchFour, @NonNull SwitchCompat deleteSwitchOne,
      @NonNull SwitchCompat deleteSwitchThree, @NonNull SwitchCompat deleteSwitchTwo) {
    this.rootView = rootView;
    this.deleteAccountButton = deleteAccountButton;
    this.deleteAccountToolbar = deleteAccountToolbar;
    this.deleteSwitchFour = deleteSwitchFour;
    this.deleteSwitchOne = deleteSwitchOne;
    this.deleteSwitchThree = deleteSwitchThree;
    this.deleteSwitchTwo = deleteSwitchTwo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeleteAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeleteAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the layout root; the parent, when given,
    // only supplies layout params.
    View root = inflater.inflate(R.layout.activity_delete_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeleteAccountBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below, reporting the last id looked up.
    int id;
    missingId: {
      // Ids are looked up in alphabetical order of their resource names, not switch number order:
      // four, one, three, two. If delete_switch_one and delete_switch_two are both missing, the
      // error names delete_switch_one, since it is looked up first.
      id = R.id.delete_account_button;
      Button deleteAccountButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccountButton == null) {
        break missingId;
      }

      id = R.id.delete_account_toolbar;
      SMTToolbar deleteAccountToolbar = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccountToolbar == null) {
        break missingId;
      }

      id = R.id.delete_switch_four;
      SwitchCompat deleteSwitchFour = ViewBindings.findChildViewById(rootView, id);
      if (deleteSwitchFour == null) {
        break missingId;
      }

      id = R.id.delete_switch_one;
      SwitchCompat deleteSwitchOne = ViewBindings.findChildViewById(rootView, id);
      if (deleteSwitchOne == null) {
        break missingId;
      }

      id = R.id.delete_switch_three;
      SwitchCompat deleteSwitchThree = ViewBindings.findChildViewById(rootView, id);
      if (deleteSwitchThree == null) {
        break missingId;
      }

      id = R.id.delete_switch_two;
      SwitchCompat deleteSwitchTwo = ViewBindings.findChildViewById(rootView, id);
      if (deleteSwitchTwo == null) {
        break missingId;
      }

      // Reached only after every lookup returned non-null; the cast to RelativeLayout throws
      // ClassCastException for any other root type.
      return new ActivityDeleteAccountBinding((RelativeLayout) rootView, deleteAccountButton,
          deleteAccountToolbar, deleteSwitchFour, deleteSwitchOne, deleteSwitchThree,
          deleteSwitchTwo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
