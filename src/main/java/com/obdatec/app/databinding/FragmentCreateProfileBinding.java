/*
 * Declares the typed view handles and bindable state for the create-profile layout, and leaves the
 * rebinding logic to a concrete subclass. Inflation or bind() creates the instance, and the
 * constructor stores each located view once. Callers then push state through the abstract setters,
 * and the subclass turns that state into view updates. The getters return the last values stored
 * in the protected fields, which the subclass writes. All view fields are final and non-null after
 * construction, including the nested progress binding.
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
import com.obdatec.app.augment.ui.getstarted.CreateProfileFragment;
import com.obdatec.app.views.button.RobotoMediumTextView;
import com.obdatec.app.views.button.RobotoRegularButtonView;
import com.obdatec.app.views.button.RobotoRegularEditTextView;
import com.obdatec.app.views.button.RobotoRegularTextView;

/**
 * Abstract, so code gets instances through inflate or bind rather than a constructor, and should
 * hold them by this type.
 */
public abstract class FragmentCreateProfileBinding extends ViewDataBinding {
  @NonNull
  public final RobotoRegularButtonView actionContinue;

  @NonNull
  public final ConstraintLayout clPrfParent;

  @NonNull
  public final RobotoRegularEditTextView editFirstName;

  @NonNull
  public final RobotoRegularEditTextView editLastName;

  @NonNull
  public final RobotoRegularEditTextView editPhone;

  @NonNull
  public final RobotoRegularEditTextView editUsername;

  @NonNull
  public final RobotoRegularTextView errFirstName;

  @NonNull
  public final RobotoRegularTextView errPhone;

  @NonNull
  public final RobotoRegularTextView errUsername;

  @NonNull
  public final FrameLayout flFirstName;

  @NonNull
  public final FrameLayout flLastName;

  @NonNull
  public final FrameLayout flPhone;

  @NonNull
  public final FrameLayout flUsername;

  @NonNull
  public final ImageView icBack;

  /**
   * A nested binding, not a View. A progress flag set on this binding reaches the screen only
   * through this object's own setter.
   */
  @NonNull
  public final LayoutLoadingProgressBinding includeProgress;

  @NonNull
  public final RobotoMediumTextView txtGetStartLabel;

  @NonNull
  public final RobotoRegularTextView txtPageIndicator;

  @NonNull
  public final RobotoRegularTextView txtTermsPrivacy;

  /**
   * The bindable fields are written by the subclass setters and read back by the getters below.
   * Each holds its Java default, false or null, until a setter runs.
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
   * Holds the owning fragment as a plain reference. getContext returns this fragment, not an
   * Android Context.
   */
  @Bindable
  protected CreateProfileFragment mContext;

  @Bindable
  protected boolean mIsBackgroundConfirmEmail;

  @Bindable
  protected boolean mIsErrorPhone;

  @Bindable
  protected boolean mIsError;

  @Bindable
  protected boolean mIsConfirm;

  /**
   * Receives the views the subclass has already located and stores each in its final field.
   * _localFieldCount tells the base class how many observable sub-objects it will watch.
   */
  protected FragmentCreateProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RobotoRegularButtonView actionContinue, ConstraintLayout clPrfParent,
      RobotoRegularEditTextView editFirstName, RobotoRegularEditTextView editLastName,
      RobotoRegularEditTextView editPhone, RobotoRegularEditTextView editUsername,
      RobotoRegularTextView errFirstName, RobotoRegularTextView errPhone,
      RobotoRegularTextView errUsername, FrameLayout flFirstName, FrameLayout flLastName,
      FrameLayout flPhone, FrameLayout flUsername, ImageView icBack,
      LayoutLoadingProgressBinding includeProgress, RobotoMediumTextView txtGetStartLabel,
      RobotoRegularTextView txtPageIndicator, RobotoRegularTextView txtTermsPrivacy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionContinue = actionContinue;
    this.clPrfParent = clPrfParent;
    this.editFirstName = editFirstName;
    this.editLastName = editLastName;
    this.editPhone = editPhone;
    this.editUsername = editUsername;
    this.errFirstName = errFirstName;
    this.errPhone = errPhone;
    this.errUsername = errUsername;
    this.flFirstName = flFirstName;
    this.flLastName = flLastName;
    this.flPhone = flPhone;
    this.flUsername = flUsername;
    this.icBack = icBack;
    this.includeProgress = includeProgress;
    this.txtGetStartLabel = txtGetStartLabel;
    this.txtPageIndicator = txtPageIndicator;
    this.txtTermsPrivacy = txtTermsPrivacy;
  }

  /**
   * Each getter returns the stored value only and recomputes nothing from the views, so text typed
   * into the edit fields is not reflected here.
   */
  public ActionCallback getActioncallback() {
    return mActioncallback;
  }

  public boolean getIsError() {
    return mIsError;
  }

  public boolean getIsErrorEmailConfirm() {
    return mIsErrorEmailConfirm;
  }

  public boolean getIsErrorPhone() {
    return mIsErrorPhone;
  }

  public boolean getIsConfirm() {
    return mIsConfirm;
  }

  public CreateProfileFragment getContext() {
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

  /**
   * Setters are abstract so the subclass decides which of them schedule a rebind. A null callback
   * is allowed, and clicks then do nothing.
   */
  public abstract void setActioncallback(@Nullable ActionCallback Actioncallback);

  public abstract void setIsError(boolean IsError);

  public abstract void setIsErrorEmailConfirm(boolean IsErrorEmailConfirm);

  public abstract void setIsErrorPhone(boolean IsErrorPhone);

  public abstract void setIsConfirm(boolean IsConfirm);

  public abstract void setContext(CreateProfileFragment Context);

  public abstract void setIsBackgroundEmail(boolean IsBackgroundEmail);

  public abstract void setIsBackgroundConfirmEmail(boolean IsBackgroundConfirmEmail);

  public abstract void setIsShowProgress(boolean IsShowProgress);

  /**
   * Delegates to the four-argument form with the process-wide default component. When root is
   * given, it supplies layout params, and attachToRoot decides whether the new view is also added
   * to it.
   */
  @NonNull
  public static FragmentCreateProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreateProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the create-profile layout and returns the binding attached to its root view, cast
    // to this type.
    return ViewDataBinding.<FragmentCreateProfileBinding>inflateInternal(inflater, R.layout.fragment_create_profile, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must add getRoot() to a container itself.
   */
  @NonNull
  public static FragmentCreateProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreateProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCreateProfileBinding>inflateInternal(inflater, R.layout.fragment_create_profile, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static FragmentCreateProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCreateProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for view against the create-profile layout id and casts it to this
    // type.
    return (FragmentCreateProfileBinding)bind(component, view, R.layout.fragment_create_profile);
  }
}
