/*
 * Binds smt_temp_view, whose root is itself an AppFontTextView with no children to find. The
 * inflate overloads build the view and bind wraps it as is, so getRoot is how callers reach the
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

public final class SmtTempViewBinding implements ViewBinding {
  @NonNull
  private final AppFontTextView rootView;

  private SmtTempViewBinding(@NonNull AppFontTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AppFontTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SmtTempViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmtTempViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.smt_temp_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmtTempViewBinding bind(@NonNull View rootView) {
    // The null check reports a missing root by name. The cast then fails with ClassCastException
    // if the root is not an AppFontTextView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new SmtTempViewBinding((AppFontTextView) rootView);
  }
}
