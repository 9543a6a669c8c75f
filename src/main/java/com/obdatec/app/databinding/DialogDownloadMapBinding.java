/*
 * Provides typed fields for the dialog_download_map layout: begin-download and close buttons, an
 * image and three labels, under a CardView root. Either inflate overload passes the inflated tree
 * to bind, which resolves the six children by id in order and constructs the binding only if every
 * one exists. The first absent id ends the lookup and is reported in a NullPointerException.
 */
package com.obdatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdatec.app.R;
import com.obdatec.app.views.button.RobotoMediumTextView;
import com.obdatec.app.views.button.RobotoRegularButtonView;
import com.obdatec.app.views.button.RobotoRegularTextView;

public final class DialogDownloadMapBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RobotoRegularButtonView actionBeginDownload;

  @NonNull
  public final RobotoRegularButtonView actionClose;

  @NonNull
  public final ImageView imageDownload;

  @NonNull
  public final RobotoRegularTextView labelContent;

  @NonNull
  public final RobotoMediumTextView labelFileInfo;

  @NonNull
  public final RobotoMediumTextView labelTitle;

  private DialogDownloadMapBinding(@NonNull CardView rootView,
      @NonNull RobotoRegularButtonView actionBeginDownload,
      @NonNull RobotoRegularButtonView actionClose, @NonNull ImageView imageDownload,
      @NonNull RobotoRegularTextView labelContent, @NonNull RobotoMediumTextView labelFileInfo,
      @NonNull RobotoMediumTextView labelTitle) {
    this.rootView = rootView;
    this.actionBeginDownload = actionBeginDownload;
    this.actionClose = actionClose;
    this.imageDownload = imageDownload;
    this.labelContent = labelContent;
    this.labelFileInfo = labelFileInfo;
    this.labelTitle = labelTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDownloadMapBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the caller is responsible for placing getRoot into a
    // window or container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDownloadMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching. The parent, when given, only shapes layout
    // parameters, and the conditional addView below performs any attachment.
    View root = inflater.inflate(R.layout.dialog_download_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDownloadMapBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Order is action_begin_download, action_close, image_download, label_content,
    // label_file_info, label_title.
    missingId: {
      id = R.id.action_begin_download;
      // findChildViewById returns a generic type, so a view with this id that is not a
      // RobotoRegularButtonView causes a ClassCastException at this assignment instead of taking
      // the missing-view path.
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

      id = R.id.label_content;
      RobotoRegularTextView labelContent = ViewBindings.findChildViewById(rootView, id);
      if (labelContent == null) {
        break missingId;
      }

      id = R.id.label_file_info;
      RobotoMediumTextView labelFileInfo = ViewBindings.findChildViewById(rootView, id);
      if (labelFileInfo == null) {
        break missingId;
      }

      id = R.id.label_title;
      RobotoMediumTextView labelTitle = ViewBindings.findChildViewById(rootView, id);
      if (labelTitle == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null; the root must be a CardView or the
      // cast throws ClassCastException.
      return new DialogDownloadMapBinding((CardView) rootView, actionBeginDownload, actionClose,
          imageDownload, labelContent, labelFileInfo, labelTitle);
    }
    // Converts the stored id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
