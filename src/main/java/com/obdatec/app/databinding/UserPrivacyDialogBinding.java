/*
 * Binds the user_privacy_dialog layout, a LinearLayout root holding a privacy check box and a text
 * view; inflate creates the tree and bind finds both children by id, failing with the name of the
 * first one missing.
 */
package com.obdatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdatec.app.R;
import com.obdatec.app.views.AppCheckBox;

public final class UserPrivacyDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCheckBox privacyCheckBox;

  @NonNull
  public final TextView privacyTextView;

  private UserPrivacyDialogBinding(@NonNull LinearLayout rootView,
      @NonNull AppCheckBox privacyCheckBox, @NonNull TextView privacyTextView) {
    this.rootView = rootView;
    this.privacyCheckBox = privacyCheckBox;
    this.privacyTextView = privacyTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserPrivacyDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserPrivacyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the new root, not the parent, is returned for bind; a true attachToParent
    // needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.user_privacy_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserPrivacyDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The check box is looked up first, so if both ids are missing the message names
      // privacy_check_box.
      id = R.id.privacy_check_box;
      AppCheckBox privacyCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (privacyCheckBox == null) {
        break missingId;
      }

      id = R.id.privacy_text_view;
      TextView privacyTextView = ViewBindings.findChildViewById(rootView, id);
      if (privacyTextView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a LinearLayout.
      return new UserPrivacyDialogBinding((LinearLayout) rootView, privacyCheckBox,
          privacyTextView);
    }
    // Example: a tree holding the check box but not privacy_text_view breaks out at the second
    // check with that id, which getResourceName expands to a form such as
    // package:id/privacy_text_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
