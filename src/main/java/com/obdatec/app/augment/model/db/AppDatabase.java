package com.obdatec.app.augment.model.db;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverters;

/**
 * Local store of the hunt areas downloaded for offline use. One instance per process, built on the
 * application context. Queries other than the LiveData one must run off the main thread (callers
 * use AppExecutors.diskIO()).
 */
@Database(entities = {DBOfflinePinGroup.class}, version = 1, exportSchema = false)
@TypeConverters({Converters.class})
public abstract class AppDatabase extends RoomDatabase {

    private static final String DATABASE_NAME = "offline_areas_database";

    private static volatile AppDatabase instance;

    public abstract DAOOfflineArea daoOfflineArea();

    public static AppDatabase getInstance(Context context) {
        AppDatabase local = instance;
        if (local != null) {
            return local;
        }
        synchronized (AppDatabase.class) {
            if (instance == null) {
                instance = Room.databaseBuilder(context.getApplicationContext(), AppDatabase.class, DATABASE_NAME)
                        .fallbackToDestructiveMigration()
                        .build();
            }
            return instance;
        }
    }
}
