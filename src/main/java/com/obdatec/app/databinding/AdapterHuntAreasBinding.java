/*
 * Holds typed references to the views of the adapter_hunt_areas layout, plus the PinGroup model
 * bound to it. Its static factories either inflate that layout or wrap a view that was already
 * inflated from it. Every factory ends in a ViewDataBinding helper given the adapter_hunt_areas
 * layout id, so the data binding runtime picks the concrete subclass that is returned. Callers
 * create a binding and call setModel, and the subclass then writes the model's values into the
 * views. getModel only reads back the last value that was set.
 */
package com.obdatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obdatec.app.R;
import com.obdatec.app.pinGroups.PinGroup;
import com.obdatec.app.views.button.RobotoRegularTextView;

public abstract class AdapterHuntAreasBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout actionDownloadOffline;

  @NonNull
  public final ImageView actionMenu;

  @NonNull
  public final FrameLayout flMapImage;

  @NonNull
  public final ImageView imageDownload;

  @NonNull
  public final TextView labelAreasInfo;

  @NonNull
  public final TextView labelAreasName;

  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final ImageView mapImage;

  @NonNull
  public final ImageView mycontentAddUsersBtn;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RobotoRegularTextView txtDownloadOffline;

  @NonNull
  public final TextView txtMapCompleted;

  @NonNull
  public final TextView txtUpdateProgress;

  /**
   * The last model passed to setModel; the subclass reads it when it rebinds. It stays null until
   * setModel is first called, and getModel returns it unchanged.
   */
  @Bindable
  protected PinGroup mModel;

  protected AdapterHuntAreasBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout actionDownloadOffline, ImageView actionMenu, FrameLayout flMapImage,
      ImageView imageDownload, TextView labelAreasInfo, TextView labelAreasName,
      LinearLayout llParent, ImageView mapImage, ImageView mycontentAddUsersBtn,
      ProgressBar progressBar, RobotoRegularTextView txtDownloadOffline, TextView txtMapCompleted,
      TextView txtUpdateProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionDownloadOffline = actionDownloadOffline;
    this.actionMenu = actionMenu;
    this.flMapImage = flMapImage;
    this.imageDownload = imageDownload;
    this.labelAreasInfo = labelAreasInfo;
    this.labelAreasName = labelAreasName;
    this.llParent = llParent;
    this.mapImage = mapImage;
    this.mycontentAddUsersBtn = mycontentAddUsersBtn;
    this.progressBar = progressBar;
    this.txtDownloadOffline = txtDownloadOffline;
    this.txtMapCompleted = txtMapCompleted;
    this.txtUpdateProgress = txtUpdateProgress;
  }

  /**
   * Implemented by the concrete subclass, which stores the model, marks it dirty and requests a
   * rebind; null is accepted.
   */
  public abstract void setModel(@Nullable PinGroup model);

  @Nullable
  public PinGroup getModel() {
    return mModel;
  }

  @NonNull
  public static AdapterHuntAreasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the process-wide default binding component, which DataBindingUtil reports as null
    // unless one has been registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterHuntAreasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterHuntAreasBinding>inflateInternal(inflater, R.layout.adapter_hunt_areas, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterHuntAreasBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root
    // itself, and no parent layout params are applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterHuntAreasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterHuntAreasBinding>inflateInternal(inflater, R.layout.adapter_hunt_areas, null, false, component);
  }

  public static AdapterHuntAreasBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterHuntAreasBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to build for this existing view tree;
    // the cast relies on that mapping.
    return (AdapterHuntAreasBinding)bind(component, view, R.layout.adapter_hunt_areas);
  }
}
