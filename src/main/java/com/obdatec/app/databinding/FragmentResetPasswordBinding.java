/*
 * Declares the typed view references and the bindable state for the fragment_reset_password
 * layout, which a concrete subclass fills in. Eight protected @Bindable fields hold the values
 * that layout expressions read. Each has a public getter here and an abstract setter, so the
 * subclass decides how a change marks the binding dirty and triggers a rebind. Every static
 * inflate and bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * this layout's ID and casts the result to this type. The overloads that take no component pass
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
import com.obdatec.app.augment.ui.login.ResetPasswordFragment;
import com.obdatec.app.views.button.RobotoMediumTextView;
import com.obdatec.app.views.button.RobotoRegularButtonView;
import com.obdatec.app.views.button.RobotoRegularEditTextView;
import com.obdatec.app.views.button.RobotoRegularTextView;

public abstract class FragmentResetPasswordBinding extends ViewDataBinding {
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
   * This is the binding of the included loading-progress layout, not a single view; its own state,
   * such as whether progress shows, is set through it.
   */
  @NonNull
  public final LayoutLoadingProgressBinding includeProgress;

  @NonNull
  public final RobotoMediumTextView txtGetStartLabel;

  @NonNull
  public final RobotoRegularTextView txtTermsPrivacy;

  /**
   * The subclass setters write these fields; the getters return the last value set, which the
   * views reflect only after the next binding pass.
   */
  @Bindable
  protected boolean mIsBackgroundEmail;

  @Bindable
  protected boolean mIsShowProgress;

  @Bindable
  protected ActionCallback mActioncallback;

  @Bindable
  protected boolean mIsErrorEmailConfirm;

  /**
   * Reference to the hosting fragment; it may be null, since the setter accepts null.
   */
  @Bindable
  protected ResetPasswordFragment mContext;

  @Bindable
  protected boolean mIsBackgroundConfirmEmail;

  @Bindable
  protected boolean mIsError;

  @Bindable
  protected boolean mIsConfirm;

  /**
   * _localFieldCount tells the base class how many observable sub-objects this binding tracks; the
   * caller must pass each view already cast from the mapped binding array.
   */
  protected FragmentResetPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RobotoRegularButtonView actionContinue, ConstraintLayout clPwdParent,
      RobotoRegularEditTextView editEnterConfirmPassword,
      RobotoRegularEditTextView editEnterPassword, RobotoRegularTextView errConfirmEmail,
      RobotoRegularTextView errEmail, FrameLayout flConfirmEmail, FrameLayout flEmail,
      ImageView icBack, ImageView imageValidateConfirmEmail, ImageView imageValidateEmail,
      LayoutLoadingProgressBinding includeProgress, RobotoMediumTextView txtGetStartLabel,
      RobotoRegularTextView txtTermsPrivacy) {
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
    this.txtTermsPrivacy = txtTermsPrivacy;
  }

  /**
   * Setters are abstract so the implementation can pair each assignment with its dirty bit and
   * change notification.
   */
  public abstract void setIsBackgroundEmail(boolean isBackgroundEmail);

  public boolean getIsBackgroundEmail() {
    return mIsBackgroundEmail;
  }

  public abstract void setIsShowProgress(boolean isShowProgress);

  public boolean getIsShowProgress() {
    return mIsShowProgress;
  }

  /**
   * May be null: the click handlers check the callback before calling it.
   */
  public abstract void setActioncallback(@Nullable ActionCallback actioncallback);

  public ActionCallback getActioncallback() {
    return mActioncallback;
  }

  public abstract void setIsErrorEmailConfirm(boolean isErrorEmailConfirm);

  public boolean getIsErrorEmailConfirm() {
    return mIsErrorEmailConfirm;
  }

  public abstract void setContext(@Nullable ResetPasswordFragment context);

  public ResetPasswordFragment getContext() {
    return mContext;
  }

  public abstract void setIsBackgroundConfirmEmail(boolean isBackgroundConfirmEmail);

  public boolean getIsBackgroundConfirmEmail() {
    return mIsBackgroundConfirmEmail;
  }

  public abstract void setIsError(boolean isError);

  public boolean getIsError() {
    return mIsError;
  }

  public abstract void setIsConfirm(boolean isConfirm);

  public boolean getIsConfirm() {
    return mIsConfirm;
  }

  @NonNull
  public static FragmentResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Resolves the default component and delegates, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding that the data binding mapper
    // creates for it; attachToRoot is passed on as given.
    return ViewDataBinding.<FragmentResetPasswordBinding>inflateInternal(inflater, R.layout.fragment_reset_password, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above, with no parent and no attaching.
    return ViewDataBinding.<FragmentResetPasswordBinding>inflateInternal(inflater, R.layout.fragment_reset_password, null, false, component);
  }

  @NonNull
  public static FragmentResetPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentResetPasswordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view; the cast assumes the mapper returns a
    // FragmentResetPasswordBinding for this layout ID.
    return (FragmentResetPasswordBinding)bind(component, view, R.layout.fragment_reset_password);
  }
}
