/*
 * Gives typed access to four views of the password-reset-link success layout and holds one
 * bindable ActionCallback variable, which the subclass FragmentPasswordResetLinkSuccessBindingImpl
 * stores and uses for clicks. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.fragment_password_reset_link_success. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.obdatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obdatec.app.R;
import com.obdatec.app.augment.interfaces.ActionCallback;
import com.obdatec.app.views.button.RobotoMediumTextView;
import com.obdatec.app.views.button.RobotoRegularTextView;

public abstract class FragmentPasswordResetLinkSuccessBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icBack;

  @NonNull
  public final ImageView imageTick;

  @NonNull
  public final RobotoMediumTextView txtPasswordResetLink;

  @NonNull
  public final RobotoRegularTextView txtTermsPrivacy;

  /**
   * Written through setActioncallback, which also sets a dirty bit and sends a property-change
   * notice; assigning the field directly skips both.
   */
  @Bindable
  protected ActionCallback mActioncallback;

  /**
   * Each view argument must be the matching view from the layout; _localFieldCount is the number
   * of observed fields, which the subclass passes as 0.
   */
  protected FragmentPasswordResetLinkSuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView icBack, ImageView imageTick,
      RobotoMediumTextView txtPasswordResetLink, RobotoRegularTextView txtTermsPrivacy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icBack = icBack;
    this.imageTick = imageTick;
    this.txtPasswordResetLink = txtPasswordResetLink;
    this.txtTermsPrivacy = txtTermsPrivacy;
  }

  /**
   * Abstract so the subclass can set its dirty flag and request a rebind as well as storing the
   * value.
   */
  public abstract void setActioncallback(@Nullable ActionCallback Actioncallback);

  @Nullable
  public ActionCallback getActioncallback() {
    return mActioncallback;
  }

  /**
   * With attachToParent true the inflated root is added to parent; with false, parent only
   * supplies layout parameters.
   */
  @NonNull
  public static FragmentPasswordResetLinkSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPasswordResetLinkSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentPasswordResetLinkSuccessBinding>inflateInternal(inflater, R.layout.fragment_password_reset_link_success, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentPasswordResetLinkSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPasswordResetLinkSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root gets no layout parameters until the caller adds it to a
    // container.
    return ViewDataBinding.<FragmentPasswordResetLinkSuccessBinding>inflateInternal(inflater, R.layout.fragment_password_reset_link_success, null, false, component);
  }

  public static FragmentPasswordResetLinkSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPasswordResetLinkSuccessBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast only holds if view was inflated from this layout.
    return (FragmentPasswordResetLinkSuccessBinding)bind(component, view, R.layout.fragment_password_reset_link_success);
  }
}
