/*
 * Binds the custom toast layout for parcel selection, whose root is a LinearLayout holding one
 * required image. inflate builds the layout and passes it to bind, which either returns the
 * binding or throws naming the missing ID.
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

public final class SelectParcelsCustomToastBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView customToastTitle;

  private SelectParcelsCustomToastBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView customToastTitle) {
    this.rootView = rootView;
    this.customToastTitle = customToastTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectParcelsCustomToastBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the root view is created without parent layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectParcelsCustomToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null here because it is used only for layout params.
    View root = inflater.inflate(R.layout.select_parcels_custom_toast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectParcelsCustomToastBinding bind(@NonNull View rootView) {
    int id;
    // Only one lookup guards this block, so the exception can only name custom_toast_title. A root
    // that is not a LinearLayout fails the cast instead, with ClassCastException.
    missingId: {
      id = R.id.custom_toast_title;
      ImageView customToastTitle = ViewBindings.findChildViewById(rootView, id);
      if (customToastTitle == null) {
        break missingId;
      }

      return new SelectParcelsCustomToastBinding((LinearLayout) rootView, customToastTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
