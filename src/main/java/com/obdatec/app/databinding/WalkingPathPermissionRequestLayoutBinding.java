/*
 * Binds layout walking_path_permission_request_layout, a RelativeLayout with three buttons, to
 * typed fields. Inflating builds the tree, and bind then finds cancel_auth_button,
 * continue_current_auth_button and update_auth_button in that order. The binding is created only
 * if all three are present. The first absent one is named in a thrown NullPointerException.
 */
package com.obdatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdatec.app.R;

public final class WalkingPathPermissionRequestLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button cancelAuthButton;

  @NonNull
  public final Button continueCurrentAuthButton;

  @NonNull
  public final Button updateAuthButton;

  /**
   * Reached only from bind, after every button has passed its null check.
   */
  private WalkingPathPermissionRequestLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull Button cancelAuthButton, @NonNull Button continueCurrentAuthButton,
      @NonNull Button updateAuthButton) {
    this.rootView = rootView;
    this.cancelAuthButton = cancelAuthButton;
    this.continueCurrentAuthButton = continueCurrentAuthButton;
    this.updateAuthButton = updateAuthButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WalkingPathPermissionRequestLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, leaving the caller to add getRoot() to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WalkingPathPermissionRequestLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets it shape the root's layout params while
    // keeping the layout's root as the returned view.
    View root = inflater.inflate(R.layout.walking_path_permission_request_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WalkingPathPermissionRequestLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each lookup, so a failed lookup leaves it naming that view. The cast
    // in the return also requires the root to be a RelativeLayout.
    missingId: {
      id = R.id.cancel_auth_button;
      Button cancelAuthButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelAuthButton == null) {
        break missingId;
      }

      id = R.id.continue_current_auth_button;
      Button continueCurrentAuthButton = ViewBindings.findChildViewById(rootView, id);
      if (continueCurrentAuthButton == null) {
        break missingId;
      }

      id = R.id.update_auth_button;
      Button updateAuthButton = ViewBindings.findChildViewById(rootView, id);
      if (updateAuthButton == null) {
        break missingId;
      }

      return new WalkingPathPermissionRequestLayoutBinding((RelativeLayout) rootView,
          cancelAuthButton, continueCurrentAuthButton, updateAuthButton);
    }
    // Reached only through a break. For example, if update_auth_button is absent, the message
    // names that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
