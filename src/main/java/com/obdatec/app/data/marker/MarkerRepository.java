/*
 * Gives callers one place to read and write stored markers, marker types, marker groups, pin notes
 * and pin media, all through DAOs taken from the MarkerDatabase instance. Reads are set up once:
 * the constructor requests each table's list as LiveData and keeps it in a field, and the getters
 * hand back that same object on every call. Writes go the other way: each insert, update or delete
 * method wraps its argument in a small static AsyncTask that makes one DAO call off the calling
 * thread. The write methods return before that call runs and give back no result or completion
 * signal.
 */
package com.obdatec.app.data.marker;

import android.app.Application;
import android.os.AsyncTask;

import androidx.lifecycle.LiveData;

import com.obdatec.app.data.pingroup.MarkerGroupDao;
import com.obdatec.app.data.pintype.MarkerTypeDao;
import com.obdatec.app.models.Marker;
import com.obdatec.app.models.MarkerGroup;
import com.obdatec.app.models.MarkerType;
import com.obdatec.rest.response.media.MarkerMediaDao;
import com.obdatec.rest.response.media.UserPinMedia;
import com.obdatec.rest.response.notes.MarkerNoteDao;
import com.obdatec.rest.response.notes.UserPinNote;

import java.util.List;

/**
 * Every field is assigned only in the constructor and is never reassigned afterwards.
 */
public class MarkerRepository {
    /**
     * DAO references shared with the write tasks; each task gets its own copy of one reference
     * when it is built.
     */
    private MarkerDao markerDao;
    private MarkerTypeDao markerTypeDao;
    private MarkerGroupDao markerGroupDao;
    private MarkerNoteDao markerNoteDao;
    private MarkerMediaDao markerMediaDao;
    /**
     * Cached list queries, one per table, created once so that all observers of this repository
     * share the same LiveData objects.
     */
    private LiveData<List<Marker>> allMarkers;
    private LiveData<List<MarkerType>> allMarkerTypes;
    private LiveData<List<MarkerGroup>> allMarkerGroups;
    private LiveData<List<UserPinNote>> allUserPinNotes;
    private LiveData<List<UserPinMedia>> allUserPinMedia;

    /**
     * All five DAOs come from the same database object, and the five list queries are requested
     * here, before any getter can run, so the getters never return null.
     */
    public MarkerRepository(Application application) {
        MarkerDatabase db = MarkerDatabase.getInstance(application);
        markerDao = db.markerDao();
        markerTypeDao = db.markerTypeDao();
        markerGroupDao = db.markerGroupDao();
        markerNoteDao = db.markerNoteDao();
        markerMediaDao = db.markerMediaDao();
        allMarkers = markerDao.getAllMarkers();
        allMarkerTypes = markerTypeDao.getAllMarkerTypes();
        allMarkerGroups = markerGroupDao.getAllMarkerGroups();
        allUserPinNotes = markerNoteDao.getAllPinNotes();
        allUserPinMedia = markerMediaDao.getAllMarkerMedia();
    }

    /**
     * Queues the insert and returns at once. AsyncTask.execute must be called from the main
     * thread, and by default it runs tasks one at a time, so writes made through this repository
     * are applied in the order these methods are called.
     */
    public void insert(Marker marker) {
        new InsertMarkerAsyncTask(markerDao).execute(marker);
    }

    /**
     * Unlike the other inserts, this one may write nothing: its task skips the insert when a type
     * with the same user pin type ID is already stored.
     */
    public void insert(MarkerType type) {
        new InsertMarkerTypeAsyncTask(markerTypeDao).execute(type);
    }

    public void insert(MarkerGroup group) {
        new InsertMarkerGroupAsyncTask(markerGroupDao).execute(group);
    }

    /**
     * Plain insert of one note; no duplicate check is made here.
     */
    public void insert(UserPinNote note) {
        new InsertUserPinNoteAsyncTask(markerNoteDao).execute(note);
    }

    public void insert(UserPinMedia media) {
        new InsertMarkerMediaAsyncTask(markerMediaDao).execute(media);
    }

    /**
     * The object is passed to the DAO as given; which stored row it changes is decided by the DAO.
     */
    public void update(Marker marker) {
        new UpdateMarkerAsyncTask(markerDao).execute(marker);
    }

    public void update(MarkerType type) {
        new UpdateMarkerTypeAsyncTask(markerTypeDao).execute(type);
    }

    public void update(MarkerGroup group) {
        new UpdateMarkerGroupAsyncTask(markerGroupDao).execute(group);
    }

