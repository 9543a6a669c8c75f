/*
 * Binds the phone verification code layout's seven required child views, among them an error text,
 * the code entry field and header texts, to typed fields. inflate builds the tree and passes its
 * root to bind. bind checks each child by id in field order and throws NullPointerException naming
 * the first one missing; otherwise it casts the root to FrameLayout and builds the instance.
 */
package com.obdatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdatec.app.R;
import com.obdatec.app.views.button.RobotoRegularEditTextView;
import com.obdatec.app.views.button.RobotoRegularTextView;

public final class FragmentPhoneVerificationCodeBinding implements ViewBinding {
  /**
   * Returned by getRoot; the cast in bind guarantees it is a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RobotoRegularTextView errOtp;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final RobotoRegularTextView pleaseEnterYourCode;

  @NonNull
  public final RobotoRegularTextView recieveCode;

  @NonNull
  public final RobotoRegularTextView subheaderVerifyPhone;

  @NonNull
  public final LinearLayout titleHeader;

  @NonNull
  public final RobotoRegularEditTextView verifyNumberEdittext;

  /**
   * Private, so instances exist only after bind has found every view, and no field is ever null.
   */
  private FragmentPhoneVerificationCodeBinding(@NonNull FrameLayout rootView,
      @NonNull RobotoRegularTextView errOtp, @NonNull LinearLayout linearLayout,
      @NonNull RobotoRegularTextView pleaseEnterYourCode,
      @NonNull RobotoRegularTextView recieveCode,
      @NonNull RobotoRegularTextView subheaderVerifyPhone, @NonNull LinearLayout titleHeader,
      @NonNull RobotoRegularEditTextView verifyNumberEdittext) {
    this.rootView = rootView;
    this.errOtp = errOtp;
    this.linearLayout = linearLayout;
    this.pleaseEnterYourCode = pleaseEnterYourCode;
    this.recieveCode = recieveCode;
    this.subheaderVerifyPhone = subheaderVerifyPhone;
    this.titleHeader = titleHeader;
    this.verifyNumberEdittext = verifyNumberEdittext;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPhoneVerificationCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent with no attach; the root has no layout parameters until added
    // to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhoneVerificationCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that bind always receives this layout's root, never parent.
    View root = inflater.inflate(R.layout.fragment_phone_verification_code, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPhoneVerificationCodeBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so after a break it names exactly the view that was not
    // found.
    missingId: {
      id = R.id.err_otp;
      // Looks only among rootView's descendants; a root carrying this id would not match.
      RobotoRegularTextView errOtp = ViewBindings.findChildViewById(rootView, R.id.err_otp);
      if (errOtp == null) {
        break missingId;
      }

      id = R.id.linear_layout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, R.id.linear_layout);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.please_enter_your_code;
      RobotoRegularTextView pleaseEnterYourCode = ViewBindings.findChildViewById(rootView, R.id.please_enter_your_code);
      if (pleaseEnterYourCode == null) {
        break missingId;
      }

      id = R.id.recieve_code;
      RobotoRegularTextView recieveCode = ViewBindings.findChildViewById(rootView, R.id.recieve_code);
      if (recieveCode == null) {
        break missingId;
      }

      id = R.id.subheader_verify_phone;
      RobotoRegularTextView subheaderVerifyPhone = ViewBindings.findChildViewById(rootView, R.id.subheader_verify_phone);
      if (subheaderVerifyPhone == null) {
        break missingId;
      }

      id = R.id.title_header;
      LinearLayout titleHeader = ViewBindings.findChildViewById(rootView, R.id.title_header);
      if (titleHeader == null) {
        break missingId;
      }

      id = R.id.verify_number_edittext;
      // Last check. Example: if err_otp and this field are both missing, only err_otp is reported,
      // because the first failed check stops the block.
      RobotoRegularEditTextView verifyNumberEdittext = ViewBindings.findChildViewById(rootView, R.id.verify_number_edittext);
      if (verifyNumberEdittext == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned views; the root cast can still throw
      // ClassCastException.
      return new FragmentPhoneVerificationCodeBinding((FrameLayout) rootView, errOtp, linearLayout,
          pleaseEnterYourCode, recieveCode, subheaderVerifyPhone, titleHeader, verifyNumberEdittext);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName turns the numeric id into its full resource name for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
