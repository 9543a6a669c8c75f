/*
 * Implements the pin-note DAO on one Room database handle. The constructor builds an insert
 * adapter, a delete-by-id adapter, an update-by-id adapter and a shared "delete all" statement.
 * Each write method runs its adapter inside a transaction that is marked successful only if no
 * exception escapes first. Reads map every cursor row back into a UserPinNote column by column,
 * turning SQL NULL into Java null and the 0/1 integers of is_deleted and is_private into Boolean.
 * getAllPinNotes returns a LiveData that re-runs its query when pin_note_table changes, while
 * findBySlug queries once and returns the first matching row or null.
 */
package com.obdatec.rest.response.notes;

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

@SuppressWarnings({"unchecked", "deprecation"})
public final class MarkerNoteDao_Impl implements MarkerNoteDao {
  // The database that every adapter, shared statement and query in this class is bound to; write
  // methods open and close their transactions on it.
  private final RoomDatabase db;

  // Used only by insert; its bind order must match the column list in its query string.
  private final EntityInsertionAdapter<UserPinNote> __insertionAdapterOfUserPinNote;

  // Used only by delete; it binds just the id of the note it is given.
  private final EntityDeletionOrUpdateAdapter<UserPinNote> __deletionAdapterOfUserPinNote;

  // Used only by update; it rewrites all eleven columns of the row whose id matches.
  private final EntityDeletionOrUpdateAdapter<UserPinNote> __updateAdapterOfUserPinNote;

  // Keeps one compiled DELETE between calls; deleteAllPinNotes must pair every acquire with a
  // release.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllPinNotes;

