/*
 * Binds the pin_group_option_item layout: a linear-layout root with a required image view and a
 * required custom text view for the option title. bind looks up the image first, then the title,
 * and throws naming the first one absent. inflate builds the tree and hands it to bind.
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
import com.obdatec.custom.views.textview.AppFontTextView;

/**
 * A ViewBinding for the pin_group_option_item layout.
 */
public final class PinGroupOptionItemBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the given root to LinearLayout to fill it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The pin group option item image view.
   */
  @NonNull
  public final ImageView pinGroupOptionImageView;

  /**
   * The pin group option item text view displaying the pin group option title.
   */
  @NonNull
  public final AppFontTextView pinGroupOptionTitleTextView;

  private PinGroupOptionItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView pinGroupOptionImageView,
      @NonNull AppFontTextView pinGroupOptionTitleTextView) {
    this.rootView = rootView;
    this.pinGroupOptionImageView = pinGroupOptionImageView;
    this.pinGroupOptionTitleTextView = pinGroupOptionTitleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PinGroupOptionItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is neither attached nor given a container's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PinGroupOptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false. A given parent only supplies layout params, and addView below does
    // any attaching.
    View root = inflater.inflate(R.layout.pin_group_option_item, parent, false);
    if (attachToParent) {
      // parent must be non-null if attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PinGroupOptionItemBinding bind(@NonNull View rootView) {
    int id;
    // If the image view is present but the title is not, id ends as
    // R.id.pin_group_option_title_text_view and that name is reported.
    missingId: {
      id = R.id.pin_group_option_image_view;
      ImageView pinGroupOptionImageView = ViewBindings.findChildViewById(rootView, id);
      if (pinGroupOptionImageView == null) {
        break missingId;
      }

      id = R.id.pin_group_option_title_text_view;
      AppFontTextView pinGroupOptionTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (pinGroupOptionTitleTextView == null) {
        break missingId;
      }

      // Built only once both children are found. The root cast happens here, last.
      return new PinGroupOptionItemBinding((LinearLayout) rootView, pinGroupOptionImageView,
          pinGroupOptionTitleTextView);
    }
    // The name has the form package:type/entry, e.g.
    // com.obdatec.app:id/pin_group_option_image_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
