/*
 * Exposes the four views of the adapter_markers layout as public final fields, together with
 * static factories that inflate that layout or wrap an existing view built from it. No model
 * variable is declared, so the binding only gives typed access, and callers update the views
 * directly. Every factory passes the adapter_markers layout id to the ViewDataBinding helpers,
 * which pick the concrete subclass.
 */
package com.obdatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obdatec.app.R;

public abstract class AdapterMarkersBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageExpand;

  @NonNull
  public final LinearLayout llChild;

  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final TextView txtParentName;

  protected AdapterMarkersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageExpand, LinearLayout llChild, LinearLayout llParent, TextView txtParentName) {
    // _localFieldCount comes from the subclass and sizes the library's table of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageExpand = imageExpand;
    this.llChild = llChild;
    this.llParent = llParent;
    this.txtParentName = txtParentName;
  }

  @NonNull
  public static AdapterMarkersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterMarkersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterMarkersBinding>inflateInternal(inflater, R.layout.adapter_markers, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterMarkersBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached from any parent; the caller attaches the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterMarkersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterMarkersBinding>inflateInternal(inflater, R.layout.adapter_markers, null, false, component);
  }

  public static AdapterMarkersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterMarkersBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds a binding over a view tree already inflated from adapter_markers; the layout id tells
    // the library which class to create.
    return (AdapterMarkersBinding)bind(component, view, R.layout.adapter_markers);
  }
}
