/*
 * Stores and reads SpeciesModel rows in the SQLite table species_table through a Room database,
 * implementing SpeciesDao. Writes go through three statement adapters built once in the
 * constructor, and each write method wraps its adapter call in its own transaction. Reads return
 * LiveData backed by the database's invalidation tracker, so the query runs again when
 * species_table changes. Nullable Boolean fields are stored as 1, 0 or NULL and read back with any
 * nonzero value meaning true. Every adapter and query shares the one RoomDatabase held in __db.
 */
package com.obdatec.app.data.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.obdatec.rest.response.specie.SpeciesModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Holds the database and three reusable write adapters; all column names and bind positions below
 * must match the species_table schema and SpeciesModel's accessors.
 */
@SuppressWarnings("unchecked")
public final class SpeciesDao_Impl implements SpeciesDao {
  /**
   * Source of transactions, statement execution and the invalidation tracker that drives the
   * LiveData queries.
   */
  private final RoomDatabase __db;

  /**
   * Uses INSERT OR REPLACE, so a row that hits a uniqueness conflict replaces the existing row
   * instead of failing.
   */
  private final EntityInsertionAdapter<SpeciesModel> __insertionAdapterOfSpeciesModel;

  /**
   * Deletes by speciesId alone; the other fields of the passed model play no part in which row is
   * removed.
   */
  private final EntityDeletionOrUpdateAdapter<SpeciesModel> __deletionAdapterOfSpeciesModel;

  /**
   * Rewrites all nine columns of the row whose speciesId matches the model's speciesId.
   */
  private final EntityDeletionOrUpdateAdapter<SpeciesModel> __updateAdapterOfSpeciesModel;

