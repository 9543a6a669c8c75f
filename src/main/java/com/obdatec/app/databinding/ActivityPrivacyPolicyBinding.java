/*
 * Declares the data-bound holder for the privacy policy layout: four view references plus two
 * bindable variables, a click callback and a progress flag. The setters for those variables are
 * abstract, so a concrete subclass supplies the code that stores them and schedules a rebind,
 * while the getters here just return the stored values. Every inflate and bind overload funnels
 * into ViewDataBinding's own inflateInternal or bind with R.layout.activity_privacy_policy.
 * Overloads without a component argument use DataBindingUtil's default component.
 */
package com.obdatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obdatec.app.R;
import com.obdatec.app.augment.interfaces.ActionCallback;
import com.obdatec.app.views.button.RobotoMediumTextView;

public abstract class ActivityPrivacyPolicyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icBack;

  /**
   * A nested binding for the included loading-progress layout rather than a plain view, so its own
   * bindable state can be set through it.
   */
  @NonNull
  public final LayoutLoadingProgressBinding includeProgress;

  @NonNull
  public final RobotoMediumTextView txtGetStartLabel;

  @NonNull
  public final WebView webview;

  /**
   * Written only through setActioncallback. It may be null, in which case getActioncallback
   * returns null.
   */
  @Bindable
  protected ActionCallback mActioncallback;

  /**
   * Defaults to false until setIsShowProgress is called, and getIsShowProgress returns that
   * default.
   */
  @Bindable
  protected boolean mIsShowProgress;

  protected ActivityPrivacyPolicyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icBack, LayoutLoadingProgressBinding includeProgress,
      RobotoMediumTextView txtGetStartLabel, WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icBack = icBack;
    this.includeProgress = includeProgress;
    this.txtGetStartLabel = txtGetStartLabel;
    this.webview = webview;
  }

  public abstract void setActioncallback(@Nullable ActionCallback actioncallback);

  @Nullable
  public ActionCallback getActioncallback() {
    return mActioncallback;
  }

  public abstract void setIsShowProgress(boolean isShowProgress);

  public boolean getIsShowProgress() {
    return mIsShowProgress;
  }

  @NonNull
  public static ActivityPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers need not pass one to the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding registered for it. The result is
    // therefore whatever concrete subclass is mapped to this layout ID.
    return ViewDataBinding.<ActivityPrivacyPolicyBinding>inflateInternal(inflater, R.layout.activity_privacy_policy, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPrivacyPolicyBinding>inflateInternal(inflater, R.layout.activity_privacy_policy, null, false, component);
  }

  public static ActivityPrivacyPolicyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPrivacyPolicyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding mapped to R.layout.activity_privacy_policy being a subclass
    // of this type.
    return (ActivityPrivacyPolicyBinding)bind(component, view, R.layout.activity_privacy_policy);
  }
}