    public void update(UserPinNote note) {
        new UpdateMarkerNoteAsyncTask(markerNoteDao).execute(note);
    }

    /**
     * Same background pattern as the other updates, for one media entry.
     */
    public void update(UserPinMedia media) {
        new UpdateMarkerMediaAsyncTask(markerMediaDao).execute(media);
    }

    /**
     * Deletes in the background; the caller cannot tell from this method whether any row matched.
     */
    public void delete(Marker marker) {
        new DeleteMarkerAsyncTask(markerDao).execute(marker);
    }

    public void delete(MarkerType type) {
        new DeleteMarkerTypeAsyncTask(markerTypeDao).execute(type);
    }

    public void delete(MarkerGroup group) {
        new DeleteMarkerGroupAsyncTask(markerGroupDao).execute(group);
    }

    public void delete(UserPinNote note) {
        new DeleteMarkerNoteAsyncTask(markerNoteDao).execute(note);
    }

    public void delete(UserPinMedia media) {
        new DeleteMarkerMediaAsyncTask(markerMediaDao).execute(media);
    }

    /**
     * Only the marker DAO is called, so the other tables are left untouched by this task.
     */
    public void deleteAllMarkers(){
        new DeleteAllMarkersAsyncTask(markerDao).execute();
    }

    public void deleteAllMarkerTypes(){
        new DeleteAllMarkerTypesAsyncTask(markerTypeDao).execute();
    }

    public void deleteAllMarkerGroups(){
        new DeleteAllMarkerGroupsAsyncTask(markerGroupDao).execute();
    }

    /**
     * Runs the note DAO's deleteAllPinNotes in the background.
     */
    public void deleteAllMarkerNotes(){
        new DeleteAllMarkerNotesAsyncTask(markerNoteDao).execute();
    }

    /**
     * Returns the object made in the constructor, so repeated calls give the same instance and
     * start no new query.
     */
    public LiveData<List<Marker>> getAllMarkers() {
        return allMarkers;
    }

    public LiveData<List<MarkerType>> getAllMarkerTypes() {
        return allMarkerTypes;
    }

    public LiveData<List<MarkerGroup>> getAllMarkerGroups() {
        return allMarkerGroups;
    }

    public LiveData<List<UserPinNote>> getAllUserPinNotes(){
        return allUserPinNotes;
    }

    /**
     * Same cached object on every call, like the other getters.
     */
    public LiveData<List<UserPinMedia>> getAllUserPinMedia(){
        return allUserPinMedia;
    }


    /**
     * Static, so the task carries no hidden reference to the repository; it holds only the DAO it
     * was built with.
     */
    private static class InsertMarkerAsyncTask extends AsyncTask<Marker, Void, Void> {
        private MarkerDao markerDao;

        private InsertMarkerAsyncTask(MarkerDao markerDao) {
            this.markerDao = markerDao;
        }

        @Override
        protected Void doInBackground(Marker... markers) {
            // Only the first argument is written; insert(Marker) always passes exactly one object,
            // so the array has length one here.
            markerDao.insert(markers[0]);
            return null;
        }
    }

    /**
     * Guards against duplicate types by looking up the user pin type ID before inserting.
     */
    private static class InsertMarkerTypeAsyncTask extends AsyncTask<MarkerType, Void, Void>{
        private MarkerTypeDao markerTypeDao;

        private InsertMarkerTypeAsyncTask(MarkerTypeDao markerTypeDao){
            this.markerTypeDao = markerTypeDao;
        }

        @Override
        protected Void doInBackground(MarkerType... markerTypes) {

            // The lookup and the insert run one after the other on the same background thread;
            // with serial execution, a second insert of the same ID queued right after the first
            // finds the row the first one stored.
            MarkerType existingMarkerType = markerTypeDao.findByUserPinTypeID(markerTypes[0].getUserPinTypeID());

            // Example: if a type with ID 7 is already stored, inserting another type with ID 7
            // leaves the stored row as it was, even when its other fields differ;
            // update(MarkerType) is the way to change it.
            if(existingMarkerType == null) {
                markerTypeDao.insert(markerTypes[0]);
            }

            return null;
        }
    }

    /**
     * Same one-argument shape as the marker insert, with no duplicate check.
     */
    private static class InsertMarkerGroupAsyncTask extends AsyncTask<MarkerGroup, Void, Void>{
        private MarkerGroupDao markerGroupDao;
        private InsertMarkerGroupAsyncTask(MarkerGroupDao markerGroupDao) {this.markerGroupDao = markerGroupDao;}

