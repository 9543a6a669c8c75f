/*
 * Binds offline_map_list_item, a LinearLayout root with two AppFontTextView children: one for a
 * map name and one with a delete id. inflate creates the tree, and bind looks up both children. If
 * either lookup fails, bind throws with the missing id's name; otherwise it returns a binding
 * whose fields are final.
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
import com.obdatec.custom.views.textview.AppFontTextView;

public final class OfflineMapListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppFontTextView deleteTextView;

  @NonNull
  public final AppFontTextView offlineMapNameTextView;

  private OfflineMapListItemBinding(@NonNull LinearLayout rootView,
      @NonNull AppFontTextView deleteTextView, @NonNull AppFontTextView offlineMapNameTextView) {
    this.rootView = rootView;
    this.deleteTextView = deleteTextView;
    this.offlineMapNameTextView = offlineMapNameTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OfflineMapListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless form; the caller must attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OfflineMapListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below, so parent must be non-null whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.offline_map_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OfflineMapListItemBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so on a break it names the view not found. delete_text_view is
    // checked first, so it is the one reported if both are missing.
    missingId: {
      id = R.id.delete_text_view;
      AppFontTextView deleteTextView = ViewBindings.findChildViewById(rootView, id);
      if (deleteTextView == null) {
        break missingId;
      }

      id = R.id.offline_map_name_text_view;
      AppFontTextView offlineMapNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (offlineMapNameTextView == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new OfflineMapListItemBinding((LinearLayout) rootView, deleteTextView,
          offlineMapNameTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
