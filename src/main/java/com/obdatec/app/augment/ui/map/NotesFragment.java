/*
 * Shows the notes for one selected marker and lets the user add or edit them through an
 * AddNoteBottomDialog. When online, the notes are requested from the shared sPinAPI, and its
 * callbacks update the adapter: a posted note is appended, an edited note is updated, and a
 * deletion triggers a fresh fetch. When offline, the notes held by UserPinNoteViewModel are
 * filtered by the marker's slug instead. The dialog reports back through onNewNoteAdded and
 * onNoteSaved, which send the change to the server.
 */
package com.obdatec.app.augment.ui.map;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.obdatec.app.R;
import com.obdatec.app.augment.adapter.NotesAdapter;
import com.obdatec.app.augment.ui.map.Info.MarkerLocationData;
import com.obdatec.app.common.NetworkConnection;
import com.obdatec.app.pinGroups.AddNoteBottomDialog;
import com.obdatec.rest.request.sPinAPI;
import com.obdatec.rest.response.notes.UserPinNote;
import com.obdatec.rest.response.notes.UserPinNoteViewModel;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

public class NotesFragment extends Fragment implements AddNoteBottomDialog.BottomSheetListener, sPinAPI.PinNoteCallbacks, NotesAdapter.OnNoteListener {

    private Button addNotesButton;
    private BottomSheetBehavior notesBottomSheetBehavior;
    private RelativeLayout notesBottomSheet;
    private TextView notesTitle;
    private EditText addNotesEditText;
    private Button saveEditedNote;
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private String mParam1;
    private String mParam2;
    private NotesAdapter notesAdapter;
    private ArrayList<UserPinNote> notes;
    private sPinAPI pinAPI;
    ArrayList<String> editTextNotes;
    private static final String CLICKED = "clicked";
    AddNoteBottomDialog addNoteBottomDialog;
    private static final String GETNOTE = "note";
    /**
     * One bundle is reused for every dialog opened while the view lives: CLICKED is false for
     * adding and true, with the note under GETNOTE, for editing.
     */
    private Bundle args = new Bundle();
    private UserPinNoteViewModel userPinNoteViewModel;
    /**
     * Set only by the one-argument constructor; when null, no notes are fetched and the offline
     * filter is skipped.
     */
    private MarkerLocationData selectedMarker;

    public NotesFragment() { }

    public NotesFragment(MarkerLocationData selectedMarker) {
        this.selectedMarker = selectedMarker;
    }

