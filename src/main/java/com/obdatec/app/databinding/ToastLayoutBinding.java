/*
 * Binds the toast_layout tree to typed fields: a Button and a TextView found by id, plus the root
 * LinearLayout exposed a second time as toastRoot. The inflate overloads build the tree and
 * delegate to bind, which throws naming the first absent id.
 */
package com.obdatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdatec.app.R;

public final class ToastLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button customToastButton;

  @NonNull
  public final TextView customToastTitle;

  @NonNull
  public final LinearLayout toastRoot;

  private ToastLayoutBinding(@NonNull LinearLayout rootView, @NonNull Button customToastButton,
      @NonNull TextView customToastTitle, @NonNull LinearLayout toastRoot) {
    this.rootView = rootView;
    this.customToastButton = customToastButton;
    this.customToastTitle = customToastTitle;
    this.toastRoot = toastRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToastLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToastLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.toast_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToastLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.custom_toast_button;
      Button customToastButton = ViewBindings.findChildViewById(rootView, id);
      if (customToastButton == null) {
        break missingId;
      }

      id = R.id.custom_toast_title;
      TextView customToastTitle = ViewBindings.findChildViewById(rootView, id);
      if (customToastTitle == null) {
        break missingId;
      }

      // toastRoot comes from a cast rather than a lookup, because the child search only walks
      // beneath the root. So toastRoot and getRoot() return the same object, and the root's own id
      // is never reported missing.
      LinearLayout toastRoot = (LinearLayout) rootView;

      return new ToastLayoutBinding((LinearLayout) rootView, customToastButton, customToastTitle,
          toastRoot);
    }
    // Only custom_toast_button or custom_toast_title can reach here. If the button exists but the
    // title does not, the message carries the title's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