        @Override
        protected Void doInBackground(MarkerGroup... markerGroups) {
            markerGroupDao.insert(markerGroups[0]);
            return null;
        }
    }

    private static class InsertUserPinNoteAsyncTask extends AsyncTask<UserPinNote, Void, Void>{
        private MarkerNoteDao markerNoteDao;
        private InsertUserPinNoteAsyncTask(MarkerNoteDao markerNoteDao){this.markerNoteDao = markerNoteDao;}

        @Override
        protected Void doInBackground(UserPinNote... userPinNotes) {
            markerNoteDao.insert(userPinNotes[0]);
            return null;
        }
    }

    /**
     * Writes the first media entry passed in; extra arguments would be ignored.
     */
    private static class InsertMarkerMediaAsyncTask extends AsyncTask<UserPinMedia, Void, Void>{
        private MarkerMediaDao markerMediaDao;
        private InsertMarkerMediaAsyncTask(MarkerMediaDao markerMediaDao){this.markerMediaDao = markerMediaDao;}

        @Override
        protected Void doInBackground(UserPinMedia... userPinMedia) {
            markerMediaDao.insert(userPinMedia[0]);
            return null;
        }
    }

    /**
     * Update tasks mirror the insert tasks: one DAO call with the first argument and nothing
     * returned to the caller.
     */
    private static class UpdateMarkerAsyncTask extends AsyncTask<Marker, Void, Void>{
        private MarkerDao markerDao;

        private UpdateMarkerAsyncTask(MarkerDao markerDao) {
            this.markerDao = markerDao;
        }

        @Override
        protected Void doInBackground(Marker... markers) {
            markerDao.update(markers[0]);
            return null;
        }
    }

    /**
     * No lookup is done here, so updating a type whose ID was never inserted is left to the DAO's
     * own behaviour.
     */
    private static class UpdateMarkerTypeAsyncTask extends AsyncTask<MarkerType, Void, Void>{
        private MarkerTypeDao markerTypeDao;

        private UpdateMarkerTypeAsyncTask(MarkerTypeDao markerTypeDao){
            this.markerTypeDao = markerTypeDao;
        }

        @Override
        protected Void doInBackground(MarkerType... markerTypes) {
            markerTypeDao.update(markerTypes[0]);
            return null;
        }
    }

    private static class UpdateMarkerGroupAsyncTask extends AsyncTask<MarkerGroup, Void, Void>{
        private MarkerGroupDao markerGroupDao;
        private UpdateMarkerGroupAsyncTask(MarkerGroupDao markerGroupDao){this.markerGroupDao = markerGroupDao;}

        @Override
        protected Void doInBackground(MarkerGroup... markerGroups) {
            markerGroupDao.update(markerGroups[0]);
            return null;
        }
    }

    /**
     * Updates the first note passed in, on the background thread.
     */
    private static class UpdateMarkerNoteAsyncTask extends AsyncTask<UserPinNote, Void, Void>{
        private MarkerNoteDao markerNoteDao;
        private UpdateMarkerNoteAsyncTask(MarkerNoteDao markerNoteDao){this.markerNoteDao = markerNoteDao;}

        @Override
        protected Void doInBackground(UserPinNote... userPinNotes) {
            markerNoteDao.update(userPinNotes[0]);
            return null;
        }
    }

    private static class UpdateMarkerMediaAsyncTask extends AsyncTask<UserPinMedia, Void, Void>{
        private MarkerMediaDao markerMediaDao;
        private UpdateMarkerMediaAsyncTask(MarkerMediaDao markerMediaDao){this.markerMediaDao = markerMediaDao;}

        @Override
        protected Void doInBackground(UserPinMedia... userPinMedia) {
            markerMediaDao.update(userPinMedia[0]);
            return null;
        }
    }

    /**
     * Delete tasks follow the same shape; the removed row is whatever the DAO matches for the
     * passed object.
     */
    private static class DeleteMarkerAsyncTask extends AsyncTask<Marker, Void, Void>{
        private MarkerDao markerDao;

        private DeleteMarkerAsyncTask(MarkerDao markerDao) {
            this.markerDao = markerDao;
        }

        @Override
        protected Void doInBackground(Marker... markers) {
            markerDao.delete(markers[0]);
            return null;
        }
    }

    /**
     * Deleting a type here does not touch markers or groups; only the type DAO is called.
     */
    private static class DeleteMarkerTypeAsyncTask extends AsyncTask<MarkerType, Void, Void>{
        private MarkerTypeDao markerTypeDao;

