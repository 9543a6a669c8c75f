/*
 * Declares the typed view fields and static factories for the fragment_hunt_areas data-binding
 * layout, plus two bindable flags, isError and isShowProgress. The setters are abstract, so a
 * subclass supplies the dirty-flag work that turns a new value into view updates. The getters here
 * only return the stored field. Every inflate and bind overload ends in ViewDataBinding's
 * layout-id based factory, and the non-deprecated ones pass DataBindingUtil's default component.
 */
package com.obdatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obdatec.app.R;
import com.obdatec.app.views.button.RobotoMediumTextView;

public abstract class FragmentHuntAreasBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageNoMap;

  @NonNull
  public final LayoutLoadingProgressBinding includeProgress;

  @NonNull
  public final RobotoMediumTextView labelNoHuntArea;

  @NonNull
  public final RecyclerView recyclerViewHuntAreas;

  @NonNull
  public final RelativeLayout rlParent;

  /**
   * Written by setIsError in the subclass, and read back by getIsError and by the subclass when it
   * rebinds.
   */
  @Bindable
  protected boolean mIsError;

  @Bindable
  protected boolean mIsShowProgress;

  protected FragmentHuntAreasBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageNoMap, LayoutLoadingProgressBinding includeProgress,
      RobotoMediumTextView labelNoHuntArea, RecyclerView recyclerViewHuntAreas,
      RelativeLayout rlParent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageNoMap = imageNoMap;
    this.includeProgress = includeProgress;
    this.labelNoHuntArea = labelNoHuntArea;
    this.recyclerViewHuntAreas = recyclerViewHuntAreas;
    this.rlParent = rlParent;
  }

  public abstract void setIsError(boolean isError);

  public boolean getIsError() {
    return mIsError;
  }

  public abstract void setIsShowProgress(boolean isShowProgress);

  public boolean getIsShowProgress() {
    return mIsShowProgress;
  }

  @NonNull
  public static FragmentHuntAreasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHuntAreasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The returned object is the implementation the library builds for
    // R.layout.fragment_hunt_areas; root and attachToRoot are passed through unchanged.
    return ViewDataBinding.<FragmentHuntAreasBinding>inflateInternal(inflater, R.layout.fragment_hunt_areas, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHuntAreasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHuntAreasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHuntAreasBinding>inflateInternal(inflater, R.layout.fragment_hunt_areas, null, false, component);
  }

  @NonNull
  public static FragmentHuntAreasBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHuntAreasBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to build around view, and the result is
    // cast to this type.
    return (FragmentHuntAreasBinding)bind(component, view, R.layout.fragment_hunt_areas);
  }
}
