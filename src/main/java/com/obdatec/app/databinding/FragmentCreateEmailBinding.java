/*
 * Declares the typed binding for the create-email screen. It holds final references to its
 * buttons, email and confirm-email inputs, error labels, frames, validation icons, included
 * progress layout and labels, plus bindable state for a click callback, error, background, confirm
 * and progress flags and the owning fragment. Setters are abstract so the generated implementation
 * decides how each change marks the binding dirty and refreshes views, while getters return the
 * stored fields. Every static inflate and bind overload ends in the data-binding library with the
 * fragment_create_email layout, using the default component when none is passed.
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
import com.obdatec.app.augment.ui.getstarted.CreateEmailFragment;
import com.obdatec.app.views.button.RobotoMediumTextView;
import com.obdatec.app.views.button.RobotoRegularButtonView;
import com.obdatec.app.views.button.RobotoRegularEditTextView;
import com.obdatec.app.views.button.RobotoRegularTextView;

public abstract class FragmentCreateEmailBinding extends ViewDataBinding {
  @NonNull
  public final RobotoRegularButtonView actionContinue;

  @NonNull
  public final RobotoRegularButtonView actionFacebook;

  @NonNull
  public final RobotoRegularEditTextView editEnterConfirmEmail;

  @NonNull
  public final RobotoRegularEditTextView editEnterEmail;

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
   * This is a nested binding for the included progress layout, not a view; the implementation runs
   * its bindings as part of this binding's own pass.
   */
  @NonNull
  public final LayoutLoadingProgressBinding includeProgress;

  @NonNull
  public final RobotoMediumTextView txtGetStartLabel;

  @NonNull
  public final RobotoRegularTextView txtOr;

  @NonNull
  public final RobotoRegularTextView txtPageIndicator;

  @NonNull
  public final RobotoRegularTextView txtTermsPrivacy;

  /**
   * The implementation forwards clicks on the back icon, continue button and Facebook button to
   * this callback, reading it at click time and skipping the call when it is null.
   */
  @Bindable
  protected ActionCallback mActioncallback;

  /**
   * In the implementation this flag drives the visibility of errEmail.
   */
  @Bindable
  protected boolean mIsError;

  /**
   * In the implementation this flag drives the visibility of errConfirmEmail.
   */
  @Bindable
  protected boolean mIsErrorEmailConfirm;

  /**
   * In the implementation one flag drives both validation icons together.
   */
  @Bindable
  protected boolean mIsConfirm;

  /**
   * The implementation's setter stores this without marking the binding dirty, so assigning it
   * never refreshes any view.
   */
  @Bindable
  protected CreateEmailFragment mContext;

  /**
   * In the implementation this is passed to setErrorText for flEmail.
   */
  @Bindable
  protected boolean mIsBackgroundEmail;

  /**
   * In the implementation this is passed to setErrorText for flConfirmEmail.
   */
  @Bindable
  protected boolean mIsBackgroundConfirmEmail;

  /**
   * The implementation's setter only stores this value; no view update follows from it.
   */
  @Bindable
  protected boolean mIsShowProgress;

  /**
   * _localFieldCount is the number of observable slots the base class tracks; the implementation
   * passes 1, for the included progress binding.
   */
  protected FragmentCreateEmailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RobotoRegularButtonView actionContinue, RobotoRegularButtonView actionFacebook,
      RobotoRegularEditTextView editEnterConfirmEmail,
      RobotoRegularEditTextView editEnterEmail, RobotoRegularTextView errConfirmEmail,
      RobotoRegularTextView errEmail, FrameLayout flConfirmEmail, FrameLayout flEmail,
      FrameLayout flParent, ImageView icBack, ImageView imageValidateConfirmEmail,
      ImageView imageValidateEmail, LayoutLoadingProgressBinding includeProgress,
      RobotoMediumTextView txtGetStartLabel, RobotoRegularTextView txtOr,
      RobotoRegularTextView txtPageIndicator, RobotoRegularTextView txtTermsPrivacy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionContinue = actionContinue;
    this.actionFacebook = actionFacebook;
    this.editEnterConfirmEmail = editEnterConfirmEmail;
    this.editEnterEmail = editEnterEmail;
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
    this.txtPageIndicator = txtPageIndicator;
    this.txtTermsPrivacy = txtTermsPrivacy;
  }

  /**
   * Concrete setters store the value and, for most variables, set a dirty bit and request a
   * rebind; see the implementation for which ones do.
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

  public abstract void setContext(@Nullable CreateEmailFragment Context);

  @Nullable
  public CreateEmailFragment getContext() {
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
  public static FragmentCreateEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app's default binding component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreateEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_create_email into root, attaching only when attachToRoot
    // is true, and returns the binding created for that layout.
    return ViewDataBinding.<FragmentCreateEmailBinding>inflateInternal(inflater, R.layout.fragment_create_email, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCreateEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned binding's root is detached until the caller adds
    // it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreateEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false attach flag mean the layout gets no parent layout params from a
    // container.
    return ViewDataBinding.<FragmentCreateEmailBinding>inflateInternal(inflater, R.layout.fragment_create_email, null, false, component);
  }

  @NonNull
  public static FragmentCreateEmailBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from fragment_create_email, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreateEmailBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout ID tells the library which binding class to create; the cast succeeds only if the
    // view came from fragment_create_email.
    return (FragmentCreateEmailBinding)bind(component, view, R.layout.fragment_create_email);
  }
}
