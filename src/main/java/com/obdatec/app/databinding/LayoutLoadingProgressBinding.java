/*
 * Declares the abstract binding for the loading-progress layout. It holds the parent
 * ConstraintLayout, its ProgressBar, and a bindable show/hide flag whose setter a subclass must
 * supply. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.layout_loading_progress, and both bind overloads go through ViewDataBinding.bind with
 * the same layout id. Overloads without a component pass DataBindingUtil's default component.
 * Callers set the flag through the subclass, which turns the change into a rebind.
 */
package com.obdatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obdatec.app.R;

public abstract class LayoutLoadingProgressBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clPbParent;

  @NonNull
  public final ProgressBar inputProgressBar;

  /**
   * Backing value for the isShowProgress variable. It is read here but written by the subclass
   * setter, and as a Java boolean field it starts out false.
   */
  @Bindable
  protected boolean mIsShowProgress;

  protected LayoutLoadingProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clPbParent, ProgressBar inputProgressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clPbParent = clPbParent;
    this.inputProgressBar = inputProgressBar;
  }

  /**
   * Implementations must store the value into mIsShowProgress and schedule a rebind;
   * getIsShowProgress only reads that field back.
   */
  public abstract void setIsShowProgress(boolean isShowProgress);

  public boolean getIsShowProgress() {
    return mIsShowProgress;
  }

  @NonNull
  public static LayoutLoadingProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload with a null parent and no attaching, so the returned
    // root has no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutLoadingProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutLoadingProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutLoadingProgressBinding>inflateInternal(inflater, R.layout.layout_loading_progress, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutLoadingProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutLoadingProgressBinding>inflateInternal(inflater, R.layout.layout_loading_progress, null, false, component);
  }

  @NonNull
  public static LayoutLoadingProgressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutLoadingProgressBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the layout id resolves to this binding type.
    return (LayoutLoadingProgressBinding)bind(component, view, R.layout.layout_loading_progress);
  }
}
