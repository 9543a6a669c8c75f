/*
 * Holds typed references to the views of the dialog_coming_soon_free layout: two buttons, three
 * text views and an image. Both inflate overloads end in bind, which looks up every required child
 * by id and builds the object only when all six are found. Otherwise it throws with the first
 * absent id. getRoot returns the RelativeLayout that callers install as the dialog's content.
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

public final class DialogComingSoonFreeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnGoPro;

  @NonNull
  public final TextView featureNotifyText;

  @NonNull
  public final TextView featureSubtext;

  @NonNull
  public final TextView featureText;

  @NonNull
  public final ImageView mapImage;

  private DialogComingSoonFreeBinding(@NonNull RelativeLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnGoPro, @NonNull TextView featureNotifyText,
      @NonNull TextView featureSubtext, @NonNull TextView featureText,
      @NonNull ImageView mapImage) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnGoPro = btnGoPro;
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
  public static DialogComingSoonFreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogComingSoonFreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the parent only supplies layout parameters and the add
    // happens below; calling with attachToParent true and a null parent makes addView throw a
    // NullPointerException.
    View root = inflater.inflate(R.layout.dialog_coming_soon_free, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogComingSoonFreeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Checks run btn_cancel, btn_go_pro, feature_notify_text, feature_subtext, feature_text,
    // map_image. With btn_go_pro and map_image both absent, only btn_go_pro appears in the
    // message, so fixing one id can reveal the next.
    missingId: {
      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_go_pro;
      Button btnGoPro = ViewBindings.findChildViewById(rootView, id);
      if (btnGoPro == null) {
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

      // Every child was found by this point, yet the cast still throws ClassCastException if the
      // layout root is not a RelativeLayout.
      return new DialogComingSoonFreeBinding((RelativeLayout) rootView, btnCancel, btnGoPro,
          featureNotifyText, featureSubtext, featureText, mapImage);
    }
    // Resolves the integer id to its resource name so the message names the view rather than a
    // bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
