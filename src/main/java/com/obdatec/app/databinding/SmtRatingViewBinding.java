/*
 * Binds smt_rating_view, a layout whose root is itself an AppFontTextView with no child views to
 * look up. inflate builds the view and bind simply wraps it, so getRoot is the only handle on the
 * text view.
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

public final class SmtRatingViewBinding implements ViewBinding {
  @NonNull
  private final AppFontTextView rootView;

  private SmtRatingViewBinding(@NonNull AppFontTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AppFontTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SmtRatingViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmtRatingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.smt_rating_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmtRatingViewBinding bind(@NonNull View rootView) {
    // The explicit null check gives an NPE naming rootView. The cast below throws
    // ClassCastException if the root is some other view type.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new SmtRatingViewBinding((AppFontTextView) rootView);
  }
}
