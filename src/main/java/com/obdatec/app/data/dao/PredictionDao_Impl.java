/*
 * Keeps Prediction rows in prediction_table and reads them back for PredictionDao. The four writes
 * each run in their own transaction on the calling thread and use statements prepared once in the
 * constructor. The four reads return LiveData that Room's invalidation tracker re-queries when
 * prediction_table changes, so a write made through this class sends fresh results to any active
 * observers. Every read rebuilds a Prediction from a row the same way: the two model columns go
 * through HuntWiseConverters and the three flag columns are read as 0/1 integers. The flags sort
 * rows into a current-location row, map rows and favourites, and each query and the bulk delete
 * select rows by these flags.
 */
package com.obdatec.app.data.dao;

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
import com.obdatec.app.data.prediction.Prediction;
import com.obdatec.rest.response.forecast.ForecastModel;
import com.obdatec.rest.response.location.LocationModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room implementation of PredictionDao over prediction_table. locationModel and forecast are stored
 * as JSON text through HuntWiseConverters; isCurrentLocationPrediction is the isCurrentLocation
 * column.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PredictionDao_Impl implements PredictionDao {
  // Database that supplies the transactions, the cursors and the invalidation tracker for every
  // method here.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Prediction> __insertionAdapterOfPrediction;

  // One converter instance serves every bind and every read, turning the location and forecast
  // models to text and back.
  private final HuntWiseConverters __huntWiseConverters = new HuntWiseConverters();

  private final EntityDeletionOrUpdateAdapter<Prediction> __deletionAdapterOfPrediction;

  private final EntityDeletionOrUpdateAdapter<Prediction> __updateAdapterOfPrediction;

  // The bulk delete is compiled once and shared; deleteAllPredictions borrows it with acquire and
  // returns it with release.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllPredictions;

  public PredictionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPrediction = new EntityInsertionAdapter<Prediction>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a row that clashes with an existing row on a unique column replaces
        // that row instead of making the insert fail, so insert also serves to overwrite a stored
        // prediction.
        return "INSERT OR REPLACE INTO `prediction_table` (`locationModel`,`forecast`,`id`,`isCurrentLocation`,`isFavorite`,`showOnMap`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Prediction value) {
        // Parameters 1 to 6 follow the column order written in the INSERT text, so adding or
        // reordering a column means changing both together.
        final String _tmp = __huntWiseConverters.fromLocationModel(value.getLocationModel());
        stmt.bindString(1, _tmp);
        final String _tmp_1 = __huntWiseConverters.fromForecastModel(value.getForecast());
        // A null forecast is stored as SQL NULL, and the read paths pass that NULL back to the
        // converter as null.
        if (_tmp_1 == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp_1);
        }
        if (value.getId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getId());
        }
        // SQLite has no boolean type, so each flag is stored as 1 or 0; for example, a favourite
        // shown on the map is stored with isFavorite 1 and showOnMap 1.
        final int _tmp_2 = value.isCurrentLocationPrediction() ? 1 : 0;
        stmt.bindLong(4, _tmp_2);
        final int _tmp_3 = value.isFavorite() ? 1 : 0;
        stmt.bindLong(5, _tmp_3);
        final int _tmp_4 = value.getShowOnMap() ? 1 : 0;
        stmt.bindLong(6, _tmp_4);
      }
    };
    this.__deletionAdapterOfPrediction = new EntityDeletionOrUpdateAdapter<Prediction>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched on id alone, so the other fields of the Prediction passed in do not
        // matter. A null id binds NULL, and id = NULL is never true in SQL, so no row is deleted.
        return "DELETE FROM `prediction_table` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Prediction value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
    this.__updateAdapterOfPrediction = new EntityDeletionOrUpdateAdapter<Prediction>(__db) {
      @Override
      public String createQuery() {
        // The id is written back from the same value that the WHERE clause matches on, so an
        // update never moves a row to a new id. OR REPLACE resolves a unique clash by removing the
        // clashing row.
        return "UPDATE OR REPLACE `prediction_table` SET `locationModel` = ?,`forecast` = ?,`id` = ?,`isCurrentLocation` = ?,`isFavorite` = ?,`showOnMap` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Prediction value) {
        final String _tmp = __huntWiseConverters.fromLocationModel(value.getLocationModel());
        stmt.bindString(1, _tmp);
        final String _tmp_1 = __huntWiseConverters.fromForecastModel(value.getForecast());
        if (_tmp_1 == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp_1);
        }
        if (value.getId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getId());
        }
        final int _tmp_2 = value.isCurrentLocationPrediction() ? 1 : 0;
        stmt.bindLong(4, _tmp_2);
        final int _tmp_3 = value.isFavorite() ? 1 : 0;
        stmt.bindLong(5, _tmp_3);
        final int _tmp_4 = value.getShowOnMap() ? 1 : 0;
        stmt.bindLong(6, _tmp_4);
        // Parameter 7 is the WHERE id and gets the same value as parameter 3; as with delete, a
        // null id matches no row and nothing changes.
        if (value.getId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getId());
        }
      }
    };
    this.__preparedStmtOfDeleteAllPredictions = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only rows that are shown on the map and are not the current location are removed. For
        // example, a favourite with showOnMap 0 survives and still appears in
        // getFavoritePredictions, and the current-location row is never removed.
        final String _query = "DELETE FROM prediction_table WHERE showOnMap = 1 AND isCurrentLocation = 0";
        return _query;
      }
    };
  }

  @Override
  public void insert(final Prediction prediction) {
    // Each write runs in its own transaction: the change is kept only if setTransactionSuccessful
    // runs before endTransaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPrediction.insert(prediction);
      __db.setTransactionSuccessful();
    } finally {
      // If the insert throws, endTransaction is reached without the success mark, so the
      // transaction is rolled back and the exception passes to the caller.
      __db.endTransaction();
    }
  }

  @Override
  public void update(final Prediction prediction) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows changed, which is dropped here, so updating a prediction
      // whose id is not stored gives no error and changes nothing.
      __updateAdapterOfPrediction.handle(prediction);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Prediction prediction) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfPrediction.handle(prediction);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllPredictions() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is taken before the transaction starts and released in the finally
    // block after it ends, so it goes back to the pool even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllPredictions.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllPredictions.release(_stmt);
    }
  }

  @Override
  public LiveData<List<Prediction>> getAllPredictions() {
    // Same filter as deleteAllPredictions, so after that call this LiveData emits an empty list.
    final String _sql = "SELECT * FROM prediction_table WHERE showOnMap = 1 AND isCurrentLocation = 0";
    // The query takes no arguments. It is acquired once and reused by every re-run of the Callable
    // below until the Callable is collected.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Watches only prediction_table. The false flag runs each query outside a transaction, and
    // Room's invalidation tracker runs the Callable again after each change to the table while the
    // LiveData is observed.
    return __db.getInvalidationTracker().createLiveData(new String[]{"prediction_table"}, false, new Callable<List<Prediction>>() {
      @Override
      public List<Prediction> call() throws Exception {
        // The cursor is used directly rather than copied; the null argument means the query has no
        // cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up once per query rather than once per row; because the
          // query selects all columns, each lookup finds its column.
          final int _cursorIndexOfLocationModel = CursorUtil.getColumnIndexOrThrow(_cursor, "locationModel");
          final int _cursorIndexOfForecast = CursorUtil.getColumnIndexOrThrow(_cursor, "forecast");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIsCurrentLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "isCurrentLocation");
          final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
          final int _cursorIndexOfShowOnMap = CursorUtil.getColumnIndexOrThrow(_cursor, "showOnMap");
          // Sized to the row count up front. With no matching rows the LiveData gets an empty
          // list, never null.
          final List<Prediction> _result = new ArrayList<Prediction>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Prediction _item;
            _item = new Prediction();
            final LocationModel _tmpLocationModel;
            final String _tmp;
            // A NULL column is passed to the converter as null instead of being read with
            // getString.
            if (_cursor.isNull(_cursorIndexOfLocationModel)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfLocationModel);
            }
            _tmpLocationModel = __huntWiseConverters.toLocationModel(_tmp);
            _item.setLocationModel(_tmpLocationModel);
            final ForecastModel _tmpForecast;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfForecast)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfForecast);
            }
            _tmpForecast = __huntWiseConverters.toForecastModel(_tmp_1);
            _item.setForecast(_tmpForecast);
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            _item.setId(_tmpId);
            final boolean _tmpIsCurrentLocation;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsCurrentLocation);
            // Any nonzero integer reads as true, so a flag written as 1 by the bind code comes
            // back true.
            _tmpIsCurrentLocation = _tmp_2 != 0;
            _item.setCurrentLocationPrediction(_tmpIsCurrentLocation);
            final boolean _tmpIsFavorite;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsFavorite);
            _tmpIsFavorite = _tmp_3 != 0;
            _item.setFavorite(_tmpIsFavorite);
            final boolean _tmpShowOnMap;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfShowOnMap);
            _tmpShowOnMap = _tmp_4 != 0;
            _item.setShowOnMap(_tmpShowOnMap);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed even when a converter or a column lookup throws.
          _cursor.close();
        }
      }

      // Returns the pooled query to Room once this Callable is garbage-collected, because until
      // then the LiveData may run it again any number of times.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<Prediction>> getFavoritePredictions() {
    // Favourites are picked by isFavorite alone, so a favourite hidden from the map appears here
    // but not in getAllPredictions. The current-location row is left out even when it is marked as
    // a favourite.
    final String _sql = "SELECT * FROM prediction_table WHERE isFavorite = 1 AND isCurrentLocation = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"prediction_table"}, false, new Callable<List<Prediction>>() {
      @Override
      public List<Prediction> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfLocationModel = CursorUtil.getColumnIndexOrThrow(_cursor, "locationModel");
          final int _cursorIndexOfForecast = CursorUtil.getColumnIndexOrThrow(_cursor, "forecast");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIsCurrentLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "isCurrentLocation");
          final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
          final int _cursorIndexOfShowOnMap = CursorUtil.getColumnIndexOrThrow(_cursor, "showOnMap");
          final List<Prediction> _result = new ArrayList<Prediction>(_cursor.getCount());
          // Rows are turned into Predictions exactly as in getAllPredictions; only the WHERE
          // clause differs.
          while(_cursor.moveToNext()) {
            final Prediction _item;
            _item = new Prediction();
            final LocationModel _tmpLocationModel;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfLocationModel)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfLocationModel);
            }
            _tmpLocationModel = __huntWiseConverters.toLocationModel(_tmp);
            _item.setLocationModel(_tmpLocationModel);
            final ForecastModel _tmpForecast;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfForecast)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfForecast);
            }
            _tmpForecast = __huntWiseConverters.toForecastModel(_tmp_1);
            _item.setForecast(_tmpForecast);
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            _item.setId(_tmpId);
            final boolean _tmpIsCurrentLocation;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsCurrentLocation);
            _tmpIsCurrentLocation = _tmp_2 != 0;
            _item.setCurrentLocationPrediction(_tmpIsCurrentLocation);
            final boolean _tmpIsFavorite;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsFavorite);
            _tmpIsFavorite = _tmp_3 != 0;
            _item.setFavorite(_tmpIsFavorite);
            final boolean _tmpShowOnMap;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfShowOnMap);
            _tmpShowOnMap = _tmp_4 != 0;
            _item.setShowOnMap(_tmpShowOnMap);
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
  public LiveData<Prediction> getPrediction() {
    // Matches the current-location row only while it is hidden from the map. If the same row has
    // showOnMap 1, this emits null while getCurrentLocationPrediction still returns it. With no
    // ORDER BY, SQLite picks which row LIMIT 1 keeps when several match.
    final String _sql = "SELECT * FROM prediction_table WHERE showOnMap = 0 AND isCurrentLocation = 1 LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"prediction_table"}, false, new Callable<Prediction>() {
      @Override
      public Prediction call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfLocationModel = CursorUtil.getColumnIndexOrThrow(_cursor, "locationModel");
          final int _cursorIndexOfForecast = CursorUtil.getColumnIndexOrThrow(_cursor, "forecast");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIsCurrentLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "isCurrentLocation");
          final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
          final int _cursorIndexOfShowOnMap = CursorUtil.getColumnIndexOrThrow(_cursor, "showOnMap");
          final Prediction _result;
          // With no matching row the LiveData emits null rather than an empty Prediction, so
          // observers must handle null.
          if(_cursor.moveToFirst()) {
            _result = new Prediction();
            final LocationModel _tmpLocationModel;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfLocationModel)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfLocationModel);
            }
            _tmpLocationModel = __huntWiseConverters.toLocationModel(_tmp);
            _result.setLocationModel(_tmpLocationModel);
            final ForecastModel _tmpForecast;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfForecast)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfForecast);
            }
            _tmpForecast = __huntWiseConverters.toForecastModel(_tmp_1);
            _result.setForecast(_tmpForecast);
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            _result.setId(_tmpId);
            final boolean _tmpIsCurrentLocation;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsCurrentLocation);
            _tmpIsCurrentLocation = _tmp_2 != 0;
            _result.setCurrentLocationPrediction(_tmpIsCurrentLocation);
            final boolean _tmpIsFavorite;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsFavorite);
            _tmpIsFavorite = _tmp_3 != 0;
            _result.setFavorite(_tmpIsFavorite);
            final boolean _tmpShowOnMap;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfShowOnMap);
            _tmpShowOnMap = _tmp_4 != 0;
            _result.setShowOnMap(_tmpShowOnMap);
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

  @Override
  public LiveData<Prediction> getCurrentLocationPrediction() {
    // Unlike getPrediction, this ignores showOnMap and so finds the current-location row whether
    // or not it is shown on the map.
    final String _sql = "SELECT * FROM prediction_table WHERE isCurrentLocation = 1 LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"prediction_table"}, false, new Callable<Prediction>() {
      @Override
      public Prediction call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfLocationModel = CursorUtil.getColumnIndexOrThrow(_cursor, "locationModel");
          final int _cursorIndexOfForecast = CursorUtil.getColumnIndexOrThrow(_cursor, "forecast");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIsCurrentLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "isCurrentLocation");
          final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
          final int _cursorIndexOfShowOnMap = CursorUtil.getColumnIndexOrThrow(_cursor, "showOnMap");
          final Prediction _result;
          if(_cursor.moveToFirst()) {
            _result = new Prediction();
            final LocationModel _tmpLocationModel;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfLocationModel)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfLocationModel);
            }
            _tmpLocationModel = __huntWiseConverters.toLocationModel(_tmp);
            _result.setLocationModel(_tmpLocationModel);
            final ForecastModel _tmpForecast;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfForecast)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfForecast);
            }
            _tmpForecast = __huntWiseConverters.toForecastModel(_tmp_1);
            _result.setForecast(_tmpForecast);
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            _result.setId(_tmpId);
            final boolean _tmpIsCurrentLocation;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsCurrentLocation);
            _tmpIsCurrentLocation = _tmp_2 != 0;
            _result.setCurrentLocationPrediction(_tmpIsCurrentLocation);
            final boolean _tmpIsFavorite;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsFavorite);
            _tmpIsFavorite = _tmp_3 != 0;
            _result.setFavorite(_tmpIsFavorite);
            final boolean _tmpShowOnMap;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfShowOnMap);
            _tmpShowOnMap = _tmp_4 != 0;
            _result.setShowOnMap(_tmpShowOnMap);
          } else {
            // An empty table, or a table with no current-location row, gives null.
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

  // Returns an empty list: no converter has to be supplied from outside, because this class
  // creates its own HuntWiseConverters in a field.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
