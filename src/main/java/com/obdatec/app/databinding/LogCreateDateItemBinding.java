/*
 * Binds the date item layout, whose RelativeLayout root holds two instances of the detail item
 * layout, one for date and one for time. Each is looked up as a plain view, then
 * LogCreateDetailItemBinding.bind wraps it, so the fields are nested bindings rather than views.
 * Failure can come from this class's lookups or from inside either nested bind.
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

public final class LogCreateDateItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Nested binding whose getRoot is the view found under date_layout.
   */
  @NonNull
  public final LogCreateDetailItemBinding dateLayout;

  @NonNull
  public final LogCreateDetailItemBinding timeLayout;

  private LogCreateDateItemBinding(@NonNull RelativeLayout rootView,
      @NonNull LogCreateDetailItemBinding dateLayout,
      @NonNull LogCreateDetailItemBinding timeLayout) {
    this.rootView = rootView;
    this.dateLayout = dateLayout;
    this.timeLayout = timeLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LogCreateDateItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LogCreateDateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.log_create_date_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LogCreateDateItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.date_layout;
      // Found as a plain View because only its root is needed here; its children are resolved by
      // the nested bind.
      View dateLayout = ViewBindings.findChildViewById(rootView, id);
      if (dateLayout == null) {
        break missingId;
      }
      // Runs before time_layout is looked up, so a child missing inside the date part throws from
      // the nested bind, naming that inner id, and time_layout is never checked.
      LogCreateDetailItemBinding binding_dateLayout = LogCreateDetailItemBinding.bind(dateLayout);

      id = R.id.time_layout;
      View timeLayout = ViewBindings.findChildViewById(rootView, id);
      if (timeLayout == null) {
        break missingId;
      }
      // A missing child here is reported by LogCreateDetailItemBinding.bind with the inner id, not
      // with time_layout.
      LogCreateDetailItemBinding binding_timeLayout = LogCreateDetailItemBinding.bind(timeLayout);

      return new LogCreateDateItemBinding((RelativeLayout) rootView, binding_dateLayout,
          binding_timeLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Names only date_layout or time_layout, since nested failures throw before reaching here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