  public SpeciesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Each adapter pairs an SQL string with a bind method; the position of a column in createQuery
    // fixes the index its value must be bound to.
    this.__insertionAdapterOfSpeciesModel = new EntityInsertionAdapter<SpeciesModel>(__db) {
      @Override
      public String createQuery() {
        // Bind indices 1 to 9 follow this column list in order, so reordering columns here means
        // reordering every bind call below.
        return "INSERT OR REPLACE INTO `species_table` (`speciesId`,`parentSpeciesId`,`forecastSpeciesId`,`name`,`iconUrl`,`thumbnailUrl`,`isLocked`,`isDefaultSpecies`,`isOverride`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SpeciesModel value) {
        // Each nullable String is bound either as NULL or as its text, so a null field is stored
        // as SQL NULL rather than as some placeholder value.
        if (value.getSpeciesId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getSpeciesId());
        }
        if (value.getParentSpeciesId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getParentSpeciesId());
        }
        if (value.getForecastSpeciesId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getForecastSpeciesId());
        }
        if (value.getName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getName());
        }
        if (value.getIconUrl() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getIconUrl());
        }
        if (value.getThumbnailUrl() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getThumbnailUrl());
        }
        // Three-state Boolean mapping: null binds NULL, true binds 1, false binds 0; for example
        // isLocked TRUE stores the integer 1 in column 7.
        final Integer _tmp;
        if (value.isLocked() == null) {
          _tmp = null;
        } else {
          _tmp = value.isLocked() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp);
        }
        final Integer _tmp_1;
        if (value.isDefaultSpecies() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.isDefaultSpecies() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, _tmp_1);
        }
        final Integer _tmp_2;
        if (value.isOverride() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = value.isOverride() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, _tmp_2);
        }
      }
    };
    this.__deletionAdapterOfSpeciesModel = new EntityDeletionOrUpdateAdapter<SpeciesModel>(__db) {
      @Override
      public String createQuery() {
        // If the model's speciesId is null, the WHERE clause compares against NULL, which is never
        // true in SQL, so no row is deleted.
        return "DELETE FROM `species_table` WHERE `speciesId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SpeciesModel value) {
        // Only index 1 exists in the delete statement, so only the key is bound.
        if (value.getSpeciesId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getSpeciesId());
        }
      }
    };
    this.__updateAdapterOfSpeciesModel = new EntityDeletionOrUpdateAdapter<SpeciesModel>(__db) {
      @Override
      public String createQuery() {
        // Ten parameters: the first nine feed SET in column order and the tenth feeds WHERE;
        // because speciesId is bound to both 1 and 10, the key itself is written back unchanged.
        return "UPDATE OR ABORT `species_table` SET `speciesId` = ?,`parentSpeciesId` = ?,`forecastSpeciesId` = ?,`name` = ?,`iconUrl` = ?,`thumbnailUrl` = ?,`isLocked` = ?,`isDefaultSpecies` = ?,`isOverride` = ? WHERE `speciesId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SpeciesModel value) {
        // Binds follow the same order and null handling as the insert adapter for indices 1 to 9.
        if (value.getSpeciesId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getSpeciesId());
        }
        if (value.getParentSpeciesId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getParentSpeciesId());
        }
        if (value.getForecastSpeciesId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getForecastSpeciesId());
        }
        if (value.getName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getName());
        }
        if (value.getIconUrl() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getIconUrl());
        }
        if (value.getThumbnailUrl() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getThumbnailUrl());
        }
        final Integer _tmp;
        if (value.isLocked() == null) {
          _tmp = null;
        } else {
          _tmp = value.isLocked() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp);
        }
        final Integer _tmp_1;
        if (value.isDefaultSpecies() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.isDefaultSpecies() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, _tmp_1);
        }
        final Integer _tmp_2;
        if (value.isOverride() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = value.isOverride() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, _tmp_2);
        }
        // Index 10 selects the row; a model whose speciesId matches no row updates nothing and
        // raises no error.
        if (value.getSpeciesId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getSpeciesId());
        }
      }
    };
  }

  @Override
  public void insert(final SpeciesModel speciesModel) {
    // Write pattern: check, begin, run, mark successful, then end in finally; if the adapter
    // throws, setTransactionSuccessful is skipped and endTransaction rolls the change back.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSpeciesModel.insert(speciesModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The whole list is inserted inside one transaction, so an exception on any element rolls back
   * every row of the call; an empty list commits with no change.
   */
  @Override
  public void insertAll(final List<SpeciesModel> specieModels) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSpeciesModel.insert(specieModels);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The number of rows affected, which handle reports, is discarded, so callers cannot tell
   * whether a matching row existed.
   */
  @Override
  public void delete(final SpeciesModel speciesModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfSpeciesModel.handle(speciesModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Under OR ABORT a constraint conflict aborts the statement and throws; the exception skips
   * setTransactionSuccessful, so the transaction is rolled back.
   */
  @Override
  public void update(final SpeciesModel speciesModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfSpeciesModel.handle(speciesModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<SpeciesModel> getSpecie() {
    // LIMIT 1 without ORDER BY leaves which row comes back up to SQLite when the table holds
    // several rows.
    final String _sql = "SELECT * FROM species_table LIMIT 1";
    // The statement takes zero arguments and stays held by the callable below until that
    // callable's finalize releases it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The tracker watches species_table, runs the callable outside a transaction (the false flag),
    // and re-runs it whenever the table is invalidated while the LiveData is observed.
    return __db.getInvalidationTracker().createLiveData(new String[]{"species_table"}, false, new Callable<SpeciesModel>() {
      @Override
      public SpeciesModel call() throws Exception {
        // Runs the query directly with no cursor copy and no cancellation signal; the cursor is
        // closed in the finally block.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indices are looked up by name on each run and throw if a column is missing, so
          // a renamed column fails here rather than reading the wrong data.
          final int _cursorIndexOfSpeciesId = CursorUtil.getColumnIndexOrThrow(_cursor, "speciesId");
          final int _cursorIndexOfParentSpeciesId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentSpeciesId");
          final int _cursorIndexOfForecastSpeciesId = CursorUtil.getColumnIndexOrThrow(_cursor, "forecastSpeciesId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "iconUrl");
          final int _cursorIndexOfThumbnailUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnailUrl");
          final int _cursorIndexOfIsLocked = CursorUtil.getColumnIndexOrThrow(_cursor, "isLocked");
          final int _cursorIndexOfIsDefaultSpecies = CursorUtil.getColumnIndexOrThrow(_cursor, "isDefaultSpecies");
          final int _cursorIndexOfIsOverride = CursorUtil.getColumnIndexOrThrow(_cursor, "isOverride");
          final SpeciesModel _result;
          // An empty table leaves the cursor with no first row, and the LiveData then emits null
          // instead of a model.
          if(_cursor.moveToFirst()) {
            _result = new SpeciesModel();
            final String _tmpSpeciesId;
            // Each String column maps NULL to null and otherwise its text, mirroring how the
            // insert and update adapters bind it.
            if (_cursor.isNull(_cursorIndexOfSpeciesId)) {
              _tmpSpeciesId = null;
            } else {
              _tmpSpeciesId = _cursor.getString(_cursorIndexOfSpeciesId);
            }
            _result.setSpeciesId(_tmpSpeciesId);
            final String _tmpParentSpeciesId;
            if (_cursor.isNull(_cursorIndexOfParentSpeciesId)) {
              _tmpParentSpeciesId = null;
            } else {
              _tmpParentSpeciesId = _cursor.getString(_cursorIndexOfParentSpeciesId);
            }
            _result.setParentSpeciesId(_tmpParentSpeciesId);
            final String _tmpForecastSpeciesId;
            if (_cursor.isNull(_cursorIndexOfForecastSpeciesId)) {
              _tmpForecastSpeciesId = null;
            } else {
              _tmpForecastSpeciesId = _cursor.getString(_cursorIndexOfForecastSpeciesId);
            }
            _result.setForecastSpeciesId(_tmpForecastSpeciesId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _result.setName(_tmpName);
            final String _tmpIconUrl;
            if (_cursor.isNull(_cursorIndexOfIconUrl)) {
              _tmpIconUrl = null;
            } else {
              _tmpIconUrl = _cursor.getString(_cursorIndexOfIconUrl);
            }
            _result.setIconUrl(_tmpIconUrl);
            final String _tmpThumbnailUrl;
            if (_cursor.isNull(_cursorIndexOfThumbnailUrl)) {
              _tmpThumbnailUrl = null;
            } else {
              _tmpThumbnailUrl = _cursor.getString(_cursorIndexOfThumbnailUrl);
            }
            _result.setThumbnailUrl(_tmpThumbnailUrl);
            // Reads the integer back into a Boolean: NULL gives null, 0 gives false, any other
            // value gives true; a stored 2 would therefore read as true.
            final Boolean _tmpIsLocked;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfIsLocked)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsLocked);
            }
            if (_tmp == null) {
              _tmpIsLocked = null;
            } else {
              _tmpIsLocked = _tmp != 0;
            }
            _result.setLocked(_tmpIsLocked);
            final Boolean _tmpIsDefaultSpecies;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfIsDefaultSpecies)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsDefaultSpecies);
            }
            if (_tmp_1 == null) {
              _tmpIsDefaultSpecies = null;
            } else {
              _tmpIsDefaultSpecies = _tmp_1 != 0;
            }
            _result.setDefaultSpecies(_tmpIsDefaultSpecies);
            final Boolean _tmpIsOverride;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfIsOverride)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfIsOverride);
            }
            if (_tmp_2 == null) {
              _tmpIsOverride = null;
            } else {
              _tmpIsOverride = _tmp_2 != 0;
            }
            _result.setOverride(_tmpIsOverride);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Closing in finally releases the cursor even when a column lookup or mapping step
          // throws.
          _cursor.close();
        }
      }

      // Returns the shared query object to its pool once the callable is no longer referenced; the
      // callable may run many times before that.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<SpeciesModel>> getAllSpecies() {
    // Same flow as getSpecie but maps every row instead of only the first.
    final String _sql = "SELECT * FROM species_table";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"species_table"}, false, new Callable<List<SpeciesModel>>() {
      @Override
      public List<SpeciesModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfSpeciesId = CursorUtil.getColumnIndexOrThrow(_cursor, "speciesId");
          final int _cursorIndexOfParentSpeciesId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentSpeciesId");
          final int _cursorIndexOfForecastSpeciesId = CursorUtil.getColumnIndexOrThrow(_cursor, "forecastSpeciesId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "iconUrl");
          final int _cursorIndexOfThumbnailUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnailUrl");
          final int _cursorIndexOfIsLocked = CursorUtil.getColumnIndexOrThrow(_cursor, "isLocked");
          final int _cursorIndexOfIsDefaultSpecies = CursorUtil.getColumnIndexOrThrow(_cursor, "isDefaultSpecies");
          final int _cursorIndexOfIsOverride = CursorUtil.getColumnIndexOrThrow(_cursor, "isOverride");
          // The list is sized from the row count up front; an empty table yields an empty list,
          // never null.
          final List<SpeciesModel> _result = new ArrayList<SpeciesModel>(_cursor.getCount());
          // moveToNext starts before the first row, so the loop visits each row exactly once in
          // cursor order.
          while(_cursor.moveToNext()) {
            final SpeciesModel _item;
            _item = new SpeciesModel();
            final String _tmpSpeciesId;
            if (_cursor.isNull(_cursorIndexOfSpeciesId)) {
              _tmpSpeciesId = null;
            } else {
              _tmpSpeciesId = _cursor.getString(_cursorIndexOfSpeciesId);
            }
            _item.setSpeciesId(_tmpSpeciesId);
            final String _tmpParentSpeciesId;
            if (_cursor.isNull(_cursorIndexOfParentSpeciesId)) {
              _tmpParentSpeciesId = null;
            } else {
              _tmpParentSpeciesId = _cursor.getString(_cursorIndexOfParentSpeciesId);
            }
            _item.setParentSpeciesId(_tmpParentSpeciesId);
            final String _tmpForecastSpeciesId;
            if (_cursor.isNull(_cursorIndexOfForecastSpeciesId)) {
              _tmpForecastSpeciesId = null;
            } else {
              _tmpForecastSpeciesId = _cursor.getString(_cursorIndexOfForecastSpeciesId);
            }
            _item.setForecastSpeciesId(_tmpForecastSpeciesId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item.setName(_tmpName);
            final String _tmpIconUrl;
            if (_cursor.isNull(_cursorIndexOfIconUrl)) {
              _tmpIconUrl = null;
            } else {
              _tmpIconUrl = _cursor.getString(_cursorIndexOfIconUrl);
            }
            _item.setIconUrl(_tmpIconUrl);
            final String _tmpThumbnailUrl;
            if (_cursor.isNull(_cursorIndexOfThumbnailUrl)) {
              _tmpThumbnailUrl = null;
            } else {
              _tmpThumbnailUrl = _cursor.getString(_cursorIndexOfThumbnailUrl);
            }
            _item.setThumbnailUrl(_tmpThumbnailUrl);
            final Boolean _tmpIsLocked;
            final Integer _tmp;
            // Boolean columns use the same NULL, 0 and nonzero mapping as the single-row query.
            if (_cursor.isNull(_cursorIndexOfIsLocked)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsLocked);
            }
            if (_tmp == null) {
              _tmpIsLocked = null;
            } else {
              _tmpIsLocked = _tmp != 0;
            }
            _item.setLocked(_tmpIsLocked);
            final Boolean _tmpIsDefaultSpecies;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfIsDefaultSpecies)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsDefaultSpecies);
            }
            if (_tmp_1 == null) {
              _tmpIsDefaultSpecies = null;
            } else {
              _tmpIsDefaultSpecies = _tmp_1 != 0;
            }
            _item.setDefaultSpecies(_tmpIsDefaultSpecies);
            final Boolean _tmpIsOverride;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfIsOverride)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfIsOverride);
            }
            if (_tmp_2 == null) {
              _tmpIsOverride = null;
            } else {
              _tmpIsOverride = _tmp_2 != 0;
            }
            _item.setOverride(_tmpIsOverride);
            // Each row gets its own new SpeciesModel, so list items share no state.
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

  /**
   * Returns an empty list: every column is stored as text or integer by the conversions above, so
   * no type converter classes are needed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
