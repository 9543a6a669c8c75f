/*
 * Reads its mode from the arguments in onCreateView, sets the title, text box and delete button to
 * match, then wires three buttons. Save hands the text to the listener given by
 * setBottomSheetListener, cancel only closes, and delete calls sPinAPI; each button closes the
 * sheet afterwards. The binding exists only between onCreateView and onDestroyView.
 */
package com.obdatec.app.pinGroups;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.obdatec.app.databinding.AddNewNoteBottomsheetBinding;
import com.obdatec.rest.request.sPinAPI;
import com.obdatec.rest.response.notes.UserPinNote;

/**
 * Sheet for writing a new pin note or editing one. The arguments say which: "clicked" false is a
 * new note, true edits the UserPinNote under "note". The text goes back through
 * BottomSheetListener; deleting an edited note is sent straight to sPinAPI, whose note callbacks
 * report the result.
 */
public class AddNoteBottomDialog extends BottomSheetDialogFragment {

    /**
     * Argument keys; whoever opens the sheet must put the flag and the note into its Bundle under
     * these same strings.
     */
    private static final String CLICKED = "clicked";
    private static final String GETNOTE = "note";

    public interface BottomSheetListener {
        void onNewNoteAdded(String text);

        /**
         * Receives the original note back, so the caller knows which note the new text belongs to.
         */
        void onNoteSaved(String text, UserPinNote selectedNote);
    }

    private BottomSheetListener bottomSheetListener;
    private AddNewNoteBottomsheetBinding binding;
    /**
     * Null in add mode; set only when the arguments ask for editing.
     */
    private UserPinNote selectedNote;

    public void setBottomSheetListener(BottomSheetListener listener) {
        this.bottomSheetListener = listener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = AddNewNoteBottomsheetBinding.inflate(inflater, container, false);

        boolean isEditing = false;
        Bundle args = getArguments();
        if (args != null) {
            isEditing = args.getBoolean(CLICKED, false);
            selectedNote = isEditing ? (UserPinNote) args.getSerializable(GETNOTE) : null;
        }
        // Editing needs both the flag and a note: a true flag with no note falls back to add mode,
        // so the edit branch never reads a null note.
        if (selectedNote == null) {
            isEditing = false;
        }

        if (isEditing) {
            binding.editNoteTitle.setText("Edit Note");
            binding.addNotesEditTextSheet.setText(selectedNote.getUserPinNote());
            binding.deleteNoteButton.setVisibility(View.VISIBLE);
        } else {
            binding.editNoteTitle.setText("Add Note");
            binding.addNotesEditTextSheet.setText("");
            binding.deleteNoteButton.setVisibility(View.GONE);
        }

        // A final copy, because the lambda below cannot capture isEditing, which is reassigned
        // above.
        final boolean editing = isEditing;
        binding.saveEditedNote.setOnClickListener(v -> {
            String text = binding.addNotesEditTextSheet.getText().toString();
            // With no listener set the text is dropped, yet the sheet still closes.
            if (bottomSheetListener != null) {
                if (editing) {
                    bottomSheetListener.onNoteSaved(text, selectedNote);
                } else if (!text.trim().isEmpty()) {
                    // A new note needs some text; an empty one is not posted.
                    bottomSheetListener.onNewNoteAdded(text);
                }
            }
            dismiss();
        });

        binding.cancelNoteButton.setOnClickListener(v -> dismiss());

        binding.deleteNoteButton.setOnClickListener(v -> {
            // In add mode the button is hidden and selectedNote is null, so nothing is sent.
            if (selectedNote != null) {
                sPinAPI.getPinAPI().deletePinNote(selectedNote);
            }
            dismiss();
        });

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so the fragment keeps no reference to the destroyed view tree.
        binding = null;
    }
}
