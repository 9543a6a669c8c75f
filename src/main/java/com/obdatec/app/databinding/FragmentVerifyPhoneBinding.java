/*
 * Defines the data-binding contract for the verify-phone layout. It holds typed references to its
 * views, a nested binding for an included progress layout, and three bindable variables: a
 * callback and two boolean flags. The class is abstract, so a concrete subclass supplies the
 * variable setters and calls the protected constructor. Every static inflate and bind overload
 * ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.fragment_verify_phone. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.obdatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obdatec.app.R;
import com.obdatec.app.augment.interfaces.ActionCallback;
import com.obdatec.app.views.button.RobotoRegularEditTextView;
import com.obdatec.app.views.button.RobotoRegularTextView;

public abstract class FragmentVerifyPhoneBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout clVerphoneParent;

  /**
   * A nested binding for the included progress layout rather than a View, so its children are
   * reached through this object.
   */
  @NonNull
  public final LayoutLoadingProgressBinding includeProgress;

  @NonNull
  public final RobotoRegularTextView subheaderVerifyPhone;

  @NonNull
  public final RobotoRegularTextView textDidntRecieveCode;

  @NonNull
  public final TextView textEnterNewNumber;

  @NonNull
  public final TextView textResendOtp;

  @NonNull
  public final RobotoRegularTextView textSentOtp;

  @NonNull
  public final LinearLayout titleHeader;

  @NonNull
  public final RobotoRegularEditTextView verifyNumberEdittext;

  /**
   * This class only reads these bindable fields in the getters and never writes them. Their values
   * therefore come from whatever a subclass setter stores; until then the callback is null and
   * both flags are false.
   */
  @Bindable
  protected ActionCallback mActioncallback;

  @Bindable
  protected boolean mIsError;

  @Bindable
  protected boolean mIsShowProgress;

  /**
   * _bindingComponent, _root and _localFieldCount go straight to ViewDataBinding. The view
   * arguments are stored as given, with no null checks in this constructor.
   */
  protected FragmentVerifyPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout clVerphoneParent, LayoutLoadingProgressBinding includeProgress,
      RobotoRegularTextView subheaderVerifyPhone, RobotoRegularTextView textDidntRecieveCode,
      TextView textEnterNewNumber, TextView textResendOtp, RobotoRegularTextView textSentOtp,
      LinearLayout titleHeader, RobotoRegularEditTextView verifyNumberEdittext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clVerphoneParent = clVerphoneParent;
    this.includeProgress = includeProgress;
    this.subheaderVerifyPhone = subheaderVerifyPhone;
    this.textDidntRecieveCode = textDidntRecieveCode;
    this.textEnterNewNumber = textEnterNewNumber;
    this.textResendOtp = textResendOtp;
    this.textSentOtp = textSentOtp;
    this.titleHeader = titleHeader;
    this.verifyNumberEdittext = verifyNumberEdittext;
  }

  /**
   * Abstract, so each concrete subclass supplies how a new callback is stored and reflected in the
   * layout.
   */
  public abstract void setActioncallback(@Nullable ActionCallback actioncallback);

  @Nullable
  public ActionCallback getActioncallback() {
    // Returns the field directly, so it is null until a value has been stored.
    return mActioncallback;
  }

  public abstract void setIsError(boolean isError);

  public boolean getIsError() {
    return mIsError;
  }

  public abstract void setIsShowProgress(boolean isShowProgress);

  public boolean getIsShowProgress() {
    return mIsShowProgress;
  }

  @NonNull
  public static FragmentVerifyPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, which is null unless one was set through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVerifyPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument fixes the return type, so inflateInternal's result needs no cast
    // here. attachToRoot is passed through unchanged.
    return ViewDataBinding.<FragmentVerifyPhoneBinding>inflateInternal(inflater, R.layout.fragment_verify_phone, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVerifyPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVerifyPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false for attach give a detached root inflated from the same layout.
    return ViewDataBinding.<FragmentVerifyPhoneBinding>inflateInternal(inflater, R.layout.fragment_verify_phone, null, false, component);
  }

  @NonNull
  public static FragmentVerifyPhoneBinding bind(@NonNull View view) {
    // Delegates with the default component, so both bind overloads reach the same library call.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVerifyPhoneBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the base type, so the cast is needed. It succeeds only when the
    // view was inflated from R.layout.fragment_verify_phone and maps to this binding class.
    return (FragmentVerifyPhoneBinding)bind(component, view, R.layout.fragment_verify_phone);
  }
}
