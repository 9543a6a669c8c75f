/*
 * Implements the MarkerDao contract on top of Room, turning Marker objects into rows of
 * marker_table and rows back into Marker objects. The constructor defines four reusable statement
 * helpers: an insert, a delete by id, an update by id and a delete of every row. Each write method
 * wraps one helper in its own transaction, which commits only if the statement finishes.
 * getAllMarkers returns LiveData that re-runs its query whenever Room reports marker_table
 * changed, while findByObjectId and findBySlug query once on the calling thread and return one
 * Marker or null. Every reader maps columns by name and rebuilds a Marker through its constructor
 * plus setters, so a schema or field change must be mirrored in the binds and in all three
 * readers.
 */
package com.obdatec.app.data.marker;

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

import com.obdatec.app.models.Marker;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * All methods share the database and helpers held in the fields below. Each write runs in its own
 * transaction, and each one-off query acquires and releases its own pooled statement.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MarkerDao_Impl implements MarkerDao {
    // Supplies the transactions, the invalidation tracker and query execution; every helper below
    // is built on this same database.
    private final RoomDatabase db;

    // Insert helper for a whole Marker, defined once in the constructor and reused by every insert
    // call.
    private final EntityInsertionAdapter<Marker> __insertionAdapterOfMarker;

    // Delete helper keyed on id alone; the other fields of the Marker passed in play no part in
    // which row goes.
    private final EntityDeletionOrUpdateAdapter<Marker> __deletionAdapterOfMarker;

    // Update helper that rewrites every column of the row whose id equals the Marker's id.
    private final EntityDeletionOrUpdateAdapter<Marker> __updateAdapterOfMarker;

    // Shared statement for clearing the table; each use must acquire it and release it again so
    // later calls can reuse it.
    private final SharedSQLiteStatement __preparedStmtOfDeleteAllMarkers;

    // Only stores the database and defines the SQL text and binding for each helper; no statement
    // runs here.
    public MarkerDao_Impl(RoomDatabase __db) {
        this.db = __db;
        this.__insertionAdapterOfMarker = new EntityInsertionAdapter<Marker>(__db) {
            @Override
            public String createQuery() {
                // Columns are listed in bind order, placeholders 1 to 18. nullif(?, 0) turns an id
                // of 0 into NULL, so a Marker whose id is still 0 reaches the table without an
                // explicit id: id 0 binds NULL and id 42 binds 42. OR ABORT makes a constraint
                // clash fail the statement with an exception instead of replacing the existing
                // row.
                return "INSERT OR ABORT INTO `marker_table` (`id`,`user_pin_id`,`name`,`latitude`,`longitude`,`slug`,`pin_type`,`is_deleted`,`last_modified_ts`,`allows_wind`,`user_pin_group_id`,`user_pin_group_user_id`,`user_pin_group_name`,`is_online`,`subtext`,`ideal_wind_directions`,`shape`,`user_pin_visibility`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Marker value) {
                // Bound as given; the nullif in the SQL, not this code, decides whether 0 becomes
                // NULL.
                stmt.bindLong(1, value.getId());
                // Slot 2 feeds column user_pin_id, which is the column findByObjectId later
                // searches.
                if (value.getObjectId() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getObjectId());
                }
                if (value.getName() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getName());
                }
                // Latitude and longitude are boxed Doubles, so a missing coordinate is stored as
                // NULL rather than as 0.0.
                if (value.getLatitude() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindDouble(4, value.getLatitude());
                }
                if (value.getLongitude() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindDouble(5, value.getLongitude());
                }
                if (value.getSlug() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getSlug());
                }
                if (value.getPinType() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getPinType());
                }
                // Bound straight from an int getter, so this column always gets a number and never
                // NULL from this path.
                stmt.bindLong(8, value.getIsDeleted());
                if (value.getLastModifiedTs() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getLastModifiedTs());
                }
                stmt.bindLong(10, value.getAllowsWind());
                if (value.getUserPinGroupId() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getUserPinGroupId());
                }
                if (value.getUserPinGroupUserId() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getUserPinGroupUserId());
                }
                if (value.getUserPinGroupName() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.getUserPinGroupName());
                }
                // isOnline is stored as a plain integer, like isDeleted and allowsWind, with no
                // conversion to another type.
                stmt.bindLong(14, value.getIsOnline());
                if (value.getSubtext() == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, value.getSubtext());
                }
                // Kept as a single string; any structure inside it is left to whoever reads it
                // back.
                if (value.getIdealWindDirections() == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, value.getIdealWindDirections());
                }
                if (value.getShape() == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindString(17, value.getShape());
                }
                // Slot 18 feeds user_pin_visibility, read back into the Marker's constructor as
                // its last argument.
                stmt.bindLong(18, value.getIsVisible());
            }
        };
        this.__deletionAdapterOfMarker = new EntityDeletionOrUpdateAdapter<Marker>(__db) {
            @Override
            public String createQuery() {
                // Matches on id alone; if no row has that id the delete changes nothing and raises
                // no error.
                return "DELETE FROM `marker_table` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Marker value) {
                // Only the id is bound, so two Markers with the same id but different fields
                // delete the same row.
                stmt.bindLong(1, value.getId());
            }
        };
        this.__updateAdapterOfMarker = new EntityDeletionOrUpdateAdapter<Marker>(__db) {
            @Override
            public String createQuery() {
                // Writes all 18 columns, including id itself, then picks the row through a 19th
                // placeholder. Both id slots get the same value, so the stored id never changes.
                // OR ABORT fails the statement on a constraint clash instead of skipping the row.
                return "UPDATE OR ABORT `marker_table` SET `id` = ?,`user_pin_id` = ?,`name` = ?,`latitude` = ?,`longitude` = ?,`slug` = ?,`pin_type` = ?,`is_deleted` = ?,`last_modified_ts` = ?,`allows_wind` = ?,`user_pin_group_id` = ?,`user_pin_group_user_id` = ?,`user_pin_group_name` = ?,`is_online` = ?,`subtext` = ?,`ideal_wind_directions` = ?,`shape` = ?,`user_pin_visibility` = ? WHERE `id` = ?";
            }

            // Slots 1 to 18 follow the insert binding, except that id is bound directly with no
            // nullif, so a Marker with id 0 only matches a row whose id is 0.
            @Override
            public void bind(SupportSQLiteStatement stmt, Marker value) {
                stmt.bindLong(1, value.getId());
                if (value.getObjectId() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getObjectId());
                }
                if (value.getName() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getName());
                }
                if (value.getLatitude() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindDouble(4, value.getLatitude());
                }
                if (value.getLongitude() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindDouble(5, value.getLongitude());
                }
                if (value.getSlug() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getSlug());
                }
                if (value.getPinType() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getPinType());
                }
                stmt.bindLong(8, value.getIsDeleted());
                if (value.getLastModifiedTs() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getLastModifiedTs());
                }
                stmt.bindLong(10, value.getAllowsWind());
                if (value.getUserPinGroupId() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getUserPinGroupId());
                }
                if (value.getUserPinGroupUserId() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getUserPinGroupUserId());
                }
                if (value.getUserPinGroupName() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.getUserPinGroupName());
                }
                stmt.bindLong(14, value.getIsOnline());
                if (value.getSubtext() == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, value.getSubtext());
                }
                if (value.getIdealWindDirections() == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, value.getIdealWindDirections());
                }
                if (value.getShape() == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindString(17, value.getShape());
                }
                stmt.bindLong(18, value.getIsVisible());
                // Placeholder 19 drives the WHERE clause and repeats getId, so a Marker updates
                // the row it came from: id 7 gives SET id = 7 ... WHERE id = 7. A Marker whose id
                // matches no row updates nothing.
                stmt.bindLong(19, value.getId());
            }
        };
        // Held as a shared statement so repeated deleteAllMarkers calls use the same statement
        // object instead of building new SQL each time.
        this.__preparedStmtOfDeleteAllMarkers = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // No WHERE clause, so every row goes regardless of its is_deleted or other values.
                final String _query = "DELETE FROM marker_table";
                return _query;
            }
        };
    }

    // Runs the insert in a transaction of its own. If the adapter throws, for example on an
    // aborted conflict, setTransactionSuccessful is skipped, and endTransaction rolls back before
    // the exception reaches the caller.
    @Override
    public void insert(final Marker marker) {
        // Room throws here if this thread carries a suspending-transaction context without holding
        // that transaction, so a blocking call cannot run outside a coroutine transaction it
        // belongs to.
        this.db.assertNotSuspendingTransaction();
        this.db.beginTransaction();
        try {
            this.__insertionAdapterOfMarker.insert(marker);
            // Marks the transaction for commit only once the insert has returned; the finally then
            // commits, or rolls back if this line was never reached.
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
        }
    }

    // Deletes by the Marker's id inside its own transaction. The adapter's count of removed rows
    // is dropped, so the caller cannot tell whether anything was deleted.
    @Override
    public void delete(final Marker marker) {
        this.db.assertNotSuspendingTransaction();
        this.db.beginTransaction();
        try {
            this.__deletionAdapterOfMarker.handle(marker);
            // Reached only if the delete did not throw; a delete that matched zero rows still
            // commits.
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
        }
    }

    // Uses the same transaction pattern as delete. A Marker whose id matches no row leaves the
    // table unchanged and raises no error.
    @Override
    public void update(final Marker marker) {
        this.db.assertNotSuspendingTransaction();
        this.db.beginTransaction();
        try {
            // handle binds the Marker through the update adapter and executes it; the returned
            // count of changed rows is ignored.
            this.__updateAdapterOfMarker.handle(marker);
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
        }
    }

    // Acquires the shared statement before opening the transaction and hands it back in the
    // finally after endTransaction, so it is released even when the delete throws.
    @Override
    public void deleteAllMarkers() {
        this.db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteAllMarkers.acquire();
        this.db.beginTransaction();
        try {
            // Runs the unconditional delete; on an empty table it removes nothing and still
            // commits.
            _stmt.executeUpdateDelete();
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
            // Release must happen on every path, after the transaction has ended, so the shared
            // statement is free for the next call.
            this.__preparedStmtOfDeleteAllMarkers.release(_stmt);
        }
    }

    // Returns LiveData that Room refreshes whenever a write invalidates marker_table. The query
    // itself runs off the calling thread once the LiveData is observed, never inside this method.
    @Override
    public LiveData<List<Marker>> getAllMarkers() {
        // Highest id first: rows with ids 3, 1 and 2 come back as 3, 2, 1.
        final String _sql = "SELECT * FROM marker_table ORDER BY id DESC";
        // One pooled query with no arguments is acquired once here and reused by every refresh; it
        // goes back to the pool only in finalize below.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Watches only marker_table, so writes to other tables never trigger a refresh. The false
        // flag means each refresh is not wrapped in a transaction.
        return this.db.getInvalidationTracker().createLiveData(new String[]{
            "marker_table"}, false, new Callable<List<Marker>>() {
            @Override
            public List<Marker> call() throws Exception {
                // Each refresh opens a fresh cursor on the same statement, without copying it
                // first and without a cancellation signal; the finally closes it once the list is
                // built.
                final Cursor _cursor = DBUtil.query(MarkerDao_Impl.this.db, _statement, false, null);
                try {
                    // Column positions are looked up by name on every refresh rather than assumed
                    // from SELECT *. A missing column throws here before any row is read.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfObjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_pin_id");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
                    final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
                    final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "slug");
                    final int _cursorIndexOfPinType = CursorUtil.getColumnIndexOrThrow(_cursor, "pin_type");
                    final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "is_deleted");
                    final int _cursorIndexOfLastModifiedTs = CursorUtil.getColumnIndexOrThrow(_cursor, "last_modified_ts");
                    final int _cursorIndexOfAllowsWind = CursorUtil.getColumnIndexOrThrow(_cursor, "allows_wind");
                    final int _cursorIndexOfUserPinGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_pin_group_id");
                    final int _cursorIndexOfUserPinGroupUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_pin_group_user_id");
                    final int _cursorIndexOfUserPinGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "user_pin_group_name");
                    final int _cursorIndexOfIsOnline = CursorUtil.getColumnIndexOrThrow(_cursor, "is_online");
                    final int _cursorIndexOfSubtext = CursorUtil.getColumnIndexOrThrow(_cursor, "subtext");
                    final int _cursorIndexOfIdealWindDirections = CursorUtil.getColumnIndexOrThrow(_cursor, "ideal_wind_directions");
                    final int _cursorIndexOfShape = CursorUtil.getColumnIndexOrThrow(_cursor, "shape");
                    final int _cursorIndexOfIsVisible = CursorUtil.getColumnIndexOrThrow(_cursor, "user_pin_visibility");
                    // Sized from the row count, so an empty table yields an empty list rather than
                    // null.
                    final List<Marker> _result = new ArrayList<Marker>(_cursor.getCount());
                    // One Marker per row, kept in cursor order, which the ORDER BY makes
                    // descending by id.
                    while (_cursor.moveToNext()) {
                        final String _tmpObjectId;
                        // Every nullable text or number column is checked with isNull first, so
                        // SQL NULL becomes Java null instead of an empty string or 0.
                        if (_cursor.isNull(_cursorIndexOfObjectId)) {
                            _tmpObjectId = null;
                        } else {
                            _tmpObjectId = _cursor.getString(_cursorIndexOfObjectId);
                        }
                        final String _tmpName;
                        if (_cursor.isNull(_cursorIndexOfName)) {
                            _tmpName = null;
                        } else {
                            _tmpName = _cursor.getString(_cursorIndexOfName);
                        }
                        // Read into a boxed Double so a NULL latitude stays null, matching how the
                        // insert stored it.
                        final Double _tmpLatitude;
                        if (_cursor.isNull(_cursorIndexOfLatitude)) {
                            _tmpLatitude = null;
                        } else {
                            _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
                        }
                        final Double _tmpLongitude;
                        if (_cursor.isNull(_cursorIndexOfLongitude)) {
                            _tmpLongitude = null;
                        } else {
                            _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
                        }
                        final String _tmpSlug;
                        if (_cursor.isNull(_cursorIndexOfSlug)) {
                            _tmpSlug = null;
                        } else {
                            _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
                        }
                        final String _tmpPinType;
                        if (_cursor.isNull(_cursorIndexOfPinType)) {
                            _tmpPinType = null;
                        } else {
                            _tmpPinType = _cursor.getString(_cursorIndexOfPinType);
                        }
                        final String _tmpLastModifiedTs;
                        if (_cursor.isNull(_cursorIndexOfLastModifiedTs)) {
                            _tmpLastModifiedTs = null;
                        } else {
                            _tmpLastModifiedTs = _cursor.getString(_cursorIndexOfLastModifiedTs);
                        }
                        final String _tmpUserPinGroupId;
                        if (_cursor.isNull(_cursorIndexOfUserPinGroupId)) {
                            _tmpUserPinGroupId = null;
                        } else {
                            _tmpUserPinGroupId = _cursor.getString(_cursorIndexOfUserPinGroupId);
                        }
                        final String _tmpUserPinGroupUserId;
                        if (_cursor.isNull(_cursorIndexOfUserPinGroupUserId)) {
                            _tmpUserPinGroupUserId = null;
                        } else {
                            _tmpUserPinGroupUserId = _cursor.getString(_cursorIndexOfUserPinGroupUserId);
                        }
                        final String _tmpUserPinGroupName;
                        if (_cursor.isNull(_cursorIndexOfUserPinGroupName)) {
                            _tmpUserPinGroupName = null;
                        } else {
                            _tmpUserPinGroupName = _cursor.getString(_cursorIndexOfUserPinGroupName);
                        }
                        final String _tmpSubtext;
                        if (_cursor.isNull(_cursorIndexOfSubtext)) {
                            _tmpSubtext = null;
                        } else {
                            _tmpSubtext = _cursor.getString(_cursorIndexOfSubtext);
                        }
                        final String _tmpShape;
                        if (_cursor.isNull(_cursorIndexOfShape)) {
                            _tmpShape = null;
                        } else {
                            _tmpShape = _cursor.getString(_cursorIndexOfShape);
                        }
                        // Read as a primitive int with no null check, the same way it was bound on
                        // the way in.
                        final int _tmpIsVisible;
                        _tmpIsVisible = _cursor.getInt(_cursorIndexOfIsVisible);
                        // The constructor takes 13 values. id, isDeleted, allowsWind, isOnline and
                        // idealWindDirections are not among them, so they are applied through
                        // setters afterwards. Changing the constructor's parameters means changing
                        // this call in all three readers.
                        Marker _item = new Marker(_tmpObjectId,_tmpName,_tmpLatitude,_tmpLongitude,_tmpSlug,_tmpPinType,_tmpUserPinGroupId,_tmpUserPinGroupUserId,_tmpUserPinGroupName,_tmpLastModifiedTs,_tmpSubtext,_tmpShape,_tmpIsVisible);
                        final int _tmpId;
                        // Replaces whatever id the constructor left with the stored id, so a later
                        // update or delete of this Marker targets this row.
                        _tmpId = _cursor.getInt(_cursorIndexOfId);
                        _item.setId(_tmpId);
                        final int _tmpIsDeleted;
                        _tmpIsDeleted = _cursor.getInt(_cursorIndexOfIsDeleted);
                        _item.setIsDeleted(_tmpIsDeleted);
                        final int _tmpAllowsWind;
                        _tmpAllowsWind = _cursor.getInt(_cursorIndexOfAllowsWind);
                        _item.setAllowsWind(_tmpAllowsWind);
                        final int _tmpIsOnline;
                        _tmpIsOnline = _cursor.getInt(_cursorIndexOfIsOnline);
                        _item.setIsOnline(_tmpIsOnline);
                        final String _tmpIdealWindDirections;
                        // Read last, after construction, and applied by setter, because the
                        // constructor does not take this field.
                        if (_cursor.isNull(_cursorIndexOfIdealWindDirections)) {
                            _tmpIdealWindDirections = null;
                        } else {
                            _tmpIdealWindDirections = _cursor.getString(_cursorIndexOfIdealWindDirections);
                        }
                        _item.setIdealWindDirections(_tmpIdealWindDirections);
                        _result.add(_item);
                    }
                    // The finally still closes the cursor, while the statement stays acquired for
                    // the next refresh.
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // Releases the pooled query only when the callable itself is garbage-collected,
                // because every refresh needs the statement for as long as the LiveData can still
                // run it.
                _statement.release();
            }
        });
    }

    // Runs synchronously on the calling thread and returns the first matching row as a Marker, or
    // null when nothing matches. The query has no ORDER BY, so when several rows share a
    // user_pin_id, which one comes back is not fixed.
    @Override
    public Marker findByObjectId(final String objectId) {
        final String _sql = "SELECT * FROM marker_table WHERE user_pin_id = ?";
        // Acquires a pooled query with one argument slot; it is released in the finally at the
        // end.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null objectId binds SQL NULL, and user_pin_id = NULL is never true in SQL, so null
        // always yields a null result even when rows with a NULL user_pin_id exist.
        if (objectId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, objectId);
        }
        // Checked after binding but before the query runs, so a call from inside a suspending
        // transaction fails without touching the database.
        this.db.assertNotSuspendingTransaction();
        // The cursor is read directly without first being copied, and no cancellation signal is
        // passed, so the query cannot be cancelled midway.
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
            // Column lookups happen before moveToFirst, so a missing column throws even when no
            // row matches.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfObjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_pin_id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
            final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
            final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "slug");
            final int _cursorIndexOfPinType = CursorUtil.getColumnIndexOrThrow(_cursor, "pin_type");
            final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "is_deleted");
            final int _cursorIndexOfLastModifiedTs = CursorUtil.getColumnIndexOrThrow(_cursor, "last_modified_ts");
            final int _cursorIndexOfAllowsWind = CursorUtil.getColumnIndexOrThrow(_cursor, "allows_wind");
            final int _cursorIndexOfUserPinGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_pin_group_id");
            final int _cursorIndexOfUserPinGroupUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_pin_group_user_id");
            final int _cursorIndexOfUserPinGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "user_pin_group_name");
            final int _cursorIndexOfIsOnline = CursorUtil.getColumnIndexOrThrow(_cursor, "is_online");
            final int _cursorIndexOfSubtext = CursorUtil.getColumnIndexOrThrow(_cursor, "subtext");
            final int _cursorIndexOfIdealWindDirections = CursorUtil.getColumnIndexOrThrow(_cursor, "ideal_wind_directions");
            final int _cursorIndexOfShape = CursorUtil.getColumnIndexOrThrow(_cursor, "shape");
            final int _cursorIndexOfIsVisible = CursorUtil.getColumnIndexOrThrow(_cursor, "user_pin_visibility");
            final Marker _result;
            // moveToFirst is false for an empty result, which sends control to the null branch;
            // rows after the first are never read.
            if(_cursor.moveToFirst()) {
                final String _tmpObjectId;
                if (_cursor.isNull(_cursorIndexOfObjectId)) {
                    _tmpObjectId = null;
                } else {
                    _tmpObjectId = _cursor.getString(_cursorIndexOfObjectId);
                }
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                final Double _tmpLatitude;
                if (_cursor.isNull(_cursorIndexOfLatitude)) {
                    _tmpLatitude = null;
                } else {
                    _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
                }
                final Double _tmpLongitude;
                if (_cursor.isNull(_cursorIndexOfLongitude)) {
                    _tmpLongitude = null;
                } else {
                    _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
                }
                final String _tmpSlug;
                if (_cursor.isNull(_cursorIndexOfSlug)) {
                    _tmpSlug = null;
                } else {
                    _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
                }
                final String _tmpPinType;
                if (_cursor.isNull(_cursorIndexOfPinType)) {
                    _tmpPinType = null;
                } else {
                    _tmpPinType = _cursor.getString(_cursorIndexOfPinType);
                }
                final String _tmpLastModifiedTs;
                if (_cursor.isNull(_cursorIndexOfLastModifiedTs)) {
                    _tmpLastModifiedTs = null;
                } else {
                    _tmpLastModifiedTs = _cursor.getString(_cursorIndexOfLastModifiedTs);
                }
                final String _tmpUserPinGroupId;
                if (_cursor.isNull(_cursorIndexOfUserPinGroupId)) {
                    _tmpUserPinGroupId = null;
                } else {
                    _tmpUserPinGroupId = _cursor.getString(_cursorIndexOfUserPinGroupId);
                }
                final String _tmpUserPinGroupUserId;
                if (_cursor.isNull(_cursorIndexOfUserPinGroupUserId)) {
                    _tmpUserPinGroupUserId = null;
                } else {
                    _tmpUserPinGroupUserId = _cursor.getString(_cursorIndexOfUserPinGroupUserId);
                }
                final String _tmpUserPinGroupName;
                if (_cursor.isNull(_cursorIndexOfUserPinGroupName)) {
                    _tmpUserPinGroupName = null;
                } else {
                    _tmpUserPinGroupName = _cursor.getString(_cursorIndexOfUserPinGroupName);
                }
                final String _tmpSubtext;
                if (_cursor.isNull(_cursorIndexOfSubtext)) {
                    _tmpSubtext = null;
                } else {
                    _tmpSubtext = _cursor.getString(_cursorIndexOfSubtext);
                }
                final String _tmpShape;
                if (_cursor.isNull(_cursorIndexOfShape)) {
                    _tmpShape = null;
                } else {
                    _tmpShape = _cursor.getString(_cursorIndexOfShape);
                }
                final int _tmpIsVisible;
                _tmpIsVisible = _cursor.getInt(_cursorIndexOfIsVisible);
                // Built in the same two steps as in getAllMarkers: constructor first, then setters
                // for the fields the constructor lacks.
                _result = new Marker(_tmpObjectId,_tmpName,_tmpLatitude,_tmpLongitude,_tmpSlug,_tmpPinType,_tmpUserPinGroupId,_tmpUserPinGroupUserId,_tmpUserPinGroupName,_tmpLastModifiedTs,_tmpSubtext,_tmpShape,_tmpIsVisible);
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                _result.setId(_tmpId);
                final int _tmpIsDeleted;
                _tmpIsDeleted = _cursor.getInt(_cursorIndexOfIsDeleted);
                _result.setIsDeleted(_tmpIsDeleted);
                final int _tmpAllowsWind;
                _tmpAllowsWind = _cursor.getInt(_cursorIndexOfAllowsWind);
                _result.setAllowsWind(_tmpAllowsWind);
                final int _tmpIsOnline;
                _tmpIsOnline = _cursor.getInt(_cursorIndexOfIsOnline);
                _result.setIsOnline(_tmpIsOnline);
                final String _tmpIdealWindDirections;
                if (_cursor.isNull(_cursorIndexOfIdealWindDirections)) {
                    _tmpIdealWindDirections = null;
                } else {
                    _tmpIdealWindDirections = _cursor.getString(_cursorIndexOfIdealWindDirections);
                }
                _result.setIdealWindDirections(_tmpIdealWindDirections);
            } else {
                // No row matched, so the caller gets null rather than an empty Marker and must
                // check for it.
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            // Both the cursor and the pooled statement are released on every path, including when
            // a column lookup throws. Unlike getAllMarkers, the statement is not kept for reuse.
            _statement.release();
        }
    }

    // Performs the same single-row lookup as findByObjectId, but on the slug column: synchronous,
    // null when no row matches, and a null slug never matches because slug = NULL is not true in
    // SQL.
    @Override
    public Marker findBySlug(final String slug) {
        final String _sql = "SELECT * FROM marker_table WHERE slug = ?";
        // One argument slot for the slug; the statement goes back to the pool in the finally
        // below.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (slug == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, slug);
        }
        this.db.assertNotSuspendingTransaction();
        // Same direct cursor as in findByObjectId, with no copy and no cancellation signal.
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfObjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_pin_id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
            final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
            final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "slug");
            final int _cursorIndexOfPinType = CursorUtil.getColumnIndexOrThrow(_cursor, "pin_type");
            final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "is_deleted");
            final int _cursorIndexOfLastModifiedTs = CursorUtil.getColumnIndexOrThrow(_cursor, "last_modified_ts");
            final int _cursorIndexOfAllowsWind = CursorUtil.getColumnIndexOrThrow(_cursor, "allows_wind");
            final int _cursorIndexOfUserPinGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_pin_group_id");
            final int _cursorIndexOfUserPinGroupUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_pin_group_user_id");
            final int _cursorIndexOfUserPinGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "user_pin_group_name");
            final int _cursorIndexOfIsOnline = CursorUtil.getColumnIndexOrThrow(_cursor, "is_online");
            final int _cursorIndexOfSubtext = CursorUtil.getColumnIndexOrThrow(_cursor, "subtext");
            final int _cursorIndexOfIdealWindDirections = CursorUtil.getColumnIndexOrThrow(_cursor, "ideal_wind_directions");
            final int _cursorIndexOfShape = CursorUtil.getColumnIndexOrThrow(_cursor, "shape");
            final int _cursorIndexOfIsVisible = CursorUtil.getColumnIndexOrThrow(_cursor, "user_pin_visibility");
            final Marker _result;
            // Only the first row counts; with no ORDER BY, rows sharing a slug give no fixed
            // choice.
            if(_cursor.moveToFirst()) {
                final String _tmpObjectId;
                if (_cursor.isNull(_cursorIndexOfObjectId)) {
                    _tmpObjectId = null;
                } else {
                    _tmpObjectId = _cursor.getString(_cursorIndexOfObjectId);
                }
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                final Double _tmpLatitude;
                if (_cursor.isNull(_cursorIndexOfLatitude)) {
                    _tmpLatitude = null;
                } else {
                    _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
                }
                final Double _tmpLongitude;
                if (_cursor.isNull(_cursorIndexOfLongitude)) {
                    _tmpLongitude = null;
                } else {
                    _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
                }
                final String _tmpSlug;
                if (_cursor.isNull(_cursorIndexOfSlug)) {
                    _tmpSlug = null;
                } else {
                    _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
                }
                final String _tmpPinType;
                if (_cursor.isNull(_cursorIndexOfPinType)) {
                    _tmpPinType = null;
                } else {
                    _tmpPinType = _cursor.getString(_cursorIndexOfPinType);
                }
                final String _tmpLastModifiedTs;
                if (_cursor.isNull(_cursorIndexOfLastModifiedTs)) {
                    _tmpLastModifiedTs = null;
                } else {
                    _tmpLastModifiedTs = _cursor.getString(_cursorIndexOfLastModifiedTs);
                }
                final String _tmpUserPinGroupId;
                if (_cursor.isNull(_cursorIndexOfUserPinGroupId)) {
                    _tmpUserPinGroupId = null;
                } else {
                    _tmpUserPinGroupId = _cursor.getString(_cursorIndexOfUserPinGroupId);
                }
                final String _tmpUserPinGroupUserId;
                if (_cursor.isNull(_cursorIndexOfUserPinGroupUserId)) {
                    _tmpUserPinGroupUserId = null;
                } else {
                    _tmpUserPinGroupUserId = _cursor.getString(_cursorIndexOfUserPinGroupUserId);
                }
                final String _tmpUserPinGroupName;
                if (_cursor.isNull(_cursorIndexOfUserPinGroupName)) {
                    _tmpUserPinGroupName = null;
                } else {
                    _tmpUserPinGroupName = _cursor.getString(_cursorIndexOfUserPinGroupName);
                }
                final String _tmpSubtext;
                if (_cursor.isNull(_cursorIndexOfSubtext)) {
                    _tmpSubtext = null;
                } else {
                    _tmpSubtext = _cursor.getString(_cursorIndexOfSubtext);
                }
                final String _tmpShape;
                if (_cursor.isNull(_cursorIndexOfShape)) {
                    _tmpShape = null;
                } else {
                    _tmpShape = _cursor.getString(_cursorIndexOfShape);
                }
                final int _tmpIsVisible;
                _tmpIsVisible = _cursor.getInt(_cursorIndexOfIsVisible);
                // Rebuilt exactly as in the other readers: the 13-argument constructor, then the
                // setters for id, isDeleted, allowsWind, isOnline and idealWindDirections.
                _result = new Marker(_tmpObjectId,_tmpName,_tmpLatitude,_tmpLongitude,_tmpSlug,_tmpPinType,_tmpUserPinGroupId,_tmpUserPinGroupUserId,_tmpUserPinGroupName,_tmpLastModifiedTs,_tmpSubtext,_tmpShape,_tmpIsVisible);
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                _result.setId(_tmpId);
                final int _tmpIsDeleted;
                _tmpIsDeleted = _cursor.getInt(_cursorIndexOfIsDeleted);
                _result.setIsDeleted(_tmpIsDeleted);
                final int _tmpAllowsWind;
                _tmpAllowsWind = _cursor.getInt(_cursorIndexOfAllowsWind);
                _result.setAllowsWind(_tmpAllowsWind);
                final int _tmpIsOnline;
                _tmpIsOnline = _cursor.getInt(_cursorIndexOfIsOnline);
                _result.setIsOnline(_tmpIsOnline);
                final String _tmpIdealWindDirections;
                if (_cursor.isNull(_cursorIndexOfIdealWindDirections)) {
                    _tmpIdealWindDirections = null;
                } else {
                    _tmpIdealWindDirections = _cursor.getString(_cursorIndexOfIdealWindDirections);
                }
                _result.setIdealWindDirections(_tmpIdealWindDirections);
            } else {
                // An empty result, or a null slug, leads here.
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            // The statement is released together with the cursor, so each findBySlug call acquires
            // its own.
            _statement.release();
        }
    }

    // Reports that no type converters are needed, since every column maps directly to a String,
    // Double or int.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
