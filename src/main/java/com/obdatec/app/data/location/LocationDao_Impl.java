/*
 * Reads and writes Location rows through the RoomDatabase passed in. Each write opens its own
 * transaction, binds the entity or id through an adapter or shared statement, and ends the
 * transaction in finally, so a thrown exception rolls the write back. The two reads return
 * LiveData from the invalidation tracker, which re-runs the query whenever location_table changes
 * and turns each stored JSON string back into a LocationModel. The adapters and statements are
 * built once in the constructor and reused on every call.
 */
package com.obdatec.app.data.location;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.obdatec.app.data.HuntWiseConverters;
import com.obdatec.rest.response.location.LocationModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room implementation of LocationDao over location_table. locationModel is stored as JSON text
 * through HuntWiseConverters. The suspend delete runs through CoroutinesRoom (room-ktx).
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class LocationDao_Impl implements LocationDao {
  // Every transaction, statement and LiveData query in this DAO runs against this database.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Location> __insertionAdapterOfLocation;

  // One converter instance serves both directions: LocationModel to text when writing, and text
  // back to LocationModel when reading.
  private final HuntWiseConverters __huntWiseConverters = new HuntWiseConverters();

  private final EntityDeletionOrUpdateAdapter<Location> __deletionAdapterOfLocation;

  private final EntityDeletionOrUpdateAdapter<Location> __updateAdapterOfLocation;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllLocations;

  private final SharedSQLiteStatement __preparedStmtOfDeleteMarker;

  public LocationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR REPLACE means that inserting a Location whose id already exists replaces that row,
    // so insert and insertAll also act as upserts.
    this.__insertionAdapterOfLocation = new EntityInsertionAdapter<Location>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `location_table` (`locationModel`,`id`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Location value) {
        // The converted text is bound with no null branch, which matches the NOT NULL
        // locationModel column.
        final String _tmp = __huntWiseConverters.fromLocationModel(value.getLocationModel());
        stmt.bindString(1, _tmp);
        if (value.getId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getId());
        }
      }
    };
    // Matches on id alone; the Location's other fields are ignored, and an id with no row deletes
    // nothing.
    this.__deletionAdapterOfLocation = new EntityDeletionOrUpdateAdapter<Location>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `location_table` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Location value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
    // The id is bound both as the new value (2) and in the WHERE clause (3), so an update never
    // changes a row's key. A Location whose id is not stored updates nothing.
    this.__updateAdapterOfLocation = new EntityDeletionOrUpdateAdapter<Location>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR REPLACE `location_table` SET `locationModel` = ?,`id` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Location value) {
        final String _tmp = __huntWiseConverters.fromLocationModel(value.getLocationModel());
        stmt.bindString(1, _tmp);
        if (value.getId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getId());
        }
        if (value.getId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getId());
        }
      }
    };
    // A SharedSQLiteStatement compiles its SQL once and lends it out through acquire and release,
    // so each use must release it in finally.
    this.__preparedStmtOfDeleteAllLocations = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM location_table";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteMarker = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM location_table WHERE id = ?";
        return _query;
      }
    };
  }

  // The whole list is written in one transaction, so either all rows are stored or none are. An
  // empty list commits with no rows written.
  @Override
  public void insertAll(final List<Location> locations) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfLocation.insert(locations);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final Location location) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfLocation.insert(location);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // handle returns the number of affected rows, which this method discards.
  @Override
  public void update(final Location location) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfLocation.handle(location);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Location location) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfLocation.handle(location);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object deleteAllLocations(final Continuation<? super Unit> $completion) {
    // With inTransaction set to true, CoroutinesRoom runs the Callable on Room's transaction
    // executor and suspends the caller until it finishes, then resumes with Unit.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllLocations.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // The statement is released after endTransaction in finally, so it goes back to the pool
          // even when the delete throws.
          __preparedStmtOfDeleteAllLocations.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public void deleteMarker(final String objectId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteMarker.acquire();
    int _argIndex = 1;
    // A null objectId is bound as NULL. Because "id = NULL" is never true in SQL, that call
    // deletes nothing.
    if (objectId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, objectId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteMarker.release(_stmt);
    }
  }

  @Override
  public LiveData<List<Location>> getAllLocations() {
    final String _sql = "SELECT * FROM location_table";
    // The query is acquired once and reused each time the LiveData re-runs. The finalize method
    // below releases it when the Callable is garbage collected.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"location_table"}, false, new Callable<List<Location>>() {
      @Override
      public List<Location> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfLocationModel = CursorUtil.getColumnIndexOrThrow(_cursor, "locationModel");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          // The list is pre-sized to the row count. With no ORDER BY, rows come back in whatever
          // order SQLite returns them.
          final List<Location> _result = new ArrayList<Location>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Location _item;
            _item = new Location();
            final LocationModel _tmpLocationModel;
            final String _tmp;
            // A NULL cell is passed to the converter as null, so the converter decides what a
            // missing model becomes.
            if (_cursor.isNull(_cursorIndexOfLocationModel)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfLocationModel);
            }
            _tmpLocationModel = __huntWiseConverters.toLocationModel(_tmp);
            _item.setLocationModel(_tmpLocationModel);
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            _item.setId(_tmpId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<Location> getLocation() {
    // LIMIT 1 without ORDER BY does not fix which row is returned when several exist. An empty
    // table gives the LiveData a null value, through the else branch below.
    final String _sql = "SELECT * FROM location_table LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"location_table"}, false, new Callable<Location>() {
      @Override
      public Location call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfLocationModel = CursorUtil.getColumnIndexOrThrow(_cursor, "locationModel");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final Location _result;
          if(_cursor.moveToFirst()) {
            _result = new Location();
            final LocationModel _tmpLocationModel;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfLocationModel)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfLocationModel);
            }
            _tmpLocationModel = __huntWiseConverters.toLocationModel(_tmp);
            _result.setLocationModel(_tmpLocationModel);
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            _result.setId(_tmpId);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Empty because HuntWiseConverters is created directly in this class rather than supplied to the
  // builder.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
