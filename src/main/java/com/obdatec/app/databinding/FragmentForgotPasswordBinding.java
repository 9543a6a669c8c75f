/*
 * Declares the typed handle for the forgot-password screen's layout. It holds final references to
 * the layout's views, including the nested loading-progress binding, and the bindable state the
 * layout reads: error, confirm, background and progress flags, the click callback and the owning
 * fragment. The setters are abstract, so a concrete subclass decides how each value marks the
 * views for refresh, while the getters here only return the stored fields. Callers get an instance
 * through the static inflate or bind factories, which resolve the layout resource and return a
 * bound subclass. The constructor receives every view already located and only stores them.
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
import com.obdatec.app.augment.ui.login.ForgotPasswordFragment;
import com.obdatec.app.views.button.RobotoMediumTextView;
import com.obdatec.app.views.button.RobotoRegularButtonView;
import com.obdatec.app.views.button.RobotoRegularEditTextView;
import com.obdatec.app.views.button.RobotoRegularTextView;

public abstract class FragmentForgotPasswordBinding extends ViewDataBinding {
  /**
   * Click handler that the layout's clickable views forward to. The subclass checks it for null
   * before each use, so while it is unset, clicks do nothing.
   */
  @Bindable
  protected ActionCallback mActioncallback;

  @Bindable
  protected boolean mIsError;

  @Bindable
  protected boolean mIsErrorEmailConfirm;

  @Bindable
  protected boolean mIsConfirm;

  /**
   * Owning fragment made available to the layout. The getter returns null until it is set.
   */
  @Bindable
  protected ForgotPasswordFragment mContext;

  @Bindable
  protected boolean mIsBackgroundEmail;

  @Bindable
  protected boolean mIsBackgroundConfirmEmail;

  @Bindable
  protected boolean mIsShowProgress;

  public final RobotoRegularButtonView actionContinue;

  public final RobotoRegularButtonView actionFacebook;

  public final RobotoRegularEditTextView editEnterEmail;

  public final RobotoRegularTextView errConfirmEmail;

  public final RobotoRegularTextView errEmail;

  public final FrameLayout flEmail;

  public final FrameLayout flParent;

  public final ImageView icBack;

  public final ImageView imageValidateEmail;

  /**
   * A binding of the included progress layout rather than a plain view. Its own variables, such as
   * the show-progress flag, are set through this object.
   */
  public final LayoutLoadingProgressBinding includeProgress;

  public final RobotoMediumTextView txtGetStartLabel;

  public final RobotoRegularTextView txtOr;

  public final RobotoRegularTextView txtTermsPrivacy;

  protected FragmentForgotPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RobotoRegularButtonView actionContinue, RobotoRegularButtonView actionFacebook,
      RobotoRegularEditTextView editEnterEmail, RobotoRegularTextView errConfirmEmail,
      RobotoRegularTextView errEmail, FrameLayout flEmail, FrameLayout flParent, ImageView icBack,
      ImageView imageValidateEmail, LayoutLoadingProgressBinding includeProgress,
      RobotoMediumTextView txtGetStartLabel, RobotoRegularTextView txtOr,
      RobotoRegularTextView txtTermsPrivacy) {
    // _localFieldCount is the number of observable objects the subclass tracks. The subclass
    // passes 1, for the included progress binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionContinue = actionContinue;
    this.actionFacebook = actionFacebook;
    this.editEnterEmail = editEnterEmail;
    this.errConfirmEmail = errConfirmEmail;
    this.errEmail = errEmail;
    this.flEmail = flEmail;
    this.flParent = flParent;
    this.icBack = icBack;
    this.imageValidateEmail = imageValidateEmail;
    this.includeProgress = includeProgress;
    this.txtGetStartLabel = txtGetStartLabel;
    this.txtOr = txtOr;
    this.txtTermsPrivacy = txtTermsPrivacy;
  }

  /**
   * Each abstract setter stores its value, and the subclass decides whether to flag the affected
   * views for a rebind.
   */
  public abstract void setIsBackgroundEmail(boolean IsBackgroundEmail);

  public abstract void setIsShowProgress(boolean IsShowProgress);

  public abstract void setActioncallback(ActionCallback Actioncallback);

  public abstract void setIsErrorEmailConfirm(boolean IsErrorEmailConfirm);

  public abstract void setContext(ForgotPasswordFragment Context);

  public abstract void setIsBackgroundConfirmEmail(boolean IsBackgroundConfirmEmail);

  public abstract void setIsError(boolean IsError);

  public abstract void setIsConfirm(boolean IsConfirm);

  @Nullable
  public ActionCallback getActioncallback() {
    return mActioncallback;
  }

  public boolean getIsError() {
    return mIsError;
  }

  public boolean getIsErrorEmailConfirm() {
    return mIsErrorEmailConfirm;
  }

  public boolean getIsConfirm() {
    return mIsConfirm;
  }

  @Nullable
  public ForgotPasswordFragment getContext() {
    return mContext;
  }

  public boolean getIsBackgroundEmail() {
    return mIsBackgroundEmail;
  }

  public boolean getIsBackgroundConfirmEmail() {
    return mIsBackgroundConfirmEmail;
  }

  public boolean getIsShowProgress() {
    return mIsShowProgress;
  }

  @NonNull
  public static FragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Shorthand that supplies the application's default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the forgot-password layout and returns the binding for its root view.
    return ViewDataBinding.<FragmentForgotPasswordBinding>inflateInternal(inflater, R.layout.fragment_forgot_password, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentForgotPasswordBinding>inflateInternal(inflater, R.layout.fragment_forgot_password, null, false, component);
  }

  public static FragmentForgotPasswordBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentForgotPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind call matches the view against the layout id and returns the generic binding,
    // which is cast to this type.
    return (FragmentForgotPasswordBinding)bind(component, view, R.layout.fragment_forgot_password);
  }
}
