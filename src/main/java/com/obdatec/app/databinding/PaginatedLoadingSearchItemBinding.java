/*
 * Binds the paginated_loading_search_item layout, which is only a FrameLayout root with no
 * children by id. inflate builds the view and passes it to bind, which checks for null and casts
 * it.
 */
package com.obdatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obdatec.app.R;

public final class PaginatedLoadingSearchItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The same object as the root, exposed under a second name.
   */
  @NonNull
  public final FrameLayout paginatedLoadingSearchItemLayout;

  private PaginatedLoadingSearchItemBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout paginatedLoadingSearchItemLayout) {
    this.rootView = rootView;
    this.paginatedLoadingSearchItemLayout = paginatedLoadingSearchItemLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaginatedLoadingSearchItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaginatedLoadingSearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView so bind gets the layout root; a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.paginated_loading_search_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaginatedLoadingSearchItemBinding bind(@NonNull View rootView) {
    // With no child lookup, nothing else here would touch rootView. A null would pass the cast and
    // produce a binding whose root is null, so the check fails early.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    FrameLayout paginatedLoadingSearchItemLayout = (FrameLayout) rootView;

    return new PaginatedLoadingSearchItemBinding((FrameLayout) rootView,
        paginatedLoadingSearchItemLayout);
  }
}
