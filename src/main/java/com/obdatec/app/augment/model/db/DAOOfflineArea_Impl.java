/*
 * Stores and reads offline pin-group rows in the db_offline_pin_group table through Room, mapping
 * each DBOfflinePinGroup object to 24 columns and back again. The constructor builds three entity
 * adapters (insert, delete by uid, update by uid) and one shared delete-everything statement. The
 * write methods wrap each of these in a begin, mark-successful, end transaction, so a throw rolls
 * the change back. The three read methods run select queries, look up each column's index by name,
 * and copy every column into a new DBOfflinePinGroup. The users column passes through the one
 * shared Converters instance in both directions. One reader returns a plain list for a user, one
 * returns a single match or null, and one returns a LiveData that re-queries when the table is
 * reported changed.
 */
package com.obdatec.app.augment.model.db;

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

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Silences unchecked and deprecation warnings for the whole class; it has no effect on behavior at
 * run time.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DAOOfflineArea_Impl implements DAOOfflineArea {
  // The database that every adapter, shared statement and query below is bound to; every write
  // method opens and ends its transaction on it.
  private final RoomDatabase __db;

  // Holds the INSERT for db_offline_pin_group and binds one DBOfflinePinGroup into its 24
  // placeholders each time insertOfflineArea runs.
  private final EntityInsertionAdapter<DBOfflinePinGroup> __insertionAdapterOfDBOfflinePinGroup;

  // Deletes by matching the uid alone; every other field of the object passed in is ignored when
  // choosing the row.
  private final EntityDeletionOrUpdateAdapter<DBOfflinePinGroup> __deletionAdapterOfDBOfflinePinGroup;

  // Rewrites all 24 columns of the row whose uid equals the object's uid, so fields left unset on
  // the object overwrite the stored values.
  private final EntityDeletionOrUpdateAdapter<DBOfflinePinGroup> __updateAdapterOfDBOfflinePinGroup;

  // Reusable compiled statement for deleteAll; every acquire must be matched by a release so the
  // statement can be handed out again on the next call.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // One converter instance for the users column, used by both write adapters when binding and by
  // all three readers when mapping rows, so text written and text read go through the same
  // conversion.
  private final Converters __converters = new Converters();

  // Builds every adapter and the shared statement once, up front, so each write method only has to
  // bind values and run them.
  public DAOOfflineArea_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The insert adapter: createQuery supplies the SQL text and bind fills it from one object.
    this.__insertionAdapterOfDBOfflinePinGroup = new EntityInsertionAdapter<DBOfflinePinGroup>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR ABORT makes a constraint violation, such as a key that already exists, abort
        // the statement and throw, and the caller's transaction then rolls back. nullif(?, 0)
        // stores a uid of 0 as NULL; if uid is an integer primary key, SQLite then assigns a fresh
        // key, so a new object left at uid 0 gets one chosen for it.
        return "INSERT OR ABORT INTO `db_offline_pin_group` (`uid`,`userPinGroupId`,`userId`,`name`,`boundsString`,`createdTs`,`latitude`,`longitude`,`sportTypeId`,`cityId`,`speciesId`,`slug`,`shape`,`area`,`acres`,`pinCount`,`position`,`isDownloadStatus`,`users`,`distanceToMapCenter`,`mapImageUrl`,`lastModifiedTs`,`progressValue`,`status`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Binds by position, so index k must match the k-th column named in createQuery; adding or
      // reordering a column means changing the SQL, this method, the update adapter and all three
      // readers together.
      @Override
      public void bind(SupportSQLiteStatement stmt, DBOfflinePinGroup value) {
        // uid is bound exactly as held; turning 0 into NULL is done by nullif in the SQL, not
        // here.
        stmt.bindLong(1, value.uid);
        // Every nullable text column follows this pattern: a null field is bound with bindNull
        // rather than being passed to bindString, so the column holds SQL NULL.
        if (value.getUserPinGroupId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUserPinGroupId());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUserId());
        }
        if (value.getName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getName());
        }
        if (value.getBoundsString() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getBoundsString());
        }
        if (value.getCreatedTs() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCreatedTs());
        }
        // Latitude and longitude have no null branch, unlike area or acres, so they are always
        // written as numbers.
        stmt.bindDouble(7, value.getLatitude());
        stmt.bindDouble(8, value.getLongitude());
        if (value.getSportTypeId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getSportTypeId());
        }
        if (value.getCityId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getCityId());
        }
        if (value.getSpeciesId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getSpeciesId());
        }
        if (value.getSlug() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getSlug());
        }
        if (value.getShape() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getShape());
        }
        // area, acres and pinCount are each checked for null and otherwise bound as doubles; a
        // pinCount of 12, for example, is stored as 12.0 and is read back as a Double.
        if (value.getArea() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindDouble(14, value.getArea());
        }
        if (value.getAcres() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindDouble(15, value.getAcres());
        }
        if (value.getPinCount() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindDouble(16, value.getPinCount());
        }
        // position and isDownloadStatus are bound as whole numbers with no null branch, so both
        // columns always get a value.
        stmt.bindLong(17, value.getPosition());
        stmt.bindLong(18, value.getIsDownloadStatus());
        // The users list is reduced to one string by the converter first; when the converter
        // yields null the column gets SQL NULL rather than a string.
        final String _tmp = __converters.fromOptionValuesList(value.getUsers());
        if (_tmp == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, _tmp);
        }
        // A null distance becomes SQL NULL, any other value a double, matching the boxed Double
        // the readers restore.
        if (value.getDistanceToMapCenter() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindDouble(20, value.getDistanceToMapCenter());
        }
        if (value.getMapImageUrl() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getMapImageUrl());
        }
        if (value.getLastModifiedTs() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getLastModifiedTs());
        }
        // progressValue is bound as an integer with no null check, so the column always receives a
        // number.
        stmt.bindLong(23, value.getProgressValue());
        // Booleans become integers: true binds 1 and false binds 0. The readers map any non-zero
        // stored value back to true, so only 0 reads as false.
        final int _tmp_1 = value.isStatus() ? 1 : 0;
        stmt.bindLong(24, _tmp_1);
      }
    };
    // The delete adapter binds just the key; handle uses it once per object passed in.
    this.__deletionAdapterOfDBOfflinePinGroup = new EntityDeletionOrUpdateAdapter<DBOfflinePinGroup>(__db) {
      @Override
      public String createQuery() {
        // Matching on uid alone means deleting an object whose uid is 0 or absent from the table
        // touches no rows and raises no error.
        return "DELETE FROM `db_offline_pin_group` WHERE `uid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DBOfflinePinGroup value) {
        // Only uid is bound because it is the sole placeholder in the DELETE.
        stmt.bindLong(1, value.uid);
      }
    };
    // The update adapter: same column binding as the insert, plus the key for the WHERE clause.
    this.__updateAdapterOfDBOfflinePinGroup = new EntityDeletionOrUpdateAdapter<DBOfflinePinGroup>(__db) {
      @Override
      public String createQuery() {
        // 25 placeholders: 24 for the SET list in column order, then one more for WHERE uid.
        // UPDATE OR ABORT makes a constraint violation throw rather than skip the row.
        return "UPDATE OR ABORT `db_offline_pin_group` SET `uid` = ?,`userPinGroupId` = ?,`userId` = ?,`name` = ?,`boundsString` = ?,`createdTs` = ?,`latitude` = ?,`longitude` = ?,`sportTypeId` = ?,`cityId` = ?,`speciesId` = ?,`slug` = ?,`shape` = ?,`area` = ?,`acres` = ?,`pinCount` = ?,`position` = ?,`isDownloadStatus` = ?,`users` = ?,`distanceToMapCenter` = ?,`mapImageUrl` = ?,`lastModifiedTs` = ?,`progressValue` = ?,`status` = ? WHERE `uid` = ?";
      }

      // Indices 1 to 24 repeat the insert binding exactly, so the two adapters must stay in step
      // whenever a column changes.
      @Override
      public void bind(SupportSQLiteStatement stmt, DBOfflinePinGroup value) {
        // uid is written back to itself; with uid 7, index 1 and index 25 both receive 7, and row
        // 7 is overwritten in place with its key unchanged.
        stmt.bindLong(1, value.uid);
        if (value.getUserPinGroupId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUserPinGroupId());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUserId());
        }
        if (value.getName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getName());
        }
        if (value.getBoundsString() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getBoundsString());
        }
        if (value.getCreatedTs() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCreatedTs());
        }
        stmt.bindDouble(7, value.getLatitude());
        stmt.bindDouble(8, value.getLongitude());
        if (value.getSportTypeId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getSportTypeId());
        }
        if (value.getCityId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getCityId());
        }
        if (value.getSpeciesId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getSpeciesId());
        }
        if (value.getSlug() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getSlug());
        }
        if (value.getShape() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getShape());
        }
        if (value.getArea() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindDouble(14, value.getArea());
        }
        if (value.getAcres() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindDouble(15, value.getAcres());
        }
        if (value.getPinCount() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindDouble(16, value.getPinCount());
        }
        stmt.bindLong(17, value.getPosition());
        stmt.bindLong(18, value.getIsDownloadStatus());
        final String _tmp = __converters.fromOptionValuesList(value.getUsers());
        if (_tmp == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, _tmp);
        }
        if (value.getDistanceToMapCenter() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindDouble(20, value.getDistanceToMapCenter());
        }
        if (value.getMapImageUrl() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getMapImageUrl());
        }
        if (value.getLastModifiedTs() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getLastModifiedTs());
        }
        stmt.bindLong(23, value.getProgressValue());
        final int _tmp_1 = value.isStatus() ? 1 : 0;
        stmt.bindLong(24, _tmp_1);
        // The WHERE key; an object whose uid matches no row updates zero rows without error.
        stmt.bindLong(25, value.uid);
      }
    };
    // Shared statement for deleteAll; it has no placeholders, so nothing is bound before it runs.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every row is removed for every user, not just the current one.
        final String _query = "Delete from db_offline_pin_group";
        return _query;
      }
    };
  }

  // Inserts one row inside its own transaction; if insert throws, setTransactionSuccessful is
  // skipped and endTransaction rolls the insert back.
  @Override
  public void insertOfflineArea(final DBOfflinePinGroup dbOfflinePinGroup) {
    // Room's guard that throws when this blocking call is made while a suspending transaction is
    // open; each write and reader method here runs it before touching the database.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDBOfflinePinGroup.insert(dbOfflinePinGroup);
      // Reached only when insert returned normally; marking success before endTransaction is what
      // lets the change commit.
      __db.setTransactionSuccessful();
    } finally {
      // In finally so the transaction is ended on every path; skipping it after an exception would
      // leave the transaction open on this database.
      __db.endTransaction();
    }
  }

  // Deletes the row whose uid matches the object, under the same transaction pattern; the
  // affected-row count that handle returns is not passed on, so callers get no signal of whether a
  // row was removed.
  @Override
  public void deleteOfflineArea(final DBOfflinePinGroup dbOfflinePinGroup) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfDBOfflinePinGroup.handle(dbOfflinePinGroup);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Updates the row matched by uid under the same transaction pattern; the row count from handle
  // is likewise not returned to the caller.
  @Override
  public void updateOfflineArea(final DBOfflinePinGroup dbOfflinePinGroup) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfDBOfflinePinGroup.handle(dbOfflinePinGroup);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Clears the whole table inside one transaction using the shared statement.
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is released in finally after endTransaction, so it goes back for reuse whether
    // or not the delete succeeded.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns how many rows were removed; that number is discarded here.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  // Returns every row for one user as a new list, empty when nothing matches. The SQL uses =, and
  // userId = NULL is never true in SQL, so passing null binds NULL and also yields an empty list
  // rather than rows whose userId is NULL.
  @Override
  public List<DBOfflinePinGroup> getAllDBOfflinePinGroups(final String userId) {
    final String _sql = "select * from db_offline_pin_group where userId=?";
    // Takes a pooled query object sized for one argument; it must be released afterwards, which
    // the finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    __db.assertNotSuspendingTransaction();
    // Runs synchronously on the calling thread; the false and null arguments ask for no cursor
    // copy and no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indices are resolved by column name once before the loop, so the column order select *
      // returns does not matter; a column absent from the result throws IllegalArgumentException.
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfUserPinGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "userPinGroupId");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfBoundsString = CursorUtil.getColumnIndexOrThrow(_cursor, "boundsString");
      final int _cursorIndexOfCreatedTs = CursorUtil.getColumnIndexOrThrow(_cursor, "createdTs");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfSportTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "sportTypeId");
      final int _cursorIndexOfCityId = CursorUtil.getColumnIndexOrThrow(_cursor, "cityId");
      final int _cursorIndexOfSpeciesId = CursorUtil.getColumnIndexOrThrow(_cursor, "speciesId");
      final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "slug");
      final int _cursorIndexOfShape = CursorUtil.getColumnIndexOrThrow(_cursor, "shape");
      final int _cursorIndexOfArea = CursorUtil.getColumnIndexOrThrow(_cursor, "area");
      final int _cursorIndexOfAcres = CursorUtil.getColumnIndexOrThrow(_cursor, "acres");
      final int _cursorIndexOfPinCount = CursorUtil.getColumnIndexOrThrow(_cursor, "pinCount");
      final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
      final int _cursorIndexOfIsDownloadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "isDownloadStatus");
      final int _cursorIndexOfUsers = CursorUtil.getColumnIndexOrThrow(_cursor, "users");
      final int _cursorIndexOfDistanceToMapCenter = CursorUtil.getColumnIndexOrThrow(_cursor, "distanceToMapCenter");
      final int _cursorIndexOfMapImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "mapImageUrl");
      final int _cursorIndexOfLastModifiedTs = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModifiedTs");
      final int _cursorIndexOfProgressValue = CursorUtil.getColumnIndexOrThrow(_cursor, "progressValue");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      // Sized from the row count so the list does not have to grow while it is filled.
      final List<DBOfflinePinGroup> _result = new ArrayList<DBOfflinePinGroup>(_cursor.getCount());
      // Builds one DBOfflinePinGroup per row; with no rows the loop never runs and the empty list
      // is returned.
      while(_cursor.moveToNext()) {
        final DBOfflinePinGroup _item;
        final String _tmpUserPinGroupId;
        // Each nullable column is checked with isNull first, so a stored SQL NULL becomes Java
        // null instead of whatever getString would return for it.
        if (_cursor.isNull(_cursorIndexOfUserPinGroupId)) {
          _tmpUserPinGroupId = null;
        } else {
          _tmpUserPinGroupId = _cursor.getString(_cursorIndexOfUserPinGroupId);
        }
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpBoundsString;
        if (_cursor.isNull(_cursorIndexOfBoundsString)) {
          _tmpBoundsString = null;
        } else {
          _tmpBoundsString = _cursor.getString(_cursorIndexOfBoundsString);
        }
        final String _tmpCreatedTs;
        if (_cursor.isNull(_cursorIndexOfCreatedTs)) {
          _tmpCreatedTs = null;
        } else {
          _tmpCreatedTs = _cursor.getString(_cursorIndexOfCreatedTs);
        }
        final double _tmpLatitude;
        // Latitude and longitude are read directly with no null check, matching how they were
        // always bound as numbers.
        _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
        final double _tmpLongitude;
        _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
        final String _tmpSportTypeId;
        if (_cursor.isNull(_cursorIndexOfSportTypeId)) {
          _tmpSportTypeId = null;
        } else {
          _tmpSportTypeId = _cursor.getString(_cursorIndexOfSportTypeId);
        }
        final String _tmpCityId;
        if (_cursor.isNull(_cursorIndexOfCityId)) {
          _tmpCityId = null;
        } else {
          _tmpCityId = _cursor.getString(_cursorIndexOfCityId);
        }
        final String _tmpSpeciesId;
        if (_cursor.isNull(_cursorIndexOfSpeciesId)) {
          _tmpSpeciesId = null;
        } else {
          _tmpSpeciesId = _cursor.getString(_cursorIndexOfSpeciesId);
        }
        final String _tmpSlug;
        if (_cursor.isNull(_cursorIndexOfSlug)) {
          _tmpSlug = null;
        } else {
          _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
        }
        final String _tmpShape;
        if (_cursor.isNull(_cursorIndexOfShape)) {
          _tmpShape = null;
        } else {
          _tmpShape = _cursor.getString(_cursorIndexOfShape);
        }
        // Read back as a boxed Double so a stored NULL stays null; the same holds for acres,
        // pinCount and distanceToMapCenter.
        final Double _tmpArea;
        if (_cursor.isNull(_cursorIndexOfArea)) {
          _tmpArea = null;
        } else {
          _tmpArea = _cursor.getDouble(_cursorIndexOfArea);
        }
        final Double _tmpAcres;
        if (_cursor.isNull(_cursorIndexOfAcres)) {
          _tmpAcres = null;
        } else {
          _tmpAcres = _cursor.getDouble(_cursorIndexOfAcres);
        }
        final Double _tmpPinCount;
        if (_cursor.isNull(_cursorIndexOfPinCount)) {
          _tmpPinCount = null;
        } else {
          _tmpPinCount = _cursor.getDouble(_cursorIndexOfPinCount);
        }
        final int _tmpPosition;
        _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
        final int _tmpIsDownloadStatus;
        _tmpIsDownloadStatus = _cursor.getInt(_cursorIndexOfIsDownloadStatus);
        // Raw users text, turned into the list at setUsers below; when the column is NULL the
        // converter is handed null.
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfUsers)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfUsers);
        }
        final Double _tmpDistanceToMapCenter;
        if (_cursor.isNull(_cursorIndexOfDistanceToMapCenter)) {
          _tmpDistanceToMapCenter = null;
        } else {
          _tmpDistanceToMapCenter = _cursor.getDouble(_cursorIndexOfDistanceToMapCenter);
        }
        final String _tmpMapImageUrl;
        if (_cursor.isNull(_cursorIndexOfMapImageUrl)) {
          _tmpMapImageUrl = null;
        } else {
          _tmpMapImageUrl = _cursor.getString(_cursorIndexOfMapImageUrl);
        }
        final String _tmpLastModifiedTs;
        if (_cursor.isNull(_cursorIndexOfLastModifiedTs)) {
          _tmpLastModifiedTs = null;
        } else {
          _tmpLastModifiedTs = _cursor.getString(_cursorIndexOfLastModifiedTs);
        }
        final int _tmpProgressValue;
        _tmpProgressValue = _cursor.getInt(_cursorIndexOfProgressValue);
        final boolean _tmpStatus;
        // Any non-zero value maps to true: a stored 1 or 2 reads as true, and only 0 reads as
        // false.
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfStatus);
        _tmpStatus = _tmp_1 != 0;
        // Built with the no-argument constructor and filled afterwards; uid is assigned directly
        // as a field, while every other column goes through its setter.
        _item = new DBOfflinePinGroup();
        _item.uid = _cursor.getInt(_cursorIndexOfUid);
        _item.setUserPinGroupId(_tmpUserPinGroupId);
        _item.setUserId(_tmpUserId);
        _item.setName(_tmpName);
        _item.setBoundsString(_tmpBoundsString);
        _item.setCreatedTs(_tmpCreatedTs);
        _item.setLatitude(_tmpLatitude);
        _item.setLongitude(_tmpLongitude);
        _item.setSportTypeId(_tmpSportTypeId);
        _item.setCityId(_tmpCityId);
        _item.setSpeciesId(_tmpSpeciesId);
        _item.setSlug(_tmpSlug);
        _item.setShape(_tmpShape);
        _item.setArea(_tmpArea);
        _item.setAcres(_tmpAcres);
        _item.setPinCount(_tmpPinCount);
        _item.setPosition(_tmpPosition);
        _item.setIsDownloadStatus(_tmpIsDownloadStatus);
        // The text goes back through the same Converters instance the adapters used when binding,
        // so a list written by insert or update is restored from the same form.
        _item.setUsers(__converters.toOptionValuesList(_tmp));
        _item.setDistanceToMapCenter(_tmpDistanceToMapCenter);
        _item.setMapImageUrl(_tmpMapImageUrl);
        _item.setLastModifiedTs(_tmpLastModifiedTs);
        _item.setProgressValue(_tmpProgressValue);
        _item.setStatus(_tmpStatus);
        _result.add(_item);
      }
      // The list is new on every call, so callers can change it without affecting later queries.
      return _result;
    } finally {
      // Closes the cursor and returns the query object to the pool on every path, including when a
      // column lookup throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns a LiveData over all rows of all users. Room's invalidation tracker re-runs call()
  // whenever db_offline_pin_group is reported changed while the LiveData is observed, so writes
  // made through this class reach observers.
  @Override
  public LiveData<List<DBOfflinePinGroup>> getAllDBOfflinePinGroup() {
    final String _sql = "select * from db_offline_pin_group";
    // Acquired once and reused by every re-run of call(); it has no arguments to rebind, and it is
    // released only in finalize, not after each query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table array names what the tracker watches; false means each re-query is not wrapped in
    // a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"db_offline_pin_group"}, false, new Callable<List<DBOfflinePinGroup>>() {
      @Override
      public List<DBOfflinePinGroup> call() throws Exception {
        // Each run opens a fresh cursor over the same statement, so results reflect the table at
        // the moment of that run.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          final int _cursorIndexOfUserPinGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "userPinGroupId");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfBoundsString = CursorUtil.getColumnIndexOrThrow(_cursor, "boundsString");
          final int _cursorIndexOfCreatedTs = CursorUtil.getColumnIndexOrThrow(_cursor, "createdTs");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfSportTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "sportTypeId");
          final int _cursorIndexOfCityId = CursorUtil.getColumnIndexOrThrow(_cursor, "cityId");
          final int _cursorIndexOfSpeciesId = CursorUtil.getColumnIndexOrThrow(_cursor, "speciesId");
          final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "slug");
          final int _cursorIndexOfShape = CursorUtil.getColumnIndexOrThrow(_cursor, "shape");
          final int _cursorIndexOfArea = CursorUtil.getColumnIndexOrThrow(_cursor, "area");
          final int _cursorIndexOfAcres = CursorUtil.getColumnIndexOrThrow(_cursor, "acres");
          final int _cursorIndexOfPinCount = CursorUtil.getColumnIndexOrThrow(_cursor, "pinCount");
          final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final int _cursorIndexOfIsDownloadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "isDownloadStatus");
          final int _cursorIndexOfUsers = CursorUtil.getColumnIndexOrThrow(_cursor, "users");
          final int _cursorIndexOfDistanceToMapCenter = CursorUtil.getColumnIndexOrThrow(_cursor, "distanceToMapCenter");
          final int _cursorIndexOfMapImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "mapImageUrl");
          final int _cursorIndexOfLastModifiedTs = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModifiedTs");
          final int _cursorIndexOfProgressValue = CursorUtil.getColumnIndexOrThrow(_cursor, "progressValue");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final List<DBOfflinePinGroup> _result = new ArrayList<DBOfflinePinGroup>(_cursor.getCount());
          // Same row mapping as in getAllDBOfflinePinGroups; any change to how a column is read
          // must be made in all three readers.
          while(_cursor.moveToNext()) {
            final DBOfflinePinGroup _item;
            final String _tmpUserPinGroupId;
            if (_cursor.isNull(_cursorIndexOfUserPinGroupId)) {
              _tmpUserPinGroupId = null;
            } else {
              _tmpUserPinGroupId = _cursor.getString(_cursorIndexOfUserPinGroupId);
            }
            final String _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpBoundsString;
            if (_cursor.isNull(_cursorIndexOfBoundsString)) {
              _tmpBoundsString = null;
            } else {
              _tmpBoundsString = _cursor.getString(_cursorIndexOfBoundsString);
            }
            final String _tmpCreatedTs;
            if (_cursor.isNull(_cursorIndexOfCreatedTs)) {
              _tmpCreatedTs = null;
            } else {
              _tmpCreatedTs = _cursor.getString(_cursorIndexOfCreatedTs);
            }
            final double _tmpLatitude;
            _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
            final double _tmpLongitude;
            _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
            final String _tmpSportTypeId;
            if (_cursor.isNull(_cursorIndexOfSportTypeId)) {
              _tmpSportTypeId = null;
            } else {
              _tmpSportTypeId = _cursor.getString(_cursorIndexOfSportTypeId);
            }
            final String _tmpCityId;
            if (_cursor.isNull(_cursorIndexOfCityId)) {
              _tmpCityId = null;
            } else {
              _tmpCityId = _cursor.getString(_cursorIndexOfCityId);
            }
            final String _tmpSpeciesId;
            if (_cursor.isNull(_cursorIndexOfSpeciesId)) {
              _tmpSpeciesId = null;
            } else {
              _tmpSpeciesId = _cursor.getString(_cursorIndexOfSpeciesId);
            }
            final String _tmpSlug;
            if (_cursor.isNull(_cursorIndexOfSlug)) {
              _tmpSlug = null;
            } else {
              _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
            }
            final String _tmpShape;
            if (_cursor.isNull(_cursorIndexOfShape)) {
              _tmpShape = null;
            } else {
              _tmpShape = _cursor.getString(_cursorIndexOfShape);
            }
            final Double _tmpArea;
            if (_cursor.isNull(_cursorIndexOfArea)) {
              _tmpArea = null;
            } else {
              _tmpArea = _cursor.getDouble(_cursorIndexOfArea);
            }
            final Double _tmpAcres;
            if (_cursor.isNull(_cursorIndexOfAcres)) {
              _tmpAcres = null;
            } else {
              _tmpAcres = _cursor.getDouble(_cursorIndexOfAcres);
            }
            final Double _tmpPinCount;
            if (_cursor.isNull(_cursorIndexOfPinCount)) {
              _tmpPinCount = null;
            } else {
              _tmpPinCount = _cursor.getDouble(_cursorIndexOfPinCount);
            }
            final int _tmpPosition;
            _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
            final int _tmpIsDownloadStatus;
            _tmpIsDownloadStatus = _cursor.getInt(_cursorIndexOfIsDownloadStatus);
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfUsers)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfUsers);
            }
            final Double _tmpDistanceToMapCenter;
            if (_cursor.isNull(_cursorIndexOfDistanceToMapCenter)) {
              _tmpDistanceToMapCenter = null;
            } else {
              _tmpDistanceToMapCenter = _cursor.getDouble(_cursorIndexOfDistanceToMapCenter);
            }
            final String _tmpMapImageUrl;
            if (_cursor.isNull(_cursorIndexOfMapImageUrl)) {
              _tmpMapImageUrl = null;
            } else {
              _tmpMapImageUrl = _cursor.getString(_cursorIndexOfMapImageUrl);
            }
            final String _tmpLastModifiedTs;
            if (_cursor.isNull(_cursorIndexOfLastModifiedTs)) {
              _tmpLastModifiedTs = null;
            } else {
              _tmpLastModifiedTs = _cursor.getString(_cursorIndexOfLastModifiedTs);
            }
            final int _tmpProgressValue;
            _tmpProgressValue = _cursor.getInt(_cursorIndexOfProgressValue);
            final boolean _tmpStatus;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfStatus);
            _tmpStatus = _tmp_1 != 0;
            _item = new DBOfflinePinGroup();
            _item.uid = _cursor.getInt(_cursorIndexOfUid);
            _item.setUserPinGroupId(_tmpUserPinGroupId);
            _item.setUserId(_tmpUserId);
            _item.setName(_tmpName);
            _item.setBoundsString(_tmpBoundsString);
            _item.setCreatedTs(_tmpCreatedTs);
            _item.setLatitude(_tmpLatitude);
            _item.setLongitude(_tmpLongitude);
            _item.setSportTypeId(_tmpSportTypeId);
            _item.setCityId(_tmpCityId);
            _item.setSpeciesId(_tmpSpeciesId);
            _item.setSlug(_tmpSlug);
            _item.setShape(_tmpShape);
            _item.setArea(_tmpArea);
            _item.setAcres(_tmpAcres);
            _item.setPinCount(_tmpPinCount);
            _item.setPosition(_tmpPosition);
            _item.setIsDownloadStatus(_tmpIsDownloadStatus);
            _item.setUsers(__converters.toOptionValuesList(_tmp));
            _item.setDistanceToMapCenter(_tmpDistanceToMapCenter);
            _item.setMapImageUrl(_tmpMapImageUrl);
            _item.setLastModifiedTs(_tmpLastModifiedTs);
            _item.setProgressValue(_tmpProgressValue);
            _item.setStatus(_tmpStatus);
            _result.add(_item);
          }
          // Each run returns a new list, which the LiveData then delivers to its observers.
          return _result;
        } finally {
          // Only the cursor is closed here; the statement stays acquired for the next run.
          _cursor.close();
        }
      }

      // Releases the pooled statement when this callable is garbage collected, tying its lifetime
      // to the LiveData rather than to any one query.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Looks up one row by group id and user id together, returning null when no row matches both.
  @Override
  public DBOfflinePinGroup getSingleDBOfflinePinGroup(final String userPingroupId,
      final String userid) {
    final String _sql = "select * from db_offline_pin_group where userPinGroupId=? and userId=?";
    // Pooled query object sized for the two placeholders in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null argument binds NULL, and an = comparison with NULL is never true, so null in either
    // argument always leads to a null result.
    if (userPingroupId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userPingroupId);
    }
    // The second placeholder is the user id; binding order follows the SQL text, group id first.
    _argIndex = 2;
    if (userid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userid);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfUserPinGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "userPinGroupId");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfBoundsString = CursorUtil.getColumnIndexOrThrow(_cursor, "boundsString");
      final int _cursorIndexOfCreatedTs = CursorUtil.getColumnIndexOrThrow(_cursor, "createdTs");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfSportTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "sportTypeId");
      final int _cursorIndexOfCityId = CursorUtil.getColumnIndexOrThrow(_cursor, "cityId");
      final int _cursorIndexOfSpeciesId = CursorUtil.getColumnIndexOrThrow(_cursor, "speciesId");
      final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "slug");
      final int _cursorIndexOfShape = CursorUtil.getColumnIndexOrThrow(_cursor, "shape");
      final int _cursorIndexOfArea = CursorUtil.getColumnIndexOrThrow(_cursor, "area");
      final int _cursorIndexOfAcres = CursorUtil.getColumnIndexOrThrow(_cursor, "acres");
      final int _cursorIndexOfPinCount = CursorUtil.getColumnIndexOrThrow(_cursor, "pinCount");
      final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
      final int _cursorIndexOfIsDownloadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "isDownloadStatus");
      final int _cursorIndexOfUsers = CursorUtil.getColumnIndexOrThrow(_cursor, "users");
      final int _cursorIndexOfDistanceToMapCenter = CursorUtil.getColumnIndexOrThrow(_cursor, "distanceToMapCenter");
      final int _cursorIndexOfMapImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "mapImageUrl");
      final int _cursorIndexOfLastModifiedTs = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModifiedTs");
      final int _cursorIndexOfProgressValue = CursorUtil.getColumnIndexOrThrow(_cursor, "progressValue");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final DBOfflinePinGroup _result;
      // Only the first matching row is read; if several rows share the pair, the rest are ignored,
      // and which comes first is not fixed because the SQL has no ORDER BY.
      if(_cursor.moveToFirst()) {
        final String _tmpUserPinGroupId;
        if (_cursor.isNull(_cursorIndexOfUserPinGroupId)) {
          _tmpUserPinGroupId = null;
        } else {
          _tmpUserPinGroupId = _cursor.getString(_cursorIndexOfUserPinGroupId);
        }
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpBoundsString;
        if (_cursor.isNull(_cursorIndexOfBoundsString)) {
          _tmpBoundsString = null;
        } else {
          _tmpBoundsString = _cursor.getString(_cursorIndexOfBoundsString);
        }
        final String _tmpCreatedTs;
        if (_cursor.isNull(_cursorIndexOfCreatedTs)) {
          _tmpCreatedTs = null;
        } else {
          _tmpCreatedTs = _cursor.getString(_cursorIndexOfCreatedTs);
        }
        final double _tmpLatitude;
        _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
        final double _tmpLongitude;
        _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
        final String _tmpSportTypeId;
        if (_cursor.isNull(_cursorIndexOfSportTypeId)) {
          _tmpSportTypeId = null;
        } else {
          _tmpSportTypeId = _cursor.getString(_cursorIndexOfSportTypeId);
        }
        final String _tmpCityId;
        if (_cursor.isNull(_cursorIndexOfCityId)) {
          _tmpCityId = null;
        } else {
          _tmpCityId = _cursor.getString(_cursorIndexOfCityId);
        }
        final String _tmpSpeciesId;
        if (_cursor.isNull(_cursorIndexOfSpeciesId)) {
          _tmpSpeciesId = null;
        } else {
          _tmpSpeciesId = _cursor.getString(_cursorIndexOfSpeciesId);
        }
        final String _tmpSlug;
        if (_cursor.isNull(_cursorIndexOfSlug)) {
          _tmpSlug = null;
        } else {
          _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
        }
        final String _tmpShape;
        if (_cursor.isNull(_cursorIndexOfShape)) {
          _tmpShape = null;
        } else {
          _tmpShape = _cursor.getString(_cursorIndexOfShape);
        }
        final Double _tmpArea;
        if (_cursor.isNull(_cursorIndexOfArea)) {
          _tmpArea = null;
        } else {
          _tmpArea = _cursor.getDouble(_cursorIndexOfArea);
        }
        final Double _tmpAcres;
        if (_cursor.isNull(_cursorIndexOfAcres)) {
          _tmpAcres = null;
        } else {
          _tmpAcres = _cursor.getDouble(_cursorIndexOfAcres);
        }
        final Double _tmpPinCount;
        if (_cursor.isNull(_cursorIndexOfPinCount)) {
          _tmpPinCount = null;
        } else {
          _tmpPinCount = _cursor.getDouble(_cursorIndexOfPinCount);
        }
        final int _tmpPosition;
        _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
        final int _tmpIsDownloadStatus;
        _tmpIsDownloadStatus = _cursor.getInt(_cursorIndexOfIsDownloadStatus);
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfUsers)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfUsers);
        }
        final Double _tmpDistanceToMapCenter;
        if (_cursor.isNull(_cursorIndexOfDistanceToMapCenter)) {
          _tmpDistanceToMapCenter = null;
        } else {
          _tmpDistanceToMapCenter = _cursor.getDouble(_cursorIndexOfDistanceToMapCenter);
        }
        final String _tmpMapImageUrl;
        if (_cursor.isNull(_cursorIndexOfMapImageUrl)) {
          _tmpMapImageUrl = null;
        } else {
          _tmpMapImageUrl = _cursor.getString(_cursorIndexOfMapImageUrl);
        }
        final String _tmpLastModifiedTs;
        if (_cursor.isNull(_cursorIndexOfLastModifiedTs)) {
          _tmpLastModifiedTs = null;
        } else {
          _tmpLastModifiedTs = _cursor.getString(_cursorIndexOfLastModifiedTs);
        }
        final int _tmpProgressValue;
        _tmpProgressValue = _cursor.getInt(_cursorIndexOfProgressValue);
        final boolean _tmpStatus;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfStatus);
        _tmpStatus = _tmp_1 != 0;
        // Filled the same way as the list readers: the no-argument constructor, uid set as a
        // field, every other column through its setter.
        _result = new DBOfflinePinGroup();
        _result.uid = _cursor.getInt(_cursorIndexOfUid);
        _result.setUserPinGroupId(_tmpUserPinGroupId);
        _result.setUserId(_tmpUserId);
        _result.setName(_tmpName);
        _result.setBoundsString(_tmpBoundsString);
        _result.setCreatedTs(_tmpCreatedTs);
        _result.setLatitude(_tmpLatitude);
        _result.setLongitude(_tmpLongitude);
        _result.setSportTypeId(_tmpSportTypeId);
        _result.setCityId(_tmpCityId);
        _result.setSpeciesId(_tmpSpeciesId);
        _result.setSlug(_tmpSlug);
        _result.setShape(_tmpShape);
        _result.setArea(_tmpArea);
        _result.setAcres(_tmpAcres);
        _result.setPinCount(_tmpPinCount);
        _result.setPosition(_tmpPosition);
        _result.setIsDownloadStatus(_tmpIsDownloadStatus);
        _result.setUsers(__converters.toOptionValuesList(_tmp));
        _result.setDistanceToMapCenter(_tmpDistanceToMapCenter);
        _result.setMapImageUrl(_tmpMapImageUrl);
        _result.setLastModifiedTs(_tmpLastModifiedTs);
        _result.setProgressValue(_tmpProgressValue);
        _result.setStatus(_tmpStatus);
      } else {
        // No match gives null rather than an exception, so callers must check for it.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // Both cursor and query object are freed on every path, including after a throw during
      // column lookup.
      _statement.release();
    }
  }

  // Returns an empty list because the only converter used here is created directly in the field
  // above, so none has to be supplied from outside.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
