/*
 * Wraps the row_optimized_list_desc layout, a LinearLayout root holding a single TextView, so
 * callers reach the title without findViewById. inflate builds the tree and bind checks the one
 * child, throwing with its resource name if it is absent.
 */
package com.obdatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdatec.app.R;

public final class RowOptimizedListDescBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView optimizedListTitle;

  private RowOptimizedListDescBinding(@NonNull LinearLayout rootView,
      @NonNull TextView optimizedListTitle) {
    this.rootView = rootView;
    this.optimizedListTitle = optimizedListTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowOptimizedListDescBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowOptimizedListDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // The inflater never attaches the root itself; only the addView below does, so layout params
    // from parent apply either way.
    View root = inflater.inflate(R.layout.row_optimized_list_desc, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowOptimizedListDescBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.optimized_list_title;
      TextView optimizedListTitle = ViewBindings.findChildViewById(rootView, id);
      if (optimizedListTitle == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException after the title
      // lookup has succeeded.
      return new RowOptimizedListDescBinding((LinearLayout) rootView, optimizedListTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
