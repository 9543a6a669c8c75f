/*
 * Wraps the log-create detail layout so callers get its LinearLayout root and the RecyclerView
 * with id detail_recycler_view without repeating the lookup. Inflation never attaches through the
 * inflater. The optional addView and the single bind path keep the lookup and its failure in one
 * place.
 */
package com.obdatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdatec.app.R;

public final class FragmentLogCreateDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView detailRecyclerView;

  private FragmentLogCreateDetailBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView detailRecyclerView) {
    this.rootView = rootView;
    this.detailRecyclerView = detailRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLogCreateDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLogCreateDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the inflated LinearLayout itself and uses the
    // parent only for layout parameters.
    View root = inflater.inflate(R.layout.fragment_log_create_detail, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; otherwise addView is called on
      // null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLogCreateDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.detail_recycler_view;
      RecyclerView detailRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (detailRecyclerView == null) {
        // Leaves the block so the shared error path below builds its message from this id's
        // resource name.
        break missingId;
      }

      // Casts without checking, so binding a view whose root is not a LinearLayout throws
      // ClassCastException.
      return new FragmentLogCreateDetailBinding((LinearLayout) rootView, detailRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
