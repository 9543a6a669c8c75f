package com.obdatec.app.log.create.detail.model;

/**
 * The free text of the log. Starts empty rather than null, so the text can always be sent.
 */
public class NotesDetail implements Detail {

    private String notes = "";

    public NotesDetail() {
    }

    public String getNotes() {
        return notes;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    @Override
    public boolean isValidEntry() {
        // Whitespace alone does not count as notes.
        return notes != null && !notes.trim().isEmpty();
    }

    @Override
    public int getDetailType() {
        return 1;
    }
}
