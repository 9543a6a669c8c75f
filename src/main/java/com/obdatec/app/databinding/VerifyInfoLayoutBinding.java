/*
 * Holds typed references to the seventeen views of the verify_info_layout layout and supplies the
 * static entry points that create them. The inflate overloads pass the layout resource to
 * ViewDataBinding.inflateInternal, and the bind overloads pass an existing view to
 * ViewDataBinding.bind. The protected constructor fills each field exactly once. Overloads without
 * a component argument use DataBindingUtil.getDefaultComponent(), so callers normally use those
 * and not the deprecated component-taking variants.
 */
package com.obdatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obdatec.app.R;
import com.obdatec.app.views.button.RobotoRegularEditTextView;
import com.obdatec.app.views.button.RobotoRegularTextView;

public abstract class VerifyInfoLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CardView continueButton;

  @NonNull
  public final TextView continueButtonTextFinal;

  @NonNull
  public final RobotoRegularEditTextView editEnterPhone;

  @NonNull
  public final RobotoRegularEditTextView editFirstName;

  @NonNull
  public final RobotoRegularEditTextView editLastName;

  @NonNull
  public final RobotoRegularTextView errFirstName;

  @NonNull
  public final RobotoRegularTextView errLastName;

  @NonNull
  public final RobotoRegularTextView errPassword;

  @NonNull
  public final FrameLayout flFirstName;

  @NonNull
  public final FrameLayout flLastName;

  @NonNull
  public final FrameLayout flParent;

  @NonNull
  public final FrameLayout flPassword;

  @NonNull
  public final ImageView handle;

  @NonNull
  public final LinearLayout signUpLl;

  @NonNull
  public final RelativeLayout titleHeader;

  @NonNull
  public final RobotoRegularTextView txtTermsPrivacy;

  @NonNull
  public final TextView verifyHeaderTextview;

  /**
   * Every view argument is stored unchanged in a final field, so a binding never points at
   * different views later. _localFieldCount goes to the base class as the number of observable
   * fields it must track.
   */
  protected VerifyInfoLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView continueButton, TextView continueButtonTextFinal,
      RobotoRegularEditTextView editEnterPhone, RobotoRegularEditTextView editFirstName,
      RobotoRegularEditTextView editLastName, RobotoRegularTextView errFirstName,
      RobotoRegularTextView errLastName, RobotoRegularTextView errPassword,
      FrameLayout flFirstName, FrameLayout flLastName, FrameLayout flParent,
      FrameLayout flPassword, ImageView handle, LinearLayout signUpLl,
      RelativeLayout titleHeader, RobotoRegularTextView txtTermsPrivacy,
      TextView verifyHeaderTextview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.continueButton = continueButton;
    this.continueButtonTextFinal = continueButtonTextFinal;
    this.editEnterPhone = editEnterPhone;
    this.editFirstName = editFirstName;
    this.editLastName = editLastName;
    this.errFirstName = errFirstName;
    this.errLastName = errLastName;
    this.errPassword = errPassword;
    this.flFirstName = flFirstName;
    this.flLastName = flLastName;
    this.flParent = flParent;
    this.flPassword = flPassword;
    this.handle = handle;
    this.signUpLl = signUpLl;
    this.titleHeader = titleHeader;
    this.txtTermsPrivacy = txtTermsPrivacy;
    this.verifyHeaderTextview = verifyHeaderTextview;
  }

  @NonNull
  public static VerifyInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, using the process-wide default component. attachToRoot
    // true adds the inflated tree to root; false only uses root for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VerifyInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VerifyInfoLayoutBinding>inflateInternal(inflater, R.layout.verify_info_layout, root, attachToRoot, component);
  }

  @NonNull
  public static VerifyInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root view gets no layout parameters from a
    // container, and the caller must add getRoot() to a parent itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VerifyInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VerifyInfoLayoutBinding>inflateInternal(inflater, R.layout.verify_info_layout, null, false, component);
  }

  public static VerifyInfoLayoutBinding bind(@NonNull View view) {
    // Wraps a view that already holds the inflated verify_info_layout tree instead of inflating a
    // new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VerifyInfoLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind call returns the general ViewDataBinding type, hence the cast. The layout id
    // selects which binding is built.
    return (VerifyInfoLayoutBinding)bind(component, view, R.layout.verify_info_layout);
  }
}
