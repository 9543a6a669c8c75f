/*
 * Binds the pin_group_name_dialog layout: a linear-layout root holding one required edit text.
 * bind throws a NullPointerException naming the missing id if that edit text is absent. inflate
 * builds the tree and passes it to bind.
 */
package com.obdatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdatec.app.R;

/**
 * A ViewBinding for the pin_group_name_dialog layout.
 */
public final class PinGroupNameDialogBinding implements ViewBinding {
  /**
   * Returned by getRoot as a LinearLayout, matching the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The edit text where the pin group name is entered.
   */
  @NonNull
  public final EditText pinGroupNameEditText;

  private PinGroupNameDialogBinding(@NonNull LinearLayout rootView,
      @NonNull EditText pinGroupNameEditText) {
    this.rootView = rootView;
    this.pinGroupNameEditText = pinGroupNameEditText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PinGroupNameDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PinGroupNameDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pin_group_name_dialog, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PinGroupNameDialogBinding bind(@NonNull View rootView) {
    int id;
    // Only one lookup, so a break always reports R.id.pin_group_name_edit_text.
    missingId: {
      id = R.id.pin_group_name_edit_text;
      EditText pinGroupNameEditText = ViewBindings.findChildViewById(rootView, id);
      if (pinGroupNameEditText == null) {
        break missingId;
      }

      return new PinGroupNameDialogBinding((LinearLayout) rootView, pinGroupNameEditText);
    }
    // Reached only if the edit text lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
