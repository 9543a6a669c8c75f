/*
 * Looks up and holds the views of the add_new_note_bottomsheet layout through the view binding
 * library, with no model or rebinding. inflate builds the view tree and always goes through bind.
 * bind casts the root to RelativeLayout, then finds each required child by id and fails at once if
 * one is absent. The root is exposed twice, through getRoot and as addNoteBottomSheet, and both
 * refer to the same object.
 */
package com.obdatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdatec.app.R;
import com.obdatec.app.views.button.RobotoRegularEditTextView;

public final class AddNewNoteBottomsheetBinding implements ViewBinding {
  /**
   * Same object as addNoteBottomSheet; getRoot returns it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout addNoteBottomSheet;

  @NonNull
  public final RobotoRegularEditTextView addNotesEditTextSheet;

  @NonNull
  public final View bottomView;

  @NonNull
  public final Button cancelNoteButton;

  @NonNull
  public final Button deleteNoteButton;

  @NonNull
  public final TextView editNoteTitle;

  @NonNull
  public final LinearLayout llTitleButton;

  @NonNull
  public final TextView moreOptionsTitle;

  @NonNull
  public final Button saveEditedNote;

  @NonNull
  public final RelativeLayout titleBar;

  private AddNewNoteBottomsheetBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout addNoteBottomSheet,
      @NonNull RobotoRegularEditTextView addNotesEditTextSheet, @NonNull View bottomView,
      @NonNull Button cancelNoteButton, @NonNull Button deleteNoteButton,
      @NonNull TextView editNoteTitle, @NonNull LinearLayout llTitleButton,
      @NonNull TextView moreOptionsTitle, @NonNull Button saveEditedNote,
      @NonNull RelativeLayout titleBar) {
    this.rootView = rootView;
    this.addNoteBottomSheet = addNoteBottomSheet;
    this.addNotesEditTextSheet = addNotesEditTextSheet;
    this.bottomView = bottomView;
    this.cancelNoteButton = cancelNoteButton;
    this.deleteNoteButton = deleteNoteButton;
    this.editNoteTitle = editNoteTitle;
    this.llTitleButton = llTitleButton;
    this.moreOptionsTitle = moreOptionsTitle;
    this.saveEditedNote = saveEditedNote;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddNewNoteBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddNewNoteBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the parent still supplies layout
    // params, and the explicit addView does the attaching. parent must be non-null when
    // attachToParent is true, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.add_new_note_bottomsheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddNewNoteBottomsheetBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root that is not a RelativeLayout fails with
    // ClassCastException rather than with the missing-id error below.
    RelativeLayout addNoteBottomSheet = (RelativeLayout) rootView;

    int id;
    // Each step stores its id before searching, so leaving this block early leaves id naming the
    // first view not found. Lookups run in this order and stop at the first miss.
    missingId: {
      id = R.id.add_notes_edit_text_sheet;
      RobotoRegularEditTextView addNotesEditTextSheet = ViewBindings.findChildViewById(rootView, id);
      if (addNotesEditTextSheet == null) {
        break missingId;
      }

      id = R.id.bottom_view;
      View bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.cancel_note_button;
      Button cancelNoteButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelNoteButton == null) {
        break missingId;
      }

      id = R.id.delete_note_button;
      Button deleteNoteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteNoteButton == null) {
        break missingId;
      }

      id = R.id.edit_note_title;
      TextView editNoteTitle = ViewBindings.findChildViewById(rootView, id);
      if (editNoteTitle == null) {
        break missingId;
      }

      id = R.id.ll_title_button;
      LinearLayout llTitleButton = ViewBindings.findChildViewById(rootView, id);
      if (llTitleButton == null) {
        break missingId;
      }

      id = R.id.more_options_title;
      TextView moreOptionsTitle = ViewBindings.findChildViewById(rootView, id);
      if (moreOptionsTitle == null) {
        break missingId;
      }

      id = R.id.save_edited_note;
      Button saveEditedNote = ViewBindings.findChildViewById(rootView, id);
      if (saveEditedNote == null) {
        break missingId;
      }

      id = R.id.title_bar;
      RelativeLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Reached only when all nine child lookups succeeded.
      return new AddNewNoteBottomsheetBinding((RelativeLayout) rootView, addNoteBottomSheet,
          addNotesEditTextSheet, bottomView, cancelNoteButton, deleteNoteButton, editNoteTitle,
          llTitleButton, moreOptionsTitle, saveEditedNote, titleBar);
    }
    // Turns the numeric id into its resource name, of the form package:type/entry, so the message
    // names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
