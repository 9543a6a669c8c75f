/*
 * Implements MarkerTypeDao over pin_type_table. The constructor builds the insert, delete and
 * update adapters and a shared delete-all statement once, and each write method then runs its
 * adapter or statement inside its own transaction. Reads bind a RoomSQLiteQuery, run it through
 * DBUtil and copy each cursor row into a MarkerType by column name. The seven nullable columns go
 * through the constructor, and id, isPredictable and allowsWind are set afterwards.
 * getAllMarkerTypes hands its query to a LiveData that re-runs whenever pin_type_table is
 * invalidated, while findByUserPinTypeID queries at once on the calling thread.
 */
package com.obdatec.app.data.pintype;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.obdatec.app.models.MarkerType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class MarkerTypeDao_Impl implements MarkerTypeDao {
  private final RoomDatabase __db;

  /**
   * Compiles the INSERT once and binds each entity into it.
   */
  private final EntityInsertionAdapter<MarkerType> __insertionAdapterOfMarkerType;

  /**
   * Delete and update both use the same adapter type; only the SQL text and the bound slots
   * differ.
   */
  private final EntityDeletionOrUpdateAdapter<MarkerType> __deletionAdapterOfMarkerType;

  private final EntityDeletionOrUpdateAdapter<MarkerType> __updateAdapterOfMarkerType;

  /**
   * Reused for every deleteAllMarkerTypes call; each call acquires the statement and later
   * releases it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllMarkerTypes;

  public MarkerTypeDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMarkerType = new EntityInsertionAdapter<MarkerType>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so an entity that still has a default id of 0
        // lets the database choose the key instead of inserting id 0. OR ABORT makes a constraint
        // conflict fail the statement with an exception.
        return "INSERT OR ABORT INTO `pin_type_table` (`id`,`pin_type_count`,`user_pin_type_id`,`name`,`pin_image`,`is_predictable`,`sport_type_id`,`pin_url`,`icon_url`,`allows_wind`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MarkerType value) {
        // Slot numbers follow the column list of the INSERT, so slot 1 is id and slot 10 is
        // allows_wind; reordering either side breaks the mapping.
        stmt.bindLong(1, value.getId());
        // pinTypeCount is a boxed Double, so null is written as SQL NULL and any other value is
        // stored as a real number.
        if (value.getPinTypeCount() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindDouble(2, value.getPinTypeCount());
        }
        if (value.getUserPinTypeID() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUserPinTypeID());
        }
        if (value.getName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getName());
        }
        if (value.getPinImage() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPinImage());
        }
        // isPredictable is a plain int with no null case and is stored as an integer.
        stmt.bindLong(6, value.getIsPredictable());
        if (value.getSportTypeId() == null) {
          stmt.bindNull(7);
        } else {
          // sportTypeId is also stored as a real number and is read back later with getDouble.
          stmt.bindDouble(7, value.getSportTypeId());
        }
        if (value.getPinURL() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getPinURL());
        }
        if (value.getIconURL() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getIconURL());
        }
        stmt.bindLong(10, value.getAllowsWind());
      }
    };
    this.__deletionAdapterOfMarkerType = new EntityDeletionOrUpdateAdapter<MarkerType>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched by id alone, so other field values on the entity are ignored. An entity
        // whose id is not in the table deletes nothing.
        return "DELETE FROM `pin_type_table` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MarkerType value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfMarkerType = new EntityDeletionOrUpdateAdapter<MarkerType>(__db) {
      @Override
      public String createQuery() {
        // Every column is rewritten, including id, and slot 11 in the WHERE clause selects the
        // row.
        return "UPDATE OR ABORT `pin_type_table` SET `id` = ?,`pin_type_count` = ?,`user_pin_type_id` = ?,`name` = ?,`pin_image` = ?,`is_predictable` = ?,`sport_type_id` = ?,`pin_url` = ?,`icon_url` = ?,`allows_wind` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MarkerType value) {
        stmt.bindLong(1, value.getId());
        if (value.getPinTypeCount() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindDouble(2, value.getPinTypeCount());
        }
        if (value.getUserPinTypeID() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUserPinTypeID());
        }
        if (value.getName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getName());
        }
        if (value.getPinImage() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPinImage());
        }
        stmt.bindLong(6, value.getIsPredictable());
        if (value.getSportTypeId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindDouble(7, value.getSportTypeId());
        }
        if (value.getPinURL() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getPinURL());
        }
        if (value.getIconURL() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getIconURL());
        }
        stmt.bindLong(10, value.getAllowsWind());
        // Slot 11 gets the same id as slot 1. The key therefore stays unchanged, and the row
        // updated is the one whose id matches the entity's id.
        stmt.bindLong(11, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAllMarkerTypes = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every row at once with no WHERE clause.
        final String _query = "DELETE FROM pin_type_table";
        return _query;
      }
    };
  }

  @Override
  public void insert(final MarkerType pinType) {
    // Room's guard against calling this blocking method while a suspending transaction is open.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfMarkerType.insert(pinType);
      // Reached only if the insert did not throw. Without it, endTransaction rolls the insert
      // back.
      __db.setTransactionSuccessful();
    } finally {
      // Runs on success and on failure, so the transaction is always closed. It commits only when
      // it was marked successful.
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final MarkerType pinType) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the id and runs the DELETE; the number of rows affected is discarded.
      __deletionAdapterOfMarkerType.handle(pinType);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final MarkerType pinType) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If the entity's id matches no row, the UPDATE changes nothing and no error is raised.
      __updateAdapterOfMarkerType.handle(pinType);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllMarkerTypes() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction begins and is released only after the
    // transaction has ended.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllMarkerTypes.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Returns the shared statement even when the delete throws, so the next call can acquire it
      // again.
      __preparedStmtOfDeleteAllMarkerTypes.release(_stmt);
    }
  }

  @Override
  public LiveData<List<MarkerType>> getAllMarkerTypes() {
    final String _sql = "SELECT * FROM pin_type_table ORDER BY id DESC";
    // Takes a pooled query object with zero bind arguments, because this SELECT has no
    // placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The LiveData watches only pin_type_table and runs the Callable off the calling thread. While
    // the LiveData is observed, each change to the table runs the query again and emits a fresh
    // list.
    return __db.getInvalidationTracker().createLiveData(new String[]{"pin_type_table"}, false, new Callable<List<MarkerType>>() {
      @Override
      public List<MarkerType> call() throws Exception {
        // The same query object is reused on every re-run, which is why it is released only in
        // finalize and not after each call.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are found once per run instead of once per row. A column missing from
          // the result throws instead of reading the wrong column.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPinTypeCount = CursorUtil.getColumnIndexOrThrow(_cursor, "pin_type_count");
          final int _cursorIndexOfUserPinTypeID = CursorUtil.getColumnIndexOrThrow(_cursor, "user_pin_type_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfPinImage = CursorUtil.getColumnIndexOrThrow(_cursor, "pin_image");
          final int _cursorIndexOfIsPredictable = CursorUtil.getColumnIndexOrThrow(_cursor, "is_predictable");
          final int _cursorIndexOfSportTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "sport_type_id");
          final int _cursorIndexOfPinURL = CursorUtil.getColumnIndexOrThrow(_cursor, "pin_url");
          final int _cursorIndexOfIconURL = CursorUtil.getColumnIndexOrThrow(_cursor, "icon_url");
          final int _cursorIndexOfAllowsWind = CursorUtil.getColumnIndexOrThrow(_cursor, "allows_wind");
          // Sized from the row count. An empty table yields an empty list, never null.
          final List<MarkerType> _result = new ArrayList<MarkerType>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Double _tmpPinTypeCount;
            // Nullable columns are checked first because getDouble and getString cannot report
            // NULL. For example, a NULL pin_type_count becomes a null Double instead of 0.0.
            if (_cursor.isNull(_cursorIndexOfPinTypeCount)) {
              _tmpPinTypeCount = null;
            } else {
              _tmpPinTypeCount = _cursor.getDouble(_cursorIndexOfPinTypeCount);
            }
            final String _tmpUserPinTypeID;
            if (_cursor.isNull(_cursorIndexOfUserPinTypeID)) {
              _tmpUserPinTypeID = null;
            } else {
              _tmpUserPinTypeID = _cursor.getString(_cursorIndexOfUserPinTypeID);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpPinImage;
            if (_cursor.isNull(_cursorIndexOfPinImage)) {
              _tmpPinImage = null;
            } else {
              _tmpPinImage = _cursor.getString(_cursorIndexOfPinImage);
            }
            final Double _tmpSportTypeId;
            if (_cursor.isNull(_cursorIndexOfSportTypeId)) {
              _tmpSportTypeId = null;
            } else {
              _tmpSportTypeId = _cursor.getDouble(_cursorIndexOfSportTypeId);
            }
            final String _tmpPinURL;
            if (_cursor.isNull(_cursorIndexOfPinURL)) {
              _tmpPinURL = null;
            } else {
              _tmpPinURL = _cursor.getString(_cursorIndexOfPinURL);
            }
            final String _tmpIconURL;
            if (_cursor.isNull(_cursorIndexOfIconURL)) {
              _tmpIconURL = null;
            } else {
              _tmpIconURL = _cursor.getString(_cursorIndexOfIconURL);
            }
            // Only the seven nullable values go through the constructor. id, isPredictable and
            // allowsWind are applied with setters just after.
            final MarkerType _item = new MarkerType(_tmpPinTypeCount,_tmpUserPinTypeID,_tmpName,_tmpPinImage,_tmpSportTypeId,_tmpPinURL,_tmpIconURL);
            _item.setId(_cursor.getInt(_cursorIndexOfId));
            final int _tmpIsPredictable;
            // No null check is made here; the value is read straight into an int.
            _tmpIsPredictable = _cursor.getInt(_cursorIndexOfIsPredictable);
            _item.setIsPredictable(_tmpIsPredictable);
            final int _tmpAllowsWind;
            _tmpAllowsWind = _cursor.getInt(_cursorIndexOfAllowsWind);
            _item.setAllowsWind(_tmpAllowsWind);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed on every run, even when building the list throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Hands the pooled query back only when the Callable is garbage-collected, since every
        // re-run of the LiveData needs the query.
        _statement.release();
      }
    });
  }

  @Override
  public MarkerType findByUserPinTypeID(final String userPinTypeID) {
    final String _sql = "SELECT * FROM pin_type_table WHERE user_pin_type_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Binding null produces user_pin_type_id = NULL, which SQL never treats as true, so a null
    // argument always returns null.
    if (userPinTypeID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userPinTypeID);
    }
    __db.assertNotSuspendingTransaction();
    // Runs at once on the caller's thread, unlike getAllMarkerTypes.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPinTypeCount = CursorUtil.getColumnIndexOrThrow(_cursor, "pin_type_count");
      final int _cursorIndexOfUserPinTypeID = CursorUtil.getColumnIndexOrThrow(_cursor, "user_pin_type_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfPinImage = CursorUtil.getColumnIndexOrThrow(_cursor, "pin_image");
      final int _cursorIndexOfIsPredictable = CursorUtil.getColumnIndexOrThrow(_cursor, "is_predictable");
      final int _cursorIndexOfSportTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "sport_type_id");
      final int _cursorIndexOfPinURL = CursorUtil.getColumnIndexOrThrow(_cursor, "pin_url");
      final int _cursorIndexOfIconURL = CursorUtil.getColumnIndexOrThrow(_cursor, "icon_url");
      final int _cursorIndexOfAllowsWind = CursorUtil.getColumnIndexOrThrow(_cursor, "allows_wind");
      final MarkerType _result;
      // Only the first row is read. If several rows share the id, the query sets no order for
      // which one comes back.
      if(_cursor.moveToFirst()) {
        final Double _tmpPinTypeCount;
        if (_cursor.isNull(_cursorIndexOfPinTypeCount)) {
          _tmpPinTypeCount = null;
        } else {
          _tmpPinTypeCount = _cursor.getDouble(_cursorIndexOfPinTypeCount);
        }
        final String _tmpUserPinTypeID;
        if (_cursor.isNull(_cursorIndexOfUserPinTypeID)) {
          _tmpUserPinTypeID = null;
        } else {
          _tmpUserPinTypeID = _cursor.getString(_cursorIndexOfUserPinTypeID);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpPinImage;
        if (_cursor.isNull(_cursorIndexOfPinImage)) {
          _tmpPinImage = null;
        } else {
          _tmpPinImage = _cursor.getString(_cursorIndexOfPinImage);
        }
        final Double _tmpSportTypeId;
        if (_cursor.isNull(_cursorIndexOfSportTypeId)) {
          _tmpSportTypeId = null;
        } else {
          _tmpSportTypeId = _cursor.getDouble(_cursorIndexOfSportTypeId);
        }
        final String _tmpPinURL;
        if (_cursor.isNull(_cursorIndexOfPinURL)) {
          _tmpPinURL = null;
        } else {
          _tmpPinURL = _cursor.getString(_cursorIndexOfPinURL);
        }
        final String _tmpIconURL;
        if (_cursor.isNull(_cursorIndexOfIconURL)) {
          _tmpIconURL = null;
        } else {
          _tmpIconURL = _cursor.getString(_cursorIndexOfIconURL);
        }
        _result = new MarkerType(_tmpPinTypeCount,_tmpUserPinTypeID,_tmpName,_tmpPinImage,_tmpSportTypeId,_tmpPinURL,_tmpIconURL);
        _result.setId(_cursor.getInt(_cursorIndexOfId));
        final int _tmpIsPredictable;
        _tmpIsPredictable = _cursor.getInt(_cursorIndexOfIsPredictable);
        _result.setIsPredictable(_tmpIsPredictable);
        final int _tmpAllowsWind;
        _tmpAllowsWind = _cursor.getInt(_cursorIndexOfAllowsWind);
        _result.setAllowsWind(_tmpAllowsWind);
      } else {
        // No matching row gives null, not an exception.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // This query object is used once, so it returns to the pool as soon as the cursor is closed.
      _statement.release();
    }
  }

  /**
   * This DAO needs no type converters, because every column maps to a String, a Double or an int.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