  // Only builds the adapters and statement text here; no SQL runs until a DAO method is called.
  public MarkerNoteDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.__insertionAdapterOfUserPinNote = new EntityInsertionAdapter<UserPinNote>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL so SQLite assigns the next row id: a new note
        // with the default id 0 gets a generated id, while id 5 is inserted as 5. OR ABORT makes a
        // clash on an existing id throw, which in insert skips setTransactionSuccessful, so the
        // transaction rolls back.
        return "INSERT OR ABORT INTO `pin_note_table` (`id`,`user_pin_note_id`,`user_pin_note_slug`,`user_pin_id`,`user_pin_slug`,`user_id`,`user_pin_note`,`created_ts`,`last_modified_ts`,`is_deleted`,`is_private`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserPinNote value) {
        // id is a primitive int and is always bound; indices 1 to 11 must follow the column order
        // of the INSERT text.
        stmt.bindLong(1, value.getId());
        // Each nullable column binds NULL when its getter returns null and the value otherwise, so
        // a missing field is stored as NULL rather than as an empty string or 0.
        if (value.getUserPinNoteID() == null) {
          stmt.bindNull(2);
        } else {
          // The note id is a Double, so it is bound as a floating-point value.
          stmt.bindDouble(2, value.getUserPinNoteID());
        }
        if (value.getUserPinNoteSlug() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUserPinNoteSlug());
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
        if (value.getUserPinNote() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getUserPinNote());
        }
        if (value.getCreatedTs() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getCreatedTs());
        }
        if (value.getLastModifiedTs() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getLastModifiedTs());
        }
        final Integer _tmp;
        // Booleans are stored as integers: true becomes 1, false 0, and null stays NULL. The read
        // path maps them back with any nonzero value giving true.
        _tmp = value.getDeleted() == null ? null : (value.getDeleted()?1:0);
        if (_tmp == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, _tmp);
        }
        final Integer _tmp_1;
        _tmp_1 = value.getPrivate() == null ? null : (value.getPrivate()?1:0);
        if (_tmp_1 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, _tmp_1);
        }
      }
    };
    this.__deletionAdapterOfUserPinNote = new EntityDeletionOrUpdateAdapter<UserPinNote>(__db) {
      @Override
      public String createQuery() {
        // The row is matched by id alone; the other fields of the passed note are ignored, and an
        // id that is not in the table deletes nothing.
        return "DELETE FROM `pin_note_table` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserPinNote value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfUserPinNote = new EntityDeletionOrUpdateAdapter<UserPinNote>(__db) {
      @Override
      public String createQuery() {
        // All columns, id included, are rewritten for the row whose current id equals parameter
        // 12; an id with no matching row leaves the table unchanged.
        return "UPDATE OR ABORT `pin_note_table` SET `id` = ?,`user_pin_note_id` = ?,`user_pin_note_slug` = ?,`user_pin_id` = ?,`user_pin_slug` = ?,`user_id` = ?,`user_pin_note` = ?,`created_ts` = ?,`last_modified_ts` = ?,`is_deleted` = ?,`is_private` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserPinNote value) {
        // Parameters 1 to 11 are bound in the same order and with the same null and Boolean rules
        // as the insert adapter.
        stmt.bindLong(1, value.getId());
        if (value.getUserPinNoteID() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindDouble(2, value.getUserPinNoteID());
        }
        if (value.getUserPinNoteSlug() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUserPinNoteSlug());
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
        if (value.getUserPinNote() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getUserPinNote());
        }
        if (value.getCreatedTs() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getCreatedTs());
        }
        if (value.getLastModifiedTs() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getLastModifiedTs());
        }
        final Integer _tmp;
        _tmp = value.getDeleted() == null ? null : (value.getDeleted()?1:0);
        if (_tmp == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, _tmp);
        }
        final Integer _tmp_1;
        _tmp_1 = value.getPrivate() == null ? null : (value.getPrivate()?1:0);
        if (_tmp_1 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, _tmp_1);
        }
        // The WHERE id takes the same value as the SET id, so an update never moves a row to
        // another id.
        stmt.bindLong(12, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAllPinNotes = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // With no WHERE clause, this removes every row of the table.
        final String _query = "DELETE FROM pin_note_table";
        return _query;
      }
    };
  }

  @Override
  public void insert(final UserPinNote userPinNote) {
    // Room check that rejects this blocking call if it is made inside a suspending transaction.
    this.db.assertNotSuspendingTransaction();
    // endTransaction in finally commits only if setTransactionSuccessful was reached. If insert
    // throws, for example on an OR ABORT conflict, the insert is rolled back and the exception
    // propagates.
    this.db.beginTransaction();
    try {
      this.__insertionAdapterOfUserPinNote.insert(userPinNote);
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
    }
  }

  @Override
  public void delete(final UserPinNote userPinNote) {
    this.db.assertNotSuspendingTransaction();
    this.db.beginTransaction();
    try {
      // handle binds the note's id and runs the DELETE.
      this.__deletionAdapterOfUserPinNote.handle(userPinNote);
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
    }
  }

  @Override
  public void update(final UserPinNote userPinNote) {
    this.db.assertNotSuspendingTransaction();
    this.db.beginTransaction();
    try {
      // handle binds all fields plus the id for the WHERE and runs the UPDATE.
      this.__updateAdapterOfUserPinNote.handle(userPinNote);
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
    }
  }

  @Override
  public void deleteAllPinNotes() {
    this.db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in finally after
    // endTransaction, so it returns to the shared slot even when the delete fails.
    final SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteAllPinNotes.acquire();
    this.db.beginTransaction();
    try {
      // The count of deleted rows is discarded.
      _stmt.executeUpdateDelete();
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
      this.__preparedStmtOfDeleteAllPinNotes.release(_stmt);
    }
  }

  @Override
  public LiveData<List<UserPinNote>> getAllPinNotes() {
    // Higher ids come first: rows with ids 1, 2 and 3 are returned as 3, 2, 1.
    final String _sql = "SELECT * FROM pin_note_table ORDER BY id DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The LiveData watches pin_note_table, so any write through this DAO invalidates it and the
    // callable runs again to emit a fresh list.
    return db.getInvalidationTracker().createLiveData(new String[]{"pin_note_table"}, false, new Callable<List<UserPinNote>>() {
      @Override
      public List<UserPinNote> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          // Column positions are looked up once by name before the row loop; a missing column
          // throws instead of reading the wrong index.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUserPinNoteID = CursorUtil.getColumnIndexOrThrow(_cursor, "user_pin_note_id");
          final int _cursorIndexOfUserPinNoteSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "user_pin_note_slug");
          final int _cursorIndexOfUserPinID = CursorUtil.getColumnIndexOrThrow(_cursor, "user_pin_id");
          final int _cursorIndexOfUserPinSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "user_pin_slug");
          final int _cursorIndexOfUserID = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfUserPinNote = CursorUtil.getColumnIndexOrThrow(_cursor, "user_pin_note");
          final int _cursorIndexOfCreatedTs = CursorUtil.getColumnIndexOrThrow(_cursor, "created_ts");
          final int _cursorIndexOfLastModifiedTs = CursorUtil.getColumnIndexOrThrow(_cursor, "last_modified_ts");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "is_deleted");
          final int _cursorIndexOfIsPrivate = CursorUtil.getColumnIndexOrThrow(_cursor, "is_private");
          // Sized from the row count; an empty table yields an empty list, never null.
          final List<UserPinNote> _result = new ArrayList<UserPinNote>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final UserPinNote _item;
            _item = new UserPinNote();
            final int _tmpId;
            // id has no null check because the entity field is a primitive int.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final Double _tmpUserPinNoteID;
            // Nullable columns are tested with isNull first so a NULL stays null instead of being
            // read as a number.
            if (_cursor.isNull(_cursorIndexOfUserPinNoteID)) {
              _tmpUserPinNoteID = null;
            } else {
              _tmpUserPinNoteID = _cursor.getDouble(_cursorIndexOfUserPinNoteID);
            }
            _item.setUserPinNoteID(_tmpUserPinNoteID);
            final String _tmpUserPinNoteSlug;
            if (_cursor.isNull(_cursorIndexOfUserPinNoteSlug)) {
              _tmpUserPinNoteSlug = null;
            } else {
              _tmpUserPinNoteSlug = _cursor.getString(_cursorIndexOfUserPinNoteSlug);
            }
            _item.setUserPinNoteSlug(_tmpUserPinNoteSlug);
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
            final String _tmpUserPinNote;
            if (_cursor.isNull(_cursorIndexOfUserPinNote)) {
              _tmpUserPinNote = null;
            } else {
              _tmpUserPinNote = _cursor.getString(_cursorIndexOfUserPinNote);
            }
            _item.setUserPinNote(_tmpUserPinNote);
            final String _tmpCreatedTs;
            if (_cursor.isNull(_cursorIndexOfCreatedTs)) {
              _tmpCreatedTs = null;
            } else {
              _tmpCreatedTs = _cursor.getString(_cursorIndexOfCreatedTs);
            }
            _item.setCreatedTs(_tmpCreatedTs);
            final String _tmpLastModifiedTs;
            if (_cursor.isNull(_cursorIndexOfLastModifiedTs)) {
              _tmpLastModifiedTs = null;
            } else {
              _tmpLastModifiedTs = _cursor.getString(_cursorIndexOfLastModifiedTs);
            }
            _item.setLastModifiedTs(_tmpLastModifiedTs);
            final Boolean _tmpIsDeleted;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfIsDeleted)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsDeleted);
            }
            if (_tmp == null) {
              _tmpIsDeleted = null;
            } else {
              // Any nonzero integer reads as true: 1 gives true, 0 gives false, NULL gives null.
              _tmpIsDeleted = _tmp != 0;
            }
            _item.setDeleted(_tmpIsDeleted);
            final Boolean _tmpIsPrivate;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfIsPrivate)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsPrivate);
            }
            if (_tmp_1 == null) {
              _tmpIsPrivate = null;
            } else {
              _tmpIsPrivate = _tmp_1 != 0;
            }
            _item.setPrivate(_tmpIsPrivate);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The same query object serves every re-run of call, so it is released only when this
      // callable is finalized.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public UserPinNote findBySlug(final String slugID) {
    final String _sql = "SELECT * FROM pin_note_table WHERE user_pin_note_slug = ?";
    // The query has exactly one argument, bound at index 1.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null slug binds NULL. Because "= NULL" is never true in SQL, that lookup finds no row and
    // returns null.
    if (slugID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, slugID);
    }
    db.assertNotSuspendingTransaction();
    // The query runs immediately on the calling thread, unlike getAllPinNotes.
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserPinNoteID = CursorUtil.getColumnIndexOrThrow(_cursor, "user_pin_note_id");
      final int _cursorIndexOfUserPinNoteSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "user_pin_note_slug");
      final int _cursorIndexOfUserPinID = CursorUtil.getColumnIndexOrThrow(_cursor, "user_pin_id");
      final int _cursorIndexOfUserPinSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "user_pin_slug");
      final int _cursorIndexOfUserID = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfUserPinNote = CursorUtil.getColumnIndexOrThrow(_cursor, "user_pin_note");
      final int _cursorIndexOfCreatedTs = CursorUtil.getColumnIndexOrThrow(_cursor, "created_ts");
      final int _cursorIndexOfLastModifiedTs = CursorUtil.getColumnIndexOrThrow(_cursor, "last_modified_ts");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "is_deleted");
      final int _cursorIndexOfIsPrivate = CursorUtil.getColumnIndexOrThrow(_cursor, "is_private");
      final UserPinNote _result;
      // Only the first matching row is mapped; further rows with the same slug are ignored.
      if(_cursor.moveToFirst()) {
        _result = new UserPinNote();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final Double _tmpUserPinNoteID;
        if (_cursor.isNull(_cursorIndexOfUserPinNoteID)) {
          _tmpUserPinNoteID = null;
        } else {
          _tmpUserPinNoteID = _cursor.getDouble(_cursorIndexOfUserPinNoteID);
        }
        _result.setUserPinNoteID(_tmpUserPinNoteID);
        final String _tmpUserPinNoteSlug;
        if (_cursor.isNull(_cursorIndexOfUserPinNoteSlug)) {
          _tmpUserPinNoteSlug = null;
        } else {
          _tmpUserPinNoteSlug = _cursor.getString(_cursorIndexOfUserPinNoteSlug);
        }
        _result.setUserPinNoteSlug(_tmpUserPinNoteSlug);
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
        final String _tmpUserPinNote;
        if (_cursor.isNull(_cursorIndexOfUserPinNote)) {
          _tmpUserPinNote = null;
        } else {
          _tmpUserPinNote = _cursor.getString(_cursorIndexOfUserPinNote);
        }
        _result.setUserPinNote(_tmpUserPinNote);
        final String _tmpCreatedTs;
        if (_cursor.isNull(_cursorIndexOfCreatedTs)) {
          _tmpCreatedTs = null;
        } else {
          _tmpCreatedTs = _cursor.getString(_cursorIndexOfCreatedTs);
        }
        _result.setCreatedTs(_tmpCreatedTs);
        final String _tmpLastModifiedTs;
        if (_cursor.isNull(_cursorIndexOfLastModifiedTs)) {
          _tmpLastModifiedTs = null;
        } else {
          _tmpLastModifiedTs = _cursor.getString(_cursorIndexOfLastModifiedTs);
        }
        _result.setLastModifiedTs(_tmpLastModifiedTs);
        final Boolean _tmpIsDeleted;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfIsDeleted)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsDeleted);
        }
        if (_tmp == null) {
          _tmpIsDeleted = null;
        } else {
          _tmpIsDeleted = _tmp != 0;
        }
        _result.setDeleted(_tmpIsDeleted);
        final Boolean _tmpIsPrivate;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfIsPrivate)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsPrivate);
        }
        if (_tmp_1 == null) {
          _tmpIsPrivate = null;
        } else {
          _tmpIsPrivate = _tmp_1 != 0;
        }
        _result.setPrivate(_tmpIsPrivate);
      } else {
        // No matching row gives null rather than an empty note.
        _result = null;
      }
      return _result;
    } finally {
      // Cursor and query are both freed here on every exit path, since this query is used only
      // once.
      _cursor.close();
      _statement.release();
    }
  }

  // The empty list means this DAO declares no type converters.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
