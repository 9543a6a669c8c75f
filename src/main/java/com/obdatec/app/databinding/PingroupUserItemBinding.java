/*
 * Binds the four child views of the pingroup_user_item layout, whose root is a RelativeLayout, to
 * final fields. inflate creates the tree and passes its root to bind. bind looks up each child by
 * id in turn, then either builds the binding through the private constructor or throws a
 * NullPointerException naming the first missing id.
 */
package com.obdatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdatec.app.R;

public final class PingroupUserItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView accessTypeImageview;

  @NonNull
  public final ImageView profileImageview;

  @NonNull
  public final TextView textviewPendingResponse;

  @NonNull
  public final TextView userUsernameTextview;

  private PingroupUserItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView accessTypeImageview, @NonNull ImageView profileImageview,
      @NonNull TextView textviewPendingResponse, @NonNull TextView userUsernameTextview) {
    this.rootView = rootView;
    this.accessTypeImageview = accessTypeImageview;
    this.profileImageview = profileImageview;
    this.textviewPendingResponse = textviewPendingResponse;
    this.userUsernameTextview = userUsernameTextview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PingroupUserItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PingroupUserItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only for layout params. Attaching, when asked for, happens on the
    // next line, and parent must then be non-null.
    View root = inflater.inflate(R.layout.pingroup_user_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups search only below rootView, so rootView must be the item's RelativeLayout root, not a
   * container holding it.
   */
  @NonNull
  public static PingroupUserItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.access_type_imageview;
      ImageView accessTypeImageview = ViewBindings.findChildViewById(rootView, id);
      if (accessTypeImageview == null) {
        break missingId;
      }

      id = R.id.profile_imageview;
      ImageView profileImageview = ViewBindings.findChildViewById(rootView, id);
      if (profileImageview == null) {
        break missingId;
      }

      id = R.id.textview_pending_response;
      TextView textviewPendingResponse = ViewBindings.findChildViewById(rootView, id);
      if (textviewPendingResponse == null) {
        break missingId;
      }

      // Example: if only user_username_textview is absent, the first three lookups pass, id is
      // left at R.id.user_username_textview, and the thrown message ends with that entry name.
      id = R.id.user_username_textview;
      TextView userUsernameTextview = ViewBindings.findChildViewById(rootView, id);
      if (userUsernameTextview == null) {
        break missingId;
      }

      // The cast requires rootView to be a RelativeLayout; any other root type throws
      // ClassCastException after all the lookups have passed.
      return new PingroupUserItemBinding((RelativeLayout) rootView, accessTypeImageview,
          profileImageview, textviewPendingResponse, userUsernameTextview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
