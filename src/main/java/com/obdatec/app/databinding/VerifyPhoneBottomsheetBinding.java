/*
 * Ties the verify_phone_bottomsheet layout to typed fields. inflate builds the view tree and hands
 * its root to bind, which looks up ten required child views by id and packs them with the root
 * into an immutable instance. A missing view stops bind at once with a NullPointerException naming
 * the id that failed, so a binding either has every field set or is never created.
 */
package com.obdatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdatec.app.R;
import com.obdatec.app.views.button.RobotoMediumTextView;
import com.obdatec.app.views.button.RobotoRegularEditTextView;
import com.obdatec.app.views.button.RobotoRegularTextView;

public final class VerifyPhoneBottomsheetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout clVerphoneParent;

  @NonNull
  public final RobotoRegularTextView errOtp;

  @NonNull
  public final ImageView handle;

  @NonNull
  public final ImageView icBack;

  @NonNull
  public final RobotoRegularTextView textResendOtp;

  @NonNull
  public final RobotoRegularTextView textSentOtp;

  @NonNull
  public final RobotoMediumTextView txtGetStartLabel;

  @NonNull
  public final RobotoRegularTextView txtPageIndicator;

  @NonNull
  public final RobotoRegularTextView txtTermsPrivacy;

  @NonNull
  public final RobotoRegularEditTextView verifyNumberEdittext;

  /**
   * Private, so every instance comes from bind after all views were found.
   */
  private VerifyPhoneBottomsheetBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout clVerphoneParent, @NonNull RobotoRegularTextView errOtp,
      @NonNull ImageView handle, @NonNull ImageView icBack,
      @NonNull RobotoRegularTextView textResendOtp, @NonNull RobotoRegularTextView textSentOtp,
      @NonNull RobotoMediumTextView txtGetStartLabel,
      @NonNull RobotoRegularTextView txtPageIndicator, @NonNull RobotoRegularTextView txtTermsPrivacy,
      @NonNull RobotoRegularEditTextView verifyNumberEdittext) {
    this.rootView = rootView;
    this.clVerphoneParent = clVerphoneParent;
    this.errOtp = errOtp;
    this.handle = handle;
    this.icBack = icBack;
    this.textResendOtp = textResendOtp;
    this.textSentOtp = textSentOtp;
    this.txtGetStartLabel = txtGetStartLabel;
    this.txtPageIndicator = txtPageIndicator;
    this.txtTermsPrivacy = txtTermsPrivacy;
    this.verifyNumberEdittext = verifyNumberEdittext;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VerifyPhoneBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VerifyPhoneBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attachToRoot false lets the parent supply layout parameters,
    // while the addView below decides attachment. When attachToParent is true, parent must not be
    // null or addView throws.
    View root = inflater.inflate(R.layout.verify_phone_bottomsheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths go through bind, so a layout lacking a required id fails here too.
    return bind(root);
  }

  @NonNull
  public static VerifyPhoneBottomsheetBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up. After a break out of missingId, it still names the
    // view that was not found.
    int id;
    // Each lookup that returns null breaks out of this labeled block, skipping the constructor and
    // dropping to the error lines below. For example, if err_otp is absent, id stays R.id.err_otp
    // and the exception names that resource.
    missingId: {
      id = R.id.cl_verphone_parent;
      ConstraintLayout clVerphoneParent = ViewBindings.findChildViewById(rootView, id);
      if (clVerphoneParent == null) {
        break missingId;
      }

      id = R.id.err_otp;
      RobotoRegularTextView errOtp = ViewBindings.findChildViewById(rootView, id);
      if (errOtp == null) {
        break missingId;
      }

      id = R.id.handle;
      ImageView handle = ViewBindings.findChildViewById(rootView, id);
      if (handle == null) {
        break missingId;
      }

      id = R.id.ic_back;
      ImageView icBack = ViewBindings.findChildViewById(rootView, id);
      if (icBack == null) {
        break missingId;
      }

      id = R.id.text_resend_otp;
      RobotoRegularTextView textResendOtp = ViewBindings.findChildViewById(rootView, id);
      if (textResendOtp == null) {
        break missingId;
      }

      id = R.id.text_sent_otp;
      RobotoRegularTextView textSentOtp = ViewBindings.findChildViewById(rootView, id);
      if (textSentOtp == null) {
        break missingId;
      }

      id = R.id.txt_get_start_label;
      RobotoMediumTextView txtGetStartLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtGetStartLabel == null) {
        break missingId;
      }

      id = R.id.txt_page_indicator;
      RobotoRegularTextView txtPageIndicator = ViewBindings.findChildViewById(rootView, id);
      if (txtPageIndicator == null) {
        break missingId;
      }

      id = R.id.txt_terms_privacy;
      RobotoRegularTextView txtTermsPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (txtTermsPrivacy == null) {
        break missingId;
      }

      id = R.id.verify_number_edittext;
      RobotoRegularEditTextView verifyNumberEdittext = ViewBindings.findChildViewById(rootView, id);
      if (verifyNumberEdittext == null) {
        break missingId;
      }

      // The layout's top view must be a RelativeLayout, or this cast throws ClassCastException.
      return new VerifyPhoneBottomsheetBinding((RelativeLayout) rootView, clVerphoneParent,
          errOtp, handle, icBack, textResendOtp, textSentOtp, txtGetStartLabel, txtPageIndicator,
          txtTermsPrivacy, verifyNumberEdittext);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
