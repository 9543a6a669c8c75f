/*
 * Binds the layout R.layout.dialog_more, whose root is a LinearLayout holding four
 * RobotoRegularTextView children. inflate loads the layout without attaching it, adds it to the
 * given parent only when asked, and passes the root to bind. bind finds each child by id in order
 * and either returns a complete binding or throws a NullPointerException naming the first id it
 * could not find.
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
import com.obdatec.app.views.button.RobotoRegularTextView;

public final class DialogMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RobotoRegularTextView actionCopy;

  @NonNull
  public final RobotoRegularTextView deleteTextView;

  @NonNull
  public final RobotoRegularTextView editNameTextView;

  @NonNull
  public final RobotoRegularTextView editTypeTextView;

  /**
   * Private, so instances only come from bind, which ensures every field is non-null.
   */
  private DialogMoreBinding(@NonNull LinearLayout rootView,
      @NonNull RobotoRegularTextView actionCopy, @NonNull RobotoRegularTextView deleteTextView,
      @NonNull RobotoRegularTextView editNameTextView,
      @NonNull RobotoRegularTextView editTypeTextView) {
    this.rootView = rootView;
    this.actionCopy = actionCopy;
    this.deleteTextView = deleteTextView;
    this.editNameTextView = editNameTextView;
    this.editTypeTextView = editTypeTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching; the root gets no layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMoreBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    // Any lookup that returns null jumps past the return to the throw, so the result holds all
    // four views or none.
    missingId: {
      id = R.id.action_copy;
      RobotoRegularTextView actionCopy = ViewBindings.findChildViewById(rootView, id);
      if (actionCopy == null) {
        break missingId;
      }

      id = R.id.delete_text_view;
      RobotoRegularTextView deleteTextView = ViewBindings.findChildViewById(rootView, id);
      if (deleteTextView == null) {
        break missingId;
      }

      id = R.id.edit_name_text_view;
      RobotoRegularTextView editNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (editNameTextView == null) {
        break missingId;
      }

      id = R.id.edit_type_text_view;
      RobotoRegularTextView editTypeTextView = ViewBindings.findChildViewById(rootView, id);
      if (editTypeTextView == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout. Any other root type fails here with
      // ClassCastException, after all four lookups have succeeded.
      return new DialogMoreBinding((LinearLayout) rootView, actionCopy, deleteTextView,
          editNameTextView, editTypeTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
