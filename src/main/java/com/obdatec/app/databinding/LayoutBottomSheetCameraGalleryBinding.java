/*
 * Declares the data-binding contract for the layout_bottom_sheet_camera_gallery sheet: seven view
 * fields plus two bindable values, an ActionCallback and an error flag. The constructor only
 * stores the view references it receives, and the setters are left abstract for
 * LayoutBottomSheetCameraGalleryBindingImpl. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id, and every bind overload ends in
 * ViewDataBinding.bind. The overloads without a component argument fill in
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

public abstract class LayoutBottomSheetCameraGalleryBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBottomSheetLayoutPhotos;

  @NonNull
  public final ConstraintLayout clOpenCamera;

  @NonNull
  public final ConstraintLayout clOpenGallery;

  @NonNull
  public final ImageView imageDelete;

  @NonNull
  public final ImageView imageSync;

  @NonNull
  public final RobotoRegularTextView textAddProfileInfo;

  @NonNull
  public final RobotoRegularTextView textRemoveCurrentProfileImage;

  /**
   * Read back by getActioncallback; only the subclass setter writes it, and it stays null until
   * that setter runs.
   */
  @Bindable
  protected ActionCallback mActioncallback;

  /**
   * Holds the last value passed to setIsError; getIsError just returns it.
   */
  @Bindable
  protected boolean mIsError;

  protected LayoutBottomSheetCameraGalleryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clBottomSheetLayoutPhotos,
      ConstraintLayout clOpenCamera, ConstraintLayout clOpenGallery, ImageView imageDelete,
      ImageView imageSync, RobotoRegularTextView textAddProfileInfo,
      RobotoRegularTextView textRemoveCurrentProfileImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBottomSheetLayoutPhotos = clBottomSheetLayoutPhotos;
    this.clOpenCamera = clOpenCamera;
    this.clOpenGallery = clOpenGallery;
    this.imageDelete = imageDelete;
    this.imageSync = imageSync;
    this.textAddProfileInfo = textAddProfileInfo;
    this.textRemoveCurrentProfileImage = textRemoveCurrentProfileImage;
  }

  /**
   * The subclass implementation stores the value, marks it dirty, notifies property 1 and asks for
   * a rebind.
   */
  public abstract void setActioncallback(@Nullable ActionCallback actioncallback);

  @Nullable
  public ActionCallback getActioncallback() {
    return mActioncallback;
  }

  /**
   * The subclass implementation only stores the flag, so setting it does not by itself trigger a
   * rebind.
   */
  public abstract void setIsError(boolean isError);

  public boolean getIsError() {
    return mIsError;
  }

  @NonNull
  public static LayoutBottomSheetCameraGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBottomSheetCameraGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates by layout id so the library can build the binding that matches this layout for the
    // given component.
    return ViewDataBinding.<LayoutBottomSheetCameraGalleryBinding>inflateInternal(inflater, R.layout.layout_bottom_sheet_camera_gallery, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutBottomSheetCameraGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBottomSheetCameraGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no root and no attaching, so the result has no parent
    // layout params.
    return ViewDataBinding.<LayoutBottomSheetCameraGalleryBinding>inflateInternal(inflater, R.layout.layout_bottom_sheet_camera_gallery, null, false, component);
  }

  @NonNull
  public static LayoutBottomSheetCameraGalleryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBottomSheetCameraGalleryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library resolves the binding from the layout id; the cast relies on the binding for that
    // layout being of this type.
    return (LayoutBottomSheetCameraGalleryBinding)bind(component, view, R.layout.layout_bottom_sheet_camera_gallery);
  }
}
