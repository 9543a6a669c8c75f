/*
 * Binds offline_view, a LinearLayout root holding a button, an image and two text views. It reuses
 * the same four child ids as the offline_state binding but has no field for the root under its own
 * id. inflate builds the tree and calls bind, which finds the four children in order. If one is
 * absent, bind throws, naming the first missing id, before any binding exists.
 */
package com.obdatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdatec.app.R;

/**
 * Unlike OfflineStateBinding, the root is exposed only through getRoot, since no id on it is
 * bound.
 */
public final class OfflineViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button offlineStateButton;

  @NonNull
  public final ImageView offlineStateImage;

  @NonNull
  public final TextView offlineStateMessage;

  @NonNull
  public final TextView offlineStateTitle;

  private OfflineViewBinding(@NonNull LinearLayout rootView, @NonNull Button offlineStateButton,
      @NonNull ImageView offlineStateImage, @NonNull TextView offlineStateMessage,
      @NonNull TextView offlineStateTitle) {
    this.rootView = rootView;
    this.offlineStateButton = offlineStateButton;
    this.offlineStateImage = offlineStateImage;
    this.offlineStateMessage = offlineStateMessage;
    this.offlineStateTitle = offlineStateTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OfflineViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless form; the caller attaches the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OfflineViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag stays false, so the parent only lends LayoutParams. The addView below then
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.offline_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OfflineViewBinding bind(@NonNull View rootView) {
    int id;
    // Each id is recorded before its search. If offline_state_message and offline_state_title were
    // both missing, the checks would stop at the message and report its name.
    missingId: {
      id = R.id.offline_state_button;
      Button offlineStateButton = ViewBindings.findChildViewById(rootView, id);
      if (offlineStateButton == null) {
        break missingId;
      }

      id = R.id.offline_state_image;
      ImageView offlineStateImage = ViewBindings.findChildViewById(rootView, id);
      if (offlineStateImage == null) {
        break missingId;
      }

      id = R.id.offline_state_message;
      TextView offlineStateMessage = ViewBindings.findChildViewById(rootView, id);
      if (offlineStateMessage == null) {
        break missingId;
      }

      id = R.id.offline_state_title;
      TextView offlineStateTitle = ViewBindings.findChildViewById(rootView, id);
      if (offlineStateTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout; a ConstraintLayout root, as in offline_state, would throw
      // ClassCastException here.
      return new OfflineViewBinding((LinearLayout) rootView, offlineStateButton, offlineStateImage,
          offlineStateMessage, offlineStateTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
