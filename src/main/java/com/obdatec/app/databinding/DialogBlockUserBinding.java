/*
 * Wraps the dialog_block_user layout, a LinearLayout holding a title and two option text views,
 * and exposes those three children as typed fields. The inflate methods delegate to bind. bind
 * checks the three ids in order and throws a NullPointerException naming the first missing one.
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
import com.obdatec.custom.views.textview.AppFontTextView;

public final class DialogBlockUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppFontTextView blockUserDialogTitle;

  @NonNull
  public final AppFontTextView blockUserTextView;

  @NonNull
  public final AppFontTextView reportUserTextView;

  private DialogBlockUserBinding(@NonNull LinearLayout rootView,
      @NonNull AppFontTextView blockUserDialogTitle,
      @NonNull AppFontTextView blockUserTextView,
      @NonNull AppFontTextView reportUserTextView) {
    this.rootView = rootView;
    this.blockUserDialogTitle = blockUserDialogTitle;
    this.blockUserTextView = blockUserTextView;
    this.reportUserTextView = reportUserTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBlockUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBlockUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends layout params only; attaching happens through addView and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_block_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBlockUserBinding bind(@NonNull View rootView) {
    // Each lookup breaks out of the block with the id of the first missing view.
    int id;
    // Lookup order is title, then the block option, then the report option; the first null ends
    // the block with id still pointing at that view.
    missingId: {
      id = R.id.block_user_dialog_title;
      AppFontTextView blockUserDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (blockUserDialogTitle == null) {
        break missingId;
      }

      id = R.id.block_user_text_view;
      AppFontTextView blockUserTextView = ViewBindings.findChildViewById(rootView, id);
      if (blockUserTextView == null) {
        break missingId;
      }

      id = R.id.report_user_text_view;
      AppFontTextView reportUserTextView = ViewBindings.findChildViewById(rootView, id);
      if (reportUserTextView == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a LinearLayout.
      return new DialogBlockUserBinding((LinearLayout) rootView, blockUserDialogTitle,
          blockUserTextView, reportUserTextView);
    }
    // Only reached by a break; getResourceName builds the readable name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
