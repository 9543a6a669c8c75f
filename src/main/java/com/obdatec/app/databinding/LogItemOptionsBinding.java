/*
 * Wraps an inflated options-row layout and exposes its RelativeLayout root plus four child views
 * as final fields. Both inflate overloads pass the new layout to bind. bind looks up each child by
 * id in a fixed order and builds the binding only once all four are found. If an id is not found,
 * bind throws a NullPointerException naming the first such id. The constructor is private, so bind
 * is the only way to get an instance.
 */
package com.obdatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdatec.app.R;

public final class LogItemOptionsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView deletePost;

  @NonNull
  public final RelativeLayout hideCard;

  @NonNull
  public final RelativeLayout reportCard;

  @NonNull
  public final RelativeLayout shareCard;

  private LogItemOptionsBinding(@NonNull RelativeLayout rootView, @NonNull TextView deletePost,
      @NonNull RelativeLayout hideCard, @NonNull RelativeLayout reportCard,
      @NonNull RelativeLayout shareCard) {
    this.rootView = rootView;
    this.deletePost = deletePost;
    this.hideCard = hideCard;
    this.reportCard = reportCard;
    this.shareCard = shareCard;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LogItemOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LogItemOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so it can supply layout parameters, but attach is forced to false and
    // done by hand below. A true attachToParent therefore requires a non-null parent, because
    // addView is called on it.
    View root = inflater.inflate(R.layout.log_item_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LogItemOptionsBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named in the exception.
    int id;
    // The labeled block turns every failed lookup into a jump past the return. Lookups run in
    // field order, so if both hide_card and share_card are absent, the exception names hide_card.
    missingId: {
      id = R.id.delete_post;
      TextView deletePost = ViewBindings.findChildViewById(rootView, id);
      if (deletePost == null) {
        break missingId;
      }

      id = R.id.hide_card;
      RelativeLayout hideCard = ViewBindings.findChildViewById(rootView, id);
      if (hideCard == null) {
        break missingId;
      }

      id = R.id.report_card;
      RelativeLayout reportCard = ViewBindings.findChildViewById(rootView, id);
      if (reportCard == null) {
        break missingId;
      }

      id = R.id.share_card;
      RelativeLayout shareCard = ViewBindings.findChildViewById(rootView, id);
      if (shareCard == null) {
        break missingId;
      }

      // The root cast runs only after all four lookups succeed. A root of another type therefore
      // throws ClassCastException here rather than the missing-view message.
      return new LogItemOptionsBinding((RelativeLayout) rootView, deletePost, hideCard, reportCard,
          shareCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
