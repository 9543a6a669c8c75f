/*
 * Wraps the active-layers section layout, a LinearLayout root holding one SMTRecyclerView, in a
 * typed binding. The inflate overloads build the view and then delegate to bind. bind either
 * returns an instance holding both views or throws a NullPointerException naming the id it could
 * not find.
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
import com.obdatec.custom.views.recyclerview.SMTRecyclerView;

public final class FragmentLayersActiveSectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Always non-null once an instance exists, because bind refuses to build one without it.
   */
  @NonNull
  public final SMTRecyclerView activeLayersRecyclerView;

  private FragmentLayersActiveSectionBinding(@NonNull LinearLayout rootView,
      @NonNull SMTRecyclerView activeLayersRecyclerView) {
    this.rootView = rootView;
    this.activeLayersRecyclerView = activeLayersRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLayersActiveSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLayersActiveSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is not attached here even when a parent is given; attaching happens just below, and
    // only when asked.
    View root = inflater.inflate(R.layout.fragment_layers_active_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLayersActiveSectionBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error below.
    int id;
    missingId: {
      // The single required child. When it is absent, id names it for the error.
      id = R.id.active_layers_recycler_view;
      SMTRecyclerView activeLayersRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (activeLayersRecyclerView == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout at the top of the layout.
      return new FragmentLayersActiveSectionBinding((LinearLayout) rootView,
          activeLayersRecyclerView);
    }
    // With only one lookup, this message can only name active_layers_recycler_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
