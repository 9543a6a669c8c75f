/*
 * Binds a log section screen: a LinearLayout root holding a custom recycler view, a custom toolbar
 * and a custom swipe-refresh layout, all found by id under the root. inflate forwards to bind,
 * which looks them up in the order recycler, toolbar, swipe layout. It builds the binding only
 * when none is missing. Callers reach the views through public final fields set once in the
 * private constructor.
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
import com.obdatec.app.views.SMTSwipeRefreshLayout;
import com.obdatec.custom.views.recyclerview.SMTRecyclerView;
import com.obdatec.custom.views.toolbar.SMTToolbar;

public final class LogSectionViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SMTRecyclerView logRecyclerView;

  @NonNull
  public final SMTToolbar logSectionToolbar;

  @NonNull
  public final SMTSwipeRefreshLayout swipeRefreshLayout;

  private LogSectionViewBinding(@NonNull LinearLayout rootView,
      @NonNull SMTRecyclerView logRecyclerView, @NonNull SMTToolbar logSectionToolbar,
      @NonNull SMTSwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.logRecyclerView = logRecyclerView;
    this.logSectionToolbar = logSectionToolbar;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LogSectionViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LogSectionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters, and attachment happens below. A true
    // attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.log_section_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LogSectionViewBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named in the exception.
    int id;
    // Each null lookup breaks to the code after the block. For example, a layout lacking only
    // log_section_toolbar skips the swipe layout lookup and reports log_section_toolbar.
    missingId: {
      id = R.id.log_recycler_view;
      SMTRecyclerView logRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (logRecyclerView == null) {
        break missingId;
      }

      id = R.id.log_section_toolbar;
      SMTToolbar logSectionToolbar = ViewBindings.findChildViewById(rootView, id);
      if (logSectionToolbar == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SMTSwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      return new LogSectionViewBinding((LinearLayout) rootView, logRecyclerView, logSectionToolbar,
          swipeRefreshLayout);
    }
    // getResourceName turns the numeric id back into its package-qualified resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
