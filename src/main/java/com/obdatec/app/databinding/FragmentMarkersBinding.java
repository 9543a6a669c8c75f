/*
 * Declares the data-binding base for the markers screen: typed fields for the layout's views, the
 * nested progress binding, and two bindable flags, isError and isShowProgress. The setters for the
 * flags are abstract, and the getters return the protected fields that an implementation writes.
 * Every inflate and bind overload goes through ViewDataBinding with the layout
 * R.layout.fragment_markers. The overloads without a component argument pass DataBindingUtil's
 * default component.
 */
package com.obdatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;

import com.obdatec.app.R;
import com.obdatec.app.views.button.RobotoMediumTextView;
import com.obdatec.app.views.button.RobotoRegularEditTextView;

/**
 * The class is abstract, so inflate and bind return an instance built by the data-binding
 * machinery for this layout, not this class itself.
 */
@SuppressWarnings("unchecked")
public abstract class FragmentMarkersBinding extends ViewDataBinding {
  @NonNull
  public final RobotoRegularEditTextView editSearchmarkers;

  @NonNull
  public final FrameLayout flParent;

  @NonNull
  public final ImageView imageNoMap;

  @Bindable
  protected boolean mIsError;

  @Bindable
  protected boolean mIsShowProgress;

  /**
   * Binding of the included progress layout. It is kept as a field so the parent can forward
   * variables and rebinds to it.
   */
  @NonNull
  public final LayoutLoadingProgressBinding includeProgress;

  @NonNull
  public final RobotoMediumTextView labelNoHuntArea;

  @NonNull
  public final CardView noMarkersCardview;

  @NonNull
  public final RecyclerView recyclerViewMarkers;

  @NonNull
  public final Space space;

  protected FragmentMarkersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RobotoRegularEditTextView editSearchmarkers, FrameLayout flParent, ImageView imageNoMap,
      LayoutLoadingProgressBinding includeProgress, RobotoMediumTextView labelNoHuntArea,
      CardView noMarkersCardview, RecyclerView recyclerViewMarkers, Space space) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editSearchmarkers = editSearchmarkers;
    this.flParent = flParent;
    this.imageNoMap = imageNoMap;
    this.includeProgress = includeProgress;
    this.labelNoHuntArea = labelNoHuntArea;
    this.noMarkersCardview = noMarkersCardview;
    this.recyclerViewMarkers = recyclerViewMarkers;
    this.space = space;
  }

  /**
   * Abstract so the implementation can store the value, mark it dirty and schedule a rebind in one
   * call.
   */
  public abstract void setIsError(boolean IsError);

  public boolean getIsError() {
    return mIsError;
  }

  public abstract void setIsShowProgress(boolean IsShowProgress);

  public boolean getIsShowProgress() {
    return mIsShowProgress;
  }

  @NonNull
  public static FragmentMarkersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component, which is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMarkersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object _bindingComponent) {
    // inflateInternal inflates the layout and binds it. The cast holds only if the layout produces
    // this binding type.
    return (FragmentMarkersBinding)ViewDataBinding.<FragmentMarkersBinding>inflateInternal(inflater, R.layout.fragment_markers, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  public static FragmentMarkersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMarkersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // Passes a null parent and false, so the returned root is detached and the caller must add it
    // to a view tree.
    return (FragmentMarkersBinding)ViewDataBinding.<FragmentMarkersBinding>inflateInternal(inflater, R.layout.fragment_markers, null, false, _bindingComponent);
  }

  public static FragmentMarkersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMarkersBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
    // Binds a view tree that is already inflated, identifying it by layout id. The view must come
    // from fragment_markers.
    return (FragmentMarkersBinding)bind(_bindingComponent, view, R.layout.fragment_markers);
  }
}
