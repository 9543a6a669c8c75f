/*
 * Binds offline_state, a ConstraintLayout whose root view doubles as offlineState and holds a
 * button, an image and two text views. inflate builds the tree and passes it to bind. bind takes
 * offlineState straight from the root, then looks up the four children by id, breaking to an
 * exception that names the first missing one. Callers reach the views through the public final
 * fields and the root through getRoot.
 */
package com.obdatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdatec.app.R;

public final class OfflineStateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, exposed publicly under the layout's own id; this field and getRoot
   * return one and the same view.
   */
  @NonNull
  public final ConstraintLayout offlineState;

  @NonNull
  public final Button offlineStateButton;

  @NonNull
  public final ImageView offlineStateImage;

  @NonNull
  public final TextView offlineStateMessage;

  @NonNull
  public final TextView offlineStateTitle;

  private OfflineStateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout offlineState, @NonNull Button offlineStateButton,
      @NonNull ImageView offlineStateImage, @NonNull TextView offlineStateMessage,
      @NonNull TextView offlineStateTitle) {
    this.rootView = rootView;
    this.offlineState = offlineState;
    this.offlineStateButton = offlineStateButton;
    this.offlineStateImage = offlineStateImage;
    this.offlineStateMessage = offlineStateMessage;
    this.offlineStateTitle = offlineStateTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OfflineStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OfflineStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.offline_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OfflineStateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root carries the offline_state id, and findChildViewById searches only descendants, so
      // the view is taken by casting the root. It therefore cannot be missing, but a
      // non-ConstraintLayout root throws ClassCastException here before any lookup.
      ConstraintLayout offlineState = (ConstraintLayout) rootView;

      // id is set before each lookup, so a break leaves it on the missing view. For example, if
      // the button is present but offline_state_image is not, offline_state_image is reported.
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

      // rootView is cast again and passed twice: once as the root and once as offlineState.
      return new OfflineStateBinding((ConstraintLayout) rootView, offlineState, offlineStateButton,
          offlineStateImage, offlineStateMessage, offlineStateTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
