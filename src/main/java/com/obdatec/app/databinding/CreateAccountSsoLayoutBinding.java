/*
 * Binds the create_account_sso_layout layout: a RelativeLayout root with eight required children,
 * three Material cards and five text views. inflate builds the view and delegates to bind, which
 * resolves each child by id in sequence. A missing child stops the sequence and causes a
 * NullPointerException naming it, so a returned binding always has all eight references set.
 */
package com.obdatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.obdatec.app.R;

public final class CreateAccountSsoLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialCardView emailCard;

  @NonNull
  public final TextView emailHeader;

  @NonNull
  public final MaterialCardView passwordCard;

  @NonNull
  public final TextView passwordHeader;

  @NonNull
  public final TextView passwordRequirements;

  @NonNull
  public final MaterialCardView signUpCard;

  @NonNull
  public final TextView termsServiceText;

  @NonNull
  public final TextView tvCreateAccountSso;

  /**
   * Private, and reached only from bind after every lookup has succeeded.
   */
  private CreateAccountSsoLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialCardView emailCard, @NonNull TextView emailHeader,
      @NonNull MaterialCardView passwordCard, @NonNull TextView passwordHeader,
      @NonNull TextView passwordRequirements, @NonNull MaterialCardView signUpCard,
      @NonNull TextView termsServiceText, @NonNull TextView tvCreateAccountSso) {
    this.rootView = rootView;
    this.emailCard = emailCard;
    this.emailHeader = emailHeader;
    this.passwordCard = passwordCard;
    this.passwordHeader = passwordHeader;
    this.passwordRequirements = passwordRequirements;
    this.signUpCard = signUpCard;
    this.termsServiceText = termsServiceText;
    this.tvCreateAccountSso = tvCreateAccountSso;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreateAccountSsoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreateAccountSsoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false makes the returned view the layout's own root. addView then attaches it when
    // requested, which requires a non-null parent.
    View root = inflater.inflate(R.layout.create_account_sso_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreateAccountSsoLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The type comes from the assignment, so a view with this id of another type fails with
      // ClassCastException here rather than at the null check.
      id = R.id.email_card;
      MaterialCardView emailCard = ViewBindings.findChildViewById(rootView, id);
      if (emailCard == null) {
        break missingId;
      }

      id = R.id.email_header;
      TextView emailHeader = ViewBindings.findChildViewById(rootView, id);
      if (emailHeader == null) {
        break missingId;
      }

      // Lookups follow alphabetical id order. For example, with both password_card and
      // sign_up_card missing, the error names password_card.
      id = R.id.password_card;
      MaterialCardView passwordCard = ViewBindings.findChildViewById(rootView, id);
      if (passwordCard == null) {
        break missingId;
      }

      id = R.id.password_header;
      TextView passwordHeader = ViewBindings.findChildViewById(rootView, id);
      if (passwordHeader == null) {
        break missingId;
      }

      id = R.id.password_requirements;
      TextView passwordRequirements = ViewBindings.findChildViewById(rootView, id);
      if (passwordRequirements == null) {
        break missingId;
      }

      id = R.id.sign_up_card;
      MaterialCardView signUpCard = ViewBindings.findChildViewById(rootView, id);
      if (signUpCard == null) {
        break missingId;
      }

      id = R.id.terms_service_text;
      TextView termsServiceText = ViewBindings.findChildViewById(rootView, id);
      if (termsServiceText == null) {
        break missingId;
      }

      id = R.id.tv_create_account_sso;
      TextView tvCreateAccountSso = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateAccountSso == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new CreateAccountSsoLayoutBinding((RelativeLayout) rootView, emailCard, emailHeader,
          passwordCard, passwordHeader, passwordRequirements, signUpCard, termsServiceText,
          tvCreateAccountSso);
    }
    // id still holds the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