    /**
     * Puts the two strings in the arguments bundle, which onCreate reads back into mParam1 and
     * mParam2; a fragment made this way has no selectedMarker.
     */
    public static NotesFragment newInstance(String param1, String param2) {
        NotesFragment fragment = new NotesFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        args = new Bundle();
        editTextNotes = new ArrayList<>();
        pinAPI = sPinAPI.getPinAPI();
        // Registered before requesting notes so the reply reaches onGetPinNoteSuccess here.
        pinAPI.setOnPostNoteCallbacks(this);
        // The sheet asked for the notes before this tab existed, so the tab asks for them too.
        if (selectedMarker != null && NetworkConnection.isConnected(getContext())) {
            pinAPI.getPinNotes(selectedMarker.getObjectId());
        }
        View view = inflater.inflate(R.layout.fragment_notes, container, false);
        addNotesButton = view.findViewById(R.id.add_notes_button);
        notesTitle = view.findViewById(R.id.edit_note_title);
        addNotesEditText = view.findViewById(R.id.add_notes_edit_text);
        saveEditedNote = view.findViewById(R.id.save_edited_note);

        userPinNoteViewModel = new ViewModelProvider(this).get(UserPinNoteViewModel.class);
        // The owner is given before retrievePinNotes, and the observer below must store the notes
        // before setOfflineNotes iterates them.
        userPinNoteViewModel.setLifecycleOwner(getViewLifecycleOwner());
        userPinNoteViewModel.retrievePinNotes();
        userPinNoteViewModel.getAllUserPinNotes().observe(getViewLifecycleOwner(), new Observer<List<UserPinNote>>() {
            @Override
            public void onChanged(List<UserPinNote> userPinNotes) {
                setNotes(userPinNotes);
                // Online, the stored list is only kept; the adapter is filled by the server reply
                // instead.
                if (selectedMarker != null && !NetworkConnection.isConnected(getContext())) {
                    setOfflineNotes(selectedMarker.getObject_slug());
                }
            }
        });

      addNoteBottomDialog = new AddNoteBottomDialog();
      addNoteBottomDialog.setBottomSheetListener(NotesFragment.this);
      /* Init RecyclerView  */
      RecyclerView mRecyclerView = view.findViewById(R.id.notes_recyclerview);
      LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
      notesAdapter = new NotesAdapter(getContext(), this);
      mRecyclerView.setLayoutManager(layoutManager);
      mRecyclerView.setAdapter(notesAdapter);


        addNotesButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Adding needs a connection; editing through onNoteClick does not check one.
                if (NetworkConnection.isConnected(getContext())) {
                    args.putBoolean(CLICKED, false);
                    addNoteBottomDialog = new AddNoteBottomDialog();
                    addNoteBottomDialog.setBottomSheetListener(NotesFragment.this);
                    addNoteBottomDialog.setArguments(args);
                    addNoteBottomDialog.show(getActivity().getSupportFragmentManager(), "NOTE_BOTTOM_SHEET");
                } else {
                    Toast.makeText(getContext(), "Unable to add note offline", Toast.LENGTH_SHORT).show();
                }
            }
        });

        return view;
    }

    @Override
    public void onNoteClick(int position) {
        AddNoteBottomDialog addNoteBottomDialog = new AddNoteBottomDialog();
        addNoteBottomDialog.setBottomSheetListener(NotesFragment.this);
        FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
        addNoteBottomDialog.show(fragmentTransaction, "NOTE_BOTTOM_SHEET");
        // The note at the clicked position comes from the adapter's own list and is cast to
        // Serializable to fit the bundle.
        args.putSerializable(GETNOTE, (Serializable) notesAdapter.getNotes().get(position));
        args.putBoolean(CLICKED, true);
        addNoteBottomDialog.setArguments(args);

        UserPinNote note = notesAdapter.getNotes().get(position);
    }

    private void setNotes(List<UserPinNote> notes) {
        // The cast requires the observed list to be an ArrayList; any other List type throws
        // ClassCastException.
        this.notes = (ArrayList<UserPinNote>) notes;
    }

    @Override
    public void onNewNoteAdded(String text) {
        postNewNote(text);
    }
    @Override
    public void onNoteSaved(String text, UserPinNote selectedNote) {
        saveEditedNote(text, selectedNote);
    }

    private void postNewNote(String text) {
        // Sends the marker's object id and slug with the text; success appends the returned note
        // through onPostPinNoteSuccess.
        sPinAPI.getPinAPI().postPinNote(selectedMarker.getObjectId(), selectedMarker.getObject_slug(), text);
    }

    private void saveEditedNote(String text, UserPinNote selectedNote) {

        String idText = String.valueOf(selectedNote.getUserPinNoteID());
        String id = "";

        // Trailing zeros and then a trailing dot are stripped only when the id text has a decimal
        // point: 42.0 becomes "42" and 42.50 becomes "42.5", while 120 without a point stays "120"
        // instead of losing its zero.
        if (idText.indexOf(".") >= 0) {
            id = idText.replaceAll("0*$", "");
            id = id.replaceAll("\\.$","");
        } else {
            id = idText;
        }

        // Empty text is sent as a single space.
        if (text.isEmpty()) {
          text = " ";
        }
        sPinAPI.getPinAPI().putPinNote(id, createLastModifiedTs(), text);
    }

    /**
     * UTC timestamp with milliseconds; GMT is set on the formatter so the literal 'Z' is accurate.
     */
    public String createLastModifiedTs() {
        Date date = Calendar.getInstance().getTime();
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
        TimeZone tz = TimeZone.getTimeZone("GMT");
        formatter.setTimeZone(tz);
        return formatter.format(date);
    }

    @Override
    public void onPostPinNoteFailure() {
    }

    @Override
    public void onPostPinNoteSuccess(UserPinNote pinNote) {
        // The note returned by the server is added to the adapter without a refetch.
        notesAdapter.addNote(pinNote);
    }

    @Override
    public void onPutPinNoteSuccess(UserPinNote pinNote) {
      notesAdapter.updateNote(pinNote);
    }

    @Override
    public void onPutPinNoteFailure() {

    }

    @Override
    public void onGetPinNoteSuccess(ArrayList<UserPinNote> pinNotes) {
      // The server's list replaces whatever the adapter showed, including a list filtered offline.
      notesAdapter.setNotes(pinNotes);
    }

    @Override
    public void onGetPinNoteFailure() {
    }

    @Override
    public void onPinNoteDeletedSuccess(UserPinNote pinNote) {
      // Refetches the notes for the deleted note's pin; the list arrives through
      // onGetPinNoteSuccess.
      pinAPI.getPinNotes(pinNote.getUserPinID());
    }

    private void setOfflineNotes(String objectSlug) {
      ArrayList<UserPinNote> userPinNotes = new ArrayList<>();
      // Slugs match ignoring case; notes is set by the observer just before this is called.
      for (UserPinNote note: notes) {
        if (note.getUserPinSlug().equalsIgnoreCase(objectSlug)) {
          userPinNotes.add(note);
        }
      }
      notesAdapter.setNotes(userPinNotes);
    }
}
