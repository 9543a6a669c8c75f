/*
 * Binds the pin_group_user_access_preview_item layout to three typed fields under a LinearLayout
 * root: an SMTRoundImageView, a name text view and a username text view. It uses the same IDs as
 * the user access item but has no switch, so the same field names appear without one. inflate
 * creates the view tree and defers to bind. bind checks each required child in turn and returns a
 * fully populated binding or throws on the first one absent.
 */
package com.obdatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdatec.app.R;
import com.obdatec.custom.views.imageview.SMTRoundImageView;
import com.obdatec.custom.views.textview.AppFontTextView;

public final class PinGroupUserAccessPreviewItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SMTRoundImageView pinGroupAccessImageView;

  @NonNull
  public final AppFontTextView pinGroupAccessNameTextView;

  @NonNull
  public final AppFontTextView pinGroupAccessUsernameTextView;

  private PinGroupUserAccessPreviewItemBinding(@NonNull LinearLayout rootView,
      @NonNull SMTRoundImageView pinGroupAccessImageView,
      @NonNull AppFontTextView pinGroupAccessNameTextView,
      @NonNull AppFontTextView pinGroupAccessUsernameTextView) {
    this.rootView = rootView;
    this.pinGroupAccessImageView = pinGroupAccessImageView;
    this.pinGroupAccessNameTextView = pinGroupAccessNameTextView;
    this.pinGroupAccessUsernameTextView = pinGroupAccessUsernameTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PinGroupUserAccessPreviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater cannot generate layout params for the root, so the caller
    // must supply them when adding it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PinGroupUserAccessPreviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the returned View is the item root, which bind casts to LinearLayout. Had
    // the parent been attached here, the parent would come back instead.
    View root = inflater.inflate(R.layout.pin_group_user_access_preview_item, parent, false);
    if (attachToParent) {
      // Attaching happens only after a successful inflate. A null parent with attachToParent true
      // throws a NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PinGroupUserAccessPreviewItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run as image, name, then username, each setting id first. The first null ends
    // the block, leaving id on that view, and skips the rest.
    missingId: {
      id = R.id.pin_group_access_image_view;
      SMTRoundImageView pinGroupAccessImageView = ViewBindings.findChildViewById(rootView, id);
      if (pinGroupAccessImageView == null) {
        break missingId;
      }

      id = R.id.pin_group_access_name_text_view;
      AppFontTextView pinGroupAccessNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (pinGroupAccessNameTextView == null) {
        break missingId;
      }

      id = R.id.pin_group_access_username_text_view;
      AppFontTextView pinGroupAccessUsernameTextView = ViewBindings.findChildViewById(rootView, id);
      if (pinGroupAccessUsernameTextView == null) {
        break missingId;
      }

      // Reached only when all three views were found. The cast fails with a ClassCastException if
      // the given view is not a LinearLayout.
      return new PinGroupUserAccessPreviewItemBinding((LinearLayout) rootView,
          pinGroupAccessImageView, pinGroupAccessNameTextView, pinGroupAccessUsernameTextView);
    }
    // Turns the numeric ID left by the break into a resource name so the exception says which view
    // was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
