/*
 * Binds the pin group access screen: a relative-layout root holding a custom recycler view and a
 * custom toolbar. bind checks the recycler view, then the toolbar, and throws naming the first one
 * missing. The root is cast and the binding built only after both are found. The inflate overloads
 * feed a freshly inflated tree into bind.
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
import com.obdatec.custom.views.recyclerview.SMTRecyclerView;
import com.obdatec.custom.views.toolbar.SMTToolbar;

/**
 * A ViewBinding for the pin_group_access_fragment layout.
 */
public final class PinGroupAccessFragmentBinding implements ViewBinding {
  /**
   * Returned by getRoot typed with its layout class, so callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SMTRecyclerView recyclerView;

  @NonNull
  public final SMTToolbar toolbar;

  private PinGroupAccessFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull SMTRecyclerView recyclerView, @NonNull SMTToolbar toolbar) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PinGroupAccessFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PinGroupAccessFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pin_group_access_fragment, parent, false);
    // Calls addView on parent, so parent must be non-null when this is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PinGroupAccessFragmentBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so the code after this block can name whichever view was
    // missing.
    missingId: {
      id = R.id.recycler_view;
      SMTRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      SMTToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new PinGroupAccessFragmentBinding((RelativeLayout) rootView, recyclerView, toolbar);
    }
    // The name has the form package:type/entry, e.g. com.obdatec.app:id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
