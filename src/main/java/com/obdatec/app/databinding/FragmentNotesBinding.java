/*
 * Wraps the notes screen layout, whose root is a CoordinatorLayout, in typed fields for the add
 * button, a frame layout and the notes list. inflate creates R.layout.fragment_notes and passes it
 * to bind. bind checks that the three children exist and throws with the name of the first one
 * missing.
 */
package com.obdatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdatec.app.R;

public final class FragmentNotesBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button addNotesButton;

  @NonNull
  public final FrameLayout notesFrameLayout;

  @NonNull
  public final RecyclerView notesRecyclerview;

  private FragmentNotesBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Button addNotesButton, @NonNull FrameLayout notesFrameLayout,
      @NonNull RecyclerView notesRecyclerview) {
    this.rootView = rootView;
    this.addNotesButton = addNotesButton;
    this.notesFrameLayout = notesFrameLayout;
    this.notesRecyclerview = notesRecyclerview;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root and not the parent. Attaching, if
    // requested, happens on the next lines.
    View root = inflater.inflate(R.layout.fragment_notes, parent, false);
    // A true flag with a null parent throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotesBinding bind(@NonNull View rootView) {
    int id;
    // Leaving the block by break skips the return, so control reaches the throw with id set to the
    // lookup that failed.
    missingId: {
      id = R.id.add_notes_button;
      Button addNotesButton = ViewBindings.findChildViewById(rootView, id);
      if (addNotesButton == null) {
        break missingId;
      }

      id = R.id.notes_frame_layout;
      FrameLayout notesFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (notesFrameLayout == null) {
        break missingId;
      }

      id = R.id.notes_recyclerview;
      RecyclerView notesRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (notesRecyclerview == null) {
        break missingId;
      }

      // A root that is not a CoordinatorLayout throws a ClassCastException here.
      return new FragmentNotesBinding((CoordinatorLayout) rootView, addNotesButton,
          notesFrameLayout, notesRecyclerview);
    }
    // Resolves the id to its resource name. This only works because the view still has its
    // Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
