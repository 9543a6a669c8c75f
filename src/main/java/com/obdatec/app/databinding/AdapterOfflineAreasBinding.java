/*
 * Gives typed access to the seven views of the adapter_offline_areas layout, among them a
 * ProgressBar and two RobotoMediumTextView labels. Each view is held in a public final field set
 * once in the constructor. No bindable variable is declared, so the binding only locates views and
 * callers update them directly. All inflate and bind overloads resolve to ViewDataBinding helpers
 * keyed by the adapter_offline_areas layout id. The non-deprecated overloads fill in
 * DataBindingUtil's default component.
 */
package com.obdatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obdatec.app.R;
import com.obdatec.app.views.button.RobotoMediumTextView;

public abstract class AdapterOfflineAreasBinding extends ViewDataBinding {
  @NonNull
  public final ImageView actionClose;

  @NonNull
  public final ProgressBar determinateBar;

  @NonNull
  public final ImageView imageNoMap;

  @NonNull
  public final TextView labelAreasInfo;

  @NonNull
  public final RobotoMediumTextView labelPinName;

  @NonNull
  public final RobotoMediumTextView labelProgress;

  @NonNull
  public final ImageView mycontentAddUsersBtn;

  protected AdapterOfflineAreasBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView actionClose, ProgressBar determinateBar, ImageView imageNoMap,
      TextView labelAreasInfo, RobotoMediumTextView labelPinName,
      RobotoMediumTextView labelProgress, ImageView mycontentAddUsersBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionClose = actionClose;
    this.determinateBar = determinateBar;
    this.imageNoMap = imageNoMap;
    this.labelAreasInfo = labelAreasInfo;
    this.labelPinName = labelPinName;
    this.labelProgress = labelProgress;
    this.mycontentAddUsersBtn = mycontentAddUsersBtn;
  }

  @NonNull
  public static AdapterOfflineAreasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; a non-null root also supplies its
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterOfflineAreasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterOfflineAreasBinding>inflateInternal(inflater, R.layout.adapter_offline_areas, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterOfflineAreasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterOfflineAreasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view comes back unattached and without parent layout
    // params.
    return ViewDataBinding.<AdapterOfflineAreasBinding>inflateInternal(inflater, R.layout.adapter_offline_areas, null, false, component);
  }

  public static AdapterOfflineAreasBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterOfflineAreasBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from adapter_offline_areas instead of inflating a new one.
    return (AdapterOfflineAreasBinding)bind(component, view, R.layout.adapter_offline_areas);
  }

}
