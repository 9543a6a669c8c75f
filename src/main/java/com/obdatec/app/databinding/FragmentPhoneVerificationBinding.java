/*
 * Binds the phone verification layout's eight required child views to typed fields, including the
 * continue card and its text, the phone input and a validation image. inflate builds the tree and
 * passes its root to bind, which finds each child by id in a fixed order and throws on the first
 * one absent. The root must be a FrameLayout; it is cast when the instance is built and is not
 * kept as a separate named field.
 */
package com.obdatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdatec.app.R;
import com.obdatec.app.views.button.RobotoRegularEditTextView;
import com.obdatec.app.views.button.RobotoRegularTextView;

public final class FragmentPhoneVerificationBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view that bind received.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView continueButtonPhone;

  @NonNull
  public final TextView continueButtonText;

  @NonNull
  public final RobotoRegularEditTextView editPhone;

  /**
   * A child FrameLayout found by id, distinct from the root.
   */
  @NonNull
  public final FrameLayout flPhone;

  @NonNull
  public final ImageView imageValidatePhone;

  @NonNull
  public final RobotoRegularTextView subheaderVerifyPhone;

  @NonNull
  public final LinearLayout titleHeader;

  @NonNull
  public final RobotoRegularTextView weDontShareInfo;

  /**
   * Only bind calls this, after every lookup succeeded, so all fields are non-null.
   */
  private FragmentPhoneVerificationBinding(@NonNull FrameLayout rootView,
      @NonNull CardView continueButtonPhone, @NonNull TextView continueButtonText,
      @NonNull RobotoRegularEditTextView editPhone, @NonNull FrameLayout flPhone,
      @NonNull ImageView imageValidatePhone, @NonNull RobotoRegularTextView subheaderVerifyPhone,
      @NonNull LinearLayout titleHeader, @NonNull RobotoRegularTextView weDontShareInfo) {
    this.rootView = rootView;
    this.continueButtonPhone = continueButtonPhone;
    this.continueButtonText = continueButtonText;
    this.editPhone = editPhone;
    this.flPhone = flPhone;
    this.imageValidatePhone = imageValidatePhone;
    this.subheaderVerifyPhone = subheaderVerifyPhone;
    this.titleHeader = titleHeader;
    this.weDontShareInfo = weDontShareInfo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPhoneVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhoneVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; adding to parent happens in the next step, so bind still
    // receives the inflated root.
    View root = inflater.inflate(R.layout.fragment_phone_verification, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPhoneVerificationBinding bind(@NonNull View rootView) {
    int id;
    // Any lookup that returns null breaks out of this block with id still holding that view's id.
    missingId: {
      id = R.id.continue_button_phone;
      // The search covers rootView's descendants, not rootView itself.
      CardView continueButtonPhone = ViewBindings.findChildViewById(rootView, R.id.continue_button_phone);
      if (continueButtonPhone == null) {
        break missingId;
      }

      id = R.id.continue_button_text;
      TextView continueButtonText = ViewBindings.findChildViewById(rootView, R.id.continue_button_text);
      if (continueButtonText == null) {
        break missingId;
      }

      id = R.id.edit_phone;
      RobotoRegularEditTextView editPhone = ViewBindings.findChildViewById(rootView, R.id.edit_phone);
      if (editPhone == null) {
        break missingId;
      }

      id = R.id.fl_phone;
      FrameLayout flPhone = ViewBindings.findChildViewById(rootView, R.id.fl_phone);
      if (flPhone == null) {
        break missingId;
      }

      id = R.id.image_validate_phone;
      ImageView imageValidatePhone = ViewBindings.findChildViewById(rootView, R.id.image_validate_phone);
      if (imageValidatePhone == null) {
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

      id = R.id.we_dont_share_info;
      RobotoRegularTextView weDontShareInfo = ViewBindings.findChildViewById(rootView, R.id.we_dont_share_info);
      if (weDontShareInfo == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after all lookups pass, so a missing child is reported
      // before a wrong root type. Example: a LinearLayout root with all eight children present
      // reaches this line and throws ClassCastException.
      return new FragmentPhoneVerificationBinding((FrameLayout) rootView, continueButtonPhone,
          continueButtonText, editPhone, flPhone, imageValidatePhone, subheaderVerifyPhone,
          titleHeader, weDontShareInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if only we_dont_share_info is absent, the first seven checks pass and the message
    // ends with that id's resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
