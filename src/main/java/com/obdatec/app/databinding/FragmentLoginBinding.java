/*
 * Declares the typed surface of the login data binding: sixteen views plus the included progress
 * layout's binding, and eight bindable variables. Setters are abstract and getters only return the
 * protected fields, so the concrete FragmentLoginBindingImpl supplies dirty tracking and view
 * updates. The static inflate and bind methods never construct that subclass directly. They pass
 * R.layout.fragment_login to ViewDataBinding, which builds the matching binding and returns it as
 * this type. Overloads without a component argument fill in DataBindingUtil.getDefaultComponent().
 */
package com.obdatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obdatec.app.R;
import com.obdatec.app.augment.interfaces.ActionCallback;
import com.obdatec.app.augment.ui.login.LoginFragment;
import com.obdatec.app.views.button.RobotoMediumTextView;
import com.obdatec.app.views.button.RobotoRegularButtonView;
import com.obdatec.app.views.button.RobotoRegularEditTextView;
import com.obdatec.app.views.button.RobotoRegularTextView;

public abstract class FragmentLoginBinding extends ViewDataBinding {
  @NonNull
  public final RobotoRegularButtonView actionContinue;

  @NonNull
  public final RobotoRegularButtonView actionFacebook;

  @NonNull
  public final RobotoRegularTextView actionForgotPassword;

  @NonNull
  public final RobotoRegularEditTextView editEnterEmail;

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
  public final FrameLayout flParent;

  @NonNull
  public final ImageView icBack;

  @NonNull
  public final ImageView imageValidateConfirmEmail;

  @NonNull
  public final ImageView imageValidateEmail;

  /**
   * This is the binding of the included loading-progress layout, not a plain view, so its own
   * views and variables are reached through it.
   */
  @NonNull
  public final LayoutLoadingProgressBinding includeProgress;

  @NonNull
  public final RobotoMediumTextView txtGetStartLabel;

  @NonNull
  public final RobotoRegularTextView txtOr;

  @NonNull
  public final RobotoRegularTextView txtTermsPrivacy;

  @Bindable
  protected boolean mIsBackgroundEmail;

  @Bindable
  protected boolean mIsShowProgress;

  @Bindable
  protected ActionCallback mActioncallback;

  @Bindable
  protected boolean mIsErrorEmailConfirm;

  @Bindable
  protected LoginFragment mContext;

  @Bindable
  protected boolean mIsBackgroundConfirmEmail;

  @Bindable
  protected boolean mIsError;

  @Bindable
  protected boolean mIsConfirm;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks. The
   * view arguments arrive already resolved, in this order, from the subclass's binding array.
   */
  protected FragmentLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RobotoRegularButtonView actionContinue, RobotoRegularButtonView actionFacebook,
      RobotoRegularTextView actionForgotPassword, RobotoRegularEditTextView editEnterEmail,
      RobotoRegularEditTextView editEnterPassword, RobotoRegularTextView errConfirmEmail,
      RobotoRegularTextView errEmail, FrameLayout flConfirmEmail, FrameLayout flEmail,
      FrameLayout flParent, ImageView icBack, ImageView imageValidateConfirmEmail,
      ImageView imageValidateEmail, LayoutLoadingProgressBinding includeProgress,
      RobotoMediumTextView txtGetStartLabel, RobotoRegularTextView txtOr,
      RobotoRegularTextView txtTermsPrivacy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionContinue = actionContinue;
    this.actionFacebook = actionFacebook;
    this.actionForgotPassword = actionForgotPassword;
    this.editEnterEmail = editEnterEmail;
    this.editEnterPassword = editEnterPassword;
    this.errConfirmEmail = errConfirmEmail;
    this.errEmail = errEmail;
    this.flConfirmEmail = flConfirmEmail;
    this.flEmail = flEmail;
    this.flParent = flParent;
    this.icBack = icBack;
    this.imageValidateConfirmEmail = imageValidateConfirmEmail;
    this.imageValidateEmail = imageValidateEmail;
    this.includeProgress = includeProgress;
    this.txtGetStartLabel = txtGetStartLabel;
    this.txtOr = txtOr;
    this.txtTermsPrivacy = txtTermsPrivacy;
  }

  /**
   * The subclass decides whether a change marks the binding dirty and schedules a rebind, so
   * values must reach the views through the setters, not through direct field writes.
   */
  public abstract void setIsBackgroundEmail(boolean IsBackgroundEmail);

  public boolean getIsBackgroundEmail() {
    return mIsBackgroundEmail;
  }

  public abstract void setIsShowProgress(boolean IsShowProgress);

  public boolean getIsShowProgress() {
    return mIsShowProgress;
  }

  public abstract void setActioncallback(ActionCallback Actioncallback);

  public ActionCallback getActioncallback() {
    return mActioncallback;
  }

  public abstract void setIsErrorEmailConfirm(boolean IsErrorEmailConfirm);

  public boolean getIsErrorEmailConfirm() {
    return mIsErrorEmailConfirm;
  }

  /**
   * The variable named Context is a LoginFragment; getContext here returns that fragment, not an
   * Android Context.
   */
  public abstract void setContext(LoginFragment Context);

  public LoginFragment getContext() {
    return mContext;
  }

  public abstract void setIsBackgroundConfirmEmail(boolean IsBackgroundConfirmEmail);

  public boolean getIsBackgroundConfirmEmail() {
    return mIsBackgroundConfirmEmail;
  }

  public abstract void setIsError(boolean IsError);

  public boolean getIsError() {
    return mIsError;
  }

  public abstract void setIsConfirm(boolean IsConfirm);

  public boolean getIsConfirm() {
    return mIsConfirm;
  }

  /**
   * attachToRoot is used as given, so with true the inflated tree is added to root during
   * inflation.
   */
  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_login and returns the binding built for that
    // layout, typed as this class.
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Behaves like the four-argument form with no parent and no attachment.
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, null, false, component);
  }

  @NonNull
  public static FragmentLoginBinding bind(@NonNull View view) {
    // Uses the default component, as the non-deprecated inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for an already inflated view tree;
    // the result is cast to this type.
    return (FragmentLoginBinding)bind(component, view, R.layout.fragment_login);
  }
}
