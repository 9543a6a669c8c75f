/*
 * Gives typed access to the dialog_coming_soon_pro layout's single close button, three text views
 * and image. Inflation always goes through bind, which resolves each child by id in a fixed order
 * and throws a NullPointerException naming the first id it cannot find. The RelativeLayout root is
 * returned by getRoot for use as the dialog's content.
 */
package com.obdatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdatec.app.R;

public final class DialogComingSoonProBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnClose;

  @NonNull
  public final TextView featureNotifyText;

  @NonNull
  public final TextView featureSubtext;

  @NonNull
  public final TextView featureText;

  @NonNull
  public final ImageView mapImage;

  private DialogComingSoonProBinding(@NonNull RelativeLayout rootView, @NonNull Button btnClose,
      @NonNull TextView featureNotifyText, @NonNull TextView featureSubtext,
      @NonNull TextView featureText, @NonNull ImageView mapImage) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.featureNotifyText = featureNotifyText;
    this.featureSubtext = featureSubtext;
    this.featureText = featureText;
    this.mapImage = mapImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogComingSoonProBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no container layout parameters and stays detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogComingSoonProBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the explicit addView below does, and it needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_coming_soon_pro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogComingSoonProBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Order is btn_close, feature_notify_text, feature_subtext, feature_text, map_image, so a
    // layout missing both feature_text and map_image reports feature_text.
    missingId: {
      id = R.id.btn_close;
      Button btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.feature_notify_text;
      TextView featureNotifyText = ViewBindings.findChildViewById(rootView, id);
      if (featureNotifyText == null) {
        break missingId;
      }

      id = R.id.feature_subtext;
      TextView featureSubtext = ViewBindings.findChildViewById(rootView, id);
      if (featureSubtext == null) {
        break missingId;
      }

      id = R.id.feature_text;
      TextView featureText = ViewBindings.findChildViewById(rootView, id);
      if (featureText == null) {
        break missingId;
      }

      id = R.id.map_image;
      ImageView mapImage = ViewBindings.findChildViewById(rootView, id);
      if (mapImage == null) {
        break missingId;
      }

      // The root cast happens only after all five lookups succeed; a root that is not a
      // RelativeLayout throws ClassCastException here.
      return new DialogComingSoonProBinding((RelativeLayout) rootView, btnClose, featureNotifyText,
          featureSubtext, featureText, mapImage);
    }
    // getResourceName yields the view's resource name for the message instead of its integer
    // value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
