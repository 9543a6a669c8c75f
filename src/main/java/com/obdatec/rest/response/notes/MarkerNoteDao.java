/*
 * Declares storage for UserPinNote records: single-record writes, a bulk delete, an observable
 * list of all notes, and lookup by slug.
 */
package com.obdatec.rest.response.notes;

import androidx.lifecycle.LiveData;

import java.util.List;

public interface MarkerNoteDao {

    void insert(UserPinNote note);

    void update(UserPinNote note);

    void delete(UserPinNote note);

    void deleteAllPinNotes();

    LiveData<List<UserPinNote>> getAllPinNotes();

    UserPinNote findBySlug(String mediaSlug);

}
