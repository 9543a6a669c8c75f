/*
 * Binds the two-line detail item layout, a RelativeLayout root with an action image button, an
 * icon image and two AppFontTextView fields for title and subtitle. Unlike the single-line detail
 * binding it has no divider field and looks for no divider. Both inflate methods go through bind,
 * which checks every child and throws NullPointerException naming the first one absent, so
 * returned fields are never null.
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

public final class LogCreateDetailTwoLineItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton detailActionIconImage;

  @NonNull
  public final ImageView detailIconImage;

  @NonNull
  public final AppFontTextView detailSubtitleText;

  @NonNull
  public final AppFontTextView detailTitleText;

  private LogCreateDetailTwoLineItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton detailActionIconImage, @NonNull ImageView detailIconImage,
      @NonNull AppFontTextView detailSubtitleText, @NonNull AppFontTextView detailTitleText) {
    this.rootView = rootView;
    this.detailActionIconImage = detailActionIconImage;
    this.detailIconImage = detailIconImage;
    this.detailSubtitleText = detailSubtitleText;
    this.detailTitleText = detailTitleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LogCreateDetailTwoLineItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the layout's root gets no layout parameters from its layout_
    // attributes.
    return inflate(inflater, null, false);
  }

  /**
   * parent is passed only to build layout parameters; attaching is done by addView, which requires
   * a non-null parent when attachToParent is true.
   */
  @NonNull
  public static LogCreateDetailTwoLineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.log_create_detail_two_line_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LogCreateDetailTwoLineItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.detail_action_icon_image;
      ImageButton detailActionIconImage = ViewBindings.findChildViewById(rootView, id);
      if (detailActionIconImage == null) {
        break missingId;
      }

      id = R.id.detail_icon_image;
      ImageView detailIconImage = ViewBindings.findChildViewById(rootView, id);
      if (detailIconImage == null) {
        break missingId;
      }

      id = R.id.detail_subtitle_text;
      AppFontTextView detailSubtitleText = ViewBindings.findChildViewById(rootView, id);
      if (detailSubtitleText == null) {
        break missingId;
      }

      id = R.id.detail_title_text;
      AppFontTextView detailTitleText = ViewBindings.findChildViewById(rootView, id);
      if (detailTitleText == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a RelativeLayout, otherwise ClassCastException is
      // thrown after all lookups have passed.
      return new LogCreateDetailTwoLineItemBinding((RelativeLayout) rootView, detailActionIconImage,
          detailIconImage, detailSubtitleText, detailTitleText);
    }
    // Only reachable through a break, when id holds the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
