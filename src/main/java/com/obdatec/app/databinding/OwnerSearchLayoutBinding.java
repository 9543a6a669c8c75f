/*
 * Binds the owner_search_layout, a RelativeLayout holding a progress bar and a RecyclerView.
 * inflate builds the tree and passes its root to bind, which must find both children, the progress
 * bar first, before it returns. A missing child raises an exception naming its resource id instead
 * of returning a partial binding.
 */
package com.obdatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdatec.app.R;

public final class OwnerSearchLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar progressBarr;

  @NonNull
  public final RecyclerView recyclerView;

  private OwnerSearchLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar progressBarr, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.progressBarr = progressBarr;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OwnerSearchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OwnerSearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes layout params here; attaching happens through addView so
    // bind gets the layout root, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.owner_search_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OwnerSearchLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // If both children are missing, only progress_barr is reported, because it is looked up
      // first.
      id = R.id.progress_barr;
      ProgressBar progressBarr = ViewBindings.findChildViewById(rootView, id);
      if (progressBarr == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed, so a wrong root type surfaces as
      // ClassCastException here rather than as a missing-view error.
      return new OwnerSearchLayoutBinding((RelativeLayout) rootView, progressBarr, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
