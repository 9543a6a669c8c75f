/*
 * Declares the data-binding type for the get-started screen: seven view fields and one bindable
 * variable, an ActionCallback. A concrete subclass supplies setActioncallback and the binding
 * logic. The static inflate and bind methods do not construct it directly but go through
 * ViewDataBinding with the fragment_get_started layout id, which picks the subclass registered for
 * that layout. The non-deprecated overloads pass DataBindingUtil's default component.
 */
package com.obdatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obdatec.app.R;
import com.obdatec.app.augment.interfaces.ActionCallback;
import com.obdatec.app.views.button.RobotoRegularButtonView;
import com.obdatec.app.views.button.RobotoRegularTextView;

public abstract class FragmentGetStartedBinding extends ViewDataBinding {
  @NonNull
  public final RobotoRegularButtonView actionGetStarted;

  @NonNull
  public final RobotoRegularTextView actionLogIn;

  @NonNull
  public final RobotoRegularButtonView actionPasswordReset;

  @NonNull
  public final FrameLayout flParent;

  @NonNull
  public final AppCompatImageView imageHuntUltimate;

  @NonNull
  public final RobotoRegularTextView txtTermsPrivacy;

  @NonNull
  public final VideoView videoBg;

  /**
   * Read through getActioncallback; the subclass writes it in setActioncallback and reads it again
   * at each click.
   */
  @Bindable
  protected ActionCallback mActioncallback;

  /**
   * _localFieldCount tells the base class how many observable fields this binding tracks; the view
   * arguments are stored as given.
   */
  protected FragmentGetStartedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RobotoRegularButtonView actionGetStarted, RobotoRegularTextView actionLogIn,
      RobotoRegularButtonView actionPasswordReset, FrameLayout flParent,
      AppCompatImageView imageHuntUltimate, RobotoRegularTextView txtTermsPrivacy,
      VideoView videoBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionGetStarted = actionGetStarted;
    this.actionLogIn = actionLogIn;
    this.actionPasswordReset = actionPasswordReset;
    this.flParent = flParent;
    this.imageHuntUltimate = imageHuntUltimate;
    this.txtTermsPrivacy = txtTermsPrivacy;
    this.videoBg = videoBg;
  }

  /**
   * Implementations are expected to store the value, mark the binding dirty and request a rebind.
   */
  public abstract void setActioncallback(@Nullable ActionCallback Actioncallback);

  @Nullable
  public ActionCallback getActioncallback() {
    return mActioncallback;
  }

  @NonNull
  public static FragmentGetStartedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGetStartedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_get_started into root and returns the binding mapped to
    // that layout id; attachToRoot is passed through unchanged.
    return ViewDataBinding.<FragmentGetStartedBinding>inflateInternal(inflater, R.layout.fragment_get_started, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGetStartedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGetStartedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the root is returned detached.
    return ViewDataBinding.<FragmentGetStartedBinding>inflateInternal(inflater, R.layout.fragment_get_started, null, false, component);
  }

  public static FragmentGetStartedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGetStartedBinding bind(@NonNull View view, @Nullable Object component) {
    // The base class bind resolves the binding for the fragment_get_started layout from the given
    // view; the cast narrows the result to this type.
    return (FragmentGetStartedBinding)bind(component, view, R.layout.fragment_get_started);
  }
}
