/*
 * Turns the create-free-account layout into typed view references. Either inflate overload expands
 * R.layout.fragment_create_free_account and passes the result to bind. bind looks up each child
 * view by id in a fixed order and, only when every lookup succeeds, hands the views to the private
 * constructor; otherwise it throws a NullPointerException naming the first id it could not find.
 * The object keeps no state beyond these final references, and getRoot returns the same root view
 * that was given to bind.
 */
package com.obdatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.obdatec.app.R;

public final class FragmentCreateFreeAccountBinding implements ViewBinding {
  /**
   * The layout root, stored as a RelativeLayout because bind casts the given view to that type; a
   * root of any other class fails with ClassCastException in bind before an instance exists.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every public view field is final and non-null: the constructor is private and is reached from
   * bind only after all lookups have returned a view.
   */
  @NonNull
  public final MaterialButton continueButton;

  @NonNull
  public final TextInputEditText editEnterEmail;

  @NonNull
  public final TextInputEditText editEnterFirstName;

  @NonNull
  public final TextInputEditText editEnterLastName;

  @NonNull
  public final TextInputEditText editEnterPassword;

  @NonNull
  public final TextInputLayout emailInputLayout;

  @NonNull
  public final ImageButton exitButton;

  @NonNull
  public final TextInputLayout firstNameInputLayout;

  @NonNull
  public final TextInputLayout lastNameInputLayout;

  @NonNull
  public final LinearLayout llThirteen;

  @NonNull
  public final TextInputLayout passwordInputLayout;

  @NonNull
  public final TextView passwordRequirements;

  @NonNull
  public final ImageView passwordVisibility;

  @NonNull
  public final MaterialCheckBox thirteenCheckbox;

  @NonNull
  public final TextView tvCreateAccountSso;

  @NonNull
  public final TextView txtTermsPrivacy;

  /**
   * Only stores the references and does no checks of its own; it relies on bind having rejected
   * every null first.
   */
  private FragmentCreateFreeAccountBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton continueButton, @NonNull TextInputEditText editEnterEmail,
      @NonNull TextInputEditText editEnterFirstName, @NonNull TextInputEditText editEnterLastName,
      @NonNull TextInputEditText editEnterPassword, @NonNull TextInputLayout emailInputLayout,
      @NonNull ImageButton exitButton, @NonNull TextInputLayout firstNameInputLayout,
      @NonNull TextInputLayout lastNameInputLayout, @NonNull LinearLayout llThirteen,
      @NonNull TextInputLayout passwordInputLayout, @NonNull TextView passwordRequirements,
      @NonNull ImageView passwordVisibility, @NonNull MaterialCheckBox thirteenCheckbox,
      @NonNull TextView tvCreateAccountSso, @NonNull TextView txtTermsPrivacy) {
    this.rootView = rootView;
    this.continueButton = continueButton;
    this.editEnterEmail = editEnterEmail;
    this.editEnterFirstName = editEnterFirstName;
    this.editEnterLastName = editEnterLastName;
    this.editEnterPassword = editEnterPassword;
    this.emailInputLayout = emailInputLayout;
    this.exitButton = exitButton;
    this.firstNameInputLayout = firstNameInputLayout;
    this.lastNameInputLayout = lastNameInputLayout;
    this.llThirteen = llThirteen;
    this.passwordInputLayout = passwordInputLayout;
    this.passwordRequirements = passwordRequirements;
    this.passwordVisibility = passwordVisibility;
    this.thirteenCheckbox = thirteenCheckbox;
    this.tvCreateAccountSso = tvCreateAccountSso;
    this.txtTermsPrivacy = txtTermsPrivacy;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, so the root's layout_ attributes have no parent to
   * build LayoutParams from; use the three-argument form when the container is known.
   */
  @NonNull
  public static FragmentCreateFreeAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateFreeAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attach, so the returned view is the inflated root itself rather than
    // the parent, which is what bind needs; the parent is still passed so LayoutParams are
    // generated from it.
    View root = inflater.inflate(R.layout.fragment_create_free_account, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing view throws while the root is already attached to
    // the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentCreateFreeAccountBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Setting id before each lookup lets the code after the block report the right entry: if
      // continue_button is found but edit_enter_email is not, the break leaves id equal to
      // R.id.edit_enter_email. When several are missing, only the first in this order is reported.
      id = R.id.continue_button;
      // The lookup's result is cast to the declared type on assignment, so a view of another class
      // under this id fails with ClassCastException instead of the missing-view error.
      MaterialButton continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.edit_enter_email;
      TextInputEditText editEnterEmail = ViewBindings.findChildViewById(rootView, id);
      if (editEnterEmail == null) {
        break missingId;
      }

      id = R.id.edit_enter_first_name;
      TextInputEditText editEnterFirstName = ViewBindings.findChildViewById(rootView, id);
      if (editEnterFirstName == null) {
        break missingId;
      }

      id = R.id.edit_enter_last_name;
      TextInputEditText editEnterLastName = ViewBindings.findChildViewById(rootView, id);
      if (editEnterLastName == null) {
        break missingId;
      }

      id = R.id.edit_enter_password;
      TextInputEditText editEnterPassword = ViewBindings.findChildViewById(rootView, id);
      if (editEnterPassword == null) {
        break missingId;
      }

      id = R.id.email_input_layout;
      TextInputLayout emailInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailInputLayout == null) {
        break missingId;
      }

      id = R.id.exit_button;
      ImageButton exitButton = ViewBindings.findChildViewById(rootView, id);
      if (exitButton == null) {
        break missingId;
      }

      id = R.id.first_name_input_layout;
      TextInputLayout firstNameInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstNameInputLayout == null) {
        break missingId;
      }

      id = R.id.last_name_input_layout;
      TextInputLayout lastNameInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (lastNameInputLayout == null) {
        break missingId;
      }

      id = R.id.ll_thirteen;
      LinearLayout llThirteen = ViewBindings.findChildViewById(rootView, id);
      if (llThirteen == null) {
        break missingId;
      }

      id = R.id.password_input_layout;
      TextInputLayout passwordInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordInputLayout == null) {
        break missingId;
      }

      id = R.id.password_requirements;
      TextView passwordRequirements = ViewBindings.findChildViewById(rootView, id);
      if (passwordRequirements == null) {
        break missingId;
      }

      id = R.id.password_visibility;
      ImageView passwordVisibility = ViewBindings.findChildViewById(rootView, id);
      if (passwordVisibility == null) {
        break missingId;
      }

      id = R.id.thirteen_checkbox;
      MaterialCheckBox thirteenCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (thirteenCheckbox == null) {
        break missingId;
      }

      id = R.id.tv_create_account_sso;
      TextView tvCreateAccountSso = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateAccountSso == null) {
        break missingId;
      }

      id = R.id.txt_terms_privacy;
      TextView txtTermsPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (txtTermsPrivacy == null) {
        break missingId;
      }

      // Reached only when no lookup broke out of the block.
      return new FragmentCreateFreeAccountBinding((RelativeLayout) rootView, continueButton,
          editEnterEmail, editEnterFirstName, editEnterLastName, editEnterPassword,
          emailInputLayout, exitButton, firstNameInputLayout, lastNameInputLayout, llThirteen,
          passwordInputLayout, passwordRequirements, passwordVisibility, thirteenCheckbox,
          tvCreateAccountSso, txtTermsPrivacy);
    }
    // getResourceName gives the full name, for example
    // com.obdatec.app:id/continue_button, which shows which layout entry is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means a caller never receives a binding with absent views; getResourceName
    // itself throws Resources.NotFoundException if id is not a known resource.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