        private DeleteMarkerTypeAsyncTask(MarkerTypeDao markerTypeDao){
            this.markerTypeDao = markerTypeDao;
        }

        @Override
        protected Void doInBackground(MarkerType... markerTypes) {
            markerTypeDao.delete(markerTypes[0]);
            return null;
        }
    }

    private static class DeleteMarkerGroupAsyncTask extends AsyncTask<MarkerGroup, Void, Void>{
        private MarkerGroupDao markerGroupDao;
        private DeleteMarkerGroupAsyncTask(MarkerGroupDao markerGroupDao){this.markerGroupDao = markerGroupDao;}

        @Override
        protected Void doInBackground(MarkerGroup... markerGroups) {
            markerGroupDao.delete(markerGroups[0]);
            return null;
        }
    }

    /**
     * Removes the first note passed in; the note list is not refreshed by this class itself.
     */
    private static class DeleteMarkerNoteAsyncTask extends AsyncTask<UserPinNote, Void, Void>{
        private MarkerNoteDao markerNoteDao;
        private DeleteMarkerNoteAsyncTask(MarkerNoteDao markerNoteDao){this.markerNoteDao = markerNoteDao;}

        @Override
        protected Void doInBackground(UserPinNote... userPinNotes) {
            markerNoteDao.delete(userPinNotes[0]);
            return null;
        }
    }

    private static class DeleteMarkerMediaAsyncTask extends AsyncTask<UserPinMedia, Void, Void>{
        private MarkerMediaDao markerMediaDao;
        private DeleteMarkerMediaAsyncTask(MarkerMediaDao markerMediaDao){this.markerMediaDao = markerMediaDao;}

        @Override
        protected Void doInBackground(UserPinMedia... userPinMedia) {
            markerMediaDao.delete(userPinMedia[0]);
            return null;
        }
    }

    /**
     * Takes no parameters, so it is started with execute() and its varargs array is empty and
     * unused.
     */
    private static class DeleteAllMarkersAsyncTask extends AsyncTask<Void, Void, Void> {
        private MarkerDao markerDao;

        private DeleteAllMarkersAsyncTask(MarkerDao markerDao) {
            this.markerDao = markerDao;
        }

        @Override
        protected Void doInBackground(Void... voids) {
            // Clears the marker table in one DAO call on the background thread.
            markerDao.deleteAllMarkers();
            return null;
        }
    }

    /**
     * Same shape as the other delete-all tasks, calling deleteAllMarkerTypes on the type DAO.
     */
    private static class DeleteAllMarkerTypesAsyncTask extends AsyncTask<Void, Void, Void> {
        private MarkerTypeDao markerTypeDao;

        private DeleteAllMarkerTypesAsyncTask(MarkerTypeDao markerTypeDao) {
            this.markerTypeDao = markerTypeDao;
        }

        @Override
        protected Void doInBackground(Void... voids) {
            markerTypeDao.deleteAllMarkerTypes();
            return null;
        }
    }

    /**
     * Clears every stored group through one DAO call.
     */
    private static class DeleteAllMarkerGroupsAsyncTask extends AsyncTask<Void, Void, Void> {
        private MarkerGroupDao markerGroupDao;

        private DeleteAllMarkerGroupsAsyncTask(MarkerGroupDao markerGroupDao) {
            this.markerGroupDao = markerGroupDao;
        }

        @Override
        protected Void doInBackground(Void... voids) {
            markerGroupDao.deleteAllMarkerGroups();
            return null;
        }
    }

    /**
     * Calls deleteAllPinNotes, so every stored note is removed in one background step.
     */
    private static class DeleteAllMarkerNotesAsyncTask extends AsyncTask<Void, Void, Void> {
        private MarkerNoteDao markerNoteDao;

        private DeleteAllMarkerNotesAsyncTask(MarkerNoteDao markerNoteDao){
            this.markerNoteDao = markerNoteDao;
        }

        @Override
        protected Void doInBackground(Void... voids) {
            markerNoteDao.deleteAllPinNotes();
            return null;
        }
    }

    /**
     * Same shape as the other delete-all tasks, calling deleteAllMarkerMedia on the media DAO.
     */
    private static class DeleteAllMarkerMediaAsyncTask extends AsyncTask<Void, Void, Void> {
        private MarkerMediaDao markerMediaDao;

        private DeleteAllMarkerMediaAsyncTask(MarkerMediaDao markerMediaDao){
            this.markerMediaDao = markerMediaDao;
        }

        @Override
        protected Void doInBackground(Void... voids) {
            markerMediaDao.deleteAllMarkerMedia();
            return null;
        }
    }
}
