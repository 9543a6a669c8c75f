/*
 * Declares the typed view holder for the activity_terms_conditions layout. It keeps references to
 * a back icon, the nested loading-progress binding, a label and a web view, plus two bindable
 * variables: an ActionCallback and a progress flag. The setters for those variables are abstract,
 * so a subclass decides how assigning them updates the views. Every static inflate and bind
 * overload funnels into ViewDataBinding, which inflates or maps R.layout.activity_terms_conditions
 * and returns the matching subclass. Overloads without a component pass DataBindingUtil's default
 * component.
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

public abstract class ActivityTermsConditionsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icBack;

  @NonNull
  public final LayoutLoadingProgressBinding includeProgress;

  @NonNull
  public final RobotoMediumTextView txtGetStartLabel;

  @NonNull
  public final WebView webview;

  /**
   * Stored by setActioncallback and returned unchanged by the getter, so the getter gives null
   * until a callback has been set.
   */
  @Bindable
  protected ActionCallback mActioncallback;

  /**
   * Starts as false and changes only through setIsShowProgress.
   */
  @Bindable
  protected boolean mIsShowProgress;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; it goes straight to
   * ViewDataBinding.
   */
  protected ActivityTermsConditionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView icBack, LayoutLoadingProgressBinding includeProgress,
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

  public abstract void setIsShowProgress(boolean IsShowProgress);

  public boolean getIsShowProgress() {
    return mIsShowProgress;
  }

  @NonNull
  public static ActivityTermsConditionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, so callers of this overload need no component of their
    // own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTermsConditionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so every instance returned comes from
    // activity_terms_conditions; root and attachToRoot keep their LayoutInflater meaning.
    return ViewDataBinding.<ActivityTermsConditionsBinding>inflateInternal(inflater, R.layout.activity_terms_conditions, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTermsConditionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTermsConditionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false gives a detached view whose layout params come from no container.
    return ViewDataBinding.<ActivityTermsConditionsBinding>inflateInternal(inflater, R.layout.activity_terms_conditions, null, false, component);
  }

  public static ActivityTermsConditionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTermsConditionsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binding is keyed on the layout id, and the cast relies on the view having been inflated from
    // activity_terms_conditions.
    return (ActivityTermsConditionsBinding)bind(component, view, R.layout.activity_terms_conditions);
  }
}
