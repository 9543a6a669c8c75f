/*
 * Binds the create_account_from_shared_link layout, a RelativeLayout root holding ten required
 * children: a continue button, six text fields, a back image, a newsletter checkbox and a label.
 * Inflation feeds the new root into bind, which looks the children up one after another inside a
 * labeled block. The first child not found breaks out of the block with its id still set, and the
 * method throws naming that id. The constructor runs only when all ten are present, so every
 * public field is non-null.
 */
package com.obdatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdatec.app.R;

public final class CreateAccountFromSharedLinkBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button continueButton;

  @NonNull
  public final EditText editEnterConfirmEmail;

  @NonNull
  public final EditText editEnterEmail;

  @NonNull
  public final EditText editEnterFirstName;

  @NonNull
  public final EditText editEnterLastName;

  @NonNull
  public final EditText editEnterPassword;

  @NonNull
  public final EditText editEnterUsername;

  @NonNull
  public final ImageView icBack;

  @NonNull
  public final CheckBox newsletterCheckbox;

  @NonNull
  public final TextView txtGetStartLabel;

  /**
   * Private. bind is the only caller, and it passes the arguments in the same order as its
   * lookups.
   */
  private CreateAccountFromSharedLinkBinding(@NonNull RelativeLayout rootView,
      @NonNull Button continueButton, @NonNull EditText editEnterConfirmEmail,
      @NonNull EditText editEnterEmail, @NonNull EditText editEnterFirstName,
      @NonNull EditText editEnterLastName, @NonNull EditText editEnterPassword,
      @NonNull EditText editEnterUsername, @NonNull ImageView icBack,
      @NonNull CheckBox newsletterCheckbox, @NonNull TextView txtGetStartLabel) {
    this.rootView = rootView;
    this.continueButton = continueButton;
    this.editEnterConfirmEmail = editEnterConfirmEmail;
    this.editEnterEmail = editEnterEmail;
    this.editEnterFirstName = editEnterFirstName;
    this.editEnterLastName = editEnterLastName;
    this.editEnterPassword = editEnterPassword;
    this.editEnterUsername = editEnterUsername;
    this.icBack = icBack;
    this.newsletterCheckbox = newsletterCheckbox;
    this.txtGetStartLabel = txtGetStartLabel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreateAccountFromSharedLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreateAccountFromSharedLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false returns the RelativeLayout itself rather than the parent, so bind receives the
    // layout's root. addView attaches it afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.create_account_from_shared_link, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreateAccountFromSharedLinkBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Lookups run in alphabetical id order. For example, if both ic_back and edit_enter_email
      // are missing, edit_enter_email is checked first and is the one reported.
      id = R.id.continue_button;
      Button continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      // The confirm field is a separate lookup from edit_enter_email. Each id must exist on its
      // own, so a layout with only one of the two email fields still fails.
      id = R.id.edit_enter_confirm_email;
      EditText editEnterConfirmEmail = ViewBindings.findChildViewById(rootView, id);
      if (editEnterConfirmEmail == null) {
        break missingId;
      }

      id = R.id.edit_enter_email;
      EditText editEnterEmail = ViewBindings.findChildViewById(rootView, id);
      if (editEnterEmail == null) {
        break missingId;
      }

      id = R.id.edit_enter_first_name;
      EditText editEnterFirstName = ViewBindings.findChildViewById(rootView, id);
      if (editEnterFirstName == null) {
        break missingId;
      }

      id = R.id.edit_enter_last_name;
      EditText editEnterLastName = ViewBindings.findChildViewById(rootView, id);
      if (editEnterLastName == null) {
        break missingId;
      }

      id = R.id.edit_enter_password;
      EditText editEnterPassword = ViewBindings.findChildViewById(rootView, id);
      if (editEnterPassword == null) {
        break missingId;
      }

      id = R.id.edit_enter_username;
      EditText editEnterUsername = ViewBindings.findChildViewById(rootView, id);
      if (editEnterUsername == null) {
        break missingId;
      }

      id = R.id.ic_back;
      ImageView icBack = ViewBindings.findChildViewById(rootView, id);
      if (icBack == null) {
        break missingId;
      }

      id = R.id.newsletter_checkbox;
      // The type comes from the assignment, so a view with this id that is not a CheckBox fails
      // with ClassCastException rather than at the null check.
      CheckBox newsletterCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (newsletterCheckbox == null) {
        break missingId;
      }

      id = R.id.txt_get_start_label;
      TextView txtGetStartLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtGetStartLabel == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new CreateAccountFromSharedLinkBinding((RelativeLayout) rootView, continueButton,
          editEnterConfirmEmail, editEnterEmail, editEnterFirstName, editEnterLastName,
          editEnterPassword, editEnterUsername, icBack, newsletterCheckbox, txtGetStartLabel);
    }
    // id holds the last value set before the break, which is the id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
