/*
 * Binds offline_map_name_dialog, whose LinearLayout root holds a single EditText. inflate builds
 * the tree, and bind finds mapNameEditText or throws, naming its id. The result exposes that view
 * plus getRoot for callers to read or place on screen.
 */
package com.obdatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdatec.app.R;

public final class OfflineMapNameDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText mapNameEditText;

  private OfflineMapNameDialogBinding(@NonNull LinearLayout rootView,
      @NonNull EditText mapNameEditText) {
    this.rootView = rootView;
    this.mapNameEditText = mapNameEditText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OfflineMapNameDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OfflineMapNameDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, so the parent only provides LayoutParams. addView then attaches the root,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.offline_map_name_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OfflineMapNameDialogBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, a break can only mean map_name_edit_text was not among the root's
    // descendants, and the exception message names it.
    missingId: {
      id = R.id.map_name_edit_text;
      EditText mapNameEditText = ViewBindings.findChildViewById(rootView, id);
      if (mapNameEditText == null) {
        break missingId;
      }

      return new OfflineMapNameDialogBinding((LinearLayout) rootView, mapNameEditText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
