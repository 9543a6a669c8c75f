/*
 * Opens and checks the SQLite database behind HuntWiseDatabase and hands out one DAO per table.
 * createOpenHelper wraps a RoomOpenHelper delegate that creates, drops and validates
 * prediction_table, location_table, huntarea_table and species_table, and forwards each event to
 * registered callbacks. createInvalidationTracker watches the same four tables, so LiveData
 * queries in the DAOs re-run after writes to them. clearAllTables empties them in one transaction.
 * Each DAO accessor builds its implementation on first use and caches it. The four table names
 * appear in createAllTables, dropAllTables, onValidateSchema, createInvalidationTracker and
 * clearAllTables, and must stay in step across all of them.
 */
package com.obdatec.app.data.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.obdatec.app.data.dao.PredictionDao;
import com.obdatec.app.data.dao.PredictionDao_Impl;
import com.obdatec.app.data.dao.SpeciesDao;
import com.obdatec.app.data.dao.SpeciesDao_Impl;
import com.obdatec.app.data.location.LocationDao;
import com.obdatec.app.data.location.LocationDao_Impl;
import com.obdatec.app.pinGroups.HuntAreaDao;
import com.obdatec.app.pinGroups.HuntAreaDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class HuntWiseDatabase_Impl extends HuntWiseDatabase {
  // Each of the four DAO fields stays null until its accessor first runs. It is volatile so that a
  // thread reading it without the lock sees either null or a fully built DAO.
  private volatile PredictionDao _predictionDao;

  private volatile LocationDao _locationDao;

  private volatile HuntAreaDao _huntAreaDao;

  private volatile SpeciesDao _speciesDao;

  // RoomOpenHelper receives the delegate below plus two hash strings, which it compares with the
  // identity_hash stored in room_master_table when the database is opened. The platform helper
  // comes from the configuration's factory and uses the configured name and this callback.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Schema version 4, as declared on HuntWiseDatabase. The builder uses destructive migration,
    // so any other stored version drops and recreates these tables.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(4) {
      // Runs for a brand-new database, and again after dropAllTables during a destructive
      // migration. IF NOT EXISTS keeps a table that is already there from causing an error.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // The LocationModel, ForecastModel and PinGroup columns hold the JSON text written by
        // HuntWiseConverters.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `prediction_table` (`locationModel` TEXT NOT NULL, `forecast` TEXT NOT NULL, `id` TEXT NOT NULL, `isCurrentLocation` INTEGER NOT NULL, `isFavorite` INTEGER NOT NULL, `showOnMap` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Holds one JSON column and the id key; LocationDao_Impl binds the columns in this same
        // order (locationModel, id).
        _db.execSQL("CREATE TABLE IF NOT EXISTS `location_table` (`locationModel` TEXT NOT NULL, `id` TEXT NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `huntarea_table` (`id` TEXT NOT NULL, `pinGroup` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // Only speciesId is NOT NULL, so every other column, including the three INTEGER flags,
        // may hold NULL rather than a default value.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `species_table` (`speciesId` TEXT NOT NULL, `parentSpeciesId` TEXT, `forecastSpeciesId` TEXT, `name` TEXT, `iconUrl` TEXT, `thumbnailUrl` TEXT, `isLocked` INTEGER, `isDefaultSpecies` INTEGER, `isOverride` INTEGER, PRIMARY KEY(`speciesId`))");
        // room_master_table keeps a single row with id 42, whose identity_hash RoomOpenHelper
        // reads on every open.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Must equal the identity hash passed to the open helper below.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '274aba0ff86f48f39691bd50321bb6d4')");
      }

      // Drops the four data tables but not room_master_table; its row is overwritten by the INSERT
      // OR REPLACE in createAllTables. Callbacks are then told about the destructive migration.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `prediction_table`");
        _db.execSQL("DROP TABLE IF EXISTS `location_table`");
        _db.execSQL("DROP TABLE IF EXISTS `huntarea_table`");
        _db.execSQL("DROP TABLE IF EXISTS `species_table`");
        // Guards the case where no callback list is set on the database.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Runs after createAllTables has built the tables, so callbacks see the full schema.
      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The open connection is stored first, so RoomDatabase methods can use it before the
        // invalidation tracker is set up and the callbacks run.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes Room's FTS content-sync triggers before migrating; this schema declares no FTS
        // tables, so normally there are none to drop.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // The expected columns mirror the CREATE TABLE statements above: same affinity, NOT NULL flag
      // and primary-key position.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The map capacity of 6 matches the table's column count. A primary-key position of 1
        // marks id as the single key column; 0 means the column is not part of the key.
        final HashMap<String, TableInfo.Column> _columnsPredictionTable = new HashMap<String, TableInfo.Column>(6);
        _columnsPredictionTable.put("locationModel", new TableInfo.Column("locationModel", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPredictionTable.put("forecast", new TableInfo.Column("forecast", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPredictionTable.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPredictionTable.put("isCurrentLocation", new TableInfo.Column("isCurrentLocation", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPredictionTable.put("isFavorite", new TableInfo.Column("isFavorite", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPredictionTable.put("showOnMap", new TableInfo.Column("showOnMap", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPredictionTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPredictionTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPredictionTable = new TableInfo("prediction_table", _columnsPredictionTable, _foreignKeysPredictionTable, _indicesPredictionTable);
        // TableInfo.read describes the table as it exists on disk. If the two descriptions differ,
        // the result below is invalid and opening fails with both descriptions in the message.
        final TableInfo _existingPredictionTable = TableInfo.read(_db, "prediction_table");
        if (! _infoPredictionTable.equals(_existingPredictionTable)) {
          // The message names the entity class for the table, so a schema mismatch can be traced
          // to the right model.
          return new RoomOpenHelper.ValidationResult(false, "prediction_table(com.obdatec.app.data.prediction.Prediction).\n"
                  + " Expected:\n" + _infoPredictionTable + "\n"
                  + " Found:\n" + _existingPredictionTable);
        }
        final HashMap<String, TableInfo.Column> _columnsLocationTable = new HashMap<String, TableInfo.Column>(2);
        _columnsLocationTable.put("locationModel", new TableInfo.Column("locationModel", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocationTable.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLocationTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLocationTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLocationTable = new TableInfo("location_table", _columnsLocationTable, _foreignKeysLocationTable, _indicesLocationTable);
        final TableInfo _existingLocationTable = TableInfo.read(_db, "location_table");
        if (! _infoLocationTable.equals(_existingLocationTable)) {
          return new RoomOpenHelper.ValidationResult(false, "location_table(com.obdatec.app.data.location.Location).\n"
                  + " Expected:\n" + _infoLocationTable + "\n"
                  + " Found:\n" + _existingLocationTable);
        }
        final HashMap<String, TableInfo.Column> _columnsHuntareaTable = new HashMap<String, TableInfo.Column>(2);
        _columnsHuntareaTable.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHuntareaTable.put("pinGroup", new TableInfo.Column("pinGroup", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHuntareaTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHuntareaTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHuntareaTable = new TableInfo("huntarea_table", _columnsHuntareaTable, _foreignKeysHuntareaTable, _indicesHuntareaTable);
        final TableInfo _existingHuntareaTable = TableInfo.read(_db, "huntarea_table");
        if (! _infoHuntareaTable.equals(_existingHuntareaTable)) {
          return new RoomOpenHelper.ValidationResult(false, "huntarea_table(com.obdatec.app.pinGroups.HuntArea).\n"
                  + " Expected:\n" + _infoHuntareaTable + "\n"
                  + " Found:\n" + _existingHuntareaTable);
        }
        // Nine columns; only speciesId is marked not-null, matching its CREATE TABLE statement.
        final HashMap<String, TableInfo.Column> _columnsSpeciesTable = new HashMap<String, TableInfo.Column>(9);
        _columnsSpeciesTable.put("speciesId", new TableInfo.Column("speciesId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSpeciesTable.put("parentSpeciesId", new TableInfo.Column("parentSpeciesId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSpeciesTable.put("forecastSpeciesId", new TableInfo.Column("forecastSpeciesId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSpeciesTable.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSpeciesTable.put("iconUrl", new TableInfo.Column("iconUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSpeciesTable.put("thumbnailUrl", new TableInfo.Column("thumbnailUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSpeciesTable.put("isLocked", new TableInfo.Column("isLocked", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSpeciesTable.put("isDefaultSpecies", new TableInfo.Column("isDefaultSpecies", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSpeciesTable.put("isOverride", new TableInfo.Column("isOverride", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSpeciesTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSpeciesTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSpeciesTable = new TableInfo("species_table", _columnsSpeciesTable, _foreignKeysSpeciesTable, _indicesSpeciesTable);
        final TableInfo _existingSpeciesTable = TableInfo.read(_db, "species_table");
        if (! _infoSpeciesTable.equals(_existingSpeciesTable)) {
          return new RoomOpenHelper.ValidationResult(false, "species_table(com.obdatec.rest.response.specie.SpeciesModel).\n"
                  + " Expected:\n" + _infoSpeciesTable + "\n"
                  + " Found:\n" + _existingSpeciesTable);
        }
        // Reached only when all four tables match their expected descriptions.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "274aba0ff86f48f39691bd50321bb6d4", "1c6d6fe35b77b2ec498915a06ade4218");
    // With a null name, SQLiteOpenHelper opens an in-memory database instead of a file.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // No FTS shadow tables and no views exist, so both maps are empty; only the four entity tables
  // are observed.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "prediction_table","location_table","huntarea_table","species_table");
  }

  // Deletes rows but keeps the tables and room_master_table, so the schema and identity hash
  // survive.
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, unless main-thread queries were allowed on the
    // builder.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All four deletes share one transaction, so either every table is emptied or, if one delete
      // fails, none is.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `prediction_table`");
      _db.execSQL("DELETE FROM `location_table`");
      _db.execSQL("DELETE FROM `huntarea_table`");
      _db.execSQL("DELETE FROM `species_table`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // These steps run after the transaction ends. If clearAllTables was called inside an outer
      // transaction, inTransaction is still true and VACUUM is skipped, because SQLite does not
      // allow VACUUM inside a transaction.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Maps each DAO interface to the type-converter classes that must be supplied to the builder;
  // LocationDao_Impl reports none.
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(PredictionDao.class, PredictionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(LocationDao.class, LocationDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(HuntAreaDao.class, HuntAreaDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SpeciesDao.class, SpeciesDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // No auto-migrations are declared, so no specs are needed and getAutoMigrations returns an empty
  // list.
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    return Arrays.asList();
  }

  // The fast path reads the volatile field without locking. The locked re-check ensures that two
  // racing threads still create only one PredictionDao_Impl.
  @Override
  public PredictionDao predictionDao() {
    if (_predictionDao != null) {
      return _predictionDao;
    } else {
      synchronized(this) {
        if(_predictionDao == null) {
          _predictionDao = new PredictionDao_Impl(this);
        }
        return _predictionDao;
      }
    }
  }

  // Same lazy creation as predictionDao, using the same lock on this database object.
  @Override
  public LocationDao locationDao() {
    if (_locationDao != null) {
      return _locationDao;
    } else {
      synchronized(this) {
        if(_locationDao == null) {
          _locationDao = new LocationDao_Impl(this);
        }
        return _locationDao;
      }
    }
  }

  @Override
  public HuntAreaDao huntAreaDao() {
    if (_huntAreaDao != null) {
      return _huntAreaDao;
    } else {
      synchronized(this) {
        if(_huntAreaDao == null) {
          _huntAreaDao = new HuntAreaDao_Impl(this);
        }
        return _huntAreaDao;
      }
    }
  }

  // Once created, the same SpeciesDao_Impl is returned for the life of this database object.
  @Override
  public SpeciesDao speciesDao() {
    if (_speciesDao != null) {
      return _speciesDao;
    } else {
      synchronized(this) {
        if(_speciesDao == null) {
          _speciesDao = new SpeciesDao_Impl(this);
        }
        return _speciesDao;
      }
    }
  }
}
