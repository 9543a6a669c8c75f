/*
 * Binds the comments_error_view layout, whose root is a single AppFontTextView. There are no
 * children to look up, so getRoot is the only accessor and bind only checks and casts the root.
 */
package com.obdatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obdatec.app.R;
import com.obdatec.custom.views.textview.AppFontTextView;

public final class CommentsErrorViewBinding implements ViewBinding {
  @NonNull
  private final AppFontTextView rootView;

  private CommentsErrorViewBinding(@NonNull AppFontTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AppFontTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CommentsErrorViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommentsErrorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false makes the returned view the text view itself rather than the parent, so the
    // cast in bind holds. addView attaches it afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.comments_error_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommentsErrorViewBinding bind(@NonNull View rootView) {
    // A null root fails here, before the cast, with a message naming the argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is any other view type.
    return new CommentsErrorViewBinding((AppFontTextView) rootView);
  }
}
