/*
 * Binds the comment item layout, a RelativeLayout root with a single AppFontTextView for the post
 * date. inflate leads to bind, which looks up that one child and throws NullPointerException with
 * its resource name if it is absent.
 */
package com.obdatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdatec.app.R;
import com.obdatec.custom.views.textview.AppFontTextView;

public final class LogCommentItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppFontTextView commentPostDateText;

  private LogCommentItemBinding(@NonNull RelativeLayout rootView,
      @NonNull AppFontTextView commentPostDateText) {
    this.rootView = rootView;
    this.commentPostDateText = commentPostDateText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LogCommentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LogCommentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only for layout parameters; when attachToParent is true, parent must
    // be non-null for addView.
    View root = inflater.inflate(R.layout.log_comment_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LogCommentItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.comment_post_date_text;
      AppFontTextView commentPostDateText = ViewBindings.findChildViewById(rootView, id);
      if (commentPostDateText == null) {
        break missingId;
      }

      // The root view is cast and kept as the binding's root; a root other than a RelativeLayout
      // throws ClassCastException here.
      return new LogCommentItemBinding((RelativeLayout) rootView, commentPostDateText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
