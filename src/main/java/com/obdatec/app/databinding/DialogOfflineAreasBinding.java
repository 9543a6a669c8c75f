/*
 * Binds R.layout.dialog_offline_areas, a LinearLayout root with two RobotoRegularButtonView
 * actions, an image and two labels, to public fields. The layout is inflated unattached and added
 * to the parent only when attachToParent is true. bind then looks up the five children by id in
 * order. It returns a binding only if all are present; otherwise it throws a NullPointerException
 * that names the first missing id.
 */
package com.obdatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdatec.app.R;
import com.obdatec.app.views.button.RobotoBoldTextView;
import com.obdatec.app.views.button.RobotoRegularButtonView;
import com.obdatec.app.views.button.RobotoRegularTextView;

public final class DialogOfflineAreasBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RobotoRegularButtonView actionBeginDownload;

  @NonNull
  public final RobotoRegularButtonView actionClose;

  @NonNull
  public final ImageView imageDownload;

  @NonNull
  public final RobotoBoldTextView labelBeginDownload;

  @NonNull
  public final RobotoRegularTextView labelBeginDownloadInfo;

  /**
   * Takes views already resolved by bind. actionBeginDownload and actionClose share a type, so the
   * argument order in bind's return must match this parameter list; a swap would still compile.
   */
  private DialogOfflineAreasBinding(@NonNull LinearLayout rootView,
      @NonNull RobotoRegularButtonView actionBeginDownload,
      @NonNull RobotoRegularButtonView actionClose, @NonNull ImageView imageDownload,
      @NonNull RobotoBoldTextView labelBeginDownload,
      @NonNull RobotoRegularTextView labelBeginDownloadInfo) {
    this.rootView = rootView;
    this.actionBeginDownload = actionBeginDownload;
    this.actionClose = actionClose;
    this.imageDownload = imageDownload;
    this.labelBeginDownload = labelBeginDownload;
    this.labelBeginDownloadInfo = labelBeginDownloadInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOfflineAreasBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root is neither attached nor given parent-based layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOfflineAreasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_offline_areas, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOfflineAreasBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    // A null result from any lookup leaves the block early, so either all five views are bound or
    // the method throws.
    missingId: {
      id = R.id.action_begin_download;
      RobotoRegularButtonView actionBeginDownload = ViewBindings.findChildViewById(rootView, id);
      if (actionBeginDownload == null) {
        break missingId;
      }

      id = R.id.action_close;
      RobotoRegularButtonView actionClose = ViewBindings.findChildViewById(rootView, id);
      if (actionClose == null) {
        break missingId;
      }

      id = R.id.image_download;
      ImageView imageDownload = ViewBindings.findChildViewById(rootView, id);
      if (imageDownload == null) {
        break missingId;
      }

      id = R.id.label_begin_download;
      RobotoBoldTextView labelBeginDownload = ViewBindings.findChildViewById(rootView, id);
      if (labelBeginDownload == null) {
        break missingId;
      }

      id = R.id.label_begin_download_info;
      RobotoRegularTextView labelBeginDownloadInfo = ViewBindings.findChildViewById(rootView, id);
      if (labelBeginDownloadInfo == null) {
        break missingId;
      }

      // The root cast is checked only here, after the lookups. A root that is not a LinearLayout
      // throws ClassCastException instead of the missing-view exception.
      return new DialogOfflineAreasBinding((LinearLayout) rootView, actionBeginDownload, actionClose,
          imageDownload, labelBeginDownload, labelBeginDownloadInfo);
    }
    // Converts the failing id to its resource name; for example, the full name of
    // label_begin_download when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
