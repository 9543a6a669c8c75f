/*
 * Shows a user's pinned notes in a RecyclerView as cards, each filled with the note text, a date
 * reformatted from its last-modified timestamp, and the current user's name and profile image. The
 * adapter owns a list that callers replace through setNotes, grow at the front through addNote, or
 * edit through updateNote and removeNote. Each of these redraws the whole list with
 * notifyDataSetChanged. Taps on a card go to the OnNoteListener passed at construction, which gets
 * the row's adapter position.
 */
package com.obdatec.app.augment.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.obdatec.app.R;
import com.obdatec.app.z.mike.data.utils.controllers.UserDefaultsController;
import com.obdatec.rest.response.notes.UserPinNote;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class NotesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    /**
     * Starts empty, so getItemCount is 0 before the first setNotes call; setNotes swaps in a new
     * list, so a reference taken earlier from getNotes stops tracking the adapter.
     */
    private ArrayList<UserPinNote> notes = new ArrayList<>();
    private static final int NOTE_LAYOUT = 1;
    private static final int DATE_LAYOUT = 0;
    private OnNoteListener onNoteListener;

    public NotesAdapter(Context context, OnNoteListener onNoteListener) {
        this.context = context;
        this.onNoteListener = onNoteListener;

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;

        // getItemViewType returns NOTE_LAYOUT for every position, so each row is built from
        // notes_card_view_item with a NoteViewHolder wired to the shared listener.
        if (viewType == DATE_LAYOUT) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.date_layout, parent, false);
            holder = new DateViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.notes_card_view_item, parent, false);
            holder = new NoteViewHolder(view, onNoteListener);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        if (holder.getItemViewType() != DATE_LAYOUT) {

            NoteViewHolder noteViewHolder = (NoteViewHolder) holder;

            // The current time is the fallback: when parsing fails the exception is only printed
            // and the card shows today's date. A timestamp such as "03/15/24" parses and formats
            // back to "03/15/24".
            Date date = new Date();
            SimpleDateFormat formatter = new SimpleDateFormat("MM/dd/yy");
            SimpleDateFormat formatterDate = new SimpleDateFormat("MM/dd/yy");
            try {
                date = formatter.parse(notes.get(position).getLastModifiedTs());
            } catch (ParseException e) {
                e.printStackTrace();
            }

            noteViewHolder.noteText.setText(notes.get(position).getUserPinNote());
            // Name and icon come from the current user, not from the note, so every card shows the
            // same name and image.
            noteViewHolder.noteUserName.setText("@" + UserDefaultsController.getCurrentUser().getUsername());
            noteViewHolder.noteDateCreated.setText(formatterDate.format(date));

            // Glide shows the placeholder until the image loads, then fits it and crops it to a
            // circle.
            Glide.with(noteViewHolder.userIcon.getContext()).load(UserDefaultsController.getCurrentUser().getImageUrl())
                    .placeholder(R.drawable.ic_profile_placeholder)
                    .fitCenter()
                    .circleCrop()
                    .into(noteViewHolder.userIcon);

        }
    }

    @Override
    public int getItemViewType(int position) {
        return NOTE_LAYOUT;
    }

    @Override
    public int getItemCount() {
        return notes.size();
    }

    public void addNote(UserPinNote note) {
        // Inserting at index 0 puts the new note at the top of the list.
        notes.add(0, note);
        notifyDataSetChanged();
    }

    public void updateNote(UserPinNote note) {
        // A matching note is taken out and the new one appended, so an edited note moves to the
        // end of the list rather than keeping its place.
        for (int i = 0; i < notes.size(); i++) {
            if (notes.get(i).getUserPinNoteID().equals(note.getUserPinNoteID())) {
                notes.remove(i);
                notes.add(note);
            }
        }
        notifyDataSetChanged();
    }

    public void removeNote(UserPinNote toBeDeleted) {
        // The loop only confirms that a note with the same ID exists; the removal itself goes
        // through the list's equals lookup on toBeDeleted. Breaking straight after is required,
        // since advancing a for-each iterator over a list changed in place throws
        // ConcurrentModificationException.
        for (UserPinNote note : notes) {
            if (note.getUserPinNoteID().equals(toBeDeleted.getUserPinNoteID())) {
                notes.remove(toBeDeleted);
                notifyDataSetChanged();
                break;
            }
        }
    }

    public void setNotes(ArrayList<UserPinNote> notes) {
        // Copies the caller's list, so later changes to it do not reach the adapter without a
        // notify.
        this.notes = new ArrayList<>();
        this.notes.addAll(notes);

        notifyDataSetChanged();
    }

    /**
     * Returns the live internal list; changing it directly needs a notify call before the view
     * shows the change.
     */
    public ArrayList<UserPinNote> getNotes() {
        return notes;
    }

    public class NoteViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView noteText, noteUserName, noteDateCreated;
        ImageView userIcon;
        CardView cardView;
        OnNoteListener onNoteListener;


        public NoteViewHolder(View itemView, OnNoteListener onNoteListener) {
            super(itemView);
            noteText = itemView.findViewById(R.id.notes_text_view_item);
            noteUserName = itemView.findViewById(R.id.notes_user_name_card_item);
            noteDateCreated = itemView.findViewById(R.id.notes_date_created);
            userIcon = itemView.findViewById(R.id.user_icon);

            cardView = itemView.findViewById(R.id.notes_card_view);

            this.onNoteListener = onNoteListener;

            itemView.setOnClickListener(this);
        }

        /**
         * getAdapterPosition can be RecyclerView.NO_POSITION while a data change is pending, and
         * that value is passed on unchanged.
         */
        @Override
        public void onClick(View v) {
            onNoteListener.onNoteClick(getAdapterPosition());
        }

    }

    public class DateViewHolder extends RecyclerView.ViewHolder {
        public DateViewHolder(View itemView) {
            super(itemView);
        }


    }

    public interface OnNoteListener {
        void onNoteClick(int position);
    }
}
