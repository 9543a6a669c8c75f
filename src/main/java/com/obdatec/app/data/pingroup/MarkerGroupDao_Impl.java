/*
 * Stores, finds and watches MarkerGroup rows in the local pin_group_table through Room's
 * RoomDatabase. Insert, update and delete each run one prepared statement inside their own
 * transaction, so a failure rolls the change back. The two find methods make one blocking query
 * and map the first row onto a new MarkerGroup, field by field. getAllMarkerGroups returns
 * LiveData that runs its query again whenever Room reports that pin_group_table changed. The
 * constructor builds all write statements once, and every method shares the one database held in
 * __db.
 */
package com.obdatec.app.data.pingroup;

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

import com.obdatec.app.models.MarkerGroup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room implementation of MarkerGroupDao over pin_group_table, with the column names and order that
 * MarkerDatabase_Impl creates (boundsString is the bounds column). Rows are read through the no-arg
 * constructor and the setters.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MarkerGroupDao_Impl implements MarkerGroupDao {
  // Database that every statement and query here runs against. Its transactions and invalidation
  // tracker tie writes to the LiveData that getAllMarkerGroups returns.
  private final RoomDatabase __db;

  // Reusable INSERT for one MarkerGroup. Its bind order must match the column list in its SQL,
  // position for position.
  private final EntityInsertionAdapter<MarkerGroup> __insertionAdapterOfMarkerGroup;

  // Reusable DELETE that reads only the id of the MarkerGroup it is given.
  private final EntityDeletionOrUpdateAdapter<MarkerGroup> __deletionAdapterOfMarkerGroup;

  // Reusable full-row UPDATE. It binds all seventeen columns, then binds the id once more for the
  // WHERE clause.
  private final EntityDeletionOrUpdateAdapter<MarkerGroup> __updateAdapterOfMarkerGroup;

  // Shared statement behind deleteAllMarkerGroups. It is acquired and released around each use
  // rather than compiled each time.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllMarkerGroups;

  // Builds every write statement up front so each call can reuse them. The statement text is only
  // compiled when first used.
  public MarkerGroupDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMarkerGroup = new EntityInsertionAdapter<MarkerGroup>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into SQL NULL, so a MarkerGroup whose id was never set is
        // not stored with the literal key 0. OR ABORT means a row that breaks a constraint, such
        // as a duplicate id, makes the statement fail. That throws out of insert before the
        // transaction is marked successful.
        return "INSERT OR ABORT INTO `pin_group_table` (`id`,`slug`,`user_pin_group_id`,`user_id`,`name`,`bounds`,`offlineBounds`,`latitude`,`longitude`,`created_ts`,`sport_type_id`,`city_id`,`is_online`,`species_id`,`shape`,`pin_count`,`last_modified_ts`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MarkerGroup value) {
        // id is a primitive int, so it is always bound as a number. A value of 0 is then nulled by
        // the SQL above.
        stmt.bindLong(1, value.getId());
        // Each nullable field is bound as SQL NULL when absent, because the statement cannot take
        // a Java null through bindString.
        if (value.getSlug() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSlug());
        }
        if (value.getUserPinGroupId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUserPinGroupId());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getUserId());
        }
        if (value.getName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getName());
        }
        // Position 6 is the bounds column. The value comes from getBoundsString, so the Java name
        // and the column name differ here.
        if (value.getBoundsString() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getBoundsString());
        }
        if (value.getOfflineBounds() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getOfflineBounds());
        }
        // Latitude and longitude are boxed Doubles, so an unknown position is kept as NULL rather
        // than 0.0.
        if (value.getLatitude() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindDouble(8, value.getLatitude());
        }
        if (value.getLongitude() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindDouble(9, value.getLongitude());
        }
        if (value.getCreatedTs() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getCreatedTs());
        }
        if (value.getSportTypeId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getSportTypeId());
        }
        if (value.getCityId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getCityId());
        }
        // is_online comes from an int getter and so is never NULL. Stored and read back, 1 stays 1
        // and 0 stays 0.
        stmt.bindLong(13, value.getIsOnline());
        if (value.getSpeciesId() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getSpeciesId());
        }
        if (value.getShape() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getShape());
        }
        // pin_count is written with bindDouble, and the find methods read it back with getDouble
        // into a Double. A count of 12 therefore travels as 12.0.
        if (value.getPinCount() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindDouble(16, value.getPinCount());
        }
        if (value.getLastModifiedTs() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getLastModifiedTs());
        }
      }
    };
    this.__deletionAdapterOfMarkerGroup = new EntityDeletionOrUpdateAdapter<MarkerGroup>(__db) {
      @Override
      public String createQuery() {
        // Matches on id alone. The other fields of the passed MarkerGroup do not matter, and an id
        // with no row deletes nothing without error.
        return "DELETE FROM `pin_group_table` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MarkerGroup value) {
        // Only the key is bound, because the WHERE clause is the only place the statement has a
        // parameter.
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfMarkerGroup = new EntityDeletionOrUpdateAdapter<MarkerGroup>(__db) {
      @Override
      public String createQuery() {
        // Rewrites every column of the row whose id matches. Fields left null in the object
        // overwrite stored values with NULL. If no row has that id, nothing changes.
        return "UPDATE OR ABORT `pin_group_table` SET `id` = ?,`slug` = ?,`user_pin_group_id` = ?,`user_id` = ?,`name` = ?,`bounds` = ?,`offlineBounds` = ?,`latitude` = ?,`longitude` = ?,`created_ts` = ?,`sport_type_id` = ?,`city_id` = ?,`is_online` = ?,`species_id` = ?,`shape` = ?,`pin_count` = ?,`last_modified_ts` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MarkerGroup value) {
        // Positions 1 to 17 follow the same order as the insert binding. Any column added to one
        // must be added to both.
        stmt.bindLong(1, value.getId());
        if (value.getSlug() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSlug());
        }
        if (value.getUserPinGroupId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUserPinGroupId());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getUserId());
        }
        if (value.getName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getName());
        }
        if (value.getBoundsString() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getBoundsString());
        }
        if (value.getOfflineBounds() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getOfflineBounds());
        }
        if (value.getLatitude() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindDouble(8, value.getLatitude());
        }
        if (value.getLongitude() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindDouble(9, value.getLongitude());
        }
        if (value.getCreatedTs() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getCreatedTs());
        }
        if (value.getSportTypeId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getSportTypeId());
        }
        if (value.getCityId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getCityId());
        }
        stmt.bindLong(13, value.getIsOnline());
        if (value.getSpeciesId() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getSpeciesId());
        }
        if (value.getShape() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getShape());
        }
        if (value.getPinCount() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindDouble(16, value.getPinCount());
        }
        if (value.getLastModifiedTs() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getLastModifiedTs());
        }
        // Position 18 is the WHERE id. It takes the same getId as position 1, so update can only
        // rewrite an existing row in place and can never change its key.
        stmt.bindLong(18, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAllMarkerGroups = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every group row is removed in one statement.
        final String _query = "DELETE FROM pin_group_table";
        return _query;
      }
    };
  }

  @Override
  public void insert(final MarkerGroup markerGroup) {
    // Fails fast if called inside a suspending Room transaction, where this blocking call would
    // run outside that transaction.
    __db.assertNotSuspendingTransaction();
    // Wraps the single insert in a transaction. If a caller is already in one, this nests in it
    // and the commit waits for the outer end.
    __db.beginTransaction();
    try {
      __insertionAdapterOfMarkerGroup.insert(markerGroup);
      // Marks success only after the adapter returns. An exception from a constraint skips this
      // line and the change is rolled back.
      __db.setTransactionSuccessful();
    } finally {
      // Runs even on failure so the transaction is always closed. Without it the connection would
      // stay locked in an open transaction.
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final MarkerGroup markerGroup) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the id and runs the DELETE once for this one object.
      __deletionAdapterOfMarkerGroup.handle(markerGroup);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final MarkerGroup markerGroup) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the full-row UPDATE for this object's id in the same commit-or-roll-back pattern as
      // insert.
      __updateAdapterOfMarkerGroup.handle(markerGroup);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllMarkerGroups() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is taken before the transaction begins and handed back in finally, so
    // the next caller can reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllMarkerGroups.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release comes after endTransaction so the statement is not returned to the pool while its
      // transaction is still open.
      __preparedStmtOfDeleteAllMarkerGroups.release(_stmt);
    }
  }

  @Override
  public MarkerGroup findBySlug(final String slug) {
    // There is no ORDER BY and no LIMIT. If several rows share a slug, the method returns
    // whichever row the cursor yields first.
    final String _sql = "SELECT * FROM pin_group_table WHERE slug = ?";
    // A pooled query with one parameter. It must be released in finally, or the pool entry is
    // lost.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null slug binds SQL NULL. In SQL, slug = NULL is never true, so the query returns no row
    // and the method returns null.
    if (slug == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, slug);
    }
    __db.assertNotSuspendingTransaction();
    // Runs synchronously on the caller's thread and returns a cursor over the whole result. That
    // cursor is closed in finally.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Looks up each column by name rather than by position, so the mapping survives a change in
      // column order. A missing column throws here.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "slug");
      final int _cursorIndexOfUserPinGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_pin_group_id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfBounds = CursorUtil.getColumnIndexOrThrow(_cursor, "bounds");
      final int _cursorIndexOfOfflineBounds = CursorUtil.getColumnIndexOrThrow(_cursor, "offlineBounds");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfCreatedTs = CursorUtil.getColumnIndexOrThrow(_cursor, "created_ts");
      final int _cursorIndexOfSportTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "sport_type_id");
      final int _cursorIndexOfCityId = CursorUtil.getColumnIndexOrThrow(_cursor, "city_id");
      final int _cursorIndexOfIsOnline = CursorUtil.getColumnIndexOrThrow(_cursor, "is_online");
      final int _cursorIndexOfSpeciesId = CursorUtil.getColumnIndexOrThrow(_cursor, "species_id");
      final int _cursorIndexOfShape = CursorUtil.getColumnIndexOrThrow(_cursor, "shape");
      final int _cursorIndexOfPinCount = CursorUtil.getColumnIndexOrThrow(_cursor, "pin_count");
      final int _cursorIndexOfLastModifiedTs = CursorUtil.getColumnIndexOrThrow(_cursor, "last_modified_ts");
      final MarkerGroup _result;
      // Only the first row is mapped. An empty result skips the block and returns null instead of
      // throwing.
      if(_cursor.moveToFirst()) {
        _result = new MarkerGroup();
        final int _tmpId;
        // id is read straight into an int without a null check, because the insert side always
        // stores a number or lets nullif give it a key.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpSlug;
        if (_cursor.isNull(_cursorIndexOfSlug)) {
          _tmpSlug = null;
        } else {
          _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
        }
        _result.setSlug(_tmpSlug);
        final String _tmpUserPinGroupId;
        if (_cursor.isNull(_cursorIndexOfUserPinGroupId)) {
          _tmpUserPinGroupId = null;
        } else {
          _tmpUserPinGroupId = _cursor.getString(_cursorIndexOfUserPinGroupId);
        }
        _result.setUserPinGroupId(_tmpUserPinGroupId);
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        _result.setUserId(_tmpUserId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _result.setName(_tmpName);
        final String _tmpBounds;
        if (_cursor.isNull(_cursorIndexOfBounds)) {
          _tmpBounds = null;
        } else {
          _tmpBounds = _cursor.getString(_cursorIndexOfBounds);
        }
        // The bounds column is handed to setBoundsString, matching the binding at position 6 of
        // the write statements.
        _result.setBoundsString(_tmpBounds);
        final String _tmpOfflineBounds;
        if (_cursor.isNull(_cursorIndexOfOfflineBounds)) {
          _tmpOfflineBounds = null;
        } else {
          _tmpOfflineBounds = _cursor.getString(_cursorIndexOfOfflineBounds);
        }
        _result.setOfflineBounds(_tmpOfflineBounds);
        // A NULL latitude stays null in the object instead of becoming 0.0, so an unset position
        // can be told apart from the equator.
        final Double _tmpLatitude;
        if (_cursor.isNull(_cursorIndexOfLatitude)) {
          _tmpLatitude = null;
        } else {
          _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
        }
        _result.setLatitude(_tmpLatitude);
        final Double _tmpLongitude;
        if (_cursor.isNull(_cursorIndexOfLongitude)) {
          _tmpLongitude = null;
        } else {
          _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
        }
        _result.setLongitude(_tmpLongitude);
        final String _tmpCreatedTs;
        if (_cursor.isNull(_cursorIndexOfCreatedTs)) {
          _tmpCreatedTs = null;
        } else {
          _tmpCreatedTs = _cursor.getString(_cursorIndexOfCreatedTs);
        }
        _result.setCreatedTs(_tmpCreatedTs);
        final String _tmpSportTypeId;
        if (_cursor.isNull(_cursorIndexOfSportTypeId)) {
          _tmpSportTypeId = null;
        } else {
          _tmpSportTypeId = _cursor.getString(_cursorIndexOfSportTypeId);
        }
        _result.setSportTypeId(_tmpSportTypeId);
        final String _tmpCityId;
        if (_cursor.isNull(_cursorIndexOfCityId)) {
          _tmpCityId = null;
        } else {
          _tmpCityId = _cursor.getString(_cursorIndexOfCityId);
        }
        _result.setCityId(_tmpCityId);
        final int _tmpIsOnline;
        // is_online is read without a null check, in line with the write side, which never binds
        // it as NULL.
        _tmpIsOnline = _cursor.getInt(_cursorIndexOfIsOnline);
        _result.setIsOnline(_tmpIsOnline);
        final String _tmpSpeciesId;
        if (_cursor.isNull(_cursorIndexOfSpeciesId)) {
          _tmpSpeciesId = null;
        } else {
          _tmpSpeciesId = _cursor.getString(_cursorIndexOfSpeciesId);
        }
        _result.setSpeciesId(_tmpSpeciesId);
        final String _tmpShape;
        if (_cursor.isNull(_cursorIndexOfShape)) {
          _tmpShape = null;
        } else {
          _tmpShape = _cursor.getString(_cursorIndexOfShape);
        }
        _result.setShape(_tmpShape);
        final Double _tmpPinCount;
        if (_cursor.isNull(_cursorIndexOfPinCount)) {
          _tmpPinCount = null;
        } else {
          // pin_count is read as a Double to match bindDouble on the write side. A stored 12.0
          // comes back as the Double 12.0.
          _tmpPinCount = _cursor.getDouble(_cursorIndexOfPinCount);
        }
        _result.setPinCount(_tmpPinCount);
        final String _tmpLastModifiedTs;
        if (_cursor.isNull(_cursorIndexOfLastModifiedTs)) {
          _tmpLastModifiedTs = null;
        } else {
          _tmpLastModifiedTs = _cursor.getString(_cursorIndexOfLastModifiedTs);
        }
        _result.setLastModifiedTs(_tmpLastModifiedTs);
      } else {
        // No matching row gives null, so callers must null-check the result before use.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the statement goes back to the pool. Both run whether mapping
      // succeeds or throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public MarkerGroup findByUserPinGroupId(final String userPinGroupId) {
    // Same lookup as findBySlug, keyed on user_pin_group_id. It has the same first-row-only and
    // null-on-miss behavior.
    final String _sql = "SELECT * FROM pin_group_table WHERE user_pin_group_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL, which no row can equal under SQL comparison. The result is then always
    // null.
    if (userPinGroupId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userPinGroupId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "slug");
      final int _cursorIndexOfUserPinGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_pin_group_id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfBounds = CursorUtil.getColumnIndexOrThrow(_cursor, "bounds");
      final int _cursorIndexOfOfflineBounds = CursorUtil.getColumnIndexOrThrow(_cursor, "offlineBounds");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfCreatedTs = CursorUtil.getColumnIndexOrThrow(_cursor, "created_ts");
      final int _cursorIndexOfSportTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "sport_type_id");
      final int _cursorIndexOfCityId = CursorUtil.getColumnIndexOrThrow(_cursor, "city_id");
      final int _cursorIndexOfIsOnline = CursorUtil.getColumnIndexOrThrow(_cursor, "is_online");
      final int _cursorIndexOfSpeciesId = CursorUtil.getColumnIndexOrThrow(_cursor, "species_id");
      final int _cursorIndexOfShape = CursorUtil.getColumnIndexOrThrow(_cursor, "shape");
      final int _cursorIndexOfPinCount = CursorUtil.getColumnIndexOrThrow(_cursor, "pin_count");
      final int _cursorIndexOfLastModifiedTs = CursorUtil.getColumnIndexOrThrow(_cursor, "last_modified_ts");
      final MarkerGroup _result;
      // Maps the first row into a new MarkerGroup through its setters. Any further rows with the
      // same user_pin_group_id are ignored.
      if(_cursor.moveToFirst()) {
        _result = new MarkerGroup();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpSlug;
        if (_cursor.isNull(_cursorIndexOfSlug)) {
          _tmpSlug = null;
        } else {
          _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
        }
        _result.setSlug(_tmpSlug);
        final String _tmpUserPinGroupId;
        if (_cursor.isNull(_cursorIndexOfUserPinGroupId)) {
          _tmpUserPinGroupId = null;
        } else {
          _tmpUserPinGroupId = _cursor.getString(_cursorIndexOfUserPinGroupId);
        }
        _result.setUserPinGroupId(_tmpUserPinGroupId);
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        _result.setUserId(_tmpUserId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _result.setName(_tmpName);
        final String _tmpBounds;
        if (_cursor.isNull(_cursorIndexOfBounds)) {
          _tmpBounds = null;
        } else {
          _tmpBounds = _cursor.getString(_cursorIndexOfBounds);
        }
        _result.setBoundsString(_tmpBounds);
        final String _tmpOfflineBounds;
        if (_cursor.isNull(_cursorIndexOfOfflineBounds)) {
          _tmpOfflineBounds = null;
        } else {
          _tmpOfflineBounds = _cursor.getString(_cursorIndexOfOfflineBounds);
        }
        _result.setOfflineBounds(_tmpOfflineBounds);
        final Double _tmpLatitude;
        if (_cursor.isNull(_cursorIndexOfLatitude)) {
          _tmpLatitude = null;
        } else {
          _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
        }
        _result.setLatitude(_tmpLatitude);
        final Double _tmpLongitude;
        if (_cursor.isNull(_cursorIndexOfLongitude)) {
          _tmpLongitude = null;
        } else {
          _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
        }
        _result.setLongitude(_tmpLongitude);
        final String _tmpCreatedTs;
        if (_cursor.isNull(_cursorIndexOfCreatedTs)) {
          _tmpCreatedTs = null;
        } else {
          _tmpCreatedTs = _cursor.getString(_cursorIndexOfCreatedTs);
        }
        _result.setCreatedTs(_tmpCreatedTs);
        final String _tmpSportTypeId;
        if (_cursor.isNull(_cursorIndexOfSportTypeId)) {
          _tmpSportTypeId = null;
        } else {
          _tmpSportTypeId = _cursor.getString(_cursorIndexOfSportTypeId);
        }
        _result.setSportTypeId(_tmpSportTypeId);
        final String _tmpCityId;
        if (_cursor.isNull(_cursorIndexOfCityId)) {
          _tmpCityId = null;
        } else {
          _tmpCityId = _cursor.getString(_cursorIndexOfCityId);
        }
        _result.setCityId(_tmpCityId);
        final int _tmpIsOnline;
        _tmpIsOnline = _cursor.getInt(_cursorIndexOfIsOnline);
        _result.setIsOnline(_tmpIsOnline);
        final String _tmpSpeciesId;
        if (_cursor.isNull(_cursorIndexOfSpeciesId)) {
          _tmpSpeciesId = null;
        } else {
          _tmpSpeciesId = _cursor.getString(_cursorIndexOfSpeciesId);
        }
        _result.setSpeciesId(_tmpSpeciesId);
        final String _tmpShape;
        if (_cursor.isNull(_cursorIndexOfShape)) {
          _tmpShape = null;
        } else {
          _tmpShape = _cursor.getString(_cursorIndexOfShape);
        }
        _result.setShape(_tmpShape);
        final Double _tmpPinCount;
        if (_cursor.isNull(_cursorIndexOfPinCount)) {
          _tmpPinCount = null;
        } else {
          _tmpPinCount = _cursor.getDouble(_cursorIndexOfPinCount);
        }
        _result.setPinCount(_tmpPinCount);
        final String _tmpLastModifiedTs;
        if (_cursor.isNull(_cursorIndexOfLastModifiedTs)) {
          _tmpLastModifiedTs = null;
        } else {
          _tmpLastModifiedTs = _cursor.getString(_cursorIndexOfLastModifiedTs);
        }
        _result.setLastModifiedTs(_tmpLastModifiedTs);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<MarkerGroup>> getAllMarkerGroups() {
    // Newest ids come first. Stored ids 3, 7 and 5 are returned as 7, 5, 3.
    final String _sql = "SELECT * FROM pin_group_table ORDER BY id DESC";
    // The statement is acquired once here and reused by every run of the Callable below. It is
    // released only in finalize, not after each run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The tracker reruns the Callable whenever pin_group_table is invalidated, for example after
    // insert, update, delete or deleteAllMarkerGroups commit. false means the query is not run
    // inside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"pin_group_table"}, false, new Callable<List<MarkerGroup>>() {
      @Override
      public List<MarkerGroup> call() throws Exception {
        // Runs on the thread Room picks for LiveData, each time the data must be refreshed, and
        // opens a new cursor on each run.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "slug");
          final int _cursorIndexOfUserPinGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_pin_group_id");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfBounds = CursorUtil.getColumnIndexOrThrow(_cursor, "bounds");
          final int _cursorIndexOfOfflineBounds = CursorUtil.getColumnIndexOrThrow(_cursor, "offlineBounds");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfCreatedTs = CursorUtil.getColumnIndexOrThrow(_cursor, "created_ts");
          final int _cursorIndexOfSportTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "sport_type_id");
          final int _cursorIndexOfCityId = CursorUtil.getColumnIndexOrThrow(_cursor, "city_id");
          final int _cursorIndexOfIsOnline = CursorUtil.getColumnIndexOrThrow(_cursor, "is_online");
          final int _cursorIndexOfSpeciesId = CursorUtil.getColumnIndexOrThrow(_cursor, "species_id");
          final int _cursorIndexOfShape = CursorUtil.getColumnIndexOrThrow(_cursor, "shape");
          final int _cursorIndexOfPinCount = CursorUtil.getColumnIndexOrThrow(_cursor, "pin_count");
          final int _cursorIndexOfLastModifiedTs = CursorUtil.getColumnIndexOrThrow(_cursor, "last_modified_ts");
          // The list is sized to the row count up front. An empty table yields an empty list,
          // never null.
          final List<MarkerGroup> _result = new ArrayList<MarkerGroup>(_cursor.getCount());
          // Unlike the find methods, this loop maps every row in cursor order, which is id DESC
          // from the SQL.
          while(_cursor.moveToNext()) {
            final MarkerGroup _item;
            _item = new MarkerGroup();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpSlug;
            if (_cursor.isNull(_cursorIndexOfSlug)) {
              _tmpSlug = null;
            } else {
              _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
            }
            _item.setSlug(_tmpSlug);
            final String _tmpUserPinGroupId;
            if (_cursor.isNull(_cursorIndexOfUserPinGroupId)) {
              _tmpUserPinGroupId = null;
            } else {
              _tmpUserPinGroupId = _cursor.getString(_cursorIndexOfUserPinGroupId);
            }
            _item.setUserPinGroupId(_tmpUserPinGroupId);
            final String _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            }
            _item.setUserId(_tmpUserId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item.setName(_tmpName);
            final String _tmpBounds;
            if (_cursor.isNull(_cursorIndexOfBounds)) {
              _tmpBounds = null;
            } else {
              _tmpBounds = _cursor.getString(_cursorIndexOfBounds);
            }
            _item.setBoundsString(_tmpBounds);
            final String _tmpOfflineBounds;
            if (_cursor.isNull(_cursorIndexOfOfflineBounds)) {
              _tmpOfflineBounds = null;
            } else {
              _tmpOfflineBounds = _cursor.getString(_cursorIndexOfOfflineBounds);
            }
            _item.setOfflineBounds(_tmpOfflineBounds);
            final Double _tmpLatitude;
            if (_cursor.isNull(_cursorIndexOfLatitude)) {
              _tmpLatitude = null;
            } else {
              _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
            }
            _item.setLatitude(_tmpLatitude);
            final Double _tmpLongitude;
            if (_cursor.isNull(_cursorIndexOfLongitude)) {
              _tmpLongitude = null;
            } else {
              _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
            }
            _item.setLongitude(_tmpLongitude);
            final String _tmpCreatedTs;
            if (_cursor.isNull(_cursorIndexOfCreatedTs)) {
              _tmpCreatedTs = null;
            } else {
              _tmpCreatedTs = _cursor.getString(_cursorIndexOfCreatedTs);
            }
            _item.setCreatedTs(_tmpCreatedTs);
            final String _tmpSportTypeId;
            if (_cursor.isNull(_cursorIndexOfSportTypeId)) {
              _tmpSportTypeId = null;
            } else {
              _tmpSportTypeId = _cursor.getString(_cursorIndexOfSportTypeId);
            }
            _item.setSportTypeId(_tmpSportTypeId);
            final String _tmpCityId;
            if (_cursor.isNull(_cursorIndexOfCityId)) {
              _tmpCityId = null;
            } else {
              _tmpCityId = _cursor.getString(_cursorIndexOfCityId);
            }
            _item.setCityId(_tmpCityId);
            final int _tmpIsOnline;
            _tmpIsOnline = _cursor.getInt(_cursorIndexOfIsOnline);
            _item.setIsOnline(_tmpIsOnline);
            final String _tmpSpeciesId;
            if (_cursor.isNull(_cursorIndexOfSpeciesId)) {
              _tmpSpeciesId = null;
            } else {
              _tmpSpeciesId = _cursor.getString(_cursorIndexOfSpeciesId);
            }
            _item.setSpeciesId(_tmpSpeciesId);
            final String _tmpShape;
            if (_cursor.isNull(_cursorIndexOfShape)) {
              _tmpShape = null;
            } else {
              _tmpShape = _cursor.getString(_cursorIndexOfShape);
            }
            _item.setShape(_tmpShape);
            final Double _tmpPinCount;
            if (_cursor.isNull(_cursorIndexOfPinCount)) {
              _tmpPinCount = null;
            } else {
              _tmpPinCount = _cursor.getDouble(_cursorIndexOfPinCount);
            }
            _item.setPinCount(_tmpPinCount);
            final String _tmpLastModifiedTs;
            if (_cursor.isNull(_cursorIndexOfLastModifiedTs)) {
              _tmpLastModifiedTs = null;
            } else {
              _tmpLastModifiedTs = _cursor.getString(_cursorIndexOfLastModifiedTs);
            }
            _item.setLastModifiedTs(_tmpLastModifiedTs);
            _result.add(_item);
          }
          // Each run returns a new list. Observers get a new object rather than a changed one.
          return _result;
        } finally {
          // Only the cursor is closed per run. The statement must outlive the run because the
          // LiveData can run the query again.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Releases the pooled statement only when this Callable is reclaimed by the garbage
        // collector, that is, once the LiveData is no longer reachable.
        _statement.release();
      }
    });
  }

  // Returns an empty list because every mapped field is a primitive, String or Double that SQLite
  // stores directly, so no type converter is needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
