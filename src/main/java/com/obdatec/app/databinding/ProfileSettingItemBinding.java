/*
 * Binds one profile settings row: a RelativeLayout root with an icon, a label, a collapse button,
 * and a notification badge made of a Material card around a count text. The inflate overloads
 * create the row, optionally attach it, and then hand the root to bind. bind looks up all five
 * children and builds the binding only once each one is found. The first missing child aborts the
 * lookup and is named in a NullPointerException, so a layout change that drops or renames any of
 * these ids surfaces on the first bind.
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

import com.google.android.material.card.MaterialCardView;
import com.obdatec.app.R;

public final class ProfileSettingItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView collapseButton;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView notifCountText;

  @NonNull
  public final MaterialCardView notificationCount;

  @NonNull
  public final TextView textView;

  private ProfileSettingItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView collapseButton, @NonNull ImageView imageView,
      @NonNull TextView notifCountText, @NonNull MaterialCardView notificationCount,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.collapseButton = collapseButton;
    this.imageView = imageView;
    this.notifCountText = notifCountText;
    this.notificationCount = notificationCount;
    this.textView = textView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileSettingItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the row is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileSettingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, the inflater returns the row's own RelativeLayout, which is what bind
    // casts. When parent is given, it only contributes layout params.
    View root = inflater.inflate(R.layout.profile_setting_item, parent, false);
    // When this is true, parent must not be null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileSettingItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Checks run in the order collapse_button, image_view, notif_count_text, notification_count,
    // text_view. For a layout lacking both notification views, only notif_count_text is reported,
    // because the search stops at the first null.
    missingId: {
      id = R.id.collapse_button;
      ImageView collapseButton = ViewBindings.findChildViewById(rootView, id);
      if (collapseButton == null) {
        break missingId;
      }

      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.notif_count_text;
      TextView notifCountText = ViewBindings.findChildViewById(rootView, id);
      if (notifCountText == null) {
        break missingId;
      }

      id = R.id.notification_count;
      MaterialCardView notificationCount = ViewBindings.findChildViewById(rootView, id);
      if (notificationCount == null) {
        break missingId;
      }

      id = R.id.text_view;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed. The cast needs the bound view to be a
      // RelativeLayout, otherwise it throws ClassCastException.
      return new ProfileSettingItemBinding((RelativeLayout) rootView, collapseButton, imageView,
          notifCountText, notificationCount, textView);
    }
    // Runs only after a break, with id still set to the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
