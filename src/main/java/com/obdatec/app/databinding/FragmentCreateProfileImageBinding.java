/*
 * Declares the typed views and bindable state for the create-profile-image layout; a concrete
 * subclass does the actual rebinding. The constructor stores each located view, including two
 * nested bindings: one for the progress indicator and one for the replace-or-remove bottom sheet.
 * The static inflate and bind methods build instances from that layout. Callers push the progress
 * flag, error flag and click callback through abstract setters, and the getters return the values
 * those setters stored in the protected fields.
 */
package com.obdatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obdatec.app.R;
import com.obdatec.app.augment.interfaces.ActionCallback;
import com.obdatec.app.views.button.RobotoMediumTextView;
import com.obdatec.app.views.button.RobotoRegularButtonView;
import com.obdatec.app.views.button.RobotoRegularTextView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Abstract, so code gets instances through inflate or bind rather than a constructor.
 */
public abstract class FragmentCreateProfileImageBinding extends ViewDataBinding {
  @NonNull
  public final RobotoRegularButtonView actionUploadImage;

  @NonNull
  public final View bg;

  @NonNull
  public final ConstraintLayout clAddImage;

  @NonNull
  public final RobotoRegularTextView errOtp;

  @NonNull
  public final FrameLayout flParent;

  @NonNull
  public final ImageView icBack;

  @NonNull
  public final ImageView imageAdd;

  @NonNull
  public final ImageView imageAddBg;

  /**
   * A circular image view from the hdodenhof library, so the profile picture is drawn clipped to a
   * circle.
   */
  @NonNull
  public final CircleImageView imageProfileImage;

  /**
   * Both nested layouts are exposed as bindings, so their inner views are reached through these
   * objects rather than directly.
   */
  @NonNull
  public final LayoutLoadingProgressBinding includeProgress;

  @NonNull
  public final LayoutBottomSheetReplaceRemoveImageBinding includedBottomSheet;

  @NonNull
  public final RobotoRegularTextView textAddProfileInfo;

  @NonNull
  public final RobotoMediumTextView txtGetStartLabel;

  @NonNull
  public final RobotoRegularTextView txtPageIndicator;

  @NonNull
  public final RobotoRegularTextView txtSkipNow;

  @NonNull
  public final RobotoRegularTextView txtTermsPrivacy;

  /**
   * Written through the subclass setters; each field stays false or null until then.
   */
  @Bindable
  protected boolean mIsShowProgress;

  @Bindable
  protected ActionCallback mActioncallback;

  @Bindable
  protected boolean mIsError;

  /**
   * Stores views the subclass has already located; nothing here inflates or checks them.
   */
  protected FragmentCreateProfileImageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RobotoRegularButtonView actionUploadImage, View bg,
      ConstraintLayout clAddImage, RobotoRegularTextView errOtp, FrameLayout flParent, ImageView icBack,
      ImageView imageAdd, ImageView imageAddBg, CircleImageView imageProfileImage,
      LayoutLoadingProgressBinding includeProgress,
      LayoutBottomSheetReplaceRemoveImageBinding includedBottomSheet,
      RobotoRegularTextView textAddProfileInfo, RobotoMediumTextView txtGetStartLabel,
      RobotoRegularTextView txtPageIndicator, RobotoRegularTextView txtSkipNow,
      RobotoRegularTextView txtTermsPrivacy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionUploadImage = actionUploadImage;
    this.bg = bg;
    this.clAddImage = clAddImage;
    this.errOtp = errOtp;
    this.flParent = flParent;
    this.icBack = icBack;
    this.imageAdd = imageAdd;
    this.imageAddBg = imageAddBg;
    this.imageProfileImage = imageProfileImage;
    this.includeProgress = includeProgress;
    this.includedBottomSheet = includedBottomSheet;
    this.textAddProfileInfo = textAddProfileInfo;
    this.txtGetStartLabel = txtGetStartLabel;
    this.txtPageIndicator = txtPageIndicator;
    this.txtSkipNow = txtSkipNow;
    this.txtTermsPrivacy = txtTermsPrivacy;
  }

  /**
   * Each getter returns the stored value without reading the views.
   */
  public ActionCallback getActioncallback() {
    return mActioncallback;
  }

  public boolean getIsError() {
    return mIsError;
  }

  public boolean getIsShowProgress() {
    return mIsShowProgress;
  }

  /**
   * The annotation allows a null callback.
   */
  public abstract void setActioncallback(@Nullable ActionCallback Actioncallback);

  public abstract void setIsError(boolean IsError);

  public abstract void setIsShowProgress(boolean IsShowProgress);

  /**
   * Uses the default component. When root is given, it supplies layout params, and the view is
   * added to it only if attachToRoot is true.
   */
  @NonNull
  public static FragmentCreateProfileImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreateProfileImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCreateProfileImageBinding>inflateInternal(inflater, R.layout.fragment_create_profile_image, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must add getRoot() to a container.
   */
  @NonNull
  public static FragmentCreateProfileImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreateProfileImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCreateProfileImageBinding>inflateInternal(inflater, R.layout.fragment_create_profile_image, null, false, component);
  }

  /**
   * Wraps an existing view inflated from the create-profile-image layout instead of inflating it
   * again.
   */
  public static FragmentCreateProfileImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCreateProfileImageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Resolves the binding against this layout's id and casts it to this type.
    return (FragmentCreateProfileImageBinding)bind(component, view, R.layout.fragment_create_profile_image);
  }
}
