/*
 * Wraps the log_create_image_collection_item layout, whose root is itself the RecyclerView, so
 * bind does no child lookups and has no missing-view path.
 */
package com.obdatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obdatec.app.R;

public final class LogCreateImageCollectionItemBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView imageCollectionRecyclerView;

  private LogCreateImageCollectionItemBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView imageCollectionRecyclerView) {
    this.rootView = rootView;
    this.imageCollectionRecyclerView = imageCollectionRecyclerView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static LogCreateImageCollectionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LogCreateImageCollectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root layout params from parent; addView attaches
    // it only on request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.log_create_image_collection_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LogCreateImageCollectionItemBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at runtime, so this explicit test makes a null root fail at once
    // with a named message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The field and the root are one object; a root that is not a RecyclerView throws
    // ClassCastException here.
    RecyclerView imageCollectionRecyclerView = (RecyclerView) rootView;

    return new LogCreateImageCollectionItemBinding((RecyclerView) rootView,
        imageCollectionRecyclerView);
  }
}
