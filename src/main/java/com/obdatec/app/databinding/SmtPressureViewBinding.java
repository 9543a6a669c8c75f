/*
 * Binds the smt_pressure_view layout, whose RelativeLayout root contains a required
 * AppFontTextView, pressure_text_view. The constructor is private, so inflate and bind are the
 * only ways to build an instance. Callers get the root from getRoot and write to pressureTextView
 * directly.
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

public final class SmtPressureViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppFontTextView pressureTextView;

  private SmtPressureViewBinding(@NonNull RelativeLayout rootView,
      @NonNull AppFontTextView pressureTextView) {
    this.rootView = rootView;
    this.pressureTextView = pressureTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SmtPressureViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmtPressureViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.smt_pressure_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmtPressureViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.pressure_text_view;
      // The lookup searches only the root's descendants and is typed by the assignment. A view
      // with this ID that is not an AppFontTextView fails with a ClassCastException rather than
      // the missing-view error.
      AppFontTextView pressureTextView = ViewBindings.findChildViewById(rootView, id);
      if (pressureTextView == null) {
        break missingId;
      }

      return new SmtPressureViewBinding((RelativeLayout) rootView, pressureTextView);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
