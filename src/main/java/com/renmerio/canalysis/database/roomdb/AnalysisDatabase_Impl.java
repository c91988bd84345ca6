package com.renmerio.canalysis.database.roomdb;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.renmerio.canalysis.database.roomdao.UserBehaviorDao;
import com.renmerio.canalysis.database.roomdao.UserBehaviorDao_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room database over two tables. The hash given to RoomOpenHelper below must equal the one stored
 * in room_master_table, or Room refuses to open an existing file.
 */
public final class AnalysisDatabase_Impl extends AnalysisDatabase {
  /**
   * Volatile so the double-checked locking in getUserBehaviorDao never hands out a partly built
   * DAO.
   */
  private volatile UserBehaviorDao _userBehaviorDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Schema version 2. Changing a table without raising this and supplying a migration makes
    // validation fail on devices that already have the file.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // AUTOINCREMENT keeps tackId from being reused after rows are deleted.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `chips_analysis_user_behavior` (`tackId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `tackType` TEXT NOT NULL, `json` TEXT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `chips_com_parameters` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `event_sp` TEXT NOT NULL, `app_code_sp` TEXT, `event_duration_sp` TEXT NOT NULL, `brand_sp` TEXT NOT NULL, `model_sp` TEXT NOT NULL, `os_sp` TEXT NOT NULL, `carrier_sp` TEXT NOT NULL, `device_id_sp` TEXT NOT NULL, `lib_version_sp` TEXT NOT NULL, `terminal_code_sp` TEXT NOT NULL, `source_url_sp` TEXT NOT NULL, `landing_page_url_sp` TEXT NOT NULL, `session_serial_n_sp` TEXT NOT NULL, `track_code_sp` TEXT NOT NULL, `buriedPointReportingMode` TEXT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Row 42 holds the identity hash checked on every open. This string must stay equal to the
        // first hash argument passed to RoomOpenHelper.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'caa84ed4552759b0e45b52bd7cadb9b7')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Used for destructive migration. Registered callbacks are told only after both tables are
        // gone.
        _db.execSQL("DROP TABLE IF EXISTS `chips_analysis_user_behavior`");
        _db.execSQL("DROP TABLE IF EXISTS `chips_com_parameters`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Set before the tracker and callbacks run, so they all see the opened database.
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
        // Runs before any migration step.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The expected shape must match the CREATE statements exactly: type, NOT NULL flag and
        // primary key position (1 for the key column, 0 otherwise). Any difference returns an
        // invalid result with Expected/Found text, and the open fails.
        final HashMap<String, TableInfo.Column> _columnsChipsAnalysisUserBehavior = new HashMap<String, TableInfo.Column>(3);
        _columnsChipsAnalysisUserBehavior.put("tackId", new TableInfo.Column("tackId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChipsAnalysisUserBehavior.put("tackType", new TableInfo.Column("tackType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChipsAnalysisUserBehavior.put("json", new TableInfo.Column("json", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysChipsAnalysisUserBehavior = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesChipsAnalysisUserBehavior = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoChipsAnalysisUserBehavior = new TableInfo("chips_analysis_user_behavior", _columnsChipsAnalysisUserBehavior, _foreignKeysChipsAnalysisUserBehavior, _indicesChipsAnalysisUserBehavior);
        final TableInfo _existingChipsAnalysisUserBehavior = TableInfo.read(_db, "chips_analysis_user_behavior");
        if (! _infoChipsAnalysisUserBehavior.equals(_existingChipsAnalysisUserBehavior)) {
          return new RoomOpenHelper.ValidationResult(false, "chips_analysis_user_behavior(com.renmerio.canalysis.database.roombean.UserBehavior).\n"
                  + " Expected:\n" + _infoChipsAnalysisUserBehavior + "\n"
                  + " Found:\n" + _existingChipsAnalysisUserBehavior);
        }
        final HashMap<String, TableInfo.Column> _columnsChipsComParameters = new HashMap<String, TableInfo.Column>(16);
        _columnsChipsComParameters.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChipsComParameters.put("event_sp", new TableInfo.Column("event_sp", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The only nullable column, matching the CREATE statement where app_code_sp has no NOT
        // NULL.
        _columnsChipsComParameters.put("app_code_sp", new TableInfo.Column("app_code_sp", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChipsComParameters.put("event_duration_sp", new TableInfo.Column("event_duration_sp", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChipsComParameters.put("brand_sp", new TableInfo.Column("brand_sp", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChipsComParameters.put("model_sp", new TableInfo.Column("model_sp", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChipsComParameters.put("os_sp", new TableInfo.Column("os_sp", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChipsComParameters.put("carrier_sp", new TableInfo.Column("carrier_sp", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChipsComParameters.put("device_id_sp", new TableInfo.Column("device_id_sp", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChipsComParameters.put("lib_version_sp", new TableInfo.Column("lib_version_sp", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChipsComParameters.put("terminal_code_sp", new TableInfo.Column("terminal_code_sp", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChipsComParameters.put("source_url_sp", new TableInfo.Column("source_url_sp", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChipsComParameters.put("landing_page_url_sp", new TableInfo.Column("landing_page_url_sp", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChipsComParameters.put("session_serial_n_sp", new TableInfo.Column("session_serial_n_sp", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChipsComParameters.put("track_code_sp", new TableInfo.Column("track_code_sp", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChipsComParameters.put("buriedPointReportingMode", new TableInfo.Column("buriedPointReportingMode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysChipsComParameters = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesChipsComParameters = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoChipsComParameters = new TableInfo("chips_com_parameters", _columnsChipsComParameters, _foreignKeysChipsComParameters, _indicesChipsComParameters);
        final TableInfo _existingChipsComParameters = TableInfo.read(_db, "chips_com_parameters");
        if (! _infoChipsComParameters.equals(_existingChipsComParameters)) {
          return new RoomOpenHelper.ValidationResult(false, "chips_com_parameters(com.renmerio.canalysis.database.roombean.ComParameters).\n"
                  + " Expected:\n" + _infoChipsComParameters + "\n"
                  + " Found:\n" + _existingChipsComParameters);
        }
        // Reached only when both tables match.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "caa84ed4552759b0e45b52bd7cadb9b7", "55284b8f4425f1f0f809363313dbc485");
    // The name comes from the configuration. A null name gives an in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only these two tables are observed. There are no views or shadow tables to map.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "chips_analysis_user_behavior","chips_com_parameters");
  }

  @Override
  public void clearAllTables() {
    // This is a blocking call and is rejected on the main thread.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both deletes share one transaction, so either both tables are emptied or neither is.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `chips_analysis_user_behavior`");
      _db.execSQL("DELETE FROM `chips_com_parameters`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The checkpoint comes after endTransaction so WAL pages reach the main file before VACUUM.
      // VACUUM cannot run inside a transaction, so it is skipped while an outer transaction is
      // still open.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Maps the DAO to the type converters it needs.
    _typeConvertersMap.put(UserBehaviorDao.class, UserBehaviorDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public UserBehaviorDao getUserBehaviorDao() {
    // Lazy creation. The synchronized re-check keeps it to at most one DAO per database.
    if (_userBehaviorDao != null) {
      return _userBehaviorDao;
    } else {
      synchronized(this) {
        if(_userBehaviorDao == null) {
          _userBehaviorDao = new UserBehaviorDao_Impl(this);
        }
        return _userBehaviorDao;
      }
    }
  }
}
