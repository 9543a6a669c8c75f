package com.obdatec.app.data.marker;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.obdatec.app.data.pingroup.MarkerGroupDao;
import com.obdatec.app.data.pintype.MarkerTypeDao;
import com.obdatec.app.models.Marker;
import com.obdatec.app.models.MarkerGroup;
import com.obdatec.app.models.MarkerType;
import com.obdatec.rest.response.media.MarkerMediaDao;
import com.obdatec.rest.response.media.UserPinMedia;
import com.obdatec.rest.response.notes.MarkerNoteDao;
import com.obdatec.rest.response.notes.UserPinNote;

/**
 * Local copy of the user's markers, marker types, marker groups, pin notes and pin media, kept for
 * offline use (tables marker_table, pin_type_table, pin_group_table, pin_note_table,
 * pin_media_table; see MarkerDatabase_Impl). One instance per process, built on the application
 * context. Queries other than the LiveData ones must run off the main thread (MarkerRepository
 * does its writes in background tasks).
 */
@Database(entities = {Marker.class, MarkerType.class, MarkerGroup.class, UserPinNote.class, UserPinMedia.class},
        version = 8, exportSchema = false)
public abstract class MarkerDatabase extends RoomDatabase {

    private static final String DATABASE_NAME = "marker_database";

    private static volatile MarkerDatabase instance;

    public abstract MarkerDao markerDao();

    public abstract MarkerTypeDao markerTypeDao();

    public abstract MarkerGroupDao markerGroupDao();

    public abstract MarkerNoteDao markerNoteDao();

    public abstract MarkerMediaDao markerMediaDao();

    public static MarkerDatabase getInstance(Context context) {
        MarkerDatabase local = instance;
        if (local != null) {
            return local;
        }
        synchronized (MarkerDatabase.class) {
            if (instance == null) {
                instance = Room.databaseBuilder(context.getApplicationContext(), MarkerDatabase.class, DATABASE_NAME)
                        .fallbackToDestructiveMigration()
                        .build();
            }
            return instance;
        }
    }
}
