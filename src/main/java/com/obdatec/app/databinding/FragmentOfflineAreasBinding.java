/*
 * Declares the data-binding base for the offline areas screen: typed fields for its views, the
 * nested progress binding, and three bindable variables, an ActionCallback and the flags isError
 * and isShowProgress. The setters are abstract, and the getters return the protected fields that
 * an implementation assigns. All inflate and bind overloads go through ViewDataBinding with
 * R.layout.fragment_offline_areas, and the default component is supplied when the caller gives
 * none.
 */
package com.obdatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obdatec.app.R;
import com.obdatec.app.augment.interfaces.ActionCallback;
import com.obdatec.app.views.button.RobotoMediumTextView;
import com.obdatec.app.views.button.RobotoRegularTextView;

/**
 * Abstract, so the static factories return whatever binding the data-binding machinery creates for
 * this layout, cast to this type.
 */
@SuppressWarnings("unchecked")
public abstract class FragmentOfflineAreasBinding extends ViewDataBinding {
  @NonNull
  public final RobotoRegularTextView actionUpgradeNow;

  @NonNull
  public final CardView cardUpgradeNow;

  @NonNull
  public final ImageView imageNoMap;

  /**
   * Callback variable for the layout. It starts null until setActioncallback runs, and
   * getActioncallback returns it as stored.
   */
  @Bindable
  protected ActionCallback mActioncallback;

  @Bindable
  protected boolean mIsError;

  @Bindable
  protected boolean mIsShowProgress;

  /**
   * Binding of the included progress layout, exposed so callers can reach its views and variables
   * directly.
   */
  @NonNull
  public final LayoutLoadingProgressBinding includeProgress;

  @NonNull
  public final RobotoMediumTextView labelNoHuntArea;

  @NonNull
  public final ImageButton newBadge;

  @NonNull
  public final RecyclerView recyclerOfflineAreas;

  protected FragmentOfflineAreasBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RobotoRegularTextView actionUpgradeNow, CardView cardUpgradeNow,
      ImageView imageNoMap, LayoutLoadingProgressBinding includeProgress,
      RobotoMediumTextView labelNoHuntArea, ImageButton newBadge,
      RecyclerView recyclerOfflineAreas) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionUpgradeNow = actionUpgradeNow;
    this.cardUpgradeNow = cardUpgradeNow;
    this.imageNoMap = imageNoMap;
    this.includeProgress = includeProgress;
    this.labelNoHuntArea = labelNoHuntArea;
    this.newBadge = newBadge;
    this.recyclerOfflineAreas = recyclerOfflineAreas;
  }

  public abstract void setIsError(boolean IsError);

  public boolean getIsError() {
    return mIsError;
  }

  public abstract void setIsShowProgress(boolean IsShowProgress);

  public boolean getIsShowProgress() {
    return mIsShowProgress;
  }

  /**
   * Abstract so an implementation can record the change and schedule a rebind together with
   * storing the field.
   */
  public abstract void setActioncallback(ActionCallback Actioncallback);

  public ActionCallback getActioncallback() {
    return mActioncallback;
  }

  @NonNull
  public static FragmentOfflineAreasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, so the deprecated overload receives null
    // unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOfflineAreasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // inflateInternal inflates and binds in one step. A layout that maps to a different binding
    // class fails this cast.
    return (FragmentOfflineAreasBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_offline_areas, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  public static FragmentOfflineAreasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOfflineAreasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // Null parent and false, so the caller owns attaching the returned root.
    return (FragmentOfflineAreasBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_offline_areas, null, false, _bindingComponent);
  }

  public static FragmentOfflineAreasBinding bind(@NonNull View view) {
    // For a view already inflated from fragment_offline_areas. The layout id passed below tells
    // the binder which class to create.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOfflineAreasBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // Calls the static ViewDataBinding.bind inherited by this class with the layout id, then
    // narrows the result to this type.
    return (FragmentOfflineAreasBinding)bind(_bindingComponent, view, R.layout.fragment_offline_areas);
  }
}
