/*
 * Binds the search_text_item layout, a LinearLayout root holding an ImageView and a TextView, into
 * final fields. Both inflate overloads delegate to bind, which requires both children and throws
 * naming the first missing one, so a binding is never partial.
 */
package com.obdatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdatec.app.R;

public final class SearchTextItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView removeSearchItem;

  @NonNull
  public final TextView searchText;

  /**
   * Private; bind is the only caller and passes views it has already checked.
   */
  private SearchTextItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView removeSearchItem, @NonNull TextView searchText) {
    this.rootView = rootView;
    this.removeSearchItem = removeSearchItem;
    this.searchText = searchText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchTextItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchTextItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate itself never attaches, so the returned root is the item and not the parent;
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.search_text_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchTextItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.remove_search_item;
      ImageView removeSearchItem = ViewBindings.findChildViewById(rootView, id);
      if (removeSearchItem == null) {
        break missingId;
      }

      id = R.id.search_text;
      TextView searchText = ViewBindings.findChildViewById(rootView, id);
      if (searchText == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after both lookups succeed, so a different
      // root type raises ClassCastException rather than the missing-view error.
      return new SearchTextItemBinding((LinearLayout) rootView, removeSearchItem, searchText);
    }
    // If remove_search_item is missing, the message names it even when search_text is missing too,
    // because search_text is then never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
