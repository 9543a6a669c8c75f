/*
 * Binds the three children of the bottomsheet_expanded_text layout, whose root must be a
 * ConstraintLayout, into typed fields. Both inflate overloads inflate the layout detached and then
 * call bind. bind checks bottomsheet_bar, dissmiss_btn and expanded_text in that order and throws
 * a NullPointerException naming the first one it cannot find.
 */
package com.obdatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdatec.app.R;

public final class BottomsheetExpandedTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomsheetBar;

  @NonNull
  public final Button dissmissBtn;

  @NonNull
  public final TextView expandedText;

  private BottomsheetExpandedTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomsheetBar, @NonNull Button dissmissBtn, @NonNull TextView expandedText) {
    this.rootView = rootView;
    this.bottomsheetBar = bottomsheetBar;
    this.dissmissBtn = dissmissBtn;
    this.expandedText = expandedText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomsheetExpandedTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent, so no layout params come from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomsheetExpandedTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so the returned view is the layout root; attaching happens through
    // addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.bottomsheet_expanded_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomsheetExpandedTextBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.bottomsheet_bar;
      View bottomsheetBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomsheetBar == null) {
        break missingId;
      }

      id = R.id.dissmiss_btn;
      Button dissmissBtn = ViewBindings.findChildViewById(rootView, id);
      if (dissmissBtn == null) {
        break missingId;
      }

      id = R.id.expanded_text;
      TextView expandedText = ViewBindings.findChildViewById(rootView, id);
      if (expandedText == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after every id check, so a root of another
      // type fails with a ClassCastException once all lookups have passed.
      return new BottomsheetExpandedTextBinding((ConstraintLayout) rootView, bottomsheetBar,
          dissmissBtn, expandedText);
    }
    // With both dissmiss_btn and expanded_text absent, the check stops at dissmiss_btn, so the
    // message ends in com.obdatec.app:id/dissmiss_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
