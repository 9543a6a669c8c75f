/*
 * Implements HuntAreaDao with Room over huntarea_table, whose two columns are a string id and
 * pinGroup, a PinGroup stored as a string through HuntWiseConverters. Each write begins a
 * transaction, runs an adapter or shared statement, marks success and ends in finally. A thrown
 * exception therefore ends the transaction without success and the change is rolled back. The two
 * reads return LiveData from the invalidation tracker, which reruns their query whenever
 * huntarea_table changes.
 */
package com.obdatec.app.pinGroups;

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

import com.obdatec.app.data.HuntWiseConverters;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class HuntAreaDao_Impl implements HuntAreaDao {
  private final RoomDatabase __db;

  // Uses INSERT OR REPLACE, so inserting an id that already exists overwrites that row instead of
  // failing.
  private final EntityInsertionAdapter<HuntArea> __insertionAdapterOfHuntArea;

  private final EntityDeletionOrUpdateAdapter<HuntArea> __deletionAdapterOfHuntArea;

  private final EntityDeletionOrUpdateAdapter<HuntArea> __updateAdapterOfHuntArea;

  // One converter is shared by the insert, update and read paths, so its string form of a PinGroup
  // must round-trip through toPinGroup.
  private final HuntWiseConverters huntWiseConverters = new HuntWiseConverters();

  // Shared statements are compiled once and reused; each use must acquire and then release in the
  // same method.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllHuntAreas;

  private final SharedSQLiteStatement __preparedStmtOfDeleteHuntArea;

  public HuntAreaDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfHuntArea = new EntityInsertionAdapter<HuntArea>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `huntarea_table` (`id`,`pinGroup`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HuntArea value) {
        // A null id is bound as SQL NULL rather than throwing.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        final String _tmp;
        // A null result from the converter is stored as a NULL column.
        _tmp = huntWiseConverters.fromPinGroup(value.getPinGroup());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
      }
    };
    this.__deletionAdapterOfHuntArea = new EntityDeletionOrUpdateAdapter<HuntArea>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `huntarea_table` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HuntArea value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
    this.__updateAdapterOfHuntArea = new EntityDeletionOrUpdateAdapter<HuntArea>(__db) {
      @Override
      public String createQuery() {
        // The id is bound both as the new value and as the match key, so the row is found by its
        // current id and the key never changes; no matching row means nothing is updated.
        return "UPDATE OR ABORT `huntarea_table` SET `id` = ?,`pinGroup` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HuntArea value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        final String _tmp;
        _tmp = huntWiseConverters.fromPinGroup(value.getPinGroup());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        // The third parameter is the WHERE key, the same id as parameter one.
        if (value.getId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getId());
        }
      }
    };
    this.__preparedStmtOfDeleteAllHuntAreas = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every row is removed.
        final String _query = "DELETE FROM huntarea_table";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteHuntArea = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM huntarea_table WHERE id = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final HuntArea huntArea) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfHuntArea.insert(huntArea);
      // Success must be marked before endTransaction commits; if insert throws, this line is
      // skipped and the finally block rolls back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<HuntArea> huntAreas) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list goes in one transaction, so either every item is written or none is.
      __insertionAdapterOfHuntArea.insert(huntAreas);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final HuntArea huntArea) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Deletes by id only; an entity whose id matches no row changes nothing.
      __deletionAdapterOfHuntArea.handle(huntArea);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final HuntArea huntArea) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfHuntArea.handle(huntArea);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllHuntAreas() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in finally after it ends, so
    // it goes back to reuse even when execution fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllHuntAreas.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllHuntAreas.release(_stmt);
    }
  }

  @Override
  public void deleteHuntArea(final String pinGroupId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteHuntArea.acquire();
    // The parameter is bound to the id column despite its name.
    int _argIndex = 1;
    // Binding NULL gives WHERE id = NULL, which in SQL matches no row, so a null argument deletes
    // nothing.
    if (pinGroupId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, pinGroupId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteHuntArea.release(_stmt);
    }
  }

  @Override
  public LiveData<HuntArea> getLocation() {
    // There is no ORDER BY, so with several rows the one returned is whichever SQLite yields
    // first.
    final String _sql = "SELECT * FROM huntarea_table LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The callable reruns on each change to huntarea_table; false means the query is not wrapped
    // in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"huntarea_table"}, false, new Callable<HuntArea>() {
      @Override
      public HuntArea call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Throws if the result set lacks the column, rather than reading a wrong index.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPinGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "pinGroup");
          final HuntArea _result;
          // An empty table makes the LiveData emit null instead of throwing.
          if(_cursor.moveToFirst()) {
            _result = new HuntArea();
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            _result.setId(_tmpId);
            final PinGroup _tmpPinGroup;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfPinGroup)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfPinGroup);
            }
            // A NULL column passes null to the converter, so what PinGroup, if any, comes out is
            // up to the converter.
            _tmpPinGroup = huntWiseConverters.toPinGroup(_tmp);
            _result.setPinGroup(_tmpPinGroup);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The query object is reused on every rerun, so it is released only when the callable itself
      // is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<HuntArea>> getAllHuntAreas() {
    final String _sql = "SELECT * FROM huntarea_table";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"huntarea_table"}, false, new Callable<List<HuntArea>>() {
      @Override
      public List<HuntArea> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPinGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "pinGroup");
          // Sized to the row count; an empty table yields an empty list, never null.
          final List<HuntArea> _result = new ArrayList<HuntArea>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final HuntArea _item;
            _item = new HuntArea();
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            _item.setId(_tmpId);
            final PinGroup _tmpPinGroup;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfPinGroup)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfPinGroup);
            }
            _tmpPinGroup = huntWiseConverters.toPinGroup(_tmp);
            _item.setPinGroup(_tmpPinGroup);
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

  // Returns an empty list, declaring no converter that has to be supplied from outside.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
