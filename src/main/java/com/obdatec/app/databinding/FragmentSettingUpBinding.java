/*
 * Declares the data-binding base type for the setting-up layout and exposes its image and text
 * views. Every inflate and bind overload ends in a ViewDataBinding static helper called with
 * R.layout.fragment_setting_up. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.obdatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obdatec.app.R;
import com.obdatec.app.views.button.RobotoMediumTextView;

public abstract class FragmentSettingUpBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageHuntWise;

  @NonNull
  public final RobotoMediumTextView txtSettingUp;

  /**
   * Protected, and the class is abstract, so only a subclass constructs it; the three leading
   * arguments go unchanged to ViewDataBinding's constructor.
   */
  protected FragmentSettingUpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageHuntWise, RobotoMediumTextView txtSettingUp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageHuntWise = imageHuntWise;
    this.txtSettingUp = txtSettingUp;
  }

  @NonNull
  public static FragmentSettingUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSettingUpBinding>inflateInternal(inflater, R.layout.fragment_setting_up, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSettingUpBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment: this routes to the deprecated overload with a null root and
    // attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSettingUpBinding>inflateInternal(inflater, R.layout.fragment_setting_up, null, false, component);
  }

  public static FragmentSettingUpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSettingUpBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so the helper can match the view to this layout, and casts the result
    // to this type.
    return (FragmentSettingUpBinding)bind(component, view, R.layout.fragment_setting_up);
  }
}
