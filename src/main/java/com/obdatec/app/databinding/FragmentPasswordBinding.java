/*
 * Abstract binding for the password layout. It holds typed references to the layout's views and
 * the binding of its included progress layout. It also declares bindable state: a click callback,
 * the owning PasswordFragment, and flags for errors, confirmation, field backgrounds and progress.
 * The getters here only read the protected fields; subclasses implement the setters so they can
 * also mark the change and request a rebind. The static inflate and bind overloads all pass the
 * fragment_password layout id to ViewDataBinding. When the caller gives no component, they use
 * DataBindingUtil's default component.
 */
package com.obdatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obdatec.app.R;
import com.obdatec.app.augment.interfaces.ActionCallback;
import com.obdatec.app.augment.ui.getstarted.PasswordFragment;
import com.obdatec.app.views.button.RobotoMediumTextView;
import com.obdatec.app.views.button.RobotoRegularButtonView;
import com.obdatec.app.views.button.RobotoRegularEditTextView;
import com.obdatec.app.views.button.RobotoRegularTextView;

public abstract class FragmentPasswordBinding extends ViewDataBinding {
  @NonNull
  public final RobotoRegularButtonView actionContinue;

  @NonNull
  public final ConstraintLayout clPwdParent;

  @NonNull
  public final RobotoRegularEditTextView editEnterConfirmPassword;

  @NonNull
  public final RobotoRegularEditTextView editEnterPassword;

  @NonNull
  public final RobotoRegularTextView errConfirmEmail;

  @NonNull
  public final RobotoRegularTextView errEmail;

  @NonNull
  public final FrameLayout flConfirmEmail;

  @NonNull
  public final FrameLayout flEmail;

  @NonNull
  public final ImageView icBack;

  @NonNull
  public final ImageView imageValidateConfirmEmail;

  @NonNull
  public final ImageView imageValidateEmail;

  /**
   * This is a binding for the included layout, not a view, so its own variables, such as the
   * progress flag, are set through it.
   */
  @NonNull
  public final LayoutLoadingProgressBinding includeProgress;

  @NonNull
  public final RobotoMediumTextView txtGetStartLabel;

  @NonNull
  public final RobotoRegularTextView txtPageIndicator;

  @NonNull
  public final RobotoRegularTextView txtTermsPrivacy;

  @Bindable
  protected ActionCallback mActioncallback;

  @Bindable
  protected boolean mIsError;

  @Bindable
  protected boolean mIsErrorEmailConfirm;

  @Bindable
  protected boolean mIsConfirm;

  @Bindable
  protected PasswordFragment mContext;

  @Bindable
  protected boolean mIsBackgroundEmail;

  @Bindable
  protected boolean mIsBackgroundConfirmEmail;

  @Bindable
  protected boolean mIsShowProgress;

  /**
   * _localFieldCount is how many observable fields the subclass watches. Each view argument
   * arrives already cast by the subclass.
   */
  protected FragmentPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RobotoRegularButtonView actionContinue, ConstraintLayout clPwdParent,
      RobotoRegularEditTextView editEnterConfirmPassword,
      RobotoRegularEditTextView editEnterPassword, RobotoRegularTextView errConfirmEmail,
      RobotoRegularTextView errEmail, FrameLayout flConfirmEmail, FrameLayout flEmail,
      ImageView icBack, ImageView imageValidateConfirmEmail, ImageView imageValidateEmail,
      LayoutLoadingProgressBinding includeProgress, RobotoMediumTextView txtGetStartLabel,
      RobotoRegularTextView txtPageIndicator, RobotoRegularTextView txtTermsPrivacy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionContinue = actionContinue;
    this.clPwdParent = clPwdParent;
    this.editEnterConfirmPassword = editEnterConfirmPassword;
    this.editEnterPassword = editEnterPassword;
    this.errConfirmEmail = errConfirmEmail;
    this.errEmail = errEmail;
    this.flConfirmEmail = flConfirmEmail;
    this.flEmail = flEmail;
    this.icBack = icBack;
    this.imageValidateConfirmEmail = imageValidateConfirmEmail;
    this.imageValidateEmail = imageValidateEmail;
    this.includeProgress = includeProgress;
    this.txtGetStartLabel = txtGetStartLabel;
    this.txtPageIndicator = txtPageIndicator;
    this.txtTermsPrivacy = txtTermsPrivacy;
  }

  /**
   * Abstract so that the implementation can record a dirty bit and request a rebind as well as
   * storing the value.
   */
  public abstract void setActioncallback(@Nullable ActionCallback Actioncallback);

  @Nullable
  public ActionCallback getActioncallback() {
    return mActioncallback;
  }

  public abstract void setIsError(boolean IsError);

  public boolean getIsError() {
    return mIsError;
  }

  public abstract void setIsErrorEmailConfirm(boolean IsErrorEmailConfirm);

  public boolean getIsErrorEmailConfirm() {
    return mIsErrorEmailConfirm;
  }

  public abstract void setIsConfirm(boolean IsConfirm);

  public boolean getIsConfirm() {
    return mIsConfirm;
  }

  /**
   * Despite its name, this holds a PasswordFragment, not an android.content.Context.
   */
  public abstract void setContext(@Nullable PasswordFragment Context);

  @Nullable
  public PasswordFragment getContext() {
    return mContext;
  }

  public abstract void setIsBackgroundEmail(boolean IsBackgroundEmail);

  public boolean getIsBackgroundEmail() {
    return mIsBackgroundEmail;
  }

  public abstract void setIsBackgroundConfirmEmail(boolean IsBackgroundConfirmEmail);

  public boolean getIsBackgroundConfirmEmail() {
    return mIsBackgroundConfirmEmail;
  }

  public abstract void setIsShowProgress(boolean IsShowProgress);

  public boolean getIsShowProgress() {
    return mIsShowProgress;
  }

  @NonNull
  public static FragmentPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component, so callers that don't use components need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is typed Object. inflateInternal inflates R.layout.fragment_password under
    // root, honouring attachToRoot, and returns the binding typed as this class.
    return ViewDataBinding.<FragmentPasswordBinding>inflateInternal(inflater, R.layout.fragment_password, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching.
    return ViewDataBinding.<FragmentPasswordBinding>inflateInternal(inflater, R.layout.fragment_password, null, false, component);
  }

  @NonNull
  public static FragmentPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a fragment_password layout, because the result of
    // ViewDataBinding.bind is cast to this type.
    return (FragmentPasswordBinding)bind(component, view, R.layout.fragment_password);
  }
}
