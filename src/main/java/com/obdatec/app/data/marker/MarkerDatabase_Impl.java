/*
 * Opens and checks the SQLite database behind MarkerDatabase, which holds five tables: markers,
 * pin types, pin groups, pin notes and pin media. createOpenHelper gives Room a delegate that
 * creates, drops and validates those tables, and onOpen records the live connection and starts
 * change tracking. The DAO accessors create one DAO instance each on first use, and every DAO
 * shares this database object. clearAllTables empties all five tables in one transaction and then
 * compacts the file. The column lists in createAllTables and onValidateSchema must describe the
 * same schema, or opening the database fails validation.
 */
package com.obdatec.app.data.marker;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.obdatec.app.data.pingroup.MarkerGroupDao;
import com.obdatec.app.data.pingroup.MarkerGroupDao_Impl;
import com.obdatec.app.data.pintype.MarkerTypeDao;
import com.obdatec.app.data.pintype.MarkerTypeDao_Impl;
import com.obdatec.rest.response.media.MarkerMediaDao;
import com.obdatec.rest.response.media.MarkerMediaDao_Impl;
import com.obdatec.rest.response.notes.MarkerNoteDao;
import com.obdatec.rest.response.notes.MarkerNoteDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Implements the abstract DAO accessors and the schema hooks of MarkerDatabase. Each DAO is built
 * against this instance, so all of them share its open helper, transactions and invalidation
 * tracker.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MarkerDatabase_Impl extends MarkerDatabase {
  // Stays null until markerDao() first runs. It is volatile so that the unlocked read in the
  // double-checked accessor sees a fully constructed DAO published by another thread.
  private volatile MarkerDao _markerDao;

  // Uses the same lazy, volatile pattern as _markerDao and is filled by markerTypeDao().
  private volatile MarkerTypeDao _markerTypeDao;

  // Filled lazily by markerGroupDao() under the lock on this database.
  private volatile MarkerGroupDao _markerGroupDao;

  // Filled lazily by markerNoteDao() under the lock on this database.
  private volatile MarkerNoteDao _markerNoteDao;

  // Filled lazily by markerMediaDao() under the lock on this database.
  private volatile MarkerMediaDao _markerMediaDao;

  // Wraps the schema delegate in a RoomOpenHelper callback and hands it to the configured SQLite
  // helper factory. The returned helper opens the file only when a database is first requested,
  // and then runs the delegate's create, migrate, validate and open hooks.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // 8 is the schema version compared with the version stored in the file. When they differ, Room
    // applies the migrations from the configuration, or drops and recreates the tables when
    // destructive migration is allowed.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(8) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Only the id and the four flag columns (is_deleted, allows_wind, is_online,
        // user_pin_visibility) are NOT NULL; every other column accepts null. Any change here must
        // be mirrored in the marker_table column map in onValidateSchema and needs a new schema
        // version with a migration.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `marker_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `user_pin_id` TEXT, `name` TEXT, `latitude` REAL, `longitude` REAL, `slug` TEXT, `pin_type` TEXT, `is_deleted` INTEGER NOT NULL, `last_modified_ts` TEXT, `allows_wind` INTEGER NOT NULL, `user_pin_group_id` TEXT, `user_pin_group_user_id` TEXT, `user_pin_group_name` TEXT, `is_online` INTEGER NOT NULL, `subtext` TEXT, `ideal_wind_directions` TEXT, `shape` TEXT, `user_pin_visibility` INTEGER NOT NULL)");
        // is_predictable and allows_wind are the only NOT NULL columns besides id; pin_type_count
        // and sport_type_id are stored as REAL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `pin_type_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `pin_type_count` REAL, `user_pin_type_id` TEXT, `name` TEXT, `pin_image` TEXT, `is_predictable` INTEGER NOT NULL, `sport_type_id` REAL, `pin_url` TEXT, `icon_url` TEXT, `allows_wind` INTEGER NOT NULL)");
        // The column name offlineBounds is camelCase, unlike the other columns, and validation
        // compares names exactly, so it must stay spelled this way.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `pin_group_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `slug` TEXT, `user_pin_group_id` TEXT, `user_id` TEXT, `name` TEXT, `bounds` TEXT, `offlineBounds` TEXT, `latitude` REAL, `longitude` REAL, `created_ts` TEXT, `sport_type_id` TEXT, `city_id` TEXT, `is_online` INTEGER NOT NULL, `species_id` TEXT, `shape` TEXT, `pin_count` REAL, `last_modified_ts` TEXT)");
        // In this table is_deleted and is_private are nullable INTEGER columns, while
        // pin_media_table declares the same names NOT NULL. The validation maps repeat this
        // difference.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `pin_note_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `user_pin_note_id` REAL, `user_pin_note_slug` TEXT, `user_pin_id` TEXT, `user_pin_slug` TEXT, `user_id` TEXT, `user_pin_note` TEXT, `created_ts` TEXT, `last_modified_ts` TEXT, `is_deleted` INTEGER, `is_private` INTEGER)");
        // user_pin_media_id and media_type are REAL. The two flag columns are NOT NULL, so inserts
        // must always supply them.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `pin_media_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `user_pin_media_id` REAL, `user_pin_media_slug` TEXT, `user_pin_id` TEXT, `user_pin_slug` TEXT, `user_id` TEXT, `filename` TEXT, `media_type` REAL, `created_ts` TEXT, `is_deleted` INTEGER NOT NULL, `is_private` INTEGER NOT NULL, `local_url` TEXT, `media_url` TEXT)");
        // Room's bookkeeping table holds a single row under the fixed id 42, carrying the schema
        // identity hash.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE overwrites the row when the tables are recreated. On later opens Room
        // compares this stored hash with the hash passed to RoomOpenHelper, so a schema change
        // without a version bump is detected.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c01d4207817b7ecc2d9c39862d99cdbb')");
      }

      // Used for destructive migration. It drops the five data tables but not room_master_table,
      // then tells the registered callbacks. The drops come first, so callbacks see the emptied
      // schema.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `marker_table`");
        _db.execSQL("DROP TABLE IF EXISTS `pin_type_table`");
        _db.execSQL("DROP TABLE IF EXISTS `pin_group_table`");
        _db.execSQL("DROP TABLE IF EXISTS `pin_note_table`");
        _db.execSQL("DROP TABLE IF EXISTS `pin_media_table`");
        // mCallbacks is null when no callback was added to the builder. The loop reads the size
        // once and walks the list by index.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Runs only when the file is first created, after createAllTables. It just forwards the
      // event to each registered callback.
      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs on every open. The connection is stored and change tracking is set up before the
      // callbacks run, so any callback that queries through this database finds mDatabase set and
      // invalidation active.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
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
        // Room calls this before it applies migrations, so that its FTS sync triggers do not fire
        // while tables are being altered.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Nothing is rebuilt after migration: the invalidation tracker lists no shadow (FTS) tables
      // and no views.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Checks the five tables in turn. For each, it builds the expected TableInfo and compares it
      // with what TableInfo.read finds in the open file, and it returns at the first mismatch.
      // Room treats an invalid result as a failed open, and its message names the table, the
      // entity class and both descriptions.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The capacity 18 equals the number of marker_table columns. The Column arguments are
        // name, declared type, notNull, primary key position (1 only for id, 0 otherwise) and
        // default value. For example, is_deleted has notNull true because the CREATE statement
        // declares it NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsMarkerTable = new HashMap<String, TableInfo.Column>(18);
        _columnsMarkerTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMarkerTable.put("user_pin_id", new TableInfo.Column("user_pin_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMarkerTable.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMarkerTable.put("latitude", new TableInfo.Column("latitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMarkerTable.put("longitude", new TableInfo.Column("longitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMarkerTable.put("slug", new TableInfo.Column("slug", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMarkerTable.put("pin_type", new TableInfo.Column("pin_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMarkerTable.put("is_deleted", new TableInfo.Column("is_deleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMarkerTable.put("last_modified_ts", new TableInfo.Column("last_modified_ts", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMarkerTable.put("allows_wind", new TableInfo.Column("allows_wind", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMarkerTable.put("user_pin_group_id", new TableInfo.Column("user_pin_group_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMarkerTable.put("user_pin_group_user_id", new TableInfo.Column("user_pin_group_user_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMarkerTable.put("user_pin_group_name", new TableInfo.Column("user_pin_group_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMarkerTable.put("is_online", new TableInfo.Column("is_online", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMarkerTable.put("subtext", new TableInfo.Column("subtext", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMarkerTable.put("ideal_wind_directions", new TableInfo.Column("ideal_wind_directions", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMarkerTable.put("shape", new TableInfo.Column("shape", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMarkerTable.put("user_pin_visibility", new TableInfo.Column("user_pin_visibility", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // No foreign keys or indices are expected. If an index is added to the CREATE statements,
        // it must be added to this set as well, or equals fails.
        final HashSet<TableInfo.ForeignKey> _foreignKeysMarkerTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMarkerTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMarkerTable = new TableInfo("marker_table", _columnsMarkerTable, _foreignKeysMarkerTable, _indicesMarkerTable);
        // Reads the live table's columns, keys and indices. A single difference in any column's
        // type, nullability or primary key position makes the comparison below false.
        final TableInfo _existingMarkerTable = TableInfo.read(_db, "marker_table");
        if (! _infoMarkerTable.equals(_existingMarkerTable)) {
          // The message gives the table name with its entity class, followed by the expected and
          // the found descriptions on separate lines. That is enough to see which column drifted.
          return new RoomOpenHelper.ValidationResult(false, "marker_table(com.obdatec.app.models.Marker).\n"
                  + " Expected:\n" + _infoMarkerTable + "\n"
                  + " Found:\n" + _existingMarkerTable);
        }
        // 10 columns. sport_type_id is REAL here, whereas pin_group_table declares a column of the
        // same name as TEXT, so each map must follow its own table's CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsPinTypeTable = new HashMap<String, TableInfo.Column>(10);
        _columnsPinTypeTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPinTypeTable.put("pin_type_count", new TableInfo.Column("pin_type_count", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPinTypeTable.put("user_pin_type_id", new TableInfo.Column("user_pin_type_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPinTypeTable.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPinTypeTable.put("pin_image", new TableInfo.Column("pin_image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPinTypeTable.put("is_predictable", new TableInfo.Column("is_predictable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPinTypeTable.put("sport_type_id", new TableInfo.Column("sport_type_id", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPinTypeTable.put("pin_url", new TableInfo.Column("pin_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPinTypeTable.put("icon_url", new TableInfo.Column("icon_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPinTypeTable.put("allows_wind", new TableInfo.Column("allows_wind", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPinTypeTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPinTypeTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPinTypeTable = new TableInfo("pin_type_table", _columnsPinTypeTable, _foreignKeysPinTypeTable, _indicesPinTypeTable);
        final TableInfo _existingPinTypeTable = TableInfo.read(_db, "pin_type_table");
        if (! _infoPinTypeTable.equals(_existingPinTypeTable)) {
          return new RoomOpenHelper.ValidationResult(false, "pin_type_table(com.obdatec.app.models.MarkerType).\n"
                  + " Expected:\n" + _infoPinTypeTable + "\n"
                  + " Found:\n" + _existingPinTypeTable);
        }
        // 17 columns. This must match pin_group_table's CREATE statement column by column,
        // including the camelCase offlineBounds.
        final HashMap<String, TableInfo.Column> _columnsPinGroupTable = new HashMap<String, TableInfo.Column>(17);
        _columnsPinGroupTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPinGroupTable.put("slug", new TableInfo.Column("slug", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPinGroupTable.put("user_pin_group_id", new TableInfo.Column("user_pin_group_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPinGroupTable.put("user_id", new TableInfo.Column("user_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPinGroupTable.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPinGroupTable.put("bounds", new TableInfo.Column("bounds", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPinGroupTable.put("offlineBounds", new TableInfo.Column("offlineBounds", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPinGroupTable.put("latitude", new TableInfo.Column("latitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPinGroupTable.put("longitude", new TableInfo.Column("longitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPinGroupTable.put("created_ts", new TableInfo.Column("created_ts", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPinGroupTable.put("sport_type_id", new TableInfo.Column("sport_type_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPinGroupTable.put("city_id", new TableInfo.Column("city_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPinGroupTable.put("is_online", new TableInfo.Column("is_online", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPinGroupTable.put("species_id", new TableInfo.Column("species_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPinGroupTable.put("shape", new TableInfo.Column("shape", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPinGroupTable.put("pin_count", new TableInfo.Column("pin_count", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPinGroupTable.put("last_modified_ts", new TableInfo.Column("last_modified_ts", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPinGroupTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPinGroupTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPinGroupTable = new TableInfo("pin_group_table", _columnsPinGroupTable, _foreignKeysPinGroupTable, _indicesPinGroupTable);
        final TableInfo _existingPinGroupTable = TableInfo.read(_db, "pin_group_table");
        if (! _infoPinGroupTable.equals(_existingPinGroupTable)) {
          return new RoomOpenHelper.ValidationResult(false, "pin_group_table(com.obdatec.app.models.MarkerGroup).\n"
                  + " Expected:\n" + _infoPinGroupTable + "\n"
                  + " Found:\n" + _existingPinGroupTable);
        }
        // 11 columns. Here is_deleted and is_private pass notNull false, which matches their
        // nullable declaration in pin_note_table.
        final HashMap<String, TableInfo.Column> _columnsPinNoteTable = new HashMap<String, TableInfo.Column>(11);
        _columnsPinNoteTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPinNoteTable.put("user_pin_note_id", new TableInfo.Column("user_pin_note_id", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPinNoteTable.put("user_pin_note_slug", new TableInfo.Column("user_pin_note_slug", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPinNoteTable.put("user_pin_id", new TableInfo.Column("user_pin_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPinNoteTable.put("user_pin_slug", new TableInfo.Column("user_pin_slug", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPinNoteTable.put("user_id", new TableInfo.Column("user_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPinNoteTable.put("user_pin_note", new TableInfo.Column("user_pin_note", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPinNoteTable.put("created_ts", new TableInfo.Column("created_ts", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPinNoteTable.put("last_modified_ts", new TableInfo.Column("last_modified_ts", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPinNoteTable.put("is_deleted", new TableInfo.Column("is_deleted", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPinNoteTable.put("is_private", new TableInfo.Column("is_private", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPinNoteTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPinNoteTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPinNoteTable = new TableInfo("pin_note_table", _columnsPinNoteTable, _foreignKeysPinNoteTable, _indicesPinNoteTable);
        final TableInfo _existingPinNoteTable = TableInfo.read(_db, "pin_note_table");
        if (! _infoPinNoteTable.equals(_existingPinNoteTable)) {
          return new RoomOpenHelper.ValidationResult(false, "pin_note_table(com.obdatec.rest.response.notes.UserPinNote).\n"
                  + " Expected:\n" + _infoPinNoteTable + "\n"
                  + " Found:\n" + _existingPinNoteTable);
        }
        // 13 columns. Unlike the note table, is_deleted and is_private pass notNull true.
        final HashMap<String, TableInfo.Column> _columnsPinMediaTable = new HashMap<String, TableInfo.Column>(13);
        _columnsPinMediaTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPinMediaTable.put("user_pin_media_id", new TableInfo.Column("user_pin_media_id", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPinMediaTable.put("user_pin_media_slug", new TableInfo.Column("user_pin_media_slug", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPinMediaTable.put("user_pin_id", new TableInfo.Column("user_pin_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPinMediaTable.put("user_pin_slug", new TableInfo.Column("user_pin_slug", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPinMediaTable.put("user_id", new TableInfo.Column("user_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPinMediaTable.put("filename", new TableInfo.Column("filename", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPinMediaTable.put("media_type", new TableInfo.Column("media_type", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPinMediaTable.put("created_ts", new TableInfo.Column("created_ts", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPinMediaTable.put("is_deleted", new TableInfo.Column("is_deleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPinMediaTable.put("is_private", new TableInfo.Column("is_private", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPinMediaTable.put("local_url", new TableInfo.Column("local_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPinMediaTable.put("media_url", new TableInfo.Column("media_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPinMediaTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPinMediaTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPinMediaTable = new TableInfo("pin_media_table", _columnsPinMediaTable, _foreignKeysPinMediaTable, _indicesPinMediaTable);
        final TableInfo _existingPinMediaTable = TableInfo.read(_db, "pin_media_table");
        if (! _infoPinMediaTable.equals(_existingPinMediaTable)) {
          return new RoomOpenHelper.ValidationResult(false, "pin_media_table(com.obdatec.rest.response.media.UserPinMedia).\n"
                  + " Expected:\n" + _infoPinMediaTable + "\n"
                  + " Found:\n" + _existingPinMediaTable);
        }
        // Reached only when all five tables match their expected definitions.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "c01d4207817b7ecc2d9c39862d99cdbb", "9fe0d1d1510b1ce65aec87e584dc4696");
    // Takes the file name from the Room configuration. A null name gives an in-memory database,
    // whose contents are lost when it is closed.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory comes from the builder, so the open helper implementation can be swapped without
    // changing this class.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Lists the five tables whose changes are tracked, so observable queries re-run after writes.
  // The shadow-table and view maps are empty because there are no FTS tables or views. A new table
  // must be added to this list, or its observers are never notified.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "marker_table","pin_type_table","pin_group_table","pin_note_table","pin_media_table");
  }

  // Deletes every row but keeps the schema and room_master_table. It throws if called on the main
  // thread, unless the builder allowed main-thread queries.
  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The transaction is opened through RoomDatabase so that its invalidation bookkeeping
      // applies. If any DELETE throws, setTransactionSuccessful is skipped and endTransaction
      // rolls back all five deletes together.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `marker_table`");
      _db.execSQL("DELETE FROM `pin_type_table`");
      _db.execSQL("DELETE FROM `pin_group_table`");
      _db.execSQL("DELETE FROM `pin_note_table`");
      _db.execSQL("DELETE FROM `pin_media_table`");
      super.setTransactionSuccessful();
    } finally {
      // These steps sit in finally, so they run even after a failed delete. The checkpoint moves
      // write-ahead-log pages into the main file, and its cursor is closed at once because only
      // the side effect matters.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite rejects VACUUM inside a transaction. If the caller already held an outer
      // transaction, endTransaction above leaves it open, so the vacuum is skipped and the space
      // is not reclaimed.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Maps each DAO interface to the type converter classes its implementation declares it needs.
  // Room uses this map to check the converters supplied to the builder. There are five entries,
  // one for each DAO accessor below.
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(MarkerDao.class, MarkerDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MarkerTypeDao.class, MarkerTypeDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MarkerGroupDao.class, MarkerGroupDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MarkerNoteDao.class, MarkerNoteDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MarkerMediaDao.class, MarkerMediaDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // No auto-migration specs are declared. The returned set is empty, so Room expects none from the
  // builder.
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // No auto-migrations exist, so moving from an older schema version relies on migrations added to
  // the builder, or on destructive migration.
  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    return Arrays.asList();
  }

  // Double-checked locking. The unlocked read returns quickly once the DAO exists. Otherwise the
  // lock on this database is taken and the field is checked again, so two racing threads still
  // create only one instance. Every later call returns that same DAO.
  @Override
  public MarkerDao markerDao() {
    if (_markerDao != null) {
      return _markerDao;
    } else {
      synchronized(this) {
        if(_markerDao == null) {
          _markerDao = new MarkerDao_Impl(this);
        }
        return _markerDao;
      }
    }
  }

  // Same lazy pattern. All five accessors lock on this database, so one DAO's first creation
  // briefly blocks another's.
  @Override
  public MarkerTypeDao markerTypeDao() {
    if (_markerTypeDao != null) {
      return _markerTypeDao;
    } else {
      synchronized(this) {
        if(_markerTypeDao == null) {
          _markerTypeDao = new MarkerTypeDao_Impl(this);
        }
        return _markerTypeDao;
      }
    }
  }

  // Same lazy pattern. The group DAO is built against this database, so it shares the tables and
  // invalidation tracker defined here.
  @Override
  public MarkerGroupDao markerGroupDao() {
    if (_markerGroupDao != null) {
      return _markerGroupDao;
    } else {
      synchronized(this) {
        if(_markerGroupDao == null) {
          _markerGroupDao = new MarkerGroupDao_Impl(this);
        }
        return _markerGroupDao;
      }
    }
  }

  // Same lazy pattern. The note DAO reads and writes pin_note_table through this database.
  @Override
  public MarkerNoteDao markerNoteDao() {
    if (_markerNoteDao != null) {
      return _markerNoteDao;
    } else {
      synchronized(this) {
        if(_markerNoteDao == null) {
          _markerNoteDao = new MarkerNoteDao_Impl(this);
        }
        return _markerNoteDao;
      }
    }
  }

  // Same lazy pattern. The media DAO works on pin_media_table through this database's open helper.
  @Override
  public MarkerMediaDao markerMediaDao() {
    if (_markerMediaDao != null) {
      return _markerMediaDao;
    } else {
      synchronized(this) {
        if(_markerMediaDao == null) {
          _markerMediaDao = new MarkerMediaDao_Impl(this);
        }
        return _markerMediaDao;
      }
    }
  }
}
