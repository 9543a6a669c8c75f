/*
 * Implements the media-pin DAO over a RoomDatabase by pairing each operation with a prepared SQL
 * statement that maps the thirteen pin_media_table columns to and from UserPinMedia. The
 * constructor sets up the insert, delete, update and delete-all statements once. Each write method
 * runs one of them in a transaction that commits only if the statement returns without throwing.
 * Reads bind their argument, query through DBUtil, resolve column indexes by name and copy rows
 * into fresh UserPinMedia objects, turning SQL NULL into Java null and integers into booleans. The
 * list read is wrapped in LiveData that re-runs whenever the table is invalidated.
 */
package com.obdatec.rest.response.media;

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
 * Statement objects are created once per instance and reused on every call, so each call only
 * binds values and executes.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MarkerMediaDao_Impl implements MarkerMediaDao {
  // Database that every statement and query runs against; it also supplies the transactions and
  // the invalidation tracker behind getAllMarkerMedia.
  private final RoomDatabase db;

  // Prepared INSERT reused by every insert call; the bind order in its bind method must follow the
  // column list in its SQL.
  private final EntityInsertionAdapter<UserPinMedia> insertionAdapter;

  // Prepared DELETE keyed on id alone, so only getId() of the passed object matters.
  private final EntityDeletionOrUpdateAdapter<UserPinMedia> deletionAdapter;

  // Prepared UPDATE that rewrites every column of the row whose id matches the object's id.
  private final EntityDeletionOrUpdateAdapter<UserPinMedia> updateAdapter;

  // Parameterless DELETE of the whole table, acquired and released around each
  // deleteAllMarkerMedia call.
  private final SharedSQLiteStatement deleteAllStatement;

  // Only wires the adapters and the shared statement to __db; no SQL is executed here.
  public MarkerMediaDao_Impl(RoomDatabase __db) {
    this.db = __db;
    // EntityInsertionAdapter.insert binds the object through bind below and executes this
    // statement.
    this.insertionAdapter = new EntityInsertionAdapter<UserPinMedia>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes any constraint clash fail the insert with an exception instead of
        // replacing a row. nullif turns a bound id of 0 into NULL, so an object whose id is 0 does
        // not store the key 0 and leaves the key to the database.
        return "INSERT OR ABORT INTO `pin_media_table` (`id`,`user_pin_media_id`,`user_pin_media_slug`,`user_pin_id`,`user_pin_slug`,`user_id`,`filename`,`media_type`,`created_ts`,`is_deleted`,`is_private`,`local_url`,`media_url`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserPinMedia value) {
        // Parameter 1 is the raw id; when it is 0, the nullif in the SQL above replaces it with
        // NULL.
        stmt.bindLong(1, value.getId());
        // Each nullable field binds SQL NULL when its getter returns null and the value otherwise.
        // A null Double passed to bindDouble would throw when unboxed.
        if (value.getUserPinMediaID() == null) {
          stmt.bindNull(2);
        } else {
          // user_pin_media_id is written as a floating-point value and read back with getDouble.
          stmt.bindDouble(2, value.getUserPinMediaID());
        }
        if (value.getUserPinMediaSlug() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUserPinMediaSlug());
        }
        if (value.getUserPinID() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getUserPinID());
        }
        if (value.getUserPinSlug() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getUserPinSlug());
        }
        if (value.getUserID() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getUserID());
        }
        if (value.getFileName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getFileName());
        }
        if (value.getMediaType() == null) {
          stmt.bindNull(8);
        } else {
          // media_type takes the same Double path as user_pin_media_id: a getter value of 2.0 is
          // bound with bindDouble and comes back through getDouble as 2.0.
          stmt.bindDouble(8, value.getMediaType());
        }
        if (value.getCreatedTs() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getCreatedTs());
        }
        // Booleans are stored as integers: true binds 1 and false binds 0. The readers below treat
        // any non-zero value as true.
        final int _tmp;
        _tmp = value.isDeleted() ? 1 : 0;
        stmt.bindLong(10, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isPrivate() ? 1 : 0;
        stmt.bindLong(11, _tmp_1);
        if (value.getLocalURL() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getLocalURL());
        }
        if (value.getMediaURL() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getMediaURL());
        }
      }
    };
    // Used by delete; handle binds the object's id and executes the DELETE.
    this.deletionAdapter = new EntityDeletionOrUpdateAdapter<UserPinMedia>(__db) {
      @Override
      public String createQuery() {
        // Matches on id only; an id with no row deletes nothing and raises no error.
        return "DELETE FROM `pin_media_table` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserPinMedia value) {
        stmt.bindLong(1, value.getId());
      }
    };
    // Used by update; handle binds all fields and executes the UPDATE.
    this.updateAdapter = new EntityDeletionOrUpdateAdapter<UserPinMedia>(__db) {
      @Override
      public String createQuery() {
        // Parameters 1 to 13 set every column, including id, and parameter 14 selects the row.
        // Both receive getId(), so the key never changes, and an id with no row updates nothing.
        return "UPDATE OR ABORT `pin_media_table` SET `id` = ?,`user_pin_media_id` = ?,`user_pin_media_slug` = ?,`user_pin_id` = ?,`user_pin_slug` = ?,`user_id` = ?,`filename` = ?,`media_type` = ?,`created_ts` = ?,`is_deleted` = ?,`is_private` = ?,`local_url` = ?,`media_url` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserPinMedia value) {
        // Parameters 1 to 13 bind the same way as the insert, except that id is bound raw with no
        // nullif, so an object with id 0 targets a row whose id is 0.
        stmt.bindLong(1, value.getId());
        if (value.getUserPinMediaID() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindDouble(2, value.getUserPinMediaID());
        }
        if (value.getUserPinMediaSlug() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUserPinMediaSlug());
        }
        if (value.getUserPinID() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getUserPinID());
        }
        if (value.getUserPinSlug() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getUserPinSlug());
        }
        if (value.getUserID() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getUserID());
        }
        if (value.getFileName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getFileName());
        }
        if (value.getMediaType() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindDouble(8, value.getMediaType());
        }
        if (value.getCreatedTs() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getCreatedTs());
        }
        final int _tmp;
        _tmp = value.isDeleted() ? 1 : 0;
        stmt.bindLong(10, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isPrivate() ? 1 : 0;
        stmt.bindLong(11, _tmp_1);
        if (value.getLocalURL() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getLocalURL());
        }
        if (value.getMediaURL() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getMediaURL());
        }
        // WHERE id gets the same value as parameter 1.
        stmt.bindLong(14, value.getId());
      }
    };
    // Delete-all has no parameters, so one shared statement can be reused across calls.
    this.deleteAllStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM pin_media_table";
        return _query;
      }
    };
  }

  // Inserts one row in its own transaction. If the insert throws, setTransactionSuccessful is
  // skipped and endTransaction rolls the work back.
  @Override
  public void insert(final UserPinMedia userPinMedia) {
    // Checked before any work, so the blocking call fails fast when it is made inside a suspending
    // transaction.
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      insertionAdapter.insert(userPinMedia);
      // Reached only after the statement returns; without it, endTransaction would discard the
      // insert.
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  // Removes the row whose id equals userPinMedia.getId(); all other fields of the object are
  // ignored.
  @Override
  public void delete(final UserPinMedia userPinMedia) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // Binds the id and executes the DELETE inside the transaction opened above.
      deletionAdapter.handle(userPinMedia);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  // Overwrites the stored row that has the same id with every field of the given object, null
  // fields included.
  @Override
  public void update(final UserPinMedia userPinMedia) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // Binds all fourteen parameters and executes the UPDATE inside the transaction.
      updateAdapter.handle(userPinMedia);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  // Empties pin_media_table in a single transaction.
  @Override
  public void deleteAllMarkerMedia() {
    db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released in finally after endTransaction, so the shared
    // statement is returned even when the delete throws.
    final SupportSQLiteStatement _stmt = deleteAllStatement.acquire();
    db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
      deleteAllStatement.release(_stmt);
    }
  }

  // Returns LiveData holding the whole table ordered by id from highest to lowest: ids 3, 7 and 5
  // come out as 7, 5, 3. The list is recomputed after each change to pin_media_table.
  @Override
  public LiveData<List<UserPinMedia>> getAllMarkerMedia() {
    final String _sql = "SELECT * FROM pin_media_table ORDER BY id DESC";
    // One query object with zero arguments is kept for the LiveData's whole life, because the
    // callable can run many times.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table-name array tells the invalidation tracker what to watch. false means the query is
    // not run inside a transaction.
    return db.getInvalidationTracker().createLiveData(new String[]{"pin_media_table"}, false, new Callable<List<UserPinMedia>>() {
      @Override
      public List<UserPinMedia> call() throws Exception {
        // Each run opens a new cursor and closes it in finally, so a failing row conversion does
        // not leave it open. false skips copying the cursor, and null means no cancellation
        // signal.
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          // Indexes are looked up by name once per run, not per row; a missing column throws
          // before any row is read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUserPinMediaID = CursorUtil.getColumnIndexOrThrow(_cursor, "user_pin_media_id");
          final int _cursorIndexOfUserPinMediaSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "user_pin_media_slug");
          final int _cursorIndexOfUserPinID = CursorUtil.getColumnIndexOrThrow(_cursor, "user_pin_id");
          final int _cursorIndexOfUserPinSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "user_pin_slug");
          final int _cursorIndexOfUserID = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "filename");
          final int _cursorIndexOfMediaType = CursorUtil.getColumnIndexOrThrow(_cursor, "media_type");
          final int _cursorIndexOfCreatedTs = CursorUtil.getColumnIndexOrThrow(_cursor, "created_ts");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "is_deleted");
          final int _cursorIndexOfIsPrivate = CursorUtil.getColumnIndexOrThrow(_cursor, "is_private");
          final int _cursorIndexOfLocalURL = CursorUtil.getColumnIndexOrThrow(_cursor, "local_url");
          final int _cursorIndexOfMediaURL = CursorUtil.getColumnIndexOrThrow(_cursor, "media_url");
          // Sized from the row count. An empty table yields an empty list, never null.
          final List<UserPinMedia> _result = new ArrayList<UserPinMedia>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final UserPinMedia _item;
            final int _tmpId;
            // id is read as a plain int with no null check, unlike the nullable fields that
            // follow.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item = new UserPinMedia();
            _item.setId(_tmpId);
            final Double _tmpUserPinMediaID;
            // isNull is checked first because getDouble cannot return null; the boxed Double keeps
            // a stored NULL as null.
            if (_cursor.isNull(_cursorIndexOfUserPinMediaID)) {
              _tmpUserPinMediaID = null;
            } else {
              _tmpUserPinMediaID = _cursor.getDouble(_cursorIndexOfUserPinMediaID);
            }
            _item.setUserPinMediaID(_tmpUserPinMediaID);
            final String _tmpUserPinMediaSlug;
            if (_cursor.isNull(_cursorIndexOfUserPinMediaSlug)) {
              _tmpUserPinMediaSlug = null;
            } else {
              _tmpUserPinMediaSlug = _cursor.getString(_cursorIndexOfUserPinMediaSlug);
            }
            _item.setUserPinMediaSlug(_tmpUserPinMediaSlug);
            final String _tmpUserPinID;
            if (_cursor.isNull(_cursorIndexOfUserPinID)) {
              _tmpUserPinID = null;
            } else {
              _tmpUserPinID = _cursor.getString(_cursorIndexOfUserPinID);
            }
            _item.setUserPinID(_tmpUserPinID);
            final String _tmpUserPinSlug;
            if (_cursor.isNull(_cursorIndexOfUserPinSlug)) {
              _tmpUserPinSlug = null;
            } else {
              _tmpUserPinSlug = _cursor.getString(_cursorIndexOfUserPinSlug);
            }
            _item.setUserPinSlug(_tmpUserPinSlug);
            final String _tmpUserID;
            if (_cursor.isNull(_cursorIndexOfUserID)) {
              _tmpUserID = null;
            } else {
              _tmpUserID = _cursor.getString(_cursorIndexOfUserID);
            }
            _item.setUserID(_tmpUserID);
            final String _tmpFileName;
            if (_cursor.isNull(_cursorIndexOfFileName)) {
              _tmpFileName = null;
            } else {
              _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
            }
            _item.setFileName(_tmpFileName);
            final Double _tmpMediaType;
            if (_cursor.isNull(_cursorIndexOfMediaType)) {
              _tmpMediaType = null;
            } else {
              _tmpMediaType = _cursor.getDouble(_cursorIndexOfMediaType);
            }
            _item.setMediaType(_tmpMediaType);
            final String _tmpCreatedTs;
            if (_cursor.isNull(_cursorIndexOfCreatedTs)) {
              _tmpCreatedTs = null;
            } else {
              _tmpCreatedTs = _cursor.getString(_cursorIndexOfCreatedTs);
            }
            _item.setCreatedTs(_tmpCreatedTs);
            final boolean _tmpIsDeleted;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsDeleted);
            // Non-zero means true: 1 gives true, 0 gives false.
            _tmpIsDeleted = _tmp != 0;
            _item.setDeleted(_tmpIsDeleted);
            final boolean _tmpIsPrivate;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsPrivate);
            _tmpIsPrivate = _tmp_1 != 0;
            _item.setPrivate(_tmpIsPrivate);
            final String _tmpLocalURL;
            if (_cursor.isNull(_cursorIndexOfLocalURL)) {
              _tmpLocalURL = null;
            } else {
              _tmpLocalURL = _cursor.getString(_cursorIndexOfLocalURL);
            }
            _item.setLocalURL(_tmpLocalURL);
            final String _tmpMediaURL;
            if (_cursor.isNull(_cursorIndexOfMediaURL)) {
              _tmpMediaURL = null;
            } else {
              _tmpMediaURL = _cursor.getString(_cursorIndexOfMediaURL);
            }
            _item.setMediaURL(_tmpMediaURL);
            _result.add(_item);
          }
          // Every run builds and returns a fresh list.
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

  // Returns the row whose user_pin_id equals objectId, or null when none matches. With several
  // matches, only the first row the cursor yields is mapped, and the query has no ORDER BY, so the
  // SQL does not fix which one that is.
  @Override
  public UserPinMedia findByObjectId(final String objectId) {
    final String _sql = "SELECT * FROM pin_media_table WHERE user_pin_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null objectId binds NULL, and user_pin_id = NULL is never true in SQL, so such a call
    // returns null.
    if (objectId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, objectId);
    }
    // Checked after binding and before the query runs.
    db.assertNotSuspendingTransaction();
    // Runs synchronously on the calling thread; false skips copying the cursor and null gives no
    // cancellation signal.
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserPinMediaID = CursorUtil.getColumnIndexOrThrow(_cursor, "user_pin_media_id");
      final int _cursorIndexOfUserPinMediaSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "user_pin_media_slug");
      final int _cursorIndexOfUserPinID = CursorUtil.getColumnIndexOrThrow(_cursor, "user_pin_id");
      final int _cursorIndexOfUserPinSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "user_pin_slug");
      final int _cursorIndexOfUserID = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "filename");
      final int _cursorIndexOfMediaType = CursorUtil.getColumnIndexOrThrow(_cursor, "media_type");
      final int _cursorIndexOfCreatedTs = CursorUtil.getColumnIndexOrThrow(_cursor, "created_ts");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "is_deleted");
      final int _cursorIndexOfIsPrivate = CursorUtil.getColumnIndexOrThrow(_cursor, "is_private");
      final int _cursorIndexOfLocalURL = CursorUtil.getColumnIndexOrThrow(_cursor, "local_url");
      final int _cursorIndexOfMediaURL = CursorUtil.getColumnIndexOrThrow(_cursor, "media_url");
      final UserPinMedia _result;
      // moveToFirst returns false on an empty result, which leads to the null branch below.
      if(_cursor.moveToFirst()) {
        _result = new UserPinMedia();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final Double _tmpUserPinMediaID;
        if (_cursor.isNull(_cursorIndexOfUserPinMediaID)) {
          _tmpUserPinMediaID = null;
        } else {
          _tmpUserPinMediaID = _cursor.getDouble(_cursorIndexOfUserPinMediaID);
        }
        _result.setUserPinMediaID(_tmpUserPinMediaID);
        final String _tmpUserPinMediaSlug;
        if (_cursor.isNull(_cursorIndexOfUserPinMediaSlug)) {
          _tmpUserPinMediaSlug = null;
        } else {
          _tmpUserPinMediaSlug = _cursor.getString(_cursorIndexOfUserPinMediaSlug);
        }
        _result.setUserPinMediaSlug(_tmpUserPinMediaSlug);
        final String _tmpUserPinID;
        if (_cursor.isNull(_cursorIndexOfUserPinID)) {
          _tmpUserPinID = null;
        } else {
          _tmpUserPinID = _cursor.getString(_cursorIndexOfUserPinID);
        }
        _result.setUserPinID(_tmpUserPinID);
        final String _tmpUserPinSlug;
        if (_cursor.isNull(_cursorIndexOfUserPinSlug)) {
          _tmpUserPinSlug = null;
        } else {
          _tmpUserPinSlug = _cursor.getString(_cursorIndexOfUserPinSlug);
        }
        _result.setUserPinSlug(_tmpUserPinSlug);
        final String _tmpUserID;
        if (_cursor.isNull(_cursorIndexOfUserID)) {
          _tmpUserID = null;
        } else {
          _tmpUserID = _cursor.getString(_cursorIndexOfUserID);
        }
        _result.setUserID(_tmpUserID);
        final String _tmpFileName;
        if (_cursor.isNull(_cursorIndexOfFileName)) {
          _tmpFileName = null;
        } else {
          _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
        }
        _result.setFileName(_tmpFileName);
        final Double _tmpMediaType;
        if (_cursor.isNull(_cursorIndexOfMediaType)) {
          _tmpMediaType = null;
        } else {
          _tmpMediaType = _cursor.getDouble(_cursorIndexOfMediaType);
        }
        _result.setMediaType(_tmpMediaType);
        final String _tmpCreatedTs;
        if (_cursor.isNull(_cursorIndexOfCreatedTs)) {
          _tmpCreatedTs = null;
        } else {
          _tmpCreatedTs = _cursor.getString(_cursorIndexOfCreatedTs);
        }
        _result.setCreatedTs(_tmpCreatedTs);
        final boolean _tmpIsDeleted;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsDeleted);
        _tmpIsDeleted = _tmp != 0;
        _result.setDeleted(_tmpIsDeleted);
        final boolean _tmpIsPrivate;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsPrivate);
        _tmpIsPrivate = _tmp_1 != 0;
        _result.setPrivate(_tmpIsPrivate);
        final String _tmpLocalURL;
        if (_cursor.isNull(_cursorIndexOfLocalURL)) {
          _tmpLocalURL = null;
        } else {
          _tmpLocalURL = _cursor.getString(_cursorIndexOfLocalURL);
        }
        _result.setLocalURL(_tmpLocalURL);
        final String _tmpMediaURL;
        if (_cursor.isNull(_cursorIndexOfMediaURL)) {
          _tmpMediaURL = null;
        } else {
          _tmpMediaURL = _cursor.getString(_cursorIndexOfMediaURL);
        }
        _result.setMediaURL(_tmpMediaURL);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The statement is released here, unlike the LiveData query, because it serves this one call
      // only.
      _cursor.close();
      _statement.release();
    }
  }

  // Same steps as findByObjectId but matches user_pin_media_slug; returns the first match or null.
  @Override
  public UserPinMedia findBySlug(final String userPinMediaSlug) {
    final String _sql = "SELECT * FROM pin_media_table WHERE user_pin_media_slug = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // As with findByObjectId, a null slug binds NULL and matches no row.
    if (userPinMediaSlug == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userPinMediaSlug);
    }
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserPinMediaID = CursorUtil.getColumnIndexOrThrow(_cursor, "user_pin_media_id");
      final int _cursorIndexOfUserPinMediaSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "user_pin_media_slug");
      final int _cursorIndexOfUserPinID = CursorUtil.getColumnIndexOrThrow(_cursor, "user_pin_id");
      final int _cursorIndexOfUserPinSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "user_pin_slug");
      final int _cursorIndexOfUserID = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "filename");
      final int _cursorIndexOfMediaType = CursorUtil.getColumnIndexOrThrow(_cursor, "media_type");
      final int _cursorIndexOfCreatedTs = CursorUtil.getColumnIndexOrThrow(_cursor, "created_ts");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "is_deleted");
      final int _cursorIndexOfIsPrivate = CursorUtil.getColumnIndexOrThrow(_cursor, "is_private");
      final int _cursorIndexOfLocalURL = CursorUtil.getColumnIndexOrThrow(_cursor, "local_url");
      final int _cursorIndexOfMediaURL = CursorUtil.getColumnIndexOrThrow(_cursor, "media_url");
      final UserPinMedia _result;
      // The row mapping below is identical to findByObjectId's, field for field.
      if(_cursor.moveToFirst()) {
        _result = new UserPinMedia();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final Double _tmpUserPinMediaID;
        if (_cursor.isNull(_cursorIndexOfUserPinMediaID)) {
          _tmpUserPinMediaID = null;
        } else {
          _tmpUserPinMediaID = _cursor.getDouble(_cursorIndexOfUserPinMediaID);
        }
        _result.setUserPinMediaID(_tmpUserPinMediaID);
        final String _tmpUserPinMediaSlug;
        if (_cursor.isNull(_cursorIndexOfUserPinMediaSlug)) {
          _tmpUserPinMediaSlug = null;
        } else {
          _tmpUserPinMediaSlug = _cursor.getString(_cursorIndexOfUserPinMediaSlug);
        }
        _result.setUserPinMediaSlug(_tmpUserPinMediaSlug);
        final String _tmpUserPinID;
        if (_cursor.isNull(_cursorIndexOfUserPinID)) {
          _tmpUserPinID = null;
        } else {
          _tmpUserPinID = _cursor.getString(_cursorIndexOfUserPinID);
        }
        _result.setUserPinID(_tmpUserPinID);
        final String _tmpUserPinSlug;
        if (_cursor.isNull(_cursorIndexOfUserPinSlug)) {
          _tmpUserPinSlug = null;
        } else {
          _tmpUserPinSlug = _cursor.getString(_cursorIndexOfUserPinSlug);
        }
        _result.setUserPinSlug(_tmpUserPinSlug);
        final String _tmpUserID;
        if (_cursor.isNull(_cursorIndexOfUserID)) {
          _tmpUserID = null;
        } else {
          _tmpUserID = _cursor.getString(_cursorIndexOfUserID);
        }
        _result.setUserID(_tmpUserID);
        final String _tmpFileName;
        if (_cursor.isNull(_cursorIndexOfFileName)) {
          _tmpFileName = null;
        } else {
          _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
        }
        _result.setFileName(_tmpFileName);
        final Double _tmpMediaType;
        if (_cursor.isNull(_cursorIndexOfMediaType)) {
          _tmpMediaType = null;
        } else {
          _tmpMediaType = _cursor.getDouble(_cursorIndexOfMediaType);
        }
        _result.setMediaType(_tmpMediaType);
        final String _tmpCreatedTs;
        if (_cursor.isNull(_cursorIndexOfCreatedTs)) {
          _tmpCreatedTs = null;
        } else {
          _tmpCreatedTs = _cursor.getString(_cursorIndexOfCreatedTs);
        }
        _result.setCreatedTs(_tmpCreatedTs);
        final boolean _tmpIsDeleted;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsDeleted);
        _tmpIsDeleted = _tmp != 0;
        _result.setDeleted(_tmpIsDeleted);
        final boolean _tmpIsPrivate;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsPrivate);
        _tmpIsPrivate = _tmp_1 != 0;
        _result.setPrivate(_tmpIsPrivate);
        final String _tmpLocalURL;
        if (_cursor.isNull(_cursorIndexOfLocalURL)) {
          _tmpLocalURL = null;
        } else {
          _tmpLocalURL = _cursor.getString(_cursorIndexOfLocalURL);
        }
        _result.setLocalURL(_tmpLocalURL);
        final String _tmpMediaURL;
        if (_cursor.isNull(_cursorIndexOfMediaURL)) {
          _tmpMediaURL = null;
        } else {
          _tmpMediaURL = _cursor.getString(_cursorIndexOfMediaURL);
        }
        _result.setMediaURL(_tmpMediaURL);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Empty because every field maps directly to a column type, so no type converters are needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
