/*
 * Binds the notes row: the EditText shows the NotesDetail's text, and each edit is written back to
 * it and reported to the listener by row position. Edits that empty or start the text also toggle
 * privacy setting 1. Each bind removes the previous watcher before setting the text, so loading a
 * recycled holder's new notes does not fire the old watcher against a different detail.
 */
package com.obdatec.app.log.create.detail.adapter;

import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.obdatec.app.R;
import com.obdatec.app.common.DrawableTinter;
import com.obdatec.app.log.create.detail.OnDetailListener;
import com.obdatec.app.log.create.detail.model.Detail;
import com.obdatec.app.log.create.detail.model.NotesDetail;

public class NotesViewHolder extends DetailViewHolder {
  private final EditText notesEditText;

  private OnDetailListener listener;

  private TextWatcher notesWatcher;

  public NotesViewHolder(View itemView) {
    super(itemView);

    final Drawable drawable = DrawableTinter.tintDrawable(itemView.getContext(), R.drawable.icon_pencil, R.color.light_text);
    notesEditText = itemView.findViewById(R.id.detail_title_text);
    ((ImageView) itemView.findViewById(R.id.detail_icon_image)).setImageDrawable(drawable);
  }

  @Override
  public void bind(final Detail detail, final OnDetailListener listener) {
    super.bind(detail, listener);

    final NotesDetail notesDetail = (NotesDetail) detail;

    notesEditText.removeTextChangedListener(notesWatcher);
    notesEditText.setText(notesDetail.getNotes());
    notesWatcher = new TextWatcher() {
      // Starts at 0 for each new watcher, even when the bound notes are not empty, because the
      // watcher is added after setText; the first edit that leaves text enables the setting.
      int previousLength;

      @Override
      public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

      }

      @Override
      public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        final int length = charSequence.length();
        notesDetail.setNotes(charSequence.toString());

        listener.notifyNotesChanged(getAdapterPosition());

        // 1 = notes privacy setting, only enabled while there are notes
        if (before > 0 && length == 0) {
          listener.setPrivacyEnabled(1, false);
        }
        if (previousLength == 0 && length > 0) {
          listener.setPrivacyEnabled(1, true);
        }
        previousLength = length;
      }

      @Override
      public void afterTextChanged(Editable editable) {

      }
    };
    notesEditText.addTextChangedListener(notesWatcher);
  }
}
