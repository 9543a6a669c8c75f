/*
 * Opens, creates, checks and clears the SQLite file behind AppDatabase for the single offline-area
 * table. createOpenHelper wraps a RoomOpenHelper delegate that creates the table, drops it when a
 * destructive migration runs, starts invalidation tracking when the file is opened, and compares
 * the table on disk with the expected columns. The DAO is built lazily, at most once, and shares
 * this database object. createInvalidationTracker tells Room which table to watch, so that
 * LiveData queries from the DAO rerun after writes.
 */
package com.obdatec.app.augment.model.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room implementation of AppDatabase: the one table db_offline_pin_group, with the columns that
 * DAOOfflineArea_Impl reads and writes (the access users list is the users column, JSON text
 * through Converters).
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Volatile so that the double-checked lock in daoOfflineArea publishes a fully built DAO to
  // other threads.
  private volatile DAOOfflineArea _dAOOfflineArea;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate carries schema version 1. The two strings passed after it are the identity
    // hashes that Room compares with the stored row in room_master_table when the file is opened.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // The nullable and NOT NULL flags here must agree with the columns listed in
        // onValidateSchema, or opening the file fails validation. The users column holds the JSON
        // text produced by Converters.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `db_offline_pin_group` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `userPinGroupId` TEXT, `userId` TEXT, `name` TEXT, `boundsString` TEXT, `createdTs` TEXT, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `sportTypeId` TEXT, `cityId` TEXT, `speciesId` TEXT, `slug` TEXT, `shape` TEXT, `area` REAL, `acres` REAL, `pinCount` REAL, `position` INTEGER NOT NULL, `isDownloadStatus` INTEGER NOT NULL, `users` TEXT, `distanceToMapCenter` REAL, `mapImageUrl` TEXT, `lastModifiedTs` TEXT, `progressValue` INTEGER NOT NULL, `status` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Must equal the identity hash passed to the open helper below.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '212c107ad7303851379043d890ea98c0')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Runs when the stored version cannot be migrated; AppDatabase allows this through
        // fallbackToDestructiveMigration, so any downloaded areas are lost and the table is then
        // recreated.
        _db.execSQL("DROP TABLE IF EXISTS `db_offline_pin_group`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        // Any callbacks added to the builder are told about creation. AppDatabase adds none, so
        // the list is null or empty there.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Keeps the open database before tracking starts, because the invalidation tracker
        // installs its triggers on it.
        mDatabase = _db;
        // Without this, writes through the DAO would not notify LiveData observers of
        // db_offline_pin_group.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes FTS sync triggers before a migration; with no FTS tables in this schema, nothing
        // matches.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsDbOfflinePinGroup = new HashMap<String, TableInfo.Column>(24);
        // The 1 marks uid as the first and only primary-key column; every other column has
        // position 0.
        _columnsDbOfflinePinGroup.put("uid", new TableInfo.Column("uid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbOfflinePinGroup.put("userPinGroupId", new TableInfo.Column("userPinGroupId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbOfflinePinGroup.put("userId", new TableInfo.Column("userId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbOfflinePinGroup.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbOfflinePinGroup.put("boundsString", new TableInfo.Column("boundsString", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbOfflinePinGroup.put("createdTs", new TableInfo.Column("createdTs", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbOfflinePinGroup.put("latitude", new TableInfo.Column("latitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbOfflinePinGroup.put("longitude", new TableInfo.Column("longitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbOfflinePinGroup.put("sportTypeId", new TableInfo.Column("sportTypeId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbOfflinePinGroup.put("cityId", new TableInfo.Column("cityId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbOfflinePinGroup.put("speciesId", new TableInfo.Column("speciesId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbOfflinePinGroup.put("slug", new TableInfo.Column("slug", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbOfflinePinGroup.put("shape", new TableInfo.Column("shape", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbOfflinePinGroup.put("area", new TableInfo.Column("area", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbOfflinePinGroup.put("acres", new TableInfo.Column("acres", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbOfflinePinGroup.put("pinCount", new TableInfo.Column("pinCount", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbOfflinePinGroup.put("position", new TableInfo.Column("position", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbOfflinePinGroup.put("isDownloadStatus", new TableInfo.Column("isDownloadStatus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbOfflinePinGroup.put("users", new TableInfo.Column("users", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbOfflinePinGroup.put("distanceToMapCenter", new TableInfo.Column("distanceToMapCenter", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbOfflinePinGroup.put("mapImageUrl", new TableInfo.Column("mapImageUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbOfflinePinGroup.put("lastModifiedTs", new TableInfo.Column("lastModifiedTs", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbOfflinePinGroup.put("progressValue", new TableInfo.Column("progressValue", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbOfflinePinGroup.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDbOfflinePinGroup = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDbOfflinePinGroup = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDbOfflinePinGroup = new TableInfo("db_offline_pin_group", _columnsDbOfflinePinGroup, _foreignKeysDbOfflinePinGroup, _indicesDbOfflinePinGroup);
        // Reads the table as it actually exists in the file, so a column added, removed or retyped
        // outside the schema makes equals fail.
        final TableInfo _existingDbOfflinePinGroup = TableInfo.read(_db, "db_offline_pin_group");
        if (! _infoDbOfflinePinGroup.equals(_existingDbOfflinePinGroup)) {
          // A failed result makes Room refuse the database. The message puts the expected table
          // next to the one that was found.
          return new RoomOpenHelper.ValidationResult(false, "db_offline_pin_group(com.obdatec.app.augment.model.db.DBOfflinePinGroup).\n"
                  + " Expected:\n" + _infoDbOfflinePinGroup + "\n"
                  + " Found:\n" + _existingDbOfflinePinGroup);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "212c107ad7303851379043d890ea98c0", "7741063f08ce29ac27102a5d08294ed5");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory comes from the builder configuration, so the SQLite implementation used is
    // chosen there and not here.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only db_offline_pin_group is tracked; there are no views and no shadow tables.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "db_offline_pin_group");
  }

  @Override
  public void clearAllTables() {
    // Throws if it is called on the main thread; callers should run it on AppExecutors.diskIO().
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `db_offline_pin_group`");
      // Without this mark, endTransaction rolls back the delete.
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Flushes the write-ahead log into the main file after the delete has committed.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction. If the caller still holds an outer one, the file
      // is not compacted and only the rows are gone.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Lists the converter classes the DAO needs, so Room can check that the builder supplies them
    // or create them itself.
    _typeConvertersMap.put(DAOOfflineArea.class, DAOOfflineArea_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    // The schema has no auto-migrations, so none are returned.
    return Arrays.asList();
  }

  @Override
  public DAOOfflineArea daoOfflineArea() {
    // The fast path skips the lock once the DAO exists; the second null check inside the lock
    // stops two threads from each building one.
    if (_dAOOfflineArea != null) {
      return _dAOOfflineArea;
    } else {
      synchronized(this) {
        if(_dAOOfflineArea == null) {
          _dAOOfflineArea = new DAOOfflineArea_Impl(this);
        }
        return _dAOOfflineArea;
      }
    }
  }
}
