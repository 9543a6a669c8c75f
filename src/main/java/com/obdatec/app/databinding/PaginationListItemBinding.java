/*
 * Binds the pagination_list_item layout, which exposes only its RelativeLayout root and no child
 * views. inflate builds the view and passes it to bind, which rejects null and casts the root.
 */
package com.obdatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obdatec.app.R;

public final class PaginationListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private PaginationListItemBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaginationListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaginationListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent calls addView on parent, so it needs a non-null parent; bind still
    // receives the inflated root.
    View root = inflater.inflate(R.layout.pagination_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaginationListItemBinding bind(@NonNull View rootView) {
    // A null root would pass the cast unchanged, so this check stops a binding with no root from
    // being built.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is not a RelativeLayout.
    return new PaginationListItemBinding((RelativeLayout) rootView);
  }
}
