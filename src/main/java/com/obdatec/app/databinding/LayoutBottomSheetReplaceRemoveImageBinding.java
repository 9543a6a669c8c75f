/*
 * Declares the binding for the layout_bottom_sheet_replace_remove_image sheet: seven view fields
 * and one bindable ActionCallback, whose setter LayoutBottomSheetReplaceRemoveImageBindingImpl
 * implements. The constructor only stores the references it is handed. Each inflate overload
 * reaches ViewDataBinding.inflateInternal with this layout id, and each bind overload reaches
 * ViewDataBinding.bind. Those without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.obdatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obdatec.app.R;
import com.obdatec.app.augment.interfaces.ActionCallback;
import com.obdatec.app.views.button.RobotoRegularTextView;

public abstract class LayoutBottomSheetReplaceRemoveImageBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBottomSheetLayout;

  @NonNull
  public final ConstraintLayout clRemoveCurrentImage;

  @NonNull
  public final ConstraintLayout clReplaceCurrentImage;

  @NonNull
  public final ImageView imageDelete;

  @NonNull
  public final ImageView imageSync;

  @NonNull
  public final RobotoRegularTextView textAddProfileInfo;

  @NonNull
  public final RobotoRegularTextView textRemoveCurrentProfileImage;

  /**
   * Null until setActioncallback runs; getActioncallback returns it as is.
   */
  @Bindable
  protected ActionCallback mActioncallback;

  protected LayoutBottomSheetReplaceRemoveImageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clBottomSheetLayout,
      ConstraintLayout clRemoveCurrentImage, ConstraintLayout clReplaceCurrentImage,
      ImageView imageDelete, ImageView imageSync, RobotoRegularTextView textAddProfileInfo,
      RobotoRegularTextView textRemoveCurrentProfileImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBottomSheetLayout = clBottomSheetLayout;
    this.clRemoveCurrentImage = clRemoveCurrentImage;
    this.clReplaceCurrentImage = clReplaceCurrentImage;
    this.imageDelete = imageDelete;
    this.imageSync = imageSync;
    this.textAddProfileInfo = textAddProfileInfo;
    this.textRemoveCurrentProfileImage = textRemoveCurrentProfileImage;
  }

  /**
   * The implementation stores the value, flags it dirty, notifies property 1 and requests a
   * rebind.
   */
  public abstract void setActioncallback(@Nullable ActionCallback actioncallback);

  @Nullable
  public ActionCallback getActioncallback() {
    return mActioncallback;
  }

  @NonNull
  public static LayoutBottomSheetReplaceRemoveImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component held by DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBottomSheetReplaceRemoveImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates by layout id so the library can pick and build the matching binding for this
    // layout.
    return ViewDataBinding.<LayoutBottomSheetReplaceRemoveImageBinding>inflateInternal(inflater, R.layout.layout_bottom_sheet_replace_remove_image, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutBottomSheetReplaceRemoveImageBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBottomSheetReplaceRemoveImageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attaching, so the returned root carries no parent layout params.
    return ViewDataBinding.<LayoutBottomSheetReplaceRemoveImageBinding>inflateInternal(inflater, R.layout.layout_bottom_sheet_replace_remove_image, null, false, component);
  }

  @NonNull
  public static LayoutBottomSheetReplaceRemoveImageBinding bind(@NonNull View view) {
    // Wraps an already inflated view, again with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBottomSheetReplaceRemoveImageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library resolves the binding from the layout id; the cast relies on it being this type.
    return (LayoutBottomSheetReplaceRemoveImageBinding)bind(component, view, R.layout.layout_bottom_sheet_replace_remove_image);
  }
}
