/*
 * Binds the detail item layout, a RelativeLayout root with an action image button, a divider, an
 * icon image and an AppFontTextView title. It is inflated on its own through inflate or bound by
 * LogCreateDateItemBinding to each included copy of the layout. bind finds all four children or
 * throws NullPointerException naming the first one absent.
 */
package com.obdatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdatec.app.R;
import com.obdatec.custom.views.textview.AppFontTextView;

public final class LogCreateDetailItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton detailActionIconImage;

  /**
   * Held as a plain View, so callers can use only View methods on it, such as visibility, without
   * casting.
   */
  @NonNull
  public final View detailDivider;

  @NonNull
  public final ImageView detailIconImage;

  @NonNull
  public final AppFontTextView detailTitleText;

  private LogCreateDetailItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton detailActionIconImage, @NonNull View detailDivider,
      @NonNull ImageView detailIconImage, @NonNull AppFontTextView detailTitleText) {
    this.rootView = rootView;
    this.detailActionIconImage = detailActionIconImage;
    this.detailDivider = detailDivider;
    this.detailIconImage = detailIconImage;
    this.detailTitleText = detailTitleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LogCreateDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LogCreateDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters only; addView attaches afterward, and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.log_create_detail_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LogCreateDetailItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.detail_action_icon_image;
      ImageButton detailActionIconImage = ViewBindings.findChildViewById(rootView, id);
      if (detailActionIconImage == null) {
        break missingId;
      }

      id = R.id.detail_divider;
      View detailDivider = ViewBindings.findChildViewById(rootView, id);
      if (detailDivider == null) {
        break missingId;
      }

      id = R.id.detail_icon_image;
      ImageView detailIconImage = ViewBindings.findChildViewById(rootView, id);
      if (detailIconImage == null) {
        break missingId;
      }

      id = R.id.detail_title_text;
      AppFontTextView detailTitleText = ViewBindings.findChildViewById(rootView, id);
      if (detailTitleText == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout; when called from LogCreateDateItemBinding this is the
      // root of the included layout.
      return new LogCreateDetailItemBinding((RelativeLayout) rootView, detailActionIconImage,
          detailDivider, detailIconImage, detailTitleText);
    }
    // Reached only after a break, so id is the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
